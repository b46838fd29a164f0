/*
 * Shows one tab of paged orders, chosen by the "state" and "type" arguments, and a tap opens an
 * order detail screen. The first resume shows a loading dialog and loads page 1 from
 * DateConvertUtils.getOldDate(-31) to getOldDate(0). Later resumes do not reload, so only
 * pull-to-refresh, load-more and filter events fetch again. A DeviceScreenEvent applies only when
 * its type equals this fragment's type, and it then reloads page 1 at once. requestSeq lets only
 * the newest request change the list, the dialog and the refresh state.
 */
package com.obrador.module_store_mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_common_ui.dialog.LoadingDialog;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.DateConvertUtils;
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

public class MyOrderListFragment extends BaseListFragment {


    /**
     * Order state sent with the request. It comes from the arguments and, on the "已完成" tab, is
     * overwritten by filter events.
     */
    private String state = "";
    /**
     * Tab label from the arguments. It decides the adapter's state array and which filter events
     * this fragment accepts.
     */
    private String type;
    private String orderId;
    private String startTime;
    private String endTime;
    private String storeId;
    private String childUserId;
    private String storeName;
    private String deviceId;
    /**
     * Created in initView and shown only on the first resume. Whichever current request finishes
     * first, with success or failure, dismisses it.
     */
    private LoadingDialog loadingDialog;
    private String isRefund;
    private String refundTime;
    private String refundEndTime;
    private String payTime;
    private String payEndTime;
    List<StoreOrderListBean> storeList = new ArrayList<>();

    StoreOrderAdapter storeOrderAdapter;
    /**
     * Holds the most recently tapped order. It starts as an empty bean and is replaced on every
     * click.
     */
    StoreOrderListBean storeOrderListBean = new StoreOrderListBean();
    /**
     * Device-type filter. It stays empty until a "已完成" event sets it.
     */
    private String choiceDeviceType = "";
    private List<String> devicelist = new ArrayList<>();
    private String isActivity = "";
    private int requestSeq;

    /**
     * Only the two values are stored. Every other filter starts null or empty and is filled later
     * by events.
     */
    public static Fragment newInstance(String tvSelect, String tvType) {
        MyOrderListFragment orderFragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", tvSelect);
        bundle.putString("type", tvType);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }


    @Override
    protected Object getContentLayout() {
        return super.getContentLayout();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        state = getArguments().getString("state");
        type = getArguments().getString("type");
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    protected void bindData() {
        super.bindData();
        // Defaults to a one-element array holding null. Only the "进行中" type gets {"1"}, and the
        // adapter receives whichever array results.
        String[] stateArr=new String[1];
        if (TextUtils.equals(type, "进行中")) {
            stateArr=new String[]{"1"};
        }
        storeOrderAdapter = new StoreOrderAdapter(R.layout.item_store_mine_order_detail, storeList,stateArr);
        setListAdapter(storeOrderAdapter);
    }

    /**
     * True until the first onResume has started a load. Later resumes keep the current rows and
     * filters untouched.
     */
    private boolean isFirstResume = true;

    @Override
    public void onResume() {
        super.onResume();

        if (isFirstResume) {
            loadingDialog.show();
            // Sets the initial time window only once. Later windows come only from filter events.
            startTime = DateConvertUtils.getOldDate(-31);
            endTime = DateConvertUtils.getOldDate(0);
            page = 1;
            getListData();
            isFirstResume = false;
        }

    }

    @Override
    protected void initListener() {
        // page is raised before the request, and onFailure lowers it again so that a failed page
        // is retried.
        storeOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getListData();

        });

        // Rows stay visible until page 1 arrives, because onSuccess clears storeList when page is
        // 1.
        swipeRefresh.setOnRefreshListener(() -> {

            page = 1;
            getListData();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The tapped order is stored in the field, and its device type picks the route: non-line
        // orders open StoreNewOrderDetailActivity and line orders open
        // StoreNewOrderLineDetailActivity. Both routes receive the order id under the key
        // "oderId".
        storeOrderListBean = storeList.get(position);
        //点击订单跳转对应的订单详情
        if(!DeviceTypeInitialize.isLine(storeOrderListBean.getDeviceType())) {

            ARouter.getInstance().build("/moduleStoreMine/StoreNewOrderDetailActivity")
                    .withString("oderId", storeOrderListBean.getOrderid())
                    .navigation();
        }else{
            ARouter.getInstance().build("/moduleStoreMine/StoreNewOrderLineDetailActivity")
                    .withString("oderId", storeOrderListBean.getOrderid())
                    .navigation();
        }

    }

    private void getListData() {
        final int seq = ++requestSeq;
        // Filters that no event has set yet are passed as null or empty. The first, fourteenth and
        // fifteenth arguments are always empty strings.
        NetWorkManager.getApiUrl().getMyOrders("", orderId, state, isActivity,
                startTime, endTime, refundTime, refundEndTime,
                payTime, payEndTime, "", choiceDeviceType,
                isRefund, "", storeName, page + "", per_page)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<BaseListBean<StoreOrderListBean>>(getActivity(), false) {

                    @Override
                    public void onSuccess(BaseListBean<StoreOrderListBean> storeOrderListBeanBaseListBean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 replaces the rows, so a refresh or a filter change never mixes
                        // old and new results.
                        if (page == 1) {
                            storeList.clear();
                        }
                        loadingDialog.dismiss();
                        swipeRefresh.setRefreshing(false);
                        storeList.addAll(storeOrderListBeanBaseListBean.getList());
                        storeOrderAdapter.notifyDataSetChanged();
                        storeOrderAdapter.getLoadMoreModule().loadMoreComplete();
                        // Load-more stops only when page, as text, equals totalPages exactly, for
                        // example page 5 and "5".
                        if (String.valueOf(page).equals(storeOrderListBeanBaseListBean.getTotalPages())) {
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
                        // Returns page to the last page that loaded, for example from 3 to 2, so
                        // the next load-more asks for 3 again. Page 1 is left unchanged.
                        if (page > 1) {
                            page--;
                        }
                        storeOrderAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceScreenEvent event) {
        // The fragment's type and the event's type must both match, so each tab ignores the other
        // tab's filters. On this tab the event replaces every filter, including the state that
        // came from the arguments, and its getDiviceId value is used as the order id.
        if ("已完成".equals(type) && "已完成".equals(event.getType())) {
            page = 1;
            orderId = event.getDiviceId();
            startTime = event.getBeginOrder();
            endTime = event.getEndOrder();
            storeName = event.getStoreName();
            state = event.getState();
            isActivity = event.getIsActivity();
            isRefund = event.getIsRefund();
            refundTime = event.getRefundTime();
            refundEndTime = event.getRefundEndTime();
            payTime = event.getPayTime();
            payEndTime = event.getPayEndTime();
            choiceDeviceType = event.getStoreType();
            // The spinner is turned on before the request, and the current request's callbacks
            // turn it off.
            swipeRefresh.setRefreshing(true);
            getListData();
        } else if ("进行中".equals(type) && "进行中".equals(event.getType())) {
            // The "进行中" tab takes only the order id, the time range and the store name. The state,
            // refund, pay, activity and device-type filters keep their earlier values.
            page = 1;
            orderId = event.getDiviceId();
            startTime = event.getBeginOrder();
            endTime = event.getEndOrder();
            storeName = event.getStoreName();
            swipeRefresh.setRefreshing(true);
            getListData();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so filter events keep reaching this fragment until it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
