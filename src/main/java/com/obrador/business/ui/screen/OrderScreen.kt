/*
 * Order filter screen: it opens prefilled from a SerializableMap passed in the launch intent and
 * shows or hides rows according to the "orderState" extra. Picker dialogs and a store selection
 * screen write the user's choices straight into the row views. Confirm reads those views back into
 * resultIntent, converting labels with state() and Convert, and Reset fills the same keys with
 * blanks. Both call setResult first and then show the instalmentDialog prompt; the screen finishes
 * only when that dialog's isWay LiveData emits true.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.InstalmentDialog
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.event.SerializableMap
import kotlinx.android.synthetic.main.screen_order_list.*

class OrderScreen : BaseActivity<NullViewModel>(), View.OnClickListener {

    // Only assigned in onActivityResult after a store is picked; no other code in this class reads
    // it.
    private lateinit var storeName: String
    // Starts as the "storeId" value from the launch map and is replaced by the store screen's
    // result; the Confirm handler returns it directly because the store row shows only the name.
    private var storeId: String? = ""
    override fun getLayoutId() = R.layout.screen_order_list
    // One Intent is shared by Confirm and Reset, so each press overwrites the same keys before
    // setResult.
    private var resultIntent: Intent = Intent()

    // Read once in initView; "0" and "1" choose which rows are hidden.
    var orderState = "0"
    // Stays an empty ArrayMap when the passed SerializableMap holds no map, so every lookup below
    // returns null.
    var map: Map<String, String> = ArrayMap()
    var serializableMap: SerializableMap = SerializableMap
    override fun initView() {
        // If the extra is missing, Kotlin's null toString() yields "null", which matches neither
        // branch below, so no rows are hidden.
        orderState = intent.getStringExtra("orderState").toString()
        // 获取对应的成员数据并赋值
        serializableMap = intent.getSerializableExtra("map") as SerializableMap
        val m = serializableMap.map
        if (m != null)
            // Unchecked cast: every value in the passed map is treated as a String.
            map = m as Map<String, String>
        in_order_id.setText(map.get("orderId"))
        // A missing or empty type shows "充电宝", the first option of the type picker.
        if (map.get("orderType").isNullOrEmpty()) {
            in_order_type.setText("充电宝")
        } else {
            in_order_type.setText(Convert.orderType(map.get("orderType")))
        }
        in_store_name.setText(map.get("shopName"))
        screen_customer_id.setText(map.get("customerId"))
        in_device_num.setText(map.get("rentDeviceId"))

        // Convert.isState is applied here to the stored value and in the Confirm handler to the
        // displayed text.
        in_active_order.setText(Convert.isState(map.get("isHaveActivity")))
        in_refund.setText(Convert.isState(map.get("isRefund")))
        in_order_create_starttime.setText(map.get("startTime"))
        in_order_create_endtime.setText(map.get("endTime"))
        in_order_pay_starttime.setText(map.get("payStartTime"))
        in_order_pay_endtime.setText(map.get("payEndTime"))
        in_order_refund_starttime.setText(map.get("refundStartDate"))
        in_order_refund_endtime.setText(map.get("refundEndDate"))
        in_pay_id.setText(map.get("tradeNo"))

        // Stored code becomes its label, e.g. "2" gives "已支付"; a missing key gives "全部".
        in_order_state.setText(state(map.get("stateOrder")))
        storeId = map.get("storeId")

        // "0" hides the pay time, refund, state, refund time and payment number rows; "1" hides
        // order_time_ll and retitles order_time_tv to "时间段"; any other value leaves every row
        // visible.
        when (orderState) {
            "0" -> {
                screen_order_pay_time_ll.visibility = View.GONE

                screen_refund_ll.visibility = View.GONE
                screen_order_state_ll.visibility = View.GONE
                screen_order_refund_time_ll.visibility = View.GONE
                screen_paynum_ll.visibility = View.GONE
            }
            "1" -> {
                order_time_ll.visibility = View.GONE

                order_time_tv.text = "时间段"
            }

        }
    }


    // 选择器初始化
    private var instalmentDialog: InstalmentDialog? = InstalmentDialog(this, true)
    // The order id and device number fields are attached to the input dialog. A true value from
    // isWay is what finally closes the screen, after Confirm or Reset has already set the result.
    override fun initData() {

        instalmentDialog?.showInputInstalmentDialog(in_order_id)
        instalmentDialog?.showInputInstalmentDialog(in_device_num)
        instalmentDialog?.isWay?.observe(this, Observer {
            if (it)
                finish()
        })
    }


    override fun initListener() {

        back(titleView)
        screen_order_type_ll.setOnClickListener(this)

        screen_active_order_ll.setOnClickListener(this)
        screen_refund_ll.setOnClickListener(this)
        in_order_create_starttime.setOnClickListener(this)
        in_order_create_endtime.setOnClickListener(this)
        in_order_pay_starttime.setOnClickListener(this)
        in_order_pay_endtime.setOnClickListener(this)
        in_order_refund_starttime.setOnClickListener(this)
        in_order_refund_endtime.setOnClickListener(this)

        screen_order_state_ll.setOnClickListener(this)

        // The store row opens StoreScreenActivity with REQUEST_CODE_STORE; the selection comes
        // back through onActivityResult.
        screen_store_ll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                instalmentDialog?.showIntentInstalmentDialog(
                    this@OrderScreen,
                    StoreScreenActivity::class,
                    null,
                    mViewModel.REQUEST_CODE_STORE
                )
            }
        })


        screen_sure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // The shop name and the time fields are stored as CharSequence extras, while most
                // other fields are converted to String.
                resultIntent.putExtra("shopName", in_store_name.text)
                resultIntent.putExtra("storeId", storeId)

                resultIntent.putExtra("customerId", screen_customer_id.text.toString())

                resultIntent.putExtra("isHaveActivity", Convert.isState(in_active_order.text.toString()))
                resultIntent.putExtra("isRefund", Convert.isState(in_refund.text.toString()))
                resultIntent.putExtra("orderId", in_order_id.text.toString())
                resultIntent.putExtra("orderType", Convert.orderType(in_order_type.text.toString()))
                resultIntent.putExtra("startTime", in_order_create_starttime.text)
                resultIntent.putExtra("endTime", in_order_create_endtime.text)
                resultIntent.putExtra("refundStartDate", in_order_refund_starttime.text)
                resultIntent.putExtra("refundEndDate", in_order_refund_endtime.text)
                resultIntent.putExtra("payStartTime", in_order_pay_starttime.text)
                resultIntent.putExtra("payEndTime", in_order_pay_endtime.text)
                resultIntent.putExtra("rentDeviceId", in_device_num.text.toString())
                // Label back to code, e.g. "已支付" gives "2" and "全部" gives "".
                resultIntent.putExtra("stateOrder", state(in_order_state.text.toString()))
                resultIntent.putExtra("tradeNo", in_pay_id.text.toString())

                // The result is set before the prompt is shown, so it is already in place when
                // isWay makes the screen finish.
                setResult(Activity.RESULT_OK, resultIntent)
                instalmentDialog?.showWayInstalmentDialog() // 完成提示
            }
        })

        // Every key is blanked except orderType, which is set to "0".
        screen_reset.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                resultIntent.putExtra("shopName", "")
                resultIntent.putExtra("storeId", "")
                resultIntent.putExtra("customerId", "")
                resultIntent.putExtra("isHaveActivity", "")
                resultIntent.putExtra("isRefund", "")
                resultIntent.putExtra("orderId", "")
                resultIntent.putExtra("orderType", "0")
                resultIntent.putExtra("startTime", "")
                resultIntent.putExtra("endTime", "")
                resultIntent.putExtra("payStartTime", "")
                resultIntent.putExtra("payEndTime", "")
                resultIntent.putExtra("rentDeviceId", "")
                resultIntent.putExtra("stateOrder", "")
                resultIntent.putExtra("refundStartDate", "")
                resultIntent.putExtra("refundEndDate", "")
                resultIntent.putExtra("tradeNo", "")
                setResult(Activity.RESULT_OK, resultIntent)
                instalmentDialog?.showWayInstalmentDialog() // 完成提示
            }
        })

    }

    // A fresh InstalmentDialog, separate from the instalmentDialog field, is created on every
    // click before the dispatch by view id; ids not listed below do nothing more.
    override fun onClick(v: View?) {
        InstalmentDialog(
            this,
            true
        ).showClickInstalmentDialog()
        when (v?.id) {
            // The chosen label is written into in_order_type, and the Confirm handler converts it
            // with Convert.orderType.
            R.id.screen_order_type_ll -> {
                // 具体类型
                SinglePickerDialog.getInceteance().initPicker(
                    arrayListOf("充电宝", "充电线"),
                    "订单类型",
                    in_order_type,
                    this
                )
            }
            R.id.screen_active_order_ll -> {
                // 是否活动
                SinglePickerDialog.getInceteance().initPicker(
                    arrayListOf("是", "否"),
                    "活动订单",
                    in_active_order,
                    this
                )
            }
            // These four options are exactly the labels that state() turns back into codes when
            // Confirm is pressed.
            R.id.screen_order_state_ll -> {
                // 订单状态
                SinglePickerDialog.getInceteance().initPicker(
                    arrayListOf("全部", "已支付", "待支付", "已购买"),
                    "订单状态",
                    in_order_state,
                    this
                )
            }
            R.id.screen_refund_ll -> {
                // 是否退款

                SinglePickerDialog.getInceteance().initPicker(
                    arrayListOf("是", "否"),
                    "是否退款",
                    in_refund,
                    this
                )
            }
            // Each time row opens the date picker on the same view that was clicked, and the
            // picker writes the date into it.
            R.id.in_order_create_starttime -> {
                // 订单创建开始时间
                TimePickerDialog.getInceteance().initDataPicker(
                    this,
                    in_order_create_starttime
                )

            }
            R.id.in_order_create_endtime -> {
                // 订单创建结束时间
                TimePickerDialog.getInceteance().initDataPicker(
                    this,
                    in_order_create_endtime
                )

            }

            R.id.in_order_refund_starttime -> {
                // 退款开始时间
                TimePickerDialog.getInceteance().initDataPicker(
                    this,
                    in_order_refund_starttime
                )

            }
            R.id.in_order_refund_endtime -> {
                // 退款结束时间
                TimePickerDialog.getInceteance().initDataPicker(
                    this,
                    in_order_refund_endtime
                )

            }

            R.id.in_order_pay_starttime -> {
                // 支付开始时间
                TimePickerDialog.getInceteance().initDataPicker(
                    this,
                    in_order_pay_starttime
                )

            }
            R.id.in_order_pay_endtime -> {
                // 支付结束时间
                TimePickerDialog.getInceteance().initDataPicker(
                    this,
                    in_order_pay_endtime
                )

            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the store request is handled. If data is null, both values become
        // the literal "null" through toString().
        if (resultCode == Activity.RESULT_OK && requestCode == mViewModel.REQUEST_CODE_STORE) {
            // 门店
            storeName = data?.getStringExtra("storeName").toString()
            storeId = data?.getStringExtra("storeId").toString()
            in_store_name.setText(storeName)
        }
    }

    // 状态名与状态码互相转换
    fun state(type: String? = ""): String {
        // Converts in both directions. Labels give codes ("待支付"→"1", "已支付"→"2", "已购买"→"3",
        // "全部"→""), and codes give labels. Anything else, including null, "" and unknown text,
        // gives "全部", so a blank code maps to "全部" and back to "".
        when (type) {
            "全部" -> return ""
            "已支付" -> return "2"
            "待支付" -> return "1"
            "已购买" -> return "3"
            "1" -> return "待支付"
            "2" -> return "已支付"
            "3" -> return "已购买"
            else -> return "全部"
        }
    }
}
