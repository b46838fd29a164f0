/*
 * Binds one row per device: the display name of its type from DeviceTypeInitialize.deviceName, its
 * id, and its remaining count wrapped in fixed text. With a count of 4, for example, the last
 * field reads "剩余4个小宝".
 */
package com.obrador.module_assets_statistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.AgentFillTerminalBean;
import com.obrador.module_assets_statistics.R;

import java.util.List;

public class AddTerminalAdapter extends BaseQuickAdapter<AgentFillTerminalBean.DeviceVoListBean, BaseViewHolder> {
    public AddTerminalAdapter(int layoutResId, List<AgentFillTerminalBean.DeviceVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AgentFillTerminalBean.DeviceVoListBean dataBean) {
        baseViewHolder.setText(R.id.add_type, DeviceTypeInitialize.deviceName(dataBean.getDeviceType()))
                .setText(R.id.add_code, dataBean.getDeviceId())
                .setText(R.id.add_terminal, "剩余" + dataBean.getNumber() + "个小宝");
    }
}
