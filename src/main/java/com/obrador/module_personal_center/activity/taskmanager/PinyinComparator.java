/*
 * Orders index-letter entries by getSortLetters: "@" before all others, "#" after all others, and
 * the rest by String.compareTo. Equal letters are checked first, so two "@" or two "#" entries tie
 * at 0.
 */
package com.obrador.module_personal_center.activity.taskmanager;

import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_network.bean.TaskAgentListBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<AZItemEntity<TaskAgentListBean.ListBean>> {
    @Override
    public int compare(AZItemEntity<TaskAgentListBean.ListBean> o1, AZItemEntity<TaskAgentListBean.ListBean> o2) {
        //按照首字母排序，"@" 排在最前，"#" 排在最后
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // For example, "B" against "D" gives a negative result.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
