/*
 * Shows the user's paged address list and returns the address the user taps to the calling screen.
 * The adapter starts from whatever the view model holds at initView. Each later change of
 * addressBean is handed to loadListData along with the page state. Pull-to-refresh, load-more and
 * onResume each ask the view model for data. A delete needs confirmation, and a deleteCode of
 * 000000 reloads the list. Results go back through setResult, either with the address fields as
 * extras or with addressId "-1" when the face row is used.
 */
package com.obrador.business.ui.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_network.bean.AddressBean

class AddressActivity : BaseActivity<AddressViewModel>(),
    OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_address
    }

    override fun initView() {

        findViewById<Button>(R.id.next).text = "新增收货地址"
        // A missing extra becomes the text "null" through the string template, so only an explicit
        // "1" shows the face row below.
        mViewModel?.isFace = "${intent.getStringExtra("face")}"
        addressAdapter = AddressAdapter(mViewModel?.addressBean?.value)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = addressAdapter
        register(findViewById<LinearLayout>(R.id.cont))
        if(mViewModel?.isFace?.equals("1") == true){
            findViewById<LinearLayout>(R.id.face).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.face).visibility = View.GONE
        }
    }

    var addressAdapter: AddressAdapter? = null

    override fun initData() {

    }

    /**
     * Reloads on every resume, so an address saved in AddAddressActivity appears once that screen
     * closes.
     */
    override fun onResume() {
        super.onResume()
        mViewModel?.getNewData()
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        // Only the delete view inside each row reaches onItemChildClick; taps elsewhere on the row
        // go to onItemClick and select the address.
        addressAdapter?.addChildClickViewIds(R.id.address_delete)
        addressAdapter?.setOnItemChildClickListener(this)
        addressAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        addressAdapter?.setOnItemClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        findViewById<Button>(R.id.next).setOnClickListener {
            var intent = Intent(this, AddAddressActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.face).setOnClickListener {
            var intent = Intent()
            // "-1" tells the caller that the face option was chosen instead of a real address id.
            intent.putExtra("addressId", "-1")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The observer ignores the emitted value and rereads addressBean.value. pageBean is read
        // with !!, so the view model must exist by the time data arrives.
        mViewModel?.addressBean?.observe(this, Observer {
            loadListData(
                mViewModel?.addressBean?.value,
                addressAdapter,
                findViewById(R.id.recycler),
                findViewById(R.id.smartRefresh),
                mViewModel!!.pageBean,
                loadService
            )
        })
        mViewModel?.deleteCode?.observe(this, Observer {
            if (it == "000000") {
                mViewModel?.refresh()
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var data = adapter.data[position] as AddressBean
        // The row's data is captured before the dialog opens, and its id is sent for deletion only
        // if the user confirms.
        CommonDialog(this,
            "删除地址","是否删除该地址？","确认","取消",object : CommonDialog.DialogClickListener{
                override fun onDialogClick() {
                    mViewModel?.deleteAddress(data.id.toString())
                }

            }).show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel?.refresh()
    }

    override fun onLoadMore() {
        mViewModel?.loadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var data = adapter.data[position] as AddressBean
        var intent = Intent()
        intent.putExtra("addressId", data.id.toString())
        // Name and phone are joined with no separator, so "Ann" and "5551234" give "Ann5551234".
        intent.putExtra("addressName", "${data.name}${data.phone}")
        intent.putExtra("addressArea", data.areaName)
        intent.putExtra("areaCode", data.areaCode)
        intent.putExtra("addressDetail", data.address)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
