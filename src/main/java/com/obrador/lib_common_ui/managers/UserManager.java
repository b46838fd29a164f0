/*
 * Holds the logged-in user as a lazily loaded singleton cache over the JSON stored in shared
 * preferences under "userBean". getUser fills the cache from storage on first use. hasLogined
 * counts as logged in whenever that yields a user. removeUser clears only memory, so a later
 * getUser reloads from storage. updateUser rewrites one flag in the stored JSON and then refreshes
 * the cache.
 */
package com.obrador.lib_common_ui.managers;

import android.content.Context;

import com.google.gson.Gson;
import com.obrador.lib_common_ui.utils.SharedPreferencesUtil;
import com.obrador.lib_network.bean.UserBean;

public class UserManager {

    private static UserManager userManager = null;
    private static Context context;

    public static UserManager getInstance(Context con) {
        // Each call replaces the static context with the application context, so the singleton
        // never keeps the caller's Activity.
        context = con.getApplicationContext();
        if (userManager == null) {
            synchronized (UserManager.class) {
                if (userManager == null) {
                    userManager = new UserManager();
                }
            }
            return userManager;
        } else {
            return userManager;
        }
    }

    private UserBean user = null;

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserBean getUser() {
        if(user == null){
            // If nothing parseable is stored, Gson yields null, user stays null and the next call
            // retries the load.
            user = new Gson().fromJson(SharedPreferencesUtil.getInstance(context).getSP("userBean"),UserBean.class);
        }
        return user;
    }

    public boolean hasLogined() {
        // True whenever a user is cached or can be parsed from storage.
        return getUser() != null;
    }
    public void removeUser(){
        // Storage is left as is, so hasLogined turns true again on the next call if the JSON is
        // still saved.
        this.user = null;
    }
    public void updateUser(boolean isConfirmed){
        // Reads storage directly, not the cache, and requires a stored user; otherwise userBean is
        // null and setPassword throws.
        UserBean userBean = new Gson().fromJson(SharedPreferencesUtil.getInstance(context).getSP("userBean"),UserBean.class);
        userBean.setPassword(isConfirmed);
        SharedPreferencesUtil.getInstance(context).putSP("userBean",new Gson().toJson(userBean));
        user = new Gson().fromJson(SharedPreferencesUtil.getInstance(context).getSP("userBean"),UserBean.class);
        setUser(user);
    }
}
