/*
 * Stand-in for the framework's control element, written from what this project calls: a named
 * element whose properties are literals, bindings to variables of its EjsControl ("name" or
 * "%name%"), or expressions ("%_target.method()%") that are read again on each update.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;

public abstract class ControlElement {
  /** Properties that hold a method string or an element name, never a variable. */
  private static final List<String> UNBOUND_PROPERTIES =
      Arrays.asList("action", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_", "parent");

  protected EjsControl control;
  protected String name;
  /** The literal value of each property that is not bound. */
  protected final Map<String, String> properties = new HashMap<String, String>();
  /** Property to variable name, or to "target.method()" for an expression. */
  private final Map<String, String> bindings = new HashMap<String, String>();
  /** True while values come from the program, so listeners do not take them as user changes. */
  protected boolean updating;

  public abstract Object getObject();

  /** Applies a literal (a String) or a bound value (as held in the table) to the element. */
  protected abstract void set(String property, Object value) throws Exception;

  public ControlElement setProperty(String property, String value) {
    boolean delimited = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    if (delimited || (!UNBOUND_PROPERTIES.contains(property) && control.variables.containsKey(value))) {
      String source = delimited ? value.substring(1, value.length() - 1) : value;
      bindings.put(property, source);
      apply(property, source.contains("(") ? control.invoke(source) : control.variables.get(source));
    }
    else {
      bindings.remove(property);
      properties.put(property, value);
      if ("parent".equals(property)) control.getElement(value).addChild(this);
      else apply(property, value);
    }
    return this;
  }

  private void apply(String property, Object value) {
    boolean wasUpdating = updating;
    updating = true;
    try { set(property, value); }
    catch (Exception exc) { System.err.println(name + ": cannot set " + property + " to " + value + ": " + exc); }
    finally { updating = wasUpdating; }
  }

  /** Called once the element has its control and name. */
  protected void added() { }

  /** The Swing component that stands for the element in a container. */
  protected Component getComponent() { return (Component) getObject(); }

  protected void addChild(ControlElement child) {
    String position = child.properties.get("position");
    Object constraint = position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1);
    ((Container) getComponent()).add(child.getComponent(), constraint);
  }

  /** A value of the table reaches the properties bound to it. */
  void push(String variable, Object value) {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      if (binding.getValue().equals(variable)) apply(binding.getKey(), value);
    }
  }

  /** Reads every bound property and expression again. */
  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      String source = binding.getValue();
      apply(binding.getKey(), source.contains("(") ? control.invoke(source) : control.variables.get(source));
    }
    updated();
  }

  /** Runs at the end of each update. */
  protected void updated() { }

  /** Empties what the element has collected. */
  protected void clear() { }

  /** The user changed the element: the bound variable takes the value (when there is one), then the actions run. */
  protected void changed(Object value, String action) {
    if (value != null) write(value);
    run(action);
    run("_ejs_SecondAction_");
  }

  /** Writes the element's variable and runs its listeners, as a user change without the actions. */
  protected void write(Object value) {
    String variable = bindings.get("variable");
    if (variable != null) control.write(variable, value);
  }

  protected void run(String property) {
    String method = properties.get(property);
    if (method != null) control.invoke(method);
  }

  /** The window of this frame element when the control was given one for it. */
  protected Frame parentFrame() { return name.equals(control.viewName) ? control.parentFrame : null; }

  protected boolean isApplet() { return control.simulation.getModel()._isApplet(); }

  protected static Point screenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen;
    return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds().getLocation() : new Point();
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) { return Boolean.parseBoolean(value.toString()); }

  protected static int[] ints(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }

  /** A DecimalFormat pattern; a negative value shows its sign after the text before the number. */
  protected static DecimalFormat format(Object pattern) {
    DecimalFormat format = new DecimalFormat(pattern.toString());
    format.setNegativePrefix(format.getPositivePrefix() + "-");
    return format;
  }

  /** A colour name (RED, BLUE, ...) or "r,g,b". */
  protected static Color color(Object value) throws Exception {
    String text = value.toString();
    if (text.contains(",")) {
      int[] rgb = ints(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    return (Color) Color.class.getField(text.toUpperCase()).get(null);
  }

  /** border, VBOX, FLOW:align,hgap,vgap or GRID:rows,columns,hgap,vgap. */
  protected static LayoutManager layout(Container container, String value) throws Exception {
    String[] parts = value.split(":");
    if (parts[0].equalsIgnoreCase("VBOX")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (parts[0].equalsIgnoreCase("FLOW")) {
      String[] flow = parts[1].split(",");
      int align = FlowLayout.class.getField(flow[0].toUpperCase()).getInt(null);
      return new FlowLayout(align, Integer.parseInt(flow[1]), Integer.parseInt(flow[2]));
    }
    if (parts[0].equalsIgnoreCase("GRID")) {
      int[] grid = ints(parts[1]);
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    return new BorderLayout();
  }
}
