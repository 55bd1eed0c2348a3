/*
 * A static logging facade whose level methods have empty bodies, so calls print nothing. A global
 * flag, changed through setDebugMode, decides whether printStackTrace writes anything.
 */
package io.tangerine.beaconreceiver.android.sdk.utils;

// Log messages are discarded; only printStackTrace honours the debug flag.
public class TGRLog {

    /**
     * Starts false, so stack traces stay hidden until setDebugMode(true) is called.
     */
    private static boolean isDebugMode;

    public static void d(String TAG, String s) {
    }

    public static void e(String TAG, String s) {
    }

    public static void e(String TAG, String s, Throwable throwable) {
    }

    public static void w(String TAG, String s) {
    }

    public static void w(String TAG, String s, Throwable throwable) {
    }

    public static void w(String TAG, Throwable throwable) {
    }

    public static void i(String TAG, String s) {
    }

    public static void v(String TAG, String s) {
    }

    public static void printStackTrace(Exception e) {
        if (isDebugMode) {
            e.printStackTrace();
        }
    }

    public static void setDebugMode(boolean isDebugMode) {
        TGRLog.isDebugMode = isDebugMode;
    }

}
