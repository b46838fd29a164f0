/*
 * Binds ActiveBean rows into item_active views for a list that supports load-more, taking its
 * starting rows from the list nested inside a response.
 */
package com.obrador.business.ui.active.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_imageloader.app.ImageLoaderManager
import com.obrador.lib_network.bean.ActiveBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * If the response, its data or its list is null, the adapter starts with no rows.
 */
class ActiveListAdapter(data:BaseResponse<BaseListResponse<ActiveBean>>?):
    BaseQuickAdapter<ActiveBean, BaseViewHolder>(R.layout.item_active,data?.data?.list),LoadMoreModule{


    override fun convert(holder: BaseViewHolder, item: ActiveBean) {
        holder.setText(R.id.active_name,item.activityName)
            .setText(R.id.active_timelimit,"活动期限：${item.validity}")
            .setText(R.id.active_status,if (item.joinStatus == 0)"未参与" else "已参与")
        ImageLoaderManager.getInstance()
            .displayImageForView(holder.getView<ImageView>(R.id.active_img),item.imageUrl)

    }

}
