package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list answer of the older Java screens: the rows and the number of pages (a
 * string, compared with the page number as text).
 */
public class BaseListBean<T> implements Serializable {
    private List<T> list;
    private String totalPages;

    public List<T> getList() {
        return list;
    }

    public String getTotalPages() {
        return totalPages;
    }
}
