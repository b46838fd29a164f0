/*
 * Shows each device id with a checkbox and keeps the selection on the bean itself, so the chosen
 * rows can be read back from the data list.
 */
package com.obrador.module_store_mine.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.DeploedDetailListBean;
import com.obrador.module_store_mine.R;

import java.util.List;

public class RecoveryPackAdapter extends BaseQuickAdapter<DeploedDetailListBean, BaseViewHolder> implements LoadMoreModule {
	public RecoveryPackAdapter(int layoutResId, List<DeploedDetailListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, DeploedDetailListBean item) {
		helper.setText(R.id.deploy_pack_name,item.getDeviceId());
		CheckBox checkBox = (CheckBox) helper.getView(R.id.deploy_pack_check);
		checkBox.setChecked(item.isSelect());
		// A tap anywhere on the row flips the checkbox and the bean flag together. Because the
		// state lives on the bean, rebinding a recycled row restores it through the setChecked
		// call above.
		helper.itemView.setOnClickListener(view -> {
			if (item.isSelect()){
				checkBox.setChecked(false);
				item.setSelect(false);
			}else {
				checkBox.setChecked(true);
				item.setSelect(true);
			}
		});
	}
}
