/*
 * Stand-in for the framework's ResourceLoader, written from what this project calls: finds an
 * image or page on the class path or as a file, directly or under each search path.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<String>(Set.of(""));

  public static void addSearchPath(String path) { searchPaths.add(path); }

  /** Applet search paths lie on the class path. */
  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  /** The first match of the name, or null. */
  public static URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      String full = path + name;
      URL url = ResourceLoader.class.getResource(full.startsWith("/") ? full : "/" + full);
      if (url != null) return url;
      File file = new File(full.startsWith("file:") ? full.substring(5) : full);
      try { if (file.isFile()) return file.toURI().toURL(); }
      catch (MalformedURLException exc) { }
    }
    return null;
  }
}
