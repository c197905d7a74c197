/*
 * Holds ad unit IDs, on/off switches and key names for five interstitial placements: splash,
 * unlocked apps, settings, theme and language. The IDs and switches are mutable statics, and every
 * switch starts false, so each placement stays off until some code assigns true. The final
 * lowercase strings are the key names paired with each placement.
 */
package com.lordalia.app.lock.util;

public class MyConstant {
    public static String SPLASH_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    public static boolean SPLASH_ENABLE = false;
    public static final String splash_enable_key = "splash_enable";
    public static final String splash_interstitial_key = "splash_interstitial";

    public static String UnLocked_Apps_INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static boolean UnLocked_Apps_ENABLE = false;
    /**
     * The key strings for this placement use the prefix "switch_lock" rather than "unlocked_apps".
     */
    public static final String unLocked_apps_enable_key = "switch_lock_enable";
    public static final String unLocked_apps_interstitial_key = "switch_lock_interstitial";


    public static String SETTING_INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static boolean SETTING_ENABLE = false;
    public static final String setting_click_enable_key = "setting_click_enable";
    public static final String setting_click_interstitial_key = "setting_click_interstitial";


    public static String THEME_INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static boolean THEME_ENABLE = false;
    public static final String theme_click_enable_key = "theme_click_enable";
    public static final String theme_click_interstitial_key = "theme_click_interstitial";

    public static String LANGUAGE_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    public static boolean LANGUAGE_ENABLE = false;
    public static final String language_enable_key = "language_enable";
    public static final String language_interstitial_key = "language_interstitial";

}
