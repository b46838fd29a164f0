/*
 * Base activity without data binding: after super.onCreate it sets the layout by id, then runs
 * initView, initData, initListener and createObserver in that order. No ViewModel is created
 * automatically, so mViewModel stays null until a subclass assigns it, for example from initModel.
 */
package com.obrador.lib_base.baseactivity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.obrador.lib_base.baseviewmodel.BaseViewModel

/**
 * 功能: 界面列表界面基类，没有对application的引用
 */
abstract class BaseListActivity <VM:BaseViewModel>:CommonActivity() {

    var mViewModel: VM?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initData()
        initListener()
        createObserver()

    }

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

    }

    fun initModel(clazz: Class<VM>):VM{
        // Uses ViewModelProvider's default factory, not ViewModelFactory.
        return ViewModelProvider(this)[clazz]
    }
}
