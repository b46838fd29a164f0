/*
 * Holds the goods list for the purchase screen as observable LiveData, with no loading logic of
 * its own.
 */
package com.obrador.business.ui.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_network.bean.PurchaseGoodsBean

class PurchaseViewModel : BaseViewModel() {
    var payGoodsList = MutableLiveData<List<PurchaseGoodsBean>>()

}
