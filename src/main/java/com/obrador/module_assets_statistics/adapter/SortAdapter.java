/*
 * Binds agent entries for an A–Z index list. mDataList is the list of entries that the
 * AZBaseAdapter base class stores, and each row shows the agent's name, a count and a phone
 * number. Taps are passed to the single OnItemClickListener set through setOnItemClickListener, as
 * the row's position. The type given at construction decides whether the count is shown.
 */
package com.obrador.module_assets_statistics.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_common_ui.utils.azlist.AZBaseAdapter;
import com.obrador.lib_network.bean.TaskAgentListBean;
import com.obrador.module_assets_statistics.R;

import java.util.List;

public class SortAdapter extends AZBaseAdapter<TaskAgentListBean.ListBean, SortAdapter.ItemHolder> {
    String type;

    public SortAdapter(List<AZItemEntity<TaskAgentListBean.ListBean>> dataList,String type) {
        super(dataList);
        this.type = type;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ItemHolder(inflater.inflate(R.layout.item_choose_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        holder.mTextName.setText(mDataList.get(position).getValue().getName());
        // The count is shown with a unit suffix; for example, a count of 12 reads "12台".
        holder.mTextLevel.setText(String.format("%s台", mDataList.get(position).getValue().getCount()));
        holder.mTextTel.setText(mDataList.get(position).getValue().getPhone());
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // The position is read when the tap happens, not when the row is bound, so it
                // matches the current layout. A tap does nothing if no listener is set.
                listener.onClick(holder.getLayoutPosition());
            }
        });
        // Type "4" hides the count view for the row.
        if ("4".equals(type)){
            holder.mTextLevel.setVisibility(View.GONE);
        }
    }


    private OnItemClickListener listener;

    /**
     * Caches the three text views once per inflated row, so binding does not have to look them up
     * again.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName, mTextTel, mTextLevel;

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.text_item_name);
            mTextTel = itemView.findViewById(R.id.text_item_tel);
            mTextLevel = itemView.findViewById(R.id.text_item_level);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
