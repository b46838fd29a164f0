/*
 * Binds member approval records into expandable rows with summary and detail areas, like a member
 * list, and adds a remark line. Each record's state value sets the state label and the action
 * button's text. An unapproved record gets red state text and a white-on-drawable button. A
 * refused record also shows its remark. Tapping the summary toggles the detail area and the item's
 * show flag. Taps on the action view reach the child-click listener.
 */
package com.obrador.module_personal_center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.VipBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class VipOperateAdapter extends BaseQuickAdapter<VipBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public VipOperateAdapter(int layoutResId, List<VipBean.ListBean> data, Context context) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.vip_child_delete);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipBean.ListBean item) {
        // The holder is marked non-recyclable, so colours, the background and the remark
        // visibility set below for one record are never carried into another record's bind.
        helper.setIsRecyclable(false);
        helper.setText(R.id.vip_name, item.getName())
                .setText(R.id.vip_phone, item.getMobile())
                .setText(R.id.vip_date, item.getCreateTime())
                .setText(R.id.vip_child_name, item.getName())
                .setText(R.id.vip_child_phone, item.getMobile())
                .setText(R.id.vip_child_id, "用户ID: " + item.getUserId())
                .setText(R.id.vip_child_device, "设备编号: " + item.getDeviceId())
                .setText(R.id.vip_child_address, item.getStoreName())
                .setText(R.id.vip_child_remark, "原因: " + item.getRemarks());

        ImageView childType = helper.getView(R.id.vip_child_type);
        ImageView type = helper.getView(R.id.vip_type);

        TextView remark = helper.getView(R.id.vip_child_remark);
        TextView vipState = helper.getView(R.id.vip_state);
        TextView vipDelete = helper.getView(R.id.vip_child_delete);

        // The states map as follows: "0" means not yet approved and offers an approve action; "1"
        // means approved, "2" means refused and "3" means released, and these three show the same
        // text on both views. Any other value changes nothing.
        switch (item.getState()) {
            case "0":
                vipDelete.setText("审批");
                vipState.setText("未审批");
                vipState.setTextColor(Color.parseColor("#F75252"));
                vipDelete.setTextColor(Color.parseColor("#FFFFFF"));
                // The stored context is needed here to resolve the drawable used as the action
                // button's background.
                vipDelete.setBackground(context.getResources().getDrawable(R.drawable.restart));
                break;
            case "1":
                vipDelete.setText("已通过");
                vipState.setText("已通过");
                break;
            case "2":
                vipDelete.setText("已拒绝");
                vipState.setText("已拒绝");
                // The remark line, which holds the reason, is made visible only for refused
                // records.
                remark.setVisibility(View.VISIBLE);
                break;
            case "3":
                vipDelete.setText("已解除");
                vipState.setText("已解除");
                break;
            default:
                break;
        }


        // User types "1" and "2" pick the same two icons as for the member list; any other value
        // sets no icon.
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

        // This bind sets no initial visibility on the detail area, so it starts as the layout
        // defines it; only taps change it, flipping the item's show flag in step.
        final ConstraintLayout clLayout = helper.getView(R.id.vip_cl);
        final ConstraintLayout childLayout = helper.getView(R.id.vip_child_cl);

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
