/*
 * Shows theme file names as image rows. Each row is inflated from item_row_themes and receives the
 * whole name array. Binding is delegated to ThemeViewHolder.bindImage, which finds its own index.
 */
package com.lordalia.app.lock.themes.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.databinding.ItemRowThemesBinding;

public class ThemesAdapter extends RecyclerView.Adapter<ThemeViewHolder> {

    private String[] list;

    public ThemesAdapter(String[] list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowThemesBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_row_themes
                , parent, false);
        return new ThemeViewHolder(binding, list);
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
        holder.bindImage();
    }

    @Override
    public int getItemCount() {
        // The count is the length of the array fixed at construction. A new list needs a new
        // adapter, as ThemesActivity creates on each update.
        return list.length;
    }
}
