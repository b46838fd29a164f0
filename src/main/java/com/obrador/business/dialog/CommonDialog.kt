/*
 * CommonDialog is a two-button confirm dialog built on Dialog. Every secondary constructor funnels
 * its listener form into the primary one's two lambdas, sure and cancel, plus a width. onCreate
 * inflates dialog_common, sizes the window, and fills the title, message and button texts. Each
 * button dismisses the dialog before running its lambda.
 */
package com.obrador.business.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obrador.business.R

/**
 * 通用确认弹框：标题、内容、确认与取消两个按钮
 * width 为弹框宽度（px），0 时为屏幕宽度的 80%
 */
open class CommonDialog(
    context: Context?,
    private val title: String?,
    private val msg: String?,
    private val okText: String?,
    private val cancelText: String?,
    private val width: Int,
    private val sure: () -> Unit,
    private val cancel: () -> Unit
) : Dialog(context!!, R.style.DialogTheme) {

    /**
     * This form passes width 0 and an empty cancel lambda, so the cancel button only closes the
     * dialog.
     */
    constructor(context: Context?, title: String?, msg: String?, okText: String?, cancelText: String?, listener: DialogClickListener) :
            this(context, title, msg, okText, cancelText, 0, { listener.onDialogClick() }, {})

    constructor(context: Context?, title: String?, msg: String?, okText: String?, cancelText: String?,
                sure: () -> Unit, cancel: () -> Unit) :
            this(context, title, msg, okText, cancelText, 0, sure, cancel)

    /**
     * The listener is wrapped in a lambda so that the primary constructor handles both listener
     * forms.
     */
    constructor(context: Context?, title: String?, msg: String?, okText: String?, cancelText: String?, width: Int,
                listener: DialogClickListener, cancel: () -> Unit) :
            this(context, title, msg, okText, cancelText, width, { listener.onDialogClick() }, cancel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        val lp = window?.attributes
        // Example: on a 1080 px wide screen, width 0 gives 864 px. A negative width falls back the
        // same way.
        lp?.width = if (width > 0) width else (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        window?.attributes = lp
        // The !! means dialog_common must contain common_title, or onCreate throws. The other
        // views are looked up with ?. and skipped if absent.
        val titleView = findViewById<TextView>(R.id.common_title)!!
        titleView.text = title
        // A null or empty title hides the view instead of showing an empty line.
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.common_msg)?.text = msg
        findViewById<TextView>(R.id.common_ok)?.apply {
            text = okText
            setOnClickListener {
                // dismiss comes before sure(), so the dialog is already closing when the callback
                // runs, even if the callback throws.
                dismiss()
                sure()
            }
        }
        findViewById<TextView>(R.id.common_cancel)?.apply {
            text = cancelText
            setOnClickListener {
                dismiss()
                cancel.invoke()
            }
        }
    }

    /**
     * As a fun interface, it lets callers pass a lambda where a DialogClickListener is expected.
     */
    fun interface DialogClickListener {
        fun onDialogClick()
    }
}
