/*
 * Runs the login screen. It switches between password login and verification-code login, checks
 * the form, sends the credentials through LoginViewModel, and opens MainActivity once a login
 * result arrives. The view model's loginType LiveData holds "0" for password and "1" for code. Its
 * observer swaps the visible input rows, the login-type label flips it, and the login button reads
 * it to decide which fields to check and send. A region radio group sets the area-code label,
 * which can then be filled from a picker over areaHonKong or from AreaTypeDialog; that dialog's
 * choice comes back through onClick(String?, String?, Int).
 */
package com.obrador.business.ui.login.activity

import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.obrador.business.R
import com.obrador.business.dialog.AreaTypeDialog
import com.obrador.business.dialog.HonKongPickerDialog
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.MainActivity
import com.obrador.business.ui.login.viewmodel.LoginViewModel
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ActivityManager
import com.obrador.lib_base.utils.CountDownTimerUtils
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.StatusBarUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.FlowRadioGroup
import com.obrador.lib_update.update.utils.Utils

/**
 * 登录
 */
class LoginActivity : BaseActivity<LoginViewModel>(), RadioGroup.OnCheckedChangeListener,
    AreaTypeDialog.OnsureClickListener, AreaTypeDialog.OncancelClickListener {

    /**
     * A new timer is created on every sendCode emission and counts down 60000 ms in 1000 ms steps
     * on the get_verify label. It is kept in this field so onDestroy can cancel it.
     */
    private var codeTimer: CountDownTimerUtils? = null

    override fun initView() {
        findViewById<FlowRadioGroup>(R.id.login_radio).setOnCheckedChangeListener(this)
        StatusBarUtil.transparencyBar(this)

        // A non-empty stored token hands off straight to MainActivity. finish() does not end this
        // method, so the version label and the phone prefill below still run.
        if (!SharedPreferencesUtil.getInstance(this).getSP("token")
                .isNullOrEmpty()
        ) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        findViewById<TextView>(R.id.login_version).text =
            "APP版本:v" + Utils.getVersionName(this)
        // This reads the same phone key that the login observer writes after a result arrives. A
        // stored phone fills the field and pre-ticks the agreement box.
        if (!SharedPreferencesUtil.getInstance(this).getSP("phone")
                .isNullOrEmpty()
        ) {
            findViewById<EditText>(R.id.login_phone).setText(
                SharedPreferencesUtil.getInstance(this).getSP("phone")
                    .toString()
            )
            findViewById<CheckBox>(R.id.login_agree).isChecked = true
        }
    }

    override fun getLayoutId() = R.layout.activity_login

    /**
     * These three entries fill areaHonKong, which the area-code picker shows when login_honkong is
     * checked. The safe calls do nothing if the list is null.
     */
    override fun initData() {
        mViewModel.areaHonKong?.add("+852-中国香港")
        mViewModel.areaHonKong?.add("+853-中国澳门")
        mViewModel.areaHonKong?.add("+886-中国台湾")
        mViewModel.getAreaType(this)
    }

    /**
     * Tracks whether the password field is masked. It starts as true, so the first tap on the eye
     * icon reveals the text.
     */
    private var isPasswordShow: Boolean = true

    override fun createObserver() {
        super.createObserver()
        // "0" shows the password row and labels the switch with the other mode (验证码登录). "1" shows
        // the code row and labels it 密码登录. Any other value leaves the views as they are.
        mViewModel.loginType.observe(this, Observer {
            when (it) {
                "0" -> {
                    findViewById<LinearLayout>(R.id.password_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.vertify_ll).visibility = View.GONE
                    findViewById<TextView>(R.id.login_type).text = "验证码登录"
                }
                "1" -> {
                    findViewById<LinearLayout>(R.id.password_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.vertify_ll).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.login_type).text = "密码登录"
                }
            }
        })
        // Each sendCode emission starts a fresh countdown on get_verify, and the field then points
        // to the newest timer.
        mViewModel.sendCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "验证码已发送")
            codeTimer = CountDownTimerUtils(findViewById<TextView>(R.id.get_verify), 60000, 1000)
            codeTimer?.start()
        })
        // On a login result, the user goes into UserManager, the stored token is replaced, and the
        // phone currently in the field is saved. MainActivity then replaces this screen. The saved
        // token is what initView checks on the next start.
        mViewModel.loginBean.observe(this, Observer {
            UserManager.getInstance().user = it
            SharedPreferencesUtil.getInstance(this).removeSP("token")
            SharedPreferencesUtil.getInstance(this).putSP("token", it.getToken())
            SharedPreferencesUtil.getInstance(this).putSP("phone", findViewById<EditText>(R.id.login_phone).text.toString())
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })
    }

    /**
     * Backing out of this screen ends the app. After the default back handling,
     * ActivityManager.exit() runs and the process stops with System.exit(0).
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ActivityManager.getAppManager().exit()
        System.exit(0)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.area_code).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // When login_honkong is checked, the picker lists areaHonKong and writes the choice
            // into area_code. Otherwise a new AreaTypeDialog opens with the current personOp1 and
            // uses this activity for both its confirm and cancel callbacks.
            if (findViewById<RadioButton>(R.id.login_honkong).isChecked) {
                HonKongPickerDialog.getInceteance().initPicker(mViewModel.areaHonKong, "区号", findViewById<TextView>(R.id.area_code), this)
            } else {
                areaTypeDialog = AreaTypeDialog(this)
                areaTypeDialog.showStoreType(mViewModel.personOp1)
                areaTypeDialog.setOnsureClickListener(this)
                areaTypeDialog.setOnCancelClickListener(this)
            }
        }
        findViewById<TextView>(R.id.login_type).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // Flips loginType between the two modes. Any value other than "0", including null,
            // becomes "0".
            if (mViewModel?.loginType!!.value == "0") {
                mViewModel.loginType?.value = "1"
            } else {
                mViewModel.loginType?.value = "0"
            }
        }
        findViewById<TextView>(R.id.get_verify).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // Only emptiness is checked before asking for a code. The raw phone text is sent
            // without the area code.
            if (findViewById<EditText>(R.id.login_phone).text.isNullOrEmpty()) {
                ToastUtil.showLongToastCenter(this, "请输入正确登陆账号")
                return@setOnClickListener
            }
            mViewModel.loginMsgCode(findViewById<EditText>(R.id.login_phone).text.toString())
        }
        findViewById<ImageView>(R.id.login_ispass_show).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // Each tap flips isPasswordShow and changes the field's inputType and the eye icon
            // together, so the icon always matches the masking.
            if (isPasswordShow) {//输入的是密码
                isPasswordShow = false;
                findViewById<EditText>(R.id.login_password).inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD //显示密码
                findViewById<ImageView>(R.id.login_ispass_show).setImageResource(R.mipmap.icon_eye_open)
            } else {
                isPasswordShow = true;
                findViewById<EditText>(R.id.login_password).inputType = 129 //隐藏密码
                findViewById<ImageView>(R.id.login_ispass_show).setImageResource(R.mipmap.icon_eye_close)
            }
        }
        findViewById<Button>(R.id.login).setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // Checks run in order and stop at the first failure with a toast: agreement ticked,
            // phone non-empty, then at least 4 characters of password in mode "0" or of code in
            // mode "1". For example, the password "abc" passes the empty check but fails on
            // length, since 3 < 4.
            if (!findViewById<CheckBox>(R.id.login_agree).isChecked) {
                ToastUtil.showShortToastCenter(this, "请同意用户协议和用户隐私协议")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.login_phone).text.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(this, "请输入登陆账号")
                return@setOnClickListener
            }
            if (mViewModel.loginType.value == "0") {
                if (findViewById<EditText>(R.id.login_password).text.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this, "请输入登陆密码")
                    return@setOnClickListener
                }
            }
            if (mViewModel.loginType.value == "0" && findViewById<EditText>(R.id.login_password).text.length < 4) {
                ToastUtil.showShortToastCenter(this, "密码大于4位")
                return@setOnClickListener
            }
            if (mViewModel.loginType.value == "1") {
                if (findViewById<EditText>(R.id.verify_ed).text.isNullOrEmpty()) {
                    ToastUtil.showShortToast(this, "请输入验证码")
                    return@setOnClickListener
                }
            }
            if (mViewModel.loginType.value == "1" && findViewById<EditText>(R.id.verify_ed).text.length < 4) {
                ToastUtil.showShortToastCenter(this, "验证码格式错误")
                return@setOnClickListener
            }
            // loginNet gets the phone plus either the password or the code, with the unused one
            // passed as "". If loginType is neither "0" nor "1", nothing is sent.
            if (mViewModel.loginType.value == "0") {
                mViewModel.loginNet(findViewById<EditText>(R.id.login_phone).text.toString(), findViewById<EditText>(R.id.login_password).text.toString(), "")
            } else if (mViewModel.loginType.value == "1") {
                mViewModel.loginNet(findViewById<EditText>(R.id.login_phone).text.toString(), "", findViewById<EditText>(R.id.verify_ed).text.toString())
            }
        }
        findViewById<TextView>(R.id.forget_pass).setOnClickListener {
            startActivity(Intent(this, ForgetActivity::class.java))
        }
        // Both agreement links open WebViewActivity with a fixed url extra and the same title
        // extra, "chat".
        findViewById<TextView>(R.id.login_user_agree).setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://prod.company.example/agreement/#/agencyAgreement")
            intent.putExtra("title", "chat")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.login_user_private_agree).setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://prod.company.example/agreement/#/privacy")
            intent.putExtra("title", "chat")
            startActivity(intent)
        }
    }

    /**
     * Left empty, because every click handler is wired in initListener.
     */
    override fun onClick() {

    }

    /**
     * 选择
     */
    private lateinit var areaTypeDialog: AreaTypeDialog


    /**
     * Picking a region sets a fixed default code: "+0049" for login_abroad and "+852" for
     * login_honkong, while login_mainland hides area_code. Each pick overwrites any code chosen
     * earlier.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.login_abroad -> {
                findViewById<TextView>(R.id.area_code).text = "+0049"
                findViewById<TextView>(R.id.area_code).visibility = View.VISIBLE
                // 选中的是国外
            }
            R.id.login_mainland -> {
                // 选中的是大陆地区
                findViewById<TextView>(R.id.area_code).visibility = View.GONE
            }
            R.id.login_honkong -> {
                findViewById<TextView>(R.id.area_code).text = "+852"
                findViewById<TextView>(R.id.area_code).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Confirm callback from AreaTypeDialog. tx becomes the shown area code and one is stored as
     * personOp1, which the next dialog is opened with; strTypeCode is not used.
     */
    override fun onClick(strTypeCode: String?, tx: String?, one: Int) {
        findViewById<TextView>(R.id.area_code).text = tx
        mViewModel.personOp1 = one
    }

    /**
     * Cancels the most recent countdown so it stops updating get_verify after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        codeTimer?.cancel()
    }
}
