/*
 * A filter screen for college content that edits one slot of a shared filter store, chosen by the
 * "state" extra. On entry it fills the title and the release start and end fields from that slot
 * in CollegeScreenManager. Confirm writes a new CollegeScreenBean back to the same slot, and reset
 * clears the slot. The result intent carries no extras, so the chosen filter reaches the caller
 * only through the manager.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.obrador.business.R
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.ui.college.CollegeScreenManager
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.StatusBarUtil
import com.obrador.lib_network.bean.CollegeScreenBean

class CollegeScreen : BaseActivity<NullViewModel>() {


    /**
     * This is the slot key into the manager's map, defaulting to 0 when the extra is absent.
     * initData sets it, and confirm and reset both reuse it, so one screen instance only ever
     * reads and writes a single slot.
     */
    var state = 0
    override fun getLayoutId(): Int = R.layout.screen_college

    override fun initView() {
        StatusBarUtil.transparencyBar(this)
    }

    override fun initData() {
        state = intent.getIntExtra("state", 0)

        // If the map value or the slot is missing, the safe calls give null and the field shows no
        // text. The same holds for both time fields below.
        findViewById<EditText>(R.id.in_title).setText(CollegeScreenManager.getInstance().screenMap.value?.get(state)?.name)
        findViewById<TextView>(R.id.in_order_create_starttime).text = CollegeScreenManager.getInstance().screenMap.value?.get(state)?.releaseTimeStart
        findViewById<TextView>(R.id.in_order_create_endtime).text = CollegeScreenManager.getInstance().screenMap.value?.get(state)?.releaseTimeEnd
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.backs).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        findViewById<TextView>(R.id.in_order_create_starttime).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                TimePickerDialog.getInceteance()
                        .initDataPicker(this@CollegeScreen, findViewById<TextView>(R.id.in_order_create_starttime))
            }
        })

        findViewById<TextView>(R.id.in_order_create_endtime).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                TimePickerDialog.getInceteance()
                        .initDataPicker(this@CollegeScreen, findViewById<TextView>(R.id.in_order_create_endtime))
            }
        })

        findViewById<TextView>(R.id.screen_sure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val resultIntent = Intent()
                // The new bean is built from whatever the three fields show now, so an untouched
                // field writes back the value it was filled with.
                val bean = CollegeScreenBean(
                        findViewById<EditText>(R.id.in_title).text.toString(),
                        findViewById<TextView>(R.id.in_order_create_starttime).text.toString(),
                        findViewById<TextView>(R.id.in_order_create_endtime).text.toString()
                )
                CollegeScreenManager.getInstance().setScreenMap(state, bean)

                setResult(RESULT_OK, resultIntent)
                finish()


            }
        })

        findViewById<TextView>(R.id.screen_reset).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val resultIntent = Intent()
                // Reset only touches this screen's slot and leaves the other slots in the manager
                // as they are.
                CollegeScreenManager.getInstance().clearScreenMap(state)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        })
    }
}
