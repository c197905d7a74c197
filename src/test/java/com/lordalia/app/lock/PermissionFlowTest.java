/*
 * Checks the permission steps DisplayAppsActivity runs on opening: notifications first, then usage
 * access, then drawing over other apps. Once the last two are held, it starts the lock service and
 * saves the done flag. permissions sets the three grants through Robolectric shadows. open builds
 * the activity and idles the main looper so posted dialogs appear, and clickSetting presses a
 * dialog's settings button. Dialogs are found by the fragment tags "UsageState" and
 * "OverLayDialog", which show which step the flow reached. The notification test also calls the
 * permission-result callback and pauses and resumes the activity by hand.
 */
package com.lordalia.app.lock;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.apps.services.LockService;
import com.lordalia.app.lock.guide.OverlayPermissionGuideActivity;
import com.lordalia.app.lock.guide.UsageStatePermissionGuideActivity;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PermissionFlowTest extends AppTest {

    private void permissions(boolean notify, boolean usage, boolean overlay) {
        // Notification permission is only ever granted here, so false leaves it ungranted; usage
        // access goes through app ops as allowed or ignored, and the overlay flag is a shadow
        // setting.
        if (notify) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), usage ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
        ShadowSettings.setCanDrawOverlays(overlay);
    }

    private DisplayAppsActivity open() {
        DisplayAppsActivity activity = Robolectric.buildActivity(DisplayAppsActivity.class).setup().get();
        // Idling runs the work the activity posted during setup, such as showing a dialog, before
        // any fragment lookup.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Clicks the dialog's button and checks that the system screen opens, then the guide on top. */
    private Intent clickSetting(DisplayAppsActivity activity, String tag, Class<?> guide) {
        // The cast needs the tag to be present; a missing dialog fails here with a
        // NullPointerException.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.requireView().findViewById(R.id.buttonSetting).performClick();
        // One click must start both the guide and the settings screen, dismiss the dialog, and
        // leave the done flag false, since a permission is still missing.
        started(guide);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
        assertFalse(GlobalMethod.getDonePermission(app));
        return settings;
    }

    @Test
    public void usageDialogOpensUsageAccessSettings() {
        // Only usage access is missing, so the usage dialog shows and the overlay dialog does not.
        permissions(true, false, false);
        DisplayAppsActivity activity = open();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OverLayDialog"));
        Intent settings = clickSetting(activity, "UsageState", UsageStatePermissionGuideActivity.class);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
    }

    @Test
    public void overlayDialogOpensOverlaySettingsOnceUsageIsHeld() {
        // Usage access is held but overlay is not, so only the overlay dialog must appear.
        permissions(true, true, false);
        DisplayAppsActivity activity = open();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UsageState"));
        Intent settings = clickSetting(activity, "OverLayDialog", OverlayPermissionGuideActivity.class);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The overlay settings intent names this app through a "package:" data URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void bothPermissionsStartLockServiceAndRecordDone() {
        // With every grant held, no dialog shows, the service starts and the done flag is saved.
        permissions(true, true, true);
        DisplayAppsActivity activity = open();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UsageState"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OverLayDialog"));
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(GlobalMethod.getDonePermission(app));
    }

    @Test
    public void notificationPermissionIsAskedFirstThenTheFlowGoesOn() {
        permissions(false, false, false);
        ActivityController<DisplayAppsActivity> controller = Robolectric.buildActivity(DisplayAppsActivity.class).setup();
        ShadowLooper.idleMainLooper();
        DisplayAppsActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The first request asks for notifications alone, and the usage dialog waits behind it.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UsageState"));
        // The denial is fed by calling the callback directly; right after it, the usage dialog has
        // still not appeared.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UsageState"));
        // The system's permission screen closes and the list resumes: no second request, and
        // locking goes on without notifications.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("UsageState") instanceof DialogFragment);
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // A later grant leaves the usage dialog showing and starts the service again.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("UsageState") instanceof DialogFragment);
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
