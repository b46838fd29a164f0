/*
 * Binds merchant store rows with load-more paging: name, code, contact, type, region and street
 * address, plus a coloured state label chosen from the store's state value.
 */
package com.obrador.module_store_search.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.MerchatStoreBean;
import com.obrador.module_store_search.R;

import java.util.List;

public class MerchatPercentAdapter extends BaseQuickAdapter<MerchatStoreBean, BaseViewHolder> implements LoadMoreModule {
    public MerchatPercentAdapter(int layoutResId, List<MerchatStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchatStoreBean item) {
        // The contact shows name and phone joined by one space, while the detail address joins
        // scene, number and street address with no separator.
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_storeid, item.getStoreCode())
                .setText(R.id.item_bd, item.getName() + " " + item.getPhone())
                .setText(R.id.item_type, item.getStoreTypeStr())
                .setText(R.id.item_address_detail, item.getStoreStreetScene() + item.getStoreStreetNumber()
                        + item.getStoreStreetAddress())
                .setText(R.id.item_address, item.getStoreRegionStr());

        TextView imageView = helper.getView(R.id.item_state);

        // Only the states "1", "2" and "3" set a label here, and all three use the same colour.
        // Any other value, including none, clears the label.
        switch (String.valueOf(item.getStoreSate())) {
            case "1":
                imageView.setText("未签约");
                imageView.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "2":
                imageView.setText("待部署");
                imageView.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                imageView.setText("已部署");
                imageView.setTextColor(Color.parseColor("#649AFC"));
                break;
            default:
                // Clearing the text matters because rows are recycled and would otherwise keep the
                // previous store's label.
                imageView.setText("");
                break;
        }
    }
}
