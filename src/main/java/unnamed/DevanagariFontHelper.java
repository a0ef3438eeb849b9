/*
 * Draws, measures, wraps and shortens text on an Android Canvas so that characters in
 * U+0900–U+097F are drawn with a bundled Devanagari font, while other text keeps the caller's
 * Paint. The font is copied from a raw resource into the cache directory and built with a 'wght'
 * variation. The resulting regular and bold Typefaces are cached in static fields, and a failed
 * load leaves them null so the next call tries again. Every draw entry point measures and draws
 * through the same path: scan for Devanagari, pick a face from the Paint's boldness, split the
 * text into runs, give each run its own Paint copy, and sum the advances. The same class also
 * holds shared constant instances told apart by a type byte, Compose node-setter constants, a
 * reflective window-bounds calculation, and service bind and unbind helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.wrappers.Wrappers;
import health.hms.R;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/*
 * Draws and measures text with a bundled Devanagari font. Instances are small shared
 * singletons whose behaviour is selected by {@code type}.
 */
public final class DevanagariFontHelper {
    // The layout-node setters (ComposeUiNode's) under the names PrescriptionSheet reads.
    public static final NodeSetter SET_MODIFIER_STATE = NodeSetters.SET_POLICY;
    /**
     * Each of these adapts the matching NodeSetters entry to the SemanticsKey2 shape through a
     * method reference, so a call passes its node and value straight to that setter's invoke.
     */
    public static final SemanticsKey2 SET_LOCALS = NodeSetters.SET_LOCALS::invoke;
    public static final SemanticsKey2 SET_HASH = NodeSetters.SET_HASH::invoke;
    public static final SemanticsKey2 SET_MODIFIER = NodeSetters.SET_MODIFIER::invoke;
    /** The measure policy setter under ComposableLambdaImpl's name; a ColumnPolicy gives its policy. */
    public static final SemanticsKey2 SET_MEASURE_POLICY = (node, value) ->
            NodeSetters.SET_POLICY.invoke(node, value instanceof ColumnPolicy ? ((ColumnPolicy) value).policy : value);
    /**
     * These four reuse the NodeSetters objects themselves under a second set of names, rather than
     * wrapping them.
     */
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_POLICY;
    public static final NodeSetter setLocalMap = NodeSetters.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetters.SET_HASH;
    public static final NodeSetter setModifier = NodeSetters.SET_MODIFIER;

    /**
     * Static caches with no synchronization, filled lazily by loadRegularTypeface and
     * selectTypeface. They stay null until a load succeeds, so each call after a failure retries
     * the disk copy and font build.
     */
    public static Typeface regularTypeface;
    public static Typeface boldTypeface;
    public static volatile DevanagariFontHelper instance;
    /**
     * Shared constant instances that differ only in their type byte; toString is the only shown
     * method that reads it.
     */
    public static final DevanagariFontHelper TYPE_1 = new DevanagariFontHelper((byte) 1);
    public static final DevanagariFontHelper TYPE_2 = new DevanagariFontHelper((byte) 2);
    public static final DevanagariFontHelper TYPE_3 = new DevanagariFontHelper((byte) 3);
    public static final DevanagariFontHelper TYPE_4 = new DevanagariFontHelper((byte) 4);
    public static final DevanagariFontHelper TYPE_5 = new DevanagariFontHelper((byte) 5);
    public static final DevanagariFontHelper TYPE_6 = new DevanagariFontHelper((byte) 6);
    public static final Object LOCK = new Object();

    public static final DevanagariFontHelper TYPE_8 = new DevanagariFontHelper((byte) 8);
    public static final DevanagariFontHelper TYPE_9 = new DevanagariFontHelper((byte) 9);
    public static final DevanagariFontHelper TYPE_10 = new DevanagariFontHelper((byte) 10);
    public static final DevanagariFontHelper TYPE_11 = new DevanagariFontHelper((byte) 11);
    public static final DevanagariFontHelper TYPE_12 = new DevanagariFontHelper((byte) 12);

    public static final DevanagariFontHelper TYPE_14 = new DevanagariFontHelper((byte) 14);
    public static final DevanagariFontHelper TYPE_15 = new DevanagariFontHelper((byte) 15);
    public static final DevanagariFontHelper TYPE_16 = new DevanagariFontHelper((byte) 16);
    public static final DevanagariFontHelper TYPE_17 = new DevanagariFontHelper((byte) 17);
    public static final DevanagariFontHelper TYPE_18 = new DevanagariFontHelper((byte) 18);
    public static final DevanagariFontHelper TYPE_19 = new DevanagariFontHelper((byte) 19);
    public static final DevanagariFontHelper TYPE_20 = new DevanagariFontHelper((byte) 20);
    public static final DevanagariFontHelper TYPE_21 = new DevanagariFontHelper((byte) 21);
    public static final DevanagariFontHelper TYPE_22 = new DevanagariFontHelper((byte) 22);
    public static final DevanagariFontHelper TYPE_23 = new DevanagariFontHelper((byte) 23);

    public static final DevanagariFontHelper TYPE_25 = new DevanagariFontHelper((byte) 25);

    public static final DevanagariFontHelper TYPE_26 = new DevanagariFontHelper((byte) 26);
    public static final DevanagariFontHelper TYPE_27 = new DevanagariFontHelper((byte) 27);
    public static final DevanagariFontHelper TYPE_28 = new DevanagariFontHelper((byte) 28);

    /**
     * Chooses the toString text: 12 gives "{}", 22 gives "ReferentialEqualityPolicy", and any
     * other value gives Object's default.
     */
    public final byte type;

    public DevanagariFontHelper(byte type) {
        this.type = type;
    }

    public DevanagariFontHelper() {
        // The no-argument constructor always uses type 7, which no TYPE_ constant takes.
        this.type = (byte) 7;
        new ConcurrentHashMap<>();
    }

    // The regular (400) Devanagari Typeface, cached after the first successful load;
    // falls back to the fallback loader when the bundled font can't be built.
    public static Typeface loadRegularTypeface(Context c) {
        // A cached face is returned without touching the cache directory or the font builder.
        if (regularTypeface != null) {
            return regularTypeface;
        }
        Typeface typeface = loadFontWithWeight(c, 400);
        if (typeface == null) {
            // FallbackFontLoader's result is treated like a Kotlin Result. Any throwable is turned
            // into a Result.Failure, which maps to null below. A normal return is cast to
            // Typeface.
            Object r;
            try {
                r = FallbackFontLoader.load(c);
            } catch (Throwable t) {
                r = ResultKt.createFailure(t);
            }
            typeface = (Typeface) (r instanceof Result.Failure ? null : r);
        }
        // Only a non-null face is cached, so a call that finds no font at all caches nothing and
        // the next call tries both loaders again.
        if (typeface != null) {
            regularTypeface = typeface;
            return typeface;
        }
        return null;
    }

    // Draws text with a Devanagari-capable typeface when it contains Devanagari characters,
    // splitting it into Devanagari and other runs and advancing across runs.
    // Returns the total advance width.
    public static float drawTextWithFallback(Canvas canvas, Context c, String text, float x, float y, Paint p) {
        // The getClass calls are null checks: a null argument throws NullPointerException here,
        // before anything is drawn.
        canvas.getClass();
        c.getClass();
        text.getClass();
        p.getClass();
        int i = 0;
        // Only the first character in U+0900–U+097F matters; finding one switches to run drawing.
        // Text with none at all takes the plain draw below.
        for (int len = text.length(); i < len; i++) {
            char ch = text.charAt(i);
            if ('\u0900' <= ch && ch < '\u0980') {
                Typeface dev = selectTypeface(c, p);
                // With no Devanagari face available, the whole string is drawn with the caller's
                // Paint, the same as non-Devanagari text.
                if (dev == null) {
                    canvas.drawText(text, x, y, p);
                    return p.measureText(text);
                }
                // runX moves right by each run's measured advance, and the result is how far it
                // moved. For example, x=10 with runs measuring 20 and 15 ends at runX=45 and
                // returns 35.
                float runX = x;
                Iterator it = splitIntoRuns(text).iterator();
                while (it.hasNext()) {
                    Pair run = (Pair) it.next();
                    String runStr = (String) run.getFirst();
                    boolean dev2 = ((Boolean) run.getSecond()).booleanValue();
                    Paint runPaint = makeRunPaint(p, dev, dev2);
                    canvas.drawText(runStr, runX, y, runPaint);
                    runX += runPaint.measureText(runStr);
                }
                return runX - x;
            }
        }
        canvas.drawText(text, x, y, p);
        return p.measureText(text);
    }

    // Draws text horizontally centered around cx.
    public static void drawTextCentered(Canvas canvas, Context c, String text, float cx, float y, Paint p) {
        c.getClass();
        text.getClass();
        // Width comes from the same run logic used for drawing, so the centring matches what is
        // drawn. For example, cx=200 and a width of 100 start the text at x=150.
        float textWidth = measureTextWithFallback(c, text, p);
        drawTextWithFallback(canvas, c, text, cx - (textWidth / 2.0f), y, p);
    }

    // Draws text that ends at rightX (right-aligned).
    public static void drawTextRightAligned(Canvas canvas, Context c, String text, float rightX, float y, Paint p) {
        c.getClass();
        text.getClass();
        p.getClass();
        // For example, rightX=300 and a measured width of 80 start drawing at x=220, so the last
        // advance ends on rightX.
        float textWidth = measureTextWithFallback(c, text, p);
        drawTextWithFallback(canvas, c, text, rightX - textWidth, y, p);
    }

    // Measures the total advance width with Devanagari fallback.
    public static float measureTextWithFallback(Context c, String text, Paint p) {
        c.getClass();
        text.getClass();
        p.getClass();
        // Mirrors drawTextWithFallback step for step, with the same Devanagari scan, face choice,
        // runs and run Paints. Changing one without the other makes centred and right-aligned text
        // sit off its anchor.
        int i = 0;
        for (int len = text.length(); i < len; i++) {
            char ch = text.charAt(i);
            if ('\u0900' <= ch && ch < '\u0980') {
                Typeface dev = selectTypeface(c, p);
                if (dev == null) {
                    return p.measureText(text);
                }
                float width = 0.0f;
                Iterator it = splitIntoRuns(text).iterator();
                while (it.hasNext()) {
                    Pair run = (Pair) it.next();
                    String runStr = (String) run.getFirst();
                    boolean dev2 = ((Boolean) run.getSecond()).booleanValue();
                    Paint runPaint = makeRunPaint(p, dev, dev2);
                    width += runPaint.measureText(runStr);
                }
                return width;
            }
        }
        return p.measureText(text);
    }

    // Draws text within maxWidth: shrinks it down to 78% of its size first, then
    // truncates it with a trailing ellipsis when needed.
    public static void drawTextEllipsized(Canvas canvas, Context c, String text, float x, float y, Paint p, float maxWidth) {
        canvas.getClass();
        c.getClass();
        text.getClass();
        // Empty text or a maxWidth of zero or less draws nothing at all.
        if (text.length() != 0 && !(maxWidth <= 0.0f)) {
            float fullWidth = measureTextWithFallback(c, text, p);
            if (fullWidth <= maxWidth) {
                drawTextWithFallback(canvas, c, text, x, y, p);
                return;
            }
            Paint shrunk = new Paint(p);
            // The scale factor is maxWidth/fullWidth, but never below 0.78. For example, a width
            // of 200 against a limit of 180 scales a 20px size to 18px. Against a limit of 100,
            // the ratio 0.5 is raised to 0.78 (15.6px), so the shrunk text can still be too wide,
            // which is why it is measured again.
            shrunk.setTextSize(p.getTextSize() * Math.max(0.78f, maxWidth / fullWidth));
            if (measureTextWithFallback(c, text, shrunk) <= maxWidth) {
                drawTextWithFallback(canvas, c, text, x, y, shrunk);
                return;
            }
            // Trim until text + ellipsis fits.
            while (text.length() > 0 && measureTextWithFallback(c, text + (char) 8230, shrunk) > maxWidth) {
                text = StringsKt.dropLast(text, 1);
            }
            // If not even one character fits next to the ellipsis, the empty string is drawn, so
            // nothing shows.
            String out = text.length() == 0 ? "" : text + (char) 8230;
            drawTextWithFallback(canvas, c, out, x, y, shrunk);
        }
    }

    public void b() {
    }

    /**
     * Empties the given collection in place.
     */
    public void c(Collection set) {
        set.clear();
    }

    public void cancel() {
    }

    public float d(Context context) {
        // Returns the display density from the context's resources, for example 2.0 on a screen
        // with twice the baseline density.
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Compares by reference only; equal but distinct objects give false.
     */
    public boolean a(Object a, Object b) {
        return a == b;
    }

    public long e(Object segment, int beatIndex) {
        // Always throws UnsupportedOperationException, whatever the arguments.
        throw new UnsupportedOperationException("a Compose animation spec step: Compose runs its own");
    }

    /**
     * Computes the activity's window bounds in pixels. It reads the hidden windowConfiguration
     * field of Configuration by reflection and calls getBounds in multi-window mode or
     * getAppBounds otherwise. It falls back to the default display's rect size when the reflection
     * fails, then widens the result over a navigation bar or display cutout.
     */
    public Rect f(Activity activity) {
        Rect bounds = new Rect();
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            // Read the window bounds from the hidden window configuration.
            Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
            windowConfigurationField.setAccessible(true);
            Object windowConfiguration = windowConfigurationField.get(configuration);
            if (activity.isInMultiWindowMode()) {
                Method getBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                Object invoke = getBounds.invoke(windowConfiguration);
                // A null bounds object throws NullPointerException. The catch below does not treat
                // that as a fallback case, so it propagates.
                invoke.getClass();
                bounds.set((Rect) invoke);
            } else {
                Method getAppBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
                Object invoke2 = getAppBounds.invoke(windowConfiguration);
                invoke2.getClass();
                bounds.set((Rect) invoke2);
            }
        } catch (Exception e) {
            // Only these four reflection exceptions lead to the logged fallback. Any other
            // exception, such as a ClassCastException from the casts above, is rethrown unchanged
            // through rethrow.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw rethrow(e);
            }
            Log.w("WindowMetricsCalculatorCompat", e);
            activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize gives the full display size, including areas covered by system bars; the
        // edge checks below compare against it.
        display.getRealSize(size);
        if (!activity.isInMultiWindowMode()) {
            // Extend the bounds over the navigation bar when it sits at a display edge.
            Resources resources = activity.getResources();
            // Uses the system "navigation_bar_height" dimension, or 0 when the resource is not
            // found.
            int navigationBarResId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarSize = navigationBarResId > 0 ? resources.getDimensionPixelSize(navigationBarResId) : 0;
            // Only the first matching edge is widened, checked as bottom, then right, then left.
            // For example, bounds.bottom=2200 with an 80px bar on a 2280px-tall display moves
            // bottom to 2280.
            if (bounds.bottom + navigationBarSize == size.y) {
                bounds.bottom += navigationBarSize;
            } else if (bounds.right + navigationBarSize == size.x) {
                bounds.right += navigationBarSize;
            } else if (bounds.left == navigationBarSize) {
                bounds.left = 0;
            }
        }
        // Outside multi-window mode, extend bounds that don't fill the display over a cutout.
        if ((bounds.width() < size.x || bounds.height() < size.y) && !activity.isInMultiWindowMode()) {
            DisplayCutout cutout = null;
            try {
                // Gets the cutout by filling a new android.view.DisplayInfo through
                // Display.getDisplayInfo and reading its displayCutout field. On any of the listed
                // reflection failures, cutout stays null and the bounds are left as computed
                // above.
                Class<?> displayInfoClass = Class.forName("android.view.DisplayInfo");
                Constructor<?> displayInfoConstructor = displayInfoClass.getConstructor();
                displayInfoConstructor.setAccessible(true);

                Object displayInfo = displayInfoConstructor.newInstance();
                {
                    Method getDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                    getDisplayInfo.setAccessible(true);
                    getDisplayInfo.invoke(display, displayInfo);
                }
                {
                    Field displayCutout = displayInfo.getClass().getDeclaredField("displayCutout");
                    displayCutout.setAccessible(true);
                    Object cutoutObject = displayCutout.get(displayInfo);
                    cutout = (cutoutObject instanceof DisplayCutout) ? (DisplayCutout) cutoutObject : null;
                }
            } catch (Exception inner) {
                if (!(inner instanceof ClassNotFoundException) && !(inner instanceof NoSuchMethodException) && !(inner instanceof NoSuchFieldException) && !(inner instanceof IllegalAccessException) && !(inner instanceof InvocationTargetException) && !(inner instanceof InstantiationException)) {
                    throw rethrow(inner);
                }
                Log.w("WindowMetricsCalculatorCompat", inner);
            }

            if (cutout != null) {
                // Each edge whose gap to the display edge equals the cutout's safe inset on that
                // side is pushed out to the display edge. For example, top=100 with a top safe
                // inset of 100 becomes top=0.
                if (bounds.left == cutout.getSafeInsetLeft()) {
                    bounds.left = 0;
                }

                if (size.x - bounds.right == cutout.getSafeInsetRight()) {
                    bounds.right += cutout.getSafeInsetRight();
                }

                if (bounds.top == cutout.getSafeInsetTop()) {
                    bounds.top = 0;
                }

                if (size.y - bounds.bottom == cutout.getSafeInsetBottom()) {
                    bounds.bottom += cutout.getSafeInsetBottom();
                }
            }
        }

        return bounds;
    }

    /**
     * Unbinds, quietly ignoring these three exception types; any other exception from
     * unbindService propagates.
     */
    public void unbindSafely(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    public boolean g(Object first, Object second) {
        // Always returns false, whatever the arguments.
        return false;
    }

    // Copies the bundled Devanagari font into the cache directory when it is missing or
    // empty, then builds it with the given weight. Returns null if either step fails.
    public static Typeface loadFontWithWeight(Context context, int weight) {
        // Builds the font file path the way File(parent, child) resolution does. It computes the
        // root prefix length of the name, and only a name with no root is joined onto the cache
        // directory.
        File cacheDir = context.getCacheDir();
        cacheDir.getClass();
        File fontFile = new File("noto-devanagari.ttf");

        // Resolve the file name against the cache directory unless it is already rooted.
        String path = fontFile.getPath();
        char sep = File.separatorChar;
        int prefixLen = 1;
        int indexA = StringsKt.indexOf(path, sep, 0, false);
        // A leading separator gives a prefix of 1. A leading double separator instead extends the
        // prefix through the next two separators, or to the end of the string if there is no
        // third.
        if (indexA == 0) {
            if (path.length() > 1 && path.charAt(1) == sep) {
                int indexB = StringsKt.indexOf(path, sep, 2, false);
                if (indexB >= 0) {
                    int indexC = StringsKt.indexOf(path, sep, indexB + 1, false);
                    prefixLen = indexC >= 0 ? indexC + 1 : path.length();
                }
            }
        } else {
            // A separator right after ':' gives a prefix ending at that separator. A name with no
            // separator that ends in ':' counts as all prefix. For "noto-devanagari.ttf", indexA
            // is -1 and there is no colon, so prefixLen is 0.
            prefixLen = indexA > 0 && path.charAt(indexA - 1) == ':'
                    ? indexA + 1
                    : (indexA == -1 && StringsKt.endsWith(path, ':', false) ? path.length() : 0);
        }
        if (prefixLen <= 0) {
            String parentPath = cacheDir.toString();
            parentPath.getClass();
            // A separator is inserted only when the parent is non-empty and lacks a trailing one.
            // For example, "/data/cache" becomes "/data/cache/noto-devanagari.ttf".
            fontFile = parentPath.length() == 0 || StringsKt.endsWith(parentPath, sep, false)
                    ? new File(new StringBuilder(parentPath).append(fontFile).toString())
                    : new File(new StringBuilder(parentPath).append(sep).append(fontFile).toString());
        }

        // The file is copied only when it is missing or has zero length; otherwise the existing
        // copy is reused for every weight. The copy goes to a ".tmp" sibling and is then renamed,
        // so a partly written file never sits under the final name. A failed copy or rename
        // deletes the temporary file and returns null.
        if (!fontFile.exists() || fontFile.length() == 0L) {
            Object copyResult;
            File tmpFile = new File(fontFile.getPath() + ".tmp");
            try (InputStream input = context.getResources().openRawResource(R.raw.noto_devanagari);
                 FileOutputStream output = new FileOutputStream(tmpFile)) {
                // Copies in 8 KB chunks. The byte count only marks success, as opposed to a
                // Result.Failure; its value is not checked.
                byte[] buffer = new byte[8192];
                long copied = 0L;
                for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                    output.write(buffer, 0, read);
                    copied += (long) read;
                }
                copyResult = copied;
            } catch (Throwable t) {
                copyResult = ResultKt.createFailure(t);
            }
            if (copyResult instanceof Result.Failure || !tmpFile.renameTo(fontFile)) {
                tmpFile.delete();
                return null;
            }
        }

        Object object;
        try {
            // A variation string such as "'wght' 700". Any throwable from building the face is
            // turned into null rather than thrown.
            object = new Typeface.Builder(fontFile).setFontVariationSettings("'wght' " + weight).build();
        } catch (Throwable t) {
            object = ResultKt.createFailure(t);
        }

        Typeface typeface = (Typeface) (object instanceof Result.Failure ? null : object);

        return typeface;
    }

    /**
     * Counts the Paint as bold when its Typeface is bold or fake bold is on. Bold uses the cached
     * bold face, otherwise the 700 weight, and otherwise the regular face. Whatever that yields is
     * cached as boldTypeface, so once regular stands in for bold, weight 700 is not tried again.
     */
    public static Typeface selectTypeface(Context context, Paint paint) {
        boolean bold = false;

        Typeface pt = paint.getTypeface();
        if (pt != null && pt.isBold()) {
            bold = true;
        }

        if (bold || paint.isFakeBoldText()) {
            if (boldTypeface != null) {
                return boldTypeface;
            }

            Typeface w = loadFontWithWeight(context, 700);
            if (w == null) {
                w = loadRegularTypeface(context);
            }

            if (w != null) {
                return boldTypeface = w;
            }

            return null;
        }

        return loadRegularTypeface(context);
    }

    // Splits text into runs of Devanagari and other characters. Whitespace and the listed
    // punctuation never end a run; a run's kind comes from its first other character.
    public static ArrayList splitIntoRuns(String text) {
        // Each pass first skips neutral characters (whitespace and the listed punctuation) to find
        // the run's kind, then extends over neutral characters and same-kind letters. For example,
        // "ab, कख" gives ("ab, ", false) and then ("कख", true), because the neutral ", " joins the
        // preceding run.
        ArrayList runs = new ArrayList();
        int i = 0;
        while (i < text.length()) {
            int j = i;
            while (j < text.length()) {
                char ch = text.charAt(j);
                if (CharsKt.isWhitespace(ch)) {
                    j++;
                } else if (StringsKt.contains(":;,./|()[]{}-\u2013\u2014&", ch, false)) {
                    j++;
                } else {
                    break;
                }
            }
            // When only neutral characters remain from i onward, the run is marked non-Devanagari.
            boolean wantDev = j < text.length() && ('\u0900' <= text.charAt(j) && text.charAt(j) < '\u0980');
            int k = i;
            while (k < text.length()) {
                char ch = text.charAt(k);
                if (CharsKt.isWhitespace(ch)) {
                    k++;
                } else if (StringsKt.contains(":;,./|()[]{}-\u2013\u2014&", ch, false)) {
                    k++;
                } else {
                    boolean isDev = '\u0900' <= text.charAt(k) && text.charAt(k) < '\u0980';
                    if (isDev != wantDev) {
                        break;
                    }
                    k++;
                }
            }
            // Guarantees that each pass moves forward by at least one character, so the outer loop
            // always ends.
            if (k == i) {
                k = i + 1;
            }
            runs.add(new Pair(text.substring(i, k), Boolean.valueOf(wantDev)));
            i = k;
        }
        return runs;
    }

    public static Paint makeRunPaint(Paint p, Typeface typeface, boolean isDevRun) {
        // Works on a copy, so the caller's Paint is never changed. Devanagari runs get the given
        // face at 1.04 times the size, for example 20px becomes 20.8px. Other runs keep the
        // caller's own Typeface and size.
        Paint rp = new Paint(p);
        rp.setTypeface(isDevRun ? typeface : p.getTypeface());
        if (isDevRun) {
            rp.setTextSize(p.getTextSize() * 1.04f);
            rp.setFakeBoldText(false);  // Bold already applied via typeface
        }
        return rp;
    }

    public static List wrapText(Context context, String text, Paint paint, float maxWidth) {
        context.getClass();
        text.getClass();
        paint.getClass();
        // Blank text yields an empty list. Otherwise wrapping is greedy: a word joins the current
        // line while the joined line measures within maxWidth.
        if (StringsKt.isBlank(text)) {
            return CollectionsKt.emptyList();
        }
        // Splits on single spaces only, so consecutive spaces produce empty words that are kept as
        // extra spaces on a line.
        List<String> words = (List<String>) StringsKt.split(text, new char[]{' '}, false, 0);
        ArrayList lines = new ArrayList();
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            String candidate = sb.length() == 0 ? word : sb + " " + word;
            if (measureTextWithFallback(context, candidate, paint) <= maxWidth) {
                sb = new StringBuilder(candidate);
            } else {
                // A word wider than maxWidth on its own is not broken; it gets its own line that
                // overflows. The check on sb avoids adding an empty first line.
                if (sb.length() > 0) {
                    lines.add(sb.toString());
                }
                sb = new StringBuilder(word);
            }
        }
        if (sb.length() > 0) {
            lines.add(sb.toString());
        }
        return lines;
    }

    public final boolean bindServiceTracked(Context context, String caller, Intent intent, ServiceConnection connection, Executor executor) {
        // Before binding, checks the target package's application flags. When the bit the log
        // calls STOPPED is set, it refuses and returns false. An unknown package name skips that
        // check and the bind is still attempted.
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        Executor executor2 = executor;
        if (executor2 == null) {
            executor2 = null;
        }
        // The executor overload of bindService is used only on API 29 and later with a non-null
        // executor; both paths pass the same flag value 4225.
        if (Build.VERSION.SDK_INT >= 29 && executor2 != null) {
            return context.bindService(intent, 4225, executor2, connection);
        }
        return context.bindService(intent, connection, 4225);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 12:
                return "{}";
            case 22:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    public void h(Object client, Object plugin) {
        // Bodies of Ktor client plugin hooks (request, send and response-observer hooks) that the
        // shrinker merged in here. Ktor runs its own; nothing of the app calls them.
        throw new UnsupportedOperationException("Ktor client plugin hook: Ktor runs its own");
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable, checked ones included,
        // leaves as-is without a throws clause. The RuntimeException return type only lets callers
        // write "throw rethrow(e)"; it never returns.
        throw (T) thrown;
    }

    // ComposeUiNode's setters under the names of the given Java slot bodies (see jy0).
    public static final NodeProperty FV_TYPE_15 = new NodeProperty(jy0.o);
    public static final NodeProperty FV_TYPE_16 = new NodeProperty(jy0.p);
    public static final NodeProperty FV_TYPE_17 = new NodeProperty(jy0.q);
    public static final NodeProperty FV_TYPE_18 = new NodeProperty(jy0.r);

    // ComposeUiNode's setters as the medicine editor (MedicineEditorContent) reads them: o modifier,
    // p composition locals, q measure policy, r compound key hash.
    public static final SetComposerLambda o = (node, value) -> androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()
            .invoke((androidx.compose.ui.node.ComposeUiNode) node, (androidx.compose.ui.Modifier) value);
    public static final SetComposerLambda p = (node, value) -> androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()
            .invoke((androidx.compose.ui.node.ComposeUiNode) node, (androidx.compose.runtime.CompositionLocalMap) value);
    public static final SetComposerLambda q = (node, value) -> androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()
            .invoke((androidx.compose.ui.node.ComposeUiNode) node, (androidx.compose.ui.layout.MeasurePolicy) value);
    public static final SetComposerLambda r = (node, value) -> androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()
            .invoke((androidx.compose.ui.node.ComposeUiNode) node, (Integer) value);
}
