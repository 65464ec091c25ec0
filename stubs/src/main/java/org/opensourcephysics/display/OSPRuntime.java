/*
 * Stand-in for the framework's OSPRuntime, written from what this project calls: tool flags and
 * the look and feel.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /** Sets an installed look and feel, by name (Metal, Nimbus) or class name; decorate as JFrame does. */
  public static boolean setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      return true;
    }
    catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
      return false;
    }
  }

  /** No launcher hosts this program. */
  public static boolean isLauncherMode() { return false; }
}
