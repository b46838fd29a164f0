/*
 * Shows the agents in an alphabetically indexed pick list. AZBaseAdapter holds the AZItemEntity
 * rows in mDataList, each ItemHolder shows one agent's name and phone, and a tap reports the row
 * position to an optional listener.
 */
package com.obrador.module_agent_service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_common_ui.utils.azlist.AZBaseAdapter;
import com.obrador.lib_network.bean.AgentSelectBean;
import com.obrador.module_agent_service.R;

import java.util.List;

public class SortAdapter extends AZBaseAdapter<AgentSelectBean.DataBean, SortAdapter.ItemHolder> {

    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnItemClickListener listener;

    public SortAdapter(List<AZItemEntity<AgentSelectBean.DataBean>> list) {
        super(list);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_choose_agents, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        holder.mTextName.setText(mDataList.get(position).getValue().getAgentName());

        holder.mTextTel.setText(mDataList.get(position).getValue().getAgentPhone());

        // A new listener is set on each bind, replacing the one from the holder's previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time from getLayoutPosition, not from the bound
                    // position, so it matches the list as currently laid out.
                    listener.onClick(holder.getLayoutPosition());
                }
            }
        });
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Looks up both text views once per inflated row so that binding only sets their text.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;
        TextView mTextTel;

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = (TextView) itemView.findViewById(R.id.text_item_name);
            mTextTel = (TextView) itemView.findViewById(R.id.text_item_tel);
        }
    }
}
