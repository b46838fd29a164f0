/*
 * Shows the user's instalments in four tabs and a header with the total amount still awaiting
 * confirmation, all fed by InstalmentsMyIndexViewModel. Each tab hosts a MyInstalmentsFragment
 * created with its own status code. initData asks the view model for data, and the observers
 * registered in createObserver update the header and react to an unpaid earlier repayment. That
 * reaction is a dialog that either opens a payment screen or cancels the payment. A cancel shows
 * the loading dialog, which stays up until the cancelCode observer dismisses it.
 */
package com.obrador.business.ui.instalment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.instalment.fragment.MyInstalmentsFragment
import com.obrador.business.ui.instalment.viewmodel.InstalmentsMyIndexViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_my_instalments.*

/**
* 分期还款--我的分期
*/
class MyInstalmentsActivity : BaseActivity<InstalmentsMyIndexViewModel>() {
    override fun initView() {
        // There are exactly four pages. Each position maps to the status string position + 1, so
        // position 2 creates a fragment with "3".
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 4
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> MyInstalmentsFragment.newInstance("1")
                    1 -> MyInstalmentsFragment.newInstance("2")
                    2 -> MyInstalmentsFragment.newInstance("3")
                    3 -> MyInstalmentsFragment.newInstance("4")
                    else -> MyInstalmentsFragment.newInstance("1")
                }
            }
        }
        // Tab labels follow the same position order as the adapter, so each label sits over the
        // matching status page. attach needs the adapter set above first, because
        // TabLayoutMediator throws if the ViewPager2 has no adapter.
        TabLayoutMediator(tabLayout, viewpager) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.text = "待确认"
                }
                1 -> {
                    tab.text = "未结清"
                }
                2 -> {
                    tab.text = "已结清"
                }
                3 -> {
                    tab.text = "已解约"
                }
                else -> {
                    tab.text = "待确认"
                }
            }
        }.attach()
    }

    override fun createObserver() {
        super.createObserver()
        // The amount is shown in yuan via Convert.doubleToYuan. The area is hidden only when the
        // total is exactly 0.0. A null data or null total does not equal 0.0, so the area stays
        // visible.
        mViewModel.instalmentsMyBean.observe(this) {
            //未确认分期总额
            instalment_money.text =
                "${Convert.doubleToYuan(it.data?.totalMoney)}元"
            //待确认金额为0，不显示这个区域
            if (it.data?.totalMoney == 0.0) {
                isInstalment.visibility = View.GONE
            } else {
                isInstalment.visibility = View.VISIBLE
            }
        }
        // The emitted value is not read. Any emission closes the loading dialog opened by either
        // cancel button and shows a success toast.
        mViewModel.cancelCode.observe(this) {
            loadingDialog?.dismiss()
            ToastUtil.showShortToastCenter(this, "操作成功")
        }
        // Only states 1 and 2 show a dialog; any other state does nothing.
        mViewModel.isUnPay.observe(this) { unBillBean ->
            when (unBillBean.state) {
                1 -> {
                    CommonDialog(
                        this@MyInstalmentsActivity,
                        "还款提示",
                        "您上一笔还款订单还未支付，是否继续还款， 点击确认‘继续支付’进入支付页面，点击‘放弃支付’则取消上一笔支付",
                        "继续支付",
                        "放弃支付",
                        {
                            // State 1 continues to the ordinary payment screen without extras.
                            startActivity(
                                Intent(
                                    this@MyInstalmentsActivity,
                                    InstalmentsPayActivity::class.java
                                )
                            )
                        }, {
                            loadingDialog?.show()
                            // For state 1 the cancel request carries only the state.
                            mViewModel.cancelPay(unBillBean.state)
                        }
                    ).show(

                    )
                }
                2 -> {
                    CommonDialog(
                        this@MyInstalmentsActivity,
                        "还款提示",
                        "您上一笔还款订单还未支付，是否继续还款， 点击确认‘继续支付’进入支付页面，点击‘放弃支付’则取消上一笔支付",
                        "继续支付",
                        "放弃支付",
                        {
                            // State 2 continues to the prepayment screen and passes the instalment
                            // id under the key "id".
                            var intent1 = Intent(
                                this@MyInstalmentsActivity,
                                InstalmentsPerpaymentActivity::class.java
                            )
                            intent1.putExtra("id", unBillBean.instalmentId)
                            startActivity(
                                intent1
                            )
                        }, {
                            loadingDialog?.show()
                            // For state 2 the cancel request also carries the instalment id.
                            mViewModel.cancelPay(unBillBean.state, unBillBean.instalmentId)
                        }
                    ).show()
                }
            }

        }
    }

    override fun initData() {
        // Loads the header data that the instalmentsMyBean observer displays.
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(title_view)
        // Opens the payment screen directly, without consulting the isUnPay state.
        goto_pay.setOnClickListener {
            var intent = Intent(this, InstalmentsPayActivity::class.java)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_instalments
    }
}
