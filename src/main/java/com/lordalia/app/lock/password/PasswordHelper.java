/*
 * Reads and writes the password, its hint and the touch-vibration switch as entries in the private
 * "PREF" shared preferences file. Each save uses apply, so the write to disk finishes in the
 * background. A null password means none is set, which PasswordActivity treats as creation mode,
 * and vibration defaults to on until it is saved as false.
 */
package com.lordalia.app.lock.password;

import android.content.Context;

public class PasswordHelper {

    public static final String PASSWORD = "Pass_Password";
    public static final String PASSWORD_VIBRATE = "PassVibrate";
    public static final String PASSWORD_HINT = "PassHint";

    public static void savePassword(Context context, String password) {
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putString(PASSWORD, password).apply();
    }

    public static String getPassword(Context context) {
        return context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getString(PASSWORD, null);
    }

    public static void savePasswordHint(Context context, String hint) {
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putString(PASSWORD_HINT, hint).apply();
    }

    public static String getPasswordHint(Context context) {
        return context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getString(PASSWORD_HINT, null);
    }

    public static void touchVibrate(Context context, boolean b) {
        context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putBoolean(PASSWORD_VIBRATE, b).apply();
    }

    public static Boolean getTouchVibrate(Context context) {
        return context.getSharedPreferences("PREF", Context.MODE_PRIVATE).getBoolean(PASSWORD_VIBRATE, true);
    }
}
