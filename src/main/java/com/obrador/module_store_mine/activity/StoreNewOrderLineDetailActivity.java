/*
 * Shows a shorter detail screen for one order fetched by oderId, which the injector fills from the
 * "oderId" extra. It uses the same detail request and OrderDetailBean as the full detail screen.
 * It binds only the order id, payment label, store, device, times, amounts, user id, package name
 * and status. Tapping the order number or its copy button copies the stored orderNum, which stays
 * null until a response has been bound.
 */
package com.obrador.module_store_mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.OrderDetailBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;

public class StoreNewOrderLineDetailActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitle;
    private TextView mOrder_detail_ordernum;
    private TextView mOrder_detail_state;
    private TextView mOrder_detail_lend_time;
    private TextView mTorder_detail_lend_address;
    private TextView mOrder_detail_lend_name;
    private TextView mOrder_detail_lend_deviceid;
    private TextView order_detail_id;
    private TextView mOrder_detail_create_time;
    private TextView mOrder_detail_pay_time;
    private TextView mOrder_detail_name;
    private TextView mOrder_detail_paytype;
    private TextView mOrder_detail_realMoney;
    private TextView mOrder_detail_refundMoney;
    private TextView mOrder_detail_myEarnings;
    private TextView copy_order;
    /**
     * The injector in the same package assigns this field directly, so it cannot be private.
     */
    @Autowired(name = "oderId")
    String oderId;
    String orderNum;
    String payNum;
    private TextView order_detail_myEarnings_tv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_line_order_detail;
    }

    @Override
    public void initView() {
        mTitle = f(R.id.title);
        mOrder_detail_ordernum = f(R.id.order_detail_ordernum);
        mOrder_detail_state = f(R.id.order_detail_state);
        mOrder_detail_lend_time = f(R.id.order_detail_lend_time);
        mTorder_detail_lend_address = f(R.id.torder_detail_lend_address);
        mOrder_detail_lend_name = f(R.id.order_detail_lend_name);
        mOrder_detail_lend_deviceid = f(R.id.order_detail_lend_deviceid);
        order_detail_id = f(R.id.order_detail_id);
        mOrder_detail_create_time = f(R.id.order_detail_create_time);
        mOrder_detail_pay_time = f(R.id.order_detail_pay_time);
        mOrder_detail_name = f(R.id.order_detail_name);
        mOrder_detail_paytype = f(R.id.order_detail_paytype);
        mOrder_detail_realMoney = f(R.id.order_detail_realMoney);
        mOrder_detail_refundMoney = f(R.id.order_detail_refundMoney);
        mOrder_detail_myEarnings = f(R.id.order_detail_myEarnings);
        order_detail_myEarnings_tv = f(R.id.order_detail_myEarnings_tv);
        copy_order = f(R.id.copy_order);
        mOrder_detail_ordernum.setOnClickListener(this);
        copy_order.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getListData();
    }

    /**
     * Stores orderNum and payNum before filling the views, so any later copy uses this response's
     * values.
     */
    public void bindDatas(OrderDetailBean orderDetailBean) {
        orderNum = orderDetailBean.getOrderid();
        payNum = orderDetailBean.getTradeNo();
        mOrder_detail_ordernum.setText(orderDetailBean.getOrderid());
        // A null order place falls through to the second label, because "1".equals(null) is false.
        mOrder_detail_paytype.setText("1".equals(orderDetailBean.getOrderPlace()) ? "微信" : "支付宝");
        mTorder_detail_lend_address.setText(orderDetailBean.getRentaddress());
        mOrder_detail_lend_time.setText(orderDetailBean.getRentTime());
        mOrder_detail_lend_name.setText(orderDetailBean.getStoreName());
        mOrder_detail_lend_deviceid.setText(orderDetailBean.getRentDeviceId());
        // Amounts pass through MoneyConvertUtils.toYuan and get the yuan suffix. This screen has
        // no discount or unit-price rows.
        mOrder_detail_realMoney.setText(MoneyConvertUtils.toYuan(orderDetailBean.getRealMoney()) + "元");
        mOrder_detail_refundMoney.setText(MoneyConvertUtils.toYuan(orderDetailBean.getRefundMoney()) + "元");
        mOrder_detail_myEarnings.setText(MoneyConvertUtils.toYuan(orderDetailBean.getMyEarnings()) + "元");
        // The creation time shows the rent time; the pay time shows getPayTime, as on the full detail screen.
        mOrder_detail_create_time.setText(orderDetailBean.getRentTime());
        mOrder_detail_pay_time.setText(orderDetailBean.getPayTime());
        order_detail_id.setText(orderDetailBean.getUserId());
        if (!TextUtils.isEmpty(orderDetailBean.getPriceType())) {
            orderDetailBean.getPriceType();
        }
        // The name field shows the bean's package name.
        mOrder_detail_name.setText(orderDetailBean.getPackageName());
        // Same state mapping as the full detail screen. Codes outside "0" to "5" and "-1" leave
        // the text unchanged, and a null state throws NullPointerException.
        switch (orderDetailBean.getOrderstate()) {
            case "0":
                mOrder_detail_state.setText("租借中");
                break;
            case "1":
                mOrder_detail_state.setText("未支付");
                break;
            case "2":
                mOrder_detail_state.setText("已支付");
                break;
            case "3":
                mOrder_detail_state.setText("已购买");
                break;
            case "4":
                mOrder_detail_state.setText("暂停订单");
                break;
            case "5":
                mOrder_detail_state.setText("废弃订单");
                break;
            case "-1":
                mOrder_detail_state.setText("订单异常");
                break;
        }


    }

    /**
     * Fetches the order on an IO thread and binds it on the main thread. Failures are left to
     * CusObserver.
     */
    private void getListData() {
        NetWorkManager.getApiUrl().getOrdersDetail(oderId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<OrderDetailBean>(this, true) {
                    @Override
                    public void onSuccess(OrderDetailBean bean) {
                        bindDatas(bean);
                    }
                });
    }

    @Override
    public void initListener() {
        back(mTitle);
    }

    /**
     * The order-number field and copy_order both copy orderNum; only those two views register this
     * listener in initView.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.order_detail_ordernum) {
            CommonUtils.copyMothod(this, orderNum);
        } else if (id == R.id.order_detail_payid) {
            CommonUtils.copyMothod(this, payNum);
        } else if (id == R.id.copy_order) {
            CommonUtils.copyMothod(this, orderNum);
        }
    }
}
