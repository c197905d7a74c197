/*
 * Shared string keys, default values, asset URI prefixes and a few mutable flags that the other
 * classes read and write through SharedPreferences and static fields. The final keys stay fixed,
 * while the non-final statics act as process-wide state that any class may reassign at runtime.
 */
package com.lordalia.app.lock.util;

public class GlobalConstant {
    /**
     * Name of the single SharedPreferences file that every GlobalMethod getter and setter opens in
     * private mode.
     */
    public static final String PREF                 = "PREF";
    public static final String REQUEST_MODE         = "RequestMode";
    public static final String DEFAULT_REQUEST      = "DefaultRequestMode";
    public static final String PIN_REQUEST          = "PinRequestMode";
    public static final String PATTERN_REQUEST      = "PatternRequestMode";
    public static final String Password_REQUEST     = "PasswordRequestMode";

    /**
     * Preference key whose value MyApplication compares against PATTERN and PASSWORD; DEFAULT_MODE
     * is what getPasswordMode returns when nothing has been stored.
     */
    public static final String PASSWORD_MODE        = "Password Mode";
    public static final String PIN                  = "Pin";
    public static final String PATTERN              = "Pattern";
    public static final String PASSWORD             = "Password";
    public static final String DEFAULT_MODE         = "DefaultMode";

    public static final String LOCKED               = "Locked";

    /**
     * URIs into the app's packaged assets; THEMES_ROOT_PIN has no scheme, unlike its neighbours.
     */
    public static final String THEMES_ROOT_PATH     = "file:///android_asset/themes/";
    public static final String THEMES_ROOT_PIN      = "pin/";
    public static final String THEMES_ROOT_PATTERN  = "file:///android_asset/pattern/";
    public static final String THEMES_ROOT_BG       = "file:///android_asset/background/";

    public static final String NOTIFICATION_CHANNEL      = "AppLock";

    /**
     * Not final: MyApplication.appOnStop overwrites it with FROM_MYAPP the first time it sees both
     * permissions granted.
     */
    public static String SCREEN_NAME                = "SCREEN_SPLASH";
    public static String SCREEN_OTHER               = "other";
    public static String FROM_MYAPP                 = "MyApplication";
    public static String SCREEN_PIN                 = "ScreenPattern";
    public static String SCREEN_PATTERN             = "ScreenPattern";
    public static String SCREEN_PASSWORD            = "ScreenPattern";
    public static String SCREEN_SPLASH             = "ScreenSplash";
    public static String SCREEN_TAG                 = "tag";

    public static String RATING                     = "Rating";
    public static String ONE_RATING                 = "OneTimeRating";

    public static boolean SPLASH_SHOW                = false;

    public static String Done_PERMISSION            = "DonePermission";

    public static final String USER_FIRST_TIME                = "UserFirstTime";

}
