/*
 * Runs the app's splash screen. It applies the saved language before the layout is inflated,
 * starts remote configuration, begins loading several ads and shows a native or banner ad. A
 * CountDownTimer with one-second ticks drives what follows. When no consent flag is saved and the
 * network is up, the sixth tick stops the timer to show the consent form, and the get-started
 * button then restarts it. From the eighth tick, a ready splash interstitial ends the wait early;
 * otherwise the countdown runs out, and goMain picks the next screen from the stored language and
 * lock settings.
 */
package com.lordalia.app.lock;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.ads.PreLoadAdManager;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.databinding.ActivityMainBinding;
import com.lordalia.app.lock.language.LanguageActivity;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinPasscodeActivity;
import com.lordalia.app.lock.remote.RemoteConfig;
import com.lordalia.app.lock.switchpassword.SwitchPasswordActivity;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.lordalia.app.lock.util.MyGdpr;
import com.google.android.gms.ads.AdSize;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Splash countdown, kept so the click handler can restart it and so onStop and onDestroy can
     * cancel it.
     */
    private CountDownTimer time;
    private MyGdpr myGdpr;
    private ActivityMainBinding binding;

    private Intent intent;
    /**
     * Ticks since the countdown last started. The consent and interstitial checks compare it with
     * 6 and 8, and a restart resets it to 0.
     */
    int count = 0;
    /**
     * Total countdown length in milliseconds. With one-second ticks this leaves time to reach the
     * eighth-tick check before onFinish fires on its own.
     */
    private long timeFrame = 11000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and inflation so that the layout's strings resolve in the
        // saved language.
        changeLanguage();
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Log.d("WITH_ADS", "With Ads App");
        clickEvents();
        new RemoteConfig().setupConfig(getApplicationContext());
        SingleAdManager.loadSplashInterstitial(getApplicationContext());
        PreLoadAdManager.loadExitNative(new WeakReference<MainActivity>(MainActivity.this));
        PreLoadAdManager.loadLanguageInterstitial(getApplicationContext());
        displayNative();

    }

    private void displayNative() {
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
        // Called from onCreate, before layout has run, so the banner container's width is normally
        // still 0 and getAdSize falls back to the screen width.
        SingleAdManager.showSplashNative(new WeakReference<>(MainActivity.this), shimmerFrameLayout, binding.nativeContainer, binding.bannerContainer, getAdSize(binding.bannerContainer), getString(R.string.All_Banner));
    }

    private AdSize getAdSize(FrameLayout adContainerView) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The width is converted from pixels to dp for the adaptive size. For example, 1080 px at
        // density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    private void setupGdpr() {
        myGdpr = new MyGdpr(new WeakReference<>(MainActivity.this), intent, binding.imageViewGetStarted, binding.animView);
        myGdpr.setupGdpr();
    }

    private void clickEvents() {
        setupGdpr();
        // With no saved consent the countdown starts at once. Otherwise the get-started button
        // stays visible and nothing starts until it is tapped.
        if (!getConsent()) {
            binding.imageViewGetStarted.setVisibility(View.GONE);
            binding.animView.setVisibility(View.VISIBLE);
            bindSplash();
        }
        binding.imageViewGetStarted.setOnClickListener(view -> {
            binding.imageViewGetStarted.setVisibility(View.GONE);
            binding.animView.setVisibility(View.VISIBLE);
            // CountDownTimer.start restarts the full countdown, and count starts again with it.
            if (time != null) {
                count = 0;
                time.start();
            } else {
                bindSplash();
            }
        });
    }

    private void bindSplash() {
        time = new CountDownTimer(timeFrame, 1000) {
            public void onTick(long millisUntilFinished) {
                count++;
                // Example: on first launch with network, the sixth tick opens the form. Offline,
                // this branch is skipped, and the countdown waits for the interstitial check or
                // the end of its 11000 ms.
                if (isInternetAvailable() && count >= 6 && !getConsent()) {
                    time.cancel();
                    binding.animView.setVisibility(View.GONE);
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(MainActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(FormError formError) {
                            binding.animView.setVisibility(View.GONE);
                            binding.imageViewGetStarted.setVisibility(View.VISIBLE);
                            // Once the flag is saved this branch never runs again, so a countdown
                            // restarted by the button can end only through the interstitial check
                            // or onFinish.
                            saveConsent();
                        }
                    });
                } else if (SingleAdManager.isSplashInterstitialLoaded() && count >= 8) {
                    time.cancel();
                    // cancel stops the timer from calling onFinish itself, so it is called
                    // directly to navigate now.
                    time.onFinish();
                }
            }

            public void onFinish() {
                goAhead();
            }
        }.start();
    }

    void goAhead() {
        goMain();
    }

    private boolean isInternetAvailable() {
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnected();
        }
        return connected;
    }

    private void goMain() {
        // A missing first-language flag sends the user to language selection before any lock
        // screen. Any password mode other than the three matched strings falls through to
        // SwitchPasswordActivity.
        if (!GlobalMethod.getFirstLang(getApplicationContext())) {
            intent = new Intent(getApplicationContext(), LanguageActivity.class);
        } else if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Pattern")) {
            intent = new Intent(getApplicationContext(), PatternPasscodeActivity.class);
        } else if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Password")) {
            intent = new Intent(getApplicationContext(), PasswordActivity.class);
        } else if (GlobalMethod.getPasswordMode(getApplicationContext()).equals("Pin")) {
            intent = new Intent(getApplicationContext(), PinPasscodeActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), SwitchPasswordActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The destination screen receives "splash" under SCREEN_TAG.
        intent.putExtra(GlobalConstant.SCREEN_TAG, "splash");
        final WeakReference<Activity> activityReference = new WeakReference<>(MainActivity.this);

        // The interstitial path shows a loading layout and hands the intent to SingleAdManager
        // after a 2000 ms delay. Without network or a loaded ad, the intent is started directly.
        if (GlobalMethod.isInternetConnected(getApplicationContext()) && SingleAdManager.isSplashInterstitialLoaded()) {
            binding.loadAdLayout.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SingleAdManager.showSplashInterstitial(activityReference, intent);
                }
            }, 2000);

        } else {
            startActivity(intent);
        }

    }

    private void changeLanguage() {
        String languageCode = GlobalMethod.getLang(getApplicationContext());
        Locale locale = new Locale(languageCode);
        // Sets both the JVM default locale and the base context's resources, so code that reads
        // either one sees the saved language.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onResume() {
        // Marks the splash as the current screen in shared global state on every resume.
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_SPLASH;
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (time != null) {
            time.cancel();
        }
        // Leaving the screen cancels the countdown and brings back the button, so returning needs
        // a tap. The click handler then resets count and restarts the full 11000 ms.
        binding.animView.setVisibility(View.GONE);
        binding.imageViewGetStarted.setVisibility(View.VISIBLE);

    }

    private void destroyApp() {
        // Acts only when usage-stats access, overlay permission and the stored done-permission
        // flag are all present. It then finishes and removes the task whose base activity is this
        // one.
        if (GlobalMethod.hasUsageStatsPermission(getApplicationContext()) && GlobalMethod.canDrawOverlays(getApplicationContext()) && GlobalMethod.getDonePermission(getApplicationContext())) {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (am != null) {
                ActivityManager.AppTask appTask = getActivityTask(MainActivity.this, am);
                if (appTask != null) {
                    appTask.finishAndRemoveTask();
                }
            }
        }
    }

    private static ActivityManager.AppTask getActivityTask(Activity activity, ActivityManager activityManager) {
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            // RecentTaskInfo.baseActivity exists only from API 23, so on older versions no task
            // matches and the method returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && task != null && task.getTaskInfo() != null && task.getTaskInfo().baseActivity != null) if (task.getTaskInfo().baseActivity.equals(activity.getComponentName())) {
                return task;
            }
        }
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
        // Clearing the field keeps the click handler from reusing a timer whose activity has been
        // destroyed.
        time = null;
    }

    private void saveConsent() {
        getSharedPreferences("pref", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("consent", true)
                .apply();
    }

    /**
     * Reads the flag that saveConsent writes under "consent" in the private "pref" preferences,
     * defaulting to false when it was never saved.
     */
    private Boolean getConsent() {
        return getSharedPreferences("pref", Context.MODE_PRIVATE)
                .getBoolean("consent", false);
    }



}
