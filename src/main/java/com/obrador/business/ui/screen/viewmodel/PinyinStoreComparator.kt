/*
 * Orders the AZ index entries of stores by sortLetters so that "@" comes before every letter and
 * "#" comes after every letter.
 */
package com.obrador.business.ui.screen.viewmodel

import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.bean.StoreScreenBean

class PinyinStoreComparator : Comparator<AZItemEntity<StoreScreenBean>> {
    override fun compare(o1: AZItemEntity<StoreScreenBean>?, o2: AZItemEntity<StoreScreenBean>?): Int {
        return if (o1?.sortLetters == o2?.sortLetters) {
            0
        } else if (o1?.sortLetters == "@"
                || o2?.sortLetters == "#") { // "@"排在前面，“#”在后面
            -1
        } else if (o1?.sortLetters == "#"
                || o2?.sortLetters == "@") {
            // "A" against "@" lands here through o2 and returns 1, which places the "@" entry
            // first.
            1
        } else {
            o1?.sortLetters?.compareTo(o2?.sortLetters!!)!!
        }
    }
}
