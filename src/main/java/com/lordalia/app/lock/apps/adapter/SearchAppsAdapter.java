/*
 * Shows app rows with the same row layout and view holder as AppsAdapter, but without filtering;
 * it displays only the list it is given.
 */
package com.lordalia.app.lock.apps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.apps.interfaces.ItemClickListener;
import com.lordalia.app.lock.apps.model.MobileApp;

import java.util.List;

public class SearchAppsAdapter extends RecyclerView.Adapter<AppsViewHolder> {

    private final ItemClickListener itemClickListener;
    List<MobileApp> list;

    /**
     * The list is kept by reference and handed to every view holder, so the caller's later changes
     * show after a notify call, and holders read lock state from that same list.
     */
    public SearchAppsAdapter(List<MobileApp> list, ItemClickListener itemClickListener) {
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_apps, parent, false);
        return new AppsViewHolder(view, itemClickListener, list);
    }

    @Override
    public void onBindViewHolder(AppsViewHolder appsViewHolder, int position) {
        appsViewHolder.bindIcon(list.get(position).getIcon());
        appsViewHolder.bindName(list.get(position).getName());
        appsViewHolder.bindPackageName(list.get(position).getPackageName());
        appsViewHolder.bindBlock();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
