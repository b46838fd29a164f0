package com.obrador.lib_common_ui.managers;

/**
 * The open activities, so that logout can close them all: the same as
 * com.obrador.lib_base.utils.ActivityManager.
 */
public class ActivityManager extends com.obrador.lib_base.utils.ActivityManager {
}
