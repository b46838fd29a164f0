/*
 * Shows the activity_store_search layout on the BaseViewModel-backed base activity, with no view
 * setup, data loading or listeners of its own.
 */
package com.obrador.business.ui.createstore.activity

import com.obrador.business.R
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.baseviewmodel.BaseViewModel

class StoreSearchActivity :
    BaseActivity<BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_store_search
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

}
