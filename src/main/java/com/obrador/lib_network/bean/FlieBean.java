package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * An uploaded picture: its kind (flag) and address (older Java screens).
 */
public class FlieBean implements Serializable {
    private String flag;
    private String imgUrl;

    public String getFlag() {
        return flag;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
