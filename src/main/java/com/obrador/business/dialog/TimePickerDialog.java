/*
 * Builds wheel pickers for a time, a date, a year-month or a full date-time on one shared
 * instance, and writes the chosen value into the caller's TextView. Each init method builds a new
 * TimePickerView into pvCustomTime, wires the custom layout's finish and cancel buttons to that
 * field, then shows it. The time and date pickers format through DateConvertUtils. The month and
 * full pickers go through showPicker, which uses one SimpleDateFormat pattern both to read the
 * current text and to write the result. Because the field is shared, opening a second picker
 * before the first closes points the first one's buttons at the second.
 */
package com.obrador.business.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obrador.business.R;
import com.obrador.lib_base.utils.DateConvertUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerDialog {

    /**
     * Shared, lazily created instance. pvCustomTime is overwritten by each init call.
     */
    public static TimePickerDialog getInceteance() {

        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static TimePickerDialog instance = new TimePickerDialog();
    }

    /**
     * Null until the first init call, and assigned before show so that the button listeners find a
     * built picker when clicked.
     */
    private TimePickerView pvCustomTime;

    /**
     * Hour-and-minute picker. type "start" opens at 00:00, and anything else, null included, opens
     * at 23:59.
     */
    public void initTimePicker(Context context, final TextView textView, String type) {
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(DateConvertUtils.getHM(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        // The custom layout supplies its own buttons, so submit must call
                        // returnData to fire the select listener before dismissing. Cancel only
                        // dismisses and leaves textView unchanged.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads pvCustomTime at click time, so a picker built later on
                                // this shared instance takes over these buttons.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .setDate(getDate(type))
                .build();

        // Show comes after the assignment, because the submit and cancel handlers dereference
        // pvCustomTime when clicked.
        pvCustomTime.show();
    }


    /**
     * Returns today's date with the time at the start or end of the day. Seconds are set even
     * though no seconds wheel is shown.
     */
    private static Calendar getDate(String type) {
        // Only the hour, minute and second are overwritten, so the day stays today's date and the
        // milliseconds keep their current value.
        Calendar selectedDate = Calendar.getInstance();
        if ("start".equals(type)) {
            selectedDate.set(Calendar.HOUR_OF_DAY, 0);
            selectedDate.set(Calendar.MINUTE, 0);
            selectedDate.set(Calendar.SECOND, 0);
        } else {
            selectedDate.set(Calendar.HOUR_OF_DAY, 23);
            selectedDate.set(Calendar.MINUTE, 59);
            selectedDate.set(Calendar.SECOND, 59);
        }
        return selectedDate;
    }

    public void initDataPicker(Context context, final TextView textView) {
        // The start position begins as now, and nothing here sets the time-of-day fields, so they
        // keep the current time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Existing text must start with a yyyy?MM?dd date, and shorter or non-digit text throws.
        // The month is reduced by 1 because Calendar months start at 0, so "03" becomes 2.
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            // The characters at indexes 4 and 7 are skipped without being checked, so any
            // separator is accepted. Calendar.set(year, month, day) leaves the hour and minute as
            // they were.
            selectedDate.set(Integer.parseInt(textView.getText().toString().substring(0, 4)),
                    Integer.parseInt(textView.getText().toString().substring(5, 7)) - 1,
                    Integer.parseInt(textView.getText().toString().substring(8, 10)));
        }//按已显示的日期定位选中项
        pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(DateConvertUtils.getTodayDateTime(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) /*: 是否只显示中间选中项的label文字，false则每项item全部都带有label。*/
                .setDividerColor(0xFF24AD9D)
                .setDate(selectedDate)
                .build();

        pvCustomTime.show();
    }

    /**
     * 年月选择，显示为 yyyy-MM；已有文字时按其定位
     */
    public void initMonthTimePicker(Context context, final TextView textView) {
        // Text in yyyy-MM form parses to the first day of that month at midnight, so the wheels
        // open on that month.
        showPicker(context, textView, new boolean[]{true, true, false, false, false, false}, "yyyy-MM");
    }

    /**
     * 年月日时分秒选择，显示为 yyyy-MM-dd HH:mm:ss；已有文字时按其定位
     */
    public void initAllTimePicker(Context context, final TextView textView) {
        // All six wheels are shown, and the pattern covers every one of them, so the value written
        // back can be read again on the next open.
        showPicker(context, textView, new boolean[]{true, true, true, true, true, true}, "yyyy-MM-dd HH:mm:ss");
    }

    private void showPicker(Context context, final TextView textView, boolean[] type, String pattern) {
        // One format object serves for both parsing and output, so text written by this picker
        // round-trips when the picker is opened again with the same pattern.
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar selectedDate = Calendar.getInstance();
        try {
            // Empty or unmatched text throws ParseException and leaves selectedDate at now.
            // SimpleDateFormat.parse(String) ignores text after a successful match, so a full
            // date-time string still parses under the yyyy-MM pattern.
            selectedDate.setTime(format.parse(textView.getText().toString()));
        } catch (java.text.ParseException e) {
            // 没有可识别的日期时从当前时间开始
        }
        // The listener captures format, so the result is written in the same pattern that was used
        // to read the starting value.
        pvCustomTime = new TimePickerBuilder(context, (date, v) -> textView.setText(format.format(date)))
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // This is the same submit wiring as the other pickers in lambda form:
                    // returnData triggers the select listener, and dismiss then closes the dialog.
                    v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    v.findViewById(R.id.iv_cancel).setOnClickListener(view -> pvCustomTime.dismiss());
                })
                .setContentTextSize(18)
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(0xFF24AD9D)
                .setDate(selectedDate)
                .build();
        // Show runs only after build has assigned pvCustomTime, which the button lambdas read when
        // clicked.
        pvCustomTime.show();
    }
}
