/*
 * Shows a small fixed-size drop-down popup with two rows, and each row opens its own activity and
 * then closes the popup. showAsDropDowns shows the popup and dims the host Window to alpha 0.4.
 * The overridden dismiss restores alpha 1.0. Dimming only works while a host window is set; with a
 * null window the popup shows undimmed. setAlter shows or hides the msg view, the red dot.
 */
package com.obrador.business.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrador.business.R
import com.obrador.business.ui.vip.activity.VipApplyActivity
import com.obrador.business.ui.vip.activity.VipFreeActivity
import com.obrador.lib_base.utils.DensityUtil

class VipPopWindow(context: Context, window: Window) : PopupWindow() {
    private val ctx: Context = context
    private var window: Window? = window
    private var msg: View?

    init {

        // Sizes are given in dp and converted to pixels, so the popup keeps the same physical size
        // across screen densities.
        height = DensityUtil.dp2px(110F)
        width = DensityUtil.dp2px(124F)
        isOutsideTouchable = true
        // Together with outside touchability, this lets taps outside the popup close it.
        isFocusable = true
        val view: View = LayoutInflater.from(ctx).inflate(R.layout.popup_detail, null, false)
        contentView = view
        msg = view.findViewById(R.id.msg)
        var cl_message: ConstraintLayout = view.findViewById(R.id.message_cl)
        var cl_setting: ConstraintLayout = view.findViewById(R.id.setting_cl)
        cl_message.setOnClickListener {
            var intent = Intent(ctx, VipApplyActivity::class.java)
            ctx.startActivity(intent)
            // Dismissing here also goes through the override below, so the host window is undimmed
            // when the new activity opens.
            dismiss()
        }
        cl_setting.setOnClickListener {
            var intent = Intent(ctx, VipFreeActivity::class.java)
            ctx.startActivity(intent)
            dismiss()
        }

    }

    fun getMsg(): View? {
        return msg
    }

    /**
     * Replacing this view moves setAlter's red-dot toggling to the new view.
     */
    fun setMsg(msg: View?) {
        this.msg = msg
    }

    fun getWindow(): Window? {
        return window
    }

    fun setWindow(window: Window?) {
        this.window = window
    }

    /**
     * Calling the inherited showAsDropDown directly would show the popup without dimming the host
     * window.
     */
    fun showAsDropDowns(anchor: View?, x: Int, y: Int) {
        showAsDropDown(anchor, x, y)
        val lp: WindowManager.LayoutParams? = window?.getAttributes()
        lp?.alpha = 0.4F
        window?.setAttributes(lp)
    }

    /**
     * Undoes the dimming from showAsDropDowns whenever the popup is dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        val lp: WindowManager.LayoutParams? = window?.getAttributes()
        lp?.alpha = 1.0f
        window?.setAttributes(lp)
    }

    /**
     * 是否显示小红点
     * @param show 0 不显示 非0显示
     */
    fun setAlter(show: Int) {
        // Any non-zero value, for example 3 or -1, shows the dot.
        if (show != 0) {
            this.msg?.visibility = View.VISIBLE
        } else {
            this.msg?.visibility = View.GONE
        }
    }
}
