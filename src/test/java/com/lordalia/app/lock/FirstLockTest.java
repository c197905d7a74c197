/*
 * Robolectric tests for the first-lock creation screen. A switch button cycles through the
 * pattern, PIN and password entry fragments. Each kind of lock must be entered twice, and a
 * mismatch starts the entry over. A saved lock records its mode and the default request mode,
 * opens the app list, and leaves the other two kinds unset. `open` stores the activity in a shared
 * field that the other helpers read. `shown` returns the fragment currently in `fragContainer`,
 * and `typePin` and `draw` simulate key taps and a touch gesture on it.
 */
package com.lordalia.app.lock;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pattern.PatternHelper;
import com.lordalia.app.lock.pin.PinHelper;
import com.lordalia.app.lock.switchpassword.PasswordFragment;
import com.lordalia.app.lock.switchpassword.PatternFragment;
import com.lordalia.app.lock.switchpassword.PinFragment;
import com.lordalia.app.lock.switchpassword.SwitchPasswordActivity;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FirstLockTest extends AppTest {

    private SwitchPasswordActivity activity;

    /**
     * The screen starts on the pattern fragment; one switch shows the PIN fragment and two show
     * the password fragment.
     */
    private void open(int switches) {
        activity = Robolectric.buildActivity(SwitchPasswordActivity.class).setup().get();
        for (int i = 0; i < switches; i++) {
            activity.findViewById(R.id.buttonSwitch).performClick();
            // Fragment replacement is committed asynchronously, so the main looper is idled to
            // apply each switch before the next click.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
    }

    private String header() {
        return ((TextView) activity.findViewById(R.id.displayHeader)).getText().toString();
    }

    private void typePin(String digits) {
        for (char c : digits.toCharArray()) {
            // Each keypad key is found by a tag equal to its digit character, searched only inside
            // the fragment currently shown.
            shown().requireView().findViewWithTag(String.valueOf(c)).performClick();
        }
    }

    private void draw(String dots) {
        View view = activity.findViewById(R.id.lock_view_dot);
        // The 3×3 grid uses a cell one third of the view's shorter side, centred in the view. For
        // a 300×600 view, the cell is 100, and dot `6` (index 5: column 2, row 1) is touched at
        // (250, 300).
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length(); i++) {
            int dot = dots.charAt(i) - '1';
            float x = (view.getWidth() - 3 * cell) / 2 + cell * (dot % 3 + 0.5f);
            float y = (view.getHeight() - 3 * cell) / 2 + cell * (dot / 3 + 0.5f);
            // The first dot is touched with `DOWN` and later dots with `MOVE`; all events share
            // one timestamp.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length() - 1) {
                // `UP` is sent at the last dot to end the gesture.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private void assertSaved(String mode) {
        // A save is confirmed by the app list opening, the mode name, and the default request
        // mode.
        started(DisplayAppsActivity.class);
        assertEquals(mode, GlobalMethod.getPasswordMode(app));
        assertEquals("DefaultRequestMode", GlobalMethod.getRequestMode(app));
    }

    @Test
    public void pinEnteredTwiceIsSavedAndOpensAppList() {
        open(1);
        typePin("1234");
        assertEquals(app.getString(R.string.confirm_again_passcode), header());
        typePin("1234");
        assertSaved("Pin");
        assertEquals("1234", PinHelper.getPin(app));
        assertNull(PatternHelper.getPattern(app));
        assertNull(PasswordHelper.getPassword(app));
    }

    @Test
    public void pinMismatchStartsOverAndClearRemovesDigits() {
        open(1);
        typePin("1234");
        // A mismatch shows the retry header, saves nothing and opens nothing; the next digits then
        // count as a new first entry.
        typePin("4321");
        assertEquals(app.getString(R.string.try_again_create_new_pin), header());
        assertNull(PinHelper.getPin(app));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Two clears remove 7 and 6 from `567`, so typing `890` completes `5890`, which then must
        // be confirmed.
        typePin("567");
        activity.findViewById(R.id.buttonClear).performClick();
        activity.findViewById(R.id.buttonClear).performClick();
        typePin("890");
        assertEquals(app.getString(R.string.confirm_again_passcode), header());
        typePin("5890");
        assertSaved("Pin");
        assertEquals("5890", PinHelper.getPin(app));
    }

    @Test
    public void switchCyclesPatternPinPassword() {
        open(0);
        // After the password fragment, the cycle wraps back to pattern. The button text names the
        // fragment currently shown.
        Class<?>[] order = {PatternFragment.class, PinFragment.class, PasswordFragment.class, PatternFragment.class};
        int[] labels = {R.string.pattern, R.string.pin, R.string.password, R.string.pattern};
        for (int i = 0; i < order.length; i++) {
            if (i > 0) {
                activity.findViewById(R.id.buttonSwitch).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(order[i], shown().getClass());
            assertEquals(app.getString(labels[i]), ((TextView) activity.findViewById(R.id.buttonSwitch)).getText().toString());
        }
    }

    @Test
    public void recreatedScreenKeepsTheShownFragmentAndItsLabel() {
        // Recreating the screen must keep the PIN fragment and its label, and the next switch must
        // continue from PIN to password.
        ActivityController<SwitchPasswordActivity> controller = Robolectric.buildActivity(SwitchPasswordActivity.class).setup();
        controller.get().findViewById(R.id.buttonSwitch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.recreate().get();
        assertEquals(PinFragment.class, shown().getClass());
        assertEquals(app.getString(R.string.pin), ((TextView) activity.findViewById(R.id.buttonSwitch)).getText().toString());
        activity.findViewById(R.id.buttonSwitch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PasswordFragment.class, shown().getClass());
        assertEquals(app.getString(R.string.password), ((TextView) activity.findViewById(R.id.buttonSwitch)).getText().toString());
    }

    @Test
    public void fragmentWhoseViewIsRebuiltWhileAttachedStillCreates() {
        open(0);
        int[] headers = {R.string.draw_an_unlock_pattern, R.string.create_new_pin, R.string.create_new_password};
        for (int i = 0; i < headers.length; i++) {
            if (i > 0) {
                activity.findViewById(R.id.buttonSwitch).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            Fragment fragment = shown();
            // Detaching and reattaching destroys and rebuilds the fragment's view while it stays
            // added, and its creation header must come back.
            activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
            assertEquals(app.getString(headers[i]), header());
        }
    }

    @Test
    public void patternDrawnTwiceIsSavedAfterAMismatch() {
        open(0);
        draw("1236");
        assertEquals(app.getString(R.string.draw_pattern_again_to_confirm), header());
        // `1478` after `1236` is a mismatch, so nothing is stored. `2574` drawn twice is then
        // saved as its dot digits.
        draw("1478");
        assertEquals(app.getString(R.string.try_again), header());
        assertNull(PatternHelper.getPattern(app));
        draw("2574");
        draw("2574");
        assertSaved("Pattern");
        assertEquals("2574", PatternHelper.getPattern(app));
        assertNull(PinHelper.getPin(app));
    }

    @Test
    public void passwordTypedTwiceIsSaved() {
        open(2);
        EditText input = activity.findViewById(R.id.userInput);
        View next = activity.findViewById(R.id.buttonNext);
        // With three characters, Next is not visible; at four characters it is.
        input.setText("abc");
        assertTrue(next.getVisibility() != View.VISIBLE);
        input.setText("abcd");
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        // The first submission clears the field so that the password can be typed again for
        // confirmation.
        assertEquals("", input.getText().toString());
        input.setText("abcd");
        next.performClick();
        assertSaved("Password");
        assertEquals("abcd", PasswordHelper.getPassword(app));
        assertNull(PinHelper.getPin(app));
    }
}
