package com.lordalia.app.lock.pin;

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
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.databinding.ActivityPinPasscodeBinding;
import com.lordalia.app.lock.fingerprint.FingerprintHandler;
import com.lordalia.app.lock.fingerprint.FingerprintHelper;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pattern.PatternHelper;
import com.lordalia.app.lock.themes.ThemesHelper;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * PIN lock screen. Creates the PIN (typed twice) when none is saved or the request mode is
 * "PinRequestMode"; otherwise unlocks and routes by the "tag" extra as PasswordActivity does.
 */
public class PinPasscodeActivity extends AppCompatActivity {

    private static final String KEY_NAME = "LordaLia";
    private static final int LIMITSIZE = 4;
    private ActivityPinPasscodeBinding binding;

    private KeyStore mKeyStore;
    private String pinPassword = "";
    private String userPassword = "";
    private String confirmPassword = "";
    private boolean isConfirm = false;

    private FingerprintManager mFingerprintManager = null;
    private Cipher mCipher = null;

    CancellationSignal cancellationSignal = new CancellationSignal();

    private ImageView[] activeDots;
    private ImageView[] inActiveDots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        changeLanguage();
        super.onCreate(savedInstanceState);
        binding = ActivityPinPasscodeBinding.inflate(getLayoutInflater());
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
        setupPin();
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

    private void setupPin() {
        activeDots = new ImageView[]{binding.imageViewActiveOne, binding.imageViewActiveTwo,
                binding.imageViewActiveThree, binding.imageViewActiveFour};
        inActiveDots = new ImageView[]{binding.imageViewInActiveOne, binding.imageViewInActiveTwo,
                binding.imageViewInActiveThree, binding.imageViewInActiveFour};
        TextView[] buttons = {binding.buttonZero, binding.buttonOne, binding.buttonTwo, binding.buttonThree,
                binding.buttonFour, binding.buttonFive, binding.buttonSix, binding.buttonSeven,
                binding.buttonEight, binding.buttonNine};
        // With shuffle on, text and tag change together, since typing reads the tag.
        ArrayList<String> pinContentTag = PinHelper.getShuffle(getApplicationContext()) ? shufflePin() : null;
        for (int i = 0; i < buttons.length; i++) {
            TextView button = buttons[i];
            if (pinContentTag != null) {
                button.setText(pinContentTag.get(i));
                button.setTag(pinContentTag.get(i));
            }
            button.setOnClickListener(view -> concatinateTag(button));
        }
        binding.buttonClear.setOnClickListener(view -> backSpace());
    }

    private ArrayList<String> shufflePin() {
        ArrayList<String> pinArrayList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            pinArrayList.add(String.valueOf(i));
        }
        Collections.shuffle(pinArrayList);
        return pinArrayList;
    }

    private void concatinateTag(TextView textView) {
        if (pinPassword.length() < LIMITSIZE) {
            pinPassword = pinPassword + textView.getTag().toString();
            showDots();
            if (pinPassword.length() == LIMITSIZE) {
                proceedNow();
            }
        }
    }

    private void backSpace() {
        if (pinPassword.length() > 0) {
            pinPassword = pinPassword.substring(0, pinPassword.length() - 1);
            showDots();
        }
    }

    private void showDots() {
        for (int i = 0; i < LIMITSIZE; i++) {
            activeDots[i].setVisibility(i < pinPassword.length() ? View.VISIBLE : View.GONE);
            inActiveDots[i].setVisibility(i < pinPassword.length() ? View.GONE : View.VISIBLE);
        }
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
        pinPassword = "";
        showDots();
    }

    private void proceedNow() {
        String tag = getIntent().getStringExtra("tag");

        if (checkUserIsFirstTime()) {
            enterFirstTime();
        } else {
            alreadySetPin(tag);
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

    private void createPinScreen(String pin) {
        // User created a new PIN. Now redirecting to all apps screen
        Intent intent = new Intent(getApplicationContext(), DisplayAppsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tag", "main");
        startActivity(intent);
        if (GlobalMethod.getRequestMode(getApplicationContext()).equals("DefaultRequestMode")
                || GlobalMethod.getRequestMode(getApplicationContext()).equals("PinRequestMode")) {
            PinHelper.savePin(getApplicationContext(), pin);
            GlobalMethod.savePasswordMode(getApplicationContext(), "Pin");
            PatternHelper.savePattern(getApplicationContext(), null);
            PasswordHelper.savePassword(getApplicationContext(), null);
            GlobalMethod.saveRequestMode(getApplicationContext(), "DefaultRequestMode");
        }
    }

    private void enterFirstTime() {
        if (isConfirm) {
            confirmPassword = pinPassword;
            if (userPassword.equals(confirmPassword)) {
                createPinScreen(confirmPassword);
            } else {
                // The entries differ, so the user starts again from the first entry.
                binding.displayHeader.setText(getString(R.string.try_again_create_new_pin));
                clearPassword();
                userPassword = "";
                confirmPassword = "";
                isConfirm = false;
                enableVibrate();
            }
        } else {
            userPassword = pinPassword;
            binding.displayHeader.setText(getString(R.string.confirm_again_passcode));
            clearPassword();
            isConfirm = true;
        }
    }

    private void alreadySetPin(String tag) {
        if (!pinPassword.equals(PinHelper.getPin(getApplicationContext()))) {
            binding.displayHeader.setText(getString(R.string.wrong_try_again));
            clearPassword();
            enableVibrate();
        } else if ("splash".equals(tag)) {
            Intent intent = new Intent(getApplicationContext(), DisplayAppsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("tag", "main");
            SingleAdManager.showSplashInterstitial(new WeakReference<>(PinPasscodeActivity.this), intent);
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
            binding.displayHeader.setText(getString(R.string.create_new_pin));
        } else {
            binding.displayHeader.setText(getString(R.string.enter_passcode));
        }
    }

    private boolean checkUserIsFirstTime() {
        return PinHelper.getPin(getApplicationContext()) == null
                || GlobalMethod.getRequestMode(getApplicationContext()).equals("PinRequestMode");
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_PIN;
    }

    @Override
    public void onBackPressed() {

    }
}
