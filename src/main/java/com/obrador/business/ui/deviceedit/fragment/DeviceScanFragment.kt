/*
 * Lets the user type or scan a device id, looks it up through DeviceScanViewModel, and opens
 * DeviceEditSubmitActivity when the device's status fits the operation. The operation type comes
 * from the "type" argument set by newInstance and is copied into the view model in initView.
 * Pressing next calls searchDevice, and its answer arrives through deviceBean in createObserver.
 * Store and business ids come from the activity-scoped view model.
 */
package com.obrador.business.ui.deviceedit.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.obrador.business.R
import com.obrador.business.ui.deviceedit.activity.DeviceEditSubmitActivity
import com.obrador.business.ui.deviceedit.viewmodel.DeviceEditActivityViewModel
import com.obrador.business.ui.deviceedit.viewmodel.DeviceScanViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.DeviceDistributionBean
import com.obrador.lib_qrcode.CaptureActivity

import java.io.Serializable

class DeviceScanFragment : BaseFragment<DeviceScanViewModel>() {
    /**
     * Scoped to the host activity, so it holds the storeId and businessId that activity holds. It
     * stays null until initView runs.
     */
    private var activityViewModel: DeviceEditActivityViewModel? = null
    override fun layoutId(): Int {
        return R.layout.fragment_device_scan
    }

    override fun initView() {
        activityViewModel = ViewModelProvider(requireActivity()).get(
            DeviceEditActivityViewModel::class.java
        )
        // With no "type" argument, toString on null gives the text "null", which matches neither
        // type checked in the observer.
        viewModel.type = arguments?.getString("type").toString()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.deviceBean.observe(this, {
            // A device with status 1 cannot be deployed again, and one with status 0 cannot be
            // recycled. Any other status or type goes on to the submit screen.
            if (viewModel.type == "设备部署" && it.status == 1) {
                ToastUtil.showShortToastCenter(activity, "该设备已被部署")
                return@observe
            } else if (viewModel.type == "设备回收" && it.status == 0) {
                ToastUtil.showShortToastCenter(activity, "该设备未被部署，不可回收")
                return@observe
            }
            // The submit screen takes a list, so the one found device is wrapped in an ArrayList,
            // which is Serializable.
            val deviceList: MutableList<DeviceDistributionBean> = ArrayList()
            deviceList.add(it)
            val intent = Intent(activity, DeviceEditSubmitActivity::class.java)
            intent.putExtra("type", viewModel.type)
            intent.putExtra("deviceList", deviceList as Serializable)
            intent.putExtra("deviceId", it.deviceId)
            // If the LiveData holds null, the extra is the text "null".
            intent.putExtra("storeId", activityViewModel?.storeId?.value.toString())
            intent.putExtra("businessId", activityViewModel?.businessId?.value.toString())
            startActivity(intent)
        })
    }

    override fun initListener() {
        super.initListener()
        getView()!!.findViewById<TextView>(R.id.device_scan).setOnClickListener {
            CheckPermissionUtils.getPermission(activity, viewModel.permissionsGroup)
            // The scanner opens only once the permission check reports them granted, with request
            // code REQUEST_CODE_QRCODE.
            CheckPermissionUtils.setOnCheckResultListener {
                if (it) startActivityForResult(Intent(activity, CaptureActivity::class.java),viewModel.REQUEST_CODE_QRCODE)
            }
        }
        getView()!!.findViewById<Button>(R.id.next).setOnClickListener {
            if (CommonUtils.isNotFastClick()) {
                // Only an empty field is rejected, so text made of spaces is sent to searchDevice.
                if (getView()!!.findViewById<EditText>(R.id.device_id).text.isNullOrEmpty()) {
                    ToastUtil.showLongToastCenter(activity, "请输入设备编号")
                    return@setOnClickListener
                } else {
                    viewModel.searchDevice(getView()!!.findViewById<EditText>(R.id.device_id).text.toString())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not requestCode.
        if (resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("SCAN_RESULT")
            // A scanned URL carries the device id after its last '/'
            val deviceId = if (result?.contains("/")!!) {
                // For example, "a/b/D42" gives "D42", while text with no slash is used whole.
                result!!.substring(result.lastIndexOf("/") + 1)
            } else {
                result
            }
            // Filling the field does not start a search, so the user still presses next.
            getView()!!.findViewById<EditText>(R.id.device_id).setText(deviceId)
        }
    }

    companion object {
        fun newInstance(type: String): Fragment {
            val fragment = DeviceScanFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
