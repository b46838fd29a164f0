package com.obrador.business

import android.content.Context
import android.util.SparseArray
import cn.jpush.android.api.JPushInterface

/**
 * Sets or deletes this device's JPush alias. Each action is kept under its sequence number until
 * remove() drops it.
 */
class TagAliasOperatorHelper private constructor() {
    /** One alias (or tag) action: action is ACTION_SET or ACTION_DELETE. */
    class TagAliasBean {
        var action = 0
        var alias: String? = null
        var aliasAction = false
    }

    private val actions = SparseArray<TagAliasBean>()

    fun remove(sequence: Int) = actions.remove(sequence)

    fun handleAction(context: Context, sequence: Int, bean: TagAliasBean) {
        actions.put(sequence, bean)
        if (!bean.aliasAction) return
        when (bean.action) {
            ACTION_SET -> JPushInterface.setAlias(context, sequence, bean.alias)
            ACTION_DELETE -> JPushInterface.deleteAlias(context, sequence)
        }
    }

    companion object {
        const val ACTION_SET = 2
        const val ACTION_DELETE = 3
        private val instance = TagAliasOperatorHelper()
        fun getInstance() = instance
    }
}
