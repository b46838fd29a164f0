/*
 * Shows a filter and sort form for a device list and returns the entries as the activity result.
 * initView copies eight extras from the launching intent into the fields and views, passing state,
 * sort column and sort direction through Convert for display. Pickers then replace those labels,
 * and the other values are typed in. Confirm checks the two numeric ranges, then sends every value
 * back, running the same three Convert functions on the shown labels. Reset sends all eight extras
 * as empty strings, and both paths end with RESULT_OK and finish.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.ToastUtil

import kotlinx.android.synthetic.main.screen_fulfil.*

class FulFilScreen : BaseActivity<NullViewModel>(), View.OnClickListener {
    // These hold the incoming filter values: initView replaces the "" defaults with
    // getStringExtra, which gives null for a missing extra. Only initView reads them; confirm
    // reads the views instead.
    var deviceId:String?=""
    var deviceStatus:String?=""
    var endOfTimeEnd:String?=""
    var endOfTimeStart:String?=""
    var finishedOrderEndNum:String?=""
    var finishedOrderStartNum:String?=""
    var orderType:String?=""
    var orderColumn:String?=""
    override fun getLayoutId(): Int {
        return R.layout.screen_fulfil
    }

    override fun initView() {
        deviceId = intent.getStringExtra("deviceId")
        deviceStatus = intent.getStringExtra("deviceStatus")
        endOfTimeEnd = intent.getStringExtra("endOfTimeEnd")
        endOfTimeStart = intent.getStringExtra("endOfTimeStart")
        finishedOrderEndNum = intent.getStringExtra("finishedOrderEndNum")
        finishedOrderStartNum = intent.getStringExtra("finishedOrderStartNum")
        orderType = intent.getStringExtra("orderType")
        orderColumn = intent.getStringExtra("orderColumn")
        in_device_num.setText(deviceId)
        // fulfilStateConvert is called here on the incoming extra and again on the displayed label
        // at confirm; the column and sort lines below pair up the same way.
        in_device_state.text = Convert.fulfilStateConvert(deviceStatus)
        in_end_startime.setText(endOfTimeStart)
        in_end_endtime.setText(endOfTimeEnd)
        in_ordernum_start.setText(finishedOrderStartNum)
        in_ordernum_end.setText(finishedOrderEndNum)
        in_sort_name.text = Convert.fulfilColumnConvert(orderColumn)
        in_sort.text = Convert.fulfilSortConvert(orderType)
    }

    override fun initData() {

    }

    override fun initListener() {
        back(titleView)
        screen_state_ll.setOnClickListener(this)
        screen_sort_name_ll.setOnClickListener(this)
        screen_sort_ll.setOnClickListener(this)
        screen_reset.setOnClickListener(this)
        screen_sure.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The chosen label goes into in_device_state as text, and confirm passes that text to
            // fulfilStateConvert, so these entries are exactly what that function receives.
            R.id.screen_state_ll -> {
                var add = ArrayList<String>()
                add.add("全部")
                add.add("未开始")
                add.add("活动中")
                add.add("已达标")
                add.add("已补贴")
                add.add("未达标")
                SinglePickerDialog.getInceteance()
                    .initPicker(add,"类型",in_device_state,this)
            }
            R.id.screen_sort_name_ll -> {
                var add = ArrayList<String>()
                add.add("已达标订单量")
                add.add("距离结束")
                SinglePickerDialog.getInceteance()
                    .initPicker(add,"类型",in_sort_name,this)
            }
            R.id.screen_sort_ll -> {
                var add = ArrayList<String>()
                add.add("顺序")
                add.add("倒序")
                SinglePickerDialog.getInceteance()
                    .initPicker(add,"类型",in_sort,this)
            }
            R.id.screen_reset ->{
                var intent = Intent()

                // Every key confirm uses is sent here as "", so the caller receives all eight
                // extras on either path.
                intent.putExtra("deviceId","")
                intent.putExtra("deviceStatus","")
                intent.putExtra("endOfTimeStart","")
                intent.putExtra("endOfTimeEnd","")
                intent.putExtra("finishedOrderStartNum","")
                intent.putExtra("finishedOrderEndNum","")
                intent.putExtra("orderColumn","")
                intent.putExtra("orderType","")

                this.setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.screen_sure->{
                // The range check runs only when both ends are filled, so a single bound always
                // passes. Both ends are parsed with toInt, so text that is not an integer throws
                // NumberFormatException. Example: start 5 and end 3 shows the toast and returns
                // without setting a result, leaving the screen open; equal bounds pass.
                if((in_end_startime.text!=null&&in_end_startime.text.isNotEmpty())&&
                    (in_end_endtime.text!=null&&in_end_endtime.text.isNotEmpty())){
                    if(in_end_startime.text.toString().toInt()>in_end_endtime.text.toString().toInt()){
                        ToastUtil.showShortToastCenter(this, "结束时间不能小于开始时间")
                        return
                    }
                }
                // The same rule applies to the finished-order range: 10 to 2 is rejected, while 2
                // to 10 or a single bound is accepted.
                if((in_ordernum_start.text!=null&&in_ordernum_start.text.isNotEmpty())&&
                    (in_ordernum_end.text!=null&&in_ordernum_end.text.isNotEmpty())){
                    if(in_ordernum_start.text.toString().toInt()>in_ordernum_end.text.toString().toInt()){
                        ToastUtil.showShortToastCenter(this, "已达标订单量区间有误")
                        return
                    }
                }
                var intent = Intent()
                // Typed fields are sent exactly as entered with nothing trimmed, and an empty
                // field goes back as "".
                intent.putExtra("deviceId",in_device_num.text.toString())
                intent.putExtra("deviceStatus",Convert.fulfilStateConvert(in_device_state.text.toString()))
                intent.putExtra("endOfTimeStart",in_end_startime.text.toString())
                intent.putExtra("endOfTimeEnd",in_end_endtime.text.toString())
                intent.putExtra("finishedOrderStartNum",in_ordernum_start.text.toString())
                intent.putExtra("finishedOrderEndNum",in_ordernum_end.text.toString())
                intent.putExtra("orderColumn",Convert.fulfilColumnConvert(in_sort_name.text.toString()))
                intent.putExtra("orderType",Convert.fulfilSortConvert(in_sort.text.toString()))

                this.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
