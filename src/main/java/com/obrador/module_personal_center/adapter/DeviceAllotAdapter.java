/*
 * Lists devices for allotment, one row per MyPackListBean. Each row shows the equipment id, the
 * display name of the equipment type from DeviceTypeInitialize, and the residence time. The delete
 * view in each row is registered for child clicks, so taps on it reach the owner's child-click
 * listener rather than the row's.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.MyPackListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class DeviceAllotAdapter extends BaseQuickAdapter<MyPackListBean, BaseViewHolder> {
    public DeviceAllotAdapter(int layoutResId, @Nullable List<MyPackListBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyPackListBean item) {
        helper.setText(R.id.item_device_allot_num, item.getEquipmentId())
                .setText(R.id.item_device_allot_type, DeviceTypeInitialize.deviceName(item.getEquipmentType()))
                .setText(R.id.item_device_allot_time, item.getResidenceTime());
    }
}
