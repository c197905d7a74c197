package com.lordalia.app.lock.dialogs;

import android.app.Activity;

import com.lordalia.app.lock.R;

import java.lang.ref.WeakReference;

/**
 * The rating prompt with stars only, shown on a first Back.
 */
public class RatingStarsOnlyDialog extends RatingDialog {

    /** The fragment manager uses this one when it recreates the dialog. */
    public RatingStarsOnlyDialog() {
    }

    public RatingStarsOnlyDialog(WeakReference<Activity> weakReference) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rating_with_stars_only_dialog;
    }
}
