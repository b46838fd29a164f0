/*
 * Lets the user filter one order list by order id and by creation-time and payment-time ranges,
 * keeping the filter in ActivityOrderScreenManager under the key from the orderType extra.
 * initView hides the layout's other sections and refills the visible fields from the entry stored
 * for that key. Each time field opens a TimePickerDialog picker. Confirm builds an
 * ActiveOrderScreenBean from the fields and stores it under the key, and reset clears that key.
 * Both return RESULT_OK with an intent that carries no extras, so the chosen filter reaches the
 * caller only through the manager.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrador.business.R
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.ui.active.viewmodel.ActivityOrderScreenManager
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel

class ActiveOrderScreen:BaseActivity<NullViewModel>(), View.OnClickListener {
    /**
     * Sent back without extras on both confirm and reset.
     */
    private val resultIntent = Intent()
    /**
     * Key into the manager's screenMap. The value "2" is overwritten in initView before any read
     * or write uses it.
     */
    var orderType = "2"
    override fun getLayoutId(): Int {
        return R.layout.screen_order_list
    }

    override fun initData() {

    }

    override fun initView() {
        // The layout holds more filter sections than this screen uses, so every one except the
        // order id and time fields is hidden.
        findViewById<ConstraintLayout>(R.id.screen_order_type_ll).visibility  = View.GONE
        findViewById<ConstraintLayout>(R.id.screen_store_ll).visibility  = View.GONE
        findViewById<ConstraintLayout>(R.id.in_device_num_cl).visibility  = View.GONE
        findViewById<ConstraintLayout>(R.id.screen_active_order_ll).visibility  = View.GONE
        findViewById<ConstraintLayout>(R.id.screen_refund_ll).visibility  = View.GONE
        findViewById<ConstraintLayout>(R.id.screen_paynum_ll).visibility  = View.GONE
        findViewById<ConstraintLayout>(R.id.screen_customer_ll).visibility  = View.GONE//商户
        findViewById<ConstraintLayout>(R.id.screen_order_refund_time_ll).visibility  = View.GONE
        findViewById<ConstraintLayout>(R.id.screen_order_state_ll).visibility  = View.GONE
        // If the extra is absent, toString() on null gives the text "null", and that text then
        // becomes the key for both reading and storing the filter.
        orderType = intent.getStringExtra("orderType").toString()

        // When the key has no entry, each ?. chain yields null and the field is left blank. Both
        // id fields are filled from the stored orderId.
        findViewById<EditText>(R.id.in_pay_id).setText(ActivityOrderScreenManager.getInstance().screenMap.value?.get(orderType)?.orderId)
        findViewById<EditText>(R.id.in_order_id).setText(ActivityOrderScreenManager.getInstance().screenMap.value?.get(orderType)?.orderId)

        findViewById<TextView>(R.id.in_order_create_starttime).text = ActivityOrderScreenManager.getInstance().screenMap.value?.get(orderType)?.createTimeStart
        findViewById<TextView>(R.id.in_order_create_endtime).text = ActivityOrderScreenManager.getInstance().screenMap.value?.get(orderType)?.createTimeEnd

        findViewById<TextView>(R.id.in_order_pay_starttime).text = ActivityOrderScreenManager.getInstance().screenMap.value?.get(orderType)?.payTimeStart
        findViewById<TextView>(R.id.in_order_pay_endtime).text = ActivityOrderScreenManager.getInstance().screenMap.value?.get(orderType)?.payTimeEnd
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        // All four time fields share onClick below, which tells them apart by view id.
        findViewById<TextView>(R.id.in_order_create_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_order_create_endtime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_order_pay_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_order_pay_endtime).setOnClickListener(this)

        findViewById<TextView>(R.id.screen_sure).setOnClickListener {
            // The fields are read as displayed, so a time that was never picked is stored as
            // whatever text the field holds, possibly an empty string.
            val orderId = findViewById<EditText>(R.id.in_order_id).text.toString()
            val createTimeStart = findViewById<TextView>(R.id.in_order_create_starttime).text.toString()
            val createTimeEnd = findViewById<TextView>(R.id.in_order_create_endtime).text.toString()
            val payTimeStart = findViewById<TextView>(R.id.in_order_pay_starttime).text.toString()
            val payTimeEnd = findViewById<TextView>(R.id.in_order_pay_endtime).text.toString()
            val activeOrderScreenBean = ActivityOrderScreenManager.ActiveOrderScreenBean(orderId,createTimeStart,createTimeEnd,payTimeStart,payTimeEnd)
            // Stored under the same orderType key that initView read from, so reopening this
            // screen shows this filter again.
            ActivityOrderScreenManager.getInstance().setScreenMap(orderType,activeOrderScreenBean)
            setResult(RESULT_OK,resultIntent)
            finish()
        }
        findViewById<TextView>(R.id.screen_reset).setOnClickListener {
            // Reset also returns RESULT_OK, so a caller that checks only the result code treats
            // confirm and reset alike.
            ActivityOrderScreenManager.getInstance().clearScreenMap(orderType)
            setResult(RESULT_OK,resultIntent)
            finish()
        }
    }

    override fun onClick(p0: View?) {
        // A null view matches no branch, so the click is ignored.
        when(p0?.id){
            R.id.in_order_create_starttime->{
                TimePickerDialog.getInceteance().initDataPicker(this@ActiveOrderScreen,findViewById(R.id.in_order_create_starttime))
            }
            R.id.in_order_create_endtime->{
                TimePickerDialog.getInceteance().initDataPicker(this@ActiveOrderScreen,findViewById(R.id.in_order_create_endtime))
            }
            R.id.in_order_pay_starttime->{
                TimePickerDialog.getInceteance().initDataPicker(this@ActiveOrderScreen,findViewById(R.id.in_order_pay_starttime))
            }
            R.id.in_order_pay_endtime->{
                TimePickerDialog.getInceteance().initDataPicker(this@ActiveOrderScreen,findViewById(R.id.in_order_pay_endtime))
            }
        }
    }
}
