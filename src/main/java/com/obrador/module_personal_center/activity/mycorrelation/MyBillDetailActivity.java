/*
 * Lists the bill entries for one billing date, received as the "billdate" extra, optionally
 * filtered by order id and type, and opens an order detail route on tap. Layout, title bar, swipe
 * refresh, paging fields and setListAdapter come from BaseListViewActivity. This class supplies
 * the adapter and the query. The filter comes back from MyBillScreenActivity through
 * onActivityResult and restarts the list at page 1. A sequence number lets only the latest request
 * update the list.
 */
package com.obrador.module_personal_center.activity.mycorrelation;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.MyBillDetailBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.MyBillDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细
 */
public class MyBillDetailActivity extends BaseListViewActivity {

    MyBillDetailAdapter myBillDetailAdapter;
    List<MyBillDetailBean> myBillDetailBeans =new ArrayList<>();
    /**
     * These filter values are sent with every query. Both start empty and are replaced only by a
     * RESULT_OK reply from the filter screen. type holds the codes MyBillScreenActivity returns:
     * "" for all, "1" for income, "2" for refund.
     */
    private String type="";
    private String orderId="";
    private int requestSeq;
    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initView() {
        super.initView();
        titleView.setMidText("账单明细");
        titleView.setRightText("筛选");
        titleView.setRightTextVisible(true);
        loadingDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        page = 1;
        getListData();
    }

    @Override
    public void initListener() {
        super.initListener();

        // myBillDetailAdapter is created in bindData, so bindData must run before this. Load-more
        // bumps page, and a failed request rolls it back.
        myBillDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(()->{
            page++;
            getListData();
        });

        // 筛选
        titleView.setRightTextOnClickListener(view ->{
            // The current filter is handed over so the filter screen can display it. Request code
            // 1 is the one onActivityResult matches.
            Intent intent=new Intent(this,MyBillScreenActivity.class);
            intent.putExtra("orderId",orderId);
            intent.putExtra("type",type);
            startActivityForResult(intent,1);
        });

        myBillDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Entries whose device type isLine rejects open the regular order detail route, and
            // the others open the line variant. Both pass the order id under the key "oderId".
            if (!DeviceTypeInitialize.isLine(myBillDetailBeans.get(position).getDeviceType())){
                ARouter.getInstance().build("/moduleStoreMine/StoreNewOrderDetailActivity")
                        .withString("oderId", myBillDetailBeans.get(position).getOrderId())
                        .navigation();
            } else {
                ARouter.getInstance().build("/moduleStoreMine/StoreNewOrderLineDetailActivity")
                        .withString("oderId",myBillDetailBeans.get(position).getOrderId())
                        .navigation();
            }

        });
    }

    @Override
    public void bindData() {
        super.bindData();
        myBillDetailAdapter = new MyBillDetailAdapter(R.layout.item_bill_detail,myBillDetailBeans);
        setListAdapter(myBillDetailAdapter);
    }



    private void getListData(){
        final int seq = ++requestSeq;
        // The query combines the logged-in user's id, the billdate extra, the current filter, page
        // and the base class's per_page.
        NetWorkManager.getApiUrl().pageBillDetails(String.valueOf(UserManager.getInstance(this).getUser().getUserId()),
                getIntent().getStringExtra("billdate"),orderId,type,""+page,per_page)
                .compose(RxHelper.observableIO2Main(this))
        .subscribe(new CusObserver<BaseListBean<MyBillDetailBean>>(this,false) {
            @Override
            public void onSuccess(BaseListBean<MyBillDetailBean> bean) {
                // Stale replies are discarded, so a filter change or refresh is not overwritten by
                // an older page.
                if (seq != requestSeq) {
                    return;
                }
                if (page == 1) {
                    myBillDetailBeans.clear();
                }
                myBillDetailBeans.addAll(bean.getList());
                myBillDetailAdapter.notifyDataSetChanged();
                swipeRefresh.setRefreshing(false);
                myBillDetailAdapter.getLoadMoreModule().loadMoreComplete();
                // totalPages is compared with the page as text. When they are equal, for example
                // "2" on page 2, load-more is ended.
                if (TextUtils.equals(bean.getTotalPages(),""+page)){
                    myBillDetailAdapter.getLoadMoreModule().loadMoreEnd();
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                if (seq != requestSeq) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                // This undoes the load-more increment so a retry requests the same page. Page 1 is
                // left as it is.
                if (page > 1) page--;
                myBillDetailAdapter.getLoadMoreModule().loadMoreFail();
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first, then the list is fetched again with the current filter.
        super.onRefresh();
        getListData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1 changes the filter. MyBillScreenActivity always
        // puts both extras into that reply: either the entered values, or two empty strings on
        // reset.
        if (resultCode==RESULT_OK){
            if (requestCode==1){
                orderId=data.getStringExtra("orderId");
                type=data.getStringExtra("type");
                loadingDialog.show();
                page=1;
                getListData();
            }
        }
    }

}
