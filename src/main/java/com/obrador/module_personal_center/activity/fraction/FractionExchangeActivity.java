/*
 * Turns a map handed in by the caller into a points exchange request and submits it. The same map,
 * mapjson, is the request body and also gathers the delivery address, warehouse or agent IDs that
 * the picker screens return through onActivityResult. When applyType is "1", the screen shows the
 * warehouse picker and fetches the discount and postage. Otherwise it shows the agent picker.
 * Submit copies the typed amount into the map, checks the required IDs, then sends the request.
 * The response either opens the payment screen, leaving this one open, or opens the success screen
 * and finishes.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.FractionCutBean;
import com.obrador.lib_network.bean.FractionNeedPayBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;
import com.obrador.module_personal_center.activity.devicemanager.DeviceApplyBean;
import com.obrador.module_personal_center.adapter.FractionExchangeAdapter;
import com.obrador.module_personal_center.parcelable.SerializableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FractionExchangeActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitle_view;
    private LinearLayout mMessage_ll;
    private TextView exchange_cut;
    private TextView purchase_count;
    private TextView exchange_postage;
    private TextView purchase_alert;
    private TextView mExchange_address;
    private TextView mExchange_address_local;
    private TextView mExchange_address_detail;
    private LinearLayout mExchange_company_ll;
    private LinearLayout mExchange_staff_ll;
    private TextView mExchange_company;
    private TextView mExchange_agent;
    private EditText mExchange_fraction;
    private RecyclerView mExchange_list;
    private TextView mExchange_use_fraction;
    private TextView mExchange_submit;

    /**
     * Request codes that onActivityResult uses to tell which picker returned: 1 is the address
     * list, 2 the warehouse (company) list, 3 the agent list.
     */
    public final   int REQUEST_COMPANY = 2;
    public final   int REQUEST_AGENT = 3;

    public final   int REQUEST_ADDRESS=1;
    FractionExchangeAdapter fractionExchangeAdapter;
    /**
     * Rows for the list. It is filled once in initData from the map's "list" entry before the
     * adapter is built, and the adapter is given this same list instance.
     */
    List<DeviceApplyBean> deviceApplyBeans = new ArrayList<>();
    /**
     * Request body for both network calls. initData replaces this empty map with the one from the
     * intent, and the selected IDs and the final scoreNo are written into it later.
     */
    Map<String,Object> mapjson = new HashMap<>();
    /**
     * Kept so that applyType can be read again through getMap() during validation and after a
     * successful submit.
     */
    SerializableMap serializableMap ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    public void initView() {
        mTitle_view = (TitleView) f(R.id.title_view);
        mMessage_ll = (LinearLayout) f(R.id.message_ll);
        exchange_cut = (TextView) f(R.id.exchange_cut);

        purchase_count = (TextView) f(R.id.purchase_count);
        exchange_postage = (TextView) f(R.id.exchange_postage);
        purchase_alert = (TextView) f(R.id.purchase_alert);
        mExchange_address = (TextView) f(R.id.exchange_address);
        mExchange_address_local = (TextView) f(R.id.exchange_address_local);
        mExchange_address_detail = (TextView) f(R.id.exchange_address_detail);
        mExchange_company_ll = (LinearLayout) f(R.id.exchange_company_ll);
        mExchange_staff_ll = (LinearLayout) f(R.id.exchange_staff_ll);
        mExchange_company = (TextView) f(R.id.exchange_company);
        mExchange_agent = (TextView) f(R.id.exchange_agent);
        mExchange_fraction = (EditText) f(R.id.exchange_fraction);
        mExchange_list = (RecyclerView) f(R.id.exchange_list);
        mExchange_use_fraction = (TextView) f(R.id.exchange_use_fraction);
        mExchange_submit = (TextView) f(R.id.exchange_submit);

        mExchange_address.setOnClickListener(this);
        mExchange_company_ll.setOnClickListener(this);
        mExchange_agent.setOnClickListener(this);
        mExchange_submit.setOnClickListener(this);


    }

    @Override
    public void initData() {
        // The caller must supply a SerializableMap under "mapjson". Without it this is null and
        // the next line throws.
        serializableMap = (SerializableMap) getIntent().getSerializableExtra("mapjson");

        mapjson = serializableMap.getMap();




        // scoreNo must be present in the map. The editable amount and its read-only mirror both
        // start from the same value.
        mExchange_fraction.setText(mapjson.get("scoreNo").toString());
        mExchange_use_fraction.setText(mapjson.get("scoreNo").toString());
        // Unchecked cast: the "list" entry is expected to be a List of DeviceApplyBean.
        deviceApplyBeans.addAll((List<DeviceApplyBean>) mapjson.get("list"));

        exchangeFrom = getIntent().getStringExtra("exchangeFrom");
        // applyType is matched with String equals, so only the string "1" selects the platform
        // branch. A numeric 1 in the map would fall to the agent branch.
        if("1".equals(serializableMap.getMap().get("applyType"))){
            mTitle_view.setMidText("向平台兑换");
            mExchange_company_ll.setVisibility(View.VISIBLE);
            mExchange_staff_ll.setVisibility(View.GONE);
            // The discount query runs only on the platform branch, so only that branch ever fills
            // the condition and postage views.
            getCutPrice();
        }else{
            mTitle_view.setMidText("向合作商兑换");
            mExchange_company_ll.setVisibility(View.GONE);
            mExchange_staff_ll.setVisibility(View.VISIBLE);

            // Fresh params replace all existing constraints on purchase_count. It is centred
            // vertically on the submit button by tying both its top and its bottom to that button.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.topToTop = R.id.exchange_submit;
            params.bottomToBottom = R.id.exchange_submit;
            purchase_count.setLayoutParams(params);

        }

        fractionExchangeAdapter = new FractionExchangeAdapter(R.layout.item_fraction_exchange,deviceApplyBeans);
        mExchange_list.setLayoutManager(new LinearLayoutManager(this));
        mExchange_list.setAdapter(fractionExchangeAdapter);




    }

    @Override
    public void initListener() {
        back(mTitle_view);

        // Each edit to the amount is copied into the use-amount label. Submit reads the EditText,
        // not this label.
        mExchange_fraction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mExchange_use_fraction.setText(s);
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Each picker is started for a result, and its request code sends the reply to the
        // matching case in onActivityResult.
        if(view.getId()== R.id.exchange_address){
            Intent intent = new Intent(this, AddressListActivity.class);
            // String.valueOf turns a missing applyType into the text "null" rather than passing
            // null.
            intent.putExtra("applyType",String.valueOf(mapjson.get("applyType")));
            startActivityForResult(intent,REQUEST_ADDRESS);
        }else if(view.getId()== R.id.exchange_company_ll){
            Intent intent = new Intent(this, ChooseCompanyActivity.class);
            startActivityForResult(intent,REQUEST_COMPANY);

        }else if(view.getId()== R.id.exchange_agent){
            Intent intent = new Intent(this, ChooseAgentActivity.class);
            startActivityForResult(intent,REQUEST_AGENT);
        }else if(view.getId()== R.id.exchange_submit){
            //提交
            mapjson.put("scoreNo",mExchange_fraction.getText().toString().trim());
            // scoreNo is overwritten before validation, so the map holds the typed amount even
            // when the checks fail. The request is sent only when the data check and
            // isNotFastClick both pass.
            if(isDataNull()){
                if (isNotFastClick()){
                    submitApply();
                }
            }
        }
    }
    /**
     * Posts the whole map, serialised with toListJson, to discountConf. On success it shows the
     * condition text and a line with postage and discount, each converted by toYuan. The discount
     * part is wrapped in a red font tag and rendered through Html.fromHtml.
     */
    private void getCutPrice() {
        NetWorkManager.getApiUrl().discountConf(MapToJsonUtils.toListJson(mapjson))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<FractionCutBean>(this,true) {
                    @Override
                    public void onSuccess(FractionCutBean fractionCutBean) {
                        purchase_alert.setText(fractionCutBean.getCondition());
                        String content = "(邮费:￥"+ MoneyConvertUtils.toYuan(fractionCutBean.getPostage())+"<font color='#F75252'>  优惠:￥"+MoneyConvertUtils.toYuan(fractionCutBean.getDiscount())+"</font>)";
                        postage = MoneyConvertUtils.toYuan(fractionCutBean.getPostage());
                        exchange_postage.setText(Html.fromHtml(content));


                    }
                });
    }
    private String postage = "";

        String exchangeFrom;
    /**
     * Returns true when the data is complete. It checks in this order: the address, then the agent
     * (not platform), then the warehouse (platform). The first missing value shows a toast and
     * returns false. Example: applyType "1", address set, no storageId gives the warehouse toast
     * and false. A key that holds an empty string counts as missing.
     */
    private boolean isDataNull() {
        if(mapjson.get("deliveryAddressId") == null || TextUtils.isEmpty(String.valueOf(mapjson.get("deliveryAddressId")))){
            ToastUtil.showLongToastCenter(this,"请选择收货地址");
            return false;
        }
        if((mapjson.get("agentUserId") == null || TextUtils.isEmpty(String.valueOf(mapjson.get("agentUserId"))))&&!"1".equals(serializableMap.getMap().get("applyType"))){
            ToastUtil.showLongToastCenter(this,"请选择发货合作商");
            return false;
        }
        if((mapjson.get("storageId") == null || TextUtils.isEmpty(String.valueOf(mapjson.get("storageId"))))&&"1".equals(serializableMap.getMap().get("applyType"))){
            ToastUtil.showLongToastCenter(this,"请选择发货仓库");
            return false;
        }
        return true;
    }

    /**
     * The button is disabled before the call. It is enabled again by onFailure, or by onResume
     * when the user comes back from the payment screen. This body uses tobjoJson, not the
     * toListJson used for the discount query.
     */
    private void submitApply() {

        mExchange_submit.setClickable(false);

        NetWorkManager.getApiUrl().fractionSubmitApply(MapToJsonUtils.tobjoJson(mapjson))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<FractionNeedPayBean>(this,true) {
                    @Override
                    public void onSuccess(FractionNeedPayBean fractionNeedPayBean) {
                        // When payment is needed, the order id, the amount converted to yuan and
                        // the server's message go to the payment screen, and this activity stays
                        // open. Otherwise it shows a toast, opens the success screen with
                        // applyType and finishes.
                        if (fractionNeedPayBean.isNeedPay()){
                            Intent intent = new Intent(FractionExchangeActivity.this, FranctionPayActivity.class);
                            intent.putExtra("payOrderId",fractionNeedPayBean.getPayOrderId());
                            intent.putExtra("postage",MoneyConvertUtils.toYuan(fractionNeedPayBean.getPayMoney()));
                            intent.putExtra("payMsg",fractionNeedPayBean.getPayMoneyStr());
                            startActivity(intent);
                        }else{
                            ToastUtil.showLongToastCenter(FractionExchangeActivity.this,"兑换申请提交成功");
                            Intent intent = new Intent(FractionExchangeActivity.this, FractionApplySuccsessActivity.class);
                            intent.putExtra("applyType",String.valueOf(serializableMap.getMap().get("applyType")));
                            startActivity(intent);

                            finish();
                        }

                    }


                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);

                        mExchange_submit.setClickable(true);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled, and data is then read without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADDRESS:
                    // The ID is stored even when it is "-1", and "-1" passes the empty check in
                    // isDataNull.
                    mapjson.put("deliveryAddressId",data.getStringExtra("deliveryAddressId"));
                    // The main field first shows the detail text with the sub-lines hidden. That
                    // is the final look for an ID of "-1". Any other ID swaps in the name and
                    // shows both local and detail lines.
                    mExchange_address.setText(data.getStringExtra("deliveryAddressDetail"));
                    mExchange_address_detail.setVisibility(View.GONE);
                    mExchange_address_local.setVisibility(View.GONE);
                    if(!"-1".equals(data.getStringExtra("deliveryAddressId"))){
                        mExchange_address_detail.setText(data.getStringExtra("deliveryAddressDetail"));
                        mExchange_address_local.setText(data.getStringExtra("deliveryAddressLocal"));
                        mExchange_address.setText(data.getStringExtra("deliveryAddressName"));
                        mExchange_address_detail.setVisibility(View.VISIBLE);
                        mExchange_address_local.setVisibility(View.VISIBLE);
                    }
                    break;
                case REQUEST_COMPANY:
                    // Warehouse selection: this ID satisfies the platform check in isDataNull.
                    mapjson.put("storageId",data.getStringExtra("storageId"));
                    mExchange_company.setText(data.getStringExtra("storageName"));
                    break;
                case REQUEST_AGENT:
                    // Agent selection: this ID satisfies the non-platform check in isDataNull.
                    mapjson.put("agentUserId",data.getStringExtra("agentUserId"));
                    mExchange_agent.setText(data.getStringExtra("name"));
                    break;
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first show and on every return, including back from the payment screen, so
        // a disabled submit button becomes usable again.
        mExchange_submit.setClickable(true);
    }
}
