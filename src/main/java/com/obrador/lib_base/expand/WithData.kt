/*
 * BooleanExp carrying the chosen branch's result, which otherwise returns instead of running its
 * fallback.
 */
package com.obrador.lib_base.expand

class WithData<out T>(val data: T) : BooleanExp<T>(false)
