/*
 * Shows the paged, filterable device list titled 补宝提醒, built on BaseListViewActivity's inherited
 * titleView, swipeRefresh, page counter and list adapter hook. bindData creates the adapter and
 * hands it to setListAdapter. initListener hooks load-more and the filter button, and onItemClick
 * opens store details for a row. A result from AddPowerScreenActivity replaces the filters and
 * restarts at page 1, while requestSeq discards replies from superseded fetches.
 */
package com.obrador.module_assets_statistics;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_network.bean.AgentFillTerminalBean;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_assets_statistics.adapter.AddTerminalDetailAdapter;

import java.util.ArrayList;
import java.util.List;

//任务  补宝提醒列表
public class AddPowerActivity extends BaseListViewActivity {

    AddTerminalDetailAdapter addTerminalAdapter;
    List<AgentFillTerminalBean> agentFillTerminalBeans = new ArrayList<>();

    private String storeName;
    private String phone;
    private String deviceNum;
    public static final int REQUEST_SCREEN = 1;
    private int requestSeq;

    @Override
    public int getLayoutId() {
        // The layout comes from the base class, and this class relies on its inherited titleView
        // and swipeRefresh fields.
        return super.getLayoutId();
    }

    @Override
    public void initView() {
        super.initView();
        titleView.setMidText("补宝提醒");
        titleView.setRightText("筛选");
        titleView.setRightTextVisible(true);
    }

    @Override
    public void initData() {
        super.initData();
        getDeviceData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Load-more advances the inherited page and fetches it; onError rolls the page back if the
        // fetch fails.
        addTerminalAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getDeviceData();
        });

        titleView.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入筛选页面AddPowerScreenActivity
                Intent i = new Intent(AddPowerActivity.this, AddPowerScreenActivity.class);
                i.putExtra("storeName",storeName);
                i.putExtra("phone",phone);
                i.putExtra("deviceNum",deviceNum);
                startActivityForResult(i,REQUEST_SCREEN);
            }
        });
    }


    @Override
    public void bindData() {
        super.bindData();
        // The adapter wraps agentFillTerminalBeans directly, so the clear and addAll in
        // getDeviceData are what the list shows after notifyDataSetChanged.
        addTerminalAdapter = new AddTerminalDetailAdapter(R.layout.item_task_agent_detail_list, agentFillTerminalBeans, this);
        setListAdapter(addTerminalAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // The position indexes agentFillTerminalBeans, which is the adapter's own data list.
        ARouter.getInstance().build("/moduleStoreSearch/StoreDetailsActivity")
                .withString("storeId", agentFillTerminalBeans.get(position).getStoreId())
                .withString("user_id", UserManager.getInstance(this).getUser().getAgentInfo().getAgentId())
                .withString("from", "agent").navigation();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SCREEN) {
                storeName = data.getStringExtra("storeName");
                phone = data.getStringExtra("phone");
                deviceNum = data.getStringExtra("deviceNum");

                // A new filter always restarts at page 1, so the success handler clears the old
                // rows.
                page = 1;
                getDeviceData();
            }
        }
    }

    private void getDeviceData() {
        // Each call takes a new sequence number, and a reply whose number is no longer current is
        // dropped, so an older load-more cannot append rows after a refreshed page.
        final int seq = ++requestSeq;

        NetWorkManager.getApiUrl()
                .addTerminal(storeName, phone, deviceNum, page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<AgentFillTerminalBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<AgentFillTerminalBean> fillTerminalDataBean) {
                        if (seq != requestSeq) {
                            return;
                        }


                        if (page == 1) {
                            agentFillTerminalBeans.clear();
                        }

                        agentFillTerminalBeans.addAll(fillTerminalDataBean.getList());
                        addTerminalAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        addTerminalAdapter.getLoadMoreModule().loadMoreComplete();

                        // Total pages is a string; when it equals the current page as text (for
                        // example "2" with page 2), load-more is ended.
                        if (fillTerminalDataBean.getTotalPages().equals(page + "")) {
                            addTerminalAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (seq != requestSeq) {
                            return;
                        }
                        // Only load-more failures (page above 1) roll the page back and mark the
                        // footer as failed, so the retry asks for the same page.
                        if (page > 1) {
                            page--;
                            addTerminalAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }


}
