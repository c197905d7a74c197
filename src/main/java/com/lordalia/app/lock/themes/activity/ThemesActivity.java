/*
 * Lists the images in the themes asset folder through ThemesViewModel and ThemesAdapter, fills the
 * native and banner ad containers, and links to the apps screen and the password-type screen. An
 * interstitial is requested in onCreate so it can be ready when the user leaves. Back and Up both
 * go through showInterstitialAd. It has three outcomes. It shows that ad after a two-second
 * overlay and then finishes. It finishes at once if a rating flag is already set. Otherwise it
 * opens the rating dialog without finishing.
 */
package com.lordalia.app.lock.themes.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.databinding.ActivityThemesBinding;
import com.lordalia.app.lock.dialogs.RatingStarsOnlyDialog;
import com.lordalia.app.lock.setting.PassTypeActivity;
import com.lordalia.app.lock.themes.adapter.ThemesAdapter;
import com.lordalia.app.lock.themes.viewmodel.ThemesViewModel;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;

public class ThemesActivity extends AppCompatActivity {
    private ActivityThemesBinding binding;
    private WeakReference<Activity> weakReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThemesBinding.inflate(getLayoutInflater());
        weakReference = new WeakReference<>(this);
        setupToolbar();

        setContentView(binding.getRoot());

        loadData();
        displayNative();
        bottomNavEvent();

        // The ad is requested this early so that SingleAdManager.isThemeInterstitialLoaded() can
        // already be true when back is pressed.
        SingleAdManager.loadThemeInterstitial(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen resets the shared screen marker to the "other" value.
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_OTHER;
    }

    private void bottomNavEvent() {

        binding.home.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), DisplayAppsActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a DisplayAppsActivity already in the task and
            // closes the activities above it, this one included, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

        binding.setting.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), PassTypeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

    }

    private void displayNative() {
        // This runs in onCreate, before the banner container has been laid out. Its width is
        // therefore 0, and getAdSize falls back to the screen width.
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
        WeakReference<Activity> weakReference = new WeakReference<>(this);

        SingleAdManager.showThemeNative(
                weakReference,
                shimmerFrameLayout,
                binding.nativeContainer,
                binding.bannerContainer,
                getAdSize(binding.bannerContainer),
                getString(R.string.All_Banner)
        );
    }

    private AdSize getAdSize(FrameLayout adViewContainer) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // The container width is in pixels and is converted to dp below. For example, 1080 px at
        // density 2.75 gives 392.7, which the int cast truncates to 392 dp.
        float adWidthPixels = adViewContainer.getWidth();
        // A container that has not been measured yet reports 0, so the full screen width is used
        // instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        // The anchored adaptive banner size is computed from a width in dp, not in pixels.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                adWidth);
    }

    private void setupToolbar() {
        try {
            // A null action bar throws inside the try; the error is logged and the title is left
            // unset.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(getString(R.string.themes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void loadData() {
        binding.recyclerView.setHasFixedSize(true);
        ThemesViewModel themesViewModel = new ViewModelProvider(this).get(ThemesViewModel.class);
        // The observer builds a new adapter for each emitted array. If the themes folder is empty
        // or unreadable, no value is ever set and the list stays empty.
        themesViewModel.getThemes().observe(this, strings -> {
            ThemesAdapter themesAdapter = new ThemesAdapter(strings);
            binding.recyclerView.setAdapter(themesAdapter);
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so here the screen closes only through the finish()
        // calls in showInterstitialAd.
        showInterstitialAd();
    }

    private void showInterstitialAd() {
        if (GlobalMethod.isInternetConnected(getApplicationContext()) && SingleAdManager.isThemeInterstitialLoaded()) {
            binding.loadAdLayout.setVisibility(View.VISIBLE);
            // Shows the loading overlay for 2 seconds first. The ad is checked again when the
            // delay ends because it may no longer be loaded; it is shown only then, and the
            // activity finishes either way.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SingleAdManager.isThemeInterstitialLoaded()) {
                        SingleAdManager.showThemeInterstitial(new WeakReference<>(ThemesActivity.this));
                    }
                    finish();
                }
            }, 2000);
        } else {
            // This branch runs when there is no network connection or no loaded ad. Back closes
            // the screen at once if either rating flag is true; only when both are false is the
            // rating prompt shown.
            if (GlobalMethod.getRating(getApplicationContext()) || GlobalMethod.getOneTimeRating(getApplicationContext())) {
                finish();
            } else {
                displayRatingStarsDialog();
            }
        }
    }

    private void displayRatingStarsDialog() {
        final FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prevRatingStars = fm.findFragmentByTag("RatingStarsDialog");
        // Removing an earlier dialog with the same tag in this transaction keeps a single rating
        // dialog on screen.
        if (prevRatingStars != null) {
            ft.remove(prevRatingStars);
        }
        ft.addToBackStack(null);
        WeakReference<Activity> weakReference = new WeakReference<>(ThemesActivity.this);
        RatingStarsOnlyDialog dialogFragment = new RatingStarsOnlyDialog(weakReference);
        dialogFragment.show(ft, "RatingStarsDialog");
        // Both flags are updated as soon as the dialog is shown, before the user responds to it.
        GlobalMethod.userComeFirstTime(getApplicationContext(), false);
        GlobalMethod.saveOneTimeRating(getApplicationContext(), true);
    }


    private void loadInterstitial() {
    }

}
