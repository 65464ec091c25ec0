/*
 * Connects a one-dimensional two-cart collision model to its windows, controls and plots, and
 * keeps model fields and on-screen elements in step in both directions. The constructor links
 * model and view to each other, resets the model, builds every element on the Swing event thread,
 * and only then registers one listener per shared variable name. read(String) copies a single
 * named control value into the model. propagateValues pushes model values back out to the
 * controls, skipping any name that blockVariable has switched off. reset restores each element's
 * fixed properties and turns every name back on, so the next propagation updates all controls
 * again.
 */
package users.mmaloney.source.mem2_1DCollision_pkg;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Holds the element fields filled by createControl and one boolean flag per shared variable. The
 * flags are read by propagateValues, cleared by blockVariable, and set again by read(String) and
 * reset.
 */
class mem2_1DCollisionView extends org.colos.ejs.library.control.EjsControl 
                        implements org.colos.ejs.library.View
{

  // -------------------------
  // Private variables 
  // -------------------------

  private mem2_1DCollisionSimulation  _simulation = null;
  /**
   * Holds the model cast from _simulation.getModel(). Every field that read(String) writes and
   * propagateValues reads lives on this object.
   */
  private mem2_1DCollision            _model      = null;


    /**
     * Typed as Component rather than a frame class; it stays null until createControl runs.
     */
    public Component drawingFrame; /*ControlFrame*/
    /**
     * The panel that draws the carts, wheels and table in fixed world coordinates.
     */
    public DrawingPanel2D drawingPanel; /*ControlDrawingPanel*/
    public ElementShape blueWheel1; /*ControlShape2D*/
    public ElementShape blueWheel2; /*ControlShape2D*/
    public ElementShape redWheel1; /*ControlShape2D*/
    public ElementShape redWheel2; /*ControlShape2D*/
    public ElementShape leftCart; /*ControlShape2D*/
    public ElementShape rightCart; /*ControlShape2D*/
    public ElementShape table; /*ControlShape2D*/
    public JPanel buttonsPanel; /*ControlPanel*/
    public JPanel startPanel; /*ControlPanel*/
    public JButton playPauseButton; /*ControlTwoStateButton*/
    public JButton resetButton; /*ControlButton*/
    /**
     * A slider field whose name matches the model's m1 variable, but it is a separate object. The
     * model value reaches it only through the "variable" binding and propagateValues.
     */
    public JSliderDouble m1; /*ControlSlider*/
    public JSliderDouble v1_i; /*ControlSlider*/
    public JSliderDouble m2; /*ControlSlider*/
    public JSliderDouble v2_i; /*ControlSlider*/
    /**
     * Slider for the model variable e. Inside the constructor's catch blocks, the exception
     * parameter also named e hides this field.
     */
    public JSliderDouble e; /*ControlSlider*/
    /**
     * Combo box whose option list and selection both come from model strings, so its contents can
     * change while the program runs.
     */
    public JComboBox redStartPos; /*ControlComboBox*/
    public JPanel TopPanel; /*ControlPanel*/
    /**
     * Read-only text field that shows the model's current v1 value. It is a different object from
     * the v1_i slider, which sets the starting velocity.
     */
    public JTextField v1; /*ControlParsedNumberField*/
    public JTextField v2; /*ControlParsedNumberField*/
    public Component plottingFrame; /*ControlFrame*/
    public PlottingPanel2D plottingPanel; /*ControlPlottingPanel*/
    /**
     * Trace of p1 against t in the momentum panel; plot2 and plot23 trace p2 and Ptotal in the
     * same panel.
     */
    public InteractiveTrace plot; /*ControlTrace*/
    public InteractiveTrace plot2; /*ControlTrace*/
    public InteractiveTrace plot23; /*ControlTrace*/
    public PlottingPanel2D plottingPanel2; /*ControlPlottingPanel*/
    /**
     * Trace of ke1 against t in the energy panel; plot22 and plot222 trace ke2 and KEtotal in the
     * same panel.
     */
    public InteractiveTrace plot3; /*ControlTrace*/
    public InteractiveTrace plot22; /*ControlTrace*/
    public InteractiveTrace plot222; /*ControlTrace*/
  // -------------------------
  // Constructor and initalization
  // -------------------------

  public  mem2_1DCollisionView(mem2_1DCollisionSimulation simulation, String  _viewName, java.awt.Frame _mainFrame) 
  {
    // The parent control needs the simulation, view name and main frame before any element or
    // target can be added.
    super(simulation, _viewName, _mainFrame);
     _simulation = simulation;
    // The cast assumes the simulation's model is an mem2_1DCollision. Any other model type makes
    // this throw ClassCastException, and the view is never built.
    _model      = (mem2_1DCollision) simulation.getModel();

    // Gives the model a back-reference to this view, so view and model point at each other from
    // here on.
    _model._view = this;
    // Registers names that property strings in createControl can refer to. For example, an action
    // "_model._method_for_m1_action()" is resolved through the "_model" target added on the next
    // line.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset before initialize and the first update, so the first values read from it
    // are its reset values.
    _model._resetModel();

    initialize();

    setUpdateSimulation(false);

    try
    {
      // Uses the jnlp.codebase system property when it is set. When it is absent, constructing the
      // URL from a null string throws, and the catch below ignores that and keeps the default
      // codebase.
      setUserCodebase(new java.net.URL(java.lang.System.getProperty("jnlp.codebase")));
    }
    catch(Exception exc)
    {
      // Nothing to do. Running locally
    }

    update();

    // Swing components are created on the event dispatch thread. When the constructor already runs
    // there, createControl is called directly; otherwise invokeAndWait queues it there.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) 
    {
      createControl();
    }
    else 
    {
      try 
      {
        // invokeAndWait blocks until createControl has finished. That guarantees the element
        // fields are set before the menu entries and the second update that follow.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable () 
                                                {
                                                  public void run() 
                                                  {
                                                    createControl();
                                                  }
                                                });
      }
      catch(java.lang.reflect.InvocationTargetException e) 
      { 
        // Only printed; construction goes on, and any element that createControl did not reach
        // keeps a null field.
        e.printStackTrace(); 
      }
      catch(java.lang.InterruptedException e) 
      { 
        e.printStackTrace(); 
      }
    }

    // Menu entries are added after createControl, because they need the elements to already be
    // registered.
    addElementsMenuEntries();

    // This second update fills the newly created controls with the model's current values.
    update();

    setUpdateSimulation(true);

    // Registers each of the 30 shared variable names with the action apply("name"), passing the
    // same name back. read(String) handles exactly these 30 names, and each one also has a flag
    // field further down.
    addListener("options","apply(\"options\")");
    addListener("initData","apply(\"initData\")");
    addListener("m1","apply(\"m1\")");
    addListener("m2","apply(\"m2\")");
    addListener("v1_i","apply(\"v1_i\")");
    addListener("v1","apply(\"v1\")");
    addListener("v2_i","apply(\"v2_i\")");
    addListener("v2","apply(\"v2\")");
    addListener("v1_f","apply(\"v1_f\")");
    addListener("v2_f","apply(\"v2_f\")");
    addListener("x2pos","apply(\"x2pos\")");
    addListener("x1_i","apply(\"x1_i\")");
    addListener("x2_i","apply(\"x2_i\")");
    addListener("x1","apply(\"x1\")");
    addListener("x2","apply(\"x2\")");
    addListener("wheelSize","apply(\"wheelSize\")");
    addListener("cartWidth","apply(\"cartWidth\")");
    addListener("cartHeight","apply(\"cartHeight\")");
    addListener("e","apply(\"e\")");
    addListener("factor","apply(\"factor\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("ang1","apply(\"ang1\")");
    addListener("ang2","apply(\"ang2\")");
    addListener("ke1","apply(\"ke1\")");
    addListener("ke2","apply(\"ke2\")");
    addListener("KEtotal","apply(\"KEtotal\")");
    addListener("p1","apply(\"p1\")");
    addListener("p2","apply(\"p2\")");
    addListener("Ptotal","apply(\"Ptotal\")");

  } // end of public mem2_1DCollisionView constructor

   
  // -------------------------
  // Variable interaction
  // -------------------------

  public void read() 
  {  }

  /**
   * Copies the control value stored under _name into the matching model field and sets that name's
   * flag to true, which undoes an earlier blockVariable. The tests are separate ifs rather than
   * else-ifs, so all 30 are checked every time; since the names are distinct, at most one matches.
   * An unknown name, or null (because "x".equals(null) is false), changes nothing.
   */
  public void read(String _name)
  {

     if ("options".equals(_name)) 
     { 
      // options is read as a String. initData and x2pos are also Strings, and the other 27 names
      // are read with getDouble.
      _model.options = getString("options"); 
      __options_canBeChanged__ = true; 
     };
    
     if ("initData".equals(_name)) 
     { 
      _model.initData = getString("initData"); 
      __initData_canBeChanged__ = true; 
     };
    
     // For example, read("m1") stores getDouble("m1") into _model.m1 and sets __m1_canBeChanged__
     // to true, so the next propagateValues call writes m1 back to its slider.
     if ("m1".equals(_name)) 
     { 
      _model.m1 = getDouble("m1"); 
      __m1_canBeChanged__ = true; 
     };
    
     if ("m2".equals(_name)) 
     { 
      _model.m2 = getDouble("m2"); 
      __m2_canBeChanged__ = true; 
     };
    
     if ("v1_i".equals(_name)) 
     { 
      _model.v1_i = getDouble("v1_i"); 
      __v1_i_canBeChanged__ = true; 
     };
    
     if ("v1".equals(_name)) 
     { 
      _model.v1 = getDouble("v1"); 
      __v1_canBeChanged__ = true; 
     };
    
     if ("v2_i".equals(_name)) 
     { 
      _model.v2_i = getDouble("v2_i"); 
      __v2_i_canBeChanged__ = true; 
     };
    
     if ("v2".equals(_name)) 
     { 
      _model.v2 = getDouble("v2"); 
      __v2_canBeChanged__ = true; 
     };
    
     if ("v1_f".equals(_name)) 
     { 
      _model.v1_f = getDouble("v1_f"); 
      __v1_f_canBeChanged__ = true; 
     };
    
     if ("v2_f".equals(_name)) 
     { 
      _model.v2_f = getDouble("v2_f"); 
      __v2_f_canBeChanged__ = true; 
     };
    
     // x2pos is read as a String, unlike x1_i, x2_i, x1 and x2, which are doubles.
     if ("x2pos".equals(_name)) 
     { 
      _model.x2pos = getString("x2pos"); 
      __x2pos_canBeChanged__ = true; 
     };
    
     if ("x1_i".equals(_name)) 
     { 
      _model.x1_i = getDouble("x1_i"); 
      __x1_i_canBeChanged__ = true; 
     };
    
     if ("x2_i".equals(_name)) 
     { 
      _model.x2_i = getDouble("x2_i"); 
      __x2_i_canBeChanged__ = true; 
     };
    
     if ("x1".equals(_name)) 
     { 
      _model.x1 = getDouble("x1"); 
      __x1_canBeChanged__ = true; 
     };
    
     if ("x2".equals(_name)) 
     { 
      _model.x2 = getDouble("x2"); 
      __x2_canBeChanged__ = true; 
     };
    
     if ("wheelSize".equals(_name)) 
     { 
      _model.wheelSize = getDouble("wheelSize"); 
      __wheelSize_canBeChanged__ = true; 
     };
    
     if ("cartWidth".equals(_name)) 
     { 
      _model.cartWidth = getDouble("cartWidth"); 
      __cartWidth_canBeChanged__ = true; 
     };
    
     if ("cartHeight".equals(_name)) 
     { 
      _model.cartHeight = getDouble("cartHeight"); 
      __cartHeight_canBeChanged__ = true; 
     };
    
     if ("e".equals(_name)) 
     { 
      _model.e = getDouble("e"); 
      __e_canBeChanged__ = true; 
     };
    
     if ("factor".equals(_name)) 
     { 
      _model.factor = getDouble("factor"); 
      __factor_canBeChanged__ = true; 
     };
    
     if ("t".equals(_name)) 
     { 
      _model.t = getDouble("t"); 
      __t_canBeChanged__ = true; 
     };
    
     if ("dt".equals(_name)) 
     { 
      _model.dt = getDouble("dt"); 
      __dt_canBeChanged__ = true; 
     };
    
     if ("ang1".equals(_name)) 
     { 
      _model.ang1 = getDouble("ang1"); 
      __ang1_canBeChanged__ = true; 
     };
    
     if ("ang2".equals(_name)) 
     { 
      _model.ang2 = getDouble("ang2"); 
      __ang2_canBeChanged__ = true; 
     };
    
     if ("ke1".equals(_name)) 
     { 
      _model.ke1 = getDouble("ke1"); 
      __ke1_canBeChanged__ = true; 
     };
    
     if ("ke2".equals(_name)) 
     { 
      _model.ke2 = getDouble("ke2"); 
      __ke2_canBeChanged__ = true; 
     };
    
     if ("KEtotal".equals(_name)) 
     { 
      _model.KEtotal = getDouble("KEtotal"); 
      __KEtotal_canBeChanged__ = true; 
     };
    
     if ("p1".equals(_name)) 
     { 
      _model.p1 = getDouble("p1"); 
      __p1_canBeChanged__ = true; 
     };
    
     if ("p2".equals(_name)) 
     { 
      _model.p2 = getDouble("p2"); 
      __p2_canBeChanged__ = true; 
     };
    
     if ("Ptotal".equals(_name)) 
     { 
      _model.Ptotal = getDouble("Ptotal"); 
      __Ptotal_canBeChanged__ = true; 
     };
    
  }

  /**
   * Pushes model state out to the controls, one setValue per variable. Every name whose flag is
   * false is skipped, so a control that has been blocked keeps its own value and is not
   * overwritten by the model.
   */
  public void propagateValues()
  {

    // The running state is pushed every time, with no flag checks. playPauseButton is bound to
    // _isPaused, so this keeps its image and action pair in step with the simulation.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());

    if(__options_canBeChanged__) { setValue("options",_model.options); }
    if(__initData_canBeChanged__) { setValue("initData",_model.initData); }
    if(__m1_canBeChanged__) { setValue("m1",_model.m1); }
    if(__m2_canBeChanged__) { setValue("m2",_model.m2); }
    if(__v1_i_canBeChanged__) { setValue("v1_i",_model.v1_i); }
    if(__v1_canBeChanged__) { setValue("v1",_model.v1); }
    if(__v2_i_canBeChanged__) { setValue("v2_i",_model.v2_i); }
    if(__v2_canBeChanged__) { setValue("v2",_model.v2); }
    if(__v1_f_canBeChanged__) { setValue("v1_f",_model.v1_f); }
    if(__v2_f_canBeChanged__) { setValue("v2_f",_model.v2_f); }
    if(__x2pos_canBeChanged__) { setValue("x2pos",_model.x2pos); }
    if(__x1_i_canBeChanged__) { setValue("x1_i",_model.x1_i); }
    if(__x2_i_canBeChanged__) { setValue("x2_i",_model.x2_i); }
    if(__x1_canBeChanged__) { setValue("x1",_model.x1); }
    if(__x2_canBeChanged__) { setValue("x2",_model.x2); }
    if(__wheelSize_canBeChanged__) { setValue("wheelSize",_model.wheelSize); }
    if(__cartWidth_canBeChanged__) { setValue("cartWidth",_model.cartWidth); }
    if(__cartHeight_canBeChanged__) { setValue("cartHeight",_model.cartHeight); }
    if(__e_canBeChanged__) { setValue("e",_model.e); }
    if(__factor_canBeChanged__) { setValue("factor",_model.factor); }
    if(__t_canBeChanged__) { setValue("t",_model.t); }
    if(__dt_canBeChanged__) { setValue("dt",_model.dt); }
    if(__ang1_canBeChanged__) { setValue("ang1",_model.ang1); }
    if(__ang2_canBeChanged__) { setValue("ang2",_model.ang2); }
    if(__ke1_canBeChanged__) { setValue("ke1",_model.ke1); }
    if(__ke2_canBeChanged__) { setValue("ke2",_model.ke2); }
    if(__KEtotal_canBeChanged__) { setValue("KEtotal",_model.KEtotal); }
    if(__p1_canBeChanged__) { setValue("p1",_model.p1); }
    if(__p2_canBeChanged__) { setValue("p2",_model.p2); }
    if(__Ptotal_canBeChanged__) { setValue("Ptotal",_model.Ptotal); }
  }

  /**
   * Stops propagateValues from overwriting one named variable by setting its flag to false. The
   * same if-chain as read(String) is used, so an unknown or null name has no effect, and blocking
   * the same name twice is the same as blocking it once.
   */
  public void blockVariable(String _name)
  {
     if ("options".equals(_name)) 
     { 
      __options_canBeChanged__ = false; 
     };
    
     if ("initData".equals(_name)) 
     { 
      __initData_canBeChanged__ = false; 
     };
    
     if ("m1".equals(_name)) 
     { 
      __m1_canBeChanged__ = false; 
     };
    
     if ("m2".equals(_name)) 
     { 
      __m2_canBeChanged__ = false; 
     };
    
     if ("v1_i".equals(_name)) 
     { 
      __v1_i_canBeChanged__ = false; 
     };
    
     if ("v1".equals(_name)) 
     { 
      __v1_canBeChanged__ = false; 
     };
    
     if ("v2_i".equals(_name)) 
     { 
      __v2_i_canBeChanged__ = false; 
     };
    
     if ("v2".equals(_name)) 
     { 
      __v2_canBeChanged__ = false; 
     };
    
     if ("v1_f".equals(_name)) 
     { 
      __v1_f_canBeChanged__ = false; 
     };
    
     if ("v2_f".equals(_name)) 
     { 
      __v2_f_canBeChanged__ = false; 
     };
    
     if ("x2pos".equals(_name)) 
     { 
      __x2pos_canBeChanged__ = false; 
     };
    
     if ("x1_i".equals(_name)) 
     { 
      __x1_i_canBeChanged__ = false; 
     };
    
     if ("x2_i".equals(_name)) 
     { 
      __x2_i_canBeChanged__ = false; 
     };
    
     if ("x1".equals(_name)) 
     { 
      __x1_canBeChanged__ = false; 
     };
    
     if ("x2".equals(_name)) 
     { 
      __x2_canBeChanged__ = false; 
     };
    
     if ("wheelSize".equals(_name)) 
     { 
      __wheelSize_canBeChanged__ = false; 
     };
    
     if ("cartWidth".equals(_name)) 
     { 
      __cartWidth_canBeChanged__ = false; 
     };
    
     if ("cartHeight".equals(_name)) 
     { 
      __cartHeight_canBeChanged__ = false; 
     };
    
     if ("e".equals(_name)) 
     { 
      __e_canBeChanged__ = false; 
     };
    
     if ("factor".equals(_name)) 
     { 
      __factor_canBeChanged__ = false; 
     };
    
     if ("t".equals(_name)) 
     { 
      __t_canBeChanged__ = false; 
     };
    
     if ("dt".equals(_name)) 
     { 
      __dt_canBeChanged__ = false; 
     };
    
     if ("ang1".equals(_name)) 
     { 
      __ang1_canBeChanged__ = false; 
     };
    
     if ("ang2".equals(_name)) 
     { 
      __ang2_canBeChanged__ = false; 
     };
    
     if ("ke1".equals(_name)) 
     { 
      __ke1_canBeChanged__ = false; 
     };
    
     if ("ke2".equals(_name)) 
     { 
      __ke2_canBeChanged__ = false; 
     };
    
     if ("KEtotal".equals(_name)) 
     { 
      __KEtotal_canBeChanged__ = false; 
     };
    
     if ("p1".equals(_name)) 
     { 
      __p1_canBeChanged__ = false; 
     };
    
     if ("p2".equals(_name)) 
     { 
      __p2_canBeChanged__ = false; 
     };
    
     if ("Ptotal".equals(_name)) 
     { 
      __Ptotal_canBeChanged__ = false; 
     };
    
   }

  /**
   * All 30 flags start out true, so before any blocking takes place, every model value is pushed
   * to its control.
   */
  private boolean __options_canBeChanged__ = true;
  private boolean __initData_canBeChanged__ = true;
  private boolean __m1_canBeChanged__ = true;
  private boolean __m2_canBeChanged__ = true;
  private boolean __v1_i_canBeChanged__ = true;
  private boolean __v1_canBeChanged__ = true;
  private boolean __v2_i_canBeChanged__ = true;
  private boolean __v2_canBeChanged__ = true;
  private boolean __v1_f_canBeChanged__ = true;
  private boolean __v2_f_canBeChanged__ = true;
  private boolean __x2pos_canBeChanged__ = true;
  private boolean __x1_i_canBeChanged__ = true;
  private boolean __x2_i_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __wheelSize_canBeChanged__ = true;
  private boolean __cartWidth_canBeChanged__ = true;
  private boolean __cartHeight_canBeChanged__ = true;
  private boolean __e_canBeChanged__ = true;
  private boolean __factor_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __ang1_canBeChanged__ = true;
  private boolean __ang2_canBeChanged__ = true;
  private boolean __ke1_canBeChanged__ = true;
  private boolean __ke2_canBeChanged__ = true;
  private boolean __KEtotal_canBeChanged__ = true;
  private boolean __p1_canBeChanged__ = true;
  private boolean __p2_canBeChanged__ = true;
  private boolean __Ptotal_canBeChanged__ = true;

  // -------------------------
  // Elements' creation
  // -------------------------

 
  private void createControl() 
  {
    // Created first, with visible set to false, a green background and a 100x100 size. No other
    // element names it as a parent here, and reset does not touch it.
    addElement (new ControlFrame(),"_TOP_SECRET_")
    .setProperty("waitForReset","true")
    .setProperty("visible","false")
    .setProperty("background","green")
    .setProperty("size","100,100");

    
    // The main window. exit is set to true and onExit calls _model._onExit() when the window
    // closes. Its border layout places drawingPanel in the center, TopPanel at the north and
    // buttonsPanel at the south. Like every element here, it carries the second action
    // updateAfterModelAction().
    drawingFrame = (java.awt.Component)
    addElement (new ControlFrame(),"drawingFrame")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("exit","true")
    .setProperty("onExit","_model._onExit()")
    .setProperty("waitForReset","true")
    .setProperty("title","1D Collision")
    .setProperty("layout","border")
    .setProperty("visible","true")
    .setProperty("size","700,200")
    .getObject();
    
    
    // Autoscaling is off, so the view stays fixed at x from -2.5 to 2.5 (5 world units across the
    // 700-pixel-wide frame) and y from -0.2 to 0.8.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D)
    addElement (new ControlDrawingPanel(),"drawingPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","drawingFrame")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","-2.5")
    .setProperty("maximumX","2.5")
    .setProperty("minimumY","-0.2")
    .setProperty("maximumY","0.8")
    .setProperty("aliasing","true")
    .getObject();
    
    
    // The x position and the two sizes come from model methods, named in the percent-delimited
    // strings. The wheel center stays at y=0 because of CENTERED placement, and the transformation
    // is driven by ang1. blueWheel2 shares ang1, so the two blue wheels turn together.
    blueWheel1 = (org.opensourcephysics.drawing2d.ElementShape)
    addElement (new ControlShape2D(),"blueWheel1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","%_model._method_for_blueWheel1_x()%")
    .setProperty("y","0")
    .setProperty("sizeX","%_model._method_for_blueWheel1_sizeX()%")
    .setProperty("sizeY","%_model._method_for_blueWheel1_sizeY()%")
    .setProperty("transformation","ang1")
    .setProperty("style","WHEEL")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("fillColor","BLACK")
    .setProperty("lineWidth","2")
    .getObject();
    
    
    blueWheel2 = (org.opensourcephysics.drawing2d.ElementShape)
    addElement (new ControlShape2D(),"blueWheel2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","%_model._method_for_blueWheel2_x()%")
    .setProperty("y","0")
    .setProperty("sizeX","%_model._method_for_blueWheel2_sizeX()%")
    .setProperty("sizeY","%_model._method_for_blueWheel2_sizeY()%")
    .setProperty("transformation","ang1")
    .setProperty("style","WHEEL")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("fillColor","BLACK")
    .setProperty("lineWidth","2")
    .getObject();
    
    
    // The red wheels use ang2 instead of ang1, so they turn independently of the blue cart's
    // wheels.
    redWheel1 = (org.opensourcephysics.drawing2d.ElementShape)
    addElement (new ControlShape2D(),"redWheel1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","%_model._method_for_redWheel1_x()%")
    .setProperty("y","0")
    .setProperty("sizeX","%_model._method_for_redWheel1_sizeX()%")
    .setProperty("sizeY","%_model._method_for_redWheel1_sizeY()%")
    .setProperty("transformation","ang2")
    .setProperty("style","WHEEL")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("fillColor","BLACK")
    .setProperty("lineWidth","2")
    .getObject();
    
    
    redWheel2 = (org.opensourcephysics.drawing2d.ElementShape)
    addElement (new ControlShape2D(),"redWheel2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","%_model._method_for_redWheel2_x()%")
    .setProperty("y","0")
    .setProperty("sizeX","%_model._method_for_redWheel2_sizeX()%")
    .setProperty("sizeY","%_model._method_for_redWheel2_sizeY()%")
    .setProperty("transformation","ang2")
    .setProperty("style","WHEEL")
    .setProperty("elementposition","CENTERED")
    .setProperty("lineColor","WHITE")
    .setProperty("fillColor","BLACK")
    .setProperty("lineWidth","2")
    .getObject();
    
    
    // Bound straight to the model variables x1, cartWidth and cartHeight. The SOUTH anchor puts
    // the cart's bottom edge at y=0, the same height as the wheel centers. It gets no fill color,
    // unlike rightCart below.
    leftCart = (org.opensourcephysics.drawing2d.ElementShape)
    addElement (new ControlShape2D(),"leftCart")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x1")
    .setProperty("y","0")
    .setProperty("sizeX","cartWidth")
    .setProperty("sizeY","cartHeight")
    .setProperty("style","ROUND_RECTANGLE")
    .setProperty("elementposition","SOUTH")
    .getObject();
    
    
    // Same as leftCart except that it follows x2 and is filled red.
    rightCart = (org.opensourcephysics.drawing2d.ElementShape)
    addElement (new ControlShape2D(),"rightCart")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("x","x2")
    .setProperty("y","0")
    .setProperty("sizeX","cartWidth")
    .setProperty("sizeY","cartHeight")
    .setProperty("style","ROUND_RECTANGLE")
    .setProperty("elementposition","SOUTH")
    .setProperty("fillColor","RED")
    .getObject();
    
    
    // The NORTH anchor puts the table's top edge at the y value returned by the model method, with
    // the table extending 1 unit downward. Its width of 6 is greater than the 5-unit visible span,
    // so it always fills the panel sideways. No x is set.
    table = (org.opensourcephysics.drawing2d.ElementShape)
    addElement (new ControlShape2D(),"table")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","drawingPanel")
    .setProperty("y","%_model._method_for_table_y()%")
    .setProperty("sizeX","6")
    .setProperty("sizeY","1")
    .setProperty("style","RECTANGLE")
    .setProperty("elementposition","NORTH")
    .setProperty("lineColor","128,128,64")
    .setProperty("fillColor","128,128,64")
    .getObject();
    
    
    // A left-aligned flow panel with no gaps. It holds startPanel, then the four sliders, the e
    // slider and the combo box, in the order they are added below.
    buttonsPanel = (javax.swing.JPanel)
    addElement (new ControlPanel(),"buttonsPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","south")
    .setProperty("parent","drawingFrame")
    .setProperty("layout","FLOW:left,0,0")
    .setProperty("borderType","LOWERED_ETCHED")
    .getObject();
    
    
    // A grid of two rows and one column, so playPauseButton (north) sits above resetButton
    // (south).
    startPanel = (javax.swing.JPanel)
    addElement (new ControlPanel(),"startPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("layout","GRID:2,1,0,0")
    .getObject();
    
    
    // Its state follows _isPaused, the value pushed in propagateValues. The on state pairs the
    // play image with actionOn, and the off state pairs the pause image with actionOff.
    playPauseButton = (javax.swing.JButton)
    addElement (new ControlTwoStateButton(),"playPauseButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","north")
    .setProperty("parent","startPanel")
    .setProperty("variable","_isPaused")
    .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
    .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
    .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
    .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
    .getObject();
    
    
    resetButton = (javax.swing.JButton)
    addElement (new ControlButton(),"resetButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","south")
    .setProperty("parent","startPanel")
    .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
    .setProperty("action","_model._method_for_resetButton_action()")
    .getObject();
    
    
    // Range 1 to 5 with 5 ticks gives the steps 1, 2, 3, 4 and 5. With closest set, the value
    // settles on the nearest tick, and the format shows it as a whole number of kilograms. After
    // each change, _method_for_m1_action runs on the model.
    m1 = (org.colos.ejs.library.control.swing.JSliderDouble)
    addElement (new ControlSlider(),"m1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("variable","m1")
    .setProperty("value","1")
    .setProperty("minimum","1")
    .setProperty("maximum","5")
    .setProperty("format","m1 = 0 kg")
    .setProperty("ticks","5")
    .setProperty("closest","true")
    .setProperty("action","_model._method_for_m1_action()")
    .setProperty("size","100,50")
    .setProperty("background","BLUE")
    .setProperty("foreground","WHITE")
    .getObject();
    
    
    // Range 0 to 4 with 5 ticks gives the steps 0, 1, 2, 3 and 4 m/s. The slider starts at 1.
    v1_i = (org.colos.ejs.library.control.swing.JSliderDouble)
    addElement (new ControlSlider(),"v1_i")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("variable","v1_i")
    .setProperty("value","1")
    .setProperty("minimum","0.0")
    .setProperty("maximum","4")
    .setProperty("format","v1_i = 0 m/s")
    .setProperty("ticks","5")
    .setProperty("closest","true")
    .setProperty("action","_model._method_for_v1_i_action()")
    .setProperty("size","120,50")
    .setProperty("background","BLUE")
    .setProperty("foreground","WHITE")
    .getObject();
    
    
    m2 = (org.colos.ejs.library.control.swing.JSliderDouble)
    addElement (new ControlSlider(),"m2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("variable","m2")
    .setProperty("value","1")
    .setProperty("minimum","1")
    .setProperty("maximum","5")
    .setProperty("format","m2 = 0 kg")
    .setProperty("ticks","5")
    .setProperty("closest","true")
    .setProperty("action","_model._method_for_m2_action()")
    .setProperty("size","100,50")
    .setProperty("background","RED")
    .setProperty("foreground","WHITE")
    .getObject();
    
    
    // Range -2 to 2 with 5 ticks gives the steps -2, -1, 0, 1 and 2 m/s. The slider starts at -1,
    // so the two carts begin moving toward each other at their default positions.
    v2_i = (org.colos.ejs.library.control.swing.JSliderDouble)
    addElement (new ControlSlider(),"v2_i")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("variable","v2_i")
    .setProperty("value","-1")
    .setProperty("minimum","-2")
    .setProperty("maximum","2")
    .setProperty("format","v2_i = 0 m/s")
    .setProperty("ticks","5")
    .setProperty("closest","true")
    .setProperty("action","_model._method_for_v2_i_action()")
    .setProperty("size","120,50")
    .setProperty("background","RED")
    .setProperty("foreground","WHITE")
    .getObject();
    
    
    // Range 0 to 1 with 11 ticks gives the steps 0.0, 0.1, up to 1.0, shown to one decimal place.
    // The slider starts at 1.
    e = (org.colos.ejs.library.control.swing.JSliderDouble)
    addElement (new ControlSlider(),"e")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("variable","e")
    .setProperty("value","1")
    .setProperty("minimum","0")
    .setProperty("maximum","1")
    .setProperty("format","e = 0.0")
    .setProperty("ticks","11")
    .setProperty("closest","true")
    .setProperty("action","_model._method_for_e_action()")
    .setProperty("size","100,50")
    .getObject();
    
    
    // The option list is the model's options string and the selection is bound to initData; both
    // are named through percent-delimited expressions. Any change runs
    // _method_for_redStartPos_action.
    redStartPos = (javax.swing.JComboBox)
    addElement (new ControlComboBox(),"redStartPos")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttonsPanel")
    .setProperty("options","%options%")
    .setProperty("variable","%initData%")
    .setProperty("value","null")
    .setProperty("action","_model._method_for_redStartPos_action()")
    .getObject();
    
    
    // A centered flow panel above the drawing that holds the two velocity readouts.
    TopPanel = (javax.swing.JPanel)
    addElement (new ControlPanel(),"TopPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","north")
    .setProperty("parent","drawingFrame")
    .setProperty("layout","FLOW:center,0,0")
    .getObject();
    
    
    // Not editable, so it only shows the model's v1, to two decimal places. v2 next to it does the
    // same for v2 on a red background.
    v1 = (javax.swing.JTextField)
    addElement (new ControlParsedNumberField(),"v1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","TopPanel")
    .setProperty("variable","v1")
    .setProperty("format","v1 = 0.00 m/s")
    .setProperty("editable","false")
    .setProperty("columns","9")
    .setProperty("background","BLUE")
    .setProperty("foreground","WHITE")
    .setProperty("font","Trebuchet MS,PLAIN,18")
    .getObject();
    
    
    v2 = (javax.swing.JTextField)
    addElement (new ControlParsedNumberField(),"v2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","TopPanel")
    .setProperty("variable","v2")
    .setProperty("format","v2 = 0.00 m/s")
    .setProperty("editable","false")
    .setProperty("columns","9")
    .setProperty("background","RED")
    .setProperty("foreground","WHITE")
    .setProperty("font","Trebuchet MS,PLAIN,18")
    .getObject();
    
    
    // A second window placed at 0,250. Its VBOX layout stacks the momentum panel above the energy
    // panel.
    plottingFrame = (java.awt.Component)
    addElement (new ControlFrame(),"plottingFrame")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("waitForReset","true")
    .setProperty("title","Momentum and Energy")
    .setProperty("layout","VBOX")
    .setProperty("visible","true")
    .setProperty("location","0,250")
    .setProperty("size","600,400")
    .getObject();
    
    
    // The time axis is fixed from 0 to 4 seconds. The y axis rescales to the momentum data, with a
    // 15 percent margin.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D)
    addElement (new ControlPlottingPanel(),"plottingPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","plottingFrame")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","true")
    .setProperty("minimumX","0")
    .setProperty("maximumX","4")
    .setProperty("yMarginPercentage","15")
    .setProperty("title","Momentum vs. time")
    .setProperty("titleX","time (s)")
    .setProperty("titleY","Momentum (kgm/s)")
    .getObject();
    
    
    // Each trace plots a point at (t, p1) on every update. With norepeat set, a repeated point is
    // skipped, and connected joins successive points into a line. Blue is used for cart 1,
    // matching its sliders and readout.
    plot = (org.opensourcephysics.displayejs.InteractiveTrace)
    addElement (new ControlTrace(),"plot")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","plottingPanel")
    .setProperty("x","t")
    .setProperty("y","p1")
    .setProperty("norepeat","true")
    .setProperty("connected","true")
    .setProperty("color","BLUE")
    .setProperty("stroke","2")
    .getObject();
    
    
    plot2 = (org.opensourcephysics.displayejs.InteractiveTrace)
    addElement (new ControlTrace(),"plot2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","plottingPanel")
    .setProperty("x","t")
    .setProperty("y","p2")
    .setProperty("norepeat","true")
    .setProperty("connected","true")
    .setProperty("color","RED")
    .setProperty("stroke","2")
    .getObject();
    
    
    // Total momentum, drawn in the RGB color 128,0,192 to tell it apart from the blue and red
    // per-cart curves.
    plot23 = (org.opensourcephysics.displayejs.InteractiveTrace)
    addElement (new ControlTrace(),"plot23")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","plottingPanel")
    .setProperty("x","t")
    .setProperty("y","Ptotal")
    .setProperty("norepeat","true")
    .setProperty("connected","true")
    .setProperty("color","128,0,192")
    .setProperty("stroke","2")
    .getObject();
    
    
    // Same time axis as the momentum panel, but with minimumY set to 0. Autoscale then adjusts
    // only the rest of the y range.
    plottingPanel2 = (org.opensourcephysics.drawing2d.PlottingPanel2D)
    addElement (new ControlPlottingPanel(),"plottingPanel2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","south")
    .setProperty("parent","plottingFrame")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","true")
    .setProperty("minimumX","0")
    .setProperty("maximumX","4")
    .setProperty("minimumY","0")
    .setProperty("yMarginPercentage","15")
    .setProperty("title","Kinetic Energy vs. time")
    .setProperty("titleX","time (s)")
    .setProperty("titleY","Kinetic Energy (J)")
    .getObject();
    
    
    plot3 = (org.opensourcephysics.displayejs.InteractiveTrace)
    addElement (new ControlTrace(),"plot3")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","plottingPanel2")
    .setProperty("x","t")
    .setProperty("y","ke1")
    .setProperty("norepeat","true")
    .setProperty("connected","true")
    .setProperty("color","BLUE")
    .setProperty("stroke","2")
    .getObject();
    
    
    plot22 = (org.opensourcephysics.displayejs.InteractiveTrace)
    addElement (new ControlTrace(),"plot22")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","plottingPanel2")
    .setProperty("x","t")
    .setProperty("y","ke2")
    .setProperty("norepeat","true")
    .setProperty("connected","true")
    .setProperty("color","RED")
    .setProperty("stroke","2")
    .getObject();
    
    
    // Total kinetic energy, drawn in the same color as total momentum in the other panel.
    plot222 = (org.opensourcephysics.displayejs.InteractiveTrace)
    addElement (new ControlTrace(),"plot222")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","plottingPanel2")
    .setProperty("x","t")
    .setProperty("y","KEtotal")
    .setProperty("norepeat","true")
    .setProperty("connected","true")
    .setProperty("color","128,0,192")
    .setProperty("stroke","2")
    .getObject();
    
   } // End of createControl method

  /**
   * Resets the view to its default state.
   */
  public void reset() { 

    // Restores only fixed property values. Properties bound to the model, such as x, sizeX,
    // variable and action, are left alone because they follow the model on each update.
    getElement("drawingFrame").setProperty("title","1D Collision").setProperty("visible","true");

    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-2.5").setProperty("maximumX","2.5").setProperty("minimumY","-0.2").setProperty("maximumY","0.8").setProperty("aliasing","true");

    getElement("blueWheel1").setProperty("y","0").setProperty("style","WHEEL").setProperty("elementposition","CENTERED").setProperty("lineColor","WHITE").setProperty("fillColor","BLACK").setProperty("lineWidth","2");

    getElement("blueWheel2").setProperty("y","0").setProperty("style","WHEEL").setProperty("elementposition","CENTERED").setProperty("lineColor","WHITE").setProperty("fillColor","BLACK").setProperty("lineWidth","2");

    getElement("redWheel1").setProperty("y","0").setProperty("style","WHEEL").setProperty("elementposition","CENTERED").setProperty("lineColor","WHITE").setProperty("fillColor","BLACK").setProperty("lineWidth","2");

    getElement("redWheel2").setProperty("y","0").setProperty("style","WHEEL").setProperty("elementposition","CENTERED").setProperty("lineColor","WHITE").setProperty("fillColor","BLACK").setProperty("lineWidth","2");

    getElement("leftCart").setProperty("y","0").setProperty("style","ROUND_RECTANGLE").setProperty("elementposition","SOUTH");

    getElement("rightCart").setProperty("y","0").setProperty("style","ROUND_RECTANGLE").setProperty("elementposition","SOUTH").setProperty("fillColor","RED");

    getElement("table").setProperty("sizeX","6").setProperty("sizeY","1").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("lineColor","128,128,64").setProperty("fillColor","128,128,64");

    getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");

    getElement("startPanel");

    getElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");

    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");

    getElement("m1").setProperty("value","1").setProperty("minimum","1").setProperty("maximum","5").setProperty("format","m1 = 0 kg").setProperty("ticks","5").setProperty("closest","true").setProperty("size","100,50").setProperty("background","BLUE").setProperty("foreground","WHITE");

    getElement("v1_i").setProperty("value","1").setProperty("minimum","0.0").setProperty("maximum","4").setProperty("format","v1_i = 0 m/s").setProperty("ticks","5").setProperty("closest","true").setProperty("size","120,50").setProperty("background","BLUE").setProperty("foreground","WHITE");

    getElement("m2").setProperty("value","1").setProperty("minimum","1").setProperty("maximum","5").setProperty("format","m2 = 0 kg").setProperty("ticks","5").setProperty("closest","true").setProperty("size","100,50").setProperty("background","RED").setProperty("foreground","WHITE");

    getElement("v2_i").setProperty("value","-1").setProperty("minimum","-2").setProperty("maximum","2").setProperty("format","v2_i = 0 m/s").setProperty("ticks","5").setProperty("closest","true").setProperty("size","120,50").setProperty("background","RED").setProperty("foreground","WHITE");

    getElement("e").setProperty("value","1").setProperty("minimum","0").setProperty("maximum","1").setProperty("format","e = 0.0").setProperty("ticks","11").setProperty("closest","true").setProperty("size","100,50");

    // Clears the combo box selection back to "null", as in createControl. Its options and variable
    // bindings still come from the model.
    getElement("redStartPos").setProperty("value","null");

    getElement("TopPanel");

    getElement("v1").setProperty("format","v1 = 0.00 m/s").setProperty("editable","false").setProperty("columns","9").setProperty("background","BLUE").setProperty("foreground","WHITE").setProperty("font","Trebuchet MS,PLAIN,18");

    getElement("v2").setProperty("format","v2 = 0.00 m/s").setProperty("editable","false").setProperty("columns","9").setProperty("background","RED").setProperty("foreground","WHITE").setProperty("font","Trebuchet MS,PLAIN,18");

    getElement("plottingFrame").setProperty("title","Momentum and Energy").setProperty("visible","true");

    getElement("plottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","0").setProperty("maximumX","4").setProperty("yMarginPercentage","15").setProperty("title","Momentum vs. time").setProperty("titleX","time (s)").setProperty("titleY","Momentum (kgm/s)");

    getElement("plot").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2");

    getElement("plot2").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2");

    getElement("plot23").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","128,0,192").setProperty("stroke","2");

    getElement("plottingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","0").setProperty("maximumX","4").setProperty("minimumY","0").setProperty("yMarginPercentage","15").setProperty("title","Kinetic Energy vs. time").setProperty("titleX","time (s)").setProperty("titleY","Kinetic Energy (J)");

    getElement("plot3").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2");

    getElement("plot22").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2");

    getElement("plot222").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","128,0,192").setProperty("stroke","2");

    // Turns every flag back on, so the next propagateValues call pushes all 30 variables,
    // including any that were blocked before the reset.
    __options_canBeChanged__ = true;
    __initData_canBeChanged__ = true;
    __m1_canBeChanged__ = true;
    __m2_canBeChanged__ = true;
    __v1_i_canBeChanged__ = true;
    __v1_canBeChanged__ = true;
    __v2_i_canBeChanged__ = true;
    __v2_canBeChanged__ = true;
    __v1_f_canBeChanged__ = true;
    __v2_f_canBeChanged__ = true;
    __x2pos_canBeChanged__ = true;
    __x1_i_canBeChanged__ = true;
    __x2_i_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __wheelSize_canBeChanged__ = true;
    __cartWidth_canBeChanged__ = true;
    __cartHeight_canBeChanged__ = true;
    __e_canBeChanged__ = true;
    __factor_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __ang1_canBeChanged__ = true;
    __ang2_canBeChanged__ = true;
    __ke1_canBeChanged__ = true;
    __ke2_canBeChanged__ = true;
    __KEtotal_canBeChanged__ = true;
    __p1_canBeChanged__ = true;
    __p2_canBeChanged__ = true;
    __Ptotal_canBeChanged__ = true;

    // The parent reset runs last, after each element's fixed properties and every flag have been
    // restored.
    super.reset();
  }



}
