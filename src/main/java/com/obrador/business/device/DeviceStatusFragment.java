/*
 * Shows one paged list of stores with their offline or online devices, selected by the type
 * argument. Every load goes through getListData, which replaces the rows on page 1 and appends
 * them on later pages. Load-more advances the page, and a ScreenEvent of the same type sets a new
 * filter and restarts at page 1. A request counter makes sure only the newest response touches the
 * list.
 */
package com.obrador.business.device;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.business.R;
import com.obrador.business.adapter.DeviceAdapter;
import com.obrador.lib_common_ui.base.BaseListFragment;
import com.obrador.lib_common_ui.dialog.LoadingDialog;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.DeviceStatusBean;
import com.obrador.lib_network.bean.TaskLeavaListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 状态在离线设备列表
 */

public class DeviceStatusFragment extends BaseListFragment<TaskLeavaListBean> {

    private LoadingDialog loadingDialog;
    private String type = "0"; /*类型0为离线1为在线*/
    private DeviceAdapter deviceAdapter;
    private String storeName;
    private String deviceId;
    /**
     * Backing list shared with deviceAdapter. It is cleared and refilled in place and then
     * notified, so it must stay the same list object.
     */
    private List<DeviceStatusBean> taskLeavaListBean = new ArrayList<>();
    /**
     * Incremented for each request. A response whose captured number no longer matches is stale
     * and is ignored.
     */
    private int requestSeq;


    /**
     * The type is stored in the arguments bundle, and initView reads it back from there.
     */
    public static Fragment newInstance(String type) {
        DeviceStatusFragment fragment = new DeviceStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Object getContentLayout() {
        return super.getContentLayout();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        // bindData passes this value to DeviceAdapter, and getListData sends it as the request's
        // type.
        type = getArguments().getString("type");
        loadingDialog = new LoadingDialog(getActivity());
        // Shown once here; either callback of getListData dismisses it.
        loadingDialog.show();
    }

    @Override
    protected void bindData() {
        super.bindData();
        deviceAdapter = new DeviceAdapter(R.layout.item_device_detail_list, taskLeavaListBean, getActivity(), type);
        setListAdapter(deviceAdapter);
        deviceAdapter.setEmptyView(R.layout.empty_layout);
    }

    @Override
    protected void initData() {
        super.initData();
        getListData();
    }

    //获取设备列表
    private void getListData() {
        // Example: page 2 is loading as seq 3 when a filter event starts seq 4. The seq-3 response
        // then returns early, so its old rows are never appended to the filtered list.
        final int seq = ++requestSeq;
        // storeName and deviceId stay null until the first filter event arrives. page and per_page
        // are not declared in this class and come from BaseListFragment.
        NetWorkManager.getApiUrl()
                .deviceStoreList(type, storeName, deviceId, page + "", per_page)
                .compose(RxHelper.observableIO2Main(getAppActivity()))
                .subscribe(new CusObserver<BaseListBean<DeviceStatusBean>>(getAppActivity(), false) {
                    @Override
                    public void onSuccess(BaseListBean<DeviceStatusBean> stringBaseBean) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 (the first load or a new filter) replaces the rows; later pages
                        // append.
                        if (page == 1) {
                            taskLeavaListBean.clear();
                        }
                        taskLeavaListBean.addAll(stringBaseBean.getList());

                        deviceAdapter.notifyDataSetChanged();
                        deviceAdapter.getLoadMoreModule().loadMoreComplete();
                        swipeRefresh.setRefreshing(false);
                        // The total page count arrives as a string, so the page number is compared
                        // as text: "3" matches page 3 and ends load-more.
                        if (stringBaseBean.getTotalPages().equals(page + "")) {
                            deviceAdapter.getLoadMoreModule().loadMoreEnd();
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
                        // Stepping back undoes the load-more increment, so the next load-more asks
                        // for the same page again.
                        if (page > 1) {
                            page--;
                        }
                        deviceAdapter.getLoadMoreModule().loadMoreFail();
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Uses deviceAdapter, which must already have been created by bindData.
        deviceAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getListData();
        });
    }

    @Override
    protected void setListAdapter(BaseQuickAdapter adapter) {
        super.setListAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes taskLeavaListBean directly; this works because the adapter displays
        // that same list.
        super.onItemClick(adapter, view, position);

        //点击门店跳转去门店详情

        ARouter.getInstance().build("/moduleStoreSearch/StoreDetailsActivity")
                .withString("from", "agent")
                .withString("storeId",taskLeavaListBean.get(position).getStoreid())
                .navigation();

    }

    /**
     * 功能: 筛选查询
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScreenEvent event) {
        //只处理与本页类型相同的筛选
        // Both pages receive every event. Only the page whose type matches stores the filter and
        // reloads.
        if ("0".equals(event.getType()) && "0".equals(type)) {
            //门店名称
            storeName = event.getStoreName();
            //设备Id
            deviceId = event.getDiviceId();
            // Resetting to page 1 makes the response replace the list instead of appending to it.
            page = 1;
            getListData();

        } else if ("1".equals(event.getType()) && "1".equals(type)) {
            //门店名称
            storeName = event.getStoreName();
            //设备Id
            deviceId = event.getDiviceId();
            page = 1;
            getListData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in initView; without it the destroyed fragment would still
        // receive filter events.
        EventBus.getDefault().unregister(this);
    }

}
