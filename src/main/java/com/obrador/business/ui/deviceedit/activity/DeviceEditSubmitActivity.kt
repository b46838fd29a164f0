/*
 * Confirms deploying or recovering a list of devices for a store. initView copies the intent
 * extras into the view model and lists the devices, and initData shows the count and requests
 * details. Observers switch between an error layout and the detail content. When a deploy or
 * recovery result arrives, they show a toast, return to StoreActivity with the store id and close.
 * The "type" string, compared with "设备部署", sets the labels and chooses the submit action.
 */
package com.obrador.business.ui.deviceedit.activity

import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ActivityDeviceEditSubmitBinding
import com.obrador.business.ui.deviceedit.adapter.DeviceEditAdapter
import com.obrador.business.ui.deviceedit.viewmodel.DeviceEditSubmitViewModel
import com.obrador.business.ui.storeabout.activity.StoreActivity
import com.obrador.lib_base.baseactivity.BaseBindingActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.DeviceDistributionBean

//确认部署/回收界面
class DeviceEditSubmitActivity :
    BaseBindingActivity<DeviceEditSubmitViewModel, ActivityDeviceEditSubmitBinding>() {
    private lateinit var deviceEditAdapter: DeviceEditAdapter
    /**
     * The stub is inflated only when dataMsg first emits.
     */
    var viewstub: ViewStub? = null
    override fun initView() {
        mBinding.viewmodel = mViewModel
        viewstub = findViewById(R.id.emptyLayout)
        // A missing "type" or "storeId" extra becomes the text "null" through toString. A missing
        // "businessId" becomes "null" through the template.
        mViewModel.type = intent.getStringExtra("type").toString()
        mViewModel.storeId = intent.getStringExtra("storeId").toString()
        mViewModel.deviceId = intent.getStringExtra("deviceId")
        // The cast is to a non-null type, so a missing list throws here.
        mViewModel.deviceList =
            intent.getSerializableExtra("deviceList") as MutableList<DeviceDistributionBean>
        mViewModel.businessId = "${intent.getStringExtra("businessId")}"
        deviceEditAdapter = DeviceEditAdapter(mViewModel.deviceList)
        findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(this@DeviceEditSubmitActivity)
        findViewById<RecyclerView>(R.id.recycler).adapter = deviceEditAdapter
        // Any type except exactly "设备部署", including "null", gets the recovery labels.
        if (mViewModel.type == "设备部署") {
            findViewById<TitleView>(R.id.titleView).midText.text = "确认部署"
            findViewById<Button>(R.id.submit).text = "确认部署"
        } else {
            findViewById<TitleView>(R.id.titleView).midText.text = "确认回收"
            findViewById<Button>(R.id.submit).text = "确认回收"
        }
        register(findViewById<LinearLayout>(R.id.scroll))
    }

    override fun initData() {
        findViewById<TextView>(R.id.device_count).text =
            "设备编号(共计" + mViewModel.deviceList.size + "个)"
        mViewModel.getData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.dataMsg.observe(this, Observer {
            // Making the ViewStub visible inflates it, and this must happen before error_text can
            // be found.
            viewstub?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.error_text).text = it
            findViewById<LinearLayout>(R.id.scroll).visibility = View.GONE
        })
        mViewModel.deviceEditDetailBean.observe(this, Observer {
            // GONE does not inflate the stub, and it hides the inflated error layout if there is
            // one.
            viewstub?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.scroll).visibility = View.VISIBLE
            // Observers run on the main thread, so setting value directly is allowed here.
            mViewModel.businessVO.value = it.businessVO
            mViewModel.storeVO.value = it.storeVO
            findViewById<TextView>(R.id.licenseType).text =
                Convert.businessType(it.businessVO.licenseType.toString())
        })
        //回收
        mViewModel.recycleCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this@DeviceEditSubmitActivity, "设备回收成功")
            val intent = Intent(this@DeviceEditSubmitActivity, StoreActivity::class.java)
            intent.putExtra("storeId", mViewModel.storeId)
            // CLEAR_TOP removes the activities above a StoreActivity that is already in the back
            // stack. finish() closes this screen either way.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        })
        //部署
        mViewModel.deployCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this@DeviceEditSubmitActivity, "设备部署成功")
            val intent = Intent(this@DeviceEditSubmitActivity, StoreActivity::class.java)
            intent.putExtra("storeId", mViewModel.storeId)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        })
    }

    override fun initListener() {
        back(findViewById(R.id.titleView))
        // The same type check as in initView keeps the action in step with the button label.
        findViewById<Button>(R.id.submit).setOnClickListener {
            if (mViewModel.type == "设备部署") {
                mViewModel.deploy()
            } else {
                mViewModel.recover()
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_edit_submit
    }
}
