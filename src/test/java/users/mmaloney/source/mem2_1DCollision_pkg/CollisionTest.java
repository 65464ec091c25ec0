/*
 * Drives the collision program through its Swing controls and step methods, checking labels, plot
 * traces and model values. Clicks and slider or combo changes go through onEdt, so each assertion
 * after them sees what the event thread finished. The run's state is read from the simulation's
 * timer through isPlaying.
 */
package users.mmaloney.source.mem2_1DCollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;

import javax.swing.ImageIcon;

import org.junit.Test;

public class CollisionTest extends ProgramTest {
  /**
   * The description of the play/pause button's ImageIcon; its file name tells which of the two
   * images the button shows.
   */
  private String image() { return ((ImageIcon) view.playPauseButton.getIcon()).getDescription(); }

  @Test
  public void playRunsTheCollisionAndPlotsItUntilPaused() throws Exception {
    assertTrue(image().endsWith("play.gif"));
    onEdt(view.playPauseButton::doClick);
    assertTrue(model._simulation.isPlaying());
    // Polls up to 10 s (100 polls of 100 ms) for v1 to reach -1, the value the label check below
    // expects.
    for (int i = 0; i < 100 && model.v1 != -1; i++) Thread.sleep(100);
    // Read on the event thread, where the timer's frames also run.
    onEdt(() -> assertTrue(image().endsWith("pause.gif")));
    onEdt(view.playPauseButton::doClick);
    assertTrue(image().endsWith("play.gif"));
    assertFalse(model._simulation.isPlaying());
    assertEquals("v1 = -1.00 m/s", view.v1.getText());
    assertEquals("v2 = 1.00 m/s", view.v2.getText());
    assertTrue(model.ang1 != 0);
    assertTrue(view.plot.getPoints().size() > 20);
    for (Point2D.Double point : view.plot23.getPoints()) assertEquals(0, point.y, 1e-12);
    for (Point2D.Double point : view.plot222.getPoints()) assertEquals(1, point.y, 1e-12);
  }

  @Test
  public void resetRestoresTheDefaultsAndClearsTheTraces() throws Exception {
    onEdt(() -> view.m2.setDoubleValue(3));
    onEdt(view.playPauseButton::doClick);
    // Polls up to 5 s for t to leave 0, so that reset is tested on a run that has advanced.
    for (int i = 0; i < 50 && model.t == 0; i++) Thread.sleep(100);
    onEdt(view.resetButton::doClick);
    assertFalse(model._simulation.isPlaying());
    assertEquals(1, model.m2, 0);
    assertEquals("m2 = 1 kg", label(view.m2));
    assertEquals(-1.5, model.x1, 0);
    assertEquals(1.5, model.x2, 0);
    assertEquals(0, model.t, 0);
    // A single point is left because reset clears the traces before it initializes again.
    assertEquals(1, view.plot.getPoints().size());
  }

  @Test
  public void slidersSetTheModelAndInitializeIt() throws Exception {
    // Ten steps move the state first, so the x1 check below shows that the slider change
    // re-initialized it.
    for (int i = 0; i < 10; i++) model._stepModel();
    onEdt(() -> view.m2.setDoubleValue(3));
    assertEquals(3, model.m2, 0);
    assertEquals("m2 = 3 kg", label(view.m2));
    assertEquals(-1.5, model.x1, 0);
    // With m2=3 and the defaults m1=1, v1_i=1, v2_i=-1, e=1, the momentum is 1-3 = -2. The pair -2
    // + 3*0 keeps that sum, and v2_f - v1_f = 2 = v1_i - v2_i.
    assertEquals(-2, model.v1_f, 1e-12);
    assertEquals(0, model.v2_f, 1e-12);
    onEdt(() -> view.e.setDoubleValue(0.04));
    // 0.04 is not kept as typed: the slider sets e to its nearest tick, 0.
    assertEquals("closest tick", 0, model.e, 0);
  }

  @Test
  public void comboChoosesTheRedStart() throws Exception {
    onEdt(() -> view.redStartPos.setSelectedItem("Center"));
    assertEquals(0, model.x2, 0);
    onEdt(() -> view.redStartPos.setSelectedItem("Right"));
    assertEquals(1.5, model.x2, 0);
  }

  @Test
  public void restartComputesTheFinalVelocities() {
    model.m1 = 1;
    model.m2 = 3;
    model.e = 0;
    model.restart();
    // m1*v1_i + m2*v2_i = 1 - 3 = -2, and over a total mass of 4 that gives -0.5 for both when e
    // is 0.
    assertEquals(-0.5, model.v1_f, 1e-12);
    assertEquals(-0.5, model.v2_f, 1e-12);
    model.e = 0.5;
    model.restart();
    // With e=0.5 the sum stays -2 (-1.25 + 3*-0.25), and v2_f - v1_f = 1, half of v1_i - v2_i = 2.
    assertEquals(-1.25, model.v1_f, 1e-12);
    assertEquals(-0.25, model.v2_f, 1e-12);
  }

  @Test
  public void velocitiesSwitchOnlyWhenTheCartsTouch() {
    // The two positions are 0.5 apart, exactly cartWidth by the message below, so no switch
    // happens yet.
    model.x1 = -0.25;
    model.x2 = 0.25;
    model._constraints1();
    assertEquals("apart by exactly cartWidth", 1, model.v1, 0);
    // At 0.49 apart, v1 and v2 exchange. KEtotal keeps the pre-switch 1 = 0.5*1*1 + 0.5*1*1.
    model.x2 = 0.24;
    model._constraints1();
    assertEquals(-1, model.v1, 0);
    assertEquals(1, model.v2, 0);
    assertEquals("energy before the switch", 1, model.KEtotal, 0);
  }

  @Test
  public void initializationPlacesTheRedCartByPrefix() {
    // The prefix "Cen" picks the centre start, 0; the text "null" falls to the Right start, 1.5.
    model.initData = "Cen";
    model._initialization1();
    assertEquals(0, model.x2, 0);
    assertEquals("Right;Center", model.options);
    model.initData = "null";
    model._initialization1();
    assertEquals(1.5, model.x2, 0);
  }
}
