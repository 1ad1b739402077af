/*
 * Holds the endpoint addresses, each being the base URL with an endpoint name appended; request
 * builders such as RxHttp.postForm take them as they are.
 */
package com.syvirio.jjgs.net;

/**
 * The API addresses. The server is a setting: the system property "jjgs.api" (a base URL ending in
 * "/"), this machine by default.
 */
public class Url {

    /**
     * The property is read once, when the class loads, so it must be set before any endpoint is
     * first used, and later changes have no effect. The default applies when the property is
     * absent.
     */
    public static final String BASE = System.getProperty("jjgs.api", "http://127.0.0.1:8090/api/");

    /**
     * The base and name are joined by plain concatenation, so a base without the trailing slash
     * runs into the name: a base ending in api gives apiad_config instead of api/ad_config.
     */
    public static final String ad_config = BASE + "ad_config";
    public static final String audio_all = BASE + "audio_all";
    public static final String audio_browse_record = BASE + "audio_browse_record";
    public static final String audio_detail = BASE + "audio_detail";
    public static final String audio_list = BASE + "audio_list";
    public static final String category_list = BASE + "category_list";
    public static final String contribute = BASE + "contribute";
    public static final String effective_click = BASE + "effective_click";
    public static final String get_config = BASE + "get_config";
    public static final String like = BASE + "like";
    public static final String like_audio_story = BASE + "like_audio_story";
    public static final String like_story = BASE + "like_story";
    public static final String listen_story_list = BASE + "listen_story_list";
    public static final String login = BASE + "login";
    public static final String login_account = BASE + "login_account";
    public static final String login_wechat = BASE + "login_wechat";
    public static final String logoff = BASE + "logoff";
    public static final String member_get_info = BASE + "member_get_info";
    public static final String order_create = BASE + "order_create";
    public static final String product = BASE + "product";
    public static final String product_dialog = BASE + "product_dialog";
    public static final String ranking_list = BASE + "ranking_list";
    public static final String search = BASE + "search";
    public static final String search_index = BASE + "search_index";
    public static final String search_match_keyword = BASE + "search_match_keyword";
    public static final String story_index = BASE + "story_index";
    /**
     * story_unlock, like, text_browse_record and text_list, together with audio_detail, are the
     * endpoints the text viewer posts its signed forms to.
     */
    public static final String story_unlock = BASE + "story_unlock";
    public static final String system_record = BASE + "system_record";
    public static final String text_browse_record = BASE + "text_browse_record";
    public static final String text_list = BASE + "text_list";
    public static final String tuiwen_bind = BASE + "tuiwen_bind";
    public static final String upgrade = BASE + "upgrade";
    public static final String user_audio_playtime = BASE + "user_audio_playtime";
    public static final String welfare_pop = BASE + "welfare_pop";
}
