/*
 * Wrapper whose "upgrade" key holds the Update that describes any newer version.
 */
package com.syvirio.jjgs.persistence.model;

import com.google.gson.annotations.SerializedName;

public class VersionConfig {

    @SerializedName("upgrade")
    private Update update;

    public Update getUpdate() {
        return update;
    }
}
