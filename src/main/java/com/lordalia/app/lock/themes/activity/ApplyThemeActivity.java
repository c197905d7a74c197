/*
 * Shows one theme image and lets the user make it the saved theme. The theme's asset file name
 * arrives as the "IntentPath" extra, and onCreate loads that file from the app's themes asset
 * folder with Glide. The apply button saves the same name through ThemesHelper.saveThemeName and
 * shows a toast. Each return to this screen sets GlobalConstant.SCREEN_NAME to the "other" screen
 * value.
 */
package com.lordalia.app.lock.themes.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.databinding.ActivityApplyThemeBinding;
import com.lordalia.app.lock.dialogs.AdAvailableDialog;
import com.lordalia.app.lock.themes.ThemesHelper;
import com.lordalia.app.lock.util.GlobalConstant;

import java.lang.ref.WeakReference;

public class ApplyThemeActivity extends AppCompatActivity {
    public static boolean isLoaded = false;
    private final String TAG = ApplyThemeActivity.class.getName();
    private ActivityApplyThemeBinding binding;
    private WeakReference<Activity> weakReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        weakReference = new WeakReference<>(this);
        setupToolbar();
        displayTheme();
        clickEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalConstant.SCREEN_NAME = GlobalConstant.SCREEN_OTHER;
    }

    private void setupToolbar() {
        // If the activity has no action bar, getSupportActionBar() returns null; the resulting
        // exception is caught and logged, and setTitle is skipped.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(getString(R.string.watch_amp_apply_theme));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves the same as the back button.
        onBackPressed();
        return true;
    }

    private void displayTheme() {

        String s = "file:///android_asset/themes/" + getIntent().getStringExtra("IntentPath");
        Glide.with(getApplicationContext())
                .load(s)
                .into(binding.imageTheme);

    }

    private void adDialog() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A dialog already shown under the "AdDialog" tag is removed in the same transaction, so
        // two copies are not stacked.
        Fragment prevAdLoading = fm.findFragmentByTag("AdDialog");
        if (prevAdLoading != null) {
            ft.remove(prevAdLoading);
        }
        AdAvailableDialog dialog = new AdAvailableDialog();
        dialog.show(ft, "AdDialog");
    }

    private void clickEvents() {
        binding.buttonApply.setOnClickListener(view -> {
            // The extra is read again at click time, so the saved name is the same file the image
            // shows.
            String stringExtra = getIntent().getStringExtra("IntentPath");
            ThemesHelper.saveThemeName(getApplicationContext(), stringExtra);
            Toast.makeText(getApplicationContext(), "Theme Applied", Toast.LENGTH_SHORT).show();
        });
    }

    private void loadInterstitial() {
    }
}
