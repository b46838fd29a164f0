/*
 * Shows a paged list of store orders, either device orders or line orders, and opens the matching
 * detail screen when a row is tapped. The arguments from newInstance fix the store, the sub-user
 * and the list type, and initView turns the type into the choiceDeviceType query value. Every load
 * goes through getListData: the first load, a refresh, load-more and a filter event from EventBus.
 * It sends the current page and filter fields and writes the results into storeList, the list the
 * adapter displays. A sequence number lets only the newest request's response change the list and
 * the paging state.
 */
package com.obrador.module_store_mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.StoreOrderListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.adapter.StoreOrderAdapter;
import com.obrador.module_store_mine.eventbean.DeviceScreenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseListFragment {

    /**
     * Backing list of the adapter created in bindData. getListData clears and refills it in place,
     * and onItemClick reads it by adapter position.
     */
    List<StoreOrderListBean>storeList=new ArrayList<>();
    StoreOrderAdapter storeOrderAdapter;
    StoreOrderListBean storeOrderListBean=new StoreOrderListBean();

    private String type;
    private String storeId;
    private String childUserId;

    private String deviceId;
    private String orderId;/*订单编号*/
    /**
     * Starts empty and only changes on filter events. The line branch of onMessageEvent always
     * resets it to an empty string.
     */
    private String state="";
    private String startTime;
    private String endTime;
    private String isRefund;/*是否退款 退款时间*/
    private String refundTime;
    private String refundEndTime;

    private String payTime;/*支付时间*/
    private String payEndTime;
    /**
     * Sent as the choiceDeviceType query value: "1" for the device list, "2" for any other type.
     * initView sets it once.
     */
    private String choiceDeviceType ="";
    /**
     * Incremented on every request. A response whose captured number no longer matches this field
     * is dropped.
     */
    private int requestSeq;

    /**
     * The values go into the arguments Bundle and not into fields, so initView reads them back,
     * also after the fragment is re-created.
     */
    public static Fragment newInstance(String storeId,String childUserId,String type){
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId",storeId);
        bundle.putString("childUserId",childUserId);
        bundle.putString("type",type);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    protected Object getContentLayout() {
        return super.getContentLayout();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        /** 初始化EventBus */
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        storeId = getArguments().getString("storeId");
        childUserId = getArguments().getString("childUserId");
        type = getArguments().getString("type");
        // A null or unknown type falls into the else branch, so only "device" selects the device
        // query value and the device detail route.
        if ("device".equals(type)) {
            choiceDeviceType ="1";
        }else
        {
            choiceDeviceType= "2";
        }
    }
    private List<String>devicelist=new ArrayList<>();
    @Override
    protected void bindData() {
        super.bindData();
        storeOrderAdapter=new StoreOrderAdapter(R.layout.item_store_mine_order_detail,storeList);
        setListAdapter(storeOrderAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Resetting to page 1 makes the first response replace the list instead of appending to
        // it.
        page=1;
        getListData();
    }

    @Override
    protected void initListener() {
        // Uses the adapter from bindData, so bindData must already have run. Load-more advances
        // page before the request, and onFailure rolls it back.
        storeOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(()->{
            page++;
            getListData();
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                getListData();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The tapped row is kept in storeOrderListBean and passed serialized, with childUserId, to
        // the detail screen. Device lists open the order detail route and other lists open the
        // line detail route.
        storeOrderListBean = storeList.get(position);
        if ("device".equals(type)) {
            ARouter.getInstance().build("/moduleStoreMine/StoreOrderDetailActivity")
                    .withSerializable("storeOrderListBean",storeOrderListBean)
                    .withString("childUserId",childUserId)
                    .navigation();
        }else
        {
            ARouter.getInstance().build("/moduleStoreMine/StoreOrderLineDetailActivity")
                    .withSerializable("storeOrderListBean",storeOrderListBean)
                    .withString("childUserId",childUserId)
                    .navigation();
        }
    }

    /**
     * 获取我的订单列表
     */
    private void getListData() {
        // Example: a refresh starts request 4, then a filter starts request 5 before 4 returns.
        // When 4 answers, seq 4 differs from requestSeq 5, so its data is ignored.
        final int seq = ++requestSeq;
        // page and per_page come from the base list class, and page is sent as text. The filter
        // fields stay null until a filter event sets them.
        NetWorkManager.getApiUrl().getStoreOrdersList(storeId,orderId,state,startTime,endTime,refundTime
                ,refundEndTime,payTime,payEndTime,deviceId,choiceDeviceType,isRefund,childUserId,"",page+"",per_page)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<BaseListBean<StoreOrderListBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseListBean<StoreOrderListBean> storeOrderBaseListBean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // The list is cleared only for page 1, and only inside the callback. Old
                        // rows stay visible until new data arrives, and later pages append.
                        if (page == 1) {
                            storeList.clear();
                        }
                        swipeRefresh.setRefreshing(false);
                        storeList.addAll(storeOrderBaseListBean.getList());
                        storeOrderAdapter.notifyDataSetChanged();
                        storeOrderAdapter.getLoadMoreModule().loadMoreComplete();
                        // totalPages is compared as text. For example, page 3 with totalPages "3"
                        // ends load-more, so the adapter stops asking for further pages.
                        if (String.valueOf(page).equals(storeOrderBaseListBean.getTotalPages())) {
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
                        // Rolling back makes the next load-more retry the same page. If page 3
                        // fails, page returns to 2 and the next scroll asks for 3 again. Page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        storeOrderAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceScreenEvent deviceScreenEvent) {//筛选订单列表
        // Any accepted filter reloads from page 1, so results replace the list.
        //设备
        if ("device".equals(type) && "device".equals(deviceScreenEvent.getType())) {
            page=1;
            // The event's getDiviceId value fills orderId. The deviceId query field is not changed
            // here.
            orderId = deviceScreenEvent.getDiviceId();
            startTime = deviceScreenEvent.getBeginOrder();
            endTime = deviceScreenEvent.getEndOrder();
            state = deviceScreenEvent.getState();
            isRefund = deviceScreenEvent.getIsRefund();
            refundTime = deviceScreenEvent.getRefundTime();
            refundEndTime = deviceScreenEvent.getRefundEndTime();
            payTime = deviceScreenEvent.getPayTime();
            payEndTime = deviceScreenEvent.getPayEndTime();
            getListData();
        }else
        //排线
        if ("line".equals(type) && "line".equals(deviceScreenEvent.getType()))  {
            page=1;
            orderId = deviceScreenEvent.getDiviceId();
            startTime = deviceScreenEvent.getBeginOrder();
            endTime = deviceScreenEvent.getEndOrder();
            state = "";
            refundTime = deviceScreenEvent.getRefundTime();
            refundEndTime = deviceScreenEvent.getRefundEndTime();
            payTime = deviceScreenEvent.getPayTime();
            payEndTime = deviceScreenEvent.getPayEndTime();
            isRefund = deviceScreenEvent.getIsRefund();
            getListData();
        }
        }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed fragment gets no more filter
        // events.
        EventBus.getDefault().unregister(this);
    }
}
