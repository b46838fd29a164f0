/*
 * Shows a paged list of one activity's orders, filtered by order state, device, activity, order id
 * and order and pay time ranges, all fetched through getActiveOrders. The factory's arguments are
 * read in initView, the adapter is built in bindData, and the first onResume loads page 1 with a
 * default time range. Pull-to-refresh resets page to 1 and load-more raises it, and both go
 * through getListData. A matching screening event from EventBus replaces the filters and reloads
 * from page 1. Each request carries a sequence number, so a reply that arrives after a newer
 * request is ignored.
 */
package com.obrador.module_chart.active;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_common_ui.dialog.LoadingDialog;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.DateConvertUtils;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.OrderListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_chart.R;
import com.obrador.module_chart.eventbean.DeviceScreenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动订单列表
 */
public class ActiceOrderListFragment extends BaseListFragment {
    /**
     * Order-state filter, read from the "state" argument and sent with every request.
     */
    private String orderType;
    ActiveOrderAdapter storeOrderAdapter;
    List<OrderListBean> storeList = new ArrayList<>();
    private String deviceId;
    private String activityId;
    /**
     * Read from the "type" argument; a screening event is applied only when this holds 已完成 or 进行中.
     */
    private String type;
    private boolean isFirstResume = true;
    private LoadingDialog loadingDialog;
    // 开始时间 以及 结束时间
    private String startTime;
    private String endTime;
    // 支付开始时间， 和结束时间
    private String payTime;
    private String payEndTime;
    // 退款开始时间 以及退款结束时间
    private String refundTime;
    private String refundEndTime;
    // 代表条件的成员变量
    private String orderId; // 订单编号
    /**
     * Raised by each request; the callbacks compare their captured copy with it, so only the
     * newest request's reply changes the list.
     */
    private int requestSeq;

    public static Fragment newInstance(String type, String lx, String deviceId, String activityId) {
        ActiceOrderListFragment newStoreOrderFragment = new ActiceOrderListFragment();
        Bundle bundle = new Bundle();
        // The factory's type parameter is stored under "state" and lx under "type", and initView
        // reads them back into orderType and type by these keys.
        bundle.putString("state", type);
        bundle.putString("type", lx);
        bundle.putString("deviceId", deviceId);
        bundle.putString("activityId", activityId);
        newStoreOrderFragment.setArguments(bundle);
        return newStoreOrderFragment;
    }

    @Override
    protected Object getContentLayout() {
        return super.getContentLayout();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        orderType = getArguments().getString("state");
        type = getArguments().getString("type");
        deviceId = getArguments().getString("deviceId");
        activityId = getArguments().getString("activityId");
        loadingDialog = new LoadingDialog(getActivity());

    }

    @Override
    protected void bindData() {
        super.bindData();
        // The program's item_active_order holds other views: this row's are in old_item_active_order.
        storeOrderAdapter = new ActiveOrderAdapter(R.layout.old_item_active_order, storeList);
        setListAdapter(storeOrderAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once, so later resumes, such as coming back from an order detail, keep the list and
        // any filters an event has set.
        if (isFirstResume) {
            loadingDialog.show();
            startTime = DateConvertUtils.getOldDate(-31);
            endTime = DateConvertUtils.getOldDate(0);
            page = 1;
            getListData();
            isFirstResume = false;
        }
    }

    @Override
    protected void initListener() {
        storeOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getListData();
        });
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getListData();
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Picks the detail screen from the row's device type: the line-detail route when isLine
        // holds, otherwise the plain one. Both pass the order id under the key "oderId".
        if (!DeviceTypeInitialize.isLine(storeList.get(position).getDeviceType())) {
            ARouter.getInstance()
                    .build("/moduleStoreMine/StoreNewOrderDetailActivity")
                    .withString("oderId", storeList.get(position).getOrderId())
                    .navigation();
        }else {
            ARouter.getInstance().build("/moduleStoreMine/StoreNewOrderLineDetailActivity")
                    .withString("oderId", storeList.get(position).getOrderId())
                    .navigation();
        }
    }

    /**
     * 获取订单列表
     */
    private void getListData() {
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl()
                .getActiveOrders(orderId, deviceId, activityId, orderType, startTime, endTime, payTime, payEndTime, page + "", per_page)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<BaseListBean<OrderListBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseListBean<OrderListBean> data) {
                        // Drops a stale reply. For example, load-more for page 3 is in flight with
                        // seq 5 when a refresh sets page 1 and seq 6. The page-3 reply then sees 5
                        // != 6 and returns without appending to the refreshed list.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 means a first load, a refresh or new filters, so the old rows are
                        // cleared before the new ones are appended.
                        if (page == 1) {
                            storeList.clear();
                        }
                        loadingDialog.dismiss();
                        swipeRefresh.setRefreshing(false);
                        storeList.addAll(data.getList());
                        storeOrderAdapter.notifyDataSetChanged();
                        storeOrderAdapter.getLoadMoreModule().loadMoreComplete();
                        // totalPages is a string, so page is compared as text. On page 3 with
                        // totalPages "3", load-more is switched off; otherwise loadMoreComplete
                        // leaves it ready for the next page.
                        if (String.valueOf(page).equals(data.getTotalPages())) {
                            storeOrderAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        loadingDialog.dismiss();
                        swipeRefresh.setRefreshing(false);
                        // Steps page back so the next load-more retries the page that failed; page
                        // 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        storeOrderAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }


    /**
     * Only reloads when the event type equals this fragment's "type" argument, so only the tab for
     * that state refreshes; the event's getOrderId value becomes the orderId filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceScreenEvent event) {
        // A matching event replaces the order id and both time ranges, returns to page 1 and shows
        // the spinner, which the request's success or failure callback hides again. The two
        // branches do the same work, each for its own tab.
        if ("已完成".equals(type) && "已完成".equals(event.getType())) { // 当前为已完成界面
            page = 1;
            orderId = event.getOrderId();
            startTime = event.getBeginOrder();
            endTime = event.getEndOrder();
            payTime = event.getPayTime();
            payEndTime = event.getPayEndTime();
            swipeRefresh.setRefreshing(true);
            getListData();
        }else if ("进行中".equals(type) && "进行中".equals(event.getType())){
            page = 1;
            orderId = event.getOrderId();
            startTime = event.getBeginOrder();
            endTime = event.getEndOrder();
            payTime = event.getPayTime();
            payEndTime = event.getPayEndTime();
            swipeRefresh.setRefreshing(true);
            getListData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
