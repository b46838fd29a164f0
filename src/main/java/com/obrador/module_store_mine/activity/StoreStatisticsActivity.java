/*
 * Shows store profit statistics: a header with summary totals above a paged list of per-store
 * rows. A swipe refresh and a confirmed filter both make two requests: one for the header totals
 * and one for the first page of the list. Load-more asks for the next page of the list only. The
 * filter is held in four string fields, is edited in StoreStatisticsScreenActivity, and comes back
 * through onActivityResult, which also passes it to the adapter. List responses carry a sequence
 * number so that only the latest list request updates the rows. The page counter and page size
 * come from the base class.
 */
package com.obrador.module_store_mine.activity;

import android.widget.LinearLayout;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.StoreStaicBean;
import com.obrador.lib_network.bean.StoreStaicListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.adapter.StoreStaticAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreStatisticsActivity extends BaseListViewActivity {
    TitleView title_view;
    ViewStub viewstub;
    RecyclerView recycler;
    SwipeRefreshLayout swipe;
    TextView tv_recycler;

    /**
     * The adapter is bound to this backing list. Responses clear it or append to it, then notify
     * the adapter.
     */
    List<StoreStaicListBean> storeStaicListBeans = new ArrayList<>();
    StoreStaticAdapter storeStaticAdapter;

    private View headerView;
    TextView all_money;
    TextView all_order;
    TextView refund_money;
    TextView earn_order;

    /**
     * The filter values start empty and are sent as they are with every request. They change only
     * when the screen activity returns a result.
     */
    private String start = "";
    private String end = "";
    private String businessName = "";
    private String businessPhone = "";
    /**
     * Counts list requests. Each request keeps its own number, and its callbacks act only if no
     * newer list request has started since.
     */
    private int requestSeq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_statistics;
    }

    @Override
    public void initView() {
        title_view = (TitleView) f(R.id.title_view);
        viewstub = (ViewStub) f(R.id.viewstub);
        recycler = (RecyclerView) f(R.id.recycler);
        swipe = (SwipeRefreshLayout) f(R.id.swipe);
        tv_recycler = (TextView) f(R.id.tv_recycler);
        // The loading dialog opened here is dismissed only by the list request's callbacks, not by
        // the summary request.
        loadingDialog.show();
    }

    @Override
    public void bindData() {
        // The adapter is created here, and initListener calls its getLoadMoreModule, so bindData
        // must run before initListener.
        storeStaticAdapter = new StoreStaticAdapter(R.layout.item_store_statistics, storeStaicListBeans, this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(storeStaticAdapter);

        // The header is inflated without a parent and added to the adapter. Its four text views
        // are therefore looked up on headerView rather than through f().
        headerView = getLayoutInflater().inflate(R.layout.head_store_statistics, null);
        storeStaticAdapter.addHeaderView(headerView, -1, LinearLayout.VERTICAL);

        all_money = headerView.findViewById(R.id.all_money);
        all_order = headerView.findViewById(R.id.all_order);
        refund_money = headerView.findViewById(R.id.refund_money);
        earn_order = headerView.findViewById(R.id.earn_order);
    }

    @Override
    public void initData() {
        getStatisticsData();
        getStatisticsListData();
    }

    @Override
    public void initListener() {
        back(title_view);
        title_view.setRightTextOnClickListener(view -> {
            // Passes the current filter to the screen activity under the same keys that
            // onActivityResult reads back. The request code 1 is checked there.
            Intent intent = new Intent(this, StoreStatisticsScreenActivity.class);
            intent.putExtra("startTime", start);
            intent.putExtra("endTime", end);
            intent.putExtra("storeName", businessName);
            intent.putExtra("storeNum", businessPhone);
            startActivityForResult(intent, 1);
        });
        swipe.setOnRefreshListener(() -> {
            // Setting page to 1 makes the list callback clear the old rows before it adds the new
            // ones.
            page = 1;
            getStatisticsData();
            getStatisticsListData();
        });
        storeStaticAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is incremented before the request. The failure callback steps it back.
            page++;
            getStatisticsListData();
        });
    }

    private void getStatisticsData() {

        NetWorkManager.getApiUrl()
                .getSumProfit(Constans.BASE_PURCHASE_URL + "reportStoreDayProfitApi" +
                                "/getSumProfit",
                        UserManager.getInstance(this).getUser().getAgentInfo().getUserId(),
                        start, end, businessName, businessPhone)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<StoreStaicBean>(this, false) {
                    @Override
                    public void onSuccess(StoreStaicBean storeStaicBean) {
                        // The three amounts are converted with MoneyConvertUtils.toYuan before
                        // display, while the order count is set as text unchanged.
                        all_money.setText(MoneyConvertUtils.toYuan(storeStaicBean.getPayAmount()));
                        all_order.setText(storeStaicBean.getSuccessOrderNum());
                        refund_money.setText(MoneyConvertUtils.toYuan(storeStaicBean.getRefundAmount()));
                        earn_order.setText(MoneyConvertUtils.toYuan(storeStaicBean.getAgentProfitAmount()));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                    }
                });
    }

    private void getStatisticsListData() {
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl()
                .pageBusinessStoresProfit(Constans.BASE_PURCHASE_URL +
                                "reportStoreDayProfitApi/pageBusinessStoresProfit",
                        UserManager.getInstance(this).getUser().getAgentInfo().getUserId(),
                        start, end, businessName, businessPhone, page + "", per_page)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<StoreStaicListBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<StoreStaicListBean> baseListBean) {
                        // A response to an older request is dropped. For example, if a refresh
                        // (sequence 5) starts while a load-more (sequence 4) is still pending, the
                        // load-more result cannot append to the refreshed rows.
                        if (seq != requestSeq) {
                            return;
                        }
                        // The empty-state stub is hidden on every success and shown again only
                        // when the first page comes back empty.
                        viewstub.setVisibility(View.GONE);
                        if (page == 1) {
                            if (baseListBean.getList() == null || baseListBean.getList().size() == 0) {
                                viewstub.setVisibility(View.VISIBLE);
                            }
                            storeStaicListBeans.clear();
                        }
                        if (baseListBean.getList() != null) {
                            storeStaicListBeans.addAll(baseListBean.getList());
                        }
                        storeStaticAdapter.notifyDataSetChanged();
                        swipe.setRefreshing(false);
                        loadingDialog.dismiss();
                        storeStaticAdapter.getLoadMoreModule().loadMoreComplete();
                        // The page is compared as a string with the server's total page count. For
                        // example, page 3 with totalPages "3" ends load-more, so no further page
                        // is requested.
                        if (String.valueOf(page).equals(baseListBean.getTotalPages())) {
                            storeStaticAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        // A failed load-more leaves the rows already loaded in place, and steps the
                        // page back so a retry asks for the same page again.
                        if (page > 1) {
                            page--;
                        }
                        storeStaticAdapter.getLoadMoreModule().loadMoreFail();
                        swipe.setRefreshing(false);
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 1) {
            start = data.getStringExtra("startTime");
            end = data.getStringExtra("endTime");
            businessName = data.getStringExtra("storeName");
            businessPhone = data.getStringExtra("storeNum");
            // The adapter gets the same filter values as the requests below.
            storeStaticAdapter.setStart(start);
            storeStaticAdapter.setEnd(end);
            storeStaticAdapter.setBusinessName(businessName);
            storeStaticAdapter.setBusinessPhone(businessPhone);
            // Restarting at page 1 makes the new list response replace the current rows instead of
            // appending to them.
            page = 1;
            loadingDialog.show();
            getStatisticsData();
            getStatisticsListData();
        }
    }
}
