/*
 * Renders one card per store in the device-status list, showing the store's name, address and
 * contact person, with a nested vertical list of that store's devices. The type string given to
 * the constructor goes unchanged to each nested DeviceListAdapter, which uses it to choose the
 * offline or online row layout.
 */
package com.obrador.business.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.business.R;
import com.obrador.lib_common_ui.initialize.RegionCodeConvert;
import com.obrador.lib_network.bean.DeviceStatusBean;

import java.util.List;

/**
 * 门店设备列表Adapter
 */
public class DeviceAdapter extends BaseQuickAdapter<DeviceStatusBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Reassigned on every bind, so these two fields only refer to the most recently bound card's
     * nested list.
     */
    private DeviceListAdapter deviceListAdapter;
    private RecyclerView recyclerView;
    /**
     * Offline/online flag supplied by DeviceStatusFragment and forwarded to every nested adapter.
     */
    private String type;
    RegionCodeConvert regionCodeConvert;

    public DeviceAdapter(int layoutResId, List<DeviceStatusBean> data, Context context, String type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
        regionCodeConvert = new RegionCodeConvert(this.context);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStatusBean item) {
        // The address joins the three street parts with no separator. The contact line puts two
        // spaces between name and phone.
        helper.setText(R.id.item_leave_name, item.getStorename())
                .setText(R.id.item_leave_address, "地址：" + item.getStoreStreetScene() + item
                        .getStoreStreetNumber() + item.getStoreStreetAddress())
                .setText(R.id.item_leave_link, "门店联系人：" + item.getStorePersonName() + "  " + item
                        .getStorephone());
        recyclerView = helper.getView(R.id.recycler_more);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A fresh nested adapter is built on every bind because a recycled card may have shown
        // another store's devices before.
        deviceListAdapter = new DeviceListAdapter(R.layout.item_device_more,
                item.getDeviceList(), type);
        recyclerView.setAdapter(deviceListAdapter);
    }
}
