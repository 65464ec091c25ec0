/*
 * Stand-in for the framework's Model, written from what this project calls: the members a
 * generated model extends, and the calls it hands on to its simulation.
 */
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  public static TranslatorUtil __translatorUtil;
  public String[] __theArguments;
  public LauncherApplet __theApplet;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract HtmlPageInfo _getHtmlPageInfo(String propertyName, LocaleItem localeItem);

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _resetSolvers();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  /** Stops the run, frees memory and closes the windows; ending the program is left to the caller. */
  public void _onExit() {
    _pause();
    _freeMemory();
    for (String name : _getSimulation().getWindowsList()) {
      Object window = _getView().getElement(name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
