/*
 * Binds delivery addresses into rows on a screen that picks one address. Each row shows the name,
 * the phone, and the region text followed by the street address. Tapping a row hands that address
 * back to the hosting activity as its result and closes the activity. The region text comes from
 * RegionCodeConvert applied to the filtered area codes, both on screen and in the result.
 */
package com.obrador.module_personal_center.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.RegionCodeConvert;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_network.bean.AddressListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    private Activity activity;

    public AddressListAdapter(int layoutResId, @Nullable List<AddressListBean> data, Context context) {
        super(layoutResId, data);
        // Registers the delete view with the owner's child-click listener; the row's own click is
        // set in convert.
        addChildClickViewIds(R.id.delete);
        // The context must be an Activity, because the row click calls setResult and finish on it;
        // any other Context throws ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressListBean item) {
        RegionCodeConvert regionCodeConvert = new RegionCodeConvert(activity);
        helper.setText(R.id.address_name, item.getName())
                .setText(R.id.address_phone, item.getPhone())
                .setText(R.id.address_detail, regionCodeConvert.regionConvert(CommonUtils.filter(item.getAreas())) + item.getAddress());
        ConstraintLayout layout = helper.getView(R.id.constraintLayout);
        layout.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("deliveryAddressId", item.getId());
            // Name and phone are joined by two spaces for display; the raw areas, name and phone
            // are also sent separately below.
            intent.putExtra("deliveryAddressName", item.getName() + "  " + item.getPhone());
            intent.putExtra("deliveryAddressDetail", item.getAddress());
            intent.putExtra("deliveryAddressLocal", regionCodeConvert.regionConvert(CommonUtils.filter(item.getAreas())));
            intent.putExtra("areas", item.getAreas());
            intent.putExtra("name", item.getName());
            intent.putExtra("phone", item.getPhone());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }

}
