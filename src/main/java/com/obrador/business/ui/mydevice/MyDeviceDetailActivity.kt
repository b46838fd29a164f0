/*
 * Shows a paged list of one store's devices, using one of three list adapters chosen from the
 * intent's deviceKind and type extras. initView copies the intent extras into the view model and
 * attaches the chosen adapter to the recycler. createObserver sends each deviceOnList emission to
 * that same adapter through loadListData. initListener wires pull-to-refresh, load-more and item
 * clicks only on adapters that initView has already created, so it would attach nothing if it ran
 * first. onResume fetches fresh data, and a RESULT_OK from a child screen triggers a refresh.
 */
package com.obrador.business.ui.mydevice

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.deviceedit.activity.DeviceActivity
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.mydevice.adapter.MyDeviceOffDetailAdapter
import com.obrador.business.ui.mydevice.adapter.MyDeviceOnDetailAdapter
import com.obrador.business.ui.mydevice.adapter.MyDeviceStackDetailAdapter
import com.obrador.business.ui.mydevice.viewmodel.MyDeviceDetailViewModel
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.OnlineDeviceBean

/**
 * Acts as its own load-more and pull-to-refresh listener, and passes both events straight to the
 * view model.
 */
class MyDeviceDetailActivity :BaseActivity<MyDeviceDetailViewModel>(), OnLoadMoreListener, OnRefreshListener {
    /**
     * At most one of these three fields is non-null, because the deviceKind and type pairs checked
     * in initView cannot overlap; the others stay null and are skipped by the ?. calls in
     * initListener.
     */
    private var myDeviceStackDetailAdapter: MyDeviceStackDetailAdapter? = null
    private var myDeviceOnDetailAdapter:MyDeviceOnDetailAdapter?=null
    private var myDeviceOffDetailAdapter:MyDeviceOffDetailAdapter?=null



    /**********************************基类默认方法************************************/
    override fun getLayoutId() = R.layout.activity_list

    override fun initView() {
        // getStringExtra gives null for a missing extra, and toString() on that null yields the
        // text "null", so type and storeId are never null.
        mViewModel.type = intent.getStringExtra("type").toString()
        mViewModel.storeId = intent.getStringExtra("storeId").toString()
        // userId stays nullable; when it is null or empty, the title's store button and the item
        // clicks are enabled.
        mViewModel.userId = intent.getStringExtra("userId")
        // Int extras default to 0; a deviceKind of 0 matches no branch below, so no adapter is
        // created and the list stays empty.
        mViewModel.devQueryType = intent.getIntExtra("devQueryType", 0)
        mViewModel.deviceKind = intent.getIntExtra("deviceKind", 0)
        mViewModel.bindFlagQueryType=intent.getIntExtra("bindFlagQueryType", 0)
        findViewById<TitleView>(R.id.titleView).midText.text ="设备明细"
        if (mViewModel.userId.isNullOrEmpty()) {
            findViewById<TitleView>(R.id.titleView).run {
                rightText.text = "门店信息"
                setRightTextVisible(true)
            }

        }
        // deviceKind 2 uses the stack adapter for both "offline" and "online". For example,
        // deviceKind 1 with type "offline" picks MyDeviceOffDetailAdapter instead.
        if (mViewModel.deviceKind ==  2&& mViewModel.type =="offline") {
            // Starts with the current deviceOnList value, which may still be null before the first
            // load.
            myDeviceStackDetailAdapter =  MyDeviceStackDetailAdapter(mViewModel.deviceOnList.value)
            findViewById<RecyclerView>(R.id.recycler).run {
                layoutManager = LinearLayoutManager(this@MyDeviceDetailActivity)
                adapter = myDeviceStackDetailAdapter
            }
        }
        if (mViewModel.deviceKind == 2 && mViewModel.type =="online") {
            myDeviceStackDetailAdapter =  MyDeviceStackDetailAdapter(mViewModel.deviceOnList.value)
            findViewById<RecyclerView>(R.id.recycler).run {
                layoutManager = LinearLayoutManager(this@MyDeviceDetailActivity)
                adapter = myDeviceStackDetailAdapter
            }
        }


        if (mViewModel.deviceKind == 1 && mViewModel.type=="offline") {
            myDeviceOffDetailAdapter= MyDeviceOffDetailAdapter(mViewModel.deviceOnList.value)
            findViewById<RecyclerView>(R.id.recycler).run {
                layoutManager = LinearLayoutManager(this@MyDeviceDetailActivity)
                adapter = myDeviceOffDetailAdapter
            }
        }
        if (mViewModel.deviceKind == 1 && mViewModel.type=="online") {
            myDeviceOnDetailAdapter=  MyDeviceOnDetailAdapter(mViewModel.deviceOnList.value)
            findViewById<RecyclerView>(R.id.recycler).run {
                layoutManager = LinearLayoutManager(this@MyDeviceDetailActivity)
                adapter = myDeviceOnDetailAdapter
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Repeats the branch conditions from initView, so each response goes to the adapter that
        // is actually attached to the recycler.
        mViewModel.deviceOnList.observe(this, { response ->
            if (mViewModel.deviceKind ==  2&& mViewModel.type =="offline") {
                response.loadListData(
                    myDeviceStackDetailAdapter,
                    findViewById(R.id.recycler),
                    findViewById(R.id.smartRefresh),
                    mViewModel.pageBean, loadService
                )}
            if (mViewModel.deviceKind == 2 && mViewModel.type =="online") {
                response.loadListData(
                    myDeviceStackDetailAdapter,
                    findViewById(R.id.recycler),
                    findViewById(R.id.smartRefresh),
                    mViewModel.pageBean, loadService
                )
            }


            if (mViewModel.deviceKind == 1 && mViewModel.type=="offline") {
                response.loadListData(
                    myDeviceOffDetailAdapter,
                    findViewById(R.id.recycler),
                    findViewById(R.id.smartRefresh),
                    mViewModel.pageBean, loadService
                )
            }
            if (mViewModel.deviceKind == 1 && mViewModel.type=="online") {
                response.loadListData(
                    myDeviceOnDetailAdapter,
                    findViewById(R.id.recycler),
                    findViewById(R.id.smartRefresh),
                    mViewModel.pageBean, loadService
                )
            }
        })
    }




    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just the first start, so the list reloads
        // each time the screen becomes visible again.
        mViewModel.getNewData()
    }

    override fun initListener() {
        findViewById<TitleView>(R.id.titleView).run { back() }
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        // The ?. calls register load-more only on the adapter that initView created.
        myDeviceStackDetailAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        myDeviceOffDetailAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        myDeviceOnDetailAdapter?.loadMoreModule?.setOnLoadMoreListener(this)

        /********** 设备项的点击事件跳转到**********/
        myDeviceStackDetailAdapter?.setOnItemClickListener { adapter, _, position ->
            if (mViewModel.userId.isNullOrEmpty()) {
                // The clicked row is cast to OnlineDeviceBean, and only its deviceId is passed on.
                // REQUEST_REFRESH lets onActivityResult reload the list after the device screen
                // closes.
                var device = adapter.data[position] as OnlineDeviceBean
                val intent = Intent(this, DeviceActivity::class.java)
                intent.putExtra("deviceId", device.deviceId)
                this.startActivityForResult(intent,mViewModel.REQUEST_REFRESH)}
        }

        /********** 设备项的点击事件跳转到**********/
        myDeviceOffDetailAdapter?.setOnItemClickListener { adapter, v, position ->
            if (mViewModel.userId.isNullOrEmpty()) {
                var device = adapter.data[position] as OnlineDeviceBean
                val intent = Intent(this, DeviceActivity::class.java)
                intent.putExtra("deviceId", device.deviceId)
                this.startActivityForResult(intent,mViewModel.REQUEST_REFRESH)
            }

        }

        /********** 设备项的点击事件跳转到**********/
        myDeviceOnDetailAdapter?.setOnItemClickListener { adapter, v, position ->
            if (mViewModel.userId.isNullOrEmpty()) {
                var device = adapter.data[position] as OnlineDeviceBean
                val intent = Intent(this, DeviceActivity::class.java)
                intent.putExtra("deviceId", device.deviceId)
                this.startActivityForResult(intent,mViewModel.REQUEST_REFRESH)
            }

        }
        // Opens the store detail screen with storeId, which holds the text "null" if the extra was
        // absent.
        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener {
            startActivity(
                Intent(this, StoreDetailActivity::class.java).putExtra(
                    "storeId", mViewModel.storeId
                )
            )
        }
    }

    override fun initData() {
    }

    /**
     * The adapter's load-more module calls this when the user scrolls to the end of the list.
     */
    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    /**
     * The refreshLayout argument is ignored; the view model's refresh drives the reload.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any child activity that finishes with RESULT_OK causes a
        // refresh.
        if (resultCode == Activity.RESULT_OK){
            mViewModel.refresh()
        }
    }
}
