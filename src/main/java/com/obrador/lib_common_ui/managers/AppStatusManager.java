package com.obrador.lib_common_ui.managers;

/**
 * Whether the app was started through its splash screen (STATUS_NORMAL, set there) or its process
 * was recreated by the system straight into an inner screen (still STATUS_FORCE_KILLED).
 */
public class AppStatusManager {
    public static final int STATUS_FORCE_KILLED = -1;
    public static final int STATUS_NORMAL = 1;

    private static final AppStatusManager instance = new AppStatusManager();
    private int appStatus = STATUS_FORCE_KILLED;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
