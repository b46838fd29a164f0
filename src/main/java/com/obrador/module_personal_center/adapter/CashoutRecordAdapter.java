/*
 * Renders a money record list in which each row is either a cash-out (type 1) or, for any other
 * type, an account adjustment. Both kinds share one layout. A cash-out shows account, time,
 * amount, fee, amount received and a red status line. An adjustment hides the account row, divider
 * and status, and reuses the amount, fee, received and reason views for the adjustment type,
 * reason, amount and time. Money values are formatted by Convert.doubleToYuan.
 */
package com.obrador.module_personal_center.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.business.binding.Convert;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_network.bean.CashOutRecordBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class CashoutRecordAdapter extends BaseQuickAdapter<CashOutRecordBean, BaseViewHolder> {
    public CashoutRecordAdapter(int layoutResId, @Nullable List<CashOutRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CashOutRecordBean item) {
        LinearLayout ll = helper.getView(R.id.cashout_ll);
        View line = helper.getView(R.id.line);
        ImageView cashout_type = helper.getView(R.id.cashout_type);
        TextView cashout_reason = helper.getView(R.id.cashout_reason);
        TextView cashout_state = helper.getView(R.id.cashout_state);
        String state = "";
        // Each branch sets the visibility of every view it touches, since a recycled row may come
        // from the other kind of record.
        if (item.getType() == 1) {
            ll.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            cashout_state.setVisibility(View.VISIBLE);
            cashout_type.setImageResource(R.mipmap.cashout_1);
            // The reason text is always filled here; whether it shows is decided by the state
            // switch below.
            helper.setText(R.id.cashout_service_type, item.getAccountInfo())
                    .setText(R.id.cashout_time, item.getApplyDate())
                    .setText(R.id.cashout_money, "提现金额:" + Convert.INSTANCE.doubleToYuan(item.getMoney()))
                    .setText(R.id.cashout_service_money, "服务费:" + Convert.INSTANCE.doubleToYuan(item.getServiceMoney()))
                    .setText(R.id.cashout_real_money, "实际到账：" + Convert.INSTANCE.doubleToYuan(item.getRealMoney()))
                    .setText(R.id.cashout_reason, "拒绝原因:" + item.getRemarks());
            TextDrawable cashout_service_type = helper.getView(R.id.cashout_service_type);
            // Pay type "1" shows the cashout_wx icon and "3" the cashout_bank icon. Every other
            // value, including null, shows the cashout_zfb icon.
            if ("1".equals(item.getPayType())) {
                cashout_service_type.setDrawableLeft(R.mipmap.cashout_wx);
            } else if ("3".equals(item.getPayType())) {
                cashout_service_type.setDrawableLeft(R.mipmap.cashout_bank);
            } else {
                cashout_service_type.setDrawableLeft(R.mipmap.cashout_zfb);
            }
            // Only state "4" (rejected) shows the rejection reason. Any state outside "0" to "5"
            // leaves the status word empty and the reason view as it was.
            switch (item.getState()) {
                case "0":
                    state = "待审核";
                    cashout_reason.setVisibility(View.GONE);
                    break;
                case "1":
                    cashout_reason.setVisibility(View.GONE);
                    state = "待放款";
                    break;
                case "2":
                    cashout_reason.setVisibility(View.GONE);
                    state = "已放款";
                    break;
                case "3":
                    cashout_reason.setVisibility(View.GONE);
                    state = "放款失败";
                    break;
                case "4":
                    state = "已拒绝";
                    cashout_reason.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    cashout_reason.setVisibility(View.GONE);
                    state = "放款中";
                    break;
            }
            // The state word is wrapped in a font tag, so only it is drawn in #F75252 after the
            // label.
            cashout_state.setText(Html.fromHtml("提现状态：<font color='#F75252'>" + state + "</font>"));
        } else {
            cashout_type.setImageResource(R.mipmap.cashout_2);
            line.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);
            cashout_state.setVisibility(View.GONE);
            // For an adjustment the reason view is always shown, because it carries the adjustment
            // time.
            cashout_reason.setVisibility(View.VISIBLE);
            helper.setText(R.id.cashout_money, "调账类型：" + item.getBillType())
                    .setText(R.id.cashout_service_money, "调账原因：" + item.getRemarks())
                    .setText(R.id.cashout_real_money, "调账金额：" + Convert.INSTANCE.doubleToYuan(item.getMoney()))
                    .setText(R.id.cashout_reason, "调账时间：" + item.getApplyDate());
        }
    }
}
