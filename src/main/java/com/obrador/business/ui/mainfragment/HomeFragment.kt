/*
 * Builds the home screen: it binds the view model to the layout, fetches home, announcement and
 * user data when the page first loads, and turns the resulting LiveData into a banner, an order
 * badge and queued notice dialogs. Every tappable view shares one click handler that switches on
 * view id and opens the matching activity, often passing device-filter extras. viewModel.bannerImg
 * is filled by the homeBean observer and read by both banner click paths, so clicks index the same
 * list that is on screen. A QR scan started from the scan button comes back through
 * onActivityResult, which either shows a toast or opens the device page.
 */
package com.obrador.business.ui.mainfragment

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.FragmentHomeBinding
import com.obrador.business.dialog.InstalmentDialog
import com.obrador.business.dialog.NoticeDialog
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.createstore.activity.CreateStoreActivity
import com.obrador.business.ui.deviceedit.activity.DeviceActivity
import com.obrador.business.ui.income.activity.IncomeActivity
import com.obrador.business.ui.income.activity.IncomeChartActivity
import com.obrador.business.ui.login.activity.LoginActivity
import com.obrador.business.ui.mainfragment.adapter.BannerViewHolder
import com.obrador.business.ui.mainfragment.viewmodel.HomeViewModel
import com.obrador.business.ui.message.fragment.MessageListActivity
import com.obrador.business.ui.mydevice.MyDeviceActivity
import com.obrador.business.ui.order.activity.OrderActivity
import com.obrador.business.ui.purchase.PurchaseActivity
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.basefragment.BaseBindingFragment
import com.obrador.lib_base.dialog.DialogManager
import com.obrador.lib_base.utils.ActivityManager
import com.obrador.lib_base.utils.CheckPermissionUtils
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.ChatView
import com.obrador.lib_base.widget.SlideView
import com.obrador.lib_imageloader.app.ImageLoaderManager
import com.obrador.lib_network.Constans
import com.obrador.lib_network.bean.Banner
import com.obrador.lib_qrcode.CaptureActivity
import com.zhouwei.mzbanner.MZBannerView
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseBindingFragment<HomeViewModel, FragmentHomeBinding>(),
    View.OnClickListener, OnRefreshListener, MZBannerView.BannerPageClickListener {
    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    // Floating chat widget created in initView. It is shown in lazyLoadData and onResume and
    // hidden in onPause, and its item click opens the web chat page.
    var chatView: ChatView? = null
    // Carousel looked up in initView from the fragment's view, so it is null if that view did not
    // exist yet; every use is null-safe. It is started after each homeBean update and in onResume,
    // and paused in onPause.
    var mainbanner: MZBannerView<Banner>? = null

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    // Hands Convert and the view model to the data binding so layout expressions can use them;
    // mBinding!! throws if the binding has not been created when this runs.
    override fun initView() {
        mainbanner = view?.findViewById(R.id.main_banner)
        //初始化聊天窗口
        chatView = ChatView(activity)
        mBinding!!.convert = Convert
        mBinding!!.viewmodel = viewModel
    }

    // Shows the loading dialog before three view-model requests start. The dialog is closed again
    // by the finally or homeBean observers in createObserver, or by onStop.
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadingDialog?.show()
        viewModel.getNewData()
        viewModel.pushAnnouncement()
        viewModel.getMyData()
        chatView?.show()
    }

    // Copies the current user's type into LiveData on every start. Old observers are removed first
    // so that repeated onStart calls do not stack observers. Only the value 3 changes the layout;
    // any other value leaves the views as inflated.
    override fun onStart() {
        super.onStart()
        viewModel.userType.value = UserManager.getInstance().user?.userType
        viewModel.userType.removeObservers(this)
        viewModel.userType.observe(this, Observer {
            if (it == 3) {//工作人员
                smartRefresh.setEnableLoadMore(false)
                home_message.visibility = View.INVISIBLE
                main_earn.visibility = View.INVISIBLE
                main_order_ll.visibility = View.INVISIBLE
                main_buy.visibility = View.INVISIBLE
                income.visibility = View.INVISIBLE
                submit.visibility = View.VISIBLE
            }
        })
    }


    // Wires view-model LiveData to the UI. Both the finally and homeBean observers dismiss the
    // loading dialog, so it closes whichever of them fires.
    override fun createObserver() {
        super.createObserver()
        viewModel.finally.observe(this, Observer {
            loadingDialog?.dismiss()
        })
        viewModel.homeBean.observe(this, Observer {
            loadingDialog?.dismiss()
            //取消刷新的状态
            smartRefresh.finishRefresh()
            // The server-supplied speed becomes the carousel's page delay.
            mainbanner?.setDelayedTime(it.speed)
            // A count of 0 hides the badge; a count of 5 shows it with the text "5".
            if (it.orderCount == 0) {
                orderCont.visibility = View.GONE
            } else {
                orderCont.visibility = View.VISIBLE
                orderCont.text = it.orderCount.toString()
            }
            // Stored so that onClick and onPageClick resolve URLs from the same list the carousel
            // was given.
            viewModel.bannerImg = it.list
            mainbanner?.setPages(
                viewModel.bannerImg
            ) { BannerViewHolder() }
            mainbanner?.start()
            // With exactly one banner, a static image replaces the carousel. A list of 3 shows the
            // carousel, and an empty list also takes the else branch, leaving the carousel visible
            // with no pages.
            if (it.list.size == 1) {
                ImageLoaderManager.getInstance()
                    .displayImageForView(main_banner_img, it.list[0].advertImage)
                main_banner_img.visibility = View.VISIBLE
                mainbanner?.visibility = View.GONE
            } else {
                main_banner_img.visibility = View.GONE
                mainbanner?.visibility = View.VISIBLE
            }
        })
        // Any toast event ends the pull-to-refresh spinner, so a request that reports an error
        // does not leave it spinning.
        viewModel.defUI.toastEvent.observe(this, Observer {
            smartRefresh.finishRefresh()
        })
        //展示通知框
        viewModel.advertBean.observe(this, Observer {
            // Each announcement becomes a NoticeDialog queued in DialogManager with level i + 1,
            // so the first gets 1 and the third gets 3. If the fragment has no activity, null is
            // passed to addDialog.
            repeat(it.size) { i ->
                val dialog = activity?.let { act -> NoticeDialog(act, it[i].content) }
                dialog?.level = i + 1
                DialogManager.getInstance().addDialog(dialog)
            }
        })
    }

    // Registers the fragment itself as the click listener for each button, so every tap lands in
    // onClick and is dispatched by view id.
    override fun initListener() {
        super.initListener()
        //点击立即生成
        main_create.setOnClickListener(this)
        main_earn.setOnClickListener(this)
        main_order.setOnClickListener(this)
        main_buy.setOnClickListener(this)
        home_message.setOnClickListener(this)
        main_device_ll.setOnClickListener(this)
        main_earn.setOnClickListener(this)

        device_idel.setOnClickListener(this)
        device_online.setOnClickListener(this)
        device_offline.setOnClickListener(this)

        staff_device_idel.setOnClickListener(this)
        staff_device_online.setOnClickListener(this)
        staff_device_offline.setOnClickListener(this)

        my_device_btn.setOnClickListener(this)
        staff_device_btn.setOnClickListener(this)

        scan.setOnClickListener(this)

        submit.setOnClickListener(this)
        main_banner_img.setOnClickListener(this)

        mainbanner?.setBannerPageClickListener(this)
        smartRefresh.setOnRefreshListener(this)
        //滑动
        slide.setSlideListener(object : SlideView.OnSlideListener {
            override fun onSlideListener() {
                startActivity(Intent(activity, IncomeChartActivity::class.java))
            }

        })
        //设置点击事件
        chatView?.setOnItemClickListener(object : ChatView.OnItemClickListener {
            override fun onClick() {
                Intent(activity, WebViewActivity::class.java).also {
                    it.putExtra("url", Constans.WEB_HOME)
                    it.putExtra("title", "chat")
                    startActivity(it)
                }
            }

        })
    }

    override fun onClick(v: View?) {
        // A click is handled only when isNotFastClick returns true and the view is not null; other
        // taps are dropped.
        if (CommonUtils.isNotFastClick() && null != v) {
            when (v.id) {
                R.id.main_create -> {
                    // Requests the permissions first and then registers the result listener. The
                    // callback opens store creation through InstalmentDialog only when the result
                    // is true.
                    CheckPermissionUtils.getPermission(
                        activity,
                        viewModel.permissionsGroups
                    )
                    CheckPermissionUtils.setOnCheckResultListener(object :
                        CheckPermissionUtils.OnCheckResultListener {
                        override fun onCheckResult(result: Boolean) {
                            if (result) activity?.let {
                                InstalmentDialog(it, true).showIntentInstalmentDialog(it,
                                    CreateStoreActivity::class)
                            }

                        }

                    })
                }
                // Opens IncomeActivity through InstalmentDialog rather than starting it directly.
                R.id.main_earn -> {
                    //收益金额
                    activity?.let {
                        InstalmentDialog(it, true).showIntentInstalmentDialog(it,
                            IncomeActivity::class)
                    }

                }
                R.id.main_order -> {
                    //进入我的订单
                    activity?.let {
                        InstalmentDialog(it, true).showIntentInstalmentDialog(it,
                            OrderActivity::class)
                    }
                }
                // Starts PurchaseActivity directly, with no permission check or dialog.
                R.id.main_buy -> {
                    startActivity(Intent(activity, PurchaseActivity::class.java))
                }
                R.id.home_message -> {
                    //进入消息
                    startActivity(Intent(activity, MessageListActivity::class.java))
                }
                // All six device shortcuts open MyDeviceActivity. currentItem is 2, 1 or 0 for the
                // idle, online and offline views. devQueryType is 0 for the my-device group and 1
                // for the staff_device group.
                R.id.device_idel -> {
                    //空闲
                    Intent(activity, MyDeviceActivity::class.java).also { t ->
                        t.putExtra("currentItem", 2)
                        t.putExtra("devQueryType", 0)
                        startActivity(t)
                    }
                }
                R.id.device_online -> {
                    //在线
                    Intent(activity, MyDeviceActivity::class.java).also { t ->
                        t.putExtra("currentItem", 1)
                        t.putExtra("devQueryType", 0)
                        startActivity(t)
                    }
                }
                R.id.device_offline -> {
                    //离线
                    Intent(activity, MyDeviceActivity::class.java).also { t ->
                        t.putExtra("currentItem", 0)
                        t.putExtra("devQueryType", 0)
                        startActivity(t)
                    }
                }
                // Same mapping as above, with devQueryType 1 for the staff_device views.
                R.id.staff_device_idel -> {
                    //空闲
                    Intent(activity, MyDeviceActivity::class.java).also { t ->
                        t.putExtra("currentItem", 2)
                        t.putExtra("devQueryType", 1)
                        startActivity(t)
                    }
                }
                R.id.staff_device_online -> {
                    //在线
                    Intent(activity, MyDeviceActivity::class.java).also { t ->
                        t.putExtra("currentItem", 1)
                        t.putExtra("devQueryType", 1)
                        startActivity(t)
                    }
                }
                R.id.staff_device_offline -> {
                    //离线
                    Intent(activity, MyDeviceActivity::class.java).also { t ->
                        t.putExtra("currentItem", 0)
                        t.putExtra("devQueryType", 1)
                        startActivity(t)
                    }
                }
                R.id.income_chat->{
                    startActivity(Intent(activity, IncomeChartActivity::class.java))
                }
                // The two buttons act as a two-way tab. The tapped one gets mainColor, the other
                // gets login_rb, and only the matching panel stays visible.
                R.id.my_device_btn -> {
                    context?.resources?.getColor(R.color.mainColor)
                        ?.let { my_device_btn.setTextColor(it) }
                    context?.resources?.getColor(R.color.login_rb)
                        ?.let { staff_device_btn.setTextColor(it) }
                    my_device.visibility = View.VISIBLE
                    staff_device.visibility = View.GONE
                }
                R.id.staff_device_btn -> {
                    context?.resources?.getColor(R.color.mainColor)
                        ?.let { staff_device_btn.setTextColor(it) }
                    context?.resources?.getColor(R.color.login_rb)
                        ?.let { my_device_btn.setTextColor(it) }
                    my_device.visibility = View.GONE
                    staff_device.visibility = View.VISIBLE
                }
                // Deletes the stored token and closes every activity through ActivityManager
                // before starting the login screen.
                R.id.submit -> {
                    //退出登录
                    SharedPreferencesUtil.getInstance(activity).removeSP("token")
                    ActivityManager.getAppManager().exit()
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
                R.id.scan -> {
                    //扫描充电
                    loadingDialog?.show()
                    CheckPermissionUtils.getPermission(
                        activity,
                        viewModel.permissionsGroup
                    )
                    CheckPermissionUtils.setOnCheckResultListener(object :
                        CheckPermissionUtils.OnCheckResultListener {
                        override fun onCheckResult(result: Boolean) {
                            //页面跳转
                            if (result) startActivityForResult(
                                Intent(
                                    activity,
                                    CaptureActivity::class.java
                                ), viewModel.REQUEST_CODE_QRCODE
                            )
                            loadingDialog?.dismiss()
                        }

                    })
                }
                // Uses the first banner, matching the single-image layout. The return exits
                // onClick entirely when the URL is null or empty.
                R.id.main_banner_img -> {
                    val toStr = viewModel.homeBean.value?.list?.get(0)?.advertUrl
                    if (toStr.isNullOrEmpty())
                        return
                    //进入WebView网页
                    Intent(activity, WebViewActivity::class.java).also {
                        it.putExtra("title", "chat")
                        it.putExtra("url", viewModel.bannerImg[0].advertUrl)
                        startActivity(it)
                    }
                }
            }
        }
    }

    // Pull-to-refresh delegates to the view model. The spinner is stopped later by the homeBean or
    // toast observer.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    // Restarts the carousel and shows the chat widget, undoing what onPause did.
    override fun onResume() {
        super.onResume()
        mainbanner?.start()
        chatView?.show()
    }

    override fun onStop() {
        super.onStop()
        // Closes the loading dialog if the fragment stops while a request or permission check is
        // still pending.
        loadingDialog?.dismiss()
    }

    // Pauses the carousel and hides the chat widget while the fragment is not in the foreground.
    override fun onPause() {
        super.onPause()
        mainbanner?.pause()
        chatView?.hide()
    }

    // Clears the DialogManager's queued dialogs when the fragment is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        //清理对象池
        DialogManager.getInstance().setNull()
    }

    // position indexes the homeBean list to check the URL, then bannerImg at the same position for
    // the intent. A banner with a null or empty advertUrl is ignored.
    override fun onPageClick(view: View?, position: Int) {
        viewModel.homeBean.value?.list?.get(position).let {
            val toStr = it?.advertUrl
            if (toStr.isNullOrEmpty())
                return
            //进入WebView网页
            Intent(activity, WebViewActivity::class.java).also {
                it.putExtra("title", "chat")
                it.putExtra("url", viewModel.bannerImg[position].advertUrl)
                startActivity(it)
            }
        }
    }

    // Handles only a successful result for the QR request code. A missing SCAN_RESULT throws
    // NullPointerException.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //扫描返回的结果
        if (resultCode == Activity.RESULT_OK && requestCode == viewModel.REQUEST_CODE_QRCODE) {
            var content = data?.getStringExtra("SCAN_RESULT") ?: throw NullPointerException()
            // Keeps only the text after the last slash, so "a/b/ABC123" becomes "ABC123"; content
            // without a slash is used whole.
            if (content.contains("/")) {
                val index = content.lastIndexOf("/") + 1
                content = content.substring(index)
            }
            // Content containing "CLXC" only shows a toast. Any other value is passed to
            // DeviceActivity as deviceId.
            if (content.contains("CLXC")) {
                //充电设备
                ToastUtil.showShortToastCenter(activity, "请扫描充电设备")
            } else {
                //其他设备
                Intent(activity, DeviceActivity::class.java).also { t ->
                    t.putExtra("deviceId", content)
                    startActivity(t)
                }
            }
        }
    }
}
