/*
 * Shows the device details of one application and filters them as the user types in the search
 * box. operaType picks the source: "fraction" uses findDeviceList, and any other value uses
 * getAllotDeviceDetail with operaType passed along. list keeps the full result and searchlist is
 * what the adapter shows. The text watcher rebuilds searchlist from list after every edit.
 */
package com.obrador.module_personal_center.activity.devicemanager;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.DeviceAllotDetailBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.DeviceAllotDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceAllotListDetailActivity extends BaseActivity {

    TitleView title_view;
    EditText store_search;
    private RecyclerView apply_detail_device;

    String applyId, operaType;

    DeviceAllotDetailAdapter deviceAllotDetailAdapter;

    /**
     * The full result set. The search filter always starts from this list.
     */
    List<DeviceAllotDetailBean> list = new ArrayList<>();
    /**
     * The rows shown on screen. The adapter is bound to this list, so it must only be changed in
     * place.
     */
    List<DeviceAllotDetailBean> searchlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_allotlist_detail;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        store_search = f(R.id.store_search);
        apply_detail_device = f(R.id.apply_detail_device);

        applyId = getIntent().getStringExtra("applyId");
        operaType = getIntent().getStringExtra("operaType");


    }

    @Override
    public void initData() {
        if ("fraction".equals(operaType)) {
            getFractionDeviceDetail();
        } else {
            getAllotDeviceDetail();
        }

    }

    @Override
    public void bindData() {
        deviceAllotDetailAdapter = new DeviceAllotDetailAdapter(R.layout.item_device_apply_detail, searchlist);
        apply_detail_device.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        deviceAllotDetailAdapter.setAnimationEnable(true);
        apply_detail_device.setAdapter(deviceAllotDetailAdapter);
    }

    @Override
    public void initListener() {
        back(title_view);

        store_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the shown rows from the full list. A row matches when its equipment id,
                // or the display name of its type, contains the typed text. For example, typing
                // "12" keeps an id such as "A1203". Empty text matches every row, because
                // contains("") is true, so clearing the box brings back the full list.
                searchlist.clear();
                deviceAllotDetailAdapter.notifyDataSetChanged();
                for (int i=0;i<list.size();i++){
                    if (list.get(i).getEquipmentId().contains(s.toString())||DeviceTypeInitialize.deviceName(list.get(i).getEquipmentType()).contains(s.toString())){
                        searchlist.add(list.get(i));
                        deviceAllotDetailAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    private void getAllotDeviceDetail() {
        NetWorkManager.getApiUrl()
                .getAllotDeviceDetail(applyId, operaType)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<DeviceAllotDetailBean>>(this) {
                    @Override
                    public void onSuccess(List<DeviceAllotDetailBean> bean) {
                        // The same result goes into both the full list and the shown list, so the
                        // screen starts unfiltered.
                        list.addAll(bean);
                        searchlist.addAll(bean);
                        deviceAllotDetailAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getFractionDeviceDetail() {
        NetWorkManager.getApiUrl()
                .findDeviceList(applyId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<DeviceAllotDetailBean>>(this) {
                    @Override
                    public void onSuccess(List<DeviceAllotDetailBean> bean) {
                        // The result is handled the same way as in getAllotDeviceDetail.
                        list.addAll(bean);
                        searchlist.addAll(bean);
                        deviceAllotDetailAdapter.notifyDataSetChanged();
                    }
                });
    }
}
