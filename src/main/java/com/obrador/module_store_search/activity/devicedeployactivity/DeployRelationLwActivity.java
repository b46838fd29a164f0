/*
 * Builds the list of devices to relate to the deployed device, then submits every listed id as one
 * group relation. The list starts from either that device's existing relations or the store's
 * deployed devices; QR scans add rows and a child click removes one. The activity is opened by
 * route path, and its @Autowired fields take the route extras. initData picks the starting list by
 * `from`, scan results pass through onActivityResult to deviceDetail, and the title's right text
 * sends the request.
 */
package com.obrador.module_store_search.activity.devicedeployactivity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.SwipeItemLayout;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.lib_network.bean.RelationLwDeviceBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.activity.RelevanceSuccess;
import com.obrador.module_store_search.adapter.DeployRelationLwAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/moduleStoreSearch/DeployRelationLwActivity")
public class DeployRelationLwActivity extends BaseActivity {

    private TitleView mTitleView;
    private Button submit;
    private RecyclerView mRecycler;
    /**
     * Holds the last accepted scanned id, so scanning the same code twice in a row is ignored;
     * because it starts as "", an empty scan result is ignored too.
     */
    String scandiviceId = "";

    /**
     * Passed when the scanner opens and matched again in onActivityResult.
     */
    public final static int REQUEST_CODE_SCAN = 0x01;
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.CAMERA};
    EditText device_detail_screenid;
    LinearLayout device_detail_screen_ll;
    DeployRelationLwAdapter deployRelationLwAdapter;
    /**
     * These are filled from the route extras with the same names; initView reads deviceType and
     * screenId.
     */
    @Autowired
    String deviceId, storeId, deviceType, screenId, from;

    Map<String, Object> map = new HashMap<>();
    List<String> mapList = new ArrayList<>();


    List<RelationLwDeviceBean.DataBean> detailListBeans = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_deploy_relation_lw;
    }

    @Override
    public void initView() {
        mTitleView = f(R.id.title_view);
        submit = f(R.id.submit);
        mRecycler = f(R.id.recycler);
        device_detail_screenid = f(R.id.device_detail_screenid);
        device_detail_screen_ll = f(R.id.device_detail_screen_ll);

        // Pre-fills the editable screen id with the value passed in, for isLwAndScreen types only.
        if (DeviceTypeInitialize.isLwAndScreen(deviceType)) {
            device_detail_screen_ll.setVisibility(View.VISIBLE);
            device_detail_screenid.setText(screenId);
        }
    }

    @Override
    public void initData() {
        // Only this exact `from` value loads the existing relations; any other value, including
        // null, loads the store list. DeployDeviceDetailActivity passes no `from`, so it always
        // gets the store list.
        if ("编辑".equals(from)){
            getDetailData();
        } else {
            getlistStoreDeployDevices();
        }
    }

    @Override
    public void bindData() {
        super.bindData();
        mRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);
        deployRelationLwAdapter = new DeployRelationLwAdapter(R.layout.item_relation_lw, detailListBeans);
        mRecycler.setAdapter(deployRelationLwAdapter);
        // Adds the swipe touch handling that SwipeItemLayout rows use.
        mRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
    }

    @Override
    public void initListener() {
        back(mTitleView);
        mTitleView.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Every listed row is sent, with no select flag as in
                // DeployRelationDeviceActivity; the list itself is the selection.
                mapList.clear();
                for (RelationLwDeviceBean.DataBean dataBean : detailListBeans) {
                    mapList.add(dataBean.getDeviceId());
                }
                map.put("deviceId", deviceId);
                if (DeviceTypeInitialize.isLwAndScreen(deviceType)) {
                    // The screen id is read from the edit text here, so changes the user makes are
                    // sent.
                    map.put("screenId", device_detail_screenid.getText().toString());
                }
                map.put("storeId", storeId);
                map.put("deviceIds", mapList);
                groupRelation();
            }
        });
        // A child view click removes the row at that position, shrinking what the title's right
        // text submits.
        deployRelationLwAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            detailListBeans.remove(position);
            deployRelationLwAdapter.notifyDataSetChanged();
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner opens only when the listener reports that permission was granted;
                // otherwise a toast is shown.
                CheckPermissionUtils.getPermission(DeployRelationLwActivity.this, permissionsGroup);
                CheckPermissionUtils.setOnCheckResultListener(new CheckPermissionUtils.OnCheckResultListener() {
                    @Override
                    public void onCheckResult(boolean granted) {
                        if (!granted) {
                            ToastUtil.showLongToastCenter(DeployRelationLwActivity.this, "请授予权限继续使用");
                        } else {
                            ARouter.getInstance()
                                    .build("/qrcode/capture_activity")
                                    .navigation(DeployRelationLwActivity.this, REQUEST_CODE_SCAN);
                        }
                    }
                });
            }
        });
    }

    /**
     * Same request as DeployRelationDeviceActivity but with a fixed "1" argument; rows are
     * appended, and onError does nothing.
     */
    private void getlistStoreDeployDevices() {
        NetWorkManager.getApiUrl()
                .getlistStoreDeployDevices(storeId, "1")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new Observer<RelationLwDeviceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RelationLwDeviceBean relationLwDeviceBean) {
                        detailListBeans.addAll(relationLwDeviceBean.getData());
                        deployRelationLwAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends map as JSON and opens the success screen on success; this activity is not finished
     * here.
     */
    private void groupRelation() {
        NetWorkManager.getApiUrl()
                .putGroupRelation(MapToJsonUtils.tobjoJson(this.map))
                .compose(RxHelper
                        .observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String response) {
                        Intent intent = new Intent(DeployRelationLwActivity.this,RelevanceSuccess.class);
                        intent.putExtra("from","部署设备");
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results that carry data are handled; a cancelled scan changes nothing.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == REQUEST_CODE_SCAN) {

                String result = data.getStringExtra("SCAN_RESULT");

                // For a result containing '/', the id is the text after the last slash, e.g.
                // "a/b/ABC" gives "ABC"; otherwise the whole result is used.
                if (result.contains("/")) {
                    String deviceid = result.substring(result.lastIndexOf("/") + 1);
                    // This blocks only an immediate repeat; an id that is already listed but was
                    // not the last scan is fetched and added again.
                    if (!scandiviceId.equals(deviceid)) {
                        scandiviceId = deviceid;
                        deviceDetail(deviceid);
                    }
                } else {
                    if (!scandiviceId.equals(result)) {
                        scandiviceId = result;
                        deviceDetail(result);
                    }
                }
            }
        }
    }

    /**
     * Fetches the scanned device and appends a new row that carries only its id and type.
     */
    private void deviceDetail(String deviceid) {
        NetWorkManager.getApiUrl()
                .getscanDeviceDetail("", deviceid)
                .compose(RxHelper
                        .observableIO2Main(this))
                .subscribe(new CusObserver<DeviceScanDetailDeployBean>(this, false) {
                    @Override
                    public void onSuccess(DeviceScanDetailDeployBean deviceScanDetailDeployBean) {

                        RelationLwDeviceBean.DataBean dataBean = new RelationLwDeviceBean.DataBean();

                        dataBean.setDeviceId(deviceScanDetailDeployBean.getDeviceId());
                        dataBean.setDeviceType(deviceScanDetailDeployBean.getDeviceType());
                        detailListBeans.add(dataBean);
                        deployRelationLwAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Loads the device's existing relations for storeId and deviceId and replaces the list with
     * them.
     */
    private void getDetailData() {
        NetWorkManager.getApiUrl()
                .getscanDeviceDetail(storeId, deviceId)
                .compose(RxHelper
                        .observableIO2Main(this))
                .subscribe(new CusObserver<DeviceScanDetailDeployBean>(this, false) {
                    @Override
                    public void onSuccess(DeviceScanDetailDeployBean deviceScanDetailDeployBean) {
                        detailListBeans.clear();
                        // Each related device's id and type are copied into a new row bean,
                        // because the list and adapter hold RelationLwDeviceBean.DataBean.
                        List<DeviceScanDetailDeployBean.DeviceInforVosBean> deviceInforVosBeans = new ArrayList<>(deviceScanDetailDeployBean.getDeviceInforVos());

                            for (DeviceScanDetailDeployBean.DeviceInforVosBean deviceInforVosBean : deviceInforVosBeans) {
                                RelationLwDeviceBean.DataBean dataBean = new RelationLwDeviceBean.DataBean();

                                dataBean.setDeviceId(deviceInforVosBean.getDeviceId());
                                dataBean.setDeviceType(deviceInforVosBean.getDeviceType());

                                detailListBeans.add(dataBean);
                            }
                            deployRelationLwAdapter.notifyDataSetChanged();

                        }
                });
    }
}
