// Stand-in for the JPush SDK (cn.jpush.android, a push service; not served): the receiver base
// class the app extends. Nothing sends push messages here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
