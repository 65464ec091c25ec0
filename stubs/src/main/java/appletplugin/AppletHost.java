/*
 * Stand-in for a browser's applet plug-in, which no machine here has. It does the plug-in's part
 * and no more: it creates the applet class named on its command line, gives it the current folder
 * as code base, calls init(), shows it in a window of the size given, calls start(), and calls
 * stop() and destroy() when that window closes.
 * Usage: java -cp target/classes appletplugin.AppletHost APPLET_CLASS WIDTH HEIGHT
 */
package appletplugin;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  private final URL codebase;

  private AppletHost(URL codebase) { this.codebase = codebase; }

  public static void main(String[] args) throws Exception {
    open(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]));
  }

  /** Starts the applet and returns the window that shows it. */
  public static JFrame open(String className, int width, int height) throws Exception {
    Applet applet = (Applet) Class.forName(className).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletHost(new File("").getAbsoluteFile().toURI().toURL()));
    applet.init();
    JFrame window = new JFrame(className);
    applet.setPreferredSize(new Dimension(width, height));
    window.add(applet);
    window.pack();
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    window.setVisible(true);
    applet.start();
    return window;
  }

  @Override
  public boolean isActive() { return true; }

  @Override
  public URL getDocumentBase() { return codebase; }

  @Override
  public URL getCodeBase() { return codebase; }

  @Override
  public String getParameter(String name) { return null; }

  @Override
  public AppletContext getAppletContext() { return null; }

  @Override
  public void appletResize(int width, int height) { }
}
