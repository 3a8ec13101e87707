/*
 * Describes the newest app release: forceUpdate as a "1" flag, the download address, name and
 * notes, and a numeric code.
 */
package com.zenlalix.parents.mvp.model;

/**
 * The newest version of the app; forceUpdate "1" asks for a forced update.
 */
public class VersionMode {
    private String forceUpdate;
    private String updateUrl;
    private String versionName;
    private String updateContent;
    /**
     * An int rather than text, so it can be compared directly with another version code.
     */
    private int versionCode;

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
