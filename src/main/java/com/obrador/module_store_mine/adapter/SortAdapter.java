/*
 * RecyclerView adapter over letter-grouped agent entries held by AZBaseAdapter. Each row shows an
 * agent's name, device count and phone, and a tap on a row reports its position to one optional
 * listener.
 */
package com.obrador.module_store_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_common_ui.utils.azlist.AZBaseAdapter;
import com.obrador.lib_network.bean.StoreAgentChildBean;
import com.obrador.module_store_mine.R;

import java.util.List;

/**
 * 对长的集合按字母快速排序
 */
public class SortAdapter extends AZBaseAdapter<StoreAgentChildBean, SortAdapter.ItemHolder> {
	/**
	 * Only one listener is kept: setting another replaces it, and null turns clicks into no-ops.
	 */
	private OnItemClickListener listener;

	public SortAdapter(List<AZItemEntity<StoreAgentChildBean>> dataList) {
		super(dataList);
	}

	@Override
	public ItemHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

		return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_agent, parent, false));
	}

	@Override
	public void onBindViewHolder(final ItemHolder holder, int position) {
		holder.mTextName.setText(mDataList.get(position).getValue().getAgentName());
		// The device count gets a 台 suffix, so 12 becomes "12台".
		holder.mTextLevel.setText(String.format("%s台",mDataList.get(position).getValue().getDeviceNum()));
		holder.mTextTel.setText(mDataList.get(position).getValue().getAgentPhone());
		holder.itemView.setOnClickListener(v -> {
			if (listener != null) {
				// getLayoutPosition is read at click time rather than captured at bind time, so
				// the reported index follows the row's current place in mDataList.
				listener.onClick(holder.getLayoutPosition());
			}
		});
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Looks up the three TextViews once per inflated row, so binding only has to set text.
	 */
	static class ItemHolder extends RecyclerView.ViewHolder {
		TextView mTextName;
		TextView mTextTel;
		 TextView mTextLevel;

		ItemHolder(View itemView) {
			super(itemView);
			mTextName = (TextView) itemView.findViewById(R.id.text_item_name);
			mTextTel = (TextView) itemView.findViewById(R.id.text_item_tel);
			mTextLevel = (TextView) itemView.findViewById(R.id.text_item_level);
		}
	}

	public interface OnItemClickListener {
		void onClick(int i);
	}
}
