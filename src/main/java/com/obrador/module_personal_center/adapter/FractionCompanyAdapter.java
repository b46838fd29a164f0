/*
 * Shows one row per FractionCompanyBean, with only its name in company_name. The adapter sets no
 * click handling, paging or child-click ids of its own.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.FractionCompanyBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class FractionCompanyAdapter extends BaseQuickAdapter<FractionCompanyBean, BaseViewHolder> {
    public FractionCompanyAdapter(int layoutResId, @Nullable List<FractionCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FractionCompanyBean item) {
        helper.setText(R.id.company_name, item.getName());
    }
}
