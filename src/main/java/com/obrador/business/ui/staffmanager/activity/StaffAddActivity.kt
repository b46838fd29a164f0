/*
 * Collects a new staff member's name, phone, verification code, profit-share upper limit and an
 * isThrown flag, then passes them to StaffAddViewModel. Tapping the verify label sends the phone
 * through postSms, and each sendStaffCode emission starts a 60-second countdown on that label.
 * Tapping submit checks the fields in a fixed order and stops with a toast at the first failure.
 * When all checks pass it calls setBaseMap and then addStaff, and an addStaffCode emission returns
 * RESULT_OK and closes the screen. The radio group keeps isThrown in step with the selected
 * option.
 */
package com.obrador.business.ui.staffmanager.activity

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.obrador.business.R
import com.obrador.business.ui.staffmanager.viemodel.StaffAddViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.utils.CountDownTimerUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class StaffAddActivity : BaseActivity<StaffAddViewModel>(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Sent as isThrown in the submit map: 1 for the yes option and 0 for no. It starts at 1,
     * matching the button checked in initView.
     */
    var isThrown = 1
    /**
     * Kept so onDestroy can cancel a running countdown; it stays null until the first code is
     * sent.
     */
    private var codeTimer: CountDownTimerUtils? = null

    override fun initView() {
        findViewById<RadioButton>(R.id.isThrown_yes).isChecked = true
    }

    override fun initData() {
    }

    override fun createObserver() {
        super.createObserver()
        // Any emission is treated as success, and the OK result tells the caller that a staff
        // member was added.
        mViewModel.addStaffCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "家人添加成功")
            setResult(RESULT_OK)
            finish()
        })

        mViewModel.sendStaffCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "验证码发送成功")
            val tvVerify = findViewById<TextView>(R.id.add_staff_verify)
            // 60000 ms in total with 1000 ms steps gives a 60-second countdown bound to the verify
            // label.
            codeTimer = CountDownTimerUtils(tvVerify, 60000, 1000)
            codeTimer?.start()
        })
    }

    override fun initListener() {
        back(findViewById(R.id.title_view))

        findViewById<TextView>(R.id.add_staff_verify).setOnClickListener(this)
        findViewById<Button>(R.id.submit).setOnClickListener(this)

        findViewById<RadioGroup>(R.id.isThrown_rg).setOnCheckedChangeListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_staff_verify -> {
                //获取验证码
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.add_staff_phone).text)) {
                    ToastUtil.showLongToastCenter(this, "请输入手机号码")
                    return
                }
                mViewModel.postSms(findViewById<EditText>(R.id.add_staff_phone).text.toString())
            }
            R.id.submit -> {

                if (TextUtils.isEmpty(findViewById<EditText>(R.id.add_staff_name).text.toString())) {
                    ToastUtil.showLongToastCenter(this, "请输入姓名")
                    return
                }

                if (TextUtils.isEmpty(findViewById<EditText>(R.id.add_staff_phone).text.toString())) {
                    ToastUtil.showLongToastCenter(this, "请输入手机号码")
                    return
                }

                if (TextUtils.isEmpty(findViewById<EditText>(R.id.add_staff_verify_num).text.toString())) {
                    ToastUtil.showLongToastCenter(this, "请输入验证码")
                    return
                }
                // This check runs after the emptiness checks, so the name is already non-empty;
                // stringFilter's result decides whether the allowed-characters toast is shown.
                if (!CommonUtils.stringFilter(findViewById<TextView>(R.id.add_staff_name))) {
                    ToastUtil.showShortToastCenter(this, "只能输入:汉字、数字、字母、特殊字符_-()><*")
                    return
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.shareUpper).text)) {
                    ToastUtil.showShortToastCenter(this, "请输入商户分润上限")
                    return
                }

                // isThrown goes in as an Int while every other value is a String, so the map's
                // value type is Any.
                val map = mapOf(
                    "phone" to findViewById<EditText>(R.id.add_staff_phone).text.toString(),
                    "name" to findViewById<EditText>(R.id.add_staff_name).text.toString(),
                    "code" to findViewById<EditText>(R.id.add_staff_verify_num).text.toString(),
                    "shareUpper" to findViewById<EditText>(R.id.shareUpper).text.toString(),
                    "isThrown" to isThrown
                )
                // Stores the collected fields on the view model, then starts the add call.
                mViewModel.setBaseMap(map)
                mViewModel.addStaff()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_staff_add
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any other id is ignored and leaves isThrown unchanged.
        when (checkedId) {
            R.id.isThrown_yes -> isThrown = 1
            R.id.isThrown_no -> isThrown = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending countdown so it does not keep ticking after the activity is gone.
        codeTimer?.cancel()
    }

}
