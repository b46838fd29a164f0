/*
 * Factory for a vertical-orientation list divider built from MyItemDecoration with the divider
 * drawable resource.
 */
package com.obrador.lib_base.utils

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.obrador.lib_base.R

/**
 * Describe : 分隔线
 */

object ItemDividerUtils {

    /**
     * 竖直线
     */
    fun verticalDivider(context: Context):MyItemDecoration{
        val itemDecoration = MyItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable resource resolves to null, setDrawable is skipped.
        ContextCompat.getDrawable(context, R.drawable.divider)?.let { itemDecoration.setDrawable(it) }
        return itemDecoration
    }
}
