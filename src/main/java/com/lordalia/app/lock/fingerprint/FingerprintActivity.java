/*
 * Shows a screen from a data-bound layout whose two buttons both close the activity, and records
 * in preferences that this screen has been shown. isApplyFingerprint and hasHardware report
 * whether fingerprint unlock can be used, logging the reason when it cannot. setupFingerprint
 * fills the keyguard and fingerprint manager fields only on API 23 and above. onDestroy dismisses
 * the alert dialog field if it is showing.
 */
package com.lordalia.app.lock.fingerprint;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.databinding.ActivityFingerprintBinding;

import java.lang.ref.WeakReference;

public class FingerprintActivity extends AppCompatActivity {

    public static final String TAG = "Aadi_Fingerprint";

    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private Dialog fingerprintAlertDialog;
    private WeakReference<Activity> weakReference;
    private ActivityFingerprintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate and before any content, so the window is secure
        // from its first frame; the system blocks screenshots of it and blanks it in the recent
        // apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fingerprint);
        weakReference = new WeakReference<Activity>(FingerprintActivity.this);
        eventHandling();
        // Writes true on every creation, so after the first launch getFingerprintOneTime reads
        // true; the write is stored through the application context.
        FingerprintHelper.fingerprintOneTime(getApplicationContext(), true);
    }

    private void loadInterstitial() {

    }

    private void setupFingerprint() {
        // FingerprintManager exists only from API 23 (M); on older devices both fields stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    private void eventHandling() {
        binding.imageViewOkay.setOnClickListener(v -> enterMain());
        binding.imageViewCancel.setOnClickListener(v -> enterMain());
    }

    private void showInterstitialAd(Intent intent) {
            startActivity(intent);
        if (weakReference == null) {
            weakReference = new WeakReference<Activity>(FingerprintActivity.this);
        }
    }

    private void enterMain() {
        finish();
    }

    /**
     * Returns true only when a sensor is detected and at least one fingerprint is enrolled. For
     * example, a sensor with nothing enrolled gives false and logs the settings hint. On API 23+
     * fp must be non-null, because hasHardware calls it.
     */
    public boolean isApplyFingerprint(FingerprintManager fp) {
        boolean applyFingerprint = true;
        if (hasHardware(fp)) {
            if (!fp.hasEnrolledFingerprints()) {
                Log.d(TAG, "To use fingerprint lock, please open phone Settings, add fingerprint first.");
                applyFingerprint = false;
            }
        } else {
            applyFingerprint = false;
            Log.d(TAG, "Your Device does not have a Fingerprint Sensor");
        }
        return applyFingerprint;
    }

    private boolean hasHardware(FingerprintManager finger) {
        // Below API 23 this returns false without touching finger, so a null manager is harmless
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!finger.isHardwareDetected()) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed keeps its
        // window from leaking.
        if (fingerprintAlertDialog != null && fingerprintAlertDialog.isShowing()) {
            fingerprintAlertDialog.dismiss();
        }
        fingerprintAlertDialog = null;
        super.onDestroy();
    }
}
