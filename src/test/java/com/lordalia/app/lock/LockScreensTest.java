/*
 * Robolectric tests for the password, PIN and pattern lock screens. Each screen goes through the
 * same creation and unlock script, driven by an entry function for that screen. Creation with no
 * tag rejects a mismatched confirmation, then saves `1236` entered twice and opens the app list.
 * Unlocking refuses `1478`. It accepts `1236` by opening the app list for the `splash` tag, or by
 * finishing for any other tag or none. Further tests cover the shuffled PIN keypad and the pattern
 * view's hidden mode.
 */
package com.lordalia.app.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pattern.PatternHelper;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinHelper;
import com.lordalia.app.lock.pin.PinPasscodeActivity;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LockScreensTest extends AppTest {
    /**
     * Keypad button ids in label order. On a shuffled keypad, a button's index no longer equals
     * its digit, so `press` matches keys by their text.
     */
    private static final int[] KEYS = {R.id.buttonZero, R.id.buttonOne, R.id.buttonTwo, R.id.buttonThree, R.id.buttonFour,
            R.id.buttonFive, R.id.buttonSix, R.id.buttonSeven, R.id.buttonEight, R.id.buttonNine};

    private Activity open(Class<? extends Activity> screen, String tag) {
        Intent intent = new Intent(app, screen);
        if (tag != null) intent.putExtra("tag", tag);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling runs the work that the screen posts at start before any input is sent.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String header(Activity activity) {
        return ((TextView) activity.findViewById(R.id.displayHeader)).getText().toString();
    }

    /** No lock: a mismatched second entry resets, then a matching pair saves it and opens the app list. */
    private void create(Class<? extends Activity> screen, BiConsumer<Activity, String> enter, int mismatch,
                        String mode, Supplier<String> saved) {
        Activity activity = open(screen, null);
        // `1478` fails to confirm `1236`, which shows the mismatch header. The next `1236` counts
        // as a new first entry, and only the `1236` after it saves.
        enter.accept(activity, "1236");
        enter.accept(activity, "1478");
        assertEquals(activity.getString(mismatch), header(activity));
        assertNull(shadowOf(app).getNextStartedActivity());
        enter.accept(activity, "1236");
        assertNull(shadowOf(app).getNextStartedActivity());
        enter.accept(activity, "1236");
        started(DisplayAppsActivity.class);
        assertEquals("1236", saved.get());
        assertEquals(mode, GlobalMethod.getPasswordMode(app));
    }

    /** Saved lock "1236": per tag, a wrong entry is refused, the right one opens the app list or closes the screen. */
    private void unlock(Class<? extends Activity> screen, BiConsumer<Activity, String> enter) {
        // The same screen class is opened three times: with `splash`, with `MyApplication`, and
        // with no tag.
        for (String tag : new String[]{"splash", "MyApplication", null}) {
            Activity activity = open(screen, tag);
            enter.accept(activity, "1478");
            assertEquals(activity.getString(R.string.wrong_try_again), header(activity));
            assertFalse(activity.isFinishing());
            assertNull(shadowOf(app).getNextStartedActivity());
            enter.accept(activity, "1236");
            // Only `splash` opens the app list; other tags and a missing tag just close the
            // screen.
            if (tag == null || !tag.equals("splash")) {
                assertTrue(tag, activity.isFinishing());
                assertNull(shadowOf(app).getNextStartedActivity());
            } else {
                started(DisplayAppsActivity.class);
            }
        }
    }

    private static void press(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            for (int id : KEYS) {
                TextView key = activity.findViewById(id);
                // For each digit, all ten keys are scanned and the one showing that digit is
                // clicked; a digit that no key shows is skipped.
                if (key.getText().toString().equals(String.valueOf(digit))) key.performClick();
            }
        }
    }

    /** Draws the dots (1-9 row by row) across the laid-out pattern view with one touch gesture. */
    private static void draw(Activity activity, String dots) {
        View view = activity.findViewById(R.id.lock_view_dot);
        // Same centred 3×3 geometry as the creation tests. Dot `1` is the top-left cell centre,
        // and dot `9` is the bottom-right.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length(); i++) {
            int dot = dots.charAt(i) - '1';
            float x = (view.getWidth() - 3 * cell) / 2 + cell * (dot % 3 + 0.5f);
            float y = (view.getHeight() - 3 * cell) / 2 + cell * (dot / 3 + 0.5f);
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length() - 1) view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    @Test
    public void passwordCreatesThenUnlocksByTag() {
        // Creation types the text and presses Next each time. Unlocking only sets the text, so the
        // screen must check the entry without Next.
        create(PasswordActivity.class, (activity, text) -> {
            ((TextView) activity.findViewById(R.id.userInput)).setText(text);
            activity.findViewById(R.id.buttonNext).performClick();
        }, R.string.wrong_type_new_password, "Password", () -> PasswordHelper.getPassword(app));
        unlock(PasswordActivity.class, (activity, text) -> ((TextView) activity.findViewById(R.id.userInput)).setText(text));
    }

    @Test
    public void pinCreatesThenUnlocksByTag() {
        create(PinPasscodeActivity.class, LockScreensTest::press, R.string.try_again_create_new_pin, "Pin", () -> PinHelper.getPin(app));
        unlock(PinPasscodeActivity.class, LockScreensTest::press);
    }

    @Test
    public void pinShuffledKeypadEntersShownDigits() {
        PinHelper.savePin(app, "1236");
        PinHelper.setShuffle(app, true);
        Activity activity = open(PinPasscodeActivity.class, "MyApplication");
        StringBuilder shown = new StringBuilder();
        // Sorting the shown labels to exactly `0123456789` proves that every digit appears once;
        // the unsorted order must differ from it.
        for (int id : KEYS) shown.append(((TextView) activity.findViewById(id)).getText());
        char[] sorted = shown.toString().toCharArray();
        Arrays.sort(sorted);
        assertEquals("0123456789", new String(sorted));
        assertNotEquals("0123456789", shown.toString());
        // Pressing by label must still unlock, so with the `MyApplication` tag the screen
        // finishes.
        press(activity, "1236");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void patternCreatesThenUnlocksByTagAndHidesWhenSet() {
        create(PatternPasscodeActivity.class, LockScreensTest::draw, R.string.try_again, "Pattern", () -> PatternHelper.getPattern(app));
        unlock(PatternPasscodeActivity.class, LockScreensTest::draw);
        // Turning visibility off must reach the pattern view on its next creation; its private
        // `patternVisible` field is read by reflection.
        PatternHelper.makePasswordVisible(app, false);
        View view = open(PatternPasscodeActivity.class, null).findViewById(R.id.lock_view_dot);
        assertFalse(ReflectionHelpers.<Boolean>getField(view, "patternVisible"));
    }
}
