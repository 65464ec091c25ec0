/*
 * Stand-in for the framework's PlottingPanel2D, written from what this project calls: a drawing
 * panel with axes, titles and traces, whose y range can follow the data.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Draws a frame, five tick labels per axis and titles around a plot area inset from the panel
 * edges, then its traces clipped to that area; with autoscaleY, each paint first refits the y
 * range to the traces.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "", titleY = "";
  public boolean autoscaleY;
  public double yMarginPercentage;
  /** Where the autoscaled y axis starts unless the data lie lower; NaN for none. */
  public double preferredMinimumY = Double.NaN;
  private final List<InteractiveTrace> traces = new ArrayList<InteractiveTrace>();

  public void addTrace(InteractiveTrace trace) { traces.add(trace); }

  @Override
  protected Rectangle plotArea() { return new Rectangle(70, 25, getWidth() - 85, getHeight() - 65); }

  private void autoscale() {
    double low = Double.POSITIVE_INFINITY, high = Double.NEGATIVE_INFINITY;
    for (InteractiveTrace trace : traces) {
      for (Point2D.Double point : trace.getPoints()) {
        low = Math.min(low, point.y);
        high = Math.max(high, point.y);
      }
    }
    if (low > high) low = high = 0;
    double margin = (high - low) * yMarginPercentage / 100;
    low = !Double.isNaN(preferredMinimumY) && low >= preferredMinimumY ? preferredMinimumY : low - margin;
    high += margin;
    if (high - low < 1e-9) { low -= 1; high += 1; }
    minimumY = low;
    maximumY = high;
  }

  @Override
  protected void paintComponent(Graphics g) {
    if (autoscaleY) autoscale();
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    Rectangle area = plotArea();
    g2.setColor(Color.BLACK);
    g2.draw(area);
    for (int i = 0; i <= 4; i++) {
      double x = minimumX + i * (maximumX - minimumX) / 4, y = minimumY + i * (maximumY - minimumY) / 4;
      g2.drawString(String.format("%.2f", x), (int) xToPix(x) - 12, area.y + area.height + 15);
      g2.drawString(String.format("%.2f", y), 22, (int) yToPix(y) + 5);
    }
    g2.drawString(title, area.x + area.width / 2 - g2.getFontMetrics().stringWidth(title) / 2, 17);
    g2.drawString(titleX, area.x + area.width / 2 - g2.getFontMetrics().stringWidth(titleX) / 2, getHeight() - 8);
    Graphics2D vertical = (Graphics2D) g2.create();
    vertical.rotate(-Math.PI / 2);
    vertical.drawString(titleY, -area.y - area.height / 2 - g2.getFontMetrics().stringWidth(titleY) / 2, 12);
    vertical.dispose();
    g2.clip(area);
    for (InteractiveTrace trace : traces) trace.draw(g2, this);
  }
}
