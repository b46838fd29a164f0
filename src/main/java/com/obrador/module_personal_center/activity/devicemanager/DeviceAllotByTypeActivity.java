/*
 * Lists the devices of one type page by page and lets the user tick devices one at a time or all
 * at once through the title's right-hand text. On submit, copies of the ticked rows go into the
 * DeviceAllotManager singleton, and DeviceAllotActivity is brought back with CLEAR_TOP. page comes
 * from the base class: load-more increments it and pull-to-refresh resets it to 1. requestSeq
 * makes sure only the newest request changes the list or the refresh state. The adapter and the
 * callbacks share myPackListBeanList.
 */
package com.obrador.module_personal_center.activity.devicemanager;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.MyPackListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.DeviceAllotChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceAllotByTypeActivity extends BaseListViewActivity {

    private RecyclerView recyclerView;
    private TitleView mTitleview;
    /**
     * Looked up from this screen's own layout in initView. The refresh callbacks below use this
     * field.
     */
    private SwipeRefreshLayout swipeRefresh;

    private DeviceAllotChooseAdapter deviceAllotChooseAdapter;
    private Button submit_tv;
    private List<MyPackListBean> myPackListBeanList = new ArrayList<>();
    /**
     * Filled on submit with new beans that carry only the type, the equipment id and the residence
     * time of each ticked row.
     */
    private List<MyPackListBean> returnList = new ArrayList<>();
    private String deviceType = "";
    private String applyFrom = "";
    /**
     * Goes up by one for each request. Each callback compares the value it captured with this
     * field to tell whether it is stale.
     */
    private int requestSeq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_allot_list;
    }

    @Override
    public void initView() {
        deviceType = getIntent().getStringExtra("type");
        applyFrom = getIntent().getStringExtra("from");
        mTitleview = findViewById(R.id.title_view);
        recyclerView = findViewById(R.id.recycler);
        swipeRefresh = findViewById(R.id.swipe);
        submit_tv = findViewById(R.id.submit_tv);
        mTitleview.setMidText(DeviceTypeInitialize.deviceName(deviceType));
        mTitleview.setRightText("全选");
        mTitleview.setRightTextVisible(true);
    }

    @Override
    public void initData() {
        // Runs again on pull-to-refresh, so the select-all label goes back to "全选" whenever page 1
        // is reloaded.
        mTitleview.setRightText("全选");
        getmyDeviceCountData();
    }

    @Override
    public void initListener() {
        back(mTitleview);

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ticked rows are copied. Unticked rows are not kept anywhere.
                for (int i = 0; i < myPackListBeanList.size(); i++) {
                    if (myPackListBeanList.get(i).isChecked()) {
                        MyPackListBean myPackListBean = new MyPackListBean();
                        myPackListBean.setEquipmentType(myPackListBeanList.get(i).getEquipmentType());
                        myPackListBean.setEquipmentId(myPackListBeanList.get(i).getEquipmentId());
                        myPackListBean.setResidenceTime(myPackListBeanList.get(i).getResidenceTime());
                        returnList.add(myPackListBean);
                    }
                }
                // The manager appends these rows to what it already holds. It drops repeated
                // equipment ids when the list is read back.
                DeviceAllotManager.getInstance().setDeviceAllotBeanList(returnList);
                Intent intent = new Intent(DeviceAllotByTypeActivity.this, DeviceAllotActivity.class);
                intent.putExtra("applyId", getIntent().getStringExtra("applyId"));
                intent.putExtra("from", applyFrom);
                // With CLEAR_TOP, if DeviceAllotActivity is already in the task, the screens above
                // it are removed. The finish call also removes this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        deviceAllotChooseAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page goes up before the request is made. A failed load-more request takes it
            // back down in onFailure.
            page++;
            getmyDeviceCountData();
        });

        swipeRefresh.setOnRefreshListener(() -> {
            // Starting again at page 1 makes the success callback replace the list instead of
            // adding to it.
            page = 1;
            initData();
        });

        mTitleview.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label decides the action. "全选" ticks every row and changes the label
                // to "取消全选"; any other label unticks every row and changes it back.
                if ("全选".equals(mTitleview.getRightText().getText().toString().trim())) {
                    mTitleview.setRightText("取消全选");
                    for (int i = 0; i < myPackListBeanList.size(); i++) {
                        myPackListBeanList.get(i).setChecked(true);
                        deviceAllotChooseAdapter.notifyDataSetChanged();
                    }
                } else {
                    mTitleview.setRightText("全选");
                    for (MyPackListBean myPackListBean : myPackListBeanList) {
                        myPackListBean.setChecked(false);
                        deviceAllotChooseAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    @Override
    public void bindData() {
        // The adapter gets the same list as the callbacks, plus the title view.
        deviceAllotChooseAdapter = new DeviceAllotChooseAdapter(R.layout.item_device_allot_choose, myPackListBeanList, mTitleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        deviceAllotChooseAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(deviceAllotChooseAdapter);
        deviceAllotChooseAdapter.setEmptyView(R.layout.empty_data);
    }

    private void getmyDeviceCountData() {
        // For example, if load-more request 2 is still running when a refresh starts request 3,
        // request 2's result is ignored when it arrives because 2 no longer equals 3.
        final int seq = ++requestSeq;

        NetWorkManager.getApiUrl()
                .getmyDeviceCountByTypeCode(deviceType, page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<MyPackListBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<MyPackListBean> bean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (page == 1) {
                            myPackListBeanList.clear();
                        }
                        myPackListBeanList.addAll(bean.getList());
                        deviceAllotChooseAdapter.notifyDataSetChanged();
                        deviceAllotChooseAdapter.getLoadMoreModule().loadMoreComplete();
                        swipeRefresh.setRefreshing(false);
                        // totalPages arrives as a string, so the page number is turned into a
                        // string to compare. On page 3 with totalPages "3", load-more is marked
                        // finished.
                        if (String.valueOf(page).equals(bean.getTotalPages())) {
                            deviceAllotChooseAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The base failure handling runs even for a stale request, before the
                        // sequence check.
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        // A failed later page steps page back, so the next load-more asks for the
                        // same page again. A failed page 1 only stops the refresh spinner.
                        if (page > 1) {
                            page--;
                            deviceAllotChooseAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }
}
