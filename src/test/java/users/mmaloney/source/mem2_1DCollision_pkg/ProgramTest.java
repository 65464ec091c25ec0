/*
 * Base for the program's test classes: each test gets a new program built with no arguments, plus
 * its view.
 */
package users.mmaloney.source.mem2_1DCollision_pkg;

import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;

/** Starts the program as main joins it, and closes it after each test. */
public abstract class ProgramTest {
  protected mem2_1DCollision model;
  protected mem2_1DCollisionView view;

  @Before
  public void start() {
    // Common initialization must succeed before the program is built.
    assertTrue(mem2_1DCollision._common_initialization(new String[0]));
    model = new mem2_1DCollision(new String[0]);
    view = model._view;
  }

  @After
  public void close() { model._onExit(); }

  /**
   * invokeAndWait blocks until the action has run on the event thread and reports its failure as
   * an exception.
   */
  protected static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /**
   * A slider's label is the title of its TitledBorder.
   */
  protected static String label(JSliderDouble slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }
}
