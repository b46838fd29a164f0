/*
 * Shows a paged, pull-to-refresh list of staff operation records in one of three modes chosen by
 * the "type" extra: "1" device, "2" store, "3" business. initView stores the type on the view
 * model and builds only that mode's adapter. createObserver pushes each LiveData list into its
 * adapter through loadListData, and initListener wires refresh and load-more to the view model.
 * The filter button opens the mode's screen with the current filters, and onActivityResult copies
 * the returned filters back and reloads. The load-more hookups in initListener reach only an
 * adapter that initView has already built.
 */
package com.obrador.business.ui.staffmanager.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.screen.StaffBusinessOperateScreen
import com.obrador.business.ui.screen.StaffDeviceOperateScreen
import com.obrador.business.ui.screen.StaffStoreOperateScreen
import com.obrador.business.ui.staffmanager.adapter.StaffOperateBusinessAdapter
import com.obrador.business.ui.staffmanager.adapter.StaffOperateDeviceAdapter
import com.obrador.business.ui.staffmanager.adapter.StaffOperateStoreAdapter
import com.obrador.business.ui.staffmanager.viemodel.StaffOperateListViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import kotlinx.android.synthetic.main.activity_list.*

class StaffOperateListActivity : BaseActivity<StaffOperateListViewModel>(), OnRefreshListener {

    // Only the adapter matching mViewModel.type is created; the other two stay null for the life
    // of the screen, so every use goes through a safe call or passes null on.
    private var deviceAdapter: StaffOperateDeviceAdapter? = null
    private var storeAdapter: StaffOperateStoreAdapter? = null
    private var businessAdapter: StaffOperateBusinessAdapter? = null

    override fun initView() {
        val title = intent.getStringExtra("title")
        titleView.midText.text = title
        titleView.setRightText("筛选")
        titleView.setRightTextVisible(true)
        // The type is kept on the view model so the filter click handler and onActivityResult can
        // branch on it later; a missing or unknown type builds no adapter and leaves the recycler
        // without one.
        mViewModel.type = intent.getStringExtra("type")
        when(mViewModel.type){
            "1" ->{
                // Each adapter starts from the list's current value, which may still be null
                // before the first load; later pages arrive through the observers in
                // createObserver.
                deviceAdapter = StaffOperateDeviceAdapter(mViewModel.deviceList.value)
                recycler.layoutManager = LinearLayoutManager(this)
                recycler.adapter = deviceAdapter
            }
            "2" ->{
                storeAdapter = StaffOperateStoreAdapter(mViewModel.storeList.value)
                recycler.layoutManager = LinearLayoutManager(this)
                recycler.adapter = storeAdapter
            }
            "3" ->{
                businessAdapter = StaffOperateBusinessAdapter(mViewModel.businessList.value)
                recycler.layoutManager = LinearLayoutManager(this)
                recycler.adapter = businessAdapter
            }
        }

        smartRefresh.register()
    }

    override fun initData() {
        // The first page is requested here; results come back through the LiveData observed in
        // createObserver.
        mViewModel.getNewData()


    }

    override fun createObserver() {
        super.createObserver()
        // All three lists are observed whatever the type, so an update to a list whose adapter was
        // never built passes a null adapter; each observer shares the same recycler, refresh
        // layout, pageBean and loadService.
        mViewModel.deviceList.observe(this, Observer {
            it.loadListData(deviceAdapter,recycler,smartRefresh,mViewModel.pageBean,loadService,null)
        })
        mViewModel.businessList.observe(this, Observer {
            it.loadListData(businessAdapter,recycler,smartRefresh,mViewModel.pageBean,loadService,null)
        })
        mViewModel.storeList.observe(this, Observer {
            it.loadListData(storeAdapter,recycler,smartRefresh,mViewModel.pageBean,loadService,null)
        })
    }

    override fun initListener() {
        titleView.back()
        // Pulling down calls onRefresh below, which reloads through getNewData.
        smartRefresh?.setOnRefreshListener(this)
        // At most one of these three blocks does anything, since initView creates at most one
        // adapter; every load-more request goes to mViewModel.loadMore.
        deviceAdapter?.let {
            it.loadMoreModule?.setOnLoadMoreListener {
                mViewModel.loadMore()
            }
        }
        businessAdapter?.let {
            it.loadMoreModule?.setOnLoadMoreListener {
                mViewModel.loadMore()
            }
        }
        storeAdapter?.let {
            it.loadMoreModule?.setOnLoadMoreListener {
                mViewModel.loadMore()
            }
        }
        // The screen for the current type is seeded with the filters the view model holds, so it
        // can show them. Every launch uses REQUEST_CODE_SCREEN, and onActivityResult reads the
        // result back under the same type.
        titleView.setRightTextOnClickListener {
            when(mViewModel.type){
                "1" ->{
                    val intent = Intent(this,StaffDeviceOperateScreen::class.java)
                    // only the first selected operate type is handed to the screen
                    if (mViewModel.operateTypeList.isNullOrEmpty()) {
                        intent.putExtra("operateTypeList","")
                    } else {
                        intent.putExtra("operateTypeList",mViewModel.operateTypeList?.get(0))
                    }
                    intent.putExtra("deviceId",mViewModel.deviceId)
                    intent.putExtra("deviceOperateUserType",mViewModel.deviceOperateUserType)
                    intent.putExtra("deviceOperateUserName",mViewModel.deviceOperateUserName)
                    intent.putExtra("deviceOperateUserId",mViewModel.deviceOperateUserId)
                    intent.putExtra("deviceOperateStartTime",mViewModel.deviceOperateStartTime)
                    intent.putExtra("deviceOperateEndTime",mViewModel.deviceOperateEndTime)
                    startActivityForResult(intent,mViewModel.REQUEST_CODE_SCREEN)
                }
                "2" ->{
                    val intent = Intent(this,StaffStoreOperateScreen::class.java)
                    intent.putExtra("storeNameChanged",mViewModel.storeNameChanged)//租客名称或联系人放一个参数
                    intent.putExtra("storeOperator",mViewModel.storeOperator)//操作人名称
                    intent.putExtra("storeOperatorName",mViewModel.storeOperatorName)//操作人  参数
                    intent.putExtra("storeId",mViewModel.storeId)//店铺iD
                    intent.putExtra("storeOperatoreType",mViewModel.storeOperatoreType)//店铺操作人
                    intent.putExtra("storeOperateType",mViewModel.storeOperateType)//操作类型
                    intent.putExtra("storeStartTime",mViewModel.storeStartTime)//开始时间
                    intent.putExtra("storeEndTime",mViewModel.storeEndTime)//结束时间
                    startActivityForResult(intent,mViewModel.REQUEST_CODE_SCREEN)
                }
                "3" ->{
                    // The business screen uses short keys such as "staffName" and "startTime", and
                    // onActivityResult reads back exactly these names, so both sides must change
                    // together.
                    val intent = Intent(this,StaffBusinessOperateScreen::class.java)
                    intent.putExtra("staffName",mViewModel.businessStaffName)
                    intent.putExtra("staffId",mViewModel.businessStaffId)
                    intent.putExtra("businessName",mViewModel.businessName)
                    intent.putExtra("operaType",mViewModel.businessOperaType)
                    intent.putExtra("businessId",mViewModel.businessId)
                    intent.putExtra("startTime",mViewModel.businessStartTime)
                    intent.putExtra("endTime",mViewModel.businessEndTime)
                    startActivityForResult(intent,mViewModel.REQUEST_CODE_SCREEN)
                }
            }

        }
    }

    override fun getLayoutId() = R.layout.activity_list

    // Pull-to-refresh restarts from getNewData, while the filter result path below uses refresh
    // instead.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getNewData()
    }

    // Only RESULT_OK applies returned filters; a cancelled screen keeps the old filters and list.
    // requestCode is not checked. Every field of the current type is overwritten, so a key missing
    // from the result, or null data, clears that filter to null.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            when(mViewModel.type){
                "1" ->{
                    mViewModel.deviceId = data?.getStringExtra("deviceId")
                    mViewModel.deviceOperateUserType = data?.getStringExtra("deviceOperateUserType")
                    mViewModel.deviceOperateUserId = data?.getStringExtra("deviceOperateUserId")
                    // 设备操作内容
                    val operateTypeList = data?.getStringExtra("operateTypeList")
                    if (operateTypeList.isNullOrEmpty()) {
                        mViewModel.operateTypeList = null
                    } else {
                        mViewModel.operateTypeList = operateTypeList.split(",")
                    }
                    mViewModel.deviceOperateUserName = data?.getStringExtra("deviceOperateUserName")
                    mViewModel.deviceOperateStartTime = data?.getStringExtra("deviceOperateStartTime")
                    mViewModel.deviceOperateEndTime = data?.getStringExtra("deviceOperateEndTime")
                }
                "2" ->{
                    mViewModel.storeNameChanged = data?.getStringExtra("storeNameChanged")
                    mViewModel.storeId = data?.getStringExtra("storeId")
                    mViewModel.storeOperator = data?.getStringExtra("storeOperator")
                    mViewModel.storeOperatorName = data?.getStringExtra("storeOperatorName")

                    mViewModel.storeOperatoreType = data?.getStringExtra("storeOperatoreType")
                    mViewModel.storeOperateType = data?.getStringExtra("storeOperateType")
                    mViewModel.storeStartTime = data?.getStringExtra("storeStartTime")
                    mViewModel.storeEndTime = data?.getStringExtra("storeEndTime")
                }
                "3" ->{
                    mViewModel.businessOperaType = data?.getStringExtra("operaType")
                    mViewModel.businessStaffName = data?.getStringExtra("staffName")
                    mViewModel.businessStaffId = data?.getStringExtra("staffId")

                    mViewModel.businessName = data?.getStringExtra("businessName")
                    mViewModel.businessId = data?.getStringExtra("businessId")
                    mViewModel.businessStartTime = data?.getStringExtra("startTime")

                    mViewModel.businessEndTime = data?.getStringExtra("endTime")
                }
            }
            // Only the refresh animation is started, without firing onRefresh, so the reload with
            // the new filters goes through mViewModel.refresh alone.
            smartRefresh.autoRefreshAnimationOnly()
            mViewModel.refresh()
        }
    }
}
