/*
 * A filter screen for a device list. It reads the current filter values from the launching intent
 * and shows them in a form. The user can change them through pickers, a device type dialog and
 * store or staff sub-screens, and the values go back to the caller as result extras. initView
 * chooses which fields are visible, first by devQueryType and then by deviceState, and fills the
 * sort options. initListener wires the controls, onActivityResult receives the store and staff
 * choices, and the two onClick overrides receive the device type dialog's outcome. The sort value
 * enters as a code through sortTextConvert and leaves as a code through sortConvert.
 */
package com.obrador.business.ui.screen

import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import android.view.View

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.DeviceTypeDialog
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.event.SerializableMap
import com.obrador.lib_base.utils.SoftKeyboardUtil
import kotlinx.android.synthetic.main.screen_device_list.*

class MyStackDeviceScreen : BaseActivity<NullViewModel>(), DeviceTypeDialog.OnsureClickListener,
    DeviceTypeDialog.OncancelClickListener {
    // Overwritten in initView. Only "0", "1" and "2" change the layout, the sort labels and
    // sortTextConvert's output.
    var deviceState: String = "0"
    var deviceCode:String ?= ""
    var employeeName:String? = ""
    var employeeId:String? = ""
    var devQueryType:Int? = 0
    // Holds the last value the device type dialog passed to onClick, so the next show801Device
    // call receives it. Cancel resets it to 0.
    private var op1: Int = 0
    private var deviceTypeDialog: DeviceTypeDialog? = null
    private var storeName = ""
    private var storeId: String? = ""
    private var userId= ""
    // Gets exactly two labels, descending first, for a known deviceState, and stays empty for any
    // other value.
    val sortList= mutableListOf<String>()
    var map: Map<String, String> = ArrayMap()
    private var serializableMap: SerializableMap=SerializableMap
    override fun initView() {
        in_device_num.hint = "请输入设备编号"
        // If the extra is absent, toString turns null into "null", which matches no branch below,
        // so sortList stays empty.
        deviceState = intent.getStringExtra("deviceState").toString()
        userId = "${intent.getStringExtra("userId")}"
        devQueryType = intent.getIntExtra("devQueryType",0)
        // Type 1 shows the staff picker and hides device type and assembly status, and type 0
        // hides the staff picker. The deviceState block runs afterwards and may hide more fields,
        // but it never shows any again.
        when(devQueryType){
            0->{
                in_staffname_ll.visibility = View.GONE
            }
            1->{
                in_staffname_ll.visibility = View.VISIBLE
                in_device_type_cl.visibility = View.GONE
                in_assemble_status_cl.visibility = View.GONE

            }
        }
        when(deviceState){
            "0"->{
                in_assemble_status_cl.visibility = View.GONE
                in_device_type_cl.visibility = View.GONE
                in_device_num_cl.visibility = View.GONE
                in_sort.text = "离线时间倒序"
                sortList.add("离线时间倒序")
                sortList.add("离线时间顺序")
            }
            "1"->{
                in_assemble_status_cl.visibility = View.GONE
                in_device_type_cl.visibility = View.GONE
                in_device_num_cl.visibility = View.GONE
                offline_ll.visibility = View.GONE
                in_sort.text = "空槽率降序"
                sortList.add("空槽率降序")
                sortList.add("空槽率升序")
            }
            "2"->{
                screen_store_ll.visibility = View.GONE
                offline_ll.visibility = View.GONE
                screen_sort_ll.visibility = View.GONE
                in_sort.text = "领取时间降序"
                sortList.add("领取时间降序")
                sortList.add("领取时间升序")
            }
        }

        // The caller must put a SerializableMap under "map", otherwise this cast throws.
        serializableMap = intent.getSerializableExtra("map") as SerializableMap
        if (serializableMap.map != null) {
            // If the wrapped map is null, map stays the empty ArrayMap, so every lookup below
            // yields null and the fields start blank.
            map = serializableMap.map as Map<String, String>
        }
        in_store_name.text = map["storeName"]
        in_staff_name.text = map["employeeName"]
        deviceCode = map["deviceType"]
        employeeId = map["employeeId"]
        storeId = map["storeId"]
        in_device_num.setText(map["deviceId"])
            in_morethan.setText(map["moreThan"])
            in_device_type.text = map["deviceName"]
            // Example: deviceState "1" with sort "1" gives the ascending empty-slot label, and any
            // other sort value, including null, gives the descending one.
            in_sort.text = sortTextConvert(map["sort"])
            when {
                // A null or empty flag shows blank text instead of being passed to Convert.
                map["bindFlag"].isNullOrEmpty() -> {
                    in_assemble_status.text = ""
                }
                else -> {
                    in_assemble_status.text = Convert.bindKindType(map["bindFlag"])
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.screen_device_list
    }

    override fun initData() {

    }

    override fun initListener() {
        back(titleView)
        in_store_name.setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            val intent = Intent(this, StoreScreenActivity::class.java)
            intent.putExtra("userId", userId)
            // devQueryType 1 sends isStaff "0" and devQueryType 0 sends "1". Any other value sends
            // no isStaff extra.
            if (devQueryType == 1) {
                intent.putExtra("isStaff", "0")
            }
            if (devQueryType == 0) {
                intent.putExtra("isStaff", "1")
            }
            startActivityForResult(intent, mViewModel.REQUEST_CODE_STORE)
        }

        screen_sort_ll.setOnClickListener {
           SoftKeyboardUtil.hideSoftKeyboard(this)
            // The picker writes the chosen label into in_sort, and sortConvert reads that text
            // back when the user confirms.
            SinglePickerDialog.getInceteance().initPicker(sortList,"排序方式",in_sort,this)
        }

        in_staffname_ll.setOnClickListener {
            // The chosen staff member comes back through onActivityResult under
            // REQUEST_CODE_ENPLOEEY.
            startActivityForResult(Intent(this,StaffScreen::class.java),mViewModel.REQUEST_CODE_ENPLOEEY)
        }

        in_assemble_status_cl.setOnClickListener {
            val list = mutableListOf<String>()
            list.add("未组装")
            list.add("组装中")
            list.add("组装失败")
            list.add("组装成功")
            // The chosen label goes into in_assemble_status and is turned into bindFlag with
            // Convert.bindKindType on confirm.
            SinglePickerDialog.getInceteance().initPicker(list,"组装状态",in_assemble_status,this)
        }

        in_device_type_cl.setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
             // A new dialog is built on each tap, and this activity is registered for both its
             // confirm and cancel callbacks.
             deviceTypeDialog = DeviceTypeDialog(this)
            deviceTypeDialog?.show801Device(op1)
            deviceTypeDialog?.setOnsureClickListener(this)
            deviceTypeDialog?.setOnCancelClickListener(this)
        }
        // Confirm returns the form as shown. Text fields send their current text, while ids and
        // deviceType come from the fields the pickers and dialogs updated.
        screen_sure.setOnClickListener {
            val intent = Intent()
            intent.putExtra("storeName", in_store_name.text.toString())
            intent.putExtra("employeeName", in_staff_name.text.toString())
            intent.putExtra("employeeId", employeeId)
            intent.putExtra("storeId", storeId)
            intent.putExtra("deviceId", in_device_num.text.toString())
            // Sort goes back as a code: "2" for a descending label and "1" otherwise, including an
            // empty label.
            intent.putExtra("sort", sortConvert(in_sort.text.toString()))
            intent.putExtra("moreThan", in_morethan.text.toString())
            intent.putExtra("deviceType", deviceCode)
            intent.putExtra("deviceName", in_device_type.text)
            intent.putExtra("bindFlag",Convert.bindKindType(in_assemble_status.text.toString()))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        screen_reset.setOnClickListener {
            // Reset returns RESULT_OK with empty strings for the keys listed below, so the caller
            // receives a result just as it does on confirm.
            val intent = Intent()
            intent.putExtra("storeName", "")
            intent.putExtra("storeId", "")
            intent.putExtra("deviceId", "")
            intent.putExtra("sort", "")
            intent.putExtra("moreThan", "")
            intent.putExtra("deviceType", "")
            intent.putExtra("deviceName", "")
            intent.putExtra("bindFlag","")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled sub-screens leave the current store and staff fields unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == mViewModel.REQUEST_CODE_STORE) {
                // An absent extra becomes the text "null" through toString, and that text is what
                // gets stored and displayed.
                storeName = data?.getStringExtra("storeName").toString()
                storeId = data?.getStringExtra("storeId").toString()
                in_store_name.text = storeName
            }else if(requestCode == mViewModel.REQUEST_CODE_ENPLOEEY){
                employeeName = data?.getStringExtra("employeeName").toString()
                employeeId = data?.getStringExtra("employeeId").toString()
                in_staff_name.text = employeeName
            }
        }
    }

    // descending sort texts map to "2", everything else to "1"
    private fun sortConvert(sort:String):String{
        return if(sort.contains("降序")||sort.contains("倒序")){
            "2"
        }else{
            "1"
        }
    }

    // Turns a sort code back into the label for the current deviceState: "1" gives the ascending
    // label and anything else gives the descending label.
    private fun sortTextConvert(sort:String?):String?{
        if (sort =="1"){
            when(deviceState){
                "0"->{
                    return "离线时间顺序"
                }
                "1"->{
                    return "空槽率升序"
                }
                "2"->{
                    return "领取时间升序"
                }
            }
        }else{
            when(deviceState){
                "0"->{
                    return "离线时间倒序"
                }
                "1"->{
                    return "空槽率降序"
                }
                "2"->{
                    return "领取时间降序"
                }
            }
        }
        // Reached only when deviceState is not "0", "1" or "2", which leaves the sort field blank.
        return ""
    }


    // Confirm callback from DeviceTypeDialog. It keeps the code for the deviceType extra, the text
    // for display, and the value for reopening the dialog.
    override fun onClick(strTypeCode: String?, tx: String?, one: Int) {
        in_device_type.text = tx
        op1 = one
        deviceCode = strTypeCode
    }

    // Cancel callback from DeviceTypeDialog. It clears the type selection, so confirming
    // afterwards sends an empty deviceType.
    override fun onClick() {
        in_device_type.text = ""
        op1 = 0
        deviceCode = ""
    }


}
