/*
 * Upgrade info from the server, with JSON keys mapped to fields of other names, such as url to
 * downUrl and update to hasNewer.
 */
package com.syvirio.jjgs.persistence.model;

import com.google.gson.annotations.SerializedName;

public class Update {

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String downUrl;

    @SerializedName("version")
    private String version;

    @SerializedName("update_log")
    private String info;

    @SerializedName("pack_md5")
    private String md5;

    @SerializedName("update")
    private boolean hasNewer;

    /**
     * Read from the JSON key "constraint" and returned by isForcedUpgrade.
     */
    private boolean constraint;

    public int check_status;
    private int is_market;

    public String getDownUrl() {
        return downUrl;
    }

    public int getVersionCode() {
        // Removes the dots and parses what remains, so "1.2.3" gives 123; a null version throws.
        return Integer.parseInt(version.replace(".", ""));
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public String getInfo() {
        return info;
    }

    public String getMd5() {
        return md5;
    }

    public boolean isForcedUpgrade() {
        return constraint;
    }

    public boolean isHasNewer() {
        return hasNewer;
    }
}
