/*
 * Holds the fields describing an available version as a plain bean, with one getter and one setter
 * per field and no logic linking them.
 */
package com.obrador.lib_network.bean;

public class UpdateBean {

    private String versionName;




    private String apkFileUrl;
    /**
     * cons and id are primitives, so when never set they default to false and 0. An absent value
     * therefore cannot be told apart from an explicit false or 0.
     */
    private boolean cons;
    private int id;
    /**
     * Kept as text. This class neither computes nor compares any digest.
     */
    private String newMd5;
    private String newVersion;
    /**
     * targetSize is text, so any size arithmetic needs parsing first.
     */
    private String targetSize;
    private String udate;
    private String updateLog;
    private String versionType;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    /**
     * The boolean getter uses the is prefix, so bean tools see the property as cons.
     */
    public boolean isCons() {
        return cons;
    }

    public void setCons(boolean cons) {
        this.cons = cons;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNewMd5() {
        return newMd5;
    }

    public void setNewMd5(String newMd5) {
        this.newMd5 = newMd5;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getTargetSize() {
        return targetSize;
    }

    public void setTargetSize(String targetSize) {
        this.targetSize = targetSize;
    }

    public String getUdate() {
        return udate;
    }

    public void setUdate(String udate) {
        this.udate = udate;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public String getVersionType() {
        return versionType;
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }
}
