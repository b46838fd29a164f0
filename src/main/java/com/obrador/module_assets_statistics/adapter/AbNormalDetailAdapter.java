/*
 * Binds store rows, each holding a nested list of devices with abnormal slots. For each store,
 * convert fills in the store's name, address, contact and price. It then gives the row's nested
 * RecyclerView a new inner AbNormalAdapter over that store's device list. The inner adapter turns
 * each device's comma-separated slot string into a set of labels.
 */
package com.obrador.module_assets_statistics.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.obrador.lib_network.bean.AdnormalSlotBean;
import com.obrador.module_assets_statistics.R;

import java.util.ArrayList;
import java.util.List;

public class AbNormalDetailAdapter extends BaseQuickAdapter<AdnormalSlotBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private RecyclerView recyclerView;

    public AbNormalDetailAdapter(int layoutResId, List<AdnormalSlotBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AdnormalSlotBean dataBean) {
        baseViewHolder.setText(R.id.item_leave_name, dataBean.getStoreName())
                .setText(R.id.item_leave_address, "地址：" + dataBean.getAddress())
                .setText(R.id.item_leave_link, "门店联系人：" + dataBean.getPerson())
                .setText(R.id.item_leave_money, dataBean.getPrice());
        // The field only ever holds the nested list of the row bound most recently; each row gets
        // its own inner adapter.
        recyclerView = baseViewHolder.getView(R.id.recycler_more);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        AbNormalAdapter abNormalAdapter = new AbNormalAdapter(R.layout.item_task_unusual_device, dataBean.getDeviceVoList());
        recyclerView.setAdapter(abNormalAdapter);
    }

    /**
     * Binds one device per row: its id and one label per abnormal slot.
     */
    public class AbNormalAdapter extends BaseQuickAdapter<AdnormalSlotBean.DeviceVoListBean, BaseViewHolder> {

        AbNormalAdapter(int layoutResId, List<AdnormalSlotBean.DeviceVoListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AdnormalSlotBean.DeviceVoListBean abNormalBean) {
            baseViewHolder.setText(R.id.unusual_code, abNormalBean.getDeviceId());
            // The shared label list is emptied before each row so that labels from the previous
            // device are not carried over.
            strings.clear();
            // For example, a slot string "1,3" becomes the labels "1口" and "3口".
            String[] split = abNormalBean.getAbnormalSlot().split(",");
            for (String s : split) {
                strings.add(s + "口");
            }
            LabelsView recyclerSort = baseViewHolder.getView(R.id.recycler_sort);
            // The label provider returns each list element as it is, so the suffixed strings are
            // the text shown.
            recyclerSort.setLabels(strings, (label, position, data) -> {
                return data;
            });
        }
        List<String> strings = new ArrayList<>();
    }
}
