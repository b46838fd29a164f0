/*
 * A filter screen for an agent name and a single date. Both are prefilled from the "agentName" and
 * "today" extras and handed back under the same keys on confirm. Confirm refuses dates that fail a
 * check against yesterday; it shows a toast and keeps the screen open. Reset returns empty values
 * and also adds an "agentId" key that confirm never sets.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.obrador.business.R
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.DateConvertUtils
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class ConditionScreen : BaseActivity<NullViewModel>(), View.OnClickListener {

    /**
     * One intent is kept for the life of the screen. Each branch that fills it ends in finish, so
     * only one branch's extras go out.
     */
    private val resultIntent: Intent = Intent()
    private var agentName: String?=""
    private var today: String?=""

    override fun getLayoutId(): Int = R.layout.screen_condition_list

    override fun initData() {

    }

    override fun initView() {
        agentName = intent.getStringExtra("agentName")
        // Null and empty both become an empty string, so the date field starts blank when no date
        // is passed.
        today = if (intent.getStringExtra("today").isNullOrEmpty()) {
            ""
        } else {
            intent.getStringExtra("today")
        }

        findViewById<TextView>(R.id.in_today).text = today
        findViewById<EditText>(R.id.agent_name).setText(agentName)


    }

    override fun initListener() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        back(titleView)

        findViewById<TextView>(R.id.in_today).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.in_today -> {
                // The keyboard is hidden first so it does not stay over the date picker while the
                // agent name field has focus.
                SoftKeyboardUtil.hideSoftKeyboard(this)
                TimePickerDialog.getInceteance()
                        .initDataPicker(this, findViewById<TextView>(R.id.in_today))
            }
            R.id.screen_sure -> {
                // The picked date is compared with getOldDate(-1) using the pattern yyyy-MM-dd. A
                // result of 1 or more blocks the return.
                if (DateConvertUtils.dateDiff(DateConvertUtils.getOldDate(-1), findViewById<TextView>(R.id.in_today).text.toString(), "yyyy-MM-dd") >= 1) {
                    ToastUtil.showLongToastCenter(this, "请选择昨天或更早的日期")

                } else {
                    resultIntent.putExtra("agentName", findViewById<EditText>(R.id.agent_name).text.toString())

                    resultIntent.putExtra("today", findViewById<TextView>(R.id.in_today).text.toString())

                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }

            R.id.screen_reset -> {
                resultIntent.putExtra("agentName", "")
                resultIntent.putExtra("agentId", "")
                resultIntent.putExtra("today", "")
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

}
