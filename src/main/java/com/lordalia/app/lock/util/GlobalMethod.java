/*
 * Static helpers that store user settings in the private "PREF" SharedPreferences file, keep the
 * list of locked package names through TinyDB, and check runtime state such as usage-stats access,
 * overlay permission and network connectivity. Each getter and setter reopens the preferences
 * file, and every write uses apply, which returns before the value reaches disk while later reads
 * in the same process already see it. The locked-list helpers read the whole list, change it in
 * memory and write the whole list back.
 */
package com.lordalia.app.lock.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lordalia.app.lock.data.TinyDB;

import java.util.ArrayList;

public class GlobalMethod {

    /**
     * Stores the request mode under REQUEST_MODE; getRequestMode returns DEFAULT_REQUEST until
     * this is first called.
     */
    public static void saveRequestMode(Context context, String requestMode) {
        SharedPreferences.Editor editor = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE).edit();
        editor.putString(GlobalConstant.REQUEST_MODE, requestMode).apply();
    }

    public static String getRequestMode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE);
        return prefs.getString(GlobalConstant.REQUEST_MODE, GlobalConstant.DEFAULT_REQUEST);
    }

    /**
     * The stored value decides which unlock screen MyApplication.enterPasscode opens; the fallback
     * DEFAULT_MODE is treated there like PIN.
     */
    public static void savePasswordMode(Context context, String passwordMode) {
        SharedPreferences.Editor editor = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE).edit();
        editor.putString(GlobalConstant.PASSWORD_MODE, passwordMode).apply();
    }

    public static String getPasswordMode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE);
        return prefs.getString(GlobalConstant.PASSWORD_MODE, GlobalConstant.DEFAULT_MODE);
    }

    public static ArrayList<String> getLockedList(Context context) {
        TinyDB tinyDB = new TinyDB(context);
        return tinyDB.getListString(GlobalConstant.LOCKED);
    }

    /**
     * Appends the name without checking whether it is already present, so adding the same package
     * name twice leaves it in the list twice. Both branches end by writing the old entries
     * followed by the new one; the empty case simply starts from a fresh list.
     */
    public static void addToLockedList(Context context, String packname) {
        TinyDB tinyDB = new TinyDB(context);
        ArrayList<String> packageList;
        ArrayList<String> unsorted = tinyDB.getListString(GlobalConstant.LOCKED);
        if (unsorted.isEmpty()) {
            packageList = new ArrayList<>();
            packageList.add(packname);
            tinyDB.putListString(GlobalConstant.LOCKED, packageList);
        } else {
            packageList = new ArrayList<>();
            packageList.add(packname);
            unsorted.addAll(packageList);
            tinyDB.putListString(GlobalConstant.LOCKED, unsorted);
        }
    }

    /**
     * Writes back only when the name is present; ArrayList.remove(Object) drops just the first
     * matching entry, so a name added twice needs two calls before it is gone.
     */
    public static void removeFromBlockList(Context context, String packname) {
        TinyDB tinyDB = new TinyDB(context);
        ArrayList<String> subAppsList = tinyDB.getListString(GlobalConstant.LOCKED);

        if(subAppsList != null && !subAppsList.isEmpty()) {
            if (subAppsList.contains(packname)) {
                subAppsList.remove(packname);
                tinyDB.putListString(GlobalConstant.LOCKED, subAppsList);
            }
        }
    }

    /**
     * Only MODE_ALLOWED counts as granted; MODE_DEFAULT and every other mode also yield false
     * here.
     */
    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        boolean granted = mode == AppOpsManager.MODE_ALLOWED;
        return granted;
    }

    /**
     * Takes one of three paths by SDK level: below 23 overlays need no runtime grant, 27 and above
     * trust Settings.canDrawOverlays, and 23 to 26 try adding a view when that check says no.
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(context);
        } else {
            if (Settings.canDrawOverlays(context)) return true;
            // Settings.canDrawOverlays may report false on these versions, so try adding a view
            try {
                WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                // getSystemService might return null
                if (mgr == null) {
                    return false;
                }
                View viewToAdd = new View(context);
                // A zero-size, untouchable, unfocusable view whose window type is
                // APPLICATION_OVERLAY on 26 and SYSTEM_ALERT on 23 to 25, matching the overlay
                // type each of those levels accepts.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
                viewToAdd.setLayoutParams(params);
                // If adding succeeds, the grant is real, so the view is removed at once to leave
                // nothing on screen; a refusal throws, lands in the catch and returns false.
                mgr.addView(viewToAdd, params);
                mgr.removeView(viewToAdd);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Records that the permission flow has finished; MyApplication sets it to true the first time
     * a process stop sees both permissions granted.
     */
    public static void saveOneDonePermission(Context context, Boolean isDone) {
        SharedPreferences.Editor editor = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(GlobalConstant.Done_PERMISSION, isDone).apply();
    }

    public static boolean getDonePermission(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE);
        return prefs.getBoolean(GlobalConstant.Done_PERMISSION, false);
    }

    public static void saveOneTimeRating(Context context, Boolean isDone) {
        SharedPreferences.Editor editor = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(GlobalConstant.ONE_RATING, isDone).apply();
    }

    public static boolean getOneTimeRating(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE);
        return prefs.getBoolean(GlobalConstant.ONE_RATING, false);
    }

    public static void saveRating(Context context, Boolean isRated) {
        SharedPreferences.Editor editor = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(GlobalConstant.RATING, isRated).apply();
    }

    public static boolean getRating(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE);
        return prefs.getBoolean(GlobalConstant.RATING, false);
    }

    /**
     * Stored under USER_FIRST_TIME; getUserTime returns false until something saves true.
     */
    public static void userComeFirstTime(Context context, boolean first) {
        SharedPreferences.Editor editor = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(GlobalConstant.USER_FIRST_TIME, first).apply();
    }

    public static boolean getUserTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE);
        return prefs.getBoolean(GlobalConstant.USER_FIRST_TIME, false);
    }

    /**
     * Uses the literal key "language" rather than a GlobalConstant entry; getLang falls back to
     * "en" when nothing is stored.
     */
    public static void saveLang(Context context, String languageCode) {
        SharedPreferences.Editor editor = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE).edit();
        editor.putString("language", languageCode).apply();
    }

    public static String getLang(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE);
        return prefs.getString("language", "en");
    }

    public static void saveFirstLang(Context context, boolean isFirst) {
        SharedPreferences.Editor editor = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean("first", isFirst).apply();
    }

    /**
     * The primitive read is boxed to Boolean, so callers never get null; it stays false until
     * saveFirstLang stores true.
     */
    public static Boolean getFirstLang(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE);
        return prefs.getBoolean("first", false);
    }

    /**
     * Counts a network that is still connecting as connected; a missing ConnectivityManager or no
     * active network gives false.
     */
    public static boolean isInternetConnected(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        } else {
            return false;
        }
    }

    /**
     * Increments a counter that starts at 1: with nothing stored, the first call reads 1 and saves
     * 2, and the next saves 3. resetUserEnterTime puts it back to 1, the same value a fresh
     * install reports.
     */
    public static void userEnterSecondTime(Context context) {
        int count = getUserSecondTime(context);
        count++;
        SharedPreferences.Editor editor = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE).edit();
        editor.putInt("usertime", count).apply();
    }

    public static int getUserSecondTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE);
        return prefs.getInt("usertime", 1);
    }

    public static void resetUserEnterTime(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(GlobalConstant.PREF, Context.MODE_PRIVATE).edit();
        editor.putInt("usertime", 1).apply();
    }



}
