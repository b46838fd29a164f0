/*
 * Lists purchasable devices, each with a quantity stepper, using the list inside a paged response;
 * if any link in that chain is null, the adapter starts without data. Each row is bound through
 * data binding, and its stepper is set to the item's num. Changes are reported to a single
 * OnChangeListener along with the item and the row's position. The adapter never writes the new
 * count back into the item, so the listener owns that update.
 */
package com.obrador.business.ui.purchase.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemPurchaseDeviceBinding
import com.obrador.lib_base.widget.AddsubView
import com.obrador.lib_network.bean.PurchaseGoodsBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * 采购设备
 */
class PurchaseDeviceAdapter : BaseQuickAdapter<PurchaseGoodsBean, BaseDataBindingHolder<ItemPurchaseDeviceBinding>>, LoadMoreModule {
    private var onChangeListener: OnChangeListener? = null

    constructor(data: BaseResponse<BaseListResponse<PurchaseGoodsBean>>?) : super(R.layout.item_purchase_device, data?.data?.list)

    override fun convert(holder: BaseDataBindingHolder<ItemPurchaseDeviceBinding>, item: PurchaseGoodsBean) {
        val binding = holder.dataBinding as ItemPurchaseDeviceBinding
        binding.item = item
        binding.convert = Convert
        binding.executePendingBindings()
        // A non-recyclable holder keeps each stepper and its listener tied to the item it was
        // bound with.
        holder.setIsRecyclable(false)

        binding.numberAddSubView.setValue(item.num)
        binding.numberAddSubView.setOnNumberChangeListener(object : AddsubView.OnNumberChangeListener {
            /**
             * 数量改变回调
             *
             * @param number 当前用户选择的数量
             */
            override fun onNumberChange(number: String) {
                // layoutPosition is read when the number changes, not at bind time, so it gives
                // the row's current position.
                onChangeListener?.onChange(item, number, holder.layoutPosition)
            }
        })
    }

    /**
     * The listener is looked up on every change, so it can be set after the rows are bound, and
     * passing null stops the reports.
     */
    fun setOnChangeListener(changeListener: OnChangeListener?) {
        onChangeListener = changeListener
    }

    interface OnChangeListener {
        fun onChange(item: PurchaseGoodsBean, count: String, position: Int)
    }

}
