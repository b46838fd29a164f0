/*
 * Shows the signing-information page from fragment_sign_msg. Tapping its next button opens
 * PriceEditActivity on top of the current activity without passing any extras.
 */
package com.obrador.business.ui.createstore.fragment

import android.content.Intent
import android.widget.Button

import com.obrador.business.R
import com.obrador.business.ui.createstore.activity.PriceEditActivity
import com.obrador.business.ui.createstore.viewmodel.SignMsgViewModel
import com.obrador.lib_base.basefragment.BaseFragment

/**
 *
 * @Description:     签约信息
 */
class SignMsgFragment : BaseFragment<SignMsgViewModel>() {


    override fun initView() {

        requireView().findViewById<Button>(R.id.next).setOnClickListener {
            val intent = Intent(activity, PriceEditActivity::class.java)
            startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_sign_msg
    }


    companion object {
        fun newInstance() = SignMsgFragment()
    }
}
