/*
 * Pays the postage of a fraction order with WeChat Pay or Alipay and routes the result to a status
 * screen. The amount, a message and payOrderId arrive as intent extras. The two option rows toggle
 * a pair of checkboxes and relabel the button, and the button sends payWay "1" for WeChat or "2"
 * otherwise to payPostageOrder. The response becomes either a WeChat PayReq or an Alipay request.
 * Results arrive as String events on the EventBus, registered in initView and unregistered in
 * onDestroy, while the back key and the title's back icon ask for confirmation before leaving.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obrador.lib_authorize.AuthorizeHelper;
import com.obrador.lib_common_ui.CommonConstans;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.FractionPayBean;
import com.obrador.lib_network.bean.WxPayBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付
 */
public class FranctionPayActivity extends BaseActivity {

    private LinearLayout wx_pay, zfb_pay;
    private Button submit;
    private TextView pay_price, fraction_pay_tv;
    private CheckBox wx_cb, zfb_cb;
    /**
     * Reused between attempts; both keys are overwritten on every call.
     */
    private Map<String, String> zfbMap = new ArrayMap<>();
    /**
     * Both keys are overwritten on each submit, so no clear is needed.
     */
    private Map<String, String> mapjson = new HashMap<>();
    private TitleView title_view;

    @Override
    public int getLayoutId() {
        return R.layout.pc_activity_fraction_pay;
    }

    @Override
    public void initView() {
        title_view = (TitleView) f(R.id.title_view);
        pay_price = (TextView) f(R.id.pay_price);
        fraction_pay_tv = (TextView) f(R.id.fraction_pay_tv);
        wx_cb = (CheckBox) f(R.id.wx_cb);
        zfb_cb = (CheckBox) f(R.id.zfb_cb);
        wx_pay = (LinearLayout) f(R.id.wx_pay);
        zfb_pay = (LinearLayout) f(R.id.zfb_pay);
        submit = f(R.id.submit);
        // Initialised before any payment call can reach startPayZfb.
        AuthorizeHelper.init(this);
        // Registration lets onGetMessage receive payment results; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // The postage extra is shown as received, with no conversion here.
        pay_price.setText("￥" + getIntent().getStringExtra("postage"));
        fraction_pay_tv.setText(getIntent().getStringExtra("payMsg"));
        submit.setText("微信支付￥" + getIntent().getStringExtra("postage"));
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; only the dialog's confirm action calls finish.
        createOrder();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void createOrder() {
        CommonDialog commonDialog = new CommonDialog(this, "温馨提示", "是否放弃支付？\n 放弃后将无法支付该订单", getString(R.string.sure), getString(R.string.cancel), () -> {

            finish();
        });
        commonDialog.show();
    }

    @Override
    public void initListener() {
        back(title_view);
        // The two rows keep the checkboxes mutually exclusive and keep the button label in step
        // with the choice.
        wx_pay.setOnClickListener(v -> {
            submit.setText("微信支付￥" + getIntent().getStringExtra("postage"));
            wx_cb.setChecked(true);
            zfb_cb.setChecked(false);

        });
        zfb_pay.setOnClickListener(v -> {
            submit.setText("支付宝支付￥" + getIntent().getStringExtra("postage"));
            wx_cb.setChecked(false);
            zfb_cb.setChecked(true);
        });

        title_view.setLeftImageOnClickListener(v -> {
           createOrder();

        });

        // Any state with wx_cb unchecked, including both boxes unchecked, falls through to Alipay,
        // "2".
        submit.setOnClickListener(v -> {
            if (wx_cb.isChecked()) {
                submitApply("1");
            } else {
                submitApply("2");
            }

        });
    }

    private void gotozfbPay(String alipay_trade_create_response) {
        // biz_content carries the server's trade-create response unchanged, next to the configured
        // app id.
        zfbMap.put("app_id", CommonConstans.ZFB_APP_ID);
        zfbMap.put("biz_content", alipay_trade_create_response);
        AuthorizeHelper.startPayZfb(zfbMap, this);
    }

    private void gotoWxPay(WxPayBean.WxObjectBean wxPayData) {
        // 微信支付api初始化 appID
        CommonConstans.api = WXAPIFactory.createWXAPI(this, CommonConstans.APP_ID, true);
        CommonConstans.api.registerApp(CommonConstans.APP_ID);
        PayReq request = new PayReq();
        request.appId = wxPayData.getAppId();
        request.partnerId = wxPayData.getPartnerId();
        request.nonceStr = wxPayData.getNonceStr();
        request.timeStamp = wxPayData.getTimeStamp();
        // packageValue is the fixed literal, not a value from the server response.
        request.packageValue = "Sign=WXPay";
        request.prepayId = wxPayData.getPrepayId();
        request.sign = wxPayData.getSign();
        CommonConstans.api.sendReq(request);
    }

    /**
     * 提交申请
     */
    private void submitApply(String payWay) {
        mapjson.put("payWay", payWay);
        mapjson.put("payOrderId", getIntent().getStringExtra("payOrderId"));
        NetWorkManager.getApiUrl().payPostageOrder(MapToJsonUtils.toJson(mapjson))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<FractionPayBean>(this, true) {
                    @Override
                    public void onSuccess(FractionPayBean fractionPayBean) {
                        // payWay, captured from the call, decides which response fields are used.
                        if (TextUtils.equals(payWay, "1")) {
                            WxPayBean.WxObjectBean wxPayBean = new WxPayBean.WxObjectBean();
                            wxPayBean.setAppId(fractionPayBean.getAppId());
                            wxPayBean.setPartnerId(fractionPayBean.getPartnerId());
                            wxPayBean.setPrepayId(fractionPayBean.getPrepay_id());
                            wxPayBean.setNonceStr(fractionPayBean.getNonce_str());
                            wxPayBean.setSign(fractionPayBean.getPaySign());
                            wxPayBean.setTimeStamp(fractionPayBean.getTimeStamp());
                            wxPayBean.setPackageValue(fractionPayBean.getWx_package());
                            gotoWxPay(wxPayBean);
                        } else {
                            gotozfbPay(fractionPayBean.getAlipay_trade_create_response());
                        }
                    }
                });

    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String result) {
        /**
         * 0 支付成功
         * 1 支付取消
         * 9000:支付成功
         */
        if (TextUtils.equals(result, "0")) {
            // "0" and "9000" both open the status screen with code "0" and close this one. "1"
            // only shows a toast and keeps the screen for a retry. Any other string is ignored.
            Intent intent = new Intent(this, FranctionPayStatusActivity.class);
            intent.putExtra("code", result);
            startActivity(intent);
            finish();
        } else if (TextUtils.equals(result, "1")) {
            ToastUtil.showShortToastCenter(this, "支付取消，请重新支付");

        } else if (TextUtils.equals(result, "9000")) {///支付成功
            Intent intent = new Intent(this, FranctionPayStatusActivity.class);
            intent.putExtra("code", "0");
            startActivity(intent);
            finish();
        }

    }

}
