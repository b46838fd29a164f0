/*
 * Renders the personal center as sections. Each row holds a nested vertical list whose items come
 * from that section's menu list and are bound by PersonalListAdapter.
 */
package com.obrador.module_personal_center.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.MenuListBean;
import com.obrador.module_personal_center.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalModuleAdapter extends BaseQuickAdapter<MenuListBean, BaseViewHolder> {

    private Context context;
    private List<MenuListBean> list = new ArrayList<>();


    public PersonalModuleAdapter(int layoutResId, @Nullable List<MenuListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // Copies the initial sections into a list of the adapter's own, separate from the
        // adapter's data.
        list.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuListBean item) {
        RecyclerView personal_list = helper.getView(R.id.personal_list);
        personal_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off, so the inner list does not scroll on its own and the outer list
        // scrolls instead.
        personal_list.setNestedScrollingEnabled(false);
        // A new inner adapter and layout manager are created on every bind, so nothing from a
        // recycled row's earlier section carries over.
        PersonalListAdapter adapter = new PersonalListAdapter(R.layout.item_personal_list, item.getMenuVoList(), context);
        personal_list.setAdapter(adapter);
    }
}
