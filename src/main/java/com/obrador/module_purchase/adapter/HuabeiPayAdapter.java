/*
 * Renders each installment option as a selectable tile that shows its remark and sxf text and is
 * styled by its checked flag. The tile is registered for child clicks, so the owning screen
 * handles selection, updates the flags and rebinds.
 */
package com.obrador.module_purchase.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.PurchasePayTypeBean;
import com.obrador.module_purchase.R;

import java.util.List;

public class HuabeiPayAdapter extends BaseQuickAdapter<PurchasePayTypeBean.AntcreditpayDetailListBean, BaseViewHolder> {
    public HuabeiPayAdapter(int layoutResId, List<PurchasePayTypeBean.AntcreditpayDetailListBean> data) {
        super(layoutResId, data);
        // Taps on the tile go to the adapter's child-click listener rather than the item-click
        // listener.
        addChildClickViewIds(R.id.huabei_ll);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchasePayTypeBean.AntcreditpayDetailListBean item) {
        helper.setText(R.id.huabei_price, item.getRemark()).setText(R.id.huabei_service, item.getSxf());
        LinearLayout linearLayout = helper.getView(R.id.huabei_ll);
        TextView huabei_service = helper.getView(R.id.huabei_service);
        TextView huabei_price = helper.getView(R.id.huabei_price);
        // Both branches set the background and both text colors, so a recycled tile never keeps
        // the previous row's selected or unselected look.
        if (item.getChecked()) {
            linearLayout.setBackgroundResource(R.drawable.select_bg);
            huabei_service.setTextColor(Color.parseColor("#ffffff"));
            huabei_price.setTextColor(Color.parseColor("#ffffff"));
        } else {
            linearLayout.setBackgroundResource(R.drawable.unselect_bg);
            huabei_service.setTextColor(Color.parseColor("#999999"));
            huabei_price.setTextColor(Color.parseColor("#999999"));
        }
    }
}
