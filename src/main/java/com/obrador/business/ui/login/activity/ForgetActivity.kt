/*
 * Runs a two-step password reset screen, handing each request to ForgetViewModel and reacting to
 * three observed LiveData results. Requesting a code with a phone number starts a 60-second
 * countdown once verifyResult fires, and a value on verVerifyCode then switches the screen from
 * the code step to the new-password step. The next button's label alone records which step is
 * active, and a value on forgetResult closes the screen.
 */
package com.obrador.business.ui.login.activity

import android.text.InputType
import android.view.View

import androidx.lifecycle.Observer

import com.obrador.business.R
import com.obrador.business.ui.login.viewmodel.ForgetViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.CountDownTimerUtils
import com.obrador.lib_base.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_forget.*

class ForgetActivity : BaseActivity<ForgetViewModel>() {
    private var isPasswordShow:Boolean = true
    private var isPasswordSureShow:Boolean = true
    // Set only after a code is sent successfully, so it stays null if the screen closes before
    // then; onDestroy cancels it.
    private var codeTimer: CountDownTimerUtils? = null
    override fun createObserver() {
        super.createObserver()
        mViewModel.verVerifyCode.observe(this, object : Observer<String?>{
            override fun onChanged(t: String?) {
                next.setText("确认")
                sure_phone.setText(login_phone.getText())
                login_msg_ll.visibility = View.VISIBLE
                verify_1.visibility = View.GONE
            }
        })
        mViewModel!!.verifyResult.observe(this, object :Observer<String?>{
            override fun onChanged(t: String?) {
                ToastUtil.showShortToastCenter(this@ForgetActivity, "验证码发送成功")
                // Counts down 60000 ms in 1000 ms ticks on the request button, which is about 60
                // ticks.
                codeTimer = CountDownTimerUtils(get_verify, 60000, 1000)
                codeTimer?.start()
            }
        })
        mViewModel!!.forgetResult.observe(this, object :Observer<String?>{
            override fun onChanged(t: String?) {
                ToastUtil.showShortToastCenter(this@ForgetActivity, "密码修改成功，请重新登录")
                finish()
            }
        })
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_forget
    }

    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        back(titleView)
        // 144: visible password text, 129: hidden password text
        login_ispass_show.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (isPasswordShow){
                    isPasswordShow = false
                    login_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                    login_ispass_show.setImageResource(R.mipmap.icon_eye_open)
                }else{

                    isPasswordShow = true
                    // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128).
                    login_password.setInputType(129)
                    login_ispass_show.setImageResource(R.mipmap.icon_eye_close)
                }
            }

        })
        login_ispass_sure_show.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (isPasswordSureShow){
                    isPasswordSureShow = false
                    comfirm_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                    login_ispass_sure_show.setImageResource(R.mipmap.icon_eye_open)
                }else{

                    isPasswordSureShow = true
                    comfirm_password.setInputType(129)
                    login_ispass_sure_show.setImageResource(R.mipmap.icon_eye_close)
                }
            }

        })
        get_verify.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (login_phone.text.toString().length == 0){
                    ToastUtil.showShortToastCenter(this@ForgetActivity, "请输入登录手机号")
                    return
                }
                // The phone is stored on the view model before the call because getVerify is
                // called with no arguments.
                mViewModel!!.phone = login_phone.text.toString()
                mViewModel!!.getVerify()
            }
        })
        next.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (next.getText().equals("下一步")){
                    if (login_phone.text.toString().length == 0){
                        ToastUtil.showShortToastCenter(this@ForgetActivity, "请输入登录手机号")
                        return
                    }
                    if (verify.text == null || verify.text.length == 0){
                        ToastUtil.showShortToastCenter(this@ForgetActivity, "请输入验证码")
                        return
                    }
                    // The phone is written again here because the field may have been edited after
                    // the code was requested.
                    mViewModel!!.phone = login_phone.text.toString()
                    mViewModel!!.verify(verify.text.toString())
                }else{
                    if (login_password.text == null || login_password.text.length == 0){
                        ToastUtil.showShortToastCenter(this@ForgetActivity, "请输入新密码")
                        return
                    }
                    if (comfirm_password.text == null || comfirm_password.text.length == 0){
                        ToastUtil.showShortToastCenter(this@ForgetActivity, "请输入确认密码")
                        return
                    }
                    if (!login_password.text.toString().equals(comfirm_password.text.toString())){
                        ToastUtil.showShortToastCenter(this@ForgetActivity, "请保持两次密码输入一致")
                        return
                    }
                    if (login_password.text.length<6||login_password.text.length>12){
                        ToastUtil.showLongToastCenter(this@ForgetActivity, "密码保持在6-12位")
                        return
                    }

                    // The result comes back through forgetResult, whose observer shows a toast and
                    // finishes the activity.
                    mViewModel!!.forgetPassword(
                        login_password.text.toString(),
                        comfirm_password.text.toString()
                    )
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer ticks against the destroyed screen's button.
        codeTimer?.cancel()
    }
}
