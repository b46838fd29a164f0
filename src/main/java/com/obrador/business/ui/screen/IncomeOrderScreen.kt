/*
 * Filter screen for income orders: it reads a mode flag and a serialized map of current filter
 * values from the launching Intent, shows one of two field groups, and returns the edited filters
 * as Intent extras. initView reads the extras and hides the unused group, initData copies map
 * values into the fields, and initListener routes every clickable view to onClick. In onClick, the
 * picker branches write straight into their target views, while clear and confirm fill the shared
 * result Intent, call setResult and finish.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.util.ArrayMap
import android.view.View

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.event.SerializableMap
import kotlinx.android.synthetic.main.screen_income_order.*

class IncomeOrderScreen : BaseActivity<NullViewModel>(), View.OnClickListener {

    // A single Intent holds the result. Clear or confirm puts its extras here just before
    // setResult.
    private val resultIntent = Intent()

    // Mode flag from the caller. "0" hides the record group and "1" hides the detail group; any
    // other value leaves both groups visible.
    private var incomeState = "0"
    // Filter values keyed by field name. If the incoming map is null this stays an empty ArrayMap,
    // so every lookup in initData yields null.
    var map: Map<String, String> = ArrayMap<String, String>()
    var serializableMap: SerializableMap = SerializableMap

    override fun getLayoutId(): Int {
        return R.layout.screen_income_order
    }

    override fun initView() {
        // If the extra is missing, toString gives the text "null", which matches neither mode.
        incomeState = intent.getStringExtra("incomeState").toString()

        // The caller must pass a SerializableMap under "map"; otherwise this cast throws.
        serializableMap = intent.getSerializableExtra("map") as SerializableMap
        var mapS = serializableMap.map
        if (mapS != null) {
            // This cast is unchecked, so the values are taken to be strings without a check.
            map = mapS as Map<String, String>
        }
        if (incomeState == "0") {
            order_record_ll.visibility = View.GONE
        }
        if (incomeState == "1") {
            order_detail_ll.visibility = View.GONE
        }
    }

    override fun initData() {
        // Each field shows the value stored under its key. Order types are shown through
        // Convert.orderType and the refund flag through Convert.isState.
        in_order_id.setText(map["orderId"])
        in_order_type.text = Convert.orderType(map["orderType"])
        in_refund.text = Convert.isState(map["hasRefund"])
        in_order_pay_starttime.text = map["payDateStart"]
        in_order_pay_endtime.text = map["payDateEnd"]
        in_order_refund_starttime.text = map["refundDateStart"]
        in_order_refund_endtime.text = map["refundDateEnd"]
        in_order_create_starttime.text = map["createDateStart"]
        in_order_create_endtime.text = map["createDateEnd"]

        in_type.text = Convert.orderType(map["type"])
        in_start_time.text = map["startDate"]
        in_end_time.text = map["endDate"]
    }

    override fun initListener() {
        back(titleView)

        // Every view registered here is handled by onClick, which branches on the view id.
        screen_refund_ll.setOnClickListener(this)
        in_order_pay_starttime.setOnClickListener(this)
        in_order_pay_endtime.setOnClickListener(this)
        in_order_refund_starttime.setOnClickListener(this)
        in_order_refund_endtime.setOnClickListener(this)
        in_order_create_starttime.setOnClickListener(this)
        in_order_create_endtime.setOnClickListener(this)

        in_type.setOnClickListener(this)
        in_start_time.setOnClickListener(this)
        in_end_time.setOnClickListener(this)
        in_sort.setOnClickListener(this)
        in_sure.setOnClickListener(this)
        in_clean.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.screen_refund_ll -> {
                // The single-choice picker writes the chosen label into in_refund. Confirm later
                // passes that label through Convert.isState.
                val items: MutableList<String> = ArrayList()
                items.add("是")
                items.add("否")
                SinglePickerDialog.getInceteance().initPicker(items, "是否退款", in_refund, this)
            }

            R.id.in_sort -> {
                // The chosen item is written into in_type, the same view that the in_type row
                // displays.
                val items: MutableList<String> = ArrayList()
                items.add("充电宝")
                items.add("充电线")
                SinglePickerDialog.getInceteance().initPicker(items, "是否解绑", in_type, this)
            }

            // Each date picker is bound to the view it was opened from, so the picked date lands
            // in that same field.
            R.id.in_order_pay_starttime -> {
                TimePickerDialog.getInceteance().initDataPicker(this, in_order_pay_starttime)
            }
            R.id.in_order_pay_endtime -> {
                TimePickerDialog.getInceteance().initDataPicker(this, in_order_pay_endtime)
            }
            R.id.in_order_refund_starttime -> {
                TimePickerDialog.getInceteance().initDataPicker(this, in_order_refund_starttime)
            }
            R.id.in_order_refund_endtime -> {
                TimePickerDialog.getInceteance().initDataPicker(this, in_order_refund_endtime)
            }
            R.id.in_order_create_starttime -> {
                TimePickerDialog.getInceteance().initDataPicker(this, in_order_create_starttime)
            }
            R.id.in_order_create_endtime -> {
                TimePickerDialog.getInceteance().initDataPicker(this, in_order_create_endtime)
            }
            R.id.in_start_time -> TimePickerDialog.getInceteance().initDataPicker(this, in_start_time)
            R.id.in_end_time -> TimePickerDialog.getInceteance().initDataPicker(this, in_end_time)

            R.id.in_clean -> {
                // Clearing blanks only the keys of the visible group. In mode "1" that is type and
                // the two dates; in any other mode it is the nine order keys. RESULT_OK is still
                // returned, so the caller receives empty strings.
                if (incomeState == "1") {
                    resultIntent.putExtra("type", "")
                    resultIntent.putExtra("startDate", "")
                    resultIntent.putExtra("endDate", "")
                } else {
                    resultIntent.putExtra("orderId", "")
                    resultIntent.putExtra("orderType", "")
                    resultIntent.putExtra("hasRefund", "")
                    resultIntent.putExtra("payDateStart", "")
                    resultIntent.putExtra("payDateEnd", "")
                    resultIntent.putExtra("refundDateStart", "")
                    resultIntent.putExtra("refundDateEnd", "")
                    resultIntent.putExtra("createDateStart", "")
                    resultIntent.putExtra("createDateEnd", "")
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            R.id.in_sure -> {
                // Confirm writes the keys of both groups whatever the mode. Hidden fields
                // therefore pass back the values initData filled in.
                resultIntent.putExtra("orderId", in_order_id.text.toString())
                // The label shown in the view goes through Convert.orderType again before it is
                // returned, just as initData did on the way in.
                resultIntent.putExtra("orderType", Convert.orderType(in_order_type.text.toString()))
                resultIntent.putExtra("hasRefund", Convert.isState(in_refund.text.toString()))
                resultIntent.putExtra("payDateStart", in_order_pay_starttime.text)
                resultIntent.putExtra("payDateEnd", in_order_pay_endtime.text)
                resultIntent.putExtra("refundDateStart", in_order_refund_starttime.text)
                resultIntent.putExtra("refundDateEnd", in_order_refund_endtime.text)
                resultIntent.putExtra("createDateStart", in_order_create_starttime.text)
                resultIntent.putExtra("createDateEnd", in_order_create_endtime.text)

                // Type, start and end make up the record group's filters; they are returned
                // alongside the detail keys.
                resultIntent.putExtra("type", Convert.orderType(in_type.text.toString()))
                resultIntent.putExtra("startDate", in_start_time.text.toString())
                resultIntent.putExtra("endDate", in_end_time.text.toString())
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

}
