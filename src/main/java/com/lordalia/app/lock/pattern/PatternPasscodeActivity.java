package com.lordalia.app.lock.pattern;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.databinding.ActivityPatternPasscodeBinding;
import com.lordalia.app.lock.fingerprint.FingerprintHandler;
import com.lordalia.app.lock.fingerprint.FingerprintHelper;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pin.PinHelper;
import com.lordalia.app.lock.themes.ThemesHelper;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;
import com.reginald.patternlockview.PatternLockView;

import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Pattern lock screen. Creates the pattern (drawn twice) when none is saved or the request mode is
 * "PatternRequestMode"; otherwise unlocks and routes by the "tag" extra as PasswordActivity does.
 */
public class PatternPasscodeActivity extends AppCompatActivity {

    private static final String KEY_NAME = "LordaLia";
    private ActivityPatternPasscodeBinding binding;

    private KeyStore mKeyStore;
    private String patternPassword = "";
    private String userPassword = "";
    private String confirmPassword = "";
    private boolean isConfirm = false;

    private FingerprintManager mFingerprintManager = null;
    private Cipher mCipher = null;

    CancellationSignal cancellationSignal = new CancellationSignal();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        changeLanguage();
        super.onCreate(savedInstanceState);
        binding = ActivityPatternPasscodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && FingerprintHelper.getFingerprint(getApplicationContext()) && !checkUserIsFirstTime()) {
            mFingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
            setupFingerprint();
            binding.fingerPrintDefaultIcon.setVisibility(View.VISIBLE);
        } else {
            binding.fingerPrintDefaultIcon.setVisibility(View.GONE);
        }
        changeTitle();
        setupPattern();
        displayNative();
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
            if (mFingerprintManager != null && mFingerprintManager.isHardwareDetected()
                    && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                    && mFingerprintManager.hasEnrolledFingerprints() && mKeyguardManager.isKeyguardSecure()) {
                generateKey();
                if (cipherInit()) {
                    authenticateFingerprint();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void authenticateFingerprint() {
        String tag = getIntent().getStringExtra("tag");
        WeakReference<Activity> activityWeakReference = new WeakReference<>(this);
        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(mCipher);
        FingerprintHandler.getInstance().startAuth(mFingerprintManager, cryptoObject, activityWeakReference, tag, cancellationSignal);
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected void generateKey() {
        try {
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
            mKeyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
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
            hideSystemUi();
        }
    }

    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    private void displayNative() {
        String tag = getIntent().getStringExtra("tag");
        if ("splash".equals(tag)) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.ad_default_layout);
            WeakReference<Activity> activity = new WeakReference<>(this);
            SingleAdManager.showLockNative(activity, shimmerFrameLayout, binding.nativeContainer, binding.bannerContainer, getAdSize(binding.bannerContainer), getString(R.string.All_Banner));
        }
    }

    private AdSize getAdSize(FrameLayout adContainerView) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float adWidthPixels = adContainerView.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / outMetrics.density));
    }

    private void setupPattern() {
        binding.lockViewDot.setPatternVisible(PatternHelper.getPasswordVisible(getApplicationContext()));
        binding.lockViewDot.setCallBack(new PatternLockView.CallBack() {
            @Override
            public int onFinish(PatternLockView.Password password) {
                patternPassword = password.string;
                if (PatternHelper.getTouchVibrate(getApplicationContext())) {
                    enableVibrate();
                }
                // 1 shows the drawing as accepted, 2 as wrong.
                boolean wrong = !checkUserIsFirstTime()
                        && !patternPassword.equals(PatternHelper.getPattern(getApplicationContext()));
                proceedNow();
                return wrong ? 2 : 1;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalMethod.saveRequestMode(getApplicationContext(), "DefaultRequestMode");
        Glide.with(getApplicationContext()).clear(binding.lockBackground);

        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        mFingerprintManager = null;
    }

    private void clearPassword() {
        patternPassword = "";
    }

    private void proceedNow() {
        String tag = getIntent().getStringExtra("tag");

        if (checkUserIsFirstTime()) {
            enterFirstTime();
        } else {
            alreadySetPattern(tag);
        }
    }

    private void changeTheme() {
        if (ThemesHelper.getThemeName(getApplicationContext()) != null) {
            Glide
                    .with(getApplicationContext())
                    .load(GlobalConstant.THEMES_ROOT_BG + ThemesHelper.getThemeName(getApplicationContext()))
                    .into(binding.lockBackground);
        }
    }

    private void createPatternScreen(String pattern) {
        // User created a new pattern. Now redirecting to all apps screen
        Intent intent = new Intent(getApplicationContext(), DisplayAppsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tag", "main");
        startActivity(intent);
        if (GlobalMethod.getRequestMode(getApplicationContext()).equals("DefaultRequestMode")
                || GlobalMethod.getRequestMode(getApplicationContext()).equals("PatternRequestMode")) {
            PatternHelper.savePattern(getApplicationContext(), pattern);
            GlobalMethod.savePasswordMode(getApplicationContext(), "Pattern");
            PinHelper.savePin(getApplicationContext(), null);
            PasswordHelper.savePassword(getApplicationContext(), null);
            GlobalMethod.saveRequestMode(getApplicationContext(), "DefaultRequestMode");
        }
    }

    private void enterFirstTime() {
        if (isConfirm) {
            confirmPassword = patternPassword;
            if (userPassword.equals(confirmPassword)) {
                createPatternScreen(confirmPassword);
            } else {
                // The drawings differ, so the user starts again from the first drawing.
                binding.displayHeader.setText(getString(R.string.try_again));
                clearPassword();
                userPassword = "";
                confirmPassword = "";
                isConfirm = false;
                enableVibrate();
            }
        } else {
            userPassword = patternPassword;
            binding.displayHeader.setText(getString(R.string.draw_pattern_again_to_confirm));
            clearPassword();
            isConfirm = true;
        }
    }

    private void alreadySetPattern(String tag) {
        if (!patternPassword.equals(PatternHelper.getPattern(getApplicationContext()))) {
            binding.displayHeader.setText(getString(R.string.wrong_try_again));
            clearPassword();
            enableVibrate();
        } else if ("splash".equals(tag)) {
            Intent intent = new Intent(getApplicationContext(), DisplayAppsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("tag", "main");
            SingleAdManager.showSplashInterstitial(new WeakReference<>(PatternPasscodeActivity.this), intent);
        } else if (GlobalConstant.FROM_MYAPP.equals(tag)) {
            finish();
        } else {
            finishAffinity();
        }
    }

    private void enableVibrate() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeTitle() {
        if (checkUserIsFirstTime()) {
            binding.displayHeader.setText(getString(R.string.draw_an_unlock_pattern));
        } else {
            binding.displayHeader.setText(getString(R.string.draw_pattern));
        }
    }

    private boolean checkUserIsFirstTime() {
        return PatternHelper.getPattern(getApplicationContext()) == null
                || GlobalMethod.getRequestMode(getApplicationContext()).equals("PatternRequestMode");
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_PATTERN;
    }

    @Override
    public void onBackPressed() {

    }
}
