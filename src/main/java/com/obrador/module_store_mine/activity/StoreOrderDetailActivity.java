/*
 * Shows the details of one store order from a StoreOrderListBean supplied by the launching Intent,
 * and copies the order number or trade number to the clipboard when either view is tapped.
 * initView finds the views and registers the two click listeners. bindData writes the bean's
 * values into those views, so storeOrderListBean must already be filled from the Intent by the
 * generated ARouter injector. onClick copies the values that bindData cached in orderNum and
 * payNum.
 */
package com.obrador.module_store_mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.utils.TypeConvertUtils;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.StoreOrderListBean;
import com.obrador.module_store_mine.R;

public class StoreOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitle;
    private TextView mOrder_detail_ordernum, mOrder_detail_state, order_detail_renttype, mOrder_detail_lend_time,
            mOrder_detail_return_time, mTorder_detail_lend_address, mOrder_detail_return_address,
            mOrder_detail_lend_name, mOrder_detail_return_name,
            mOrder_detail_lend_deviceid, mOrder_detail_return_deviceid, mOrder_detail_lend_houseid, mOrder_detail_return_houseid,
            mOrder_detail_charger_id, mOrder_detail_lend_duration, mOrder_detail_price,
            mOrder_detail_create_time, mOrder_detail_pay_time, mOrder_detail_id, mOrder_detail_paytype,
            mOrder_detail_realMoney, mOrder_detail_discountMoney, mOrder_detail_refundMoney, mOrder_detail_myEarnings;
    private TextDrawable mOrder_detail_payid;
    /**
     * Set in bindData so that a copy gives exactly the text shown; they stay null until bindData
     * runs.
     */
    String orderNum, payNum;
    private TextView order_detail_myEarnings_tv;
    /**
     * Not private because the generated injector in this package assigns it directly; bindData
     * needs it to be non-null.
     */
    StoreOrderListBean storeOrderListBean;

    /**
     * Also filled by the injector; a non-empty value only changes the earnings label.
     */
    String childUserId;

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
        order_detail_myEarnings_tv = f(R.id.order_detail_myEarnings_tv);

        mOrder_detail_ordernum.setOnClickListener(this);
        // The trade-number view is clickable so its value can be copied, just like the order
        // number.
        mOrder_detail_payid.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        back(mTitle);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindData() {

        orderNum = storeOrderListBean.getOrderid();
        payNum = storeOrderListBean.getTradeNo();
        mOrder_detail_id.setText(storeOrderListBean.getUserId());
        // Only the exact string "1" selects the first label; any other value, null included, shows
        // the second because "1".equals(null) is false.
        mOrder_detail_paytype.setText("1".equals(storeOrderListBean.getOrderPlace()) ? "微信" : "支付宝");
        order_detail_renttype.setText(storeOrderListBean.getDepositType());
        mOrder_detail_ordernum.setText(storeOrderListBean.getOrderid());
        mOrder_detail_payid.setText(storeOrderListBean.getTradeNo());
        mOrder_detail_lend_time.setText(storeOrderListBean.getRentTime());
        mOrder_detail_return_time.setText(storeOrderListBean.getOverTimeStr());
        mTorder_detail_lend_address.setText(storeOrderListBean.getRentaddress());
        mOrder_detail_return_address.setText(storeOrderListBean.getReturnaddress());

        mOrder_detail_lend_name.setText(storeOrderListBean.getStoreName());
        mOrder_detail_return_name.setText(storeOrderListBean.getReturnStoreName());

        mOrder_detail_lend_deviceid.setText(storeOrderListBean.getRentDeviceId());
        mOrder_detail_return_deviceid.setText(storeOrderListBean.getReturnDeviceId());

        mOrder_detail_lend_houseid.setText(storeOrderListBean.getRentSlot());
        mOrder_detail_return_houseid.setText(storeOrderListBean.getReturnSlot());
        mOrder_detail_charger_id.setText(storeOrderListBean.getTermianid());
        mOrder_detail_lend_duration.setText(storeOrderListBean.getRentHour());

        // Each amount goes through MoneyConvertUtils.toYuan, and the 元 suffix is appended as a
        // literal.
        mOrder_detail_realMoney.setText(MoneyConvertUtils.toYuan(storeOrderListBean.getRealMoney()) + "元");
        mOrder_detail_discountMoney.setText(MoneyConvertUtils.toYuan(storeOrderListBean.getDiscountMoney()) + "元");
        mOrder_detail_refundMoney.setText(MoneyConvertUtils.toYuan(storeOrderListBean.getRefundMoney()) + "元");
        mOrder_detail_myEarnings.setText(MoneyConvertUtils.toYuan(storeOrderListBean.getMyEarnings()) + "元");

        // The unit price is built as the converted price, "元", "/", and then the unit text from
        // TypeConvertUtils.moneyType for getStorePriceType.
        mOrder_detail_price.setText(MoneyConvertUtils.toYuan(storeOrderListBean.getStorePrice()) + "元" + "/" + TypeConvertUtils.moneyType(storeOrderListBean.getStorePriceType()));
        // The creation-time field shows getRentTime, the same value as the lend-time field.
        mOrder_detail_create_time.setText(storeOrderListBean.getRentTime());
        mOrder_detail_pay_time.setText(storeOrderListBean.getPayTime());
        // orderstate must not be null, because a switch on a null String throws
        // NullPointerException.
        String orderstate = storeOrderListBean.getOrderstate();
        switch (orderstate) {
            case "-1":
                // 异常
                mOrder_detail_state.setText("订单异常");
                break;
            case "0":
                //租借中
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
                //暂停订单
                mOrder_detail_state.setText("暂停订单");
                break;
            case "5":
                //废弃订单
                mOrder_detail_state.setText("废弃订单");
                break;
            // Codes other than -1 to 5 leave the state view with the text it had before.
            default:
                break;
        }

        // When viewing another user's order, the earnings label changes; otherwise the layout's
        // label stays.
        if (!TextUtils.isEmpty(childUserId)) {
            order_detail_myEarnings_tv.setText("他的收益：");
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The copied values come from the fields cached in bindData, not from the views' current
        // text.
        if (id == R.id.order_detail_ordernum) {
            CommonUtils.copyMothod(this, orderNum);
        } else if (id == R.id.order_detail_payid) {
            CommonUtils.copyMothod(this, payNum);
        }
    }

}
