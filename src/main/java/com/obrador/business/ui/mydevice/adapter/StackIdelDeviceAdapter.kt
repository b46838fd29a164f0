package com.obrador.business.ui.mydevice.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemStackIdelDeviceBinding
import com.obrador.lib_network.bean.IdelDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * Idle stacked devices: each row binds the main device and lists its bound sub-devices. The
 * assembly state (bindFlag, 1 = assembled, which IdleStackFragment lets deploy) is shown on my own
 * list only; family devices (devQueryType 1) cannot be deployed from here.
 */
class StackIdelDeviceAdapter(data: BaseResponse<BaseListResponse<IdelDeviceBean>>?, private val devQueryType: Int?) :
    BaseQuickAdapter<IdelDeviceBean, BaseDataBindingHolder<ItemStackIdelDeviceBinding>>(
        R.layout.item_stack_idel_device, data?.data?.list
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemStackIdelDeviceBinding>, item: IdelDeviceBean) {
        val binding = holder.dataBinding as ItemStackIdelDeviceBinding
        binding.item = item
        binding.executePendingBindings()
        binding.assembleState.text = Convert.bindKindType(item.bindFlag.toString())
        binding.assembleState.visibility = if (devQueryType == 1) View.GONE else View.VISIBLE
        binding.deviceChildListLl.visibility = if (item.bindDeviceInfos.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.deviceChildList.layoutManager = LinearLayoutManager(context)
        binding.deviceChildList.adapter = StackIdelDeviceChildAdapter(item.bindDeviceInfos)
    }
}
