/*
 * Lets the user set filters for an order list (order id, three date ranges, order state and refund
 * state) and sends them back to the caller in two ways at once. initView fills the inputs from the
 * launching Intent's extras. The reset and confirm buttons each post a DeviceScreenEvent on the
 * default EventBus and return the same filter as a RESULT_OK Intent before finishing. stateConvert
 * and refundeConvert turn the codes carried in extras into labels for display, and turn the labels
 * back into codes when the filter goes out. The extra keys read here are the same keys written
 * back.
 */
package com.obrador.module_store_mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.business.dialog.TimePickerDialog;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.eventbean.DeviceScreenEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//订单管理筛选
public class StoreOrderScreenActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitleView;
    private EditText mScreen_order_num;
    private TextView mScreen_order_stardate;
    private TextView mScreen_order_enddate;
    private TextView mScreen_order_state;
    /**
     * Label for the state row; it is hidden and shown together with mScreen_order_state.
     */
    private TextView mScreen_order_state_tv;
    private TextView mScreen_order_refund;
    private TextView mScreen_reset;
    private TextView mScreen_sure;
    private TextView screen_refund_stardate;
    private TextView screen_refund_enddate;
    private TextView screen_pay_stardate;
    private TextView screen_pay_enddate;
    String type;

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

        // Prefills every input from the extras the caller passed, so the screen opens with the
        // filter that is currently applied.
        mScreen_order_num.setText(getIntent().getStringExtra("orderId"));
        mScreen_order_stardate.setText(getIntent().getStringExtra("startTime"));
        mScreen_order_enddate.setText(getIntent().getStringExtra("endTime"));
        // The state and isRefund extras must be present: both converters switch on the string, and
        // a switch on a null String throws NullPointerException. For example, the code "2" is
        // shown as "已支付", and "" is shown as "全部".
        mScreen_order_state.setText(stateConvert(getIntent().getStringExtra("state")));
        mScreen_order_refund.setText(refundeConvert(getIntent().getStringExtra("isRefund")));

        screen_refund_stardate.setText(getIntent().getStringExtra("refundTime"));
        screen_refund_enddate.setText(getIntent().getStringExtra("refundEndTime"));
        screen_pay_stardate.setText(getIntent().getStringExtra("payTime"));
        screen_pay_enddate.setText(getIntent().getStringExtra("payEndTime"));

        // The state row shows only when type is "device". Its text is still read and converted on
        // confirm even when hidden, so the value prefilled here is what gets sent back.
        if (!"device".equals(getIntent().getStringExtra("type"))) {
            mScreen_order_state.setVisibility(View.GONE);
            mScreen_order_state_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back(mTitleView);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.screen_order_stardate) {
            // Each date field opens the time picker with its own TextView as the target, and
            // confirm later reads the text from that view.
            TimePickerDialog.getInceteance().initDataPicker(this, mScreen_order_stardate);
        } else if (id == R.id.screen_order_enddate) {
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
            orderstateDialog();
        } else if (id == R.id.screen_order_refund) {
            orderrefundDialog();
        } else if (id == R.id.screen_reset) {
            // Reset clears all the text inputs and sets both selectors to "全部", which the
            // converters map to "". Every filter value sent below is therefore empty.
            mScreen_order_num.setText("");
            mScreen_order_stardate.setText("");
            mScreen_order_enddate.setText("");
            screen_refund_stardate.setText("");
            screen_refund_enddate.setText("");
            screen_pay_stardate.setText("");
            screen_pay_enddate.setText("");
            mScreen_order_state.setText("全部");
            mScreen_order_refund.setText("全部");

            // The event is built from the inputs after they are cleared, so EventBus listeners get
            // the same empty filter as the returned Intent.
            DeviceScreenEvent deviceScreenEvent = new DeviceScreenEvent();
            deviceScreenEvent.setType(getIntent().getStringExtra("type"));
            deviceScreenEvent.setDiviceId(mScreen_order_num.getText().toString());
            deviceScreenEvent.setBeginOrder(mScreen_order_stardate.getText().toString());
            deviceScreenEvent.setEndOrder(mScreen_order_enddate.getText().toString());
            deviceScreenEvent.setRefundTime(screen_refund_stardate.getText().toString());
            deviceScreenEvent.setRefundEndTime(screen_refund_enddate.getText().toString());
            deviceScreenEvent.setPayTime(screen_pay_stardate.getText().toString());
            deviceScreenEvent.setPayEndTime(screen_pay_enddate.getText().toString());
            deviceScreenEvent.setState(stateConvert(mScreen_order_state.getText().toString()));
            deviceScreenEvent.setIsRefund(refundeConvert(mScreen_order_refund.getText().toString()));
            EventBus.getDefault().post(deviceScreenEvent);

            // The reset result writes "" directly for all nine keys, which matches what the
            // cleared inputs would convert to.
            Intent intent = new Intent();
            intent.putExtra("orderId", "");
            intent.putExtra("startTime", "");
            intent.putExtra("endTime", "");
            intent.putExtra("state", "");
            intent.putExtra("isRefund", "");
            intent.putExtra("refundTime", "");
            intent.putExtra("refundEndTime", "");
            intent.putExtra("payTime", "");
            intent.putExtra("payEndTime", "");
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.screen_sure) {
            // Confirm sends the same filter through the event and through the result Intent, so
            // listeners and the caller's onActivityResult see identical values.
            DeviceScreenEvent deviceScreenEvent = new DeviceScreenEvent();
            deviceScreenEvent.setType(getIntent().getStringExtra("type"));
            deviceScreenEvent.setDiviceId(mScreen_order_num.getText().toString());
            deviceScreenEvent.setBeginOrder(mScreen_order_stardate.getText().toString());
            deviceScreenEvent.setEndOrder(mScreen_order_enddate.getText().toString());
            deviceScreenEvent.setRefundTime(screen_refund_stardate.getText().toString());
            deviceScreenEvent.setRefundEndTime(screen_refund_enddate.getText().toString());
            deviceScreenEvent.setPayTime(screen_pay_stardate.getText().toString());
            deviceScreenEvent.setPayEndTime(screen_pay_enddate.getText().toString());
            deviceScreenEvent.setState(stateConvert(mScreen_order_state.getText().toString()));
            deviceScreenEvent.setIsRefund(refundeConvert(mScreen_order_refund.getText().toString()));
            EventBus.getDefault().post(deviceScreenEvent);

            Intent intent = new Intent();
            intent.putExtra("orderId", mScreen_order_num.getText().toString());
            intent.putExtra("startTime", mScreen_order_stardate.getText().toString());
            intent.putExtra("endTime", mScreen_order_enddate.getText().toString());
            intent.putExtra("refundTime", screen_refund_stardate.getText().toString());
            intent.putExtra("refundEndTime", screen_refund_enddate.getText().toString());
            intent.putExtra("payTime", screen_pay_stardate.getText().toString());
            intent.putExtra("payEndTime", screen_pay_enddate.getText().toString());
            // State and refund leave as codes, not labels. For example, "已支付" is sent as "2", and
            // "全部" is sent as "".
            intent.putExtra("state", stateConvert(mScreen_order_state.getText().toString()));
            intent.putExtra("isRefund", refundeConvert(mScreen_order_refund.getText().toString()));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The order of items in this list sets the dialog positions, and the click callback looks the
     * label up by that position. The list holds only labels that stateConvert maps to codes.
     */
    private void orderstateDialog() {
        List<String> orderstateData = new ArrayList<>();
        orderstateData.clear();
        orderstateData.add("全部");
        orderstateData.add("进行中");
        orderstateData.add("暂停中");
        orderstateData.add("未支付");
        orderstateData.add("已支付");
        orderstateData.add("已购买");
        BottomListDialog bottomListDialog = new BottomListDialog(StoreOrderScreenActivity.this, orderstateData);
        bottomListDialog.showBottomDialog();
        bottomListDialog.setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                mScreen_order_state.setText(orderstateData.get(position));
            }
        });
    }

    private void orderrefundDialog() {
        List<String> refundeData = new ArrayList<>();
        refundeData.clear();
        refundeData.add("全部");
        refundeData.add("部分退款");
        refundeData.add("全部退款");
        refundeData.add("未退款");
        BottomListDialog bottomListDialog = new BottomListDialog(StoreOrderScreenActivity.this, refundeData);
        bottomListDialog.showBottomDialog();
        bottomListDialog.setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                mScreen_order_refund.setText(refundeData.get(position));
            }
        });
    }

    /**
     * Converts in both directions with one switch: a label becomes its code and a code becomes its
     * label. For example, "暂停中" gives "4" and "4" gives "暂停中". Any other input falls through and
     * returns "".
     */
    private String stateConvert(String s) {
        switch (s) {
            case "全部":
                return "";
            case "进行中":
                return "0";
            case "暂停中":
                return "4";
            case "未支付":
                return "1";
            case "已支付":
                return "2";
            case "已购买":
                return "3";
            // These two labels are not offered in the dialog. They appear only when the caller
            // passes the code "5" or "-1", and they still convert back to that code on confirm.
            case "废弃订单":
                return "5";
            case "订单异常":
                return "-1";
            // "" and "全部" map to each other, so an empty state code is shown as "全部" and is sent
            // back as "".
            case "":
                return "全部";

            case "0":
                return "进行中";
            case "4":
                return "暂停中";
            case "1":
                return "未支付";
            case "2":
                return "已支付";
            case "3":
                return "已购买";
            case "5":
                return "废弃订单";
            case "-1":
                return "订单异常";

        }
        return "";
    }

    /**
     * Uses the same two-way scheme as stateConvert for the refund state. "" and "全部" swap, the
     * codes "0", "1" and "2" map to and from their labels, and unknown input returns "".
     */
    private String refundeConvert(String s) {
        switch (s) {
            case "全部":
                return "";
            case "未退款":
                return "0";
            case "部分退款":
                return "1";
            case "全部退款":
                return "2";
            case "":
                return "全部";
            case "0":
                return "未退款";
            case "1":
                return "部分退款";
            case "2":
                return "全部退款";
        }
        return "";
    }
}
