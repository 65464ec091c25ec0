/*
 * Models two carts on a straight track that move at constant speed and then jump to precomputed
 * post-collision velocities once they overlap. Static helpers read launch arguments, set library
 * search paths and register the description page. The constructors build a
 * mem2_1DCollisionSimulation, which creates the view and links both back into this object.
 * _resetModel restores defaults, and _initializeModel runs _initialization1, which picks the red
 * cart's start and calls restart() to compute the final velocities from the masses, the initial
 * velocities and e. Each step, _evolution1 advances time and positions, and _constraints1
 * recomputes wheel angles, energies and momenta and applies the collision when the gap drops below
 * cartWidth.
 */
package users.mmaloney.source.mem2_1DCollision_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class mem2_1DCollision extends Model {

// ---------------------------------------------
// Reference to model and view
// ---------------------------------------------

  public mem2_1DCollisionSimulation _simulation = null;
  /**
   * Assigned twice: the simulation's constructor sets it while building the view, and this class's
   * constructor then sets it again from _simulation.getView() with a cast.
   */
  public mem2_1DCollisionView       _view       = null;
  public mem2_1DCollision           _model      = this;

// ---------------------------------------------
// Miscellaneous Methods
// ---------------------------------------------

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>> ();

  /**
   * The set for propertyName is created on first use. An unknown localeId gives no LocaleItem, so
   * the set is still created but nothing is added to it.
   */
  public static void _addHtmlPageInfo (String propertyName, String localeId, String title, String path) {
    Set<HtmlPageInfo> info_set = __htmlPagesMap.get(propertyName);
    if (info_set==null) {
      info_set = new HashSet<HtmlPageInfo> ();
      __htmlPagesMap.put(propertyName, info_set);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeId);
    if (locale!=null) info_set.add(new HtmlPageInfo(locale, title, path));
  } // end of _addHtmlPageInfo
    
  /**
   * Returns the entry whose locale equals localeItem as soon as the scan meets it. Otherwise it
   * returns the last default-locale entry seen, or null when the property has no set or no default
   * entry.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String propertyName, LocaleItem localeItem) {
    Set<HtmlPageInfo> info_set = __htmlPagesMap.get(propertyName);
    if (info_set==null) return null;
    HtmlPageInfo default_info = null;
    for (HtmlPageInfo pageInfo : info_set){
      if(pageInfo.getLocaleItem().isDefaultItem()) default_info = pageInfo;
      if(pageInfo.getLocaleItem().equals(localeItem)) return pageInfo;
    }
    return default_info;
  } // end of _getHtmlPageClassInfo

  @Override 
  public HtmlPageInfo _getHtmlPageInfo (String propertyName, LocaleItem localeItem) {
    return _getHtmlPageClassInfo (propertyName, localeItem);
  }
  
  // ---------------------------------------------
  // Information methods
  // ---------------------------------------------
  
  public static String _getEjsModel()         { return  "/users/jdoe/source/mem2_1DCollision.ejs";   }
  public static String _getModelDirectory()   { return  "users/jdoe/source/";  }
  public static Dimension _getEjsAppletDimension () {
            return new Dimension (700,223);
  }
  public static Set<String> _getEjsResources() {
    return new HashSet<String> ();
  }

// ---------------------------------------------
// Initialization of the application
// ---------------------------------------------

  public static boolean _common_initialization(String args[]) {
    // "-_lookAndFeel" consumes the following argument as its value. The two decoration flags only
    // take effect when a look and feel is given, because decorateWindows is read only in the
    // setLookAndFeel call.
    String lookAndFeel = null; // By default, native look and feel
    boolean decorateWindows = true;
    if (args!=null) for (int i=0;i<args.length;i++) {
      if (args[i].equals("-_lookAndFeel")) { lookAndFeel = args[++i]; }
      else if (args[i].equals("-_decorateWindows"))   { decorateWindows = true; }
      else if (args[i].equals("-_doNotDecorateWindows")) { decorateWindows = false; }
    } // end for
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);

    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean pathSet = false;
    // The library path is set whether or not osp_ejs exists: inside the try when it does,
    // otherwise by the fallback below. A SecurityException from getProperty lands in the catch and
    // leaves the fallback to act.
    try { if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("E:/EJS_4.3.2/bin/config/");  pathSet = true; } } catch (Exception exc) { pathSet = false; }
    // A missing or non-numeric screen property makes parseInt throw, and the empty catch keeps the
    // default screen.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));  } catch (Exception exc) { }
    if (!pathSet) Simulation.setPathToLibrary("E:/EJS_4.3.2/bin/config/");    
    // Registers the same description page that the applet's init registers, so both start paths
    // find it.
    _addHtmlPageInfo("Description", "_default_", "Description", "./mem2_1DCollision_Intro 1.html");
    return true;
  } // end of _common_initialization

  public static void main (String args[]) {
    if (!_common_initialization(args)) {
      if(!OSPRuntime.isLauncherMode()) System.exit(-1);
	    return;
    }
    new mem2_1DCollision (args);
  } // end of main

// ---------------------------------------------
// Public Constructor
// ---------------------------------------------

  public static JComponent getModelPane(String args[], JFrame jframe) {
    if (!_common_initialization(args)) return null;
    // Builds the model inside the caller's JFrame with auto-reset on and returns the drawingFrame
    // element's component for placing in that window.
    mem2_1DCollision model = new mem2_1DCollision("drawingFrame", jframe, null, null, args, true);
	  return (JComponent) model._getView().getComponent("drawingFrame");
  }

  public mem2_1DCollision () {
	  this(null, null, null, null, null, false);
  }

  public mem2_1DCollision (String[] _args) {
    this(null, null, null, null, _args, true);
  }

  /**
   * The other constructors all end here. _frame names the window to build into, and autoReset only
   * chooses the order of reset and autoplay in the simulation's constructor.
   */
  public mem2_1DCollision (String _frame, Frame _parent, URL _codebase, LauncherApplet _applet, String[] _args, boolean autoReset) {
    __theArguments    = _args;
    __theApplet       = _applet;
    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat) nf).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) nf).setDecimalFormatSymbols(symbols);
    }
    // The simulation constructor assigns _model._simulation and _model._view itself and calls
    // reset() before returning. The arguments and applet reference stored above are therefore
    // already in place when that first reset runs.
    _simulation = new mem2_1DCollisionSimulation (_model, _frame, _parent, _codebase, autoReset);
    _view       = (mem2_1DCollisionView)_simulation.getView();
    // Arguments are processed only after the simulation and view exist.
    _simulation.processArguments(_args);
	}

// ---------------------------------------------
// Abstract methods in Model that have to be there.
// ---------------------------------------------

  public Set<String> _getClassEjsResources()           { return _getEjsResources(); }
  public String _getClassEjsModel()                    { return _getEjsModel(); }
  public String _getClassModelDirectory()              { return _getModelDirectory(); }
  public View   _getView()                             { return _view; }
  public Simulation _getSimulation()                   { return _simulation; }
  /**
   * With the simulation's 24 frames per second, two steps per frame and dt = 0.01 advance the
   * model 24 × 2 × 0.01 = 0.48 s of simulated time per real second.
   */
  public int _getPreferredStepsPerDisplay()            { return 2; }

  /**
   * Restores defaults but leaves v1_i, v2_i and x2_i untouched. As a result, v1 and v2 take the
   * current initial values rather than zero, and x2_i is chosen afterwards by _initialization1.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    initData = "null";
    m1 = 1.0;
    m2 = 1.0;
    v1 = v1_i;
    v2 = v2_i;
    x1_i = -1.5;
    x1 = x1_i;
    x2 = x2_i;
    wheelSize = 0.05;
    cartWidth = 0.5;
    cartHeight = 0.25;
    e = 1.0;
    factor = 0.0;
    t = 0.0;
    dt = 0.01;
  }

  public void _initializeSolvers() {
  }

  /**
   * With the Init page disabled, x2_i, v1_f and v2_f keep whatever values they last had, because
   * restart() is not reached.
   */
  public void _initializeModel() {
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  public void _resetSolvers() {
    // Resets solvers when parameters or initial conditions change
    _external.resetIC();
  }

  public void _stepModel() {
    if (_isEnabled_evolution1) _evolution1();
  }

  /**
   * Runs after _stepModel, so the contact test sees the positions just advanced.
   */
  public void _updateModel() {
    if (_isEnabled_constraints1) _constraints1();
  }

  public void _freeMemory() { // Should erase all memory intensive structures, like plot arrays
    System.gc();
  }
    
  public String _externalInitCommand(String pathAppName) { return null; }
  
  public void _externalSetValues(boolean resetting, ExternalApp externalApp) {} 
  
  public void _externalGetValues(boolean running, ExternalApp externalApp) {} 

// ---------------------------------------------
// Variables
// ---------------------------------------------

  private ExternalAppsHandler _external = new ExternalAppsHandler(_model);
          // variables
  public String options = "";
  /**
   * A literal string, not a null reference, so the startsWith tests in _initialization1 never
   * throw on the default.
   */
  public String initData = "null";
  public double m1 = 1.0;
  public double m2 = 1.0;
  /**
   * This class never assigns v1_i or v2_i, so they start at 0 and v1 and v2 copy that 0 at
   * construction.
   */
  public double v1_i;
  public double v1 = v1_i;
  public double v2_i;
  public double v2 = v2_i;
  public double v1_f;
  public double v2_f;
  public String x2pos = "";
  public double x1_i = -1.5;
  public double x2_i;
  public double x1 = x1_i;
  public double x2 = x2_i;
  public double wheelSize = 0.05;
  public double cartWidth = 0.5;
  public double cartHeight = 0.25;
  public double e = 1.0;
  public double factor = 0.0;
  public double t = 0.0;
  public double dt = 0.01;
  public double ang1;
  public double ang2;
  public double ke1;
  public double ke2;
  public double KEtotal;
  public double p1;
  public double p2;
  public double Ptotal;

// ---------------------------------------------
// Variable that track isEnabled
// ---------------------------------------------

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

// ---------------------------------------------
// EJS Pages methods
// ---------------------------------------------

  public void _setPageEnabled(String pageName, boolean state) {
    // Each known page name sets its own flag, and the checks are independent. A name that matches
    // none only prints a warning.
    boolean found = false;
    if ("Init Page".equals(pageName)) { found = true; _isEnabled_initialization1 = state; }
    if ("Evol Page".equals(pageName)) { found = true; _isEnabled_evolution1 = state; }
    if ("FixRel Page".equals(pageName)) { found = true; _isEnabled_constraints1 = state; }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

// ---------------------------------------------
// EJS Actions
// ---------------------------------------------

  public void _initialization1() { // Initialization
    // Any initData starting with "Rig", or matching neither prefix (the "null" default included),
    // puts the red cart at 1.5. "Cen" puts it at 0.0, which is 1.5 from the blue cart's start at
    // -1.5.
    options = "Right;Center";
    if(initData.startsWith("Rig")) {
      x2_i = 1.5;
    }
    else if(initData.startsWith("Cen")) {
      x2_i = 0.0;
    }
    else {
      x2_i = 1.5;
    }
    // Must follow the choice of x2_i, because restart() copies x2_i into x2 and recomputes the
    // collision outcome.
    restart();
  }


  /**
   * Explicit Euler step at constant velocity: with v1 = 2 and dt = 0.01, x1 moves 0.02 per step.
   * Velocities change only in _constraints1.
   */
  public void _evolution1() { // Evolution
    // Evolution
    t = t+dt;
    x1 = x1+v1*dt;
    x2 = x2+v2*dt;
  }


  public void _constraints1() { // Constraints
    // Velocity change
    ang1 = -x1/wheelSize;
    // Rolling without slipping: angle = -x / wheelSize, so moving right by 0.05 with the default
    // size turns a wheel by -1 radian.
    ang2 = -x2/wheelSize;
    ke1 = 0.5*m1*(v1*v1);
    ke2 = 0.5*m2*(v2*v2);
    KEtotal = ke1+ke2;
    p1 = m1*v1;
    p2 = m2*v2;
    Ptotal = p1+p2;
    // Cart centres are x1 and x2, so carts of width 0.5 touch when the centre gap falls below 0.5.
    // Energy and momentum above are computed before this swap, so on the detecting step they still
    // show pre-collision values. Only the signed gap x2 - x1 is tested, so cart 1 must start to
    // the left of cart 2. While the carts still overlap, later steps reassign the same final
    // values.
    if(x2-x1<cartWidth) {
      v2 = v2_f;
      v1 = v1_f;
    }
  }


  /**
   * Restores time, positions and velocities from the initial values, then computes the outcome
   * from those reset velocities.
   */
  public void restart() { // restart
    t = 0.0;
  
    x1 = x1_i;
    x2 = x2_i;
    v1 = v1_i;
    v2 = v2_i;
    // Calculates end-of-collision velocities
    factor = ((m1-(m2*e))*v1+m2*v2*(1+e))/(m1+m2);
    // Momentum conservation plus e = (v2_f - v1_f)/(v1 - v2) give v1_f = factor and v2_f = factor
    // + e(v1 - v2). For example, m1 = m2 = 1, e = 1, v1 = 1 and v2 = 0 give factor 0, so v1_f = 0
    // and v2_f = 1 and the velocities swap. With e = 0, both become 0.5. A total mass of zero
    // would divide by zero.
    v2_f = e*(v1-v2)+factor;
    v1_f = factor;
  }

// ---------------------------------------------
// Method definitions for user methods in AnimationMethods
// ---------------------------------------------

  public double _method_for_blueWheel1_x() {
    // Wheels sit 0.3 × cartWidth either side of the cart centre, ±0.15 with the default width of
    // 0.5. The red cart's wheels follow the same pattern around x2.
    return x1-(cartWidth*0.3);
  }


  public double _method_for_blueWheel1_sizeX() {
    // Wheel size on both axes is half the cart height, 0.125 by default, and does not depend on
    // wheelSize.
    return cartHeight/2.0;
  }


  public double _method_for_blueWheel1_sizeY() {
    return cartHeight/2.0;
  }


  public double _method_for_blueWheel2_x() {
    return x1+(cartWidth*0.3);
  }


  public double _method_for_blueWheel2_sizeX() {
    return cartHeight/2.0;
  }


  public double _method_for_blueWheel2_sizeY() {
    return cartHeight/2.0;
  }


  public double _method_for_redWheel1_x() {
    return x2-(cartWidth*0.3);
  }


  public double _method_for_redWheel1_sizeX() {
    return cartHeight/2.0;
  }


  public double _method_for_redWheel1_sizeY() {
    return cartHeight/2.0;
  }


  public double _method_for_redWheel2_x() {
    return x2+(cartWidth*0.3);
  }


  public double _method_for_redWheel2_sizeX() {
    return cartHeight/2.0;
  }


  public double _method_for_redWheel2_sizeY() {
    return cartHeight/2.0;
  }


  public double _method_for_table_y() {
    // Places the table one wheelSize below the carts' reference line.
    return -wheelSize;
  }


  public void _method_for_playPauseButton_actionOn() { // User defined method for TPlayPauseButton
    _play();
  }


  public void _method_for_playPauseButton_actionOff() { // User defined method for TPlayPauseButton
    _pause();
  }


  public void _method_for_resetButton_action() { // User defined method for TResetButton
    _reset();
  }


  /**
   * Changes to m1, m2, v1_i, v2_i, e or the red start choice reach v1_f and v2_f only when
   * restart() runs again. For that reason, each of these actions calls _initialize().
   */
  public void _method_for_m1_action() { // User defined method for TIntegerField
    _initialize();
  }


  public void _method_for_v1_i_action() { // User defined method for TNumberField
    _initialize();
  }


  public void _method_for_m2_action() { // User defined method for TIntegerField
    _initialize();
  }


  public void _method_for_v2_i_action() { // User defined method for TNumberField
    _initialize();
  }


  public void _method_for_e_action() { // User defined method for TNumberField
    _initialize();
  }


  public void _method_for_redStartPos_action() { // User defined method for TChoice
    _initialize();
  }

// ---------------------------------------------
// Translator Utilities
// ---------------------------------------------


  static {
    // Sets the translator helper inherited from Model once, when the class loads.
    __translatorUtil = new TranslatorUtil();
  }

} // end of mem2_1DCollision class
