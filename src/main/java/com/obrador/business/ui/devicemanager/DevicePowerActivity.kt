/*
 * Lists DeviceNotPowerBean rows with a count, search, pull-to-refresh and load-more, and has a
 * title-bar button that opens DevicePowerConfigActivity. It reuses the order list's layout and
 * follows the same flow: initView builds the adapter, createObserver sends list responses to
 * loadListData with pageBean and the num string to num_text, and each user action only calls the
 * view model. Unlike that screen, loading happens in onResume rather than in initData. The list
 * and count are therefore fetched on first start and again whenever the screen returns to the
 * front, including after the config screen closes.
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
import com.obrador.business.ui.devicemanager.adapter.DeviceNotPowerAdapter
import com.obrador.business.ui.devicemanager.viewModel.DeviceNotPowerViewModel
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.storeabout.activity.StoreDetailActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.SoftKeyboardUtil
import com.obrador.lib_network.bean.DeviceNotPowerBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse
import kotlinx.android.synthetic.main.activity_device_not_order.*

class DevicePowerActivity : BaseActivity<DeviceNotPowerViewModel>(),
    OnRefreshListener, OnItemClickListener {
    private var deviceLockAdapter: DeviceNotPowerAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_device_not_order
    }

    override fun initView() {
        // The shared layout is reused, so the title, the right-hand title text and the count label
        // are overwritten here, and the right-hand text is made visible.
        title_view.midText.text = "设备缺宝"
        title_view.rightText.text = "提醒个数设置"
        num_title.text = "充电设备："
        title_view.setRightTextVisible(true)
        list.layoutManager = LinearLayoutManager(this)
        // Built from the LiveData's current value; the observer in createObserver delivers the
        // later responses.
        deviceLockAdapter = DeviceNotPowerAdapter(mViewModel.deviceNotPowerBean.value)
        list.adapter = deviceLockAdapter
        register(smartRefresh)
    }

    // Left empty; onResume does the loading instead.
    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // onResume runs on first start and after every return to this screen. After
        // DevicePowerConfigActivity finishes, the list and count are requested again.
        mViewModel.getNewData()
        mViewModel.getNumData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceNotPowerBean.observe(this, object :
            Observer<BaseResponse<BaseListResponse<DeviceNotPowerBean>>> {
            override fun onChanged(response: BaseResponse<BaseListResponse<DeviceNotPowerBean>>) {
                loadListData(
                    response,
                    deviceLockAdapter,
                    list,
                    smartRefresh,
                    mViewModel.pageBean,
                    loadService,
                    null
                )
            }
        }
        )

        mViewModel.num.observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                num_text.text = s
            }
        })


        // Because of the safe call, load-more is attached only if initView created the adapter
        // first. Each trigger asks for the next page, which comes back through deviceNotPowerBean.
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

                SoftKeyboardUtil.hideSoftKeyboard(this@DevicePowerActivity)
                // The search text is stored on the view model before refresh and getNumData run,
                // so it is in place when they are called.
                mViewModel.query = sign_search.text.toString()
                // This only animates the header and does not call onRefresh, so the two reload
                // calls follow explicitly.
                smartRefresh.autoRefreshAnimationOnly()
                mViewModel.refresh()
                mViewModel.getNumData()

            }
        })

        // The right-hand title text opens the config screen. When that screen finishes, onResume
        // here reloads the data.
        title_view.setRightTextOnClickListener(View.OnClickListener {

            startActivity(Intent(
                this@DevicePowerActivity,
                DevicePowerConfigActivity::class.java
            ))

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
        mViewModel.getNumData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires the adapter to hold only DeviceNotPowerBean items. storeId is sent as
        // a string, with isEdit "0".
        val bean = adapter.data[position] as DeviceNotPowerBean
        val intent= Intent(this,StoreDetailActivity::class.java)
        intent.putExtra("storeId",bean.storeId.toString())
        intent.putExtra("isEdit", "0")
        startActivity(intent)
    }

}
