/*
 * Confirms that a cash-out request was submitted. Each way out of the screen (the button, the
 * title's back image and the system back key) reports RESULT_OK to the caller before finishing.
 */
package com.obrador.business.ui.cashout.activity

import android.app.Activity
import android.view.View
import com.obrador.business.R
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import kotlinx.android.synthetic.main.fragment_device_apply_status.*

class CashOutStatusActivity : BaseActivity<NullViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_apply_status
    }

    override fun initView() {
        next.text = "返回"
        cont.text = "提现申请成功，请耐心等待"
        // Both click handlers set the result before finish(), so the caller's onActivityResult
        // sees RESULT_OK whichever exit is used.
        next.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        titleView.setLeftImageOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun onBackPressed() {
        // the result has to be set before super finishes the activity
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        finish()
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
