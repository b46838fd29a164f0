package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A picture of a manual identity review: the signer, its kind and address (older Java screens).
 */
public class UploadBean implements Serializable {
    private String signId;
    private String imgType;
    private String url;

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
