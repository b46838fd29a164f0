/*
 * Lists payout methods for cash-out, one per row, showing only each method's nickname.
 */
package com.obrador.module_personal_center.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.CashOutIndexBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class PayTypeListAdapter extends BaseQuickAdapter<CashOutIndexBean.ListBean, BaseViewHolder> {
    private Activity activity;
    public PayTypeListAdapter(int layoutResId, @Nullable List<CashOutIndexBean.ListBean> data, Context context) {
        super(layoutResId, data);
        // The context is cast to Activity, so callers must pass an Activity or construction throws
        // ClassCastException.
        activity= (Activity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashOutIndexBean.ListBean item) {
        helper.setText(R.id.pay_type_name,item.getNickName());
    }
}
