/*
 * Lists a child agent's device tasks page by page, either offline tasks or revenue tasks as set by
 * the type extra, and shows a total above the list. The type decides the title and which pair of
 * requests runs: a list request that fills leavaListBeans and a count request that sets the total
 * text. Pull-to-refresh resets to page one and reruns the pair, and load-more advances the page
 * and reruns it too. Both list loaders share one sequence counter, so a reply from a superseded
 * request is ignored. Tapping a row opens that row's store details.
 */
package com.obrador.module_assets_statistics;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.TaskLeavaListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_assets_statistics.adapter.TaskAgentDetailListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TaskAgentDetailActivity extends BaseListViewActivity {


    private TitleView mTitle;
    private TextView mTask_choose_statics;
    private SwipeRefreshLayout mSwipe;
    private RecyclerView mRecycler;
    private String storeName, storePhone, deviceId;
    private String childAgentId;
    /**
     * Read once from the intent in initView; only "1" and "2" set a title or start requests, and
     * any other value leaves the list unloaded.
     */
    private String type;//1离场 2收益
    /**
     * Shared by getLeaveData and getRevenueData; each call takes the next number, and only the
     * reply matching the newest number is applied.
     */
    private int requestSeq;
    TaskAgentDetailListAdapter listAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_agent_detail;
    }

    @Override
    public void initView() {
        mTitle = (TitleView) f(R.id.title_view);
        mTask_choose_statics = (TextView) f(R.id.task_choose_statics);
        mSwipe = (SwipeRefreshLayout) f(R.id.swipe);
        mRecycler = (RecyclerView) f(R.id.recycler);

        childAgentId = getIntent().getStringExtra("childAgentId");
        type = getIntent().getStringExtra("type");
        // The titles read "device offline tasks" for "1" and "device revenue tasks" for "2".
        switch (type) {
            case "1":
                mTitle.setMidText("设备离线任务");
                break;
            case "2":
                mTitle.setMidText("设备收益任务");
                break;
        }

    }

    @Override
    public void initData() {
        // Each type fetches its list page and its total together.
        switch (type) {
            case "1":
                getLeaveData();
                getdeviceLeaveCount();
                break;
            case "2":
                getRevenueData();
                getdeviceRevenueCount();
                break;
        }
    }


    @Override
    public void initListener() {
        back(mTitle);

        // Needs listAdapter, which bindData creates. The position indexes leavaListBeans, the
        // adapter's own list, so it yields the tapped row's store id.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/moduleStoreSearch/StoreDetailsActivity")
                    .withString("storeId", leavaListBeans.get(position).getStoreid())
                    .withString("childUserId", childAgentId)
                    .withString("from", "agent")
                    .navigation();
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page one so the coming reply clears the list before adding rows.
                page = 1;
                initData();
            }
        });
        // The total is requested again with each new page, though only the list request uses page.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            switch (type) {
                case "1":
                    getLeaveData();
                    getdeviceLeaveCount();
                    break;
                case "2":
                    getRevenueData();
                    getdeviceRevenueCount();
                    break;
            }
        });
    }

    @Override
    public void bindData() {
        // The adapter shares leavaListBeans, so the loaders change that list and then notify. The
        // empty view appears while the list has no rows.
        listAdapter = new TaskAgentDetailListAdapter(R.layout.item_task_agent_detail_list, leavaListBeans, this, type);
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listAdapter.setAnimationEnable(true);
        mRecycler.setAdapter(listAdapter);
        listAdapter.setEmptyView(R.layout.empty_data);
    }


    List<TaskLeavaListBean> leavaListBeans = new ArrayList<>();

    private void getLeaveData() {
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getdeviceLeaveList(childAgentId, storeName, storePhone, deviceId, page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<TaskLeavaListBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<TaskLeavaListBean> model) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A first page replaces the rows and later pages append, so refreshing
                        // while on page 3 clears the list and reloads from page 1.
                        if (page == 1) {
                            leavaListBeans.clear();
                        }

                        leavaListBeans.addAll(model.getList());
                        listAdapter.notifyDataSetChanged();
                        mSwipe.setRefreshing(false);
                        listAdapter.getLoadMoreModule().loadMoreComplete();
                        // The current page is compared as text with the total page count; when
                        // they are equal this is the last page and load-more is switched off.
                        if (String.valueOf(page).equals(model.getTotalPages())) {
                            listAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        mSwipe.setRefreshing(false);
                        // A failed load-more steps page back, so page 4 failing returns to 3 and
                        // the next scroll retries page 4; a failed page one stays at 1 and keeps
                        // the rows shown.
                        if (page > 1) {
                            page--;
                            listAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });

    }

    private void getRevenueData() {
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getRevenueTaskList(childAgentId, storeName, storePhone, deviceId, page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<TaskLeavaListBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<TaskLeavaListBean> model) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Same page handling as getLeaveData, but on the revenue endpoint.
                        if (page == 1) {
                            leavaListBeans.clear();
                        }

                        leavaListBeans.addAll(model.getList());
                        listAdapter.notifyDataSetChanged();
                        mSwipe.setRefreshing(false);
                        listAdapter.getLoadMoreModule().loadMoreComplete();
                        if (String.valueOf(page).equals(model.getTotalPages())) {
                            listAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        mSwipe.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            listAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });

    }

    private void getdeviceLeaveCount() {
        // The count ignores the page and sends empty strings for the other three arguments; its
        // reply is not sequence-checked, so the last reply to arrive sets the text.
        NetWorkManager.getApiUrl().getdeviceLeaveCount(childAgentId, "", "", "")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String model) {
                        // Shows "offline devices total:" followed by the returned string.
                        mTask_choose_statics.setText(String.format("离线设备总计：%s", model));
                    }
                });
    }

    private void getdeviceRevenueCount(){
        NetWorkManager.getApiUrl().getdeviceRevenueCount(childAgentId, "", "", "")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String model) {
                        // Shows "devices total:" followed by the returned string.
                        mTask_choose_statics.setText(String.format("设备总计：%s", model));
                    }
                });
    }

}
