/*
 * Stand-in for the framework's View interface, written from what this project and the stand-in
 * call through it.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  Component getComponent(String name);

  void reset();

  void initialize();

  void update();

  /** Copies the named variable from the view into the model. */
  void read(String name);
}
