/*
 * Copies the date range and the isToday flag from the launching intent into the view model, binds
 * the view model and the Convert helper into the layout, and asks the view model to load data.
 */
package com.obrador.business.ui.income.activity

import android.widget.LinearLayout
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityIncomeDataBinding
import com.obrador.business.ui.income.viewmodel.IncomeDataViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.widget.TitleView

class IncomeDataActivity : BaseBindingActivity<IncomeDataViewModel, ActivityIncomeDataBinding>() {


    override fun initView() {
        mViewModel.startDate = intent.getStringExtra("startDate")
        mViewModel.endDate = intent.getStringExtra("endDate")
        // Defaults to 1 when the extra is absent; missing date extras leave the dates null.
        mViewModel.isToday = intent.getIntExtra("isToday", 1)
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert
        register(findViewById<LinearLayout>(R.id.cont))
    }


    override fun initData() {

        // Relies on the dates and isToday copied from the intent in initView.
        mViewModel.getNewData()
    }


    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_income_data
    }


}
