/*
 * Pattern form of PasscodeActivity: it inflates its own layout, wires the pattern view, and tells
 * the inherited flow where the lock is stored and which prompts to show. Each finished drawing
 * lands in the inherited enteredPassword and is handed to proceedNow. The callback's return value
 * only tells the view how to mark the attempt.
 */
package com.lordalia.app.lock.pattern;

import android.view.View;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.databinding.ActivityPatternPasscodeBinding;
import com.lordalia.app.lock.password.PasscodeActivity;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pin.PinHelper;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.reginald.patternlockview.PatternLockView;

/**
 * Pattern lock screen with PatternFragment's handling of the pattern view, honouring the visible
 * and vibrate settings.
 */
public class PatternPasscodeActivity extends PasscodeActivity {

    private ActivityPatternPasscodeBinding binding;

    @Override
    protected View[] bindViews() {
        // bindViews has to run before setupInput, which reads binding.lockViewDot.
        binding = ActivityPatternPasscodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return new View[]{binding.displayHeader, binding.lockBackground, binding.fingerPrintDefaultIcon,
                binding.nativeContainer, binding.bannerContainer};
    }

    @Override
    protected void setupInput() {
        binding.lockViewDot.setPatternVisible(PatternHelper.getPasswordVisible(getApplicationContext()));
        binding.lockViewDot.setCallBack(new PatternLockView.CallBack() {
            @Override
            public int onFinish(PatternLockView.Password password) {
                enteredPassword = password.string;
                if (PatternHelper.getTouchVibrate(getApplicationContext())) {
                    enableVibrate();
                }
                // 1 shows the drawing as accepted, 2 as wrong.
                boolean wrong = !checkUserIsFirstTime()
                        && !enteredPassword.equals(PatternHelper.getPattern(getApplicationContext()));
                proceedNow();
                // While checkUserIsFirstTime is true, every drawing returns 1. Otherwise a drawing
                // whose string differs from the saved one returns 2. So does any drawing when
                // nothing is saved, since equals(null) is false.
                return wrong ? 2 : 1;
            }
        });
    }

    @Override
    protected String getSavedLock() {
        return PatternHelper.getPattern(getApplicationContext());
    }

    @Override
    protected void saveLock(String pattern) {
        PatternHelper.savePattern(getApplicationContext(), pattern);
        // Switching to a pattern records the mode and passes null for the PIN and password, which
        // removes those keys so only the pattern stays stored.
        GlobalMethod.savePasswordMode(getApplicationContext(), "Pattern");
        PinHelper.savePin(getApplicationContext(), null);
        PasswordHelper.savePassword(getApplicationContext(), null);
    }

    @Override
    protected String getOwnRequestMode() {
        return "PatternRequestMode";
    }

    @Override
    protected int[] getTexts() {
        return new int[]{R.string.draw_an_unlock_pattern, R.string.draw_pattern,
                R.string.draw_pattern_again_to_confirm, R.string.try_again};
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the shared static names this screen again after returning from
        // another one.
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_PATTERN;
    }
}
