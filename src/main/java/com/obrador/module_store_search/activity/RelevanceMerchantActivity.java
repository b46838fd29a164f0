/*
 * Lets the user search for a merchant by keyword and attach it to a store, either as a change of
 * merchant or as a new signing, depending on the injected source. The map field is the shared
 * request body: initData seeds it with storeId, each successful search writes businessId, and
 * submit serializes it to JSON for the chosen endpoint. On success, both endpoints open
 * RelevanceSuccess with the same "from" value and the storeId, so the next screen shows the
 * signing layout either way. Submitting before any successful search sends a body with storeId
 * alone.
 */
package com.obrador.module_store_search.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.SoftKeyboardUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.BusinessSearchBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_search.R;

import java.util.HashMap;
import java.util.Map;

public class RelevanceMerchantActivity extends BaseActivity {


    /**
     * Set by the ARouter injector from the "storeId" intent extra; it is null if the caller did
     * not pass it.
     */
    @Autowired
    String storeId;

    /**
     * Selects the mode: exactly "change" means change merchant, and anything else, including null,
     * means sign.
     */
    @Autowired
    String source;

    private TitleView mTitle_view;
    private LinearLayout mRelevance_merchant_info;
    private TextView mRelevace_merchant_search;
    private EditText mRelevace_merchant_content;
    private TextView mRelevace_merchant_id;
    private TextView mRelevace_merchant_type;
    private TextView mRelevace_merchant_name;
    private TextView mRelevace_merchant_phone;
    private Button mSubmit;


    @Override
    public int getLayoutId() {
        return R.layout.activity_relevace_merchant;
    }

    @Override
    public void initView() {
        mTitle_view = f(R.id.title_view);
        mRelevance_merchant_info = f(R.id.relevance_merchant_info);
        mRelevace_merchant_search = f(R.id.relevace_merchant_search);
        mRelevace_merchant_content = f(R.id.relevace_merchant_content);
        mRelevace_merchant_id = f(R.id.relevace_merchant_id);
        mRelevace_merchant_type = f(R.id.relevace_merchant_type);
        mRelevace_merchant_name = f(R.id.relevace_merchant_name);
        mRelevace_merchant_phone = f(R.id.relevace_merchant_phone);
        mSubmit = f(R.id.submit);
        // Comparing from the literal keeps this null-safe, so a missing source gives the signing
        // title.
        if ("change".equals(source)) {
            mTitle_view.setMidText("更换商户");
        } else {
            mTitle_view.setMidText("签约商户");
        }
    }

    /**
     * Request body shared by initData, the search callback and both submit calls; one instance
     * lives for the whole activity.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    public void initData() {

        map.put("storeId", storeId);
    }

    @Override
    public void initListener() {
        mTitle_view.setLeftImageOnClickListener(view ->
                finish()
        );
        mSubmit.setOnClickListener(view -> {
            if ("change".equals(source)) {
                changeBusiness();
            } else {
                signBusiness();
            }
        });
        mRelevace_merchant_search.setOnClickListener(view -> {
            getBusinessData(mRelevace_merchant_content.getText().toString().trim());
        });
        // The keyboard's search key hides the keyboard and runs the same lookup as the search
        // button; returning true consumes only that action, and other actions fall through to
        // default handling.
        mRelevace_merchant_content.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtil.hideSoftKeyboard(this);
                final String key = mRelevace_merchant_content.getText().toString().trim();
                getBusinessData(key);
                return true;
            }
            return false;
        });
    }

    /**
     * Queries merchants by the trimmed keyword, which may be empty; on a non-null result it
     * reveals the info panel and fills it.
     */
    private void getBusinessData(String key) {
        NetWorkManager.getApiUrl().getBusinessInfoList(key)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<BusinessSearchBean>(this, true) {
                        @Override
                        public void onSuccess(BusinessSearchBean bean) {
                            if (bean == null) {
                                return;
                            }
                            mRelevance_merchant_info.setVisibility(View.VISIBLE);
                            mRelevace_merchant_id.setText(bean.getBusinessCode());
                            // License type "1" shows individual; any other value, null included,
                            // shows enterprise.
                            mRelevace_merchant_type.setText("1".equals(bean.getLicenseType()) ? "个人" : "企业");
                            mRelevace_merchant_name.setText(bean.getBusinessName());
                            mRelevace_merchant_phone.setText(bean.getBusinessPhone());
                            // Overwrites any earlier businessId, so submit uses the merchant from
                            // the latest successful search; a null bean keeps the previous one.
                            map.put("businessId", bean.getBusinessId());
                        }
                    });
    }

    /**
     * Serializes the current map and sends it to the change-merchant endpoint.
     */
    private void changeBusiness() {
        NetWorkManager.getApiUrl().putChargeBusiness(com.obrador.lib_common_ui.utils.MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent(RelevanceMerchantActivity.this, RelevanceSuccess.class);
                        // This is the same "from" value as signing, so RelevanceSuccess picks its
                        // "签约商户" case.
                        intent.putExtra("from", "签约商户");
                        intent.putExtra("storeId", storeId);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Same flow as changeBusiness, but against the signing endpoint.
     */
    private void signBusiness() {
        NetWorkManager.getApiUrl().putsignBusiness(com.obrador.lib_common_ui.utils.MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent(RelevanceMerchantActivity.this, RelevanceSuccess.class);
                        intent.putExtra("from", "签约商户");
                        intent.putExtra("storeId", storeId);
                        startActivity(intent);
                    }
                });
    }
}
