/*
 * Links a store to a merchant that is looked up by phone number, or registers a new merchant for
 * that number when the lookup finds none. A search either fills the found-merchant panel or shows
 * the register panel. When it finds a merchant, it stores the merchant's id, type, name, phone and
 * reward, and puts businessId into the shared request map. Submit needs one of the two panels to
 * be showing and asks for confirmation. It then signs the found merchant, or registers a new one
 * first and signs that. Signing uses the change endpoint when from is non-empty and the sign
 * endpoint otherwise. On success it hands the merchant details to RelavancePercentActivity and
 * closes.
 */
package com.obrador.moudle_store_update.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.SoftKeyboardUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.BusinessInfoBean;
import com.obrador.lib_network.bean.BusinessSearchBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.moudle_store_update.R;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 关联商户页面
 */
public class RelavanceBusinessActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private TitleView mTitle_view;
    private Button submit;
    private LinearLayout mRelevance_merchant_info;
    private TextView mRelevace_merchant_search;
    private EditText mRelevace_merchant_content;
    private TextView mRelevace_merchant_id;
    private TextView mRelevace_merchant_type;
    private TextView mRelevace_merchant_name;
    private TextView mRelevace_merchant_phone;
    private LinearLayout mRelevance_merchant;
    private TextDrawable mRelevance_merchant_phone;
    private RadioGroup mRelevance_merchant_rg;
    private EditText mRelevance_merchant_name;
    /**
     * Request body for both the sign and change calls. storeId goes in during initData, businessId
     * after a search or registration, and licenseType at submit.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * "1" is shown as personal. The radio group sets "2" for any choice that is not the person
     * button.
     */
    private String businessType = "1";
    private String businessId;
    private String phone = "";
    private String businessName;
    /**
     * Passed on as the starting share percentage. Only a successful search replaces the "0"
     * default; registration leaves it unchanged.
     */
    private String businessReward = "0";
    /**
     * Package-visible so the intent injector can assign it. initData copies storeId into the
     * request map, so injection must happen before that.
     */
    String storeId;
    String from;

    @Override
    public int getLayoutId() {
        return R.layout.activity_relevace_business;
    }

    @Override
    public void initView() {
        mTitle_view = (TitleView) f(R.id.title_view);
        submit = (Button) f(R.id.submit);
        mRelevance_merchant_info = (LinearLayout) f(R.id.relevance_merchant_info);
        mRelevace_merchant_search = (TextView) f(R.id.relevace_merchant_search);
        mRelevace_merchant_content = (EditText) f(R.id.relevace_merchant_content);
        mRelevace_merchant_id = (TextView) f(R.id.relevace_merchant_id);
        mRelevace_merchant_type = (TextView) f(R.id.relevace_merchant_type);
        mRelevace_merchant_name = (TextView) f(R.id.relevace_merchant_name);
        mRelevace_merchant_phone = (TextView) f(R.id.relevace_merchant_phone);
        mRelevance_merchant = (LinearLayout) f(R.id.relevance_merchant);
        mRelevance_merchant_phone = (TextDrawable) f(R.id.relevance_merchant_phone);
        mRelevance_merchant_rg = (RadioGroup) f(R.id.relevance_merchant_rg);
        mRelevance_merchant_name = (EditText) f(R.id.relevance_merchant_name);
        mRelevance_merchant_rg.setOnCheckedChangeListener(this);
        // A non-empty from marks replacing a merchant. The same check later routes signing to
        // changeBusiness instead of putBusiness.
        if (!TextUtils.isEmpty(from)) {
            mTitle_view.setMidText("更换商户");
        }
    }

    @Override
    public void initData() {
        map.put("storeId", storeId);
    }

    @Override
    public void initListener() {
        back(mTitle_view);
        // The lookup uses the trimmed text, so an input of " 138 " searches for "138".
        mRelevace_merchant_search.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mRelevace_merchant_content.getText().toString().trim())) {
                ToastUtil.showLongToastCenter(RelavanceBusinessActivity.this, "请输入完整的商户手机号");
                return;
            }
            getBusinessData(mRelevace_merchant_content.getText().toString().trim());
        });
        // Empty input shows the toast for any editor action and does not consume it. Only the IME
        // search action hides the keyboard, runs the lookup and consumes the event.
        mRelevace_merchant_content.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (TextUtils.isEmpty(mRelevace_merchant_content.getText().toString().trim())) {
                ToastUtil.showLongToastCenter(RelavanceBusinessActivity.this, "请输入完整的商户手机号");
                return false;
            }
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtil.hideSoftKeyboard(RelavanceBusinessActivity.this);
                getBusinessData(mRelevace_merchant_content.getText().toString().trim());
                return true;
            }
            return false;
        });
        submit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mRelevace_merchant_content.getText().toString().trim())) {
                ToastUtil.showLongToastCenter(RelavanceBusinessActivity.this, "请输入完整的商户手机号");
                return;
            }
            // Neither panel is showing until a search has either succeeded or reported that no
            // merchant exists.
            if (!mRelevance_merchant.isShown() && !mRelevance_merchant_info.isShown()) {
                ToastUtil.showLongToastCenter(RelavanceBusinessActivity.this, "请点击搜索按钮，先搜索商户信息");
                return;
            }
            sginBusiness();

        });
    }

    /**
     * Picks the confirmation flow from the visible panel. The found-merchant flow signs directly.
     * The register flow needs a merchant name and registers before signing.
     */
    private void sginBusiness() {
        // Holds the found merchant's type, or on the register panel the radio's choice ("1" while
        // none is checked).
        map.put("licenseType", businessType);
        // The info panel is visible only after a successful search, which has already put
        // businessId into the map.
        if (mRelevance_merchant_info.isShown()) {
            new CommonDialog(this, "签约商户", "您确认将门店与该商户签约吗？", getString(R.string.sure), getString(R.string.cancel), () -> {
                if (!TextUtils.isEmpty(from)) {
                    changeBusiness();
                } else {
                    putBusiness();
                }
            }).show();
        } else {
            if (TextUtils.isEmpty(mRelevance_merchant_name.getText().toString().trim())) {
                ToastUtil.showLongToastCenter(this, "请输入商户名称");
                return;
            }
            businessName = mRelevance_merchant_name.getText().toString().trim();
            new CommonDialog(this, "签约商户", "您确认创建该商户并将门店与其签约吗？", getString(R.string.sure), getString(R.string.cancel), () -> registerBusiness()).show();
        }
    }

    /**
     * 根据手机号搜索商户
     *
     * @param businessCondition 手机号
     */
    private void getBusinessData(final String businessCondition) {
        // The search runs through the shared IO-to-main-thread transformer, so both callbacks
        // update views on the main thread.
        NetWorkManager.getApiUrl()
                .getBusinessInfoList(businessCondition)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BusinessSearchBean>(this, true) {
                    @Override
                    public void onSuccess(BusinessSearchBean result) {
                        // These fields persist until the next search or registration and are
                        // forwarded to the share screen after signing.
                        businessId = result.getBusinessId();
                        businessType = result.getLicenseType();
                        businessName = result.getBusinessName();
                        mRelevance_merchant.setVisibility(View.GONE);
                        mRelevance_merchant_info.setVisibility(View.VISIBLE);
                        mRelevace_merchant_id.setText(result.getBusinessCode());
                        // Only "1" shows as personal. Any other license type, including null,
                        // shows as enterprise.
                        mRelevace_merchant_type.setText("1".equals(result.getLicenseType()) ? "个人" : "企业");
                        mRelevace_merchant_name.setText(result.getBusinessName());
                        mRelevace_merchant_phone.setText(result.getBusinessPhone());
                        phone = result.getBusinessPhone();
                        businessReward = result.getBusinessReward();
                        map.put("businessId", result.getBusinessId());
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        super.onFailure(e, message);
                        // Only the not-found message switches to the register panel. Other
                        // failures leave the panels unchanged after the base handling.
                        if (message.contains("未查询到商户")) {
                            mRelevance_merchant_info.setVisibility(View.GONE);
                            mRelevance_merchant.setVisibility(View.VISIBLE);
                            mRelevance_merchant_phone.setText("手机号：" + businessCondition + "还未注册商户");
                            // Keeps the searched number, because registration sends phone as the
                            // new merchant's number.
                            phone = businessCondition;
                            // Reads the current radio choice, because onCheckedChanged runs only
                            // on later changes. With nothing checked this gives "1".
                            businessType = mRelevance_merchant_rg.getCheckedRadioButtonId() == R.id.relevance_merchant_company ? "2" : "1";
                        }
                    }
                });
    }


    /**
     * 关联商户
     */
    private void putBusiness() {
        // Sends the shared map as JSON. On success it opens the share screen and finishes, so Back
        // does not return to this page.
        NetWorkManager.getApiUrl().
                putsignBusiness(MapToJsonUtils.toJson(map)).compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String result) {
                        Intent intent = new Intent(RelavanceBusinessActivity.this, RelavancePercentActivity.class);
                        intent.putExtra("storeId", storeId);
                        intent.putExtra("businessPhone",phone);
                        intent.putExtra("businessId",businessId);
                        intent.putExtra("businessName", businessName);
                        intent.putExtra("businessType",businessType);
                        intent.putExtra("businessReward",businessReward);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * 更换商户
     */
    private void changeBusiness() {
        // Same flow as putBusiness, but against the change endpoint, used when from is set.
        NetWorkManager.getApiUrl().
                putChargeBusiness(MapToJsonUtils.toJson(map)).compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String result) {
                        Intent intent = new Intent(RelavanceBusinessActivity.this, RelavancePercentActivity.class);
                        intent.putExtra("storeId", storeId);
                        intent.putExtra("businessPhone",phone);
                        intent.putExtra("businessId",businessId);
                        intent.putExtra("businessName", businessName);
                        intent.putExtra("businessType",businessType);
                        intent.putExtra("businessReward",businessReward);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * 注册商户
     */

    private void registerBusiness() {
        // This local map hides the field, so the registration body (phone, licenseType,
        // businessName) never carries storeId. The shared map keeps its own entries.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("licenseType", businessType);
        map.put("businessName", businessName);
        NetWorkManager
                .getApiUrl()
                .businessRegisterForAgent(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BusinessInfoBean>(this, true) {
                    @Override
                    public void onSuccess(BusinessInfoBean result) {
                        // The qualified name reaches the shared map past the local one, so the
                        // later sign or change call sends the new businessId.
                        RelavanceBusinessActivity.this.map.put("businessId", result.getBusinessId());
                        businessType = result.getLicenseType();
                        businessId=result.getBusinessId();
                        businessName=result.getBusinessName();
                        phone=result.getBusinessPhone();
                        if (!TextUtils.isEmpty(from)) {
                            changeBusiness();
                        } else {
                            putBusiness();
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any id other than the person button becomes "2". That includes -1 when the group is
        // cleared.
        if (i == R.id.relevance_merchant_person) {
            businessType = "1";
        } else {
            businessType = "2";
        }
    }
}
