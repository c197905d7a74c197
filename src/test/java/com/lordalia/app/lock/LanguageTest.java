/*
 * Robolectric tests for the language list. Ticking a row and pressing done saves that row's
 * language code and sets the first-language flag. It then opens lock creation, or the lock screen
 * for the saved mode. Done with no ticked row only shows a toast, and back leaves without saving.
 * Rows are reached by adapter position after scrolling, because the list binds views only near the
 * visible area.
 */
package com.lordalia.app.lock;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.app.lock.language.LanguageActivity;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinPasscodeActivity;
import com.lordalia.app.lock.switchpassword.SwitchPasswordActivity;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LanguageTest extends AppTest {

    private LanguageActivity open() {
        return Robolectric.buildActivity(LanguageActivity.class).setup().get();
    }

    private View row(LanguageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Scrolling and idling briefly lets layout bind the row.
        // `findViewHolderForAdapterPosition` returns null for a row that is not bound.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void done(LanguageActivity activity) {
        // The menu item is clicked as if selected from the options menu, and idling runs whatever
        // it posts.
        shadowOf(activity).clickMenuItem(R.id.lang_done);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertNothingSaved() {
        // `en` and an unset first-language flag are what the test expects when nothing has been
        // saved.
        assertEquals("en", GlobalMethod.getLang(app));
        assertFalse(GlobalMethod.getFirstLang(app));
    }

    @Test
    public void doneSavesTickedLanguageAndOpensLockCreation() {
        LanguageActivity activity = open();
        View french = row(activity, 8);
        french.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The row is looked up again after the click, so the tick is read from the currently bound
        // view.
        assertEquals(View.VISIBLE, row(activity, 8).findViewById(R.id.item_view_tick).getVisibility());
        done(activity);
        assertEquals("fr", GlobalMethod.getLang(app));
        assertTrue(GlobalMethod.getFirstLang(app));
        Intent intent = started(SwitchPasswordActivity.class);
        assertEquals("splash", intent.getStringExtra("tag"));
    }

    @Test
    public void doneNeedsOneTickedRow() {
        LanguageActivity activity = open();
        done(activity);
        assertEquals("Select First", ShadowToast.getTextOfLatestToast());
        // Ticking row 20 moves the tick away from row 3, and tapping row 20 again clears it,
        // leaving no row ticked.
        row(activity, 3).performClick();
        row(activity, 20).performClick();
        assertEquals(View.GONE, row(activity, 3).findViewById(R.id.item_view_tick).getVisibility());
        row(activity, 20).performClick();
        done(activity);
        assertEquals("Select First", ShadowToast.getTextOfLatestToast());
        assertNothingSaved();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void doneOpensLockScreenOfSavedMode() {
        // Parallel arrays: each saved mode must lead, after picking row 22 (`zh`), to its own lock
        // screen.
        String[] modes = {"Pin", "Pattern", "Password"};
        Class<?>[] screens = {PinPasscodeActivity.class, PatternPasscodeActivity.class, PasswordActivity.class};
        for (int i = 0; i < modes.length; i++) {
            GlobalMethod.savePasswordMode(app, modes[i]);
            LanguageActivity activity = open();
            row(activity, 22).performClick();
            done(activity);
            assertEquals("zh", GlobalMethod.getLang(app));
            started(screens[i]);
        }
    }

    @Test
    public void backLeavesWithoutSaving() {
        GlobalMethod.savePasswordMode(app, "Pin");
        LanguageActivity activity = open();
        row(activity, 5).performClick();
        // Back is sent as a down/up key pair, as a hardware key press would be.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back opens the saved mode's lock screen with tag `splash` and finishes, without saving
        // the row ticked at position 5.
        Intent intent = started(PinPasscodeActivity.class);
        assertEquals("splash", intent.getStringExtra("tag"));
        assertTrue(activity.isFinishing());
        assertNothingSaved();
    }
}
