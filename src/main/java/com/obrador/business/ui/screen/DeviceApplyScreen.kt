/*
 * Shows a filter form for an apply/approval list, prefilled from and saved back to one of four
 * filter maps held by ScreenManager. The "type" extra picks which optional rows are visible and
 * how the name and phone fields are labelled, and the "state" extra picks which stored map is read
 * and written. Picker dialogs and a store-selection activity fill the fields. Confirm gathers
 * every field into a new map for that state, and reset clears it; both then close the screen.
 */
package com.obrador.business.ui.screen

import android.content.Intent
import android.util.ArrayMap
import android.view.View

import com.obrador.business.R
import com.obrador.business.dialog.SinglePickerDialog
import com.obrador.business.dialog.TimePickerDialog
import com.obrador.business.ui.applyandapproval.screenmanager.ScreenManager
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.utils.SoftKeyboardUtil
import kotlinx.android.synthetic.main.screen_apply_list.*

class DeviceApplyScreen : BaseActivity<NullViewModel>(), View.OnClickListener {

    // Current filter values. Its keys are the ones initView reads and the confirm branch writes.
    // It stays an empty map when no stored filter exists, so every lookup returns null.
    var map: Map<String, String?> = ArrayMap()
    // Only values 0 to 3 load a stored map; any other value leaves map empty.
    var state = 0//标记当前是哪个界面的筛选
    var type: String = ""//标记当前是哪一组别的筛选
    var applyUserId: String? = ""
    // Not shown on screen. It comes from the stored map or from the store picker result and is
    // written back on confirm.
    var storeId: String? = ""//站点id

    override fun getLayoutId(): Int {
        return R.layout.screen_apply_list
    }

    override fun initView() {
        type = intent.getStringExtra("type").toString()
        state = intent.getIntExtra("state", 0)
        apply_phone_title.text = "发货人手机号码"
        // Type "0" and unlisted values change nothing, so only the layout's default rows show.
        // Type "4" reuses the name and phone fields for the reviewer's details.
        when (type) {
            "0" -> {
            }

            "1" -> {
                fraction_ll.visibility = View.VISIBLE
                name_ll.visibility = View.VISIBLE

            }

            "2" -> {
                order_ll.visibility = View.VISIBLE

            }

            "3" -> {
                order_refund_time_title.text = "强制结束时间"
                order_ll.visibility = View.VISIBLE

            }
            "4" -> {
                in_name_title.text = "审核人姓名"
                in_name.hint = "请输入审核人姓名"
                apply_phone_title.text = "审核人手机号"
                in_apply_phone.hint = "请输入审核人手机号"
                name_ll.visibility = View.VISIBLE
            }
        }

        when (state) {
            // The let assigns only a non-null value, so a state with no saved filter keeps the
            // empty map.
            0 -> ScreenManager.getInstance().screenMapNot.value?.let { map = it }
            1 -> ScreenManager.getInstance().screenMapWait.value?.let { map = it }
            2 -> ScreenManager.getInstance().screenMapComplete.value?.let { map = it }
            3 -> ScreenManager.getInstance().screenMapRefuse.value?.let { map = it }
        }

        in_apply_starttime.text = map["applyTimeStart"]
        in_apply_endtime.text = map["applyTimeEnd"]
        in_name.setText(map["applyUserName"])
        // The stored value is a code, which applyType turns into its label. For example, "1" shows
        // the platform-exchange label, and a missing value (null) shows the "all" label.
        in_apply_way.text = applyType(map["applyType"])
        in_apply_phone.setText(map["applyUserMobile"])
        in_order_refund_starttime.text = map["refundStartTime"]
        in_order_refund_endtime.text = map["refundEndTime"]
        in_store_name.text = map["shopName"]
        storeId = map["storeId"]
        in_order_id.setText(map["orderId"])
    }

    override fun initData() {
    }

    override fun initListener() {
        back(titleView)
        screen_apply_way_ll.setOnClickListener(this)
        in_apply_starttime.setOnClickListener(this)
        in_apply_endtime.setOnClickListener(this)
        in_order_refund_starttime.setOnClickListener(this)
        in_order_refund_endtime.setOnClickListener(this)
        screen_store_ll.setOnClickListener(this)
        screen_sure.setOnClickListener(this)
        screen_reset.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Runs before every click branch, so any open keyboard from the text fields is closed
        // before a picker opens or the screen finishes.
        SoftKeyboardUtil.hideSoftKeyboard(this@DeviceApplyScreen)
        when (v?.id) {
            R.id.screen_apply_way_ll -> {
                val list = ArrayList<String>()
                list.add("全部")
                list.add("向平台兑换")
                list.add("向其他合作商兑换")
                // The option texts must match the labels applyType maps back to codes, or confirm
                // would store "全部".
                SinglePickerDialog.getInceteance().initPicker(list, "申请方式", in_apply_way, this@DeviceApplyScreen)
            }
            R.id.in_apply_starttime -> {
                TimePickerDialog.getInceteance().initDataPicker(this@DeviceApplyScreen, in_apply_starttime)
            }
            R.id.in_apply_endtime -> {
                TimePickerDialog.getInceteance().initDataPicker(this@DeviceApplyScreen, in_apply_endtime)
            }
            R.id.in_order_refund_starttime -> {
                TimePickerDialog.getInceteance().initDataPicker(this@DeviceApplyScreen, in_order_refund_starttime)
            }
            R.id.in_order_refund_endtime -> {
                TimePickerDialog.getInceteance().initDataPicker(this@DeviceApplyScreen, in_order_refund_endtime)
            }
            R.id.screen_store_ll -> {
                // The same request code is checked in onActivityResult to pick up the chosen
                // store.
                startActivityForResult(Intent(this@DeviceApplyScreen,StoreScreenActivity::class.java),mViewModel.REQUEST_CODE_STORE)

            }
            R.id.screen_sure -> {
                // Replaces the map with a fresh one built from the visible fields. The apply-way
                // label is converted back to its code, so choosing the "all" label stores "" and
                // the others store "1" or "2".
                map = mapOf(
                    "applyUserId" to applyUserId,
                    "applyType" to applyType(in_apply_way.text.toString()),
                    "applyUserName" to in_name.text.toString(),
                    "orderId" to in_order_id.text.toString(),
                    "shopName" to in_store_name.text.toString(),
                    "storeId" to storeId,
                    "applyUserMobile" to in_apply_phone.text.toString(),
                    "applyTimeStart" to in_apply_starttime.text.toString(),
                    "applyTimeEnd" to in_apply_endtime.text.toString(),
                    "refundStartTime" to in_order_refund_starttime.text.toString(),
                    "refundEndTime" to in_order_refund_endtime.text.toString()
                )
                // Stores the map under the same state it was loaded from.
                ScreenManager.getInstance().setScreenMap(state, map)
                finish()
            }
            R.id.screen_reset -> {
                ScreenManager.getInstance().clearScreenMap(state)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed, so a cancelled picker or another request leaves the current
        // store unchanged.
        if(resultCode==RESULT_OK&&requestCode==mViewModel.REQUEST_CODE_STORE){
            storeId = data?.getStringExtra("storeId").toString()
            in_store_name.text= data?.getStringExtra("storeName").toString()
        }
    }

    // Converts in both directions. Codes "", "1" and "2" become labels, and the three labels
    // become "", "1" and "2". Any other input, null included, falls through both whens to the
    // "all" label. As a result, applyType(applyType(x)) returns x for the valid codes.
    fun applyType(name: String? = ""): String {
        return when (name) {
            "" -> {
                "全部"
            }
            "1" -> {
                "向平台兑换"
            }
            "2" -> {
                "向其他合作商兑换"
            }
            else -> {
                // This branch is reached only by inputs that are not codes, so labels turn back
                // into codes here.
                when (name) {
                    "向平台兑换" -> {
                        "1"
                    }
                    "向其他合作商兑换" -> {
                        "2"
                    }
                    "全部" -> {
                        ""
                    }
                    else -> {
                        "全部"
                    }
                }

            }
        }
    }
}
