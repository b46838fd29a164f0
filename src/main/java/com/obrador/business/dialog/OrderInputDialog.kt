/*
 * Collects a trade number in the shared dialog_refuse layout, with its own title and hint and the
 * dialog_length view hidden. On confirm it trims the input and shows a centred toast if nothing is
 * left. Otherwise it passes the input to the listener and then closes the dialog.
 */
package com.obrador.business.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obrador.business.R
import com.obrador.lib_base.utils.ToastUtil

/**
 * 退款需补充交易单号时的输入框：输入不为空时交给 OnConfirmListener 并关闭
 */
class OrderInputDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    /**
     * This is null until setConfirm is called. Without it, a valid entry just closes the dialog.
     */
    private var confirmListener: OnConfirmListener? = null

    fun setConfirm(confirmListener: OnConfirmListener) {
        this.confirmListener = confirmListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_refuse)
        val lp = window?.attributes
        lp?.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window?.attributes = lp
        findViewById<TextView>(R.id.dialog_title)?.text = "交易单号"
        // The !! means the layout must hold dialog_message, or onCreate throws.
        val message = findViewById<EditText>(R.id.dialog_message)!!
        findViewById<View>(R.id.dialog_length)?.visibility = View.GONE
        message.hint = "请输入交易单号"
        findViewById<TextView>(R.id.confirm_btn)?.setOnClickListener {
            val tradeNo = message.text.toString().trim()
            // Blank input such as "   " trims to empty, so the toast shows and the dialog stays
            // open.
            if (tradeNo.isEmpty()) {
                ToastUtil.showShortToastCenter(context, "请输入交易单号")
            } else {
                // The parameter is nullable in the interface, but this call only ever passes a
                // non-empty string.
                confirmListener?.onConfirm(tradeNo)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.cancle_btn)?.setOnClickListener { dismiss() }
    }

    interface OnConfirmListener {
        fun onConfirm(trimNum: String?)
    }
}
