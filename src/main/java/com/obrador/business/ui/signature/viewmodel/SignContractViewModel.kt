/*
 * Declares nothing of its own; all behaviour comes from BaseViewModel.
 */
package com.obrador.business.ui.signature.viewmodel

import com.obrador.lib_base.baseviewmodel.BaseViewModel

class SignContractViewModel : BaseViewModel()
