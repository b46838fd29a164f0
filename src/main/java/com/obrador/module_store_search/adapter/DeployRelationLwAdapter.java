/*
 * Lists related devices by type name and device id, and each row carries a delete control.
 */
package com.obrador.module_store_search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.RelationLwDeviceBean;
import com.obrador.module_store_search.R;

import java.util.List;

public class DeployRelationLwAdapter extends BaseQuickAdapter<RelationLwDeviceBean.DataBean, BaseViewHolder> {

    public DeployRelationLwAdapter(int layoutResId, List<RelationLwDeviceBean.DataBean> data) {
        super(layoutResId, data);
        // Registering the delete view sends its taps to the adapter's child-click listener instead
        // of the row click, so whoever sets that listener handles removal.
        addChildClickViewIds(R.id.delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationLwDeviceBean.DataBean bean) {
        helper.setText(R.id.item_relation_type, DeviceTypeInitialize.deviceName(bean.getDeviceType()))
                .setText(R.id.item_relation_code, bean.getDeviceId());
    }
}
