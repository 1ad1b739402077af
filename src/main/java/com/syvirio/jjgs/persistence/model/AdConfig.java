/*
 * One ad placement from the server, with the JSON keys "position" and "gg_type" mapped to name and
 * type. The string constants list placement keys.
 */
package com.syvirio.jjgs.persistence.model;

import com.google.gson.annotations.SerializedName;

public class AdConfig {

    // 广告配置位置
    public static final String ad_audio_banner = "hf_ypbf";
    public static final String ad_audio_banner_unlock = "hf_yptc";
    public static final String ad_audio_video = "jl_ypjs";
    public static final String ad_text_video = "jl_wzjs";
    public static final String ap_feed_general = "ap_feed_general";
    public static final String ap_rewarded_video_mj_create = "ap_rewarded_video_mj_create";
    public static final String ap_rewarded_video_mj_work_detail = "ap_rewarded_video_mj_work_detail";
    public static final String ap_rewarded_video_sd_create = "ap_rewarded_video_sd_create";
    public static final String ap_rewarded_video_sd_work_detail = "ap_rewarded_video_sd_work_detail";
    public static final String half_inset_screen_in_productio = "half_inset_screen_in_productio";

    /**
     * Placement code, returned by getAdCode.
     */
    private String code; // 广告位code
    private int id; // 服务器id
    @SerializedName("position")
    private String name; // 广告位置
    /**
     * Public and read directly, since it has no getter.
     */
    public String platform;
    /**
     * findAdConfigByType matches this against values such as app_open, banner and reward_video.
     */
    @SerializedName("gg_type")
    private String type;

    public String getAdCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
