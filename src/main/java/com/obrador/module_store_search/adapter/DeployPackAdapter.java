/*
 * Binds pack rows that show the equipment id and a checkbox, with load-more paging from the
 * adapter library. Tapping anywhere on a row flips the checked flag on both the checkbox and the
 * bean.
 */
package com.obrador.module_store_search.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.MyPackListBean;
import com.obrador.module_store_search.R;

import java.util.List;

public class DeployPackAdapter extends BaseQuickAdapter<MyPackListBean, BaseViewHolder> implements LoadMoreModule {

    public DeployPackAdapter(int layoutResId, List<MyPackListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPackListBean item) {
        helper.setText(R.id.deploy_pack_name, item.getEquipmentId());

        // The checked state lives on the bean, so rebinding a recycled row restores the box from
        // the item rather than from the view.
        CheckBox imageView = helper.getView(R.id.deploy_pack_check);
        imageView.setChecked(item.isChecked());

        helper.itemView.setOnClickListener(v -> {
            if (item.isChecked()) {
                imageView.setChecked(false);
                item.setChecked(false);
            } else {
                imageView.setChecked(true);
                item.setChecked(true);
            }
        });
    }

}
