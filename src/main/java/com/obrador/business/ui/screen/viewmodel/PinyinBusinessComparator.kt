/*
 * Orders the AZ index entries of businesses by sortLetters. Entries marked "@" lead, entries
 * marked "#" trail, and all other letters follow plain string order.
 */
package com.obrador.business.ui.screen.viewmodel

import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.bean.BusinessDetailBean

class PinyinBusinessComparator : Comparator<AZItemEntity<BusinessDetailBean>> {
    override fun compare(o1: AZItemEntity<BusinessDetailBean>?, o2: AZItemEntity<BusinessDetailBean>?): Int {
        return if (o1?.sortLetters == o2?.sortLetters) {
            0
        } else if (o1?.sortLetters == "@"
                || o2?.sortLetters == "#") { // "@"排在前面，“#”在后面
            -1
        } else if (o1?.sortLetters == "#"
                || o2?.sortLetters == "@") {
            1
        } else {
            // Example: "B" against "A" gives a positive result, so "A" sorts first.
            o1?.sortLetters?.compareTo(o2?.sortLetters!!)!!
        }
    }
}
