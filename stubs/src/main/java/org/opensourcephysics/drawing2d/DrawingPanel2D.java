/*
 * Stand-in for the framework's DrawingPanel2D, written from what this project calls: a panel
 * that maps a fixed world rectangle onto itself and draws its shapes there.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private final List<ElementShape> shapes = new ArrayList<ElementShape>();

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(ElementShape shape) { shapes.add(shape); }

  /** The part of the panel, in pixels, that shows the world rectangle. */
  protected Rectangle plotArea() { return new Rectangle(0, 0, getWidth(), getHeight()); }

  public double xScale() { return plotArea().width / (maximumX - minimumX); }

  public double yScale() { return plotArea().height / (maximumY - minimumY); }

  public double xToPix(double x) { return plotArea().x + (x - minimumX) * xScale(); }

  public double yToPix(double y) { return plotArea().y + (maximumY - y) * yScale(); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (ElementShape shape : shapes) shape.draw(g2, this);
  }
}
