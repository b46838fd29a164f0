/*
 * Base class for fragments that own one view model, whose class is read from the subclass's type
 * argument and created in onCreate from the fragment's own ViewModelStore. After the layout from
 * layoutId() is inflated, onViewCreated runs initView, the one-time lazy-load check, initData,
 * initListener and createObserver in that order, then attaches the shared loading and toast
 * observers. The view model's error and requestCode streams become centered toasts or a redirect.
 * Its defUI events drive a LoadingDialog and, once register() has wrapped a view, a LoadSir
 * LoadService. Subclasses supply layoutId and initView and may override the open hooks.
 */
package com.obrador.lib_base.basefragment

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.obrador.lib_base.R
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.baseviewmodel.ViewModelFactory
import com.obrador.lib_base.dialog.LoadingDialog
import com.obrador.lib_base.emptyui.showError
import com.obrador.lib_base.emptyui.showLoading
import com.obrador.lib_base.utils.SharedPreferencesUtil
import com.obrador.lib_base.utils.ToastUtil

import java.io.EOFException
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar

import javax.net.ssl.SSLException

abstract class BaseFragment<VM : BaseViewModel> : Fragment(), Callback.OnReloadListener {

    /**
     * Created in onCreate from the host activity and afterwards shown or dismissed only by the
     * defUI observers.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Cleared after lazyLoadData first runs, so the lazy load happens at most once per fragment
     * instance.
     */
    private var isFirst: Boolean = true

    /**
     * Stays null until register(view) is called; every use goes through ?., so those calls do
     * nothing before then.
     */
    var loadService: LoadService<Any>? = null

    /**
     * Renames the generated getter for Java so it does not clash with the explicit getViewModel()
     * below, which would otherwise share its signature.
     */
    @get:JvmName("viewModel")
    lateinit var viewModel: VM

    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any hook that touches viewModel, because it is lateinit and reading it
        // earlier throws.
        createViewModel()
        loadingDialog = LoadingDialog(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onVisible()
        initData()
        initListener()
        createObserver()
        // register() may call this too; the observers are attached only once.
        registorDefUIChange()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    open fun createObserver() {
        // The owner is the fragment's view lifecycle, so the observers are removed with the view.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            // ConnectException is a subclass of SocketException, so its branch has to stay above
            // the SocketException branch or it would never match; any unlisted exception shows its
            // own message.
            when (it) {
                is UnknownHostException -> {
                    ToastUtil.showShortToastCenter(activity, "无法连接到服务器,请稍后再试")
                }
                is SocketTimeoutException -> {
                    ToastUtil.showShortToastCenter(activity, "请求超时,请稍后再试")
                }
                is ConnectException -> {
                    ToastUtil.showShortToastCenter(activity, "请求失败,请稍后再试")
                }
                is SocketException -> {
                    ToastUtil.showShortToastCenter(activity, "请求被关闭，请稍后再试")
                }
                is EOFException -> {
                    ToastUtil.showShortToastCenter(activity, "请求被提前终止，请稍后再试")
                }
                is IllegalArgumentException -> {
                    ToastUtil.showShortToastCenter(activity, "参数错误,请重新填写")
                }
                is SSLException -> {
                    ToastUtil.showShortToastCenter(activity, "证书错误")
                }
                is NullPointerException -> {
                    ToastUtil.showShortToastCenter(activity, "服务器数据为空")
                }
                else -> {
                    ToastUtil.showShortToastCenter(activity, it.message)
                }
            }
        })

        viewModel.requestCode?.observe(viewLifecycleOwner, Observer {
            // Only the code "001009" is handled: it starts an implicit intent with the given
            // action string and removes the stored "token" preference; all other codes are
            // ignored.
            when (it) {
                "001009" -> {
                    val intent = Intent()
                    intent.action = "com.obrador.business.ui.login.activity.LoginActivity"
                    startActivity(intent)
                    SharedPreferencesUtil.getInstance(activity).removeSP("token")

                }
            }
        })
    }

    open fun lazyLoadData() {}


    open fun initData() {}

    open fun initListener() {}

    private fun onVisible() {

        // lazyLoadData runs only when this check sees the STARTED state while isFirst is still
        // true; after that it never runs again for this instance.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {

            lazyLoadData()

            isFirst = false

        }

    }

    abstract fun initView()

    abstract fun layoutId(): Int

    private fun createViewModel() {
        val modelClass: Class<VM>
        // Example: for class HomeFragment : BaseFragment<HomeViewModel>(), the direct superclass
        // is parameterized and argument 0 is HomeViewModel.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // If the argument is not a plain Class, for example a type variable, it falls back to
            // BaseViewModel.
            modelClass = type.actualTypeArguments[0] as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
            viewModel = ViewModelProvider(viewModelStore, ViewModelFactory()).get(modelClass)
        }

    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            // Entering keeps the default animation, while leaving always slides out to the right.
            AnimationUtils.loadAnimation(activity, R.anim.slide_right_out)
        }
    }

    fun register(view: View) {
        // Passing this as the listener routes LoadSir retry taps to onReload.
        loadService = LoadSir.getDefault().register(view, this)
        loadService?.showLoading()
        registorDefUIChange()
    }

    @JvmName("registerView")
    fun View.register() = register(this)

    /**
     * Stays true for the life of the fragment because the observers below are bound to the
     * fragment, not to its view.
     */
    private var defUIRegistered: Boolean = false

    fun registorDefUIChange() {
        if (defUIRegistered) return
        defUIRegistered = true
        // These observers use the fragment's own lifecycle rather than viewLifecycleOwner, so they
        // survive view recreation, and the flag keeps them from being added twice.
        viewModel.defUI.showLoadingDialog.observe(this, Observer {
            loadingDialog?.show()
        })

        viewModel.defUI.showDialog.observe(this, Observer {
            loadService?.showLoading()
        })

        viewModel.defUI.dismissDialog.observe(this, Observer {
            loadService?.showSuccess()
            loadingDialog?.dismiss()
        })

        viewModel.defUI.toastEvent.observe(this, Observer {
            // An error event replaces the wrapped view with the error state and also closes any
            // open loading dialog.
            loadService?.showError(it)
            loadingDialog?.dismiss()
        })
    }

    override fun onReload(v: View?) {
        // Triggered by LoadSir when the user taps the retry area; the view model reloads while the
        // loading state is shown.
        viewModel.refresh()
        loadService?.showLoading()
    }



    /**
     * 判断是否快速点击事件
     * @return true:是
     */
    protected open fun isDoubleClick(v: View): Boolean {
        val lastClickTime: Long
        val tag = v.getTag(v.id)
        // The first click on a view finds no tag, so lastClickTime is 0 and the result is false.
        lastClickTime = (tag as Long?) ?: 0

        val curClickTime = Calendar.getInstance().timeInMillis
        v.setTag(v.id, curClickTime)
        // Each call stores the new time. For example, clicks at 5000 ms and then 5600 ms give 600
        // < 1000, so the second click is reported as a double click.
        return (curClickTime - lastClickTime) < 1000
    }


    /**
     * 按返回键直接关闭页面
     */
    private val backlistener: View.OnKeyListener = object : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            return when {
                // Consumes only the back key's down event by finishing the host activity; every
                // other key passes through.
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK -> {
                    activity?.finish()
                    return true
                }
                else -> false
            }
        }
    }

}
