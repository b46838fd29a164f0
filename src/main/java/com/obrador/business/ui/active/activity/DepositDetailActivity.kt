/*
 * Shows a paged, pull-to-refresh list of deposit detail records for one activity, with a filter
 * screen and a floating chat entry. The "id" and "activityId" extras are copied into the view
 * model, whose depositListBean LiveData feeds loadListData together with the adapter, the list,
 * the refresh layout, pageBean and loadService. Pull-to-refresh and load-more only forward to the
 * view model's refresh and loadMore. The title's right text sends the current filter fields to
 * ActiveDepositScreen, and an OK result writes the returned values back into the view model and
 * refreshes. The ChatView is created and shown in initView and released in onDestroy.
 */
package com.obrador.business.ui.active.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityDepositDetailBinding
import com.obrador.business.ui.active.adapter.DepositDetailListAdapter
import com.obrador.business.ui.active.viewmodel.DepositDetailViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.screen.ActiveDepositScreen
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.widget.ChatView
import kotlinx.android.synthetic.main.activity_deposit_detail.*

class DepositDetailActivity : BaseBindingActivity<DepositDetailViewModel, ActivityDepositDetailBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    // Nullable because it is only created in initView; the listeners reach it through safe calls.
    private var activeListAdapter: DepositDetailListAdapter?= null

    override fun getLayoutId(): Int {
        return R.layout.activity_deposit_detail
    }

    // Assigned in initView and used by initListener and onDestroy, so initView must run before
    // either of them.
    lateinit var chatView : ChatView
    override fun initView() {
        chatView = ChatView(this)
        chatView.show()
        mViewModel.apply {
            // Both ids come from the launching intent; getStringExtra yields null when an extra is
            // absent.
            activityUserId = intent.getStringExtra("id")
            activityId = intent.getStringExtra("activityId")
        }
        // Gives the layout's data binding the view model and the Convert helper for its
        // expressions.
        mBinding.viewModel = mViewModel
        mBinding.convert = Convert

        // The adapter starts from whatever list the view model holds at this moment; later changes
        // arrive through the observer in createObserver.
        activeListAdapter =  DepositDetailListAdapter(mViewModel.depositListBean.value)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = activeListAdapter
        // Passes smartRefresh to the base class's register before initData requests any data.
        register(smartRefresh)
    }

    override fun createObserver() {
        super.createObserver()
        // Every emission reloads the list; the lambda reads .value again instead of using its own
        // argument.
        mViewModel.depositListBean.observe(this, Observer {
            loadListData(
                mViewModel.depositListBean.value,
                activeListAdapter,
                recycler,
                smartRefresh,
                mViewModel.pageBean,
                loadService
            )
        })
    }

    override fun initData() {
        // Starts the first load, whose result arrives through depositListBean.
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(title_view)
        smartRefresh.setOnRefreshListener(this)
        // Turns on automatic load-more so reaching the end of the list calls onLoadMore; nothing
        // happens if the adapter is still null.
        activeListAdapter?.loadMoreModule?.isAutoLoadMore = true
        activeListAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

        title_view.setRightTextOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // Every current filter field is passed so the screen can open pre-filled;
                // onActivityResult reads the same keys back.
                val intent = Intent(this@DepositDetailActivity,ActiveDepositScreen::class.java)
                intent.putExtra("dataTimeEnd",mViewModel.dataTimeEnd)
                intent.putExtra("dataTimeStart",mViewModel.dataTimeStart)
                intent.putExtra("startTime",mViewModel.startTime)
                intent.putExtra("endTime",mViewModel.endTime)
                intent.putExtra("storeId",mViewModel.storeId)
                intent.putExtra("storeName",mViewModel.storeName)
                intent.putExtra("subUserId",mViewModel.subUserId)
                intent.putExtra("subUserName",mViewModel.subUserName)
                intent.putExtra("deviceId",mViewModel.deviceId)
                intent.putExtra("state",mViewModel.state)
                // The result of this screen is handled in onActivityResult.
                startActivityForResult(intent,mViewModel.REQUEST_CODE_ORDER)
            }
        })
        chatView.setOnItemClickListener(object : ChatView.OnItemClickListener{
            override fun onClick() {
                val intent = Intent(this@DepositDetailActivity,
                    WebViewActivity::class.java)
                // Tapping the chat bubble opens a fixed page in the in-app web view.
                intent.putExtra("url", "https://prod.app.example/agreement/#/returnedMoney")
                intent.putExtra("title", "chat")
                startActivity(intent)
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The view model reloads the data; the depositListBean observer then redraws the list.
        mViewModel.refresh()
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling the filter screen leaves the current filters and list untouched.
        if (resultCode == RESULT_OK) {
            // Each field is overwritten from the returned extras under the same keys used when
            // launching the screen.
            mViewModel.dataTimeEnd = data?.getStringExtra("dataTimeEnd").toString()
            mViewModel.dataTimeStart = data?.getStringExtra("dataTimeStart").toString()
            mViewModel.startTime = data?.getStringExtra("startTime").toString()
            mViewModel.endTime = data?.getStringExtra("endTime").toString()
            mViewModel.storeId = data?.getStringExtra("storeId").toString()
            mViewModel.storeName = data?.getStringExtra("storeName").toString()
            mViewModel.subUserId = data?.getStringExtra("subUserId").toString()
            mViewModel.subUserName = data?.getStringExtra("subUserName").toString()
            mViewModel.deviceId = data?.getStringExtra("deviceId").toString()
            mViewModel.state = data?.getStringExtra("state").toString()
            // Refreshing only after all ten fields are set makes the next request use the new
            // filter as a whole.
            mViewModel.refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the chat bubble created in initView.
        chatView.destory()
    }
}
