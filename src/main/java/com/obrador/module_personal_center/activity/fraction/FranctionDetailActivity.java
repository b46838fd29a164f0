/*
 * Shows one fraction application, fetched by fractionId, and lets the viewer audit it, refuse it,
 * ship it or open its allotment list. initView reads the applyaudit, flowStatus and fractionId
 * extras. initData uses them both to request the detail (getDetailData, then bindData) and to pick
 * which sections and buttons appear. bindData fills the views and rebuilds deviceList, which
 * agreenOnclick later sends as JSON to the shipping screen, so that path depends on the detail
 * request having succeeded. Approve and refuse actions post to submitAudit or submitDelivery, and
 * each success posts a sticky ApplyEvent and closes the screen.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.business.dialog.EditDialog;
import com.obrador.lib_common_ui.initialize.RegionCodeConvert;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.ApplyLunchListBean;
import com.obrador.lib_network.bean.FractionApplyDetailBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.devicemanager.DeviceAllotActivity;
import com.obrador.module_personal_center.activity.devicemanager.DeviceAllotListDetailActivity;
import com.obrador.module_personal_center.activity.devicemanager.DeviceAllotManager;
import com.obrador.module_personal_center.adapter.FractionDeviceApplyDetailAdapter;
import com.obrador.module_personal_center.eventbean.ApplyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备详情
 */
public class FranctionDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Its back action is wired in initListener through back().
     */
    TitleView title_view;
    /**
     * 审核原因
     */
    private LinearLayout reason_ll;
    /**
     * 物流配送
     */
    private LinearLayout address_ll, postage_ll, face_to_face;
    /**
     * Filled only by bindData, after the detail request succeeds.
     */
    private TextView apply_detail_address_name, apply_detail_address_detail,
            mApply_detail_fraction, mApply_detail_up_tv, mApply_detail_way,
            mApply_detail_person,
            mApply_detail_up, mApply_detail_time, mApply_detail_reason,
            apply_detail_postage, apply_detail_cut;
    private RecyclerView mApply_detail_device;
    private TextView mApply_detail_refuse;
    private TextView mApply_detail_agreen;
    /**
     * A new adapter is built on every bindData call rather than updating an existing one.
     */
    FractionDeviceApplyDetailAdapter deviceApplyDetailAdapter;
    /**
     * Raw intent extras compared as strings. Every comparison is written as literal.equals(value),
     * so a missing extra stays null and simply matches no branch.
     */
    private String applyaudit, flowStatus, fractionId;
    private LinearLayout apply_detail_allot;
    private Button submit;
    /**
     * Both maps are reused across requests, so each request method clears its map before filling
     * it; otherwise keys from an earlier call would be sent again.
     */
    private Map<String, String> auditMap = new HashMap<>();
    private Map<String, Object> sendMap = new HashMap<>();
    private String remarks = "";
    /**
     * Only device type and count, copied from the loaded detail. It stays empty until
     * getDetailData succeeds.
     */
    private List<ApplyLunchListBean.ApplyDeviceDetailsVoListBean> deviceList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_fraction_detail;
    }

    @Override
    public void initView() {
        title_view = (TitleView) findViewById(R.id.title_view);
        reason_ll = (LinearLayout) findViewById(R.id.reason_ll);
        address_ll = (LinearLayout) findViewById(R.id.address_ll);
        postage_ll = (LinearLayout) findViewById(R.id.postage_ll);
        face_to_face = (LinearLayout) findViewById(R.id.face_to_face);
        apply_detail_postage = (TextView) findViewById(R.id.apply_detail_postage);
        apply_detail_cut = (TextView) findViewById(R.id.apply_detail_cut);
        apply_detail_address_name = (TextView) findViewById(R.id.apply_detail_address_name);
        apply_detail_address_detail = (TextView) findViewById(R.id.apply_detail_address_detail);
        mApply_detail_fraction = (TextView) findViewById(R.id.apply_detail_fraction);
        mApply_detail_up_tv = (TextView) findViewById(R.id.apply_detail_up_tv);
        mApply_detail_way = (TextView) findViewById(R.id.apply_detail_way);
        mApply_detail_person = (TextView) findViewById(R.id.apply_detail_person);
        mApply_detail_up = (TextView) findViewById(R.id.apply_detail_up);
        mApply_detail_time = (TextView) findViewById(R.id.apply_detail_time);
        mApply_detail_reason = (TextView) findViewById(R.id.apply_detail_reason);
        mApply_detail_device = (RecyclerView) findViewById(R.id.apply_detail_device);
        mApply_detail_refuse = (TextView) findViewById(R.id.apply_detail_refuse);
        mApply_detail_agreen = (TextView) findViewById(R.id.apply_detail_agreen);
        apply_detail_allot = (LinearLayout) findViewById(R.id.apply_detail_allot);
        submit = f(R.id.submit);


        mApply_detail_refuse.setOnClickListener(this);
        mApply_detail_agreen.setOnClickListener(this);
        submit.setOnClickListener(this);


        // These extras must be in place before initData uses them for the request and the
        // visibility rules.
        applyaudit = getIntent().getStringExtra("applyaudit");
        flowStatus = getIntent().getStringExtra("flowStatus");
        fractionId = getIntent().getStringExtra("fractionId");

    }

    @Override
    public void initData() {

        // The request is asynchronous, so the visibility rules below run at once and do not wait
        // for bindData.
        getDetailData();
        // flowStatus "3" reveals the reason row and hides the submit button.
        if ("3".equals(flowStatus)) {
            reason_ll.setVisibility(View.VISIBLE);
            submit.setVisibility(View.GONE);

        }
        // The checks are independent. With applyaudit "2", flowStatus "1" and "2" both show the
        // action bar, only with different labels; the click handlers route on flowStatus again,
        // not on these labels.
        if ("2".equals(applyaudit) && "1".equals(flowStatus)) {
            apply_detail_allot.setVisibility(View.VISIBLE);
            mApply_detail_refuse.setText("不通过");
            mApply_detail_agreen.setText("通过");
        }
        if ("2".equals(applyaudit) && "2".equals(flowStatus)) {
            apply_detail_allot.setVisibility(View.VISIBLE);
            mApply_detail_refuse.setText("拒绝发货");
            mApply_detail_agreen.setText("发货");
        }
        // flowStatus "4" shows submit, which opens the allotment detail list for this fractionId.
        if ("4".equals(flowStatus)) {
            submit.setVisibility(View.VISIBLE);
        }


    }

    public void bindData(FractionApplyDetailBean bean) {
        mApply_detail_fraction.setText(bean.getScoreNo());
        mApply_detail_person.setText(bean.getApplyUserInfo());
        // applyType "1" selects the platform wording and the storage name. Any other value, null
        // included, selects the partner wording and the user name.
        mApply_detail_way.setText("1".equals(bean.getApplyType()) ? "向平台兑换" : "向其他合作商兑换");
        mApply_detail_up_tv.setText("1".equals(bean.getApplyType()) ? "仓库名称" : "发货人");
        mApply_detail_up.setText("1".equals(bean.getApplyType()) ? bean.getStorageName() : bean.getUserName());
        mApply_detail_time.setText(bean.getApplyDate());
        mApply_detail_reason.setText(bean.getRemarks());
        // Postage and discount are converted with MoneyConvertUtils.toYuan and prefixed with a
        // yuan sign.
        apply_detail_postage.setText("￥" + MoneyConvertUtils.toYuan(bean.getPostage()));
        apply_detail_cut.setText("￥" + MoneyConvertUtils.toYuan(bean.getDiscount()));
        deviceApplyDetailAdapter = new FractionDeviceApplyDetailAdapter(R.layout.item_device_apply_detail, bean.getList());
        mApply_detail_device.setLayoutManager(new LinearLayoutManager(this));
        mApply_detail_device.setAdapter(deviceApplyDetailAdapter);
        // Cleared first so that a repeated bind does not duplicate entries; only type and count
        // are carried over into the shipping payload.
        deviceList.clear();
        for (FractionApplyDetailBean.ListBean detailsVoListBean : bean.getList()) {
            ApplyLunchListBean.ApplyDeviceDetailsVoListBean deviceDetailsVoListBean = new ApplyLunchListBean.ApplyDeviceDetailsVoListBean();
            deviceDetailsVoListBean.setDeviceCount(detailsVoListBean.getDeviceCount());
            deviceDetailsVoListBean.setDeviceType(detailsVoListBean.getDeviceType());
            deviceList.add(deviceDetailsVoListBean);
        }

        // The address block replaces the face-to-face block only when the address text is
        // non-empty; otherwise both keep their layout visibility. Area codes are filtered by
        // CommonUtils.filter, converted to names by RegionCodeConvert, and placed before the
        // street address.
        if (!TextUtils.isEmpty(bean.getAddress().getAddress())) {
            address_ll.setVisibility(View.VISIBLE);
            face_to_face.setVisibility(View.GONE);
            RegionCodeConvert convert = new RegionCodeConvert(this);
            apply_detail_address_name.setText(bean.getAddress().getName() + "   " + bean.getAddress().getPhone());
            apply_detail_address_detail.setText(convert.regionConvert(CommonUtils.filter(bean.getAddress().getAreas())) + bean.getAddress().getAddress());
        }
        // The postage row appears only when applyaudit is "1" and applyType is "1".
        if ("1".equals(applyaudit) && "1".equals(bean.getApplyType())) {
            postage_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        back(title_view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // The submit button passes fractionId as applyId, with operaType "fraction", to the
            // allotment detail list.
            Intent intent = new Intent(FranctionDetailActivity.this, DeviceAllotListDetailActivity.class);
            intent.putExtra("applyId", fractionId);
            intent.putExtra("operaType", "fraction");
            startActivity(intent);
        } else if (id == R.id.apply_detail_refuse) {
            refuseOnclick();
        } else if (id == R.id.apply_detail_agreen) {
            agreenOnclick();
        }
    }

    private void getDetailData() {
        // On success the bean goes straight to bindData on the main thread, using the
        // observableIO2Main transform.
        NetWorkManager.getApiUrl().getApplyDetails(fractionId, applyaudit).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<FractionApplyDetailBean>(this, true) {
            @Override
            public void onSuccess(FractionApplyDetailBean bean) {
                bindData(bean);
            }

            @Override
            public void onFailure(Throwable e, String message) {
                // Failure is left to CusObserver's default handling, so the views keep their
                // unfilled state.
                super.onFailure(e, message);
            }
        });
    }

    private void refuseOnclick() {
        // Both branches collect text through EditDialog. With flowStatus "1" the text is sent as
        // an audit with code "3"; any other flowStatus sends it through refuseApply to
        // submitDelivery.
        if ("1".equals(flowStatus)) {
            EditDialog dialog = new EditDialog(this);
            dialog.show();
            dialog.setConfirm(s -> {
                putauditDevicesRecive("3", s);
            });
        } else {
            EditDialog dialog = new EditDialog(this);
            dialog.show();
            dialog.setConfirm(s -> {
                refuseApply(s);
            });
        }
    }

    private void agreenOnclick() {
        // With flowStatus "1", approving asks for confirmation and then audits with code "2" and
        // empty remarks. Any other flowStatus opens the shipping (allot) screen instead.
        if ("1".equals(flowStatus)) {
            CommonDialog commonDialog = new CommonDialog(this, "", "确认通过吗？", getString(R.string.sure), getString(R.string.cancel), () -> {

                putauditDevicesRecive("2", "");
            });
            commonDialog.show();
        } else {
            // DeviceAllotManager is a shared singleton whose state outlives this screen, so it is
            // emptied before the allot screen starts.
            DeviceAllotManager.getInstance().removeAllDevice();
            Intent intent = new Intent(this, DeviceAllotActivity.class);
            intent.putExtra("applyId", fractionId);
            // Gson serialises deviceList; if the detail has not loaded yet, this is the empty
            // array "[]".
            intent.putExtra("deviceList", new Gson().toJson(deviceList));
            intent.putExtra("from", "fractionApply");
            startActivity(intent);
        }
    }

    /**
     * 拒绝申请
     */
    private void refuseApply(String content) {
        // auditStatus "3" with the entered text as remarks. This map is serialised with tobjoJson,
        // while auditMap uses toJson.
        sendMap.clear();
        sendMap.put("auditStatus", "3");
        sendMap.put("id", fractionId);
        sendMap.put("remarks", content);
        NetWorkManager.getApiUrl().submitDelivery(MapToJsonUtils.tobjoJson(sendMap)).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<String>(this, true) {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showLongToastCenter(FranctionDetailActivity.this, "拒绝成功");
                ApplyEvent update = new ApplyEvent();
                update.setApplystatus(5);
                update.setMsg("");
                // Posted as sticky, so a subscriber that registers after this screen finishes
                // still receives it.
                EventBus.getDefault().postSticky(update);
                finish();
            }
        });
    }

    /**
     * 申请物流审核 auditStatus	状态 2审核通过 3审核不通过
     */
    private void putauditDevicesRecive(String code, String remark) {
        // Approvals pass an empty remark; refusals pass the dialog text.
        auditMap.clear();
        auditMap.put("remarks", remark);
        auditMap.put("id", fractionId);
        auditMap.put("auditStatus", code);
        NetWorkManager.getApiUrl().submitAudit(MapToJsonUtils.toJson(auditMap))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showLongToastCenter(FranctionDetailActivity.this, "操作成功");
                        ApplyEvent update = new ApplyEvent();
                        update.setApplystatus(5);
                        update.setMsg("");
                        EventBus.getDefault().postSticky(update);
                        finish();
                    }

                });

    }


}
