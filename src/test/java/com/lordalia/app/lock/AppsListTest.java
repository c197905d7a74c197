/*
 * Tests of DisplayAppsActivity's app list. Before each test the app gets the permissions its
 * screen checks, and two launcher apps, Alpha and Beta, appear in Robolectric's package manager.
 * The static helpers open the screen, wait for the background loads with awaitLoads, read row
 * labels, tap rows and confirm the unlock sheet. The tests cover locking and unlocking from both
 * tabs, a locked load that finishes late, adapters kept per tab, finishing when the user leaves,
 * and the drawer and bottom-bar links.
 */
package com.lordalia.app.lock;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.apps.util.AppsConstant;
import com.lordalia.app.lock.language.LanguageActivity;
import com.lordalia.app.lock.setting.PassTypeActivity;
import com.lordalia.app.lock.themes.activity.ThemesActivity;
import com.lordalia.app.lock.util.GlobalMethod;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppsListTest extends AppTest {
    /**
     * Packages that exist only in the shadow package manager.
     */
    static final String ALPHA = "com.fake.alpha", BETA = "com.fake.beta";

    @Before
    public void grantAndInstall() throws Exception {
        grantPermissions(app);
        install(app, ALPHA, "Alpha");
        install(app, BETA, "Beta");
    }

    /** What keeps DisplayAppsActivity.onResume's permission dialogs out of the way. */
    static void grantPermissions(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Usage access is an app op, not a runtime permission, so it is allowed through the
        // AppOpsManager shadow for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
    }

    static void install(Context app, String pkg, String label) throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // installPackage registers the package. The activity with a MAIN/LAUNCHER filter is what
        // lets a launcher-intent query find it, and its label is set on that activity as well.
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Lets the background loads finish on their shared thread, then delivers them (the view models post when done, and after 100 ms). */
    static void awaitLoads() throws Exception {
        // get() blocks the test thread until the empty task has run behind every task queued
        // before it. 200 ms of looper time then covers the 100 ms delay with room to spare.
        AppsConstant.executorService.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads the row views currently attached, in screen order, not the adapter's data.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_row_displayName)).getText().toString());
        }
        return names;
    }

    static void tap(RecyclerView list, String name) {
        // The name must be on screen: otherwise indexOf gives -1, getChildAt(-1) gives null and
        // the click throws.
        list.getChildAt(names(list).indexOf(name)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirmUnlock() {
        // The latest dialog must be the unlock sheet; any other dialog type fails the cast.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.buttonUnlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DisplayAppsActivity open() throws Exception {
        DisplayAppsActivity activity = Robolectric.buildActivity(DisplayAppsActivity.class).setup().get();
        awaitLoads();
        return activity;
    }

    @Test
    public void unlockedTabListsLauncherAppsAndTapLocksThenAsksToUnlock() throws Exception {
        DisplayAppsActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertTrue(names(list).containsAll(Arrays.asList("Alpha", "Beta")));

        // On the unlocked tab a first tap locks the app at once, with no sheet; the second tap on
        // the same row asks through the sheet before unlocking.
        tap(list, "Beta");
        assertEquals(Arrays.asList(BETA), GlobalMethod.getLockedList(app));
        assertEquals(View.VISIBLE, list.getChildAt(names(list).indexOf("Beta")).findViewById(R.id.item_row_displayLocked).getVisibility());

        tap(list, "Beta");
        confirmUnlock();
        assertTrue(GlobalMethod.getLockedList(app).isEmpty());
    }

    @Test
    public void lockedTabListsLockedAppsAndConfirmUnlocks() throws Exception {
        // Locked before the screen opens, so the locked tab has Beta to list.
        GlobalMethod.addToLockedList(app, BETA);
        DisplayAppsActivity activity = open();
        activity.findViewById(R.id.lockedApps).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching tabs starts a new load, which needs its own wait.
        awaitLoads();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(Arrays.asList("Beta"), names(list));

        // Kept so it can be clicked after unlocking has removed its item.
        View row = list.getChildAt(0);
        tap(list, "Beta");
        confirmUnlock();
        assertTrue(GlobalMethod.getLockedList(app).isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        // A tap on the row while it is still going away does nothing.
        row.performClick();
    }

    @Test
    public void lockedAppsThatLoadAfterTheFirstPublishStillShow() throws Exception {
        GlobalMethod.addToLockedList(app, BETA);
        DisplayAppsActivity activity = open();
        CountDownLatch slowLoad = new CountDownLatch(1);
        // Blocks the shared load thread, so the locked tab's load queues behind this task.
        AppsConstant.executorService.execute(() -> {
            try {
                slowLoad.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        activity.findViewById(R.id.lockedApps).performClick();
        // 200 ms pass while the load is still held back, letting whatever the screen publishes
        // early reach the list first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        slowLoad.countDown();
        awaitLoads();
        // After the release, Beta must still appear, from the load that ran late.
        assertEquals(Arrays.asList("Beta"), names(activity.findViewById(R.id.recyclerview)));
    }

    private static void switchTab(DisplayAppsActivity activity, int tab) throws Exception {
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        awaitLoads();
    }

    @Test
    public void tabsLeftBehindStopTakingNewLists() throws Exception {
        DisplayAppsActivity activity = open();
        RecyclerView unlockedRows = activity.findViewById(R.id.recyclerview);
        // The adapter each list held on its first showing must still be the one it holds after
        // switching away and back.
        RecyclerView.Adapter<?> unlockedShown = unlockedRows.getAdapter();
        switchTab(activity, R.id.lockedApps);
        RecyclerView lockedRows = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> lockedShown = lockedRows.getAdapter();
        switchTab(activity, R.id.unlockedApps);
        switchTab(activity, R.id.lockedApps);
        assertSame(unlockedShown, unlockedRows.getAdapter());
        assertSame(lockedShown, lockedRows.getAdapter());
    }

    @Test
    public void homeAfterATabTapRemovesTheTask() {
        ActivityController<DisplayAppsActivity> controller = Robolectric.buildActivity(DisplayAppsActivity.class).setup();
        controller.get().findViewById(R.id.lockedApps).performClick();
        // userLeaving drives the leave-hint path right after the tab tap, without idling in
        // between.
        controller.userLeaving();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void drawerAndBottomBarOpenTheirScreens() throws Exception {
        DisplayAppsActivity activity = open();
        // Drops launches made while opening, so each started() sees only the navigation's own.
        shadowOf(app).clearNextStartedActivities();
        NavigationView nav = activity.findViewById(R.id.navigationView);
        nav.getMenu().performIdentifierAction(R.id.nav_language, 0);
        started(LanguageActivity.class);
        nav.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        started(PassTypeActivity.class);
        assertTrue(nav.getMenu().getItem(2).isChecked());
        activity.findViewById(R.id.theme).performClick();
        started(ThemesActivity.class);
        activity.findViewById(R.id.setting).performClick();
        started(PassTypeActivity.class);
    }
}
