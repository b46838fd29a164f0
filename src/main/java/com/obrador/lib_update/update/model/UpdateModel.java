/*
 * Serializable envelope pairing an integer code and message with an UpdateInfo payload.
 */
package com.obrador.lib_update.update.model;

import java.io.Serializable;

public class UpdateModel implements Serializable{

    private static final long serialVersionUID = -5161684897150460361L;

    public int ecode;

    public String emsg;

    public UpdateInfo data;
}
