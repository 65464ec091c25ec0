/*
 * Stand-in for the framework's ControlDrawingPanel, written from what this project calls: a
 * drawing panel over a fixed world rectangle that holds shapes (and traces, when it plots).
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) throws Exception {
    switch (property) {
      case "minimumX": panel.minimumX = number(value); break;
      case "maximumX": panel.maximumX = number(value); break;
      case "minimumY": panel.minimumY = number(value); break;
      case "maximumY": panel.maximumY = number(value); break;
      default: // autoscaleX and autoscaleY off keep the world as given; aliasing is accepted as it is
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    Object element = child.getObject();
    if (element instanceof InteractiveTrace) ((PlottingPanel2D) panel).addTrace((InteractiveTrace) element);
    else panel.addElement((ElementShape) element);
  }

  @Override
  protected void updated() { panel.repaint(); }
}
