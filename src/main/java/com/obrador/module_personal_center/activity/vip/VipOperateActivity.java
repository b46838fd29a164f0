/*
 * Lists list-type "1" VIP requests with search, pull-to-refresh and load-more, and lets the user
 * approve or reject pending entries. Tapping an entry opens a two-item bottom menu; approving goes
 * through a confirmation dialog, rejecting through an EditDialog that collects a reason, and both
 * call postAuditVip. Any successful audit, refresh or search edit clears list and page and reloads
 * from page 1. requestSeq is raised on every request so only the latest response, success or
 * failure, changes the list, page or loading state.
 */
package com.obrador.module_personal_center.activity.vip;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.business.dialog.EditDialog;
import com.obrador.lib_network.bean.VipBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.VipOperateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Audit screen that reuses the pc_activity_vip layout, loading list type "1". Only entries with state
 * "0" can be approved or rejected.
 */
public class VipOperateActivity extends BaseListViewActivity {

    VipOperateAdapter vipOperateAdapter;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    EditText vip_search;
    List<VipBean.ListBean> list = new ArrayList();
    ImageView messege;
    ImageView back;
    View is_vip_msg;
    /**
     * Raised on every request, including load-more, unlike the page-1-only counter on the VIP list
     * screen.
     */
    private int requestSeq;

    @Override
    public int getLayoutId() {
        return R.layout.pc_activity_vip;
    }

    @Override
    public void initView() {
        loadingDialog.show();
        is_vip_msg = f(R.id.is_vip_msg);
        messege = f(R.id.messege);
        back = f(R.id.back);
        recyclerView = f(R.id.recycler);
        vip_search = f(R.id.vip_search);
        swipeRefreshLayout = f(R.id.swipe);
        // The shared layout's badge and header icon have no function here, so both are hidden.
        is_vip_msg.setVisibility(View.GONE);
        messege.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // First load with page as set by the base class and the empty search text; the loading
        // dialog from initView is dismissed by its result.
        getListData();
    }

    @Override
    public void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                list.clear();
                vipOperateAdapter.notifyDataSetChanged();
                getListData();
            }
        });
        vipOperateAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            ++page;
            getListData();
        });

        vipOperateAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose state is not "0" ignore the click, so only pending entries can be
                // audited.
                if ("0".equals(list.get(position).getState())) {
                    showBottomDialog(list.get(position).getId());
                }

            }
        });
        vip_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                list.clear();
                vipOperateAdapter.notifyDataSetChanged();
                getListData();
            }
        });
        // Finishing returns to VipActivity, whose onResume reloads its list and badge.
        back.setOnClickListener(view -> finish());
    }


    @Override
    public void bindData() {
        vipOperateAdapter = new VipOperateAdapter(R.layout.item_vip_operate, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        vipOperateAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(vipOperateAdapter);
        vipOperateAdapter.setEmptyView(R.layout.empty_data);
    }

    private void getListData() {
        // For example, a pending page-2 request takes 5; a pull-to-refresh then starts page 1 with
        // 6.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl()
                .getVipList("1", vip_search.getText().toString(), page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<VipBean>(this, false) {
                    @Override
                    public void onSuccess(VipBean result) {
                        // Continuing that example, the late page-2 reply carries 5 while
                        // requestSeq is 6, so it is dropped rather than appended to the refreshed
                        // list.
                        if (seq != requestSeq) {
                            return;
                        }
                        list.addAll(result.getList());
                        vipOperateAdapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                        loadingDialog.dismiss();
                        vipOperateAdapter.getLoadMoreModule().loadMoreComplete();
                        // String comparison of the current page with getTotalPages(): page 2 and
                        // "2" mark load-more finished.
                        if (String.valueOf(page).equals(result.getTotalPages())) {
                            vipOperateAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        super.onFailure(throwable, errorMsg);
                        // Checked after super.onFailure so a stale failure still goes through the
                        // base handling but cannot lower page or fail load-more for the newer
                        // request.
                        if (seq != requestSeq) {
                            return;
                        }
                        loadingDialog.dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        // Rolls back the load-more increment so the next attempt re-requests the
                        // failed page; page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        vipOperateAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * State "1" is sent with an empty message and state "2" with the user's reason; on success the
     * list is reloaded from page 1.
     */
    private void postAuditVip(String id, String state, String msg) {
        NetWorkManager.getApiUrl()
                .postAuditVip(id, state, msg)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String result) {
                        // The audited entry's state has changed on the server, so the list is
                        // rebuilt rather than patched locally.
                        page = 1;
                        list.clear();
                        vipOperateAdapter.notifyDataSetChanged();
                        getListData();
                    }
                });
    }


    private void showBottomDialog(String id) {
        List<String> itemList = new ArrayList<String>();
        itemList.add("通过");
        itemList.add("拒绝");
        BottomListDialog bottomListDialog = new BottomListDialog(this, itemList);
        bottomListDialog.showBottomDialog();
        bottomListDialog.setOnItemClickListener(position -> {
            // The switch matches the label text itself, so any label added to itemList needs a
            // case with the identical string.
            switch (itemList.get(position)) {
                case "通过":
                    CommonDialog commonDialog = new CommonDialog(this, "", "确定通过申请？", getString(R.string.sure), getString(R.string.cancel), () -> {
                        // Approval sends state "1" only after the confirmation dialog's positive
                        // button.
                        postAuditVip(id, "1", "");
                    });
                    commonDialog.show();
                    break;
                case "拒绝":
                    EditDialog editDialog = new EditDialog(this);
                    editDialog.show();
                    // Rejection sends state "2" with the text returned by EditDialog's confirm
                    // callback as the message.
                    editDialog.setConfirm(reason -> {
                        postAuditVip(id, "2", reason);
                    });
                    break;
            }
        });
    }
}
