package health.hms.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.startup.InitializationProvider;
import health.hms.stubs.SoftwareKeyStore;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (surefire's default includes skip the name): the app's activity started under
 * Robolectric's sandbox by {@link Launcher} and driven by one command a line:
 * <pre>
 *   tap &lt;text&gt;               click the node showing that text (or content description)
 *   type &lt;label&gt; = &lt;text&gt;   set the text of the field whose label or placeholder is &lt;label&gt;
 *   scroll &lt;text&gt;            scroll until the node with that text is in view
 *   back                      press back
 *   print                     print the texts on screen, one a line, between ---- screen ---- and ---- end ----
 *   shot &lt;file.png&gt;          save a screenshot
 *   wait &lt;ms&gt;                let that much time pass (main looper clock; real time too, up to 10 s)
 *   quit                      finish (so does the end of input)
 * </pre>
 * Blank lines and lines starting with # are skipped. The main looper is idled after each command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchSession {
  static final String SCRIPT_PROPERTY = "hms.launcher.script";
  static final String ACTIVITY_PROPERTY = "hms.launcher.activity";
  static final long REAL_WAIT_CAP_MS = 10_000;

  @Test
  @SuppressWarnings("unchecked")
  public void run() throws Exception {
    String name = System.getProperty(ACTIVITY_PROPERTY, "health.hms.MainActivity");
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
    // The host's part: the Keystore stand-in the database key needs, and WorkManager's startup
    // provider (the manifest declares it; Robolectric does not start providers by itself).
    SoftwareKeyStore.install();
    Robolectric.setupContentProvider(InitializationProvider.class, "health.hms.androidx-startup");
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
    Activity activity = controller.get();
    current = activity;
    settle();
    String script = System.getProperty(SCRIPT_PROPERTY, "-");
    boolean interactive = "-".equals(script) && System.console() != null;
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
        "-".equals(script) ? System.in : new FileInputStream(script), StandardCharsets.UTF_8))) {
      if (interactive) {
        System.out.println("Started " + name + ". Commands: tap, type, scroll, back, print, shot, wait, quit.");
      }
      while (true) {
        if (interactive) {
          System.out.print("> ");
          System.out.flush();
        }
        String line = in.readLine();
        if (line == null) {
          break;
        }
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
          continue;
        }
        if (!interactive) {
          System.out.println("> " + line);
        }
        if (!execute(activity, line)) {
          break;
        }
        System.out.flush();
      }
    }
    controller.pause().stop().destroy();
  }

  /** Runs one command; false for quit. Problems are reported with a leading "! ". */
  private static boolean execute(Activity activity, String line) throws Exception {
    int space = line.indexOf(' ');
    String command = space < 0 ? line : line.substring(0, space);
    String arg = space < 0 ? "" : line.substring(space + 1).trim();
    switch (command) {
      case "quit":
        return false;
      case "tap":
        if (!ScreenDriver.click(activity, arg)) {
          System.out.println("! nothing to tap with text: " + arg);
        }
        break;
      case "type": {
        int eq = arg.indexOf(" = ");
        if (eq < 0) {
          System.out.println("! usage: type <label> = <text>");
          break;
        }
        String label = arg.substring(0, eq).trim();
        if (!ScreenDriver.type(activity, label, arg.substring(eq + 3))) {
          System.out.println("! no text field labelled: " + label);
        }
        break;
      }
      case "scroll":
        if (!ScreenDriver.scrollTo(activity, arg)) {
          System.out.println("! could not scroll to: " + arg);
        }
        break;
      case "back":
        ScreenDriver.back(activity);
        break;
      case "print": {
        List<String> texts = ScreenDriver.texts(activity);
        System.out.println("---- screen ----");
        for (String t : texts) {
          System.out.println(t);
        }
        System.out.println("---- end ----");
        break;
      }
      case "shot": {
        if (arg.isEmpty()) {
          System.out.println("! usage: shot <file.png>");
          break;
        }
        File file = new File(arg);
        ScreenDriver.screenshot(activity, file);
        System.out.println("saved " + file.getPath());
        break;
      }
      case "wait":
        try {
          waitFor(Long.parseLong(arg));
        } catch (NumberFormatException e) {
          System.out.println("! usage: wait <ms>");
        }
        break;
      default:
        System.out.println("! unknown command: " + command);
    }
    settle();
    if (activity.isFinishing()) {
      System.out.println("(the activity has finished)");
      return false;
    }
    return true;
  }

  /**
   * Lets ms pass on the main looper's clock (SystemClock), running what falls due on the way.
   * Coroutine delays inside Compose effects count real time, so the same time passes for real too,
   * up to REAL_WAIT_CAP_MS.
   */
  private static void waitFor(long ms) throws InterruptedException {
    long real = Math.min(ms, REAL_WAIT_CAP_MS);
    for (long left = ms; left > 0; left -= 100) {
      long step = Math.min(100, left);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
      Thread.sleep(real * step / ms);
    }
  }

  /** Idles the main looper, with a few frames' time and short real pauses for background work. */
  static void settle() throws InterruptedException {
    for (int round = 0; round < 5; round++) {
      shadowOf(Looper.getMainLooper()).idle();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
      drawFrame();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The display's part: Robolectric draws no frames, and Compose lays out new content while a
   * frame is drawn, so each window is drawn once into a scratch bitmap.
   */
  private static void drawFrame() {
    if (current == null) return;
    for (android.view.View root : ScreenDriver.INSTANCE.windowRoots(current)) {
      if (root.getWidth() <= 0 || root.getHeight() <= 0) continue;
      android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
      root.draw(new android.graphics.Canvas(frame));
      frame.recycle();
    }
  }

  private static Activity current;
}
