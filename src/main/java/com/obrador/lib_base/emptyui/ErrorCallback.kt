/*
 * LoadSir callback whose onCreateView supplies the error-state layout resource for a page.
 */
package com.obrador.lib_base.emptyui

import com.kingja.loadsir.callback.Callback
import com.obrador.lib_base.R

/**
 * Describe : 错误布局
 */

class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
