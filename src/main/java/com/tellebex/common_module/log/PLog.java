/*
 * Debug-gated static logging: while the debug flag is set, d, w and e write to the platform log in
 * 2048-character pieces. When the flag is off, d and w print nothing, and e only passes the tag
 * and message to the optional reporter set through setLogReporter. Both the flag and the reporter
 * are static, so they apply across the whole process once set.
 */
package com.tellebex.common_module.log;

import android.text.TextUtils;
import android.util.Log;

public class PLog {
    private static LogReporter logReporter;
    private static boolean debug;

    public static void setLogReporter(LogReporter logReporter) {
        PLog.logReporter = logReporter;
    }

    public static void setDebug(boolean debug) {
        PLog.debug = debug;
    }

    public static void d(String tag, String msg) {
        if (debug && msg != null) {
            int segmentSize = 2 * 1024;
            int length = msg.length();
            // A 5000-character message prints as three lines covering characters 0–2048, 2048–4096
            // and 4096–5000; an empty message prints nothing.
            for (int i = 0; i * segmentSize < length; i++) {
                Log.d(tag, TextUtils.substring(msg, i * segmentSize, Math.min(length, (i + 1) * segmentSize)));
            }
        }
    }

    public static void w(String tag, String msg) {
        if (debug && msg != null) {
            int segmentSize = 2 * 1024;
            int length = msg.length();
            for (int i = 0; i * segmentSize < length; i++) {
                Log.w(tag, TextUtils.substring(msg, i * segmentSize, Math.min(length, (i + 1) * segmentSize)));
            }
        }
    }

    public static void e(String tag, String msg) {
        if (debug && msg != null) {
            int segmentSize = 2 * 1024;
            int length = msg.length();
            for (int i = 0; i * segmentSize < length; i++) {
                Log.e(tag, TextUtils.substring(msg, i * segmentSize, Math.min(length, (i + 1) * segmentSize)));
            }
        }

        // The reporter is used only outside debug mode, and the message passed to it may be null
        // here.
        if (null != logReporter && !debug) {
            logReporter.report(tag, msg);
        }
    }
}
