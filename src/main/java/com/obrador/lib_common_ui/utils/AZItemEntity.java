/*
 * Pairs any value with the sort-letter string used to group or order it in an alphabetical list.
 */
package com.obrador.lib_common_ui.utils;

public class AZItemEntity<T> {

    //显示数据拼音的首字母
    private String mSortLetters;

    private T mValue;

    public T getValue() {
        return mValue;
    }

    public void setValue(T value) {
        this.mValue = value;
    }



    public String getSortLetters() {
        return mSortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.mSortLetters = sortLetters;
    }
}
