/*
 * Lists the device lines of an application detail, one FractionApplyDetailBean.ListBean per row.
 * Each row shows the display name of the device type, looked up through DeviceTypeInitialize, and
 * its device count. It fills the same item_device_apply_name and item_device_apply_num views as
 * DeviceApplyDetailAdapter.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.FractionApplyDetailBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class FractionDeviceApplyDetailAdapter extends BaseQuickAdapter<FractionApplyDetailBean.ListBean, BaseViewHolder> {
    public FractionDeviceApplyDetailAdapter(int layoutResId, @Nullable List<FractionApplyDetailBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FractionApplyDetailBean.ListBean item) {
        helper.setText(R.id.item_device_apply_name, DeviceTypeInitialize.deviceName(item.getDeviceType()))
                .setText(R.id.item_device_apply_num, item.getDeviceCount());
    }
}
