/*
 * Binds staff entries into rows of a layout the caller supplies, showing a labelled name, phone
 * and last login time. It registers the delete view so taps on it reach the adapter's child-click
 * listener.
 */
package com.obrador.module_personal_center.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.StaffListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class StaffListAdapter extends BaseQuickAdapter<StaffListBean, BaseViewHolder> {

    public StaffListAdapter(int layoutResId, List<StaffListBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffListBean item) {
        // TextUtils.isEmpty is true for null, so a missing update time shows an empty value after
        // the label instead of the text "null".
        helper.setText(R.id.name, "姓名：" + item.getName())
                .setText(R.id.tel, "电话：" + item.getPhone())
                .setText(R.id.time, "最后登录时间：" + (TextUtils.isEmpty(item.getUpdateTime()) ? "" : item.getUpdateTime()));
    }
}
