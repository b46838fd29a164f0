/*
 * Shows the outcome after a payment or an installment application. It adapts its texts to the
 * "type" extra and sends the user back to MainActivity on its first fragment.
 */
package com.obrador.business.ui.purchase.fragment

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.obrador.business.R
import com.obrador.business.ui.MainActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.widget.TitleView

class PurchasePayResultActivity : BaseActivity<BaseViewModel>() {

    /**
     * Overwritten in initView by the "type" extra, which becomes null when the extra is absent;
     * only "instalment" changes the screen.
     */
    var type: String? = ""

    override fun getLayoutId(): Int = R.layout.fragment_purchase_pay_result
    override fun initView() {
        type = intent.getStringExtra("type")
        // Any other type, including none, keeps the layout's default payment-success texts.
        if (type == "instalment"){
            findViewById<TitleView>(R.id.title_view).midText.text = "申请成功"
            findViewById<TextView>(R.id.pay_status).text = "申请成功"
            findViewById<TextView>(R.id.pay_cont).text = "您的分期申请已提交成功，请等待工作人员审核"
        }
        findViewById<TitleView>(R.id.title_view).setLeftImageOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Both the title arrow and the next button open MainActivity with fragment 0 and
                // then finish this screen.
                val intent = Intent(this@PurchasePayResultActivity,MainActivity::class.java)
                intent.putExtra("fragment",0)
                startActivity(intent)
                finish()
            }
        })
        findViewById<Button>(R.id.next).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(this@PurchasePayResultActivity,MainActivity::class.java)
                intent.putExtra("fragment",0)
                startActivity(intent)
                finish()
            }
        })
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    companion object {
        fun newInstance() =
            PurchasePayResultActivity()
    }
}
