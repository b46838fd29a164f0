/*
 * Shows a paged, pull-to-refresh list of contracts and sends the user to the right screen once
 * their real-name certification status is known. Tapping an item saves that item and its position,
 * then asks the view model for the status. The status observer uses the saved item to choose a
 * purchase, viewer or signing screen, or a certification step. The saved position is cleared in
 * onStop, so only a tap made since the screen last became visible can open a contract.
 */
package com.obrador.business.ui.signature.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obrador.business.R
import com.obrador.business.dialog.CommonDialog
import com.obrador.business.manager.UserManager
import com.obrador.business.ui.emptyui.loadListData
import com.obrador.business.ui.signature.SignListAdapter
import com.obrador.business.ui.signature.viewmodel.SignListViewModel
import com.obrador.business.webview.WebViewActivity
import com.obrador.lib_base.baseactivity.BaseActivity
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView
import com.obrador.lib_network.bean.SignListBean

class SignListActivity : BaseActivity<SignListViewModel>(), OnLoadMoreListener, OnRefreshListener,
    CommonDialog.DialogClickListener {

    private var signListAdapter: SignListAdapter? = null
    private var viewstub: ViewStub? = null
    private var commonDialog: CommonDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_list
    }

    override fun initView() {
        viewstub = findViewById(R.id.sign_viewstub)
        // The dialog reports its confirm button through onDialogClick, because this activity is
        // passed as its listener.
        commonDialog = CommonDialog(this, "实名认证", "需要先进行实名认证才能签署合同。", "确认", "取消", this)
        val smartRefreshLayout=findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        // register comes from BaseActivity and, going by its use here, attaches the loading
        // service to the refresh layout.
        register(smartRefreshLayout)
        val recyclerView=findViewById<RecyclerView>(R.id.recycler)
        recyclerView.isNestedScrollingEnabled = false

    }

    override fun createObserver() {
        super.createObserver()
        // Each new result goes to loadListData with the current page info, so the helper can fill
        // or append the adapter and switch between the list and the empty stub.
        mViewModel.resultBean.observe(this, Observer {
            loadListData(
                it,
                signListAdapter,
                findViewById(R.id.recycler),
                findViewById(R.id.smartRefresh),
                mViewModel.pageBean,
                loadService,
                viewstub
            )
        })
        mViewModel.finally.observe(this){
            loadService?.showSuccess()
        }
        // 0: under review, 1: certified, 2: certification failed, 3: not yet certified
        mViewModel.certified.observe(this) {
            if (it == 0) {
                ToastUtil.showShortToastCenter(this, "实名认证审核中，审核通过后才能签署合同")

            } else if (it == 1) {
                // position is non-null only after an item tap since the last onStop, which also
                // means signListBean was set. A status check from the title button passes no item,
                // so it falls to the toast instead.
                if (position != null) {
                    // Template type 4 uses its own state rules: state 4 opens the purchase screen
                    // and states 5 or 6 open a read-only view. Any other state continues to the
                    // general checks below. For example, type 4 with state 3 still reaches the
                    // state 3 viewer.
                    if (signListBean.contractTemplateType ==4){
                        if (signListBean.state ==4){
                            val intent = Intent(this, SignPurchaseActivity::class.java)
                            intent.putExtra("accountId", signListBean.id.toString())
                            intent.putExtra("url", signListBean.contractUrl)
                            startActivity(intent)
                            return@observe
                        }
                        if (signListBean.state ==5||signListBean.state ==6){
                            val intent = Intent(this, WebViewActivity::class.java)
                            intent.putExtra("url", signListBean.contractUrl)
                            intent.putExtra("title", "查看合同")
                            startActivity(intent)
                            return@observe
                        }
                    }
                    // State 3 opens the viewer with the picture and PDF URLs rather than
                    // contractUrl.
                    if (signListBean.state ==3){
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", signListBean.contractPictureUrl)
                        intent.putExtra("pdfurl", signListBean.contractPdfUrl)
                        intent.putExtra("title", "查看合同")
                        startActivity(intent)
                        return@observe
                    }

                    // Any state not handled above opens the signing screen with the item's id,
                    // phone and contract URL.
                    val intent = Intent(this, SignContractActivity::class.java)
                    intent.putExtra("accountId", signListBean.id.toString())
                    intent.putExtra("contractPhone", signListBean.phone)
                    intent.putExtra("contractUrl", signListBean.contractUrl)
                    startActivity(intent)
                } else {
                    ToastUtil.showShortToastCenter(this, "认证成功，请签署合同")
                }
            } else if (it == 2) {
                var userBean = UserManager.getInstance().user
                // A user whose agentType is 2 gets fixed zero flags and the isCompany extra. Other
                // users get the flags from authBean, which are null if no auth data has loaded.
                if (userBean != null && userBean.agentType == 2) {
                    val intent = Intent(this, SignFailActivity::class.java)
                    intent.putExtra("isCompany", "2")
                    intent.putExtra("eqbSignKey", 0)
                    intent.putExtra("faceRecognition", 0)
                    intent.putExtra("manuallyReview", 0)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, SignFailActivity::class.java)
                    intent.putExtra("type", "2")
                    intent.putExtra("eqbSignKey", mViewModel.authBean.value?.eqbSignKey)
                    intent.putExtra("faceRecognition", mViewModel.authBean.value?.faceRecognition)
                    intent.putExtra("manuallyReview", mViewModel.authBean.value?.manuallyReview)
                    startActivity(intent)
                }
            } else if (it == 3) {
                commonDialog?.show()
            }
        }
    }

    override fun initData() {
        // The adapter starts with whatever resultBean holds at this point, and later pages arrive
        // through the observer.
        signListAdapter = SignListAdapter(mViewModel.resultBean.value)
        findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = signListAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, so changes made on the screens opened from here show
        // up on return.
        mViewModel.getNewData()
    }

    override fun initListener() {
        this.back(findViewById<TitleView>(R.id.titleView))
        // These ?. calls do nothing if initData has not yet created the adapter, so load-more and
        // item clicks would stay unwired.
        signListAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        findViewById<TitleView>(R.id.titleView).setRightTextOnClickListener(View.OnClickListener {
            mViewModel.getAuthStatus("")
        })
        signListAdapter?.setOnItemClickListener { adapter, view, position ->
            signListBean = adapter.data[position] as SignListBean
            mViewModel.getAuthStatus(signListBean.id.toString())
            this@SignListActivity.position = position
        }
    }

    override fun onLoadMore() {
        mViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    /**
     * Confirming the dialog opens the company or personal certification screen, chosen by
     * agentType 2 as in the failed-status branch, and passes type "3" with the authBean flags.
     */
    override fun onDialogClick() {
        commonDialog?.dismiss()
        var userBean = UserManager.getInstance().user
        if (userBean != null && userBean.agentType == 2) {
            val intent = Intent(this, SignCompanyActivity::class.java)
            intent.putExtra("type", "3")
            intent.putExtra("eqbSignKey", mViewModel.authBean.value?.eqbSignKey)
            intent.putExtra("faceRecognition", mViewModel.authBean.value?.faceRecognition)
            intent.putExtra("manuallyReview", mViewModel.authBean.value?.manuallyReview)
            startActivity(intent)
        } else {
            val intent = Intent(this, SignActivity::class.java)
            intent.putExtra("type", "3")
            intent.putExtra("eqbSignKey", mViewModel.authBean.value?.eqbSignKey)
            intent.putExtra("faceRecognition", mViewModel.authBean.value?.faceRecognition)
            intent.putExtra("manuallyReview", mViewModel.authBean.value?.manuallyReview)
            startActivity(intent)
        }
    }

    private lateinit var signListBean: SignListBean
    private var position: Int? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply shows the loading state and reloads from the first page, and
        // other results leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            this.loadService?.showLoading()
            mViewModel.refresh()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing position here means a status update that arrives after the user comes back,
        // without a new tap, cannot reopen the last contract.
        position = null
    }


}
