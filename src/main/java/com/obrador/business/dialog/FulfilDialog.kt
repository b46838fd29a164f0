/*
 * Shows a confirmation dialog built from a FulfilClickBean, sized to nearly the full screen width.
 * onCreate fills the layout in one of two ways. With no store name, it shows the agent name and
 * deploy status. Otherwise it shows the store name and hides the status row. Pressing confirm
 * notifies the sure listener and then closes the dialog.
 */
package com.obrador.business.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obrador.business.R
import com.obrador.lib_network.bean.FulfilClickBean

class FulfilDialog(context: Context, bean : FulfilClickBean) : Dialog(context),
        View.OnClickListener {

    private val mContext : Context = context
    private var surelistener: OnsureClickListener? = null
    private var fulfilClickBean : FulfilClickBean? = bean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fulfil)
        val dialogWindow = window
        val m = dialogWindow!!.windowManager
        val d = m.defaultDisplay // 获取屏幕宽、高
        val p = dialogWindow.attributes // 获取对话框当前的参数值
        val size = Point()
        d.getSize(size)
        // Width is 95% of the display width, so 1080 px gives 1026; the height stays as the layout
        // sets it.
        p.width = (size.x * 0.95).toInt() // 宽度
        dialogWindow.attributes = p

        findViewById<TextView>(R.id.confirm_btn)?.setOnClickListener(this)

        when {
            // An empty store name is treated like a null one, so both fall into the agent branch.
            fulfilClickBean?.storeName.isNullOrEmpty() -> {
                findViewById<TextView>(R.id.fulfil_name)?.apply {
                    text = "伙伴姓名："+fulfilClickBean?.agentName
                }
                findViewById<TextView>(R.id.fulfil_state)?.apply {
                    text = "部署状态："+fulfilClickBean?.isDeployStr
                    visibility = View.VISIBLE
                }
            }
            else -> {
                findViewById<TextView>(R.id.fulfil_name)?.apply {
                    text = "门店名称："+fulfilClickBean?.storeName
                }
                findViewById<TextView>(R.id.fulfil_state)?.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirm_btn -> {
                // The listener is called first and then the dialog is dismissed; with no listener
                // set, confirm still closes the dialog.
                surelistener?.onClick()
                this.dismiss()
            }
        }
    }

    fun setOnsureClickListener(listener: OnsureClickListener?) {
        this.surelistener = listener
    }

    interface OnsureClickListener {
        fun onClick()
    }

}
