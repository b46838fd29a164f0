/*
 * Shows a list of per-device purchase figures. initView passes the cont view to register and
 * attaches a DeviceStaticAdapter to the recycler view, seeded with whatever the view model's list
 * already holds. createObserver watches that same list and routes each response either into the
 * adapter or into the empty or error state. initData asks the view model for fresh data. The
 * adapter has to exist before a response arrives, because the observer reaches it through a
 * null-safe call and would otherwise drop the data.
 */
package com.obrador.business.ui.purchase

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrador.business.R
import com.obrador.business.ui.purchase.adapter.DeviceStaticAdapter
import com.obrador.business.ui.purchase.viewmodel.PurchaseStaticViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.emptyui.showEmpty
import com.obrador.lib_base.emptyui.showError
import com.obrador.lib_network.bean.PurchaseDeivceStaticBean
import com.obrador.lib_network.http.BaseResponse
import kotlinx.android.synthetic.main.activity_purchase_static.*

class PurchaseStaticActivity : BaseActivity<PurchaseStaticViewModel>() {

    var deviceStaticAdapter: DeviceStaticAdapter? = null


    override fun initView() {
        register(cont)
        // mViewModel.list.value is usually still null here, so the adapter starts with no data and
        // is filled later by the observer.
        deviceStaticAdapter =
            DeviceStaticAdapter(mViewModel.list.value?.data?.toMutableList())

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = deviceStaticAdapter

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.list.observe(
            this,
            object : Observer<BaseResponse<List<PurchaseDeivceStaticBean>>> {
                override fun onChanged(
                    t: BaseResponse<List<PurchaseDeivceStaticBean>>
                ) {
                    // Success is shown first for every response, so the empty or error call below
                    // replaces it when that case applies.
                    loadService?.showSuccess()
                    //拿到t里面的返回码
                    if (t.code == "000000") {
                        // The list is replaced only when t.code equals "000000"; any other code
                        // leaves the old rows in place and shows the error page with t.msg.
                        deviceStaticAdapter?.setList(t.data)
                        // This is true only for a non-null empty list; a null data field keeps the
                        // success view.
                        if (t.data?.size == 0) {
                            loadService?.showEmpty()
                        }
                    } else {
                        //错误页
                        loadService?.showError(t.msg)

                    }
                }
            })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(titleview)

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_purchase_static
    }


}
