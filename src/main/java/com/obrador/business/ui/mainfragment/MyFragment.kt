/*
 * Builds the account page: five four-column menu grids, a header whose name, phone and reward
 * share can be masked, apply and approval counters, a QR scanner, pull-to-refresh and logout.
 * initView creates one MyAdapter per view model list, and createObserver hands those adapters to
 * initFinance and binds the user, user-center and isShow LiveData to the header. initData asks the
 * view model for data, which comes back through those observers, and initListener maps clicked
 * labels to activities. The adapters must exist before createObserver and initListener read them,
 * because listeners attached through a null adapter are silently skipped.
 */
package com.obrador.business.ui.mainfragment

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.obrador.business.R
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.MainViewModel
import com.obrador.business.ui.aboutus.AboutUsActivity
import com.obrador.business.ui.active.activity.ActiveActivity
import com.obrador.business.ui.allocation.AllocationIndexActivity
import com.obrador.business.ui.applyandapproval.ApplyApprovalCenterActivity
import com.obrador.business.ui.applyandapproval.activity.FundApplyActivity
import com.obrador.business.ui.bill.BillActivity
import com.obrador.business.ui.cashout.activity.CashOutActivity
import com.obrador.business.ui.college.CollegeActivity
import com.obrador.business.ui.deviceassemble.AssembleIndexActivity
import com.obrador.business.ui.deviceedit.activity.DeviceActivity
import com.obrador.business.ui.deviceedit.activity.DeviceApplyActivity
import com.obrador.business.ui.devicemanager.DeviceLockActivity
import com.obrador.business.ui.devicemanager.DeviceOrderActivity
import com.obrador.business.ui.devicemanager.DevicePowerActivity
import com.obrador.business.ui.devicemanager.DeviceRecycleActivity
import com.obrador.business.ui.devicemanager.DispatchActivity
import com.obrador.business.ui.faction.FractionActivity
import com.obrador.business.ui.income.activity.IncomeChartActivity
import com.obrador.business.ui.instalment.MyInstalmentsActivity
import com.obrador.business.ui.login.activity.LoginActivity
import com.obrador.business.ui.mainfragment.adapter.MyAdapter
import com.obrador.business.ui.mainfragment.viewmodel.MyViewModel
import com.obrador.business.ui.signature.activity.SignListActivity
import com.obrador.business.ui.staffmanager.StaffActivity
import com.obrador.business.ui.staffmanager.activity.StaffIndexActivity
import com.obrador.business.ui.staffmanager.activity.StaffOperateActivity
import com.obrador.business.ui.staffmanager.activity.StaffReportManagerActivity
import com.obrador.business.ui.statictis.AssetStatisticsActivity
import com.obrador.business.ui.storeabout.activity.StorePriceEditActivity
import com.obrador.business.ui.vip.activity.VipActivity
import com.obrador.lib_base.basefragment.BaseFragment
import com.obrador.lib_base.expand.StringExp
import com.obrador.lib_base.utils.ActivityManager
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_qrcode.CaptureActivity

class MyFragment : BaseFragment<MyViewModel>() {

    /**
     * Fetched with ViewModelProvider(requireActivity()), so it is the activity-scoped instance
     * that other fragments of the same host activity also receive.
     */
    private var activityViewModel: MainViewModel? =null
    /**
     * Each adapter wraps one view model list. The click listeners read the clicked label from that
     * same list by adapter position, so the list and the adapter's contents must stay in the same
     * order.
     */
    var deviceAdapter:MyAdapter?=null
    var financeAdapter:MyAdapter?=null
    var activeAdapter:MyAdapter?=null
    var operaAdapter:MyAdapter?=null
    var staffAdapter:MyAdapter?=null
    companion object {
        /**
         * Takes no arguments bundle; everything shown comes from the view model.
         */
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_my
    }

    /**
     * Every grid gets a GridLayoutManager with span 4, so ten entries lay out as rows of 4, 4 and
     * 2. requireView() needs the layout already inflated. Inside each apply, this is the new
     * adapter, which is what gets attached to the RecyclerView.
     */
    override fun initView() {
        activityViewModel =
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        financeAdapter = MyAdapter(viewModel.financeList).apply {
            requireView().findViewById<RecyclerView>(R.id.finance_list).layoutManager =
                GridLayoutManager(activity, 4)
            requireView().findViewById<RecyclerView>(R.id.finance_list).adapter = this
        }
        deviceAdapter=MyAdapter(viewModel.deviceList).apply {
            requireView().findViewById<RecyclerView>(R.id.device_list).layoutManager = GridLayoutManager(activity,4)
            requireView().findViewById<RecyclerView>(R.id.device_list).adapter=this
        }
        activeAdapter=MyAdapter(viewModel.activeList).apply {
            requireView().findViewById<RecyclerView>(R.id.active_list).layoutManager= GridLayoutManager(activity,4)
            requireView().findViewById<RecyclerView>(R.id.active_list).adapter=this
        }
        operaAdapter= MyAdapter(viewModel.operaList).apply {
            requireView().findViewById<RecyclerView>(R.id.opera_list).layoutManager= GridLayoutManager(activity,4)
            requireView().findViewById<RecyclerView>(R.id.opera_list).adapter=this
        }
        staffAdapter= MyAdapter(viewModel.staffList).apply {
            requireView().findViewById<RecyclerView>(R.id.staff_list).layoutManager= GridLayoutManager(activity,4)
            requireView().findViewById<RecyclerView>(R.id.staff_list).adapter=this
        }

    }

    /**
     * initFinance runs once with level 1 so the grids have entries before any user data arrives.
     * The userBean observer runs it again with the real agentLevel.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.initFinance(
            financeAdapter,
            activeAdapter,
            operaAdapter,
            deviceAdapter,
            staffAdapter,
            1
        )
        // The user is stored in UserManager first because the masking below reads it back from
        // UserManager.instance.user rather than from it. Setting isShow to false switches the
        // header to masked text and the closed icon.
        viewModel.userBean.observe(this, Observer {
            UserManager.instance.setUser(it)
            viewModel.isShow.value=false
            // Only the length reaches the masking call. A five-character name gives five stars,
            // and a null user gives the text "null", which is four characters and so four stars.
            requireView().findViewById<TextView>(R.id.my_name).text=
                StringExp.multiply("*", UserManager.instance.user?.name.toString().length)
            requireView().findViewById<TextView>(R.id.my_phone).text=
                StringExp.multiply("*", UserManager.instance.user?.phone.toString().length)
            // Rebuilds all five menus for the user's agent level, passing the same adapters that
            // initView created.
            viewModel.initFinance(
                financeAdapter, activeAdapter, operaAdapter,
                deviceAdapter, staffAdapter, it.agentLevel)
        })
        // Fills the apply and audit counters and always writes the reward share in masked form.
        // For example, agentReward 12 becomes "12%", which is three characters and so three stars.
        // This is the only place the refresh spinner is finished, so a pull-to-refresh ends only
        // when this LiveData emits.
        viewModel.userCenterBean.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.apply_num).text=it.apply.toString()
            requireView().findViewById<TextView>(R.id.approval_num).text=it.audit.toString()
            requireView().findViewById<TextView>(R.id.agentReward).text="分润比例："+
                    StringExp.multiply("*", (it.agentReward.toString()+"%").length)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
        })
        // True shows the plain values and false re-masks them. Both branches read the reward from
        // userCenterBean.value, so before that LiveData emits the share renders from the text
        // "null%".
        viewModel.isShow.observe(this, Observer {
            if (it) {
                requireView().findViewById<TextView>(R.id.my_name).text=
                    UserManager.instance.user?.name
                requireView().findViewById<TextView>(R.id.my_phone).text=
                    UserManager.instance.user?.phone
                requireView().findViewById<TextView>(R.id.agentReward)
                    .text="分润比例："+viewModel.userCenterBean.value?.agentReward.toString()+"%"
                requireView().findViewById<ImageView>(R.id.show_msg).setImageResource(R.mipmap.icon_my_open)
            } else {
                requireView().findViewById<TextView>(R.id.my_name).text=
                    StringExp.multiply("*", UserManager.instance.user?.name.toString().length)
                requireView().findViewById<TextView>(R.id.my_phone).text=
                    StringExp.multiply("*", UserManager.instance.user?.phone.toString().length)
                requireView().findViewById<TextView>(R.id.agentReward)
                    .text="分润比例："+
                        StringExp.multiply("*", (viewModel.userCenterBean.value?.agentReward.toString()+"%").length)
                requireView().findViewById<ImageView>(R.id.show_msg).setImageResource(R.mipmap.icon_my_close)
            }
        })
    }

    /**
     * Only starts the request; nothing is drawn here, because the results reach the page through
     * the observers registered in createObserver.
     */
    override fun initData() {
        super.initData()
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        // Clicks pass only when isNotFastClick allows them, which limits repeat taps. The label at
        // the clicked position picks the page, so these strings must match the centerName values
        // in the view model lists. A label with no match does nothing.
        financeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isNotFastClick()) {
                when (viewModel.financeList[position].centerName) {
                    "资金申请" -> {
                        startActivity(Intent(activity,
                            FundApplyActivity::class.java))
                    }
                    "提现管理" -> {
                        startActivity(Intent(activity,
                            CashOutActivity::class.java))
                    }
                    "收益走势" -> {
                        startActivity(Intent(activity, IncomeChartActivity::class.java))
                    }
                    "分期" -> {
                        startActivity(Intent(activity, MyInstalmentsActivity::class.java))
                    }
                    "我的账单" -> {
                        startActivity(Intent(activity, BillActivity::class.java))
                    }
                }
            }
        }
        // Dispatches on deviceList labels, with eight labels handled; taps are throttled the same
        // way as the finance grid.
        deviceAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isNotFastClick()) {
                when (viewModel.deviceList[position].centerName) {
                    "设备组装" -> {
                        startActivity(Intent(activity,
                            AssembleIndexActivity::class.java))
                    }
                    "设备申领" -> {
                        startActivity(Intent(activity, DeviceApplyActivity::class.java))
                    }
                    "设备不出单" -> {
                        startActivity(Intent(activity, DeviceOrderActivity::class.java))
                    }
                    "设备缺宝" -> {
                        startActivity(Intent(activity, DevicePowerActivity::class.java))
                    }
                    "槽口被锁" -> {
                        startActivity(Intent(activity, DeviceLockActivity::class.java))
                    }
                    "划拨记录" -> {
                        startActivity(Intent(activity, DispatchActivity::class.java))
                    }
                    "设备调拨" -> {
                        startActivity(Intent(activity, AllocationIndexActivity::class.java))
                    }
                    "设备调回" -> {
                        startActivity(Intent(activity, DeviceRecycleActivity::class.java))
                    }
                }

            }
        }
        // Three labels are handled for the active grid; other labels fall through the when with no
        // action.
        activeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isNotFastClick()) {
                when (viewModel.activeList[position].centerName) {
                    "活动中心" -> {
                        startActivity(Intent(activity, ActiveActivity::class.java))
                    }
                    "VIP管理" -> {
                        startActivity(Intent(activity, VipActivity::class.java))
                    }
                    "我的积分" -> {
                        startActivity(Intent(activity, FractionActivity::class.java))
                    }

                }
            }
        }
        // Six operation labels are handled, each opening its own activity with no extras.
        operaAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isNotFastClick()) {
                when (viewModel.operaList[position].centerName) {
                    "门店调价" -> {
                        startActivity(Intent(activity,
                            StorePriceEditActivity::class.java))
                    }
                    "资产统计" -> {
                        startActivity(Intent(activity, AssetStatisticsActivity::class.java))
                    }
                    "我的合同" -> {
                        startActivity(Intent(activity, SignListActivity::class.java))
                    }
                    "家人管理" -> {
                        startActivity(Intent(activity, StaffActivity::class.java))
                    }
                    "关于我们" -> {
                        startActivity(Intent(activity, AboutUsActivity::class.java))
                    }
                    "萌宠学院" -> {
                        startActivity(Intent(activity, CollegeActivity::class.java))
                    }
                }
            }

        }
        // Three staff labels are handled, and the labels are matched against staffList by
        // position.
        staffAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isNotFastClick()) {
                when (viewModel.staffList[position].centerName) {
                    "人员管理" -> {
                        startActivity(Intent(activity, StaffIndexActivity::class.java))
                    }
                    "家人业绩" -> {
                        startActivity(Intent(activity, StaffReportManagerActivity::class.java))
                    }
                    "操作记录" -> {
                        startActivity(Intent(activity, StaffOperateActivity::class.java))
                    }

                }
            }
        }
        // Apply and approval both open ApplyApprovalCenterActivity and differ only in the string
        // extra "type": "1" here and "2" below.
        requireView().findViewById<LinearLayout>(R.id.apply).setOnClickListener {
            startActivity(Intent(activity, ApplyApprovalCenterActivity::class.java).apply {
                putExtra("type","1")
            })
        }
        requireView().findViewById<LinearLayout>(R.id.approval).setOnClickListener {
            startActivity(Intent(activity, ApplyApprovalCenterActivity::class.java).apply {
                putExtra("type","2")
            })
        }
        // The icon is made unclickable on tap so repeated taps do not stack permission requests or
        // scanner launches. It stays unclickable until onResume runs again, including when
        // permission is refused.
        requireView().findViewById<ImageView>(R.id.scan).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.scan).setClickable(false)
            // The result listener is registered again on every tap, just after the permission
            // request.
            CheckPermissionUtils.getPermission(activity,viewModel.permissionsGroup)
            // The scanner opens only from the permission-check callback, once the permissions in
            // permissionsGroup have been granted.
            CheckPermissionUtils.setOnCheckResultListener {
                // 调用通用二维码
                if (it) startActivityForResult(Intent(activity, CaptureActivity::class.java),
                    viewModel.REQUEST_CODE_QRCODE)
            }
        }
        // The stored token is removed before the activities are closed and the login screen is
        // started.
        requireView().findViewById<Button>(R.id.submit).setOnClickListener {
            SharedPreferencesUtil.getInstance(activity).removeSP("token")
            ActivityManager.getAppManager().exit()
            val intent = Intent(activity, LoginActivity::class.java)
            startActivity(intent)
        }
        // Only triggers the reload; the spinner is finished by the userCenterBean observer.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener {
            viewModel.refresh()
        }
        // Flips the shared flag, and the isShow observer redraws the header and icon. isShow must
        // already hold a value here, because the current value is read as non-null.
        requireView().findViewById<ImageView>(R.id.show_msg).setOnClickListener {
            viewModel.isShow.value=viewModel.isShow.value!!.not()
        }
    }

    /**
     * Restores the scan icon that was disabled on tap, once the fragment is back in front.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<ImageView>(R.id.scan).setClickable(true)
    }

    /**
     * Only results with RESULT_OK and the view model's scanner request code are handled; others
     * are ignored after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == viewModel.REQUEST_CODE_QRCODE) {
            // The scanned text is read from the "SCAN_RESULT" extra and is expected to be present
            // once the scan succeeded.
            var result = data?.getStringExtra("SCAN_RESULT")
            if (result!!.contains("/")) {//如果扫的是网页二维码 截取出设备号
                // Keeps the text after the last slash. For "x/y/D123", lastIndexOf gives 3, plus 1
                // is 4, and substring(4) is "D123".
                val index = result.lastIndexOf("/") + 1
                result = result.substring(index)
            }
            // The check runs on the trimmed text, so only the part after the last slash is tested.
            // A match shows a toast and opens nothing.
            if (result.contains("CLXC")) {
                ToastUtil.showShortToastCenter(activity, "请扫描充电设备")
                return
            }
            // Passes the trimmed code to DeviceActivity under the "deviceId" extra.
            startActivity(Intent(activity, DeviceActivity::class.java).apply {
                putExtra("deviceId", result)
            })
        }
    }
}
