/*
 * Holds order-screen state with no methods and no requests: a days value starting at "7", an
 * orderState string, and two observable maps of nullable values.
 */
package com.obrador.business.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel

class OrderViewModel : BaseViewModel() {
    val REQUEST_ORDERING = 32
    val REQUEST_ORDERED = 33
    var days: MutableLiveData<String> = MutableLiveData("7")//默认一周
    var orderState: String = "0"
    var orderingMap: MutableLiveData<Map<String, Any?>> = MutableLiveData()
    var orderedMap: MutableLiveData<Map<String, Any?>> = MutableLiveData()
}
