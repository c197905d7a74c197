/*
 * Settings screen for the pattern lock. It toggles whether the drawn pattern is visible and
 * whether touch vibrates, opens the pattern change flow, and switches to PIN or password locking.
 * Both stored flags are read through PatternHelper once in onCreate to choose which view of each
 * on/off pair is visible; each tap writes the new flag and then swaps that pair. Switching lock
 * type or changing the pattern starts the matching passcode activity and saves its request mode
 * through GlobalMethod. An ad is also requested for the bottom of the screen.
 */
package com.lordalia.app.lock.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.databinding.ActivityPatternUnlockSettingBinding;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.pattern.PatternHelper;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinPasscodeActivity;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;

public class PatternUnlockSettingActivity extends AppCompatActivity {
 
    private ActivityPatternUnlockSettingBinding binding;
    private WeakReference<Activity> weakReference;
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPatternUnlockSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Applies a fade animation to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        weakReference = new WeakReference<>(PatternUnlockSettingActivity.this);
 
        setupToolbar();
        clickEvents();
        defaultSetting();
        // displayNative runs while the banner container is still unmeasured, so getAdSize uses the
        // screen width.
        displayNative();

    }
    private void displayNative() {
        //Native Ad
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
        SingleAdManager.showSettingNative(new WeakReference<>(PatternUnlockSettingActivity.this), shimmerFrameLayout, binding.nativeContainer, binding.bannerContainer, getAdSize(binding.bannerContainer), getString(R.string.All_Banner));
    }
    /**
     * Width in dp is the container's pixel width divided by density, with the full screen width
     * used while the container is 0 wide. At 1440 px and density 3.5 that is (int)411.4 = 411 dp,
     * which is passed on for an anchored adaptive banner in the current orientation.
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
    private void defaultSetting() {
        // There are two independent pairs of switch views. In each pair exactly one is visible,
        // chosen by the flag PatternHelper returns.
        if (PatternHelper.getPasswordVisible(getApplicationContext())) {
            binding.visibleSwitchOn.setVisibility(View.VISIBLE);
            binding.visibleSwitchOff.setVisibility(View.GONE);
        } else {
            binding.visibleSwitchOn.setVisibility(View.GONE);
            binding.visibleSwitchOff.setVisibility(View.VISIBLE);
        }
        if (PatternHelper.getTouchVibrate(getApplicationContext())) {
            binding.vibrateSwitchOn.setVisibility(View.VISIBLE);
            binding.vibrateSwitchOff.setVisibility(View.GONE);
        } else {
            binding.vibrateSwitchOn.setVisibility(View.GONE);
            binding.vibrateSwitchOff.setVisibility(View.VISIBLE);
        }
    }
    private void setupToolbar() {
        try {
            // Wrapped in try because getSupportActionBar is null when the theme has no action bar;
            // in that case neither the up arrow nor the title is set.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(getString(R.string.pattern_unlock_setting));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
   
  
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
 
    private void clickEvents() {
        // Within each on/off pair, the listener on the visible view sets the opposite state.
        binding.layoutSelectPin.setOnClickListener(v -> selectPinLock());
        binding.layoutSelectPassword.setOnClickListener(v -> selectPasswordLock());
        binding.changePatternLock.setOnClickListener(v -> changePattern());
        binding.visibleSwitchOff.setOnClickListener(v -> enableVisible());
        binding.visibleSwitchOn.setOnClickListener(v -> disableVisible());
        binding.vibrateSwitchOff.setOnClickListener(v -> enableVibrate());
        binding.vibrateSwitchOn.setOnClickListener(v -> disableVibrate());
    }
    private void selectPinLock() {
        Intent intent = new Intent(getApplicationContext(), PinPasscodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The lock switches key their extra with the literal "tag", while changePattern uses
        // GlobalConstant.SCREEN_TAG.
        intent.putExtra("tag", "splash");
        startActivity(intent);
 
        GlobalMethod.saveRequestMode(getApplicationContext(), "PinRequestMode");
    }
    private void selectPasswordLock() {
        Intent intent = new Intent(getApplicationContext(), PasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tag", "splash");
        startActivity(intent);
 
        GlobalMethod.saveRequestMode(getApplicationContext(), "PasswordRequestMode");
    }
    /**
     * Enable the vibration of the keypad that occurs when you draw pattern.
     */
    private void enableVibrate() {
        // The flag is saved first and the views swap afterwards, so the visible switch stays in
        // line with the stored value.
        PatternHelper.touchVibrate(getApplicationContext(), true);
        binding.vibrateSwitchOff.setVisibility(View.GONE);
        binding.vibrateSwitchOn.setVisibility(View.VISIBLE);
    }
 
    /**
     * Disable the vibration of the keypad that occurs when you draw pattern.
     */
    private void disableVibrate() {
        PatternHelper.touchVibrate(getApplicationContext(), false);
        binding.vibrateSwitchOff.setVisibility(View.VISIBLE);
        binding.vibrateSwitchOn.setVisibility(View.GONE);
    }
    /**
     * Makes the pattern visible that you are drawing.
     */
    private void enableVisible() {
        // Same order as the vibration toggles: the visibility flag is stored through PatternHelper
        // before the pair of views is swapped.
        PatternHelper.makePasswordVisible(getApplicationContext(), true);
        binding.visibleSwitchOff.setVisibility(View.GONE);
        binding.visibleSwitchOn.setVisibility(View.VISIBLE);
    }
    /**
     * Makes the pattern invisible that you are drawing.
     */
    private void disableVisible() {
        PatternHelper.makePasswordVisible(getApplicationContext(), false);
        binding.visibleSwitchOff.setVisibility(View.VISIBLE);
        binding.visibleSwitchOn.setVisibility(View.GONE);
    }
 
    /**
     * Enable the ability to update your pattern.
     */
    private void changePattern() {
        // Opens the pattern screen and saves the same request mode that PassTypeActivity saves
        // when pattern is chosen.
        Intent intent = new Intent(getApplicationContext(), PatternPasscodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(GlobalConstant.SCREEN_TAG, "splash");
        startActivity(intent);
        GlobalMethod.saveRequestMode(getApplicationContext(), "PatternRequestMode");
    }
    private void loadInterstitial(){

       
    }
   
}
