/*
 * Shows a result screen for one of two flows, chosen by the intent's "from" extra. The value
 * "SignContractActivity" shows the contract-signed success state. Any other value, including a
 * missing extra, shows the manual-review-pending state. Both the title's back arrow and the bottom
 * button leave through backList.
 */
package com.obrador.business.ui.signature.activity

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.obrador.business.R
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.widget.TitleView

class SignSuccessActivity : BaseActivity<NullViewModel>() {

    var from: String? =""

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_success
    }

    override fun initView() {
        from=intent.getStringExtra("from")
        // This is an exact string match, so a null or different caller falls into the else branch.
        if(from=="SignContractActivity"){
            findViewById<ImageView>(R.id.img_state).setImageResource(R.mipmap.img_sign_success)
            // This text view is hidden only in the contract case. The review case leaves it as the
            // layout defines it.
            findViewById<TextView>(R.id.text).visibility=View.GONE
            findViewById<TextView>(R.id.msg).text="电子合同签署成功"
            findViewById<TitleView>(R.id.titleView).midText.text="我的合同"
            findViewById<Button>(R.id.next).text="返回电子合同列表"
        }else{
            findViewById<ImageView>(R.id.img_state).setImageResource(R.mipmap.img_person_success)
            findViewById<TextView>(R.id.msg).text="人工审核中，审核成功后将自动开通电子签章签订合同"
            findViewById<TitleView>(R.id.titleView).midText.text="人工审核"
            findViewById<Button>(R.id.next).text="确认"
        }

    }

    override fun initData() {

    }

    override fun initListener() {
        // The back arrow also reports RESULT_OK, so the caller cannot tell it apart from pressing
        // the button.
        findViewById<TitleView>(R.id.titleView).setLeftImageOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                backList()
            }
        })
        findViewById<Button>(R.id.next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                backList()
            }
        })
    }

    /**
     * Every exit path goes through here, so the caller always receives RESULT_OK with no data
     * intent.
     */
    private fun backList(){
        setResult(Activity.RESULT_OK)
        finish()
    }
}
