/*
 * Summarises an application's requested devices as one line per entry: the type's display name and
 * the count joined by a colon. For example, a type named X with count 5 gives "X:5". Each entry is
 * an ApplyDeviceDetailsVoListBean nested in ApplyLunchListBean, and rows have no click handling.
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

public class DeviceAllotHeadAdapter extends BaseQuickAdapter<ApplyLunchListBean.ApplyDeviceDetailsVoListBean, BaseViewHolder> {
    public DeviceAllotHeadAdapter(int layoutResId, @Nullable List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApplyLunchListBean.ApplyDeviceDetailsVoListBean item) {
        helper.setText(R.id.item_allot_device, DeviceTypeInitialize.deviceName(item.getDeviceType()) + ":" + item.getDeviceCount());
    }
}
