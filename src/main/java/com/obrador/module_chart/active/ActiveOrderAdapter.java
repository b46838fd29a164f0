/*
 * Binds each order row in a load-more list. A row shows the order id, store, rental duration,
 * channel, the user's share and the amount paid (both converted by MoneyConvertUtils.toYuan) and
 * the creation time. A device-type icon and a state label finish the row.
 */
package com.obrador.module_chart.active;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.OrderListBean;
import com.obrador.module_chart.R;

import java.util.List;

public class ActiveOrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    public ActiveOrderAdapter(int layoutResId, List<OrderListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // With recycling off, each holder stays bound to one row, so the red text and visible
        // panel set for some states never carry over to a row in another state.
        helper.setIsRecyclable(false);
        helper.setText(R.id.item_order_id, item.getOrderId())
                .setText(R.id.item_order_store_name, item.getStoreName())
                .setText(R.id.item_order_lease_time, "租借时长：" + item.getContinueTimeStr())
                .setText(R.id.item_order_place, "订单渠道：" + ("1".equals(item.getOrderPlace()) ? "微信" : "支付宝"))
                .setText(R.id.item_order_earn, "我的收益：" + MoneyConvertUtils.toYuan(item.getShareProfit()) + "元")
                .setText(R.id.item_order_pay, "订单实付金额：" + MoneyConvertUtils.toYuan(item.getRealMoney()) + "元")
                .setText(R.id.item_order_time, item.getCreateTime());
        LinearLayout show = helper.getView(R.id.item_show_ll);
        ImageView icon_store_order_iv = helper.getView(R.id.icon_store_order_iv);
        TextView item_order_state_tv = helper.getView(R.id.item_order_state);
        if (DeviceTypeInitialize.isLine(item.getDeviceType())) {
            icon_store_order_iv.setImageResource(R.mipmap.icon_store_order_line);
        } else {
            icon_store_order_iv.setImageResource(R.mipmap.icon_store_device);
        }
        // The state must not be null, since switching on a null String throws
        // NullPointerException. "2" (paid) and "3" (bought) also reveal item_show_ll, "1" (unpaid)
        // is drawn in red, and unknown codes leave the label as the layout set it.
        switch (item.getOrderState()) {
            case "-1":
                item_order_state_tv.setText("订单异常");
                break;
            case "1":
                item_order_state_tv.setText("未支付");
                item_order_state_tv.setTextColor(Color.parseColor("#F75252"));
                break;
            case "2":
                item_order_state_tv.setText("已支付");
                show.setVisibility(View.VISIBLE);
                break;
            case "4":
                item_order_state_tv.setText("暂停中");
                break;
            case "3"://已购买
                item_order_state_tv.setText("已购买");
                show.setVisibility(View.VISIBLE);
                break;
            case "5":
                item_order_state_tv.setText("废弃订单");
                break;
            case "-2":
                item_order_state_tv.setText("已完成");
                break;
            case "0":
                item_order_state_tv.setText("进行中");
                break;
            default:
                break;
        }
    }


}
