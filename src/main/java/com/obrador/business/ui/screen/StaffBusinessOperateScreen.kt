/*
 * Lets the user choose filters for a list of staff business operations and hands them back to the
 * calling screen as string extras. initView fills the fields and labels from the launching Intent,
 * and initListener sends every tap to onClick, which opens pickers or child screens.
 * onActivityResult copies a chosen business or staff member back into the fields and labels.
 * Confirm returns the fields plus the current label texts; reset returns the same seven keys, all
 * empty. Both use RESULT_OK and then finish.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.DateConvertUtils
import com.obrador.lib_base.widget.TitleView

class StaffBusinessOperateScreen : BaseActivity<NullViewModel>(), View.OnClickListener {
    /**
     * The id and name fields change only in initView and onActivityResult, and confirm returns
     * them as they stand, because the labels show names only and never carry an id.
     */
    private var staffId: String? = ""
    private var staffName: String? = ""
    private var businessName: String? = ""
    private var businessId: String? = ""
    /**
     * operaType, startTime and endTime are used only to fill labels in initView; on confirm these
     * three come from the label texts instead, so a picker's change takes effect.
     */
    private var operaType: String? = ""
    private var startTime: String? = ""
    private var endTime: String? = ""
    override fun initView() {
        findViewById<TextView>(R.id.order_time_tv).text = "操作时间"
        // Each extra uses the key confirm writes, so a caller can pass an earlier result back in
        // to reopen with the same filters. A missing extra leaves the field null, and a TextView
        // given null text shows it as empty.
        staffId = intent.getStringExtra("staffId")
        staffName = intent.getStringExtra("staffName")
        businessName  = intent.getStringExtra("businessName")
        businessId  = intent.getStringExtra("businessId")
        operaType  = intent.getStringExtra("operaType")
        startTime  = intent.getStringExtra("startTime")
        endTime  = intent.getStringExtra("endTime")
        // The stored type is passed through Convert.operateBusinessTypeConvert before it is shown,
        // and confirm applies the same function to the label text before returning it.
        findViewById<TextView>(R.id.operate_type).text = Convert.operateBusinessTypeConvert(operaType)
        findViewById<TextView>(R.id.in_business_name).text = businessName
        findViewById<TextView>(R.id.in_apply_starttime).text = startTime
        findViewById<TextView>(R.id.in_apply_endtime).text = endTime
        findViewById<TextView>(R.id.operate_agent_name).text = staffName
    }

    override fun initData() {
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<ConstraintLayout>(R.id.screen_operate_ll).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.in_business_ll).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.operate_agent_cl).setOnClickListener(this)
        findViewById<TextView>(R.id.in_apply_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_apply_endtime).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.screen_staff_business_operate
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.screen_operate_ll -> {
                // The list is rebuilt on every tap, and its first entry means all. The picker is
                // given the operate_type label, so the choice reaches the result only through that
                // label's text.
                val list = mutableListOf<String>()
                list.add("全部")
                list.add("签约商户")
                list.add("解绑商户")
                list.add("更换商户")
                SinglePickerDialog.getInceteance().initPicker(list,"操作类型",findViewById<TextView>(R.id.operate_type),this)
            }
            R.id.in_business_ll -> {
                // The request code passed here is the value onActivityResult checks to tell a
                // business reply from a staff reply.
                this.startActivityForResult( Intent(this, BusinessScreenActivity::class.java),mViewModel.REQUEST_CODE_BUSINESS)
            }
            R.id.operate_agent_cl -> {
                this.startActivityForResult( Intent(this, StaffScreen::class.java),mViewModel.REQUEST_CODE_ENPLOEEY)
            }
            R.id.in_apply_starttime -> {
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById<TextView>(R.id.in_apply_starttime))
            }
            R.id.in_apply_endtime -> {
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById<TextView>(R.id.in_apply_endtime))
            }
            R.id.screen_reset -> {
                // Reset writes every key that confirm writes, each as an empty string, and uses
                // RESULT_OK rather than a cancel, so the caller receives the cleared values.
                val intent = Intent()
                intent.putExtra("staffId","")
                intent.putExtra("staffName","")
                intent.putExtra("businessName","")
                intent.putExtra("businessId","")
                intent.putExtra("operaType","")
                intent.putExtra("startTime","")
                intent.putExtra("endTime","")
                this.setResult(Activity.RESULT_OK,intent)
                finish()
            }
            R.id.screen_sure -> {
                // dateCompare is given both time label texts. When it returns false, nothing is
                // returned and the screen stays open; only a true result sends the filters back.
                if(DateConvertUtils.dateCompare(this,findViewById<TextView>(R.id.in_apply_starttime).text.toString(),findViewById<TextView>(R.id.in_apply_endtime).text.toString())){
                    val intent = Intent()
                    intent.putExtra("staffId",staffId)
                    intent.putExtra("staffName",staffName)
                    intent.putExtra("businessName",businessName)
                    intent.putExtra("businessId",businessId)
                    intent.putExtra("operaType",Convert.operateBusinessTypeConvert(findViewById<TextView>(R.id.operate_type).text.toString()))
                    intent.putExtra("startTime",findViewById<TextView>(R.id.in_apply_starttime).text.toString())
                    intent.putExtra("endTime",findViewById<TextView>(R.id.in_apply_endtime).text.toString())
                    this.setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }
        }
    }
    /**
     * Only RESULT_OK replies are used, so a cancelled child screen keeps the previous selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == mViewModel.REQUEST_CODE_BUSINESS){
                // Calling toString() on a nullable String turns a missing extra into the text
                // "null", which is then both stored and shown.
                businessName = data?.getStringExtra("businessName").toString()
                businessId = data?.getStringExtra("businessId").toString()
                findViewById<TextView>(R.id.in_business_name).text = businessName
            }else if(requestCode == mViewModel.REQUEST_CODE_ENPLOEEY){
                // The staff screen replies under employeeName and employeeId, which are stored
                // here as staffName and staffId.
                staffName = data?.getStringExtra("employeeName").toString()
                staffId = data?.getStringExtra("employeeId").toString()
                findViewById<TextView>(R.id.operate_agent_name).text = staffName
            }
        }
    }
}
