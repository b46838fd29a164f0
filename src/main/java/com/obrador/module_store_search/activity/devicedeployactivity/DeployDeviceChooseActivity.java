/*
 * Lists devices of one type and lets the user tick some and submit them as one batch deployment to
 * a store. storeId and deviceType come from the launching intent. The list is fetched in one
 * request with page size "9999", so load-more is marked finished after the first response. The
 * title's right text toggles selection of every row, and submit gathers the ticked equipment ids
 * into mapList. On success, RelevanceSuccess opens with a count taken from mapList.
 */
package com.obrador.module_store_search.activity.devicedeployactivity;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.MyPackListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.activity.RelevanceSuccess;
import com.obrador.module_store_search.adapter.DeployPackAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeployDeviceChooseActivity extends BaseListViewActivity {
    private TitleView mTitle_view;
    private SwipeRefreshLayout mSwipe;
    private RecyclerView mRecycler;
    private Button mSubmit;
    private String storeId;
    private String deviceType;
    /**
     * Shared with the adapter, and each row's checked flag is the selection state that submit
     * reads.
     */
    private List<MyPackListBean> list = new ArrayList<>();

    DeployPackAdapter deployPackAdapter;
    /**
     * Request body reused across submits; both keys are overwritten on every submit, so no value
     * carries over.
     */
    Map<String, Object> mapjson = new HashMap<>();
    /**
     * Also read in deploydevice's success callback to build the deployed-count message.
     */
    List<String> mapList = new ArrayList<>();
    /**
     * Tracks the toggle, not the rows: if some rows were ticked by hand and this is false, the
     * next tap ticks every row.
     */
    boolean isAllSelect = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_deploy_choose;
    }

    @Override
    public void initView() {
        mTitle_view = f(R.id.title_view);
        mSwipe = f(R.id.swipe);
        mRecycler = f(R.id.recycler);
        mSubmit = f(R.id.submit);
        storeId = getIntent().getStringExtra("storeId");
        deviceType = getIntent().getStringExtra("deviceType");

    }

    @Override
    public void initData() {
        // Starts from an empty list so the first response is the whole contents.
        list.clear();
        getListData();
    }

    @Override
    public void bindData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        deployPackAdapter = new DeployPackAdapter(R.layout.item_deploy_pack, list);
        deployPackAdapter.setAnimationEnable(true);
        mRecycler.setAdapter(deployPackAdapter);
        deployPackAdapter.setEmptyView(R.layout.empty_data);

    }

    @Override
    public void initListener() {
        back(mTitle_view);

        mSubmit.setOnClickListener(view -> {
            // collect only the current selection on each submit
            mapList.clear();
            // Example: with three rows where rows 0 and 2 are ticked, mapList becomes the ids of
            // rows 0 and 2. With nothing ticked, an empty deviceIds list is sent.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    mapList.add(list.get(i).getEquipmentId());
                }
            }
            mapjson.put("storeId", storeId);
            mapjson.put("deviceIds", mapList);
            deploydevice();
        });

        mTitle_view.setRightTextOnClickListener(view -> {
            if (isAllSelect) {
                isAllSelect = false;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                    deployPackAdapter.notifyDataSetChanged();
                }
            } else {
                isAllSelect = true;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(true);
                    deployPackAdapter.notifyDataSetChanged();
                }
            }
        });

        mSwipe.setOnRefreshListener(() -> {
            // Resetting the page, clearing the list and notifying before the fetch keeps the
            // appended response from doubling the rows.
            page = 1;
            list.clear();
            deployPackAdapter.notifyDataSetChanged();
            getListData();
        });
    }

    private void deploydevice() {
        // The map is turned into a JSON body with MapToJsonUtils before it is sent.
        NetWorkManager.getApiUrl().putbatchdeployDevice(MapToJsonUtils.tobjoJson(mapjson))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent(DeployDeviceChooseActivity.this, RelevanceSuccess.class);
                        // The message reads "deployment complete, N deployed", counting charging
                        // lines when isLine matches the type and devices otherwise. Example: four
                        // ticked rows give N = 4.
                        if (DeviceTypeInitialize.isLine(deviceType)) {
                            intent.putExtra("from", "部署设备");
                            intent.putExtra("count", "部署完成，共部署" + mapList.size() + "个充电线");
                        } else {
                            intent.putExtra("from", "部署设备");
                            intent.putExtra("count", "部署完成，共部署" + mapList.size() + "个设备");
                        }
                        startActivity(intent);
                    }


                });
    }

    /**
     * 获取列表数据
     */
    private void getListData() {


        // Page size "9999" asks for everything at once, which is why no later page is requested.
        NetWorkManager.getApiUrl().getPackDeployList(deviceType, page + "", "9999")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<MyPackListBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<MyPackListBean> bean) {
                        // Appends, so it relies on initData or the refresh listener having cleared
                        // the list first.
                        list.addAll(bean.getList());
                        mSwipe.setRefreshing(false);
                        deployPackAdapter.notifyDataSetChanged();
                        //沒有分頁數據，加載完成
                        deployPackAdapter.getLoadMoreModule().loadMoreEnd();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        // A failure only stops the refresh spinner and keeps whatever rows are
                        // already shown.
                        mSwipe.setRefreshing(false);
                    }
                });

    }
}
