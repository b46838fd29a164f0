package com.obrador.lib_base.emptyui

import android.widget.TextView
import com.kingja.loadsir.core.LoadService
import com.obrador.lib_base.R

/**
 * Page states of a view registered with LoadSir: loading, error (with its message) and empty.
 * Both called forms are here: loadService.showLoading() and showLoading(loadService).
 */
fun LoadService<*>.showLoading() = showCallback(LoadingCallback::class.java)

fun LoadService<*>.showEmpty() = showCallback(EmptyCallback::class.java)

fun LoadService<*>.showError(msg: String?) {
    showCallback(ErrorCallback::class.java)
    loadLayout.findViewById<TextView>(R.id.error_text)?.text = msg
}

@JvmName("showLoadingOf")
fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

@JvmName("showErrorOf")
fun showError(loadService: LoadService<*>, msg: String?) = loadService.showError(msg)
