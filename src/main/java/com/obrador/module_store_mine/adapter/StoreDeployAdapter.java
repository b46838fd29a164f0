/*
 * Binds a deployed-device row with its income, order and refund totals, converting money through
 * MoneyConvertUtils.toYuan. For device types that DeviceTypeInitialize.isLw accepts, it replaces
 * the state text with a child count. It also nests a StoreDeployDeviceAdapter list of the
 * installed devices. Tapping a nested row opens the device detail route, carrying the store id
 * given at construction.
 */
package com.obrador.module_store_mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.DeploedDetailListBean;
import com.obrador.module_store_mine.R;

import java.util.List;

public class StoreDeployAdapter extends BaseQuickAdapter<DeploedDetailListBean, BaseViewHolder> implements LoadMoreModule {

	private Context mContext;
	private String mStoreId;

	public StoreDeployAdapter(int layoutResId, List<DeploedDetailListBean> mList, String mStoreId, Context mContext) {
		super(layoutResId, mList);
		this.mContext = mContext;
		this.mStoreId = mStoreId;
	}

	@Override
	protected void convert(BaseViewHolder helper, DeploedDetailListBean item) {
		// State "0" shows offline (离线); any other value, null included, shows online (在线).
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

		RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.item_recycler);
		TextView mState = (TextView) helper.getView(R.id.item_state);
		LinearLayout mLinear = (LinearLayout) helper.getView(R.id.item_null);
		TextView mTxtDuring = (TextView) helper.getView(R.id.item_during);
		// The bean's select flag is overwritten on every bind with the isLw result, so here it
		// holds the type check, not a user choice.
		item.setSelect(DeviceTypeInitialize.isLw(item.getDeviceType()));
		if (item.isSelect()) {
			// getInstalledDeviceListVos must be non-null for these types; with three children the
			// state reads "3台".
			mState.setText(item.getInstalledDeviceListVos().size()+"台");
			mLinear.setVisibility(View.GONE);
			mTxtDuring.setVisibility(View.GONE);
			recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
			// A new child adapter and layout manager are created on every bind of this row.
			StoreDeployDeviceAdapter mAdapter = new StoreDeployDeviceAdapter(R.layout.item_deploy_child, item.getInstalledDeviceListVos());
			recyclerView.setAdapter(mAdapter);
			mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					//跳转设备详情
					ARouter.getInstance().build("/moduleDeviceDetail/DeviceActivity")
							.withString("storeId", mStoreId)
							.withString("deviceId", item.getInstalledDeviceListVos().get(position).getDeviceId()).navigation();
				}
			});
		}
		// The other branch never restores the hidden views or clears the nested list. The holder
		// is therefore kept out of reuse, so one row's hidden views or nested list cannot carry
		// over to another row.
		helper.setIsRecyclable(false);
	}
}
