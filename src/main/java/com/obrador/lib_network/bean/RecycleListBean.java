package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole answer of the devices one can recycle at a store (older Java screens).
 */
public class RecycleListBean implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
