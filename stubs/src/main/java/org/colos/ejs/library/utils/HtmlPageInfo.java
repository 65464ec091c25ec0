/*
 * Stand-in for the framework's HtmlPageInfo, written from what this project calls: a page of a
 * given locale, its title and its path.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title;
  private final String path;

  public HtmlPageInfo(LocaleItem localeItem, String title, String path) {
    this.localeItem = localeItem;
    this.title = title;
    this.path = path;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getPath() { return path; }
}
