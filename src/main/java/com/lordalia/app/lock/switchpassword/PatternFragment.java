/*
 * Runs the pattern-lock setup screen: a first-time user draws a pattern twice, and a matching pair
 * is saved as the only lock before the app list opens. onViewCreated wires the PatternLockView
 * callback, applies the saved pattern-visibility preference and sets the header. Each finished
 * drawing goes through onFinish into setupPasscode, which moves between the draw step and the
 * confirm step using setPassword, confirmPassword and confirmFlag. On a match, createPatternScreen
 * launches the app list and saves the pattern. checkUserIsFirstTime gates this flow and also needs
 * a live binding.
 */
package com.lordalia.app.lock.switchpassword;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.databinding.FragmentPatternBinding;
import com.lordalia.app.lock.fingerprint.FingerprintHandler;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pattern.PatternHelper;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinHelper;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.reginald.patternlockview.PatternLockView;

import java.lang.ref.WeakReference;
import java.security.KeyStore;

import javax.crypto.Cipher;

public class PatternFragment extends Fragment {

    // variable declaration
    private FragmentPatternBinding binding;
    /**
     * Holds the current drawing's string; clearPassword empties it between steps.
     */
    private String patternPassword = "";
    private String setPassword = "";
    private String confirmPassword = "";
    /**
     * False while the first drawing is awaited and true while the confirming drawing is awaited.
     */
    private boolean confirmFlag = false;
    String tag = "default";

    private Dialog adDialog;
    private FingerprintManager mFingerprintManager = null;
    private static final String KEY_NAME = "LordaLia";
    private Cipher mCipher;
    private KeyStore mKeyStore;
    private WeakReference<Activity> weakReference;
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    private FingerprintHandler helper;

    private int wrongPassCounter = 0;
    private static final String TAG = PatternPasscodeActivity.class.getName();

    private Activity mContext;


    public PatternFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPatternBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(mContext!=null) {
            weakReference = new WeakReference<>(mContext);
        }

        // The callback is attached before the visibility and header are set; all of these read or
        // write the binding built in onCreateView.
        setPatternPassword();
        makePassVisibility();
        setDefaultSetting();
        setupPattern();

    }


    private void setupPattern() {
        if (checkUserIsFirstTime()) {
            // A first-time user has no saved pattern, so the fingerprint icon is hidden and the
            // header asks for a new pattern.
            binding.fingerPrintDefaultIcon.setVisibility(View.GONE);
            binding.displayHeader.setText(getString(R.string.draw_an_unlock_pattern));
        } else {
            binding.displayHeader.setText(getString(R.string.draw_pattern));
        }


    }


    private void setPatternPassword() {
        binding.lockViewDot.setCallBack(new PatternLockView.CallBack() {
            @Override
            public int onFinish(PatternLockView.Password password) {
                // The drawing is appended, not assigned. When patternPassword was empty, drawing s
                // gives "s", which equals s, so setupPasscode runs and 1 is returned. If the field
                // still held "s", it becomes "ss" and 2 is returned without setupPasscode. The
                // field stays filled after a match or when not in first-time mode, since only the
                // setupPasscode branches clear it.
                patternPassword += password.string;

                if (password.string.equals(patternPassword)) {
                    setupPasscode();
                    return 1;
                } else {
                    return 2;
                }


            }
        });
    }

    private void setupPasscode() {

        if (checkUserIsFirstTime()) {

            if (confirmFlag) {

                // confirmPassword must be set before createPatternScreen, which saves that field
                // as the pattern.
                confirmPassword = patternPassword;

                if (setPassword.equals(confirmPassword)) {
                    createPatternScreen();
                } else {
                    // On a mismatch, the flow returns to the first-drawing step with a "try again"
                    // header and a vibration.
                    binding.displayHeader.setText(getString(R.string.try_again));
                    clearPassword();
                    setPassword = "";
                    confirmPassword = "";
                    confirmFlag = false;
                    enableVibrate();
                }
            } else {

                // The first drawing is kept, and patternPassword is emptied so the next onFinish
                // compares against a fresh string.
                setPassword = patternPassword;
                binding.displayHeader.setText(getString(R.string.draw_pattern_again_to_confirm));
                clearPassword();
                confirmFlag = true;

            }

        }


    }



    private void showInterstitialAd() {
        if (mContext != null && binding!=null && weakReference == null) {
            weakReference = new WeakReference<>(mContext);
        }

    }


    private void createPatternScreen() {

        if (mContext != null && binding!=null) {

            Intent passIntent = new Intent(mContext, DisplayAppsActivity.class);
            passIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            passIntent.putExtra("tag", "main");
            if (!GlobalConstant.SPLASH_SHOW) {
                SingleAdManager.showSplashInterstitial(new WeakReference<>(requireActivity()), passIntent);
            } else {
                startActivity(passIntent);
            }
            // The pattern is saved and the password and PIN are cleared only in default or pattern
            // request mode. The mode is then reset to "DefaultRequestMode", so a later visit
            // compares against the saved pattern.
            if (GlobalMethod.getRequestMode(mContext).equals("DefaultRequestMode") ||
                    GlobalMethod.getRequestMode(mContext).equals("PatternRequestMode")) {
                PatternHelper.savePattern(mContext, confirmPassword);
                GlobalMethod.savePasswordMode(mContext, "Pattern");

                PinHelper.savePin(mContext, null);
                PasswordHelper.savePassword(mContext, null);

                GlobalMethod.saveRequestMode(mContext, "DefaultRequestMode");
            }

        }


    }


    private void clearPassword() {
        patternPassword = "";
    }

    private void enableVibrate() {
        if (mContext != null && binding!=null) {
            try {
                Vibrator v = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                // Gives a 100 ms pulse on every API level; failures are printed and the reset in
                // setupPasscode still completes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //deprecated in API 26
                    v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    v.vibrate(100);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean checkUserIsFirstTime() {
        // This also needs a binding, so drawings that arrive after onDestroyView make
        // setupPasscode skip all work.
        return mContext != null&& binding!=null && (PatternHelper.getPattern(mContext) == null || GlobalMethod.getRequestMode(mContext).equals("PatternRequestMode"));
    }


    private void makePassVisibility() {
        if (mContext != null && binding!=null) {
            boolean patternVisible = PatternHelper.getPasswordVisible(mContext);
            if (!patternVisible) {
                binding.lockViewDot.setPatternVisible(false);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume marks this screen in the shared static SCREEN_NAME, which other screens
        // overwrite when they resume.
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_PATTERN;
    }

    private void hideAdDialog() {

        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
            adDialog = null;
        }
    }

    private void setDefaultSetting() {

        if (mContext != null && binding!=null) {
            // This applies the saved preference in both directions, so the lock view follows it
            // even if it defaults to a different state.
            boolean patternVisible = PatternHelper.getPasswordVisible(mContext);
            if (patternVisible) {
                binding.lockViewDot.setPatternVisible(true);
            } else {
                binding.lockViewDot.setPatternVisible(false);
            }
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks read the null binding after this.
        binding =null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Set again by onAttach; a view rebuilt while attached keeps it.
        mContext =null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        mContext = (Activity) context;
    }
}
