/*
 * Shows each payment method as a row with its name, an icon chosen from the payment id, and a
 * checkbox that mirrors the item's checked flag.
 */
package com.obrador.business.ui.purchase.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.business.R;
import com.obrador.lib_network.bean.PayWayBean;

import java.util.List;

public class PurchasePayAdapter extends BaseQuickAdapter<PayWayBean, BaseViewHolder> {
    public PurchasePayAdapter(List<PayWayBean> datas) {
        super(R.layout.item_pays_type, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayWayBean item) {
        holder.setText(R.id.pays_name, item.getPaymentName());
        ImageView imageView = holder.getView(R.id.pays_img);
        CheckBox pays_cb = holder.getView(R.id.pays_cb);
        // Ids are matched exactly, and any id other than the three listed falls through to the
        // last icon. getPaymentId must be non-null because equals is called on it.
        if (item.getPaymentId().equals("wechatpay")) {
            imageView.setImageResource(R.mipmap.img_wx);
        } else if (item.getPaymentId().equals("alipay")) {
            imageView.setImageResource(R.mipmap.img_zfb);
        }else if (item.getPaymentId().equals("xc_instalment")) {
            imageView.setImageResource(R.mipmap.icon_my_periodization);
        }else {
            imageView.setImageResource(R.mipmap.icon_huabei);
        }
        // The checkbox only reflects the bean and this adapter sets no listener on it, so changing
        // the selection means updating the bean and rebinding the row.
        pays_cb.setChecked(item.isChecked());

    }
}
