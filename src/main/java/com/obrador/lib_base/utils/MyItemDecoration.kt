package com.obrador.lib_base.utils

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The list divider of ItemDividerUtils: orientation 1 draws a line under each row.
 */
class MyItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
