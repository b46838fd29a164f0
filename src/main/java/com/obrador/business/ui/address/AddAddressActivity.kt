/*
 * Collects a new shipping address and posts it to the server. initView creates the region picker
 * and registers this activity as its listener. Confirming a region calls onClick, which shows the
 * region text and keeps the three picker indexes so the dialog reopens at the same place. initData
 * fills in name and phone from the current user. addAddress then checks the form, turns the region
 * text into a code and sends name, phone, code and detail as JSON.
 */
package com.obrador.business.ui.address

import android.util.ArrayMap
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.dialog.NewRegionCodeConvert
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.apiService
import com.obrador.lib_network.utils.MapToJsonUtils

class AddAddressActivity:BaseActivity<NullViewModel>(),NewRegionCodeConvert.OnsureClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_add_address
    }
    override fun initView() {
        regionCodeConvert = NewRegionCodeConvert(this@AddAddressActivity)
        regionCodeConvert?.setOnsureClickListener(this)



    }
    override fun initData() {
        findViewById<EditText>(R.id.address_name).setText(UserManager.getInstance().user?.name)
        findViewById<EditText>(R.id.address_phones).setText(UserManager.getInstance().user?.phone)
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        findViewById<Button>(R.id.next).setOnClickListener {
            addAddress()
        }
        findViewById<TextView>(R.id.choose_province).setOnClickListener {
            //关闭键盘
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // Passes the last picked indexes, which are 0 at every level until the user confirms a
            // choice.
            regionCodeConvert?.addressDialog(op1, op2, op3)
        }
    }

    private fun addAddress() {
        var code = ""
        if (findViewById<TextView>(R.id.choose_province).text.isNullOrEmpty()) {
            ToastUtil.showShortToastCenter(this,"请选择地区")
            return
        } else {
            // The picker maps the shown region text back to a region code; a null picker or text
            // it cannot map gives an empty code.
            code = regionCodeConvert?.getRegionCode(findViewById<TextView>(R.id.choose_province).text.toString())?:""
        }
        if (findViewById<EditText>(R.id.address_name).text.isNullOrEmpty()) {
            ToastUtil.showShortToastCenter(this,"请输入姓名")
            return
        }
        if (findViewById<EditText>(R.id.address_phones).text.isNullOrEmpty()) {
            ToastUtil.showShortToastCenter(this,"请输入电话号码")
            return
        }
        // Catches region text that is shown but could not be turned into a code, which the first
        // check lets through.
        if (code.isEmpty()) {
            ToastUtil.showShortToastCenter(this,"请选择地区")
            return
        }
        if (findViewById<EditText>(R.id.address_detail).text.isNullOrEmpty()) {
            ToastUtil.showShortToastCenter(this,"请输入详细地址")
            return
        }
        map = mapOf(
            "areaCode" to code,
            "address" to findViewById<EditText>(R.id.address_detail).text.toString(),
            "phone" to findViewById<EditText>(R.id.address_phones).text.toString(),
            "name" to findViewById<EditText>(R.id.address_name).text.toString()
        )
        // A reply code other than 000000 is thrown with the server message, so the success toast
        // and finish run only when the server accepts the address.
        mViewModel?.launchSub({
            var it = apiService.addAgentAddress(MapToJsonUtils.toJson(map))
            if (it.code != "000000") {
                throw Exception(it.msg)
            }
            ToastUtil.showShortToastCenter(this@AddAddressActivity,"添加地址成功")
            this@AddAddressActivity.finish()
        })

    }
    var regionCodeConvert: NewRegionCodeConvert? = null

    /**
     * The picker calls this when the user confirms; one, two and three are the selected index at
     * each level, kept for the next addressDialog call.
     */
    override fun onClick(tx: String, one: Int, two: Int, three: Int) {
        findViewById<TextView>(R.id.choose_province).text = tx
        this.op1 = one
        this.op2 = two
        this.op3 = three
    }

    var op1 = 0
    var op2 = 0
    var op3 = 0
    var map: Map<String, String> = ArrayMap()
}
