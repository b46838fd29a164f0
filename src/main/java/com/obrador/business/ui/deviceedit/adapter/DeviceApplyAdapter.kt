package com.obrador.business.ui.deviceedit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceApplyBinding
import com.obrador.lib_network.bean.DeviceApplyBean

class DeviceApplyAdapter(data: List<DeviceApplyBean>?) :
    BaseQuickAdapter<DeviceApplyBean, BaseDataBindingHolder<ItemDeviceApplyBinding>>(
        R.layout.item_device_apply,
        data?.toMutableList()
    ) {
    private var onChangeListener: OnChangeListener? = null
    fun setOnChangeListener(onChangeListener: OnChangeListener?){
        this.onChangeListener = onChangeListener
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDeviceApplyBinding>,
        item: DeviceApplyBean
    ) {
        with(holder.dataBinding as ItemDeviceApplyBinding) {
            this.item = item
            this.executePendingBindings()
            // The listener left from the row's previous item is taken off before the stepper shows
            // this item's num, so a recycled row neither keeps nor writes another item's number;
            // then a new listener is set. The position is read when the number changes, not when
            // the row is bound.
            numberAddSubView.setOnNumberChangeListener(null)
            numberAddSubView.setValue(item.num)
            numberAddSubView.setOnNumberChangeListener {
                onChangeListener?.onChange(item.deviceType,it,holder.layoutPosition)
            }
        }
    }
    /**
     * Receives the device type of the bound item, the new count as text, and the row's position.
     */
    interface OnChangeListener{
        fun onChange(type:String,count:String,position:Int)
    }
}
