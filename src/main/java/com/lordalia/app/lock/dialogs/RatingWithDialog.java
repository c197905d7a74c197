package com.lordalia.app.lock.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.util.GlobalMethod;

import java.lang.ref.WeakReference;

/**
 * Rating prompt with an exit: Rate opens the store page and records the rating, Exit closes every
 * activity of the app through the given activity, Later only closes the dialog.
 */
public class RatingWithDialog extends DialogFragment {

    private WeakReference<Activity> weakReference;

    /**
     * Used by the fragment manager when it recreates the dialog; the host activity is used then.
     */
    public RatingWithDialog() {
    }

    public RatingWithDialog(WeakReference<Activity> weakReference) {
        this.weakReference = weakReference;
    }

    private Activity getHostActivity() {
        Activity activity = weakReference != null ? weakReference.get() : null;
        return activity != null ? activity : requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BackgroundTransparentTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rating_with_exit_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.buttonOkay).setOnClickListener(v -> {
            Activity activity = getHostActivity();
            GlobalMethod.saveRating(activity.getApplicationContext(), true);
            rateUs(activity);
            dismiss();
        });
        view.findViewById(R.id.EXIT).setOnClickListener(v -> {
            Activity activity = getHostActivity();
            dismiss();
            activity.finishAffinity();
        });
        view.findViewById(R.id.LATER).setOnClickListener(v -> dismiss());
    }

    private void rateUs(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + activity.getPackageName())));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
