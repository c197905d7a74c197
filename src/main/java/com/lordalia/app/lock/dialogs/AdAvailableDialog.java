/*
 * Shows the ad_available_dialog layout as a dialog without a title, in the transparent background
 * style set in onCreate before any view is created; it holds no state and wires no listeners.
 */
package com.lordalia.app.lock.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lordalia.app.lock.R;

/**
 * "Loading ad" notice with an animation.
 */
public class AdAvailableDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BackgroundTransparentTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_available_dialog, container, false);
    }
}
