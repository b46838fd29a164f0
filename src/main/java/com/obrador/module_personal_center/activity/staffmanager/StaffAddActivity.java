/*
 * Screen for adding an employee: the user enters a phone number, requests an SMS code, types the
 * name and the code, and submits. Both requests use the shared map field, which MapToJsonUtils
 * turns into JSON. The SMS request adds phone and msgAreaCode to it, while submit clears it and
 * fills mobile, realname, code and msgAreaCode. The area-code label is chosen through
 * AreaCodeDialog and its text is sent as msgAreaCode. A successful submit closes the screen, and a
 * successful SMS request starts a countdown on the verify label, which onDestroy cancels.
 */
package com.obrador.module_personal_center.activity.staffmanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.AreaCodeDialog;
import com.obrador.lib_common_ui.initialize.AreaCodeConvert;
import com.obrador.lib_common_ui.utils.CountDownTimerUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffAddActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitle_view;
    private Button submit;
    private EditText mAdd_staff_phone;
    private EditText mAdd_staff_name;
    private EditText mAdd_staff_verify_num;
    private TextView mAdd_staff_verify;
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Request body shared by postSms and submitData. It is turned into JSON when each call is
     * made, so its keys must be in place before that call.
     */
    Map<String, String> map = new HashMap<>();
    private TextView add_staff_code;

    /**
     * Static, so every instance shares it. It is cleared before each refill so that repeated taps
     * on the area code do not stack duplicate entries.
     */
    private static List<String> codeList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_add;
    }

    @Override
    public void initView() {
        mTitle_view = f(R.id.title_view);
        submit = f(R.id.submit);
        add_staff_code = f(R.id.add_staff_code);
        mAdd_staff_name = f(R.id.add_staff_name);
        mAdd_staff_phone = f(R.id.add_staff_phone);
        mAdd_staff_verify_num = f(R.id.add_staff_verify_num);
        mAdd_staff_verify = f(R.id.add_staff_verify);

        add_staff_code.setOnClickListener(this);
        mAdd_staff_verify.setOnClickListener(this);
        submit.setOnClickListener(this);

        // load the area code lists used by the picker dialog
        AreaCodeConvert convert = new AreaCodeConvert(this);
        // Both lists are loaded here, before an area-code tap reads them back through
        // AreaCodeConvert.getCodeList and getForcodeList.
        convert.initNameJsonData();
        convert.initfroginJsonData();

    }

    @Override
    public void initData() {


    }

    @Override
    public void bindData() {
        super.bindData();
    }

    @Override
    public void initListener() {
        back(mTitle_view);
    }

    private void submitData() {
        NetWorkManager.getApiUrl().postAgentEmp(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(StaffAddActivity.this, false) {
                    @Override
                    public void onSuccess(String data) {
                        // Empties the body, then closes the screen. StaffManagerActivity reloads
                        // its list in onResume, so the new employee appears there.
                        map.clear();
                        ToastUtil.showLongToastCenter(StaffAddActivity.this, "添加员工成功");
                        finish();
                    }

                });
    }

    private void postSms() {
        NetWorkManager.getApiUrl().postAgentEmpSms(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(StaffAddActivity.this, false) {
                    @Override
                    public void onSuccess(String data) {
                        // Starts only after the server accepts the SMS request. With 60000 ms in
                        // total and a 1000 ms interval, the verify label gets 60 ticks.
                        mCountDownTimerUtils = new CountDownTimerUtils(mAdd_staff_verify, 60000, 1000);
                        mCountDownTimerUtils.start();
                    }

                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            if (TextUtils.isEmpty(mAdd_staff_phone.getText().toString().trim())) {
                ToastUtil.showLongToastCenter(this, "请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(mAdd_staff_name.getText().toString().trim())) {
                ToastUtil.showLongToastCenter(this, "请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(mAdd_staff_verify_num.getText().toString().trim())) {
                ToastUtil.showLongToastCenter(this, "请输入验证码");
                return;
            }

            // Clearing first drops keys left by an earlier SMS request, such as phone, so the
            // submit body holds exactly these four fields.
            map.clear();
            map.put("mobile", mAdd_staff_phone.getText().toString().trim());
            map.put("realname", mAdd_staff_name.getText().toString().trim());
            map.put("code", mAdd_staff_verify_num.getText().toString().trim());
            map.put("msgAreaCode", add_staff_code.getText().toString().trim());
            submitData();
        } else if (id == R.id.add_staff_verify) {
            if (TextUtils.isEmpty(mAdd_staff_phone.getText().toString().trim())) {
                ToastUtil.showLongToastCenter(this, "请输入手机号码");
                return;
            }
            // Only the phone is validated for this request. Name and code are not needed, and the
            // map is not cleared before these two keys are set.
            map.put("phone", mAdd_staff_phone.getText().toString().trim());
            map.put("msgAreaCode", add_staff_code.getText().toString().trim());
            postSms();
        } else if (id == R.id.add_staff_code) {
            /**
             * 数据源
             */
            codeList.clear();
            codeList.addAll(AreaCodeConvert.getCodeList());
            codeList.addAll(AreaCodeConvert.getForcodeList());
            // The add_staff_code view is passed to the picker. Whatever text it holds is what both
            // requests send as msgAreaCode.
            AreaCodeDialog.getInceteance().initPicker(codeList, "区号选择", add_staff_code, StaffAddActivity.this);
        }

    }

    @Override
    protected void onDestroy() {
        // Stays null until an SMS request has succeeded, hence the check. Cancelling stops the
        // ticks from writing to the verify label after the screen is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

}
