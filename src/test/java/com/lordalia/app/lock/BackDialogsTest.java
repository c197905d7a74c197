/*
 * Tests what the back key and repeated entries show on DisplayAppsActivity. open() builds the
 * screen and clears launches from startup, and back() presses back and returns the dialog fragment
 * under a tag after checking its type. click() taps a view inside it, and assertStorePage checks
 * that the next launch is the store page. The static preloaded exit ad is cleared after each test,
 * because it outlives the activity.
 */
package com.lordalia.app.lock;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.lordalia.app.lock.ads.PreLoadAdManager;
import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.dialogs.ExitDialog;
import com.lordalia.app.lock.dialogs.RatingDialog;
import com.lordalia.app.lock.dialogs.RatingStarsOnlyDialog;
import com.lordalia.app.lock.dialogs.RatingWithDialog;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BackDialogsTest extends AppTest {
    private DisplayAppsActivity activity;

    @After
    public void noExitAd() {
        PreLoadAdManager.exitNativeAd = null;
    }

    private DisplayAppsActivity open() {
        activity = Robolectric.buildActivity(DisplayAppsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Cleared so assertStorePage reads the store launch, not launches made while opening.
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    private Fragment back(String tag, Class<?> expected) {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(expected.getSimpleName() + " expected", expected.isInstance(dialog));
        return dialog;
    }

    private void click(Fragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void assertStorePage() {
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void backShowsStarsFirstThenRatingWithExitWhoseExitFinishes() {
        open();
        // An unrated user gets the stars dialog first; LATER closes it and leaves the rating
        // unset.
        click(back("RatingStarsDialog", RatingStarsOnlyDialog.class), R.id.LATER);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RatingStarsDialog"));
        assertFalse(GlobalMethod.getRating(app));
        // The next back brings the rating-with-exit dialog: LATER keeps the screen, EXIT finishes
        // it.
        click(back("RatingDialog", RatingWithDialog.class), R.id.LATER);
        assertFalse(activity.isFinishing());
        click(back("RatingDialog", RatingWithDialog.class), R.id.EXIT);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void starsRateOpensStoreAndRecordsRating() {
        open();
        click(back("RatingStarsDialog", RatingStarsOnlyDialog.class), R.id.buttonOkay);
        assertStorePage();
        assertTrue(GlobalMethod.getRating(app));
    }

    @Test
    public void ratedUserSkipsStarsAndCanRateFromExitDialog() {
        // Already rated, so back skips the stars dialog.
        GlobalMethod.saveRating(app, true);
        open();
        click(back("RatingDialog", RatingWithDialog.class), R.id.buttonOkay);
        assertStorePage();
        // Rating from this dialog opens the store without finishing.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void everySecondEntryWithPermissionsAsksForRatingUntilRated() {
        // With overlay drawing allowed, the first entry shows no rating dialog and the second
        // does; once rated, the third and fourth show none.
        ShadowSettings.setCanDrawOverlays(true);
        open();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RatingDialog"));
        open();
        Fragment rating = activity.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        assertTrue(rating instanceof RatingDialog);
        click(rating, R.id.buttonOkay);
        assertStorePage();
        assertTrue(GlobalMethod.getRating(app));
        open();
        open();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RatingDialog"));
    }

    @Test
    public void preloadedExitAdShowsExitDialog() {
        // A non-null preloaded ad makes back show ExitDialog instead of the rating dialogs.
        PreLoadAdManager.exitNativeAd = new NativeAd() {
            @Override
            public void destroy() {
            }
        };
        open();
        // No keeps the screen; a second back shows the dialog again and Yes finishes.
        click(back("ExitDialog", ExitDialog.class), R.id.buttonNo);
        assertFalse(activity.isFinishing());
        click(back("ExitDialog", ExitDialog.class), R.id.buttonYes);
        assertTrue(activity.isFinishing());
    }
}
