package health.hms.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import androidx.startup.InitializationProvider;
import health.hms.stubs.SoftwareKeyStore;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Not a test (surefire's default includes skip the name): the app's activity started under
 * Robolectric's sandbox by {@link Launcher} and driven by one command a line:
 * <pre>
 *   tap &lt;text&gt;               click the node showing that text (or content description)
 *                             (a text that nothing clickable holds: the switch or checkbox on its line)
 *   type &lt;label&gt; = &lt;text&gt;   set the text of the field whose label or placeholder is &lt;label&gt;
 *   slide &lt;text&gt; = &lt;value&gt;  set the slider beside that text (its label, or the first after it)
 *   scroll &lt;text&gt;            scroll until the node with that text is in view
 *   back                      press back
 *   print                     print the texts on screen, one a line, between ---- screen ---- and ---- end ----
 *   shot &lt;file.png&gt;          save a screenshot
 *   wait &lt;ms&gt;                let that much time pass (main looper clock; real time too, up to 10 s)
 *   quit                      finish (so does the end of input)
 * </pre>
 * Blank lines and lines starting with # are skipped. The main looper is idled after each command,
 * then each activity the app started is printed ("started: ..."). After the last command the app's
 * cache and files folders are kept in app/target/run-app-files (or the folder that the system
 * property hms.launcher.kept names).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchSession {
  static final String SCRIPT_PROPERTY = "hms.launcher.script";
  static final String ACTIVITY_PROPERTY = "hms.launcher.activity";
  static final String KEPT_PROPERTY = "hms.launcher.kept";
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
    connectNetwork();
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
    Activity activity = controller.get();
    current = activity;
    settle();
    printStartedActivities();
    String script = System.getProperty(SCRIPT_PROPERTY, "-");
    boolean interactive = "-".equals(script) && System.console() != null;
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
        "-".equals(script) ? System.in : new FileInputStream(script), StandardCharsets.UTF_8))) {
      if (interactive) {
        System.out.println("Started " + name + ". Commands: tap, type, slide, scroll, back, print, shot, wait, quit.");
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
    keepFiles(activity);
    controller.pause().stop().destroy();
  }

  /** A phone with a working connection: the active network is connected, with internet, validated. */
  private static void connectNetwork() {
    ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
  }

  /** Prints each activity the app started since the last command, as the phone is handed it. */
  private static void printStartedActivities() {
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    for (Intent started = app.getNextStartedActivity(); started != null; started = app.getNextStartedActivity()) {
      System.out.println("started: " + describe(started));
    }
  }

  /** Action, component, data, type, a chooser's title and the intent it offers, stream and text extras. */
  private static String describe(Intent intent) {
    StringBuilder out = new StringBuilder(intent.getAction() != null ? intent.getAction() : "(no action)");
    if (intent.getComponent() != null) out.append(" component=").append(intent.getComponent().getClassName());
    if (intent.getData() != null) out.append(" data=").append(intent.getData());
    if (intent.getType() != null) out.append(" type=").append(intent.getType());
    if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
      out.append(" title=").append(intent.getCharSequenceExtra(Intent.EXTRA_TITLE));
      Intent offered = intent.getParcelableExtra(Intent.EXTRA_INTENT);
      if (offered != null) out.append(" of [").append(describe(offered)).append(']');
    }
    Bundle extras = intent.getExtras();
    if (extras != null && extras.containsKey(Intent.EXTRA_STREAM)) out.append(" stream=").append(extras.get(Intent.EXTRA_STREAM));
    if (extras != null && extras.containsKey(Intent.EXTRA_TEXT)) out.append(" text=").append(extras.get(Intent.EXTRA_TEXT));
    return out.toString();
  }

  /** Keeps the app's cache and files folders, which go with Robolectric's temporary folder. */
  private static void keepFiles(Context context) throws IOException {
    Path kept = Paths.get(System.getProperty(KEPT_PROPERTY, "app/target/run-app-files"));
    if (Files.exists(kept)) {
      try (Stream<Path> old = Files.walk(kept)) {
        for (Path p : (Iterable<Path>) old.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
      }
    }
    copyTree(context.getCacheDir().toPath(), kept.resolve("cache"));
    copyTree(context.getFilesDir().toPath(), kept.resolve("files"));
    System.out.println("kept the app's cache and files folders in " + kept.toAbsolutePath());
  }

  private static void copyTree(Path from, Path to) throws IOException {
    Files.createDirectories(to);
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> paths = Files.walk(from)) {
      for (Path p : (Iterable<Path>) paths::iterator) {
        Path target = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(target);
        else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
      }
    }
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
      case "slide": {
        int eq = arg.indexOf(" = ");
        float value;
        try {
          value = Float.parseFloat(eq < 0 ? "" : arg.substring(eq + 3).trim());
        } catch (NumberFormatException e) {
          System.out.println("! usage: slide <text> = <value>");
          break;
        }
        String label = arg.substring(0, eq).trim();
        if (!ScreenDriver.slide(activity, label, value)) {
          System.out.println("! no slider beside: " + label);
        }
        break;
      }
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
    printStartedActivities();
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
