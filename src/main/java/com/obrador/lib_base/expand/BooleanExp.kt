package com.obrador.lib_base.expand

/**
 * Describe : 判断期望，用来给判断提供更好的可读性的 API
 */

sealed class BooleanExp<out T>(val boolean: Boolean)
