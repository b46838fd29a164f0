/*
 * Orders the AZ index entries of staff by sortLetters, with "@" groups leading, "#" groups
 * trailing and the other letters compared as strings.
 */
package com.obrador.business.ui.screen.viewmodel

import com.obrador.lib_base.utils.AZItemEntity
import com.obrador.lib_network.bean.StaffListBean

class PinyinStaffComparator : Comparator<AZItemEntity<StaffListBean>> {
    override fun compare(o1: AZItemEntity<StaffListBean>?, o2: AZItemEntity<StaffListBean>?): Int {
        // Equal letters, including two "@" or two "#" entries, return 0 before any marker check
        // runs.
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
