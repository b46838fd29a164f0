package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A notice shown on opening the home screen (older Java screens).
 */
public class NoticeBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
