/*
 * Binds each BillBean to an item_mybill row and supports load-more through LoadMoreModule. The
 * constructor unwraps the response's data.list, so a null response, data or list gives the adapter
 * null as its initial list.
 */
package com.obrador.business.ui.bill

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemMybillBinding
import com.obrador.lib_network.bean.BillBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class BillAdapter(data: BaseResponse<BaseListResponse<BillBean>>?): BaseQuickAdapter<BillBean,
        BaseDataBindingHolder<ItemMybillBinding>>(R.layout.item_mybill,data?.data?.list),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemMybillBinding>, item: BillBean) {
        val dataBinding = holder.dataBinding as ItemMybillBinding
        dataBinding.item = item
        dataBinding.convert = Convert
        // Applies the bound values now, so the direct view changes below happen after them.
        dataBinding.executePendingBindings()
        // Type 1 shows billLl and hides depositLl, and type 2 does the reverse; other types change
        // neither view.
        when(item.type){
            1->{
                dataBinding.billLl.visibility =View.VISIBLE
                dataBinding.depositLl.visibility =View.GONE
            }
            2->{
                dataBinding.billLl.visibility =View.GONE
                dataBinding.depositLl.visibility =View.VISIBLE
            }
        }
        // A null or empty outBillDate hides outbilltv and puts fixed text in outbill; otherwise
        // the date itself is shown.
        if(item.outBillDate.isNullOrEmpty()){
            dataBinding.outbilltv.visibility = View.GONE
            dataBinding.outbill.text = "未出账"
        }else{
            dataBinding.outbilltv.visibility = View.VISIBLE
            dataBinding.outbill.text =item.outBillDate
        }
    }
}
