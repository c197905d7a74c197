/*
 * Runs as a foreground service that checks, once a second, which app was most recently resumed and
 * starts the lock screen when that package is in the stored locked list. onCreate posts the
 * foreground notification and then starts the timer, and onDestroy cancels the timer. Each tick
 * runs on the Timer's thread: getRecentApps reads the usage events, and handleResumedApp compares
 * the result with previousApp and isAlreadyOpened. Those two fields persist between ticks, so the
 * lock appears once per entry into a locked app, not every second. displayLocker chooses the
 * pattern, password or PIN screen from the stored mode.
 */
package com.lordalia.app.lock.apps.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lordalia.app.lock.MainActivity;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.apps.model.MobileApp;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinPasscodeActivity;
import com.lordalia.app.lock.util.GlobalMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LockService extends Service {


    /**
     * Passed to startForeground, so this service's notification is always posted under this id.
     */
    public static final int NOTIFICATION_ID = 100;
    public static List<MobileApp> apps = new ArrayList<>();
    /**
     * Package last locked or last left for an unlocked app; "" means nothing is recorded.
     */
    private String previousApp = "";
    /**
     * True from showing the lock until a different, non-empty package other than this app resumes.
     */
    private boolean isAlreadyOpened = false;
    /**
     * Created in checkAppRunning; onDestroy checks it for null before cancelling.
     */
    private Timer timer;

    public LockService() {
    }

    // Polls the foreground app once per second
    private void checkAppRunning() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // A java.util.Timer thread dies on an uncaught exception, which would end all
                // later polls, so each tick catches its own.
                try {
                    String recentApps = getRecentApps();
                    handleResumedApp(recentApps);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A delay of 0 runs the first check at once; after that it runs every 1000 ms on the
        // Timer's background thread.
        timer.scheduleAtFixedRate(task, 0, 1000);
    }

    // Returns the last app resumed within the past 10 seconds, or "" if none
    public String getRecentApps() {
        String recentApp = "";
        UsageStatsManager usageStatsManager = (UsageStatsManager) getApplicationContext().getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Looks back 10,000 ms. If an app resumed at t=0 and stays in front, the polls at t=1 to
        // t=10 return it, and later polls return "" until something resumes again.
        UsageEvents usageEvents = usageStatsManager.queryEvents(now - 10000, now);
        // One Event object is reused; getNextEvent overwrites it on each step.
        UsageEvents.Event event = new UsageEvents.Event();
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                // Each resumed event overwrites the previous one, so the last one read is
                // returned.
                recentApp = event.getPackageName();
            }
        }
        return recentApp;
    }

    /**
     * Only the exact strings "Pattern" and "Password" choose those screens; any other mode value
     * opens the PIN screen.
     */
    void displayLocker() {

        Intent lockIntent;
        if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Pattern")) {
            lockIntent = new Intent(getApplicationContext(), PatternPasscodeActivity.class);
        } else if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Password")) {
            lockIntent = new Intent(getApplicationContext(), PasswordActivity.class);
        } else {
            lockIntent = new Intent(getApplicationContext(), PinPasscodeActivity.class);
        }
        // NEW_TASK is needed to start an activity from a Service context. CLEAR_TASK with it
        // replaces any existing task for the lock screen, and EXCLUDE_FROM_RECENTS keeps it out of
        // the recent-apps list.
        lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_NO_ANIMATION
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        startActivity(lockIntent);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The notification is posted before polling starts, so startForeground is reached
            // first.
            displayNotification();
            checkAppRunning();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service runs only when started.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onCreate again and restarts the notification and timer.
        return START_STICKY;
    }




    private void handleResumedApp(String resumed) {

        // The list is read again on every tick, so locking or unlocking an app takes effect by the
        // next poll.
        ArrayList<String> appLockedList = GlobalMethod.getLockedList(getApplicationContext());
        // Shows the lock once per entry into a locked app; previousApp stops it reappearing while
        // that app stays resumed. Re-arming ignores this app's own package, since the lock screen
        // itself resumes, and "", since that means no resume happened in the window. Re-arming on a
        // locked app leaves previousApp empty, so the next poll locks that entry too.
        if (!isAlreadyOpened) {
            // Example with locked package A and launcher L: A resumes, the lock shows,
            // previousApp=A and opened=true. The lock screen resumes under this app's package and
            // is ignored. The user goes to L, so opened=false and previousApp=L. A resumes again
            // and the lock shows again.
            if (appLockedList.contains(resumed) && !previousApp.equals(resumed)) {
                displayLocker();
                previousApp = resumed;
                isAlreadyOpened = true;
            }
        } else {
            if (!resumed.equals(getPackageName()) && !previousApp.equals(resumed) && !resumed.isEmpty()) {
                isAlreadyOpened = false;
                previousApp = appLockedList.contains(resumed) ? "" : resumed;
                Log.d("AAAAAAADIL", resumed);
            }
        }
    }

    private void displayNotification() {
        try {
            Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);

            // Tapping the notification opens MainActivity; FLAG_IMMUTABLE is required for
            // PendingIntents when targeting Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // On Android 8 and later, the notification is shown only if "AppLock" matches a
            // registered channel id.
            Notification notification = new NotificationCompat.Builder(
                    getApplicationContext(),
                    "AppLock")
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("App Lock to protect privacy")
                    .setSmallIcon(R.drawable.notification_small_icon)
                    .setLargeIcon(getIcon())
                    .setContentIntent(pendingIntent)
                    .build();

            startForeground(NOTIFICATION_ID, notification);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the bitmap again on each call.
     */
    private Bitmap getIcon() {
        return BitmapFactory.decodeResource(getApplicationContext().getResources(),
                R.drawable.rec_icon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks; a tick already running finishes.
        if (timer != null) {
            timer.cancel();
        }
        try {
            // true also removes the foreground notification.
            stopForeground(true);
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
