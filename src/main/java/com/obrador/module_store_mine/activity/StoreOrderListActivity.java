/*
 * Lists a store's orders page by page from getStoreOrdersList and opens the detail page for a
 * tapped row. Store, business, device type and device id are fixed by the launch Intent. The other
 * filters start empty and are replaced when StoreOrderScreenActivity returns with request code 1,
 * which resets to page 1 and reloads. Each fetch tags itself with requestSeq, so only the newest
 * response touches the shared storeList, and the adapter shows that same list instance.
 * initListener uses the adapter created in bindData, so bindData must come first.
 */
package com.obrador.module_store_mine.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.StoreOrderListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.adapter.StoreOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderListActivity extends BaseListViewActivity {

    private String storeId;
    private String orderId;
    private String startTime;
    private String endTime;
    /**
     * state and isRefund start as empty strings, while the other filter fields stay null until the
     * screen result sets them.
     */
    private String state = "";
    private String isRefund = "";
    private String refundTime;
    private String refundEndTime;
    private String payTime;
    private String payEndTime;
    private String businessId;
    private String choiceDeviceType;
    private String deviceId;
    List<StoreOrderListBean> storeList = new ArrayList<>();
    StoreOrderAdapter storeOrderAdapter;
    StoreOrderListBean storeOrderListBean = new StoreOrderListBean();
    /**
     * Counts issued fetches; a response whose captured number no longer matches was overtaken by a
     * newer request and is dropped.
     */
    private int requestSeq;

    @Override
    public void initView() {
        super.initView();
        loadingDialog.show();
        titleView.setMidText("门店订单");
        titleView.setRightText("筛选");
        titleView.setRightTextVisible(true);
        storeId = getIntent().getStringExtra("storeId");
        businessId = getIntent().getStringExtra("businessId");
        choiceDeviceType = getIntent().getStringExtra("deviceType");
        deviceId = getIntent().getStringExtra("deviceId");
    }

    @Override
    public void initData() {
        super.initData();
        storeList.clear();
        getListData();
    }

    @Override
    public void bindData() {
        super.bindData();
        storeOrderAdapter = new StoreOrderAdapter(R.layout.item_store_mine_order_detail, storeList);
        setListAdapter(storeOrderAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        storeOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the bean is sent; childUserId is left unset, so the detail page keeps its
            // default earnings caption.
            storeOrderListBean = storeList.get(position);
            ARouter.getInstance().build("/moduleStoreMine/StoreOrderLineDetailActivity")
                    .withSerializable("storeOrderListBean", storeOrderListBean)
                    .navigation();
        });

        storeOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is bumped before the fetch; onFailure steps it back so that the next retry asks
            // for the same page.
            page++;
            getListData();
        });
        titleView.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreOrderListActivity.this, StoreOrderScreenActivity.class);
                // The current filters go out under the same keys that onActivityResult reads back.
                intent.putExtra("orderId", orderId);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("state", state);
                intent.putExtra("isRefund", isRefund);
                intent.putExtra("refundTime", refundTime);
                intent.putExtra("refundEndTime", refundEndTime);
                intent.putExtra("payTime", payTime);
                intent.putExtra("payEndTime", payEndTime);
                startActivityForResult(intent, 1);
            }
        });
    }

    private void getListData() {
        // Example: page 3 is loading with seq 3 when a new filter result starts a page-1 fetch
        // with seq 4; when the page-3 reply arrives, 3 != 4, so its rows are not appended to the
        // filtered list.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getStoreOrdersList(storeId, orderId, state, startTime, endTime, refundTime,
                refundEndTime, payTime, payEndTime,deviceId, choiceDeviceType, isRefund, businessId, "", page + "", per_page).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<BaseListBean<StoreOrderListBean>>(this, false) {
            @Override
            public void onSuccess(BaseListBean<StoreOrderListBean> storeOrderListBeanBaseEntity) {
                if (seq != requestSeq) {
                    return;
                }
                // Page 1 replaces the list, which covers the first load and a new filter; later
                // pages append.
                if (page == 1) {
                    storeList.clear();
                }
                swipeRefresh.setRefreshing(false);
                loadingDialog.dismiss();
                storeList.addAll(storeOrderListBeanBaseEntity.getList());
                storeOrderAdapter.notifyDataSetChanged();
                storeOrderAdapter.getLoadMoreModule().loadMoreComplete();
                // totalPages arrives as a string; for example "3" with page 3 ends further
                // load-more calls.
                if (Integer.parseInt(storeOrderListBeanBaseEntity.getTotalPages()) <= page) {
                    storeOrderAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                if (seq != requestSeq) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                loadingDialog.dismiss();
                // Page 1 is not decremented, so page stays at least 1.
                if (page > 1) {
                    page--;
                }
                storeOrderAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 changes the filters; a cancel leaves the current
        // list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                orderId = data.getStringExtra("orderId");
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                state = data.getStringExtra("state");
                isRefund = data.getStringExtra("isRefund");
                refundTime = data.getStringExtra("refundTime");
                refundEndTime = data.getStringExtra("refundEndTime");
                payTime = data.getStringExtra("payTime");
                payEndTime = data.getStringExtra("payEndTime");
                page = 1;
                storeList.clear();
                getListData();
            }
        }
    }
}
