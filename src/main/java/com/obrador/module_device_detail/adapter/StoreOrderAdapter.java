/*
 * Fills each store order row with its id, store, rental length, channel, earnings, paid amount and
 * time. It then picks an icon by device type and a status label by order state. Implementing
 * LoadMoreModule lets the list page in more orders.
 */
package com.obrador.module_device_detail.adapter;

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
import com.obrador.lib_network.bean.StoreOrderListBean;
import com.obrador.module_device_detail.R;

import java.util.List;

/**
 *  门店订单适配器
 */
public class StoreOrderAdapter extends BaseQuickAdapter<StoreOrderListBean, BaseViewHolder> implements LoadMoreModule {

    public StoreOrderAdapter(int layoutResId, List<StoreOrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderListBean item) {
        // Rows are never recycled because the details block and the red text colour are set only
        // for some states and never reset. A reused holder would otherwise keep them from an
        // earlier order.
        helper.setIsRecyclable(false);
        // Amounts pass through MoneyConvertUtils.toYuan before 元 is appended. The channel shows
        // WeChat only for the value 1; any other value, including null, shows Alipay.
        helper
                .setText(R.id.item_order_id, item.getOrderid())
                .setText(R.id.item_order_store_name, item.getStoreName())
                .setText(R.id.item_order_lease_time, "租借时长："+item.getRentHour())
                .setText(R.id.item_order_place, "订单渠道："+("1".equals(item.getOrderPlace()) ? "微信" :"支付宝"))
                .setText(R.id.item_order_earn, "我的收益："+ MoneyConvertUtils.toYuan(item.getMyEarnings())+"元")
                .setText(R.id.item_order_pay, "订单实付金额："+ MoneyConvertUtils.toYuan(item.getRealMoney())+"元")
                .setText(R.id.item_order_time, item.getRenttimeStr())
        ;
        LinearLayout layout = helper.getView(R.id.item_show_ll);
        ImageView iv = helper.getView(R.id.icon_store_order_iv);
        TextView order_state = helper.getView(R.id.item_order_state);
        // Line-type devices get their own order icon; all other types share the default icon.
        if(DeviceTypeInitialize.isLine(item.getDeviceType())){
            iv.setImageResource(R.mipmap.icon_store_order_line);
        }else {
            iv.setImageResource(R.mipmap.icon_store_order);
        }

        // The details block is made visible only for paid (2) and purchased (3) orders, and only
        // unpaid (1) orders get red state text. Unknown states leave the label as the layout sets
        // it.
        switch (item.getOrderstate()) {
            case "-1"://异常
                order_state.setText("订单异常");
                break;
            case "2": //已支付
                order_state.setText("已支付");
                layout.setVisibility(View.VISIBLE);
                break;
            case "3"://已购买
                order_state.setText("已购买");
                layout.setVisibility(View.VISIBLE);
                break;
            case "0"://进行中
                order_state.setText("进行中");
                break;
            case "1"://未支付
                order_state.setText("未支付");
                order_state.setTextColor(Color.parseColor("#F75252"));
                break;
            case "4": //已暂停
                order_state.setText("暂停中");
                break;
            case "5"://废弃
                order_state.setText("废弃订单");
                break;
            default:
                break;
        }
    }
}
