/*
 * Checks the crash reporting path on a Robolectric application. A CrashReportingHandler writes a
 * UTF-8 report into the app's crash folder, then hands the same throwable to the handler it wraps.
 * CrashLogWriter.listSortedFiles reads that folder back newest first. The second test writes
 * twelve reports directly through CrashLogWriter and expects only ten to remain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Crash reports: the crash handler writes one, the writer lists them newest first and keeps ten. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both tests read reports from this folder, so the handler and the writer are expected to put
     * their files here, under the files directory.
     */
    private final File dir = new File(context.getFilesDir(), "crash");

    @Test
    public void handlerWritesReportAndPassesCrashOn() throws Exception {
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        Throwable crash = new IllegalStateException("ward list broke");
        // The lambda acts as the wrapped handler, so the assertion below can tell that the crash
        // was passed on and not swallowed.
        new CrashReportingHandler(context, (thread, error) -> passedOn.set(error))
                .uncaughtException(Thread.currentThread(), crash);

        List files = CrashLogWriter.listSortedFiles(dir);
        assertEquals(1, files.size());
        String report = new String(Files.readAllBytes(((File) files.get(0)).toPath()), "UTF-8");
        // The report starts with a padded "app" header and carries the thread name and the
        // exception's class and message.
        assertTrue(report, report.startsWith("app       health.hms ")
                && report.contains("thread    " + Thread.currentThread().getName())
                && report.contains("IllegalStateException: ward list broke"));
        assertSame(crash, passedOn.get());
    }

    @Test
    public void onlyTheTenNewestReportsAreKept() throws Exception {
        for (int i = 0; i < 12; i++) {
            CrashLogWriter.writeCrashReport(new RuntimeException("crash " + i), Thread.currentThread(), context);
        }
        List files = CrashLogWriter.listSortedFiles(dir);
        // Twelve writes leave ten files, so the two oldest, crash 0 and crash 1, are gone.
        assertEquals(10, files.size());
        String newest = new String(Files.readAllBytes(((File) files.get(0)).toPath()), "UTF-8");
        // Newest first means index 0 holds the last write, crash 11.
        assertTrue(newest, newest.contains("RuntimeException: crash 11"));
    }
}
