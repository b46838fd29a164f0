/*
 * Recovers one device for a store: the user types or scans a device code, checks the device's
 * details and confirms. Scanning asks for the camera permission and opens the capture route. The
 * scanned text comes back as a String event on EventBus and is written into the code field. Submit
 * trims the field into deviceId, fetches that device's details and shows them in
 * DeviceDetailDialog, whose confirm callback sends the recovery request and closes the screen on
 * success. deviceId is set only at submit, so the recovery targets the code whose details were
 * shown.
 */
package com.obrador.module_store_mine.fragment;

import android.Manifest;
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
import com.obrador.lib_network.bean.DeviceScanDetailDeployBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.dialog.DeviceDetailDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecoveryScanFragment extends BaseFragment implements View.OnClickListener{


    private Button submit;
    private EditText mRecovery_device_code;
    private ImageView mRecovery_device_scan;
    private TextView  mRecovery_device_hint;

    private String deviceId;
    private String storeId;

    @Override
    protected Object getContentLayout() {
        return R.layout.activity_store_device_recovery;
    }

    public static RecoveryScanFragment newInstance(String storeId) {
        RecoveryScanFragment fragment = new RecoveryScanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId",storeId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        submit=view.findViewById(R.id.submit);
        mRecovery_device_code=view.findViewById(R.id.recovery_device_code);
        mRecovery_device_scan=view.findViewById(R.id.recovery_device_scan);
        mRecovery_device_hint=view.findViewById(R.id.recovery_device_hint);
        submit.setOnClickListener(this);
        mRecovery_device_scan.setOnClickListener(this);
        mRecovery_device_scan.setOnClickListener(this);
        // Registered here and unregistered in onDestroy. The check prevents a second registration,
        // which EventBus refuses.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        storeId = getArguments().getString("storeId");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // Input of only spaces trims to empty and is rejected with a toast before any request
            // is made.
            deviceId = mRecovery_device_code.getText().toString().trim();
            if (TextUtils.isEmpty(deviceId)){
                ToastUtil.showLongToastCenter(getActivity(),"请输入设备编号");
                return;
            }
            deviceDetail();
        } else if (id == R.id.recovery_device_scan) {//扫码
            // The camera permission result arrives through the listener. The capture route opens
            // only when the permission is granted; otherwise a toast asks for it.
            CheckPermissionUtils.getPermission(getActivity(), permissionsGroup);
            CheckPermissionUtils.setOnCheckResultListener((isGranted) -> {
                if (!isGranted){
                    ToastUtil.showLongToastCenter(getActivity(),"请授予权限继续使用");
                }else{
                    ARouter.getInstance()
                            .build("/qrcode/capture_activity")
                            .navigation(getActivity());
                }
            });
        }
    }

    private static final String[] permissionsGroup = new String[]{Manifest.permission.CAMERA};

    private void putDeviceRecovery() {
        // Runs only from the dialog's confirm callback and uses the deviceId saved at submit. On
        // success it shows a toast and closes through finish.
        NetWorkManager.getApiUrl().putDeviceRecovery(deviceId).
                compose(RxHelper.observableIO2Main(getActivity())).subscribe(new CusObserver<String>(getActivity(), true) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showLongToastCenter(getActivity(), "设备回收成功");
                finish();
            }
        });
    }

    /**
     * 设备详情接口
     */
    private void deviceDetail() {
        NetWorkManager.getApiUrl().getscanDeviceDetail("",deviceId).compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new CusObserver<DeviceScanDetailDeployBean>(getActivity(), true) {
                    @Override
                    public void onSuccess(DeviceScanDetailDeployBean deviceScanDetailBean) {

                        detailDialog(deviceScanDetailBean);

                    }
                });
    }

    /**
     * A new dialog is built for each lookup, and its success callback is what triggers
     * putDeviceRecovery.
     */
    private void detailDialog(DeviceScanDetailDeployBean bean) {
        DeviceDetailDialog detailDialog = new DeviceDetailDialog();
        detailDialog.dialogDetail(getActivity(),bean);
        detailDialog.setSuccessReqeust(() -> putDeviceRecovery());


    }


    /**
     * Receives every String posted on the default bus while the fragment is registered, not only
     * scan results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        String result;
        // For text containing a slash, only the part after the last slash is kept, so "a/b/X12"
        // becomes "X12". Text without a slash is used whole. The field is filled but nothing is
        // submitted.
        if (message.contains("/")) {//扫码获取
            result = message.substring(message.lastIndexOf("/") + 1);
            mRecovery_device_code.setText(result);
        } else {
            mRecovery_device_code.setText(message);
        }
    }
    @Override
    protected void bindData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
