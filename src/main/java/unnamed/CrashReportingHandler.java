/*
 * Handles uncaught exceptions by first trying to write a crash report for the thread and error,
 * then passing both to the handler it wraps.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
   public final Thread.UncaughtExceptionHandler previousHandler;
   public final Context context;

   public CrashReportingHandler(Context context, Thread.UncaughtExceptionHandler previousHandler) {
      this.previousHandler = previousHandler;
      this.context = context;
   }

   @Override
   public void uncaughtException(Thread thread, Throwable error) {
      Context context = this.context;
      SimpleDateFormat format = CrashLogWriter.FILE_NAME_FORMAT;
      try {
         CrashLogWriter.writeCrashReport(error, thread, context);
      } catch (Throwable ignored) {
         // A failed report must not keep the previous handler from running.
      }
      // When there is no previous handler (null), handling ends after the report attempt.
      Thread.UncaughtExceptionHandler previous = this.previousHandler;
      if (previous != null) {
         previous.uncaughtException(thread, error);
      }
   }
}
