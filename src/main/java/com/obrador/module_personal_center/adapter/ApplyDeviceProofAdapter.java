/*
 * Holds ApplyDeviceProofBean.ListBean items in the layout given to the constructor. convert sets
 * no views, so every row shows the layout as inflated, whatever its item.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.ApplyDeviceProofBean;

import java.util.List;

public class ApplyDeviceProofAdapter extends BaseQuickAdapter<ApplyDeviceProofBean.ListBean, BaseViewHolder> {
    public ApplyDeviceProofAdapter(int layoutResId, @Nullable List<ApplyDeviceProofBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApplyDeviceProofBean.ListBean item) {

    }
}
