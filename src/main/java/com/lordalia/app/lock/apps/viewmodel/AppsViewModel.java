/*
 * Holds every launcher app with its locked flag for a list screen, and publishes the list through
 * LiveData on the main thread. getApps and refreshData each start loadApps, which builds the
 * entries on the shared executor and hands them to the main thread. They also post the list after
 * 100 ms. lockApp and unlockApp change the flag of the entry at a row position through setLocked
 * and redraw that row. getLockedApps filters the list as it stands and posts the result after 5 s.
 */
package com.lordalia.app.lock.apps.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordalia.app.lock.apps.adapter.AppsAdapter;
import com.lordalia.app.lock.apps.model.MobileApp;
import com.lordalia.app.lock.apps.util.AppsConstant;
import com.lordalia.app.lock.util.GlobalMethod;

import java.util.ArrayList;
import java.util.List;

public class AppsViewModel extends AndroidViewModel {


    /**
     * The same instance is posted every time, so observers see in-place changes; indexes match
     * adapter positions.
     */
    private final List<MobileApp> apps = new ArrayList<>();
    private final MutableLiveData<List<MobileApp>> mutableLiveData = new MutableLiveData<>();

    /**
     * Fed only by getLockedApps.
     */
    private final MutableLiveData<List<MobileApp>> lockedMutableLiveData = new MutableLiveData<>();



    public AppsViewModel(Application application) {
        super(application);
    }

    public void refreshData() {
        loadApps();
        // loadApps fills the list asynchronously; after 100 ms the same list instance is posted,
        // whether or not filling has finished, and the load posts it again once it is done.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mutableLiveData.setValue(apps);
            }
        }, 100);
    }

    public LiveData<List<MobileApp>> getApps() {

        loadApps();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mutableLiveData.setValue(apps);
            }
        }, 100);

        return mutableLiveData;
    }

    /**
     * Filters apps at call time. If a load has not yet finished, apps may be empty and the posted
     * list is empty. Each call posts its own new list after 5000 ms.
     */
    public LiveData<List<MobileApp>> getLockedApps() {

        ArrayList<MobileApp> lockedAppArrayList = new ArrayList<>();

        for (MobileApp mobileApp : apps) {
            if (mobileApp.isLocked()) {
                lockedAppArrayList.add(mobileApp);
            }
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lockedMutableLiveData.setValue(lockedAppArrayList);
            }
        }, 5000);


        return lockedMutableLiveData;
    }



    private boolean isSystemPackage(PackageInfo info) {
        // True when the FLAG_SYSTEM bit is set, meaning the app is part of the system image.
        return ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    /**
     * pos must be a valid index into apps, or get throws IndexOutOfBoundsException.
     */
    public void lockApp(int pos, AppsAdapter appsAdapter) {

        MobileApp mobileApp = apps.get(pos);
        mobileApp.setLocked(true);
        apps.set(pos, mobileApp);

        // Redraws only this row; the LiveData is not posted again.
        appsAdapter.notifyItemChanged(pos);

    }

    public void unlockApp(int pos, AppsAdapter appsAdapter) {
        MobileApp mobileApp = apps.get(pos);
        mobileApp.setLocked(false);
        apps.set(pos, mobileApp);

        appsAdapter.notifyItemChanged(pos);
    }

    // Fills the list with all launcher apps on a background thread
    private void loadApps() {

        // Clearing happens on the caller's thread before the load starts, so the list is empty
        // until the main-thread post refills it.
        apps.clear();

        // The shared background thread runs the loads one after another.
        AppsConstant.executorService.execute(() -> {
            // Filled here and handed to the main thread, which alone changes apps.
            List<MobileApp> loaded = new ArrayList<>();
            PackageManager manager = getApplication().getPackageManager();
            Intent i = new Intent(Intent.ACTION_MAIN, null);
            i.addCategory(Intent.CATEGORY_LAUNCHER);

            // Returns one entry per launcher activity, so an app with two launcher activities
            // appears twice.
            List<ResolveInfo> availableActivities = manager.queryIntentActivities(i, 0);
            for (ResolveInfo ai : availableActivities) {
                String pkg = ai.activityInfo.packageName;
                String appName = ai.loadLabel(manager).toString();
                Drawable icon = ai.loadIcon(manager);
                Log.i("UN_LOCKED_VIEW_MODEL_AA", appName);
                // Read again for each activity, so a change made during the load applies to later
                // entries.
                ArrayList<String> lockedList = getBlockList();
                // A null list is treated as no locked apps.
                if (lockedList != null && lockedList.contains(pkg)) {
                    loaded.add(new MobileApp(appName, icon, pkg, true));
                }
                else {
                    loaded.add(new MobileApp(appName, icon, pkg, false));
                }
            }
            // Posting to the main Looper keeps changes to apps and setValue on the main thread,
            // which setValue requires.
            new Handler(Looper.getMainLooper()).post(() -> {
                apps.clear();
                apps.addAll(loaded);
                mutableLiveData.setValue(apps);
            });

        });
    }


    /**
     * Reads the stored locked package names through the application context.
     */
    private ArrayList<String> getBlockList() {
        return GlobalMethod.getLockedList(getApplication());
    }
}
