/*
 * A settings screen that turns fingerprint unlock on or off. It shows one of two toggle views and
 * stores the choice through FingerprintHelper. onCreate inflates the binding, sets the toolbar,
 * shows the stored state, wires the clicks, and then fetches the keyguard and fingerprint managers
 * that the click handlers later use. Tapping the disabled view runs four checks and opens a bottom
 * dialog, either with the first failure message or with enable controls. Tapping the enabled view
 * turns the feature off at once. Each handler keeps exactly one of the two toggle views visible,
 * matching the stored flag.
 */
package com.lordalia.app.lock.fingerprint;

import static com.lordalia.app.lock.fingerprint.FingerprintHelper.saveFingerprint;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.databinding.ActivityFingerprintSettingBinding;
import com.lordalia.app.lock.dialogs.RatingDialog;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class FingerprintSettingActivity extends AppCompatActivity {

    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private Dialog fingerprintDialog;
    private WeakReference<Activity> weakReference;
    private ActivityFingerprintSettingBinding binding;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        binding = ActivityFingerprintSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        weakReference = new WeakReference<>(FingerprintSettingActivity.this);
        setupToolbar();
        setDefaultSetting();
        clickEvents();
        setupKeyGuardManager();
        setupFingerprintManager();
    }
    /**
     * Each call builds a new bottom-anchored, full-width dialog and overwrites the
     * fingerprintDialog field. An empty text leaves the layout's own message in place.
     */
    private void displayFingerprintDialog(String text, boolean showButtons) {
        fingerprintDialog = new Dialog(this, R.style.BackgroundTransparentTheme);
        fingerprintDialog.getWindow().setGravity(Gravity.BOTTOM);
        fingerprintDialog.setContentView(R.layout.fingerprint_permission_dialog);
        fingerprintDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (!text.isEmpty()) {
            TextView textView = fingerprintDialog.findViewById(R.id.displayText);
            textView.setText(text);
        }

        ImageView imageViewEnable = fingerprintDialog.findViewById(R.id.fingerprint_enable);
        // The enable image and the yes text do the same work: show the enabled toggle, save true,
        // then close. The disable image saves false. Cancel only closes, so the stored flag stays
        // as it was.
        imageViewEnable.setOnClickListener(v -> {
            binding.fingerprintDisable.setVisibility(View.GONE);
            binding.fingerprintEnable.setVisibility(View.VISIBLE);
            // The dialog's context still reaches the same "PREF" file as the application context
            // used elsewhere.
            saveFingerprint(fingerprintDialog.getContext(), true);
            fingerprintDialog.dismiss();
        });
        ImageView imageViewDisable = fingerprintDialog.findViewById(R.id.fingerprint_disable);
        imageViewDisable.setOnClickListener(v -> {
            binding.fingerprintDisable.setVisibility(View.VISIBLE);
            binding.fingerprintEnable.setVisibility(View.GONE);
            saveFingerprint(fingerprintDialog.getContext(), false);
            fingerprintDialog.dismiss();
        });

        TextView okay = fingerprintDialog.findViewById(R.id.displayYes);
        TextView cancel = fingerprintDialog.findViewById(R.id.displayNo);
        okay.setOnClickListener(v -> {
            binding.fingerprintDisable.setVisibility(View.GONE);
            binding.fingerprintEnable.setVisibility(View.VISIBLE);
            saveFingerprint(fingerprintDialog.getContext(), true);
            fingerprintDialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            fingerprintDialog.dismiss();
        });

        // In message-only mode, the yes and enable/disable controls are hidden with INVISIBLE,
        // which keeps their space so the layout does not shift. Cancel stays usable to close the
        // dialog.
        if (!showButtons) {
            okay.setVisibility(View.INVISIBLE);
            imageViewDisable.setVisibility(View.INVISIBLE);
            imageViewEnable.setVisibility(View.INVISIBLE);
            fingerprintDialog.dismiss();
        }
        fingerprintDialog.show();
    }

    private void setupToolbar() {
        // getSupportActionBar is null when the theme has no action bar. requireNonNull then
        // throws, the catch prints the stack trace, and setTitle is skipped.
        try {
            Objects.requireNonNull( getSupportActionBar() ).setDisplayHomeAsUpEnabled( true );
            Objects.requireNonNull( getSupportActionBar() ).setDisplayShowHomeEnabled( true );
            setTitle(getString(R.string.fingerprint_setting));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like Back and leaves this screen.
        onBackPressed();
        return true;
    }

    private void setDefaultSetting() {
        // The flag reads false until it is saved, so on first run the disabled view is shown.
        if (FingerprintHelper.getFingerprint(getApplicationContext())) {
            binding.fingerprintEnable.setVisibility(View.VISIBLE);
            binding.fingerprintDisable.setVisibility(View.GONE);
        } else {
            binding.fingerprintEnable.setVisibility(View.GONE);
            binding.fingerprintDisable.setVisibility(View.VISIBLE);
        }
    }

    private void setupKeyGuardManager() {
        keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
    }

    private void setupFingerprintManager() {
        // Below API 23 the field stays null. isApplyFingerPrint checks the SDK level first, so it
        // never calls the manager there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /**
     * Returns true only when all four checks pass, in this order: sensor, permission, enrolled
     * fingerprints, secure lock screen. The first failure logs its reason, shows it in a
     * message-only dialog and returns. For example, with a sensor and permission but nothing
     * enrolled, the dialog says to add a fingerprint, false comes back, and the lock screen is
     * never checked. The click handler ignores the return value; the dialog is the outcome.
     */
    private boolean isApplyFingerPrint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fingerprintManager != null) {
                if (!fingerprintManager.isHardwareDetected()) {
                    Log.d("AAAAAAAAADIL", "Your Device does not have a Fingerprint Sensor");
                    displayFingerprintDialog("Your Device does not have a Fingerprint Sensor", false);
                    return false;
                }
                // hasEnrolledFingerprints requires USE_FINGERPRINT, so the permission is checked
                // before it.
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    Log.d("AAAAAAAAADIL", "Fingerprint authentication permission not enabled");
                    displayFingerprintDialog("Fingerprint authentication permission not enabled", false);
                    return false;
                }
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    Log.d("AAAAAAAAADIL", "To use fingerprint lock, please open phone Settings, add fingerprint first.");
                    displayFingerprintDialog("To use fingerprint lock, please open phone Settings, add fingerprint first.", false);
                    return false;
                }
                // keyguardManager is set in onCreate by setupKeyGuardManager, so it is non-null by
                // the time a click arrives.
                if (!keyguardManager.isKeyguardSecure()) {
                    Log.d("AAAAAAAAADIL", "Lock screen security not enabled in Settings");
                    displayFingerprintDialog("Lock screen security not enabled in Settings", false);
                    return false;
                }
                // This is the only path that shows the enable controls. It returns true before the
                // user chooses, and nothing is saved until they tap a control.
                displayFingerprintDialog("Enable Fingerprint", true);
                return true;
            } else {
                Log.d("AAAAAAAAADIL", "Your Device does not have a Fingerprint Sensor");
                displayFingerprintDialog("Your Device does not have a Fingerprint Sensor", false);
            }
        } else {
            Log.d("AAAAAAAAADIL", "Your Device does not have a Fingerprint Sensor");
            displayFingerprintDialog("Your Device does not have a Fingerprint Sensor", false);
        }
        return false;
    }

    private void clickEvents() {
        // Turning the feature on goes through the checks and the dialog; turning it off needs no
        // check and takes effect immediately.
        binding.fingerprintDisable.setOnClickListener(v -> isApplyFingerPrint());
        binding.fingerprintEnable.setOnClickListener(v -> disableFingerprint());
    }

    /**
     * Mirrors disableFingerprint: it updates both toggle views and saves true through the
     * application context.
     */
    private void enableFingerprint() {
        binding.fingerprintEnable.setVisibility(View.VISIBLE);
        binding.fingerprintDisable.setVisibility(View.GONE);
        saveFingerprint(getApplication(), true);
    }

    private void disableFingerprint() {
        binding.fingerprintEnable.setVisibility(View.GONE);
        binding.fingerprintDisable.setVisibility(View.VISIBLE);
        saveFingerprint(getApplication(), false);
    }

    /**
     * Any fragment already under the same tag is removed in the same transaction, so at most one
     * rating dialog is attached. addToBackStack lets Back undo the transaction and close the
     * dialog.
     */
    private void displayRatingDialog() {
        String dialogTag = "RatingDialog";
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag(dialogTag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);

        DialogFragment dialogFragment = new RatingDialog();
        dialogFragment.show(fragmentTransaction, dialogTag);
    }

    private void loadInterstitial() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing at destroy time is dismissed, and the field is cleared.
        if (fingerprintDialog != null && fingerprintDialog.isShowing()) {
            fingerprintDialog.dismiss();
        }
        fingerprintDialog = null;
    }
}
