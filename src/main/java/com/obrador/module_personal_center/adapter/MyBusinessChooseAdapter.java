/*
 * Binds one store per row in a load-more selection list: name, code, partner name and phone, type,
 * street address, region and a coloured signing state. On each bind, both the row's checkbox and
 * the bean's selection flag are set from the share type code.
 */
package com.obrador.module_personal_center.adapter;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.MerchatStoreBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class MyBusinessChooseAdapter extends BaseQuickAdapter<MerchatStoreBean, BaseViewHolder> implements LoadMoreModule {

    public MyBusinessChooseAdapter(int layoutResId, @Nullable List<MerchatStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchatStoreBean item) {
        // The detail address joins scene, number and street address with no separator.
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_storeid, item.getStoreCode())
                .setText(R.id.item_bd, "合作商：" + item.getName() + " " + item.getPhone())
                .setText(R.id.item_type, item.getStoreTypeStr())
                .setText(R.id.item_address_detail, item.getStoreStreetScene() + item.getStoreStreetNumber() + item.getStoreStreetAddress())
                .setText(R.id.item_address, item.getStoreRegionStr());
        CheckBox CheckBox = helper.getView(R.id.choose_cb);
        // Share type "0" clears the bean's selection flag and any other value sets it, so the flag
        // is rewritten from server data on every bind.
        if ("0".equals(item.getShareTypeCode())){
            item.setSelect(false);
        } else {
            item.setSelect(true);
        }
        // The checkbox is ticked only for share type "1".
        CheckBox.setChecked("1".equals(item.getShareTypeCode()));
        TextView item_state = helper.getView(R.id.item_state);
        // States "1" to "3" map to not signed, awaiting deployment and deployed, each in its own
        // colour.
        switch (item.getStoreSate()) {
            case "1":
                item_state.setText("未签约");
                item_state.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                item_state.setText("待部署");
                item_state.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                item_state.setText("已部署");
                item_state.setTextColor(Color.parseColor("#363636"));
                break;
        }
    }
}
