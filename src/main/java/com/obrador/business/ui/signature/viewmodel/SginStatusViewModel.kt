/*
 * Holds no state; SginStatusFragment obtains one instance per fragment.
 */
package com.obrador.business.ui.signature.viewmodel

import androidx.lifecycle.ViewModel

class SginStatusViewModel : ViewModel()
