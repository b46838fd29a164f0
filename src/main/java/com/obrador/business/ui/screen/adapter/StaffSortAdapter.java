/*
 * Lists staff entries as rows showing name and phone. Each entry is wrapped in AZItemEntity and
 * kept by the base adapter in mDataList. A row click reports the row's layout position to the one
 * listener registered through setOnItemClickListener, if any has been set.
 */
package com.obrador.business.ui.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.business.R;
import com.obrador.lib_base.utils.AZItemEntity;
import com.obrador.lib_base.widget.AZBaseAdapter;
import com.obrador.lib_network.bean.StaffListBean;

import java.util.List;

public class StaffSortAdapter extends AZBaseAdapter<StaffListBean, StaffSortAdapter.ItemHolder> {
    private OnItemClickListener listener;

    public StaffSortAdapter(List<AZItemEntity<StaffListBean>> dataList) {
        super(dataList);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_business, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Name and phone are joined with two spaces; a null value prints as "null" through string
        // concatenation.
        holder.mTextName.setText(mDataList.get(position).getValue().getName() + "  "+mDataList.get(position).getValue().getPhone());
        // item 点击事件
        holder.itemView.setOnClickListener(v -> {
            if (null != listener) {
                // The layout position is taken when the click happens rather than when the row was
                // bound, so it stays right after items move.
                listener.onClick(holder.getLayoutPosition());
            }
        });

    }


    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;
        TextView mTextLevel;
        TextView mTextTel;

        ItemHolder(View itemView) {
            super(itemView);
            // The name view's id comes from the lib_map module's R class rather than this
            // module's.
            mTextName = (TextView) itemView.findViewById(com.dorvavel.lib_map.R.id.text_item_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
