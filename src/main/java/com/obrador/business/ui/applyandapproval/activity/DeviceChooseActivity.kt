/*
 * Lets the user tick devices from a list loaded through DeviceChooseViewModel and hands the ticked
 * ones to DeviceDisManager. The deviceType extra is stored in the view model, initData requests
 * the data, and the LiveData observer copies each result into devicelist, the list the adapter
 * shows. Row taps, the select-all toggle and the next button all read or change isChecked on those
 * items, and choose_num shows how many are ticked. Next ends the screen with RESULT_OK.
 */
package com.obrador.business.ui.applyandapproval.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obrador.business.R
import com.obrador.business.ui.applyandapproval.DeviceDisManager
import com.obrador.business.ui.applyandapproval.adapter.DeviceChooseAdapter
import com.obrador.business.ui.applyandapproval.viewmodel.DeviceChooseViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_network.bean.DeviceDistributionBean
import kotlinx.android.synthetic.main.activity_device_choose.*

class DeviceChooseActivity : BaseActivity<DeviceChooseViewModel>(),OnItemClickListener {

    var deviceChooseAdapter:DeviceChooseAdapter?=null

    override fun initView() {
        getMViewModel().deviceType = intent.getStringExtra("deviceType").toString()
        // The adapter gets devicelist itself, so later updates change that list in place rather
        // than assigning a new one.
        deviceChooseAdapter = DeviceChooseAdapter(getMViewModel().devicelist)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = deviceChooseAdapter

    }

    override fun createObserver() {
        super.createObserver()
        getMViewModel().deviceDistributionBean.observe(this, object : Observer<List<DeviceDistributionBean>>{
            override fun onChanged(t: List<DeviceDistributionBean>) {
                // Clearing before addAll replaces the previous rows instead of appending to them.
                getMViewModel().devicelist.clear()
                getMViewModel().devicelist.addAll(t)

                deviceChooseAdapter?.notifyDataSetChanged()
            }

        })
    }

    override fun initData() {
        getMViewModel().getNewData()
    }

    override fun initListener() {
        back(titleView)
        // Depends on initView having built the adapter; while it is null the safe call sets no
        // listener.
        deviceChooseAdapter?.setOnItemClickListener(this)
        titleView.setRightTextOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The current right-hand label decides the direction: one label ticks every device
                // and sets the count to the list size, the other unticks all and sets it to 0, and
                // each swaps the label.
                if (titleView.rightText.text == "全选"){

                    for (device in getMViewModel().devicelist){
                        titleView.rightText.text = "取消全选"
                        device.isChecked = true
                        choose_num.text = getMViewModel().devicelist.size.toString()
                    }
                }else{
                    for (device in getMViewModel().devicelist){
                        titleView.rightText.text = "全选"
                        device.isChecked = false
                        choose_num.text = "0"
                    }
                }

                deviceChooseAdapter?.notifyDataSetChanged()
            }

        })
        next.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Each ticked device is added to the shared DeviceDisManager, where it stays until
                // ApprovalListActivity clears it on destroy.
                for (device in getMViewModel().devicelist){
                    if (device.isChecked){
                        DeviceDisManager.getInstance().addDevice(device)
                    }
                }
                // RESULT_OK tells the starting activity that the selection is now held in
                // DeviceDisManager.
                setResult(RESULT_OK)
                finish()
            }

        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var i = 0
        // Flips the tapped row's tick, then the loop recounts every item; e.g. with 2 of 5 ticked,
        // ticking another shows 3.
        getMViewModel().devicelist.get(position).isChecked = !getMViewModel().devicelist.get(position).isChecked
        adapter.notifyDataSetChanged()
        for (device in getMViewModel().devicelist){
            if (device.isChecked){
                i++
            }
        }
        choose_num.text = i.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_choose
    }
}
