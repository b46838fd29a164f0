/*
 * Binds store search results with load-more paging, showing name, code, region, street address,
 * type, a bind-state label and a partner line. Bind state "1" selects the first label and shows
 * the partner line; any other value selects the second label and hides it.
 */
package com.obrador.module_store_search.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_network.bean.StoreSeachListBean;
import com.obrador.module_store_search.R;

import java.util.List;

public class StoreSearchAdapter extends BaseQuickAdapter<StoreSeachListBean, BaseViewHolder> implements LoadMoreModule {

    public StoreSearchAdapter(int layoutResId, List<StoreSeachListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreSeachListBean item) {

        // The partner line joins name and phone with a hyphen after a fixed prefix.
        helper.setText(R.id.item_storeName, item.getStoreName())
                .setText(R.id.item_id, item.getStoreCode())
                .setText(R.id.item_address, item.getStoreRegionStr())
                .setText(R.id.item_address_detail, item.getStoreStreetScene() + item.getStoreStreetNumber()
                        + item.getStoreStreetAddress())
                .setText(R.id.item_BindState, "1".equals(item.getStoreBindState()) ? "私海门店" : "公海门店")
                .setText(R.id.item_userInfo, "合作商：" + item.getName() + "-" + item.getPhone())
                .setText(R.id.item_type, item.getStoreTypeStr());

        TextDrawable storeName = helper.getView(R.id.item_userInfo);
        TextDrawable village = helper.getView(R.id.item_address);
        // An empty region replaces the text just set with a fixed placeholder.
        if (TextUtils.isEmpty(item.getStoreRegionStr())) {
            village.setText("暂无区域信息");
        }

        // Visibility is set in both branches because recycled rows would otherwise keep the last
        // row's setting.
        if (!"1".equals(item.getStoreBindState())) {
            storeName.setVisibility(View.GONE);
        } else {
            storeName.setVisibility(View.VISIBLE);
        }
    }
}
