package com.obrador.lib_base.utils;

/**
 * A list value with the letter it is sorted and indexed by: the same class as lib_common_ui's
 * AZItemEntity.
 */
public class AZItemEntity<T> extends com.obrador.lib_common_ui.utils.AZItemEntity<T> {
}
