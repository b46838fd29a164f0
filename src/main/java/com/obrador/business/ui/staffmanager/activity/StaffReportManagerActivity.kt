/*
 * Menu screen with two entries: the day button opens StaffDayReportActivity and the month button
 * opens StaffMonthReportActivity, both with no extras; it loads no data and makes no use of its
 * view model.
 */
package com.obrador.business.ui.staffmanager.activity

import android.content.Intent
import com.obrador.business.R
import com.obrador.business.ui.staffmanager.viemodel.StaffIndexViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import kotlinx.android.synthetic.main.activity_staff_report_manager.*

class StaffReportManagerActivity : BaseActivity<StaffIndexViewModel>() {

    override fun initListener() {
        title_view.back()
        goto_day.setOnClickListener {
            startActivity(Intent(this,StaffDayReportActivity::class.java))
        }
        goto_month.setOnClickListener {
            startActivity(Intent(this,StaffMonthReportActivity::class.java))
        }
    }

    // Nothing to set up, since the layout is static and all behaviour lives in the click
    // listeners.
    override fun initView() {

    }

    override fun getLayoutId() = R.layout.activity_staff_report_manager

    override fun initData() {
    }
}
