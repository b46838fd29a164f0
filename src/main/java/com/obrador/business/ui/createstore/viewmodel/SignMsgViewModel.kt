/*
 * Adds no fields or methods; all behaviour comes from BaseViewModel.
 */
package com.obrador.business.ui.createstore.viewmodel

import com.obrador.lib_base.baseviewmodel.BaseViewModel

class SignMsgViewModel : BaseViewModel() {
}
