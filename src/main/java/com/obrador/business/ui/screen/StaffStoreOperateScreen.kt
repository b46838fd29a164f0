/*
 * A filter form for store operation records. It opens with the current criteria from the intent
 * extras, lets each one be changed, and returns them as the activity result. Store and operator
 * are chosen in StoreScreenActivity and StaffScreen through startActivityForResult, and
 * onActivityResult writes their answers into the fields. Person type and operation type come from
 * SinglePickerDialog, and the times come from TimePickerDialog, all through the text views.
 * Confirm checks the dates with DateConvertUtils.dateCompare, converts the labels back with
 * Convert and returns everything; reset returns empty strings.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.DateConvertUtils

import kotlinx.android.synthetic.main.screen_staff_store_operate.*

/**
 * 员工维度下门店操作筛选页面
 *
 */
class StaffStoreOperateScreen : BaseActivity<NullViewModel>(), View.OnClickListener {
    // These fields carry the criteria across sub-screen round trips and are sent back on confirm.
    // Store and operator values change only here, from the intent, or in onActivityResult.
    private var storeNameChanged: String? = null//门店名称
    private var storeId: String? = null//门店id
    private var storeOperator: String? = null//操作人ID
    private var storeOperatorName: String? = null//操作人名称
    private var storeOperatoreType: String? = null//操作人类型
    private var storeOperateType: String? = null//操作类型
    private var storeStartTime: String? = null//操作开始时间
    private var storeEndTime: String? = null//操作结束时间

    override fun getLayoutId(): Int {
        return R.layout.screen_staff_store_operate
    }

    override fun initView() {

        order_time_tv.text = "操作时间"

        storeNameChanged = intent.getStringExtra("storeNameChanged")
        storeId = intent.getStringExtra("storeId")
        storeOperator = intent.getStringExtra("storeOperator")
        storeOperatorName = intent.getStringExtra("storeOperatorName")
        storeOperatoreType = intent.getStringExtra("storeOperatoreType")
        storeOperateType = intent.getStringExtra("storeOperateType")
        storeStartTime = intent.getStringExtra("storeStartTime")
        storeEndTime = intent.getStringExtra("storeEndTime")

        // Type codes from the intent are shown as labels. On confirm, the shown label text goes
        // through the same Convert function to produce the returned value.
        store_operate_type.text = Convert.operatePersonTypeConvert(storeOperatoreType)
        in_store_name.text = storeNameChanged
        operate_type.text = Convert.operateStoreTypeConvert(storeOperateType)
        in_apply_starttime.text = storeStartTime
        in_apply_endtime.text = storeEndTime
        operate_agent_name.text = storeOperatorName
    }

    override fun initData() {

    }

    override fun initListener() {
        back(titleView)

        screen_operate_ll.setOnClickListener(this)
        screen_store_ll.setOnClickListener(this)
        operate_agent_name.setOnClickListener(this)
        operate_agent_type_cl.setOnClickListener(this)
        in_apply_starttime.setOnClickListener(this)
        in_apply_endtime.setOnClickListener(this)
        screen_reset.setOnClickListener(this)
        screen_sure.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.screen_store_ll -> {
                // The request codes come from the view model, and onActivityResult matches on the
                // same values.
                startActivityForResult(
                    Intent(this, StoreScreenActivity::class.java),
                    getMViewModel().REQUEST_CODE_STORE
                )
            }
            R.id.operate_agent_name -> {
                startActivityForResult(
                    Intent(this, StaffScreen::class.java),
                    getMViewModel().REQUEST_CODE_ENPLOEEY
                )
            }
            R.id.operate_agent_type_cl -> {
                // store_operate_type is handed to the picker, and its text is what confirm
                // converts and returns.
                val list = mutableListOf<String>()
                list.add("全部")
                list.add("合作商")
                list.add("家人")
                SinglePickerDialog.getInceteance().initPicker(
                    list,
                    "操作人类型",
                    store_operate_type,
                    this
                )
            }

            // These labels are the texts that confirm later passes to operateStoreTypeConvert
            // through operate_type.
            R.id.screen_operate_ll -> {
                val list = mutableListOf<String>()
                list.add("全部")
                list.add("分配门店")
                list.add("回收门店")
                list.add("新建门店")
                list.add("抛入公海")
                list.add("纳入私海")
                list.add("设置充电宝价格")
                list.add("设置充电线价格")
                list.add("修改充电宝价格")
                list.add("修改充电线价格")
                list.add("修改门店信息")
                SinglePickerDialog.getInceteance().initPicker(list, "操作类型", operate_type, this)
            }

            // The start date is kept only as the text of in_apply_starttime; confirm reads it from
            // there.
            R.id.in_apply_starttime -> {
                TimePickerDialog.getInceteance().initDataPicker(this, in_apply_starttime)
            }

            R.id.in_apply_endtime -> {
                TimePickerDialog.getInceteance().initDataPicker(this, in_apply_endtime)
            }

            // Reset skips the date check and sends empty strings. storeOperator and
            // storeOperatorName are not put, so the caller reading those keys gets null.
            R.id.screen_reset -> {
                var intent = Intent()
                intent.putExtra("storeNameChanged", "")
                intent.putExtra("storeId", "")
                intent.putExtra("storeOperatoreType", "")
                intent.putExtra("storeOperateType", "")
                intent.putExtra("storeStartTime", "")
                intent.putExtra("storeEndTime", "")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            R.id.screen_sure -> {
                // A result is returned only when dateCompare returns true; otherwise the screen
                // stays open with the current inputs.
                if (
                    DateConvertUtils.dateCompare(this, in_apply_starttime.text.toString(), in_apply_endtime.text.toString())
                ) {
                    // Store and operator values come from the fields, while types and times are
                    // read from the views as currently shown.
                    val intent = Intent()
                    intent.putExtra("storeNameChanged", storeNameChanged)
                    intent.putExtra("storeOperatorName", storeOperatorName)
                    intent.putExtra("storeOperator", storeOperator)
                    intent.putExtra("storeId", storeId)

                    intent.putExtra(
                        "storeOperatoreType",
                        Convert.operatePersonTypeConvert(store_operate_type.text.toString())
                    )

                    intent.putExtra(
                        "storeOperateType",
                        Convert.operateStoreTypeConvert(operate_type.text.toString())
                    )

                    intent.putExtra("storeStartTime", in_apply_starttime.text.toString())

                    intent.putExtra("storeEndTime", in_apply_endtime.text.toString())

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }
        }
    }

    // Only RESULT_OK is handled, so a cancelled pick keeps the previous values. Calling toString
    // on a missing extra stores the text "null".
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                getMViewModel().REQUEST_CODE_STORE -> {
                    // StoreScreenActivity's storeName is kept as storeNameChanged, the key used
                    // when sending results back.
                    storeNameChanged = data?.getStringExtra("storeName").toString()
                    storeId = data?.getStringExtra("storeId").toString()

                    in_store_name.text = storeNameChanged
                }

                getMViewModel().REQUEST_CODE_ENPLOEEY -> {
                    // StaffScreen returns employeeName and employeeId, which become the operator
                    // fields sent back on confirm.
                    storeOperatorName = data?.getStringExtra("employeeName").toString()
                    storeOperator = data?.getStringExtra("employeeId").toString()
                    operate_agent_name.text = storeOperatorName
                }
            }

        }
    }
}
