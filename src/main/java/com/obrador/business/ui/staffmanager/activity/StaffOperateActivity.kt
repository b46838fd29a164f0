/*
 * Shows a menu of three kinds of operation records. Each button opens StaffOperateListActivity
 * with a type code ("1" device, "2" store, "3" merchant) and a title that matches that code.
 */
package com.obrador.business.ui.staffmanager.activity

import android.content.Intent
import android.view.View

import com.obrador.business.R
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import kotlinx.android.synthetic.main.activity_staff_operate.*

class StaffOperateActivity : BaseActivity<NullViewModel>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_staff_operate

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        back(titleView)
        // These three views are the only ones that use this activity as their click listener.
        device_operate.setOnClickListener(this)
        store_operate.setOnClickListener(this)
        business_operate.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The intent is built before the branch, and each branch adds only its own type and title
        // extras.
        var intent = Intent(this, StaffOperateListActivity::class.java)
        when (view?.id) {
            R.id.device_operate -> {
                intent.putExtra("type", "1")
                intent.putExtra("title", "设备操作记录")
            }
            R.id.store_operate -> {
                intent.putExtra("type", "2")
                intent.putExtra("title", "门店操作记录")
            }
            R.id.business_operate -> {
                intent.putExtra("type", "3")
                intent.putExtra("title", "商户操作记录")
            }
        }
        startActivity(intent)
    }
}
