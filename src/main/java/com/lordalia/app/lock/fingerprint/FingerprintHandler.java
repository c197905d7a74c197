/*
 * Holds one lazily created shared instance, with no locking, and starts fingerprint authentication
 * whose results go to a fresh MyAuth bound to the given activity reference and tag.
 */
package com.lordalia.app.lock.fingerprint;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.lang.ref.WeakReference;

public class FingerprintHandler {

    private static FingerprintHandler instance;

    public FingerprintHandler() {

    }

    public static FingerprintHandler getInstance() {
        if (instance == null) {
            instance = new FingerprintHandler();
        }
        return instance;
    }

    public void startAuth(FingerprintManager fpManager, FingerprintManager.CryptoObject cryptoObject, WeakReference<Activity> activityWeakReference, String tag, CancellationSignal cancellationSignal) {
        // Cancelling the passed CancellationSignal stops the scan; flags must be 0.
        fpManager.authenticate(cryptoObject, cancellationSignal, 0, new MyAuth(activityWeakReference, tag), null);
    }
}
