/*
 * Binds member entries into expandable rows. The summary area shows name, mobile and date, and the
 * detail area adds user ID, device number and store name. Both areas show an icon chosen by user
 * type. The expanded state lives in the item's show flag, so it outlives view reuse, and a tap on
 * the summary toggles both the flag and the detail area. Taps on the delete view go to the
 * child-click listener.
 */
package com.obrador.module_personal_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.VipBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public VipAdapter(int layoutResId, List<VipBean.ListBean> data, Context context) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.vip_child_delete);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipBean.ListBean item) {
        helper.setText(R.id.vip_name, item.getName())
                .setText(R.id.vip_phone, item.getMobile())
                .setText(R.id.vip_date, item.getUpdateTime())
                .setText(R.id.vip_child_name, item.getName())
                .setText(R.id.vip_child_phone, item.getMobile())
                .setText(R.id.vip_child_id, "用户ID: " + item.getUserId())
                .setText(R.id.vip_child_device, "设备编号: " + item.getDeviceId())
                .setText(R.id.vip_child_address, item.getStoreName());

        ImageView childType = helper.getView(R.id.vip_child_type);
        ImageView type = helper.getView(R.id.vip_type);

        // Only user types "1" and "2" set an icon; any other value leaves both image views as they
        // were.
        switch (item.getUserType()) {
            case "1":
                childType.setImageResource(R.mipmap.cashout_wx);
                type.setImageResource(R.mipmap.cashout_wx);
                break;
            case "2":
                childType.setImageResource(R.mipmap.cashout_zfb);
                type.setImageResource(R.mipmap.cashout_zfb);
                break;
            default:
                break;
        }

        final ConstraintLayout clLayout = helper.getView(R.id.vip_cl);
        final ConstraintLayout childLayout = helper.getView(R.id.vip_child_cl);
        // Visibility is restored from the item's flag on every bind, because a reused row may
        // carry another item's expanded state.
        childLayout.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);

        // Each bind installs a new listener that captures this item and this row's detail layout,
        // replacing the previous one.
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isShow()) {
                    item.setShow(false);
                    childLayout.setVisibility(View.GONE);
                } else {
                    item.setShow(true);
                    childLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
