/*
 * Binds undeployed devices, showing each one's type name, id and residence time along with a
 * selection checkbox. The checkbox only displays the bean's isSelect flag; the owning screen
 * changes that flag on item click and then rebinds the row.
 */
package com.obrador.module_assets_statistics.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_network.bean.UnDeployDeviceListBean;
import com.obrador.module_assets_statistics.R;

import java.util.List;

public class UnDeployDeviceAdapter extends BaseQuickAdapter<UnDeployDeviceListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set only in the constructor, so within one adapter the checkbox is hidden on every row or
     * left as the layout defines it on every row.
     */
    private String isMine;

    public UnDeployDeviceAdapter(int layoutResId, List<UnDeployDeviceListBean> data, String isMine) {
        super(layoutResId, data);
        this.isMine = isMine;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnDeployDeviceListBean item) {
        helper.setText(R.id.undeploy_type, DeviceTypeInitialize.deviceName(item.getDeviceType()))
                .setText(R.id.undeploy_code, item.getDeviceId())
                .setText(R.id.undeploy_time, item.getResidenceTime());

        CheckBox checkBox = helper.getView(R.id.undeploy_cb);
        // "1" means the devices are the current user's own, so there is nothing to select and the
        // checkbox is hidden.
        if ("1".equals(isMine)) {
            checkBox.setVisibility(View.GONE);
        }
        // Set on every bind from the bean, so a recycled view never keeps the checked state of the
        // row it showed before.
        checkBox.setChecked(item.isSelect());
    }
}
