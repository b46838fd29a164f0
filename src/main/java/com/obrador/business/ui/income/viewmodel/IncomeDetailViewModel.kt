/*
 * Holds observable date filters, a today flag that starts at 1, and maps of income order and
 * record data; the two request codes are plain constants.
 */
package com.obrador.business.ui.income.viewmodel

import androidx.lifecycle.MutableLiveData

import com.obrador.lib_base.baseviewmodel.BaseViewModel

class IncomeDetailViewModel : BaseViewModel() {
    var startDate = MutableLiveData<String>()
    var endDate = MutableLiveData<String>()
    var isToday = MutableLiveData(1)
    val REQUEST_ORDER = 32
    val REQUEST_RECORD = 33

    var incomeOrderMap = MutableLiveData<Map<String, Any?>>()
    var incomeRecordMap = MutableLiveData<Map<String, Any?>>()

}
