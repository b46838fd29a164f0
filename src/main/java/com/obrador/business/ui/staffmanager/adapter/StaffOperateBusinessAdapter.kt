/*
 * Lists OperateBusinessBean entries from a response's data.list, binding each to
 * item_operate_business with the shared Convert formatter; a null response or list leaves it
 * empty.
 */
package com.obrador.business.ui.staffmanager.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemOperateBusinessBinding
import com.obrador.lib_network.bean.OperateBusinessBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class StaffOperateBusinessAdapter(data: BaseResponse<BaseListResponse<OperateBusinessBean>>?) :
    BaseQuickAdapter<OperateBusinessBean, BaseDataBindingHolder<ItemOperateBusinessBinding>>(R.layout.item_operate_business, data?.data?.list),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOperateBusinessBinding>,
        item: OperateBusinessBean
    ) {
        (holder.dataBinding as ItemOperateBusinessBinding).apply {
            this.item = item
            this.convert = Convert
            executePendingBindings()
            // Only isShareSwitch equal to 1 shows isShare and hides businessReward. Any other
            // value, including 0, shows the reward view instead. Both views are set on every bind,
            // so recycled rows never keep the previous entry's state.
            if (item.isShareSwitch == 1) {
                isShare.visibility = View.VISIBLE
                businessReward.visibility = View.GONE
            } else {
                isShare.visibility = View.GONE
                businessReward.visibility = View.VISIBLE
            }
        }
    }

}
