/*
 * Holds the selected report type as observable state for the income chart screen.
 */
package com.obrador.business.ui.income.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel

class IncomeChartActivityViewModel : BaseViewModel() {

    var reportType = MutableLiveData<String>()
}
