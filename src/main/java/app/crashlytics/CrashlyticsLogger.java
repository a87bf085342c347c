/*
 * Wraps android.util.Log with a fixed tag and a minimum level, so that each level method writes to
 * LogCat only when isLoggable passes. Each one-argument method hands off to its two-argument form
 * with a null Throwable, and getInstance returns a shared instance tagged FirebaseCrashlytics.
 */
package app.crashlytics;

import android.util.Log;

public class CrashlyticsLogger {


    private final String tag;
    private int level;
    static final CrashlyticsLogger LOGGER = new CrashlyticsLogger("FirebaseCrashlytics");

    /**
     * A Logger that writes to LogCat, with a default level of {@link Log#INFO}.
     */
    public CrashlyticsLogger(String tag) {
        this.tag = tag;
        this.level = Log.INFO;
    }


    public static CrashlyticsLogger getInstance() {
        return LOGGER;
    }



    /**
     * A message passes when the instance level is at or below the requested one, or when the
     * platform reports the tag as loggable at that level. With the default INFO, debug (3) is
     * dropped unless Log.isLoggable allows it, while warn (5) always passes.
     */
    private boolean isLoggable(int level) {
        return this.level <= level || Log.isLoggable(tag, level);
    }


    public void debug(String message) {
        debug(message, null);
    }


    public void debug(String message, Throwable ex) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message, ex);
        }
    }


    public void error(String message) {
        error(message, null);
    }


    public void error(String message, Throwable ex) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message, ex);
        }
    }


    public void info(String message) {
        info(message, null);
    }


    public void info(String message, Throwable ex) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, message, ex);
        }
    }


    public void verbose(String message) {
        verbose(message, null);
    }

    public void verbose(String message, Throwable ex) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, message, ex);
        }
    }


    public void warn(String message) {
        warn(message, null);
    }


    public void warn(String message, Throwable ex) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message, ex);
        }
    }
}
