/*
 * Shows each exchangeable device type with its name, points price, an image and a quantity
 * stepper. Chosen quantities live in a map keyed by device type, so they survive scrolling and
 * rebinding. Each change is written to that map first and then passed to the listener given
 * through setOnChangeListener, which needs to be set before the user touches a stepper.
 */
package com.obrador.module_personal_center.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.AddsubView;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.FranctionIndexBean;
import com.obrador.module_personal_center.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FranctionIndexAdapter extends BaseQuickAdapter<FranctionIndexBean.ListBean, BaseViewHolder> {
    private Context context;
    private OnChangeListener onChangeListener;
    /**
     * Keyed by device type, so rows that share a device type also share one quantity.
     */
    private final Map<String, Integer> quantities = new HashMap<>();

    public FranctionIndexAdapter(int layoutResId, @Nullable List<FranctionIndexBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FranctionIndexBean.ListBean item) {
        helper.setText(R.id.item_type, DeviceTypeInitialize.deviceName(item.getDeviceType()))
                .setText(R.id.item_fraction, "积分：" + item.getOrderPrice());
        ImageView item_img = helper.getView(R.id.item_img);
        // The image path is the base image URL followed by "static/", the device type and ".png".
        // For device type "A1" it ends in "static/A1.png".
        ImageLoaderManager.getInstance().displayImageForView(item_img, Constans.BASE_IMG_URL + "static/" + item.getDeviceType() + ".png");
        AddsubView view = helper.getView(R.id.numberAddSubView);
        // Range is 0 to 99999. Each bind restores the last quantity chosen for the device type,
        // or 0 if none was chosen. A recycled view still holds its last row's listener, which must
        // not hear this value.
        view.setMax(99999);
        view.setMin(0);
        view.setOnNumberChangeListener(null);
        Integer quantity = quantities.get(item.getDeviceType());
        view.setValue(quantity == null ? 0 : quantity);
        view.setOnNumberChangeListener(value -> {
            quantities.put(item.getDeviceType(), Integer.parseInt(value));
            // The position is read when the value changes, not when the row is bound, so it
            // follows later moves of the row.
            onChangeListener.onChange(item.getDeviceType(), value, helper.getAdapterPosition());
        });
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onChange(String deviceType, String value, int position);
    }
}
