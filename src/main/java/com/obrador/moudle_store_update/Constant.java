/*
 * Declares the Constant class, which holds no members.
 */
package com.obrador.moudle_store_update;

public class Constant {
}
