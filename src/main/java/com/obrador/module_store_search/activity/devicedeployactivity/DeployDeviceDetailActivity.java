/*
 * Shows the details of a device waiting to be deployed to a store, submits the deployment, and
 * then moves to the next screen. initView reads storeId and deviceId from the launching Intent.
 * initData fetches the waiting-device detail with those two values, and bindData fills the labels,
 * keeps deviceType and hides or shows sections by type. The submit button fills map from deviceId,
 * an optional screen id and storeId, then sends it. On success nextStep chooses the next screen
 * from deviceType and the radio choice held in isChecked; if the detail load fails, the screen
 * closes.
 */
package com.obrador.module_store_search.activity.devicedeployactivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.DeviceWaitDetail;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;
import com.obrador.module_store_search.activity.RelevanceSuccess;

import java.util.HashMap;
import java.util.Map;

public class DeployDeviceDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    private TitleView title_view;
    private TextView mDevice_detail_id;
    private TextView mDevice_detail_type;
    private TextView mDevice_detail_draw_time;
    private TextView mDevice_detail_retention;
    private TextView mDevice_detail_store_name;
    private TextView mDevice_detail_area;
    private TextView mDevice_detail_address;
    private TextView mDevice_detail_business_name;
    private TextView mDevice_detail_business_phone;
    private EditText mDevice_detail_screenid;
    private LinearLayout mDevice_detail_screen_ll;
    private Button submit;

    /**
     * deviceType is set only in bindData, after the detail request succeeds, and nextStep reads it
     * to choose the next screen.
     */
    private String deviceType, storeId;
    private String deviceId;

    /**
     * Tracks the relevance radio group through onCheckedChanged and decides whether a non-isLw
     * device goes on to the relation list or straight to the success screen.
     */
    private Boolean isChecked = false;

    private RadioGroup mDevice_detail_relevance;
    private RadioButton checked_false;
    private LinearLayout device_detail_ll;

    /**
     * Deploy request body; it is not cleared between submits, so each click overwrites the same
     * keys.
     */
    Map<String, String> map = new HashMap<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_deploy_device_detail;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        mDevice_detail_id = f(R.id.device_detail_id);
        mDevice_detail_type = f(R.id.device_detail_type);
        mDevice_detail_draw_time = f(R.id.device_detail_draw_time);
        mDevice_detail_retention = f(R.id.device_detail_retention);
        mDevice_detail_store_name = f(R.id.device_detail_store_name);
        mDevice_detail_area = f(R.id.device_detail_area);
        mDevice_detail_address = f(R.id.device_detail_address);
        mDevice_detail_business_name = f(R.id.device_detail_business_name);
        mDevice_detail_business_phone = f(R.id.device_detail_business_phone);
        mDevice_detail_screenid = f(R.id.device_detail_screenid);
        mDevice_detail_screen_ll = f(R.id.device_detail_screen_ll);

        checked_false = f(R.id.checked_false);
        mDevice_detail_relevance = f(R.id.device_detail_relevance);
        mDevice_detail_relevance.setOnCheckedChangeListener(this);
        device_detail_ll = f(R.id.device_detail_ll);
        submit = f(R.id.submit);


        // Both extras are passed unchanged into the detail request and the deploy request.
        storeId = getIntent().getStringExtra("storeId");
        deviceId = getIntent().getStringExtra("deviceId");
        // The listener is registered above, so checking this button makes onCheckedChanged run
        // with the checked_false id and keeps isChecked false from the start.
        checked_false.setChecked(true);
    }

    @Override
    public void initData() {
        deploydevicedetail();
    }

    @Override
    public void initListener() {
        back(title_view);
        submit.setOnClickListener(view -> {
            map.put("deviceId", deviceId);
            // screenId is added only when the shown type label equals this exact string; the label
            // comes from getDeviceTypeStr in bindData, so before the detail loads no screenId is
            // sent.
            if ("柜机A型".contentEquals(mDevice_detail_type.getText())) {
                map.put("screenId", mDevice_detail_screenid.getText().toString());
            }
            map.put("storeId", storeId);
            deploydevice();


        });
    }

    /**
     * Loads the detail for storeId and deviceId; on failure the base handler runs first, then the
     * activity finishes, because nothing can be deployed without the detail.
     */
    private void deploydevicedetail() {
        NetWorkManager.getApiUrl()
                .getwaitInstallDevice(storeId, deviceId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<DeviceWaitDetail>(this, true) {
                    @Override
                    public void onSuccess(DeviceWaitDetail deviceWaitDetail) {
                        bindData(deviceWaitDetail);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        finish();
                    }
                });


    }


    private void bindData(DeviceWaitDetail deviceWaitDetail) {
        deviceType = deviceWaitDetail.getDeviceType();
        mDevice_detail_id.setText(deviceWaitDetail.getDeviceId());
        mDevice_detail_type.setText(deviceWaitDetail.getDeviceTypeStr());
        mDevice_detail_draw_time.setText(deviceWaitDetail.getDeviceGetTime());
        mDevice_detail_retention.setText(deviceWaitDetail.getRetentionTime());
        mDevice_detail_store_name.setText(deviceWaitDetail.getStoreName());
        mDevice_detail_area.setText(deviceWaitDetail.getStoreRegionStr());
        // The three address parts are joined with no separator, e.g. "A" + "12" + "B" shows
        // "A12B".
        mDevice_detail_address.setText(deviceWaitDetail.getStoreStreetScene() + deviceWaitDetail.getStoreStreetNumber() + deviceWaitDetail.getStoreStreetAddress());
        mDevice_detail_business_name.setText(deviceWaitDetail.getBusinessName());
        mDevice_detail_business_phone.setText(deviceWaitDetail.getBusinessPhone());
        // These two checks are independent, so one type can both hide device_detail_ll and show
        // the screen-id section.
        if (DeviceTypeInitialize.isLw(deviceWaitDetail.getDeviceType()) || DeviceTypeInitialize.isLine(deviceWaitDetail.getDeviceType())) {
            device_detail_ll.setVisibility(View.GONE);
        }
        if (DeviceTypeInitialize.isLwAndScreen(deviceWaitDetail.getDeviceType())) {
            mDevice_detail_screen_ll.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Serializes map to JSON for the deploy call and moves on to nextStep only from onSuccess.
     */
    private void deploydevice() {
        NetWorkManager.getApiUrl()
                .putdeployDevice(MapToJsonUtils.toJson(this.map))
                .compose(RxHelper
                        .observableIO2Main(this))
                .
                        subscribe(new CusObserver<String>(this, true) {
                            @Override
                            public void onSuccess(String response) {

                                nextStep();

                            }
                        });
    }




    /**
     * The isLw check comes first, so an isLw type goes to the routed screen even when isChecked is
     * true; otherwise isChecked picks the relation list, else the success screen. Each branch
     * finishes this activity.
     */
    private void nextStep(){
        if (DeviceTypeInitialize.isLw(deviceType)){
            // Navigates by route path; the target's @Autowired fields with the same names
            // (deviceId, deviceType, screenId, storeId) receive these extras.
            ARouter.getInstance().build("/moduleStoreSearch/DeployRelationLwActivity")
                    .withString("deviceId", deviceId)
                    .withString("deviceType",deviceType)
                    .withString("screenId", mDevice_detail_screenid.getText().toString())
                    .withString("storeId",storeId)
                    .navigation();
            finish();
        }else if (isChecked){
            Intent intent = new Intent(this, DeployRelationDeviceActivity.class);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("deviceType",deviceType);
            // screenId is read from the edit text even when its section is hidden, so it may be
            // empty.
            intent.putExtra("screenId", mDevice_detail_screenid.getText().toString());
            intent.putExtra("storeId",storeId);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(this, RelevanceSuccess.class);
            intent.putExtra("from","部署设备");
            startActivity(intent);
            finish();
        }
    }



    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only the two known button ids change the flag; any other id leaves it as it was.
        if (i == R.id.checked_ture) {
            isChecked = true;
        } else if (i == R.id.checked_false) {
            isChecked = false;
        }
    }
}
