/*
 * Orders the AZ index entries of agents by sortLetters, putting "@" entries first, "#" entries
 * last and the rest in string order.
 */
package com.obrador.business.ui.screen.viewmodel

import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.bean.AgentBean

class PinyinComparator : Comparator<AZItemEntity<AgentBean>> {
    override fun compare(o1: AZItemEntity<AgentBean>?, o2: AZItemEntity<AgentBean>?): Int {
        return if (o1?.sortLetters == o2?.sortLetters) {
            0
        } else if (o1?.sortLetters == "@"
                || o2?.sortLetters == "#") { // "@"排在前面，“#”在后面
            -1
        } else if (o1?.sortLetters == "#"
                || o2?.sortLetters == "@") {
            1
        } else {
            o1?.sortLetters?.compareTo(o2?.sortLetters!!)!!
        }
    }
}
