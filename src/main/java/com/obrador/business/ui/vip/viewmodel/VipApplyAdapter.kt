/*
 * Lists application entries from a paged response, binding each VipBean to item_vip_apply with
 * load-more support. After the data binding runs, code sets the status text, the visibility of the
 * bind and reason views, and the type label from the item's numeric fields.
 */
package com.obrador.business.ui.vip.viewmodel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemVipApplyBinding
import com.obrador.lib_network.bean.VipBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class VipApplyAdapter(data: BaseResponse<BaseListResponse<VipBean>>?) :
    BaseQuickAdapter<VipBean, BaseDataBindingHolder<ItemVipApplyBinding>>(
        R.layout.item_vip_apply,
        data?.data?.list
    ),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemVipApplyBinding>, item: VipBean) {
        val mBinding: ItemVipApplyBinding = holder.dataBinding as ItemVipApplyBinding
        mBinding.item = item
        mBinding.executePendingBindings()
        // State 0 shows the bind view and hides the reason. State 1 hides both. State 2 shows only
        // the reason. Any other value leaves the status text and both visibilities as they were.
        when (item.state) {
            0 -> {
                mBinding.state.setText("未审批")
                mBinding.bind.setVisibility(View.VISIBLE)
                mBinding.vipReason.setVisibility(View.GONE)
            }
            1 -> {
                mBinding.state.setText("已通过")
                mBinding.bind.setVisibility(View.GONE)
                mBinding.vipReason.setVisibility(View.GONE)
            }
            2 -> {
                mBinding.state.setText("已拒绝")
                mBinding.bind.setVisibility(View.GONE)
                mBinding.vipReason.setVisibility(View.VISIBLE)
            }
        }
        // userType 1 and 2 each get a fixed label. Any other value leaves the type text unchanged.
        when (item.userType) {
            1 -> mBinding.type.setText("微信")
            2 -> mBinding.type.setText("支付宝")
        }
    }

}
