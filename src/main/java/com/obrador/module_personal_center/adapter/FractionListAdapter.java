/*
 * Binds points-exchange application rows in a load-more list, one FractionListBean per row. Two
 * values are fixed at construction and apply to every row: the flow status decides whether a
 * reason line appears, and the audit flag decides how a non-platform counterpart is labelled.
 */
package com.obrador.module_personal_center.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.FractionListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class FractionListAdapter extends BaseQuickAdapter<FractionListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The audit flag: "1" labels rows that are not platform exchanges with the shipper; any other
     * value labels them with the applicant.
     */
    private String applyaudit;
    private String  flowStatus;
    public FractionListAdapter( int layoutResId, @Nullable List<FractionListBean> data,String applyaudit,String  flowStatus) {
        super(layoutResId, data);
        this.applyaudit= applyaudit;
        this.flowStatus=flowStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, FractionListBean item) {
        helper.setText(R.id.item_apply_from,"1".equals(item.getApplyType())?"向平台兑换":"向其他合作商兑换")
                .setText(R.id.item_apply_time,"申请时间："+item.getApplyDate());
        TextView item_apply_reason= helper.getView(R.id.item_apply_reason);
        TextView item_apply_name=helper.getView(R.id.item_apply_name);
        // Only flow status "3" shows the reason, taken from the item's remarks. Other statuses set
        // the line to GONE, so a recycled view does not keep an earlier row's reason.
        if ("3".equals(flowStatus)){
            item_apply_reason.setVisibility(View.VISIBLE);
            item_apply_reason.setText(String.format("原因：%s", item.getRemarks()));
        }else {
            item_apply_reason.setVisibility(View.GONE);
        }
        // Apply type "1" is an exchange with the platform, and the row names the storage. Any
        // other type names a person by user name and phone.
        if ("1".equals(item.getApplyType())){
            item_apply_name.setText(String.format("仓  库：%s", item.getStorageName()));
        }else {
            if ("1".equals(applyaudit)){
                item_apply_name.setText(String.format("%s: %s  %s","发货人", item.getUserName(),item.getPhone()));
            }else {
                item_apply_name.setText(String.format("%s: %s  %s","申请人", item.getUserName(),item.getPhone()));
            }
        }
    }
}
