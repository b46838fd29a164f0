/*
 * Shows the finished-claim screen, where the bottom button, relabelled "返回", and the title's back
 * image both close the host activity.
 */
package com.obrador.business.ui.deviceedit.fragment

import android.view.View

import com.obrador.business.R
import com.obrador.business.ui.deviceedit.activity.DeviceApplyActivity
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.baseviewmodel.NullViewModel

import kotlinx.android.synthetic.main.fragment_device_apply_status.*

import kotlin.jvm.JvmStatic

/**
 * 申领完成
 */
class DeviceApplyStatusFragment : BaseFragment<NullViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance() =
            DeviceApplyStatusFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_device_apply_status

    override fun initView() {
        next.text = "返回"
        next.setOnClickListener(View.OnClickListener {
            activity?.finish()
        })
        titleView.setLeftImageOnClickListener(View.OnClickListener {
            activity?.finish()
        })
        // Set when the view is built, so the flag is already true before either button is pressed.
        DeviceApplyActivity.isFinish = true
    }
}
