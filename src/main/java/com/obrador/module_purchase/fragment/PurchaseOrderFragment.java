/*
 * Shows one status tab of the user's purchase orders as a paged list with pull-to-refresh and
 * load-more. newInstance stores the tab position in the arguments under SOURCE_TAG. initView puts
 * that position into orderMap as the request's status filter, bindData hands it to the adapter,
 * and getOrderList posts orderMap as JSON to the order list endpoint. The inherited page counter
 * is shared by initData, the load-more listener and the response handlers: it moves forward before
 * each load-more and back after a failed one. A sequence number lets only the newest response
 * touch the list, the dialog and the loading state.
 */
package com.obrador.module_purchase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_network.Constans;
import com.obrador.lib_common_ui.dialog.LoadingDialog;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.PurchaseOrderBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_purchase.R;
import com.obrador.business.ui.purchase.PurchaseOrderDetailActivity;
import com.obrador.module_purchase.adapter.PurchaseOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseOrderFragment extends BaseListFragment {

    private static String SOURCE_TAG = "PurchaseOrderFragment";
    private Map<String,Object> orderMap =  new HashMap<>();
    private Map<String,Object> pageMap =  new HashMap<>();
    private PageBean pageBean = new PageBean();
    private PurchaseOrderAdapter purchaseOrderAdapter;
    private List<PurchaseOrderBean> orderBeanList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Incremented for each request, and each callback compares its captured value against it. A
     * slower earlier response, for example request 1 answering after request 2 was sent, is
     * dropped instead of overwriting the list.
     */
    private int requestSeq;
    /**
     * 获取fragment
     * @param position 要传入的值
     */
    public static Fragment newInstance(int position) {
        PurchaseOrderFragment purchaseOrderFragment = new PurchaseOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SOURCE_TAG, position);
        purchaseOrderFragment.setArguments(bundle);
        return purchaseOrderFragment;
    }


    @Override
    protected Object getContentLayout() {
        return super.getContentLayout();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();

        pageBean.setPage(page);
        pageBean.setPer_page(per_page);
        pageBean.setOrder("DESC");

        pageMap.put("page",page);
        pageMap.put("per_page",page);
        pageMap.put("order","DESC");

        // The tab position is sent as the status value. orderMap keeps the PageBean object itself,
        // so later setPage calls change what the next request serializes.
        orderMap.put("status", getArguments().get(SOURCE_TAG));
        orderMap.put("userId", UserManager.getInstance(getAppActivity()).getUser().getUserId());
        orderMap.put("page",pageBean);

    }

    @Override
    protected void bindData() {
        super.bindData();
        purchaseOrderAdapter = new PurchaseOrderAdapter(R.layout.item_order,orderBeanList,getActivity(), getArguments().getInt(SOURCE_TAG));
        setListAdapter(purchaseOrderAdapter);


    }

    @Override
    protected void initData() {
        super.initData();

        // Resyncs the PageBean with the inherited page counter before the first request, whatever
        // value initView copied.
        pageBean.setPage(page);
        orderMap.put("page",pageBean);


        getOrderList();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Dereferences purchaseOrderAdapter, so bindData must have run before this listener is
        // registered.
        purchaseOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page advances before the request is sent; onFailure moves it back so a retry
            // asks for the same page again.
            page++;
            pageBean.setPage(page);
            orderMap.put("page",pageBean);
            getOrderList();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
        // Position indexes orderBeanList, the same list the adapter was built on, so rows and
        // beans line up.
        intent.putExtra("orderId",String.valueOf(orderBeanList.get(position).getId()));
        startActivity(intent);
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        final int seq = ++requestSeq;
        NetWorkManager.getApiUrl()
                .purchaseOrder(Constans.BASE_PURCHASE_URL+"order/list",MapToJsonUtils.tobjoJson(orderMap))
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new CusObserver<BaseListBean<PurchaseOrderBean>>(getContext(),false) {
                    @Override
                    public void onSuccess(BaseListBean<PurchaseOrderBean> bean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A response for page 1 replaces the list; responses for later pages
                        // append to it.
                        if (PurchaseOrderFragment.this.page == 1) {
                            PurchaseOrderFragment.this.orderBeanList.clear();
                        }
                        if (bean.getList() != null) {
                            PurchaseOrderFragment.this.orderBeanList.addAll(bean.getList());
                        }
                        purchaseOrderAdapter.notifyDataSetChanged();

                        loadingDialog.dismiss();
                        swipeRefresh.setRefreshing(false);
                        purchaseOrderAdapter.getLoadMoreModule().loadMoreComplete();
                        // Paging ends when the current page, as text, equals totalPages: with page
                        // 3 and totalPages "3", load-more is switched off. If totalPages never
                        // matches, load-more stays on.
                        if (String.valueOf(PurchaseOrderFragment.this.page).equals(bean.getTotalPages())) {
                            purchaseOrderAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String message) {
                        super.onFailure(error, message);
                        if (seq != requestSeq) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                        // Undoes the increment from the load-more listener so the next attempt
                        // requests the failed page; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        purchaseOrderAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });


    }


    /**
     * Paging block serialized inside orderMap under "page"; per_page and order are set once in
     * initView.
     */
    private class PageBean {
        int page;
        String per_page,order;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getPer_page() {
            return per_page;
        }

        public void setPer_page(String per_page) {
            this.per_page = per_page;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }
    }

}
