/*
 * Binds one row of the themes list. It loads the asset image named at the holder's position and,
 * when the image is tapped, opens ApplyThemeActivity with that file name as the IntentPath extra.
 * The holder keeps the adapter's name array and indexes it by its current adapter position.
 */
package com.lordalia.app.lock.themes.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordalia.app.lock.databinding.ItemRowThemesBinding;
import com.lordalia.app.lock.themes.activity.ApplyThemeActivity;
import com.lordalia.app.lock.themes.util.ThemesConstant;

public class ThemeViewHolder extends RecyclerView.ViewHolder {
    ItemRowThemesBinding binding;
    String[] list;

    public ThemeViewHolder(ItemRowThemesBinding binding, String[] list) {
        super(binding.getRoot());
        this.binding = binding;
        this.list = list;
    }

    void bindImage() {
        // The name is captured at bind time, so the click listener sends the same name whose image
        // was loaded.
        String intentPath = list[getAdapterPosition()];
        String s = "file:///android_asset/themes/" + list[getAdapterPosition()];
        Glide.with(binding.getRoot().getContext())
                .load(s)
                .into(binding.itemViewThemeImage);


        binding.itemViewThemeImage.setOnClickListener(view -> {
            Intent intent = new Intent(binding.getRoot().getContext(), ApplyThemeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(ThemesConstant.INTENT_PATH, intentPath);
            binding.getRoot().getContext().startActivity(intent);
        });
    }

}
