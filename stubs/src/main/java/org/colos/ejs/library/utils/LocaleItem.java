/*
 * Stand-in for the framework's LocaleItem, written from what this project calls: a locale named
 * by its id, "_default_" being the default one.
 */
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT_ID = "_default_";
  private final String id;

  private LocaleItem(String id) { this.id = id; }

  /** The item for "_default_" or an available locale such as "es"; null for an id that names no locale. */
  public static LocaleItem getLocaleItem(String id) {
    if (DEFAULT_ID.equals(id)) return new LocaleItem(id);
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.toString().equals(id)) return new LocaleItem(id);
    }
    return null;
  }

  public boolean isDefaultItem() { return DEFAULT_ID.equals(id); }

  @Override
  public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).id.equals(id); }

  @Override
  public int hashCode() { return id.hashCode(); }
}
