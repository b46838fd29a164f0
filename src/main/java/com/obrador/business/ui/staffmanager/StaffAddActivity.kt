/*
 * Runs the add-staff screen: the user first requests a verification code for a phone number, then
 * submits the phone, name and code. onClick checks the fields and calls the view model. Results
 * come back through the two LiveData fields that createObserver watches. A successful code send
 * starts a 60-second countdown on the verify text view, which onDestroy cancels. A successful add
 * returns RESULT_OK and closes the screen.
 */
package com.obrador.business.ui.staffmanager

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.obrador.business.R
import com.obrador.business.ui.staffmanager.viemodel.StaffAddViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.utils.CountDownTimerUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class StaffAddActivity : BaseActivity<StaffAddViewModel>(), View.OnClickListener {
    /**
     * Stays null until the first successful code send, and each later send replaces it.
     */
    private var codeTimer: CountDownTimerUtils? = null

    override fun initListener() {
        back(findViewById<TitleView>(R.id.title_view))
        findViewById<TextView>(R.id.add_staff_verify).setOnClickListener(this)
        findViewById<Button>(R.id.submit).setOnClickListener(this)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_staff_verify -> {
                // Only emptiness is checked here, and the number's format is not checked.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.add_staff_phone).text)) {
                    ToastUtil.showLongToastCenter(this, "请输入手机号码")
                    return
                }
                mViewModel.postSms(findViewById<EditText>(R.id.add_staff_phone).text.toString())
            }
            com.obrador.lib_base.R.id.submit -> {
                // The checks run in the order phone, name, code, then name characters. The first
                // failure shows a toast and returns, so only one message appears at a time.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.add_staff_phone).text.toString())) {
                    ToastUtil.showLongToastCenter(this, "请输入手机号码")
                    return
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.add_staff_name).text.toString())) {
                    ToastUtil.showLongToastCenter(this, "请输入姓名")
                    return
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.add_staff_verify_num).text.toString())) {
                    ToastUtil.showLongToastCenter(this, "请输入验证码")
                    return
                }
                if (!CommonUtils.stringFilter(findViewById<EditText>(R.id.add_staff_name))) {
                    ToastUtil.showShortToastCenter(this, "只能输入:汉字、数字、字母、特殊字符_-()><*")
                    return
                }
                // The map must be set before addStaff, because addStaff builds its request body
                // from baseMap.
                mViewModel.setBaseMap(
                    mapOf(
                        "phone" to findViewById<EditText>(R.id.add_staff_phone).text.toString(),
                        "name" to findViewById<EditText>(R.id.add_staff_name).text.toString(),
                        "code" to findViewById<EditText>(R.id.add_staff_verify_num).text.toString()
                    )
                )
                mViewModel.addStaff()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // These observers fire only after the view model stores a value, which it does only on
            // a success code.
            addStaffCode.observe(this@StaffAddActivity) {
                ToastUtil.showShortToastCenter(this@StaffAddActivity, "员工添加成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
            sendStaffCode.observe(this@StaffAddActivity) {
                ToastUtil.showShortToastCenter(this@StaffAddActivity, "验证码发送成功")
                // With 60000 ms in all and 1000 ms per tick, the countdown runs 60 one-second
                // ticks on the verify view.
                codeTimer = CountDownTimerUtils(findViewById<TextView>(R.id.add_staff_verify), 60000, 1000)
                codeTimer?.start()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_staff_add

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from updating the view after the activity is destroyed.
        codeTimer?.cancel()
    }
}
