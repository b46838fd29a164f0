/*
 * Shows a paged list of the user's merchants, filtered by contact phone, merchant name, open state
 * and bill visibility. onResume resets to page 1 and calls getListData, and pull-to-refresh and
 * load-more call it too. Results go into the shared list that backs the adapter. The filter screen
 * is opened for a result, and Android delivers onActivityResult before onResume, so the reload
 * that onResume then starts uses the returned filters.
 */
package com.obrador.module_personal_center.activity.mycorrelation;

import android.content.Intent;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.BusinessListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.MyBusinessAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessActivity extends BaseListViewActivity {
    private List<BusinessListBean> list = new ArrayList<>();
    MyBusinessAdapter myBusinessAdapter;
    private String contactPhone = "";
    private String businessName = "";
    private String subjectName;
    private String isOpen = "";
    private String showBill = "";
    /**
     * Incremented by every getListData call. Each response compares the value it captured against
     * this field, so only the newest request can change the list or the page.
     */
    private int requestSeq;


    //初始化view
    public void initView() {
        super.initView();
        // Stays visible until the first request finishes, since both the success and the failure
        // callback dismiss it.
        loadingDialog.show();
        titleView.setMidText("我的商户");
        titleView.setRightText("筛选");
        titleView.setRightTextVisible(true);
    }

    public void initData() {
    }

    //绑定数据到view
    public void bindData() {
        super.bindData();
        myBusinessAdapter = new MyBusinessAdapter(R.layout.pc_item_my_business, list);
        setListAdapter(myBusinessAdapter);
    }

    //初始化监听
    public void initListener() {
        back(titleView);
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getListData();
        });
        // The position can index list directly because the adapter was built on this same list
        // instance.
        myBusinessAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, MyBusinessDetailActivity.class);
            intent.putExtra("businessId", list.get(position).getBusinessId());
            startActivity(intent);
        });
        myBusinessAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Advanced before the request is sent; onFailure steps it back, so the next load-more
            // asks for the same page again.
            page++;
            getListData();
        });
        titleView.setRightTextOnClickListener(view -> {
            Intent intent = new Intent(this, MyBusinessScreenActivity.class);
            intent.putExtra("isOpen", isOpen);
            intent.putExtra("businessName", businessName);
            intent.putExtra("contactPhone", contactPhone);
            intent.putExtra("showBill", showBill);
            // Request code 1 is the one onActivityResult checks before it reads the filters back.
            startActivityForResult(intent, 1);

        });


    }

    private void getListData() {
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().putbusinessList(contactPhone, businessName,
                subjectName, isOpen, showBill, page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<BusinessListBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<BusinessListBean> bean) {
                        // Drops stale replies: if a refresh starts while page 3 is loading, the
                        // page-3 reply is ignored and cannot be appended after the fresh page 1.
                        if (seq != requestSeq) {
                            return;
                        }

                        // Page 1 replaces the list contents; later pages append to them.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getList());
                        myBusinessAdapter.notifyDataSetChanged();

                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                        myBusinessAdapter.getLoadMoreModule().loadMoreComplete();
                        // The total page count arrives as a string, so page is compared as text:
                        // on page 4 with totalPages "4", load-more is marked finished.
                        if (String.valueOf(page).equals(bean.getTotalPages())) {
                            myBusinessAdapter.getLoadMoreModule().loadMoreEnd();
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
                        // A failed first page keeps page at 1 and leaves the load-more state
                        // untouched.
                        if (page > 1) {
                            page--;
                            myBusinessAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the filter screen changes the filters; a cancelled one
        // keeps the previous values.
        if (resultCode == RESULT_OK && requestCode == 1) {
            contactPhone = data.getStringExtra("contactPhone");
            businessName = data.getStringExtra("businessName");
            isOpen = data.getStringExtra("isOpen");
            showBill = data.getStringExtra("showBill");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen restarts from page 1, so the list is rebuilt with the
        // current filters.
        page = 1;
        if (myBusinessAdapter != null) {
            myBusinessAdapter.notifyDataSetChanged();
        }
        getListData();
    }
}
