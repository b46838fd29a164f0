/*
 * Declares an Android Service with no binder: onBind returns null, so nothing can bind to it.
 */
package com.obrador.business

import android.app.Service
import android.content.Intent
import android.os.IBinder

class JpushService : Service() {
    private val TAG: String = "PushService"

    fun PushService() {

    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
