/*
 * Holds a store's id, state and employee name as observable values, with no requests.
 */
package com.obrador.business.ui.storeabout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel

class StoreViewModel : BaseViewModel() {

    var storeId= MutableLiveData<String>()
    var storeSate = MutableLiveData<String>()
    var employeeName = MutableLiveData<String>(null)
}
