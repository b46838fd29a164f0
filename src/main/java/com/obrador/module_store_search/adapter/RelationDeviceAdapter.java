/*
 * Binds selectable device rows that show the device type name, the device id and a checkbox
 * mirroring each bean's select flag.
 */
package com.obrador.module_store_search.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.RelationLwDeviceBean;
import com.obrador.module_store_search.R;

import java.util.List;

public class RelationDeviceAdapter extends BaseQuickAdapter<RelationLwDeviceBean.DataBean, BaseViewHolder> {

    public RelationDeviceAdapter(int layoutResId, List<RelationLwDeviceBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationLwDeviceBean.DataBean item) {
        String type = DeviceTypeInitialize.deviceName(item.getDeviceType());
        helper.setText(R.id.item_relation_type, type)
                .setText(R.id.item_relation_code, item.getDeviceId());

        CheckBox checkBox = helper.getView(R.id.choose_cb);
        // The box only mirrors the bean; this adapter attaches no listener to it, so a change
        // shows only after the bean's flag is set and the row is rebound.
        checkBox.setChecked(item.isSelect());
    }
}
