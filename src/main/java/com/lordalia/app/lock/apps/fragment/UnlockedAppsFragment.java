/*
 * Lists apps from the activity-scoped AppsViewModel in a RecyclerView and switches an app's lock
 * state when its row is tapped. Tapping an unlocked row locks it through the view model and adds
 * its package to the locked list. Tapping a locked row opens a bottom sheet that the back key
 * cannot close; its confirm button unlocks the app, removes the package from the block list and
 * requests an interstitial, and the sheet carries a banner sized by getAdSize. Rows stay in place
 * after unlocking, so positions keep matching list.
 */
package com.lordalia.app.lock.apps.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.lordalia.app.lock.apps.viewmodel.AppsViewModel;
import com.lordalia.app.lock.databinding.FragmentUnlockedAppsBinding;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class UnlockedAppsFragment extends Fragment implements ItemClickListener {
    private FragmentUnlockedAppsBinding binding;
    AppsViewModel appsViewModel;
    AppsAdapter adapter;
    private List<MobileApp> list;
    private Activity mContext;
    private BottomSheetDialog dialog;

    public UnlockedAppsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUnlockedAppsBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadApps uses appsViewModel, so the view model has to be set up first.
        setupViewModel();
        loadApps();
    }

    private void setupViewModel() {
        // Activity scope shares one instance among the fragments of the same activity.
        appsViewModel = new ViewModelProvider(requireActivity()).get(AppsViewModel.class);
    }

    private void loadApps() {
        binding.recyclerview.setHasFixedSize(true);
        // Observed for this view only, so a view left behind on a tab switch takes no more lists.
        appsViewModel.getApps().observe(getViewLifecycleOwner(), appsList -> {
            adapter = new AppsAdapter(appsList, this);
            binding.recyclerview.setAdapter(adapter);
            // list is assigned in the same callback that sets the adapter, so no row can be tapped
            // before list is non-null.
            this.list = appsList;
        });
    }

    /**
     * Lock state comes from list at the tapped position, and the tapped row's two icons are
     * swapped directly; mContext guards only the stored-list update.
     */
    @Override
    public void itemOnClick(int position, View view) {
        ImageView mLock = view.findViewById(R.id.item_row_displayLocked);
        ImageView mUnlock = view.findViewById(R.id.item_row_displayUnLock);
        if (list.get(position).isLocked()) {
            displayUnlockDialog(position, mLock, mUnlock);
        } else {
            appsViewModel.lockApp(position,adapter);
            mLock.setVisibility(View.VISIBLE);
            mUnlock.setVisibility(View.GONE);
            if (mContext != null) {
                GlobalMethod.addToLockedList(mContext, list.get(position).getPackageName());
            }
        }
    }

    private void sendSignal() {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("signal").putExtra("message", "hello"));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an Activity; the Activity backs
        // the dialog and the window metrics.
        mContext = (Activity) context;
    }

    private void displayUnlockDialog(int position, ImageView mLock, ImageView mUnlock) {
        // Rebuilt on each tap and kept in dialog so onDestroy can dismiss it.
        dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.unlock_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the two buttons close the sheet; back presses and outside taps do nothing.
        dialog.setCancelable(false);

        TextView unlock = dialog.findViewById(R.id.buttonUnlock);
        TextView cancel = dialog.findViewById(R.id.buttonCancel);

        unlock.setOnClickListener(v -> {
            dialog.dismiss();
            appsViewModel.unlockApp(position, adapter);
            mLock.setVisibility(View.GONE);
            mUnlock.setVisibility(View.VISIBLE);
            if (mContext != null) {
                // The row is left in list, so the package name still matches this position and
                // later positions stay valid.
                GlobalMethod.removeFromBlockList(mContext, list.get(position).getPackageName());
                PreLoadAdManager.showUnlockInterstitial(new WeakReference<>(mContext));
            }
        });

        cancel.setOnClickListener(v -> dialog.dismiss());

        FrameLayout adContainerView = dialog.findViewById(R.id.bannerContainer);
        if (adContainerView != null) {
            PreLoadAdManager.showBanner(mContext, adContainerView, getAdSize(adContainerView), getString(R.string.All_Banner));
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
        // Worked case: a container width of 0 on a 720 px screen at density 2.0 gives 720 / 2.0 =
        // 360 dp.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

    @Override
    public void onDestroy() {
        // Dismisses any sheet still showing and clears the reference so the destroyed fragment
        // holds no dialog window.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }

}
