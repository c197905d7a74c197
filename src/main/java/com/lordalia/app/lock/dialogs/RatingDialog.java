/*
 * Shows a rating prompt as an untitled transparent dialog whose layout comes from getLayoutId, so
 * subclasses can swap the layout while onViewCreated still wires the same buttons. The buttonOkay
 * view saves a rating flag through GlobalMethod.saveRating, opens the store page and dismisses.
 * The LATER view only dismisses. A subclass layout therefore needs views with both ids, or
 * findViewById returns null and setting the listener fails.
 */
package com.lordalia.app.lock.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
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

/**
 * Asks for a rating: Rate records the rating and opens the store page, Later only closes.
 */
public class RatingDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BackgroundTransparentTheme);
    }

    protected int getLayoutId() {
        return R.layout.rating_dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.buttonOkay).setOnClickListener(v -> {
            Activity activity = requireActivity();
            GlobalMethod.saveRating(activity.getApplicationContext(), true);
            rateUs(activity);
            dismiss();
        });
        view.findViewById(R.id.LATER).setOnClickListener(v -> dismiss());
    }

    private void rateUs(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page off the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // When no app handles the market: scheme, the same listing is opened by its web
            // address instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + activity.getPackageName())));
        }
    }
}
