/*
 * Fills one app row with its icon, name, package name and lock indicator, and reports taps to the
 * ItemClickListener with the row's position and view. The lock state is read from the list the
 * adapter passed in, at the holder's adapter position, so that list must be the one the adapter
 * displays.
 */
package com.lordalia.app.lock.apps.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.apps.interfaces.ItemClickListener;
import com.lordalia.app.lock.apps.model.MobileApp;

import java.util.List;

public class AppsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ItemClickListener itemClickListener;
    /**
     * Shared with the adapter, not copied; filtering rewrites it in place, so positions stay
     * aligned with the rows shown.
     */
    List<MobileApp> list;

    public AppsViewHolder(View itemView, ItemClickListener itemClickListener, List<MobileApp> list) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        itemView.setOnClickListener(this);
        this.list = list;
    }

    void bindName(String name) {
        TextView textView = itemView.findViewById(R.id.item_row_displayName);
        textView.setText(name);
    }

    /**
     * Glide scales the image to 80 by 80 pixels and skips the memory cache. A null drawable loads
     * the default thumbnail resource instead, so a recycled row does not keep the icon of the app
     * it showed before.
     */
    void bindIcon(final Drawable drawable) {
        final ImageView imageView = itemView.findViewById(R.id.item_row_icon);
        if (drawable != null) {
            Glide.with(imageView.getContext())
                    .load(drawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .override(80, 80)
                    .placeholder(R.drawable.default_thumbnail)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(R.drawable.default_thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .override(80, 80)
                    .placeholder(R.drawable.default_thumbnail)
                    .into(imageView);
        }
    }

    void bindPackageName(String packageName) {
        TextView textView = itemView.findViewById(R.id.item_row_displayPackage);
        textView.setText(packageName);
    }

    /**
     * Exactly one of the two icons is visible: the locked one when the app at getAdapterPosition()
     * is locked, the unlocked one otherwise.
     */
    void bindBlock() {
        ImageView mLock = itemView.findViewById(R.id.item_row_displayLocked);
        ImageView mUnlock = itemView.findViewById(R.id.item_row_displayUnLock);
        if (list.get(getAdapterPosition()).isLocked()) {
            mLock.setVisibility(View.VISIBLE);
            mUnlock.setVisibility(View.GONE);
        } else {
            mLock.setVisibility(View.GONE);
            mUnlock.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Passes the whole row so the listener can find the lock icons inside it. A row that is
        // being removed has no position, and a tap on it does nothing.
        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
            itemClickListener.itemOnClick(getAdapterPosition(), v);
        }
    }
}
