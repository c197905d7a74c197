/*
 * Runs the PIN lock settings screen: it shows and toggles whether the PIN keypad is shuffled,
 * takes an optional PIN hint, and opens the screens for changing the PIN or switching to pattern
 * or password unlock. onCreate inflates the view binding and then sets up the toolbar, the click
 * handlers, the initial state read from PinHelper, and an ad. The shuffle state is drawn with two
 * views, shuffleSwitchOn and shuffleSwitchOff; exactly one is visible at a time, and each click
 * saves the new value through PinHelper. The hint typed into inputHint is saved only in onDestroy,
 * and only when it is not empty.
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
import com.lordalia.app.lock.databinding.ActivityPinUnLockSettingBinding;
import com.lordalia.app.lock.password.PasswordActivity;
import com.lordalia.app.lock.password.PasswordHelper;
import com.lordalia.app.lock.pattern.PatternPasscodeActivity;
import com.lordalia.app.lock.pin.PinHelper;
import com.lordalia.app.lock.pin.PinPasscodeActivity;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;

public class PinUnLockSettingActivity extends AppCompatActivity {


    /**
     * Set in onCreate before any other method runs; every view lookup below goes through it.
     */
    private ActivityPinUnLockSettingBinding binding;
    private WeakReference<Activity> weakReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPinUnLockSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        weakReference = new WeakReference<>(this);
        setupToolbar();
        setupEvents();
        defaultSetting();
        // Must come after setContentView, because displayNative finds ad_default_layout with
        // findViewById.
        displayNative();
    }

    private void defaultSetting() {

        // Exactly one of the two views stays visible, so the visible view decides whether the next
        // tap runs the enable or the disable handler.
        if (PinHelper.getShuffle(getApplicationContext())) {
            binding.shuffleSwitchOn.setVisibility(View.VISIBLE);
            binding.shuffleSwitchOff.setVisibility(View.GONE);
        } else {
            binding.shuffleSwitchOn.setVisibility(View.GONE);
            binding.shuffleSwitchOff.setVisibility(View.VISIBLE);

        }
        // The saved hint is shown as placeholder text, not as content, so if the user types
        // nothing, onDestroy saves nothing and the old hint is kept.
        if (PinHelper.getPinHint(getApplicationContext())!=null){
            String hint=PinHelper.getPinHint(getApplicationContext());
            binding.inputHint.setHint(hint);
        }

    }

    private void loadInterstitial() {
    }

    private void displayNative() {
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
        // Runs during onCreate, before layout, so the banner container usually has width 0 and
        // getAdSize falls back to the screen width.
        SingleAdManager.showSettingNative(new WeakReference<>(this), shimmerFrameLayout, binding.nativeContainer, binding.bannerContainer, getAdSize(binding.bannerContainer), getString(R.string.All_Banner));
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

        // Converts pixels to dp and truncates; for example, 1080 px at density 2.75 gives 392.7,
        // which becomes 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void setupToolbar() {
        // getSupportActionBar returns null when the theme has no action bar; the catch logs the
        // resulting exception so onCreate still completes.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(getString(R.string.pin_unlock_setting));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar up arrow act like the back key.
        onBackPressed();
        return true;
    }

    private void setupEvents() {

        binding.changePinLock.setOnClickListener(v -> {
            changePin();
        });

        binding.shuffleSwitchOff.setOnClickListener(v -> {
            shuffleKeyboardEnable();

        });
        binding.shuffleSwitchOn.setOnClickListener(v -> {
            shuffleKeyboardDisable();
        });

        binding.layoutSelectPattern.setOnClickListener(v -> {
            selectPatternLock();
        });
        binding.layoutSelectPassword.setOnClickListener(v -> {
            selectPasswordLock();
        });




    }
    /**
     * The flags reuse an existing instance of the target when it is already on top, or clear the
     * activities above it. The mode is saved after startActivity returns, which happens before the
     * new screen is created.
     */
    private void selectPatternLock() {
        Intent intent = new Intent(getApplicationContext(), PatternPasscodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(GlobalConstant.SCREEN_TAG, "splash");
        startActivity(intent);
        GlobalMethod.saveRequestMode(getApplicationContext(), "PatternRequestMode");
    }
    private void selectPasswordLock() {
        Intent intent = new Intent(getApplicationContext(), PasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(GlobalConstant.SCREEN_TAG, "splash");
        startActivity(intent);
        GlobalMethod.saveRequestMode(getApplicationContext(), "PasswordRequestMode");
    }

    /**
     * Follows the same launch-then-save steps as the pattern and password handlers, saving
     * "PinRequestMode".
     */
    private void changePin() {
        Intent intent = new Intent(getApplicationContext(), PinPasscodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(GlobalConstant.SCREEN_TAG, "splash");
        startActivity(intent);
        GlobalMethod.saveRequestMode(getApplicationContext(), "PinRequestMode");
    }

    /**
     * Swaps the views first and then saves true; the disable handler does the same steps in the
     * opposite order, and both reach a matching view and stored value.
     */
    private void shuffleKeyboardEnable() {
        binding.shuffleSwitchOn.setVisibility(View.VISIBLE);
        binding.shuffleSwitchOff.setVisibility(View.GONE);



        PinHelper.setShuffle(getApplicationContext(), true);
    }

    private void shuffleKeyboardDisable() {
        PinHelper.setShuffle(getApplicationContext(), false);
        binding.shuffleSwitchOn.setVisibility(View.GONE);
        binding.shuffleSwitchOff.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onDestroy also runs when the activity is recreated, for example on rotation, so the hint
        // is saved then too. The binding field is never cleared, so its views can still be read
        // after super.onDestroy.
        String  hintS=binding.inputHint.getText().toString();
        if (!hintS.isEmpty()){
            PinHelper.savePinHint(getApplicationContext(),hintS);
        }
    }
}
