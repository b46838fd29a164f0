/*
 * Shows devices loaded through the view model as a checkable list and sends the checked ones on to
 * DeviceEditSubmitActivity. Intent extras are copied into the view model. A successful result
 * refills the deviceList that the view model shares with the adapter. Row taps or the title's
 * right text change each item's isChecked and the count shown in choose_num, and the next button
 * copies the checked items into new beans.
 */
package com.obrador.business.ui.deviceedit.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.ui.deviceedit.adapter.DeviceTypeChooseAdapter
import com.obrador.business.ui.deviceedit.viewmodel.DeviceTypeChooseViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.emptyui.showError
import com.obrador.lib_base.utils.ItemDividerUtils
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.DeviceDistributionBean

class DeviceTypeChooseActivity : BaseActivity<DeviceTypeChooseViewModel>(), OnItemClickListener {
    /**
     * Built in initView around the view model's deviceList, so code that edits that list only
     * needs notifyDataSetChanged to redraw; it is null until then, hence the ?. calls.
     */
    private var deviceChooseAdapter: DeviceTypeChooseAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_device_choose
    }

    override fun initView() {
        // getStringExtra gives null for a missing key and toString turns that into the text
        // "null", so these fields are never null; the string template below behaves the same way.
        mViewModel.deviceType = intent.getStringExtra("deviceType").toString()
        mViewModel.type = intent.getStringExtra("type").toString()
        mViewModel.storeId = intent.getStringExtra("storeId").toString()
        mViewModel.businessId = "${intent.getStringExtra("businessId")}"
        deviceChooseAdapter = DeviceTypeChooseAdapter(mViewModel.deviceList)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
       findViewById<RecyclerView> (R.id.recyclerView).adapter=deviceChooseAdapter
        findViewById<RecyclerView> (R.id.recyclerView).addItemDecoration(ItemDividerUtils.verticalDivider(this))
        register(findViewById<RecyclerView> (R.id.recyclerView))
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.result.observe(this, { result ->
            // "000000" is the success code of the response
            if (result.code == "000000") {
                // Clearing first makes each successful response replace the earlier items instead
                // of appending to them; a null data leaves the list empty.
                mViewModel.deviceList.clear()
                result.data?.let { mViewModel.deviceList.addAll(it) }
                deviceChooseAdapter?.notifyDataSetChanged()
                loadService?.showSuccess()
            } else {
                loadService?.showError(result.msg)
            }
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        back(findViewById<TitleView>(R.id.titleView))
        deviceChooseAdapter?.setOnItemClickListener(this)
        // Toggles between selecting all devices and clearing the selection
        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener {
            // The label itself holds the toggle state: its current text picks the branch, and that
            // branch swaps it to the other label.
            if (findViewById<TitleView>(R.id.titleView).rightText.text == "全选") {
                // The count is set before the loop but the label changes inside it, so with an
                // empty list the count shows 0 and the label stays as it was.
                findViewById<TextView>(R.id.choose_num).text = mViewModel.deviceList.size.toString()
                mViewModel.deviceList.forEach {
                    findViewById<TitleView>(R.id.titleView).rightText.text = "取消全选"
                    it.isChecked = true
                }
            } else {
                findViewById<TextView>(R.id.choose_num).text = "0"
                mViewModel.deviceList.forEach {
                    findViewById<TitleView>(R.id.titleView).rightText.text = "全选"
                    it.isChecked = false
                }
            }
            deviceChooseAdapter?.notifyDataSetChanged()
        }
        findViewById<Button>(R.id.next).setOnClickListener {
            // Only checked items are copied, keeping their id, type, name and sub-device count,
            // with the other constructor arguments fixed and the last set to true.
            val deviceList: ArrayList<DeviceDistributionBean> = ArrayList()
            mViewModel.deviceList.forEach {
                // A null or empty type name becomes an empty string, so the new bean never
                // receives null here.
                val typeName: String =
                    if (it.deviceTypeName.isNullOrEmpty()) {
                        ""
                    } else {
                        it.deviceTypeName.toString()
                    }
                if (it.isChecked)
                    deviceList.add(
                        DeviceDistributionBean(
                            it.deviceId,
                            it.deviceType,
                            typeName,
                            0,
                            "",
                            it.subDeviceNum,
                            0,
                            ArrayList(),
                            true
                        )
                    )
            }
            // With nothing checked, a toast asks for a device and the submit screen is not opened.
            if (deviceList.size==0){
                ToastUtil.showShortToastCenter(this,"请选择设备")
                return@setOnClickListener
            }
            startActivity(Intent(this, DeviceEditSubmitActivity::class.java).apply {
                putExtra("type", mViewModel.type)
                putExtra("deviceList", deviceList)
                putExtra("storeId", mViewModel.storeId)
                putExtra("businessId", mViewModel.businessId)
            })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Flips the tapped item and then recounts all checked items instead of keeping a running
        // total, so the count stays right after select all; for example, with two of three
        // checked, tapping the third shows 3.
        mViewModel.deviceList[position].isChecked = !mViewModel.deviceList[position].isChecked
        var checkNum = 0
        mViewModel.deviceList.forEach {
            if (it.isChecked) {
                checkNum++
            }
        }
        findViewById<TextView>(R.id.choose_num).text = checkNum.toString()
        adapter.notifyDataSetChanged()
    }
}
