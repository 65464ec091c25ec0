/*
 * Runs the collision model as an applet. The static block turns off optional OSP tools before any
 * instance exists. init() registers resource paths and the description page, then builds the model
 * in drawingFrame when a parent frame exists, or without a frame otherwise. Reset, initialize and
 * stop are forwarded to the model.
 */
package users.mmaloney.source.mem2_1DCollision_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class mem2_1DCollisionApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool      = false;    // when this is false, there will be no video exporting anyway
    OSPRuntime.loadDataTool       = false;
    OSPRuntime.loadFourierTool    = false;
    OSPRuntime.loadExportTool     = false;    // when this is false, there will be no view exports
  } // end static

    @Override
    public void init() {
      super.init();
      // The model directory is added as an applet path, relative to the code base, and as a plain
      // path.
      ResourceLoader.addAppletSearchPath("/" + mem2_1DCollision._getModelDirectory());
      ResourceLoader.addSearchPath(getCodeBase()+mem2_1DCollision._getModelDirectory());
      ResourceLoader.addSearchPath(mem2_1DCollision._getModelDirectory());
      mem2_1DCollision._addHtmlPageInfo("Description", "_default_", "Description", "./mem2_1DCollision_Intro 1.html");
      if (getParentFrame()!=null) {
        _model = new mem2_1DCollision("drawingFrame", getParentFrame() , getCodeBase(),  this, null, true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
      }
      else {
        _model = new mem2_1DCollision(null, null , getCodeBase() ,  this, null, true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
      }
      // Runs in both branches, only once the model, simulation and view are assigned.
      _simulation.initEmersion();
    }
    
    @Override
    public void _reset() { _model._reset(); }
    
    @Override
    public void _initialize() { _model._initialize(); }
    
    @Override
    public void stop() { _model._onExit(); }

}
