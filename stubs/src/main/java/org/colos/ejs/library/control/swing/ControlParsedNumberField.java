/*
 * Stand-in for the framework's ControlParsedNumberField, written from what this project calls: a
 * text field that shows a double variable in its format.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * After every property set, the field's text is rewritten from the stored variable in the current
 * format, default 0.###.
 */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;

  @Override
  public Object getObject() { return field; }

  @Override
  protected void set(String property, Object value) throws Exception {
    switch (property) {
      case "variable": this.value = number(value); break;
      case "format": format = format(value); break;
      case "editable": field.setEditable(bool(value)); break;
      case "columns": field.setColumns((int) number(value)); break;
      case "background": field.setBackground(color(value)); break;
      case "foreground": field.setForeground(color(value)); break;
      case "font": field.setFont(Font.decode(value.toString().replace(',', ' '))); break;
      default:
    }
    field.setText(format.format(this.value));
  }
}
