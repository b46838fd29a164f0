/*
 * Shows a paged list of the stores of the business named by businessId, and opens a store's detail
 * screen, marked as from "agent", when a row is tapped. getListData fetches one page into the
 * shared list that the adapter renders: initData asks for page 1 and the load-more listener asks
 * for each next page. A request counter drops responses from superseded calls, and a failed later
 * page is rolled back.
 */
package com.obrador.module_store_search.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.MerchatStoreBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.Constant;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.adapter.MerchatPercentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MerchantActivity extends BaseListViewActivity {

    //这个是列表数据
    private List<MerchatStoreBean> list = new ArrayList<>();
    /**
     * Created in bindData over the same list instance, so changes to list appear after a notify
     * call; initListener needs it to exist already.
     */
    private MerchatPercentAdapter merchatPercentAdapter;

    //商户id
    @Autowired
    String businessId;
    /**
     * Bumped for every request; a response whose captured number no longer matches is ignored, so
     * only the latest call touches the list.
     */
    private int requestSeq;

    @Override
    public void initView() {
        super.initView();
        // Dismissed by the first current response, whether it succeeds or fails.
        loadingDialog.show();
        titleView.setMidText("商户的所有门店");
    }

    @Override
    public void initData() {
        super.initData();
        page = 1;
        getListData();
    }

    @Override
    public void bindData() {
        super.bindData();
        merchatPercentAdapter = new MerchatPercentAdapter(R.layout.item_merchat_percent, list);
        setListAdapter(merchatPercentAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        merchatPercentAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request and lowered again in onFailure, so a failed
                // load retries the same page next time.
                page++;
                getListData();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ARouter.getInstance().build(Constant.Router.ROUTER_STORE_DETAIL)
                .withString("storeId", list.get(position).getStoreId())
                .withString("from", "agent").navigation();
    }

    private void getListData() {
        // Example: page 1 is sent as seq 1, then load more sends page 2 as seq 2; when page 1
        // answers late, 1 != 2 and it is dropped.
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl().getStoreBusinessList(businessId, "", page + "", per_page).compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<MerchatStoreBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<MerchatStoreBean> merchatPercentBean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(merchatPercentBean.getList());
                        loadingDialog.dismiss();
                        merchatPercentAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        merchatPercentAdapter.getLoadMoreModule().loadMoreComplete();
                        // Compared as text: on page 3 a totalPages of "3" ends load more, while a
                        // value that never equals the page text keeps it open.
                        if (String.valueOf(page).equals(merchatPercentBean.getTotalPages())) {
                            merchatPercentAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        if (seq != requestSeq) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                        // Page 1 is never lowered, so page stays at least 1.
                        if (page > 1) {
                            page--;
                        }
                        merchatPercentAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }
}
