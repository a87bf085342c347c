/*
 * Thin wrappers over android.util.Log that prefix each tag with "TRuntime." and write only when
 * Log.isLoggable allows that level, so a message is formatted only when it will be logged.
 */
package logging;

import android.util.Log;

public abstract class RuntimeLog {
    private static String prefixTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        String prefixTag = prefixTag(tag);
        // Level 3 is Log.DEBUG; the info, warn and error methods use 4, 5 and 6, which are
        // Android's INFO, WARN and ERROR.
        if (Log.isLoggable(prefixTag, 3)) {
            Log.d(prefixTag, String.format(format, arg));
        }
    }

    public static void debugArgs(String tag, String format, Object... args) {
        String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, 3)) {
            Log.d(prefixTag, String.format(format, args));
        }
    }

    /**
     * Unlike the other methods, message is passed through without formatting.
     */
    public static void error(String tag, String message, Throwable throwable) {
        String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, 6)) {
            Log.e(prefixTag, message, throwable);
        }
    }

    public static void info(String tag, String format, Object arg) {
        String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, 4)) {
            Log.i(prefixTag, String.format(format, arg));
        }
    }

    public static void warn(String tag, String format, Object arg) {
        String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, 5)) {
            Log.w(prefixTag, String.format(format, arg));
        }
    }
}
