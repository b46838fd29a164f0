/*
 * Collects a forced-end request for one order and reports success to the screen that started it.
 * initView copies orderId, orderType and rentTime from the intent into the view model, and
 * initData shows the order id and rent time. The end_time view is handed to a time picker, and the
 * next button sends the typed reason and that view's text to orderEnd. Any emission of
 * orderEndCode shows a toast, sets RESULT_OK and finishes, which makes OrderDetailActivity reload.
 */
package com.obrador.business.ui.order.activity

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.obrador.business.R
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.ui.order.viewmodel.OrderEndViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

public class OrderEndActivity : BaseActivity<OrderEndViewModel>() {
    override fun initView() {
        // Missing extras become the text "null"; orderId and orderType go into value holders,
        // while rentTime is a plain string.
        mViewModel.orderId.value = intent.getStringExtra("orderId").toString()
        mViewModel.orderType.value = intent.getStringExtra("orderType").toString()
        mViewModel.rentTime = "${intent.getStringExtra("rentTime")}"

        // The label is set in code here rather than taken from the layout.
        findViewById<Button>(R.id.next).text = "强制结束"
    }

    override fun createObserver() {
        super.createObserver()
        // The emitted string is ignored, and any emission is treated as success.
        mViewModel.orderEndCode.observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                ToastUtil.showShortToastCenter(this@OrderEndActivity, "强制结束申请成功")
                setResult(Activity.RESULT_OK)
                finish()
            }

        })


    }

    override fun initData() {
        // This displays the values that initView copied from the intent.
        findViewById<TextView>(R.id.orderId).text = mViewModel.orderId.value
        findViewById<TextView>(R.id.rent_time).text = mViewModel.rentTime
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleview))
        findViewById<TextView>(R.id.end_time).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                TimePickerDialog.getInceteance().initAllTimePicker(
                    this@OrderEndActivity,
                    findViewById<TextView>(R.id.end_time)
                )
            }
        })
        findViewById<Button>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both texts are passed as typed, with no check here for an empty reason or an
                // unpicked time.
                mViewModel.orderEnd(
                    findViewById<EditText>(R.id.end_reason).text.toString(),
                    findViewById<TextView>(R.id.end_time).text.toString()
                )
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_end
    }

}
