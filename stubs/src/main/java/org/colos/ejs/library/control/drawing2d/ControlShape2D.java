/*
 * Stand-in for the framework's ControlShape2D, written from what this project calls: a shape in
 * the world coordinates of its drawing panel.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Copies each known property onto its ElementShape; transformation sets the rotation angle, and
 * any other property is ignored.
 */
public class ControlShape2D extends ControlElement {
  private final ElementShape shape = new ElementShape();

  @Override
  public Object getObject() { return shape; }

  @Override
  protected void set(String property, Object value) throws Exception {
    switch (property) {
      case "x": shape.x = number(value); break;
      case "y": shape.y = number(value); break;
      case "sizeX": shape.sizeX = number(value); break;
      case "sizeY": shape.sizeY = number(value); break;
      case "transformation": shape.angle = number(value); break;
      case "style": shape.style = value.toString(); break;
      case "elementposition": shape.position = value.toString(); break;
      case "lineColor": shape.lineColor = color(value); break;
      case "fillColor": shape.fillColor = color(value); break;
      case "lineWidth": shape.lineWidth = (float) number(value); break;
      default:
    }
  }
}
