/*
 * Orders city entries by their sort letter: "@" first, "#" last, and other letters lexically.
 * Equal letters compare as 0, so a stable sort keeps their existing order.
 */
package com.dorvavel.lib_map

import com.obrador.lib_base.utils.AZItemEntity

/**
 * 按拼音首字母比较地址
 */
class PinyinAddressComparator : Comparator<AZItemEntity<String>> {
    override fun compare(o1: AZItemEntity<String>?, o2: AZItemEntity<String>?):Int {
        //索引@ 排在最前，# 排在最后
        return if (o1?.sortLetters != null && o1?.sortLetters == o2?.sortLetters) {
            0
        } else if (o1?.sortLetters == "@"
            || o2?.sortLetters == "#"
        ) {
            -1
        } else if (o1?.sortLetters == "#"
            || o2?.sortLetters == "@"
        ) {
            1
        } else {
            o2?.sortLetters?.let { o1?.sortLetters?.compareTo(it) }

        }!!
    }
}
