/*
 * Stand-in for the framework's ControlPanel, written from what this project calls: a panel with
 * a layout and an optional etched border.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) throws Exception {
    if ("layout".equals(property)) panel.setLayout(layout(panel, value.toString()));
    if ("borderType".equals(property) && "LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }
}
