/*
 * Lists the device types and amounts in an application, one
 * ApplyLunchListBean.ApplyDeviceDetailsVoListBean per row. Each row shows the type's display name
 * from DeviceTypeInitialize and its count in separate views. It reads the same beans as
 * DeviceAllotHeadAdapter, which joins name and count into one line instead.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.ApplyLunchListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class DeviceApplyDetailAdapter extends BaseQuickAdapter<ApplyLunchListBean.ApplyDeviceDetailsVoListBean, BaseViewHolder> {
    public DeviceApplyDetailAdapter(int layoutResId, @Nullable List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApplyLunchListBean.ApplyDeviceDetailsVoListBean item) {
        helper.setText(R.id.item_device_apply_name, DeviceTypeInitialize.deviceName(item.getDeviceType()))
                .setText(R.id.item_device_apply_num, item.getDeviceCount());
    }
}
