/*
 * Shows device-claim applications as list rows with load-more paging. Each row gets a fixed source
 * label, the apply date and the applicant's name and phone. Only when the flow status is "3" does
 * it also show the reason.
 */
package com.obrador.module_personal_center.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.ApplyLunchListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class ApplyListAdapter extends BaseQuickAdapter<ApplyLunchListBean, BaseViewHolder> implements LoadMoreModule {
    String applystatus;
    /**
     * Flow status of the list this adapter serves; only "3" makes the reason line visible.
     */
    String flowStatus;

    public ApplyListAdapter(int layoutResId, @Nullable List<ApplyLunchListBean> data, String applystatus, String flowStatus) {
        super(layoutResId, data);
        this.applystatus = applystatus;
        this.flowStatus = flowStatus;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApplyLunchListBean item) {
        helper.setText(R.id.item_apply_from, "设备申领")
                .setText(R.id.item_apply_time, "申请时间：" + item.getApplyDate());
        TextView reason = helper.getView(R.id.item_apply_reason);
        TextView name = helper.getView(R.id.item_apply_name);
        if ("3".equals(flowStatus)) {
            reason.setVisibility(View.VISIBLE);
            reason.setText(String.format("原因：%s", item.getReason()));
        } else {
            reason.setVisibility(View.GONE);
        }
        // Joined with a colon and no spaces, e.g. name A and phone 123 give "A:123".
        name.setText(String.format("%s:%s", item.getApplyUserame(), item.getApplyContactPhone()));

    }
}
