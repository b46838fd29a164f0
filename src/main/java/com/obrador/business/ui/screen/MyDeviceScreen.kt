/*
 * Filter screen for a device list: it reads deviceState, devQueryType, userId and a
 * SerializableMap of current filter values from the launching Intent, shows only the filter rows
 * that fit that state, and pre-fills them from the map. The store and staff rows start
 * StoreScreenActivity and StaffScreen for a result, and onActivityResult writes the picked name
 * and id back into the view and fields. The sort row opens a SinglePickerDialog over sortList, and
 * the device type row opens a DeviceTypeDialog whose two onClick callbacks keep deviceCode and op1
 * in step with the shown type name. Confirm puts the shown values into resultIntent with
 * RESULT_OK, while reset returns its keys blanked; both then finish. Sort travels as "1" for
 * ascending or "2" for descending, turned to and from the state's label by sortTextConvert and
 * sortConvert.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obrador.business.R
import com.obrador.business.dialog.DeviceTypeDialog
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.event.SerializableMap
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.widget.TitleView

/**
 * 设备筛选弹框共用
 */
class MyDeviceScreen : BaseActivity<NullViewModel>() , DeviceTypeDialog.OnsureClickListener, DeviceTypeDialog.OncancelClickListener{
    private var deviceTypeDialog: DeviceTypeDialog? = null
    /**
     * Last selection value reported by the device type dialog; it is handed back to
     * showNot801Device when the dialog is reopened and set to 0 on cancel.
     */
    private var op1 = 0
    /**
     * Chooses which rows and sort labels initView uses: "0", "1" and "2" each have their own set,
     * and any other value hides none of those rows and leaves sortList empty.
     */
    var deviceState = "0"
    /**
     * Sent as deviceType on confirm; only the device type dialog callbacks change it.
     */
    var deviceCode: String? = ""
    var employeeName: String? = ""
    var employeeId: String? = ""
    /**
     * 1 shows the staff row and makes the store screen receive isStaff "0"; 0 hides the row and
     * sends isStaff "1"; other values do neither.
     */
    var devQueryType: Int? = 0
    private var storeName: String= ""
    private var storeId: String? = ""
    private  var userId = ""
    /**
     * One Intent shared by reset and confirm; whichever button runs fills it and passes it to
     * setResult before finish.
     */
    private val resultIntent = Intent()

    override fun getLayoutId(): Int {
        return R.layout.screen_device_list
    }

    /**
     * Holds two labels for the current state, descending first, and is the list the sort picker
     * offers.
     */
    val sortList: MutableList<String> = ArrayList()
    override fun initView() {
        // The assemble status row is hidden whatever the state.
        findViewById<ConstraintLayout>(R.id.in_assemble_status_cl).visibility = View.GONE
        deviceState = intent.getStringExtra("deviceState").toString()
        userId="${intent.getStringExtra("userId")}"
        devQueryType = intent.getIntExtra("devQueryType", 0)
        when(devQueryType){
            1 ->{
                findViewById<ConstraintLayout>(R.id.in_staffname_ll).visibility = View.VISIBLE
            }
            0 ->{
                findViewById<ConstraintLayout>(R.id.in_staffname_ll).visibility = View.GONE
            }
        }
        when(deviceState){
            "0" ->{
                findViewById<ConstraintLayout>(R.id.in_device_type_cl).visibility=View.GONE//机器类型
                findViewById<ConstraintLayout>(R.id.in_device_num_cl).visibility=View.GONE//机器编号
                findViewById<TextView>(R.id.in_sort).text="离线时间倒序"
                sortList.add("离线时间倒序")
                sortList.add("离线时间顺序")
            }
            "1" ->{
                findViewById<ConstraintLayout>(R.id.in_device_type_cl).visibility=View.GONE//机器类型
                findViewById<ConstraintLayout>(R.id.in_device_num_cl).visibility=View.GONE//机器编号
                findViewById<ConstraintLayout>(R.id.offline_ll).visibility=View.GONE//是否离线
                findViewById<TextView>(R.id.in_sort).text="空槽率降序"
                sortList.add("空槽率降序")
                sortList.add("空槽率升序")
            }
            "2" ->{
                findViewById<ConstraintLayout>(R.id.screen_store_ll).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.offline_ll).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.screen_sort_ll).visibility = View.GONE
                findViewById<TextView>(R.id.in_sort).text="领取时间降序"
                sortList.add("领取时间降序")
                sortList.add("领取时间升序")
            }
        }
        // Only a non-null inner map replaces the empty ArrayMap, so without one every row below is
        // filled from an empty map and shows no text.
        serializableMap=intent.getSerializableExtra("map") as SerializableMap
        serializableMap.map?.let {
            map=serializableMap.map as Map<String, String>
        }
        findViewById<TextView>(R.id.in_store_name).text = map["storeName"]
        findViewById<TextView>(R.id.in_staff_name).text = map["employeeName"]
        // employeeId and storeId start from the map, so confirm returns them unchanged unless a
        // new pick in onActivityResult replaces them.
        employeeId = map["employeeId"]
        storeId = map["storeId"]
        findViewById<EditText>(R.id.in_device_num).setText(map["deviceId"])
        findViewById<EditText>(R.id.in_morethan).setText(map["moreThan"])
        findViewById<TextView>(R.id.in_device_type).text = map["deviceName"]
        // Overrides the default label set above: "1" gives the ascending label and any other
        // value, a missing key included, gives the descending one; e.g. state "1" with sort "1"
        // shows 空槽率升序.
        findViewById<TextView>(R.id.in_sort).text = sortTextConvert(map["sort"])
    }

    override fun initListener() {
        val mTitleBar = findViewById<TitleView>(R.id.titleView)
        back(mTitleBar)
        findViewById<TextView>(R.id.in_store_name).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                SoftKeyboardUtil.hideSoftKeyboard(this@MyDeviceScreen)
                val intent = Intent(this@MyDeviceScreen, StoreScreenActivity::class.java)
                intent.putExtra("userId",userId)
                if(devQueryType==1){
                    intent.putExtra("isStaff","0")
                }
                if(devQueryType==0){
                    intent.putExtra("isStaff","1")
                }
                // The picked store comes back through onActivityResult under REQUEST_CODE_STORE.
                startActivityForResult(intent,mViewModel.REQUEST_CODE_STORE)
            }
        })
        /**
         * 选择排序方式
         */
        findViewById<ConstraintLayout>(R.id.screen_sort_ll).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SoftKeyboardUtil.hideSoftKeyboard(this@MyDeviceScreen)
                // The picker is given the in_sort TextView; confirm later reads that text through
                // sortConvert, so each label must contain 降序 or 倒序 to mean descending.
                SinglePickerDialog.getInceteance().initPicker(sortList, "排序方式", findViewById<TextView>(R.id.in_sort), this@MyDeviceScreen)
            }
        })
        /**
         * 员工选择
         */
        findViewById<ConstraintLayout>(R.id.in_staffname_ll).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@MyDeviceScreen, StaffScreen::class.java)
                // The picked employee comes back through onActivityResult under
                // REQUEST_CODE_ENPLOEEY.
                startActivityForResult(intent,mViewModel.REQUEST_CODE_ENPLOEEY)
            }
        })
        // 机器类型
        findViewById<ConstraintLayout>(R.id.in_device_type_cl).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SoftKeyboardUtil.hideSoftKeyboard(this@MyDeviceScreen)
                // A new dialog is built on each tap and opened with op1, so it starts from the
                // previous selection value.
                deviceTypeDialog = DeviceTypeDialog(this@MyDeviceScreen)
                deviceTypeDialog?.showNot801Device(op1)
                deviceTypeDialog?.setOnsureClickListener(this@MyDeviceScreen)
                deviceTypeDialog?.setOnCancelClickListener(this@MyDeviceScreen)
            }
        })
        // 重置
        findViewById<TextView>(R.id.screen_reset).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Reset returns empty values for these keys instead of the shown ones, then closes
                // without reading any view.
                resultIntent.putExtra("storeName","")
                resultIntent.putExtra("storeId","")
                resultIntent.putExtra("deviceId","")
                resultIntent.putExtra("sort","")
                resultIntent.putExtra("moreThan","")
                resultIntent.putExtra("deviceType","")
                resultIntent.putExtra("deviceName","")
                setResult(RESULT_OK, resultIntent)
                this@MyDeviceScreen.finish()
            }
        })
        // 确定
        findViewById<TextView>(R.id.screen_sure).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Confirm reads the current text of each view, so values typed into the device
                // number and more-than fields are returned as entered.
                resultIntent.putExtra("storeName",findViewById<TextView>(R.id.in_store_name).text.toString())
                resultIntent.putExtra("employeeName",findViewById<TextView>(R.id.in_staff_name).text.toString())
                resultIntent.putExtra("employeeId",employeeId)
                resultIntent.putExtra("storeId",storeId)
                resultIntent.putExtra("deviceId",findViewById<EditText>(R.id.in_device_num).text.toString())
                // e.g. label 离线时间倒序 becomes "2" and 领取时间升序 becomes "1", the same codes
                // sortTextConvert turns back into labels.
                resultIntent.putExtra("sort",sortConvert(findViewById<TextView>(R.id.in_sort).text.toString()))
                resultIntent.putExtra("moreThan",findViewById<EditText>(R.id.in_morethan).text.toString())
                // deviceName below is sent from the TextView's text as it is, without toString.
                resultIntent.putExtra("deviceType",deviceCode)
                resultIntent.putExtra("deviceName",findViewById<TextView>(R.id.in_device_type).text)
                setResult(RESULT_OK, resultIntent)
                this@MyDeviceScreen.finish()
            }
        })
    }

    var serializableMap: SerializableMap = SerializableMap
    var map: Map<String, String> = ArrayMap()

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled pick, leaves the fields and views unchanged.
        if(resultCode== RESULT_OK){
            if(requestCode == mViewModel.REQUEST_CODE_STORE){
                storeName = data?.getStringExtra("storeName").toString()
                storeId = data?.getStringExtra("storeId").toString()
                findViewById<TextView>(R.id.in_store_name).text=storeName
            }else if(requestCode == mViewModel.REQUEST_CODE_ENPLOEEY){
                employeeName = data?.getStringExtra("employeeName").toString()
                employeeId = data?.getStringExtra("employeeId").toString()
                findViewById<TextView>(R.id.in_staff_name).text=employeeName
            }
        }

    }

    /**
     * 判断正序或者倒序
     */
    private fun sortConvert(sort:String):String{
        // Text holding neither 降序 nor 倒序, an empty label included, counts as ascending and yields
        // "1".
        return if(sort.contains("降序")||sort.contains("倒序")){
            "2"
        }else{
            "1"
        }
    }

    /**
     * 排序方式转换
     */
    private fun sortTextConvert(sort:String?):String{
        // Stays empty when deviceState is not "0", "1" or "2", so the sort row then shows nothing.
        var sortText = ""
        if(sort=="1"){
            when(deviceState){
                "0" ->{
                    sortText = "离线时间顺序"
                }
                "1" ->{
                    sortText = "空槽率升序"
                }
                "2" ->{
                    sortText = "领取时间升序"
                }
            }
        }else{
            when(deviceState){
                "0" ->{
                    sortText = "离线时间倒序"
                }
                "1" ->{
                    sortText = "空槽率降序"
                }
                "2" ->{
                    sortText = "领取时间降序"
                }
            }
        }
        return sortText
    }

    /**
     * 机器类型选择回调
     */
    override fun onClick(strTypeCode: String?, tx: String?, one: Int) {
        // Sure callback from DeviceTypeDialog: the shown name, op1 and deviceCode are updated
        // together so confirm sends a type code that matches the shown name.
        findViewById<TextView>(R.id.in_device_type).text = tx
        this.op1 = one
        deviceCode= strTypeCode
    }
    /**
     * 机器类型取消选中回调
     */
    override fun onClick() {
        // Cancel callback clears the name, code and selection value together, so confirm then
        // sends an empty deviceType.
        findViewById<TextView>(R.id.in_device_type).text = ""
        this.op1 = 0
        deviceCode= ""
    }
}
