/*
 * Lists purchase device statistics for an agent, a user and an optional date range, and lets the
 * user change that filter on a separate screen. initData starts with the logged-in user's agent id
 * and user id and empty dates, then fetches. The title bar's right action passes the current
 * filter to PurchaseDeviceScreenActivity under request code 1. A RESULT_OK reply replaces all five
 * filter fields and fetches again. Each fetch replaces the list contents in place, because the
 * adapter was built over that same list object.
 */
package com.obrador.module_purchase.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.PurchaseDeviceBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_purchase.R;
import com.obrador.module_purchase.adapter.PurchaseDeivceAdapter;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDeviceActivity extends BaseActivity {
    TitleView title_view;
    private String agentId;
    private String userId;
    PurchaseDeivceAdapter purchaseDeivceAdapter;
    /**
     * Shared with the adapter, so updates must change this list in place rather than assign a new
     * one.
     */
    List<PurchaseDeviceBean> purchaseDeviceBeanList = new ArrayList<>();
    RecyclerView purchase_device;
    /**
     * Sent unchanged in every request, and empty until the filter screen returns values.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Only carried to and from the filter screen so it can show the current agent label; it is not
     * sent in the request.
     */
    private String agentName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchace_device_detail;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        purchase_device = f(R.id.purchase_device);

    }

    @Override
    public void bindData() {
        purchaseDeivceAdapter = new PurchaseDeivceAdapter(R.layout.item_purchase_detail, purchaseDeviceBeanList);
        purchase_device.setLayoutManager(new LinearLayoutManager(this));
        purchaseDeivceAdapter.setAnimationEnable(true);
        purchase_device.setAdapter(purchaseDeivceAdapter);
        purchaseDeivceAdapter.setEmptyView(R.layout.empty_layout);

    }

    @Override
    public void initData() {
        // Reads the logged-in user's agent info, so that info has to be present before the first
        // fetch.
        agentId = UserManager.getInstance(this).getUser().getAgentInfo().getAgentId();
        userId = String.valueOf(UserManager.getInstance(this).getUser().getUserId());
        getOrderStatisticsData();
    }

    @Override
    public void initListener() {
        back(title_view);
        title_view.setRightTextOnClickListener(v -> {
            Intent intent = new Intent(this, PurchaseDeviceScreenActivity.class);
            intent.putExtra("agentName", agentName);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putExtra("agentId", agentId);
            intent.putExtra("userId", userId);
            startActivityForResult(intent, 1);
        });

    }

    private void getOrderStatisticsData() {
        NetWorkManager.getApiUrl().getOrderStatisticsData(Constans.BASE_PURCHASE_URL + "order/getOrderStatisticsData", agentId, userId, startTime, endTime)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<PurchaseDeviceBean>>(this) {
                    @Override
                    public void onSuccess(List<PurchaseDeviceBean> bean) {
                        // Clearing and then adding makes the response fully replace earlier
                        // results, so an empty response leaves the adapter showing its empty view.
                        purchaseDeviceBeanList.clear();
                        purchaseDeviceBeanList.addAll(bean);
                        purchaseDeivceAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as closing the filter screen without confirming or resetting,
        // keeps the current filter and skips the refetch.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                agentId = data.getStringExtra("agentId");
                userId = data.getStringExtra("userId");
                agentName = data.getStringExtra("agentName");
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                getOrderStatisticsData();
            }
        }
    }
}
