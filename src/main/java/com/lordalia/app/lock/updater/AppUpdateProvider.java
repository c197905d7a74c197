/*
 * Wraps Play Core's AppUpdateManager for one activity. The constructor registers an install-state
 * listener, which forwards the DOWNLOADED and FAILED states and ignores the rest. checkForUpdate
 * stores the info of an available update, and startUpdate launches the flow only from that stored
 * info, so it does nothing until a check has succeeded. unregisterCall detaches the listener
 * registered at construction.
 */
package com.lordalia.app.lock.updater;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Asks Play for an update of this app and reports the outcome through the UpdateListener.
 */
public class AppUpdateProvider {

    private static final String TAG = "AppUpdateProvider";
    /**
     * Passed to startUpdateFlowForResult, so the activity sees the flow's outcome in
     * onActivityResult under this code.
     */
    public static final int UPDATE_REQUEST_CODE = 1001;

    private final Activity activity;
    private final UpdateListener updateListener;
    private final AppUpdateManager appUpdateManager;
    /**
     * Kept in a field so unregisterCall removes the same instance that was registered.
     */
    private final InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Null until a check finds an update; replaced by each later check that finds one.
     */
    private AppUpdateInfo availableUpdate;

    public AppUpdateProvider(Activity activity, UpdateListener updateListener) {
        this.activity = activity;
        this.updateListener = updateListener;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                updateListener.onUpdateDownloaded();
            } else if (state.installStatus() == InstallStatus.FAILED) {
                updateListener.onUpdateFailed();
            }
        };
        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    /**
     * Reports onUpdateAvailable when Play has a newer version, and onUpdateFailed when the check
     * itself fails (for example without the Play Store).
     */
    public void checkForUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    // Any other availability, such as no update, calls no listener method at all.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        availableUpdate = appUpdateInfo;
                        updateListener.onUpdateAvailable();
                    }
                })
                .addOnFailureListener(e -> {
                    Log.d(TAG, "Update check failed: " + e);
                    updateListener.onUpdateFailed();
                });
    }

    /**
     * Starts Play's update flow of the given AppUpdateType for the update that checkForUpdate
     * found, when that type is allowed.
     */
    public void startUpdate(int appUpdateType) {
        // Without a stored update, or when Play does not allow this type for it, the call returns
        // without telling the listener.
        if (availableUpdate != null && availableUpdate.isUpdateTypeAllowed(appUpdateType)) {
            try {
                appUpdateManager.startUpdateFlowForResult(availableUpdate, appUpdateType, activity, UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                updateListener.onUpdateFailed();
            }
        }
    }

    public void unregisterCall() {
        appUpdateManager.unregisterListener(installStateUpdatedListener);
    }
}
