/*
 * A filter screen for cash-out records. It shows a type, a review state and an application start
 * and end time, all taken from intent extras, and lets the user change them with single-choice and
 * date pickers. It then returns the four values to the caller under the same extra keys. Type and
 * state pass through Convert both on entry, from the extras, and on confirm, from the labels on
 * screen. A text watcher on the type field sets whether the state row is visible, and confirm
 * checks that visibility to decide whether to send a state.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.widget.TitleView

/**
 * The activity is its own click listener for the two picker rows, both date fields and both
 * buttons. It is the text watcher for the type field only, and the two empty watcher callbacks
 * exist just to satisfy the interface.
 */
class CashOutScreen : BaseActivity<NullViewModel>(), View.OnClickListener, TextWatcher {

    override fun getLayoutId(): Int = R.layout.screen_cash_record

    override fun initView() {
        val timeTv = findViewById<TextView>(R.id.order_time_tv)
        timeTv.text = "时间段"
    }

    override fun initData() {
        val inCashType = findViewById<TextView>(R.id.in_cash_type)
        // If an extra is missing, toString on the null String? gives the text "null", and that
        // text is what reaches Convert or the time fields.
        inCashType.text = Convert.cashOutType(intent.getStringExtra("type").toString())
        val inCashState = findViewById<TextView>(R.id.in_cash_state)
        inCashState.text = Convert.cashOutState(intent.getStringExtra("state").toString())
        val inOrderCreateStartTime = findViewById<TextView>(R.id.in_order_create_starttime)
        inOrderCreateStartTime.text = intent.getStringExtra("applyStart").toString()
        val inOrderCreateEndTime = findViewById<TextView>(R.id.in_order_create_endtime)
        inOrderCreateEndTime.text = intent.getStringExtra("applyEnd").toString()
    }

    override fun initListener() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        back(titleView)
        findViewById<ConstraintLayout>(R.id.screen_cash_ll).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.screen_cash_type_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.in_order_create_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_order_create_endtime).setOnClickListener(this)

        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
        findViewById<TextView>(R.id.in_cash_type).addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The type TextView and this activity are handed to the picker. Any later change to
            // that field's text, whatever its source, runs through afterTextChanged below.
            R.id.screen_cash_type_ll -> {
                val list = ArrayList<String>()
                list.add("全部")
                list.add("调账")
                list.add("提现")
                SinglePickerDialog.getInceteance()
                        .initPicker(list, "类型", findViewById<TextView>(R.id.in_cash_type), this)

            }
            // These five states can only be picked while the row is visible, and afterTextChanged
            // controls that.
            R.id.screen_cash_ll -> {
                val list = ArrayList<String>()
                list.add("待审核")
                list.add("待放款")
                list.add("已放款")
                list.add("放款失败")
                list.add("已拒绝")
                SinglePickerDialog.getInceteance()
                        .initPicker(list, "审核状态", findViewById<TextView>(R.id.in_cash_state), this)

            }

            R.id.in_order_create_starttime -> {
                TimePickerDialog.getInceteance()
                        .initDataPicker(this, findViewById<TextView>(R.id.in_order_create_starttime))
            }

            R.id.in_order_create_endtime -> {
                TimePickerDialog.getInceteance()
                        .initDataPicker(this, findViewById<TextView>(R.id.in_order_create_endtime))
            }

            // 确定
            R.id.screen_sure -> {
                val resultIntent = Intent()
                // This reads the label shown now, not the incoming extra, so a value the user
                // never touched still goes back through Convert.
                resultIntent.putExtra("type", Convert.cashOutType(findViewById<TextView>(R.id.in_cash_type).text.toString()))
                // Visibility is the only link to the type here. While the row is GONE, state goes
                // out as an empty string, whatever label the state field still holds.
                resultIntent.putExtra("state", if (findViewById<ConstraintLayout>(R.id.screen_cash_ll).visibility == View.GONE) "" else Convert.cashOutState(findViewById<TextView>(R.id.in_cash_state).text.toString()))
                resultIntent.putExtra("applyStart", findViewById<TextView>(R.id.in_order_create_starttime).text.toString())
                resultIntent.putExtra("applyEnd", findViewById<TextView>(R.id.in_order_create_endtime).text.toString())

                // Confirm sends the current labels after conversion, with state left empty while
                // its row is hidden. Reset, below, sends raw empty strings without calling Convert.
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            // 重置
            R.id.screen_reset -> {

                // Reset uses the same four keys as confirm.
                val resultIntent = Intent()
                resultIntent.putExtra("type", "")
                resultIntent.putExtra("state", "")
                resultIntent.putExtra("applyStart", "")
                resultIntent.putExtra("applyEnd", "")

                setResult(RESULT_OK, resultIntent)
                finish()

            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    // the state row is hidden while the type is "调账"
    override fun afterTextChanged(s: Editable?) {
        // The whole text is compared exactly. Any other value, an empty field included, shows the
        // row again.
        if (s.toString() == "调账") {
            findViewById<ConstraintLayout>(R.id.screen_cash_ll).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.screen_cash_ll).visibility = View.VISIBLE
        }
    }
}
