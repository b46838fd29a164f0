/*
 * Lets the user choose which of the store's deployed devices to relate to the device just
 * deployed, then submits that group relation. initView reads the four extras that
 * DeployDeviceDetailActivity.nextStep passes. bindData builds the adapter over detailListBeans,
 * and getlistStoreDeployDevices fills that list in place. Item clicks toggle each bean's select
 * flag, and submit collects the selected ids into map. On success the success screen opens and
 * this activity finishes.
 */
package com.obrador.module_store_search.activity.devicedeployactivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.RelationLwDeviceBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.activity.RelevanceSuccess;
import com.obrador.module_store_search.adapter.RelationDeviceAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeployRelationDeviceActivity extends BaseActivity {


    String deviceId, storeId, deviceType, screenId;
    TitleView title_view;
    RecyclerView recycler;
    Button submit;

    /**
     * Values are Object because deviceIds holds a List; the map is serialized by tobjoJson.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Selected device ids, rebuilt on every submit.
     */
    List<String> mapList = new ArrayList<>();


    RelationDeviceAdapter relationDeviceAdapter;
    /**
     * The adapter is constructed over this same list, so added rows appear after
     * notifyDataSetChanged.
     */
    List<RelationLwDeviceBean.DataBean> detailListBeans = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_relation_device;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        recycler = f(R.id.recycler);
        submit = f(R.id.submit);
        deviceId = getIntent().getStringExtra("deviceId");
        storeId = getIntent().getStringExtra("storeId");
        deviceType = getIntent().getStringExtra("deviceType");
        screenId = getIntent().getStringExtra("screenId");

    }

    @Override
    public void initData() {
        getlistStoreDeployDevices();
    }

    @Override
    public void bindData() {
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        relationDeviceAdapter = new RelationDeviceAdapter(R.layout.item_relation_device, detailListBeans);
        recycler.setAdapter(relationDeviceAdapter);

    }

    @Override
    public void initListener() {
        back(title_view);
        // This uses relationDeviceAdapter, so bindData must already have created it.
        relationDeviceAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the select flag of the tapped row; refreshing the whole adapter redraws
                // its selected state.
                if (detailListBeans.get(position).isSelect()){
                    detailListBeans.get(position).setSelect(false);
                }else {
                    detailListBeans.get(position).setSelect(true);
                }
                relationDeviceAdapter.notifyDataSetChanged();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means only the rows selected right now are sent; e.g. if A and B
                // were selected and B was then deselected, deviceIds is just [A].
                mapList.clear();
                for (RelationLwDeviceBean.DataBean dataBean : detailListBeans) {
                    if (dataBean.isSelect()) {
                        mapList.add(dataBean.getDeviceId());
                    }
                }
                map.put("deviceId", deviceId);
                // screenId comes from the extra and is sent only for isLwAndScreen types.
                if (DeviceTypeInitialize.isLwAndScreen(deviceType)) {
                    map.put("screenId", screenId);
                }
                map.put("storeId", storeId);
                // When nothing is selected, an empty deviceIds list is still sent.
                map.put("deviceIds", mapList);
                groupRelation();
            }
        });

    }


    /**
     * Requests the store's device list with a fixed "3" argument; onError is empty, so on failure
     * the list simply stays empty.
     */
    private void getlistStoreDeployDevices() {
        NetWorkManager.getApiUrl()
                .getlistStoreDeployDevices(storeId, "3")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new Observer<RelationLwDeviceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RelationLwDeviceBean relationLwDeviceBean) {
                        // Rows are appended rather than replaced, so a second call would add the
                        // same devices again.
                        detailListBeans.addAll(relationLwDeviceBean.getData());
                        relationDeviceAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends map as JSON; on success it opens the success screen with the "from" label and
     * finishes.
     */
    private void groupRelation() {
        NetWorkManager.getApiUrl()
                .putGroupRelation(MapToJsonUtils.tobjoJson(this.map))
                .compose(RxHelper
                        .observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String response) {
                        Intent intent = new Intent(DeployRelationDeviceActivity.this, RelevanceSuccess.class);
                        intent.putExtra("from","部署设备");
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
