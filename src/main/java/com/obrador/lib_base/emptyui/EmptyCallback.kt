/*
 * LoadSir callback whose onCreateView supplies the empty-state layout resource for a page.
 */
package com.obrador.lib_base.emptyui

import com.kingja.loadsir.callback.Callback
import com.obrador.lib_base.R

/**
 * Describe : 空布局
 */

class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
