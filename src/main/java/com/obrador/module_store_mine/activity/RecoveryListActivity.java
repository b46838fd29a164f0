/*
 * Shows a selectable list of a store's recyclable devices of type "CHARGING_LINE" and submits the
 * chosen ones for recovery. initView reads storeId from the intent, and initData resets paging and
 * the rows before calling getListData. getListData fetches one page of up to 500 device ids and
 * wraps each id in an unselected DeploedDetailListBean row that RecoveryPackAdapter draws. The
 * title's right text toggles every row's selection. The submit button puts the selected ids and
 * storeId into mapjson, and recoverydevice sends them; on success it returns to the store-mine
 * screen and finishes.
 */
package com.obrador.module_store_mine.activity;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.BaseListBean;
import com.obrador.lib_network.bean.DeploedDetailListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.adapter.RecoveryPackAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecoveryListActivity extends BaseListViewActivity {

    private TitleView mTitle_view;
    private SwipeRefreshLayout mSwipe;
    private RecyclerView mRecycler;
    private Button mSubmit;

    /**
     * deviceType is fixed to "CHARGING_LINE" in initView and sent as a filter in the list request.
     */
    private String storeId,deviceType;

    /**
     * The same list instance is handed to the adapter in bindData, so the screen only changes when
     * this list is changed and notifyDataSetChanged is called.
     */
    private List<DeploedDetailListBean> list = new ArrayList<>();
    private List<String> recylist = new ArrayList<>();
    RecoveryPackAdapter recoveryPackAdapter;
    /**
     * This is the request body for recoverydevice, which holds the keys "deviceIds" and "storeId"
     * and is serialized by MapToJsonUtils.
     */
    Map<String, Object> mapjson = new HashMap<>();
    /**
     * This list is reused and cleared on each submit, so it only holds the ids selected at that
     * tap.
     */
    List<String> mapList = new ArrayList<>();
    /**
     * Records what the last title-bar tap did. It starts false, so the first tap selects every
     * row.
     */
    boolean isAllSelect = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recovery_choose;
    }

    @Override
    public void initView() {
        // The loading dialog is dismissed in getListData's success and failure callbacks.
        loadingDialog.show();
        mTitle_view = f(R.id.title_view);
        mSwipe = f(R.id.swipe);
        mRecycler = f(R.id.recycler);
        mSubmit = f(R.id.submit);
        storeId = getIntent().getStringExtra("storeId");
        deviceType = "CHARGING_LINE";
    }

    @Override
    public void initData() {
        // Going back to page 1 and clearing the rows makes a refresh replace the rows instead of
        // adding to them. The adapter is told at once so it does not keep drawing removed rows,
        // and it is null-checked because it is only created in bindData.
        page = 1;
        list.clear();
        if (recoveryPackAdapter != null) {
            recoveryPackAdapter.notifyDataSetChanged();
        }
        getListData();
    }

    @Override
    public void initListener() {
        back(mTitle_view);

        mSubmit.setOnClickListener(v -> {
            // When there are no rows, a toast is shown and nothing is sent. When rows exist but
            // none is selected, the request still goes out with an empty deviceIds list.
            if (list.size() == 0) {
                ToastUtil.showLongToastCenter(this, "暂无可回收设备");
            } else {
                mapList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        mapList.add(list.get(i).getDeviceId());
                    }
                }
                mapjson.put("deviceIds", mapList);
                mapjson.put("storeId", storeId);
                recoverydevice();
            }
        });

        mTitle_view.setRightTextOnClickListener(v -> {
            // Each tap flips the flag and sets every row to match, e.g. the first tap selects all
            // rows and the second clears them.
            if (isAllSelect) {
                isAllSelect = false;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                    recoveryPackAdapter.notifyDataSetChanged();
                }
            } else {
                isAllSelect = true;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(true);
                    recoveryPackAdapter.notifyDataSetChanged();
                }
            }
        });

        // Pull-to-refresh reruns initData; the spinner is stopped in getListData's callbacks.
        mSwipe.setOnRefreshListener(this::initData);
    }

    @Override
    public void bindData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recoveryPackAdapter = new RecoveryPackAdapter(R.layout.item_deploy_pack, list);
        recoveryPackAdapter.setAnimationEnable(true);
        mRecycler.setAdapter(recoveryPackAdapter);
        // The empty layout is shown by the adapter whenever list has no rows.
        recoveryPackAdapter.setEmptyView(R.layout.empty_data);
    }

    private void recoverydevice() {
        // On success a toast is shown, and the store-mine route is opened with
        // FLAG_ACTIVITY_CLEAR_TOP before this screen finishes.
        NetWorkManager.getApiUrl()
                .putLineRecovery(MapToJsonUtils.tobjoJson(mapjson))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String bean) {
                        ToastUtil.showLongToastCenter(RecoveryListActivity.this, "设备回收成功");
                        ARouter.getInstance()
                                .build("/moduleStoreMine/StoreMineActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation();

                        finish();
                    }

                });
    }

    private void getListData() {
        NetWorkManager.getApiUrl()
                .listRecycleDeviceList(storeId, "", deviceType, "", "", page + "", "500")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BaseListBean<String>>(this, false) {
                    @Override
                    public void onSuccess(BaseListBean<String> bean) {
                        recylist.addAll(bean.getList());
                        for (String s : bean.getList()) {
                            // Each returned id string becomes one row that starts unselected.
                            DeploedDetailListBean detailListBean = new DeploedDetailListBean();
                            detailListBean.setSelect(false);
                            detailListBean.setDeviceId(s);
                            list.add(detailListBean);
                        }
                        recoveryPackAdapter.notifyDataSetChanged();
                        mSwipe.setRefreshing(false);
                        loadingDialog.dismiss();
                        recoveryPackAdapter.getLoadMoreModule().loadMoreComplete();
                        // The page is compared as text with the total page count, e.g. page 1 with
                        // totalPages "1" ends load-more.
                        if (String.valueOf(page).equals(bean.getTotalPages())) {
                            recoveryPackAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        mSwipe.setRefreshing(false);
                        loadingDialog.dismiss();
                        // On failure the spinner and dialog are cleared and load-more is marked
                        // failed, so the adapter can offer a retry.
                        recoveryPackAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }
}
