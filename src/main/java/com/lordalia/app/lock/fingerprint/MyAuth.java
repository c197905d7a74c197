/*
 * Handles the callbacks for one fingerprint authentication. On success it routes by tag: "splash"
 * opens DisplayAppsActivity in a new task, FROM_MYAPP finishes only the calling activity, and any
 * other tag finishes that activity together with those below it in its task. Each failed match
 * increments a counter and logs it.
 */
package com.lordalia.app.lock.fingerprint;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;

import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.util.GlobalConstant;

import java.lang.ref.WeakReference;

public class MyAuth extends FingerprintManager.AuthenticationCallback {

    WeakReference<Activity> context;
    private String tag;
    /**
     * Counts failed reads since creation or the last success. startAuth builds a new MyAuth on
     * every call, so each authentication starts from 0.
     */
    private int wrongPassCounter = 0;

    MyAuth(WeakReference<Activity> context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        proceedNow();
        wrongPassCounter = 0;
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        wrongPassCounter++;
        Log.d("AAAAADIL", "Wrong Finger -> " + wrongPassCounter);
        if (context != null)
            CaptureFrontPhoto(context);
    }

    private void CaptureFrontPhoto(WeakReference<Activity> context) {
    }

    private void showInterstitialAd(WeakReference<Activity> weakReference) {

    }

    /**
     * If the activity has been collected, context.get() returns null. The resulting exception is
     * caught and printed, so nothing opens or finishes.
     */
    private void proceedNow() {
        try {
            if (context != null && tag != null) {
                if (tag.equals("splash")) { // coming from Splash
                    Intent intent = new Intent(context.get(), DisplayAppsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(GlobalConstant.SCREEN_TAG, "splash");
                    context.get().startActivity(intent);
                } else if (tag.equals(GlobalConstant.FROM_MYAPP)) {
                    context.get().finish();
                } else {
                    context.get().finishAffinity();
                }
            } else if (context != null)
                context.get().finishAffinity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
