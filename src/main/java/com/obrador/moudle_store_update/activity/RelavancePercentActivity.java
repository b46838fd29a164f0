/*
 * Sets the share percentage for a merchant that was just signed to a store. initData reads the
 * merchant details from the intent and pre-fills the reward in a label and an edit box. Submit
 * checks that the edit box is non-empty and at most 100. It then posts the merchant fields, the
 * percentage and a one-element store id list. Success opens RelavanceSuccessActivity with the
 * store id and closes this screen.
 */
package com.obrador.moudle_store_update.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.moudle_store_update.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description : 设置分成
 */
public class RelavancePercentActivity extends BaseActivity {

    private TitleView mTitle_view;
    private LinearLayout mPercent;
    private TextView mPercent_tv;
    private EditText percent_ed;
    private Button mSubmit;
    private String storeId;
    private String businessPhone;
    private String businessType;
    private String businessName;
    private String businessId;
    /**
     * Holds only the current store id, added in initData and sent as the storeShareIds array.
     */
    private List<String> storeShareIds = new ArrayList<>();//分成门店IDS

    @Override
    public int getLayoutId() {
        return R.layout.activity_relavance_percent;
    }

    @Override
    public void initView() {
        mTitle_view = (TitleView) f(R.id.title_view);
        mPercent = (LinearLayout) f(R.id.percent);
        mPercent_tv = (TextView) f(R.id.percent_tv);
        percent_ed = (EditText) f(R.id.percent_ed);
        mSubmit = (Button) f(R.id.submit);
    }

    @Override
    public void initData() {
        // The label feeds the seekbar dialog. The edit box is the value that postBusiness submits.
        mPercent_tv.setText(getIntent().getStringExtra("businessReward"));
        percent_ed.setText(getIntent().getStringExtra("businessReward"));
        storeId = getIntent().getStringExtra("storeId");
        businessId = getIntent().getStringExtra("businessId");
        businessName = getIntent().getStringExtra("businessName");
        businessPhone = getIntent().getStringExtra("businessPhone");
        businessType = getIntent().getStringExtra("businessType");
        storeShareIds.add(storeId);
    }

    @Override
    public void initListener() {
        back(mTitle_view);
        mSubmit.setOnClickListener(view -> {
            postBusiness();
        });
    }

    /**
     * Shows a 0–100 seekbar dialog starting at the number in mPercent_tv. Dragging writes the
     * value back to that label and shows it with a percent sign.
     */
    private void dialogCreate() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_seekbar, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        SeekBar bar = (SeekBar) view.findViewById(R.id.seekBar);
        TextView seekBar_num = (TextView) view.findViewById(R.id.seekBar_num);
        seekBar_num.setText(mPercent_tv.getText().toString());
        bar.setMax(100);
        // mPercent_tv must hold a whole number here, or parsing throws.
        bar.setProgress(Integer.parseInt(mPercent_tv.getText().toString()));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mPercent_tv.setText(String.valueOf(i));
                seekBar_num.setText(i + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Both buttons only close the dialog, because the label is already updated while dragging.
        view.findViewById(R.id.tv_sure).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.iv_cancel).setOnClickListener(view1 -> dialog.dismiss());
    }

    private void postBusiness() {
        if (TextUtils.isEmpty(percent_ed.getText().toString())) {
            ToastUtil.showShortToastCenter(this, "请输入分成比例");
            return;
        }
        // Only the upper bound is checked: "100" passes, "150" is rejected.
        if (Integer.parseInt(percent_ed.getText().toString()) > 100) {
            ToastUtil.showShortToastCenter(this, "分成比例不能大于100%");
            return;
        }
        // Values are Objects because storeShareIds is a list, which is serialised as a JSON array
        // alongside the string fields.
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("businessName",businessName);
        map.put("businessPhone",businessPhone);
        map.put("licenseType",businessType);
        map.put("businessReward", percent_ed.getText().toString());
        map.put("storeShareIds", storeShareIds);
        NetWorkManager.getApiUrl().
                addBusinessStoreShare(MapToJsonUtils.tobjoJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showLongToastCenter(RelavancePercentActivity.this, "签约商户成功");
                        Intent intent = new Intent(RelavancePercentActivity.this, RelavanceSuccessActivity.class);
                        // Rereads the extra, which is the same value initData stored in storeId.
                        intent.putExtra("storeId", getIntent().getStringExtra("storeId"));
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
