/*
 * Adapts agent entries wrapped in AZItemEntity for an AZ-indexed RecyclerView. Each row inflates
 * the item_choose_agent layout, and ItemHolder keeps its name, phone and level text views. A
 * row-click callback can be stored through setOnItemClickListener.
 */
package com.obrador.module_personal_center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_common_ui.utils.azlist.AZBaseAdapter;
import com.obrador.lib_network.bean.TaskAgentListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class SortAdapter extends AZBaseAdapter<TaskAgentListBean.ListBean, SortAdapter.ItemHolder> {

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Looks up the three text views once, when the holder is created, so binding a reused row
     * needs no further findViewById calls.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        TextView mTextName;
        TextView mTextTel;
        TextView mTextLevel;

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.text_item_name);
            mTextTel = itemView.findViewById(R.id.text_item_tel);
            mTextLevel = itemView.findViewById(R.id.text_item_level);
        }
    }

    /**
     * Hands the wrapped entries to AZBaseAdapter as this adapter's data.
     */
    public SortAdapter(List<AZItemEntity<TaskAgentListBean.ListBean>> data) {
        super(data);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent gives the row the parent's layout params, and attachToRoot
        // stays false because RecyclerView attaches the view itself.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_agent, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
    }
}
