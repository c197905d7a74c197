package com.lordalia.app.lock.workmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lordalia.app.lock.apps.services.LockService;

/**
 * Periodic work that starts the lock service again, in case the system stopped it.
 */
public class MyWork extends Worker {

    public MyWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Intent intent = new Intent(getApplicationContext(), LockService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d("TAG", "Service Started");
                ContextCompat.startForegroundService(getApplicationContext(), intent);
            } else {
                getApplicationContext().startService(intent);
            }
        } catch (Exception e) {
            // Android 12+ may refuse a foreground start from the background.
            e.printStackTrace();
        }
        return Result.success();
    }
}
