/*
 * Shows one agent's device tasks as a paged, refreshable list, either offline tasks or revenue
 * tasks depending on the "type" extra, with a total count above the list. Each load, whether from
 * initData, a swipe refresh or a load-more, sends a list request and a count request for that
 * type. The shared page counter decides whether a list response replaces or extends
 * leavaListBeans, and requestSeq lets only the newest list request touch the screen. bindData must
 * create the adapter before initListener attaches listeners to it.
 */
package com.obrador.module_assets_statistics;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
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

/**
 * 服务商任务子页-代理商维度任务详情
 */
public class TaskListDetailActivity extends BaseListViewActivity {

    private TitleView mTitle;
    private TextView mTask_choose_statics;
    private SwipeRefreshLayout mSwipe;
    private RecyclerView mRecycler;
    TaskAgentDetailListAdapter listAdapter;
    /**
     * Rows shown by the adapter, cleared on a first page and appended to on later pages; item
     * clicks read the store id from here by position.
     */
    List<TaskLeavaListBean>leavaListBeans =new ArrayList<>();
    private String childAgentId;
    private String type;
    private String storeName,storePhone,deviceId;
    /**
     * Raised by each list request, and a response whose captured number no longer matches is
     * dropped. Example: a load-more sends request 3, then a swipe sends 4; when 3 returns it is
     * ignored, so its rows are not added to the refreshed list.
     */
    private int requestSeq;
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
        childAgentId= getIntent().getStringExtra("childAgentId");//代理商ID
        type= getIntent().getStringExtra("type");//页面类型 1 代表离线详情页面，2代表收益详情页面
        // The extra must be present, since switching on a null String throws. Values other than
        // "1" and "2" leave the title unset and, in initData, send no request.
        switch (type){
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
        // Clearing and notifying first makes the old rows disappear at once. page is not reset
        // here, so a caller wanting a fresh list sets page to 1 first, as the refresh listener
        // does.
        leavaListBeans.clear();
        if (listAdapter!=null){
            listAdapter.notifyDataSetChanged();
        }
        switch (type){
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
        // Needs listAdapter to exist already, that is, bindData must have run. Opens the tapped
        // row's store, passing this agent's id and "agent" as the origin.
        listAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/moduleStoreSearch/StoreDetailsActivity")
                .withString("storeId", leavaListBeans.get(position).getStoreid()).withString("childUserId",childAgentId)
                .withString("from","agent")
                .navigation());

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }
        });
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request because the success handlers read it to choose
                // between clearing and appending; a refresh resets it to 1 and a failure lowers it.
                page+=1;
                switch (type){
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
        });

    }

    @Override
    public void bindData() {
        listAdapter = new TaskAgentDetailListAdapter(R.layout.item_task_agent_detail_list,leavaListBeans,this,type);
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listAdapter.setAnimationEnable(true);
        mRecycler.setAdapter(listAdapter);
        listAdapter.setEmptyView(R.layout.empty_data);

    }

    private void getLeaveData() {
        // Captures this request's number so the callbacks can tell whether a newer list request
        // has been sent since.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getdeviceLeaveList(childAgentId,storeName,storePhone,deviceId,page+"",per_page).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<BaseListBean<TaskLeavaListBean>>(this,false) {
            @Override
            public void onSuccess(BaseListBean<TaskLeavaListBean> bean) {
                if (seq != requestSeq) {
                    return;
                }
                // Page 1 replaces the rows (first load or refresh); any later page goes under the
                // existing ones.
                if (page==1){
                    leavaListBeans.clear();
                }
                leavaListBeans.addAll(bean.getList());
                listAdapter.notifyDataSetChanged();
                // The spinner and the load-more footer are both settled here, because the same
                // handler serves refresh and load-more.
                mSwipe.setRefreshing(false);
                listAdapter.getLoadMoreModule().loadMoreComplete();
                // The page number as text is compared with the reported page total. For example,
                // loading page 3 when the total is "3" ends load-more.
                if (String.valueOf(page).equals(bean.getTotalPages())){
                    listAdapter.getLoadMoreModule().loadMoreEnd();
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                listFailed(seq);
            }
        });
    }

    private void getRevenueData() {
        // Same flow as getLeaveData against the revenue list; it shares requestSeq and page, so
        // either kind of request supersedes the other.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getRevenueTaskList(childAgentId,storeName,storePhone,deviceId,page+"",per_page).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<BaseListBean<TaskLeavaListBean>>(this,false) {
            @Override
            public void onSuccess(BaseListBean<TaskLeavaListBean> bean) {
                if (seq != requestSeq) {
                    return;
                }
                if (page==1){
                    leavaListBeans.clear();
                }
                leavaListBeans.addAll(bean.getList());
                listAdapter.notifyDataSetChanged();
                mSwipe.setRefreshing(false);
                listAdapter.getLoadMoreModule().loadMoreComplete();
                if (String.valueOf(page).equals(bean.getTotalPages())){
                    listAdapter.getLoadMoreModule().loadMoreEnd();
                }


            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                listFailed(seq);
            }
        });
    }

    /** A failed list request (unless a newer one was sent) stops the spinner and undoes a later page. */
    private void listFailed(int seq) {
        if (seq != requestSeq) {
            return;
        }
        mSwipe.setRefreshing(false);
        // Page 1 has nothing to undo. A later page was raised in onLoadMore, so lowering it makes
        // the next scroll ask for the same page: a failed page 3 leaves page at 2, and the retry
        // requests 3.
        if (page > 1) {
            page--;
            listAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void getdeviceLeaveCount() {
        NetWorkManager.getApiUrl().getdeviceLeaveCount(childAgentId,"","","").compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<String>(this,false) {
            @Override
            public void onSuccess(String bean) {
                mTask_choose_statics.setText(String.format("离线设备总计：%s",bean));

            }
        });
    }


    private void getdeviceRevenueCount() {
        NetWorkManager.getApiUrl().getdeviceRevenueCount(childAgentId,"","","").compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<String>(this,false) {
            @Override
            public void onSuccess(String bean) {
                mTask_choose_statics.setText(String.format("设备总计：%s",bean));

            }
        });
    }


}
