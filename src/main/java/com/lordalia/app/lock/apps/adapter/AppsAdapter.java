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
 * Filterable list adapter. It shows exampleList, which is the caller's list and is changed in
 * place. Each filter pass reads exampleListFull, a copy taken at construction.
 */
public class AppsAdapter extends RecyclerView.Adapter<AppsViewHolder> implements Filterable {

    private final ItemClickListener itemClickListener;
    private List<MobileApp> exampleList, exampleListFull;

    public AppsAdapter(List<MobileApp> exampleList, ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.exampleList = exampleList;
        // This snapshot is fixed at construction. Apps added to the caller's list later never show
        // up in filter results.
        this.exampleListFull = new ArrayList<>(exampleList);
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_apps, parent, false);
        return new AppsViewHolder(view, itemClickListener, exampleList);
    }

    @Override
    public void onBindViewHolder(AppsViewHolder appsViewHolder, int position) {
        appsViewHolder.bindIcon(exampleList.get(position).getIcon());
        appsViewHolder.bindName(exampleList.get(position).getName());
        appsViewHolder.bindPackageName(exampleList.get(position).getPackageName());
        appsViewHolder.bindBlock();
    }


    @Override
    public int getItemCount() {
        return exampleList.size();
    }

    @Override
    public Filter getFilter() {
        return exampleFilter;
    }

    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<MobileApp> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(exampleListFull);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (MobileApp item : exampleListFull) {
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
            // Runs on the UI thread. The list is refilled in place, so the activity and the view
            // holders, which share this object, see the same order.
            exampleList.clear();
            exampleList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
}
