/*
 * Lists payment methods, each with its name, an icon picked from its paymentId and a checkbox that
 * mirrors its checked flag. Selection lives in the beans, so the owner flips the flags and
 * refreshes the adapter.
 */
package com.obrador.module_purchase.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.PurchasePayTypeBean;
import com.obrador.module_purchase.R;

import java.util.List;

public class PurchasePayAdapter extends BaseQuickAdapter<PurchasePayTypeBean, BaseViewHolder> {
    public PurchasePayAdapter(int layoutResId, List<PurchasePayTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchasePayTypeBean item) {
        helper.setText(R.id.pays_name, item.getPaymentName());
        ImageView img = helper.getView(R.id.pays_img);
        CheckBox cb = helper.getView(R.id.pays_cb);
        // equals is called on paymentId, so it must not be null; "wechatpay" and "alipay" get
        // their own icons, and every other id falls to the installment icon.
        if (item.getPaymentId().equals("wechatpay")) {
            img.setImageResource(R.mipmap.cashout_wx);
        } else if (item.getPaymentId().equals("alipay")) {
            img.setImageResource(R.mipmap.cashout_zfb);
        } else {
            img.setImageResource(R.mipmap.huabei);
        }
        // The checkbox is set from the model on every bind, so a recycled row never keeps the
        // previous row's tick.
        cb.setChecked(item.isChecked());
    }
}
