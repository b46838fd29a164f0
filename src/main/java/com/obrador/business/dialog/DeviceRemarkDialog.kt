/*
 * Edits a device remark using the shared dialog_refuse layout. It retitles the layout, hides its
 * dialog_length view and sets a hint. On confirm it passes the trimmed text to the listener and
 * leaves the dialog open. Cancel only dismisses the dialog.
 */
package com.obrador.business.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obrador.business.R

/**
 * 设备备注：预填当前备注，确认把输入交给 OnConfirmListener；保存成功后由调用方关闭
 */
class DeviceRemarkDialog(context: Context, private val remark: String?) : Dialog(context, R.style.DialogTheme) {

    /**
     * This is null until setConfirm is called. A confirm tap before that does nothing.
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
        findViewById<TextView>(R.id.dialog_title)?.text = "设备备注"
        // The !! means the layout must hold dialog_message, or onCreate throws.
        val message = findViewById<EditText>(R.id.dialog_message)!!
        findViewById<View>(R.id.dialog_length)?.visibility = View.GONE
        message.hint = "请输入备注"
        // A null remark leaves the field empty.
        message.setText(remark)
        findViewById<TextView>(R.id.confirm_btn)?.setOnClickListener {
            // The text is trimmed, so "  ok " arrives as "ok". Blank input arrives as an empty
            // string.
            confirmListener?.onConfirm(message.text.toString().trim())
        }
        findViewById<TextView>(R.id.cancle_btn)?.setOnClickListener { dismiss() }
    }

    interface OnConfirmListener {
        fun onConfirm(remark: String)
    }
}
