/*
 * Confirms an instalment bill. The id from the intent is loaded through the view model and shown
 * via data binding. The user requests a verification code, which starts a 60-second countdown on
 * the request button. Submit requires a non-empty code and the agreement checkbox before calling
 * getConfirm, and a confirmCode emission shows a toast and closes the screen. Side links open the
 * agreement page, the contract URL and BackMoneySureActivity.
 */
package com.obrador.business.ui.instalment

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityInstalmentsSureBinding
import com.obrador.business.ui.instalment.viewmodel.InstalmentsSureViewModel
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.expand.otherwise
import com.obrador.lib_base.expand.yes
import com.obrador.lib_base.utils.CountDownTimerUtils
import com.obrador.lib_base.utils.ToastUtil

class InstalmentsSureActivity : BaseBindingActivity<InstalmentsSureViewModel, ActivityInstalmentsSureBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_instalments_sure
    }

    override fun initView() {
        // Falls back to 0 when the intent carries no "id" extra.
        mViewModel.instalmentId = intent.getLongExtra("id",0)
        mBinding.viewModel = mViewModel
        mBinding.convert = Convert
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.verifyCode.observe(this, androidx.lifecycle.Observer {
            // The countdown starts when verifyCode emits, not on tap. It runs 60000 ms in 1000 ms
            // steps, which gives 60 ticks.
            CountDownTimerUtils(findViewById<TextView>(R.id.get_verify), 60000, 1000).start()
            ToastUtil.showShortToastCenter(this, "验证码发送成功")
        })
        mViewModel.confirmCode.observe(this, androidx.lifecycle.Observer {
            ToastUtil.showShortToastCenter(this, "账单确认成功")
            // Closing here returns the user to the previous screen once the bill is confirmed.
            finish()
        })
    }

    override fun initListener() {
        back(findViewById(R.id.title_view))

        findViewById<TextView>(R.id.instalment_agree).setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://prod.example/agreement/#/stages")
            intent.putExtra("title", "蓝鲸分期协议")
            startActivity(intent)
        }

        findViewById<TextView>(R.id.get_verify).setOnClickListener {
            mViewModel.getVerify()
        }

        findViewById<TextView>(R.id.back_money).setOnClickListener {
            val intent = Intent(this, BackMoneySureActivity::class.java)
            // Forwards the same instalment id that this screen loaded.
            intent.putExtra("id", mViewModel.instalmentId)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.contract).setOnClickListener {
            // A bean that is still null also takes the yes branch, since the safe call yields null
            // and isNullOrEmpty treats it as empty.
            mViewModel.instalmentsSureBean.value?.contractUrl.isNullOrEmpty().yes {
                ToastUtil.showShortToastCenter(this, "")
            }.otherwise {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", mViewModel.instalmentsSureBean.value?.contractUrl)
                intent.putExtra("title", "查看合同")
                startActivity(intent)
            }
        }

        findViewById<Button>(R.id.submit).setOnClickListener {
            // toString never returns null, so this is an emptiness check: a code of " " passes it.
            // The code is checked before the checkbox, so an empty code stops the flow before the
            // agreement is looked at.
            if (findViewById<EditText>(R.id.verify_ed).text.toString().isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(this, "请输入验证码")
                return@setOnClickListener
            }
            if (findViewById<CheckBox>(R.id.agree).isChecked) {
                // Reads the raw field text again, without trimming, and passes it to the view
                // model.
                mViewModel.getConfirm(findViewById<EditText>(R.id.verify_ed).text.toString())
            } else {
                ToastUtil.showShortToastCenter(this, "同意分期协议才可确认！")
            }
        }
    }
}
