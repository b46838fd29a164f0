/*
 * Filter screen for the bill list. It reuses the order-list filter layout and hides every row
 * except order id and order type. It shows the order id and type passed in, and lets the user pick
 * a type from two fixed labels. Confirm returns the current values as an OK result, with the type
 * text mapped through Convert.billState. Reset returns empty strings.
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
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.widget.TitleView

class BillScreen :
    BaseActivity<NullViewModel>() , View.OnClickListener{

    override fun initView() {
        // The shared screen_order_list layout carries store, device, activity, refund and time
        // rows that this screen does not use, so they are set to GONE and take no space.
        findViewById<ConstraintLayout>(R.id.screen_store_ll).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.in_device_num_cl).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.screen_active_order_ll).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.screen_refund_ll).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.order_time_ll).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.screen_order_pay_time_ll).visibility = View.GONE

    }

    override fun initData() {
        findViewById<EditText>(R.id.in_order_id).setText(intent.getStringExtra("orderId").toString())
        // Convert.billState turns the incoming type into the label shown here, and confirm applies
        // the same function to that label before returning it.
        findViewById<TextView>(R.id.in_order_type).text = Convert.billState(intent.getStringExtra("type").toString())
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<ConstraintLayout>(R.id.screen_order_type_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.screen_order_list
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.screen_order_type_ll -> {
                val list: MutableList<String> = ArrayList()
                list.add("收入")
                list.add("退款")
                // The chosen label is written into in_order_type, which is what confirm reads.
                SinglePickerDialog.getInceteance().initPicker(
                    list,
                    "订单类型",
                    findViewById<TextView>(R.id.in_order_type),
                    this
                )
            }
            // Confirm returns whatever is on screen, including an empty order id, with RESULT_OK
            // and closes.
            R.id.screen_sure -> {
                val intentG = Intent()
                intentG.putExtra("orderId",findViewById<EditText>(R.id.in_order_id).text.toString())
                intentG.putExtra("type", Convert.billState(findViewById<TextView>(R.id.in_order_type).text.toString()))
                setResult(Activity.RESULT_OK, intentG)
                finish()
            }
            // Reset leaves the views as they are and returns empty strings, so the caller clears
            // its filter.
            R.id.screen_reset -> {
                val intentG = Intent()
                intentG.putExtra("orderId","")
                intentG.putExtra("type", "")
                intentG.putExtra("payStartTime", "")
                intentG.putExtra("payEndTime", "")
                setResult(Activity.RESULT_OK, intentG)
                finish()
            }
        }
    }

}
