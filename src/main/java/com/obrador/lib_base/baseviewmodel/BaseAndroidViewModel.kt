/*
 * Subclass of AndroidViewModel with no members; it only hands the Application to its superclass.
 */
package com.obrador.lib_base.baseviewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {


}
