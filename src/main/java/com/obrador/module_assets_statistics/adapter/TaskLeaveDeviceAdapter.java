/*
 * Binds one device per row: its equipment id, the display name of its type, and a residence time
 * in hours. The package-private constructor means only classes in this package create it.
 */
package com.obrador.module_assets_statistics.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.TaskLeavaListBean;
import com.obrador.module_assets_statistics.R;

import java.util.List;

public class TaskLeaveDeviceAdapter extends BaseQuickAdapter<TaskLeavaListBean.DeviceListBean, BaseViewHolder> {

    private String type;

    TaskLeaveDeviceAdapter(int layoutResId, List<TaskLeavaListBean.DeviceListBean> data,String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskLeavaListBean.DeviceListBean dataBean) {
        baseViewHolder.setText(R.id.item_task_id, dataBean.getEquipmentId())
                .setText(R.id.item_task_type, DeviceTypeInitialize.deviceName(dataBean.getEquipmentType()));
        TextView residenceTime = baseViewHolder.itemView.findViewById(R.id.item_task_time);
        // Type "1" adds an offline prefix: a residence time of 5 shows "离线5h", and any other type
        // shows "5h".
        if ("1".equals(type)){
            residenceTime.setText("离线"+dataBean.getResidenceTime()+"h");
        }else {
            residenceTime.setText(dataBean.getResidenceTime()+"h");
        }

    }
}
