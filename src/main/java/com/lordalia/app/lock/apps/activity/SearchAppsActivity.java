/*
 * Shows the installed apps in a searchable list where tapping a row locks or unlocks that app, and
 * hands ad containers to SingleAdManager. onCreate runs its steps in order: the view model must
 * exist before loadApps observes it, and the adapter exists only once the apps LiveData first
 * emits. The adapter, its view holders and the list field share one list object that the filter
 * rewrites in place, so a tapped position indexes the rows as shown. A lock change updates the
 * view model, the row's icons and GlobalMethod's stored list together.
 */
package com.lordalia.app.lock.apps.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.SingleAdManager;
import com.lordalia.app.lock.apps.adapter.AppsAdapter;
import com.lordalia.app.lock.apps.interfaces.ItemClickListener;
import com.lordalia.app.lock.apps.model.MobileApp;
import com.lordalia.app.lock.apps.viewmodel.AppsViewModel;
import com.lordalia.app.lock.databinding.ActivitySearchAppsBinding;
import com.lordalia.app.lock.dialogs.RatingDialog;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchAppsActivity extends AppCompatActivity implements ItemClickListener {

    AppsViewModel appsViewModel;
    /**
     * Replaced by a new adapter on every emission of the apps LiveData and null until the first
     * one.
     */
    AppsAdapter adapter;
    private ActivitySearchAppsBinding binding;
    /**
     * The same object the adapter displays, not a copy, so after a search it holds only the
     * matching apps and click positions index it directly.
     */
    private List<MobileApp> list;
    /**
     * Kept in a field so onDestroy can dismiss a sheet that is still open.
     */
    private BottomSheetDialog dialog;
    private WeakReference<Activity> weakReference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        weakReference = new WeakReference<>(SearchAppsActivity.this);
        setupToolbar();
        setupViewModel();
        loadApps();
        searchApp();
        displayNative();
    }

    private void searchApp() {

        // Each edit starts two filter requests, first with the raw text and then with the trimmed
        // text; the adapter also trims the pattern itself.
        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                adapter.getFilter().filter(text);
            }
        });
    }


    /**
     * The banner size is computed here, during onCreate, and passed along with both the native and
     * the banner containers.
     */
    private void displayNative() {
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.ad_default_layout);
        SingleAdManager.showSearchAppsNative(new WeakReference<>(SearchAppsActivity.this),
                shimmerFrameLayout,
                binding.nativeContainer,
                binding.bannerContainer,
                getAdSize(binding.bannerContainer),
                getString(R.string.All_Banner));

    }

    /**
     * Converts the container's width to density-independent pixels for an anchored adaptive
     * banner. Before layout the container reports width 0, so the full screen width is used: 1080
     * px at density 2.75 gives (int) 392.7 = 392 dp.
     */
    private AdSize getAdSize(FrameLayout frameLayout) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = frameLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;

        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * getSupportActionBar() is null when the theme has no action bar; the exception is then
     * printed, and the title is not set either.
     */
    private void setupToolbar() {
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(getString(R.string.lock_apps));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the toolbar's up arrow act like the back button and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void setupViewModel() {
        appsViewModel = new ViewModelProvider(this).get(AppsViewModel.class);
    }

    /**
     * Each emission replaces the adapter and points list at the emitted list, so the filter's full
     * copy is rebuilt from that list.
     */
    private void loadApps() {
        binding.recyclerview.setHasFixedSize(true);
        appsViewModel.getApps().observe(this, mobileApps -> {
            adapter = new AppsAdapter(mobileApps, SearchAppsActivity.this);
            binding.recyclerview.setAdapter(adapter);
            this.list = mobileApps;
        });
    }

    /**
     * A locked app must be confirmed in the bottom sheet before it is unlocked, while an unlocked
     * app is locked at once. The two icons on the tapped row are toggled directly instead of by
     * rebinding, and the package name is added to GlobalMethod's locked list.
     */
    @Override
    public void itemOnClick(int position, View view) {
        ImageView mLock = view.findViewById(R.id.item_row_displayLocked);
        ImageView mUnLock = view.findViewById(R.id.item_row_displayUnLock);
        if (list.get(position).isLocked()) {
            displayUnlockDialog(position, mLock, mUnLock);
        } else {
            appsViewModel.lockApp(position, adapter);
            mLock.setVisibility(View.VISIBLE);
            mUnLock.setVisibility(View.GONE);
            GlobalMethod.addToLockedList(getApplicationContext(), list.get(position).getPackageName());
        }
    }

    private void displayRatingDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag("RatingDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        DialogFragment dialogFragment = new RatingDialog();
        dialogFragment.show(ft, "RatingDialog");
    }


    /**
     * The sheet is not cancelable, so back presses and outside taps do nothing; only Unlock or
     * Cancel close it. position and the icons are captured at tap time and refer to the row as it
     * was when the sheet opened.
     */
    private void displayUnlockDialog(int position, ImageView mLock, ImageView mUnlock) {


        dialog = new BottomSheetDialog(SearchAppsActivity.this);
        dialog.setContentView(R.layout.unlock_dialog);
        Window window = dialog.getWindow();
        // The transparent window background leaves the inflated layout as the only thing drawn,
        // and the width fills the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        TextView buttonUnlock = dialog.findViewById(R.id.buttonUnlock);

        buttonUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                appsViewModel.unlockApp(position, adapter);
                mLock.setVisibility(View.GONE);
                mUnlock.setVisibility(View.VISIBLE);
                GlobalMethod.removeFromBlockList(getApplicationContext(), list.get(position).getPackageName());
            }
        });

        TextView buttonCancel = dialog.findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void loadInterstitial() {
    }

    /**
     * Dismissing before super.onDestroy keeps a still-open sheet from leaking its window when the
     * activity goes away.
     */
    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }
}
