/*
 * Builds an order filter screen: initData pre-fills each field from Intent extras, the date fields
 * open a TimePickerDialog and the category fields open BottomListDialog choice lists. When the
 * user confirms or resets, onClick packs the current field texts into a DeviceScreenEvent, posts
 * it on the default EventBus and finishes the activity, so results go back through the bus rather
 * than an activity result. The four convert methods translate both ways between display labels and
 * the codes carried in extras and events. dateDiff enforces the 31-day limit on the order date
 * range before a confirm is accepted.
 */
package com.obrador.module_store_mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.BottomListDialog;
import com.obrador.business.dialog.TimePickerDialog;
import com.obrador.lib_common_ui.utils.DateConvertUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.eventbean.DeviceScreenEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderScreenActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitleView;

    private EditText mScreen_order_num;

    private TextView mScreen_order_stardate;

    private TextView mScreen_order_enddate;

    private TextView screen_order_name;

    /**
     * Hidden when the "order_type" extra is "进行中"; the same condition skips pre-filling the type,
     * state, refund and activity fields in initData.
     */
    private LinearLayout mScreen_complet_ll;

    private TextView mScreen_reset;

    private TextView mScreen_sure;

    /**
     * Selection fields whose text is a display label; onClick converts it back to a code before
     * posting, so the text must match a label the convert methods know.
     */
    private TextView screen_order_type;
    private TextView screen_order_state;
    private TextView screen_order_active;
    private TextView screen_order_refund;
    private TextView screen_pay_stardate;
    private TextView screen_refund_stardate;
    private TextView screen_refund_enddate;
    private TextView screen_pay_enddate;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_screen;
    }

    @Override
    public void initView() {
        mTitleView = f(R.id.titleView);
        mScreen_order_num = f(R.id.screen_order_num);
        mScreen_order_stardate = f(R.id.screen_order_stardate);
        mScreen_order_enddate = f(R.id.screen_order_enddate);
        screen_order_name = f(R.id.screen_order_name);
        mScreen_complet_ll = f(R.id.screen_complet_ll);
        mScreen_reset = f(R.id.screen_reset);
        mScreen_sure = f(R.id.screen_sure);
        screen_order_type = f(R.id.screen_order_type);
        screen_order_state = f(R.id.screen_order_state);
        screen_order_active = f(R.id.screen_order_active);
        screen_order_refund = f(R.id.screen_order_refund);
        screen_refund_stardate = f(R.id.screen_refund_stardate);
        screen_refund_enddate = f(R.id.screen_refund_enddate);
        screen_pay_stardate = f(R.id.screen_pay_stardate);
        screen_pay_enddate = f(R.id.screen_pay_enddate);
        // Each date field, each selection field, reset and confirm route clicks to this activity's
        // onClick, which dispatches on view id.
        mScreen_order_stardate.setOnClickListener(this);
        mScreen_order_enddate.setOnClickListener(this);
        screen_order_type.setOnClickListener(this);
        screen_order_state.setOnClickListener(this);
        screen_order_active.setOnClickListener(this);
        screen_order_refund.setOnClickListener(this);
        mScreen_reset.setOnClickListener(this);
        mScreen_sure.setOnClickListener(this);
        screen_refund_stardate.setOnClickListener(this);
        screen_refund_enddate.setOnClickListener(this);
        screen_pay_stardate.setOnClickListener(this);
        screen_pay_enddate.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Extras carry the previous filter so the screen reopens with it; getStringExtra returns
        // null for a missing extra, which setText shows as empty.
        mScreen_order_num.setText(getIntent().getStringExtra("orderId"));
        mScreen_order_stardate.setText(getIntent().getStringExtra("startTime"));
        mScreen_order_enddate.setText(getIntent().getStringExtra("endTime"));
        screen_order_name.setText(getIntent().getStringExtra("storeName"));
        // In the "进行中" mode the category block is hidden; otherwise each stored code is turned
        // into a label, e.g. "storeType" "1" becomes "充电宝订单" and an empty code becomes "全部".
        if ("进行中".equals(getIntent().getStringExtra("order_type")))
            mScreen_complet_ll.setVisibility(View.GONE);
        else {
            screen_order_type.setText(deviceType(getIntent().getStringExtra("storeType")));
            screen_order_state.setText(stateConvert(getIntent().getStringExtra("storeState")));
            screen_order_refund.setText(refundeConvert(getIntent().getStringExtra("isRefund")));
            screen_order_active.setText(activetyConvert(getIntent().getStringExtra("isActivity")));

        }

        // Default order range when none was passed: getOldDate(-31) for the start and
        // getOldDate(0) for the end, run after the setText calls above so they overwrite the empty
        // values.
        if (TextUtils.isEmpty(getIntent().getStringExtra("startTime")))
            mScreen_order_stardate.setText(DateConvertUtils.getOldDate(-31));
        if (TextUtils.isEmpty(getIntent().getStringExtra("endTime")))
            mScreen_order_enddate.setText(DateConvertUtils.getOldDate(0));
        // Refund and payment ranges get no defaults and stay empty when their extras are absent.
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
    public void onClick(View v) {
        // The same initDataPicker call serves all six date fields, differing only in the TextView
        // passed as the target.
        int id = v.getId();
        if (id == R.id.screen_order_stardate) {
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
        } else if (id == R.id.screen_order_active) {
            orderActiveDialog();
        } else if (id == R.id.screen_order_refund) {
            orderrefundDialog();
        } else if (id == R.id.screen_order_type) {
            ordertype();
        } else if (id == R.id.screen_reset) {
            // Reset clears every text field and sets each selection to "全部", then immediately
            // posts an event built from these cleared values and finishes, so resetting also
            // applies the empty filter and skips the 31-day check.
            mScreen_order_num.setText("");
            mScreen_order_stardate.setText("");
            mScreen_order_enddate.setText("");
            screen_refund_stardate.setText("");
            screen_refund_enddate.setText("");
            screen_pay_stardate.setText("");
            screen_pay_enddate.setText("");
            screen_order_name.setText("");
            screen_order_active.setText("全部");
            screen_order_type.setText("全部");
            screen_order_state.setText("全部");
            screen_order_refund.setText("全部");

            DeviceScreenEvent deviceScreenEvent = new DeviceScreenEvent();
            // The mode comes from the launching extra rather than from a field, so it survives the
            // reset.
            deviceScreenEvent.setType(getIntent().getStringExtra("order_type"));
            deviceScreenEvent.setDiviceId(mScreen_order_num.getText().toString());
            deviceScreenEvent.setBeginOrder(mScreen_order_stardate.getText().toString());
            deviceScreenEvent.setEndOrder(mScreen_order_enddate.getText().toString());

            deviceScreenEvent.setRefundTime(screen_refund_stardate.getText().toString());
            deviceScreenEvent.setRefundEndTime(screen_refund_enddate.getText().toString());
            deviceScreenEvent.setPayTime(screen_pay_stardate.getText().toString());
            deviceScreenEvent.setPayEndTime(screen_pay_enddate.getText().toString());
            deviceScreenEvent.setStoreName(screen_order_name.getText().toString());
            // Labels convert back to codes here: "全部" gives "" for activity, refund and type,
            // while stateConvert gives "0,4" or "1,2,3" depending on the mode.
            deviceScreenEvent.setIsActivity(activetyConvert(screen_order_active.getText().toString()));
            deviceScreenEvent.setIsRefund(refundeConvert(screen_order_refund.getText().toString()));
            deviceScreenEvent.setState(stateConvert(screen_order_state.getText().toString()));
            deviceScreenEvent.setStoreType(deviceType(screen_order_type.getText().toString()));

            EventBus.getDefault().post(deviceScreenEvent);
            finish();

        } else if (id == R.id.screen_sure) {
            // Confirm rejects an order range longer than 31 days as measured by dateDiff; a range
            // exactly 31 days apart passes, while 32 days shows a toast and keeps the screen open.
            if(dateDiff(mScreen_order_stardate.getText().toString(),mScreen_order_enddate.getText().toString(),"yyyy-MM-dd")>31)
            {
                ToastUtil.showLongToastCenter(this,"时间间隔不能大于31天");
                return;
            }

            // Same event fields as the reset branch, but taken from the user's edits.
            DeviceScreenEvent deviceScreenEvent = new DeviceScreenEvent();
            deviceScreenEvent.setType(getIntent().getStringExtra("order_type"));
            deviceScreenEvent.setDiviceId(mScreen_order_num.getText().toString());
            deviceScreenEvent.setBeginOrder(mScreen_order_stardate.getText().toString());
            deviceScreenEvent.setEndOrder(mScreen_order_enddate.getText().toString());
            deviceScreenEvent.setStoreName(screen_order_name.getText().toString());
            deviceScreenEvent.setRefundTime(screen_refund_stardate.getText().toString());
            deviceScreenEvent.setRefundEndTime(screen_refund_enddate.getText().toString());
            deviceScreenEvent.setPayTime(screen_pay_stardate.getText().toString());
            deviceScreenEvent.setPayEndTime(screen_pay_enddate.getText().toString());
            deviceScreenEvent.setIsActivity(activetyConvert(screen_order_active.getText().toString()));
            deviceScreenEvent.setIsRefund(refundeConvert(screen_order_refund.getText().toString()));
            deviceScreenEvent.setState(stateConvert(screen_order_state.getText().toString()));
            deviceScreenEvent.setStoreType(deviceType(screen_order_type.getText().toString()));

            EventBus.getDefault().post(deviceScreenEvent);
            finish();
        }
    }

    /**
     * Builds the type choices; the clicked position indexes the same list shown in the dialog, so
     * the labels here must match those handled in deviceType.
     */
    private void ordertype() {
        List<String> orderstateData = new ArrayList<>();
        orderstateData.clear();
        orderstateData.add("全部");
        orderstateData.add("充电宝订单");
        orderstateData.add("充电线订单");
        BottomListDialog listDialog = new BottomListDialog(this, orderstateData);
        listDialog.showBottomDialog();
        listDialog.setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                screen_order_type.setText(orderstateData.get(position));
            }
        });
    }

    private void orderActiveDialog() {
        List<String> activestateData = new ArrayList<>();
        activestateData.clear();
        activestateData.add("全部");
        activestateData.add("普通订单");
        activestateData.add("活动订单");
        BottomListDialog listDialog = new BottomListDialog(this, activestateData);
        listDialog.showBottomDialog();
        // Choosing an item only copies its label into the field; nothing is posted until confirm
        // or reset.
        listDialog.setOnItemClickListener(position -> screen_order_active.setText(activestateData.get(position)));
    }

    /**
     * Offers only the unpaid, paid and bought states; stateConvert also knows "进行中", "暂停中", "废弃订单"
     * and "订单异常", which can only arrive through the "storeState" extra.
     */
    private void orderstateDialog() {
        List<String> payStateData = new ArrayList<>();
        payStateData.clear();
        payStateData.add("全部");
        payStateData.add("未支付");
        payStateData.add("已支付");
        payStateData.add("已购买");
        BottomListDialog listDialog = new BottomListDialog(this, payStateData);
        listDialog.showBottomDialog();
        listDialog.setOnItemClickListener(position -> screen_order_state.setText(payStateData.get(position)));
    }

    /**
     * The listed order differs from the code order: "未退款" is code "0" even though it is shown
     * last.
     */
    private void orderrefundDialog() {
        List<String> refundStateData = new ArrayList<>();
        refundStateData.clear();
        refundStateData.add("全部");
        refundStateData.add("部分退款");
        refundStateData.add("全部退款");
        refundStateData.add("未退款");
        BottomListDialog listDialog = new BottomListDialog(this, refundStateData);
        listDialog.showBottomDialog();
        listDialog.setOnItemClickListener(position -> screen_order_refund.setText(refundStateData.get(position)));
    }

    /**
     * Converts both ways: a label yields its code and a code yields its label, with unknown input
     * giving "". Example: "3" gives "已购买" and "已购买" gives "3"; "0,4" and "1,2,3" both map back to
     * "全部".
     */
    private String stateConvert(String position) {
        switch (position) {
            case "全部":
                // The code for "全部" depends on the screen mode: the codes of "进行中" and "暂停中"
                // ("0,4") when order_type is "进行中", otherwise "1,2,3".
                if ("进行中".equals(getIntent().getStringExtra("order_type")))
                    return "0,4";
                else return "1,2,3";
            case "进行中":
                return "0";
            case "未支付":
                return "1";
            case "已支付":
                return "2";
            case "已购买":
                return "3";
            case "暂停中":
                return "4";
            case "废弃订单":
                return "5";
            case "订单异常":
                return "-1";
            case "0,4":
                return "全部";
            case "0":
                return "进行中";
            case "1":
                return "未支付";
            case "2":
                return "已支付";
            case "3":
                return "已购买";
            case "4":
                return "暂停中";
            case "5":
                return "废弃订单";
            case "-1":
                return "订单异常";
            case "1,2,3":
                return "全部";
            // An empty code means no filter and shows as "全部".
            case "":
                return "全部";
            default:
                return "";
        }
    }

    /**
     * Same two-way mapping for the activity flag; "普通订单" is "2" and "活动订单" is "1", so codes are
     * not the list positions used in orderActiveDialog.
     */
    private String activetyConvert(String position) {
        switch (position) {
            case "全部":
                return "";
            case "普通订单":
                return "2";
            case "活动订单":
                return "1";
            case "1":
                return "活动订单";
            case "2":
                return "普通订单";
            case "":
                return "全部";
            default:
                return "";
        }
    }

    /**
     * Two-way mapping for refund status: "全部" pairs with "", "未退款" with "0", "部分退款" with "1",
     * "全部退款" with "2".
     */
    private String refundeConvert(String position) {
        switch (position) {
            case "全部":
                return "";
            case "未退款":
                return "0";
            case "部分退款":
                return "1";
            case "全部退款":
                return "2";

            case "0":
                return "未退款";
            case "1":
                return "部分退款";
            case "2":
                return "全部退款";
            case "":
                return "全部";
            default:
                return "";
        }
    }

    /**
     * Two-way mapping for device type; "1" and "2" happen to match the list positions in
     * ordertype, but the switch, not the position, produces the code.
     */
    private String deviceType(String position) {

        switch (position) {
            case "全部":
                return "";
            case "充电宝订单":
                return "1";
            case "充电线订单":
                return "2";

            case "1":
                return "充电宝订单";
            case "2":
                return "充电线订单";

            case "":
                return "全部";
            default:
                return "";


        }
    }

    /**
     * Returns the whole-day gap from startTime to endTime parsed with format, clamped for the
     * caller: one or more days is returned as is, a same-day gap as 1, a negative gap as 0, and
     * unparsable input such as an empty string as 0.
     */
    public long dateDiff(String startTime, String endTime, String format) {
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        long nd = 1000 * 24 * 60 * 60; // 一天的毫秒数
        long nh = 1000 * 60 * 60; // 一小时的毫秒数
        long nm = 1000 * 60; // 一分钟的毫秒数
        long ns = 1000; // 一秒钟的毫秒数
        long diff;
        long day = 0;
        // 获得两个时间的毫秒时间差异
        try {
            // Both strings must match format exactly or parse throws; with "yyyy-MM-dd" each side
            // parses to the start of its day.
            diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            // Integer division truncates toward zero, e.g. 32 days gives 32 and 12 hours gives 0.
            day = diff / nd; // 计算差多少天
            // hour, min and sec feed only the printout below and do not affect the result.
            long hour = diff % nd / nh; // 计算差多少小时
            long min = diff % nd % nh / nm; // 计算差多少分钟
            long sec = diff % nd % nh % nm / ns; // 计算差多少秒
            // 输出结果
            System.out.println("时间相差：" + day + "天" + hour + "小时" + min + "分钟" + sec + "秒。");
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // A day count of 0 becomes 1 so that same-day ranges count as one day; negative counts
        // fall through to 0.
        if (day >= 1) {
            return day;
        } else if (day == 0) {
            return 1;
        } else
            return 0;

    }

}
