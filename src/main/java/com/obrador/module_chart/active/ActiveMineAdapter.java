/*
 * Binds each activity device row in a load-more list: the device id, how many activity conditions
 * it has met, and its activity order count, with an icon chosen by device type.
 */
package com.obrador.module_chart.active;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_network.bean.ActiveMineBean;
import com.obrador.module_chart.R;

import java.util.List;

public class ActiveMineAdapter extends BaseQuickAdapter<ActiveMineBean.ActivityDevicesBean, BaseViewHolder> implements LoadMoreModule {
    ActiveMineAdapter(int layoutResId, List<ActiveMineBean.ActivityDevicesBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, ActiveMineBean.ActivityDevicesBean item) {

        // Each value is concatenated as returned, so a null count shows as the text "null".
        helper.setText(R.id.item_active_device, item.getDeviceId())
                .setText(R.id.item_active_count, "已满足条件:" + item.getActivityCondition())
                .setText(R.id.item_active_order, "活动订单:" + item.getOrderNum() + "笔");

        // The device id view must be a TextDrawable, because setDrawableLeft is called on it;
        // line-type devices get the line icon and all others get the device icon.
        TextDrawable tv = helper.getView(R.id.item_active_device);
        if(DeviceTypeInitialize.isLine(item.getDeviceType())){
            tv.setDrawableLeft(R.mipmap.icon_store_order_line);
        }else {
            tv.setDrawableLeft(R.mipmap.icon_store_device);
        }

    }
}
