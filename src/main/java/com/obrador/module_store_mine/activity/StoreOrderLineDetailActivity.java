/*
 * Shows one store order read-only. The order bean and an optional child user id arrive as Intent
 * extras through ARouter injection, and initView looks up every view. bindData then copies the
 * bean's fields into those views, turning money values into yuan text and the payment channel and
 * order state codes into labels. initListener wires the title's back action, and tapping the order
 * number hands it to CommonUtils.copyMothod. bindData reads the views found in initView, so it
 * must run after it.
 */
package com.obrador.module_store_mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.StoreOrderListBean;
import com.obrador.module_store_mine.R;

@Route(path = "/moduleStoreMine/StoreOrderLineDetailActivity")
public class StoreOrderLineDetailActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitle;
    private TextView mOrder_detail_ordernum;
    private TextView mOrder_detail_state;
    private TextView mOrder_detail_lend_time;
    private TextView mTorder_detail_lend_address;
    private TextView mOrder_detail_lend_name;
    private TextView mOrder_detail_lend_deviceid;
    private TextView mOrder_detail_create_time;
    private TextView mOrder_detail_pay_time;
    private TextView mOrder_detail_paytype;
    private TextView mOrder_detail_realMoney;
    private TextView mOrder_detail_refundMoney;
    private TextView mOrder_detail_myEarnings;
    /**
     * The order to display, injected from the "storeOrderListBean" extra; bindData reads it
     * directly, so every launch must carry this extra.
     */
    @Autowired(name = "storeOrderListBean")
    StoreOrderListBean storeOrderListBean;
    /**
     * When non-empty, the page shows another user's order and bindData switches the earnings
     * caption; StoreOrderListActivity does not pass this extra.
     */
    @Autowired
    String childUserId;

    private TextView mOrder_detail_name;
    /**
     * Order id kept from bindData so that onClick can hand it to CommonUtils.copyMothod.
     */
    String orderNum;
    private TextView order_detail_myEarnings_tv;
    private TextView order_detail_id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_store_line_order_detail;
    }

    @Override
    public void initView() {
        mTitle = (TitleView) f(R.id.title);
        mOrder_detail_ordernum = (TextView) f(R.id.order_detail_ordernum);
        mOrder_detail_state = (TextView) f(R.id.order_detail_state);
        mOrder_detail_lend_time = (TextView) f(R.id.order_detail_lend_time);
        mTorder_detail_lend_address = (TextView) f(R.id.torder_detail_lend_address);
        mOrder_detail_lend_name = (TextView) f(R.id.order_detail_lend_name);
        mOrder_detail_lend_deviceid = (TextView) f(R.id.order_detail_lend_deviceid);
        order_detail_id=(TextView)f(R.id.order_detail_id);
        mOrder_detail_create_time = (TextView) f(R.id.order_detail_create_time);
        mOrder_detail_pay_time = (TextView) f(R.id.order_detail_pay_time);
        mOrder_detail_name = (TextView) f(R.id.order_detail_name);
        mOrder_detail_paytype = (TextView) f(R.id.order_detail_paytype);
        mOrder_detail_realMoney = (TextView) f(R.id.order_detail_realMoney);
        mOrder_detail_refundMoney = (TextView) f(R.id.order_detail_refundMoney);
        mOrder_detail_myEarnings = (TextView) f(R.id.order_detail_myEarnings);
        order_detail_myEarnings_tv=(TextView)f(R.id.order_detail_myEarnings_tv);
        mOrder_detail_ordernum.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Trade number from the bean, kept next to orderNum for the second copy branch in onClick.
     */
    String payNum;

    @Override
    public void bindData() {
        orderNum = storeOrderListBean.getOrderid();
        payNum = storeOrderListBean.getTradeNo();
        mOrder_detail_ordernum.setText(storeOrderListBean.getOrderid());
        // An orderPlace of "1" selects the first payment label; any other value, including null
        // because "1".equals(null) is false, falls to the second.
        mOrder_detail_paytype.setText("1".equals(storeOrderListBean.getOrderPlace()) ? "微信" : "支付宝");


        mTorder_detail_lend_address.setText(storeOrderListBean.getRentaddress());
        mOrder_detail_lend_time.setText(storeOrderListBean.getRentTime());
        mOrder_detail_lend_name.setText(storeOrderListBean.getStoreName());
        mOrder_detail_lend_deviceid.setText(storeOrderListBean.getRentDeviceId());
        // The three amounts share one format: MoneyConvertUtils.toYuan of the raw bean value,
        // followed by the 元 unit.
        mOrder_detail_realMoney.setText(MoneyConvertUtils.toYuan(storeOrderListBean.getRealMoney()) + "元");
        mOrder_detail_refundMoney.setText(MoneyConvertUtils.toYuan(storeOrderListBean.getRefundMoney())+"元");
        mOrder_detail_myEarnings.setText(MoneyConvertUtils.toYuan(storeOrderListBean.getMyEarnings()) + "元");
        mOrder_detail_create_time.setText(storeOrderListBean.getRentTime());
        mOrder_detail_pay_time.setText(storeOrderListBean.getPayTime());
        order_detail_id.setText(storeOrderListBean.getUserId());
        if(!TextUtils.isEmpty(storeOrderListBean.getPriceType())){
            storeOrderListBean.getPriceType();
        }
        mOrder_detail_name.setText(storeOrderListBean.getPackageName());

        // Maps the state codes "-1" through "5" to their labels; a code outside that set matches
        // no case and leaves the state view with its layout text.
        switch (storeOrderListBean.getOrderstate()){
            case "-1":
                mOrder_detail_state.setText("订单异常");
                break;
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
        }

        if(!TextUtils.isEmpty(childUserId)){// earnings belong to another user
            // Only the caption changes; the amount shown is still the bean's myEarnings value.
            order_detail_myEarnings_tv.setText("他的收益：");
        }
    }

    @Override
    public void initListener() {
        back(mTitle);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; in initView, only the order number view registers this listener.
        int id = view.getId();
        if (id == R.id.order_detail_ordernum) {
            CommonUtils.copyMothod(this, orderNum);
        } else if (id == R.id.order_detail_payid) {
            CommonUtils.copyMothod(this, payNum);
        }
    }

}
