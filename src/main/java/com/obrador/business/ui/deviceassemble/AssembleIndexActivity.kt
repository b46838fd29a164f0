/*
 * Serves as the device assembly hub, with four tabs in a ViewPager2 that each host an
 * AssembleDeviceFragment, plus a search box, a QR-scan button and a link to the operation record
 * list. onResume calls getNewData every time the screen returns, and each numBean emission
 * rebuilds the tab mediator so every label carries its count. A scan result is cut to the text
 * after its last slash and passed to isMyDevice. When assembleBean emits, a device whose
 * deployState is 2 only gets a toast. Any other device opens AssembleDeviceManagerActivity with
 * its deviceId.
 */
package com.obrador.business.ui.deviceassemble

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.obrador.business.R
import com.obrador.business.ui.deviceassemble.fragment.AssembleDeviceFragment
import com.obrador.business.ui.deviceassemble.viewmodel.AssembleIndexViewModel
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_qrcode.CaptureActivity
import kotlinx.android.synthetic.main.activity_assemble_index.*

class AssembleIndexActivity : BaseActivity<AssembleIndexViewModel>(), View.OnClickListener {

    // Kept so the count observer can detach the old mediator before attaching a replacement. That
    // leaves one mediator linking tabLayout and viewpager.
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_assemble_index
    }

    override fun initView() {
        sign_search.hint="请输入设备编号"
        viewpager.adapter = object : FragmentStateAdapter(this@AssembleIndexActivity) {
            override fun getItemCount(): Int {
                // Must match the four branches in createFragment and in both tab-label builders,
                // which cover positions 0 to 3.
                return 4
            }

            // 根据position返回应该创建哪个Fragment实例
            override fun createFragment(position: Int): Fragment {
                // The argument order is 2, 3, 4, 1, so a tab's position is not its argument. For
                // example, position 3 gets newInstance(1). The else branch cannot be reached while
                // getItemCount is 4.
                return when (position) {
                    0 -> AssembleDeviceFragment.newInstance(2)
                    1 -> AssembleDeviceFragment.newInstance(3)
                    2 -> AssembleDeviceFragment.newInstance(4)
                    3 -> AssembleDeviceFragment.newInstance(1)
                    else -> AssembleDeviceFragment.newInstance(2)
                }
            }
        }
        // 使用 TabLayoutMediator 关联 TabLayout 和 ViewPager2 并设置标签文字
        tabMediator = TabLayoutMediator(tabLayout, viewpager) { tab, position ->
            when (position) {
                0 -> {
                    // These plain labels show only until numBean first emits. After that,
                    // initData's observer replaces them with counted ones.
                    tab.text = "未组装"
                }
                1 -> {
                    tab.text = "组装中"
                }
                2 -> {
                    tab.text = "组装失败"
                }
                3 -> {
                    tab.text = "组装成功"

                }
                else -> {
                    tab.text = "未组装"
                }
            }
        }.also { it.attach() }
        // ViewPager2 keeps one page on each side of the current one alive.
        viewpager.offscreenPageLimit=1
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.assembleBean.observe(this, Observer {
            // A deployState of 2 stops here with a toast and no navigation.
            if(it.deployState==2){
                ToastUtil.showShortToastCenter(this,"设备已部署")
                return@Observer
            }
            var intent=Intent(this,AssembleDeviceManagerActivity::class.java)
            intent.putExtra("deviceId",it.deviceId)
            startActivity(intent)
        })
    }

    override fun initData() {
        // Each emission rebuilds the labels with the new numbers. For example, unAssembleNum 5
        // gives "未组装(5)".
        mViewModel.numBean.observe(this, Observer {
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(tabLayout, viewpager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = "未组装(${it.unAssembleNum})"
                    }
                    1 -> {
                        tab.text = "组装中(${it.assembleIngNum})"
                    }
                    2 -> {
                        tab.text = "组装失败(${it.assembleFailNum})"
                    }
                    3 -> {
                        tab.text = "组装成功(${it.assembleSuccessNum})"
                    }
                    else -> {
                        tab.text = "未组装"
                    }
                }
            }.also { it.attach() }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including back from the manager or record
        // screens, so counts and assembleBean are refetched each time.
        mViewModel.getNewData()
    }

    override fun initListener() {
        //返回
        back(title_view)

        search_btn.setOnClickListener(this)
        submit.setOnClickListener(this)

        title_view.setRightTextOnClickListener{
            startActivity(Intent(this, AssembleEditRecordActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked. Every RESULT_OK reply is treated as a scan result.
        when (resultCode) {
            Activity.RESULT_OK -> {
                var deviceId = data?.getStringExtra("SCAN_RESULT")?.trim()
                if(deviceId?.contains("/")!!){
                    // Keeps the text after the last slash. For example, "a/b/D123" becomes "D123",
                    // while a result with no slash is used as is.
                    deviceId=deviceId.substring(deviceId.lastIndexOf("/") + 1)
                }
                //判断是否绑定了该设备
                mViewModel.isMyDevice(deviceId)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_btn -> {
                // No search runs here. The text is only written to deviceIdSearch.
                mViewModel.deviceIdSearch.value=sign_search.text.toString()
            }
            R.id.submit ->{
                // The scanner's answer comes back through onActivityResult, which reads the
                // "SCAN_RESULT" extra.
                startActivityForResult(
                    Intent(this, CaptureActivity::class.java),
                    mViewModel.REQUEST_CODE_QRCODE
                )
            }
        }
    }
}
