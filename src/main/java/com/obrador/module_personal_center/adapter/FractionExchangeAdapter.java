/*
 * Shows the devices chosen for an exchange as single text lines built from each DeviceApplyBean.
 * Each line is the type's display name, a colon, the count and the unit 个. For example, a type
 * named X with count 3 reads "X:3个".
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.devicemanager.DeviceApplyBean;

import java.util.List;

public class FractionExchangeAdapter extends BaseQuickAdapter<DeviceApplyBean, BaseViewHolder> {
    public FractionExchangeAdapter(int layoutResId, @Nullable List<DeviceApplyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceApplyBean item) {
        helper.setText(R.id.exchange_name, DeviceTypeInitialize.deviceName(item.getDeviceType()) + ":" + item.getDeviceCount() + "个");
    }
}
