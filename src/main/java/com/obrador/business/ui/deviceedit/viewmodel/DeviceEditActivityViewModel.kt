/*
 * Holds three observable values, a store id, a business id and a picture file, with no logic of
 * its own.
 */
package com.obrador.business.ui.deviceedit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import java.io.File

class DeviceEditActivityViewModel : BaseViewModel() {
    var storeId: MutableLiveData<String> = MutableLiveData()
    var businessId: MutableLiveData<String> = MutableLiveData()
    var advanceUrl: MutableLiveData<File> = MutableLiveData()


}
