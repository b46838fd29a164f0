/*
 * Lets the user request a refund for one order by entering an amount and a reason. initView stores
 * orderId and orderType from the intent in OrderRefundViewModel, initData loads the order's
 * amounts, and the orderRefundBean observer shows them as yuan. The next button sends the typed
 * amount and reason through refund. The refundCode result then either opens OrderInputDialog, so a
 * trade number can be added through addTradeNo, or reports success, returns RESULT_OK and closes.
 * While the amount is typed, onTextChanged keeps it in a money format.
 */
package com.obrador.business.ui.order.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityOrderRefundBinding
import com.obrador.business.dialog.OrderInputDialog
import com.obrador.business.ui.order.viewmodel.OrderRefundViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.OrderRefundBeanX

class OrderRefundActivity : BaseBindingActivity<OrderRefundViewModel, ActivityOrderRefundBinding>(),
    TextWatcher {
    var editDialog: OrderInputDialog? = null
    override fun initView() {
        // Held in the view model's LiveData so the later refund and trade number requests can read
        // them.
        mViewModel.orderId.value = intent.getStringExtra("orderId").toString()
        mViewModel.orderType.value = intent.getStringExtra("orderType").toString()
        findViewById<Button>(R.id.next).text = "确认申请"
        findViewById<TextView>(R.id.orderId).text = mViewModel.orderId.value
        mBinding.viewmodel = mViewModel

    }

    override fun getLayoutId(): Int = R.layout.activity_order_refund

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderRefundBean.observe(this, object : Observer<OrderRefundBeanX> {
            override fun onChanged(t: OrderRefundBeanX?) {
                // All three amounts come from the same bean and go through Convert.doubleToYuan.
                findViewById<TextView>(R.id.order_money).text = Convert.doubleToYuan(t!!.realMoney)
                findViewById<TextView>(R.id.refundMoney).text =
                    Convert.doubleToYuan(t!!.refundMoney)
                findViewById<TextView>(R.id.usableMoney).text =
                    Convert.doubleToYuan(t!!.usableMoney)

            }


        })
        mViewModel.refundCode.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                // this code asks the user to supply the trade number
                if (t.equals("555555")) {
                    // A new dialog is built each time this code arrives. Its confirmed text goes
                    // to addTradeNo, and the outcome is reported by the orderInputCode observer
                    // below.
                    editDialog = OrderInputDialog(this@OrderRefundActivity)
                    editDialog?.show()
                    editDialog?.setConfirm(object : OrderInputDialog.OnConfirmListener {
                        override fun onConfirm(trimNum: String?) {
                            mViewModel.addTradeNo(trimNum!!)
                        }

                    })
                } else {
                    // Any other refundCode counts as success. RESULT_OK makes
                    // OrderLineDetailActivity reload its details, and then this screen closes.
                    ToastUtil.showShortToastCenter(this@OrderRefundActivity, "退款申请成功")
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })



        mViewModel.orderInputCode.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                // Only shows a toast; this screen stays open after the trade number is added.
                ToastUtil.showShortToastCenter(this@OrderRefundActivity, "交易单号补充成功")
            }
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleview))
        findViewById<Button>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The amount is sent exactly as the field shows it, already shaped by
                // onTextChanged.
                mViewModel.refund(
                    findViewById<EditText>(R.id.refund_money).text.toString(),
                    findViewById<EditText>(R.id.refund_reason).text.toString()
                )
            }
        })
        findViewById<EditText>(R.id.refund_money).addTextChangedListener(this)

    }

    /**
     * Each setText below fires this watcher again with the new text, which then passes the checks
     * without further change.
     */
    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty input, for example after everything is deleted, needs no correction.
        if (TextUtils.isEmpty(input.toString())) {
            return
        }
        // keep at most two decimal places
        if (input.toString().contains(".")) {
            // Counts the digits after the point. For "12.345" that is 6 - 1 - 2 = 3, so the text
            // is cut at index 2 + 2 + 1 = 5, giving "12.34" with the cursor at its end.
            if (input.toString().length - 1 - input.toString().indexOf(".") > 2) {
                var realString = input.toString()
                    .subSequence(0, input.toString().indexOf(".") + 2 + 1)
                findViewById<EditText>(R.id.refund_money).setText(realString)
                findViewById<EditText>(R.id.refund_money).setSelection(realString.length)
            }
        }
        // A leading zero may only be followed by a point. For example, "05" becomes "0" with the
        // cursor after it, and the return skips the checks below.
        if (input.toString().startsWith("0")) {
            if (input.toString().trim().length > 1) {
                if (input.toString().substring(1, 2) != ".") {
                    findViewById<EditText>(R.id.refund_money).setText(
                        input.toString().subSequence(0, 1)
                    )
                    findViewById<EditText>(R.id.refund_money).setSelection(1)
                    return
                } else {
                    // Four characters, such as "0.00", mean two decimals are typed. A value below
                    // 0.01 is raised to "0.01" with the cursor at the end, while "0.05" stays as
                    // typed.
                    if (input.toString().length == 4) {
                        if (input.toString().toDouble() < 0.01) {
                            ToastUtil.showShortToastCenter(this, "最小为0.01")
                            findViewById<EditText>(R.id.refund_money).setText("0.01")
                            findViewById<EditText>(R.id.refund_money).setSelection(
                                findViewById<EditText>(R.id.refund_money).text.toString().trim().length
                            )
                        }
                    }
                }
            }
        }

    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
