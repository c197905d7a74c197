/*
 * Stores and reads two boolean flags in the private preferences file "PREF". One says whether
 * fingerprint unlock is enabled; the other is set when the fingerprint screen has been shown.
 * Writes use apply(), which updates memory at once and disk in the background, so a read right
 * after a write already sees the new value.
 */
package com.lordalia.app.lock.fingerprint;

import android.content.Context;
import android.content.SharedPreferences;

public class FingerprintHelper {

    /**
     * Both flags live in the "PREF" file. Each reads as false until it has been written.
     */
    public static final String FINGER_PRINT = "Fingerprint";
    public static final String FINGER_PRINT_SCREEN_ONE_TIME = "FingerprintScreenOneTime";

    public static void saveFingerprint(Context context, boolean enabled) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        sharedPrefs.edit().putBoolean(FINGER_PRINT, enabled).apply();
    }

    /**
     * Boxes the primitive read, so the result is never null.
     */
    public static Boolean getFingerprint(Context context){
        SharedPreferences sharedPrefs = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(FINGER_PRINT, false);
    }

    public static void fingerprintOneTime(Context context, boolean enabled) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        sharedPrefs.edit().putBoolean(FINGER_PRINT_SCREEN_ONE_TIME, enabled).apply();
    }

    public static boolean getFingerprintOneTime(Context context){
        SharedPreferences sharedPrefs = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        return sharedPrefs.getBoolean(FINGER_PRINT_SCREEN_ONE_TIME, false);
    }
}
