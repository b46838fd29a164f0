/*
 * Base activity that inflates a data-binding layout, creates the ViewModel named by its first type
 * argument, and links that ViewModel's LiveData to toasts, a LoadSir status layer and a loading
 * dialog. onCreate fixes the order: binding, super.onCreate, ViewModel, then initView, initData,
 * initListener and createObserver, then the default UI observers. Subclass hooks can therefore use
 * mBinding and mViewModel. loadService stays null until a subclass calls register, and until then
 * the observers that touch it do nothing to the page.
 */
package com.obrador.lib_base.baseactivity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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

abstract class BaseBindingActivity<VM : BaseViewModel, DB : ViewDataBinding> :CommonActivity(), Callback.OnReloadListener  {

    var loadService: LoadService<Any>? = null
    /**
     * The JVM getter is renamed so it does not clash with getMViewModel below, which would
     * otherwise have the same JVM signature.
     */
    @get:JvmName("mViewModel")
    lateinit var mViewModel: VM
    lateinit var mBinding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding= DataBindingUtil.setContentView(this, getLayoutId())
        // Setting the lifecycle owner lets LiveData used in layout expressions update while this
        // activity is active.
        mBinding.lifecycleOwner=this
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        createViewModel()
        initView()
        // The dialog is created after initView, so initView sees a null loadingDialog, while
        // initData onward can show it.
        loadingDialog = LoadingDialog(this)
        initData()
        initListener()
        createObserver()
        //注册默认的加载样式
        registorDefUIChange()
        //ViewModel观察页面生命周期
        lifecycle.addObserver(mViewModel)
    }

    /**
     * 注册UI 缺省页
     */
    fun register(view: View) {
        // Wraps the view in a LoadSir layer with this activity as reload listener and starts it in
        // the loading state; the defUI observers later switch it to success or error.
        loadService = LoadSir.getDefault().register(view, this)
        loadService?.showLoading()
    }

    /**
     * 返回
     */
    fun back(titleView: TitleView) {
        titleView.setLeftImageOnClickListener {
            finish()
        }
    }
    
    

    fun getMViewModel(): VM = mViewModel

    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化
     */
    abstract fun initData()

    /**
     * 设置点击事件
     */
    abstract fun initListener()

    open fun createObserver() {
        // ConnectException is a subclass of SocketException, so its branch must stay above the
        // SocketException one to keep its own message; unmatched errors show their message, or a
        // generic text if it is null or empty.
        mViewModel.error.observe(this) {
            when (it) {
                is UnknownHostException -> ToastUtil.showShortToastCenter(this, "无法连接到服务器,请稍后再试")
                is SocketTimeoutException -> ToastUtil.showShortToastCenter(this, "请求超时,请稍后再试")
                is ConnectException -> ToastUtil.showShortToastCenter(this, "请求失败,请稍后再试")
                is SocketException -> ToastUtil.showShortToastCenter(this, "请求被关闭，请稍后再试")
                is EOFException -> ToastUtil.showShortToastCenter(this, "请求被提前终止，请稍后再试")
                is IllegalArgumentException -> ToastUtil.showShortToastCenter(this, "参数错误,请重新填写")
                is SSLException -> ToastUtil.showShortToastCenter(this, "证书错误")
                is NullPointerException -> ToastUtil.showShortToastCenter(this, "服务器数据为空")
                else ->
                    if (it.message.isNullOrEmpty()) ToastUtil.showShortToastCenter(this, "发生了预期外的错误，请稍后再试")
                    else ToastUtil.showShortToastCenter(this, it.message)
            }
        }
        // The observer is attached only if requestCode is non-null; "000000" calls requestSuccess,
        // "001009" opens login by intent action and removes the stored token, and other codes are
        // ignored.
        mViewModel.requestCode?.observe(this) {
            //000000表示请求成功
            if (it == "000000"){
                requestSuccess()
            }else if (it=="001009"){
                //需要登录
                val intent= Intent()
                intent.action="com.obrador.business.ui.login.activity.LoginActivity"
                startActivity(intent)
                SharedPreferencesUtil.getInstance(this).removeSP("token")
            }
        }
    }


    /**
     * 请求成功后的 默认操作
     */
    open fun requestSuccess(){

    }




    /**
     * 关于UI的操作 页面控制
     */
    private fun registorDefUIChange() {
        //显示加载框
        mViewModel.defUI.showDialog.observe(this) {
            // showDialog drives both the status layer and the dialog, while showLoadingDialog
            // below shows only the dialog.
            loadService?.showLoading()
            loadingDialog?.show()
        }
        mViewModel.defUI.showLoadingDialog.observe(this) {
            loadingDialog?.show()
        }
        //隐藏加载框
        mViewModel.defUI.dismissDialog.observe(this) {
            loadService?.showSuccess()
            loadingDialog?.dismiss()
        }
        //提示信息
        mViewModel.defUI.toastEvent.observe(this) {
            // Toast events are shown on the LoadSir error page, not as a toast, so nothing appears
            // if register was never called.
            loadService?.showError(it)
        }
    }

    /**
     * 根据第一个泛型参数创建ViewModel
     */
    private fun createViewModel() {
        // Only the direct superclass is inspected; if it is not parameterized, mViewModel stays
        // uninitialized and onCreate fails on its next use.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            // A type argument that is not a concrete Class, such as a type variable, falls back to
            // BaseViewModel.
            val tClass = tp as? Class<VM> ?: BaseViewModel::class.java
            mViewModel = ViewModelProvider(this, ViewModelFactory()).get(tClass) as VM
        }
    }


    override fun onReload(v: View?) {
        // Called when the user taps a LoadSir status page set up by register.
        mViewModel.refresh()
    }
}
