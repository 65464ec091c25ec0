/*
 * Stand-in for the framework's Simulation, written from what this project calls: it joins a
 * model and its view, runs the model at a number of frames a second, and opens the model's
 * description pages.
 */
package org.colos.ejs.library;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static String pathToLibrary;

  public VideoUtil videoUtil;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private boolean underEjs;
  private URL codebase;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  /** Runs the frames on the event thread, so a frame never runs while a control changes the model. */
  private final Timer timer = new Timer(1000, event -> step());
  private final JPopupMenu popupMenu = new JPopupMenu();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean play) { autoplay = play; }

  public void setUnderEjs(boolean under) { underEjs = under; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  /** Names of the view's windows, closed when the model exits. */
  public abstract List<String> getWindowsList();

  /** Name of the window whose drawing panel offers the description pages. */
  public abstract String getMainWindow();

  /** The project sets its texts here; nothing in the stand-in depends on the locale. */
  protected void setViewLocale() { }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** The project passes false as the flag; nothing here depends on it. */
  public void setLocaleItem(LocaleItem item, boolean flag) {
    localeItem = item;
    setViewLocale();
  }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  /** Copies a variable that the user changed into the model. */
  public void apply(String variable) {
    view.read(variable);
    model._resetSolvers();
  }

  public void updateAfterModelAction() {
    if (isPlaying()) return;
    model._updateModel();
    view.update();
  }

  /** The model reads its options in its own initialization; none are left for this stand-in. */
  public void processArguments(String[] args) { }

  /** The stand-in keeps the applet's windows as they are. */
  public void initEmersion() { }

  public JPopupMenu getPopupMenu() { return popupMenu; }

  /** Adds a popup menu entry that opens the model's page of that name in a window of that size. */
  public void addDescriptionPage(String name, int width, int height) {
    JMenuItem item = new JMenuItem(name);
    item.addActionListener(event -> {
      HtmlPageInfo info = model._getHtmlPageInfo(name, localeItem);
      JEditorPane page = new JEditorPane();
      page.setEditable(false);
      try { page.setPage(ResourceLoader.getResource(info.getPath())); }
      catch (IOException exc) { page.setText("Page not found: " + info.getPath()); }
      JFrame window = new JFrame(name);
      window.add(new JScrollPane(page));
      window.setSize(width, height);
      window.setVisible(true);
    });
    popupMenu.add(item);
  }
}
