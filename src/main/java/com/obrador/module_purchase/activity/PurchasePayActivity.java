/*
 * Lets the user pay an order by choosing a method that the server returns for the order amount:
 * "微信支付" goes through the WeChat SDK, while "支付宝" and "蚂蚁花呗" both go through the Alipay call. The
 * amount, order number and text come from intent extras; hbFqNum and ishuabei record the current
 * choice and are checked before any payment request. For 花呗 the user must also pick an installment
 * entry in a second grid. Payment results arrive as String events on EventBus and lead to
 * PurchasePayStatusActivity. Back and the title's back icon both open a confirm dialog, and a
 * confirmed abandon edits the order on the server before the activity finishes.
 */
package com.obrador.module_purchase.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obrador.lib_authorize.AuthorizeHelper;
import com.obrador.lib_common_ui.CommonConstans;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.utils.MapToJsonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.RecyclerSpacesUtil;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.Constans;
import com.obrador.lib_network.bean.PurchasePayTypeBean;
import com.obrador.lib_network.bean.WxPayBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_purchase.R;
import com.obrador.module_purchase.adapter.HuabeiPayAdapter;
import com.obrador.module_purchase.adapter.PurchasePayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单支付
 */
public class PurchasePayActivity extends BaseActivity implements OnItemClickListener, OnItemChildClickListener {

    private TitleView title_view;
    private TextView pay_price;
    private RecyclerView pay_list,huabei_list;
    private Button submit;

    PurchasePayAdapter purchasePayAdapter;
    HuabeiPayAdapter huabeiPayAdapter;

    /**
     * hbFqNum is null until a method is picked, "0" right after a pick, and an installment's
     * details once one is chosen; ishuabei is "0" only while 蚂蚁花呗 is selected.
     */
    String body, subject,outTradeNo,totalAmount,hbFqNum,ishuabei;

    /**
     * orderMap is filled once in initData and sent by cancel(); zfbMap gets its keys only when the
     * Alipay order call succeeds.
     */
    private Map<String, Object> orderMap = new HashMap<>();
    private Map<String,String> zfbMap = new HashMap<>();

    List<PurchasePayTypeBean> purchasePayTypeBeans = new ArrayList<>();
    /**
     * Shared with huabeiPayAdapter and filled with the installment entries of every payment method
     * in the response.
     */
    List<PurchasePayTypeBean.AntcreditpayDetailListBean> huabeibean = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_puchase_pay;
    }

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        pay_price = f(R.id.pay_price);
        pay_list = f(R.id.pay_list);
        huabei_list = f(R.id.huabei_list);
        submit = f(R.id.submit);
        // The registration here is paired with the unregister in onDestroy, so results are
        // received only while this screen exists.
        AuthorizeHelper.init(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        body = getIntent().getStringExtra("body");
        subject = getIntent().getStringExtra("subject");
        outTradeNo = getIntent().getStringExtra("orderNo");
        totalAmount = getIntent().getStringExtra("price");
        pay_price.setText("￥"+MoneyConvertUtils.toYuan(getIntent().getStringExtra("price")));

        // Body of the abandon request sent by cancel(): the order number plus status "4".
        orderMap.put("orderNo", getIntent().getStringExtra("orderNo"));
        orderMap.put("status", "4");

        getPayType();
    }

    /**
     * super is not called, so back never closes the screen directly; it always goes through the
     * confirm dialog.
     */
    @Override
    public void onBackPressed() {
        createOrder();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {
        title_view.setLeftImageOnClickListener((view) -> {
            createOrder();
        });
        // Both adapters are built in bindData(), which must have run before this method, or these
        // calls hit null.
        purchasePayAdapter.setOnItemClickListener(this);
        huabeiPayAdapter.setOnItemChildClickListener(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: nothing picked gives null and the "请选择支付方式" toast. 花呗 picked with no
                // installment gives ishuabei "0" and hbFqNum "0", so the user is asked to pick
                // one. Any other method gives ishuabei "" and passes.
                if (TextUtils.isEmpty(hbFqNum)){
                    ToastUtil.showShortToastCenter(PurchasePayActivity.this, "请选择支付方式");
                    return;
                }
                if (!TextUtils.isEmpty(ishuabei)){
                    if (TextUtils.equals(hbFqNum,"0")){
                        ToastUtil.showShortToastCenter(PurchasePayActivity.this, "请选择分期数");
                        return;
                    }
                }

                // The first checked entry decides the route, and 蚂蚁花呗 shares the Alipay path with
                // hbFqNum as the installment value. If no entry has a handled name, nothing
                // happens.
                for (PurchasePayTypeBean purchasePayTypeBean1 : purchasePayTypeBeans) {
                    if (purchasePayTypeBean1.isChecked() && TextUtils.equals(purchasePayTypeBean1.getPaymentName(), "微信支付")) {
                        wxpay();
                        return;
                    } else if (purchasePayTypeBean1.isChecked() && TextUtils.equals(purchasePayTypeBean1.getPaymentName(), "支付宝")) {
                        zfbpay();
                        return;
                    } else if (purchasePayTypeBean1.isChecked() && TextUtils.equals(purchasePayTypeBean1.getPaymentName(), "蚂蚁花呗")) {
                        zfbpay();
                        return;
                    }
                }

            }
        });

    }

    private void gotozfbPay() {
        AuthorizeHelper.startPayZfb(zfbMap, this);
    }

    private void gotowxPay(WxPayBean wxPayBean) {
        // Replaces the shared static CommonConstans.api on each payment, so other code reading it
        // sees this latest instance.
        CommonConstans.api = WXAPIFactory.createWXAPI(this, CommonConstans.APP_ID, true);
        CommonConstans.api.registerApp(CommonConstans.APP_ID);

        // Every PayReq field is copied unchanged from the server's WxObject; the SDK sends the
        // request to the WeChat app.
        PayReq request = new PayReq();
        request.appId = wxPayBean.getWxObject().getAppId();
        request.partnerId = wxPayBean.getWxObject().getPartnerId();
        request.nonceStr = wxPayBean.getWxObject().getNonceStr();
        request.timeStamp = wxPayBean.getWxObject().getTimeStamp();
        request.packageValue = wxPayBean.getWxObject().getPackageValue();
        request.prepayId = wxPayBean.getWxObject().getPrepayId();
        request.sign = wxPayBean.getWxObject().getSign();

        CommonConstans.api.sendReq(request);
    }

    @Override
    public void bindData() {
        super.bindData();
        purchasePayAdapter = new PurchasePayAdapter(R.layout.item_pays_type, purchasePayTypeBeans);
        pay_list.setLayoutManager(new LinearLayoutManager(this));
        pay_list.setAdapter(purchasePayAdapter);

        huabeiPayAdapter = new HuabeiPayAdapter(R.layout.item_huabei, huabeibean);
        huabei_list.setLayoutManager(new GridLayoutManager(this, 2));
        huabei_list.addItemDecoration(new RecyclerSpacesUtil(15));
        huabei_list.setAdapter(huabeiPayAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // After the loop, only the tapped entry stays checked, hbFqNum is "0", and ishuabei is "0"
        // for 蚂蚁花呗 or "" otherwise. Any earlier installment choice is dropped. The submit label
        // shows "花呗分期" or the method name plus the amount.
        purchasePayTypeBeans.get(position).setChecked(true);
        for (int i = 0; i < purchasePayTypeBeans.size(); i++) {
            ishuabei="";
            if (i != position) {
                purchasePayTypeBeans.get(i).setChecked(false);
            }

            if (TextUtils.equals(purchasePayTypeBeans.get(position).getPaymentName(),"蚂蚁花呗")){
                huabei_list.setVisibility(View.VISIBLE);
                submit.setText("花呗分期");
                ishuabei = "0" ;
                hbFqNum = "0";
            }else {
                hbFqNum = "0";
                huabei_list.setVisibility(View.GONE);
                submit.setText(purchasePayTypeBeans.get(position).getPaymentName()+"￥"+MoneyConvertUtils.toYuan(totalAmount));
            }
        }

        purchasePayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Single choice among the installment entries; the chosen entry's details becomes hbFqNum,
        // which zfbpay sends to the server.
        huabeibean.get(position).setChecked(true);
        for (int i = 0; i < huabeibean.size(); i++) {
            if (i != position) {
                huabeibean.get(i).setChecked(false);
            }
        }
        hbFqNum = huabeibean.get(position).getDetails();
        huabeiPayAdapter.notifyDataSetChanged();
    }

    private void getPayType() {
        NetWorkManager.getApiUrl()
                .getPayType(Constans.BASE_PURCHASE_URL + "paymentmethod/get",totalAmount)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<PurchasePayTypeBean>>(this, true) {
                    @Override
                    public void onSuccess(List<PurchasePayTypeBean> data) {
                        // Methods are appended and the installment entries of all of them are
                        // merged into one grid. getAntcreditpayDetailList must be non-null for
                        // every method.
                        purchasePayTypeBeans.addAll(data);
                        purchasePayAdapter.notifyDataSetChanged();
                        for (PurchasePayTypeBean purchasePayTypeBean : data) {
                            if (purchasePayTypeBean.getAntcreditpayDetailList().size()>0){
                                huabeibean.addAll(purchasePayTypeBean.getAntcreditpayDetailList());
                            }
                        }
                        huabeiPayAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void createOrder() {
        // Only the confirm button runs cancel(); the second button just closes the dialog and the
        // user stays on this screen.
        new CommonDialog(this, "温馨提示", "是否放弃支付？\n " +
                "放弃后将无法支付该订单", getString(R.string.sure), getString(R.string.cancel), () -> {
            cancel();
        }).show();
    }

    private void cancel() {
        // The activity finishes only after the server accepts the edit; a failed call leaves it
        // open for CusObserver's default handling.
        NetWorkManager.getApiUrl()
                .editOrder(Constans.BASE_PURCHASE_URL + "order/edit", MapToJsonUtils.tobjoJson(orderMap))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String responseDate) {
                        finish();
                    }
                });
    }

    private void zfbpay() {
        NetWorkManager.getApiUrl()
                .zfbPay(Constans.BASE_PURCHASE_URL + "alipay/tradeAppPay", body, subject, outTradeNo, totalAmount,hbFqNum)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<String>(this, true) {
                    @Override
                    public void onSuccess(String data) {
                        // The server's response becomes biz_content next to the app id, and the
                        // map is handed to AuthorizeHelper.startPayZfb.
                        zfbMap.put("app_id", CommonConstans.ZFB_APP_ID);
                        zfbMap.put("biz_content", data);

                        gotozfbPay();
                    }
                });
    }

    private void wxpay() {
        NetWorkManager.getApiUrl()
                .wxPay(Constans.BASE_PURCHASE_URL + "wxPay/tradeAppPay", body, subject, outTradeNo, totalAmount)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<WxPayBean>(this, true) {
                    @Override
                    public void onSuccess(WxPayBean wxPayBean) {
                        gotowxPay(wxPayBean);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String code) {
        if (TextUtils.equals(code, "0")) {
            Intent intent = new Intent(PurchasePayActivity.this, PurchasePayStatusActivity.class);
            intent.putExtra("code", code);
            startActivity(intent);
            finish();
        } else if (TextUtils.equals(code, "1")) {
            ToastUtil.showShortToastCenter(this, "支付取消，请重新支付");
        } else if (TextUtils.equals(code, "9000")) { //支付宝
            Intent intent = new Intent(PurchasePayActivity.this, PurchasePayStatusActivity.class);
            intent.putExtra("code", "0");
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showShortToastCenter(this, "支付失败，请重新支付");
        }
    }

}
