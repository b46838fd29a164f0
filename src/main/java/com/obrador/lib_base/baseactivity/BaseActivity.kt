package com.obrador.lib_base.baseactivity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.baseviewmodel.ViewModelFactory
import com.obrador.lib_base.dialog.LoadingDialog
import com.obrador.lib_base.emptyui.showError
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_base.utils.ToastUtil
import com.obrador.lib_base.widget.TitleView

import java.io.EOFException
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

/**
 * Base activity for screens backed by a ViewModel of type VM. onCreate locks the screen to
 * portrait and creates the ViewModel from the subclass's generic type argument. It then sets the
 * layout and runs the hooks in a fixed order: initView, the loading dialog, the default UI
 * observers, initData, initListener and createObserver. Last, it attaches the ViewModel to the
 * lifecycle. The ViewModel's LiveData drives the screen: errors become toasts, request codes
 * trigger requestSuccess or a login redirect, and defUI events show or hide the loading dialog.
 * register attaches a LoadSir page to a view, and a reload there calls refresh.
 */
abstract class BaseActivity<VM : BaseViewModel> : CommonActivity(), Callback.OnReloadListener {
    /**
     * The getter is renamed because its default JVM name, getMViewModel, would clash with the
     * explicit function of that name.
     */
    @get:JvmName("mViewModel")
    lateinit var mViewModel: VM
    /**
     * Stays null until register is called, so the LoadSir error page only appears for registered
     * views.
     */
    var loadService:LoadService<Any>?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The ViewModel must exist before the layout and the hooks, because the observers and
        // subclasses all read mViewModel.
        createViewModel()
        setContentView(getLayoutId())
        initView()
        // The defUI observers registered next call loadingDialog, so the dialog is created before
        // them.
        loadingDialog = LoadingDialog(this)
        registorDefUIChange()
        initData()
        initListener()
        createObserver()
        lifecycle.addObserver(mViewModel)
    }

    fun getMViewModel(): VM = mViewModel

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()

    @CallSuper
    open fun createObserver() {
        // `when` takes the first match, so ConnectException, a subclass of SocketException, must
        // stay above SocketException to get its own message.
        mViewModel.error.observe(this, Observer {
            when(it){
                is UnknownHostException -> {
                    ToastUtil.showShortToastCenter(this,"无法连接到服务器,请稍后再试")
                    // Only an unknown host also switches the registered LoadSir view to its error
                    // page.
                    loadService?.run {
                        showError(this,"无法连接到服务器,请稍后再试")
                    }
                }
                is SocketTimeoutException -> ToastUtil.showShortToastCenter(this,"请求超时,请稍后再试")
                is ConnectException -> ToastUtil.showShortToastCenter(this,"请求失败,请稍后再试")
                is SocketException -> ToastUtil.showShortToastCenter(this,"请求被关闭，请稍后再试")
                is EOFException -> ToastUtil.showShortToastCenter(this,"请求被提前终止，请稍后再试")
                is IllegalArgumentException -> ToastUtil.showShortToastCenter(this,"参数错误,请重新填写")
                is SSLException -> ToastUtil.showShortToastCenter(this,"证书错误")
                is NullPointerException -> ToastUtil.showShortToastCenter(this,"服务器数据为空")
                else -> if (it.message.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this,"发生了预期外的错误，请稍后再试")
                } else {
                    ToastUtil.showShortToastCenter(this,it.message)
                }
            }
        })

        mViewModel.finally.observe(this, Observer {

        })

        // "000000" calls requestSuccess, and "001009" starts the activity with that action and
        // removes the "token" preference. Other codes are ignored.
        mViewModel.requestCode?.observe(this, Observer {
            when (it) {
                "000000" -> {
                    requestSuccess()
                }
                "001009" ->{
                    val intent = Intent()
                    intent.action = "com.obrador.business.ui.login.activity.LoginActivity"
                    startActivity(intent)
                    SharedPreferencesUtil.getInstance(this).removeSP("token")
                }
            }
        })
    }
    /**
     * 请求成功后需要做的处理
     */
    open fun requestSuccess(){

    }
    /**
     * 设置返回键功能
     */
    open fun back(titleView:TitleView){
        titleView.setLeftImageOnClickListener {  finish()}
    }
    /**
     * The JvmName is needed because the extension compiles to back(TitleView), the same JVM
     * signature as the member above. The same holds for registerView below.
     */
    @JvmName("backView")
    fun TitleView.back() = back(this)

    /**
     * 注册
     */
    fun register(view: View) {
        // The cast is unchecked. This activity is passed as the reload listener, so a retry on the
        // LoadSir page calls onReload.
        loadService =
            LoadSir.getDefault().register(view, this@BaseActivity) as LoadService<Any>
        loadService?.run {
            showLoading(this)
        }
        registorDefUIChange()
    }

    @JvmName("registerView")
    fun View.register() = register(this)

    /**
     * 注册 UI 事件
     */
    private fun registorDefUIChange() {
        //显示Loading
        mViewModel.defUI.showLoadingDialog.observe(this, Observer {
            loadingDialog?.show()
        })
        //显示弹窗
        mViewModel.defUI.showDialog.observe(this, Observer {

        })
        //关闭弹窗
        mViewModel.defUI.dismissDialog.observe(this, Observer {
            loadingDialog?.dismiss()
        })
    }

    private fun createViewModel() {
        // For example, WebViewActivity extends BaseActivity<NullViewModel>, so the first type
        // argument is NullViewModel. A type argument that is not a Class falls back to
        // BaseViewModel.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            val tClass = tp as? Class<VM> ?: BaseViewModel::class.java
            // The provider keys the instance to this activity's ViewModelStore, so the same
            // ViewModel returns when the activity is recreated.
            mViewModel = ViewModelProvider(this, ViewModelFactory()).get(tClass) as VM
        }
    }
    /**
     * Callback to be invoked when the invoker wants to reload
     */
    override fun onReload(v: View?) {
        // Called from the LoadSir page after register. What is reloaded depends on the ViewModel's
        // refresh.
        mViewModel.refresh()
    }
}
