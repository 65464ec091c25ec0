/*
 * Stand-in for the framework's ElementShape, written from what this project calls: a rectangle,
 * rounded rectangle or wheel (a circle with spokes) placed in world coordinates.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class ElementShape {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  /** Rotation about the shape's centre, in radians. */
  public double angle;
  /** RECTANGLE, ROUND_RECTANGLE or WHEEL. */
  public String style = "RECTANGLE";
  /** Where (x, y) lies on the shape: CENTERED, SOUTH (bottom middle) or NORTH (top middle). */
  public String position = "CENTERED";
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double centerY = y + ("SOUTH".equals(position) ? sizeY / 2 : "NORTH".equals(position) ? -sizeY / 2 : 0);
    AffineTransform toPixels = new AffineTransform(panel.xScale(), 0, 0, -panel.yScale(), panel.xToPix(x), panel.yToPix(centerY));
    toPixels.rotate(angle);
    double w = sizeX, h = sizeY;
    Shape outline;
    if ("WHEEL".equals(style)) outline = new Ellipse2D.Double(-w / 2, -h / 2, w, h);
    else if ("ROUND_RECTANGLE".equals(style)) outline = new RoundRectangle2D.Double(-w / 2, -h / 2, w, h, w / 4, h / 4);
    else outline = new Rectangle2D.Double(-w / 2, -h / 2, w, h);
    Shape pixels = toPixels.createTransformedShape(outline);
    g.setColor(fillColor);
    g.fill(pixels);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(pixels);
    if ("WHEEL".equals(style)) {
      Path2D spokes = new Path2D.Double(new Line2D.Double(-w / 2, 0, w / 2, 0));
      spokes.append(new Line2D.Double(0, -h / 2, 0, h / 2), false);
      g.draw(toPixels.createTransformedShape(spokes));
    }
  }
}
