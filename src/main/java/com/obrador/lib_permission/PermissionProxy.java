/*
 * Callbacks a permission request flow calls on a target of type T: one asks whether to show a
 * rationale, and the others report the rationale step, the final denial or the grant.
 */
package com.obrador.lib_permission;

public interface PermissionProxy<T> {

    /**
     * 判断是否应该提示
     */
    boolean needShowRationale(int requestCode,String[] permissions);

    /**
     * 请求授权被拒绝
     */
    boolean rationale(int requestCode, T target, String[] permissions,
                      PermissionRationalCallback callback);

    /**
     * 用户拒绝后还是点击不在询问，申请失败后的回调
     */
    void denied(int requestCode, T target, String[] permissions);

    /**
     * 申请成功后的回调
     */
    void grant(int requestCode, T target, String[] permissions);

}
