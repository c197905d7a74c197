/*
 * Hosts one lock-setup fragment at a time, starting with the pattern fragment, and a button that
 * cycles Pattern, PIN, Password and back to Pattern. The state field records which fragment is
 * shown and survives recreation through the saved instance state. Before the layout is built, the
 * saved app language is applied. A native or banner ad is then requested, with the banner sized to
 * the container's width.
 */
package com.lordalia.app.lock.switchpassword;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.databinding.ActivitySwitchPasswordBinding;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class SwitchPasswordActivity extends AppCompatActivity {
    private ActivitySwitchPasswordBinding binding;
    /**
     * Starts at 1 to match the PatternFragment added in onCreate; on recreation it is restored
     * with the fragment shown.
     */
    int state = 1; // 0: Password, 1: Pattern, 2: PIN

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and inflation so the strings and layout loaded afterwards use
        // the chosen locale.
        changeLanguage();
        super.onCreate(savedInstanceState);
        binding = ActivitySwitchPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After recreation the fragment manager restores the shown fragment by itself, so the
        // pattern fragment is added only on first creation to avoid stacking a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragContainer, new PatternFragment())
                    .commit();
        } else {
            // Falls back to the initial value 1 when the key is absent.
            state = savedInstanceState.getInt("state", state);
        }

        // Each tap moves to the next fragment and sets the button label to the name of the
        // fragment now shown. For example, state 1 shows PinFragment and becomes 2.
        findViewById(R.id.buttonSwitch).setOnClickListener(v -> {
            if (state == 0) {
                binding.buttonSwitch.setText(getString(R.string.pattern));
                replaceFragment(new PatternFragment());
                state = 1;
            } else if (state == 1) {
                binding.buttonSwitch.setText(getString(R.string.pin));
                replaceFragment(new PinFragment());
                state = 2;
            } else if (state == 2) {
                binding.buttonSwitch.setText(getString(R.string.password));
                replaceFragment(new PasswordFragment());
                state = 0;
            }
        });

        displayNative();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("state", state);
    }

    private void displayNative() {
        ShimmerFrameLayout adShimmerView = findViewById(R.id.ad_default_layout);
        SingleAdManager.showLockNative(new WeakReference<>(this), adShimmerView, binding.nativeContainer, binding.bannerContainer, getAdSize(binding.bannerContainer), getString(R.string.All_Banner));
    }

    private AdSize getAdSize(FrameLayout adFrameLayout){
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The width is 0 before the container has been laid out, so the full screen width is used
        // instead.
        float adWidthPixels = adFrameLayout.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, truncating the result. For example, 1080 px at density 2.625
        // gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);

    }

    private void replaceFragment(Fragment fragment) {
        // Because the transaction is not added to the back stack, Back leaves the activity instead
        // of returning to the previous fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragContainer, fragment)
                .commit();
    }

    private void changeLanguage() {
        String lang = GlobalMethod.getLang(getApplicationContext());
        // Also sets the JVM default locale, which changes locale-sensitive formatting process-wide
        // and not only in this activity.
        Locale appLoc = new Locale(lang);
        Locale.setDefault(appLoc);
        Configuration appConfig = new Configuration();
        appConfig.locale = appLoc;
        getBaseContext().getResources().updateConfiguration(appConfig, getBaseContext().getResources().getDisplayMetrics());
    }
}
