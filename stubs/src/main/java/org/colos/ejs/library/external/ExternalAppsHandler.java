/*
 * Stand-in for the framework's ExternalAppsHandler, written from what this project calls: it
 * handles the external applications of a model, and no external application is linked in this one.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  /** Resets the initial conditions of the linked applications: there are none. */
  public void resetIC() { }
}
