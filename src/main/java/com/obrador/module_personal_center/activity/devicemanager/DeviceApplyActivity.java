/*
 * Lists the device types a target (a warehouse or a superior) can supply in a two-column grid,
 * collects the quantity per type that the adapter reports, and on submit packs the nonzero
 * quantities into a map for DeviceAllotSureActivity. The extras applyTargetType, targetId and
 * storagename are read once in initView; they drive the stock request and are passed on. The map
 * named map holds type-to-count strings, and a pull-to-refresh clears it and reloads the list from
 * the server.
 */
package com.obrador.module_personal_center.activity.devicemanager;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.initialize.DeviceConvertBean;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.RecyclerSpacesUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.ApplyDeviceBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.DeviceApplyAdapter;
import com.obrador.module_personal_center.parcelable.SerializableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *  申领设备
 */

public class DeviceApplyActivity extends BaseListViewActivity {

    private TitleView mTitleView;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recycler;
    private Button submit;
    private String applyTargetType;
    private List<ApplyDeviceBean.ListBean> list = new ArrayList<>();
    private DeviceApplyAdapter deviceApplyAdapter;
    ApplyDeviceBean applyDeviceBean;
    private String targetId = "";
    private String storagename = "";
    Map<String, String> map = new HashMap<>();
    Map<String, Object> mapjson = new HashMap<>();
    SerializableMap serializableMap = new SerializableMap();
    /**
     * Only ever filled during submit and not read by the code shown.
     */
    Map<String, List<DeviceApplyBean>> mapdevice = new HashMap<>();
    List<DeviceConvertBean> deviceConvertBeanList = new ArrayList<>();
    List<DeviceApplyBean> deviceApplyBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_apply;
    }

    @Override
    public void initView() {
        mTitleView = f(R.id.titleView);
        swipeRefresh = f(R.id.swipe);
        recycler = f(R.id.recycler);
        submit = f(R.id.submit);
        new DeviceTypeInitialize(this).initInitializeData();
        applyTargetType = getIntent().getStringExtra("applyTargetType");
        targetId = getIntent().getStringExtra("targetId");
        storagename = getIntent().getStringExtra("storagename");
        // initListener uses deviceApplyAdapter, so the adapter has to be created here before
        // listeners are attached.
        bindListData();
    }

    @Override
    public void initData() {
        getListData();
    }

    public void bindListData() {
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setNestedScrollingEnabled(false);
        deviceApplyAdapter = new DeviceApplyAdapter(R.layout.item_device_apply, list, this);
        // Adds a spacing of 15 between grid items.
        recycler.addItemDecoration(new RecyclerSpacesUtil(15));
        recycler.setAdapter(deviceApplyAdapter);
    }

    @Override
    public void initListener() {
        back(mTitleView);
        swipeRefresh.setOnRefreshListener(() -> {
            if (serializableMap.getMap() != null) {
                serializableMap.getMap().clear();
            }
            map.clear();
            getListData();
        });
        // A later change for the same type replaces the earlier count, so the map keeps one count
        // per type.
        deviceApplyAdapter.setOnChangeListener((name, value, position) -> map.put(name, value));
        submit.setOnClickListener(view -> {
            deviceApplyBeans.clear();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Types left at "0" are skipped; e.g. {A:"2", B:"0"} yields one bean, type A with
                // count "2".
                if (!map.get(entry.getKey()).equals("0")) {
                    DeviceApplyBean deviceApplyBean = new DeviceApplyBean();
                    deviceApplyBean.setDeviceType(entry.getKey());
                    deviceApplyBean.setDeviceCount(entry.getValue());
                    deviceApplyBeans.add(deviceApplyBean);
                    mapdevice.put("equipments", deviceApplyBeans);
                }
            }
            mapjson.put("targetId", targetId);
            mapjson.put("applyDeviceType", applyTargetType);
            mapjson.put("equipments", deviceApplyBeans);
            serializableMap.setMap(mapjson);
            // The check comes after the map is built, so an empty selection still writes an empty
            // "equipments" list into mapjson.
            if (deviceApplyBeans.size() == 0) {
                ToastUtil.showLongToastCenter(this, "请选择要申请设备");
            } else {
                Intent intent = new Intent(this, DeviceAllotSureActivity.class);
                intent.putExtra("storagename", storagename);
                intent.putExtra("applyTargetType", applyTargetType);
                intent.putExtra("targetId", targetId);
                intent.putExtra("mapjson", serializableMap);
                startActivity(intent);
                // mapjson is cleared after the extra is handed over, so the next submit builds it
                // again from the current selection.
                mapjson.clear();
            }
        });
    }

    /***
     * 本地加载设备  相关逻辑
     *
     */
    private void getstorageList() {
        // Builds rows from the locally initialized device types, one per type code with no count,
        // appending to the list without clearing it first.
        swipeRefresh.setRefreshing(true);
        deviceConvertBeanList = DeviceTypeInitialize.getDeviceConvertBeanList();
        for (DeviceConvertBean deviceConvertBean : deviceConvertBeanList) {
            ApplyDeviceBean.ListBean listBean = new ApplyDeviceBean.ListBean();
            listBean.setDeviceType(deviceConvertBean.getCode());
            list.add(listBean);
        }
        deviceApplyAdapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(false);
    }

    /***
     * 获取设备列表
     */
    private void getListData() {
        // Requests the stock of the target identified by targetId and applyTargetType.
        NetWorkManager.getApiUrl().getTargetStock(targetId, applyTargetType)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<ApplyDeviceBean>(this, false) {
                    @Override
                    public void onSuccess(ApplyDeviceBean applyDeviceBean) {
                        // The list is cleared before refilling, so a refresh replaces the rows
                        // instead of appending to them.
                        list.clear();
                        DeviceApplyActivity.this.applyDeviceBean = applyDeviceBean;
                        list.addAll(applyDeviceBean.getList());
                        deviceApplyAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        // Both outcomes stop the refresh spinner and dismiss the base class
                        // loading dialog, so neither is left showing after a failure.
                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                    }
                });
    }
}
