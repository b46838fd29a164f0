/*
 * Binds signing records, taken from the list inside a paged response, into rows. Each row shows
 * the contract name and a status label whose text and color come from the record's numeric state.
 * The adapter also mixes in the load-more module.
 */
package com.obrador.business.ui.signature

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.SignListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * The constructor takes the whole response rather than the list. A null response, null data or
 * null list all pass a null list to the base adapter.
 */
class SignListAdapter(data: BaseResponse<BaseListResponse<SignListBean>>?) : BaseQuickAdapter<SignListBean, BaseViewHolder>(R.layout.item_sginature, data?.data?.list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SignListBean) {
        holder.setText(R.id.signature_name,item.contractName)
        // States 1 to 7 each set their own label. Only state 2 uses the color #488EFC, every other
        // listed state uses #5C5B63, and any other value writes nothing to the status view.
        when(item.state){
            1->{
                holder.getView<TextView>(R.id.signature_status).text="未发布"
                holder.getView<TextView>(R.id.signature_status).setTextColor(Color.parseColor("#5C5B63"))
            }
            2->{
                holder.getView<TextView>(R.id.signature_status).text="待签署"
                holder.getView<TextView>(R.id.signature_status).setTextColor(Color.parseColor("#488EFC"))
            }
            3->{
                holder.getView<TextView>(R.id.signature_status).text="已签署"
                holder.getView<TextView>(R.id.signature_status).setTextColor(Color.parseColor("#5C5B63"))
            }
            4->{
                holder.getView<TextView>(R.id.signature_status).text="待确认"
                holder.getView<TextView>(R.id.signature_status).setTextColor(Color.parseColor("#5C5B63"))
            }
            5->{
                holder.getView<TextView>(R.id.signature_status).text="已确认"
                holder.getView<TextView>(R.id.signature_status).setTextColor(Color.parseColor("#5C5B63"))
            }
            6->{
                holder.getView<TextView>(R.id.signature_status).text="待审核"
                holder.getView<TextView>(R.id.signature_status).setTextColor(Color.parseColor("#5C5B63"))
            }
            7->{
                holder.getView<TextView>(R.id.signature_status).text="审核拒绝"
                holder.getView<TextView>(R.id.signature_status).setTextColor(Color.parseColor("#5C5B63"))
            }
            else->{
            }
        }
    }
}
