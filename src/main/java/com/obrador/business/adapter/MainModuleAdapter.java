/*
 * Binds one menu grid item: name, badge count, and an icon loaded from the image base URL joined
 * with the item's icon path. The badge is visible only while the item's show flag is set.
 */
package com.obrador.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.business.R;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.MenuListBean;

import java.util.List;

/**
 * 模块公共adapter
 */
public class MainModuleAdapter extends BaseQuickAdapter<MenuListBean, BaseViewHolder> {
    public MainModuleAdapter(int layoutResId, List<MenuListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuListBean item) {

        ImageView imageView;
        TextView alert;
        helper.setText(R.id.item_module_name, item.getMenuName())
                .setText(R.id.alert, item.getCount());

        imageView = helper.getView(R.id.item_module_icon);
        alert = helper.getView(R.id.alert);

        ImageLoaderManager.getInstance().displayImageForView(imageView, Constans.BASE_IMG_URL + item.getMenuIcon());

        // For the AGENT_INDEX_007 entry, any count other than "0" (for example "3") sets the
        // bean's show flag. The flag is only ever turned on here, so it stays on for that bean
        // through later rebinds.
        if ("AGENT_INDEX_007".equals(item.getCode())) {
            if (!"0".equals(item.getCount())) {
                item.setShow(true);
            }
        }
        if (item.isShow()) {
            alert.setVisibility(View.VISIBLE);
        } else {
            alert.setVisibility(View.GONE);
        }


    }
}
