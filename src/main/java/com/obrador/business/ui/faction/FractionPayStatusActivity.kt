/*
 * Shows one of two messages after a fraction request is submitted, chosen by the applyType extra.
 * Both the title back button and next open MainActivity with the fragment extra set to 3.
 */
package com.obrador.business.ui.faction

import android.content.Intent
import android.view.View

import com.obrador.business.R
import com.obrador.business.ui.MainActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import kotlinx.android.synthetic.main.fraction_apply_success.*

class FractionPayStatusActivity: BaseActivity<NullViewModel>(){
    var applyType:String = "1"
    override fun getLayoutId(): Int {
        return R.layout.fraction_apply_success
    }

    override fun initView() {
        // String.valueOf turns a missing extra into "null", so any value other than "1", a missing
        // one included, shows the second message.
        applyType = java.lang.String.valueOf(intent.getStringExtra("applyType"))

    }

    override fun initData() {
        if (applyType == "1"){
            fraction_cont.text = "申请提交成功，工作人员会尽快审核并发货"
        }else{
            fraction_cont.text = "申请提交成功，赶快联系对方审批吧"
        }
    }

    override fun initListener() {
        title_view.setLeftImageOnClickListener(View.OnClickListener {
            // The same intent as the next button below. This screen is not finished here, so it
            // stays on the back stack.
            var intent = Intent(this,MainActivity::class.java)
            intent.putExtra("fragment",3)
            startActivity(intent)
        })


        next.setOnClickListener {
            var intent = Intent(this,MainActivity::class.java)
            intent.putExtra("fragment",3)
            startActivity(intent)
        }
    }
}
