/*
 * Collects a recipient name, phone, region and detailed address and posts them as a new delivery
 * address. Picking the region opens CityDialog, whose callbacks store the chosen indices in
 * city1..city3 and put "areas" into mapjson. Submitting adds the text fields to the same map,
 * checks all four views, then sends the map as JSON and closes the screen on success. Only the
 * dialog callbacks write "areas", so the region has to be confirmed through the picker before that
 * key exists.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增地址
 */
public class UpdateAddressActivity extends BaseActivity implements View.OnClickListener {
    TitleView title_view;
    private EditText mAddress_name;
    private EditText mAddress_phone;
    private TextView mAddress_location;
    private EditText mAddress_detail;
    private TextView mSubmit;
    /**
     * The request body is filled in two places: the region dialog writes "areas", and the other
     * keys are written on each submit press.
     */
    Map<String, Object> mapjson = new HashMap<>();

    /**
     * Province, city and district indices of the last confirmed pick. They are passed back to
     * showPickerView on every open, and are 0 before any pick or after a cancel.
     */
    private int city1 = 0;
    private int city2 = 0;
    private int city3 = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_address;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        mAddress_name = f(R.id.address_name);
        mAddress_phone = f(R.id.address_phone);
        mAddress_location = f(R.id.address_location);
        mAddress_detail = f(R.id.address_detail);
        mSubmit = f(R.id.submit);
        mAddress_location.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back(title_view);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.address_location) {
            //选择地址
            CommonUtils.hideKeyboard(this);
            store_city();

        } else if (view.getId() == R.id.submit) {
            //提交

            mapjson.put("address", mAddress_detail.getText().toString());
            mapjson.put("id", "");
            mapjson.put("name", mAddress_name.getText().toString());
            mapjson.put("phone", mAddress_phone.getText().toString());
            // The request is sent only when getViewIsNull returns true, that is, when none of the
            // four views is empty.
            if (getViewIsNull()) {
                submitApply();
            }
        }
    }

    /**
     * 判断输入框是否有空
     */
    private Boolean getViewIsNull() {

        // The fields are checked in on-screen order, and checking stops at the first empty one, so
        // only one toast appears per press. For example, with name and phone both blank, only the
        // name prompt is shown.
        if (TextUtils.isEmpty(mAddress_name.getText().toString())) {
            ToastUtil.showLongToastCenter(this, "请输入收货人姓名");
            return false;
        }
        if (TextUtils.isEmpty(mAddress_phone.getText().toString())) {
            ToastUtil.showLongToastCenter(this, "请输入收货人联系方式");
            return false;
        }
        // In this class the region text is set only by the picker's confirm callback and cleared
        // by its cancel callback, so this check rejects a submit without a confirmed region.
        if (TextUtils.isEmpty(mAddress_location.getText().toString())) {
            ToastUtil.showLongToastCenter(this, "请选择省市区");
            return false;
        }

        if (TextUtils.isEmpty(mAddress_detail.getText().toString())) {
            ToastUtil.showLongToastCenter(this, "请输入收货人详细地址");
            return false;
        }
        return true;
    }

    private void submitApply() {
        // On success a confirmation toast is shown and the screen finishes. Failures get
        // CusObserver's default handling, since onFailure is not overridden here.
        NetWorkManager.getApiUrl().addDeliveryAddress(MapToJsonUtils.tobjoJson(mapjson))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String bean) {
                        ToastUtil.showLongToastCenter(UpdateAddressActivity.this, "新增地址成功");
                        finish();
                    }
                });
    }

    /**
     * 省市区
     */
    private void store_city() {
        CityDialog dialog = new CityDialog(this);
        dialog.showPickerView(city1, city2, city3);
        // Cancel resets the indices to 0 and clears both "areas" and the region text, so the form
        // fails validation until a region is confirmed again.
        dialog.setOnCancelClickListener(view -> {
            city3 = 0;
            city2 = 0;
            city1 = 0;
            mapjson.put("areas", "");
            mAddress_location.setText("");
        });
        // Confirm stores the raw indices for the next open and the areas value for the request. It
        // shows the province, city and district names joined with no separator.
        dialog.setOnsureClickListener((areas, province, city, district, provinceName, cityName, districtName) -> {
            city1 = province;
            city2 = city;
            city3 = district;
            mapjson.put("areas", areas);
            mAddress_location.setText(String.format("%s%s%s", provinceName, cityName, districtName));
        });
    }
}
