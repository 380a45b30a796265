/*
 * Static shorthands over android.util.Log at debug, info and error level; logThrowable logs the
 * throwable's message together with its stack trace.
 */
package app.log;

import android.util.Log;

/**
 * 日志
 */
public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logThrowable(String tag, Throwable t) {
        Log.e(tag, t.getMessage(), t);
    }
}
