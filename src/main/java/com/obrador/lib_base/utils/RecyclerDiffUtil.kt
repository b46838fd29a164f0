/*
 * DiffUtil callback over two fixed lists: the sizes come from the lists, and contents are compared
 * position by position.
 */
package com.obrador.lib_base.utils

import androidx.recyclerview.widget.DiffUtil

/**
 * Describe :自定义DiffUtil工具
 */

class RecyclerDiffUtil(
    private val oldList: List<Any>,
    private val newList: List<Any>
) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        TODO("Not yet implemented")
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses equals, so data classes compare by fields and other objects by identity unless they
        // override it.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    enum class PayloadKey {
        VALUE
    }
}
