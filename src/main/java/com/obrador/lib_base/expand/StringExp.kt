/*
 * Repeats a string count times, e.g. "ab" with 3 gives "ababab"; a count of 0 or less gives an
 * empty string.
 */
package com.obrador.lib_base.expand

object StringExp {

    fun String.multiply(count : Int) : String {
        val stringBuilder = StringBuilder()
        for (index in 0 until count) {
            stringBuilder.append(this)
        }
        return stringBuilder.toString()
    }

    /**
     * JvmName keeps this from clashing on the JVM with the extension above, which compiles to the
     * same (String, int) signature.
     */
    @JvmName("multiplyOf")
    fun multiply(str: String, count: Int) = str.multiply(count)
}
