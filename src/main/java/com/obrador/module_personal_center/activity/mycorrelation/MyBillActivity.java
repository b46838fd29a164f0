/*
 * Shows a paged bill list for a date range, together with income, refund and earnings totals, and
 * opens a per-bill detail screen on tap. Every fetch goes through getListData, which reads the two
 * date views and the inherited page counter. Pull-to-refresh and the filter button reset page to
 * 1, and load-more increments it. A sequence number discards replies from superseded requests, so
 * an older load-more reply cannot append onto a list that a later refresh has already cleared. A
 * ChatView opens the web view route with url "/myBill" and is destroyed in onDestroy.
 */
package com.obrador.module_personal_center.activity.mycorrelation;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.business.dialog.TimePickerDialog;
import com.obrador.lib_common_ui.utils.DateConvertUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.view.ChatView;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.MyBillListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.MyBillAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单
 */
public class MyBillActivity extends BaseListViewActivity implements View.OnClickListener {
    private TitleView titleView;
    private ViewStub viewstub;
    private RecyclerView recycler;
    private SwipeRefreshLayout swipeRefresh;
    private ChatView chatView;
    private List<MyBillListBean.PageResultBean.ListBean> list = new ArrayList<>();
    private MyBillAdapter myBillAdapter;
    private TextView mBill_star_date;
    private TextView mBill_end_date;
    private TextView mBill_screen;
    private TextView tv_incomeMoney;
    private TextView tv_refundMoney;
    private TextView tv_earnMoney;
    /**
     * Incremented by each getListData call. A callback acts only if its captured value still
     * equals this field, which means no newer request has started since.
     */
    private int requestSeq;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    public void initView() {
        // The dialog shown here is dismissed by the first fetch's success or failure callback.
        loadingDialog.show();
        titleView = f(R.id.titleView);
        viewstub = f(R.id.viewstub);
        swipeRefresh = f(R.id.swipe);
        recycler = f(R.id.recycler);
        mBill_star_date = f(R.id.bill_star_date);
        mBill_end_date = f(R.id.bill_end_date);
        mBill_screen = f(R.id.bill_screen);
        tv_incomeMoney = f(R.id.tv_incomeMoney);
        tv_refundMoney = f(R.id.tv_refundMoney);
        tv_earnMoney = f(R.id.tv_earnMoney);
        mBill_star_date.setOnClickListener(this);
        mBill_end_date.setOnClickListener(this);
        mBill_screen.setOnClickListener(this);
        // The default range ends at getOldDate(0) and starts at getOldDate(-7). getListData sends
        // the views' text, so these strings are the first request's dates.
        mBill_end_date.setText(DateConvertUtils.getOldDate(0));
        mBill_star_date.setText(DateConvertUtils.getOldDate(-7));
        chatView = new ChatView(this);
        chatView.show();
        chatView.setOnItemClickListener(() -> ARouter.getInstance().build("/moduleWebView/WebViewActivity").withString("url", "/myBill").navigation());
    }

    @Override
    public void initData() {
        getListData();
    }

    @Override
    public void bindData() {
        super.bindData();
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        // initListener dereferences this adapter, so it must be created here before the listeners
        // are attached.
        myBillAdapter = new MyBillAdapter(R.layout.pc_item_mybill, list);
        recycler.setAdapter(myBillAdapter);
    }


    @Override
    public void initListener() {
        back(titleView);
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getListData();
        });
        // Load-more advances page before fetching. If that request fails, onFailure steps page
        // back, so the next attempt asks for the same page again.
        myBillAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getListData();
        });
        myBillAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyBillActivity.this, MyBillDetailActivity.class);
                // The bill's report time becomes the "billdate" extra that MyBillDetailActivity
                // sends in its detail query.
                intent.putExtra("billdate", list.get(position).getReportTime());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bill_star_date) {
            // Nothing here starts a fetch. A chosen date takes effect on the next request, because
            // the request reads the views' text.
            TimePickerDialog.getInceteance().initDataPicker(this, mBill_star_date);
        } else if (id == R.id.bill_end_date) {
            TimePickerDialog.getInceteance().initDataPicker(this, mBill_end_date);
        } else if (id == R.id.bill_screen) {
            // The filter press restarts from page 1 with the dates currently shown, and the
            // loading dialog covers the reload.
            page = 1;
            loadingDialog.show();
            getListData();
        }
    }


    private void getListData() {
        // Capturing the new value lets both callbacks tell whether a newer refresh, filter or
        // load-more was issued while this one was in flight.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getBillList(mBill_star_date.getText().toString(),
                mBill_end_date.getText().toString(),
                "" + page, per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<MyBillListBean>(this, false) {
                    @Override
                    public void onSuccess(MyBillListBean bean) {
                        // A stale reply is dropped before it touches the list, the totals or the
                        // empty view.
                        if (seq != requestSeq) {
                            return;
                        }
                        // The empty-state stub is hidden first and shown again only for a first
                        // page with a null or empty list. Later empty pages leave it hidden.
                        viewstub.setVisibility(View.GONE);
                        if (page == 1) {
                            if (bean.getPageResult().getList() == null || bean.getPageResult().getList().size() == 0) {
                                viewstub.setVisibility(View.VISIBLE);
                            }
                            // Page 1 replaces the list, and every later page is appended to it.
                            list.clear();
                        }
                        loadingDialog.dismiss();
                        // The totals are rewritten from each page's response, not only from the
                        // first.
                        tv_incomeMoney.setText(MoneyConvertUtils.toYuan(bean.getIncomeMoney()));
                        tv_refundMoney.setText(MoneyConvertUtils.toYuan(bean.getRefundMoney()));
                        tv_earnMoney.setText(MoneyConvertUtils.toYuan(bean.getEarnMoney()));
                        if (bean.getPageResult().getList() != null) {
                            list.addAll(bean.getPageResult().getList());
                        }
                        myBillAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        myBillAdapter.getLoadMoreModule().loadMoreComplete();
                        // totalPages arrives as a string and is compared with the page number as
                        // text. For example, page 3 with "3" ends load-more, while any other value
                        // leaves it enabled.
                        if (String.valueOf(page).equals(bean.getPageResult().getTotalPages())) {
                            myBillAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // super.onFailure runs before the staleness check, so even a superseded
                        // request gets the base class's failure handling.
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                        // In this class only load-more moves page past 1, so this undoes that
                        // increment. A failed first page stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        myBillAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        chatView.destory();
    }
}
