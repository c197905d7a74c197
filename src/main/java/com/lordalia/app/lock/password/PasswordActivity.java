/*
 * Lock screen that either creates a text password in two entry steps or checks a typed password
 * against the stored one, and can also offer fingerprint unlock. onCreate applies the saved
 * language before inflating the layout. For a returning user with fingerprint enabled, it then
 * builds a keystore-backed cipher and hands it to FingerprintHandler, and finally wires the text
 * field, ads and themed background. checkUserIsFirstTime decides creation or unlock mode again on
 * every call by reading stored preferences, so all handlers follow the same switch. Typed text
 * flows through the TextWatcher and the Next button into proceedNow, which routes to
 * enterFirstTime or alreadySetPassword, and the intent extra "tag" decides where a correct
 * password leads.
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
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.lordalia.app.lock.databinding.ActivityPasswordBinding;
import com.lordalia.app.lock.fingerprint.FingerprintHandler;
import com.lordalia.app.lock.fingerprint.FingerprintHelper;
import com.lordalia.app.lock.pattern.PatternHelper;
import com.lordalia.app.lock.pin.PinHelper;
import com.lordalia.app.lock.themes.ThemesHelper;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class PasswordActivity extends AppCompatActivity {

    /**
     * Alias of the AES key in the Android keystore; generateKey writes it and cipherInit reads it
     * back, so both must use the same name.
     */
    private static final String KEY_NAME = "LordaLia";
    private ActivityPasswordBinding binding;

    private KeyStore mKeyStore;
    /**
     * State of the two-step creation flow: the first entry, the repeated entry, and whether the
     * screen is waiting for the repeat.
     */
    private String userPassword = "";
    private String confirmPassword = "";
    private boolean isConfirm = false;
    private int wrongPassCounter = 0;
    private String pass = "";

    private FingerprintManager mFingerprintManager = null;
    private Cipher mCipher = null;
    int counter = 0;

    /**
     * One signal per activity instance, shared with the fingerprint listener and cancelled in
     * onDestroy; a cancelled signal cannot be reused.
     */
    CancellationSignal cancellationSignal = new CancellationSignal();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and inflation so the layout's strings resolve in the saved
        // language.
        changeLanguage();
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Fingerprint setup needs API 23 and is tried only when the fingerprint preference is on
        // and a password already exists, since in creation mode there is nothing to unlock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (FingerprintHelper.getFingerprint(getApplicationContext())) {
                if (!checkUserIsFirstTime()) {
                    mFingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
                    setupFingerprint();
                    binding.fingerPrintDefaultIcon.setVisibility(View.VISIBLE);
                }
            } else {
                binding.fingerPrintDefaultIcon.setVisibility(View.GONE); // Hide the fingerprint icon
            }
        }
        changeTitle();
        setupPassword();
        displayNative();
        changeTheme();
    }

    private void changeLanguage() {
        String appLanguage = GlobalMethod.getLang(getApplicationContext()); // Get language from preferences
        Locale newLocale = new Locale(appLanguage);
        Locale.setDefault(newLocale); // Set the default locale
        Configuration config = new Configuration();
        config.locale = newLocale;
        // Updating the base context's resources makes later string lookups in this activity use
        // the new locale, while Locale.setDefault also changes the default for the whole process.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    private void setupFingerprint() {
        // Any failure here, including the RuntimeExceptions thrown by generateKey and cipherInit,
        // is caught, so the screen falls back to password entry alone.
        try {
            if ((mFingerprintManager != null) && FingerprintHelper.getFingerprint(getApplicationContext())) {
                KeyguardManager mKeyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A key that requires user authentication needs all of these: a sensor, the
                    // granted permission, at least one enrolled fingerprint and a secure lock
                    // screen.
                    if (mFingerprintManager != null && mFingerprintManager.isHardwareDetected()
                            && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED &&
                            mFingerprintManager.hasEnrolledFingerprints() && mKeyguardManager.isKeyguardSecure()) {
                        generateKey();
                        // cipherInit returns false when the key was permanently invalidated, and
                        // then no fingerprint listening starts.
                        if (cipherInit()) {
                            authenticateFingerprint();
                        }
                    } else {
                        Log.d("AAAAADIL_LOCK", "Fingerprint else condition");
                    }

                }
            } else {
                // Reached when the manager is null or the fingerprint preference is off.
                binding.fingerPrintDefaultIcon.setVisibility(View.GONE); // Hide the fingerprint icon
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void authenticateFingerprint() {
        // The intent's tag is forwarded unchanged to the fingerprint handler.
        String tag = getIntent().getStringExtra("tag");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The key is generated and the cipher initialised again here, so the CryptoObject
                // wraps a cipher bound to the key just created.
                generateKey();
                if ((mFingerprintManager != null) && (mCipher != null) && cipherInit()) {
                    // The handler gets only a weak reference, so it does not keep this activity
                    // alive, and the shared cancellationSignal lets onDestroy stop the listening.
                    WeakReference<Activity> activityWeakReference = new WeakReference<>(this);
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(mCipher);
                    FingerprintHandler.getInstance().startAuth(mFingerprintManager, cryptoObject, activityWeakReference, tag, cancellationSignal);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an AES key under KEY_NAME in the Android keystore, limited to CBC with PKCS7 padding
     * and usable only after user authentication; generating under an existing alias replaces the
     * old key, and provider or generation failures are rethrown as RuntimeException.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void generateKey() {
        try {
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }
        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get KeyGenerator instance", e);
        }

        try {
            // The Android keystore must be loaded, with a null parameter, before it can be used.
            mKeyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build());

            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException |
                 IOException exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Builds an AES/CBC/PKCS7Padding cipher, matching the only modes the key allows, and
     * initialises it for encryption with the stored key, returning true on success.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean cipherInit() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            }
        } catch (NoSuchAlgorithmException |
                 NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            mKeyStore.load(null);
            SecretKey key = (SecretKey) mKeyStore.getKey(KEY_NAME, null);
            mCipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                 | NoSuchAlgorithmException | InvalidKeyException e) {
            // Other failures become unchecked exceptions, which setupFingerprint and
            // authenticateFingerprint catch.
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are set again each time the window regains focus, because revealing
        // the system bars clears them.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // Keep the nav bar hidden while the user interacts with the screen.
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * Ads appear only when the screen was opened with tag "splash"; any other tag or a missing tag
     * shows none.
     */
    private void displayNative() {
        String tag = getIntent().getStringExtra("tag");
        if (tag != null) {
            if (tag.equals("splash")) {
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
                WeakReference<Activity> activity = new WeakReference<>(this);
                // The shimmer layout is the loading placeholder; the native and banner containers,
                // an adaptive banner size and the banner unit id from resources go to the ad
                // manager.
                SingleAdManager.showLockNative(activity, shimmerFrameLayout, binding.nativeContainer, binding.bannerContainer, getAdSize(binding.bannerContainer), getString(R.string.All_Banner));
            }
        }
    }

    /**
     * Converts the container width from pixels to density-independent pixels for an adaptive
     * anchored banner in the current orientation.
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
            // displayNative runs from onCreate, before layout, so the container width is normally
            // 0 there and the full screen width is used instead.
            adWidthPixels = outMetrics.widthPixels;
        }

        // For example, a 1080 px width at density 3.0 gives an ad width of 360 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Each handler calls checkUserIsFirstTime to choose between the creation flow and the unlock
     * flow.
     */
    private void setupPassword() {
        binding.userInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (checkUserIsFirstTime()) {
                    // In creation mode Clear is shown from 2 characters and Next from 4; with 3
                    // typed characters, for instance, Clear is visible and Next stays hidden.
                    if (charSequence.length() > 1) {
                        showClearButton();
                    } else {
                        hideClearButton();
                    }
                    if (charSequence.length() > 3) {
                        showNextButton();
                    } else {
                        hideNextButton();
                    }
                }

                /*Vibrate on each key press when touch vibration is enabled*/
                if (PasswordHelper.getTouchVibrate(getApplicationContext())) {
                    enableVibrate();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In unlock mode the entry is checked as soon as its length equals the stored
                // password's, so for a stored "1234" the check runs on the fourth character; the
                // stored value is non-null here because unlock mode requires a saved password.
                if (!checkUserIsFirstTime()) {
                    String getText = binding.userInput.getText().toString();
                    if (PasswordHelper.getPassword(getApplicationContext()).length() == getText.length()) {
                        proceedNow();
                    }
                }
            }

        });
        // In creation mode the first press keeps the entry and switches to the confirm step, and
        // the second press keeps the repeat and lets proceedNow compare the two.
        binding.buttonNext.setOnClickListener(view -> {
            if (!checkUserIsFirstTime()) {
                // if user is not first time to use this app
                proceedNow();
            } else {
                if (!isConfirm) {
                    // if not confirm password
                    userPassword = binding.userInput.getText().toString();
                    binding.buttonNext.setText(R.string.confirm);
                    clearPassword();
                    isConfirm = true;
                    binding.userInput.setHint(getString(R.string.confirm_again));
                } else {
                    confirmPassword = binding.userInput.getText().toString();
                    proceedNow();
                }
            }
        });
        binding.buttonClear.setOnClickListener(view -> {
            clearPassword();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the request mode ends any pending switch to password mode once this screen is
        // destroyed, whether or not a new password was saved.
        GlobalMethod.saveRequestMode(getApplicationContext(), "DefaultRequestMode");
        // Cancels the pending Glide load into the background view.
        Glide.with(getApplicationContext()).clear(binding.lockBackground);

        // Cancelling the signal stops fingerprint listening for this activity.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        mFingerprintManager = null;
    }

    private void clearPassword() {
        binding.userInput.setText("");
    }

    /**
     * Routes a submitted entry by mode; the tag comes from the launching intent and may be null.
     */
    private void proceedNow() {
        String tag = getIntent().getStringExtra("tag");

        if (checkUserIsFirstTime()) {
            //If it is first time to use this application.
            enterFirstTime();
        } else {
            // User Already Set the password.
            alreadySetPassword(tag);
        }
    }

    private void changeTheme() {
        if (ThemesHelper.getThemeName(getApplicationContext()) != null) {
            Log.i("AAAAADIL", ThemesHelper.getThemeName(getApplicationContext()));
            String imagePath = "file:///android_asset/background/" + ThemesHelper.getThemeName(getApplicationContext());
            Glide
                    .with(getApplicationContext())
                    .load(imagePath)
                    .into(binding.lockBackground);
        }

    }

    /**
     * Opens the apps screen, then saves the password only in the default or password request mode;
     * saving clears the stored pattern and PIN and records "Password" as the active mode, so only
     * one lock type stays set.
     */
    private void createPasswordScreen(String password) {
        // User created a new password. Now redirecting to all apps screen
        Intent intent = new Intent(getApplicationContext(), DisplayAppsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tag", "main");
        startActivity(intent);
        if (GlobalMethod.getRequestMode(getApplicationContext()).equals("DefaultRequestMode")
                || GlobalMethod.getRequestMode(getApplicationContext()).equals("PasswordRequestMode")) {
            PasswordHelper.savePassword(getApplicationContext(), password);
            GlobalMethod.savePasswordMode(getApplicationContext(), "Password");
            PatternHelper.savePattern(getApplicationContext(), null);
            PinHelper.savePin(getApplicationContext(), null);
            // changeRequest Mode
            GlobalMethod.saveRequestMode(getApplicationContext(), "DefaultRequestMode");
        }
    }

    private void enterFirstTime() {
        // When confirming, equal entries create the password; on a mismatch every part of the
        // creation state is reset so the user starts again from the first entry.
        if (isConfirm) {
            // if User already create password for once and now confirming
            if (userPassword.equals(confirmPassword)) {
                // User created a new password. Now redirecting to all apps screen
                createPasswordScreen(confirmPassword);
            } else {
                enableVibrate();
                // User not confirm the new password So, User need to type new password again.
                binding.displayHeader.setText(R.string.wrong_type_new_password);
                clearPassword();
                // out data like first time
                confirmPassword = "";
                userPassword = "";
                isConfirm = false;
                binding.userInput.setHint(getString(R.string.create_new_password));
                binding.buttonNext.setText(getString(R.string.next));

            }
        } else {
            //Confirming the password if it can confirm or not
            // when user first time want to set password
            binding.displayHeader.setText(R.string.confirm_again_password);
            clearPassword();
            isConfirm = true;
        }
    }

    /**
     * The tag decides what a correct entry does: "splash" opens the apps screen through the ad
     * manager, FROM_MYAPP finishes this screen, and no tag closes the task; a non-null tag
     * matching neither branch does nothing, and a wrong entry shows an error, clears the field and
     * vibrates.
     */
    private void alreadySetPassword(String tag) {
        String getText = binding.userInput.getText().toString();

        if (tag != null) {
            if (tag.equals("splash")) {
                if (getText.equals(PasswordHelper.getPassword(getApplicationContext()))) {
                    // User Write the correct password.
                    // Now Open all apps screen
                    Log.d("ADIL", "Right Password");
                    // User write the correct password. Redirecting to all apps screen
                    Intent intent = new Intent(getApplicationContext(), DisplayAppsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("tag", "main");
                    WeakReference<Activity> activityWeakReference = new WeakReference<>(PasswordActivity.this);
                    // The intent is handed to the ad manager rather than started here, with only a
                    // weak reference to this activity.
                    SingleAdManager.showSplashInterstitial(activityWeakReference, intent);
                } else {

                    // User write the wrong password. So, ask user to write
                    // the correct password
                    binding.displayHeader.setText(getString(R.string.wrong_try_again));
                    Log.d("ADIL", "Wrong Password");
                    clearPassword();
                    enableVibrate();
                    CaptureFrontPhoto();
                }
            } else if (tag.equals(GlobalConstant.FROM_MYAPP)) {
                if (getText.equals(PasswordHelper.getPassword(getApplicationContext()))) {
                    // User Write the correct password.
                    // Now close the lock screen
                    Log.d("ADIL", "Right Password");
                    // finish returns to whatever lies below this screen in the back stack.
                    finish();
                } else {

                    // User write the wrong password. So, ask user to write
                    // the correct password
                    binding.displayHeader.setText(getString(R.string.wrong_try_again));
                    Log.d("ADIL", "Wrong Password");
                    clearPassword();
                    enableVibrate();
                    CaptureFrontPhoto();
                }
            }
        } else {
            if (getText.equals(PasswordHelper.getPassword(getApplicationContext()))) {
                // User Write the correct password.
                // Now close this task
                Log.d("ADIL", "Right Password");
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                finishAffinity();
            } else {
                // User write the wrong password. So, ask user to write
                // the correct password
                binding.displayHeader.setText(getString(R.string.wrong_try_again));
                Log.d("ADIL", "Wrong Password");
                clearPassword();
                enableVibrate();
                CaptureFrontPhoto();

            }
        }
    }

    private void CaptureFrontPhoto() {
        // Intruder photo capture is not implemented.
    }

    /**
     * Vibrates for 100 ms, using VibrationEffect from API 26 and the older long overload below
     * that; any exception, such as a null vibrator service, is only printed.
     */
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

    private void showInterstitialAd(Intent intent) {
        binding.adLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        CountDownTimer countDownTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                counter++;

            }

            @Override
            public void onFinish() {

                counter = 0;
                WeakReference<Activity> activity = new WeakReference<>(PasswordActivity.this);

            }
        };
        countDownTimer.start();
    }

    private void hideClearButton() {
        // INVISIBLE keeps the buttons' space in the layout, so the screen does not shift as they
        // appear and disappear.
        binding.buttonClear.setVisibility(View.INVISIBLE);
    }

    private void showClearButton() {
        binding.buttonClear.setVisibility(View.VISIBLE);
    }

    private void hideNextButton() {
        binding.buttonNext.setVisibility(View.INVISIBLE);
    }

    private void showNextButton() {
        binding.buttonNext.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the header and hint for the current mode; in creation mode the hint keeps its layout
     * value until the confirm step changes it.
     */
    private void changeTitle() {
        // Check User is first Time or not
        if (checkUserIsFirstTime()) {
            binding.displayHeader.setText(getString(R.string.create_new_password));
        } else {
            //User Already Set the password.
            // Now Can login
            binding.displayHeader.setText(getString(R.string.enter_password));
            binding.userInput.setHint(getString(R.string.enter_password));
        }
    }

    private boolean checkUserIsFirstTime() {
        // Creation mode applies when no password is stored or when the request mode asks for a
        // password, so an existing password can be replaced through the same two-step flow.
        return PasswordHelper.getPassword(getApplicationContext()) == null
                || GlobalMethod.getRequestMode(getApplicationContext()).equals("PasswordRequestMode");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this as the current screen in a static field of GlobalConstant.
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_PASSWORD;
    }

    /**
     * Back is ignored, so the lock cannot be dismissed without a password or fingerprint.
     */
    @Override
    public void onBackPressed() {

    }
}
