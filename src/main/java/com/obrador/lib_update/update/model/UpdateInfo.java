/*
 * Serializable payload carrying one integer version number.
 */
package com.obrador.lib_update.update.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    /**
     * A fixed ID keeps serialized instances readable across recompiles.
     */
    private static final long serialVersionUID = -5392994583182441762L;

    public int currentVersion;
}
