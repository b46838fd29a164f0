/*
 * A password-entry dialog on dialog_password. It checks two fields on submit and shows a centred
 * toast for the first rule that fails. Only a password that passes every check reaches the
 * listener. Neither the back key nor a tap outside closes it.
 */
package com.obrador.business.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.obrador.business.R
import com.obrador.lib_base.utils.ToastUtil

/**
 * 首次登录设置密码弹框：两次输入一致（6-12 位）后交给 OnPasswordListener
 * 不能取消，设置成功后由调用方关闭
 */
class PasswordDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    /**
     * This is null until setOnPasswordListener is called. A valid submit before that does nothing.
     */
    private var listener: OnPasswordListener? = null

    fun setOnPasswordListener(listener: OnPasswordListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_password)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp = window?.attributes
        lp?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        window?.attributes = lp
        val password = findViewById<EditText>(R.id.password_new)!!
        val confirm = findViewById<EditText>(R.id.password_confirm)!!
        findViewById<TextView>(R.id.password_submit)?.setOnClickListener {
            val pass = password.text.toString()
            // The checks run in order and stop at the first failure. Example: "abc" gets the
            // length toast; "abcdef" with confirm "abcdeg" gets the mismatch toast; "abcdef" twice
            // reaches the listener.
            when {
                pass.isEmpty() -> ToastUtil.showShortToastCenter(context, "请输入新密码")
                // The length is measured on the raw text with no trim, so spaces count toward the
                // 6 to 12 limit.
                pass.length < 6 || pass.length > 12 -> ToastUtil.showShortToastCenter(context, "密码长度为6-12位")
                confirm.text.toString().isEmpty() -> ToastUtil.showShortToastCenter(context, "请输入确认密码")
                // The comparison is exact and case-sensitive, with no trimming on either side.
                pass != confirm.text.toString() -> ToastUtil.showShortToastCenter(context, "请保持两次密码输入一致")
                else -> listener?.onsetPassword(pass)
            }
        }
    }

    interface OnPasswordListener {
        fun onsetPassword(password: String)
    }
}
