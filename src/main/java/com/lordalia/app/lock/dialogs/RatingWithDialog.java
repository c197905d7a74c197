package com.lordalia.app.lock.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordalia.app.lock.R;

import java.lang.ref.WeakReference;

/**
 * The rating prompt with an exit: Exit closes every activity of the app through its
 * activity.
 */
public class RatingWithDialog extends RatingDialog {

    /** The fragment manager uses this one when it recreates the dialog. */
    public RatingWithDialog() {
    }

    public RatingWithDialog(WeakReference<Activity> weakReference) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rating_with_exit_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.EXIT).setOnClickListener(v -> {
            dismiss();
            requireActivity().finishAffinity();
        });
    }
}
