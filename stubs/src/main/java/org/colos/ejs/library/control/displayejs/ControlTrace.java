/*
 * Stand-in for the framework's ControlTrace, written from what this project calls: a trace that
 * takes one point of its x and y variables on each update.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void set(String property, Object value) throws Exception {
    switch (property) {
      case "x": x = number(value); break;
      case "y": y = number(value); break;
      case "norepeat": trace.norepeat = bool(value); break;
      case "connected": trace.connected = bool(value); break;
      case "color": trace.color = color(value); break;
      case "stroke": trace.stroke = (float) number(value); break;
      default:
    }
  }

  @Override
  protected void updated() { trace.addPoint(x, y); }

  @Override
  protected void clear() { trace.clear(); }
}
