package com.bank.sts.util;

import android.util.Log;

public class LoggerUtil {

    private static final String TAG = "STS";

    public static void logItem(Object item) {
        Log.d(TAG, String.valueOf(item));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
