/*
 * Shows a main device's sub-devices and lets the user add them by QR scan or from a chooser
 * screen, delete them, and open a sort screen. Data arrives through the view model's assembleBean,
 * which fills the adapter and resets the shared AssembleManager singleton's subDeviceList and
 * limit. After that, additions, deletions and chooser results go through AssembleManager, and the
 * adapter is refreshed from its list. A scan is trimmed, checked against the loaded bean, then
 * handed to the view model, and the scanCode observer runs a second duplicate check before adding.
 * Any change sets isEdit to 0, so leaving the screen asks for confirmation.
 */
package com.obrador.business.ui.deviceassemble

import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.ui.deviceassemble.adapter.AssembleAdapter
import com.obrador.business.ui.deviceassemble.viewmodel.AssembleManagerViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.expand.otherwise
import com.obrador.lib_base.expand.yes
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_network.bean.AssembleListBean
import com.obrador.lib_network.bean.DeviceSubInfo
import com.obrador.lib_qrcode.CaptureActivity
import kotlinx.android.synthetic.main.activity_assemble_device_manager.*

//设备列表
class AssembleDeviceManagerActivity : BaseActivity<AssembleManagerViewModel>(),
    OnItemChildClickListener {

    lateinit var adapter: AssembleAdapter
    lateinit var commonDialog: CommonDialog
    // Sub-device limit from the loaded bean; it stays 0 until data arrives.
    private var subDeviceNumMax = 0
    var isEdit = 1//是否编辑过了 0表示编辑过了


    // Read from the intent with a default of 1; the value 2 hides the bind time row.
    private var bindState = 1


    override fun getLayoutId()= R.layout.activity_assemble_device_manager

    override fun initView() {
        mViewModel.deviceId=intent.getStringExtra("deviceId")
        bindState = intent.getIntExtra("bindState",1)
        // Built from whatever bean is cached, which may be null before getNewData runs; the empty
        // view shows until the observer calls setList.
        adapter = AssembleAdapter(mViewModel.assembleBean.value?.deviceSubInfo?.toMutableList())
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty)
        register(cont)
        if(bindState==2){
            bind_time_ll.visibility = GONE
        }else{
            bind_time_ll.visibility = VISIBLE
        }
        isEdit = 1
    }

    override fun createObserver() {
        super.createObserver()
        //订阅结果
        mViewModel.assembleBean.observe(this,object:Observer<AssembleListBean>{
            override fun onChanged(bean:AssembleListBean) {
               loadService?.showSuccess()
               device_id.text = bean.deviceId
               bind_time.text = bean.bindTime
               // This only ever hides the row, so when bindFlag is not 2 the visibility chosen
               // from bindState in initView stays.
               if(bean.bindFlag==2){
                   bind_time_ll.visibility = GONE
               }
                adapter.setList(bean.deviceSubInfo)

                //设置拼装数据
                subDeviceNumMax = bean.subDeviceNumMax
                AssembleManager.instance.getMaxAssembleDevice(bean.subDeviceNumMax)

                val deviceList= AssembleManager.instance.subDeviceList
                // Clearing before addAll makes the shared list mirror the server list instead of
                // appending to earlier entries; if subDeviceList or its value is null, both steps
                // are skipped.
                deviceList?.value?.clear()
                AssembleManager.instance.subDeviceList?.value?.addAll(bean.deviceSubInfo)
            }


        })
        mViewModel.scanCode.observe(this, Observer {
            // Uses the id stored by onActivityResult; the other constructor arguments are fixed.
            val subDevice=DeviceSubInfo(0, mViewModel.subDeviceId, 2, false)
            // Checks the shared list, which also holds devices added in this session, unlike the
            // bean-only check in onActivityResult.
            val isRepeat=AssembleManager.instance.isRepeat(this@AssembleDeviceManagerActivity,subDevice)
            isRepeat.yes {
                ToastUtil.showShortToastCenter(this@AssembleDeviceManagerActivity,"\u8bbe\u5907\u5df2\u5f55\u5165")
            }.otherwise {
                AssembleManager.instance.addDevice(subDevice)
                // The adapter is refreshed from the shared list, not the bean, so new entries show
                // alongside loaded ones.
                adapter.setList(AssembleManager.instance.subDeviceList?.value)
                isEdit = 0
            }
        })
    }

    override fun initData() {
        mViewModel.getNewData()
    }

    override fun initListener() {
        title_view.setLeftImageOnClickListener {
            // Same confirm-before-leaving logic as onBackPressed.
            if(isEdit==0){
                commonDialog = CommonDialog(this@AssembleDeviceManagerActivity,
                    "\u8fd4\u56de","\u68c0\u6d4b\u5230\u60a8\u5df2\u5bf9\u8bbe\u5907\u8fdb\u884c\u8fc7\u4fee\u6539\uff0c\u8fd4\u56de\u5219\u4e0d\u4f1a\u4fdd\u5b58\u3002\u786e\u8ba4\u8fd4\u56de\u5417\uff1f",
                    "\u786e\u8ba4","\u53d6\u6d88",object : CommonDialog.DialogClickListener {
                        override fun onDialogClick() {
                            finish()
                        }
                    })
                commonDialog.show()
            }else{
                finish()
            }
        }
        // Only clicks on the assemble_del view reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.assemble_del)
        adapter.setOnItemChildClickListener(this)
        choose_back.setOnClickListener {
            val deviceList=AssembleManager.instance.subDeviceList
            deviceList?.value?.let {
                // The limit test is equality: with a limit of 5, a fifth entry blocks further
                // adds; while subDeviceNumMax is still 0, an empty list also blocks.
                if(it.size==subDeviceNumMax){
                    ToastUtil.showShortToastCenter(this@AssembleDeviceManagerActivity,"\u79df\u501f\u6a21\u5757\u5df2\u8fbe\u4e0a\u9650")
                    return@setOnClickListener
                }
            }

            // The chooser gets the limit and deviceId, and its result returns under
            // REQUEST_CODE_CHOOSE.
            val intent=Intent(this@AssembleDeviceManagerActivity,AssembleChooseDeviceActivity::class.java)
            intent.putExtra("subDeviceNumMax",subDeviceNumMax)
            intent.putExtra("deviceId", mViewModel.deviceId)
            startActivityForResult(intent,mViewModel.REQUEST_CODE_CHOOSE)
        }
        title_view.setRightTextOnClickListener {
            val deviceList=AssembleManager.instance.subDeviceList
            deviceList?.value?.let {
                // The sort screen needs at least one sub-device; if the list or its value is null,
                // the check is skipped and the screen still opens.
                if(it.size==0){
                    ToastUtil.showShortToastCenter(this@AssembleDeviceManagerActivity,"\u79df\u501f\u6a21\u5757\u4e0d\u80fd\u4e3a\u7a7a")
                    return@setRightTextOnClickListener
                }
            }
            val intent=Intent(this@AssembleDeviceManagerActivity,AssembleSortActivity::class.java)
            intent.putExtra("deviceId", mViewModel.deviceId)
            startActivity(intent)
        }
        scan_device.setOnClickListener {
            val deviceList=AssembleManager.instance.subDeviceList
            deviceList?.value?.let {
                if(it.size==subDeviceNumMax){
                    ToastUtil.showShortToastCenter(this@AssembleDeviceManagerActivity,"\u79df\u501f\u6a21\u5757\u5df2\u8fbe\u4e0a\u9650")
                    return@setOnClickListener
                }
            }

            // The scanner's answer comes back under REQUEST_CODE_QRCODE in the SCAN_RESULT extra.
            startActivityForResult(Intent(this@AssembleDeviceManagerActivity, CaptureActivity::class.java),mViewModel.REQUEST_CODE_QRCODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== RESULT_OK){
            if(requestCode==mViewModel.REQUEST_CODE_CHOOSE){
                //选择设备列表返回
               val deviceList= AssembleManager.instance.subDeviceList
                // Only the adapter is refreshed from AssembleManager's list here; isEdit is left
                // unchanged.
                adapter.setList(deviceList?.value)
            }else if(requestCode==mViewModel.REQUEST_CODE_QRCODE){
                var uid = data?.getStringExtra("SCAN_RESULT")?.trim()
                // keep only the part after the last "/" of a scanned URL
                if(uid?.contains("/")!!){
                    // For example, "a/b/123" becomes "123"; a value without a slash is kept whole.
                    uid = uid!!.substring(uid!!.lastIndexOf("/")+1)
                }
                mViewModel.subDeviceId = uid

                // Compares only against the originally loaded bean; a match shows a toast and
                // returns before the view model is called.
                val beanData= mViewModel.assembleBean.value
                beanData?.let {
                    beanData!!.deviceSubInfo?.forEach {
                        if(it.subDeviceId==mViewModel.subDeviceId){
                            ToastUtil.showShortToastCenter(this@AssembleDeviceManagerActivity,"\u8bbe\u5907\u5df2\u5f55\u5165")
                            return@onActivityResult
                        }
                    }
                }
                // Ids not found in the bean are passed on; the actual add happens only in the
                // scanCode observer.
                mViewModel.isRepeat()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read before removal so that deleteDevice still receives it.
        val subDeviceInfo=adapter.data.get(position) as DeviceSubInfo
        this@AssembleDeviceManagerActivity.isEdit=0
        // The adapter position is used as the index into the shared list, so both lists must be in
        // the same order.
        AssembleManager.instance.subDeviceList?.value?.removeAt(position)
        adapter.removeAt(position)
        // Redraws the whole list after the single-item removal.
        adapter.notifyDataSetChanged()
        AssembleManager.instance.deleteDevice(subDeviceInfo)
    }

    override fun onBackPressed() {
        // When edits were made, the dialog's click listener finishes the activity; otherwise the
        // screen closes at once.
        if(isEdit==0){
            commonDialog = CommonDialog(this@AssembleDeviceManagerActivity,
                "\u8fd4\u56de","\u68c0\u6d4b\u5230\u60a8\u5df2\u5bf9\u8bbe\u5907\u8fdb\u884c\u8fc7\u4fee\u6539\uff0c\u8fd4\u56de\u5219\u4e0d\u4f1a\u4fdd\u5b58\u3002\u786e\u8ba4\u8fd4\u56de\u5417\uff1f",
                "\u786e\u8ba4","\u53d6\u6d88",object : CommonDialog.DialogClickListener {
                    override fun onDialogClick() {
                        finish()
                    }
                })
            commonDialog.show()
        }else{
            finish()
        }
    }

}
