/*
 * Shows the apps held by the activity-scoped LockedViewModel in a RecyclerView and switches an
 * app's lock state when its row is tapped. Tapping a locked row opens a bottom sheet that the back
 * key cannot close. Confirming there unlocks the app through the view model, removes its package
 * from the stored block list, drops the row from list and requests an interstitial ad; the sheet
 * also carries a banner sized by getAdSize. Tapping an unlocked row locks it at once and adds its
 * package to the locked list. A local broadcast receiver is registered for each view and
 * unregistered when that view is destroyed.
 */
package com.lordalia.app.lock.apps.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.PreLoadAdManager;
import com.lordalia.app.lock.apps.adapter.AppsAdapter;
import com.lordalia.app.lock.apps.interfaces.ItemClickListener;
import com.lordalia.app.lock.apps.model.MobileApp;
import com.lordalia.app.lock.apps.viewmodel.LockedViewModel;
import com.lordalia.app.lock.databinding.FragmentLockedAppsBinding;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LockedAppsFragment extends Fragment implements ItemClickListener {
    private FragmentLockedAppsBinding binding;
    LockedViewModel lockedViewModel;
    AppsAdapter adapter;
    private List<MobileApp> list = new ArrayList<>();
    private Activity mContext;
    private BottomSheetDialog dialog;

    public LockedAppsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLockedAppsBinding.inflate(getLayoutInflater(), container, false);
        // onAttach runs before onCreateView, so mContext is normally set here; the same null check
        // guards the unregister in onDestroyView, keeping the two calls paired.
        if (mContext != null) {
            LocalBroadcastManager.getInstance(mContext).registerReceiver(MySignal, new IntentFilter("signal"));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: loadApps dereferences lockedViewModel, so the view model has to be
        // fetched first.
        setupViewModel();
        loadApps();
    }

    private void setupViewModel() {
        // Scoped to the activity, so every fragment of that activity asking for this class gets
        // the same instance and the same app list.
        lockedViewModel = new ViewModelProvider(requireActivity()).get(LockedViewModel.class);
    }

    private void loadApps() {
        binding.recyclerview.setHasFixedSize(true);
        // Each emission replaces both list and adapter with the same list, so positions passed to
        // itemOnClick index list directly. Observed for this view only, so a view left behind on a
        // tab switch takes no more lists.
        lockedViewModel.getApps().observe(getViewLifecycleOwner(), mobileApps -> {
            this.list = mobileApps;
            adapter = new AppsAdapter(mobileApps, this);
            binding.recyclerview.setAdapter(adapter);
        });
    }

    private void filterData(List<MobileApp> apps) {
        for (MobileApp app : apps) {
            if (app.isLocked()) {
                this.list.add(app);
            }
        }
        adapter = new AppsAdapter(this.list, this);
        binding.recyclerview.setAdapter(adapter);
    }

    /**
     * Lock state is read from list at the tapped position, so position must match the list the
     * adapter was built from. The two icons belong to the tapped row and are switched here
     * directly, one shown and one gone.
     */
    @Override
    public void itemOnClick(int position, View view) {
        ImageView mLock = view.findViewById(R.id.item_row_displayLocked);
        ImageView mUnlock = view.findViewById(R.id.item_row_displayUnLock);
        if (list.get(position).isLocked()) {
            displayUnlockDialog(position, mLock, mUnlock);
        } else {
            // The view model receives both the position and the adapter; the icon swap below
            // follows without waiting on a rebind.
            lockedViewModel.lockApp(position,adapter);
            mLock.setVisibility(View.VISIBLE);
            mUnlock.setVisibility(View.GONE);
            if (mContext != null) {
                GlobalMethod.addToLockedList(mContext, list.get(position).getPackageName());
            }
        }
    }

    /**
     * Listens for the "signal" action; on receipt it only reads the message extra and writes a
     * debug log line.
     */
    private BroadcastReceiver MySignal = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");
            Log.d("YYAAAAAANI", "Sample User");
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity; the Activity
        // is needed later for the dialog and getWindowManager.
        mContext = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mContext != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(MySignal);
        }
    }

    private void displayUnlockDialog(int position, ImageView mLock, ImageView mUnlock) {
        // Each call builds a new sheet and overwrites dialog, which is the reference onDestroy
        // dismisses.
        dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.unlock_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps no longer close the sheet; only the two buttons dismiss
        // it.
        dialog.setCancelable(false);

        TextView unlock = dialog.findViewById(R.id.buttonUnlock);
        TextView cancel = dialog.findViewById(R.id.buttonCancel);

        unlock.setOnClickListener(v -> {
            dialog.dismiss();
            lockedViewModel.unlockApp(position,adapter);
            mLock.setVisibility(View.GONE);
            mUnlock.setVisibility(View.VISIBLE);
            if (mContext != null) {
                // The package name is read before list.remove; in the other order it would be
                // taken from the row that slides into this position.
                GlobalMethod.removeFromBlockList(mContext, list.get(position).getPackageName());
                list.remove(position);
                // Reports the single removed slot so the rows below shift up by one, and later
                // taps index the shortened list.
                adapter.notifyItemRemoved(position);
                PreLoadAdManager.showUnlockInterstitial(new WeakReference<>(mContext));

            }
        });

        cancel.setOnClickListener(v -> dialog.dismiss());

        FrameLayout adContainerView = dialog.findViewById(R.id.bannerContainer);
        // The banner is shown only if the inflated layout has a container with this id.
        if (adContainerView != null) {
            PreLoadAdManager.showBanner(mContext, adContainerView, getAdSize(adContainerView),getString(R.string.All_Banner));
        }

        dialog.show();
    }

    // Banner width in dp: container width, or screen width if not laid out yet
    private AdSize getAdSize(FrameLayout adContainerView) {
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        // A width of 0 means the container has not been laid out yet. Example: a 1080 px screen at
        // density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        // The banner's height is chosen for this dp width in the current screen orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

    @Override
    public void onDestroy() {
        // Closes the sheet and drops the reference so the fragment no longer holds it after
        // destruction.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }
}
