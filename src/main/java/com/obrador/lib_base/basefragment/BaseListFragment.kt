/*
 * Base class for list fragments that creates the view model named by its type argument in
 * onCreate, inflates layoutId(), and runs initView, the one-time lazy-load check, initData,
 * initListener and createObserver in that order. It has no loading dialog or LoadSir handling, so
 * errors appear only as centered toasts. After the observers are set up, the view model is added
 * as an observer of the fragment's lifecycle and receives its lifecycle events from then on.
 */
package com.obrador.lib_base.basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obrador.lib_base.R
import com.obrador.lib_base.baseviewmodel.BaseViewModel
import com.obrador.lib_base.baseviewmodel.ViewModelFactory
import com.obrador.lib_base.utils.ToastUtil

import java.io.EOFException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

abstract class BaseListFragment<VM : BaseViewModel> : Fragment() {

    lateinit var viewModel: VM

    /**
     * Cleared after the first lazy load, so lazyLoadData runs at most once per instance.
     */
    private var isFirst: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, since every later hook reads the lateinit viewModel.
        createViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId(),container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onVisible()
        initData()
        initListener()
        createObserver()
        // Adding the observer after the fragment has reached CREATED still delivers the events up
        // to the current state to the view model.
        lifecycle.addObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }


    open fun createObserver() {
        // Observers are tied to the view lifecycle; viewLifecycleOwner throws IllegalStateException if
        // the fragment has no view.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            // Checks the exceptions in order; ConnectException has to stay before SocketException,
            // its superclass, and anything unlisted shows its own message.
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
                    ToastUtil.showShortToastCenter(activity, "请求关闭")
                }
                is EOFException -> {
                    ToastUtil.showShortToastCenter(activity, "链接关闭")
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
        viewModel.`finally`.observe(viewLifecycleOwner, Observer {

        })
    }


    open fun lazyLoadData() {}

    open fun initData() {}

    open fun initListener() {}

    private fun onVisible() {

        // Fires lazyLoadData only when this check sees STARTED while isFirst is still true.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {

            lazyLoadData()

            isFirst = false

        }

    }

    abstract fun initView()

    abstract fun layoutId(): Int

    private fun createViewModel() {
        var modelClass: Class<VM>
        var type: Type? = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Takes type argument 0 of the direct superclass, so a subclass declared as
            // BaseListFragment<ListViewModel> gets ListViewModel; a non-Class argument falls back
            // to BaseViewModel.
            modelClass = type.actualTypeArguments[0] as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
            // The view model is scoped to this fragment's own store, so it is not shared with the
            // activity or sibling fragments.
            viewModel = ViewModelProvider(viewModelStore, ViewModelFactory()).get(modelClass)
        }

    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            // Exit transitions always use the slide-right-out animation, while enter transitions
            // keep the default.
            AnimationUtils.loadAnimation(activity, R.anim.slide_right_out)
        }
    }

}
