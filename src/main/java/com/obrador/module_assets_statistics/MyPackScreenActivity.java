/*
 * Edits the three device filters for MyPackActivity and hands them back as a result. It opens
 * pre-filled from the launching intent, showing the type code as its display name. The type is
 * chosen from a bottom list of names and the device id is typed or scanned. Confirm converts the
 * name back to a code before returning, while reset returns all three filters as empty strings.
 */
package com.obrador.module_assets_statistics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.initialize.DeviceConvertBean;
import com.obrador.lib_common_ui.initialize.DeviceTypeInitialize;
import com.obrador.lib_common_ui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class MyPackScreenActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the scanner; only results with this code fill the device id field.
     */
    public static final int REQUEST_CODE_SCAN = 1;

    private TitleView titleView;
    private TextView screen_type;
    private EditText screen_code;
    private EditText screen_day;
    private ImageView screen_scan;
    private TextView screen_reset;
    private TextView screen_sure;

    /**
     * Names shown in the type dialog, in the order of DeviceTypeInitialize's list, so a clicked
     * position maps back to a name.
     */
    private List<String> dialogListData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pack_screen;
    }

    @Override
    public void initView() {
        titleView = (TitleView) f(R.id.title_view);
        screen_type = (TextView) f(R.id.screen_type);
        screen_code = (EditText) f(R.id.screen_code);
        screen_day = (EditText) f(R.id.screen_day);
        screen_scan = (ImageView) f(R.id.screen_scan);
        screen_reset = (TextView) f(R.id.screen_reset);
        screen_sure = (TextView) f(R.id.screen_sure);

        screen_type.setOnClickListener(this);
        screen_scan.setOnClickListener(this);
        screen_reset.setOnClickListener(this);
        screen_sure.setOnClickListener(this);
    }

    @Override
    public void initData() {
        screen_day.setText(getIntent().getStringExtra("differDay"));
        screen_code.setText(getIntent().getStringExtra("deviceId"));
        // An empty or missing code leaves the type blank instead of looking up a name.
        if (TextUtils.isEmpty(getIntent().getStringExtra("deviceTypeCode"))) {
            screen_type.setText("");
        } else {
            screen_type.setText(DeviceTypeInitialize.deviceName(getIntent().getStringExtra("deviceTypeCode")));
        }
    }

    @Override
    public void initListener() {
        back(titleView);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.screen_scan) {
            // The scanner opens through an ARouter path and answers in onActivityResult with
            // REQUEST_CODE_SCAN.
            ARouter.getInstance().build("/qrcode/capture_activity").navigation(this, REQUEST_CODE_SCAN);
        } else if (id == R.id.screen_reset) {
            // Empty strings are sent rather than leaving the extras out, so MyPackActivity reads
            // "" for each filter instead of null.
            Intent intent = new Intent();
            intent.putExtra("deviceTypeCode", "");
            intent.putExtra("differDay", "");
            intent.putExtra("deviceId", "");
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.screen_sure) {
            Intent intent = new Intent();
            // The field holds a display name, so it is mapped back to a type code; a blank field
            // sends an empty code.
            if (TextUtils.isEmpty(screen_type.getText().toString())) {
                intent.putExtra("deviceTypeCode", "");
            } else {
                intent.putExtra("deviceTypeCode", DeviceTypeInitialize.deviceCode(screen_type.getText().toString()));
            }
            // Typed values are trimmed before returning, so " 7 " goes back as "7".
            intent.putExtra("differDay", screen_day.getText().toString().trim());
            intent.putExtra("deviceId", screen_code.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.screen_type) {
            showBottomDialog();
        }
    }

    private void showBottomDialog() {
        // Cleared first so reopening the dialog does not add every name a second time.
        dialogListData.clear();
        for (DeviceConvertBean bean : DeviceTypeInitialize.getDeviceConvertBeanList()) {
            dialogListData.add(bean.getName());
        }
        BottomListDialog dialog = new BottomListDialog(this, dialogListData);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(position -> screen_type.setText(dialogListData.get(position)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_SCAN) {
            String result = data.getStringExtra("SCAN_RESULT");
            // a scanned link carries the device id after its last slash
            if (result.contains("/")) {
                // For a result "a/b/D01" the field gets "D01"; a result without a slash is used
                // whole.
                String code = result.substring(result.lastIndexOf("/") + 1);
                screen_code.setText(code);
            } else {
                screen_code.setText(result);
            }
        }
    }
}
