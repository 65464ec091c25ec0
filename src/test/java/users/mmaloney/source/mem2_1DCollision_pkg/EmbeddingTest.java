/*
 * Checks the program in three settings: shown as an applet by AppletHost, built as a pane inside a
 * caller's frame, and run with its pages switched off. The applet case follows the host's order:
 * init, show, start, then stop and destroy when its window closes.
 */
package users.mmaloney.source.mem2_1DCollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import appletplugin.AppletHost;

public class EmbeddingTest extends ProgramTest {
  @Test
  public void theAppletShowsTheModelInsideItsHostAndStopsIt() throws Exception {
    // 700 by 223 becomes the applet's preferred size inside the host window.
    JFrame host = AppletHost.open(mem2_1DCollisionApplet.class.getName(), 700, 223);
    mem2_1DCollisionApplet applet = (mem2_1DCollisionApplet) host.getContentPane().getComponent(0);
    mem2_1DCollision applied = (mem2_1DCollision) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(applied._view.drawingPanel, applet));
    // The drawing panel is placed in the applet, so its own frame stays hidden while the plots
    // keep their window.
    assertFalse(applied._view.drawingFrame.isShowing());
    assertTrue(applied._view.plottingFrame.isShowing());
    onEdt(applied._view.playPauseButton::doClick);
    for (int i = 0; i < 50 && applied.t == 0; i++) Thread.sleep(100);
    assertTrue(applied.t > 0);
    // Runs on the test thread; the asserts below check that the applet's reset paused the run and
    // cleared t.
    applet._reset();
    assertFalse(applied._simulation.isPlaying());
    assertEquals(0, applied.t, 0);
    // One step moves x1 away from -1.5, so the check after _initialize shows that the start was
    // restored.
    applied._stepModel();
    applet._initialize();
    assertEquals(-1.5, applied.x1, 0);
    onEdt(applied._view.playPauseButton::doClick);
    // The host answers a closing event with stop() and destroy(), which must pause the run and
    // dispose plottingFrame.
    onEdt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
    assertFalse(applied._simulation.isPlaying());
    assertFalse(applied._view.plottingFrame.isDisplayable());
  }

  @Test
  public void theModelPaneIsBuiltIntoTheCallersFrameAndTheConstructorsBuildModels() throws Exception {
    JFrame frame = new JFrame();
    // An empty argument list; the pane is built into the given frame.
    JComponent pane = mem2_1DCollision.getModelPane(new String[0], frame);
    mem2_1DCollision plain = new mem2_1DCollision();
    try {
      assertTrue(SwingUtilities.isDescendingFrom(pane, frame));
      assertEquals("the drawing, the fields and the controls", 3, pane.getComponentCount());
      assertTrue(plain._view.drawingFrame.isShowing());
      assertEquals(-1, plain.v1_f, 0);
    }
    finally {
      plain._onExit();
      frame.dispose();
    }
  }

  @Test
  public void pageSwitchesTurnEvolutionAndConstraintsOff() {
    // With Evol Page off, a step leaves x1 at its start.
    model._setPageEnabled("Evol Page", false);
    model._stepModel();
    assertEquals(-1.5, model.x1, 0);
    model._setPageEnabled("Evol Page", true);
    model._setPageEnabled("FixRel Page", false);
    // Overlapping positions switch the velocities only while FixRel Page is on. Enabling an
    // unknown page name changes nothing, and re-enabling FixRel makes v1 -1.
    model.x2 = model.x1;
    model._updateModel();
    assertEquals(1, model.v1, 0);
    model._setPageEnabled("No Page", true);
    model._updateModel();
    assertEquals(1, model.v1, 0);
    model._setPageEnabled("FixRel Page", true);
    model._updateModel();
    assertEquals(-1, model.v1, 0);
  }
}
