/*
 * Runs a two-step phone-number change. First the user confirms a code sent to the current number,
 * then enters a new number and its code. The label on the next button decides which step a tap
 * runs, and the oldPhoneCode observer switches the visible input groups and relabels that button.
 * Each successful code request starts a 60-second countdown on its send link. A successful
 * new-number check clears the stored token and restarts at login.
 */
package com.obrador.business.ui.changephone

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.login.activity.LoginActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.utils.CountDownTimerUtils
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

class ChangePhoneActivity : BaseActivity<ChangePhoneViewModel>() {
    /**
     * Kept in fields so onDestroy can cancel them; each oldCode or newCode emission replaces the
     * reference with a new timer.
     */
    private var oldCodeTimer: CountDownTimerUtils? = null
    private var newCodeTimer: CountDownTimerUtils? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_change_phone
    }


    override fun initData() {

    }
    override fun initView() {
        // With no current user the safe call yields null, so the field shows nothing and later
        // requests send an empty number.
        findViewById<TextView>(R.id.old_phone).text = UserManager.getInstance().getUser()?.phone
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.oldPhoneCode.observe(this, Observer {
            // Showing the second input group and relabeling the button makes later taps on next
            // fail the first-step label check and take the new-number branch.
            findViewById<LinearLayout>(R.id.verify_2).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.verify_1).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.stauts_ll).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.stauts_ll2).visibility = View.VISIBLE
            findViewById<Button>(R.id.next).text = "确认"
        })
        mViewModel.newPhoneCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this,"手机号修改成功")
            val intent = Intent(this, LoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK drops this activity and everything under it, so pressing
            // back on the login screen cannot return to screens that needed the old session.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // 启动活动
            startActivity(intent)
            // The token is removed after login is started but before this screen finishes.
            SharedPreferencesUtil.getInstance(this).removeSP("token")
            finish()
        })
        mViewModel.oldCode.observe(this, Observer {
            // 60000 ms in 1000 ms ticks gives sixty one-second steps on the get_verify view.
            oldCodeTimer = CountDownTimerUtils(
                findViewById(R.id.get_verify),
                60000,
                1000
            )
            oldCodeTimer?.start()
        })
        mViewModel.newCode.observe(this, Observer {
            newCodeTimer = CountDownTimerUtils(
                findViewById(R.id.get_new_verify),
                60000,
                1000
            )
            newCodeTimer?.start()
        })
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<Button>(R.id.next).setOnClickListener {

            // 第一步校验旧手机号，按钮文字变为"确认"后校验新手机号
            if (findViewById<Button>(R.id.next).text == "下一步") {
                // The empty check runs first, so the length message only appears for input that is
                // present.
                if (findViewById<EditText>(R.id.verify).text.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this, "请输入验证码")
                    return@setOnClickListener
                }
                // A 3-character code is rejected, "1234" through "123456" pass, and a 7-character
                // code is rejected.
                if (findViewById<EditText>(R.id.verify).text.toString().length < 4 || findViewById<EditText>(
                        R.id.verify
                    ).text.toString().length > 6
                ) {
                    ToastUtil.showLongToastCenter(this, "请输入4-6位验证码")
                    return@setOnClickListener
                }

                // The request is only made when CommonUtils.verifyCode returns true for the field.
                if (CommonUtils.verifyCode(findViewById(R.id.verify))) {
                    mViewModel.verifyOldPhone(
                        findViewById<TextView>(R.id.old_phone).text.toString(),
                        findViewById<EditText>(R.id.verify).text.toString()
                    )
                }
            } else {
                // The second step checks, in order, that a new number exists, that a code exists,
                // and that the code length is in range.
                if (findViewById<EditText>(R.id.new_phone).text.toString().isEmpty()) {
                    ToastUtil.showShortToastCenter(this, "请输入新手机号")
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.new_verify).text.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this, "请输入验证码")
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.new_verify).text.toString().length < 4 || findViewById<EditText>(
                        R.id.new_verify
                    ).text.toString().length > 6
                ) {
                    ToastUtil.showLongToastCenter(this, "请输入4-6位验证码")
                    return@setOnClickListener
                }

                if (CommonUtils.verifyCode(findViewById(R.id.new_verify))) {
                    mViewModel.verifyNewPhone(
                        findViewById<EditText>(R.id.new_phone).text.toString(),
                        findViewById<EditText>(R.id.new_verify).text.toString()
                    )
                }
            }
        }
        findViewById<TextView>(R.id.get_verify).setOnClickListener {

            // The number is read back from the displayed text, which initView filled from the
            // current user.
            mViewModel.sendVerifyOldPhone(findViewById<TextView>(R.id.old_phone).text.toString())
        }
        findViewById<TextView>(R.id.get_new_verify).setOnClickListener {
            // Only presence is checked here; the number's format is not validated before the
            // request.
            if(findViewById<EditText>(R.id.new_phone).text.toString().isEmpty()){
                ToastUtil.showShortToastCenter(this, "请输入新手机号")
                return@setOnClickListener
            }
            mViewModel.sendVerifyNewPhone(findViewById<EditText>(R.id.new_phone).text.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any running countdown once the screen is destroyed.
        oldCodeTimer?.cancel()
        newCodeTimer?.cancel()
    }
}
