/*
 * Shows the device types and their counts for one application, fetched once when the screen
 * starts. Tapping a row opens DeviceAllotByTypeActivity for that type, passes along applyId and
 * the source flag, and closes this screen. Both the adapter and the request callbacks work on
 * myDeviceCountBeanList. initListener uses the adapter that bindData creates, so bindData must run
 * first.
 */
package com.obrador.module_personal_center.activity.devicemanager;

import android.content.Intent;

import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_network.bean.MyDeviceCountBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.DeviceAllotAllAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceAllotAllActivity extends BaseListViewActivity {

    DeviceAllotAllAdapter deviceAllotAllAdapter;
    /**
     * The adapter is given this same list, and the list is only changed in place, so
     * notifyDataSetChanged is enough to show new rows.
     */
    List<MyDeviceCountBean> myDeviceCountBeanList = new ArrayList<>();
    /**
     * These start as empty strings but are overwritten by the intent extras, which may be null.
     */
    private String applyId = "", applyFrom = "";

    @Override
    public void initView() {
        super.initView();
        titleView.setMidText("设备类型");
        applyId = getIntent().getStringExtra("applyId");
        applyFrom = getIntent().getStringExtra("from");
        // Dismissed in both the success and the failure callback, so the dialog closes whatever
        // the result.
        loadingDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        getmyDeviceCountData();
    }

    @Override
    public void initListener() {
        super.initListener();
        deviceAllotAllAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, DeviceAllotByTypeActivity.class);
            intent.putExtra("type", myDeviceCountBeanList.get(position).getDeviceType());
            intent.putExtra("applyId", applyId);
            intent.putExtra("from", applyFrom);
            startActivity(intent);
            // This screen is finished, so pressing back on the type screen does not come back to
            // it.
            finish();
        });
    }

    @Override
    public void bindData() {
        super.bindData();
        deviceAllotAllAdapter = new DeviceAllotAllAdapter(R.layout.item_device_allot_all, myDeviceCountBeanList);
        setListAdapter(deviceAllotAllAdapter);
    }

    /**
     * Turns the source flag into the request code: "fractionApply" gives "2", and any other value,
     * including null, gives "1".
     */
    private void getmyDeviceCountData() {
        String applyFroms = "";
        if ("fractionApply".equals(applyFrom)) {
            applyFroms = "2";//积分申请
        } else {
            applyFroms = "1";//设备申请
        }
        NetWorkManager.getApiUrl()
                .getmyDeviceCount(applyId, applyFroms)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<MyDeviceCountBean>>(this, false) {
                    @Override
                    public void onSuccess(List<MyDeviceCountBean> bean) {
                        // Only page 1 replaces the rows. Any later page is added after the
                        // existing ones.
                        if (page == 1) {
                            myDeviceCountBeanList.clear();
                        }
                        myDeviceCountBeanList.addAll(bean);
                        deviceAllotAllAdapter.notifyDataSetChanged();

                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        swipeRefresh.setRefreshing(false);
                        loadingDialog.dismiss();
                    }
                });
    }

}
