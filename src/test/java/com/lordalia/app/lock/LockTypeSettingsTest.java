/*
 * Checks the lock-type chooser and the three per-type settings screens, each built with
 * Robolectric and driven by clicking views by id. A click is judged by the activity it starts and
 * the request mode it leaves in GlobalMethod; opens bundles both checks, and opensWithTag also
 * needs the intent's "tag" extra to be "splash". Toggle tests click one view of an on/off pair,
 * read the stored value back through the type's helper, then rebuild the activity to see which
 * view of the pair is visible. Hint tests type into the hint field, destroy the activity and build
 * a new one, so the value must be saved on leaving.
 */
package com.lordalia.app.lock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pattern.PatternHelper;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinHelper;
import com.lordalia.app.lock.pin.PinPasscodeActivity;
import com.lordalia.app.lock.setting.PassTypeActivity;
import com.lordalia.app.lock.setting.PasswordUnlockSettingActivity;
import com.lordalia.app.lock.setting.PatternUnlockSettingActivity;
import com.lordalia.app.lock.setting.PinUnLockSettingActivity;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LockTypeSettingsTest extends AppTest {

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private boolean shown(Activity a, int id) {
        // True only for VISIBLE; INVISIBLE and GONE both count as hidden.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks a row and checks the screen it opens, with the "splash" tag and the request mode it leaves. */
    private Intent opens(Activity a, int id, Class<?> screen, String mode) {
        // The click must come first, because both the started-activity check and the request-mode
        // check read what the click left behind.
        click(a, id);
        Intent intent = started(screen);
        assertEquals(mode, GlobalMethod.getRequestMode(app));
        return intent;
    }

    private void opensWithTag(Activity a, int id, Class<?> screen, String mode) {
        assertEquals("splash", opens(a, id, screen, mode).getStringExtra("tag"));
    }

    @Test
    public void ticksOpenCreationScreenOfTheirKind() {
        // All three secrets exist and the mode is "Pin", so only the PIN tick starts checked. The
        // loop shows that each tick still opens a creation screen even though a secret of that
        // kind is already saved.
        PatternHelper.savePattern(app, "1235");
        PinHelper.savePin(app, "1234");
        PasswordHelper.savePassword(app, "abcd");
        GlobalMethod.savePasswordMode(app, "Pin");
        PassTypeActivity a = Robolectric.buildActivity(PassTypeActivity.class).setup().get();
        assertTrue(((CompoundButton) a.findViewById(R.id.tickTwo)).isChecked());
        // Each row holds a tick id, the screen it must open, the request mode it must leave, and
        // the string resource the opened screen's header must show.
        Object[][] ticks = {
                {R.id.tickOne, PatternPasscodeActivity.class, "PatternRequestMode", R.string.draw_an_unlock_pattern},
                {R.id.tickTwo, PinPasscodeActivity.class, "PinRequestMode", R.string.create_new_pin},
                {R.id.tickThree, PasswordActivity.class, "PasswordRequestMode", R.string.create_new_password}};
        for (Object[] t : ticks) {
            Intent intent = opens(a, (int) t[0], (Class<?>) t[1], (String) t[2]);
            // The lock screen is built from the very intent the tick sent, so its header reflects
            // that intent and the request mode the click saved.
            Activity lock = Robolectric.buildActivity((Class<? extends Activity>) t[1], intent).setup().get();
            assertEquals(app.getString((int) t[3]), ((TextView) lock.findViewById(R.id.displayHeader)).getText().toString());
        }
    }

    @Test
    public void rowsOpenSettingsOfTheirKind() {
        PassTypeActivity a = Robolectric.buildActivity(PassTypeActivity.class).setup().get();
        click(a, R.id.pattern);
        started(PatternUnlockSettingActivity.class);
        click(a, R.id.pin);
        started(PinUnLockSettingActivity.class);
        click(a, R.id.password);
        started(PasswordUnlockSettingActivity.class);
    }

    @Test
    public void patternTogglesSavedAndShownAndRowsOpen() {
        PatternUnlockSettingActivity a = Robolectric.buildActivity(PatternUnlockSettingActivity.class).setup().get();
        // Both switches start on, and clicking the on view turns the setting off, as the two
        // stored false values show.
        click(a, R.id.visible_switchOn);
        click(a, R.id.vibrate_switchOn);
        assertEquals(false, PatternHelper.getPasswordVisible(app));
        assertEquals(false, PatternHelper.getTouchVibrate(app));
        // A fresh activity must restore the off state from storage, showing the off view and
        // hiding the on one.
        a = Robolectric.buildActivity(PatternUnlockSettingActivity.class).setup().get();
        assertTrue(shown(a, R.id.visible_switchOff) && !shown(a, R.id.visible_switchOn));
        assertTrue(shown(a, R.id.vibrate_switchOff) && !shown(a, R.id.vibrate_switchOn));
        // Clicking the off view stores true and swaps the visible view without a rebuild.
        click(a, R.id.visible_switchOff);
        assertEquals(true, PatternHelper.getPasswordVisible(app));
        assertTrue(shown(a, R.id.visible_switchOn));
        // Each bottom row opens the creation screen of its own type, and each is tagged "splash".
        opensWithTag(a, R.id.changePatternLock, PatternPasscodeActivity.class, "PatternRequestMode");
        opensWithTag(a, R.id.layoutSelectPin, PinPasscodeActivity.class, "PinRequestMode");
        opensWithTag(a, R.id.layoutSelectPassword, PasswordActivity.class, "PasswordRequestMode");
    }

    /** Types a hint, leaves the screen, reopens it. */
    private <T extends Activity> T leaveWithHint(Class<T> screen, String hint) {
        // The first activity is paused, stopped and destroyed after typing, and a new one is built
        // and returned, so whatever it shows comes from storage.
        ActivityController<T> c = Robolectric.buildActivity(screen).setup();
        ((EditText) c.get().findViewById(R.id.inputHint)).setText(hint);
        c.pause().stop().destroy();
        return Robolectric.buildActivity(screen).setup().get();
    }

    private String hintOf(Activity a) {
        // String.valueOf turns a null hint into "null" instead of throwing, so a missing hint
        // fails the equality check with a readable value.
        return String.valueOf(((EditText) a.findViewById(R.id.inputHint)).getHint());
    }

    @Test
    public void pinShuffleAndHintSavedAndShown() {
        // A password hint is saved first, so the PIN screen must show its own hint and not the
        // password one.
        PasswordHelper.savePasswordHint(app, "password hint");
        PinUnLockSettingActivity a = leaveWithHint(PinUnLockSettingActivity.class, "pin hint");
        assertEquals("pin hint", PinHelper.getPinHint(app));
        assertEquals("pin hint", hintOf(a));
        click(a, R.id.shuffle_switchOff);
        assertEquals(true, PinHelper.getShuffle(app));
        // Leaving with an empty field still shows "pin hint" on the reopened screen.
        a = leaveWithHint(PinUnLockSettingActivity.class, "");
        assertEquals("pin hint", hintOf(a));
        // The shuffle value set to true earlier survives the rebuild, so the on view shows.
        assertTrue(shown(a, R.id.shuffle_switchOn) && !shown(a, R.id.shuffle_switchOff));
        click(a, R.id.shuffle_switchOn);
        assertEquals(false, PinHelper.getShuffle(app));
        opensWithTag(a, R.id.changePinLock, PinPasscodeActivity.class, "PinRequestMode");
        opensWithTag(a, R.id.layoutSelectPattern, PatternPasscodeActivity.class, "PatternRequestMode");
        opensWithTag(a, R.id.layoutSelectPassword, PasswordActivity.class, "PasswordRequestMode");
    }

    @Test
    public void passwordVibrateAndHintSavedAndShown() {
        PasswordUnlockSettingActivity a = leaveWithHint(PasswordUnlockSettingActivity.class, "my hint");
        assertEquals("my hint", PasswordHelper.getPasswordHint(app));
        assertEquals("my hint", hintOf(a));
        click(a, R.id.vibrate_switchOn);
        assertEquals(false, PasswordHelper.getTouchVibrate(app));
        // This rebuild skips leaveWithHint and checks only that vibrate off was restored from
        // storage.
        a = Robolectric.buildActivity(PasswordUnlockSettingActivity.class).setup().get();
        assertTrue(shown(a, R.id.vibrate_switchOff) && !shown(a, R.id.vibrate_switchOn));
        // On the password screen, the row with id changePatternLock opens the password creation
        // screen.
        opensWithTag(a, R.id.changePatternLock, PasswordActivity.class, "PasswordRequestMode");
        opensWithTag(a, R.id.layoutSelectPin, PinPasscodeActivity.class, "PinRequestMode");
        opensWithTag(a, R.id.layoutSelectPattern, PatternPasscodeActivity.class, "PatternRequestMode");
    }
}
