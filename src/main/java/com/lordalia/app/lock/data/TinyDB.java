package com.lordalia.app.lock.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stores string lists in the default preferences, joined with a separator that no package name
 * can hold.
 */
public class TinyDB {

    private static final String SEPARATOR = "\u201a\u2017\u201a";
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * Returns an empty list when nothing is stored under the key.
     */
    public ArrayList<String> getListString(String key) {
        return new ArrayList<>(Arrays.asList(TextUtils.split(preferences.getString(key, ""), SEPARATOR)));
    }

    public void putListString(String key, ArrayList<String> stringList) {
        preferences.edit().putString(key, TextUtils.join(SEPARATOR, stringList)).apply();
    }
}
