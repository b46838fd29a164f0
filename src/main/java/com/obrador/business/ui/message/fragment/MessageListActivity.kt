/*
 * Lists messages with pull-to-refresh, load-more paging and a filter screen. The adapter starts
 * from the view model's current msgList value. Each new msgList emission goes to loadListData
 * together with the recycler, the refresh layout, the view model's pageBean and loadService.
 * Refresh, load-more and filter results all go back to the view model, whose next emission updates
 * the list. Tapping a row opens MessageDetailActivity with that row's id.
 */
package com.obrador.business.ui.message.fragment

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.message.MsgAdapter
import com.obrador.business.ui.message.viewmodel.MessageListViewModel
import com.obrador.business.ui.screen.MessageScreen
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ItemDividerUtils
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.MsgBean

class MessageListActivity : BaseActivity<MessageListViewModel>(), OnLoadMoreListener,OnRefreshListener,
    OnItemClickListener {
    var msgAdapter: MsgAdapter?=null

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_list
    }

    override fun initView() {
        // initListener attaches listeners to this adapter through safe calls, so they are set only
        // if the adapter already exists by then.
        msgAdapter=MsgAdapter(mViewModel.msgList.value)
        findViewById<RecyclerView>(R.id.recycler).layoutManager= LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).addItemDecoration(ItemDividerUtils.verticalDivider(this))
        findViewById<RecyclerView>(R.id.recycler).adapter=msgAdapter
        register(findViewById<SmartRefreshLayout>(R.id.smartRefresh))
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.msgList.observe(this, Observer {
            loadListData(it,msgAdapter,findViewById(R.id.recycler),findViewById(R.id.smartRefresh),mViewModel.pageBean,loadService)
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }


    override fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        msgAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        msgAdapter?.setOnItemClickListener(this)

        findViewById<TitleView>(R.id.titleView).setLeftImageOnClickListener(View.OnClickListener {
            finish()
        })

        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener(View.OnClickListener {

            // The current filter values are sent to the filter screen so it can show them. The
            // request code is the view model's REQUEST_REFRESH, but onActivityResult checks only
            // the result code.
            val intent= Intent(this, MessageScreen::class.java)
            intent.putExtra("name",mViewModel.name)
            intent.putExtra("type",mViewModel.type)
            intent.putExtra("afterStartTime",mViewModel.afterStartTime)
            intent.putExtra("afterEndTime",mViewModel.afterEndTime)
            startActivityForResult(intent,mViewModel.REQUEST_REFRESH)
        })
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads from the adapter's own data, which the cast expects to hold only MsgBean. The id
        // is sent as a string because the detail screen reads it with getStringExtra.
        val item = adapter.data[position] as MsgBean
        val intent=Intent(this,MessageDetailActivity::class.java)
        intent.putExtra("id",item.id.toString())
        startActivity(intent)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, whatever its request code, replaces all four filters, and absent extras
        // become null. autoRefreshAnimationOnly shows the refresh header without firing onRefresh,
        // so the refresh() call below is what actually reloads the data.
        if (resultCode== Activity.RESULT_OK){
            mViewModel.name= data?.getStringExtra("name")
            mViewModel.type= data?.getStringExtra("type")
            mViewModel.afterStartTime= data?.getStringExtra("afterStartTime")
            mViewModel.afterEndTime= data?.getStringExtra("afterEndTime")
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
            mViewModel.refresh()
        }
    }


    companion object {
        fun newInstance(): MessageListActivity {
            return MessageListActivity()
        }
    }
}
