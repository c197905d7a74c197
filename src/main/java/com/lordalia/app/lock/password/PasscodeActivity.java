/*
 * Runs a PIN or pattern lock screen for subclasses that supply the views, the input widget, the
 * lock storage and the texts. proceedNow is meant to be called once enteredPassword holds an
 * entry. If no lock of this kind is saved, or the stored request mode equals this screen's own,
 * the entry is taken twice and saved on a match; otherwise it is checked against the saved lock
 * and the "tag" extra decides where to go. onCreate also starts fingerprint auth with a
 * keystore-backed cipher, requests the lock native ad for tag "splash" and loads the theme
 * background, and onDestroy resets the request mode and cancels fingerprint listening.
 */
package com.lordalia.app.lock.password;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.fingerprint.FingerprintHandler;
import com.lordalia.app.lock.fingerprint.FingerprintHelper;
import com.lordalia.app.lock.themes.ThemesHelper;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The PIN and pattern lock screens, on PasswordActivity's model: the lock is entered twice to
 * create it when none of its kind is saved or its request mode is set; otherwise it unlocks and
 * routes by the "tag" extra. Fingerprint, theme background and the lock native ad as there.
 */
public abstract class PasscodeActivity extends AppCompatActivity {

    private static final String KEY_NAME = "LordaLia";

    /**
     * Loaded in generateKey and reused by cipherInit, so generateKey must run first.
     */
    private KeyStore mKeyStore;
    protected String enteredPassword = "";
    /**
     * userPassword holds the first entry while a lock is being created; isConfirm is true between
     * the first and the second entry.
     */
    private String userPassword = "";
    private String confirmPassword = "";
    private boolean isConfirm = false;

    private FingerprintManager mFingerprintManager = null;
    private Cipher mCipher = null;

    /**
     * Handed to FingerprintHandler when auth starts, and cancelled in onDestroy so listening stops
     * with the screen.
     */
    CancellationSignal cancellationSignal = new CancellationSignal();

    protected TextView displayHeader;
    private ImageView lockBackground;

    /** Sets the content view; returns the header, background, fingerprint icon, native ad and banner views. */
    protected abstract View[] bindViews();

    protected abstract void setupInput();

    protected abstract String getSavedLock();

    /** Saves the new lock and its password mode, and clears the other two kinds. */
    protected abstract void saveLock(String lock);

    /** "PinRequestMode" or "PatternRequestMode". */
    protected abstract String getOwnRequestMode();

    /** Title when creating, title when unlocking, confirm prompt, mismatch message. */
    protected abstract int[] getTexts();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate so that the layout inflated in bindViews
        // uses the chosen language's strings.
        changeLanguage();
        super.onCreate(savedInstanceState);
        View[] views = bindViews();
        displayHeader = (TextView) views[0];
        lockBackground = (ImageView) views[1];
        // Fingerprint needs API 23, the saved fingerprint setting turned on and an existing lock,
        // so while a lock is being created the fingerprint icon (views[2]) is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && FingerprintHelper.getFingerprint(getApplicationContext()) && !checkUserIsFirstTime()) {
            mFingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
            setupFingerprint();
            views[2].setVisibility(View.VISIBLE);
        } else {
            views[2].setVisibility(View.GONE);
        }
        // Index 0 is the create title and index 1 the unlock title; for example, with no saved
        // lock checkUserIsFirstTime is true and the create title shows.
        displayHeader.setText(getTexts()[checkUserIsFirstTime() ? 0 : 1]);
        setupInput();
        displayNative((TemplateView) views[3], (FrameLayout) views[4]);
        changeTheme();
    }

    private void changeLanguage() {
        Locale newLocale = new Locale(GlobalMethod.getLang(getApplicationContext()));
        Locale.setDefault(newLocale);
        Configuration config = new Configuration();
        config.locale = newLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    private void setupFingerprint() {
        try {
            KeyguardManager mKeyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
            // Auth starts only when the hardware exists, the permission is granted, a fingerprint
            // is enrolled and the keyguard is secure.
            if (mFingerprintManager != null && mFingerprintManager.isHardwareDetected()
                    && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                    && mFingerprintManager.hasEnrolledFingerprints() && mKeyguardManager.isKeyguardSecure()) {
                // A key under KEY_NAME is generated each time and cipherInit then loads it. Any
                // exception from either, including the RuntimeExceptions they throw, reaches the
                // catch below and is only logged.
                generateKey();
                if (cipherInit()) {
                    String tag = getIntent().getStringExtra("tag");
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(mCipher);
                    FingerprintHandler.getInstance().startAuth(mFingerprintManager, cryptoObject, new WeakReference<>(this), tag, cancellationSignal);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected void generateKey() {
        try {
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // The AES key is for CBC with PKCS7 padding and requires user authentication, so each
            // use of it needs a fingerprint match; cipherInit must ask for the same mode and
            // padding.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            throw new RuntimeException("Failed to generate key", e);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean cipherInit() {
        try {
            mCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            mKeyStore.load(null);
            SecretKey key = (SecretKey) mKeyStore.getKey(KEY_NAME, null);
            mCipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (Exception e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied each time the window regains focus, so content stays laid out full screen
            // with the navigation bar hidden.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    private void displayNative(TemplateView nativeContainer, FrameLayout bannerContainer) {
        if ("splash".equals(getIntent().getStringExtra("tag"))) {
            ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
            SingleAdManager.showLockNative(new WeakReference<>(this), shimmerFrameLayout, nativeContainer, bannerContainer, getAdSize(bannerContainer), getString(R.string.All_Banner));
        }
    }

    private AdSize getAdSize(FrameLayout adContainerView) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // For example, a width of 0 at density 2.625 on a 1080 px screen gives (int)(1080 / 2.625)
        // = 411 dp for the adaptive banner.
        float adWidthPixels = adContainerView.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / outMetrics.density));
    }

    private void changeTheme() {
        // With no saved theme name the layout's own background stays; otherwise the image at
        // THEMES_ROOT_BG plus the name is loaded into lockBackground.
        if (ThemesHelper.getThemeName(getApplicationContext()) != null) {
            Glide
                    .with(getApplicationContext())
                    .load(GlobalConstant.THEMES_ROOT_BG + ThemesHelper.getThemeName(getApplicationContext()))
                    .into(lockBackground);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every destroy resets the request mode, so the next lock screen opens in its normal mode
        // unless a request mode is saved again.
        GlobalMethod.saveRequestMode(getApplicationContext(), "DefaultRequestMode");
        Glide.with(getApplicationContext()).clear(lockBackground);

        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        mFingerprintManager = null;
    }

    protected void clearPassword() {
        enteredPassword = "";
    }

    protected void proceedNow() {
        if (checkUserIsFirstTime()) {
            enterFirstTime();
        } else {
            alreadySetLock(getIntent().getStringExtra("tag"));
        }
    }

    private void enterFirstTime() {
        // For example, entering 1234 and then 1234 creates the lock, while 1234 and then 1243
        // shows the mismatch text and starts over from the first entry.
        if (isConfirm) {
            confirmPassword = enteredPassword;
            if (userPassword.equals(confirmPassword)) {
                createLockScreen(confirmPassword);
            } else {
                // The entries differ, so the user starts again from the first entry.
                displayHeader.setText(getTexts()[3]);
                clearPassword();
                userPassword = "";
                confirmPassword = "";
                isConfirm = false;
                enableVibrate();
            }
        } else {
            userPassword = enteredPassword;
            displayHeader.setText(getTexts()[2]);
            clearPassword();
            isConfirm = true;
        }
    }

    private void createLockScreen(String lock) {
        // User created a new lock. Now redirecting to all apps screen
        Intent intent = new Intent(getApplicationContext(), DisplayAppsActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing DisplayAppsActivity and removes the
        // activities above it instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tag", "main");
        startActivity(intent);
        // The lock is saved only when the mode is the default or this screen's own, and the mode
        // is then reset. The app list is started before this check, so it opens even when nothing
        // is saved.
        if (GlobalMethod.getRequestMode(getApplicationContext()).equals("DefaultRequestMode")
                || GlobalMethod.getRequestMode(getApplicationContext()).equals(getOwnRequestMode())) {
            saveLock(lock);
            GlobalMethod.saveRequestMode(getApplicationContext(), "DefaultRequestMode");
        }
    }

    private void alreadySetLock(String tag) {
        // A wrong entry shows the retry text, clears the entry and vibrates, and the user can try
        // again without limit.
        if (!enteredPassword.equals(getSavedLock())) {
            displayHeader.setText(getString(R.string.wrong_try_again));
            clearPassword();
            enableVibrate();
        } else if ("splash".equals(tag)) {
            Intent intent = new Intent(getApplicationContext(), DisplayAppsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("tag", "main");
            SingleAdManager.showSplashInterstitial(new WeakReference<Activity>(this), intent);
        } else if (GlobalConstant.FROM_MYAPP.equals(tag)) {
            finish();
        } else {
            finishAffinity();
        }
    }

    protected void enableVibrate() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // API 26 and above take a VibrationEffect and older versions the millisecond overload;
            // both vibrate for 100 ms, and any failure is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean checkUserIsFirstTime() {
        // True when no lock of this kind exists or the stored mode names this screen, for example
        // "PinRequestMode" on the PIN screen, so an existing lock can be replaced by entering a
        // new one twice.
        return getSavedLock() == null
                || GlobalMethod.getRequestMode(getApplicationContext()).equals(getOwnRequestMode());
    }

    @Override
    public void onBackPressed() {

    }
}
