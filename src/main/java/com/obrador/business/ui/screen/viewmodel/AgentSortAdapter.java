/*
 * Binds agent entries from a letter-grouped list into rows of the shared business-item layout,
 * showing each agent's name and phone. The list goes to the AZBaseAdapter constructor and is read
 * back through mDataList when binding. The phone text is forced visible only when the flag given
 * at construction is "1". Row taps reach an optional listener as positions.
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
import com.obrador.lib_network.bean.AgentBean;

import java.util.List;

public class AgentSortAdapter extends AZBaseAdapter<AgentBean, AgentSortAdapter.ItemHolder> {
    private OnItemClickListener listener;
    /**
     * Must not be null, because onBindViewHolder calls equals on it.
     */
    private String isShowMe="";

    public AgentSortAdapter(List<AZItemEntity<AgentBean>> letterDataList,String isShowMe) {
        super(letterDataList);
        this.isShowMe=isShowMe;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_business, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.mTextName.setText(mDataList.get(position).getValue().getName());
        holder.mTextTel.setText(mDataList.get(position).getValue().getPhone());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it matches the row's current place in the layout.
                listener.onClick(holder.getLayoutPosition());
            }
        });

        // Any value other than "1" leaves the phone view's visibility as it already is.
        if(isShowMe.equals("1")){
            holder.mTextTel.setVisibility(View.VISIBLE);
        }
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
            mTextName =  (TextView) view.findViewById(R.id.text_item_name);
            mTextTel =  (TextView) view.findViewById(R.id.text_item_phone);
        }
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }
}
