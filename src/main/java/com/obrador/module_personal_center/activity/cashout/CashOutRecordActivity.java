/*
 * Shows a paged list of cash-out records from the server, filtered by state, type and an apply
 * date range. initData shows the loading dialog and asks for the first page. Pull-to-refresh
 * resets the page to 1 and load-more moves to the next page. Coming back from the filter screen
 * replaces all four filters and starts again at page 1. Every request goes through getListData,
 * which gives it a sequence number so that only the newest response changes the shared list, the
 * adapter and the loading indicators.
 */
package com.obrador.module_personal_center.activity.cashout;

import android.content.Intent;
import android.view.View;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.CashOutRecordBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.CashoutRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class CashOutRecordActivity extends BaseListViewActivity {
    private String applyEnd;
    private String applyStart;
    CashoutRecordAdapter cashoutRecordAdapter;
    /**
     * The same List instance is handed to the adapter in bindData, so clearing or appending here
     * and then calling notifyDataSetChanged is how the rows on screen change.
     */
    private List<CashOutRecordBean> list = new ArrayList<>();
    /**
     * state and type start as empty strings while the two dates start as null; all four go
     * unchanged into the request and into the filter screen's extras.
     */
    private String state = "";
    private String type = "";
    /**
     * Goes up by one for each request; a response whose captured number no longer matches is
     * dropped, so a slow older page cannot overwrite the results of a newer refresh or filter
     * change.
     */
    private int requestSeq;

    public int getLayoutId() {
        return super.getLayoutId();
    }

    public void initData() {
        super.initData();
        this.loadingDialog.show();
        this.titleView.setMidText("提现记录");
        this.titleView.setRightText("筛选");
        this.titleView.setRightTextVisible(true);
        this.list.clear();
        getListData();
    }

    public void initListener() {
        super.initListener();
        back(this.titleView);
        // The list is not cleared here but in onSuccess when page is 1, so the old rows stay
        // visible until the fresh first page arrives.
        this.swipeRefresh.setOnRefreshListener(() -> {
            CashOutRecordActivity.this.page = 1;
            CashOutRecordActivity.this.getListData();
        });
        this.titleView.setRightTextOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(CashOutRecordActivity.this, CashoutScreenActivity.class);
                intent.putExtra("state", CashOutRecordActivity.this.state);
                intent.putExtra("applyStart", CashOutRecordActivity.this.applyStart);
                intent.putExtra("applyEnd", CashOutRecordActivity.this.applyEnd);
                intent.putExtra("type", CashOutRecordActivity.this.type);
                // Request code 1 is the one onActivityResult checks before it reads the returned
                // filters.
                CashOutRecordActivity.this.startActivityForResult(intent, 1);
            }
        });
        // The load-more listener is attached to the adapter created in bindData, so that adapter
        // must already exist when initListener runs.
        this.cashoutRecordAdapter.setOnLoadMoreListener(() -> {
            CashOutRecordActivity.this.page++;
            CashOutRecordActivity.this.getListData();
        }, this.recyclerView);
    }

    public void bindData() {
        super.bindData();
        CashoutRecordAdapter cashoutRecordAdapter2 = new CashoutRecordAdapter(R.layout.item_cash_out_record, this.list);
        this.cashoutRecordAdapter = cashoutRecordAdapter2;
        setListAdapter(cashoutRecordAdapter2);
    }

    private void getListData() {
        final int seq = ++this.requestSeq;
        // The page number is sent as a string, and per_page comes from the base class.
        NetWorkManager.getApiUrl().getcashoutRecord(this.state, this.type, this.applyStart, this.applyEnd, "" + this.page, per_page).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<BaseListBean<CashOutRecordBean>>(this, false) {
            public void onSuccess(BaseListBean<CashOutRecordBean> cashoutRecordBeanBaseListBean) {
                if (seq != CashOutRecordActivity.this.requestSeq) {
                    return;
                }
                // Page 1 replaces the list, while later pages append to it.
                if (CashOutRecordActivity.this.page == 1) {
                    CashOutRecordActivity.this.list.clear();
                }
                CashOutRecordActivity.this.loadingDialog.dismiss();
                CashOutRecordActivity.this.list.addAll(cashoutRecordBeanBaseListBean.getList());
                CashOutRecordActivity.this.cashoutRecordAdapter.notifyDataSetChanged();
                CashOutRecordActivity.this.swipeRefresh.setRefreshing(false);
                CashOutRecordActivity.this.cashoutRecordAdapter.loadMoreComplete();
                // totalPages is compared as a string: on page 3 with a total of "3", load-more is
                // turned off, and any other value leaves it on.
                if (String.valueOf(CashOutRecordActivity.this.page).equals(cashoutRecordBeanBaseListBean.getTotalPages())) {
                    CashOutRecordActivity.this.cashoutRecordAdapter.loadMoreEnd();
                }
            }

            public void onFailure(Throwable e, String msg) {
                super.onFailure(e, msg);
                // super.onFailure runs even for a stale response; only the spinner reset is
                // skipped.
                if (seq != CashOutRecordActivity.this.requestSeq) {
                    return;
                }
                CashOutRecordActivity.this.swipeRefresh.setRefreshing(false);
                CashOutRecordActivity.this.loadingDialog.dismiss();
            }
        });
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New filters always restart at page 1 with an empty list.
        if (resultCode == RESULT_OK && requestCode == 1) {
            this.state = data.getStringExtra("state");
            this.type = data.getStringExtra("type");
            this.applyStart = data.getStringExtra("applyStart");
            this.applyEnd = data.getStringExtra("applyEnd");
            this.page = 1;
            this.list.clear();
            getListData();
        }
    }
}
