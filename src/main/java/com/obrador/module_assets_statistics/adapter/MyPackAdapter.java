/*
 * Binds one row per device in the user's own pack: its id, residence time and the display name of
 * its type from DeviceTypeInitialize.deviceName. Implementing LoadMoreModule lets the owning
 * screen attach load-more paging to this adapter.
 */
package com.obrador.module_assets_statistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.PersonalPackListBean;
import com.obrador.module_assets_statistics.R;

import java.util.List;

public class MyPackAdapter extends BaseQuickAdapter<PersonalPackListBean, BaseViewHolder> implements LoadMoreModule {
    public MyPackAdapter(int layoutResId, List<PersonalPackListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalPackListBean item) {
        helper
                .setText(R.id.item_my_pack_id, item.getDeviceId())
                .setText(R.id.item_stop_time, item.getResidenceTime())
                .setText(R.id.item_device_type, DeviceTypeInitialize.deviceName(item.getDeviceType()));
    }

}
