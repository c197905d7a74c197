/*
 * Runs the main settings screen: it links to the themes screen and the unlock-type chooser, and it
 * toggles fingerprint unlock. onCreate inflates the binding, sets up the toolbar, shows the
 * fingerprint switch state saved in FingerprintHelper, attaches listeners, loads an ad, and on API
 * 23+ fetches the fingerprint and keyguard services. Turning fingerprint on goes through
 * isApplyFingerPrint, which shows a bottom dialog with either the reason it cannot be used or a
 * confirm choice. Only a confirm tap in that dialog saves true. Turning it off saves false
 * straight away. fingerprintDialog holds the most recent dialog, and onDestroy closes it.
 */
package com.lordalia.app.lock.setting;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.databinding.ActivitySettingBinding;
import com.lordalia.app.lock.fingerprint.FingerprintHelper;
import com.lordalia.app.lock.themes.activity.ThemesActivity;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;

public class SettingActivity extends AppCompatActivity {


    private ActivitySettingBinding binding;
    /**
     * Holds the dialog built by the latest displayFingerprintDialog call, and is cleared in
     * onDestroy.
     */
    private Dialog fingerprintDialog;
    private WeakReference<Activity> weakReference;
    private final String TAG = "SettingActivity";

    /**
     * Both stay null below API 23; isApplyFingerPrint checks the SDK level before it uses them.
     */
    FingerprintManager fingerprintManager;
    KeyguardManager keyguardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        weakReference = new WeakReference<>(this);
        setupToolbar();
        defaultState();
        eventHandling();
        displayNative();
        // Runs after the listeners are attached, which is fine because clicks can only arrive
        // after onCreate returns.
        setupFingerprintManager();

    }


    private void displayNative() {
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
        SingleAdManager.showSettingNative(new WeakReference<>(this), shimmerFrameLayout, binding.nativeContainer, binding.bannerContainer, getAdSize(binding.bannerContainer), getString(R.string.All_Banner));
    }

    /**
     * Uses the same width logic as the PIN settings screen. Before layout the container width is
     * 0, so the screen width is used; for example, 1440 px at density 3.5 gives 411 dp.
     */
    private AdSize getAdSize(FrameLayout adContainerView) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void setupToolbar() {
        // Catches the NullPointerException thrown when the theme provides no action bar.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(getString(R.string.setting));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void eventHandling() {

        binding.themes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(binding.getRoot().getContext(), ThemesActivity.class);
                // addFlags keeps any flags already on the intent. CLEAR_TOP with SINGLE_TOP reuses
                // an existing ThemesActivity instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        binding.unlockSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(), PassTypeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        // This tap does not change the switch itself; the switch flips only when a confirm control
        // in the dialog is tapped.
        binding.switchOff.setOnClickListener(v -> {
            isApplyFingerPrint();
        });
        // Turning fingerprint off needs no checks or dialog: the views swap and false is saved at
        // once.
        binding.switchOn.setOnClickListener(v -> {
            binding.switchOff.setVisibility(View.VISIBLE);
            binding.switchOn.setVisibility(View.GONE);
            FingerprintHelper.saveFingerprint(binding.getRoot().getContext(),false);
        });


        binding.securitySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    private void setupFingerprintManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getSystemService can return null on devices without the feature; isApplyFingerPrint
            // treats a null manager as having no sensor.
            fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);

        }
    }

    /**
     * Checks run in a fixed order, and the first one that fails chooses the message: SDK level,
     * manager present, hardware, permission, enrolled fingerprints, secure lock screen. For
     * example, a device with a sensor and the permission but no enrolled fingerprints gets the
     * "add fingerprint first" message and false. Only when every check passes does it show the
     * confirm dialog and return true. The click handler acts only through the dialog, not the
     * return value.
     */
    private boolean isApplyFingerPrint() {
        String TAG = "FingerprintSetup";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fingerprintManager != null) {
                if (!fingerprintManager.isHardwareDetected()) {
                    Log.d(TAG, "Your Device does not have a Fingerprint Sensor");
                    displayFingerprintDialog("Your Device does not have a Fingerprint Sensor", false);
                    return false;
                }

                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "Fingerprint authentication permission not enabled");
                    displayFingerprintDialog("Fingerprint authentication permission not enabled", false);
                    return false;
                } else {
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        // This happens when no fingerprints are registered.
                        Log.d(TAG, "To use fingerprint lock, please open phone Settings, add fingerprint first.");
                        displayFingerprintDialog("To use fingerprint lock, please open phone Settings, add fingerprint first.", false);

                        return false;
                    } else {
                        if (!keyguardManager.isKeyguardSecure()) {
                            Log.d(TAG, "Lock screen security not enabled in Settings");
                            displayFingerprintDialog("Lock screen security not enabled in Settings", false);
                            return false;
                        } else {

                            displayFingerprintDialog("Enable Fingerprint", true);
                        }
                    }
                }
            } else {
                Log.d(TAG, "Your Device does not have a Fingerprint Sensor");
                displayFingerprintDialog("Your Device does not have a Fingerprint Sensor", false);
                return false;
            }
        } else {
            Log.d(TAG, "Your Device does not have a Fingerprint Sensor");
            displayFingerprintDialog("Your Device does not have a Fingerprint Sensor", false);
            return false;
        }
        return true;
    }

    private void displayDialog(String title, String message) {


        AlertDialog.Builder builder = new AlertDialog.Builder(binding.getRoot().getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OKAY", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void defaultState() {

        // Uses the same two-view scheme as the shuffle switch on the PIN screen: switchOn is
        // visible when the saved flag is true.
        if (FingerprintHelper.getFingerprint(binding.getRoot().getContext())){
            binding.switchOn.setVisibility(View.VISIBLE);
            binding.switchOff.setVisibility(View.GONE);
        }else {
            binding.switchOn.setVisibility(View.GONE);
            binding.switchOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing a dialog that is still showing keeps it from outliving the activity window. The
        // second check also clears the reference when the dialog exists but is hidden.
        if (fingerprintDialog != null && fingerprintDialog.isShowing()) {
            fingerprintDialog.dismiss();
            fingerprintDialog = null;
        }
        if (fingerprintDialog != null) {
            fingerprintDialog = null;
        }
    }

    private void displayFingerprintDialog(String message, boolean isYes) {
        // Each call builds a new dialog and replaces the field, so onDestroy only ever sees the
        // latest one.
        fingerprintDialog = new Dialog(this, R.style.BackgroundTransparentTheme);
        fingerprintDialog.getWindow().setGravity(Gravity.BOTTOM);
        fingerprintDialog.setContentView(R.layout.fingerprint_permission_dialog);
        fingerprintDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // An empty message leaves the text defined in the layout unchanged.
        if (!message.isEmpty()) {
            TextView dis = fingerprintDialog.findViewById(R.id.displayText);
            dis.setText(message);
        }

        ImageView fingerprint_enable = fingerprintDialog.findViewById(R.id.fingerprint_enable);
        // The enable icon and the yes text do the same thing: show switchOn, save true, and close
        // the dialog.
        fingerprint_enable.setOnClickListener(v -> {

            binding.switchOff.setVisibility(View.GONE);
            binding.switchOn.setVisibility(View.VISIBLE);
            FingerprintHelper.saveFingerprint(fingerprintDialog.getContext(),true);
            fingerprintDialog.dismiss();
        });
        ImageView fingerprint_disable = fingerprintDialog.findViewById(R.id.fingerprint_disable);
        fingerprint_disable.setOnClickListener(v -> {
            binding.switchOff.setVisibility(View.VISIBLE);
            binding.switchOn.setVisibility(View.GONE);
            FingerprintHelper.saveFingerprint(fingerprintDialog.getContext(),false);
            fingerprintDialog.dismiss();
        });

        TextView yes_dis = fingerprintDialog.findViewById(R.id.displayYes);

        TextView no_dis = fingerprintDialog.findViewById(R.id.displayNo);
        yes_dis.setOnClickListener(v -> {
            binding.switchOff.setVisibility(View.GONE);
            binding.switchOn.setVisibility(View.VISIBLE);
            FingerprintHelper.saveFingerprint(fingerprintDialog.getContext(),true);
            fingerprintDialog.dismiss();
        });
        // No only closes the dialog, so the switch and the saved value stay as they were.
        no_dis.setOnClickListener(v -> {
            fingerprintDialog.dismiss();
        });
        // For failure messages the confirm controls are hidden. INVISIBLE keeps their space in the
        // layout, and the message and the no option remain.
        if (!isYes){
            yes_dis.setVisibility(View.INVISIBLE);
            fingerprint_enable.setVisibility(View.INVISIBLE);
            fingerprint_disable.setVisibility(View.INVISIBLE);
            fingerprintDialog.dismiss();
        }

        
        fingerprintDialog.show();
    }
}
