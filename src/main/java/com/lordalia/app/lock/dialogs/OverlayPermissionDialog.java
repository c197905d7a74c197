/*
 * Shows the overlay_permission_dialog layout as an untitled transparent dialog whose buttonSetting
 * opens the system screen for drawing over other apps. openSetting starts that screen for this
 * package and then OverlayPermissionGuideActivity, so the guide is started after it.
 */
package com.lordalia.app.lock.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.guide.OverlayPermissionGuideActivity;

/**
 * Asks for the overlay permission: the button opens this app's system overlay screen with the guide
 * on top.
 */
public class OverlayPermissionDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BackgroundTransparentTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.overlay_permission_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.buttonSetting).setOnClickListener(v -> openSetting());
    }

    private void openSetting() {
        Activity activity = requireActivity();
        try {
            // The package: URI points the settings screen at this app. Both starts share one try,
            // so if the settings screen has no handler the guide is skipped too. The exception is
            // only logged, and the dialog is dismissed either way.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
            activity.startActivity(new Intent(activity, OverlayPermissionGuideActivity.class));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        dismiss();
    }
}
