package com.obrador.module_personal_center.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.AddsubView;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.ApplyDeviceBean;
import com.obrador.module_personal_center.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per device type, with its image and a quantity stepper.
 */
public class DeviceApplyAdapter extends BaseQuickAdapter<ApplyDeviceBean.ListBean, BaseViewHolder> {
    Context context;
    /**
     * The quantity set for each item, keyed by the item itself, so a refresh that brings new items
     * starts them at 0.
     */
    private final Map<ApplyDeviceBean.ListBean, String> quantities = new HashMap<>();
    public DeviceApplyAdapter(int layoutResId, @Nullable List<ApplyDeviceBean.ListBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApplyDeviceBean.ListBean item) {
        helper.setText(R.id.item_type, DeviceTypeInitialize.deviceName(item.getDeviceType()));
        ImageView imageView = helper.getView(R.id.item_img);
        // The image URL is BASE_IMG_URL + "static/" + type + ".png", so type "2" loads
        // ".../static/2.png".
        Glide.with(context).load(Constans.BASE_IMG_URL+"static/"+item.getDeviceType()+".png").into(imageView);

        AddsubView addsubView = helper.getView(R.id.numberAddSubView);
        // The range is 0 to 99999. The row's old listener is taken off before the stepper shows
        // this item's own quantity (0 until one is set), so a recycled row neither keeps nor
        // clears another item's quantity.
        addsubView.setMax(99999);
        addsubView.setMin(0);
        addsubView.setOnNumberChangeListener(null);
        String quantity = quantities.get(item);
        addsubView.setValue(quantity == null ? 0 : Integer.parseInt(quantity));
        // The change listener must be set before the first change, because it is called without a
        // null check.
        addsubView.setOnNumberChangeListener(value -> {
            quantities.put(item, value);
            onChangeListener.onChange(item.getDeviceType(),value,helper.getAdapterPosition());
        });
    }

    /**
     * 数量变化回调
     */
    public interface OnChangeListener {
        /**
         * value comes as a String; position is the adapter position at the moment of the change.
         */
        void onChange(String deviceType,String value, int position);
    }
    private OnChangeListener onChangeListener;

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }
}
