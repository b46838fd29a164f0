/*
 * Holds a store id as LiveData so observers see each value set on it.
 */
package com.obrador.business.ui.createstore.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel

class SignBusinessShareViewModel : BaseViewModel() {
    var storeId = MutableLiveData<String>()
}
