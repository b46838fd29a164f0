/*
 * Binds one row per DeploedDetailListBean, with load-more support taken from the quick-adapter
 * library's LoadMoreModule interface.
 */
package com.obrador.module_store_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.DeploedDetailListBean;
import com.obrador.module_store_mine.R;

import java.util.List;

public class LineAdapter extends BaseQuickAdapter<DeploedDetailListBean, BaseViewHolder> implements LoadMoreModule {
	public LineAdapter(int layoutResId, List<DeploedDetailListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, DeploedDetailListBean bean) {
		// DeviceTypeInitialize.deviceName turns the type id into a display name. The order count
		// is appended to the cumulative successful orders label, so 5 shows as 累计成功订单：5.
		helper.setText(R.id.line_type, DeviceTypeInitialize.deviceName(bean.getDeviceType()))
				.setText(R.id.line_num,bean.getDeviceId())
				.setText(R.id.line_order,"累计成功订单：" + bean.getSuccessOrder());
	}

}
