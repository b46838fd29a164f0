/*
 * Orders index entries by sort letter, placing "@" first and "#" last, with all other letters
 * compared as plain strings.
 */
package com.obrador.module_store_mine.activity;

import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_network.bean.StoreAgentChildBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<AZItemEntity<StoreAgentChildBean>> {

    @Override
    public int compare(AZItemEntity<StoreAgentChildBean> o1, AZItemEntity<StoreAgentChildBean> o2) {

        // Equal letters tie before the special cases, so two "@" or two "#" entries compare as 0.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }

    }
}
