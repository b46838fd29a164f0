/*
 * Filter screen for assembly records. It pre-fills a device number, an operation type and start
 * and end times from the launching intent, and lets the user change them by typing or through
 * pickers. It then hands them back as an OK result. Confirm returns the on-screen values, with the
 * operation-type text passed through Convert.assembleRecordType. Reset returns all four keys as
 * empty strings. Both finish the activity, so the caller receives the filter through its activity
 * result.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.widget.TitleView

class AssembleRecordScreen :
    BaseActivity<NullViewModel>() , View.OnClickListener{
    /**
     * Copies of the four intent extras read in initData; getStringExtra gives null for any key the
     * caller did not pass, and these fields are only used to fill the views.
     */
    private var deviceId: String? = ""
    private var operationType: String? = ""
    private var startTime: String? = ""
    private var endTime: String? = ""

    override fun initView() {
        findViewById<TextView>(R.id.order_time_tv).text = "操作时间"
    }

    override fun initData() {
        deviceId = intent.getStringExtra("deviceId")
        operationType = intent.getStringExtra("operationType")
        startTime = intent.getStringExtra("startTime")
        endTime = intent.getStringExtra("endTime")

        // The incoming type goes through Convert.assembleRecordType for display, and confirm runs
        // the displayed text through the same function, so the returned type comes from the label
        // rather than from operationType.
        findViewById<TextView>(R.id.in_store_name).text =
            Convert.assembleRecordType(operationType)
        findViewById<EditText>(R.id.in_device_num).setText(deviceId)
        findViewById<TextView>(R.id.in_order_create_starttime).text = startTime
        findViewById<TextView>(R.id.in_order_create_endtime).text = endTime
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        // The whole operation-type row opens the picker, not just its text view.
        findViewById<ConstraintLayout>(R.id.screen_edit_ll).setOnClickListener(this)

        findViewById<TextView>(R.id.in_order_create_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_order_create_endtime).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
      return R.layout.screen_assemble_record
    }

    override fun onClick(p0: View?) {
        // The keyboard is hidden before any click is handled, so it does not stay over a picker or
        // linger after finish.
        SoftKeyboardUtil.hideSoftKeyboard(this)
        when (p0?.id) {
            R.id.screen_edit_ll -> {
                val list: MutableList<String> = ArrayList()
                list.add("绑定")
                list.add("解绑")
                list.add("变更")
                // The picker writes the chosen label into in_store_name, which confirm reads back
                // later.
                SinglePickerDialog.getInceteance().initPicker(list, "操作类型", findViewById<TextView>(R.id.in_store_name),this)
            }
            R.id.screen_sure -> {
                val intentG = Intent()
                intentG.putExtra("deviceId", findViewById<EditText>(R.id.in_device_num).text.toString())
                // Values are read from the views at confirm time, so edits and picker choices made
                // here replace the values that were passed in.
                intentG.putExtra("operationType", Convert.assembleRecordType(findViewById<TextView>(R.id.in_store_name).text.toString()))
                intentG.putExtra("startTime", findViewById<TextView>(R.id.in_order_create_starttime).text.toString())
                intentG.putExtra("endTime", findViewById<TextView>(R.id.in_order_create_endtime).text.toString())
                setResult(Activity.RESULT_OK, intentG)
                finish()
            }
            R.id.screen_reset -> {
                val intentG = Intent()
                // Reset does not clear the views; it returns empty strings for every key and
                // closes, leaving the caller to drop its filter.
                intentG.putExtra("deviceId", "")
                intentG.putExtra("operationType", "")
                intentG.putExtra("startTime", "")
                intentG.putExtra("endTime", "")
                setResult(Activity.RESULT_OK, intentG)
                finish()
            }
            R.id.in_order_create_starttime -> {
                // The time picker is given the TextView it fills, and confirm returns that text
                // unchanged.
                TimePickerDialog.getInceteance()
                    .initDataPicker(this,findViewById<TextView>(R.id.in_order_create_starttime))
            }

            R.id.in_order_create_endtime -> {
                TimePickerDialog.getInceteance()
                    .initDataPicker(this,findViewById<TextView>(R.id.in_order_create_endtime))
            }
        }
    }

}
