/*
 * Dashboard that shows five task counts and links to the pack, asset, scanner and task-list
 * screens. initView binds every view and routes all their clicks to onClick, which dispatches on
 * view id. initData fetches the counts once. The scan button checks camera permission and opens
 * the QR scanner for a result. onActivityResult then turns the scanned text into a device number,
 * and deviceDetail looks it up to choose which device screen to open.
 */
package com.obrador.module_assets_statistics;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.StatusBarUtil;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.lib_network.bean.MyTaskNumBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;

public class AssetsStatisticsActivity extends BaseActivity implements View.OnClickListener {

    ImageView back;
    TextDrawable personal_my_pack;
    TextDrawable personal_my_assets;
    TextDrawable personal_my_scan;
    TextView offline_num;
    TextView noorder_num;
    TextView add_num;
    TextView notdeploy_num;
    TextView lock_num;
    LinearLayout goto_offline;
    LinearLayout goto_no_order;
    LinearLayout goto_add_device;
    LinearLayout goto_undeploy;
    LinearLayout goto_lock;
    /**
     * Request code passed when launching the scanner and checked in onActivityResult.
     */
    public static final int REQUEST_CODE_SCAN = 0x0001;
    /**
     * Permissions checked before scanning: the camera only.
     */
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.CAMERA
    };
    private String webUrl;
    @Override
    public int getLayoutId() {
        return R.layout.activity_assets_statistic;
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);

        back = (ImageView) this.f(R.id.back);
        personal_my_pack = (TextDrawable) this.f(R.id.personal_my_pack);
        personal_my_assets = (TextDrawable) this.f(R.id.personal_my_assets);
        personal_my_scan = (TextDrawable) this.f(R.id.personal_my_scan);

        offline_num = (TextView) this.f(R.id.offline_num);
        noorder_num = (TextView) this.f(R.id.noorder_num);
        add_num = (TextView) this.f(R.id.add_num);
        notdeploy_num = (TextView) this.f(R.id.notdeploy_num);
        lock_num = (TextView) this.f(R.id.lock_num);

        goto_offline = (LinearLayout) this.f(R.id.goto_offline);
        goto_no_order = (LinearLayout) this.f(R.id.goto_no_order);
        goto_add_device = (LinearLayout) this.f(R.id.goto_add_device);
        goto_undeploy = (LinearLayout) this.f(R.id.goto_undeploy);
        goto_lock = (LinearLayout) this.f(R.id.goto_lock);

        // This activity is the single click listener for all nine views, and onClick tells them
        // apart by id.
        back.setOnClickListener(this);
        personal_my_pack.setOnClickListener(this);
        personal_my_assets.setOnClickListener(this);
        personal_my_scan.setOnClickListener(this);
        goto_offline.setOnClickListener(this);
        goto_no_order.setOnClickListener(this);
        goto_add_device.setOnClickListener(this);
        goto_undeploy.setOnClickListener(this);
        goto_lock.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Clicks are all wired in initView, so nothing is registered here.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.personal_my_pack) {
            Intent intent = new Intent(this, MyPackActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.personal_my_assets) {
            Intent intent = new Intent(this, AssetsDetailActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.personal_my_scan) {
            // The result listener is set right after the request, and the scanner opens only when
            // the check reports a pass.
            CheckPermissionUtils.getPermission(this, permissionsGroup);
            CheckPermissionUtils.setOnCheckResultListener(isPass -> {
                if (isPass) {
                    // The scanner is started for a result, so its reply comes back to
                    // onActivityResult under REQUEST_CODE_SCAN.
                    ARouter.getInstance()
                            .build("/qrcode/capture_activity").navigation(this, REQUEST_CODE_SCAN);
                }
            });
        } else if (view.getId() == R.id.goto_offline) {
            // One list screen serves several rows, told apart by type: "1" here, "2" for
            // goto_no_order and "3" for goto_undeploy, while AssetsDetailActivity uses "4".
            Intent intent = new Intent(this, TaskPersonListActivity.class);
            intent.putExtra("type","1");
            startActivity(intent);
        } else if (view.getId() == R.id.goto_no_order) {
            Intent intent = new Intent(this, TaskPersonListActivity.class);
            intent.putExtra("type","2");
            startActivity(intent);
        } else if (view.getId() == R.id.goto_add_device) {
            // The goto_add_device and goto_lock rows open their own list screens rather than
            // TaskPersonListActivity.
            Intent intent = new Intent(this, AddPowerActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.goto_undeploy) {
            Intent intent = new Intent(this, TaskPersonListActivity.class);
            intent.putExtra("type","3");
            startActivity(intent);
        } else if (view.getId() == R.id.goto_lock) {
            Intent intent = new Intent(this, AdNormalSlotActivity.class);
            startActivity(intent);
        } else if (view.getId()==R.id.back){
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns that carry no intent are ignored before any extra is read.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                String result = data.getStringExtra("SCAN_RESULT");
                // If the scanned code contains a slash, only the part after the last slash is kept
                // as the device number. For example, "x/y/ABC123" gives "ABC123", while a code
                // with no slash is used as it is.
                if (result.contains("/")) {
                    deviceDetail(result.substring(result.lastIndexOf("/") + 1));
                } else {
                    deviceDetail(result);
                }
            }
        }
    }
    private void getData() {
        // One response fills all five count fields, each value set directly as text.
        NetWorkManager.getApiUrl().getTaskNum()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<MyTaskNumBean>(this, true) {
                    @Override
                    public void onSuccess(MyTaskNumBean bean) {
                        offline_num.setText(bean.getDeviceLixian());
                        noorder_num.setText(bean.getEquipmentDevice());
                        add_num.setText(bean.getFillTerminal());
                        notdeploy_num.setText(bean.getToBeDeploy());
                        lock_num.setText(bean.getAbnormalSlot());
                    }
                });
    }

    //通过设备号查询该设备信息
    private void deviceDetail(String deviceNum) {

        // Only the device number is supplied; the first argument is left empty.
        NetWorkManager.getApiUrl().getscanDeviceDetail("", deviceNum)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<DeviceScanDetailDeployBean>(this, false) {
                    @Override
                    public void onSuccess(DeviceScanDetailDeployBean bean) {

                        // Routing works as follows. isLw types go to DeviceDetailActivity.
                        // Otherwise, when isIsMyEquipment is true, isLine types go to
                        // DeviceDetailActivity and the rest go to DeviceActivity. When it is
                        // false, the device goes to DeviceDetailActivity. So DeviceActivity is
                        // reached only for own equipment that is neither isLw nor isLine.
                        if (DeviceTypeInitialize.isLw(bean.getDeviceType())) {
                            //货柜跳
                            ARouter.getInstance().build("/moduleDeviceDetail/DeviceDetailActivity")
                                    .withString("storeId", bean.getStoreId())
                                    .withString("deviceId", deviceNum)
                                    .navigation();

                        } else {
                            //是否是自己的设备
                            if (bean.isIsMyEquipment()) {

                                //判断线下设备
                                if (DeviceTypeInitialize.isLine(bean.getDeviceType())) {
                                    ARouter.getInstance()
                                            .build("/moduleDeviceDetail/DeviceDetailActivity")
                                            .withString("storeId", bean.getStoreId())
                                            .withString("deviceId", deviceNum)
                                            .navigation();
                                } else {
                                    // The only branch that also sends "from", set to "personal".
                                    ARouter.getInstance().build("/moduleDeviceDetail/DeviceActivity")
                                            .withString("from", "personal")
                                            .withString("storeId", bean.getStoreId())
                                            .withString("deviceId", deviceNum)
                                            .navigation();
                                }
                            } else {
                                //不是自己的设备
                                ARouter.getInstance().build("/moduleDeviceDetail/DeviceDetailActivity")
                                        .withString("storeId", bean.getStoreId())
                                        .withString("deviceId", deviceNum)
                                        .navigation();
                            }
                        }
                    }
                });

    }

}
