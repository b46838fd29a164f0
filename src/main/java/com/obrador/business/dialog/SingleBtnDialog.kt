/*
 * Shows a one-button notice using dialog_common. It fixes the title and message text and hides the
 * cancel button. The OK button dismisses the dialog and then runs the optional callback.
 */
package com.obrador.business.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obrador.business.R

/**
 * 只有一个确认按钮的提示框（保存成功）
 */
class SingleBtnDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    /**
     * This is optional. If setConfirm is never called, OK only closes the dialog.
     */
    private var confirm: (() -> Unit)? = null

    fun setConfirm(confirm: () -> Unit) {
        this.confirm = confirm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        val lp = window?.attributes
        // The width is 80% of the screen, so a 1080 px wide screen gives 864 px.
        lp?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        window?.attributes = lp
        findViewById<TextView>(R.id.common_title)?.text = "提示"
        findViewById<TextView>(R.id.common_msg)?.text = "保存成功"
        findViewById<View>(R.id.common_cancel)?.visibility = View.GONE
        findViewById<TextView>(R.id.common_ok)?.apply {
            text = "确定"
            setOnClickListener {
                dismiss()
                confirm?.invoke()
            }
        }
    }
}
