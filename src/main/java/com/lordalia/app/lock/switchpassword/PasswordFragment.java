/*
 * Runs the typed-password setup screen of the lock: a first-time user enters a password, confirms
 * it, and on a match is sent on to the app list while the password becomes the only stored lock.
 * checkUserIsFirstTime decides the mode and is re-read on each keystroke and click. It holds when
 * a context is attached and either no password is stored or the request mode is
 * "PasswordRequestMode". The step state lives in userPassword, confirmPassword and isConfirm, and
 * moves from the text watcher to the Next button, then proceedNow, enterFirstTime and
 * createPasswordScreen.
 */
package com.lordalia.app.lock.switchpassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.databinding.FragmentPasswordBinding;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pattern.PatternHelper;
import com.lordalia.app.lock.pin.PinHelper;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;

import java.lang.ref.WeakReference;
import java.security.KeyStore;

import javax.crypto.Cipher;

public class PasswordFragment extends Fragment {

    private FragmentPasswordBinding binding;
    /**
     * First entry, kept from the Next click until the confirm entry is compared with it.
     */
    private String userPassword = "";
    private String confirmPassword = "";
    /**
     * False while the user types the first entry and true while they retype it to confirm; the
     * Next button and enterFirstTime branch on it.
     */
    private boolean isConfirm = false;
    private static final String KEY_NAME = "LordaLia";
    private Cipher mCipher;
    private KeyStore mKeyStore;

    private FingerprintManager mFingerprintManager = null;
    private WeakReference<Activity> weakReference;

    private Activity mContext;
    private int wrongPassCounter = 0;
    private String pass = "";


    public PasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before changeTitle and setupPassword, since both write to its
        // views.
        binding = FragmentPasswordBinding.inflate(getLayoutInflater(), container, false);


        if (mContext != null) {
            weakReference = new WeakReference<>(mContext);
        }


        changeTitle();
        setupPassword();


        return binding.getRoot();
    }

    private void setupPassword() {

        binding.userInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Buttons are toggled only while creating a password. For example, "a" hides both,
                // "ab" shows Clear, and "abcd" shows Clear and Next.
                if (checkUserIsFirstTime()) {
                    if (s.length() > 1) {
                        showClearButton();
                    } else {
                        hideClearButton();
                    }

                    if (s.length() > 3) {
                        showNextButton();
                    } else {
                        hideNextButton();
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits can arrive after onDestroyView has nulled the binding or onDetach the context.
                if (mContext != null && binding!=null) {

                    if (!checkUserIsFirstTime()) {
                        String ss = binding.userInput.getText().toString();
                        int passwordLength = PasswordHelper.getPassword(mContext).length();
                        // The check runs once the input is as long as the stored password;
                        // proceedNow acts only in first-time mode.
                        if (passwordLength == ss.length()) {
                            proceedNow();
                        }
                    }
                }

            }
        });

        binding.buttonNext.setOnClickListener(v -> {
            if (!checkUserIsFirstTime()) {
                proceedNow();
            }
            else if (!isConfirm) {
                userPassword = binding.userInput.getText().toString();
                binding.buttonNext.setText(getString(R.string.confirm));
                clearPassword();
                isConfirm = true;
                binding.userInput.setHint(getString(R.string.confirm_again));
            } else {
                // The second click captures the confirm entry; enterFirstTime compares it with
                // userPassword.
                confirmPassword = binding.userInput.getText().toString();
                proceedNow();
            }
        });
        binding.buttonClear.setOnClickListener(v -> {
            clearPassword();
        });


    }

    private void clearPassword() {

        binding.userInput.setText("");
    }

    private void proceedNow() {

        if (checkUserIsFirstTime()) {
            enterFirstTime();
        }


    }

    private void createPasswordScreen(String password) {

        if (mContext != null && binding != null) {
            Intent passIntent = new Intent(mContext, DisplayAppsActivity.class);
            passIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            passIntent.putExtra("tag", "main");
            // When SPLASH_SHOW is false the intent is passed to
            // SingleAdManager.showSplashInterstitial instead of being started here.
            if (!GlobalConstant.SPLASH_SHOW) {
                SingleAdManager.showSplashInterstitial(new WeakReference<>(requireActivity()), passIntent);
            } else {
                startActivity(passIntent);
            }
            // The mode is read before it is reset at the end of this block. The password is saved,
            // the pattern and PIN are saved as null, and the mode is set back to
            // "DefaultRequestMode".
            if (GlobalMethod.getRequestMode(mContext).equals("DefaultRequestMode") ||
                    GlobalMethod.getRequestMode(mContext).equals("PasswordRequestMode")) {
                PasswordHelper.savePassword(mContext, password);
                GlobalMethod.savePasswordMode(mContext, "Password");

                PatternHelper.savePattern(mContext, null);
                PinHelper.savePin(mContext, null);

                GlobalMethod.saveRequestMode(mContext, "DefaultRequestMode");
            }
        }


    }

    private void enterFirstTime() {
        if (isConfirm) {
            // On a mismatch the whole flow restarts: both entries are cleared, isConfirm is set to
            // false, and the hint and button label return to the create step.
            if (userPassword.equals(confirmPassword)) {
                createPasswordScreen(confirmPassword);
            } else {
                enableVibrate();
                binding.displayHeader.setText(getString(R.string.wrong_type_new_password));
                clearPassword();
                confirmPassword = "";
                userPassword = "";
                isConfirm = false;
                binding.userInput.setHint(getString(R.string.create_new_password));
                binding.buttonNext.setText(getString(R.string.next));
            }
        } else {
            binding.displayHeader.setText(getString(R.string.create_new_password));
            clearPassword();
            isConfirm = true;
        }


    }

    private void enableVibrate() {
        if (mContext != null && binding != null) {
            try {
                Vibrator v = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                // Both branches give a 100 ms pulse; the long-argument overload is used below API
                // 26. Any exception is caught and printed, so the reset after a mismatch still
                // runs.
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


    private void showInterstitialAd() {
        if (mContext != null) {
            if (weakReference == null) {
                weakReference = new WeakReference<>(mContext);
            }
        }

    }

    private void hideClearButton() {
        // INVISIBLE keeps the button's space in the layout, so the views do not shift as buttons
        // appear and disappear while typing.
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

    private void changeTitle() {
        if (checkUserIsFirstTime()) {
            binding.displayHeader.setText(getString(R.string.create_new_password));
        } else {
            binding.displayHeader.setText(getString(R.string.enter_password));
            binding.userInput.setHint(getString(R.string.enter_password));
        }
    }

    private boolean checkUserIsFirstTime() {
        // This returns false when mContext is null, for example after onDetach, so callers skip
        // the first-time steps then.
        return mContext != null && (PasswordHelper.getPassword(mContext) == null || GlobalMethod.getRequestMode(mContext).equals("PasswordRequestMode"));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, listeners and helpers see a null binding and skip their work.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Set again by onAttach; a view rebuilt while attached keeps it.
        mContext = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        mContext = (Activity) context;
    }
}
