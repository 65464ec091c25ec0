/*
 * Stand-in for the framework's ControlFrame, written from what this project calls: a window, or,
 * when the control was given a frame for it, a panel built into that frame.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  /** Null when the content is built into the frame given to the control. */
  private JFrame window;
  private boolean showPending;

  @Override
  protected void added() {
    Frame parent = parentFrame();
    if (parent != null) {
      if (parent instanceof RootPaneContainer) ((RootPaneContainer) parent).getContentPane().add(content);
      return;
    }
    window = new JFrame();
    window.setContentPane(content);
    window.setLocation(screenOrigin());
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!"true".equals(properties.get("exit"))) return;
        run("onExit");
        if (!isApplet()) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return window != null ? window : content; }

  @Override
  protected Component getComponent() { return content; }

  /** A window is shown at the next update, once all its properties are in place. */
  @Override
  protected void updated() {
    if (showPending) window.setVisible(true);
    showPending = false;
  }

  @Override
  protected void set(String property, Object value) throws Exception {
    if ("layout".equals(property)) content.setLayout(layout(content, value.toString()));
    if ("background".equals(property)) content.setBackground(color(value));
    if (window == null) return;
    switch (property) {
      case "title": window.setTitle(value.toString()); break;
      case "size": int[] size = ints(value); window.setSize(size[0], size[1]); break;
      case "location":
        int[] location = ints(value);
        Point origin = screenOrigin();
        window.setLocation(origin.x + location[0], origin.y + location[1]);
        break;
      // A window whose content was taken into another container stays hidden.
      case "visible":
        showPending = bool(value) && content.getTopLevelAncestor() == window;
        if (!showPending) window.setVisible(false);
        break;
      default: // exit and onExit are read when the window closes; waitForReset is accepted as it is
    }
  }
}
