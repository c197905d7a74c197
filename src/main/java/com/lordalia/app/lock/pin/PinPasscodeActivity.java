/*
 * PIN form of PasscodeActivity. Each key tap appends the key's tag to the inherited
 * enteredPassword, and two rows of four dot images mirror its length. The fourth digit hands the
 * code to proceedNow. The clear key drops the last digit, and clearPassword redraws the dots after
 * the inherited reset. Saving a PIN records the mode and removes the stored pattern and password.
 */
package com.lordalia.app.lock.pin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.databinding.ActivityPinPasscodeBinding;
import com.lordalia.app.lock.password.PasscodeActivity;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pattern.PatternHelper;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;

import java.util.ArrayList;
import java.util.Collections;

/**
 * PIN lock screen with PinFragment's keypad: four digits, checked on the fourth; the keys are
 * shuffled when the shuffle setting is on.
 */
public class PinPasscodeActivity extends PasscodeActivity {

    /**
     * Must equal the length of both dot arrays, since showDots indexes them from 0 to LIMITSIZE -
     * 1.
     */
    private static final int LIMITSIZE = 4;
    private ActivityPinPasscodeBinding binding;

    private ImageView[] activeDots;
    private ImageView[] inActiveDots;

    @Override
    protected View[] bindViews() {
        binding = ActivityPinPasscodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return new View[]{binding.displayHeader, binding.lockBackground, binding.fingerPrintDefaultIcon,
                binding.nativeContainer, binding.bannerContainer};
    }

    @Override
    protected void setupInput() {
        // Needs binding, so bindViews must have run first.
        activeDots = new ImageView[]{binding.imageViewActiveOne, binding.imageViewActiveTwo,
                binding.imageViewActiveThree, binding.imageViewActiveFour};
        inActiveDots = new ImageView[]{binding.imageViewInActiveOne, binding.imageViewInActiveTwo,
                binding.imageViewInActiveThree, binding.imageViewInActiveFour};
        TextView[] buttons = {binding.buttonZero, binding.buttonOne, binding.buttonTwo, binding.buttonThree,
                binding.buttonFour, binding.buttonFive, binding.buttonSix, binding.buttonSeven,
                binding.buttonEight, binding.buttonNine};
        // With shuffle on, text and tag change together, since typing reads the tag.
        ArrayList<String> pinContentTag = PinHelper.getShuffle(getApplicationContext()) ? shufflePin() : null;
        // Relies on buttons and the shuffled list both holding ten entries, so index i pairs key i
        // with one digit. With shuffle off no tag is set here, so the layout's own tags are what
        // concatinateTag reads.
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

    /**
     * Each digit from 0 to 9 appears exactly once, so a shuffled keypad still offers all ten.
     */
    private ArrayList<String> shufflePin() {
        ArrayList<String> pinArrayList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            pinArrayList.add(String.valueOf(i));
        }
        Collections.shuffle(pinArrayList);
        return pinArrayList;
    }

    private void concatinateTag(TextView textView) {
        // Taps after the fourth digit are dropped. With "123" entered, a tap on 4 makes "1234" and
        // calls proceedNow once; a further tap finds length 4 and does nothing.
        if (enteredPassword.length() < LIMITSIZE) {
            enteredPassword = enteredPassword + textView.getTag().toString();
            showDots();
            if (enteredPassword.length() == LIMITSIZE) {
                proceedNow();
            }
        }
    }

    private void backSpace() {
        // On an empty entry the clear key does nothing.
        if (enteredPassword.length() > 0) {
            enteredPassword = enteredPassword.substring(0, enteredPassword.length() - 1);
            showDots();
        }
    }

    private void showDots() {
        for (int i = 0; i < LIMITSIZE; i++) {
            // Dot i is filled when i is below the entry length: with two digits, dots 0 and 1 are
            // filled and dots 2 and 3 show empty.
            activeDots[i].setVisibility(i < enteredPassword.length() ? View.VISIBLE : View.GONE);
            inActiveDots[i].setVisibility(i < enteredPassword.length() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void clearPassword() {
        // super runs first so showDots reads the value after the inherited reset.
        super.clearPassword();
        showDots();
    }

    @Override
    protected String getSavedLock() {
        return PinHelper.getPin(getApplicationContext());
    }

    @Override
    protected void saveLock(String pin) {
        PinHelper.savePin(getApplicationContext(), pin);
        GlobalMethod.savePasswordMode(getApplicationContext(), "Pin");
        PatternHelper.savePattern(getApplicationContext(), null);
        PasswordHelper.savePassword(getApplicationContext(), null);
    }

    @Override
    protected String getOwnRequestMode() {
        return "PinRequestMode";
    }

    @Override
    protected int[] getTexts() {
        return new int[]{R.string.create_new_pin, R.string.enter_passcode,
                R.string.confirm_again_passcode, R.string.try_again_create_new_pin};
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_PIN;
    }
}
