package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A picture of a manual identity review: the signer, its kind and address (older Java screens).
 */
public class UploadBean implements Serializable {
    private String signId;
    private String imgType;
    private String url;

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
