/*
 * Builds if/else chains on Boolean: yes, no or invoke wrap a branch result in WithData or return
 * Otherwise, and otherwise unwraps it or runs the fallback, e.g. (x > 0).yes { 1 }.otherwise { -1
 * } gives -1 for x = 0.
 */
@file:JvmName("BooleanExpKt")

package com.obrador.lib_base.expand

fun <T> Boolean.yes(block: () -> T) = if (this) WithData(block()) else Otherwise

fun <T> Boolean.no(block: () -> T) = if (this) Otherwise else WithData(block())

fun <T> BooleanExp<T>.otherwise(block: () -> T): T = when (this) {
    is Otherwise -> block()
    is WithData<T> -> data
    else -> throw IllegalAccessException()
}

inline operator fun <T> Boolean.invoke(block: () -> T) = if (this) WithData(block()) else Otherwise
