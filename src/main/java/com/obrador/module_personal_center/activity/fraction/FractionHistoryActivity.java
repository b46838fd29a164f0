/*
 * Shows the user's points records as a paged list, with a filter set on
 * FractionHistoryScreenActivity. page, per_page, titleView and swipeRefresh come from
 * BaseListViewActivity. bindData creates the adapter, which initListener then uses for load-more.
 * Applying a filter stores the returned status and dates, resets to page 1 and refetches. Each
 * fetch carries a version number, so a response that arrives after a newer request started is
 * dropped.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.content.Intent;
import android.view.View;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.FranctionHistoryBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.FractionHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class FractionHistoryActivity extends BaseListViewActivity {

    FractionHistoryAdapter fractionHistoryAdapter ;
    List<FranctionHistoryBean>  franctionHistoryBeans = new ArrayList<>();

    public static final int REQUEST_SCREEN = 1;

    /**
     * The filter fields start as null and are sent as they are until the filter screen first
     * returns. They are also passed to that screen so it can show the current filter.
     */
    private String status;
    private String startDate;
    private String endDate;
    /**
     * Incremented by every getData. A response applies only if its captured value still matches.
     * Example: a page-2 load runs, a filter is applied (version 2 to 3), and the late page-2
     * response is ignored.
     */
    private int filterVersion;


    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initView() {
        super.initView();
        titleView.setMidText("积分明细");
        titleView.setRightText("筛选");
        titleView.setRightTextVisible(true);
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // page is advanced before fetching, and the failure path rolls it back.
        fractionHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getData();
        });

        titleView.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FractionHistoryActivity.this, FractionHistoryScreenActivity.class);
                intent.putExtra("status",status);
                intent.putExtra("startDate",startDate);
                intent.putExtra("endDate",endDate);
                startActivityForResult(intent,REQUEST_SCREEN);
            }
        });

    }

    @Override
    public void bindData() {
        super.bindData();



        fractionHistoryAdapter = new FractionHistoryAdapter(R.layout.item_franction_history,franctionHistoryBeans);

        setListAdapter(fractionHistoryAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SCREEN:
                    // The "全部" label becomes an empty status. Any other value, including an empty
                    // string from reset, is kept as returned.
                    if("全部".equals(data.getStringExtra("status"))){
                        status = "";
                    }else{
                        status = data.getStringExtra("status");
                    }
                    startDate = data.getStringExtra("startDate");
                    endDate = data.getStringExtra("endDate");
                    // Back to page 1 so the next success clears the old rows before adding the
                    // filtered ones.
                    page = 1;
                    getData();
                    break;
            }
        }
    }


    private void getData() {
        // The page is captured so a failed load can step back to it minus one.
        final int requestPage = page;
        final int requestVersion = ++filterVersion;
        NetWorkManager.getApiUrl().findMyScoreRecord(status,startDate,endDate,page+"",per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<FranctionHistoryBean>>(this,false) {
                    @Override
                    public void onSuccess(BaseListBean<FranctionHistoryBean> baseListBean) {
                        if(requestVersion != filterVersion){
                            return;
                        }
                        // The page is read at response time. Page 1 replaces the list, and later
                        // pages append to it.
                        if(page==1){
                            franctionHistoryBeans.clear();
                        }
                        franctionHistoryBeans.addAll(baseListBean.getList());
                        fractionHistoryAdapter.notifyDataSetChanged();
                        fractionHistoryAdapter.getLoadMoreModule().loadMoreComplete();
                        swipeRefresh.setRefreshing(false);
                        // totalPages is compared as text with the current page. For example,
                        // totalPages "3" and page 3 mark the list as fully loaded.
                        if(baseListBean.getTotalPages().equals(String.valueOf(page))){
                            fractionHistoryAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        if(requestVersion != filterVersion){
                            return;
                        }
                        // Only pages above 1 roll back, so the next load-more retries the same
                        // page. A failed page 1 stays at 1.
                        if(requestPage > 1){
                            page = requestPage - 1;
                        }
                        fractionHistoryAdapter.getLoadMoreModule().loadMoreFail();
                        swipeRefresh.setRefreshing(false);
                    }
                });
    }
}
