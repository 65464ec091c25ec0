/*
 * Stand-in for the framework's LauncherApplet, written from what this project calls: an applet
 * that holds a model and can show one of its windows inside itself.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public void _reset() { }

  public void _initialize() { }

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Shows the named window's content inside the applet; that window stays hidden. */
  public void captureWindow(Model model, String name) {
    getContentPane().add(model._getView().getComponent(name), BorderLayout.CENTER);
    model._getView().getElement(name).setProperty("visible", "false");
  }
}
