/*
 * Lists the products of one purchase order. Each row shows the name, the quantity followed by 件, a
 * ￥ price formatted by Convert.doubleToYuan, and an image loaded through ImageLoaderManager. Two
 * constructor flags shape the list: sourcetag 4 turns every text grey, and isshow decides whether
 * an order with more than three products is shown in full or cut to its first three rows.
 */
package com.obrador.business.ui.purchase.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.lib_imageloader.app.ImageLoaderManager
import com.obrador.lib_network.bean.PurchaseOrderChildBean

class PurchaseChildOrderAdapter(layoutResId: Int , data: MutableList<PurchaseOrderChildBean>?, isshow: Boolean, sourcetag: Int) :
    BaseQuickAdapter<PurchaseOrderChildBean, BaseViewHolder>(layoutResId, data) {

    private var isshow = isshow
    private var sourcetag = sourcetag

    override fun convert(helper: BaseViewHolder, item: PurchaseOrderChildBean) {
        helper.setText(R.id.item_order_name, item.productName)
            .setText(R.id.item_order_count, item.num.toString() + "件")
            .setText(R.id.item_order_price, "￥" + Convert.doubleToYuan(item.totalPrice))

        ImageLoaderManager.getInstance()
            .displayImageForView(helper.getView<ImageView>(R.id.item_order_img), item.image)

        val item_order_price = helper.getView<TextView>(R.id.item_order_price)
        val item_order_name = helper.getView<TextView>(R.id.item_order_name)
        val item_order_count = helper.getView<TextView>(R.id.item_order_count)
        // sourcetag is fixed for the adapter, so every row takes the same branch.
        if (sourcetag == 4){
            item_order_price.setTextColor(Color.parseColor("#999999"))
            item_order_name.setTextColor(Color.parseColor("#999999"))
            item_order_count.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Examples: with 2 items the count is 2; with 5 items it is 5 when isshow is true and 3 when
     * it is false. A count of 3 means only positions 0 to 2 are ever bound.
     */
    override fun getItemCount(): Int {
        var count = data.size
        if (data.size <= 3){
            count = data.size
        }else if (isshow){
            count = data.size
        }else{
            count = 3
        }
        return count
    }

}
