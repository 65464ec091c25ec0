/*
 * Stand-in for the framework's InteractiveTrace, written from what this project calls: a list of
 * points drawn as a line or as dots in a plotting panel.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace {
  public Color color = Color.BLACK;
  public float stroke = 1;
  public boolean connected = true;
  /** Skip a point equal to the last one. */
  public boolean norepeat;
  /** Points may be added off the event thread while it draws them. */
  private final List<Point2D.Double> points = new CopyOnWriteArrayList<Point2D.Double>();

  public void addPoint(double x, double y) {
    Point2D.Double point = new Point2D.Double(x, y);
    if (norepeat && !points.isEmpty() && points.get(points.size() - 1).equals(point)) return;
    points.add(point);
  }

  public void clear() { points.clear(); }

  public List<Point2D.Double> getPoints() { return points; }

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    Path2D.Double line = new Path2D.Double();
    for (Point2D.Double point : points) {
      double x = panel.xToPix(point.x), y = panel.yToPix(point.y);
      if (!connected) g.fill(new Ellipse2D.Double(x - stroke, y - stroke, 2 * stroke, 2 * stroke));
      else if (line.getCurrentPoint() == null) line.moveTo(x, y);
      else line.lineTo(x, y);
    }
    g.draw(line);
  }
}
