/*
 * Shows the exit_dialog layout as an untitled dialog on a transparent background. Once the view
 * exists, it fills the nativeContainer TemplateView with the ad held in
 * PreLoadAdManager.exitNativeAd, or hides the template with GONE when that field is null so it
 * takes no space. The Yes button dismisses the dialog and then finishes the host activity together
 * with the activities below it that share its task affinity. No only dismisses.
 */
package com.lordalia.app.lock.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.ads.nativetemplates.TemplateView;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.ads.PreLoadAdManager;

import java.lang.ref.WeakReference;

/**
 * Exit question with the preloaded exit native ad: Yes closes every activity of the app through
 * the given activity, No only closes the dialog.
 */
public class ExitDialog extends DialogFragment {

    /** The fragment manager uses this one when it recreates the dialog. */
    public ExitDialog() {
    }

    public ExitDialog(WeakReference<Activity> weakReference) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BackgroundTransparentTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.exit_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TemplateView templateView = view.findViewById(R.id.nativeContainer);
        // The ad is read when the view is built, so an ad stored after the dialog opens does not
        // appear in it.
        if (PreLoadAdManager.exitNativeAd != null) {
            templateView.setNativeAd(PreLoadAdManager.exitNativeAd);
            templateView.setVisibility(View.VISIBLE);
        } else {
            templateView.setVisibility(View.GONE);
        }
        view.findViewById(R.id.buttonYes).setOnClickListener(v -> {
            dismiss();
            requireActivity().finishAffinity();
        });
        view.findViewById(R.id.buttonNo).setOnClickListener(v -> dismiss());
    }
}
