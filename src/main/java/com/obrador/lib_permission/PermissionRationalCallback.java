/*
 * Single no-argument callback passed to PermissionProxy's rationale method.
 */
package com.obrador.lib_permission;

public interface PermissionRationalCallback {

    void onRationalExecute();

}
