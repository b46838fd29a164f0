/*
 * Binds store rows for terminal top-up: each row shows the store's name, address, contact and
 * price, plus a nested list of that store's devices. For each bound row, convert gives the nested
 * RecyclerView a new AddTerminalAdapter over the store's device list. Implementing LoadMoreModule
 * lets the owning screen page this list.
 */
package com.obrador.module_assets_statistics.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.AgentFillTerminalBean;
import com.obrador.module_assets_statistics.R;

import java.util.List;

public class AddTerminalDetailAdapter extends BaseQuickAdapter<AgentFillTerminalBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private RecyclerView recyclerView;
    public AddTerminalDetailAdapter(int layoutResId, List<AgentFillTerminalBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AgentFillTerminalBean dataBean) {
        baseViewHolder.setText(R.id.item_leave_name, dataBean.getStoreName())
                .setText(R.id.item_leave_address, "地址：" + dataBean.getAddress())
                .setText(R.id.item_leave_link, "门店联系人：" + dataBean.getPerson())
                .setText(R.id.item_leave_money, dataBean.getPrice());
        // Only the row bound most recently is kept in this field; each row's nested list gets its
        // own adapter and vertical layout manager.
        recyclerView = baseViewHolder.getView(R.id.recycler_more);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A new inner adapter is created on every bind, so a recycled row always shows the device
        // list of the store it is bound to now.
        AddTerminalAdapter addTerminalAdapter = new AddTerminalAdapter(R.layout.item_task_add_power, dataBean.getDeviceVoList());
        recyclerView.setAdapter(addTerminalAdapter);
    }
}
