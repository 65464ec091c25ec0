/*
 * Stand-in for the framework's EjsControl, written from what this project calls: a table of named
 * variables, a table of named elements bound to those variables, and method strings run on the
 * registered targets.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class EjsControl {
  static int defaultScreen = -1;

  final Simulation simulation;
  final String viewName;
  final Frame parentFrame;
  final Map<String, Object> targets = new HashMap<String, Object>();
  final Map<String, Object> variables = new HashMap<String, Object>();
  final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  boolean updateSimulation = true;
  URL userCodebase;

  public EjsControl(Simulation simulation, String viewName, Frame parentFrame) {
    this.simulation = simulation;
    this.viewName = viewName;
    this.parentFrame = parentFrame;
  }

  /** Frames open on this screen when the machine has it. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(method);
  }

  /** Copies the model's values into the table. */
  public abstract void propagateValues();

  public void setValue(String name, double value) { setValue(name, (Object) value); }

  public void setValue(String name, boolean value) { setValue(name, (Object) value); }

  /** Writes the table and pushes the value into every element property bound to the name. */
  public void setValue(String name, Object value) {
    variables.put(name, value);
    for (ControlElement element : elements.values()) element.push(name, value);
  }

  public double getDouble(String name) {
    Object value = variables.get(name);
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
  }

  public String getString(String name) { return String.valueOf(variables.get(name)); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.added();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Values pushed here never count as user changes. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void initialize() { clearTraces(); }

  public void reset() { clearTraces(); }

  private void clearTraces() {
    for (ControlElement element : elements.values()) element.clear();
  }

  /** A right-click on the main window's drawing panel opens the simulation's description pages. */
  public void addElementsMenuEntries() {
    Component main = getComponent(simulation.getMainWindow());
    for (ControlElement element : elements.values()) {
      Object object = element.getObject();
      if (object instanceof DrawingPanel2D && SwingUtilities.isDescendingFrom((Component) object, main)) {
        ((JComponent) object).setComponentPopupMenu(simulation.getPopupMenu());
      }
    }
  }

  /** A variable changed by the user: the table takes it, then its listeners run. */
  void write(String name, Object value) {
    setValue(name, value);
    if (!updateSimulation) return;
    List<String> methods = listeners.get(name);
    if (methods != null) for (String method : methods) invoke(method);
  }

  /** Runs "target.method()" or "method(\"arg\")"; a name with no target runs on the simulation. */
  Object invoke(String call) {
    int open = call.indexOf('('), dot = call.indexOf('.');
    Object target = simulation;
    if (dot >= 0 && dot < open) target = targets.get(call.substring(0, dot));
    String methodName = call.substring(dot < open ? dot + 1 : 0, open);
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim().replace("\"", "");
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(methodName).invoke(target);
      Method method = target.getClass().getMethod(methodName, String.class);
      return method.invoke(target, argument);
    }
    catch (Exception exc) {
      throw new IllegalStateException("Cannot run " + call, exc);
    }
  }
}
