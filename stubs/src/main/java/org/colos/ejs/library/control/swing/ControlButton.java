/*
 * Stand-in for the framework's ControlButton, written from what this project calls: a button
 * with an image that runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> changed(null, "action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) throws Exception {
    if ("image".equals(property)) button.setIcon(new ImageIcon(ResourceLoader.getResource(value.toString())));
  }
}
