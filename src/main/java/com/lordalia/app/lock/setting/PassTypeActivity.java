/*
 * Screen where the user picks pattern, PIN or password locking and reaches each type's settings.
 * Row clicks open the matching settings activity. The three tick controls instead launch the
 * passcode setup activity and record a request mode through GlobalMethod. On every resume the
 * ticks are reset from the stored password mode, so they mirror that mode rather than the last
 * tap. The screen also fills an ad slot and preloads the settings interstitial in onCreate; on
 * back it shows that interstitial after a two second loading overlay when the ad is ready and the
 * device is online.
 */
package com.lordalia.app.lock.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.apps.activity.DisplayAppsActivity;
import com.lordalia.app.lock.databinding.ActivityPassTypeBinding;
import com.lordalia.app.lock.dialogs.RatingStarsOnlyDialog;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinPasscodeActivity;
import com.lordalia.app.lock.themes.activity.ThemesActivity;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;

public class PassTypeActivity extends AppCompatActivity {
    private ActivityPassTypeBinding binding;
    private WeakReference<Activity> weakReference;
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPassTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        weakReference = new WeakReference<>(this);
 
        // Listeners and toolbar are set first. displayNative runs while the banner container is
        // not yet laid out, so getAdSize falls back to the screen width.
        eventClick();
        setupToolbar();
        displayNative();
        bottomNavEvent();

        //Interstital ad for setting
        SingleAdManager.loadSettingInterstitial(getApplicationContext());
    }
    private void bottomNavEvent() {
        // Both bottom buttons reuse the target if it is already in the back stack: CLEAR_TOP
        // finishes the activities above it, and SINGLE_TOP hands the intent to that instance
        // instead of recreating it.
        binding.home.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), DisplayAppsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
        binding.theme.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), ThemesActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

    }
    private void displayNative(){
        //Native Ad
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
        SingleAdManager.showSettingNative(new WeakReference<>(PassTypeActivity.this), shimmerFrameLayout, binding.nativeContainer, binding.bannerContainer, getAdSize(binding.bannerContainer),getString(R.string.All_Banner));
    }
    /**
     * Converts the container width from pixels to dp and requests an anchored adaptive banner of
     * that width for the current orientation. A 1080 px container at density 2.75 gives (int)(1080
     * / 2.75) = 392 dp; the cast drops the fraction.
     */
    private AdSize getAdSize(FrameLayout adContainerView) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * getSupportActionBar returns null when the theme has no action bar. The resulting
     * NullPointerException is caught here, and because setTitle comes after it, the title is left
     * unset along with the up arrow.
     */
    private void setupToolbar() {
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(getString(R.string.select_password_type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 
    /**
     * Sends the toolbar up arrow through onBackPressed, so it gets the same interstitial handling
     * as the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    private void eventClick() {
        // Row clicks only navigate to a settings screen; nothing is saved here.
        binding.pattern.setOnClickListener(v -> enterAnotherScreen(new Intent(getApplicationContext(), PatternUnlockSettingActivity.class)));
        binding.pin.setOnClickListener(v -> enterAnotherScreen(new Intent(getApplicationContext(), PinUnLockSettingActivity.class)));
        binding.password.setOnClickListener(v -> enterAnotherScreen(new Intent(getApplicationContext(), PasswordUnlockSettingActivity.class)));
 
        // Tick clicks start setup for that lock type and store the matching request mode. The tick
        // states themselves are rewritten in onResume when the user comes back.
        binding.tickOne.setOnClickListener(v -> selectPatternLock());
        binding.tickTwo.setOnClickListener(v -> selectPinLock());
        binding.tickThree.setOnClickListener(v -> selectPasswordLock());
    }
    //Select Password Type
    private void selectPinLock() {
        Intent intent = new Intent(getApplicationContext(), PinPasscodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Each of the three choices saves its own fixed request mode string through GlobalMethod.
        GlobalMethod.saveRequestMode(getApplicationContext(), "PinRequestMode");
    }
    private void selectPatternLock() {
        Intent intent = new Intent(getApplicationContext(), PatternPasscodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        GlobalMethod.saveRequestMode(getApplicationContext(), "PatternRequestMode");
    }
    private void selectPasswordLock() {
        Intent intent = new Intent(getApplicationContext(), PasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        GlobalMethod.saveRequestMode(getApplicationContext(), "PasswordRequestMode");
    }
    private void enterAnotherScreen(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen in the shared GlobalConstant.SCREEN_NAME on every resume, including
        // returns from the screens opened here.
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_OTHER;
        defaultSetting();
    }
    private void defaultSetting() {
        setTickPass();
    }
    private void setTickPass() {
        // Maps the stored mode to exactly one checked tick. Any value other than the three cases
        // only logs a message and leaves the ticks as they were.
        switch (GlobalMethod.getPasswordMode(getApplicationContext())) {
            case "Pattern":
                binding.tickOne.setChecked(true);
                binding.tickTwo.setChecked(false);
                binding.tickThree.setChecked(false);
                break;
            case "Pin":
                binding.tickOne.setChecked(false);
                binding.tickTwo.setChecked(true);
                binding.tickThree.setChecked(false);
                break;
            case "Password":
                binding.tickOne.setChecked(false);
                binding.tickTwo.setChecked(false);
                binding.tickThree.setChecked(true);
                break;
            default:
                Log.i("AAAADIL", "None Above");
        }
    }
    @Override
    public void onBackPressed() {
        // The interstitial is attempted only when the device is online and the ad has finished
        // loading; otherwise the screen closes at once.
        if (GlobalMethod.isInternetConnected(getApplicationContext()) && SingleAdManager.isSettingInterstitialLoaded()){
            binding.loadAdLayout.setVisibility(View.VISIBLE);
        
            // A no-argument Handler posts to the thread that created it, here the main thread, so
            // the delayed run may touch the UI. The loading overlay stays visible for 2000 ms
            // before the ad is shown and the activity finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInterstitialAd();
                    finish();
                }
            }, 2000);
        
        } else {
            finish();
        }
    }
    private void showInterstitialAd(){
        SingleAdManager.showSettingInterstitial(new WeakReference<>(PassTypeActivity.this));
    }
    /**
     * Shows the star rating dialog after removing any dialog still attached under the same tag, so
     * only one is on screen. It then records through GlobalMethod that the first visit is over and
     * that the one-time rating has been offered.
     */
    private void displayRatingStarsDialog() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("RatingStarsDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        new RatingStarsOnlyDialog(new WeakReference<>(PassTypeActivity.this)).show(ft, "RatingStarsDialog");
        GlobalMethod.userComeFirstTime(getApplicationContext(), false);
        GlobalMethod.saveOneTimeRating(getApplicationContext(), true);
    }
}
