/*
 * Binds one device row inside a store card: the device id, the device type name, and then either
 * the offline duration or the online type label, depending on the flag passed down from
 * DeviceAdapter.
 */
package com.obrador.business.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.business.R;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.DeviceStatusBean;

import java.util.List;

/**
 * 门店中一台设备的列表Adapter
 */
public class DeviceListAdapter extends BaseQuickAdapter<DeviceStatusBean.DeviceListBean, BaseViewHolder> {

    private String type;

    DeviceListAdapter(int layoutResId, List<DeviceStatusBean.DeviceListBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStatusBean.DeviceListBean item) {

        TextView timeText;

        helper.setText(R.id.item_task_id, item.getEquipmentId())
                .setText(R.id.item_task_type, DeviceTypeInitialize.deviceName(item.getEquipmentType()));
        timeText = helper.itemView.findViewById(R.id.item_task_time);

        TextView onlineTypeText = helper.itemView.findViewById(R.id.item_task_online_type);
        TextView typeText = helper.itemView.findViewById(R.id.item_task_type);

        // Type "0" (offline list) shows the residence time with an "h" suffix, so 5 ends in "5h".
        // Any other type puts the type name into the online label and hides both the original type
        // view and the time view.
        if ("0".equals(type)){
            timeText.setText("离线"+item.getResidenceTime()+"h");
        }else{
            onlineTypeText.setText(DeviceTypeInitialize.deviceName(item.getEquipmentType()));
            typeText.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
        }
    }
}
