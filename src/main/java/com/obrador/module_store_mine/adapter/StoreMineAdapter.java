/*
 * Shows one row per store with its name, partner, device count, order counts and total earnings. A
 * store with offline devices has its offline count shown in red. Each row holds an empty nested
 * device list that fills only when the user taps its show-more area. Expanding shows the single
 * shared loading dialog and fetches that store's devices for `childid`, filling the row's own list
 * in place; tapping again clears it. Every bind resets the row to collapsed, because the nested
 * list is rebuilt empty each time.
 */
package com.obrador.module_store_mine.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.dialog.LoadingDialog;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.StoreMineBean;
import com.obrador.lib_network.bean.StoreMineDeviceBean;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StoreMineAdapter extends BaseQuickAdapter<StoreMineBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private LoadingDialog loadingDialog;
    private RecyclerView recyclerView;
    private LinearLayout view_showmore;
    /**
     * Child id given at construction and sent with every device-list request, next to the store
     * id.
     */
    private String childid;

    public StoreMineAdapter(int layoutResId, @Nullable List<StoreMineBean> data, Context context, String childId) {
        super(layoutResId, data);
        this.context = context;
        this.childid = childId;
        // Registers the show-more view for the adapter's child-click callbacks; `convert` also
        // puts its own click listener on it.
        addChildClickViewIds(R.id.view_showmore);
        // A single dialog for the whole adapter, shared by the requests started from any row.
        loadingDialog = new LoadingDialog(this.context);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreMineBean item) {
        // Offline count "0" gives plain "设备总数：5"; offline "2" gives "设备总数：5" followed by "(2)" in
        // red once `Html.fromHtml` renders it. A null offline count is not equal to "0", so it
        // takes the red branch.
        String state_text = "0".equals(item.getOfflineDeviceCount()) ? "设备总数：" + item.getDeviceCount() : "设备总数：" + item.getDeviceCount() + "<font color='#ff0000'>(" + item.getOfflineDeviceCount() + ")</font>";
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_bd, "合作商：" + item.getUserName())
                .setText(R.id.item_device_all_num, Html.fromHtml(state_text))
                .setText(R.id.item_small_device_num, "小宝数量：" + item.getTerminalCount())
                .setText(R.id.item_sao_num, item.getCreateOrderCount() + "")
                .setText(R.id.item_sucess_order_num, item.getSuccessOrderCount() + "")
                .setText(R.id.item_sucess_money, "累计收益：" + MoneyConvertUtils.toYuan(item.getSumRealPay()));

        TextView itemState = helper.getView(R.id.item_state);
        ImageView down_img = helper.getView(R.id.item_down);
        // These fields are overwritten on each bind and end up pointing at the last bound row's
        // views; the click handler uses the local `down_img` and the captured adapter instead.
        view_showmore = helper.getView(R.id.view_showmore);
        recyclerView = helper.getView(R.id.recycler_more);

        // Forces collapsed state on each bind, to match the nested list that is recreated empty
        // below; a recycled row would otherwise keep an expanded arrow over an empty list.
        down_img.setSelected(false);
        item.setShow(false);
        //1 未签约 2 待部署 3 已部署
        switch (String.valueOf(item.getStoreState())) {
            case "1":
                itemState.setText("未签约");
                break;
            case "2":
                itemState.setText("待部署");
                break;
            case "3":
                itemState.setText("已部署");
                break;
            default:
                itemState.setText("");
                break;
        }

        // One list per bind, shared by reference with the nested adapter and the request callback,
        // so filling it and notifying refreshes this row only.
        List<StoreMineDeviceBean.DataBean> list = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        StoreMineDeviceAdapter moreAdp = new StoreMineDeviceAdapter(R.layout.item_store_mine_device, list);
        recyclerView.setAdapter(moreAdp);

        view_showmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (item.isShow()) {
                    item.setShow(false);
                    down_img.setSelected(false);
                    list.clear();
                    moreAdp.notifyDataSetChanged();
                } else {
                    item.setShow(true);
                    down_img.setSelected(true);
                    // The dialog is dismissed by the request callback, in either `onNext` or
                    // `onError`.
                    loadingDialog.show();
                    getListData(list, moreAdp, item.getStoreId());
                }
            }
        });

    }

    /**
     * 设备列表
     *
     * @param lists
     * @param moreAdp
     * @param storeid
     */
    private void getListData(List<StoreMineDeviceBean.DataBean> lists, StoreMineDeviceAdapter moreAdp, String storeid) {
        // Calls the device-list API with the store id and `childid`; `RxHelper` moves the work off
        // the main thread and delivers results back on it.
        NetWorkManager.getApiUrl().getStoreDeviceList(storeid, childid)
                .compose(RxHelper.observableIO2Main(context))//网络请求线程管理
                .subscribe(new Observer<StoreMineDeviceBean>() {//网络请求结果回调
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StoreMineDeviceBean storeDeviceBean) {
                        // Clear then add, in place, so the nested adapter sees the new rows and a
                        // second expand never duplicates them.
                        lists.clear();
                        lists.addAll(storeDeviceBean.getData());
                        moreAdp.notifyDataSetChanged();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list stays empty while the item stays marked shown, so
                        // the next tap collapses the row.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


}
