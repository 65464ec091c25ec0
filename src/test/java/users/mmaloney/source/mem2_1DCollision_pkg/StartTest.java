/*
 * Checks the windows, labels, axis titles and values the program shows right after start, before
 * any control is touched.
 */
package users.mmaloney.source.mem2_1DCollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;

import javax.swing.JFrame;

import org.junit.Test;

public class StartTest extends ProgramTest {
  @Test
  public void opensBothWindowsWithTheDefaults() {
    JFrame drawing = (JFrame) view.drawingFrame, plotting = (JFrame) view.plottingFrame;
    assertTrue(drawing.isShowing() && plotting.isShowing());
    assertEquals("1D Collision", drawing.getTitle());
    assertEquals(700, drawing.getWidth());
    assertEquals(200, drawing.getHeight());
    assertEquals("Momentum and Energy", plotting.getTitle());
    assertEquals(600, plotting.getWidth());
    assertEquals(new Point(0, 250), plotting.getLocation());
    // Velocity labels show two decimals, while the slider titles use their own formats (m1 = 1 kg,
    // e = 1.0).
    assertEquals("v1 = 1.00 m/s", view.v1.getText());
    assertEquals("v2 = -1.00 m/s", view.v2.getText());
    assertEquals(18, view.v1.getFont().getSize());
    assertEquals("m1 = 1 kg", label(view.m1));
    assertEquals("v1_i = 1 m/s", label(view.v1_i));
    assertEquals("m2 = 1 kg", label(view.m2));
    assertEquals("v2_i = -1 m/s", label(view.v2_i));
    assertEquals("e = 1.0", label(view.e));
    assertEquals(2, view.redStartPos.getItemCount());
    assertEquals("Center", view.redStartPos.getItemAt(1));
    assertEquals("Kinetic Energy vs. time", view.plottingPanel2.title);
    assertEquals("Momentum (kgm/s)", view.plottingPanel.titleY);
    // Compared as strings so that a failure prints all nine values at once. v1_f = -1 and v2_f = 1
    // are v2_i and v1_i exchanged, as expected with equal masses and e=1.
    double[] expected = {1, 1, 1, -1, 1, -1.5, 1.5, -1, 1};
    double[] actual = {model.m1, model.v1_i, model.m2, model.v2_i, model.e, model.x1, model.x2, model.v1_f, model.v2_f};
    assertEquals(java.util.Arrays.toString(expected), java.util.Arrays.toString(actual));
  }
}
