/*
 * Shows the fragment_store_blank layout with the plain BaseViewModel and sets up no views.
 */
package com.obrador.business.ui.mainfragment

import com.obrador.business.R
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.baseviewmodel.BaseViewModel

class StoreBlankFragment : BaseFragment<BaseViewModel>() {
    override fun layoutId(): Int {
        return R.layout.fragment_store_blank
    }

    override fun initView() {

    }

    companion object {
        fun newInstance() = StoreBlankFragment()
    }
}
