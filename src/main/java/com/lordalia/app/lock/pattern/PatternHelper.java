/*
 * Keeps the lock pattern and two pattern-screen switches in the private "PREF" shared preferences
 * file, which PinHelper also writes. The switches are whether the drawing stays visible and
 * whether touches vibrate. Each setter commits with apply(), which updates the in-memory values at
 * once and writes to disk later. The getters fall back to null for the pattern and true for both
 * switches.
 */
package com.lordalia.app.lock.pattern;

import android.content.Context;

public class PatternHelper {

    public static final String PATTERN = "Pattern_Pattern";
    public static final String PATTERN_VISIBLE = "PatternVisible";
    public static final String PATTERN_VIBRATE = "PatternVibrate";

    public static void savePattern(Context context, String pattern) {
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putString(PATTERN, pattern).apply();
    }

    public static String getPattern(Context context) {
        // Null means no pattern is stored: either none was ever saved, or another lock type passed
        // null to savePattern, which removes the key.
        return context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getString(PATTERN, null);
    }

    public static void makePasswordVisible(Context context, boolean b) {
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putBoolean(PATTERN_VISIBLE, b).apply();
    }

    /**
     * The drawn pattern is shown until the user turns it off.
     */
    public static Boolean getPasswordVisible(Context context) {
        return context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getBoolean(PATTERN_VISIBLE, true);
    }

    public static void touchVibrate(Context context, boolean b) {
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putBoolean(PATTERN_VIBRATE, b).apply();
    }

    public static Boolean getTouchVibrate(Context context) {
        return context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getBoolean(PATTERN_VIBRATE, true);
    }
}
