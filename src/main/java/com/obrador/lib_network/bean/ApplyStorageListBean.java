package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A warehouse one can apply for devices from (older Java screens).
 */
public class ApplyStorageListBean implements Serializable {
    private String storageId;
    private String storageName;

    public String getStorageId() {
        return storageId;
    }

    public String getStorageName() {
        return storageName;
    }
}
