/*
 * Hosts the main app-list screen. It applies the stored language, shows the unlocked or locked
 * apps fragment under two tabs, wires a navigation drawer and bottom buttons to other screens, and
 * requests ad loading. On every resume it asks for the notification permission on Android 13 and
 * later, then opens the usage-access or overlay permission dialog, whichever is missing first, and
 * starts LockService. The shared flag isNavigatingWithinApp marks a move to another screen that
 * this one started, and onUserLeaveHint finishes and removes the whole task only while it is false
 * and all permissions are recorded as done. Back presses show an exit or rating dialog, chosen by
 * whether an exit ad is loaded and by the stored rating state.
 */
package com.lordalia.app.lock.apps.activity;

import static android.view.Gravity.START;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.PreLoadAdManager;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.apps.fragment.LockedAppsFragment;
import com.lordalia.app.lock.apps.fragment.UnlockedAppsFragment;
import com.lordalia.app.lock.apps.services.LockService;
import com.lordalia.app.lock.apps.viewmodel.AppsViewModel;
import com.lordalia.app.lock.apps.viewmodel.LockedViewModel;
import com.lordalia.app.lock.databinding.ActivityDisplayAppsBinding;
import com.lordalia.app.lock.dialogs.ExitDialog;
import com.lordalia.app.lock.dialogs.OverlayPermissionDialog;
import com.lordalia.app.lock.dialogs.RatingDialog;
import com.lordalia.app.lock.dialogs.RatingStarsOnlyDialog;
import com.lordalia.app.lock.dialogs.RatingWithDialog;
import com.lordalia.app.lock.dialogs.UsageStatePermissionDialog;
import com.lordalia.app.lock.language.LanguageActivity;
import com.lordalia.app.lock.setting.PassTypeActivity;
import com.lordalia.app.lock.themes.activity.ThemesActivity;
import com.lordalia.app.lock.updater.AppUpdateProvider;
import com.lordalia.app.lock.updater.UpdateListener;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.lordalia.app.lock.workmanager.MyWork;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.install.model.AppUpdateType;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DisplayAppsActivity extends AppCompatActivity implements UpdateListener {
    /**
     * View binding inflated in onCreate; every listener and tab-styling method reads views through
     * it, so none of them may run before onCreate sets it.
     */
    private ActivityDisplayAppsBinding binding;
    /**
     * Set in onCreate, and recreated by showInterstitialAd only if still null; the dialog helpers
     * build their own references instead.
     */
    private WeakReference<Activity> weakReference;
    private AppsViewModel appsViewModel;
    private LockedViewModel lockedViewModel;
    /**
     * Created in updateApp; onUpdateAvailable calls back into it, and onDestroy unregisters it
     * only when non-null.
     */
    AppUpdateProvider appUpdateProvider;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to pick
     * out the notification answer.
     */
    private static final int REQUEST_POST_NOTIFICATIONS = 10001;

    /**
     * Position, not id, of the checked drawer item; the handlers pass it to getMenu().getItem, so
     * the values 0 to 4 only hit the right item while the menu keeps that order.
     */
    private int navIndex = 0;
    /**
     * Currently shown tab: 0 for unlocked apps (the fragment onCreate installs), 1 for locked
     * apps; used to skip rebuilding the fragment when the shown tab is tapped again.
     */
    int index = 0;
    /**
     * True while this screen is being left for a screen it opened itself; onUserLeaveHint removes
     * the task only when it is false, and onResume and the tab clicks reset it.
     */
    private boolean isNavigatingWithinApp = false;
    private boolean isNotificationRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated so strings and layouts resolve against the stored
        // language.
        changeLanguage();

        binding = ActivityDisplayAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Always starts on the unlocked tab, matching index's initial value of 0.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer,
                new UnlockedAppsFragment()).commit();
        weakReference = new WeakReference<>(DisplayAppsActivity.this);

        // view model
        lockedViewModel = new ViewModelProvider(this).get(LockedViewModel.class);

        appsViewModel = new ViewModelProvider(this).get(AppsViewModel.class);
        // Listeners and ads are wired after the binding is set, since each of these reads views
        // through it.
        clickEvent();
        displayNative();
        bottomNavEvent();
        setupNavDrawer();
        setupWorkManager();
        updateApp();

        // Rating bookkeeping runs only once usage access and overlay are both granted. A value of
        // 2 from getUserSecondTime resets the count and shows the rating dialog; any other value
        // calls userEnterSecondTime, unless getRating already returns true.
        if (GlobalMethod.hasUsageStatsPermission(getApplicationContext()) && GlobalMethod.canDrawOverlays(getApplicationContext())) {
            if (GlobalMethod.getUserSecondTime(getApplicationContext()) == 2) {
                GlobalMethod.resetUserEnterTime(getApplicationContext());
                displayRatingDialog();
            } else {
                if (!GlobalMethod.getRating(getApplicationContext())) {
                    GlobalMethod.userEnterSecondTime(getApplicationContext());
                }
            }
        }

        // The banner container has not been laid out yet, so its width reads 0 and getAdSize falls
        // back to the screen width.
        PreLoadAdManager.loadBanner(
                getApplicationContext(),
                getAdSize(binding.bannerContainer),
                getString(R.string.Unlock_Bottom_Sheet_Banner)
        );
        PreLoadAdManager.loadUnlockInterstitial(getApplicationContext());
    }

    private void updateApp() {
        //auto update
        appUpdateProvider = new AppUpdateProvider(this, this);
        appUpdateProvider.checkForUpdate();
    }

    @Override
    public void onUpdateAvailable() {
        // IMMEDIATE starts the blocking full-screen update flow as soon as an update is reported;
        // the downloaded and failed callbacks do nothing.
        appUpdateProvider.startUpdate(AppUpdateType.IMMEDIATE);
    }

    @Override
    public void onUpdateDownloaded() {
    }

    @Override
    public void onUpdateFailed() {
    }

    private void changeLanguage() {
        // Resources are updated on the base context, so only lookups made through it after this
        // call see the new locale; Locale.setDefault also changes the process-wide default.
        String lag = GlobalMethod.getLang(getApplicationContext());
        Locale locale = new Locale(lag);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());
    }


    private void setupWorkManager() {
        // 24 hours is the repeat interval; WorkManager runs each period at some point within it,
        // not at a fixed clock time.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(MyWork.class, 24, TimeUnit.HOURS)
                .build();

        // Enqueued under one name; KEEP leaves a request already enqueued in place, so onCreate
        // running again adds no second one.
        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork(MyWork.class.getName(),
                ExistingPeriodicWorkPolicy.KEEP, request);
    }


    private void setupNavDrawer() {

        // The header is inflated with the NavigationView as parent only for layout params and is
        // not attached (false); addHeaderView attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.header_layout, binding.navigationView, false);
        LinearLayout backPress = view.findViewById(R.id.backPress);
        backPress.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();
        });
        binding.navigationView.addHeaderView(view);
        // START opens the drawer from the leading edge, so it follows right-to-left layouts.
        binding.imageDrawer.setOnClickListener(v -> binding.drawerLayout.openDrawer(START));
        binding.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each branch checks its item by position, closes the drawer and returns true so
                // the selection is kept. Exceptions are printed and swallowed, so a failed launch
                // leaves this screen open.
                if (item.getItemId() == R.id.nav_home) {
                    try {
                        // Home only closes the drawer and leaves isNavigatingWithinApp unchanged.
                        navIndex = 0;

                        binding.navigationView.getMenu().getItem(navIndex).setChecked(true);
                        binding.drawerLayout.closeDrawers();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (item.getItemId() == R.id.nav_language) {
                    try {
                        navIndex = 1;
                        binding.navigationView.getMenu().getItem(navIndex).setChecked(true);
                        binding.drawerLayout.closeDrawers();
                        Intent intent = new Intent(getApplicationContext(), LanguageActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target
                        // already in the task, clearing what sits above it, instead of stacking a
                        // copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        // Set after startActivity but still read in time: onUserLeaveHint runs
                        // when this screen is paused, after this listener returns.
                        isNavigatingWithinApp = true;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;

                } else if (item.getItemId() == R.id.nav_setting) {
                    try {
                        navIndex = 2;
                        binding.navigationView.getMenu().getItem(navIndex).setChecked(true);
                        binding.drawerLayout.closeDrawers();
                        Intent intent = new Intent(getApplicationContext(), PassTypeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        isNavigatingWithinApp = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;

                } else if (item.getItemId() == R.id.nav_support) {
                    try {
                        navIndex = 3;
                        binding.navigationView.getMenu().getItem(navIndex).setChecked(true);
                        binding.drawerLayout.closeDrawers();
                        // If rateUs throws because no app handles either link, the catch here
                        // absorbs it and the flag below is not set.
                        rateUs();
                        isNavigatingWithinApp = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;

                } else if (item.getItemId() == R.id.nav_share) {
                    try {
                        navIndex = 4;
                        binding.navigationView.getMenu().getItem(navIndex).setChecked(true);
                        binding.drawerLayout.closeDrawers();
                        shareApp();
                        isNavigatingWithinApp = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;

                } else {
                    // Any other item id opens the privacy link in a browser. The flag is set
                    // outside the try, so it holds even when no app can open the link.
                    try {
                        binding.drawerLayout.closeDrawers();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url)));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isNavigatingWithinApp = true;
                    return true;
                }
            }
        });


    }

    private void shareApp() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The store link is built from the package name at run time, so it follows the
            // installed application id.
            String shareBody = "\nLet me recommend you use this app blocker to secure your apps."
                    + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // createChooser shows the picker even when the user has set a default share target.
            startActivity(Intent.createChooser(sharingIntent, "choose one"));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void rateUs() {
        // market: links open an installed store app; when none handles them,
        // ActivityNotFoundException switches to the https page in a browser.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Opens the store in a new task each time and keeps it out of the activity history once it
        // is left.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // This second start is not caught here; its failure reaches the caller's catch.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + getPackageName())));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, so the permission dialogs and the service start are retried each
        // time the user comes back, for example from a settings screen.
        checkAndRequestPostNotificationsPermission();
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_OTHER;
        // Cleared on return so that a later Home press again finishes the task.
        isNavigatingWithinApp = false;
    }

    private void checkAndRequestPostNotificationsPermission() {
        // Before Android 13 notifications need no runtime permission, so the flow goes straight to
        // the other permissions and the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asked once per screen: the system answers a lasting denial at once and resumes this
            // screen, so asking on every resume would never end. After a denial the flow goes on.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                    && !isNotificationRequested) {
                isNavigatingWithinApp = true;
                isNotificationRequested = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_POST_NOTIFICATIONS);
            } else {
                // requestPermissions opens at most one dialog, and makeService starts the lock
                // service whether or not the other permissions are granted yet.
                requestPermissions();
                makeService();
            }
        } else {
            requestPermissions();
            makeService();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_POST_NOTIFICATIONS) {
            // An interrupted request delivers empty result arrays, which the length check covers.
            // On denial or cancel, neither the service nor the permission dialogs are started
            // here; the resume that follows starts them without asking again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Permission granted start the service
                makeService();
                requestPermissions();

            }
        }
    }

    private void makeService() {
        try {
            Intent intent = new Intent(getApplicationContext(), LockService.class);
            // From Android 8 a service started while the app may be in the background must go
            // through startForegroundService, and the service must then call startForeground
            // within the system time limit. Starting an already running service creates no second
            // instance; it only delivers another onStartCommand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d("TAG", "Service Started");
                ContextCompat.startForegroundService(getApplicationContext(), intent);
            } else {
                Log.d("TAG", "Service Stopped");
                startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void requestPermissions() {

        try {

            // Checks run in order and at most one dialog opens per call: usage access first, then
            // overlay, and the done flag is saved only when both are granted. Example: usage
            // access granted and overlay missing on Android 8 opens only the overlay dialog.
            if (!GlobalMethod.hasUsageStatsPermission(getApplicationContext())) {

                usageStatePermissionDialog();

            } else if (!GlobalMethod.canDrawOverlays(getApplicationContext())) {

                // Before Android 6 the overlay permission is granted at install, so no dialog is
                // needed there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    appOverlayPermissionDialog();
                }
            } else {
                // onUserLeaveHint and destroyApp require this saved flag in addition to both live
                // checks.
                GlobalMethod.saveOneDonePermission(getApplicationContext(), true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void usageStatePermissionDialog() {

        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        // A dialog already shown under the same tag is removed in the same transaction, so
        // repeated resumes leave a single copy on screen.
        Fragment prev = ft.findFragmentByTag("UsageState");
        if (prev != null) {
            transaction.remove(prev);
        }
        DialogFragment dialogFragment = new UsageStatePermissionDialog();
        // show adds the fragment under the tag and commits the transaction.
        dialogFragment.show(transaction, "UsageState");
    }

    private void appOverlayPermissionDialog() {

        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        Fragment prev = ft.findFragmentByTag("OverLayDialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        DialogFragment dialogFragment = new OverlayPermissionDialog();
        dialogFragment.show(transaction, "OverLayDialog");
    }


    private void bottomNavEvent() {

        // Both buttons set the flag so that opening these screens is not treated as leaving the
        // app.
        binding.theme.setOnClickListener(v -> {

            Intent intent = new Intent(getApplicationContext(), ThemesActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            isNavigatingWithinApp = true;
        });

        binding.setting.setOnClickListener(v -> {

            Intent intent = new Intent(getApplicationContext(), PassTypeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            isNavigatingWithinApp = true;

        });

    }

    private void displayNative() {
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
        // A WeakReference lets the ad manager hold the activity without keeping it alive after it
        // is destroyed.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(DisplayAppsActivity.this);
        SingleAdManager.showHomeNative(
                activityWeakReference,
                shimmerFrameLayout,
                binding.nativeContainer,
                binding.bannerContainer,
                getAdSize(binding.bannerContainer),
                getString(R.string.All_Banner)
        );
    }

    private void loadInterstitial() {

    }

    /**
     * Converts the container width from pixels to dp, the unit the adaptive banner API takes.
     * Example: an unmeasured container on a 1080-pixel-wide screen at density 2.625 gives 1080 /
     * 2.625 = 411.4, truncated to 411 dp.
     */
    private AdSize getAdSize(FrameLayout frameLayout) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = frameLayout.getWidth();

        // Layout not measured yet: fall back to the screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    private void showInterstitialAd() {

        // Recreates the reference only if onCreate has not set it.
        if (weakReference == null) {
            weakReference = new WeakReference<>(DisplayAppsActivity.this);
        }

    }


    private void displayRatingDialog() {
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction tf = ft.beginTransaction();
        Fragment fragment = ft.findFragmentByTag("RatingDialog");
        if (fragment != null) {
            tf.remove(fragment);
        }
        // Added to the back stack, so dismissing the dialog pops this transaction.
        tf.addToBackStack(null);
        DialogFragment dialogFragment = new RatingDialog();
        dialogFragment.show(tf, "RatingDialog");
    }

    private void setupToolbar() {
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch absorbs
            // the resulting exception.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(getString(R.string.lock_apps));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void clickEvent() {

        binding.imageSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), SearchAppsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            isNavigatingWithinApp = true;
        });

        binding.unlockedApps.setOnClickListener(v -> {
            // Tapping the current tab does not rebuild its fragment. The tab backgrounds are still
            // refreshed. A tab stays on this screen, so Home afterwards still removes the task.
            if (index != 0) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer,
                        new UnlockedAppsFragment()).commit();
            }
            index = 0;
            unlockState();
            isNavigatingWithinApp = false;

        });

        binding.lockedApps.setOnClickListener(v -> {
            if (index != 1) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer,
                        new LockedAppsFragment()).commit();

            }
            index = 1;
            lockState();
            isNavigatingWithinApp = false;


        });
    }

    private void lockState() {
        binding.unlockedApps.setBackground(getResources().getDrawable(R.drawable.unselected_tab));
        binding.lockedApps.setBackground(getResources().getDrawable(R.drawable.selected_tab));

    }

    private void unlockState() {
        binding.unlockedApps.setBackground(getResources().getDrawable(R.drawable.selected_tab));
        binding.lockedApps.setBackground(getResources().getDrawable(R.drawable.unselected_tab));
    }

    /**
     * 0 selects the unlocked-tab styling; any other value selects the locked one.
     */
    private void changeState(int i) {
        if (i == 0) {
            unlockState();
        } else {
            lockState();
        }
    }


    private void displayRatingWithExitDialog() {
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction tf = ft.beginTransaction();
        // Uses the same RatingDialog tag as displayRatingDialog, so either one replaces the other
        // if it is still shown.
        Fragment fragment = ft.findFragmentByTag("RatingDialog");
        if (fragment != null) {
            tf.remove(fragment);
        }
        tf.addToBackStack(null);
        WeakReference<Activity> weakReference = new WeakReference<>(DisplayAppsActivity.this);
        DialogFragment dialogFragment = new RatingWithDialog(weakReference);
        dialogFragment.show(tf, "RatingDialog");
    }

    private void displayExitDialog() {
        // Back first closes an open drawer; only a closed drawer leads to the exit dialog.
        if (binding.drawerLayout.isOpen()) {
            binding.drawerLayout.closeDrawers();
        } else {
            FragmentManager ft = getSupportFragmentManager();
            FragmentTransaction tf = ft.beginTransaction();
            Fragment fragment = ft.findFragmentByTag("ExitDialog");
            if (fragment != null) {
                tf.remove(fragment);
            }
            tf.addToBackStack(null);
            WeakReference<Activity> weakReference = new WeakReference<>(DisplayAppsActivity.this);
            DialogFragment dialogFragment = new ExitDialog(weakReference);
            dialogFragment.show(tf, "ExitDialog");
        }
    }


    private void displayRatingStarsDialog() {
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction tf = ft.beginTransaction();
        Fragment fragment = ft.findFragmentByTag("RatingStarsDialog");
        if (fragment != null) {
            tf.remove(fragment);
        }
        tf.addToBackStack(null);
        WeakReference<Activity> weakReference = new WeakReference<>(DisplayAppsActivity.this);
        DialogFragment dialogFragment = new RatingStarsOnlyDialog(weakReference);
        dialogFragment.show(tf, "RatingStarsDialog");
        // Stores the first-time and one-time-rating values once the stars dialog is shown.
        // onBackPressed chooses this dialog only while getOneTimeRating returns false, and
        // onDestroy writes userComeFirstTime back to true.
        GlobalMethod.userComeFirstTime(getApplicationContext(), false);
        GlobalMethod.saveOneTimeRating(getApplicationContext(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if updateApp created the provider.
        if (appUpdateProvider != null) {
            appUpdateProvider.unregisterCall();
        }
        GlobalMethod.userComeFirstTime(getApplicationContext(), true);
    }

    @Override
    public void onBackPressed() {
        // Decision order: an open drawer closes; a loaded exit native ad shows ExitDialog;
        // otherwise, if getRating and getOneTimeRating both return false, the stars-only dialog
        // opens; every remaining case gets the rating-with-exit dialog. Example: no exit ad, not
        // rated and the one-time value false gives the stars dialog.
        if (binding.drawerLayout.isOpen()) {
            binding.drawerLayout.closeDrawers();
        } else {
            if (PreLoadAdManager.exitNativeAd != null) {
                displayExitDialog();
            } else {
                if (!GlobalMethod.getRating(getApplicationContext())) {
                    if (!GlobalMethod.getOneTimeRating(getApplicationContext())) {
                        displayRatingStarsDialog();
                    } else {
                        displayRatingWithExitDialog();
                    }
                } else {
                    displayRatingWithExitDialog();
                }
            }


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void destroyApp() {
        // Requires both live permission checks and the saved done flag, the same condition
        // onUserLeaveHint uses.
        if (GlobalMethod.hasUsageStatsPermission(getApplicationContext()) && GlobalMethod.canDrawOverlays(getApplicationContext()) && GlobalMethod.getDonePermission(getApplicationContext())) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                ActivityManager.AppTask task = getActivityTask(DisplayAppsActivity.this, am);
                if (task != null) {
                    task.finishAndRemoveTask();
                }
            }
        }
    }

    /**
     * Returns the first app task whose root activity is the given one, or null. Tasks are
     * inspected only on Android 6 and later, where RecentTaskInfo.baseActivity is available, so
     * earlier versions always get null.
     */
    private static ActivityManager.AppTask getActivityTask(Activity activity, ActivityManager am) {
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && task != null) {
                ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                if (taskInfo != null && taskInfo.baseActivity != null &&
                        taskInfo.baseActivity.equals(activity.getComponentName())) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * Called when the user sends this screen to the background by their own action, such as Home.
     * Unless the flag marks an in-app move, and once all permissions are recorded, the task is
     * finished and removed from recents, so the next launch starts a fresh task.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (!isNavigatingWithinApp) {
            if (GlobalMethod.hasUsageStatsPermission(getApplicationContext())
                    && GlobalMethod.canDrawOverlays(getApplicationContext())
                    && GlobalMethod.getDonePermission(getApplicationContext())) {
                finishAndRemoveTask();
            }
        }
    }
}
