/*
 * Collects a filter for an application list and returns it as an activity result, without
 * prefilling anything from the caller. Only the two date rows, confirm and reset respond to
 * clicks. The order id and type are read straight from their views when confirming. Reset returns
 * RESULT_OK with empty values, so the caller clears its filter through the same path it uses to
 * apply one.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.widget.TitleView

class FractionApplyScreen : BaseActivity<NullViewModel>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.screen_fraction_apply_list

    /**
     * Nothing is prefilled, so each opening starts from the layout's defaults rather than the
     * caller's current filter.
     */
    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TextView>(R.id.in_apply_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_apply_endtime).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.in_apply_starttime->{//申请开始时间
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById(R.id.in_apply_starttime))
            }
            R.id.in_apply_endtime->{//申请结束时间
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById(R.id.in_apply_endtime))
            }
            R.id.screen_sure->{//确定
                val intent = Intent()
                intent.putExtra("orderId", findViewById<EditText>(R.id.in_order_id).text.toString())
                // The shown order-type text goes through Convert.billState. No listener is
                // attached to in_order_type here, so the clicks handled on this screen never
                // change that text.
                intent.putExtra("type", Convert.billState(findViewById<TextView>(R.id.in_order_type).text.toString()))
                intent.putExtra("payStartTime", findViewById<TextView>(R.id.in_apply_starttime).text.toString())
                intent.putExtra("payEndTime", findViewById<TextView>(R.id.in_apply_endtime).text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.screen_reset->{//重置
                val intent = Intent()
                // Sends the same four keys as confirm, each empty and still with RESULT_OK, so a
                // reset arrives like an applied filter.
                intent.putExtra("orderId", "")
                intent.putExtra("type", "")
                intent.putExtra("payStartTime", "")
                intent.putExtra("payEndTime", "")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
