package health.hms.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside surefire and drives it with typed commands:
 * {@code java -cp ... health.hms.launcher.Launcher [script-file]} (standard input without a file).
 * The commands are listed in {@link LaunchSession}. The activity is health.hms.MainActivity unless
 * the system property hms.launcher.activity names another class.
 */
public final class Launcher {
  private Launcher() {}

  public static void main(String[] args) {
    if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
      System.setProperty("robolectric.usePreinstrumentedJars", "false");
    }
    if (args.length > 1) {
      System.err.println("usage: Launcher [script-file]   (commands from standard input without a file)");
      System.exit(2);
    }
    // The session runs inside Robolectric's sandbox class loader: hand it the script by property.
    System.setProperty(LaunchSession.SCRIPT_PROPERTY, args.length == 1 ? args[0] : "-");
    Result r = new JUnitCore().run(LaunchSession.class);
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
