/*
 * Stores and reads the chosen theme's asset file name in the private "PREF" preferences under the
 * key "ThemeName". The reader returns null until a name has been saved.
 */
package com.lordalia.app.lock.themes;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemesHelper {

    public static final String THEME_NAME = "ThemeName";

    public static void saveThemeName(Context context, String themeName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(THEME_NAME, themeName).apply();

    }

    public static String getThemeName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        return sharedPreferences.getString(THEME_NAME, null);
    }
}
