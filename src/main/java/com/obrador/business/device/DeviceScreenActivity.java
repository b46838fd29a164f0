/*
 * Edits the store-name and device-id filter for one device list and hands it back through
 * EventBus. The opener passes the list type and the current filter as extras, which prefill the
 * fields. Reset posts an empty filter, submit posts the trimmed inputs, and both then close the
 * screen. A QR scan can fill in the device id from the capture activity's result.
 */
package com.obrador.business.device;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.business.R;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.TitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备筛选
 */
public class DeviceScreenActivity extends BaseActivity implements View.OnClickListener {

    TitleView title_view;
    EditText screen_name;
    EditText screen_id;
    TextView reset;
    ImageView screen_scan;
    TextView submit;

    /**
     * List type received from the opener, "0" or "1". It is copied into every posted event so that
     * only the matching list reacts.
     */
    String type;

    /**
     * Request code for the scan; onActivityResult handles only results that carry it.
     */
    public static final int REQUEST_CODE_SCAN = 1;

    @Override
    public void initView() {

        title_view = f(R.id.title_view);
        screen_name = f(R.id.screen_name);
        screen_id = f(R.id.screen_id);
        reset = f(R.id.reset);
        screen_scan = f(R.id.screen_scan);
        submit = f(R.id.submit);

        screen_scan.setOnClickListener(this);
        reset.setOnClickListener(this);
        submit.setOnClickListener(this);

    }

    @Override
    public void initData() {

        type = getIntent().getStringExtra("type");
        screen_name.setText(getIntent().getStringExtra("storeName"));
        screen_id.setText(getIntent().getStringExtra("deviceId"));

    }

    @Override
    public void initListener() {
        back(title_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_screen;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.reset) {

            //清空
            screen_name.setText("");
            screen_id.setText("");

            // Posting empty strings instead of skipping the event lets subscribers overwrite their
            // stored filter and reload without one.
            ScreenEvent screenEvent = new ScreenEvent();
            screenEvent.setType(type);
            //设备Id
            screenEvent.setDiviceId("");
            //门店名称
            screenEvent.setStoreName("");
            EventBus.getDefault().post(screenEvent);

            finish();
        } else if (v.getId() == R.id.submit) {

            // Both fields are trimmed, so input made only of spaces posts an empty filter.
            ScreenEvent screenEvent = new ScreenEvent();
            screenEvent.setType(type);
            //设备Id
            screenEvent.setDiviceId(screen_id.getText().toString().trim());
            //门店名称
            screenEvent.setStoreName(screen_name.getText().toString().trim());
            EventBus.getDefault().post(screenEvent);

            finish();

        } else if (v.getId() == R.id.screen_scan) {
            // Started for a result so that the scanned text comes back to onActivityResult under
            // REQUEST_CODE_SCAN.
            ARouter.getInstance().build("/qrcode/capture_activity").navigation(this, REQUEST_CODE_SCAN);
        }
    }

    /**
     * 功能: 二维码返回
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan leaves the device id field unchanged.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == REQUEST_CODE_SCAN) {
                String result = data.getStringExtra("SCAN_RESULT");
                // Only the text after the last slash is kept, so "a/b/A123" becomes "A123". Text
                // without a slash is used as it is.
                if (result.contains("/")) {
                    result = result.substring(result.lastIndexOf("/") + 1);
                    screen_id.setText(result);
                }else {
                    screen_id.setText(result);
                }

            }
        }
    }
}
