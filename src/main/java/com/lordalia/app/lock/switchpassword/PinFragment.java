/*
 * Runs a four-digit PIN keypad whose buttons append their tag to pinPassword while four dot pairs
 * show how many digits are entered. When userIsFirstTime holds, a full entry drives a two-pass
 * create-and-confirm flow through createPinFirstTime, using setPassword and isConfirm as state
 * between passes. A matching confirmation opens DisplayAppsActivity and, in the default or PIN
 * request mode, saves the PIN while clearing the pattern and password. A mismatch resets the flow
 * and vibrates. Every helper reads binding, which exists only between onCreateView and
 * onDestroyView, and most also check mContext, which is set from onAttach to onDetach.
 */
package com.lordalia.app.lock.switchpassword;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.databinding.FragmentPinBinding;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pattern.PatternHelper;
import com.lordalia.app.lock.pin.PinHelper;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;

import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;

import javax.crypto.Cipher;

public class PinFragment extends Fragment {
    private FragmentPinBinding binding;

    /**
     * Digits typed in the current entry, from zero to four characters; the dots are kept in step
     * with its length.
     */
    private String pinPassword = "";
    /**
     * First-pass entry, kept while the user is asked to type the same PIN again.
     */
    private String setPassword = "";
    private String confirmPassword = "";
    /**
     * True between the first and second pass of PIN creation; createPinFirstTime resets it to
     * false on a mismatch.
     */
    private boolean isConfirm = false;
    String tag = "default";
    private FingerprintManager fingerprintManager = null;
    private Cipher cipher;
    private KeyStore keyStore;
    private static final String KEY_NAME = "LordaLia";
    private int wrongPassCounter = 0;
    /**
     * Host activity, non-null only between onAttach and onDetach; helpers check it before reading
     * preferences or system services.
     */
    private Activity mContext;
    private WeakReference<Activity> weakReference;
    public static final String TAG = "CameraUtil";
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPinBinding.inflate(getLayoutInflater(), container, false);
        // onAttach runs before onCreateView, so mContext is normally set here. It is null again
        // after onDetach.
        if (mContext != null){
            weakReference = new WeakReference<>(mContext);
        }
        // Each of these calls reads binding, so they must run after the inflation above.
        setupPin();
        setupButtonTags();
        buttonClick();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity; any other Context throws
        // ClassCastException here.
        mContext = (Activity) context;
    }

    private void setupButtonTags() {
        if (mContext != null && binding != null) {
            // With shuffle on, each button gets a digit from one permutation, with text and tag
            // set to the same value, because concatinateTag appends the tag and not the label.
            // With shuffle off, the tags are left unchanged.
            if (PinHelper.getShuffle(mContext)) {
                ArrayList<String> pinContentTag = shufflePin();
                binding.buttonZero.setText(pinContentTag.get(0));
                binding.buttonZero.setTag(pinContentTag.get(0));
                binding.buttonOne.setText(pinContentTag.get(1));
                binding.buttonOne.setTag(pinContentTag.get(1));
                binding.buttonTwo.setText(pinContentTag.get(2));
                binding.buttonTwo.setTag(pinContentTag.get(2));
                binding.buttonThree.setText(pinContentTag.get(3));
                binding.buttonThree.setTag(pinContentTag.get(3));
                binding.buttonFour.setText(pinContentTag.get(4));
                binding.buttonFour.setTag(pinContentTag.get(4));
                binding.buttonFive.setText(pinContentTag.get(5));
                binding.buttonFive.setTag(pinContentTag.get(5));
                binding.buttonSix.setText(pinContentTag.get(6));
                binding.buttonSix.setTag(pinContentTag.get(6));
                binding.buttonSeven.setText(pinContentTag.get(7));
                binding.buttonSeven.setTag(pinContentTag.get(7));
                binding.buttonEight.setText(pinContentTag.get(8));
                binding.buttonEight.setTag(pinContentTag.get(8));
                binding.buttonNine.setText(pinContentTag.get(9));
                binding.buttonNine.setTag(pinContentTag.get(9));
            }
        }
    }

    /**
     * Returns the ten strings "0" to "9", each exactly once, in random order. For example, if
     * index 0 holds "7", buttonZero shows and enters 7.
     */
    private ArrayList<String> shufflePin() {
        ArrayList<String> pinArrayList = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            pinArrayList.add(String.valueOf(i));
        }
        Collections.shuffle(pinArrayList);
        return pinArrayList;
    }

    private void vibrateAndShake() {
        enableVibration();
        shakeAnim();

    }

    @SuppressLint("ResourceAsColor")
    private void setupPin() {
        // A first-time user has no PIN to check against, so the fingerprint icon is hidden and the
        // header asks for a new PIN.
        if (userIsFirstTime()) {
            binding.fingerPrintDefaultIcon.setVisibility(View.GONE);
            binding.displayHeader.setText(getString(R.string.create_new_pin));
        } else {
            binding.displayHeader.setText(getString(R.string.enter_passcode));
        }
    }

    private boolean userIsFirstTime() {
        // True when no PIN is stored or the request mode is "PinRequestMode", and always false
        // once the context or binding is gone. It is checked again on every full entry, so a mode
        // change saved by createPinScreen takes effect at once.
        return mContext != null && binding != null && (PinHelper.getPin(mContext) == null || GlobalMethod.getRequestMode(mContext).equals("PinRequestMode"));
    }

    public void buttonClick() {
        binding.buttonOne.setOnClickListener(view -> concatinateTag(binding.buttonOne));
        binding.buttonTwo.setOnClickListener(view -> concatinateTag(binding.buttonTwo));
        binding.buttonThree.setOnClickListener(view -> concatinateTag(binding.buttonThree));
        binding.buttonFour.setOnClickListener(view -> concatinateTag(binding.buttonFour));
        binding.buttonFive.setOnClickListener(view -> concatinateTag(binding.buttonFive));
        binding.buttonSix.setOnClickListener(view -> concatinateTag(binding.buttonSix));
        binding.buttonSeven.setOnClickListener(view -> concatinateTag(binding.buttonSeven));
        binding.buttonEight.setOnClickListener(view -> concatinateTag(binding.buttonEight));
        binding.buttonNine.setOnClickListener(view -> concatinateTag(binding.buttonNine));
        binding.buttonZero.setOnClickListener(view -> concatinateTag(binding.buttonZero));
        binding.buttonClear.setOnClickListener(view -> backSpace());
    }

    /**
     * Appends the tapped button's tag and lights the first dot that is not yet active, so dots
     * fill from one to four. Taps after the fourth digit change nothing.
     */
    private String concatinateTag(@NonNull TextView textView) {
        int LIMITSIZE = 4;
        if ((pinPassword.length()) < LIMITSIZE) {
            pinPassword = pinPassword + textView.getTag().toString();
            if (!isVisible(binding.imageViewActiveOne)) {
                binding.imageViewInActiveOne.setVisibility(View.GONE);
                binding.imageViewActiveOne.setVisibility(View.VISIBLE);
            } else if (!isVisible(binding.imageViewActiveTwo)) {
                binding.imageViewInActiveTwo.setVisibility(View.GONE);
                binding.imageViewActiveTwo.setVisibility(View.VISIBLE);
            } else if (!isVisible(binding.imageViewActiveThree)) {
                binding.imageViewInActiveThree.setVisibility(View.GONE);
                binding.imageViewActiveThree.setVisibility(View.VISIBLE);
            } else if (!isVisible(binding.imageViewActiveFour)) {
                binding.imageViewInActiveFour.setVisibility(View.GONE);
                binding.imageViewActiveFour.setVisibility(View.VISIBLE);
            }
            // For example, tapping 1, 2, 3 and 4 builds "1234", and the fourth tap starts the
            // create flow when userIsFirstTime holds.
            if (pinPassword.length() == LIMITSIZE) {
                if (userIsFirstTime()) {
                    createPinFirstTime();
                }
            }
        }
        return pinPassword;
    }

    private void showInterstitialAd(){
        if(mContext != null && binding != null){
            if (weakReference == null){
                weakReference = new WeakReference<>(mContext);
            }
        }
    }

    private void createPinFirstTime() {
        // On the first pass the entry is stored and the dots are cleared for a second entry. For
        // example, "1234" then "1234" calls createPinScreen. "1234" then "1243" resets both stored
        // entries and isConfirm, so the user starts again from the first pass.
        if (isConfirm) {
            confirmPassword = pinPassword;
            if (setPassword.equals(confirmPassword)) {
                createPinScreen();
            } else {
                binding.displayHeader.setText(getString(R.string.try_again_create_new_pin));
                clearPassword();
                setPassword = "";
                confirmPassword = "";
                isConfirm = false;
                enableVibration();
            }
        } else {
            setPassword = pinPassword;
            binding.displayHeader.setText(getString(R.string.confirm_again_passcode));
            clearPassword();
            isConfirm = true;
        }
    }

    private void createPinScreen() {
        if (this.mContext != null && binding != null) {
            Intent intent = new Intent(mContext, DisplayAppsActivity.class);
            // Clears any activities above an existing DisplayAppsActivity and reuses it if it is
            // already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("tag", "main");
            // When GlobalConstant.SPLASH_SHOW is false, the intent is handed to
            // SingleAdManager.showSplashInterstitial instead of being started here.
            // requireActivity cannot throw at this point because mContext is non-null only while
            // the fragment is attached.
            if (!GlobalConstant.SPLASH_SHOW) {
                 SingleAdManager.showSplashInterstitial(new WeakReference<>(requireActivity()), intent);
            } else {
                startActivity(intent);
            }

            // The PIN is saved only in these two modes. Setting the password mode to Pin, nulling
            // the pattern and password, and resetting the request mode to DefaultRequestMode stops
            // the PinRequestMode branch of userIsFirstTime from firing again.
            if (GlobalMethod.getRequestMode(mContext).equals("DefaultRequestMode") || GlobalMethod.getRequestMode(mContext).equals("PinRequestMode")) {
                PinHelper.savePin(mContext, confirmPassword);
                GlobalMethod.savePasswordMode(mContext, "Pin");
                PatternHelper.savePattern(mContext, null);
                PasswordHelper.savePassword(mContext, null);
                GlobalMethod.saveRequestMode(mContext, "DefaultRequestMode");
            }

        }

    }

    private boolean isVisible(@NonNull ImageView imageView) {
        return imageView.getVisibility() == View.VISIBLE;
    }

    public static String removeLastChar(String s) {
        return removeLastChars(s, 1);
    }

    /**
     * Throws StringIndexOutOfBoundsException when n exceeds the length of s. For example,
     * removeLastChars("123", 1) returns "12".
     */
    public static String removeLastChars(String s, int n) {
        return s.substring(0, s.length() - n);
    }

    /**
     * Turns off the highest lit dot, checking from four down to one. At dots two to four
     * pinPassword has at least two characters, so removeLastChar is safe. At dot one the entry is
     * simply set to empty, and with no dot lit nothing happens.
     */
    private void backSpace() {
        if (isVisible(binding.imageViewActiveFour)) {
            pinPassword = removeLastChar(pinPassword);
            binding.imageViewActiveFour.setVisibility(View.GONE);
            binding.imageViewInActiveFour.setVisibility(View.VISIBLE);
        } else if (isVisible(binding.imageViewActiveThree)) {
            pinPassword = removeLastChar(pinPassword);
            binding.imageViewActiveThree.setVisibility(View.GONE);
            binding.imageViewInActiveThree.setVisibility(View.VISIBLE);
        } else if (isVisible(binding.imageViewActiveTwo)) {
            pinPassword = removeLastChar(pinPassword);
            binding.imageViewActiveTwo.setVisibility(View.GONE);
            binding.imageViewInActiveTwo.setVisibility(View.VISIBLE);
        } else if (isVisible(binding.imageViewActiveOne)) {
            pinPassword = "";
            binding.imageViewActiveOne.setVisibility(View.GONE);
            binding.imageViewInActiveOne.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the entry and returns all four dots to inactive; used between the create and confirm
     * passes and after a mismatch.
     */
    private void clearPassword() {
        pinPassword = "";
        binding.imageViewActiveOne.setVisibility(View.GONE);
        binding.imageViewInActiveOne.setVisibility(View.VISIBLE);
        binding.imageViewActiveTwo.setVisibility(View.GONE);
        binding.imageViewInActiveTwo.setVisibility(View.VISIBLE);
        binding.imageViewActiveThree.setVisibility(View.GONE);
        binding.imageViewInActiveThree.setVisibility(View.VISIBLE);
        binding.imageViewActiveFour.setVisibility(View.GONE);
        binding.imageViewInActiveFour.setVisibility(View.VISIBLE);
    }

    private void shakeAnim() {


    }

    private void enableVibration() {
        if (mContext != null && binding != null) {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 500 ms, using VibrationEffect on API 26 and above and the older
            // long-based call below that.
            int mDuration = 500;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(mDuration, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(mDuration);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes later calls that check for null skip their work instead of
        // touching a destroyed view.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Set again by onAttach; a view rebuilt while attached keeps it.
        mContext = null;
    }
}
