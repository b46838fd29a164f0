/*
 * Shows one device request's details and lets the user act on it, either auditing it (pass or
 * fail) or handling allocation (allocate or refuse). initView reads the request's state and data
 * from the launching Intent and picks which buttons and labels appear. It then calls initData,
 * which copies the device list out of ApplyFragment and calls bindData to fill the views. Taps go
 * through onClick to dialogs that send an audit or refusal request and close the screen on
 * success, or that open the allocation or allocated-device screens.
 */
package com.obrador.module_personal_center.activity.devicemanager;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BigImgDialog;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.business.dialog.EditDialog;
import com.obrador.lib_common_ui.initialize.RegionCodeConvert;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.ApplyLunchListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.adapter.DeviceApplyDetailAdapter;
import com.obrador.module_personal_center.fragment.ApplyFragment;
import com.obrador.module_personal_center.parcelable.ApplyDetailParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceApplyDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout reason_ll;
    private TextView mApply_detail_up_tv, mApply_detail_way, mApply_detail_person, mApply_detail_up, mApply_detail_time, mApply_detail_reason, mApply_detail_refuse, mApply_detail_agreen;
    private ImageView mApply_detail_proof;
    private RecyclerView mApply_detail_device;
    private TextView apply_detail_address_name, apply_detail_address_detail;
    private LinearLayout apply_detail_allot;
    TitleView title_view;
    private Button submit;
    /**
     * Mode flag from the Intent, defaulting to 1. With 1 the two buttons audit the request through
     * putauditDevicesRecive, and with any other value they refuse or start allocation; only 4
     * keeps the reason row visible.
     */
    private int applystatus;
    /**
     * Reused request body for putauditDevicesRecive; it is cleared before each use so keys from an
     * earlier call never reach the next one.
     */
    private Map<String, String> auditMap = new HashMap<>();

    /**
     * Static, so every instance of this screen shares one list. initData refills it from
     * ApplyFragment.deviceList, the adapter shows it, and agreenOnclick serializes it for the
     * allocation screen.
     */
    public static List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> deviceList = new ArrayList<>();

    DeviceApplyDetailAdapter deviceApplyDetailAdapter;
    ApplyLunchListBean.AddressBean addressBean;
    private String flowStatus;
    private String allotStatus;
    ApplyDetailParcelable applyDetailParcelable;
    /**
     * Remark typed into the refusal dialog and read by both network calls; only the refusal path
     * sets it, so a pass normally sends an empty reason.
     */
    private String remarks = "";
    private String applyaudit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_apply_detail;
    }

    @Override
    public void initView() {
        title_view = findViewById(R.id.title_view);
        reason_ll = findViewById(R.id.reason_ll);
        mApply_detail_up_tv = findViewById(R.id.apply_detail_up_tv);
        mApply_detail_way = findViewById(R.id.apply_detail_way);
        mApply_detail_person = findViewById(R.id.apply_detail_person);
        mApply_detail_up = findViewById(R.id.apply_detail_up);
        mApply_detail_time = findViewById(R.id.apply_detail_time);
        mApply_detail_reason = findViewById(R.id.apply_detail_reason);
        mApply_detail_proof = findViewById(R.id.apply_detail_proof);
        mApply_detail_device = findViewById(R.id.apply_detail_device);
        mApply_detail_refuse = findViewById(R.id.apply_detail_refuse);
        mApply_detail_agreen = findViewById(R.id.apply_detail_agreen);
        apply_detail_allot = findViewById(R.id.apply_detail_allot);
        apply_detail_address_name = findViewById(R.id.apply_detail_address_name);
        apply_detail_address_detail = findViewById(R.id.apply_detail_address_detail);
        submit = f(R.id.submit);

        mApply_detail_refuse.setOnClickListener(this);
        mApply_detail_agreen.setOnClickListener(this);
        mApply_detail_proof.setOnClickListener(this);
        submit.setOnClickListener(this);

        // These extras decide the layout below. "applyDetail" must be present, because bindData
        // and every click handler use applyDetailParcelable without a null check.
        applystatus = getIntent().getIntExtra("applystatus", 1);
        applyaudit = getIntent().getStringExtra("applyaudit");
        flowStatus = getIntent().getStringExtra("flowStatus");
        allotStatus = getIntent().getStringExtra("allotStatus");
        addressBean = (ApplyLunchListBean.AddressBean) getIntent().getSerializableExtra("address");
        applyDetailParcelable = getIntent().getParcelableExtra("applyDetail");

        // The checks below run in order and later ones can override earlier ones. For example,
        // applyaudit "1" hides submit, but flowStatus "2" with allotStatus "2" then shows it again
        // as the view-devices button.
        submit.setVisibility(View.GONE);
        // For applyaudit "2" the action panel shows audit labels when applystatus is 1. Otherwise
        // it shows allocation labels, but only when allotStatus is "1" and flowStatus is "2".
        if ("2".equals(applyaudit)) {
            if (1 == applystatus) {
                apply_detail_allot.setVisibility(View.VISIBLE);
                mApply_detail_refuse.setText("不通过");
                mApply_detail_agreen.setText("通过");
            } else {
                if ("1".equals(allotStatus) && "2".equals(flowStatus)) {
                    apply_detail_allot.setVisibility(View.VISIBLE);
                    mApply_detail_refuse.setText("拒绝分配");
                    mApply_detail_agreen.setText("分配");
                }
            }
        }
        if ("1".equals(applyaudit)) {
            apply_detail_allot.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            submit.setText("查看设备");
        }
        if ("2".equals(flowStatus) && "2".equals(allotStatus)) {
            submit.setVisibility(View.VISIBLE);
            submit.setText("查看设备");
        }
        if (4 != applystatus) {
            reason_ll.setVisibility(View.GONE);
        }
        // initView fills the screen itself through initData, which in turn calls bindData.
        initData();
    }

    @Override
    public void initData() {
        // Clear then copy, so the shared list holds only the current request's devices and not
        // those of a previous detail screen.
        deviceList.clear();
        deviceList.addAll(ApplyFragment.deviceList);
        bindData();
    }

    @Override
    public void bindData() {
        /*向仓库申领   1   向上级申领*/
        mApply_detail_way.setText("1".equals(applyDetailParcelable.getApplyTargetType()) ? "向仓库申领" : "向上级申领");

        // Any applyTargetType other than "1", including null, is shown as a request to a superior.
        mApply_detail_up_tv.setText("1".equals(applyDetailParcelable.getApplyTargetType()) ? "仓库" : "上级");

        // Name and phone are joined with no separator, unlike the address line, which puts three
        // spaces between them.
        mApply_detail_person.setText(applyDetailParcelable.getApplyUserame() + applyDetailParcelable.getApplyContactPhone());
        mApply_detail_time.setText(applyDetailParcelable.getApplyDate());
        mApply_detail_reason.setText(applyDetailParcelable.getReason());
        mApply_detail_up.setText(applyDetailParcelable.getName() + applyDetailParcelable.getConcatPhone());

        // The address is optional. Area codes are filtered by CommonUtils, turned into region
        // names by RegionCodeConvert, and then the street address is appended.
        if (null != addressBean) {
            apply_detail_address_name.setText(addressBean.getName() + "   " + addressBean.getPhone());
            RegionCodeConvert regionCodeConvert = new RegionCodeConvert(this);
            apply_detail_address_detail.setText(regionCodeConvert.regionConvert(CommonUtils.filter(addressBean.getAreas())) + addressBean.getAddress());
        }

        deviceApplyDetailAdapter = new DeviceApplyDetailAdapter(R.layout.item_device_apply_detail, deviceList);
        mApply_detail_device.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        deviceApplyDetailAdapter.setAnimationEnable(true);
        mApply_detail_device.setAdapter(deviceApplyDetailAdapter);
        // The proof path is prefixed with BASE_IMG_URL, the same URL the zoom dialog in onClick
        // uses.
        ImageLoaderManager.getInstance().displayImageForView(mApply_detail_proof, Constans.BASE_IMG_URL + applyDetailParcelable.getAdvanceUrl());
    }

    @Override
    public void initListener() {
        back(title_view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // Opens the devices already allocated to this request. The submit button is made
            // visible only when flowStatus and allotStatus are both "2".
            Intent intent = new Intent(this, DeviceAllotListDetailActivity.class);
            intent.putExtra("applyId", applyDetailParcelable.getApplyId());//传申领ID过去
            intent.putExtra("operaType", applyDetailParcelable.getApplyTargetType());//1库存 2上级
            startActivity(intent);
        } else if (id == R.id.apply_detail_refuse) {
            refuseOnclick();
        } else if (id == R.id.apply_detail_agreen) {
            agreenOnclick();
        } else if (id == R.id.apply_detail_proof) {
            BigImgDialog.zommimg(this, Constans.BASE_IMG_URL + applyDetailParcelable.getAdvanceUrl());
        }
    }

    private void refuseOnclick() {
        // Both branches first collect a remark and store it in remarks, because both network calls
        // read that field rather than a parameter. Mode 1 sends an audit with result code 3, and
        // other modes call refuseApply.
        if (1 == applystatus) {
            EditDialog editDialog = new EditDialog(this);
            editDialog.show();
            editDialog.setConfirm(remark -> {
                remarks = remark;
                putauditDevicesRecive("3");//2通过  3拒绝
            });
        } else {
            EditDialog editDialog = new EditDialog(this);
            editDialog.show();
            editDialog.setConfirm(remark -> {
                remarks = remark;
                refuseApply();
            });
        }

    }

    private void agreenOnclick() {
        // Mode 1 asks for confirmation and sends result code 2. Otherwise the shared
        // DeviceAllotManager selection is emptied first, so devices picked for an earlier request
        // are not carried over. The devices then go to DeviceAllotActivity as a Gson JSON string
        // with from set to "deviceApply".
        if (1 == applystatus) {
            new CommonDialog(this, "", "确认通过吗？", getString(R.string.sure),
                    getString(R.string.cancel), () -> {
                putauditDevicesRecive("2");//2通过  3拒绝
            }).show();
        } else {
            DeviceAllotManager.getInstance().removeAllDevice();

            Intent intent = new Intent(DeviceApplyDetailActivity.this, DeviceAllotActivity.class);
            intent.putExtra("applyId", applyDetailParcelable.getApplyId());
            intent.putExtra("deviceList", new Gson().toJson(deviceList));
            intent.putExtra("from", "deviceApply");
            startActivity(intent);
        }
    }

    private void refuseApply() {
        // Sends the request id and remark; the toast and finish run only in onSuccess.
        NetWorkManager.getApiUrl().putrefuse(applyDetailParcelable.getApplyId(), remarks).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<String>(this, true) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showLongToastCenter(DeviceApplyDetailActivity.this, "拒绝成功");
                finish();
            }
        });
    }


    /**
     * 审核申领
     *
     * @param resultCode 2    审核通过   3  审核不通过
     */
    private void putauditDevicesRecive(String resultCode) {
        // The body is JSON with two keys, for example reason "" and resultCode "2" for a pass with
        // no remark. The request id is sent as a separate argument.
        auditMap.clear();
        auditMap.put("reason", remarks);
        auditMap.put("resultCode", resultCode);
        NetWorkManager.getApiUrl().putauditDevicesRecive(applyDetailParcelable.getApplyId(), MapToJsonUtils.toJson(auditMap)).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<String>(this, true) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showLongToastCenter(DeviceApplyDetailActivity.this, "操作成功");
                finish();
            }
        });
    }

}
