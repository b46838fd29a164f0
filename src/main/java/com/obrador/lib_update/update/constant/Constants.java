/*
 * Holds the update-check endpoint, built by appending a path to a private root.
 */
package com.obrador.lib_update.update.constant;

public class Constants {

    private static final String ROOT_URL = "http://imooc.com/api";

    public static  String CHECK_UPDATE = ROOT_URL + "/config/check_update.php";
}
