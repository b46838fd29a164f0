/*
 * Collects devices to hand out against one application and submits them. Devices enter the shared
 * DeviceAllotManager store, for example by scanning: camera permission, then a QR screen whose
 * result arrives as an EventBus string and is looked up by deviceDetail. initData runs on every
 * onResume and after each add or remove. It rebuilds the device list and the entered-count grid
 * from that store, while the wait grid shows the list passed in the intent. The right title button
 * submits by one of two endpoints chosen by the from extra, and confirming the back dialog empties
 * the store.
 */
package com.obrador.module_personal_center.activity.devicemanager;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.SwipeItemLayout;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.ApplyLunchListBean;
import com.obrador.lib_network.bean.DeviceAllotBean;
import com.obrador.lib_network.bean.DeviceInfoSanBean;
import com.obrador.lib_network.bean.MyPackListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.DeviceAllotAdapter;
import com.obrador.module_personal_center.adapter.DeviceAllotHeadAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceAllotActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitle_view;
    private RecyclerView mDevice_allot_wait_lisr;
    private RecyclerView mDevice_allot_enter_list;
    private DeviceAllotHeadAdapter deviceAllotWaitAdapter;
    private DeviceAllotHeadAdapter deviceAllotEnterAdapter;

    private RecyclerView mDevice_allot_list;
    private DeviceAllotAdapter deviceAllotAdapter;
    private TextView mDevice_allot_all;
    private TextView mDevice_allot_san;
    /**
     * Request payload, rebuilt from myPackList on each submit.
     */
    private List<DeviceAllotBean> deviceAllotBeans = new ArrayList<>();

    /**
     * Replaced in initView by the list parsed from the deviceList extra. That happens before
     * setAllotWaitAdapter, so the wait adapter holds the parsed list. Gson yields null for a null
     * string.
     */
    private List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> deviceWaitList = new ArrayList<>();
    /**
     * Entered counts, cleared and refilled from getAllotNumBean in initData.
     */
    private List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> deviceAllotList = new ArrayList<>();
    /**
     * Local copy of the store's device list. The adapter holds this same object, so initData
     * changes it in place and never reassigns it.
     */
    private List<MyPackListBean> myPackList = new ArrayList<>();


    private static final String[] permissionsGroup = {Manifest.permission.CAMERA};
    private String applyId="";
    private String applyFrom="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_allot;
    }

    @Override
    public void initView() {
        // Registration is needed for onGetMessage to receive scan results; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        applyFrom=getIntent().getStringExtra("from");
        applyId=getIntent().getStringExtra("applyId");
        // Must run before setAllotWaitAdapter, which hands this list to the adapter.
        deviceWaitList=new Gson().fromJson( getIntent().getStringExtra("deviceList"), new TypeToken<List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean>>(){}.getType());
        mTitle_view = (TitleView) f(R.id.title_view);
        mDevice_allot_wait_lisr = (RecyclerView) f(R.id.device_allot_wait_lisr);
        mDevice_allot_enter_list = (RecyclerView) f(R.id.device_allot_enter_list);
        mDevice_allot_list = (RecyclerView) f(R.id.device_allot_list);
        mDevice_allot_all = (TextView) f(R.id.device_allot_all);
        mDevice_allot_san = (TextView) f(R.id.device_allot_san);
        mDevice_allot_all.setOnClickListener(this);
        mDevice_allot_san.setOnClickListener(this);

        // The adapters must exist before initData runs, because initData notifies
        // deviceAllotAdapter and deviceAllotEnterAdapter.
        setAllotWaitAdapter();
        setAllotAdapter();
        setAllotListAdapter();
    }



    private void setAllotWaitAdapter() {
        mDevice_allot_wait_lisr.setLayoutManager(new GridLayoutManager(this, 3));
        deviceAllotWaitAdapter = new DeviceAllotHeadAdapter(R.layout.item_device_allot_head, deviceWaitList);
        mDevice_allot_wait_lisr.setAdapter(deviceAllotWaitAdapter);

    }

    private void setAllotAdapter() {
        mDevice_allot_enter_list.setLayoutManager(new GridLayoutManager(this, 3));
        deviceAllotEnterAdapter = new DeviceAllotHeadAdapter(R.layout.item_device_allot_head, deviceAllotList);
        mDevice_allot_enter_list.setAdapter(deviceAllotEnterAdapter);

    }

    private void setAllotListAdapter() {
        mDevice_allot_list.setLayoutManager(new LinearLayoutManager(this));
        deviceAllotAdapter = new DeviceAllotAdapter(R.layout.item_device_allot, myPackList);
        mDevice_allot_list.setAdapter(deviceAllotAdapter);
        // Lets rows swipe open to reveal the child view whose click removes the device.
        mDevice_allot_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DeviceAllotActivity.this));
        deviceAllotAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the row from both the local copy and the store at the same index.
                // initData then rebuilds both lists from the store. The indexes match because
                // initData copies the store in order.
                myPackList.remove(position);
                DeviceAllotManager.getInstance().removeOneDevice(position);
                initData();

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume picks up devices the store gained while another screen, such
        // as the scanner or the all-devices list, was on top.
        initData();
    }

    @Override
    public void initData() {

        myPackList.clear();
        deviceAllotList.clear();
        // When the store has no list, myPackList stays empty.
        if (null!= DeviceAllotManager.getInstance().getDeviceAllotBeanList()){
            myPackList.addAll(DeviceAllotManager.getInstance().getDeviceAllotBeanList());
            deviceAllotAdapter.notifyDataSetChanged();
        }
        // The counts are recomputed before getAllotNumBean is read, so the grid reflects the
        // current store.
        DeviceAllotManager.getInstance().initDeviceNum();
        deviceAllotList.addAll(DeviceAllotManager.getInstance().getAllotNumBean());
        deviceAllotEnterAdapter.notifyDataSetChanged();


    }

    @Override
    public void initListener() {
        mTitle_view.setRightTextOnClickListener(v -> {
            // Only the exact value fractionApply selects submitDelivery; any other value,
            // including null, uses putDistribution.
            if ("fractionApply".equals(applyFrom)){
                putFractionDistribution();
            }else {
                putDistribution();
            }

        });
        mTitle_view.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store is emptied and the screen finished only when the user confirms;
                // cancelling keeps everything.
                new CommonDialog(DeviceAllotActivity.this, "", "返回后已录入设备将清空，是否确认返回?", getString(R.string.sure), getString(R.string.cancel), () -> {
                    if (null!=myPackList){
                        DeviceAllotManager.getInstance().removeAllDevice();
                    }
                    finish();
                }).show();
            }
        });

    }

    private void putDistribution() {
        // Each submit rebuilds the payload, copying only equipment id and type from each stored
        // device.
        deviceAllotBeans.clear();
        if (null==myPackList){
            return;
        }
        for (MyPackListBean bean:myPackList) {
            DeviceAllotBean deviceAllotBean = new DeviceAllotBean();
            deviceAllotBean.setEquipmentId(bean.getEquipmentId());
            deviceAllotBean.setEquipmentType(bean.getEquipmentType());
            deviceAllotBeans.add(deviceAllotBean);
        }
        // applyId goes as its own argument, and the body is the device list as a JSON array built
        // by toListJson.
        NetWorkManager.getApiUrl().putDistribution(applyId, toListJson(deviceAllotBeans))
                .compose(RxHelper.observableIO2Main(DeviceAllotActivity.this))
                .subscribe(new CusObserver<String>(DeviceAllotActivity.this, true) {
                    @Override
                    public void onSuccess(String data) {

                        Intent intent = new Intent(DeviceAllotActivity.this, DeviceAllotSuccesActivity.class);
                        // The from extra tells the success screen which submit path led there.
                        intent.putExtra("from","DeviceAllotActivity");
                        startActivity(intent);
                        finish();


                    }
                });
    }
    private void putFractionDistribution() {
        deviceAllotBeans.clear();
        if (null==myPackList){
            return;
        }
        for (MyPackListBean bean:myPackList) {
            DeviceAllotBean deviceAllotBean = new DeviceAllotBean();
            deviceAllotBean.setEquipmentId(bean.getEquipmentId());
            deviceAllotBean.setEquipmentType(bean.getEquipmentType());
            deviceAllotBeans.add(deviceAllotBean);
        }
        // The body nests the device list under list, alongside the fixed auditStatus and the
        // application id, and is serialised through MapToJsonUtils.tobjoJson.
        Map<String, Object> map = new HashMap<>();
        map.put("auditStatus", "4");
        map.put("id", applyId);
        map.put("list", deviceAllotBeans);
        NetWorkManager.getApiUrl().submitDelivery(MapToJsonUtils.tobjoJson(map))
                .compose(RxHelper.observableIO2Main(DeviceAllotActivity.this))
                .subscribe(new CusObserver<String>(DeviceAllotActivity.this, true) {
                    @Override
                    public void onSuccess(String data) {

                        Intent intent = new Intent(DeviceAllotActivity.this, DeviceAllotSuccesActivity.class);
                        // A different from value than putDistribution's, so the success screen can
                        // tell the two paths apart.
                        intent.putExtra("from","FractionAllotActivity");
                        startActivity(intent);
                        finish();


                    }
                });
    }

    /**
     * 自定义对象转json转RequestBody
     */
    public static RequestBody toListJson(List<DeviceAllotBean> user) {
        // Gson turns the list into a JSON array, which is sent with an application/json media
        // type.
        String objJson = new Gson().toJson(user);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json"), objJson);
        return body;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id==R.id.device_allot_all){
            // The application id and origin are passed on so that screen works on the same
            // application.
            Intent intent = new Intent(DeviceAllotActivity.this, DeviceAllotAllActivity.class);
            intent.putExtra("applyId",applyId);
            intent.putExtra("from",applyFrom);
            startActivity(intent);
        }else if (id==R.id.device_allot_san){
            // The permission request is made first, then a result listener is attached. The
            // scanner opens only when the listener reports a grant; otherwise a toast asks the
            // user to grant it.
            CheckPermissionUtils.getPermission(DeviceAllotActivity.this, permissionsGroup);
            CheckPermissionUtils.setOnCheckResultListener(isPaySuccess -> {
                if (!isPaySuccess){
                    ToastUtil.showLongToastCenter(DeviceAllotActivity.this,"请授予权限继续使用");
                }else {
                    ARouter.getInstance().build("/qrcode/capture_activity").navigation();
                }
            });
        }
    }

    /**
     * 扫码获取设备详情
     */
    private void deviceDetail(String qrcode) {
        // On success the reply's id, type and residence time become one stored device, and
        // initData redraws the lists. A failed lookup adds nothing.
        NetWorkManager.getApiUrl().getdeviceInfo(qrcode)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<DeviceInfoSanBean>(this,true) {
                    @Override
                    public void onSuccess(DeviceInfoSanBean deviceInfoSanBean) {
                        MyPackListBean bean=new MyPackListBean();
                        bean.setEquipmentId(deviceInfoSanBean.getEquipmentId());
                        bean.setEquipmentType(deviceInfoSanBean.getEquipmentType());
                        bean.setResidenceTime(deviceInfoSanBean.getResidenceTime());
                        DeviceAllotManager.getInstance().addOneDevice(bean);
                        initData();

                    }
                });
    }

    /**
     * 扫码获取结果返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // Only the part after the last slash is used as the code. For example, a/b/C12 gives
        // lastIndexOf 3, so substring(4) is C12. A message without a slash is passed whole.
        if (message.contains("/")){
            deviceDetail(message.substring(message.lastIndexOf("/") + 1));
        }else {
            deviceDetail(message);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in initView, so no further scan results
        // are delivered to this screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
