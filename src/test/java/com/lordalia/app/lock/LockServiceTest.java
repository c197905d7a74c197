/*
 * Drives the lock service under Robolectric by feeding usage events into the shadow usage-stats
 * manager and watching which activities the service starts. The test saves two locked packages and
 * the pattern mode, then creates the service. It checks that a free app starts nothing and that a
 * locked app starts the pattern lock screen. Resuming this app's own package and then the locked
 * app starts nothing, while a second locked app starts a lock screen again. After the service is
 * destroyed, a locked app must start nothing. The service's timer runs on another thread, so every
 * check waits through awaitStart instead of idling the looper.
 */
package com.lordalia.app.lock;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;

import com.lordalia.app.lock.apps.services.LockService;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowUsageStatsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LockServiceTest extends AppTest {

    /** Polls the started activities while the service's timer runs on its own thread. */
    private Intent awaitStart(long millis) throws InterruptedException {
        // Checks every 50 ms until the deadline and returns the first intent seen, or null if none
        // arrives within millis. Each getNextStartedActivity call takes the intent off the queue,
        // so a later wait sees only newer starts.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) return intent;
        }
        return null;
    }

    @Test
    public void eachEntryIntoALockedAppOpensSavedLockScreen() throws Exception {
        GlobalMethod.addToLockedList(app, "com.example.locked");
        GlobalMethod.addToLockedList(app, "com.example.bank");
        GlobalMethod.savePasswordMode(app, "Pattern");
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // This event is added before the service is created, so the first 1.5 s wait must see no
        // lock screen for a free app.
        usage.addEvent("com.example.free", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        ServiceController<LockService> service = Robolectric.buildService(LockService.class).create();
        try {
            assertNull(awaitStart(1500));
            usage.addEvent("com.example.locked", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
            Intent intent = awaitStart(2500);
            assertNotNull("no lock screen opened", intent);
            // The saved mode "Pattern" is what selects the pattern screen over the other lock
            // types.
            assertEquals(PatternPasscodeActivity.class.getName(), intent.getComponent().getClassName());
            // Unlocked: the lock screen then the app resume, and it stays open; straight from it, another locked app locks.
            long now = System.currentTimeMillis();
            // This app's package is stamped one millisecond earlier, so the events read as the
            // lock screen first and then the locked app it unlocked.
            usage.addEvent(app.getPackageName(), now - 1, UsageEvents.Event.ACTIVITY_RESUMED);
            usage.addEvent("com.example.locked", now, UsageEvents.Event.ACTIVITY_RESUMED);
            assertNull(awaitStart(1500));
            usage.addEvent("com.example.bank", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
            assertNotNull("no lock screen for the second locked app", awaitStart(2500));
        } finally {
            // Destroying in finally stops the service's timer even when an assertion fails.
            service.destroy();
        }
        // The service is gone by now, so this event must reach nobody within the 2.5 s wait.
        usage.addEvent("com.example.locked", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        assertNull("a stopped service still locks", awaitStart(2500));
    }
}
