/*
 * Shows one store's details and starts the actions on it: signing or changing its merchant,
 * editing prices, editing the store and unbinding it. initView reads storeId and isEdit from the
 * launching intent and sets up the binding, the line list and the confirmation dialog. initData
 * asks the view model to load, and createObserver redraws the screen from the storeDetailBean,
 * unbindCode and businessWay LiveData. Sub-screens are started with REQUEST_REFRESH, and any
 * RESULT_OK return reloads the details through getNewData.
 */
package com.obrador.business.ui.storeabout.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.FragmentStoreDetailBinding
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.MainActivity
import com.obrador.business.ui.createstore.activity.PriceEditActivity
import com.obrador.business.ui.createstore.activity.SignBusinessActivity
import com.obrador.business.ui.storeabout.adapter.StoreDetailLineAdapter
import com.obrador.business.ui.storeabout.viewmodel.StoreDetailViewModel
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.baseactivity.BigImgActivity
import com.obrador.lib_base.utils.AppUtils
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_store_detail.*

class StoreDetailActivity : BaseBindingActivity<StoreDetailViewModel, FragmentStoreDetailBinding>(),
    CommonDialog.DialogClickListener {

    // Built once in initView and reused; its confirm button calls back into onDialogClick.
    private var commonDialog: CommonDialog? = null
    // Wraps mViewModel.storeLineBean itself, so the observer refills that same list in place and
    // only has to notify the adapter.
    private var storeDetailLineAdapter: StoreDetailLineAdapter? = null

    override fun initView() {
        // getStringExtra returns null when the extra is absent, which the template turns into
        // the text "null", so isEdit is never null here.
        mViewModel.storeId = intent.getStringExtra("storeId").toString()
        mViewModel.isEdit = "${intent.getStringExtra("isEdit")}"
        // Setting activity on the binding lets the layout call public methods such as
        // signBusiness, changePrice, unbind and editStore.
        mBinding.activity = this
        mBinding.convert=Convert
        storeDetailLineAdapter =
            StoreDetailLineAdapter(mViewModel.storeLineBean)
        // Vertical scrolling is turned off on the list so the enclosing scroll view handles it.
        recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean  = false
        }
        recyclerView.adapter = storeDetailLineAdapter
        commonDialog =
            CommonDialog(this, "门店详情", "您确认要将门店抛入公海吗?", "确认", "取消", this)
        register(scroll)
        // Only the exact string "0" hides the bottom bar; a missing extra ("null") leaves it
        // visible.
        if (mViewModel.isEdit=="0"){
            bottom.visibility=View.GONE
        }else{
            bottom.visibility=View.VISIBLE
        }
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.storeDetailBean.observe(this, {
            mBinding.data = mViewModel.storeDetailBean.value
            // Clearing before addAll keeps a reload after RESULT_OK from duplicating the line
            // rows.
            mViewModel.storeLineBean.clear()
            mViewModel.storeLineBean.addAll(it.linePackages)
            // There is no else branch, so once state 1 hides business_ll, a later reload never
            // shows it again.
            if (mViewModel.storeDetailBean.value?.state == 1) {
                business_ll.visibility = View.GONE
            }
            // The placeholder is chosen by a null employeeId, not by the name or phone being
            // empty.
            staff_msg.text = if (it.employeeId ==null) "无" else it.employeeName + " " + it.employeePhone
            // Only an expense of exactly 0.0 shows the placeholder; any other value is formatted
            // by Convert.doubleToYuan with a per-person suffix.
            store_expense.text = if (it.storeExpense == 0.0) "无" else Convert.doubleToYuan(it.storeExpense) + "元/人"

            storeDetailLineAdapter?.notifyDataSetChanged()
            // Called only once a detail value has arrived.
            loadService?.showSuccess()
        })
        mViewModel.unbindCode.observe(this, {
            // "000000" is the only code treated as success; any other code shows unbindMsg
            // instead.
            if (it == "000000") {
                ToastUtil.showShortToastCenter(this, "抛入公海成功")
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("fragment", 1)
                // CLEAR_TASK with NEW_TASK empties the back stack, so MainActivity opens fresh
                // with fragment extra 1 and this screen cannot be returned to.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            } else {
                ToastUtil.showShortToastCenter(this, mViewModel.unbindMsg.value)
            }
        })

        mViewModel.businessWay.observe(this, {
            // A businessWay of "1" gives the sign-merchant label; every other value, null
            // included, gives the change-merchant label.
            if (it == "1") {
                store_detail_business.setText("签约商户")
            } else {
                store_detail_business.setText("更换商户")
            }

        })
    }

    override fun initListener() {
        back(titleView)
        store_img.setOnClickListener {
            CheckPermissionUtils.getPermission(this, mViewModel.permissionsGroups)
            CheckPermissionUtils.setOnCheckResultListener(object : CheckPermissionUtils.OnCheckResultListener {
                override fun onCheckResult(isSuccess: Boolean) {
                    val intent = Intent(this@StoreDetailActivity, BigImgActivity::class.java)
                    intent.putExtra("zoomImg", mViewModel.storeDetailBean.value?.storeImage)
                    startActivity(intent)
                }

            })
        }
        storePhone.setOnClickListener {
            // The phone comes from the last loaded details and is null until the first load
            // completes.
            AppUtils.callPhone(this,mViewModel.storeDetailBean.value?.storePhone)
        }
        businessPhone.setOnClickListener {
            AppUtils.callPhone(this,mViewModel.storeDetailBean.value?.businessPhone)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_detail

    // The current businessWay is forwarded as "way" so the signing screen knows which of the two
    // actions to perform.
    fun signBusiness() {
        val intent = Intent(this, SignBusinessActivity::class.java)
        intent.putExtra("storeId", mViewModel.storeId)
        intent.putExtra("from", "storeDetailFragment")
        intent.putExtra("way", mViewModel.businessWay.value)
        startActivityForResult(intent, mViewModel.REQUEST_REFRESH)
    }

    fun changePrice() {
        val intent = Intent(this, PriceEditActivity::class.java)
        intent.putExtra("storeId", mViewModel.storeId)
        intent.putExtra("from", "storeDetailFragment")
        startActivityForResult(intent, mViewModel.REQUEST_REFRESH)
    }

    fun unbind() {
        commonDialog?.show()
    }

    // The edit screen is pre-filled from the loaded details; storePhone is sent under the
    // storePersonPhone key, and storeExpense is converted to a yuan string first.
    fun editStore() {
        CheckPermissionUtils .getPermission(this, mViewModel.permissionsGroups)
        CheckPermissionUtils.setOnCheckResultListener(object : CheckPermissionUtils.OnCheckResultListener {
            override fun onCheckResult(isSuccess: Boolean) {
                val intent = Intent(this@StoreDetailActivity, EditStoreActivity::class.java)
                intent.putExtra("storeName", mViewModel.storeDetailBean.value?.storeName)
                intent.putExtra("storeArea", mViewModel.storeDetailBean.value?.storeArea)
                intent.putExtra("storeAddress", mViewModel.storeDetailBean.value?.storeAddress)
                intent.putExtra("storeType", mViewModel.storeDetailBean.value?.storeType)
                intent.putExtra("storeTypeCode", mViewModel.storeDetailBean.value?.storeTypeCode)
                intent.putExtra("storePersonType", mViewModel.storeDetailBean.value?.storePerson)
                intent.putExtra("storePersonCode", mViewModel.storeDetailBean.value?.storePersonCode)
                intent.putExtra(
                    "storePersonName",
                    mViewModel.storeDetailBean.value?.storePersonName
                )
                intent.putExtra("storePersonPhone", mViewModel.storeDetailBean.value?.storePhone)
                intent.putExtra(
                    "storeExpense",
                    Convert.doubleToYuan(mViewModel.storeDetailBean.value?.storeExpense)
                )
                intent.putExtra("chain", mViewModel.storeDetailBean.value?.storeChain)
                intent.putExtra("startDate", mViewModel.storeDetailBean.value?.storeStartDate)
                intent.putExtra("endDate", mViewModel.storeDetailBean.value?.storeEndDate)
                intent.putExtra("storeImg", mViewModel.storeDetailBean.value?.storeImage)
                intent.putExtra("storeId", mViewModel.storeId)
                intent.putExtra("lng", mViewModel.storeDetailBean.value?.storeLongitude)
                intent.putExtra("lat", mViewModel.storeDetailBean.value?.storeLatitude)
                startActivityForResult(intent, mViewModel.REQUEST_REFRESH)
            }

        })

    }

    // Runs when the dialog is confirmed; the outcome comes back through the unbindCode observer.
    override fun onDialogClick() {
        mViewModel.unBind()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so a RESULT_OK from any sub-screen triggers a reload.
        if (resultCode == RESULT_OK) {
            mViewModel.getNewData()
        }

    }

}
