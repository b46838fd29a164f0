/*
 * Shows one store's deployed devices that are not line-class, one page at a time under a summary
 * header, and opens a device screen when a row is tapped. initView reads the arguments that
 * newInstance stored. It also builds deviceType once, as a comma-joined list of every device code
 * that DeviceTypeInitialize does not treat as line. That string filters both the header request
 * and the list request. onResume and pull-to-refresh go back to page 1 and fetch both, while
 * load-more fetches the next page. A DeviceScreenEvent of type "device" replaces the filter for
 * the next fetch, and requestSeq lets only the newest list request change the screen.
 */
package com.obrador.module_store_mine.fragment;

import android.widget.LinearLayout;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_common_ui.initialize.DeviceConvertBean;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.DeploedDetailListBean;
import com.obrador.lib_network.bean.DeployedDetailHeadBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.adapter.StoreDeployAdapter;
import com.obrador.module_store_mine.eventbean.DeviceScreenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeployDeivceFragment extends BaseListFragment<DeploedDetailListBean> {

    private StoreDeployAdapter storeDeployAdapter;
    private View headerView;
    private String storeId;
    /**
     * The same list object goes to the adapter in bindData. After that it is only cleared and
     * appended to, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<DeploedDetailListBean> storeList = new ArrayList<>();
    /**
     * Comma-separated device codes sent as the filter. Empty means the list has not been built
     * yet, which is what initView and onResume test before they call getstorageList.
     */
    private String deviceType = "";
    private String childUserId;
    private String businessId;
    private String from = "";
    /**
     * Raised by every list request. A callback whose captured number no longer matches belongs to
     * a superseded request and is ignored.
     */
    private int requestSeq;

    /**
     * The values go into a Bundle so they stay with the fragment's arguments. initView reads them
     * back under the same four keys.
     */
    public static Fragment newInstance(String storeId, String childUserId, String businessId, String from) {
        DeployDeivceFragment deployFragment = new DeployDeivceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("childUserId", childUserId);
        bundle.putString("businessId", businessId);
        bundle.putString("from",from);
        deployFragment.setArguments(bundle);
        return deployFragment;
    }



    /**
     * Appends and never resets, which is why both callers first check that deviceType is empty.
     * Each non-line code gets a trailing comma, so codes x and y give "x,y,".
     */
    private void getstorageList() {
        List<DeviceConvertBean> deviceConvertBeanList=  DeviceTypeInitialize.getDeviceConvertBeanList();
        for (int i = 0; i < deviceConvertBeanList.size(); i++) {
            if(!DeviceTypeInitialize.isLine(deviceConvertBeanList.get(i).getCode())){
                deviceType=deviceType+deviceConvertBeanList.get(i).getCode()+",";
            }
        }
    }

    @Override
    protected Object getContentLayout() {
        return super.getContentLayout();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (TextUtils.isEmpty(deviceType)) {
            getstorageList();
        }
        // The isRegistered check keeps a second initView, for a recreated view, from registering
        // the same subscriber twice, which EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments() is dereferenced without a check, so the fragment has to be created
        // through newInstance or be given the same keys some other way.
        storeId = getArguments().getString("storeId");
        from = getArguments().getString("from");
        childUserId = getArguments().getString("childUserId");
        businessId = getArguments().getString("businessId");
    }

    @Override
    protected void bindData() {
        super.bindData();
        // The adapter gets storeList itself, so the list on screen changes through clear and
        // addAll on that object followed by a notify call.
        storeDeployAdapter = new StoreDeployAdapter(R.layout.item_deploy, storeList, storeId, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        storeDeployAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(storeDeployAdapter);
        // The header is inflated with no parent and kept in headerView so that initHeadData can
        // fill it whenever a summary arrives. bindData therefore has to run before any header
        // response is handled.
        headerView = getLayoutInflater().inflate(R.layout.head_store_deploy, null);
        storeDeployAdapter.addHeaderView(headerView, -1, LinearLayout.VERTICAL);
        storeDeployAdapter.setOnItemClickListener(this);
    }

    /**
     * Amount fields are passed through MoneyConvertUtils.toYuan. The order counts and the two
     * refund fields are set exactly as the bean returns them.
     */
    private void initHeadData(DeployedDetailHeadBean bean) {

        TextView allIncome = headerView.findViewById(R.id.detail_all_income);//累计收入
        TextView alllOrder = headerView.findViewById(R.id.detail_all_order);//累计订单

        TextView todayIncome = headerView.findViewById(R.id.detail_today_income);//今日应收
        TextView todayOrder = headerView.findViewById(R.id.detail_today_order);
        TextView yestodayIncome = headerView.findViewById(R.id.detail_yesterday_income);//昨日应收
        TextView yestodayOrder = headerView.findViewById(R.id.detail_yesterday_order);//昨日订单

        TextView monthIncome = headerView.findViewById(R.id.detail_lastmonth_relPay);//月应收
        TextView monthOrder = headerView.findViewById(R.id.detail_lastmonth_order);//月订单

        TextView allRefund = headerView.findViewById(R.id.detail_all_refund);//累计退款
        TextView yesRefund = headerView.findViewById(R.id.detail_yesterday_refund);//昨日退款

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
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {
        // Refresh reloads the summary and page 1 but leaves storeList alone. onSuccess clears it
        // when page is 1, so the old rows stay visible until new rows arrive.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getHeadData();
                getListData();
            }
        });
        // Needs storeDeployAdapter from bindData. page is raised before the request and lowered
        // again in onFailure, so a page that failed is asked for again on the next load-more.
        storeDeployAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getListData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(deviceType)) {
            getstorageList();
        }
        // Every resume starts over at page 1 with an empty list. The null check covers a resume
        // that comes before bindData has created the adapter.
        page = 1;
        storeList.clear();
        if (storeDeployAdapter != null) {
            storeDeployAdapter.notifyDataSetChanged();
        }
        getHeadData();
        getListData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // Devices that isLw accepts and isLine rejects open DeviceDetailActivity, and every other
        // device opens DeviceActivity. Both routes get the same four extras, and position is used
        // directly as an index into storeList.
        if (DeviceTypeInitialize.isLw(storeList.get(position).getDeviceType()) && !DeviceTypeInitialize.isLine(storeList.get(position).getDeviceType())) {
            ARouter.getInstance().build("/moduleDeviceDetail/DeviceDetailActivity")
                    .withString("storeId", storeId)
                    .withString("childUserId", childUserId)
                    .withString("businessId", businessId)
                    .withString("deviceId", storeList.get(position).getDeviceId()).navigation();
        } else {
            ARouter.getInstance().build("/moduleDeviceDetail/DeviceActivity")
                    .withString("storeId", storeId)
                    .withString("childUserId", childUserId)
                    .withString("businessId", businessId)
                    .withString("deviceId", storeList.get(position).getDeviceId()).navigation();
        }
    }

    /**
     * The summary request ignores requestSeq, so each successful response is drawn into the header
     * in the order it arrives. The last two arguments are sent as empty strings.
     */
    private void getHeadData() {
        NetWorkManager.getApiUrl().getDeployedDetailHead(storeId, deviceType, businessId, "", "")
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<DeployedDetailHeadBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(DeployedDetailHeadBean deployedDetailHeadBean) {
                        initHeadData(deployedDetailHeadBean);
                    }
                });
    }

    private void getListData() {
        // Taken before the call and captured by both callbacks. For example, onResume sends 1 and
        // a pull-to-refresh then sends 2, so a late reply to 1 fails the check and is dropped.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getDeployedDetailList(storeId, businessId, deviceType, "",
                "", page + "", per_page)
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<BaseListBean<DeploedDetailListBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseListBean<DeploedDetailListBean> deployedDetailListBeanBaseListBean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A page-1 result replaces the rows instead of adding to them, which is
                        // what allows refresh and resume to skip clearing the list for a refresh.
                        if (page == 1) {
                            storeList.clear();
                        }
                        storeList.addAll(deployedDetailListBeanBaseListBean.getList());
                        storeDeployAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        storeDeployAdapter.getLoadMoreModule().loadMoreComplete();
                        // Loading ends only when page, as text, equals the reported totalPages
                        // string exactly, for example page 3 and "3". Any other value leaves
                        // load-more enabled.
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
                        // Undoes the increment made by load-more, so page again names the last
                        // page that loaded. For example, if page 4 fails, page returns to 3 and
                        // the next load-more asks for 4 again. Page 1 is left as it is.
                        if (page > 1) {
                            page--;
                        }
                        storeDeployAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Only events of type "device" apply. The handler sets the filter and resets page but sends no
     * request, so the new deviceType is first used by the next refresh, resume or load-more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceScreenEvent event) {
        if ("device".equals(event.getType())) {
            page = 1;
            deviceType = event.getDiviceId();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so events reach the fragment for its whole life,
        // including while its view is gone.
        EventBus.getDefault().unregister(this);
    }
}
