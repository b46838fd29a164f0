/*
 * Shows one device's details, fetched by storeId and deviceId when initData runs. Once the reply
 * arrives, it fills the text views and a RecyclerView of DeviceInforVosBean entries.
 * DeviceTypeInitialize decides from the device type which extra sections appear and whether the
 * lower button is relabelled for editing. A confirmed, successful recovery sends the user back to
 * the store deploy route. The relabelled button instead opens the LW deploy relation route with
 * the cached device type and screen id.
 */
package com.obrador.module_device_detail.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_device_detail.Constant;
import com.obrador.module_device_detail.R;
import com.obrador.module_device_detail.adapter.DeviceDeployLwAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registered under the scan detail route; its extras are filled through the matching injector.
 */
@Route(path = Constant.Router.ROUTER_DEVICE_SCANDETAIL)
public class DeviceDetailActivity extends BaseActivity {
    @Autowired
    String storeId;
    @Autowired
    String deviceId;
    @Autowired
    String businessId;
    private TitleView title_view;
    private TextView mDevice_detail_type;
    private TextView mDevice_detail_id;
    private TextView mDevice_detail_business_name;
    private TextView mDevice_detail_store_name;
    private TextView mDevice_detail_area;
    private TextView mDevice_detail_address;
    private TextView mDevice_detail_agent, device_retrieve, device_back,device_detail_screenid;
    private RecyclerView apply_detail_device;
    private LinearLayout lw_device, device_detail_screenll;
    DeviceDeployLwAdapter deviceDeployLwAdapter;
    /**
     * Backs the adapter; bindData clears it before adding the reply's entries, so a second bind
     * does not duplicate rows.
     */
    private List<DeviceScanDetailDeployBean.DeviceInforVosBean> list = new ArrayList<>();
    /**
     * Cached from the reply for the edit navigation; screenId is set only when the type is an LW
     * type with a screen.
     */
    String deviceType, screenId;
    private LinearLayout device_ll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        apply_detail_device = f(R.id.apply_detail_device);
        mDevice_detail_type = f(R.id.device_detail_type);
        mDevice_detail_id = f(R.id.device_detail_id);
        mDevice_detail_business_name = f(R.id.device_detail_business_name);
        mDevice_detail_store_name = f(R.id.device_detail_store_name);
        mDevice_detail_area = f(R.id.device_detail_area);
        mDevice_detail_address = f(R.id.device_detail_address);
        mDevice_detail_agent = f(R.id.device_detail_agent);
        device_retrieve = f(R.id.device_retrieve);
        device_detail_screenll = f(R.id.device_detail_screenll);
        device_detail_screenid = f(R.id.device_detail_screenid);
        device_back = f(R.id.device_back);
        device_ll = f(R.id.device_ll);
        lw_device = f(R.id.lw_device);
    }

    @Override
    public void initData() {
        // Only starts the request; the views are filled later from onSuccess through bindData.
        getDetailData();
    }

    /**
     * Private overload that takes the reply, separate from BaseActivity's no-argument bindData.
     */
    private void bindData(DeviceScanDetailDeployBean mData) {
        deviceType = mData.getDeviceType();
        mDevice_detail_type.setText(DeviceTypeInitialize.deviceName(mData.getDeviceType()));
        mDevice_detail_id.setText(mData.getDeviceId());
        mDevice_detail_business_name.setText(mData.getBusinessName());
        mDevice_detail_store_name.setText(mData.getStoreName());
        mDevice_detail_area.setText(mData.getStoreRegionStr());
        // The three parts are joined with no separator, and a missing part is shown as empty.
        mDevice_detail_address.setText(Objects.toString(mData.getStoreStreetScene(), "") + Objects.toString(mData.getStoreStreetNumber(), "") + Objects.toString(mData.getStoreStreetAddress(), ""));
        // Agent name and mobile are shown on one line, separated by two spaces.
        mDevice_detail_agent.setText(mData.getName() + "  " + mData.getMobile());
        // Hides device_ll when the reply's isMyEquipment flag is false.
        if (!mData.isIsMyEquipment()) {
            device_ll.setVisibility(View.GONE);
        }
        // For LW types the lower button's label is changed to the edit text. initListener reads
        // that label to decide between opening the edit page and closing.
        if (DeviceTypeInitialize.isLw(mData.getDeviceType())) {
            device_back.setText("编辑");
            lw_device.setVisibility(View.VISIBLE);
        }
        if (DeviceTypeInitialize.isLwAndScreen(mData.getDeviceType())) {
            device_detail_screenll.setVisibility(View.VISIBLE);
            device_detail_screenid.setText(mData.getScreenId());
            screenId=mData.getScreenId();
        }
        list.clear();
        list.addAll(mData.getDeviceInforVos());
        // A new adapter is built on each bind and attached with a vertical layout manager.
        deviceDeployLwAdapter = new DeviceDeployLwAdapter(R.layout.item_device_apply_detail, list);
        apply_detail_device.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        deviceDeployLwAdapter.setAnimationEnable(true);
        apply_detail_device.setAdapter(deviceDeployLwAdapter);
    }

    @Override
    public void initListener() {
        back(title_view);
        // Recovery runs only from the callback handed to the confirmation dialog.
        device_retrieve.setOnClickListener(v -> new CommonDialog(this, "", "是否回收该设备？", getString(R.string.sure), getString(R.string.cancel), () -> {
            putDeviceRecovery();
        }).show());
        device_back.setOnClickListener(view -> {
            // The label is the mode switch: the edit label set in bindData opens the LW deploy
            // page with from set to that label, and any other label finishes the screen.
            if ("编辑".equals(device_back.getText().toString())) {
                ARouter.getInstance().build(Constant.Router.ROUTER_STORE_DEPLOY_LW).withString("deviceId", deviceId).withString("deviceType", deviceType).withString("screenId",screenId).withString("from", "编辑").withString("storeId", storeId).navigation();
            } else {
                finish();
            }
        });
    }

    private void getDetailData() {
        // CusObserver delivers the parsed DeviceScanDetailDeployBean to onSuccess, which binds it.
        NetWorkManager.getApiUrl().getscanDeviceDetail(storeId, deviceId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<DeviceScanDetailDeployBean>(this, true) {
                    @Override
                    public void onSuccess(DeviceScanDetailDeployBean mData) {
                        bindData(mData);
                    }
                });
    }

    private void putDeviceRecovery() {
        NetWorkManager.getApiUrl().putDeviceRecovery(deviceId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showLongToastCenter(DeviceDetailActivity.this, "设备回收成功");
                        // After the toast, opens the store deploy route with the store id under
                        // the key storeIds. FLAG_ACTIVITY_CLEAR_TOP removes any activities above
                        // that one if it is already in the task, and finish closes this screen.
                        ARouter.getInstance().build(Constant.Router.ROUTER_STORE_DEPLOY).withString("storeIds", storeId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                        finish();
                    }
                });
    }

}
