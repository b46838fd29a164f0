/*
 * Lists one store's line-class devices one page at a time under the same summary header, and a tap
 * opens the store's order list for that device. deviceType starts as a comma-joined list of every
 * code that DeviceTypeInitialize treats as line, and beginorder and endorder start unset. A
 * DeviceScreenEvent of type "lines" replaces all three and empties the list. Both the header
 * request and the list request are filtered by these values. onResume and pull-to-refresh clear
 * the rows and reload the header and page 1, load-more fetches the next page, and requestSeq keeps
 * only the newest list result.
 */
package com.obrador.module_store_mine.fragment;

import android.widget.LinearLayout;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_common_ui.initialize.DeviceConvertBean;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.view.ChatView;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.DeploedDetailListBean;
import com.obrador.lib_network.bean.DeployedDetailHeadBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.activity.StoreOrderListActivity;
import com.obrador.module_store_mine.adapter.LineAdapter;
import com.obrador.module_store_mine.eventbean.DeviceScreenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线材类设备列表
 */
public class DeployLineFragment extends BaseListFragment {
    private LineAdapter storeDeployAdapter;
    private String storeId;
    String from = "";
    private View headerView;
    private ChatView chatView;
    /**
     * Handed to the adapter in bindData and only ever cleared or appended to afterwards, each time
     * followed by notifyDataSetChanged.
     */
    private List<DeploedDetailListBean> storeList = new ArrayList<>();
    private String deviceType = "";
    /**
     * Range bounds taken from the filter event. They stay null until a "lines" event arrives and
     * are passed to both requests unchanged.
     */
    private String beginorder;
    private String endorder;
    private String childUserId;
    private String businessId;
    /**
     * Raised by every list request so that callbacks from superseded requests can recognise
     * themselves and return early.
     */
    private int requestSeq;

    /**
     * The four values are stored in the arguments Bundle, and initView reads them back under the
     * same keys.
     */
    public static Fragment newInstance(String storeId, String childUserId, String businessId,String from) {
        DeployLineFragment deployFragment = new DeployLineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("childUserId", childUserId);
        bundle.putString("businessId", businessId);
        bundle.putString("from",from);
        deployFragment.setArguments(bundle);
        return deployFragment;
    }



    @Override
    protected Object getContentLayout() {
        return super.getContentLayout();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Guards against registering the same subscriber twice when the view is created again,
        // which EventBus would refuse.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Assumes arguments are present, which holds for fragments created through newInstance.
        storeId = getArguments().getString("storeId");
        from = getArguments().getString("from");
        childUserId = getArguments().getString("childUserId");
        businessId = getArguments().getString("businessId");
        // It appends to deviceType, so it runs only while deviceType is empty: a recreated view
        // keeps the built list or the filter an event set.
        if (TextUtils.isEmpty(deviceType)) {
            getlineList();
        }
    }

    /**
     * Appends each code that isLine accepts, followed by a comma, so codes x and y give "x,y,". It
     * never clears deviceType first.
     */
    private void getlineList() {
        List<DeviceConvertBean> deviceConvertBeanList=  DeviceTypeInitialize.getDeviceConvertBeanList();
        for (int i = 0; i < deviceConvertBeanList.size(); i++) {
            if(DeviceTypeInitialize.isLine(deviceConvertBeanList.get(i).getCode())){
                deviceType=deviceType+deviceConvertBeanList.get(i).getCode()+",";
            }
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        // The adapter gets storeList itself, so changes made to storeList followed by a notify
        // call are what redraw the rows.
        storeDeployAdapter = new LineAdapter(R.layout.item_line, storeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        storeDeployAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(storeDeployAdapter);
        // Kept in headerView so that initHeadData can fill it, which means a header response must
        // not be handled before bindData has run.
        headerView = getLayoutInflater().inflate(R.layout.head_store_deploy, null);
        storeDeployAdapter.addHeaderView(headerView, -1, LinearLayout.VERTICAL);
        storeDeployAdapter.setOnItemClickListener(this);
    }

    /**
     * Money fields go through MoneyConvertUtils.toYuan. Order counts and refunds are shown as
     * returned.
     */
    private void initHeadData(DeployedDetailHeadBean bean) {
        TextView allIncome = headerView.findViewById(R.id.detail_all_income);//累计收入
        TextView alllOrder = headerView.findViewById(R.id.detail_all_order);//累计订单
        TextView todayIncome = headerView.findViewById(R.id.detail_today_income);//今日应收
        TextView todayOrder = headerView.findViewById(R.id.detail_today_order);
        TextView yestodayIncome = headerView.findViewById(R.id.detail_yesterday_income);//昨日应收
        TextView yestodayOrder = headerView.findViewById(R.id.detail_yesterday_order);//昨日订单
        TextView allRefund = headerView.findViewById(R.id.detail_all_refund);//累计退款
        TextView yesRefund = headerView.findViewById(R.id.detail_yesterday_refund);//昨日退款
        TextView monthIncome = headerView.findViewById(R.id.detail_lastmonth_relPay);//月应收
        TextView monthOrder = headerView.findViewById(R.id.detail_lastmonth_order);//月订单

        allIncome.setText(MoneyConvertUtils.toYuan(bean.getSumRelPay()));
        alllOrder.setText(bean.getSuccessOrder());
        todayIncome.setText(MoneyConvertUtils.toYuan(bean.getTodayRelPay()));
        todayOrder.setText(bean.getTodaySuccessOrder());
        yestodayIncome.setText(MoneyConvertUtils.toYuan(bean.getYesterdayRelPay()));
        yestodayOrder.setText(bean.getYesterdaySuccessOrder());
        monthIncome.setText(MoneyConvertUtils.toYuan(bean.getLastMonthRelPay()));
        monthOrder.setText(bean.getLastMonthSuccessOrder());
        allRefund.setText(bean.getSumRefund());
        yesRefund.setText(bean.getYesterdayRefund());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume empties the list and reloads page 1 and the header. The null check covers a
        // resume before bindData.
        page = 1;
        storeList.clear();
        if (storeDeployAdapter != null) {
            storeDeployAdapter.notifyDataSetChanged();
        }
        getHeadData();
        getListData();
    }

    @Override
    protected void initListener() {
        // This refresh clears storeList before it fetches. onSuccess depends on that, because it
        // only appends and never clears for page 1.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            storeList.clear();
            storeDeployAdapter.notifyDataSetChanged();
            getHeadData();
            getListData();
        });
        // Uses the adapter from bindData. onFailure lowers page again, so the page that failed is
        // the one retried.
        storeDeployAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getListData();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // Every tap opens StoreOrderListActivity with deviceType fixed to "2" instead of the row's
        // own type, and the device is identified by its deviceId.
        Intent intent = new Intent(getContext(), StoreOrderListActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("childUserId", childUserId);
        intent.putExtra("businessId", businessId);
        intent.putExtra("deviceId", storeList.get(position).getDeviceId());
        intent.putExtra("deviceType", "2");
        startActivity(intent);

    }

    /**
     * Sends the same deviceType and range as the list request. Its result is not checked against
     * requestSeq and is drawn as it arrives.
     */
    private void getHeadData() {
        NetWorkManager.getApiUrl().getDeployedDetailHead(storeId, deviceType,businessId, beginorder, endorder)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new CusObserver<DeployedDetailHeadBean>(getContext(), false) {
                    @Override
                    public void onSuccess(DeployedDetailHeadBean deployedDetailHeadBean) {
                        initHeadData(deployedDetailHeadBean);
                    }
                });

    }

    private void getListData() {
        // Captured by the callbacks. If a newer request starts before this one answers, requestSeq
        // moves past seq and this reply is ignored.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getDeployedDetailList(storeId,businessId,
                deviceType, beginorder, endorder, page + "", per_page)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new CusObserver<BaseListBean<DeploedDetailListBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(BaseListBean<DeploedDetailListBean> deployedDetailListBeanBaseListBean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Only appends. Page 1 still starts empty, because onResume, refresh and
                        // the filter event all clear storeList whenever they reset page to 1.
                        storeList.addAll(deployedDetailListBeanBaseListBean.getList());
                        storeDeployAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        storeDeployAdapter.getLoadMoreModule().loadMoreComplete();
                        // An exact string match between page and totalPages, such as 2 and "2",
                        // switches load-more off. Any other value keeps it on.
                        if (String.valueOf(page).equals(deployedDetailListBeanBaseListBean.getTotalPages())) {
                            storeDeployAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        // Takes back the load-more increment so that the next load-more asks for
                        // the same page again. For example, a failed page 3 returns page to 2.
                        if (page > 1) {
                            page--;
                        }
                        storeDeployAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceScreenEvent event) {
        // Only "lines" events apply. The handler clears the rows at once and swaps in the event's
        // codes and range, but sends no request, so the data reloads on the next resume, refresh
        // or load-more.
        if ("lines".equals(event.getType())) {
            page = 1;
            storeList.clear();
            storeDeployAdapter.notifyDataSetChanged();
            deviceType = event.getDiviceId();
            beginorder = event.getBeginOrder();
            endorder = event.getEndOrder();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so events keep arriving until the fragment itself is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
