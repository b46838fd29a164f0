/*
 * Orders alphabet-index entries by their sort letter, putting "@" before all others and "#" after
 * all others, with every other letter in plain string order.
 */
package com.obrador.module_assets_statistics;

import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_network.bean.TaskAgentListBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<AZItemEntity<TaskAgentListBean.ListBean>> {


    @Override
    public int compare(AZItemEntity<TaskAgentListBean.ListBean> o1, AZItemEntity<TaskAgentListBean.ListBean> o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
