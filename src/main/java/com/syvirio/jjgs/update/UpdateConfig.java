/*
 * Holds the fields needed to drive an update download, copied from an Update model.
 */
package com.syvirio.jjgs.update;

import com.syvirio.jjgs.persistence.model.Update;

public class UpdateConfig {
    public String desc;
    public String url;
    public String md5;
    public int versionCode;
    public String versionName;
    public boolean forcedUpgrade; //是否强制升级
    /**
     * Not filled from the model; callers set it themselves.
     */
    public boolean showNewerToast;
    public UpdateConfig() {
    }
    public UpdateConfig(Update model) {
        // A null model leaves every field at its default: null strings, versionCode 0, and both
        // flags false.
        if (model == null) {
            return;
        }

        this.url = model.getDownUrl();
        this.versionCode = model.getVersionCode();
        this.versionName = model.getVersion();
        this.desc = model.getInfo();
        this.forcedUpgrade = model.isForcedUpgrade();
        this.md5 = model.getMd5();
    }
}
