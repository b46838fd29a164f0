/*
 * Shows one device's detail screen: a status header with a list of slots, a profile block with
 * business, store, address and agent, and restart, recover and slot-eject actions. Each refresh
 * calls initData, which empties the slot list and calls getheadData. A successful response fills
 * both views through bindHeadData and initDeviceData and is kept in beans for the bottom info
 * dialog. The slot list is the same instance the adapter holds, so each change to it is followed
 * by notifyDataSetChanged. initListener uses the adapter created in bindData, so bindData must run
 * first. Operation controls are hidden when a childUserId is given or the device is not the user's
 * own.
 */
package com.obrador.module_device_detail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseFragment;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.dialog.LoadingDialog;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.utils.TypeConvertUtils;
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_device_detail.R;
import com.obrador.module_device_detail.adapter.DeviceDetailAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 设备profile
 */
public class DeviceFragment extends BaseFragment implements View.OnClickListener {
    private TextView mDevice_detail_type, mDevice_detail_ids, mDevice_detail_business_name, mDevice_detail_store_name,
            mDevice_detail_area, mDevice_detail_address, mDevice_detail_agent;
    private ViewStub viewstub;
    private LinearLayout header, burton_ll,device_detail_ll;
    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private TextView mDevice_detail_restart,mDevice_detail_id,mDevice_detail_state,mDevice_detail_sinal,
            mDevice_detail_time,mDevice_retrieve,mDevice_message;
    private DeviceDetailAdapter deviceDetailAdapter;
    private String deviceId,storeId,childUserId,businessId;
    private NestedScrollView device_oprate;
    /**
     * Backing list handed to DeviceDetailAdapter in bindData; it is refilled in place rather than
     * replaced so the adapter keeps seeing the current rows.
     */
    private List<DeviceScanDetailDeployBean.SlotInfoVosBean> list = new ArrayList<>();
    /**
     * Last successful detail response; it stays null until the first fetch succeeds, and onClick
     * relies on that to ignore the info button before then.
     */
    private DeviceScanDetailDeployBean beans;
    /**
     * Shown once in initView and dismissed by either callback of getheadData, so the first load is
     * covered by this dialog and later refreshes by the swipe spinner.
     */
    LoadingDialog loadingDialog;

    public static DeviceFragment newInstance(String storeId, String deviceId,String childUserId,String businessId) {
        DeviceFragment fragment = new DeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("storeId", storeId);
        bundle.putString("childUserId", childUserId);
        bundle.putString("businessId", businessId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_device;
    }

    @Override
    protected void initView(View view) {
        mDevice_detail_type = (TextView) view.findViewById(R.id.device_detail_type);
        mDevice_detail_ids = (TextView) view.findViewById(R.id.device_detail_ids);
        mDevice_detail_business_name = (TextView) view.findViewById(R.id.device_detail_business_name);
        mDevice_detail_store_name = (TextView) view.findViewById(R.id.device_detail_store_name);
        mDevice_detail_area = (TextView) view.findViewById(R.id.device_detail_area);
        mDevice_detail_address = (TextView) view.findViewById(R.id.device_detail_address);
        mDevice_detail_agent = (TextView) view.findViewById(R.id.device_detail_agent);
        viewstub = (ViewStub) view.findViewById(R.id.viewstub);
        header = view.findViewById(R.id.header);
        recycler = view.findViewById(R.id.recycler);
        swipe = view.findViewById(R.id.swipe);
        mDevice_detail_restart = (TextView) view.findViewById(R.id.device_detail_restart);
        mDevice_detail_id = (TextView) view.findViewById(R.id.device_detail_id);
        mDevice_detail_state = (TextView) view.findViewById(R.id.device_detail_state);
        mDevice_detail_sinal = (TextView) view.findViewById(R.id.device_detail_sinal);
        mDevice_detail_time = (TextView) view.findViewById(R.id.device_detail_time);
        mDevice_retrieve = (TextView) view.findViewById(R.id.device_retrieve);
        mDevice_message = (TextView) view.findViewById(R.id.device_message);
        burton_ll = (LinearLayout) view.findViewById(R.id.burton_ll);
        device_detail_ll = (LinearLayout) view.findViewById(R.id.device_detail_ll);
        device_oprate = view.findViewById(R.id.device_oprate);
        mDevice_message.setOnClickListener(this);
        mDevice_retrieve.setOnClickListener(this);
        mDevice_detail_restart.setOnClickListener(this);
        // businessId is stored in the arguments but not read back here; only the three ids below
        // are used by this screen.
        deviceId = getArguments().getString("deviceId");
        storeId = getArguments().getString("storeId");
        childUserId = getArguments().getString("childUserId");

        Log.e("childUserId",""+childUserId);
        // A non-empty childUserId puts the screen in read-only mode: the operation panel and
        // button row are hidden and the detail block is shown instead.
        if (!TextUtils.isEmpty(childUserId)){
            device_oprate.setVisibility(View.GONE);
            burton_ll.setVisibility(View.GONE);
            device_detail_ll.setVisibility(View.VISIBLE);
        }

        // Dialog is shown before any data request starts, so it is visible until getheadData's
        // first callback dismisses it.
        loadingDialog = new LoadingDialog(getAppActivity());
        loadingDialog.show();

    }


    @Override
    protected void bindData() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list scrolls with its enclosing scroll container
        // instead of separately.
        recycler.setNestedScrollingEnabled(false);
        deviceDetailAdapter = new DeviceDetailAdapter(R.layout.item_device_detail, list,getContext(), deviceId);
        recycler.setAdapter(deviceDetailAdapter);
    }

    @Override
    protected void initData() {
        list.clear();
        // The adapter may not exist yet when this runs, so it is only notified when present;
        // clearing first stops stale slots from staying on screen during a refresh.
        if (deviceDetailAdapter != null){
            deviceDetailAdapter.notifyDataSetChanged();
        }
        getheadData();
    }

    /**
     * 头部数据
     */
    private void bindHeadData(DeviceScanDetailDeployBean bean) {
        // Status text goes through TypeConvertUtils.deviceType, while the raw status string is
        // what drives the layout switch below.
        mDevice_detail_state.setText(String.format("设备状态:%s", TypeConvertUtils.deviceType(bean.getStatus())));
        mDevice_detail_id.setText("设备编号:" + bean.getDeviceId());
        mDevice_detail_sinal.setText(String.format("信        号:%s", bean.getSignal()));
        mDevice_detail_time.setText(String.format("部署时间:%s", bean.getInstallTime()));
        // Only a status of "0" on the user's own device swaps the slot list and its header for the
        // stub layout; any other status, or someone else's device, shows the list.
        if ("0".equals(bean.getStatus()) && bean.isIsMyEquipment()){
            viewstub.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            header.setVisibility(View.GONE);
        }else {
            viewstub.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            header.setVisibility(View.VISIBLE);
        }
        // Slots are replaced, not appended, so repeated refreshes never duplicate rows.
        list.clear();
        list.addAll(bean.getSlotInfoVos());
        deviceDetailAdapter.notifyDataSetChanged();
    }

    /**
     * detail 数据
     */
    private void initDeviceData(DeviceScanDetailDeployBean bean) {
        mDevice_detail_type.setText(DeviceTypeInitialize.deviceName(bean.getDeviceType()));
        mDevice_detail_ids.setText(bean.getDeviceId());
        mDevice_detail_business_name.setText(bean.getBusinessName());
        mDevice_detail_store_name.setText(bean.getStoreName());
        mDevice_detail_area.setText(bean.getStoreRegionStr());
        // Null address parts become empty strings before joining, e.g. scene null, number "12",
        // street "Main St" gives "12Main St".
        mDevice_detail_address.setText(String.format("%s%s%s", Objects.toString(bean.getStoreStreetScene(), ""), Objects.toString(bean.getStoreStreetNumber(), ""), Objects.toString(bean.getStoreStreetAddress(), "")));
        // Agent name and mobile are joined with two spaces on one line.
        mDevice_detail_agent.setText(bean.getName() + "  " + bean.getMobile());
    }

    @Override
    protected void initListener() {
        // Tapping a slot asks for confirmation, showing the slot's terminal id, and only on
        // confirm sends the eject request for that row's slot.
        deviceDetailAdapter.setOnItemClickListener((adapter, view, i) -> {
            new CommonDialog(getContext(), "强弹小宝", list.get(i).getTerminalId(), "确定", "取消", () -> {
                    putDevicePop(list.get(i).getSlot());
            }).show();
        });

        // Pull-to-refresh reruns the whole load: clear slots, then fetch details again.
        swipe.setOnRefreshListener(this::initData);


    }

    /**
     * 头部数据
     */
    private void getheadData() {
         // Requests details by deviceId with an empty first argument; both callbacks dismiss the
         // loading dialog and stop the refresh spinner so neither is left running.
         NetWorkManager.getApiUrl().getscanDeviceDetail("", deviceId)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new CusObserver<DeviceScanDetailDeployBean>(getContext(), false) {
                    @Override
                    public void onSuccess(DeviceScanDetailDeployBean bean) {
                        // Viewing another user's device hides the operations and the stub layout
                        // here; bindHeadData can still show the stub afterwards if the status is
                        // "0" and the device is the user's own.
                        if (!bean.isIsMyEquipment()){
                            device_oprate.setVisibility(View.GONE);
                            burton_ll.setVisibility(View.GONE);
                            device_detail_ll.setVisibility(View.VISIBLE);
                            viewstub.setVisibility(View.GONE);
                        }
                        bindHeadData(bean);
                        initDeviceData(bean);
                        // Kept for the bottom info dialog opened from the message button.
                        beans = bean;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        swipe.setRefreshing(false);
                    }
                    @Override
                    public void onFailure(Throwable e, String message) {
                        super.onFailure(e, message);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        swipe.setRefreshing(false);
                    }
                });
    }

    /**
     * 设备重启
     */
    private void getDeviceRestart() {
          // Only success is handled here with a toast; a failure gets CusObserver's default
          // handling alone.
          NetWorkManager.getApiUrl().getDeviceRestart(deviceId)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new CusObserver<String>(getContext(), true) {
                    @Override
                    public void onSuccess(String bean) {
                          ToastUtil.showLongToastCenter(getContext(), "重启成功");
                    }

                });
    }

    /**
     * 强弹小宝
     */
    private void putDevicePop(String slot) {
          // After a successful eject the details are fetched again so the slot list reflects the
          // change.
          NetWorkManager.getApiUrl().putDevicePop(deviceId,slot)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new CusObserver<String>(getContext(), true) {
                    @Override
                    public void onSuccess(String bean) {
                          ToastUtil.showLongToastCenter(getContext(), "设备弹出成功");
                          getheadData();
                    }
                });
    }


    @Override
    public void onClick(View view) {
        // Dispatches by clicked view id; recovery needs a confirmation dialog, while restart is
        // sent immediately.
        int id = view.getId();
        if (id == R.id.device_detail_restart) {
            getDeviceRestart();
        } else if (id == R.id.device_retrieve) {
            new CommonDialog(getContext(),"设备回收","是否确认回收该设备？","确定","取消", () -> {
                putDeviceRecovery();
            }).show();
        } else if (id == R.id.device_message) {
            // No dialog until a detail response has been stored.
            if (beans == null){
                return;
            }
            new BottomDeviceDialog(getContext(),beans).showBottomDialog();
        }
    }

    /**
     * 设备回收
     */
    private void putDeviceRecovery(){
         // On success the user is sent to the deploy-device route with FLAG_ACTIVITY_CLEAR_TOP, so
         // an existing instance is brought forward and activities above it are closed, then
         // finish() is called.
         NetWorkManager.getApiUrl().putDeviceRecovery(deviceId)
                .compose(RxHelper.observableIO2Main(getAppActivity()))
                .subscribe(new CusObserver<String>(getAppActivity(), true) {
                    @Override
                    public void onSuccess(String bean) {
                         ToastUtil.showLongToastCenter(getAppActivity(), "设备回收成功");
                         ARouter.getInstance()
                                .build("/moduleStoreMine/DeployDeviceActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation();
                         finish();
                    }
                });

    }

}
