/*
 * Hosts a two-column grid of entry cards plus fixed count tiles that lead into apply or approval
 * list screens. The "type" intent extra goes into the view model. Its observer fills the shared
 * centerList with cards for that mode, and the adapter renders the same list, so positions line
 * up. Taps on a fixed tile or a card are mapped to ApplyListActivity or ApprovalListActivity with
 * a numeric "type" code. Observed applyBean values fill the count tiles.
 */
package com.obrador.business.ui.applyandapproval

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.applyandapproval.activity.ApplyListActivity
import com.obrador.business.ui.applyandapproval.activity.ApprovalListActivity
import com.obrador.business.ui.applyandapproval.adapter.CenterAdapter
import com.obrador.business.ui.applyandapproval.viewmodel.ApplyCenterViewModel
import com.obrador.business.ui.applyandapproval.viewmodel.ApplyCenterViewModel.CenterBean
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.GridItemDecoration
import com.obrador.lib_network.bean.UserBean
import kotlinx.android.synthetic.main.activity_apply_approval.*

class ApplyApprovalCenterActivity : BaseActivity<ApplyCenterViewModel>(), View.OnClickListener,
    OnItemClickListener {
    // Created in initView over the view model's centerList, so appending to that list and calling
    // notifyDataSetChanged is enough to refresh the grid.
    var centerAdapter: CenterAdapter? = null
    override fun getLayoutId() = R.layout.activity_apply_approval

    override fun initView() {
        // A missing extra becomes the string "null" here, not null, so neither branch in initData
        // matches and the grid stays empty.
        mViewModel.type.value = intent.getStringExtra("type").toString()
        // The list lives in the view model and can outlast the activity view, so it is emptied
        // before the adapter is built on it.
        mViewModel.centerList.clear()

        centerAdapter = CenterAdapter(mViewModel.centerList)
        list.layoutManager = GridLayoutManager(this, 2)
        list.addItemDecoration(GridItemDecoration(this))
        list.adapter = centerAdapter
    }

    override fun createObserver() {
        super.createObserver()
        // Each tile shows one field of the latest applyBean; the approval tiles reuse the apply
        // and integral fields.
        mViewModel.applyBean.observe(this, Observer {
            apply_num.text=it.apply.toString()
            fraction_num.text=it.integral.toString()
            refund_num.text=it.returnOrder.toString()
            end_num.text=it.stop.toString()
            audit_device_num.text=it.apply.toString()
            audit_fraction_num.text=it.integral.toString()

        })
    }
    override fun initData() {
        // Builds the card set for the current mode: mode "1" appends four apply cards, mode "2"
        // appends two approval cards. Both add one more fund card only when the logged-in user
        // exists and has isOpenAvailApply equal to 1. Cards are appended without clearing, so this
        // relies on initView having cleared the list.
        mViewModel.type.observe(this, Observer {
            when (it) {
                "1" -> {
                    titleView.midText.text = "我发起的申请"
                    val orderEnd = CenterBean("强制结束申请", R.mipmap.icon_end)
                    val orderRefund = CenterBean("订单退款申请", R.mipmap.icon_order_refund)
                    val device = CenterBean("设备申领", R.mipmap.icon_device_apply)
                    val fraction = CenterBean("积分兑换设备", R.mipmap.icon_fraction)
                    mViewModel.centerList.add(orderEnd)
                    mViewModel.centerList.add(orderRefund)
                    mViewModel.centerList.add(device)
                    mViewModel.centerList.add(fraction)
                    val user: UserBean? = UserManager.instance.user
                    if (user != null && user.isOpenAvailApply==1) {
                        val price = CenterBean("资金申请", R.mipmap.icon_money_apply)
                        mViewModel.centerList.add(price)
                    }
                    centerAdapter?.notifyDataSetChanged()
                }
                "2" -> {
                    titleView.midText.text = "我审批的申请"
                    val device = CenterBean("设备申领", R.mipmap.icon_device_apply)
                    val fraction = CenterBean("积分兑换设备", R.mipmap.icon_fraction)
                    mViewModel.centerList.add(device)
                    mViewModel.centerList.add(fraction)
                    val user: UserBean? = UserManager.instance.user
                    if (user != null && user.isOpenAvailApply==1) {
                        val price = CenterBean("资金审批", R.mipmap.icon_price)
                        mViewModel.centerList.add(price)
                    }
                    centerAdapter?.notifyDataSetChanged()
                }
            }
        })
        // Called after the type observer is registered.
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(titleView)
        apply_device.setOnClickListener(this)
        apply_fraction.setOnClickListener(this)
        apply_order.setOnClickListener(this)
        apply_end.setOnClickListener(this)
        approval_device.setOnClickListener(this)
        approval_fraction.setOnClickListener(this)

        // Safe-call, so no item listener is set if the adapter has not been created yet.
        centerAdapter?.setOnItemClickListener(this)
    }

    // Fixed tiles map to list screens by code. Apply tiles send device "0", points "1", refund "2"
    // and forced end "3" to ApplyListActivity. Approval tiles send device "1" and points "2" to
    // ApprovalListActivity. onItemClick uses the same codes.
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.apply_device -> {
                startActivity(
                    Intent(
                        this,
                        com.obrador.business.ui.applyandapproval.activity.ApplyListActivity::class.java
                    ).putExtra("type", "0")
                )
            }
            R.id.apply_fraction -> {
                startActivity(
                    Intent(
                        this,
                        com.obrador.business.ui.applyandapproval.activity.ApplyListActivity::class.java
                    ).putExtra("type", "1")
                )
            }
            R.id.apply_order -> {
                startActivity(
                    Intent(
                        this,
                        com.obrador.business.ui.applyandapproval.activity.ApplyListActivity::class.java
                    ).putExtra("type", "2")
                )
            }
            R.id.apply_end -> {
                startActivity(
                    Intent(
                        this,
                        com.obrador.business.ui.applyandapproval.activity.ApplyListActivity::class.java
                    ).putExtra("type", "3")
                )
            }
            R.id.approval_device -> {
                startActivity(
                    Intent(
                        this,
                        ApprovalListActivity::class.java
                    ).putExtra("type", "1")
                )
            }
            R.id.approval_fraction -> {
                startActivity(
                    Intent(
                        this,
                        ApprovalListActivity::class.java
                    ).putExtra("type", "2")
                )
            }
        }
    }

    // Dispatches on the tapped card's label text, so these strings must match the ones initData
    // puts into centerList exactly. An unmatched label does nothing. For example, in mode "1",
    // position 1 is the refund card, which opens ApplyListActivity with type "2". The fund card
    // adds code "4" for apply and "3" for approval.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mViewModel.type.value=="1"){
            when(mViewModel.centerList[position].centerName){
                "订单退款申请"->{
                    startActivity(
                        Intent(
                            this,
                            com.obrador.business.ui.applyandapproval.activity.ApplyListActivity::class.java
                        ).putExtra("type", "2")
                    )
                }
                "积分兑换设备"->{
                    startActivity(
                        Intent(
                            this,
                            com.obrador.business.ui.applyandapproval.activity.ApplyListActivity::class.java
                        ).putExtra("type", "1")
                    )
                }
                "强制结束申请"->{
                    startActivity(
                        Intent(
                            this,
                            com.obrador.business.ui.applyandapproval.activity.ApplyListActivity::class.java
                        ).putExtra("type", "3")
                    )
                }
                "设备申领"->{
                    startActivity(
                        Intent(
                            this,
                            com.obrador.business.ui.applyandapproval.activity.ApplyListActivity::class.java
                        ).putExtra("type", "0")
                    )
                }
                "资金申请"->{
                    startActivity(
                        Intent(
                            this,
                            com.obrador.business.ui.applyandapproval.activity.ApplyListActivity::class.java
                        ).putExtra("type", "4")
                    )
                }
            }
        }
        if (mViewModel.type.value=="2"){
            when(mViewModel.centerList[position].centerName){
                "设备申领" ->{
                    startActivity(
                        Intent(
                            this,
                            ApprovalListActivity::class.java
                        ).putExtra("type", "1")
                    )
                }
                "积分兑换设备" ->{
                    startActivity(
                        Intent(
                            this,
                            ApprovalListActivity::class.java
                        ).putExtra("type", "2")
                    )
                }
                "资金审批"->{
                    startActivity(
                        Intent(
                            this,
                            ApprovalListActivity::class.java
                        ).putExtra("type", "3")
                    )
                }
            }
        }


    }

}
