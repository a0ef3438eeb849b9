/*
 * Builds a plain-text crash report (package and version, Android release and API level, maker and
 * model, time, thread name, then the full stack trace) and writes it as UTF-8 to a new file in a
 * "crash" folder under the app's files directory. It then deletes every file after the first ten,
 * in the order listSortedFiles returns. The shared date format and counter name each file after
 * the second it was written plus a running number.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

/**
 * Writes crash reports to files in the app's internal storage.
 */
abstract public class CrashLogWriter {

    /**
     * SimpleDateFormat is not thread-safe on its own, so writeCrashReport formats under a lock on
     * this instance. The English locale keeps the digits in file names the same on every device.
     */
    public static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.ENGLISH);
    /**
     * Process-wide and starting at zero, so the first report gets suffix 0001. It keeps apart two
     * reports written within the same second.
     */
    public static final AtomicInteger crashCounter = new AtomicInteger();


    /**
     * Lists the files in the directory in sorted order; empty when the directory can't be listed.
     */
    public static List listSortedFiles(File dir) {
        Object[] files = dir.listFiles();
        List result;
        if (files != null) {
            // This comparator sets the order that the pruning in writeCrashReport depends on:
            // whatever sorts first survives.
            final Comparator comparator = new FileComparator(new ByteComparator((byte) 10), (byte) 0);

            if (files.length != 0) {
                files = Arrays.copyOf(files, files.length);
                if (files.length > 1) {
                    Arrays.sort(files, comparator);
                }
            }

            result = Arrays.asList(files);
            result.getClass();
        } else {
            result = null;
        }

        // A null listing (missing folder, not a folder, or I/O error) becomes the shared
        // EmptyItems.LIST, so the pruning loop needs no null check.
        return result == null ? EmptyItems.LIST : result;
    }


    public static void writeCrashReport(Throwable throwable, Thread thread, Context context) throws IOException {
        File dir = new File(context.getFilesDir(), "crash");
        dir.mkdirs();

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        String stackTrace = sw.toString();

        Object versionResult;
        try {
            versionResult = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable err) {
            versionResult = new FailureValue(err);
        }
        // A lookup failure and a null versionName both end up as "unknown" below, so the report is
        // still written.
        String version = (String) (versionResult instanceof FailureValue ? null : versionResult);

        if (version == null) {
            version = "unknown";
        }

        String stamp;
        synchronized (FILE_NAME_FORMAT) {
            stamp = FILE_NAME_FORMAT.format(new Date());
        }
        // With the counter at 7 this gives crash-<stamp>-0007.txt. The stamp holds only digits and
        // hyphens, so it adds no format specifiers to the string.
        File crashFile = new File(dir, String.format(
                "crash-" + stamp + "-%04d.txt",
                crashCounter.incrementAndGet()
        ));

        String report = new StringBuilder("app       " + context.getPackageName() + " " + version).append('\n')
                .append("android   " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")").append('\n')
                .append("device    " + Build.MANUFACTURER + " " + Build.MODEL).append('\n')
                .append("when      " + new Date()).append('\n')
                .append("thread    " + thread.getName()).append("\n\n")
                .append(stackTrace).toString();

        Charset charset = Charsets.UTF_8;
        FileOutputStream out = new FileOutputStream(crashFile);
        // On a write failure the stream is closed with the error attached and the error is
        // rethrown; on success it is closed below.
        try {
            DimensionUtil.writeText(out, report, charset);
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                Coroutines.closeFinally(out, err);
            }
        }
        out.close();

        List files = listSortedFiles(dir);
        // drop skips the first ten entries. With 12 files the last two in sort order are deleted,
        // and with ten or fewer nothing is.
        List oldFiles = CollectionsKt.drop(files, 10);
        Iterator itr = oldFiles.iterator();
        while (itr.hasNext()) {
            File file = (File) itr.next();
            file.delete();
        }
    }
}
