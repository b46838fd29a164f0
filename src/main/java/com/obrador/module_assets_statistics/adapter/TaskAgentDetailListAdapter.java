/*
 * Binds store rows, each with a nested list of that store's devices. convert fills in the store
 * name and an address built by joining scene, number and street. It also shows the contact name
 * with the phone number, and a price converted by MoneyConvertUtils.toYuan followed by the label
 * for the price type. It then gives the nested RecyclerView a new TaskLeaveDeviceAdapter over the
 * store's devices, passing the type along. The inner adapter uses that type to decide how
 * residence time is worded.
 */
package com.obrador.module_assets_statistics.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.initialize.RegionCodeConvert;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.TypeConvertUtils;
import com.obrador.lib_network.bean.TaskLeavaListBean;
import com.obrador.module_assets_statistics.R;

import java.util.List;

public class TaskAgentDetailListAdapter extends BaseQuickAdapter<TaskLeavaListBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private RecyclerView recyclerView;
    private TaskLeaveDeviceAdapter taskLeaveDeviceAdapter;
    RegionCodeConvert regionCodeConvert;
    /**
     * Passed unchanged to every inner TaskLeaveDeviceAdapter; this adapter does not read it
     * itself.
     */
    private String type;

    public TaskAgentDetailListAdapter(int layoutResId, List<TaskLeavaListBean> data,
                                      Context context,String type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
        regionCodeConvert = new RegionCodeConvert(this.context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskLeavaListBean dataBean) {
        // The three address parts are joined with no separator, and the contact name and phone are
        // separated by two spaces.
        baseViewHolder.setText(R.id.item_leave_name, dataBean.getStorename())
                .setText(R.id.item_leave_address, "地址：" + dataBean.getStoreStreetScene() + dataBean.getStoreStreetNumber() + dataBean.getStoreStreetAddress())
                .setText(R.id.item_leave_link, "门店联系人：" + dataBean.getStorePersonName() + "  " + dataBean.getStorephone())
                .setText(R.id.item_leave_money, MoneyConvertUtils.toYuan(dataBean.getStoreprice()) + "元/"+TypeConvertUtils.moneyType(dataBean.getStorePriceType()));
        recyclerView = baseViewHolder.getView(R.id.recycler_more);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A new inner adapter is built on each bind, so a recycled row shows the devices of the
        // store it is bound to now.
        taskLeaveDeviceAdapter = new TaskLeaveDeviceAdapter(R.layout.item_task_agent_more, dataBean.getDeviceList(),type);
        recyclerView.setAdapter(taskLeaveDeviceAdapter);
    }
}
