/*
 * Shows the devices picked for a claim, takes a delivery address and an optional photo, and
 * submits the claim. initView copies the claim data from the fragment arguments into the view
 * model and lists only devices with a nonzero count. The advanceUrl value from the shared activity
 * view model is passed into this view model. The submit button uploads that image first when no
 * uploaded URL exists yet, and the advanceUrlImg observer then calls submitOrder. A submitCode
 * emission shows a toast and navigates to the status screen.
 */
package com.obrador.business.ui.deviceedit.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrador.business.R
import com.obrador.business.ui.address.AddressActivity
import com.obrador.business.ui.deviceedit.activity.DeviceApplyActivity
import com.obrador.business.ui.deviceedit.adapter.ApplyDeviceAdapter
import com.obrador.business.ui.deviceedit.viewmodel.DeviceApplyCommitViewModel
import com.obrador.business.ui.deviceedit.viewmodel.DeviceEditActivityViewModel
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.DeviceApplyBean

class DeviceApplyCommitFragment : BaseFragment<DeviceApplyCommitViewModel>() {

    companion object {
        fun newInstance(): DeviceApplyCommitFragment {
            return DeviceApplyCommitFragment()
        }
    }

    /**
     * Scoped to the host activity, so values that the activity sets, such as advanceUrl, reach
     * this fragment.
     */
    private var activityViewModel: DeviceEditActivityViewModel?= null
    private var fractionDeviceAdapter: ApplyDeviceAdapter?= null

    override fun layoutId(): Int {
        return R.layout.fragment_device_apply_commit
    }

    override fun initView() {
        requireView().findViewById<Button>(R.id.next).text = "确认申领"
        activityViewModel = ViewModelProvider(requireActivity())[DeviceEditActivityViewModel::class.java]
        val bundle = arguments
        // An applyType of "1" reads storageId; any other value reads receiveUser, so only one of
        // the two is filled.
        viewModel.applyType = bundle?.get("applyType").toString()
        if (viewModel.applyType == "1"){
            viewModel.storageId = bundle?.get("storageId").toString()
        }else{
            viewModel.receiveUser = bundle?.get("receiveUser").toString()
        }
        viewModel.deviceList = bundle?.get("deviceList") as MutableList<DeviceApplyBean>
        // Only adapterList is filtered below; deviceList keeps every entry, including those with a
        // count of 0.
        viewModel.adapterList.addAll(viewModel.deviceList)
        //数量为0的设备不显示
        val iterator = viewModel.adapterList.iterator()
        // Entries are removed through the iterator so that the list is not changed under an active
        // loop. For example, counts [2, 0, 1] leave two rows.
        while (iterator.hasNext()){
            if (iterator.next().num == 0){
                iterator.remove()
            }
        }
        fractionDeviceAdapter = ApplyDeviceAdapter(viewModel.adapterList)
        requireView().findViewById<RecyclerView>(R.id.apply_list).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.apply_list).adapter = fractionDeviceAdapter
    }

    override fun createObserver() {
        super.createObserver()
        // uploadPicture sets this value when the upload finishes, so the upload leads straight
        // into submitOrder without a second tap.
        viewModel.advanceUrlImg.observe(this, Observer {
            viewModel.submitOrder()
        })
        // This runs on every submitCode emission, whatever its value. It always shows the success
        // toast and moves to the status screen.
        viewModel.submitCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(activity, "设备申请成功")
            Navigation.findNavController(requireView().findViewById<Button>(R.id.next)).
            navigate(R.id.action_deviceApplyCommitFragment_to_deviceApplyStatusFragment)
        })
        // Null emissions are skipped, so the view model keeps the last non-null value passed to
        // setAdvanceUrl.
        activityViewModel?.advanceUrl?.observe(this, Observer {
            it?.let {
                viewModel.setAdvanceUrl(it)
            }
        })
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TitleView>(R.id.titleView).setLeftImageOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }
        requireView().findViewById<LinearLayout>(R.id.address_ll).setOnClickListener {
            startActivityForResult(
                Intent(activity, AddressActivity::class.java),
                viewModel.FRACTION_ADDRESS
            )
        }
        // The result listener is set after getPermission is called. The photo picker starts with
        // the take-photo and choose request codes only when every permission in permissionsGroup
        // is granted.
        requireView().findViewById<ImageView>(R.id.store_img).setOnClickListener {
            //权限判断
            CheckPermissionUtils.getPermission(activity, viewModel.permissionsGroup)
            //权限结果回调
            CheckPermissionUtils.setOnCheckResultListener(object : CheckPermissionUtils.OnCheckResultListener {
                override fun onCheckResult(isAllGranted: Boolean) {
                    if (isAllGranted) {
                        DeviceApplyActivity.takePhoto.uploadPhoto(requireActivity(),viewModel.REQUEST_CODE_TAKEPHOTO,viewModel.REQUEST_CODE_CHOOSE)
                    }
                }

            })
        }
        requireView().findViewById<Button>(R.id.next).setOnClickListener {
            // An empty addressId means no address has been chosen in onActivityResult, so
            // submission is blocked.
            val length = viewModel.addressId.length
            when{
                length == 0 -> ToastUtil.showShortToastCenter(activity,"请选择收货地址")
                else -> {
                    // With no advanceUrl, the order is submitted at once. With an advanceUrl but
                    // no uploaded URL, the picture is uploaded first. Otherwise the already
                    // uploaded URL is reused and the order is submitted.
                    if (viewModel.getAdvanceUrl() == null){
                        viewModel.submitOrder()
                    }else if (viewModel.advanceUrlImg.value.isNullOrEmpty()){
                        viewModel.uploadPicture()
                    }else{
                        viewModel.submitOrder()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled picker leaves the earlier address and
        // addressId as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                viewModel.FRACTION_ADDRESS -> {
                    // Shows the address block, which the views below fill from the extras returned
                    // by AddressActivity.
                    requireView().findViewById<LinearLayout>(R.id.exchange_address_ll).visibility = View.VISIBLE
                    viewModel.addressId = data?.getStringExtra("addressId").toString()
                    viewModel.areaCode = data?.getStringExtra("areaCode").toString()
                    requireView().findViewById<TextView>(R.id.address_name).text = data?.getStringExtra("addressName")
                    requireView().findViewById<TextView>(R.id.address_area).text = data?.getStringExtra("addressArea")
                    requireView().findViewById<TextView>(R.id.address_detail).text = data?.getStringExtra("addressDetail")
                    requireView().findViewById<TextView>(R.id.address_tv).text = "收货地址"
                }
            }
        }
    }

}
