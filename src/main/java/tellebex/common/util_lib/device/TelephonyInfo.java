/*
 * Reads the device id once, on first use, and keeps it in one instance for the whole process.
 * Later calls return that same text, even if a permission is granted afterwards.
 */
package tellebex.common.util_lib.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The device id sent with requests. Empty when the system refuses it (no permission, no phone).
 */
public class TelephonyInfo {

    private static TelephonyInfo sInstance;
    private final String imei;

    /**
     * Synchronized so that two threads cannot create two instances. The application context is
     * passed on, so no activity is kept.
     */
    public static synchronized TelephonyInfo getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TelephonyInfo(context.getApplicationContext());
        }
        return sInstance;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private TelephonyInfo(Context context) {
        String id = null;
        try {
            // A missing telephony service throws NullPointerException here. That exception is
            // caught by the same RuntimeException handler as a refused read.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getDeviceId();
        } catch (RuntimeException e) {
            // SecurityException without READ_PHONE_STATE, or no telephony
        }
        // A null id from the manager and a failed read both end up as "", so getImei never returns
        // null.
        imei = id == null ? "" : id;
    }

    public String getImei() {
        return imei;
    }
}
