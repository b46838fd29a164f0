/*
 * Lets the user tick devices in a paged list and keeps a title bar's right-hand text in step with
 * the selection. The checked flag lives on each MyPackListBean, so rebinding a recycled row
 * restores its checkbox from the item. Each tap flips the flag and the box together, then rescans
 * the list to switch the title between select-all and deselect-all.
 */
package com.obrador.module_personal_center.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.MyPackListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class DeviceAllotChooseAdapter extends BaseQuickAdapter<MyPackListBean, BaseViewHolder> implements LoadMoreModule {
    TitleView titleView;
    List<MyPackListBean> listBeans;

    public DeviceAllotChooseAdapter(int layoutResId, @Nullable List<MyPackListBean> data, TitleView titleView) {
        super(layoutResId, data);
        this.titleView = titleView;
        listBeans = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyPackListBean item) {
        helper.setText(R.id.choose_name, item.getEquipmentId());
        CheckBox checkBox = helper.getView(R.id.choose_cb);
        checkBox.setChecked(item.isChecked());
        helper.itemView.setOnClickListener(v -> {
            if (item.isChecked()) {
                checkBox.setChecked(false);
                item.setChecked(false);
            } else {
                checkBox.setChecked(true);
                item.setChecked(true);
            }
            getchecked();
        });
    }

    /**
     * Sets "全选" (select all) as soon as one unchecked item is found, otherwise "取消全选" (deselect
     * all). For example, 2 of 3 checked gives "全选", and an empty list gives "取消全选".
     */
    private void getchecked() {
        for (MyPackListBean listBean : listBeans) {
            if (!listBean.isChecked()) {
                titleView.setRightText("全选");
                return;
            }
        }
        titleView.setRightText("取消全选");
    }
}
