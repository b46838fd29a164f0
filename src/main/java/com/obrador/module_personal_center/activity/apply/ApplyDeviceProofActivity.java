package com.obrador.module_personal_center.activity.apply;

import com.obrador.lib_common_ui.base.BaseListViewActivity;

/**
 * "设备单据" (device documents), opened from the personal center's menu. No request of the
 * older interface fetches these documents, so the list stays empty.
 */
public class ApplyDeviceProofActivity extends BaseListViewActivity {

    @Override
    public void initView() {
        super.initView();
        titleView.setMidText("设备单据");
    }
}
