/*
 * Binds MobileApp rows to view holders and filters them by name. A filter pass builds a new list
 * from allApps off the main thread. The UI-side step then copies that list into apps, the same
 * list the view holders and the calling activity read positions from.
 */
package com.lordalia.app.lock.apps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.apps.interfaces.ItemClickListener;
import com.lordalia.app.lock.apps.model.MobileApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Filterable list adapter. It shows apps, which is the caller's list and is changed in
 * place. Each filter pass reads allApps, a copy taken at construction.
 */
public class AppsAdapter extends RecyclerView.Adapter<AppsViewHolder> implements Filterable {

    private final ItemClickListener itemClickListener;
    private List<MobileApp> apps, allApps;

    public AppsAdapter(List<MobileApp> apps, ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.apps = apps;
        // The copy keeps every app available to later filters after apps has been cleared and
        // refilled with a subset.
        this.allApps = new ArrayList<>(apps);
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_apps, parent, false);
        return new AppsViewHolder(view, itemClickListener, apps);
    }

    @Override
    public void onBindViewHolder(AppsViewHolder appsViewHolder, int position) {
        appsViewHolder.bindIcon(apps.get(position).getIcon());
        appsViewHolder.bindName(apps.get(position).getName());
        appsViewHolder.bindPackageName(apps.get(position).getPackageName());
        appsViewHolder.bindBlock();
    }


    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public Filter getFilter() {
        return appNameFilter;
    }

    private Filter appNameFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<MobileApp> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allApps);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (MobileApp item : allApps) {
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            apps.clear();
            apps.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
}
