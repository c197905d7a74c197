/*
 * Holds the intent extra key that carries a theme's asset file name.
 */
package com.lordalia.app.lock.themes.util;

public class ThemesConstant {
    public static final String INTENT_PATH = "IntentPath";
}
