/*
 * Shows a searchable, paged list of VIP entries (list type "0") and lets the user remove an entry
 * after a confirmation dialog. A header icon opens VipOperateActivity, and a badge view is shown
 * or hidden from the whiteAuditCount result. Every reset path (resume, pull-to-refresh, search
 * edit, successful removal) clears list and page before calling getListData, while load-more only
 * advances page. listRequestSeq ties each response to the query that produced it, so late results
 * from an older query are not appended.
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
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.utils.IntentUtil;
import com.obrador.lib_network.bean.VipBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.VipAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseListViewActivity implements View.OnClickListener {

    VipAdapter vipAdapter;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    EditText vip_search;
    /**
     * Passed to the adapter in bindData; every mutation here is followed by notifyDataSetChanged,
     * and item clicks index into it by adapter position.
     */
    List<VipBean.ListBean> list = new ArrayList();
    View is_vip_msg;
    ImageView messege;
    ImageView back;
    /**
     * Bumped only when a page-1 request starts, so later pages of the same query share its value
     * while any reset makes older responses stale.
     */
    private int listRequestSeq;


    public VipActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pc_activity_vip;
    }

    @Override
    public void initView() {
        // Stays up until the first list response arrives; both onSuccess and onFailure of
        // getListData dismiss it.
        loadingDialog.show();
        is_vip_msg = f(R.id.is_vip_msg);
        messege = f(R.id.messege);
        back = f(R.id.back);
        vip_search = f(R.id.vip_search);
        recyclerView = f(R.id.recycler);
        swipeRefreshLayout = f(R.id.swipe);
        messege.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list and the badge each time the screen returns, for example after
        // VipOperateActivity finishes; vipAdapter must already exist from bindData.
        page = 1;
        list.clear();
        vipAdapter.notifyDataSetChanged();
        getismsg();
        getListData();
    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                list.clear();
                vipAdapter.notifyDataSetChanged();
                getismsg();
                getListData();
            }
        });
        // Load-more only moves page forward; rows from the next response are appended to the
        // existing list.
        vipAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            ++page;
            getListData();
        });

        vipAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's id is taken from list at the adapter position and only sent
                // after the user confirms.
                sureDialog(list.get(position).getId());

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
                // Fires on every edit, so each keystroke restarts from page 1 with the current
                // search text and bumps the sequence.
                page = 1;
                list.clear();
                vipAdapter.notifyDataSetChanged();
                getListData();
            }
        });
    }

    /**
     * The confirm callback runs postAuditVip, which calls deleteVip for this id; cancelling sends
     * nothing.
     */
    private void sureDialog(String id) {
        CommonDialog commonDialog = new CommonDialog(this, "", "确定解除VIP？", getString(R.string.sure), getString(R.string.cancel), () -> {
            postAuditVip(id);
        });
        commonDialog.show();
    }

    @Override
    public void bindData() {
        vipAdapter = new VipAdapter(R.layout.item_vip, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        vipAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(vipAdapter);
        vipAdapter.setEmptyView(R.layout.empty_data);
    }

    private void getListData() {
        // For example, typing "a" then "ab" gives sequences 1 and 2; fetching page 2 for "ab"
        // keeps sequence 2.
        if (page == 1) {
            listRequestSeq++;
        }
        final int requestSeq = listRequestSeq;
        NetWorkManager.getApiUrl()
                .getVipList("0",vip_search.getText().toString(), page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<VipBean>(this, false) {
                    @Override
                    public void onSuccess(VipBean result) {
                        // A response whose captured sequence no longer matches is dropped, so
                        // results for "a" cannot be added after the list was cleared for "ab".
                        if (requestSeq != listRequestSeq) {
                            return;
                        }
                        list.addAll(result.getList());
                        loadingDialog.dismiss();
                        vipAdapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);

                        vipAdapter.getLoadMoreModule().loadMoreComplete();
                        // Pages are compared as strings: with page 3 and getTotalPages() returning
                        // "3", load-more is marked finished and stops asking for pages.
                        if (String.valueOf(page).equals(result.getTotalPages())) {
                            vipAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        super.onFailure(throwable, errorMsg);
                        loadingDialog.dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        // Undoes the increment made by the load-more listener, so retrying
                        // requests the same page; page 1 is never lowered below 1.
                        if (page > 1) {
                            page--;
                        }
                        vipAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    private void postAuditVip(String id) {
        NetWorkManager.getApiUrl()
                .deleteVip(id)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String result) {
                        // Rebuilds the list from page 1 after removal instead of editing it in
                        // place, so paging matches the server.
                        page = 1;
                        list.clear();
                        vipAdapter.notifyDataSetChanged();
                        getListData();
                    }
                });
    }

    private void getismsg() {
        NetWorkManager.getApiUrl()
                .whiteAuditCount()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String result) {
                        // Only the exact string "0" hides the badge; any other result, including
                        // null, shows it.
                        if ("0".equals(result)) {
                            is_vip_msg.setVisibility(View.GONE);
                        } else {
                            is_vip_msg.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.messege) {
            // The operate screen reuses this layout; on return, onResume reloads both the list and
            // the badge.
            IntentUtil.getInstence().goActivity(this, VipOperateActivity.class);

        }
    }
}
