/*
 * Shows a merchant's detail screen and lets the user move on to editing it. Each onResume calls
 * getNewData; when shareBean arrives, its observer stores shareEnable in shareStatus and calls
 * getData, whose result in businessBean fills the labels and sets which rows are visible. The edit
 * button runs a permission check, then opens BusinessUpdateActivity for a result, and an OK result
 * re-registers the loading layout and calls getData again. Image rows open BigImgActivity only
 * when the matching URL is non-empty.
 */
package com.obrador.business.ui.business

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityBusinessDetailBinding
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.baseactivity.BigImgActivity
import com.obrador.lib_base.utils.AppUtils
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.BusinessDetailBean
import com.obrador.lib_network.bean.VipMsgBean

class BusinessDetailActivity :
    BaseBindingActivity<BusinessDetailViewModel, ActivityBusinessDetailBinding>() {
    override fun getLayoutId() = R.layout.activity_business_detail
    override fun initView() {

        val next = findViewById<Button>(R.id.next)

        next.text = "修改信息"

        // The user id comes from the "userId" extra and is later passed unchanged to the update
        // screen.
        mViewModel.userId = intent.getStringExtra("userId")
        mBinding.viewmodel = mViewModel
        mBinding.convert = Convert

        register(findViewById<LinearLayout>(R.id.cont))
    }

    override fun onResume() {
        super.onResume()
        // Android delivers onActivityResult before onResume, so an OK return from the update
        // screen triggers both getData there and getNewData here.
        mViewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()

        // shareStatus is set before getData so that the businessBean observer can read it in its
        // second when block.
        mViewModel.shareBean.observe(this, Observer<VipMsgBean> {
            mViewModel.shareStatus.value = it.shareEnable
            mViewModel.getData()
        })
        mViewModel.businessBean.observe(this, Observer<BusinessDetailBean> {
            findViewById<TextView>(R.id.business_bill).text = Convert.businessDetail(it.showBill.toString())
            loadService?.showSuccess()
            // A licenseType of 1 hides the license image row; any other value, null included,
            // shows it.
            if (it.licenseType==1){
                findViewById<LinearLayout>(R.id.lincence_img).visibility = View.GONE
            }else{
                findViewById<LinearLayout>(R.id.lincence_img).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.business_type)
                .text = Convert.businessType(it.licenseType.toString())
            findViewById<TextView>(R.id.business_cash).text =
                Convert.businessDetail(it.cashSwitch.toString())
            // An empty or null URL shows "暂无", which matches the click handlers below that ignore
            // taps when the URL is empty.
            findViewById<TextView>(R.id.businessLicense).text =
                if (it.businessLicense.isNullOrEmpty()) "暂无" else "点击查看>"
            findViewById<TextView>(R.id.cardFront).text =
                if (it.cardFront.isNullOrEmpty()) "暂无" else "点击查看>"
            findViewById<TextView>(R.id.cardReverse).text =
                if (it.cardReverse.isNullOrEmpty()) "暂无" else "点击查看>"
            // shareSwitch 0 shows the business reward row and hides the four share rows; any other
            // value does the reverse.
            when (it.shareSwitch) {
                0 -> {
                    findViewById<LinearLayout>(R.id.business_reward_ll).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.share_switch_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.share_reason_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.share_reward_before_ll).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.share_reward_after_ll).visibility =
                        View.GONE
                }
                else -> {//表示开启了分润 隐藏补贴费率的layout
                    findViewById<LinearLayout>(R.id.share_switch_ll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.share_reason_ll).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.share_reward_before_ll).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.share_reward_after_ll).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.business_reward_ll).visibility =
                        View.GONE
                }
            }

            // shareStatus 0 overrides the shareSwitch result. For example, shareSwitch 1 with
            // shareStatus 0 ends with the share rows hidden and the reward row visible, while any
            // other shareStatus leaves the rows as set above.
            when (mViewModel.shareStatus.value){
                0->{
                    findViewById<LinearLayout>(R.id.share_switch_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.share_reason_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.share_reward_before_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.share_reward_after_ll).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.business_reward_ll).visibility = View.VISIBLE
                }
            }
        })


    }

    override fun initData() {

    }


    override fun initListener() {
        val titleView = findViewById<TitleView>(R.id.titleView)
        back(titleView)
        findViewById<Button>(R.id.next).setOnClickListener {
            CheckPermissionUtils.getPermission(this, mViewModel.permissionsGroup)
            // The listener is attached after getPermission is called, and its callback opens the
            // update screen whatever isAllGranted reports.
            CheckPermissionUtils.setOnCheckResultListener(object :
                CheckPermissionUtils.OnCheckResultListener {
                override fun onCheckResult(isAllGranted: Boolean) {
                    val intent = Intent(this@BusinessDetailActivity, BusinessUpdateActivity::class.java)
                    intent.putExtra("userId",mViewModel.userId)
                    // REQUEST_REFRESH is the code that onActivityResult matches to reload the
                    // details.
                    startActivityForResult(intent,mViewModel.REQUEST_REFRESH)

                }
            })

        }
        // Taps before businessBean has loaded, or when businessLicense is empty, return without
        // opening anything; otherwise the URL is passed as the "zoomImg" extra.
        findViewById<LinearLayout>(R.id.lincence_img).setOnClickListener {
            if (mViewModel.businessBean.value?.businessLicense.isNullOrEmpty()){
                return@setOnClickListener
            }else{
                val intent = Intent(this, BigImgActivity::class.java)
                intent.putExtra("zoomImg",mViewModel.businessBean.value?.businessLicense)
                startActivity(intent)
            }

        }
        // Same guard and "zoomImg" extra as the license row, using cardFront.
        findViewById<LinearLayout>(R.id.cardfont_img).setOnClickListener {
            if (mViewModel.businessBean.value?.cardFront.isNullOrEmpty()){
                return@setOnClickListener
            }else{
                val intent = Intent(this, BigImgActivity::class.java)
                intent.putExtra("zoomImg",mViewModel.businessBean.value?.cardFront)
                startActivity(intent)
            }

        }
        // Same guard and "zoomImg" extra, using cardReverse.
        findViewById<LinearLayout>(R.id.cardresever_img).setOnClickListener {
            if (mViewModel.businessBean.value?.cardReverse.isNullOrEmpty()){
                return@setOnClickListener
            }else{
                val intent = Intent(this, BigImgActivity::class.java)
                intent.putExtra("zoomImg",mViewModel.businessBean.value?.cardReverse)
                startActivity(intent)
            }

        }
        findViewById<TextView>(R.id.business_phone).setOnClickListener {
            // The phone number is read at tap time, so it is null if businessBean has not loaded
            // yet.
            AppUtils.callPhone(this,mViewModel.businessBean.value?.businessPhone)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result reloads here; any other result relies on the reload in onResume.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                mViewModel.REQUEST_REFRESH->{
                    // register is called again on the same layout as in initView before getData,
                    // and the businessBean observer calls showSuccess once the new data arrives.
                    register(findViewById<LinearLayout>(R.id.cont))
                    mViewModel.getData()
                }
            }
        }
    }
}
