/*
 * Builds any requested ViewModel by reflection through its no-argument constructor, so classes
 * without one fail at creation.
 */
package com.obrador.lib_base.baseviewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory: ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return modelClass.newInstance()
    }
}
