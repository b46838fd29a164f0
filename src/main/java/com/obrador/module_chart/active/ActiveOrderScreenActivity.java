/*
 * Filter screen for an order list. It fills an order-number field, an order-date range and a
 * payment-date range from intent extras, and lets the user pick each date through the shared
 * TimePickerDialog. When the user confirms or resets, it posts a DeviceScreenEvent on the default
 * EventBus and finishes. The event carries the "order_type" extra and the current text of every
 * field. The views looked up in initView are the ones that initData and onClick read and write.
 */
package com.obrador.module_chart.active;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.business.dialog.TimePickerDialog;
import com.obrador.lib_common_ui.utils.DateConvertUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_chart.R;
import com.obrador.module_chart.eventbean.DeviceScreenEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class ActiveOrderScreenActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitleView;
    private EditText mScreen_order_num;
    private TextView mScreen_order_stardate;
    private TextView mScreen_order_enddate;
    private TextView mScreen_reset;
    private TextView mScreen_sure;
    private TextView screen_pay_stardate;
    private TextView screen_pay_enddate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_order_screen;
    }

    @Override
    public void initView() {
        mTitleView = f(R.id.titleView);
        mScreen_order_num = f(R.id.screen_order_num);
        mScreen_order_stardate = f(R.id.screen_order_stardate);
        mScreen_order_enddate = f(R.id.screen_order_enddate);
        mScreen_reset = f(R.id.screen_reset);
        mScreen_sure = f(R.id.screen_sure);
        screen_pay_stardate=f(R.id.screen_pay_stardate);
        screen_pay_enddate=f(R.id.screen_pay_enddate);
        mScreen_order_stardate.setOnClickListener(this);
        mScreen_order_enddate.setOnClickListener(this);
        mScreen_reset.setOnClickListener(this);
        mScreen_sure.setOnClickListener(this);
        screen_pay_stardate.setOnClickListener(this);
        screen_pay_enddate.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing extra comes back as null from getStringExtra, so only the fields whose extras
        // are present end up holding text.
        mScreen_order_num.setText(getIntent().getStringExtra("orderId"));
        mScreen_order_stardate.setText(getIntent().getStringExtra("startTime"));
        mScreen_order_enddate.setText(getIntent().getStringExtra("endTime"));
        // Only the order range gets fallbacks: getOldDate(-31) for the start and getOldDate(0) for
        // the end. The payment range stays as passed in, or blank.
        if (TextUtils.isEmpty(getIntent().getStringExtra("startTime"))){
            mScreen_order_stardate.setText(DateConvertUtils.getOldDate(-31));
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("endTime"))){
            mScreen_order_enddate.setText(DateConvertUtils.getOldDate(0));
        }
        screen_pay_stardate.setText(getIntent().getStringExtra("payTime"));
        screen_pay_enddate.setText(getIntent().getStringExtra("payEndTime"));
    }

    @Override
    public void initListener() {
        back(mTitleView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.screen_order_stardate) {
            // Every date field opens the same picker singleton, and the TextView passed in is the
            // field that the picker targets.
            TimePickerDialog.getInceteance().initDataPicker(this, mScreen_order_stardate);
        } else if (id == R.id.screen_order_enddate) {
            TimePickerDialog.getInceteance().initDataPicker(this, mScreen_order_enddate);
        } else if (id == R.id.screen_pay_stardate) {
            TimePickerDialog.getInceteance().initDataPicker(this, screen_pay_stardate);
        } else if (id == R.id.screen_pay_enddate) {
            TimePickerDialog.getInceteance().initDataPicker(this, screen_pay_enddate);
        } else if (id == R.id.screen_reset) {
            // All fields are cleared before the event is built, so a reset still posts an event
            // and finishes. Listeners receive empty strings for every filter, while the type still
            // comes from the "order_type" extra.
            mScreen_order_num.setText("");
            mScreen_order_stardate.setText("");
            mScreen_order_enddate.setText("");
            screen_pay_stardate.setText("");
            screen_pay_enddate.setText("");
            //设备信息
            DeviceScreenEvent deviceScreenEvent = new DeviceScreenEvent();
            deviceScreenEvent.setType(getIntent().getStringExtra("order_type"));
            deviceScreenEvent.setOrderId(mScreen_order_num.getText().toString());
            deviceScreenEvent.setBeginOrder(mScreen_order_stardate.getText().toString());
            deviceScreenEvent.setEndOrder(mScreen_order_enddate.getText().toString());
            deviceScreenEvent.setPayTime(screen_pay_stardate.getText().toString());
            deviceScreenEvent.setPayEndTime(screen_pay_enddate.getText().toString());
            EventBus.getDefault().post(deviceScreenEvent);
            finish();
        } else if (id == R.id.screen_sure) {
            // Only the order-date range is limited, and the payment range is not checked. For
            // example, a start 40 days before the end gives dateDiff 40, which is more than 31, so
            // the toast shows and nothing is posted. A 31-day gap passes. Blank or unparseable
            // dates make dateDiff return 0, which also passes.
            if (this.dateDiff(mScreen_order_stardate.getText().toString(), mScreen_order_enddate.getText().toString(), "yyyy-MM-dd")>31) {
                ToastUtil.showLongToastCenter(ActiveOrderScreenActivity.this, "时间间隔不能大于31天");
                return;
            }
            //设备信息
            DeviceScreenEvent deviceScreenEvent = new DeviceScreenEvent();
            deviceScreenEvent.setType(getIntent().getStringExtra("order_type"));
            deviceScreenEvent.setOrderId(mScreen_order_num.getText().toString());
            deviceScreenEvent.setBeginOrder(mScreen_order_stardate.getText().toString());
            deviceScreenEvent.setEndOrder(mScreen_order_enddate.getText().toString());
            deviceScreenEvent.setPayTime(screen_pay_stardate.getText().toString());
            deviceScreenEvent.setPayEndTime(screen_pay_enddate.getText().toString());
            EventBus.getDefault().post(deviceScreenEvent);
            finish();
        }
    }

    /**
     * Parses both strings with the given pattern and turns the millisecond gap into whole days by
     * integer division, so a partial day is dropped. The hour, minute and second parts are only
     * printed. It returns the day count when it is at least 1, and 1 when the gap is under a day.
     * It returns 0 when the end is a day or more before the start, or when either string fails to
     * parse.
     */
    public  long dateDiff(String startTime, String endTime, String format) {
        long days = 0;
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        // 1000*24*60*60 is 86,400,000, which still fits in int arithmetic before it is widened to
        // long.
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        try {
            // 获得两个时间的毫秒时间差异
            diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            // 计算差多少天
            days = diff / nd;
            // 计算差多少小时
            long hour = diff % nd / nh;
            // 计算差多少分钟
            long min = diff % nd % nh / nm;
            // 计算差多少秒//输出结果
            long sec = diff % nd % nh % nm / ns;
            System.out.println("时间相差：" + days + "天" + hour + "小时" + min + "分钟" + sec + "秒。");
            // For example, equal dates give diff 0 and days 0, so the method returns 1. An end
            // three days later returns 3. An end one day earlier gives days -1, matches neither
            // branch and falls through to return 0.
            if (days >= 1) {
                // 如果时间间隔大于等于1天就返回具体书
                return days;
            } else if (days == 0) {
                // 如果时间间隔等于0小于1天就返回1天
                return 1;
            }
        } catch (ParseException e) {
            // On a parse failure, days is never reassigned, and the method ends with 0.
            e.printStackTrace();
        }
        return 0;
    }
}
