/*
 * Reads storeId, storeSate and employeeName from the launching intent and puts each into its
 * LiveData field on the view model during initView. initData and initListener do nothing here.
 */
package com.obrador.business.ui.storeabout.activity

import com.obrador.business.R
import com.obrador.business.ui.storeabout.viewmodel.StoreViewModel
import com.obrador.lib_base.baseactivity.BaseActivity

/**
 * 门店
 */
class StoreActivity : BaseActivity<StoreViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_store
    }

    override fun initView() {

        val storeId = intent.getStringExtra("storeId").toString()
        // The string template turns a missing extra into the text "null", the same as toString
        // does for storeId.
        val storeSate = "${intent.getStringExtra("storeSate")}"
        val employeeName = "${intent.getStringExtra("employeeName")}"
        mViewModel.storeId.value = storeId
        mViewModel.storeSate.value = storeSate
        mViewModel.employeeName.value = employeeName
    }

    override fun initData() {

    }

    override fun initListener() {

    }


}
