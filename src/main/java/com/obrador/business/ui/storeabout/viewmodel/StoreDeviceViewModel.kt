/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.obrador.business.ui.storeabout.viewmodel

import com.obrador.lib_base.baseviewmodel.BaseViewModel

class StoreDeviceViewModel : BaseViewModel() {
}
