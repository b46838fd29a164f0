/*
 * Subclasses JPush's message receiver with no overrides, inheriting all its behaviour.
 */
package com.obrador.business

import cn.jpush.android.service.JPushMessageReceiver

class JPushReceiver : JPushMessageReceiver() {
}
