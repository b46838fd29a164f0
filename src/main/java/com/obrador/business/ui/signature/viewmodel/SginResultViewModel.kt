/*
 * Holds no state; SginResultFragment obtains one instance per fragment.
 */
package com.obrador.business.ui.signature.viewmodel

import androidx.lifecycle.ViewModel

class SginResultViewModel : ViewModel()
