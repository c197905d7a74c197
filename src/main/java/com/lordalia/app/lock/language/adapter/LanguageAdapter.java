/*
 * Feeds the language rows to a RecyclerView from a list held by reference, so changes the activity
 * makes to LangModel entries appear once it calls notifyDataSetChanged. Each holder receives the
 * same listener and list so its own click handler can report back.
 */
package com.lordalia.app.lock.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.language.adapter.model.LangModel;
import com.lordalia.app.lock.language.interfaces.EventListener;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    private Context context;
    private EventListener listener;
    private List<LangModel> list;

    public LanguageAdapter(EventListener listener, Context context, List<LangModel> list) {
        this.listener = listener;
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row_language,parent,false),listener,list);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.bindFlag(list.get(position).getFlag());
        holder.bindName(list.get(position).getName());
        holder.bindTick(list.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
