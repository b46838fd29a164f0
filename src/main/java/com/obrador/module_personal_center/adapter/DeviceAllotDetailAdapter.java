/*
 * Lists the devices in an allotment, one row per DeviceAllotDetailBean. The equipment id goes into
 * item_device_apply_name. The equipment type's display name, looked up through
 * DeviceTypeInitialize.deviceName, goes into item_device_apply_num.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.DeviceAllotDetailBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class DeviceAllotDetailAdapter extends BaseQuickAdapter<DeviceAllotDetailBean, BaseViewHolder> {
    public DeviceAllotDetailAdapter(int layoutResId, @Nullable List<DeviceAllotDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceAllotDetailBean item) {
        helper.setText(R.id.item_device_apply_name, item.getEquipmentId())
                .setText(R.id.item_device_apply_num, DeviceTypeInitialize.deviceName(item.getEquipmentType()));
    }
}
