/*
 * Settings that AppConfigHelper stores as one MMKV object. The field defaults below apply to a
 * fresh config created when nothing is stored.
 */
package com.syvirio.jjgs.persistence;

import com.syvirio.jjgs.module.audio.AudioRecord;
import com.syvirio.jjgs.persistence.model.AdConfig;

import java.util.ArrayList;
import java.util.List;

public class PersistAppConfig {
    public String customer_service;
    public List<AdConfig> adConfigs;

    public int feedCloseMark;

    //最新版本渠道是否为审核包
    public int isReview;
    public ArrayList<String> words;
    public AudioRecord audioRecord;

    public String voiceGender = "女";
    public boolean autoPlay = true;
    public int daily_free_trial_max_cnt;

    /**
     * Package-private, so only code in this package can create new instances.
     */
    PersistAppConfig(){}
}
