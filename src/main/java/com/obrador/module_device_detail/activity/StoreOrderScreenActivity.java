/*
 * Order filter screen that pre-fills its fields from the launching Intent's extras, lets the user
 * edit an order number, three date ranges (order, refund and pay), an order state and a refund
 * status, then sends the chosen filter out both as a posted DeviceOrderScreenEvent and as the
 * Activity result before finishing. State and refund values travel as codes in extras and events
 * but are shown as Chinese labels, and the two convert methods translate in both directions. The
 * reset and confirm buttons are the only paths that set a result.
 */
package com.obrador.module_device_detail.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.business.dialog.TimePickerDialog;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_device_detail.R;
import com.obrador.module_device_detail.eventbean.DeviceOrderScreenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the click listener for every tappable field, so onClick dispatches on the
 * view id.
 */
public class StoreOrderScreenActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitleView;
    private EditText mScreen_order_num;
    /**
     * Date fields come in start and end pairs and hold whatever text the time picker or the
     * incoming extras put there; their text is read back verbatim when the filter is confirmed.
     */
    private TextView mScreen_order_stardate, screen_refund_stardate, screen_pay_stardate;
    private TextView mScreen_order_enddate, screen_refund_enddate, screen_pay_enddate;
    private TextView mScreen_order_state;
    private TextView mScreen_order_refund;
    private TextView mScreen_reset;
    private TextView mScreen_sure;
    private TextView mScreen_order_state_tv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_screen;
    }

    @Override
    public void initView() {
        mTitleView = (TitleView) f(R.id.titleView);
        mScreen_order_num = (EditText) f(R.id.screen_order_num);
        mScreen_order_stardate = (TextView) f(R.id.screen_order_stardate);
        mScreen_order_enddate = (TextView) f(R.id.screen_order_enddate);
        mScreen_order_state = (TextView) f(R.id.screen_order_state);
        mScreen_order_state_tv = (TextView) f(R.id.screen_order_state_tv);
        mScreen_order_refund = (TextView) f(R.id.screen_order_refund);
        mScreen_reset = (TextView) f(R.id.screen_reset);
        mScreen_sure = (TextView) f(R.id.screen_sure);
        screen_refund_stardate = (TextView) f(R.id.screen_refund_stardate);
        screen_refund_enddate = (TextView) f(R.id.screen_refund_enddate);
        screen_pay_stardate = (TextView) f(R.id.screen_pay_stardate);
        screen_pay_enddate = (TextView) f(R.id.screen_pay_enddate);

        // The order number EditText is not registered here because it is typed into directly
        // rather than opened as a picker.
        mScreen_order_stardate.setOnClickListener(this);
        mScreen_order_enddate.setOnClickListener(this);
        mScreen_order_refund.setOnClickListener(this);
        mScreen_order_state.setOnClickListener(this);
        mScreen_reset.setOnClickListener(this);
        mScreen_sure.setOnClickListener(this);
        screen_refund_stardate.setOnClickListener(this);
        screen_refund_enddate.setOnClickListener(this);
        screen_pay_stardate.setOnClickListener(this);
        screen_pay_enddate.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Expects the same extra keys that onClick writes into its result Intent, so a previous
        // result can be passed straight back in to restore the filter.
        mScreen_order_num.setText(getIntent().getStringExtra("orderId"));
        mScreen_order_stardate.setText(getIntent().getStringExtra("startTime"));
        mScreen_order_enddate.setText(getIntent().getStringExtra("endTime"));
        // The state and isRefund extras must be present: a missing extra gives null, and a switch
        // on a null String throws NullPointerException inside the convert methods.
        mScreen_order_state.setText(stateConvert(getIntent().getStringExtra("state")));
        mScreen_order_refund.setText(refundeConvert(getIntent().getStringExtra("isRefund")));
        screen_refund_stardate.setText(getIntent().getStringExtra("refundTime"));
        screen_refund_enddate.setText(getIntent().getStringExtra("refundEndTime"));
        screen_pay_stardate.setText(getIntent().getStringExtra("payTime"));
        screen_pay_enddate.setText(getIntent().getStringExtra("payEndTime"));
    }

    @Override
    public void initListener() {
        back(mTitleView);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each date field hands its own TextView to the shared picker instance, so the six date
        // branches differ only in their target view.
        if (id == R.id.screen_order_stardate) {
            //选择开始时间
            TimePickerDialog.getInceteance().initDataPicker(this, mScreen_order_stardate);
        } else if (id == R.id.screen_order_enddate) {
            //选择结束时间
            TimePickerDialog.getInceteance().initDataPicker(this, mScreen_order_enddate);
        } else if (id == R.id.screen_refund_stardate) {
            TimePickerDialog.getInceteance().initDataPicker(this, screen_refund_stardate);
        } else if (id == R.id.screen_refund_enddate) {
            TimePickerDialog.getInceteance().initDataPicker(this, screen_refund_enddate);
        } else if (id == R.id.screen_pay_stardate) {
            TimePickerDialog.getInceteance().initDataPicker(this, screen_pay_stardate);
        } else if (id == R.id.screen_pay_enddate) {
            TimePickerDialog.getInceteance().initDataPicker(this, screen_pay_enddate);
        } else if (id == R.id.screen_order_state) {
            //订单状态
            orderstateDialog();
        } else if (id == R.id.screen_order_refund) {
            //订单退款
            orderrefundDialog();
        } else if (id == R.id.screen_reset) {
            // Fields are cleared before the event is built, and the setters below that read refund
            // and pay dates from the views therefore always get empty strings.
            mScreen_order_num.setText("");
            mScreen_order_stardate.setText("");
            mScreen_order_enddate.setText("");
            screen_refund_stardate.setText("");
            screen_refund_enddate.setText("");
            screen_pay_stardate.setText("");
            screen_pay_enddate.setText("");
            // Setting the label rather than an empty string keeps the display consistent with the
            // dialogs, whose first entry is this all option.
            mScreen_order_state.setText("全部");
            mScreen_order_refund.setText("全部");
            //重置筛选事件
            DeviceOrderScreenEvent eventReset = new DeviceOrderScreenEvent();
            // Every filter value in the reset event is empty, so a subscriber sees the same shape
            // as a confirmed filter with nothing selected.
            eventReset.setOrderId("");
            eventReset.setBeginOrder("");
            eventReset.setEndOrder("");
            eventReset.setState("");
            eventReset.setRefundTime(screen_refund_stardate.getText().toString());
            eventReset.setRefundEndTime(screen_refund_enddate.getText().toString());
            eventReset.setPayTime(screen_pay_stardate.getText().toString());
            eventReset.setPayEndTime(screen_pay_enddate.getText().toString());
            eventReset.setIsRefund("");
            EventBus.getDefault().post(eventReset);
            //回传值
            Intent intentReset = new Intent();
            intentReset.putExtra("orderId", "");
            intentReset.putExtra("startTime", "");
            intentReset.putExtra("endTime", "");
            // The label was just set to the all option, so stateConvert maps it to an empty code
            // here, and refundeConvert does the same for isRefund on the next line.
            intentReset.putExtra("state", stateConvert(mScreen_order_state.getText().toString()));
            intentReset.putExtra("isRefund", refundeConvert(mScreen_order_refund.getText().toString()));
            intentReset.putExtra("refundTime", "");
            intentReset.putExtra("refundEndTime", "");
            intentReset.putExtra("payTime", "");
            intentReset.putExtra("payEndTime", "");
            // The result is set before finish so the caller receives the cleared extras as well as
            // the posted event.
            setResult(RESULT_OK, intentReset);
            finish();
        } else if (id == R.id.screen_sure) {
            //确定筛选事件
            DeviceOrderScreenEvent eventSure = new DeviceOrderScreenEvent();
            // Date and order number text go out unchanged, while state and refund status are
            // turned from their displayed labels into codes.
            eventSure.setOrderId(mScreen_order_num.getText().toString());
            eventSure.setBeginOrder(mScreen_order_stardate.getText().toString());
            eventSure.setEndOrder(mScreen_order_enddate.getText().toString());
            eventSure.setRefundTime(screen_refund_stardate.getText().toString());
            eventSure.setRefundEndTime(screen_refund_enddate.getText().toString());
            eventSure.setPayTime(screen_pay_stardate.getText().toString());
            eventSure.setPayEndTime(screen_pay_enddate.getText().toString());
            // For example a displayed label of 进行中 becomes code 0 here, and the all label becomes
            // an empty code, meaning no state filter.
            eventSure.setState(stateConvert(mScreen_order_state.getText().toString()));
            eventSure.setIsRefund(refundeConvert(mScreen_order_refund.getText().toString()));
            // The event is posted before the result is set and the screen finishes, so subscribers
            // and the caller get identical values.
            EventBus.getDefault().post(eventSure);

            //回传值
            Intent intentSure = new Intent();
            intentSure.putExtra("orderId", mScreen_order_num.getText().toString());
            intentSure.putExtra("startTime", mScreen_order_stardate.getText().toString());
            intentSure.putExtra("endTime", mScreen_order_enddate.getText().toString());
            intentSure.putExtra("refundTime", screen_refund_stardate.getText().toString());
            intentSure.putExtra("refundEndTime", screen_refund_enddate.getText().toString());
            intentSure.putExtra("payTime", screen_pay_stardate.getText().toString());
            intentSure.putExtra("payEndTime", screen_pay_enddate.getText().toString());
            intentSure.putExtra("state", stateConvert(mScreen_order_state.getText().toString()));
            intentSure.putExtra("isRefund", refundeConvert(mScreen_order_refund.getText().toString()));
            setResult(RESULT_OK, intentSure);
            finish();
        }
    }

    /*
   订单状态
   */
    private void orderstateDialog() {
        // A fresh list is built on each open; the index passed back by the dialog is looked up in
        // this same list, so the order of entries defines what each row sets.
        final List<String> orderstateData = new ArrayList<>();
        orderstateData.clear();
        orderstateData.add("全部");
        orderstateData.add("进行中");
        orderstateData.add("暂停中");
        orderstateData.add("未支付");
        orderstateData.add("已支付");
        orderstateData.add("已购买");
        BottomListDialog dialog = new BottomListDialog(this, orderstateData);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                // Only the label is stored here; it is converted to a code when the filter is
                // confirmed.
                mScreen_order_state.setText(orderstateData.get(position));
            }
        });
    }

    /*
       返回订单状态
       */
    private String stateConvert(String string) {
        // Converts both ways on one switch: Chinese labels become numeric codes and codes become
        // labels, which works because no label equals a code.
        switch (string) {
            case "进行中":
                string = "0";
                break;
            case "未支付":
                string = "1";
                break;
            case "已支付":
                string = "2";
                break;
            case "已购买":
                string = "3";
                break;
            case "暂停中":
                string = "4";
                break;
            // These two labels are never offered in the state dialog but can still arrive as codes
            // 5 or -1 through the incoming extra, and they convert back to the same codes on
            // confirm.
            case "废弃订单":
                string = "5";
                break;
            case "订单异常":
                string = "-1";
                break;
            // Empty and the all label swap with each other, so an empty incoming state shows as 全部
            // and 全部 goes out as an empty code.
            case "":
                string = "全部";
                break;
            case "全部":
                string = "";
                break;
            case "0":
                string = "进行中";
                break;
            case "1":
                string = "未支付";
                break;
            case "2":
                string = "已支付";
                break;
            case "3":
                string = "已购买";
                break;
            case "4":
                string = "暂停中";
                break;
            case "5":
                string = "废弃订单";
                break;
            case "-1":
                string = "订单异常";
                break;
            // Any unrecognised value becomes an empty string, which reads as no state filter when
            // sent out, or as a blank field when shown.
            default:
                string = "";
                break;
        }
        return string;
    }

    /*
     订单退款
     */
    private void orderrefundDialog() {
        // Entry order fixes which label each dialog row writes; the labels must match the cases in
        // refundeConvert to convert to a code.
        final List<String> refundeData = new ArrayList<>();
        refundeData.clear();
        refundeData.add("全部");
        refundeData.add("部分退款");
        refundeData.add("全部退款");
        refundeData.add("未退款");
        BottomListDialog dialog = new BottomListDialog(this, refundeData);
        dialog.showBottomDialog();
        dialog.setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                // The chosen row's label is displayed, and refundeConvert turns it into 0, 1 or 2
                // on confirm, or an empty code for the all option.
                mScreen_order_refund.setText(refundeData.get(position));
            }
        });
    }

    /*
   订单退款
   */
    private String refundeConvert(String string) {
        // Same two-way scheme as stateConvert with three refund codes: 0 is 未退款, 1 is 部分退款 and 2
        // is 全部退款, and each label maps back to its code.
        switch (string) {
            case "0":
                string = "未退款";
                break;
            case "1":
                string = "部分退款";
                break;
            case "2":
                string = "全部退款";
                break;
            // An empty incoming value shows as the all label, and the all label goes out as empty,
            // so leaving the filter unset survives a round trip.
            case "":
                string = "全部";
                break;
            case "未退款":
                string = "0";
                break;
            case "部分退款":
                string = "1";
                break;
            case "全部退款":
                string = "2";
                break;
            case "全部":
                string = "";
                break;
            // Unknown input yields an empty string, the same value the all option sends out.
            default:
                string = "";
                break;
        }
        return string;
    }
}
