package com.obrador.business.ui.purchase

import com.obrador.business.R
import com.obrador.business.ui.purchase.viewmodel.PurchaseViewModel
import com.obrador.lib_base.baseactivity.BaseActivity

class PurchaseActivity : BaseActivity<PurchaseViewModel>() {
    companion object {
        /**
         * Held in the companion, so the flag is shared by every instance and stays set until code
         * resets it.
         */
        var isFinish = false
    }

    override fun initListener() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_purchase
    }

    override fun onBackPressed() {
        // The normal back handling runs first, and finish is called in addition only when isFinish
        // is true.
        super.onBackPressed()
        if (isFinish) {
            finish()
        }
    }

    override fun initData() {

    }

    override fun initView() {

    }
}
