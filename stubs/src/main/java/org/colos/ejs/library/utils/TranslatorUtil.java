/*
 * Stand-in for the framework's TranslatorUtil: the project only creates one; this program has a
 * single language.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
