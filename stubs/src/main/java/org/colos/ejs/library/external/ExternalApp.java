/*
 * Stand-in for the framework's ExternalApp type: an application linked to a model. This model
 * links none.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
