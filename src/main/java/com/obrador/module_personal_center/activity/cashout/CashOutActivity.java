/*
 * Runs the withdrawal screen. Each load or pull-to-refresh calls getindexData, which fills the
 * balance labels and the bound-account rows and stores one payAccountId per payout type. The
 * selected type is held both in paytype and in which of the three select markers is visible, and
 * submit reads those markers. Binding a type follows a fixed chain: a phone-code dialog, then
 * getAuthParameter, then the third-party authorization. The result comes back as an EventBus
 * String to onGetMessage, which saves the codes through saveAuth and reloads the index.
 */
package com.obrador.module_personal_center.activity.cashout;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obrador.lib_authorize.AuthorizeHelper;
import com.obrador.lib_common_ui.CommonConstans;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.CountDownTimerUtils;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.MoneyUtils;
import com.obrador.lib_common_ui.utils.StatusBarUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.ChatView;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.bean.CashOutIndexBean;
import com.obrador.lib_network.bean.CashOutServiceBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own click listener, and onClick dispatches on view id. It is also an
 * EventBus subscriber between initView and onDestroy.
 */
public class CashOutActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back, cashout_zfb_head, wx_select, zfb_select, bank_select, cashout_wx_head, mCashout_isshow;
    private Button mCashout_submit;
    private TextView mCashout_zfb_name, mCashout_record, cashout_wx_name, cashout_bank_name,
            mCashout_name, mCashout_useable, mCashout_service, mCashout_all, mCashout_serviceValue,
            mCashout_unChargeOff, mCashout_withdrawAuditMoney, mCashout_withdrawMoney, mCashout_freezeMoney;
    private EditText mCashout_ed_money;
    private ConstraintLayout cashout_zfb, cashout_wx, cashout_bank;
    private LinearLayout xieyi,show_other_way;
    private TextDrawable zfb_tv, wx_tv, bank_tv;
    /**
     * Request body for submitApply. It is reused on every submit, and put overwrites the same
     * three keys each time, so no stale keys build up.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Payout type code. "1" takes the WeChat SendAuth path, "2" the zfb path and "3" the bank-card
     * path, both when authorizing and in the index list. It stays null until a row is picked or a
     * submit finds a visible marker.
     */
    private String paytype;
    String openId = "";
    /**
     * Both values are filled from the authorization callback string in onGetMessage and read by
     * saveAuth.
     */
    private String auth_code = "";
    private String user_id = "";
    /**
     * Account id sent with a withdrawal. initWXZFB overwrites it with each list entry in turn, and
     * submit then replaces it with the per-type id that matches paytype.
     */
    private String payAccountId = "";
    /**
     * Per-type account ids from the index list. The bank one also decides whether the bank button
     * binds or opens the change/unbind sheet.
     */
    private String zfbpayAccountId;
    private SwipeRefreshLayout swipe;
    private String wxpayAccountId;
    private String bankbpayAccountId;
    /**
     * Tracks whether the usable balance is shown or masked. Starts true in initView.
     */
    private boolean isMoneyShown;
    private ChatView chatView;
    /**
     * Every verification-code countdown started on this screen. onDestroy cancels them so none
     * keeps ticking against a view of a finished activity.
     */
    private final List<CountDownTimerUtils> timers = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    public void initView() {
        isMoneyShown = true;
        StatusBarUtil.transparencyBar(this);
        AuthorizeHelper.init(this);
        // Registration is paired with the unregister in onDestroy and is needed for onGetMessage
        // to receive authorization results.
        EventBus.getDefault().register(this);
        // Stays visible until the first index request either succeeds or fails. Both callbacks in
        // getindexData dismiss it.
        loadingDialog.show();
        back = f(R.id.back);
        swipe = f(R.id.swipe);
        cashout_zfb_head = f(R.id.cashout_zfb_head);
        mCashout_zfb_name = f(R.id.cashout_zfb_name);
        cashout_wx_name = f(R.id.cashout_wx_name);
        cashout_bank_name = f(R.id.cashout_bank_name);
        zfb_tv = f(R.id.zfb_tv);
        wx_tv = f(R.id.wx_tv);
        bank_tv = f(R.id.bank_tv);
        cashout_wx_head = f(R.id.cashout_wx_head);
        cashout_zfb = f(R.id.cashout_zfb);
        cashout_wx = f(R.id.cashout_wx);
        cashout_bank = f(R.id.cashout_bank);
        xieyi = f(R.id.xieyi);
        mCashout_record = f(R.id.cashout_record);
        mCashout_name = f(R.id.cashout_name);
        mCashout_useable = f(R.id.cashout_useable);
        mCashout_service = f(R.id.cashout_service);
        mCashout_isshow = f(R.id.cashout_isshow);
        mCashout_unChargeOff = f(R.id.cashout_unChargeOff);
        mCashout_withdrawAuditMoney = f(R.id.cashout_withdrawAuditMoney);
        mCashout_withdrawMoney = f(R.id.cashout_withdrawMoney);
        mCashout_freezeMoney = f(R.id.cashout_freezeMoney);
        mCashout_ed_money = f(R.id.cashout_ed_money);
        mCashout_all = f(R.id.cashout_all);
        show_other_way= f(R.id.show_other_way);
        mCashout_serviceValue = f(R.id.cashout_serviceValue);
        wx_select = f(R.id.wx_select);
        zfb_select = f(R.id.zfb_select);
        bank_select = f(R.id.bank_select);
        mCashout_submit = f(R.id.cashout_submit);


        mCashout_all.setOnClickListener(this);
        mCashout_record.setOnClickListener(this);
        cashout_wx.setOnClickListener(this);
        cashout_bank.setOnClickListener(this);
        mCashout_submit.setOnClickListener(this);
        cashout_zfb.setOnClickListener(this);
        zfb_tv.setOnClickListener(this);
        wx_tv.setOnClickListener(this);
        bank_tv.setOnClickListener(this);
        back.setOnClickListener(this);
        mCashout_isshow.setOnClickListener(this);
        show_other_way.setOnClickListener(this);

        //初始化 chatView
        chatView = new ChatView(this);
        chatView.show();
        // The floating chat view opens the in-app web page at the "/withdraw" path through the
        // ARouter route.
        chatView.setOnItemClickListener(() -> ARouter.getInstance().
                build("/moduleWebView/WebViewActivity").
                withString("url", "/withdraw")
                .navigation());

    }

    @Override
    public void initData() {
        // The empty argument marks a plain load. saveAuth passes "auth" after a binding.
        getindexData("");
    }

    @Override
    public void initListener() {
        xieyi.setOnClickListener(v -> ARouter.getInstance().
                build("/moduleWebView/WebViewActivity").
                withString("url", "/yhk")
                .navigation());
        mCashout_ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText from the withdraw-all button. Each
                // keystroke sends its own fee request, and an empty field is sent as well.
                getserviceFee();
            }
        });
        // Pull-to-refresh reloads the same index. Both callbacks stop the spinner.
        swipe.setOnRefreshListener(() -> {
            // 下拉刷新
            getindexData("");
        });
    }

    /**
     * Usable balance in yuan, cached by getindexData so the show/hide toggle can restore the label
     * after masking it.
     */
    String money;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cashout_all) {
            // Fills the amount with the string cached in userblemoney from the last index load.
            // This in turn triggers a fee request through the text watcher.
            mCashout_ed_money.setText(MoneyConvertUtils.toInt(userblemoney));
        } else if (id == R.id.cashout_record) {
            startActivity(new Intent(this, CashOutRecordActivity.class));
        } else if (id == R.id.show_other_way) {
            // Reveals the zfb row and hides the bank row together with this toggle itself.
            cashout_zfb.setVisibility(View.VISIBLE);
            cashout_bank.setVisibility(View.GONE);
            show_other_way.setVisibility(View.GONE);
        } else if (id == R.id.cashout_submit) {
            // An empty or blank amount stops the submit with a toast before any type resolution.
            if (TextUtils.isEmpty(mCashout_ed_money.getText().toString().trim())) {
                ToastUtil.showLongToastCenter(this, "\u8bf7\u8f93\u5165\u63d0\u73b0\u91d1\u989d");
                return;
            }
            // The visible select marker wins over the paytype field, checked in the order wx, zfb,
            // bank. If none is visible, the last paytype set by a click is kept.
            if (wx_select.getVisibility() == View.VISIBLE) {
                paytype = "1";
            } else if (zfb_select.getVisibility() == View.VISIBLE) {
                paytype = "2";
            } else if (bank_select.getVisibility() == View.VISIBLE) {
                paytype = "3";
            }
            // Any paytype other than "1" or "2", including null, falls through to the bank account
            // id.
            if ("1".equals(paytype)) {
                payAccountId = wxpayAccountId;
            } else if ("2".equals(paytype)) {
                payAccountId = zfbpayAccountId;
            } else {
                payAccountId = bankbpayAccountId;
            }
            // Only a paytype never set by a click or marker gets here as empty. A type whose
            // account id is null still passes and is submitted.
            if (TextUtils.isEmpty(paytype)) {
                ToastUtil.showLongToastCenter(this, "\u8bf7\u9009\u62e9\u63d0\u73b0\u65b9\u5f0f");
                return;
            }

            submitApply();
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.zfb_tv) {
            // The label buttons select the row and go straight to the phone-verification dialog,
            // so they always start a bind or rebind.
            wx_select.setVisibility(View.GONE);
            zfb_select.setVisibility(View.VISIBLE);
            bank_select.setVisibility(View.GONE);
            xieyi.setVisibility(View.GONE);
            paytype = "2";
            showBindPhoneDialog();
        } else if (id == R.id.wx_tv) {
            wx_select.setVisibility(View.VISIBLE);
            zfb_select.setVisibility(View.GONE);
            bank_select.setVisibility(View.GONE);
            xieyi.setVisibility(View.GONE);
            paytype = "1";
            showBindPhoneDialog();
        } else if (id == R.id.bank_tv) {
            wx_select.setVisibility(View.GONE);
            zfb_select.setVisibility(View.GONE);
            bank_select.setVisibility(View.VISIBLE);
            paytype = "3";
            //未绑定
            if (TextUtils.isEmpty(bankbpayAccountId)) {
                showBindPhoneDialog();
            } else {
                showBankBottom();
            }
        } else if (id == R.id.cashout_zfb) {
            wx_select.setVisibility(View.GONE);
            zfb_select.setVisibility(View.VISIBLE);
            bank_select.setVisibility(View.GONE);
            xieyi.setVisibility(View.GONE);
            paytype = "2";
        } else if (id == R.id.cashout_wx) {
            wx_select.setVisibility(View.VISIBLE);
            zfb_select.setVisibility(View.GONE);
            bank_select.setVisibility(View.GONE);
            xieyi.setVisibility(View.GONE);
            paytype = "1";
        } else if (id == R.id.cashout_bank) {
            wx_select.setVisibility(View.GONE);
            zfb_select.setVisibility(View.GONE);
            bank_select.setVisibility(View.VISIBLE);
            paytype = "3";
            xieyi.setVisibility(View.VISIBLE);
        } else if (id == R.id.cashout_isshow) {
            //点击按钮，切换可用金额的显示或者隐藏
            if (isMoneyShown) {
                isMoneyShown = false;
                mCashout_useable.setText("****");
                //隐藏金额
                mCashout_useable.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mCashout_isshow.setImageResource(R.mipmap.eye_close);
            } else {
                isMoneyShown = true;
                // If the index has not loaded yet, money is still null here.
                mCashout_useable.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mCashout_useable.setText(money);
                mCashout_isshow.setImageResource(R.mipmap.eye_open);
            }
        }
    }

    /**
     * Bottom sheet for a bound bank card. The first label leads to rebinding through the bind
     * dialog, the second to unbinding.
     */
    private void showBankBottom() {
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("\u66f4\u6362\u7ed1\u5b9a");
        list.add("\u89e3\u9664\u7ed1\u5b9a");

        BottomListDialog dialog = new BottomListDialog(this, list);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(position -> {
            // Dispatches by the label text, so each case constant must match the string added to
            // the list above exactly.
            switch (list.get(position)) {
                case "\u66f4\u6362\u7ed1\u5b9a":
                    showBindPhoneDialog();
                    break;
                case "\u89e3\u9664\u7ed1\u5b9a":
                    showcancelPhoneDialog();
                    break;
            }
        });

    }


    /**
     * 验证手机号后绑定提现账户
     */
    private void showBindPhoneDialog() {
        // The dialog gets the logged-in user's phone number. Its send button calls sendValidCode
        // with the button as countdown target, and its confirm passes the entered code to
        // getAuthParameter.
        DialogCashoutVertify dialog = new DialogCashoutVertify(this);
        dialog.setPhone(UserManager.getInstance(this).getUser().getPhone(), "\u53bb\u7ed1\u5b9a");
        dialog.setvertifyListener(this::sendValidCode);
        dialog.setConfirm(this::getAuthParameter);
        dialog.show();

    }

    private void showcancelPhoneDialog() {
        //解绑手机验证码
        DialogCashoutVertify dialog = new DialogCashoutVertify(this);
        dialog.setPhone(UserManager.getInstance(this).getUser().getPhone(), "\u89e3\u9664\u7ed1\u5b9a");
        dialog.setvertifyListener(this::sendValidCode);
        // Same verification dialog as binding, but the entered code is dropped and confirm only
        // calls cancelAuth.
        dialog.setConfirm(temp -> cancelAuth());
        dialog.show();
    }

    /**
     * 保存授权码
     */
    private void saveAuth() {
        // For type "1" the user id is cleared so only the auth code is saved. Types "2" and "3"
        // send whatever onGetMessage last parsed.
        if ("1".equals(paytype)) {
            user_id = "";
        }
        NetWorkManager.getApiUrl().saveAuth(paytype, auth_code, user_id, "", "", "", "")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        // Reloads the index after saving, so the newly bound account's name,
                        // avatar and id appear.
                        getindexData("auth");
                    }
                });
    }

    /**
     * 解绑
     */
    private void cancelAuth() {
        // Always unbinds type "3", the bank card. On success the bank labels and marker are reset
        // locally before the index reload.
        NetWorkManager.getApiUrl().cancelAuth("3")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        bank_tv.setText("\u53bb\u7ed1\u5b9a");
                        cashout_bank_name.setText("\u6682\u672a\u7ed1\u5b9a");
                        bank_select.setVisibility(View.GONE);
                        ToastUtil.showShortToastCenter(CashOutActivity.this, "\u89e3\u9664\u7ed1\u5b9a\u6210\u529f");
                        getindexData("");
                    }
                });
    }

    /**
     * 申请提现
     */
    private void submitApply() {
        // The amount field is converted with MoneyUtils.toFen before sending. On success the
        // screen hands over to the success page and finishes.
        map.put("money", MoneyUtils.toFen(mCashout_ed_money.getText().toString().trim()));
        map.put("payAccountId", payAccountId);
        map.put("withdrawType", paytype);
        NetWorkManager.getApiUrl().submitApply(MapToJsonUtils.toJson(map))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent(CashOutActivity.this, CashoutSuccesActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * 获取授权参数
     *
     * @param phoneCode 验证码
     */
    private void getAuthParameter(String phoneCode) {
        // The server checks the phone code and returns an authorization parameter string. How that
        // string is used depends on paytype.
        NetWorkManager.getApiUrl().getAuthParameter(paytype, phoneCode, "1")
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String s) {
                        // Runs for every type and copies values from the response into the shared
                        // CommonConstans fields before branching.
                        getZFB(s);
                        if ("2".equals(paytype)) {
                            AuthorizeHelper.startAuthZfb(s);
                        } else if ("3".equals(paytype)) {
                            Intent intent = new Intent(CashOutActivity.this, CashoutBindBankActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // Type "1" builds the WeChat API object, registers the app id and
                            // sends a SendAuth request for the userinfo scope. The resulting code
                            // is expected back through onGetMessage.
                            CommonConstans.api = WXAPIFactory.createWXAPI(CashOutActivity.this, CommonConstans.APP_ID, true);
                            CommonConstans.api.registerApp(CommonConstans.APP_ID);
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            CommonConstans.api.sendReq(req);
                        }
                    }
                });
    }

    /**
     * 解析获取的授权参数
     *
     * @param url 参数字符串
     */
    private void getZFB(String url) {
        // Splits a query-style string on '&' and keeps the text after the last '=' of any segment
        // containing a key name. Example: "app_id=A&pid=B&target_id=C" sets ZFB_APP_ID to "A", PID
        // to "B" and TARGET_ID to "C".
        String[] split = url.split("&");
        for (String one : split) {
            if (one.contains("app_id")) {
                // The match is by contains, not by exact key, so any segment whose text includes
                // the name is taken.
                CommonConstans.ZFB_APP_ID = one.substring(one.lastIndexOf("=") + 1);
            }
            if (one.contains("pid")) {
                CommonConstans.PID = one.substring(one.lastIndexOf("=") + 1);
            }
            if (one.contains("target_id")) {
                CommonConstans.TARGET_ID = one.substring(one.lastIndexOf("=") + 1);
            }
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendValidCode(TextView tv) {
        // Sends the code to the logged-in user's phone, with paytype included. The false flag on
        // the observer is also used by the silent index and fee requests.
        NetWorkManager.getApiUrl().sendValidCode(UserManager.getInstance(this).getUser().getPhone(), paytype)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.showLongToastCenter(CashOutActivity.this, "\u53d1\u9001\u9a8c\u8bc1\u7801\u6210\u529f");
                        //按钮倒计时
                        CountDownTimerUtils timer = new CountDownTimerUtils(tv, 60000, 1000);
                        timers.add(timer);
                        timer.start();
                    }
                });
    }

    /**
     * @param type 是否为授权操作
     */
    private void getindexData(String type) {
        // Both callbacks dismiss the loading dialog and stop the refresh spinner, so neither is
        // left showing after a failed load.
        NetWorkManager.getApiUrl().getcashoutindex()
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<CashOutIndexBean>(this, false) {
                    @Override
                    public void onSuccess(CashOutIndexBean bean) {
                        loadingDialog.dismiss();
                        swipe.setRefreshing(false);
                        // 微信 支付宝展示
                        initWXZFB(bean);
                        // 赋值
                        userblemoney = MoneyConvertUtils.toString(bean.getUsableMoney());
                      money=  MoneyConvertUtils.toYuan(bean.getUsableMoney());
                        mCashout_useable.setText(MoneyConvertUtils.toYuan(bean.getUsableMoney()));
                        mCashout_unChargeOff.setText(MoneyConvertUtils.toYuan(bean.getUnChargeOff()));
                        mCashout_withdrawAuditMoney.setText(MoneyConvertUtils.toYuan(bean.getWithdrawAuditMoney()));
                        mCashout_withdrawMoney.setText(MoneyConvertUtils.toYuan(bean.getWithdrawMoney()));
                        mCashout_freezeMoney.setText(MoneyConvertUtils.toYuan(bean.getFreezeMoney()));
                        mCashout_serviceValue.setText(String.format("\u63d0\u73b0\u670d\u52a1\u8d39\u6309\u7167%s\u6536\u53d6", bean.getServiceValue()));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        loadingDialog.dismiss();
                        swipe.setRefreshing(false);
                    }
                });
    }

    /**
     * Fills each bound-account row from the index list. An empty list returns at once, so the rows
     * keep whatever they showed before.
     */
    private void initWXZFB(CashOutIndexBean bean) {
        if (bean.getList().size() == 0) {
            return;
        }
        // The type codes match paytype: "2" zfb, "3" bank, and anything else is treated as WeChat.
        // payAccountId and openId end up holding the last entry's values.
        for (CashOutIndexBean.ListBean listBean : bean.getList()) {
            if (listBean.getPayType().equals("2")) {
                ImageLoaderManager.getInstance().displayImageForCircleView(cashout_zfb_head, listBean.getPayHead());
                mCashout_zfb_name.setText(listBean.getNickName());
                openId = listBean.getOpenId();
                zfb_tv.setText("\u66f4\u6362\u7ed1\u5b9a");
                cashout_zfb_head.setVisibility(View.VISIBLE);
                payAccountId = listBean.getPayAccountId();
                zfbpayAccountId = listBean.getPayAccountId();
            } else if (listBean.getPayType().equals("3")) {
                openId = listBean.getOpenId();
                // For the bank entry the open id is shown through CommonUtils.HideBank instead of
                // a nickname and avatar.
                cashout_bank_name.setText(CommonUtils.HideBank(listBean.getOpenId()));
                bank_tv.setText("\u66f4\u591a");
                payAccountId = listBean.getPayAccountId();
                bankbpayAccountId = listBean.getPayAccountId();
            } else {
                ImageLoaderManager.getInstance().displayImageForCircleView(cashout_wx_head, listBean.getPayHead());
                cashout_wx_name.setText(listBean.getNickName());
                openId = listBean.getOpenId();
                wx_tv.setText("\u66f4\u6362\u7ed1\u5b9a");
                cashout_wx_head.setVisibility(View.VISIBLE);
                payAccountId = listBean.getPayAccountId();
                wxpayAccountId = listBean.getPayAccountId();
                // A bound WeChat account makes WeChat the preselected payout, since submit reads
                // the visible marker first.
                if (!TextUtils.isEmpty(wxpayAccountId)) {
                    wx_select.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 获取手续费
     */
    private void getserviceFee() {
        // The entered amount is converted with MoneyConvertUtils.toFen. The reply fills the amount
        // that will arrive and the fee, both in yuan, and a failed request leaves the previous
        // text.
        NetWorkManager.getApiUrl().getserviceFee(MoneyConvertUtils.toFen(mCashout_ed_money.getText().toString().trim()))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<CashOutServiceBean>(this, false) {
                    @Override
                    public void onSuccess(CashOutServiceBean bean) {
                        mCashout_service.setText(String.format("\u5b9e\u9645\u5230\u8d26\u91d1\u989d\uff1a%s\u5143\uff0c\u63d0\u73b0\u670d\u52a1\u8d39%s\u5143", MoneyConvertUtils.toYuan(bean.getRealMoney()), MoneyConvertUtils.toYuan(bean.getServiceMoney())));
                    }
                });
    }

    /**
     * Usable balance string from MoneyConvertUtils.toString, used only by the withdraw-all button.
     */
    String userblemoney;

    /**
     * Receives any String posted on the default EventBus while this screen is registered, and
     * treats it as an authorization result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String url) {
        String[] split = url.split("&");
        for (String one : split) {
            // The key is the text before the first '=' and the value the text after the last '='.
            // Each segment must contain '=', or substring throws. Example: "auth_code=x&user_id=7"
            // sets auth_code to "x" and user_id to "7".
            String key = one.substring(0, one.indexOf("="));
            String values = one.substring(one.lastIndexOf("=") + 1);
            if ("auth_code".equals(key)) {
                auth_code = values;
            }
            if ("user_id".equals(key)) {
                user_id = values;
            }
        }
        // Saves even when neither key was found, in which case the earlier values are sent.
        saveAuth();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen returning RESULT_OK triggers a reload, whatever the request code.
        if (resultCode == RESULT_OK) {
            getindexData("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the pending countdowns here, after the EventBus unregister, stops them from
        // touching this screen's buttons once it is gone.
        for (CountDownTimerUtils timer : timers) {
            timer.cancel();
        }
        timers.clear();
        chatView.destory();
    }
}
