/*
 * Lists the devices that one sub-agent holds but has not deployed, and lets the user select some
 * of them and recall them. The sub-agent is given by the childAgentId intent extra. initView reads
 * the extras and works out whether the list is the current user's own, bindData builds the adapter
 * with that result, and initData starts two requests: a paged device list and a summary count.
 * Item clicks toggle a selection flag on each bean. The submit button gathers the selected beans
 * into a request map, asks for confirmation in a dialog, and on success reloads the list from page
 * 1.
 */
package com.obrador.module_assets_statistics;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.UnDeployDeviceListBean;
import com.obrador.lib_network.bean.UndeployStatisticBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_assets_statistics.adapter.UnDeployDeviceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnDeployDeviceActivity extends BaseListViewActivity {

    private TitleView mTitle;
    private SwipeRefreshLayout mSwipe;
    private RecyclerView mRecycler;
    private TextView mTask_choose_statics;
    private Button submit;
    private UnDeployDeviceAdapter unDeployDeviceAdapter;
    /**
     * Backing list that the adapter shares by reference. Fetches change it in place and then
     * notify the adapter, so it must not be reassigned.
     */
    private List<UnDeployDeviceListBean> unDeployDeviceListBeans = new ArrayList<>();
    /**
     * Scratch lists that putDevice rebuilds on each submit. They hold the selected device ids and
     * the device types of the same items, in the same order, for counting cables.
     */
    private List<String> sublist = new ArrayList<>();
    private List<String> typelist = new ArrayList<>();
    //根据此信息判断是否展示CheckBox
    private String isMine = "0";

    /**
     * Request body for the recall call: receiveUser is the child agent id and applyDeviceIds is
     * sublist itself. Because the map holds sublist and not a copy, its contents only stay valid
     * until the next putDevice clears them.
     */
    private Map<String, Object> mapjson = new HashMap<>();
    /**
     * Incremented by every getDeviceData call. Each response compares the number it captured with
     * this field and is ignored unless it belongs to the latest request.
     */
    private int requestSeq;


    @Override
    public int getLayoutId() {
        return R.layout.activity_task_agent_detail;
    }

    @Override
    public void initView() {
        mTitle = f(R.id.title_view);
        submit = f(R.id.submit);
        mTask_choose_statics = f(R.id.task_choose_statics);
        mSwipe = f(R.id.swipe);
        mRecycler = f(R.id.recycler);
        // Dismissed when a getDeviceData response, success or failure, arrives for the latest
        // request.
        loadingDialog.show();
        submit.setVisibility(View.VISIBLE);
        mTitle.setMidText(getIntent().getStringExtra("childAgentName") + "的未部署设备");
        // Requires the childAgentId extra. When the child agent is the logged-in user, checkboxes
        // (through isMine) and the recall button are hidden. isMine must be set here, before
        // bindData hands it to the adapter, because the adapter keeps its own copy.
        if (getIntent().getStringExtra("childAgentId").equals(UserManager.getInstance(this).getUser().getUserId())) {
            isMine = "1";
            submit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getDeviceData();
        agentToDeployStatistics();
    }

    @Override
    public void initListener() {
        back(mTitle);
        // Pull-to-refresh restarts at page 1, which makes the success path clear the list, and it
        // also refreshes the summary counts.
        mSwipe.setOnRefreshListener(() -> {
            page = 1;
            getDeviceData();
            agentToDeployStatistics();
        });
        // Load-more only advances the page and appends rows; the summary is not fetched again.
        unDeployDeviceAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getDeviceData();
        });
        submit.setOnClickListener(view -> putDevice());
    }

    private void putDevice() {
        mapjson.clear();
        sublist.clear();
        typelist.clear();
        mapjson.put("receiveUser", getIntent().getStringExtra("childAgentId"));
        // Selection lives on the beans, so this collects the rows toggled in onItemClick across
        // every page loaded so far.
        for (UnDeployDeviceListBean unDeployDeviceListBean : unDeployDeviceListBeans) {
            if (unDeployDeviceListBean.isSelect()) {
                sublist.add(unDeployDeviceListBean.getDeviceId());
                typelist.add(unDeployDeviceListBean.getDeviceType());
            }
        }
        mapjson.put("applyDeviceIds", sublist);
        // Counts the selected items whose type DeviceTypeInitialize treats as a line; the rest are
        // shown as charging devices. For example, 5 selected items with 2 lines show 3 charging
        // devices and 2 lines in the dialog.
        int cable = 0;
        for (int i = 0; i < typelist.size(); i++) {
            if (DeviceTypeInitialize.isLine(typelist.get(i))) {
                cable++;
            }
        }
        // With nothing selected, only a toast is shown and no request is sent.
        if (typelist.size() == 0) {
            ToastUtil.showLongToastCenter(this, "请选择需要调回的设备");
        } else {
            CommonDialog mCommonDialog = new CommonDialog(UnDeployDeviceActivity.this, "设备调回", "您确认要将选中的设备调回到自己的背包吗?\t" +
                    " 充电设备：" + (typelist.size() - cable) + "          充电线：" + cable, getString(R.string.sure),
                    getString(R.string.cancel), new CommonDialog.DialogClickListener() {
                @Override
                public void onDialogClick() {
                    // The recall request is sent only after the user confirms.
                    recycleDevice();
                }
            });
            mCommonDialog.show();
        }
    }


    private void recycleDevice() {
        NetWorkManager.getApiUrl().recycleToSuperior(MapToJsonUtils.tobjoJson(mapjson))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String bean) {
                        ToastUtil.showLongToastCenter(UnDeployDeviceActivity.this, "设备回收成功");
                        // Resetting to page 1 makes the reload replace the list instead of
                        // appending to it, and initData fetches both the list and the summary
                        // again.
                        page = 1;
                        initData();
                    }
                });
    }


    @Override
    public void bindData() {
        super.bindData();
        // Built over the shared list. isMine is read only once here, so initView must have settled
        // it already.
        unDeployDeviceAdapter = new UnDeployDeviceAdapter(R.layout.item_undeploy, unDeployDeviceListBeans, isMine);
        unDeployDeviceAdapter.setOnItemClickListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        unDeployDeviceAdapter.setAnimationEnable(true);
        mRecycler.setAdapter(unDeployDeviceAdapter);
        unDeployDeviceAdapter.setEmptyView(R.layout.empty_data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Flips the bean's flag and rebinds only that row, so its checkbox shows the new state.
        unDeployDeviceListBeans.get(position).setSelect(!unDeployDeviceListBeans.get(position).isSelect());
        unDeployDeviceAdapter.notifyItemChanged(position);
    }

    private void getDeviceData() {
        // Captures this call's sequence number. A refresh started while a load-more is still
        // running makes the older response stale.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl()
                .agentToDeployDetails(getIntent().getStringExtra("childAgentId"), page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<UnDeployDeviceListBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<UnDeployDeviceListBean> listBean) {
                        // A stale response is dropped so that it cannot clear, or append to, the
                        // list built by a newer request.
                        if (seq != requestSeq) {
                            return;
                        }
                        loadingDialog.dismiss();
                        //重置数据
                        if (page == 1) {
                            unDeployDeviceListBeans.clear();
                        }
                        // Pages after the first append to the rows already shown.
                        unDeployDeviceListBeans.addAll(listBean.getList());
                        unDeployDeviceAdapter.notifyDataSetChanged();
                        mSwipe.setRefreshing(false);
                        unDeployDeviceAdapter.getLoadMoreModule().loadMoreComplete();
                        // totalPages comes back as a string and is compared with the page number
                        // as text. For example, totalPages "3" with page 3 ends paging, so no
                        // further load-more fires.
                        if (listBean.getTotalPages().equals(page + "")) {
                            unDeployDeviceAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        super.onFailure(t, msg);
                        if (seq != requestSeq) {
                            return;
                        }
                        mSwipe.setRefreshing(false);
                        unDeployDeviceAdapter.getLoadMoreModule().loadMoreFail();
                        // Undoes the increment from the load-more listener so the next attempt
                        // asks for the same page. A failure on page 3 leaves page at 2, and the
                        // next load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Fills the header with the charging device and line totals. It is fetched again on
     * pull-to-refresh and after a recall, but not on load-more.
     */
    private void agentToDeployStatistics() {
        NetWorkManager.getApiUrl()
                .agentToDeployStatistics(getIntent().getStringExtra("childAgentId"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<UndeployStatisticBean>(this, false) {
                    @Override
                    public void onSuccess(UndeployStatisticBean listBean) {
                        mTask_choose_statics.setText("充电设备: "+listBean.getPowerNumber() + "    充电线: " + listBean.getLineNumber());
                    }
                });
    }
}
