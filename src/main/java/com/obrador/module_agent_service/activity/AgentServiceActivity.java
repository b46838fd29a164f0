/*
 * Shows a paged, pull-to-refresh list of agents that can be filtered by name and sorted by one of
 * three keys, in either direction. Every reload goes through getListData, which sends the current
 * agentName, grade, relationLine, isbytime, page and per_page. onResume, pull-to-refresh and each
 * sort click reset page to 1, and load-more increments it. requestSeq numbers the calls so that
 * only the latest response touches the list. The filter screen returns agentName through
 * onActivityResult, which runs before onResume reloads, and list items route to the agent's store
 * page or statistics screen.
 */
package com.obrador.module_agent_service.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.view.ChatView;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.AgentServiceListBean;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_agent_service.R;
import com.obrador.module_agent_service.adapter.AgentServiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理管理
 */
public class AgentServiceActivity extends BaseListViewActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private TitleView mTitleView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recycler;
    /**
     * agentName comes back from the filter screen; grade and relationLine are not assigned in this
     * class and are sent as they stand.
     */
    private String agentName, grade, relationLine;
    private RadioGroup mAgent_service_rg;
    private RadioButton mAgent_service_time;
    private RadioButton mAgent_service_idle;
    private RadioButton mAgent_service_offline;
    private ImageView agent_service_time_img;
    private ImageView agent_service_idle_img;
    private ImageView agent_service_offline_img;
    private ImageView mAgent_service_add;
    private ChatView chatView;
    AgentServiceAdapter serviceAdapter;
    private List<AgentServiceListBean> agentList = new ArrayList<>();
    /**
     * Starts at "2", so the first tap on the time button switches to "1".
     */
    private String isbytime = "2";      //   1  时间升序    2   时间降序  3    闲置升序  4  闲置降序  5    私海升序  6   私海降序
    /**
     * Counts getListData calls; each call captures its value as seq.
     */
    private int requestSeq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_service;
    }

    @Override
    public void initView() {
        loadingDialog.show();
        mTitleView = (TitleView) f(R.id.title_view);
        swipeRefreshLayout = (SwipeRefreshLayout) f(R.id.swipe);
        recycler = (RecyclerView) f(R.id.recycler);
        mAgent_service_rg = (RadioGroup) f(R.id.agent_service_rg);
        mAgent_service_time = (RadioButton) f(R.id.agent_service_time);
        mAgent_service_idle = (RadioButton) f(R.id.agent_service_idle);
        mAgent_service_offline = (RadioButton) f(R.id.agent_service_offline);
        agent_service_time_img = (ImageView) f(R.id.agent_service_time_img);
        agent_service_idle_img = (ImageView) f(R.id.agent_service_idle_img);
        agent_service_offline_img = (ImageView) f(R.id.agent_service_offline_img);
        mAgent_service_add = (ImageView) f(R.id.agent_service_add);
        mAgent_service_add.setOnClickListener(this);
        mAgent_service_time.setOnClickListener(this);
        mAgent_service_idle.setOnClickListener(this);
        mAgent_service_offline.setOnClickListener(this);
        mAgent_service_rg.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        // The floating chat view lives for the whole screen and is torn down in onDestroy.
        chatView = new ChatView(this);
        chatView.show();
        chatView.setOnItemClickListener(() -> ARouter.getInstance().build("/moduleWebView/WebViewActivity").withString("url", "/business").navigation());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to the first page rebuilds the list from scratch, which also picks up a filter
        // or an added agent after returning from another screen.
        page = 1;
        getListData();
    }

    @Override
    public void initListener() {
        back(mTitleView);
        mTitleView.setRightTextOnClickListener(view -> {
            startActivityForResult(new Intent(this, AgentServiceScreenActivity.class), 1);
        });

        // serviceAdapter is created in bindData, so bindData has to run before this method.
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Item taps open the store page for this agent, passing both its agentId and its
            // userId.
            ARouter.getInstance().build("/moduleStoreMine/StoreMineActivity").withString("from", "agent").withString("agentid", agentList.get(position).getAgentId()).withString("user_id", agentList.get(position).getUserId()).navigation();
        });
        // Taps on a child view inside an item open that agent's statistics screen instead.
        serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, AgentServiceStaticsActivity.class);
            intent.putExtra("agentid", agentList.get(position).getAgentId());
            startActivity(intent);
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            getListData();
        });
        // page is advanced before the call, and onFailure steps it back if the load fails.
        serviceAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getListData();
        });

    }

    @Override
    public void bindData() {
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        serviceAdapter = new AgentServiceAdapter(R.layout.item_agent_service, agentList);
        recycler.setAdapter(serviceAdapter);
        serviceAdapter.setEmptyView(R.layout.empty_data);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.agent_service_add) {
            Intent intent = new Intent(this, AgentAddActivity.class);
            // Sends an empty user_id, where the detail screen's edit sends a real one; request
            // code 2 has no branch in onActivityResult, and the onResume reload refreshes the list
            // instead.
            intent.putExtra("user_id", "");
            startActivityForResult(intent, 2);
        } else if (v.getId() == R.id.agent_service_time) {
            // The button is already checked when its click handler runs, so each tap toggles
            // direction: from "1" it goes to "2" with the down icon, and from any other code,
            // including another button's, it goes to "1" with the up icon.
            if (mAgent_service_time.isChecked()) {
                if ("1".equals(isbytime)) {
                    isbytime = "2";
                    agent_service_time_img.setImageResource(R.mipmap.agent_sort_hover);

                } else {
                    isbytime = "1";
                    agent_service_time_img.setImageResource(R.mipmap.sort_up_hover);
                }
                page = 1;
                getListData();
            }
        } else if (v.getId() == R.id.agent_service_idle) {
            if (mAgent_service_idle.isChecked()) {

                // Same toggle as the time button, e.g. coming from "1" or "4" gives "3", and from
                // "3" gives "4".
                if ("3".equals(isbytime)) {
                    isbytime = "4";
                    agent_service_idle_img.setImageResource(R.mipmap.agent_sort_hover);

                } else {
                    isbytime = "3";
                    agent_service_idle_img.setImageResource(R.mipmap.sort_up_hover);

                }
                page = 1;
                getListData();
            }


        } else if (v.getId() == R.id.agent_service_offline) {
            if (mAgent_service_offline.isChecked()) {

                // From "5" it goes to "6", and from anything else to "5".
                if ("5".equals(isbytime)) {
                    isbytime = "6";
                    agent_service_offline_img.setImageResource(R.mipmap.agent_sort_hover);

                } else {
                    isbytime = "5";
                    agent_service_offline_img.setImageResource(R.mipmap.sort_up_hover);

                }
                page = 1;
                getListData();
            }

        }

    }

    private void getListData() {
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getAgentList(agentName, grade, relationLine, isbytime, page + "", per_page).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<BaseListBean<AgentServiceListBean>>(this, false) {
            @Override
            public void onSuccess(BaseListBean<AgentServiceListBean> bean) {
                // E.g. a pull-to-refresh sends seq 3, then a sort tap sends seq 4; when the reply
                // to 3 arrives, requestSeq is 4, so that reply is ignored.
                if (seq != requestSeq) {
                    return;
                }
                // Page 1 replaces the list, and later pages append to it.
                if (page == 1) {
                    agentList.clear();
                }
                loadingDialog.dismiss();
                agentList.addAll(bean.getList());
                serviceAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                serviceAdapter.getLoadMoreModule().loadMoreComplete();
                // The last page is found by comparing page as text with totalPages, e.g. page 3
                // against "3" ends load-more.
                if (String.valueOf(page).equals(bean.getTotalPages())) {
                    serviceAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // The base handling runs before the stale check, so it happens even for an
                // outdated reply.
                super.onFailure(e, errorMsg);
                if (seq != requestSeq) {
                    return;
                }
                loadingDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                // Undoing the load-more increment lets the next load-more ask for the same page
                // again, e.g. a failed page 4 drops page to 3 and the retry requests 4.
                if (page > 1) {
                    page--;
                    serviceAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Resets the icons of the two unselected buttons to the neutral sort image; the selected
        // button's icon is set in onClick.
        if (checkedId == R.id.agent_service_time) {
            agent_service_idle_img.setImageResource(R.mipmap.agent_sort);
            agent_service_offline_img.setImageResource(R.mipmap.agent_sort);
        } else if (checkedId == R.id.agent_service_idle) {
            agent_service_time_img.setImageResource(R.mipmap.agent_sort);
            agent_service_offline_img.setImageResource(R.mipmap.agent_sort);
        } else if (checkedId == R.id.agent_service_offline) {
            agent_service_idle_img.setImageResource(R.mipmap.agent_sort);
            agent_service_time_img.setImageResource(R.mipmap.agent_sort);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1, the filter screen, is read; the new agentName is used by the reload in
        // onResume, which follows this callback.
        if (RESULT_OK == resultCode) {
            if (1 == requestCode) {
                agentName = data.getStringExtra("agentName");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        chatView.destory();
    }
}
