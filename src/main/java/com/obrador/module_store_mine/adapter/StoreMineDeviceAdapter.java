/*
 * Binds one device row inside an expanded store: device id, order counts, a readable device type
 * name from `DeviceTypeInitialize`, and its terminal count.
 */
package com.obrador.module_store_mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.StoreMineDeviceBean;
import com.obrador.module_store_mine.R;

import java.util.List;

public class StoreMineDeviceAdapter extends BaseQuickAdapter<StoreMineDeviceBean.DataBean, BaseViewHolder> {
    /**
     * Package-private; `StoreMineAdapter` creates it with a list that it later clears and fills in
     * place.
     */
    StoreMineDeviceAdapter(int layoutResId, @Nullable List<StoreMineDeviceBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreMineDeviceBean.DataBean item) {
        // Order counts are passed to `setText` directly, so the getters must yield text.
        helper.setText(R.id.item_device_id, item.getDeviceId())
                .setText(R.id.item_order_num, item.getCreateOrderCount())
                .setText(R.id.item_success_order_num, item.getSuccessOrderCount())
                .setText(R.id.item_item_type, DeviceTypeInitialize.deviceName(item.getDeviceType()))
                .setText(R.id.item_small_device_num, "小宝数量: " + item.getTerminalCount());
    }
}
