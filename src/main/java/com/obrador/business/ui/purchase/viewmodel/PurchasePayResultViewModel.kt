/*
 * A view model with no state or behaviour of its own.
 */
package com.obrador.business.ui.purchase.viewmodel

import androidx.lifecycle.ViewModel

class PurchasePayResultViewModel : ViewModel() {


}
