/*
 * Binds each deployed device entry to a list row, showing the entry's type as a readable name and
 * its device id. The caller passes in the row layout and the list, and BaseQuickAdapter calls
 * convert once for each row it binds.
 */
package com.obrador.module_device_detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.module_device_detail.R;

import java.util.List;

/**
 * 已部署适配器
 */
public class DeviceDeployLwAdapter extends BaseQuickAdapter<DeviceScanDetailDeployBean.DeviceInforVosBean, BaseViewHolder> {

    public DeviceDeployLwAdapter(int layoutResId, List<DeviceScanDetailDeployBean.DeviceInforVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceScanDetailDeployBean.DeviceInforVosBean item) {
        // The type code is mapped to a display name by DeviceTypeInitialize, while the id is shown
        // as-is.
        helper
                .setText(R.id.item_device_apply_name, DeviceTypeInitialize.deviceName(item.getDeviceType()))
                .setText(R.id.item_device_apply_num, item.getDeviceId())
        ;
    }
}
