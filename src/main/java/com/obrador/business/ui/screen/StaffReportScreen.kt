/*
 * Lets the user edit report filter values and hands them back to the calling screen. initView
 * reads type, name, startDate and endDate from the launching intent and shows either the
 * date-range row (type "day") or the month row. initData copies the same extras into the input
 * fields. Tapping a field opens a date or month picker that writes into it. Confirm or reset puts
 * name, startDate, endDate and monthDate into a RESULT_OK intent and finishes.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.view.View
import com.obrador.business.R
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import kotlinx.android.synthetic.main.screen_report_list.*

class StaffReportScreen : BaseActivity<NullViewModel>(), View.OnClickListener {
    override fun initView() {
        type = intent.getStringExtra("type").toString()
        name = intent.getStringExtra("name").toString()
        startDate = intent.getStringExtra("startDate").toString()
        endDate = intent.getStringExtra("endDate").toString()
        // Only "day" selects day mode; any other type, including a missing one, shows the month
        // row and hides the range row.
        if (type == "day"){
            order_time_tv.text = "年月日"
            in_month_ll.visibility=View.GONE
        } else {
            order_time_ll.visibility=View.GONE
            in_month_ll.visibility=View.VISIBLE
        }
    }

    override fun initData() {
        // The month field starts from the startDate extra, which is the same value that seeds the
        // range start.
        in_month.setText(intent.getStringExtra("startDate").toString())
        in_name.setText(intent.getStringExtra("name").toString())
        in_order_create_starttime.setText(intent.getStringExtra("startDate").toString())
        in_order_create_endtime.setText(intent.getStringExtra("endDate").toString())
    }

    override fun initListener() {
        titleView.back()
        in_order_create_starttime.setOnClickListener(this)
        in_order_create_endtime.setOnClickListener(this)
        in_month_ll.setOnClickListener(this)
        screen_sure.setOnClickListener(this)
        screen_reset.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.screen_report_list
    }

    // These fields are filled from the intent in initView, and type decides which picker the range
    // fields open.
    var type = ""
    var name = ""
    var startDate = ""
    var endDate = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.in_month_ll -> {
                TimePickerDialog.getInceteance().initMonthTimePicker(this, in_month);
            }
            R.id.in_order_create_starttime -> {

                // In day mode a full date is picked; in any other mode only a month is picked. The
                // end field below follows the same rule.
                if (type == "day") {
                    TimePickerDialog.getInceteance().initDataPicker(this, in_order_create_starttime);
                }
                else {
                    TimePickerDialog.getInceteance().initMonthTimePicker(this, in_order_create_starttime);
                }

            }

            R.id.in_order_create_endtime -> {
                if (type == "day") {
                    TimePickerDialog.getInceteance().initDataPicker(this, in_order_create_endtime);
                }
                else {
                    TimePickerDialog.getInceteance().initMonthTimePicker(this, in_order_create_endtime);
                }
            }

            // Every field's current text is returned, including monthDate even when its row is
            // hidden in day mode.
            R.id.screen_sure->{
                var intent = Intent();
                intent.putExtra("name",in_name.getText().toString());
                intent.putExtra("startDate",in_order_create_starttime.getText().toString());
                intent.putExtra("endDate",in_order_create_endtime.getText().toString());
                intent.putExtra("monthDate",in_month.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
            }

            // Reset also returns RESULT_OK, with every value empty, so the caller receives a
            // cleared filter rather than a cancellation.
            R.id.screen_reset->{
                var intent = Intent();
                intent.putExtra("name","")
                intent.putExtra("startDate","");
                intent.putExtra("endDate","");
                intent.putExtra("monthDate","");
                setResult(RESULT_OK,intent);
                finish();
            }
        }
}
}
