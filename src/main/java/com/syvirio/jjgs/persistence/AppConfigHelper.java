/*
 * Holds app settings for the whole process. Persisted ones live in a PersistAppConfig that is
 * loaded from MMKV once, when the singleton is created, and each setter that changes it writes the
 * whole object back. Channel and parentID are kept only in memory. Ad configs are looked up in the
 * stored list by type or by name, and the splash, banner and reward getters are fixed type
 * lookups. clear() removes the stored object and drops the instance, so the next getInstance()
 * loads a default config.
 */
package com.syvirio.jjgs.persistence;

import android.text.TextUtils;

import com.syvirio.jjgs.module.audio.AudioRecord;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.syvirio.jjgs.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局配置变量
 */
public class AppConfigHelper {
    /**
     * Created lazily under the class lock and reset to null by clear().
     */
    private static AppConfigHelper instance;

    private final String APP_CONFIG = "app_config";
    private final PersistAppConfig appConfig;

    private AppConfigHelper() {
        // Read once here, and every later read uses this in-memory copy.
        appConfig = takeAppConfig();
    }

    public synchronized static AppConfigHelper getInstance() {
        if (instance == null) {
            instance = new AppConfigHelper();
        }
        return instance;
    }

    /**
     * 从本地读取持久化的配置
     */
    private PersistAppConfig takeAppConfig() {
        PersistAppConfig ps = MMKVUtil.getObject(APP_CONFIG, PersistAppConfig.class);
        // When nothing is stored, as on first run or after clear(), a fresh default object is
        // used.
        if (ps == null) {
            ps = new PersistAppConfig();
        }
        return ps;
    }

    public void save(){
        MMKVUtil.saveObject(APP_CONFIG,appConfig);
    }

    /**
     * 清除配置
     */
    public void clear() {
        MMKVUtil.clearObject(APP_CONFIG);
        instance = null;
    }

    // -----------------广告--------------

    /**
     * 获取开屏广告配置参数
     */
    public AdConfig getSplashAdConfig() {
        return findAdConfigByType("app_open");
    }

    /**
     * 获取横幅广告配置参数
     */
    public AdConfig getBannerAdConfig() {
        return findAdConfigByType("banner");
    }

    /**
     * 获取激励视频广告配置参数
     */
    public AdConfig getRewardAdConfig() {
        return findAdConfigByType("reward_video");
    }

    // -------------------------------------------------------
    private String channel;

    /**
     * 获取渠道码
     */
    public String getChannel() {
        // An unset or empty channel reports "0".
        if (TextUtils.isEmpty(channel)) {
            return "0";
        }
        return channel;
    }

    /**
     * 设置渠道码
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    private String parentID;
    public String getParentID(){
        return parentID;
    }

    public void setParentID(String parentID){
        this.parentID = parentID;
    }

    // -------------------------保存一些可持久化的参数-----------------------------

    public void setCustomServiceLink(String customer_service) {
        appConfig.customer_service = customer_service;
        save();
    }

    public String getCustomServiceLink() {
        return appConfig.customer_service;
    }

    // ==================================广告==============================================

    /**
     * 设置广告配置参数
     */
    public void setAdConfigs(List<AdConfig> adConfigs) {
        appConfig.adConfigs = adConfigs;
        save();
    }

    /**
     * Returns the first config whose type equals the argument, or null when none matches or no
     * list is stored. The argument must be non-null, since equals is called on it.
     */
    public AdConfig findAdConfigByType(String type) {
        if (appConfig.adConfigs != null) {
            for (AdConfig config : appConfig.adConfigs) {
                if (type.equals(config.getType())) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * Does the same first-match lookup, by the name mapped from the "position" key.
     */
    public AdConfig findAdConfigByName(String name) {
        if (appConfig.adConfigs != null) {
            for (AdConfig config : appConfig.adConfigs) {
                if (name.equals(config.getName())) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * 设置最新是否为线上最新审核包
     */
    public void setIsReview(int isReview) {
        appConfig.isReview = isReview;
        save();
    }

    public int getIsReview() {
        return appConfig.isReview;
    }

    public ArrayList<String> getWords() {
        return appConfig.words;
    }

    public AudioRecord getLastAudioRecord() {
        // Creates a record on first access so callers never get null. The new record reaches
        // storage only when a later setter calls save().
        if (appConfig.audioRecord == null) {
            appConfig.audioRecord = new AudioRecord();
        }
        return appConfig.audioRecord;
    }

    public void setWords(ArrayList<String> words) {
        appConfig.words = words;
        save();
    }
}
