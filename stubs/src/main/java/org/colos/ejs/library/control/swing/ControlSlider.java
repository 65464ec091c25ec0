/*
 * Stand-in for the framework's ControlSlider, written from what this project calls: a slider
 * bound to a double variable; moving it writes the variable and runs the action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import org.colos.ejs.library.control.ControlElement;

/**
 * Relays properties to a JSliderDouble; moves report through changed only outside updates and when
 * the value differs from the last variable set.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double current;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      double value = slider.getDoubleValue();
      if (!updating && value != current) changed(value, "action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) throws Exception {
    switch (property) {
      case "variable": current = number(value); slider.setDoubleValue(current); break;
      case "value": write(number(value)); break;
      case "minimum": slider.setDoubleMinimum(number(value)); break;
      case "maximum": slider.setDoubleMaximum(number(value)); break;
      case "format": slider.setFormat(format(value)); break;
      case "ticks": slider.setTicks((int) number(value)); break;
      case "closest": slider.setClosest(bool(value)); break;
      case "size": int[] size = ints(value); slider.setPreferredSize(new Dimension(size[0], size[1])); break;
      case "background": slider.setBackground(color(value)); break;
      case "foreground": slider.setForeground(color(value)); break;
      default:
    }
  }
}
