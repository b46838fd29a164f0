/*
 * Binds one row per device type with its display name and four counts taken as they are from the
 * bean: gained, waiting for deploy, deployed and allotted. There is no paging, so the whole list
 * is shown at once.
 */
package com.obrador.module_assets_statistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.AssetsDetailBean;
import com.obrador.module_assets_statistics.R;

import java.util.List;

public class AssetsDetailAdapter extends BaseQuickAdapter<AssetsDetailBean.DataBean, BaseViewHolder> {

    public AssetsDetailAdapter(int layoutResId, List<AssetsDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetsDetailBean.DataBean item) {
        helper.setText(R.id.assets_type,DeviceTypeInitialize.deviceName(item.getDeviceType()))
                .setText(R.id.assets_all,item.getGainNumber())
                .setText(R.id.assets_wait,item.getToDeploy())
                .setText(R.id.assets_deploy,item.getHasDeploy())
                .setText(R.id.assets_allot,item.getHasAllot());
    }
}
