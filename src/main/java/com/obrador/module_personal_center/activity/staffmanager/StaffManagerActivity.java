/*
 * Paged employee list with swipe-to-refresh, load-more and a delete action on each row, built on
 * the list views and paging fields of BaseListViewActivity. Every load goes through getListData,
 * which replaces the list when page is 1 and appends to it otherwise. Refresh, resume and a
 * successful delete all reset page to 1 first. The requestSeq counter tags each request so that
 * only the newest reply changes the list, the page or the spinners. The add button opens
 * StaffAddActivity, and its result shows up through the reload in onResume.
 */
package com.obrador.module_personal_center.activity.staffmanager;

import android.content.Intent;
import android.view.View;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.SwipeItemLayout;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.StaffListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.StaffListAdapter;

import java.util.ArrayList;
import java.util.List;

public class StaffManagerActivity extends BaseListViewActivity {
    private List<StaffListBean> list = new ArrayList<>();
    StaffListAdapter staffListAdapter;
    /**
     * Incremented by each call to getListData. A reply whose captured value no longer matches it
     * is ignored.
     */
    private int requestSeq;


    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initView() {
        super.initView();
        // Dismissed by the first current reply of getListData, whether it succeeds or fails.
        loadingDialog.show();
        titleView.setMidText("员工管理");
        submit_tv.setVisibility(View.VISIBLE);
        submit_tv.setText("添加员工");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from StaffAddActivity shows the new employee. It
        // starts again from the first page.
        page = 1;
        getListData();
    }

    @Override
    public void initListener() {
        back(titleView);
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getListData();
        });

        // Uses staffListAdapter, so bindData must have created it before this runs. A click on a
        // row's child view deletes that row's employee, looked up by its position in list.
        staffListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            delete(list.get(position).getEmployeeId());
        });


        submit_tv.setOnClickListener(v -> {
            startActivity(new Intent(this, StaffAddActivity.class));
        });

        staffListAdapter.setOnLoadMoreListener(() -> {
            page++;
            getListData();
        }, recyclerView);
    }

    @Override
    public void bindData() {
        super.bindData();
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        staffListAdapter = new StaffListAdapter(R.layout.item_staff, list);
        setListAdapter(staffListAdapter);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    private void getListData() {
        // Example: a refresh (seq 4) starts while a load-more (seq 3) is still pending. The
        // load-more reply then returns early, so it cannot append to the refreshed first page.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getStaffList(page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<StaffListBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<StaffListBean> data) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.getList());
                        staffListAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        staffListAdapter.loadMoreComplete();
                        loadingDialog.dismiss();

                        // The page is compared as a string. On page 3, a getTotalPages value of
                        // "3" switches the footer to its end state.
                        if (String.valueOf(page).equals(data.getTotalPages())) {

                            staffListAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        super.onFailure(throwable, message);
                        // super.onFailure still runs for stale replies. Only the state changes
                        // below are skipped.
                        if (seq != requestSeq) {
                            return;
                        }
                        loadingDialog.dismiss();
                        swipeRefresh.setRefreshing(false);
                        if (page > 1) {
                            // Undoes the page++ from load-more so the next attempt asks for the
                            // same page again. Page 1 is never lowered.
                            page--;
                        }
                        staffListAdapter.loadMoreFail();
                    }
                });
    }

    private void delete(String id) {
        NetWorkManager.getApiUrl().deleteStaff(id)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showLongToastCenter(StaffManagerActivity.this, "删除成功");
                        // Refetches starting again from the first page.
                        page = 1;
                        // Reloads the whole list from page 1 instead of removing the row locally.
                        getListData();
                    }
                });
    }

}
