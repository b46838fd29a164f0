/*
 * Splash screen view model that holds only the constant QRCODE, set to 1.
 */
package com.obrador.business.ui

import com.obrador.lib_base.baseviewmodel.BaseViewModel

class SplashViewModel : BaseViewModel() {
    public val QRCODE = 1
}
