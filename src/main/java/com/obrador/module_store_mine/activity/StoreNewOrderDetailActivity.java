/*
 * Shows the full details of one order, fetched by oderId, which the injector fills from the
 * "oderId" extra. When the detail request succeeds, bindDatas writes the order's ids, times,
 * addresses, store and device data, slots, amounts and status into the text views. It also keeps
 * the order number and trade number in orderNum and payNum. onClick copies those stored values
 * through CommonUtils.copyMothod, so a copy made before the response arrives passes null.
 */
package com.obrador.module_store_mine.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.TypeConvertUtils;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.OrderDetailBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;

public class StoreNewOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitle;
    private TextView mOrder_detail_ordernum;
    private TextView mOrder_detail_state;
    private TextView order_detail_renttype;
    private TextDrawable mOrder_detail_payid;
    private TextView mOrder_detail_lend_time;
    private TextView mOrder_detail_return_time;
    private TextView mTorder_detail_lend_address;
    private TextView mOrder_detail_return_address;
    private TextView mOrder_detail_lend_name;
    private TextView mOrder_detail_return_name;
    private TextView mOrder_detail_lend_deviceid;
    private TextView mOrder_detail_return_deviceid;
    private TextView mOrder_detail_lend_houseid;
    private TextView mOrder_detail_return_houseid;
    private TextView mOrder_detail_charger_id;
    private TextView mOrder_detail_lend_duration;
    private TextView mOrder_detail_price;
    private TextView mOrder_detail_create_time;
    private TextView mOrder_detail_pay_time;
    private TextView mOrder_detail_id;
    private TextView mOrder_detail_paytype;
    private TextView mOrder_detail_realMoney;
    private TextView mOrder_detail_discountMoney;
    private TextView mOrder_detail_refundMoney;
    private TextView mOrder_detail_myEarnings;
    /**
     * The injector in the same package assigns this field directly, so it cannot be private.
     */
    @Autowired(name = "oderId")
    String oderId;
    private TextView copy_payorder;
    private TextView copy_order;
    /**
     * Kept from the last bound response so that clicks copy exactly the values received, not text
     * read back from the views.
     */
    String orderNum;
    String payNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order_detail;
    }

    @Override
    public void initView() {
        mTitle = f(R.id.title);
        mOrder_detail_ordernum = f(R.id.order_detail_ordernum);
        mOrder_detail_state = f(R.id.order_detail_state);
        order_detail_renttype = f(R.id.order_detail_renttype);
        mOrder_detail_payid = f(R.id.order_detail_payid);
        mOrder_detail_lend_time = f(R.id.order_detail_lend_time);
        mOrder_detail_return_time = f(R.id.order_detail_return_time);
        mTorder_detail_lend_address = f(R.id.torder_detail_lend_address);
        mOrder_detail_return_address = f(R.id.order_detail_return_address);
        mOrder_detail_lend_name = f(R.id.order_detail_lend_name);
        mOrder_detail_return_name = f(R.id.order_detail_return_name);
        mOrder_detail_lend_deviceid = f(R.id.order_detail_lend_deviceid);
        mOrder_detail_return_deviceid = f(R.id.order_detail_return_deviceid);
        mOrder_detail_lend_houseid = f(R.id.order_detail_lend_houseid);
        mOrder_detail_return_houseid = f(R.id.order_detail_return_houseid);
        mOrder_detail_charger_id = f(R.id.order_detail_charger_id);
        mOrder_detail_lend_duration = f(R.id.order_detail_lend_duration);
        mOrder_detail_price = f(R.id.order_detail_price);
        mOrder_detail_create_time = f(R.id.order_detail_create_time);
        mOrder_detail_pay_time = f(R.id.order_detail_pay_time);
        mOrder_detail_id = f(R.id.order_detail_id);
        mOrder_detail_paytype = f(R.id.order_detail_paytype);
        mOrder_detail_realMoney = f(R.id.order_detail_realMoney);
        mOrder_detail_discountMoney = f(R.id.order_detail_discountMoney);
        mOrder_detail_refundMoney = f(R.id.order_detail_refundMoney);
        mOrder_detail_myEarnings = f(R.id.order_detail_myEarnings);
        copy_payorder = f(R.id.copy_payorder);
        copy_order = f(R.id.copy_order);
        // The number fields and their copy buttons all route to onClick, where a number field and
        // its button copy the same value.
        mOrder_detail_ordernum.setOnClickListener(this);
        mOrder_detail_payid.setOnClickListener(this);
        copy_payorder.setOnClickListener(this);
        copy_order.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getListData();
    }

    public void bindDatas(OrderDetailBean orderDetailBean) {
        orderNum = orderDetailBean.getOrderid();
        payNum = orderDetailBean.getTradeNo();
        mOrder_detail_id.setText(orderDetailBean.getUserId());
        // "1".equals tolerates null. An order place of "1" picks the first payment label; any
        // other value, including null, picks the second.
        mOrder_detail_paytype.setText("1".equals(orderDetailBean.getOrderPlace()) ? "微信" : "支付宝");
        order_detail_renttype.setText(orderDetailBean.getDepositType());
        mOrder_detail_ordernum.setText(orderDetailBean.getOrderid());
        mOrder_detail_payid.setText(orderDetailBean.getTradeNo());
        mOrder_detail_lend_time.setText(orderDetailBean.getRentTime());
        mOrder_detail_return_time.setText(orderDetailBean.getOverTimeStr());
        mTorder_detail_lend_address.setText(orderDetailBean.getRentaddress());
        mOrder_detail_return_address.setText(orderDetailBean.getReturnaddress());
        mOrder_detail_lend_name.setText(orderDetailBean.getStoreName());
        mOrder_detail_return_name.setText(orderDetailBean.getReturnStoreName());
        mOrder_detail_lend_deviceid.setText(orderDetailBean.getRentDeviceId());
        mOrder_detail_return_deviceid.setText(orderDetailBean.getReturnDeviceId());
        mOrder_detail_lend_houseid.setText(orderDetailBean.getRentSlot());
        mOrder_detail_return_houseid.setText(orderDetailBean.getReturnSlot());
        mOrder_detail_charger_id.setText(orderDetailBean.getTermianid());
        mOrder_detail_lend_duration.setText(orderDetailBean.getRentHour());
        // Amounts pass through MoneyConvertUtils.toYuan and get the yuan suffix. The price row
        // further down adds "/" and the unit text TypeConvertUtils.moneyType returns for the price
        // type, giving "<price>元/<unit>".
        mOrder_detail_realMoney.setText(MoneyConvertUtils.toYuan(orderDetailBean.getRealMoney()) + "元");
        mOrder_detail_discountMoney.setText(MoneyConvertUtils.toYuan(orderDetailBean.getDiscountMoney()) + "元");
        mOrder_detail_refundMoney.setText(MoneyConvertUtils.toYuan(orderDetailBean.getRefundMoney()) + "元");
        mOrder_detail_myEarnings.setText(MoneyConvertUtils.toYuan(orderDetailBean.getMyEarnings()) + "元");
        mOrder_detail_price.setText(MoneyConvertUtils.toYuan(orderDetailBean.getStorePrice()) + "元/" + TypeConvertUtils.moneyType(orderDetailBean.getStorePriceType()));
        // The creation-time field shows the rent time, the same value as the lend-time field.
        mOrder_detail_create_time.setText(orderDetailBean.getRentTime());
        mOrder_detail_pay_time.setText(orderDetailBean.getPayTime());
        // Maps state codes "0" to "5" and "-1" to status labels. Any other code leaves the state
        // text unchanged. A null state throws NullPointerException, because a switch on a String
        // dereferences it.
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
     * Fetches the order on an IO thread and binds it on the main thread. Only onSuccess is
     * overridden, so failures are left to CusObserver's own handling.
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
     * Dispatches on view id. The order-number field and copy_order copy orderNum; the trade-number
     * field and copy_payorder copy payNum.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.order_detail_ordernum) {
            CommonUtils.copyMothod(this, orderNum);
        } else if (id == R.id.order_detail_payid) {
            CommonUtils.copyMothod(this, payNum);
        } else if (id == R.id.copy_payorder) {
            CommonUtils.copyMothod(this, payNum);
        } else if (id == R.id.copy_order) {
            CommonUtils.copyMothod(this, orderNum);
        }
    }
}
