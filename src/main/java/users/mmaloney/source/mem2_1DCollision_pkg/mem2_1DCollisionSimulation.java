/*
 * Builds the simulation shell for the collision model. The constructor wires model and view to
 * each other, sets the playback speed and performs the first reset. getWindowsList and
 * getMainWindow name the two windows. setViewLocale applies titles, sizes, images and number
 * formats to the view's elements before passing on to the superclass.
 */
package users.mmaloney.source.mem2_1DCollision_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

class mem2_1DCollisionSimulation extends Simulation {

// ---------------------------------------------
// Constructor
// ---------------------------------------------

  public mem2_1DCollisionSimulation (mem2_1DCollision _model, String _frame, Frame _parent, URL _codebase, boolean autoReset) {
    videoUtil = new VideoUtil();
    try {
      // Under-EJS mode holds only when osp_ejs is exactly "true". A security exception while
      // reading the property falls back to false.
      this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // Both model references are set here, and the view is built with this simulation as its owner.
    _model._simulation     = this;
    _model._view       = new mem2_1DCollisionView (this, _frame, _parent);
    setView(_model._view);
    // When the model runs as an applet, drawingFrame is captured through the applet.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    // Speed
    setFPS(24);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset once and leave autoplay off. Only the order differs: autoplay is
    // switched off before the reset when autoReset is true, and after it otherwise.
    if (autoReset) {
      setAutoplay(false);
	    reset();
    } else {
	    reset();
		  setAutoplay(false);
    }
    // Uses the same page name, "Description", that is registered with _addHtmlPageInfo, at 647 by
    // 312.
    addDescriptionPage("Description", 647, 312);
    setLocaleItem(getLocaleItem(),false);
  }


  @Override
  public List<String> getWindowsList() {
    List <String> list = new ArrayList<String> ();
    list.add("drawingFrame");
    list.add("plottingFrame");
    return list;
  }


  @Override
  public String getMainWindow() {
    return "drawingFrame";
  }


  @Override
  protected void setViewLocale() {
    // Sets the texts in the current locale
    (getView().getElement("drawingFrame"))
      .setProperty("title", "1D Collision")
      .setProperty("size", "700,200");
    getView().getElement("drawingPanel");
    getView().getElement("blueWheel1");
    getView().getElement("blueWheel2");
    getView().getElement("redWheel1");
    getView().getElement("redWheel2");
    getView().getElement("leftCart");
    getView().getElement("rightCart");
    getView().getElement("table");
    getView().getElement("buttonsPanel");
    getView().getElement("startPanel");
    (getView().getElement("playPauseButton"))
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    (getView().getElement("resetButton"))
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    (getView().getElement("m1"))
      .setProperty("format", "m1 = 0 kg")
      .setProperty("size", "100,50");
    (getView().getElement("v1_i"))
      .setProperty("format", "v1_i = 0 m/s")
      .setProperty("size", "120,50");
    (getView().getElement("m2"))
      .setProperty("format", "m2 = 0 kg")
      .setProperty("size", "100,50");
    (getView().getElement("v2_i"))
      .setProperty("format", "v2_i = 0 m/s")
      .setProperty("size", "120,50");
    (getView().getElement("e"))
      .setProperty("format", "e = 0.0")
      .setProperty("size", "100,50");
    (getView().getElement("redStartPos"))
      .setProperty("value", "null");
    // Input fields use digit patterns with literal units, showing whole numbers for masses and
    // initial velocities and one decimal for e. The live v1 and v2 below show two decimals.
    getView().getElement("TopPanel");
    (getView().getElement("v1"))
      .setProperty("format", "v1 = 0.00 m/s");
    (getView().getElement("v2"))
      .setProperty("format", "v2 = 0.00 m/s");
    (getView().getElement("plottingFrame"))
      .setProperty("title", "Momentum and Energy")
      .setProperty("size", "600,400");
    (getView().getElement("plottingPanel"))
      .setProperty("title", "Momentum vs. time")
      .setProperty("titleX", "time (s)")
      .setProperty("titleY", "Momentum (kgm/s)");
    getView().getElement("plot");
    getView().getElement("plot2");
    getView().getElement("plot23");
    (getView().getElement("plottingPanel2"))
      .setProperty("title", "Kinetic Energy vs. time")
      .setProperty("titleX", "time (s)")
      .setProperty("titleY", "Kinetic Energy (J)");
    getView().getElement("plot3");
    getView().getElement("plot22");
    getView().getElement("plot222");
    // The superclass call comes last, after every property above has been set.
    super.setViewLocale();
  }


}
