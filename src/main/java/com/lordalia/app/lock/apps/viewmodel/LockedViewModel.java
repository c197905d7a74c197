/*
 * Holds only the launcher apps whose package is in the stored locked list, and publishes them
 * through LiveData on the main thread. getApps and refreshData start loadApps on the shared
 * executor and also post the list after 100 ms. The load posts the filtered entries again once it
 * finishes. lockApp and unlockApp change an entry's flag in place and redraw its row without
 * removing it, so an unlocked entry stays listed until the next load.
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

public class LockedViewModel extends AndroidViewModel {


    /**
     * Only locked entries, so a row position here does not match the same app's position in
     * AppsViewModel.
     */
    private final List<MobileApp> apps = new ArrayList<>();
    private final MutableLiveData<List<MobileApp>> mutableLiveData = new MutableLiveData<>();
    private AppsAdapter adapter;



    public LockedViewModel(Application application) {
        super(application);
    }

    public void refreshData() {
        loadApps();
        // Posts the same list instance after 100 ms, whether or not the load has finished; the load
        // posts it again once it is done.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mutableLiveData.setValue(apps);
            }
        }, 100);
    }

    /**
     * Every call starts another load, and the same LiveData instance is returned each time.
     */
    public LiveData<List<MobileApp>> getApps() {

        loadApps();
        // Without a Looper argument, this Handler posts to the calling thread, which therefore
        // needs a Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mutableLiveData.setValue(apps);
            }
        }, 100);

        return mutableLiveData;
    }



    private boolean isSystemPackage(PackageInfo info) {
        // True when the FLAG_SYSTEM bit is set, meaning the app is part of the system image.
        return ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    /**
     * pos indexes the filtered list and must be in range, or get throws IndexOutOfBoundsException.
     */
    public void lockApp(int pos, AppsAdapter appsAdapter) {

        MobileApp mobileApp = apps.get(pos);
        mobileApp.setLocked(true);
        apps.set(pos, mobileApp);

        appsAdapter.notifyItemChanged(pos);

    }

    /**
     * The entry keeps its row after its flag is cleared; only a reload drops it.
     */
    public void unlockApp(int pos, AppsAdapter appsAdapter) {
        MobileApp mobileApp = apps.get(pos);
        mobileApp.setLocked(false);
        apps.set(pos, mobileApp);

        appsAdapter.notifyItemChanged(pos);
    }

    // Fills the list with the locked launcher apps only, on a background thread
    private void loadApps() {

        // Emptied right away; entries return when the load hands them to the main thread.
        apps.clear();

        AppsConstant.executorService.execute(() -> {
            // Filled here and handed to the main thread, which alone changes apps.
            List<MobileApp> loaded = new ArrayList<>();
            PackageManager manager = getApplication().getPackageManager();
            Intent i = new Intent(Intent.ACTION_MAIN, null);
            i.addCategory(Intent.CATEGORY_LAUNCHER);

            // Returns one entry per launcher activity, so the same package can appear more than
            // once.
            List<ResolveInfo> availableActivities = manager.queryIntentActivities(i, 0);
            for (ResolveInfo ai : availableActivities) {
                String packageName = ai.activityInfo.packageName;
                String appName = ai.loadLabel(manager).toString();
                Drawable icon = ai.loadIcon(manager);
                Log.i("LOCKED_VIEWMODEL_AAA", appName);
                // Read again for each activity; a null list adds nothing.
                ArrayList<String> lockedList = getBlockList();
                // Packages that are not in the locked list are skipped, unlike in AppsViewModel,
                // which adds them with the flag false.
                if (lockedList != null && lockedList.contains(packageName)) {
                    loaded.add(new MobileApp(appName, icon, packageName, true));
                }
            }
            // Swapping the contents on the main Looper keeps every change to apps and every
            // setValue on the main thread.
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
