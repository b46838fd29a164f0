/*
 * Base for fragments that pair a data-binding layout with a view model chosen by the subclass's
 * first type argument. onCreate builds the view model and a loading dialog, onCreateView inflates
 * the layout, and onViewCreated runs the subclass hooks in a fixed order before wiring observers.
 * The view model's error, request-code and defUI streams drive toasts, a login screen, the LoadSir
 * state view and the loading dialog. LoadSir takes part only after register is called with a
 * target view, and its reload goes back to the view model's refresh.
 */
package com.obrador.lib_base.basefragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
import javax.net.ssl.SSLException

/**
 *  包含viewModel的基类Fragment
 */
abstract class BaseBindingFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(),
    Callback.OnReloadListener {
    /**
     * Set in onCreateView, so reading it before then throws because it is lateinit.
     */
    lateinit var mBinding: DB
    /**
     * Assigned in createViewModel during onCreate, before any hook or observer below uses it.
     */
    lateinit var viewModel: VM
    /**
     * Makes lazyLoadData run at most once per fragment instance.
     */
    private var isFirst = true
    /**
     * Stays null until register is called, and every use is null-safe, so fragments without a
     * state view skip those updates.
     */
    var loadService: LoadService<Any>? = null
    var loadingDialog: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
        loadingDialog = LoadingDialog(activity as Context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first and observers last, so any value a LiveData already holds is
        // replayed onto views that exist.
        initView()
        onVisible()
        initData()
        initListener()
        createObserver()
        registorDefUIChange()
    }


    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 创建liveData观察者
     */
    open fun createObserver() {
        //请求的错误数据回调
        viewModel.error.observe(viewLifecycleOwner, object : Observer<Exception> {
            override fun onChanged(e: Exception) {
                // ConnectException is a subclass of SocketException, so it must stay above that
                // branch to get its own message; unlisted types show their own message.
                when (e) {
                    is UnknownHostException -> ToastUtil.showShortToastCenter(activity as Context, "无法连接到服务器,请稍后再试")
                    is SocketTimeoutException -> ToastUtil.showShortToastCenter(activity as Context, "请求超时,请稍后再试")
                    is ConnectException -> ToastUtil.showShortToastCenter(activity as Context, "请求失败,请稍后再试")
                    is SocketException -> ToastUtil.showShortToastCenter(activity as Context, "请求被关闭，请稍后再试")
                    is EOFException -> ToastUtil.showShortToastCenter(activity as Context, "请求被提前终止，请稍后再试")
                    is IllegalArgumentException -> ToastUtil.showShortToastCenter(activity as Context, "参数错误,请重新填写")
                    is SSLException -> ToastUtil.showShortToastCenter(activity as Context, "证书错误")
                    is NullPointerException -> ToastUtil.showShortToastCenter(activity as Context, "服务器数据为空")
                    else -> ToastUtil.showShortToastCenter(activity as Context, e.message)
                }
            }
        })
        // requestCode may be null, in which case no observer is added.
        viewModel.requestCode?.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(it: String) {
                // Only this one code opens the screen registered for that intent action and
                // removes the stored "token"; other codes are ignored.
                if (it == "001009") {
                    val intent = Intent()
                    intent.action = "com.obrador.business.ui.login.activity.LoginActivity"
                    startActivity(intent)
                    SharedPreferencesUtil.getInstance(activity as Context).removeSP("token");
                }
            }
        })


    }

    private fun onVisible() {
        // Example: if onViewCreated runs while the state is still CREATED nothing happens; the
        // first onResume that sees STARTED loads and clears isFirst, so later resumes skip it.
        if (isFirst && lifecycle.currentState == Lifecycle.State.STARTED) {
            lazyLoadData()
            isFirst = false
        }
    }


    /**
     * 创建viewModel
     */
    private fun createViewModel() {
        // Reads only the direct superclass, so it works when the concrete fragment extends this
        // class with concrete type arguments.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            // If the first argument is not a plain Class, BaseViewModel is used instead.
            val tClass = tp as? Class<BaseViewModel> ?: BaseViewModel::class.java
            // Uses the fragment's own store, so the view model is scoped to this fragment and not
            // shared with the activity.
            viewModel = ViewModelProvider(viewModelStore, ViewModelFactory())[tClass] as VM
        }

    }

    open fun lazyLoadData() {}
    abstract fun layoutId(): Int
    abstract fun initView()
    open fun initData() {}
    open fun initListener() {}

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Enter transitions keep the default; every exit slides out with slide_right_out.
        return if (enter) {
            super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            AnimationUtils.loadAnimation(activity as Context, R.anim.slide_right_out)
        }
    }

    fun register(view: View){
        // Wraps the view in a LoadSir state layout with this fragment as reload listener, then
        // shows the loading state at once.
        loadService = LoadSir.getDefault().register(view, this)
        loadService?.showLoading()
    }

    private val backlistener = View.OnKeyListener { v, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            activity?.finish()
            return@OnKeyListener true
        }
        false
    }

    private fun registorDefUIChange() {
        // These observers follow the fragment's lifecycle, not the view's; showLoadingDialog uses
        // the modal dialog while showDialog uses the LoadSir loading view.
        viewModel.defUI.showLoadingDialog.observe(this, Observer{
           loadingDialog?.show()
        })
        viewModel.defUI.showDialog.observe(this,Observer {
            loadService?.showLoading()
        })
        // Clears both indicators, since either may have been shown.
        viewModel.defUI.dismissDialog.observe(this,Observer{
            loadService?.showSuccess()
            loadingDialog?.dismiss()
        })
        viewModel.defUI.toastEvent.observe(this,Observer{
            // The error payload must be non-null, since !! throws on null.
            loadService?.showError(it!!)
            loadingDialog?.dismiss()
        })
    }

    override fun onReload(v: View) {
        // Called by LoadSir when its state view is tapped, asking the view model to load again.
        viewModel.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed before being cleared so its window does not outlive the fragment.
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
