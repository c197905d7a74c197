/*
 * Settings screen for the password lock. It toggles keypad vibration, edits the password hint,
 * starts a password change, and switches to PIN or pattern locking. Stored values are read through
 * PasswordHelper once in onCreate to choose which view of the on/off pair is visible, and each
 * toggle writes the new value before swapping the views. The hint typed into the input is written
 * back only in onDestroy. An ad is also requested for the bottom of the screen.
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
import com.lordalia.app.lock.databinding.ActivityPasswordUnlockSettingBinding;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinPasscodeActivity;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;

public class PasswordUnlockSettingActivity extends AppCompatActivity {
 
    private ActivityPasswordUnlockSettingBinding binding;
    private WeakReference<Activity> weakReference;
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordUnlockSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Applies a fade animation to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        weakReference = new WeakReference<>(PasswordUnlockSettingActivity.this);
 
        setupToolbar();
        clickEvents();
        // defaultSetting reads the stored values only here, not in onResume, so changes made on
        // other screens appear only after this activity is recreated.
        defaultSetting();
 
        displayNative();

       
    }
    private void displayNative() {
        //Native Ad
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
        SingleAdManager.showSettingNative(new WeakReference<>(PasswordUnlockSettingActivity.this), shimmerFrameLayout, binding.nativeContainer, binding.bannerContainer, getAdSize(binding.bannerContainer), getString(R.string.All_Banner));
    }
    /**
     * Gives the banner width in dp: the container width in pixels, or the full screen width while
     * the container is still 0 wide, divided by density. For example, 720 px at density 2.0 gives
     * 360 dp.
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
        // The on and off switch views form a single toggle: exactly one is visible, and tapping it
        // flips the stored value.
        if (PasswordHelper.getTouchVibrate(getApplicationContext())) {
            binding.vibrateSwitchOn.setVisibility(View.VISIBLE);
            binding.vibrateSwitchOff.setVisibility(View.GONE);
        } else {
            binding.vibrateSwitchOn.setVisibility(View.GONE);
            binding.vibrateSwitchOff.setVisibility(View.VISIBLE);
        }
        // A stored hint is shown as the field's hint, not as its text. The field therefore starts
        // empty, and onDestroy saves nothing unless the user types something new.
        if (PasswordHelper.getPasswordHint(getApplicationContext()) != null){
            String passHint = PasswordHelper.getPasswordHint(getApplicationContext());
            binding.inputHint.setHint(passHint);
        }
    }
    private void loadInterstitial(){

     
    }
    private void setupToolbar() {
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(getString(R.string.password_unloack_setting));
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
        binding.layoutSelectPin.setOnClickListener(v -> selectPinLock());
        binding.layoutSelectPattern.setOnClickListener(v -> selectPatternLock());
        // The changePatternLock view opens the password change screen here.
        binding.changePatternLock.setOnClickListener(v -> changePassword());
        binding.vibrateSwitchOff.setOnClickListener(v -> enableVibrate());
        binding.vibrateSwitchOn.setOnClickListener(v -> disableVibrate());
    }
    //Select Password Type
    private void selectPinLock() {
        Intent intent = new Intent(getApplicationContext(), PinPasscodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Both lock switches put their extra under the literal key "tag", while changePassword
        // keys its extra with GlobalConstant.SCREEN_TAG.
        intent.putExtra("tag", "splash");
        startActivity(intent);
 
        // Switching stores the same request mode that PassTypeActivity saves for that lock type.
        GlobalMethod.saveRequestMode(getApplicationContext(), "PinRequestMode");
    }
    private void selectPatternLock() {
        Intent intent = new Intent(getApplicationContext(), PatternPasscodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tag", "splash");
        startActivity(intent);
 
        GlobalMethod.saveRequestMode(getApplicationContext(), "PatternRequestMode");
    }
    /**
     * Enable the vibration of the keypad that occurs when you tap on each number.
     */
    private void enableVibrate() {
        // The preference is written before the two views swap, so the visible switch matches the
        // stored value.
        PasswordHelper.touchVibrate(getApplicationContext(), true);
        binding.vibrateSwitchOff.setVisibility(View.GONE);
        binding.vibrateSwitchOn.setVisibility(View.VISIBLE);
    }
 
    /**
     * Disable the vibration of the keypad that occurs when you tap on each number.
     */
    private void disableVibrate() {
        PasswordHelper.touchVibrate(getApplicationContext(), false);
        binding.vibrateSwitchOff.setVisibility(View.VISIBLE);
        binding.vibrateSwitchOn.setVisibility(View.GONE);
    }
 
    /**
     * Enable the ability to update your password.
     */
    private void changePassword() {
        // Opens the password screen and saves the same request mode that PassTypeActivity saves
        // when password is chosen.
        Intent intent = new Intent(getApplicationContext(), PasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(GlobalConstant.SCREEN_TAG, "splash");
        startActivity(intent);
        GlobalMethod.saveRequestMode(getApplicationContext(), "PasswordRequestMode");
    }
 
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding still holds the views after super.onDestroy, so the typed text can be read here.
        // An empty field is skipped, which keeps any earlier stored hint instead of erasing it.
        String passHint = binding.inputHint.getText().toString();
        if (!passHint.isEmpty()){
            PasswordHelper.savePasswordHint(getApplicationContext(), passHint);
        }
       
    }
}
