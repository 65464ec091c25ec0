/*
 * Stand-in for the framework's ControlPlottingPanel, written from what this project calls: a
 * drawing panel with titles and axes whose y range can follow its traces.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void set(String property, Object value) throws Exception {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    switch (property) {
      case "title": plot.title = value.toString(); break;
      case "titleX": plot.titleX = value.toString(); break;
      case "titleY": plot.titleY = value.toString(); break;
      case "autoscaleY": plot.autoscaleY = bool(value); break;
      case "yMarginPercentage": plot.yMarginPercentage = number(value); break;
      case "minimumY": plot.minimumY = plot.preferredMinimumY = number(value); break;
      default: super.set(property, value);
    }
    plot.repaint();
  }
}
