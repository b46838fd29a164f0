/*
 * Shows a per-type device summary, one row per MyDeviceCountBean. Each row gives the device type's
 * display name, looked up through DeviceTypeInitialize, and the count exactly as the bean returns
 * it. The rows register no click handling and the adapter has no paging.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.MyDeviceCountBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class DeviceAllotAllAdapter extends BaseQuickAdapter<MyDeviceCountBean, BaseViewHolder> {
    public DeviceAllotAllAdapter(int layoutResId, @Nullable List<MyDeviceCountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyDeviceCountBean item) {
        helper.setText(R.id.allot_all_name, DeviceTypeInitialize.deviceName(item.getDeviceType()))
                .setText(R.id.allot_all_num, item.getDeviceCount());
    }
}
