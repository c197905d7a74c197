/*
 * Creates the notification channel at startup and watches activity and process lifecycles to
 * detect the app leaving the foreground. It tracks every created but not yet destroyed activity in
 * a set, raises a flag when the system reports the UI hidden, and may schedule a delayed runnable
 * that finishes those activities' tasks if the flag is still up when it runs; a later resume
 * clears the flag and cancels the runnable. A separate process-level stop observer records, once,
 * that both permissions have been granted.
 */
package com.lordalia.app.lock.util;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinPasscodeActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyApplication extends Application implements LifecycleObserver {

    /**
     * Raised only by onTrimMemory at TRIM_MEMORY_UI_HIDDEN, and lowered by any activity start or
     * resume.
     */
    private AtomicBoolean isGoingToBackground = new AtomicBoolean(false);
    /**
     * Created with the Application on the main thread, so posted runnables run on the main looper.
     */
    private Handler handler = new Handler();
    /**
     * Filled in onActivityCreated, emptied in onActivityDestroyed, and iterated by
     * checkBackgroundRunnable.
     */
    private Set<Activity> activities = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                isGoingToBackground.set(false);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                isGoingToBackground.set(false);
                // Returning to the foreground within the 500 ms window cancels any pending finish.
                handler.removeCallbacks(checkBackgroundRunnable);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Schedules the check only if the UI-hidden flag is already up and the tracked set
                // is empty at this moment; otherwise nothing is posted.
                if (isGoingToBackground.get() && activities.isEmpty()) {
                    handler.postDelayed(checkBackgroundRunnable, 500);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }

            @Override public void onActivityPaused(@NonNull Activity activity) {}
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
        });
        createNotificationChannel();
        // Observes the whole process, so appOnStop fires only after the last visible activity of
        // the app has stopped.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void appOnStop() {
        Log.d("APPLOCK_LOG", "LifecycleObserver: -> onStop");
        // Runs its body at most once until the preference is cleared: after DonePermission is
        // saved as true, the third condition fails on every later stop.
        if(GlobalMethod.hasUsageStatsPermission(getApplicationContext()) && GlobalMethod.canDrawOverlays(getApplicationContext()) && !GlobalMethod.getDonePermission(getApplicationContext())){

            GlobalMethod.saveOneDonePermission(getApplicationContext(), true);
            GlobalConstant.SCREEN_NAME = GlobalConstant.FROM_MYAPP;
        }
    }



    /**
     * Picks the unlock screen from the stored password mode: PATTERN opens the pattern activity,
     * PASSWORD the password activity, and any other value, including the default, the PIN
     * activity.
     */
    private void enterPasscode() {
        Intent intent;
        if(GlobalMethod.getPasswordMode(getApplicationContext()).equals(GlobalConstant.PATTERN)){
            intent = new Intent(getApplicationContext(), PatternPasscodeActivity.class);
        }else if(GlobalMethod.getPasswordMode(getApplicationContext()).equals(GlobalConstant.PASSWORD)){
            intent = new Intent(getApplicationContext(), PasswordActivity.class);
        }else {
            intent = new Intent(getApplicationContext(), PinPasscodeActivity.class);
        }
        intent.putExtra(GlobalConstant.SCREEN_TAG, GlobalConstant.FROM_MYAPP);
        // NEW_TASK is required because an Application context has no task of its own to start an
        // activity into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Channels exist only from API 26, so older versions skip this; creating a channel whose id
     * already exists keeps the user's settings for that channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_blocker_name);
            String description = getString(R.string.app_blocker_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(GlobalConstant.NOTIFICATION_CHANNEL, name, importance);
            channel.setDescription(description);
            channel.setShowBadge(false);
            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * A field initializer, so it exists before onCreate registers the callbacks that post and
     * cancel it. When it runs, it finishes and removes the task of each tracked activity, but only
     * if the flag is still raised.
     */
    private Runnable checkBackgroundRunnable = new Runnable() {
        @Override
        public void run() {
            if (isGoingToBackground.get()) {
                for (Activity activity : activities) {
                    activity.finishAndRemoveTask();

                }
            }
        }
    };

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The system sends TRIM_MEMORY_UI_HIDDEN when all of the app's UI has left the screen;
        // other trim levels leave the flag alone.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isGoingToBackground.set(true);
        }
    }
}
