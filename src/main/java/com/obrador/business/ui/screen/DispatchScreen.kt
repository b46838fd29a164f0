/*
 * Edits the dispatch-record filter and hands it back to the caller as an activity result. initData
 * copies six incoming extras into fields, prefills the inputs, and shows sendStatus through
 * Convert.dispatchTypeConvert. Confirm reads the inputs back, passes the shown dispatch-type text
 * through the same function, and returns all six keys with RESULT_OK. Reset also returns
 * RESULT_OK, with each key set to an empty string, so the caller gets a cleared filter through the
 * same path as a confirmed one.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.widget.TitleView

class DispatchScreen : BaseActivity<NullViewModel>(), View.OnClickListener {

    /**
     * These incoming values only prefill the inputs; the result sent back is read from the views,
     * not from these fields.
     */
    var deviceId: String? = ""
    var recName: String? = ""
    var sendName: String? = ""
    var sendStartDate: String? =""
    var sendEndDate: String? = ""
    var sendStatus: String? = ""
    override fun getLayoutId() = R.layout.screen_dispatch

    override fun initView() {
        // Sets the label of the shared time row, so the in_order_create time views below hold this
        // screen's dispatch time range.
        findViewById<TextView>(R.id.order_time_tv).text = "分发时间"
    }

    override fun initData() {
        // A missing extra gives null, which these fields allow, and setting null text leaves that
        // input empty.
        deviceId = intent.getStringExtra("deviceId")
        recName = intent.getStringExtra("recName")
        sendName = intent.getStringExtra("sendName")
        sendStartDate = intent.getStringExtra("sendStartDate")
        sendEndDate = intent.getStringExtra("sendEndDate")
        sendStatus = intent.getStringExtra("sendStatus")
        findViewById<EditText>(R.id.in_device_num).setText(deviceId)
        findViewById<EditText>(R.id.in_receiver).setText(recName)
        findViewById<EditText>(R.id.in_sender).setText(sendName)
        findViewById<TextView>(R.id.in_dispatch_type).text = Convert.dispatchTypeConvert(sendStatus)
        findViewById<TextView>(R.id.in_order_create_starttime).text = sendStartDate
        findViewById<TextView>(R.id.in_order_create_endtime).text = sendEndDate
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TextView>(R.id.in_dispatch_type).setOnClickListener(this)
        findViewById<TextView>(R.id.in_order_create_starttime).setOnClickListener(this)
        findViewById<TextView>(R.id.in_order_create_endtime).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(this)
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        SoftKeyboardUtil.hideSoftKeyboard(this)
        when (v?.id) {
            R.id.in_dispatch_type -> {//分发类型
                // These ten labels are the full, fixed set of choices. The picker is handed the
                // in_dispatch_type view, and whatever text that view holds on confirm is what gets
                // converted.
                val mListItem = ArrayList<String>()
                mListItem.add("合作商申领设备发货")
                mListItem.add("积分兑换设备发货")
                mListItem.add("在线采购发货")
                mListItem.add("设备从背包调拨至仓库")
                mListItem.add("设备从背包调拨至背包")
                mListItem.add("设备从仓库调拨至背包")
                mListItem.add("合作商之间积分兑换")
                mListItem.add("设备分配至下级")
                mListItem.add("上级调回下级未部署设备")
                mListItem.add("一代设备调拨")
                //初始化单选弹框
                SinglePickerDialog.getInceteance().initPicker(mListItem, "分发类型", findViewById(R.id.in_dispatch_type), this)
            }
            // Both date rows use the same picker, each bound to its own view, so the chosen dates
            // are read back from those views on confirm.
            R.id.in_order_create_starttime -> {//选择创建开始时间
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById(R.id.in_order_create_starttime))
            }
            R.id.in_order_create_endtime -> {//选择创建结束时间
                TimePickerDialog.getInceteance().initDataPicker(this,findViewById(R.id.in_order_create_endtime))
            }
            R.id.screen_reset -> {//重置
                // Every key is still sent, each as an empty string, so the caller can read all six
                // the same way after a reset.
                val intent = Intent()
                intent.putExtra("deviceId", "")
                intent.putExtra("recName", "")
                intent.putExtra("sendName", "")
                intent.putExtra("sendStartDate", "")
                intent.putExtra("sendEndDate", "")
                intent.putExtra("sendStatus", "")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.screen_sure -> {//确定
                // Each value is read from its input at the moment of confirming, so edits made on
                // this screen win over the incoming extras.
                val intent = Intent()
                intent.putExtra("deviceId", findViewById<EditText>(R.id.in_device_num).text.toString())
                intent.putExtra("recName", findViewById<EditText>(R.id.in_receiver).text.toString())
                intent.putExtra("sendName", findViewById<EditText>(R.id.in_sender).text.toString())
                intent.putExtra("sendStartDate", findViewById<TextView>(R.id.in_order_create_starttime).text)
                intent.putExtra("sendEndDate", findViewById<TextView>(R.id.in_order_create_endtime).text)
                intent.putExtra("sendStatus", Convert.dispatchTypeConvert(findViewById<TextView>(R.id.in_dispatch_type).text.toString()))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
