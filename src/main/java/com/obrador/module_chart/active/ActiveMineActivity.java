/*
 * Shows the user's devices in one activity, named by the "activityId" extra, under a header that
 * sums up the reward, the device count and the condition. Each reply fills the header from its
 * first item and appends that item's devices, paging through refresh and load-more. The screen
 * button opens ActiveMineScreenActivity, and on an OK result its three filter values replace the
 * current ones and the list reloads from page 1. Tapping a device opens ActiveOrderActivity with
 * that device and the activity id.
 */
package com.obrador.module_chart.active;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.utils.StatusBarUtil;
import com.obrador.lib_network.bean.ActiveMineBean;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_chart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动
 */
public class ActiveMineActivity extends BaseListViewActivity {


    RecyclerView recycler;
    ImageView back;
    TextView screen;
    SwipeRefreshLayout swipeRefresh;
    ActiveMineAdapter activeMineAdapter;
    List<ActiveMineBean.ActivityDevicesBean> activeMineBeans = new ArrayList<>();
    ViewStub viewstub;
    TextView active_detail_time;
    TextView active_detail_cont;
    private View headerView;
    private View footerview;
    private TextView active_detail_term;

    /**
     * Filter values sent with every request; these defaults hold until the screening activity
     * returns new ones.
     */
    private String hasMeetConditions = "2";
    private String deviceSortRole = "2";
    private String deviceId = "";
    private int requestSeq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_mine;
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
        recycler = f(R.id.recycler);
        back = f(R.id.back);
        screen = f(R.id.screen);
        swipeRefresh = f(R.id.swipe);
        viewstub = f(R.id.viewstub);
        active_detail_time = f(R.id.active_detail_time);
        active_detail_cont = f(R.id.active_detail_cont);
        loadingDialog.show();

    }

    @Override
    public void bindData() {
        activeMineAdapter = new ActiveMineAdapter(R.layout.item_active_device, activeMineBeans);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(activeMineAdapter);
        // The header and footer are inflated without a parent, and the adapter becomes their owner
        // when they are added.
        headerView = getLayoutInflater().inflate(R.layout.head_active_mine, null);
        footerview = getLayoutInflater().inflate(R.layout.footerview, null);
        activeMineAdapter.addHeaderView(headerView);
        activeMineAdapter.addFooterView(footerview);
        // Points these fields at the header's views instead of the activity layout's, so the
        // summary text lands in the list header.
        active_detail_time = headerView.findViewById(R.id.active_detail_time);
        active_detail_cont = headerView.findViewById(R.id.active_detail_cont);
        active_detail_term = headerView.findViewById(R.id.active_detail_term);
    }

    @Override
    public void initData() {
        getMyActivityInfo();
    }

    @Override
    public void initListener() {
        back.setOnClickListener(view -> finish());
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getMyActivityInfo();
        });
        activeMineAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getMyActivityInfo();
        });
        activeMineAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(ActiveMineActivity.this, ActiveOrderActivity.class);
            intent.putExtra("deviceId", activeMineBeans.get(position).getDeviceId());
            intent.putExtra("activityId", getIntent().getStringExtra("activityId"));
            startActivity(intent);
        });

        screen.setOnClickListener(view -> {
            Intent intent = new Intent(ActiveMineActivity.this, ActiveMineScreenActivity.class);
            intent.putExtra("hasMeetConditions", hasMeetConditions);
            intent.putExtra("deviceSortRole", deviceSortRole);
            intent.putExtra("deviceId", deviceId);
            // Request code 1 is the code onActivityResult checks before applying the returned
            // filters.
            startActivityForResult(intent, 1);


        });

    }

    private void getMyActivityInfo() {
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl()
                .getMyActivityInfo(getIntent().getStringExtra("activityId"), hasMeetConditions, deviceSortRole, deviceId, "" + page, per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<ActiveMineBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<ActiveMineBean> baseListInfoBean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (page == 1) {
                            activeMineBeans.clear();
                        }
                        // The summary rows come from the first item of each reply, so every page
                        // rewrites them.
                        if (baseListInfoBean.getList().size() != 0) {
                            active_detail_time.setText(baseListInfoBean.getList().get(0).getAgentReward());
                            active_detail_cont.setText(baseListInfoBean.getList().get(0).getActivityDeviceNum() + "个");
                            active_detail_term.setText(baseListInfoBean.getList().get(0).getActivityCondition());
                        }
                        // Only the first item's device list is added; any further items in the
                        // reply are not shown.
                        if (baseListInfoBean.getList().size() != 0 && baseListInfoBean.getList().get(0) != null) {
                            // An empty device list shows the empty-state stub and drops the
                            // footer; a non-empty list hides the stub and restores the footer.
                            activeMineBeans.addAll(baseListInfoBean.getList().get(0).getActivityDevices());
                            // Counts all rows gathered so far, so an empty later page does not
                            // bring the stub back while earlier rows remain.
                            if (activeMineBeans.size() == 0) {
                                viewstub.setVisibility(View.VISIBLE);
                                activeMineAdapter.removeFooterView(footerview);
                            } else {
                                viewstub.setVisibility(View.GONE);
                                // getParent is null only while the footer is detached, so it is
                                // added again without appearing twice.
                                if (footerview.getParent() == null) {
                                    activeMineAdapter.addFooterView(footerview);
                                }
                            }
                        }
                        loadingDialog.dismiss();
                        swipeRefresh.setRefreshing(false);
                        activeMineAdapter.getLoadMoreModule().loadMoreComplete();
                        activeMineAdapter.notifyDataSetChanged();
                        // Compares page with the string totalPages. For example, page 4 against
                        // "4" switches load-more off.
                        if (TextUtils.equals(page + "", baseListInfoBean.getTotalPages())) {
                            activeMineAdapter.getLoadMoreModule().loadMoreEnd();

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
                        // Only a failed load-more steps back and reports a load-more failure; a
                        // failed first page or refresh leaves page at 1.
                        if (page > 1) {
                            page--;
                            activeMineAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        // With no rows to show after a failure, the empty-state stub is made
                        // visible.
                        if (activeMineBeans.size() == 0) {
                            viewstub.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for request code 1; a cancelled screen leaves the filters and
        // the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            page = 1;
            loadingDialog.show();
            hasMeetConditions = data.getStringExtra("hasMeetConditions");
            deviceSortRole = data.getStringExtra("deviceSortRole");
            deviceId = data.getStringExtra("deviceId");
            getMyActivityInfo();
        }
    }
}
