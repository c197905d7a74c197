/*
 * Holds one language row and draws its flag, name and selection tick, reporting taps to the shared
 * EventListener together with the row's adapter position.
 */
package com.lordalia.app.lock.language.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.app.lock.R;
import com.lordalia.app.lock.language.adapter.model.LangModel;
import com.lordalia.app.lock.language.interfaces.EventListener;

import java.util.List;

public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private EventListener listener;
    private List<LangModel> list;
    public LanguageViewHolder(@NonNull View itemView, EventListener listener, List<LangModel> list) {
        super(itemView);
        this.listener = listener;
        this.list = list;
        itemView.setOnClickListener(this);

    }
    void bindFlag(int flag) {
        ImageView flagImg = itemView.findViewById(R.id.item_view_flag);
        flagImg.setImageResource(flag);
    }

    void bindName(String name) {
        TextView nameTv = itemView.findViewById(R.id.item_view_name);
        nameTv.setText(name);
    }

    /**
     * A selected row shows both the tick and the background shape; an unselected one sets both to
     * GONE so they take no space. Both branches are needed because holders are reused for other
     * rows.
     */
    void bindTick(boolean isTick) {
        ImageView tickImg = itemView.findViewById(R.id.item_view_tick);
        ImageView shapeBG = itemView.findViewById(R.id.item_view_bg_shape);
        if (isTick) {
            tickImg.setVisibility(View.VISIBLE);
            shapeBG.setVisibility(View.VISIBLE);
        } else {
            tickImg.setVisibility(View.GONE);
            shapeBG.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than stored at bind time, so it follows the
        // row after the holder is reused.
        listener.clickItem(list,getAdapterPosition());
    }
}
