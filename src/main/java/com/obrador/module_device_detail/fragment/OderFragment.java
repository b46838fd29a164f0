/*
 * Lists a store's orders for one device, one page at a time, with pull-to-refresh, load-more and
 * filters that arrive as DeviceOrderScreenEvent on the EventBus. Store, device and user ids come
 * from the arguments, while the filter fields start null and are set only by events. Each fetch
 * takes a new requestSeq number and ignores any reply that is not from the newest request, so a
 * refresh or filter change cannot be mixed with an older page. The fragment registers with the
 * EventBus in initView and unregisters in onDestroy.
 */
package com.obrador.module_device_detail.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.StoreOrderListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_device_detail.R;
import com.obrador.module_device_detail.adapter.StoreOrderAdapter;
import com.obrador.module_device_detail.eventbean.DeviceOrderScreenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * oderFragment
 */
public class OderFragment extends BaseListFragment<StoreOrderListBean> {
    private StoreOrderAdapter storeOrderAdapter;
    private String orderId,choiceDeviceType,state,isRefund,payTime,payEndTime,refundTime,
            refundEndTime,deviceId,storeId,childUserId,businessId,startTime,endTime;
    /**
     * Shared with StoreOrderAdapter; pages are appended to it and it is cleared before a refresh
     * or a new filter.
     */
    private List<StoreOrderListBean> storeList = new ArrayList<>();
    StoreOrderListBean storeOrderListBean = new StoreOrderListBean();
    /**
     * Number of the latest request sent; a reply whose number differs is out of date and is
     * dropped.
     */
    private int requestSeq;

    public static OderFragment newInstance(String storeId, String deviceId,String childUserId, String businessId) {
        OderFragment fragment = new OderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("deviceId", deviceId);
        bundle.putString("childUserId", childUserId);
        bundle.putString("businessId", businessId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Registered here so filter events can reset and reload the list; the matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);
        storeId = getArguments().getString("storeId");
        deviceId = getArguments().getString("deviceId");
        childUserId = getArguments().getString("childUserId");
        businessId = getArguments().getString("businessId");

    }

    @Override
    protected void bindData() {
        super.bindData();
        storeOrderAdapter = new StoreOrderAdapter(R.layout.item_store_order_detail, storeList);
        setListAdapter(storeOrderAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Clears earlier rows before the first fetch but does not reset the page counter, unlike
        // refresh and filter changes.
        storeList.clear();
        getListData();
    }

    @Override
    protected void initListener() {
        swipeRefresh.setOnRefreshListener(() -> {
            // Refresh starts again from page 1, and the adapter is notified right after clearing
            // so it does not keep showing removed rows.
            page = 1;
            storeList.clear();
            storeOrderAdapter.notifyDataSetChanged();
            getListData();

        });
        storeOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Asks for the next page; the failure callback steps the counter back if that page
            // does not load.
            page++;
            getListData();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        super.onItemClick(adapter, view, i);
        // The chosen row is sent to the order detail route as a Serializable, together with
        // childUserId.
        storeOrderListBean = storeList.get(i);
        ARouter.getInstance().
                build("/moduleStoreMine/StoreOrderDetailActivity")
                .withSerializable("storeOrderListBean", storeOrderListBean)
                .withString("childUserId", childUserId)
                .navigation();


    }

    /**
     * 获取list 数据
     */
    private void getListData() {
        // Taking a new number here means that, for example, a refresh sent as request 5 while
        // load-more request 4 is pending makes request 4's reply be ignored.
        final int seq = ++requestSeq;
          NetWorkManager.getApiUrl()
                .getStoreOrdersList(storeId, orderId, state, startTime, endTime, refundTime, refundEndTime, payTime,
                payEndTime, deviceId, choiceDeviceType, isRefund, childUserId,"", page + "", per_page)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<BaseListBean<StoreOrderListBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseListBean<StoreOrderListBean> bean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        storeList.addAll(bean.getList());
                        storeOrderAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        storeOrderAdapter.getLoadMoreModule().loadMoreComplete();
                        // Load-more ends when the page comes back empty or the current page, as
                        // text, exactly equals totalPages. For example, page 3 matches "3".
                        if (bean.getList().isEmpty() || String.valueOf(page).equals(bean.getTotalPages())) {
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
                        if (page > 1) {
                            // Rolls back the page so the next load-more asks for the same page
                            // again, e.g. page 3 fails, the counter goes back to 2, and the retry
                            // increments it to 3.
                            page--;
                        }
                        storeOrderAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceOrderScreenEvent event) {
        // A new filter restarts at page 1 with an empty list. The adapter is notified at once so
        // it never shows rows the list no longer holds.
        page = 1;
        storeList.clear();
        storeOrderAdapter.notifyDataSetChanged();
        // 更新UI，这里运行在主线程所以可以更新UI
        orderId = event.getOrderId();
        startTime = event.getBeginOrder();
        endTime = event.getEndOrder();
        state = event.getState();
        isRefund = event.getIsRefund();
        refundTime = event.getRefundTime();
        refundEndTime = event.getRefundEndTime();
        payTime = event.getPayTime();
        payEndTime = event.getPayEndTime();
        getListData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed, balancing the register call in
        // initView.
        EventBus.getDefault().unregister(this);
    }
}
