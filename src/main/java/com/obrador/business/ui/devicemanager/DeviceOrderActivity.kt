/*
 * Shows a paged, searchable list of DeviceLockBean rows and a count, and opens a store's detail
 * screen when a row is tapped. initView builds the adapter. createObserver wires the view model's
 * LiveData into the screen: list responses go through loadListData with the view model's pageBean,
 * and the num string goes to num_text. Pull-to-refresh, search and load-more only call the view
 * model, and their results come back through those observers.
 */
package com.obrador.business.ui.devicemanager

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.ui.devicemanager.adapter.DeviceNotOrderAdapter
import com.obrador.business.ui.devicemanager.viewModel.DeviceOrderViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_network.bean.DeviceLockBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import kotlinx.android.synthetic.main.activity_device_not_order.*

class DeviceOrderActivity : BaseActivity<DeviceOrderViewModel>(),  OnRefreshListener,
    OnItemClickListener {
    private var deviceLockAdapter: DeviceNotOrderAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_device_not_order
    }

    override fun initView() {

        list.layoutManager = LinearLayoutManager(this)
        // The adapter starts from whatever deviceLockBean holds at this moment; later responses
        // reach it through the observer in createObserver.
        deviceLockAdapter = DeviceNotOrderAdapter(mViewModel.deviceLockBean.value)

        list.adapter = deviceLockAdapter

        register(smartRefresh)
    }

    override fun initData() {
        mViewModel.getNewData()
        mViewModel.getNumData()
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceLockBean.observe(this, object : Observer<BaseResponse<BaseListResponse<DeviceLockBean>>> {
            override fun onChanged(response: BaseResponse<BaseListResponse<DeviceLockBean>>) {
                loadListData(response, deviceLockAdapter, list, smartRefresh, mViewModel.pageBean, loadService, null)
            }
        }
        )

        mViewModel.num.observe(this,object : Observer<String>{
            override fun onChanged(s: String) {
                num_text.text=s
            }
        })


        // Because of the safe call, load-more is wired only if initView has already created the
        // adapter. Each trigger asks the view model for the next page, which arrives through
        // deviceLockBean.
        deviceLockAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
    }

    override fun initListener() {
        back(title_view)
        smartRefresh.setOnRefreshListener(this)
        deviceLockAdapter?.setOnItemClickListener(this)

        search_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                SoftKeyboardUtil.hideSoftKeyboard(this@DeviceOrderActivity)
                // The search text is stored on the view model before refresh and getNumData run,
                // so the view model already holds it when they are called.
                mViewModel.query = sign_search.text.toString()
                // This only plays the header animation and does not fire onRefresh, so refresh and
                // getNumData are called directly below, once each.
                smartRefresh.autoRefreshAnimationOnly()
                mViewModel.refresh()
                mViewModel.getNumData()

            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
        mViewModel.getNumData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is cast to DeviceLockBean, so every item in the adapter must be of that type.
        // storeId is passed on as a string, with isEdit set to "0".
        val bean = adapter.data[position] as DeviceLockBean
        val intent= Intent(this,StoreDetailActivity::class.java)
        intent.putExtra("storeId",bean.storeId.toString())
        intent.putExtra("isEdit", "0")
        startActivity(intent)
    }

}
