/*
 * Payment-result screen of the purchase flow, using the purchase_success layout. It has no data or
 * view setup. Its two navigation controls both return the user to MainActivity.
 */
package com.obrador.business.ui.purchase

import android.content.Intent
import android.widget.Button

import com.obrador.business.R
import com.obrador.business.ui.MainActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.NullViewModel
import com.obrador.lib_base.widget.TitleView

class PurchasePayStatusActivity : BaseActivity<NullViewModel>() {
    override fun initView() {
    }
    override fun initListener() {
        // The back icon and the next button both open MainActivity with "fragment" = 3; keep the
        // two handlers the same. This activity is not finished when they run.
        findViewById<TitleView>(R.id.title_view).setLeftImageOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View?) {
                val intent = Intent(this@PurchasePayStatusActivity, MainActivity::class.java)
                // Only this extra goes to MainActivity; no Intent flags are added.
                intent.putExtra("fragment",3)
                startActivity(intent)
            }
        })
        findViewById<Button>(R.id.next).setOnClickListener(object :android.view.View.OnClickListener{
            override fun onClick(view: android.view.View?) {
                val intent = Intent(this@PurchasePayStatusActivity, MainActivity::class.java)
                // Same intent as the back icon.
                intent.putExtra("fragment",3)
                startActivity(intent)
            }
        })
    }
    override fun getLayoutId()= R.layout.purchase_success
    override fun initData() {
    }
}
