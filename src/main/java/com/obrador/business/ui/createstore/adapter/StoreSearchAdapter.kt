/*
 * Fills each store search result row with the store's name, area, address and type, plus a pool
 * label; LoadMoreModule lets the list load further pages of results.
 */
package com.obrador.business.ui.createstore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.StoreSearchBean

class StoreSearchAdapter(data: MutableList<StoreSearchBean>?) :
    BaseQuickAdapter<StoreSearchBean, BaseViewHolder>(R.layout.item_store_search, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: StoreSearchBean) {
        holder.setText(R.id.item_search_name, item.storeName)
            .setText(R.id.item_search_local, item.storeArea)
            .setText(R.id.item_search_address, item.storeAddress)
            .setText(
                R.id.item_search_status,
                if (item.isRelieve == 1) "公海门店" else "私海门店"
            )
            .setText(R.id.item_search_type, item.storeType)
    }
}
