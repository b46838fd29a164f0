/*
 * Shows one row per business with a masked phone, payment total, successful orders, refunds and
 * agent profit, amounts turned into yuan. Each row can expand into per-store profit rows fetched
 * on demand. The host screen sets the date range and name and phone filters through the setters;
 * each expand sends their current values, so they must be set before a row is opened. Expanding
 * swaps the arrow icon and calls the store-profit endpoint, whose result fills that row's own
 * nested list in place. Collapsing clears it.
 */
package com.obrador.module_store_mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.dialog.LoadingDialog;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.StoreStaicListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;

import java.util.ArrayList;
import java.util.List;

public class StoreStaticAdapter extends BaseQuickAdapter<StoreStaicListBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * All four filters default to empty strings and are sent unchanged when unset.
     */
    private String start = "";
    private String end = "";
    private String businessName = "";
    private String businessPhone = "";


    public StoreStaticAdapter(int layoutResId, @Nullable List<StoreStaicListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreStaicListBean item) {
        // The phone is masked by `CommonUtils.HideMobile` before display.
        helper.setText(R.id.item_store_name, item.getBusinessName())
                .setText(R.id.item_store_phone, CommonUtils.HideMobile(item.getBusinessPhone()))
                .setText(R.id.item_all_money, MoneyConvertUtils.toYuan(item.getPayAmount()))
                .setText(R.id.item_all_order, item.getSuccessOrderNum())
                .setText(R.id.item_refund, MoneyConvertUtils.toYuan(item.getRefundAmount()))
                .setText(R.id.item_earn, MoneyConvertUtils.toYuan(item.getAgentProfitAmount()));

        ImageView store_down = helper.getView(R.id.list_open);
        RecyclerView childRecyclerView = helper.getView(R.id.child_list);
        // A fresh list per bind, shared with the child adapter and the request callback, so
        // filling it refreshes only this row.
        List<StoreStaicListBean> list = new ArrayList<>();
        childRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        StoreStaticChildAdapter storeChilAdapter = new StoreStaticChildAdapter(R.layout.item_store_statistics_child, list);
        childRecyclerView.setAdapter(storeChilAdapter);
        // Each bind resets to collapsed, matching the empty nested list just created.
        store_down.setImageResource(R.mipmap.list_open);
        item.setSelect(false);
        store_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `isSelect` tracks expansion: true means the children are shown and the next tap
                // clears them.
                if (item.isSelect()) {
                    item.setSelect(false);
                    store_down.setImageResource(R.mipmap.list_open);
                    list.clear();
                    storeChilAdapter.notifyDataSetChanged();
                } else {
                    item.setSelect(true);
                    store_down.setImageResource(R.mipmap.list_close);
                    // Each expand issues a new request, so reopening a row reloads its stores with
                    // the current filter values.
                    getListData(list, storeChilAdapter, item.getAgentUserId(), item.getBusinessId());
                }
            }
        });

    }

    /**
     * 门店收益列表
     *
     * @param lists
     * @param moreAdp
     * @param agentUserId
     * @param businessId
     */
    private void getListData(List<StoreStaicListBean> lists, StoreStaticChildAdapter moreAdp, String agentUserId, String businessId) {
        // A new dialog is created for each request and is dismissed when the request ends or is
        // dropped (no network).
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // The full URL is `Constans.BASE_PURCHASE_URL` plus the endpoint path. The agent id comes
        // from the logged-in user held by `UserManager`, and the business id and the four filters
        // come from this adapter.
        NetWorkManager.getApiUrl().listStoresProfit(Constans.BASE_PURCHASE_URL + "reportStoreDayProfitApi/listStoresProfit", UserManager.getInstance(context).getUser().getAgentInfo().getUserId(), businessId, getStart(), getEnd(), getBusinessName(), getBusinessPhone())
                .compose(RxHelper.observableIO2Main(context))//网络请求线程管理
                .doFinally(loadingDialog::dismiss)
                .subscribe(new CusObserver<List<StoreStaicListBean>>(context, false) {
                    @Override
                    public void onSuccess(List<StoreStaicListBean> bean) {
                        // Clear before adding so that repeated expands replace the rows rather
                        // than appending to them.
                        lists.clear();
                        loadingDialog.dismiss();
                        lists.addAll(bean);
                        moreAdp.notifyDataSetChanged();
                    }
                });

    }

}
