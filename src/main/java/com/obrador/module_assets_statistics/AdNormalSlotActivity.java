/*
 * Shows a paged, filterable list of devices with abnormal slots, along with a device count line.
 * bindData builds the adapter over leavaListBeans. initListener wires refresh, load-more, row taps
 * and the filter button. initData, or a result from the filter screen, reloads page 1 and the
 * count. Both calls send the same three filter fields, which are null until AddPowerScreenActivity
 * returns values. initListener dereferences listAdapter, so bindData must have run before it.
 */
package com.obrador.module_assets_statistics;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.AdnormalSlotBean;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_assets_statistics.adapter.AbNormalDetailAdapter;

import java.util.ArrayList;
import java.util.List;

//任务  数据统计之槽位异常的设备列表
public class AdNormalSlotActivity extends BaseListViewActivity {

    AbNormalDetailAdapter listAdapter;
    /**
     * Backing list shared with the adapter: it is changed in place and the adapter is then
     * notified, and tap positions index straight into it.
     */
    List<AdnormalSlotBean> leavaListBeans = new ArrayList<>();
    private TitleView mTitle;
    private TextView mTask_choose_statics;
    private SwipeRefreshLayout mSwipe;
    private Button submit;
    private RecyclerView mRecycler;
    private String storeName;
    private String phone;
    private String deviceNum;
    public static final int REQUEST_SCREEN = 1;
    /**
     * Counter of list requests; each fetch captures its own value so that replies from requests
     * superseded by a newer one are dropped.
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
        submit = (Button) f(R.id.submit);
        mRecycler = (RecyclerView) f(R.id.recycler);

        // The shared layout's submit button has no use on this screen.
        submit.setVisibility(View.GONE);
        mTitle.setMidText("槽位异常的设备");
        mTitle.setRightText("筛选");
        mTitle.setRightTextVisible(true);
    }

    @Override
    public void initData() {

        // Swipe-to-refresh also lands here, so restarting at page 1 makes the next success replace
        // the rows instead of appending to them.
        page = 1;
        getabnormalSlotStores();
        agentAbnormalSlotStoresCount();

    }

    @Override
    public void initListener() {

        back(mTitle);

        // Opens store details for the tapped row's store, with the logged-in user's agent id and
        // "from" set to "agent".
        listAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/moduleStoreSearch/StoreDetailsActivity")
                .withString("storeId", leavaListBeans.get(position).getStoreId())
                .withString("user_id", UserManager.getInstance(this).getUser().getAgentInfo().getAgentId())
                .withString("from", "agent")
                .navigation());

        mSwipe.setOnRefreshListener(this::initData);

        // Advances the page before fetching; on failure the fetch steps it back, so the same page
        // is asked for again.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getabnormalSlotStores();
        });

        mTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入筛选页面AddPowerScreenActivity
                Intent i = new Intent(AdNormalSlotActivity.this, AddPowerScreenActivity.class);
                // The current filters are passed along so the filter screen opens prefilled.
                i.putExtra("storeName", storeName);
                i.putExtra("phone", phone);
                i.putExtra("deviceNum", deviceNum);
                startActivityForResult(i, REQUEST_SCREEN);
            }
        });
    }

    @Override
    public void bindData() {


        listAdapter = new AbNormalDetailAdapter(R.layout.item_task_agent_detail_list, leavaListBeans, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listAdapter.setAnimationEnable(true);
        mRecycler.setAdapter(listAdapter);
        listAdapter.setEmptyView(R.layout.empty_data);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SCREEN) {
                // On reset the filter screen returns empty strings, which overwrite any earlier
                // filters.
                storeName = data.getStringExtra("storeName");
                phone = data.getStringExtra("phone");
                deviceNum = data.getStringExtra("deviceNum");

                // Both the list and the count text are reloaded with the new filters.
                page = 1;
                getabnormalSlotStores();
                agentAbnormalSlotStoresCount();
            }
        }
    }

    //智能柜列表
    private void getabnormalSlotStores() {
        // Example: a load-more takes seq 4, then a pull-to-refresh takes seq 5. When the load-more
        // reply arrives, 4 != 5, so it is ignored and cannot append rows after the refreshed page.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl()
                .abnormalSlotStores(storeName, phone, deviceNum, page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<AdnormalSlotBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<AdnormalSlotBean> adnormalSlotBeanBaseListBean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 replaces the rows; later pages append.
                        if (page == 1)
                            leavaListBeans.clear();
                        leavaListBeans.addAll(adnormalSlotBeanBaseListBean.getList());
                        listAdapter.notifyDataSetChanged();
                        mSwipe.setRefreshing(false);
                        listAdapter.getLoadMoreModule().loadMoreComplete();

                        // Total pages arrive as a string, so the page number is compared as text.
                        // With page 3 and "3", the load-more footer is ended and no further page
                        // is requested.
                        if (String.valueOf(page).equals((adnormalSlotBeanBaseListBean.getTotalPages()))) {
                            listAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The superclass failure handling runs even for stale requests; only the
                        // list-state changes are skipped.
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        mSwipe.setRefreshing(false);
                        // Undoes the load-more increment. For example, page 2 failing drops back
                        // to 1, and the next load-more asks for 2 again. Page 1 stays at 1.
                        if (page > 1)
                            page--;
                        listAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });

    }

    //智能柜统计数量
    private void agentAbnormalSlotStoresCount() {
        // Shows the device count for the same three filters as "设备统计:" plus the reply. It is not
        // tied to requestSeq, so replies are applied in arrival order.
        NetWorkManager.getApiUrl()
                .agentAbnormalSlotStoresCount(storeName,phone,deviceNum)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String s) {

                        mTask_choose_statics.setText("设备统计:" + s);
                    }
                });
    }

}
