/*
 * Shows one column's paged article list, with a header that holds a looping banner or a single
 * image of hot items. The column id comes in through newInstance and becomes viewModel.columnId.
 * Each emission of the shared screen map copies that column's filters into the view model and
 * refreshes. Each collegeList emission fills the banner, sets the header on page one and replaces
 * or appends rows through setList. Taps on rows, banner pages or the header image open
 * CollegeDetailActivity with an articleId extra, and banner cycling follows onResume and onPause.
 */
package com.obrador.business.ui.college

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.emptyui.showError
import com.obrador.lib_imageloader.app.ImageLoaderManager
import com.obrador.lib_network.bean.CollageList
import com.obrador.lib_network.bean.CollegeListBean
import com.obrador.lib_network.bean.CollegeScreenBean
import com.obrador.lib_network.bean.Hot
import com.zhouwei.mzbanner.MZBannerView
import kotlinx.android.synthetic.main.fragment_college.*
import kotlinx.android.synthetic.main.head_college.*
import kotlinx.android.synthetic.main.head_college.view.*

class CollegeFragment : BaseFragment<CollegeListViewModel>(), OnItemClickListener,
    OnRefreshListener,
    MZBannerView.BannerPageClickListener, OnLoadMoreListener {
    companion object {
        /**
         * The id must be a numeric string, because createObserver calls toInt on columnId to look
         * up the screen map.
         */
        fun newInstance(id: String): Fragment {
            val fragment = CollegeFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }


    //热点适配器
    var collegeAdapter: CollegeAdapter? = null
    // This view is looked up inside headView, not in the fragment layout, so it exists only after
    // initView inflates the header.
    var mainbanner: MZBannerView<Hot>? = null
    // the list's header: not in the fragment's view until the list lays it out
    private lateinit var headView: View
    override fun layoutId() = R.layout.fragment_college

    override fun initView() {
        viewModel.columnId = arguments?.get("id").toString()
        //热点适配器
        collegeAdapter = CollegeAdapter(viewModel.collegeList.value?.collageList?.list.orEmpty().toMutableList())
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = collegeAdapter
        // The header is inflated with no parent and handed to the adapter, which places it above
        // the rows.
        headView = layoutInflater.inflate(R.layout.head_college, null)
        collegeAdapter?.addHeaderView(headView)
        mainbanner =  headView.findViewById(R.id.banner)
        mainbanner?.canLoop = true //设置轮播
        register(smartRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.error.observe(this, Observer<Exception> {
            it.message?.let { mess -> loadService?.showError(mess) }
        })

        // The map is keyed by Int column id; when this column has no entry, all three filters
        // become null.
        CollegeScreenManager.getInstance().screenMap.observe(this, Observer<Map<Int, CollegeScreenBean>> {
            viewModel.name = it[viewModel.columnId.toInt()]?.name
            viewModel.releaseTimeStart = it[viewModel.columnId.toInt()]?.releaseTimeStart
            viewModel.releaseTimeEnd = it[viewModel.columnId.toInt()]?.releaseTimeEnd
            //刷新
            smartRefresh.autoRefreshAnimationOnly()
            viewModel.refresh()
        })
        //热点 数据回调
        viewModel.collegeList.observe(this, Observer<CollegeListBean> {
            // The hot list is kept on the view model because onPageClick indexes it by banner
            // position.
            viewModel.bannerList = it.hotList!!.filterNotNull().toMutableList()
            mainbanner?.setPages(viewModel.bannerList) {
                BannerViewHolder()
            }

            //热点图片
            if (viewModel.pageBean.page == 1) {
                val banner_img = headView.banner_img
                // With one hot item the banner is hidden and banner_img shows that item's
                // coverUrl; with two or more items the banner shows instead.
                when (it.hotList?.size) {
                    0 -> {
                        mainbanner?.visibility = View.GONE
                        banner_img?.visibility = View.GONE
                    }
                    1 -> {
                        mainbanner?.visibility = View.GONE
                        banner_img?.visibility = View.VISIBLE
                        ImageLoaderManager.getInstance().displayImageFor10View(banner_img, it.hotList!![0]?.coverUrl)
                    }
                    else -> {
                        mainbanner?.visibility = View.VISIBLE
                        banner_img?.visibility = View.GONE
                    }
                }
            }
            //热点 首页数据设置
            smartRefresh?.finishRefresh()
            setList(it.collageList)
            // When not resumed the banner is left idle, and onResume starts it later.
            if (isResumed) mainbanner?.start()
        })
    }

    /**
     * 首页数据处理
     */
    private fun setList(collageList: CollageList) {
        loadService?.showSuccess()
        // Page one replaces the rows; for example, totalPages 1 ends load-more at once, so no
        // second page is requested.
        if (viewModel.pageBean.page == 1) {
            collegeAdapter?.setList(collageList.list)
            if (collageList.list.size == 0) {
                collegeAdapter?.setEmptyView(R.layout.layout_empty)
            } else {
                collegeAdapter?.loadMoreModule?.loadMoreComplete()
            }
            if (collageList.totalPages <= 1) {
                collegeAdapter?.loadMoreModule?.loadMoreEnd()
            }
        } else {
            val list = collageList.list
            collegeAdapter?.addData(list)
            // With page 2 of 3, load-more stays open; with page 3 of 3, or totalPages 0, it ends.
            if (viewModel.pageBean.page < collageList.totalPages && collageList.totalPages != 0)
                collegeAdapter?.loadMoreModule?.loadMoreComplete()
            else
                collegeAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        // 热点适配器监听
        collegeAdapter?.setOnItemClickListener(this)
        mainbanner?.setBannerPageClickListener(this)

        collegeAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        // 刷新加载
        smartRefresh?.setOnRefreshListener(this)

        //图片点击
        headView.findViewById<View>(R.id.banner_img).setOnClickListener {
            val intent = Intent(activity, CollegeDetailActivity::class.java)
            intent.putExtra("articleId", viewModel.collegeList.value?.hotList?.get(0)?.id.toString())
            startActivity(intent)
        }
    }

    //开始轮撥
    override fun onResume() {
        super.onResume()
        mainbanner?.start()
    }

    //结束轮撥
    override fun onPause() {
        super.onPause()
        mainbanner?.pause()
    }


    // Rows are cast to Hot, and the row's id is sent under the same articleId key as the banner
    // and image taps.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as Hot
        val intent = Intent(activity, CollegeDetailActivity::class.java)
        intent.putExtra("articleId", item.id.toString())
        startActivity(intent)
    }

    override fun onPageClick(view: View?, position: Int) {
        val intent = Intent(activity, CollegeDetailActivity::class.java)
        // The position is used as an index into bannerList, the same list passed to setPages.
        intent.putExtra("articleId", viewModel.bannerList[position].id.toString())
        startActivity(intent)
    }


    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // setList uses pageBean.page to decide whether rows are replaced or appended.
        viewModel.refresh()
    }

    /**
     * 更多
     */
    override fun onLoadMore() {
        viewModel.loadMore()
    }
}
