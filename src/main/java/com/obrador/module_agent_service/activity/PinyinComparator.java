/*
 * Orders list entries by their sort letter: "@" always sorts first, "#" always sorts last, and all
 * other letters follow String.compareTo. For example, "@" against "A" gives -1, "#" against "Z"
 * gives 1, and "B" against "A" gives a positive value.
 */
package com.obrador.module_agent_service.activity;

import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_network.bean.AgentSelectBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<AZItemEntity<AgentSelectBean.DataBean>> {

    @Override
    public int compare(AZItemEntity<AgentSelectBean.DataBean> o1, AZItemEntity<AgentSelectBean.DataBean> o2) {
        // Equal letters are tested first, so a pair like "#" and "#" returns 0 rather than
        // reaching the rules below.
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
