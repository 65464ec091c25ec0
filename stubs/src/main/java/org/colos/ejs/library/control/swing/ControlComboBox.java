/*
 * Stand-in for the framework's ControlComboBox, written from what this project calls: a combo
 * box with a ';'-separated list of options whose selected item is a String variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlComboBox extends ControlElement {
  private final JComboBox<String> combo = new JComboBox<String>();
  private String options = "";

  public ControlComboBox() {
    combo.addActionListener(event -> {
      if (!updating && combo.getSelectedItem() != null) changed(combo.getSelectedItem(), "action");
    });
  }

  @Override
  public Object getObject() { return combo; }

  @Override
  protected void set(String property, Object value) throws Exception {
    switch (property) {
      case "options":
        if (options.equals(value)) break;
        options = value.toString();
        Object selected = combo.getSelectedItem();
        combo.removeAllItems();
        if (!options.isEmpty()) for (String option : options.split(";")) combo.addItem(option);
        combo.setSelectedItem(selected);
        break;
      // A value that is no option leaves nothing selected.
      case "variable": combo.setSelectedIndex(((DefaultComboBoxModel<String>) combo.getModel()).getIndexOf(value.toString())); break;
      case "value": write(value.toString()); break;
      default:
    }
  }
}
