/*
 * Stand-in for the framework's ControlTwoStateButton, written from what this project calls: a
 * button bound to a boolean; while it is true the button shows imageOn and runs actionOn, else
 * imageOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on;
  private String shown;

  public ControlTwoStateButton() { button.addActionListener(event -> changed(null, on ? "actionOn" : "actionOff")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) throws Exception {
    if ("variable".equals(property)) on = bool(value);
    String image = properties.get(on ? "imageOn" : "imageOff");
    if (image == null || image.equals(shown)) return;
    shown = image;
    button.setIcon(new ImageIcon(ResourceLoader.getResource(image)));
  }
}
