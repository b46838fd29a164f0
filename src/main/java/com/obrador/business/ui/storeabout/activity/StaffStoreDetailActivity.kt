/*
 * Shows the detail of one store device for a staff member. initView reads deviceId from the intent
 * into the view model, initData asks the view model for the detail, and the observer binds the
 * returned bean to the layout and fills the fields that need their own rules. The store image
 * opens a full-size viewer after a permission check, and the phone text starts a call with the
 * bean's phone number.
 */
package com.obrador.business.ui.storeabout.activity

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityStaffStoreDetailBinding
import com.obrador.business.ui.storeabout.viewmodel.StaffStoreDetailViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.baseactivity.BigImgActivity
import com.obrador.lib_base.utils.AppUtils
import com.obrador.lib_base.utils.CheckPermissionUtils
import kotlinx.android.synthetic.main.activity_staff_store_detail.*

/**
 * 员工门店详情
 */
class StaffStoreDetailActivity :
    BaseBindingActivity<StaffStoreDetailViewModel, ActivityStaffStoreDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_staff_store_detail
    }

    override fun initView() {
        // toString turns a missing extra into the text "null", so deviceId is never null.
        mViewModel.deviceId = intent.getStringExtra("deviceId").toString()
        mBinding.convert = Convert
        register(scroll)
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.storeDetailBean.observe(this, Observer {
            mBinding.data = mViewModel.storeDetailBean.value
            // A null employeeId shows 无 (none); otherwise the employee's name and phone are joined
            // with a space.
            staff_msg.text = if (it.employeeId == null) "无" else "${it.employeeName} ${it.employeePhone}"
            // Only an expense of exactly 0.0 shows 无; any other value goes through
            // Convert.doubleToYuan and gets the 元/人 (per person) suffix.
            store_expense.text = if (it.storeExpense == 0.0) "无" else "${Convert.doubleToYuan(it.storeExpense)}元/人"
            if (it.storeId == 0L) {
                //无合作门店隐藏
                store_detail_msg_ll.visibility = View.GONE
            } else {
                //否则显示
                store_detail_msg_ll.visibility = View.VISIBLE
            }
            // The success state is set only after the bean is bound, so the page stays behind the
            // loading state until the first result arrives.
            loadService?.showSuccess()
        })
    }

    override fun initListener() {
        back(titleView)
        //大图查看
        store_img.setOnClickListener {
            CheckPermissionUtils.getPermission(this, mViewModel.permissionsGroups)
            CheckPermissionUtils.setOnCheckResultListener(object :
                CheckPermissionUtils.OnCheckResultListener {
                override fun onCheckResult(success: Boolean) {
                    // The viewer gets the bean's storeImage under the key zoomImg; if no bean has
                    // arrived yet, the extra is null.
                    startActivity(
                        Intent(
                            this@StaffStoreDetailActivity,
                            BigImgActivity::class.java
                        ).putExtra("zoomImg", mViewModel.storeDetailBean.value?.storeImage)
                    )

                }
            })

        }
        //电话
        agent_phone.setOnClickListener {
            AppUtils.callPhone(this, mViewModel.storeDetailBean.value?.phone)
        }
    }

}
