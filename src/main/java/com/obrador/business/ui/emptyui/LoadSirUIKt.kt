/*
 * Applies one page of a paged list response to a BaseQuickAdapter-backed RecyclerView, together
 * with the pull-to-refresh header, a LoadSir status page and an optional ViewStub placeholder. The
 * page number in pageBean decides whether the rows replace the list (page 1) or are appended, and
 * totalPages decides whether the load-more footer stays open or ends. A response without the
 * success code shows an error view or a toast, and on later pages moves pageBean.page back by one.
 * A receiver-style overload forwards to the same function.
 */
package com.obrador.business.ui.emptyui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.obrador.business.R
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * pageBean is read here and, on a failed later page, decremented, so the caller's page counter is
 * changed by this function.
 */
fun <T> loadListData(
    data: BaseResponse<BaseListResponse<T>>?,
    baseQuickAdapter: BaseQuickAdapter<T, *>?,
    recyclerView: RecyclerView,
    smartRefreshLayout: SmartRefreshLayout?,
    pageBean: BaseViewModel.PageBean,
    loadService: LoadService<Any>? = null,
    viewstub: ViewStub? = null
){
    // Load-more is switched on again for every response, and isEnableLoadMoreIfNotFullPage false
    // keeps the footer from firing when the first page does not fill the screen.
    baseQuickAdapter?.loadMoreModule?.isAutoLoadMore = true
    baseQuickAdapter?.loadMoreModule?.isEnableLoadMore = true
    baseQuickAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

    //加载数据成功隐藏遮罩
    smartRefreshLayout?.finishRefresh()
    // The LoadSir page is cleared before the code is checked, so failures are shown through the
    // adapter's empty view or the ViewStub rather than LoadSir.
    loadService?.showSuccess()
    // Only the exact code "000000" counts as success; a null response goes to the failure branch.
    if (data?.code == "000000") {//请求成功
        viewstub?.apply {
            if (pageBean.page == 1){
                // A null list gives a null size, not 0, so in that case the ViewStub stays hidden
                // and the RecyclerView stays visible.
                if (data.data?.list?.size == 0){
                    viewstub.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }else{
                    viewstub.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
            }else{
                viewstub.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }

        }

        if (pageBean.page == 1) {
            baseQuickAdapter?.data?.clear()
            baseQuickAdapter?.setList(data.data?.list)
            if (data.data?.list?.size == 0) {
                baseQuickAdapter?.setEmptyView(R.layout.layout_empty)
            } else {
                baseQuickAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // Example: totalPages 1 ends the footer right after page 1, while totalPages 3 leaves
            // it open so page 2 can be requested.
            if (data.data?.totalPages == 0 || data.data?.totalPages == 1) {
                baseQuickAdapter?.loadMoreModule?.loadMoreEnd()
            }
        } else {
            data.data?.list?.let { baseQuickAdapter?.addData(it) }
            // Example: page 2 of 3 gives 2 < 3 and the footer stays loadable; page 3 of 3 ends it.
            if (pageBean.page < data.data?.totalPages!! && data.data?.totalPages != 0) {
                baseQuickAdapter?.loadMoreModule?.loadMoreComplete()
            } else {
                baseQuickAdapter?.loadMoreModule?.loadMoreEnd()
            }
        }
        baseQuickAdapter?.notifyDataSetChanged()
    } else {//请求异常
        viewstub?.apply {
            this.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE

        }
        //第一次请求，需要给缺省图
        if (baseQuickAdapter?.data.isNullOrEmpty()) {
            // A null list leaves the adapter empty so its empty view can be shown; if rows are
            // already present, they stay and only a toast appears.
            baseQuickAdapter?.setList(null)
        } else {
            //展示状态码返回信息
            ToastUtil.showShortToastCenter(
                recyclerView.context,
                data?.msg
            )
        }
        // A new error view is inflated on each failure, with recyclerView as the parent for layout
        // params but not attached to it.
        val view = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.layout_error, recyclerView, false)
        // A failed first page shows the error layout with the server message. A failed later page
        // steps the page back and marks the footer as failed, so a retry asks for it again.
        if (pageBean.page == 1) {
            //第一次请求时提示状态码返回信息
            val text = view.findViewById<TextView>(R.id.error_text)
            text?.text = data?.msg
            baseQuickAdapter?.setEmptyView(view)
        } else {
            pageBean.page--
            baseQuickAdapter?.loadMoreModule?.loadMoreFail()
        }

    }
}

/**
 * The same, called on the response: resp.loadListData(adapter, ...).
 */
@JvmName("loadListDataOf")
fun <T> BaseResponse<BaseListResponse<T>>?.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>?,
    recyclerView: RecyclerView,
    smartRefreshLayout: SmartRefreshLayout?,
    pageBean: BaseViewModel.PageBean,
    loadService: LoadService<Any>? = null,
    viewstub: ViewStub? = null
) = loadListData(this, baseQuickAdapter, recyclerView, smartRefreshLayout, pageBean, loadService, viewstub)
