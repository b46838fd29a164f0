// Stand-in for the JPush SDK (cn.jpush.android, a push service; not served). A plain stand-in: it
// logs that push was started (in debug mode), and no message ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) Log.d("JPush", "push stand-in started for " + context.getPackageName());
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (debugMode) Log.d("JPush", "alias " + alias + " (sequence " + sequence + ")");
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
