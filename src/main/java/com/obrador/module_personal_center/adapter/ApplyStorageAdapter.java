/*
 * Lists storage locations, one row per ApplyStorageListBean, each showing only its storage name in
 * storage_name. The adapter registers no click handling or child-click ids of its own.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.ApplyStorageListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class ApplyStorageAdapter extends BaseQuickAdapter<ApplyStorageListBean, BaseViewHolder> {
    public ApplyStorageAdapter(int layoutResId, @Nullable List<ApplyStorageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApplyStorageListBean item) {
        helper.setText(R.id.storage_name, item.getStorageName());
    }
}
