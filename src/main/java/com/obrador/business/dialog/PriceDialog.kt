/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.obrador.business.dialog

object PriceDialog
