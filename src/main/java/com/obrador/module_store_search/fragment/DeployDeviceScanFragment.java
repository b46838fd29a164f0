/*
 * Lets the user enter or scan a device code and checks with the server that the device is waiting
 * for installation in this store. On success it opens the deploy detail screen for that code. Scan
 * results arrive as String events on the default EventBus and are written into the code field. The
 * fragment registers on the bus in initView and unregisters in onDestroy, so every String posted
 * while it is alive overwrites the field.
 */
package com.obrador.module_store_search.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseFragment;
import com.obrador.lib_common_ui.utils.CheckPermissionUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_network.bean.DeviceWaitDetail;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.activity.devicedeployactivity.DeployDeviceDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeployDeviceScanFragment extends BaseFragment implements View.OnClickListener {


    private EditText mDeploy_device_code;
    private ImageView mDeploy_device_scan;
    private TextView mDeploy_device_hint;
    private Button submit;
    /**
     * Only the camera is requested, because it is needed for the scan button.
     */
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.CAMERA,
    };
    private String storeId;

    public static DeployDeviceScanFragment newInstance(String storeId) {
        DeployDeviceScanFragment fragment = new DeployDeviceScanFragment();
        Bundle args = new Bundle();
        args.putString("storeId",storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_deploy_scan;
    }

    @Override
    protected void initView(View view) {
        mDeploy_device_code = view.findViewById(R.id.deploy_device_code);
        mDeploy_device_scan = view.findViewById(R.id.deploy_device_scan);
        mDeploy_device_hint = view.findViewById(R.id.deploy_device_hint);
        submit = view.findViewById(R.id.submit);

        mDeploy_device_scan.setOnClickListener(this);
        submit.setOnClickListener(this);
        // EventBus throws if the same subscriber is registered twice, so the view setup checks
        // before registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        storeId = getArguments().getString("storeId");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.deploy_device_scan) {
            CheckPermissionUtils.getPermission(getActivity(), permissionsGroup);
            // The listener is set right after the request; the result callback either shows a
            // toast asking for permission or opens the capture screen.
            CheckPermissionUtils.setOnCheckResultListener((result) -> {
                if (!result) {//权限授予失败
                    ToastUtil.showLongToastCenter(getActivity(), "请授予权限继续使用");
                } else {//权限授予成功
                    // Opens the QR capture route; the field is filled only later, through
                    // onGetMessage, if a String event is posted.
                    ARouter.getInstance()
                            .build("/qrcode/capture_activity")
                            .navigation();
                }
            });
        } else if (id == R.id.submit) {
            // Stops on an empty field only; a code made of spaces still goes to the server as
            // typed.
            if (TextUtils.isEmpty(mDeploy_device_code.getText().toString())) {
                ToastUtil.showLongToastCenter(getActivity(), "请输入设备编号");
                return;
            }
            deploydevicedetail();
        }
    }

    private void deploydevicedetail() {     //获取等待装机设备详情
        // Sends the store id and the field text as it stands when the button is tapped.
        NetWorkManager.getApiUrl().getwaitInstallDevice(storeId, mDeploy_device_code.getText().toString())
                .compose(RxHelper.observableIO2Main(getAppActivity())).subscribe(new CusObserver<DeviceWaitDetail>(getAppActivity(),true) {
            @Override
            public void onSuccess(DeviceWaitDetail deviceWaitDetail) {
                Intent intent = new Intent(getAppActivity(), DeployDeviceDetailActivity.class);
                // Reads the field again at success time rather than reusing the value that was
                // sent.
                intent.putExtra("deviceId",mDeploy_device_code.getText().toString());
                // No screen id is known on this path, so an empty string is passed.
                intent.putExtra("screenId","");
                intent.putExtra("storeId",storeId);
                DeployDeviceScanFragment.this.startActivity(intent);
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                // Only the default CusObserver failure handling runs; nothing is navigated.
                super.onFailure(t, msg);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        // Keeps the part after the last slash, so "a/b/DEV01" becomes "DEV01". Text that ends with
        // a slash gives an empty field, and text without a slash is used whole.
        if (msg.contains("/")) {
            String last = msg.substring(msg.lastIndexOf("/") + 1);
            mDeploy_device_code.setText(last);
        } else {
            mDeploy_device_code.setText(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
