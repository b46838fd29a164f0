/*
 * Collects filters for a list of device operations and returns them to the calling screen as
 * string extras: device number, operation type, operator type, operator and a time range. initView
 * fills the inputs from the launching Intent. onClick opens single-choice pickers, date pickers or
 * the staff screen, and onActivityResult stores the staff member that was picked. Confirm returns
 * the stored operator id and name plus the current text of every other input; reset returns the
 * same seven keys, all empty. Both use RESULT_OK and then finish.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.DateConvertUtils
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.widget.TitleView

class StaffDeviceOperateScreen : BaseActivity<NullViewModel>(), View.OnClickListener {
    /**
     * These fields hold the Intent extras. Only deviceOperateUserName and deviceOperateUserId are
     * read back on confirm; the other values are returned from the current widget texts.
     */
    var deviceId: String? = ""
    var operateTypeList: String? = ""
    var deviceOperateUserType: String? = ""
    var deviceOperateUserName: String? = ""
    var deviceOperateUserId: String? = ""
    var deviceOperateStartTime: String? = ""
    var deviceOperateEndTime: String? = ""
    override fun initView() {
        findViewById<TextView>(R.id.order_time_tv).text = "操作时间"
        // The hint is set in code, so it replaces any hint the layout gives this field.
        findViewById<EditText>(R.id.in_device_num).setHint("请输入设备编号")
        deviceId = intent.getStringExtra("deviceId")
        operateTypeList = intent.getStringExtra("operateTypeList")
        deviceOperateUserType = intent.getStringExtra("deviceOperateUserType")
        deviceOperateUserId = intent.getStringExtra("deviceOperateUserId")
        deviceOperateUserName = intent.getStringExtra("deviceOperateUserName")
        deviceOperateStartTime = intent.getStringExtra("deviceOperateStartTime")
        deviceOperateEndTime = intent.getStringExtra("deviceOperateEndTime")
        // The device number goes into an editable field rather than a picker. Confirm reads
        // whatever the field holds at that moment, including an empty string.
        findViewById<EditText>(R.id.in_device_num).setText(deviceId)
        findViewById<TextView>(R.id.in_apply_starttime).text = deviceOperateStartTime
        findViewById<TextView>(R.id.in_apply_endtime).text = deviceOperateEndTime
        findViewById<TextView>(R.id.operate_agent_name).text = deviceOperateUserName
        // Operator type and operation type each go through their own Convert function before
        // display, and confirm applies the same function to the label text before returning it.
        findViewById<TextView>(R.id.operate_agent_type).text = Convert.operatePersonTypeConvert(deviceOperateUserType)
        findViewById<TextView>(R.id.operate_type).text = Convert.operateTypeConvert(operateTypeList)
    }

    override fun initData() {
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<ConstraintLayout>(R.id.screen_operate_ll).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.operate_agent_type_cl).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.operate_agent_cl).setOnClickListener(this)
        findViewById<TextView>(R.id.in_apply_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_apply_endtime).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.screen_staff_device_operate
    }
    override fun onClick(v: View?) {
        // The keyboard is hidden before any tap is handled, so after typing a device number it
        // does not stay over a picker or over the next screen.
        SoftKeyboardUtil.hideSoftKeyboard(this)
        when(v?.id){
            R.id.screen_operate_ll -> {
                // Nine entries are offered, the first meaning all. The picker is given the
                // operate_type label, and confirm reads the choice from that label.
                val list = mutableListOf<String>()
                list.add("全部")
                list.add("分配设备")
                list.add("回收设备")
                list.add("部署设备")
                list.add("重启设备")
                list.add("强弹小宝")
                list.add("槽口检测")
                list.add("锁定小宝")
                list.add("解锁小宝")
                SinglePickerDialog.getInceteance().initPicker(list,"操作类型",findViewById<TextView>(R.id.operate_type),this)
            }
            R.id.operate_agent_type_cl -> {
                // The operator-type list has three entries, again with all first, and the picker
                // is given the operate_agent_type label.
                val list = mutableListOf<String>()
                list.add("全部")
                list.add("合作商")
                list.add("家人")
                SinglePickerDialog.getInceteance().initPicker(list,"操作人类型",findViewById<TextView>(R.id.operate_agent_type),this)
            }
            R.id.operate_agent_cl -> {
                // This screen starts no business picker, so REQUEST_CODE_ENPLOEEY is the only
                // request code onActivityResult acts on.
                this.startActivityForResult( Intent(this, StaffScreen::class.java),mViewModel.REQUEST_CODE_ENPLOEEY)
            }
            R.id.in_apply_starttime -> {
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById<TextView>(R.id.in_apply_starttime))
            }
            R.id.in_apply_endtime -> {
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById<TextView>(R.id.in_apply_endtime))
            }
            R.id.screen_reset -> {
                // Reset writes every key that confirm writes, each as an empty string, under
                // RESULT_OK, so the caller receives the cleared filters.
                val intent = Intent()
                intent.putExtra("deviceOperateUserName","")
                intent.putExtra("deviceOperateUserId","")
                intent.putExtra("operateTypeList","")
                intent.putExtra("deviceId","")
                intent.putExtra("deviceOperateUserType","")
                intent.putExtra("deviceOperateStartTime","")
                intent.putExtra("deviceOperateEndTime","")
                this.setResult(Activity.RESULT_OK,intent)
                finish()
            }
            R.id.screen_sure -> {
                // dateCompare is given both time label texts. When it returns false, nothing is
                // returned and the screen stays open.
                if(DateConvertUtils.dateCompare(this,findViewById<TextView>(R.id.in_apply_starttime).text.toString(),findViewById<TextView>(R.id.in_apply_endtime).text.toString())){
                    val intent = Intent()
                    intent.putExtra("deviceOperateUserName",deviceOperateUserName)
                    intent.putExtra("deviceOperateUserId",deviceOperateUserId)
                    intent.putExtra("operateTypeList",Convert.operateTypeConvert(findViewById<TextView>(R.id.operate_type).text.toString()))
                    // deviceId comes straight from the edit field, so a number typed after opening
                    // replaces the one passed in.
                    intent.putExtra("deviceId",findViewById<EditText>(R.id.in_device_num).text.toString())
                    intent.putExtra("deviceOperateUserType",Convert.operatePersonTypeConvert(findViewById<TextView>(R.id.operate_agent_type).text.toString()))
                    intent.putExtra("deviceOperateStartTime",findViewById<TextView>(R.id.in_apply_starttime).text.toString())
                    intent.putExtra("deviceOperateEndTime",findViewById<TextView>(R.id.in_apply_endtime).text.toString())
                    this.setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }
        }
    }
    /**
     * A reply counts only when it is RESULT_OK with the staff request code; anything else leaves
     * the operator unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == mViewModel.REQUEST_CODE_ENPLOEEY){
                // Calling toString() on a nullable String turns a missing employeeName or
                // employeeId into the text "null", which is then stored and later returned by
                // confirm.
                deviceOperateUserName = data?.getStringExtra("employeeName").toString()
                deviceOperateUserId = data?.getStringExtra("employeeId").toString()
                findViewById<TextView>(R.id.operate_agent_name).text = deviceOperateUserName
            }
        }
    }
}
