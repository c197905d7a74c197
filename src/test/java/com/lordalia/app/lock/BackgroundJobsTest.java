/*
 * Robolectric tests for the app's background work: scheduling the periodic worker from the app
 * list, the worker starting the lock service, the update check reporting failure, the notification
 * channel and the permission flag written when the app goes to the background. The tests check
 * results through WorkManager's own database, the shadow application's record of started services,
 * listener callbacks and saved preferences. The last test needs its helpers in a fixed order.
 * `startProcessLifecycle` resets `ProcessLifecycleOwner` and installs its provider before
 * `goToBackground` moves a screen to stopped.
 */
package com.lordalia.app.lock;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.apps.services.LockService;
import com.lordalia.app.lock.guide.UsageStatePermissionGuideActivity;
import com.lordalia.app.lock.updater.AppUpdateProvider;
import com.lordalia.app.lock.updater.UpdateListener;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.lordalia.app.lock.workmanager.MyWork;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BackgroundJobsTest extends AppTest {

    @Test
    public void appListEnqueuesWorkerEvery24Hours() throws Exception {
        // The screen is built twice, so the single work info asserted below shows that a second
        // launch adds no second worker under the tag.
        Robolectric.buildActivity(DisplayAppsActivity.class).setup();
        Robolectric.buildActivity(DisplayAppsActivity.class).setup();
        // `getWorkInfosByTag` returns a future, and `get()` blocks until the query has finished.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(MyWork.class.getName()).get();
        assertEquals(1, infos.size());
        // The work spec is read through WorkManager's DAO on its own thread, and the test waits
        // for the result. `intervalDuration` is in milliseconds, so 24 hours must equal
        // 86,400,000.
        ExecutorService database = Executors.newSingleThreadExecutor();
        long interval = database.submit(() -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                .getWorkSpec(infos.get(0).getId().toString()).intervalDuration).get();
        // Shutting down lets the executor's single thread end once the lookup is done.
        database.shutdown();
        assertEquals(TimeUnit.HOURS.toMillis(24), interval);
    }

    @Test
    public void workerStartsLockServiceAndSucceeds() {
        // A direct executor runs each task on the calling thread, so the worker's setup and its
        // task executor both complete synchronously inside the test.
        Executor executor = Runnable::run;
        // The parameters are built by hand: a random id, empty input, no tags, a run attempt count
        // of 1, and no progress or foreground updaters.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, executor, new WorkManagerTaskExecutor(executor),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The worker is created by class name, as WorkManager would create it, and `doWork` is
        // then called directly rather than through a scheduler.
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, MyWork.class.getName(), params);
        assertEquals(ListenableWorker.Result.success(), ((MyWork) worker).doWork());
        // The shadow application records each `startService` intent, so the started component must
        // be `LockService`.
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void updateCheckFailsWithoutPlay() {
        // A one-element array lets the anonymous listener set a flag that the test reads, since
        // captured locals must be effectively final.
        boolean[] failed = {false};
        DisplayAppsActivity activity = Robolectric.buildActivity(DisplayAppsActivity.class).setup().get();
        new AppUpdateProvider(activity, new UpdateListener() {
            @Override public void onUpdateAvailable() { throw new AssertionError("no update without Play"); }
            @Override public void onUpdateDownloaded() { throw new AssertionError("nothing downloaded"); }
            @Override public void onUpdateFailed() { failed[0] = true; }
        }).checkForUpdate();
        // With the main looper paused, this runs every task posted within the next five seconds,
        // including the update check's callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(failed[0]);
    }

    @Test
    public void appCreatesNotificationChannel() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // No screen is opened here, so the channel must already exist once the application has
        // started.
        assertNotNull(manager.getNotificationChannel(GlobalConstant.NOTIFICATION_CHANNEL));
    }

    /** Starts and stops a screen, then waits past ProcessLifecycleOwner's delay. */
    private void goToBackground() {
        ActivityController<UsageStatePermissionGuideActivity> screen =
                Robolectric.buildActivity(UsageStatePermissionGuideActivity.class).setup();
        // Pausing and then stopping the only started screen brings the process-wide started count
        // to zero.
        screen.pause().stop();
        // One second is enough to cover the owner's delayed pause and stop dispatch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the manifest's lifecycle-process provider, with the process counters other tests may have left. */
    private void startProcessLifecycle() throws Exception {
        Object owner = ProcessLifecycleOwner.get();
        // Counters of 0 and pause/stop flags set to true are the state a fresh owner starts in, so
        // the next screen start dispatches `ON_START` again.
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            // `Field.set` unboxes the `Integer` into the int counters and the `Boolean` into the
            // boolean flags.
            field.set(owner, name.endsWith("Counter") ? (Object) 0 : (Object) true);
        }
        // The provider is created under this authority, which attaches the owner to the
        // application's activity callbacks.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.lordalia.app.lock.lifecycle-process");
    }

    @Test
    public void firstBackgroundStopRecordsPermissionFlagOnlyWithBothPermissions() throws Exception {
        startProcessLifecycle();
        // With overlays denied and usage access not granted, the first background stop must leave
        // the flag false.
        ShadowSettings.setCanDrawOverlays(false);
        goToBackground();
        assertFalse(GlobalMethod.getDonePermission(app));
        // Granting the usage-stats app-op for this uid and package, together with overlay
        // permission, lets the second background stop record the flag.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        goToBackground();
        assertTrue(GlobalMethod.getDonePermission(app));
    }
}
