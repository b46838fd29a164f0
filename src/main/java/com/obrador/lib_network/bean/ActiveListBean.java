/*
 * Holds one activity as seven private string fields behind read-only getters. Nothing in the class
 * assigns a field, so each stays null until something outside it, such as Java deserialization,
 * fills it. Status values stay as raw strings.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * A promotional activity of the activity list (older Java screens).
 */
public class ActiveListBean implements Serializable {
    private String id;
    private String activityName;
    private String validity;
    private String joinStatus;
    private String imageUrl;
    private String activityContent;
    private String activityStatus;

    public String getId() {
        return id;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getValidity() {
        return validity;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityStatus() {
        return activityStatus;
    }
}
