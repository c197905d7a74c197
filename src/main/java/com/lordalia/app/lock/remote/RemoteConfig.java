/*
 * Pulls an ad settings blob from Firebase Remote Config and copies it into static fields of
 * MyConstant for other code to read. setupConfig builds the Remote Config client once, sets a zero
 * minimum fetch interval, then fetches and activates. Only when that task succeeds does the
 * callback parse the "ad_script" string as JSON and write five enable flags and five interstitial
 * ids. Until the callback runs, or if the fetch fails, MyConstant keeps whatever values it already
 * held.
 */
package com.lordalia.app.lock.remote;

import android.content.Context;
import android.util.Log;

import com.lordalia.app.lock.util.MyConstant;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {
    /**
     * Doubles as the run-once guard for setupConfig: it stays null until the first call. It is
     * public, so other code can read further keys from the same client.
     */
    public FirebaseRemoteConfig mFirebaseRemoteConfig;

    public void setupConfig(Context aContext) {
        // Later calls on the same instance skip everything, so calling setupConfig again does not
        // refetch or reparse.
        if (mFirebaseRemoteConfig == null) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // A zero interval lets each fetch go to the server instead of being served from a
            // cached result.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0).build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            // fetchAndActivate returns at once and the listener runs later, when the fetch task
            // completes, so MyConstant may still hold old values right after setupConfig returns.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    if (task.isSuccessful()) {
                        try {
                            String jsonObj = mFirebaseRemoteConfig.getString("ad_script");
                            // If the text is not a JSON object, the constructor throws
                            // JSONException and no MyConstant field is written.
                            JSONObject jsonObject = new JSONObject(jsonObj);

                            // optBoolean yields false for a missing or non-boolean key, while
                            // getString throws on a missing key. Fields are written in order, so a
                            // missing id keeps the pairs before it and leaves the ones after it
                            // unchanged. For example, without "language_interstitial" only the
                            // splash flag and id and the language flag take new values.
                            MyConstant.SPLASH_ENABLE = jsonObject.optBoolean("splash_enable");
                            MyConstant.SPLASH_INTERSTITIAL_ID = jsonObject.getString("splash_interstitial");

                            MyConstant.LANGUAGE_ENABLE = jsonObject.optBoolean("language_enable");
                            MyConstant.LANGUAGE_INTERSTITIAL_ID = jsonObject.getString("language_interstitial");

                            MyConstant.SETTING_ENABLE = jsonObject.optBoolean("setting_click_enable");
                            MyConstant.SETTING_INTERSTITIAL_ID = jsonObject.getString("setting_click_interstitial");

                            MyConstant.THEME_ENABLE = jsonObject.optBoolean("theme_click_enable");
                            MyConstant.THEME_INTERSTITIAL_ID = jsonObject.getString("theme_click_interstitial");

                            MyConstant.UnLocked_Apps_ENABLE = jsonObject.optBoolean("switch_lock_enable");
                            MyConstant.UnLocked_Apps_INTERSTITIAL_ID = jsonObject.getString("switch_lock_interstitial");

                            Log.d("AAADIL", "Splash ID: " + MyConstant.SPLASH_INTERSTITIAL_ID);
                            Log.d("AAADIL", "Language ID: " + MyConstant.LANGUAGE_INTERSTITIAL_ID);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.d("AAADIL", "Fetch failed");

                    }
                }
            });
        }
    }
}
