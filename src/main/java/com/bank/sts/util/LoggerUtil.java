package com.bank.sts.util;

import android.util.Log;

/** Debug log of requests and replies: written only where the "STS" tag is set loggable at DEBUG (adb shell setprop log.tag.STS DEBUG). */
public class LoggerUtil {

    private static final String TAG = "STS";

    public static void logItem(Object item) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, String.valueOf(item));
    }

    public static void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.e(tag, String.valueOf(message));
    }
}
