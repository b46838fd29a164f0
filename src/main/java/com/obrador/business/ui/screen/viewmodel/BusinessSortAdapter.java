/*
 * Binds business entries from a letter-grouped list into rows of the shared business-item layout,
 * setting only the business name text. The list is handed to the AZBaseAdapter constructor and
 * read back through mDataList for each position. Row taps reach an optional listener as the
 * holder's layout position.
 */
package com.obrador.business.ui.screen.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.lib_base.utils.AZItemEntity;
import com.obrador.lib_base.widget.AZBaseAdapter;
import com.obrador.lib_network.bean.BusinessDetailBean;

import java.util.List;

public class BusinessSortAdapter extends AZBaseAdapter<BusinessDetailBean, BusinessSortAdapter.ItemHolder> {
    private OnItemClickListener listener;

    public BusinessSortAdapter(List<AZItemEntity<BusinessDetailBean>> letterDataList) {
        super(letterDataList);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_business, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Each bind looks the entry up by position in mDataList and shows the business name of its
        // wrapped value.
        holder.mTextName.setText(mDataList.get(position).getValue().getBusinessName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays current if rows have moved since binding. With no listener set, taps do
                // nothing.
                listener.onClick(holder.getLayoutPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;
        TextView mTextLevel;
        TextView mTextTel;
        ItemHolder(View view) {
            super(view);
            // Only the name view is looked up, so the level and phone fields stay null.
            mTextName =  (TextView) view.findViewById(R.id.text_item_name);
        }
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }
}
