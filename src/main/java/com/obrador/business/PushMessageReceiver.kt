package com.obrador.business

/** MainActivity registers the app's JPush receiver (JPushReceiver) under this name. */
typealias PushMessageReceiver = JPushReceiver
