/*
 * Covers the description window, closing windows, looking up HTML pages by locale, and the
 * start-up options. The description window opens from the drawing panel's popup menu, whose
 * entries the simulation adds with a fixed window size per page. Closing one window leaves the run
 * going, while _onExit pauses it and disposes every window in the simulation's list.
 */
package users.mmaloney.source.mem2_1DCollision_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

public class PageExitAndOptionsTest extends ProgramTest {
  @Test
  public void theDrawingPanelMenuOpensTheDescription() throws Exception {
    // The first popup entry; the popup is set only on drawing panels inside the main window.
    JMenuItem entry = (JMenuItem) view.drawingPanel.getComponentPopupMenu().getComponent(0);
    assertEquals("Description", entry.getText());
    onEdt(entry::doClick);
    JFrame window = null;
    // The click returns no handle on the new window, so it is found by title among the showing
    // windows.
    for (Window each : Window.getWindows()) {
      if (each.isShowing() && "Description".equals(((JFrame) each).getTitle())) window = (JFrame) each;
    }
    // 647 by 312 is the size the page entry was added with.
    assertEquals(647, window.getWidth());
    assertEquals(312, window.getHeight());
    JEditorPane page = (JEditorPane) ((JScrollPane) window.getContentPane().getComponent(0)).getViewport().getView();
    // JEditorPane.setPage can load the page in the background, so the text is polled for up to 5
    // s.
    for (int i = 0; i < 50 && !page.getText().contains("restitution"); i++) Thread.sleep(100);
    assertTrue(page.getText().contains("restitution"));
    window.dispose();
  }

  @Test
  public void closingThePlotsLeavesTheRunAndOnExitStopsIt() throws Exception {
    JFrame plotting = (JFrame) view.plottingFrame, drawing = (JFrame) view.drawingFrame;
    onEdt(view.playPauseButton::doClick);
    // Closing one window only hides it; the other window and the timer carry on.
    onEdt(() -> plotting.dispatchEvent(new WindowEvent(plotting, WindowEvent.WINDOW_CLOSING)));
    assertFalse(plotting.isShowing());
    assertTrue(drawing.isShowing() && model._simulation.isPlaying());
    // _onExit disposes each listed window, so drawing is no longer displayable rather than just
    // hidden.
    model._onExit();
    assertFalse(model._simulation.isPlaying());
    assertFalse(drawing.isDisplayable());
  }

  @Test
  public void pagesAreFoundByLocaleAndUnknownLocalesAreDropped() {
    // A page under an unknown locale is not kept, so even the default lookup finds nothing.
    mem2_1DCollision._addHtmlPageInfo("Test", "no_such_locale", "Lost", "./lost.html");
    assertNull(mem2_1DCollision._getHtmlPageClassInfo("Test", LocaleItem.getLocaleItem("_default_")));
    mem2_1DCollision._addHtmlPageInfo("Test", "_default_", "Default", "./default.html");
    mem2_1DCollision._addHtmlPageInfo("Test", "es", "Spanish", "./es.html");
    // fr has no entry and falls back to _default_; es has its own entry.
    assertEquals("./default.html", mem2_1DCollision._getHtmlPageClassInfo("Test", LocaleItem.getLocaleItem("fr")).getPath());
    assertEquals("./es.html", mem2_1DCollision._getHtmlPageClassInfo("Test", LocaleItem.getLocaleItem("es")).getPath());
    HtmlPageInfo description = model._getHtmlPageInfo("Description", model._simulation.getLocaleItem());
    assertEquals("./mem2_1DCollision_Intro 1.html", description.getPath());
  }

  @Test
  public void optionsSetTheLookAndFeelAndABadScreenIsIgnored() throws Exception {
    try {
      // Nimbus is named by its short name here; the second list uses a full class name.
      mem2_1DCollision._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // Both decoration flags are given, and the later one, -_decorateWindows, is the one that
      // holds.
      mem2_1DCollision._common_initialization(new String[] {"-_doNotDecorateWindows", "-_decorateWindows", "-_lookAndFeel",
          "javax.swing.plaf.metal.MetalLookAndFeel"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      // An unusable screen value must not make initialization fail.
      System.setProperty("screen", "second");
      assertTrue(mem2_1DCollision._common_initialization(null));
    }
    finally {
      // Restores the global look and feel, window decoration and system property, so later tests
      // start as before.
      System.clearProperty("screen");
      JFrame.setDefaultLookAndFeelDecorated(false);
      UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
    }
  }
}
