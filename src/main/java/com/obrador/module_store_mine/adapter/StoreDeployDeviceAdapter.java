/*
 * Binds one installed child device per row with the same fields and labels as the parent
 * deployment row, converting money with MoneyConvertUtils.toYuan. It has no click handling of its
 * own; StoreDeployAdapter attaches the listener that opens device details.
 */
package com.obrador.module_store_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.DeploedDetailListBean;
import com.obrador.module_store_mine.R;

import java.util.List;

public class StoreDeployDeviceAdapter extends BaseQuickAdapter<DeploedDetailListBean.InstalledDeviceListVosBean, BaseViewHolder> {


	public StoreDeployDeviceAdapter(int layoutResId, List<DeploedDetailListBean.InstalledDeviceListVosBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, DeploedDetailListBean.InstalledDeviceListVosBean item) {
		// State "0" shows offline (离线) and anything else online (在线). Counts are appended to their
		// labels as they are, so a success order count of 7 shows as 累计成功订单:7.
		helper.setText(R.id.item_id, item.getDeviceId())
				.setText(R.id.item_type, DeviceTypeInitialize.deviceName(item.getDeviceType()))
				.setText(R.id.item_during, item.getDeployDateStr())
				.setText(R.id.item_state, "0".equals(item.getState()) ? "离线" : "在线")
				.setText(R.id.item_pay_money, "累计收益:" + MoneyConvertUtils.toYuan(item.getSumRelPay()))
				.setText(R.id.item_order, "累计成功订单:" + item.getSuccessOrder())
				.setText(R.id.item_today_income, "今日收益:" + MoneyConvertUtils.toYuan(item.getTodayRelPay()))
				.setText(R.id.item_today_order, "今日成功订单:" + item.getTodaySuccessOrder())
				.setText(R.id.item_yestoday_money, "昨日收益:" + MoneyConvertUtils.toYuan(item.getYesterdayRelPay()))
				.setText(R.id.item_yesteday_order, "昨日成功订单:" + item.getYesterdaySuccessOrder())
				.setText(R.id.item_all_refund, "累计退款数:" + item.getSumRefund())
				.setText(R.id.item_yesterday_refund, "昨日退款数:" + item.getYesterdayRefund());
	}
}
