/*
 * Shows a searchable, paged device list for the sub user named in the intent, with a two-column
 * head grid above it, and lets the user pick devices and confirm them in a dialog. Each list page
 * arrives through deviceRecycleBean and is mirrored into deviceRecycleList, which the selection
 * toggle, the submit check and the dialog all read. Confirming builds deviceChooseList and calls
 * subData, and a subCode emission then reloads both the list and the grid.
 */
package com.obrador.business.ui.devicemanager

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.DeviceRecycleDialog
import com.obrador.business.ui.devicemanager.adapter.DeviceDetailHeadAdapter
import com.obrador.business.ui.devicemanager.adapter.DeviceDetailRecycleAdapter
import com.obrador.business.ui.devicemanager.viewModel.DeviceDetailRecycleViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.DeviceDetailRecyclerBean
import kotlinx.android.synthetic.main.activity_device_detail_recycler.*

class DeviceDetailRecycleActivity : BaseActivity<DeviceDetailRecycleViewModel>(), OnRefreshListener,
    OnItemClickListener, DeviceRecycleDialog.OnsureClickListener {

    private var deviceRecycleAdapter: DeviceDetailRecycleAdapter? = null
    private var deviceDetailHeadAdapter: DeviceDetailHeadAdapter? = null
    var editDialog: DeviceRecycleDialog? = null
    override fun initView() {
        // getStringExtra yields null when the launching intent has no such extra.
        mViewModel.subUserId = intent.getStringExtra("subUserId")
        recycler.layoutManager = LinearLayoutManager(this)
        // Built from whatever the LiveData holds now; rows are filled later by loadListData in the
        // observer.
        deviceRecycleAdapter = DeviceDetailRecycleAdapter(mViewModel.deviceRecycleBean.value)
        recycler.adapter = deviceRecycleAdapter
        head_list.layoutManager = GridLayoutManager(this, 2)
        deviceDetailHeadAdapter = DeviceDetailHeadAdapter(mViewModel.recallIdleDeviceBean.value?.toMutableList())
        head_list.adapter = deviceDetailHeadAdapter
        register(cont)
    }

    override fun initData() {
        mViewModel.getNewData()
        mViewModel.getHeadData()
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceRecycleBean.observe(this, Observer {
            loadListData(
                it,
                deviceRecycleAdapter,
                recycler,
                smartRefresh,
                mViewModel.pageBean,
                loadService
            )
            // deviceRecycleList must track the adapter rows in order: page 1 replaces it and later
            // pages append. For example, two pages of 10 give 20 entries, and positions 0 to 19
            // match the adapter.
            if (mViewModel.pageBean.page == 1) {
                mViewModel.deviceRecycleList.clear()
                it.data?.list?.let { it1 ->
                    mViewModel.deviceRecycleList.addAll(
                        it1
                    )
                }
            } else {
                it.data?.list?.let { it1 ->
                    mViewModel.deviceRecycleList.addAll(
                        it1
                    )
                }

            }

        })

        mViewModel.recallIdleDeviceBean.observe(this, Observer {
            deviceDetailHeadAdapter?.setList(it)
        })

        // The next page lands in the deviceRecycleBean observer above and is appended to the
        // mirror list there.
        deviceRecycleAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mViewModel.loadMore()
        }


        // The animation-only call shows the spinner without firing onRefresh, so each reload below
        // is requested exactly once.
        mViewModel.subCode.observe(this, Observer {
            smartRefresh.autoRefreshAnimationOnly()
            mViewModel.refresh()
            mViewModel.getHeadData()
        })


    }

    override fun initListener() {
        back(title_view)
        smartRefresh.setOnRefreshListener(this)
        search_btn.setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // The query is stored before both reloads, so the grid and page 1 of the list use the
            // same search text.
            mViewModel.query = sign_search.text.toString()
            mViewModel.getHeadData()
            mViewModel.refresh()

        }

        deviceRecycleAdapter?.setOnItemClickListener(this)
        submit.setOnClickListener {
            // At least one device has to be selected before the dialog opens
            var flag = false
            for (data in mViewModel.deviceRecycleList) {
                if (data.isChecked) {
                    flag = true
                }

            }
            if (!flag) {
                ToastUtil.showShortToastCenter(this, "请选择调回设备")
            } else {

                // The dialog receives the whole mirror list, checked and unchecked rows alike.
                editDialog = DeviceRecycleDialog(this, mViewModel.deviceRecycleList)
                editDialog?.show()
                editDialog?.setOnsureClickListener(this)

            }

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_detail_recycler
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getHeadData()
        mViewModel.refresh()
    }

    // position indexes both adapter.data and deviceRecycleList, so this relies on the two lists
    // having the same order and length. A tap flips the row's isChecked in both.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Toggle the selection and mirror it into the view model's list
        (adapter.data[position] as DeviceDetailRecyclerBean).isChecked =
            !(adapter.data[position] as DeviceDetailRecyclerBean).isChecked
        mViewModel.deviceRecycleList[position].isChecked =
            (adapter.data[position] as DeviceDetailRecyclerBean).isChecked
        adapter.notifyDataSetChanged()

    }

    // This is the confirmation callback from the dialog. Clearing first keeps ids from an earlier
    // confirmation out. The list then holds the deviceId of each checked row in list order before
    // subData sends it.
    override fun onClick() {
        mViewModel.deviceChooseList.clear()
        for (data in mViewModel.deviceRecycleList) {

            if (data.isChecked) {
                mViewModel.deviceChooseList.add(data.deviceId)

            }
        }

        mViewModel.subData()

    }
}
