/*
 * Keeps the PIN, the keypad shuffle switch and a PIN hint in the same private "PREF" shared
 * preferences file that PatternHelper uses. Writes go through apply(). Reads return null when no
 * PIN or hint is stored, and false for shuffle.
 */
package com.lordalia.app.lock.pin;

import android.content.Context;

public class PinHelper {

    public static final String PIN = "Pin_Pin";
    public static final String PIN_SHUFFLE = "PinShuffle";
    public static final String PIN_HINT = "PinHint";

    public static void savePin(Context context, String pin) {
        // Passing null removes the key; the pattern screen does this when it takes over as the
        // lock.
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putString(PIN, pin).apply();
    }

    public static String getPin(Context context) {
        return context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getString(PIN, null);
    }

    public static void setShuffle(Context context, boolean b) {
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putBoolean(PIN_SHUFFLE, b).apply();
    }

    /**
     * The keypad keeps its fixed order until shuffling is turned on.
     */
    public static Boolean getShuffle(Context context) {
        return context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getBoolean(PIN_SHUFFLE, false);
    }

    public static void savePinHint(Context context, String hint) {
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putString(PIN_HINT, hint).apply();
    }

    public static String getPinHint(Context context) {
        return context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getString(PIN_HINT, null);
    }
}
