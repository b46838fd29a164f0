/*
 * Shows one row per order with id, store, rental time, payment channel, earnings and paid amount
 * in yuan, activity name and time. Icons and state text are chosen from the order's fields. Rows
 * are marked non-recyclable because several views are shown, hidden or recoloured in only some
 * branches and never reset. When the optional extra constructor argument is non-empty, the state
 * label shows the payment channel instead.
 */
package com.obrador.module_store_mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.StoreOrderListBean;
import com.obrador.module_store_mine.R;

import java.util.List;

public class StoreOrderAdapter extends BaseQuickAdapter<StoreOrderListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Only whether this is empty matters; when it is non-empty, `convert` replaces the state text
     * with the payment channel.
     */
    private String ising;

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public StoreOrderAdapter(int layoutResId, @Nullable List<StoreOrderListBean> data, String... ising) {
        super(layoutResId, data);
        // Varargs: only the first value is used, and when none is passed the field stays null,
        // which counts as empty.
        if (ising != null && ising.length > 0) {
            this.ising = ising[0];
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderListBean item) {
        // Stops reuse of this holder, so the one-way changes below (the red colour, shown layout,
        // hidden activity text) cannot carry over into another order's row.
        helper.setIsRecyclable(false);
        helper.setText(R.id.item_order_id, item.getOrderid())
                .setText(R.id.item_order_store_name, item.getStoreName())
                .setText(R.id.item_order_lease_time, "租借时长：" + item.getRentHour())
                .setText(R.id.item_order_place, "订单渠道：" + ("1".equals(item.getOrderPlace()) ? "微信" : "支付宝"))
                .setText(R.id.item_order_earn, "我的收益：" + MoneyConvertUtils.toYuan(item.getMyEarnings()) + "元")
                .setText(R.id.item_order_pay, "订单实付金额：" + MoneyConvertUtils.toYuan(item.getRealMoney()) + "元")
                .setText(R.id.item_order_active, item.getActivityName())
                .setText(R.id.item_order_time, item.getRenttimeStr());
        LinearLayout linearLayout = helper.getView(R.id.item_show_ll);
        ImageView iconIv = helper.getView(R.id.icon_store_order_iv);
        ImageView storeOrderIv = helper.getView(R.id.store_order_iv);
        TextView stateTv = helper.getView(R.id.item_order_state);
        TextView activeTv = helper.getView(R.id.item_order_active);
        // Line-type devices get the line icon; every other device type gets the general device
        // icon.
        if (DeviceTypeInitialize.isLine(item.getDeviceType())) {
            iconIv.setImageResource(R.mipmap.icon_store_order_line);
        } else {
            iconIv.setImageResource(R.mipmap.icon_store_device);
        }

        // "1" shows the in-activity badge and "2" the out badge; any other value keeps the
        // layout's badge and hides the activity name.
        if (TextUtils.equals(item.getHasMeetConditions(), "1")) {
            storeOrderIv.setImageResource(R.mipmap.active_in);
        } else if (TextUtils.equals(item.getHasMeetConditions(), "2")) {
            storeOrderIv.setImageResource(R.mipmap.active_out);
        } else {
            activeTv.setVisibility(View.GONE);
        }

        // The order state must not be null, since a switch on a null String throws a
        // NullPointerException; an unlisted value keeps the layout's default text.
        switch (item.getOrderstate()) {
            case "-1":
                stateTv.setText("订单异常");
                break;
            case "0":
                stateTv.setText("进行中");
                break;
            case "1":
                stateTv.setText("未支付");
                // Only unpaid orders turn red.
                stateTv.setTextColor(Color.parseColor("#F75252"));
                break;
            case "2":
                stateTv.setText("已支付");
                // The detail row appears only for paid ("2") and purchased ("3") orders.
                linearLayout.setVisibility(View.VISIBLE);
                break;
            case "3":
                stateTv.setText("已购买");
                linearLayout.setVisibility(View.VISIBLE);
                break;
            case "4":
                stateTv.setText("暂停中");
                break;
            case "5":
                stateTv.setText("废弃订单");
                break;
        }
        // Overrides the state text set by the switch above.
        if (!TextUtils.isEmpty(ising))
            stateTv.setText("1".equals(item.getOrderPlace()) ? "微信" : "支付宝");

    }
}
