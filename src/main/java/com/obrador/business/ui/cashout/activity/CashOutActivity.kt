/*
 * Runs a cash-out screen: it loads balances and payout accounts through CashOutViewModel, shows or
 * masks the amounts, and submits a withdrawal to the selected account. Linking an account goes
 * through a verification dialog, then a code sent by SMS-style countdown, then an auth flow in
 * AuthorizeHelper, then saveAuth, and ends with a data reload. The activity and view model share
 * state through LiveData and plain fields: the index observer copies amounts into view-model
 * fields that the show/hide observer reads later. withdrawType decides both which auth flow starts
 * and which account id a submit uses.
 */
package com.obrador.business.ui.cashout.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityCashoutBinding
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.dialog.DialogCashoutVertify
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.cashout.viewmodel.CashOutViewModel
import com.obrador.business.ui.instalment.MyInstalmentsActivity
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_authorize.AuthorizeHelper
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.CountDownTimerUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.ChatView
import kotlinx.android.synthetic.main.activity_cashout.*

class CashOutActivity : BaseBindingActivity<CashOutViewModel, ActivityCashoutBinding>(),
    View.OnClickListener {

    var api: IWXAPI? = null

    private var codeText: TextView? = null

    private var codeTimer: CountDownTimerUtils? = null

    var chatView: ChatView? = null
    var commonDialog: CommonDialog? = null
    override fun initView() {
        // The chat widget is shown here and again in onResume, hidden in onPause and destroyed in
        // onDestroy, so it follows the activity's visibility.
        chatView =ChatView(this)
        chatView?.show()
        AuthorizeHelper.init(this)
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.cashOutMoney.observe(this) {
            // Null or empty amounts are ignored, so clearing the field or tapping "all" before
            // data has loaded triggers no service request.
            if (it.isNullOrEmpty()){
               return@observe
            }
            mViewModel.getService()
        }

        // Caches the amounts in view-model fields for the isMoneyShow observer. Pay type 1 goes to
        // wxBean and 2 to zfbBean; other types are dropped, and if two entries share a type the
        // later one wins.
        mViewModel.cashOutIndexBean.observe(this,Observer {it->
            mViewModel.mCashoutUseable = it.usableMoney
            mViewModel.mUnChargeOff = it.unChargeOff
            mViewModel.mWithdrawAuditMoney = it.withdrawAuditMoney
            mViewModel.mWithdrawMoney = it.withdrawMoney
            mViewModel.mFreezeMoney = it.freezeMoney
            mViewModel.minWithdrawMoney = it.minWithdrawMoney
            for (payTypeBean in it.list){
                if (payTypeBean.payType == 1){
                    mViewModel.wxBean.value = payTypeBean
                }
                if (payTypeBean.payType == 2){
                    mViewModel.zfbBean.value = payTypeBean
                }
            }

            // Writing back the same value makes the isMoneyShow observer fire again, so the amount
            // texts redraw with the figures just cached; without it, refreshed data would keep
            // showing old numbers.
            mViewModel.isMoneyShow.value = mViewModel.isMoneyShow.value
            // The server flag decides whether a withdrawal can be submitted. When it is false, the
            // button is hidden and the server's message is shown instead.
            if (it.submitApplyButtonState){
                findViewById<Button>(R.id.next).visibility = View.VISIBLE
            }else{
                ToastUtil.showShortToastCenter(this,it.submitApplyButtonHideMsg)
                findViewById<Button>(R.id.next).visibility = View.GONE
            }
        })

        mViewModel.authParameterCode.observe(this) {
            // Any withdrawType other than 2, including null, starts the wx flow, which ignores the
            // parameter. Only type 2 passes the parameter to the zfb flow.
            if (mViewModel.withdrawType.value != 2) {
                AuthorizeHelper.startAuthWx()
            } else {
                AuthorizeHelper.startAuthZfb(it)
            }

        }
        AuthorizeHelper.zfbAuthResult.observe(this) {
            if (it == null) return@observe
            // Only the literal status "9000" saves the auth code and open id; every other status
            // is dropped without feedback.
            if (it.resultStatus == "9000") {
                mViewModel.saveAuth(it.authCode, it.alipayOpenId)
            }
        }
        AuthorizeHelper.wxAuthResult.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // The wx result carries only a code, so the second argument is empty.
            mViewModel.saveAuth(it, "")
        }
        mViewModel.saveAuthCode.observe(this) {
            // After saving an auth, the page reloads so wxBean and zfbBean pick up the newly
            // linked account.
            mViewModel.getNewData()
        }
        mViewModel.sendCode.observe(this) {
            // codeText is the label handed over by the dialog's send listener. If no dialog has
            // supplied one, nothing starts. The old timer is cancelled first so that two timers
            // never drive the same label. The new one runs for 60000 ms with 1000 ms ticks, which
            // is 60 updates.
            codeText?.let {
                codeTimer?.cancel()
                codeTimer = CountDownTimerUtils(it, 60000, 1000)
                codeTimer?.start()
            }
        }
        mViewModel.submitCode.observe(this, Observer {
            // An exact match with "888888" opens a dialog that links to the instalments screen and
            // shows instalmentMsg. Any other value opens the status screen.
            if (it == "888888"){
                commonDialog = CommonDialog(this, "\u63d0\u793a",mViewModel.instalmentMsg.value,"\u53bb\u6211\u7684\u5206\u671f",
                    "\u53d6\u6d88", object :CommonDialog.DialogClickListener{
                        override fun onDialogClick() {
                            startActivity(Intent(this@CashOutActivity,MyInstalmentsActivity::class.java))
                        }

                    })
                commonDialog?.show()
            }else{
                val intent = Intent(this, CashOutStatusActivity::class.java)
                // Started for a result so that onActivityResult can reload balances when the
                // status screen returns RESULT_OK.
                startActivityForResult(intent,mViewModel.REQUEST_REFRESH)
            }
        })
        mViewModel.isMoneyShow.observe(this){
            if (it == true){
                cashout_isshow.setImageResource(R.mipmap.icon_eye_open)
                cashout_useable.text = Convert.doubleToYuan(mViewModel.mCashoutUseable)
                unChargeOff.text = Convert.doubleToYuan(mViewModel.mUnChargeOff)
                withdrawAuditMoney.text = Convert.doubleToYuan(mViewModel.mWithdrawAuditMoney)
                withdrawMoney.text = Convert.doubleToYuan(mViewModel.mWithdrawMoney)
                freezeMoney.text = Convert.doubleToYuan(mViewModel.mFreezeMoney)
            }else if (it == false){
                cashout_isshow.setImageResource(R.mipmap.icon_eye_close)
                cashout_useable.text = "****"
                unChargeOff.text = "****"
                withdrawAuditMoney.text = "****"
                withdrawMoney.text = "****"
                freezeMoney.text = "****"
            }
        }

    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.back -> finish()
            R.id.show_more ->{
                cashout_zfb.visibility = View.VISIBLE
                show_more.visibility = View.GONE
            }

            // The dialog is created before withdrawType is set. Its confirm action runs only after
            // user input, and by then the type is already 1 or 2.
            R.id.wx_tv -> {
                showBindPhoneDialog()
                mViewModel.withdrawType.value = 1
            }
            R.id.zfb_tv -> {
                showBindPhoneDialog()
                mViewModel.withdrawType.value = 2

            }
            R.id.cashout_wx -> {
                mViewModel.withdrawType.value = 1
            }
            R.id.cashout_zfb -> {
                mViewModel.withdrawType.value = 2
            }
            R.id.cashout_all -> {
                // Sets the amount to usableMoney through Convert.toIntYuan. This becomes null when
                // no index data has arrived, and the cashOutMoney observer ignores null.
                mViewModel.cashOutMoney.setValue(
                    mViewModel.cashOutIndexBean.value?.let {
                        Convert.toIntYuan(it.usableMoney)
                    }
                )
            }
            R.id.cashout_isshow ->{
                mViewModel.isMoneyShow.setValue(!mViewModel.isMoneyShow.value!!)
            }
            R.id.cashout_record ->{
                startActivity(Intent(this, CashOutRecordActivity::class.java))
            }
            R.id.goto_web_withdraw ->{
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", "https://prod.vendor.example/agreement/#/partnersWithdraw")
                intent.putExtra("title","chat")
                startActivity(intent)
            }
            R.id.next -> {
                // Only emptiness is checked here; any other validation of the amount is left to
                // submitApply.
                if (cashout_ed_money.text.toString().isEmpty()){
                    ToastUtil.showShortToastCenter(this,"\u8bf7\u8f93\u5165\u63d0\u73b0\u91d1\u989d")
                    return
                }
                // Type 2 submits with zfbBean's account, and anything else uses wxBean. The id is
                // null if the matching bean never arrived.
                if (mViewModel.withdrawType.value == 2) {
                    mViewModel.submitApply(cashout_ed_money.text.toString(),mViewModel.zfbBean.value?.payAccountId)
                } else{

                    mViewModel.submitApply(cashout_ed_money.text.toString(),mViewModel.wxBean.value?.payAccountId)
                }

            }
        }
    }

    // The send listener stores the dialog's label for the countdown and requests a code, which the
    // sendCode observer then answers. Confirm rejects an empty code and otherwise calls
    // getAuthParameter, whose result reaches the authParameterCode observer.
    private fun showBindPhoneDialog() {
        val vertify = DialogCashoutVertify(this)
        vertify.setPhone(
            UserManager.getInstance().user?.phone,
            "\u53bb\u7ed1\u5b9a"
        )
        vertify.setvertifyListener {
            codeText = it
            mViewModel.sendValidCode()
        }
        vertify.setConfirm {
            if (it.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(this, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801")
                return@setConfirm
            }
            mViewModel.getAuthParameter(it)
        }
        vertify.show()

    }

    fun wxAuth() {
        api = WXAPIFactory.createWXAPI(this, "", true)
        api?.registerApp("")
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api?.sendReq(req)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.zfb_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.wx_tv).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cashout_wx).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cashout_zfb).setOnClickListener(this)
        findViewById<TextView>(R.id.cashout_all).setOnClickListener(this)
        findViewById<ImageView>(R.id.cashout_isshow).setOnClickListener(this)
        findViewById<TextView>(R.id.cashout_record).setOnClickListener(this)
        findViewById<TextView>(R.id.goto_web_withdraw).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.show_more).setOnClickListener(this)
        findViewById<Button>(R.id.next).setOnClickListener(this)

        chatView?.setOnItemClickListener(object :ChatView.OnItemClickListener{
            override fun onClick() {

                val intent = Intent(this@CashOutActivity, WebViewActivity::class.java)
                intent.putExtra("url", "https://prod.vendor.example/agreement/#/withdraw")
                intent.putExtra("title","chat")
                startActivity(intent)
            }

        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cashout
    }

    override fun onResume() {
        super.onResume()
        chatView?.show()
    }

    override fun onPause() {
        super.onPause()
        // This is called in both onPause and onDestroy.
        AuthorizeHelper.clearLiveData()
        chatView?.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        AuthorizeHelper.clearLiveData()
        // Cancelling stops the countdown from updating the label after the screen is gone. Nulling
        // the field lets a later sendCode start a fresh timer.
        codeTimer?.cancel()
        codeTimer = null
        chatView?.destory()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result of RESULT_OK reloads the data, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            mViewModel.getNewData()
        }
    }
}
