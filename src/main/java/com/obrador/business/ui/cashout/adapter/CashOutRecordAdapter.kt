/*
 * Binds cash-out records to list rows, with load-more support. Rows with type 1 show a cash-out
 * with amounts, fee, payment method, status text and colour, and an optional reason. Rows with
 * type 2 show an adjustment with its type, reason and amount. Because rows are recycled, each
 * branch sets the visibility of every container it toggles.
 */
package com.obrador.business.ui.cashout.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.lib_network.bean.CashOutRecordBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * The initial list is taken from data.data.list, so a null response or a null inner body starts
 * the adapter with a null list. LoadMoreModule supplies the loadMoreModule that the activity hooks
 * its load-more listener into.
 */
class CashOutRecordAdapter(data:BaseResponse<BaseListResponse<CashOutRecordBean>>?) :
    BaseQuickAdapter<CashOutRecordBean, BaseViewHolder>(R.layout.item_cash_out_record,data?.data?.list),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CashOutRecordBean) {
        // Type values other than 1 and 2 fall through, so nothing in the row is rebound.
        when(item.type){
            1->{
                // This hides the container that only adjustment rows use, undoing any state left
                // by a recycled type-2 row.
                holder.getView<LinearLayout>(R.id.cashout_check_ll).visibility = View.GONE
                holder.setText(R.id.cashout_service_type,item.accountInfo)
                    .setText(R.id.cashout_time,item.applyDate)
                    .setText(R.id.cashout_money,"提现金额："+Convert.doubleToYuan(item.money))
                    .setText(R.id.cashout_real_money,"实际到账："+Convert.doubleToYuan(item.realMoney))
                    .setText(R.id.cashout_service_money,"提现手续费："+Convert.doubleToYuan(item.rateMoney))
                    .setText(R.id.cashout_service,Convert.doubleToYuan(item.serviceMoney))
                    .setText(R.id.cashout_state,states(item.state))
                    .setText(R.id.cashout_reason,item.remarks)
                // payType is compared as a string. Any value other than "1", "2" or "3" leaves the
                // image view as it was.
                when(item.payType){
                    "1"->{
                        holder.getView<ImageView>(R.id.cashout_paytype).setImageResource(R.mipmap.img_wx)
                    }
                    "2"->{
                        holder.getView<ImageView>(R.id.cashout_paytype).setImageResource(R.mipmap.img_zfb)
                    }
                    "3"->{
                        holder.getView<ImageView>(R.id.cashout_paytype).setImageResource(R.mipmap.icon_bank)
                    }
                }
                holder.getView<ImageView>(R.id.cashout_type).setImageResource(R.mipmap.icon_cash_out)
                holder.getView<LinearLayout>(R.id.linearLayout).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.linearLayout_state).visibility = View.VISIBLE
                // The reason row appears only for states "3" and "4", which states() maps to
                // failed and rejected. For example, state "2" hides it.
                if(item.state!="4"&&item.state!="3"){
                    holder.getView<LinearLayout>(R.id.cashout_reason_ll).visibility = View.GONE
                }else{
                    holder.getView<LinearLayout>(R.id.cashout_reason_ll).visibility = View.VISIBLE
                }
                // State "4" and state "2" each get their own text colour, and every other state
                // gets a shared default colour.
                when(item.state){
                    "4"->{
                        holder.getView<TextView>(R.id.cashout_state).setTextColor(Color.parseColor("#E84F3D"))
                    }
                    "2"->{
                        holder.getView<TextView>(R.id.cashout_state).setTextColor(Color.parseColor("#488EFC"))
                    }
                    else->{
                        holder.getView<TextView>(R.id.cashout_state).setTextColor(Color.parseColor("#5C5B63"))
                    }
                }
            }
            // Adjustment rows hide the state, amount-detail and reason containers and show the
            // check container. The amount therefore goes into cashout_check, and the money and
            // real-money text views are reused for the adjustment's type and reason.
            2->{
                holder.getView<LinearLayout>(R.id.linearLayout_state).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.linearLayout).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.cashout_reason_ll).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.cashout_check_ll).visibility = View.VISIBLE
                holder.setText(R.id.cashout_service_type,"调账")
                    .setText(R.id.cashout_time,item.applyDate)
                    .setText(R.id.cashout_money,"调账类型："+item.billType)
                    .setText(R.id.cashout_real_money,"调账原因："+item.remarks)
                    .setText(R.id.cashout_check,"调账金额："+Convert.doubleToYuan(item.money))
                holder.getView<ImageView>(R.id.cashout_paytype).setImageResource(R.mipmap.img_adjustment)
                holder.getView<ImageView>(R.id.cashout_type).setImageResource(R.mipmap.icon_remove)
            }
        }
    }

    //交易状态: 0-未处理，1-待放款，2-已放款，3-放款失败，4-已拒绝，5-放款中
    private fun states(state:String):String{
        // This follows the status list in the comment above. Any code outside "0" to "5" gives an
        // empty label, not an error.
        return when(state){
            "0"->"未处理"
            "1"->"待放款"
            "2"->"已放款"
            "3"->"放款失败"
            "4"->"已拒绝"
            "5"->"放款中"
            else->""
        }
    }

}
