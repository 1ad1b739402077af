package com.syvirio.jjgs;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int backgroundProgressBarColor = 2130968656;

    public static final int backgroundProgressBarEndColor = 2130968657;

    public static final int backgroundProgressBarHeight = 2130968658;

    public static final int backgroundProgressBarOffset = 2130968659;

    public static final int backgroundProgressBarStartColor = 2130968660;

    public static final int headEndPadding = 2130969115;

    public static final int progress = 2130969592;

    public static final int prospectProgressBarColor = 2130969599;

    public static final int prospectProgressBarEndColor = 2130969600;

    public static final int prospectProgressBarHeight = 2130969601;

    public static final int prospectProgressBarOffset = 2130969602;

    public static final int prospectProgressBarStartColor = 2130969603;

    public static final int strokeCap = 2130969863;

    public static final int thumbBackgroundColor = 2130969986;

    public static final int thumbBackgroundEndColor = 2130969987;

    public static final int thumbBackgroundStartColor = 2130969988;

    public static final int thumbBorderColor = 2130969989;

    public static final int thumbBorderEndColor = 2130969990;

    public static final int thumbBorderStartColor = 2130969991;

    public static final int thumbBorderWidth = 2130969992;

    public static final int thumbHeight = 2130969995;

    public static final int thumbHide = 2130969996;

    public static final int thumbIc = 2130969997;

    public static final int thumbIconHeight = 2130969999;

    public static final int thumbIconWidth = 2130970002;

    public static final int thumbOffset = 2130970003;

    public static final int thumbText = 2130970007;

    public static final int thumbTextColor = 2130970008;

    public static final int thumbTextSize = 2130970010;

    public static final int thumbType = 2130970013;

    public static final int thumbWidth = 2130970014;

    public static final int touchEnable = 2130970055;
  }

  public static final class color {
    private color() {
    }

    public static final int black = 2131099688;

    public static final int bottom_nav_txt = 2131099689;

    public static final int dark_loading = 2131099736;

    public static final int dialog_red = 2131099775;

    public static final int gray = 2131099793;

    public static final int light_gray = 2131099830;

    public static final int like_list_title_check = 2131099831;

    public static final int purple_200 = 2131100374;

    public static final int purple_500 = 2131100375;

    public static final int purple_700 = 2131100376;

    public static final int rank_category_check = 2131100377;

    public static final int teal_200 = 2131100391;

    public static final int teal_700 = 2131100392;

    public static final int transparent = 2131100395;

    public static final int white = 2131100432;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int audio_player_like = 2131230834;

    public static final int audio_player_nav_play = 2131230835;

    public static final int bar_selector_white = 2131230838;

    public static final int bg_splash = 2131230851;

    public static final int bottom_nav_home = 2131230853;

    public static final int bottom_nav_mine = 2131230854;

    public static final int bottom_nav_play = 2131230855;

    public static final int ic_action_pause = 2131230993;

    public static final int ic_action_play = 2131230994;

    public static final int ic_close_white = 2131230996;

    public static final int ic_launcher = 2131231000;

    public static final int ic_launcher_foreground = 2131231001;

    public static final int ic_next_dark = 2131231009;

    public static final int ic_player = 2131231010;

    public static final int ic_previous_dark = 2131231011;

    public static final int ic_progress = 2131231012;

    public static final int like_list_title_left = 2131231219;

    public static final int like_list_title_right = 2131231220;

    public static final int loading_animation = 2131231221;

    public static final int login_checkbox_selector = 2131231222;

    public static final int paragraph_space = 2131231291;

    public static final int pay_channel = 2131231292;

    public static final int pay_channel_tag = 2131231293;

    public static final int rv_divider = 2131231359;

    public static final int seekbar_prompt_effect = 2131231360;

    public static final int text_viewer_like = 2131231366;
  }

  public static final class id {
    private id() {
    }

    public static final int adText = 2131361878;

    public static final int alipay = 2131361883;

    public static final int audio = 2131361895;

    public static final int audioCover = 2131361896;

    public static final int audioLabel = 2131361897;

    public static final int audioTitle = 2131361898;

    public static final int author = 2131361899;

    public static final int avatar = 2131361904;

    public static final int banner_image = 2131361905;

    public static final int banner_view = 2131361906;

    public static final int brief = 2131361930;

    public static final int bt_ad = 2131361931;

    public static final int bt_ad1 = 2131361932;

    public static final int bt_back = 2131361933;

    public static final int bt_buy = 2131361934;

    public static final int bt_cancel = 2131361935;

    public static final int bt_confirm = 2131361936;

    public static final int bt_confirm2 = 2131361937;

    public static final int bt_mobile = 2131361938;

    public static final int bt_more = 2131361939;

    public static final int bt_welfare = 2131361940;

    public static final int cancel = 2131361957;

    public static final int cardItemFx = 2131361962;

    public static final int category = 2131361964;

    public static final int check_like = 2131361976;

    public static final int check_play = 2131361977;

    public static final int checkbox = 2131361979;

    public static final int circleProgressBar = 2131361986;

    public static final int clear_history = 2131361991;

    public static final int close = 2131361996;

    public static final int content = 2131362007;

    public static final int contentEnd = 2131362008;

    public static final int count_play = 2131362019;

    public static final int cover = 2131362021;

    public static final int ctv_audio = 2131362024;

    public static final int ctv_text = 2131362025;

    public static final int desc = 2131362041;

    public static final int divider = 2131362055;

    public static final int ed_account = 2131362072;

    public static final int ed_pwd = 2131362073;

    public static final int error_content = 2131362086;

    public static final int error_email = 2131362087;

    public static final int error_name = 2131362088;

    public static final int error_tel = 2131362089;

    public static final int et_input = 2131362091;

    public static final int fl_ad_container = 2131362163;

    public static final int fl_open_vip = 2131362165;

    public static final int fl_splash = 2131362167;

    public static final int fl_toolbar = 2131362168;

    public static final int fragment_container = 2131362174;

    public static final int goVip = 2131362182;

    public static final int header_title = 2131362190;

    public static final int hv_head = 2131362198;

    public static final int icon_close = 2131362201;

    public static final int icon_pause = 2131362203;

    public static final int icon_play = 2131362204;

    public static final int indicator = 2131362226;

    public static final int iv_avatar = 2131362238;

    public static final int iv_clear = 2131362240;

    public static final int iv_close = 2131362241;

    public static final int iv_return = 2131362249;

    public static final int iv_share = 2131362250;

    public static final int keywordRv = 2131362253;

    public static final int label = 2131362833;

    public static final int layout_ad_unlock = 2131362836;

    public static final int layout_special_offer = 2131362840;

    public static final int layout_welfare = 2131362841;

    public static final int line_delete = 2131362850;

    public static final int line_qq = 2131362851;

    public static final int ll_about = 2131362855;

    public static final int ll_agreement = 2131362856;

    public static final int ll_clear = 2131362857;

    public static final int ll_delete = 2131362858;

    public static final int ll_empty = 2131362861;

    public static final int ll_header = 2131362862;

    public static final int ll_item = 2131362863;

    public static final int ll_like = 2131362864;

    public static final int ll_menu = 2131362865;

    public static final int ll_post = 2131362867;

    public static final int ll_privacy = 2131362868;

    public static final int ll_qq = 2131362870;

    public static final int ll_record = 2131362871;

    public static final int ll_search = 2131362872;

    public static final int ll_update = 2131362873;

    public static final int ll_vip_tips = 2131362874;

    public static final int lock_cover = 2131362885;

    public static final int lock_tips = 2131362886;

    public static final int lookAd = 2131362887;

    public static final int lv_dislike_custom = 2131362888;

    public static final int menu_home = 2131362918;

    public static final int menu_mine = 2131362920;

    public static final int number = 2131362984;

    public static final int open = 2131362991;

    public static final int page_home = 2131362999;

    public static final int page_mine = 2131363000;

    public static final int page_play = 2131363001;

    public static final int percent = 2131363013;

    public static final int perpetual = 2131363016;

    public static final int player_album_art = 2131363021;

    public static final int player_author_name = 2131363022;

    public static final int player_close = 2131363023;

    public static final int player_next = 2131363024;

    public static final int player_pause = 2131363025;

    public static final int player_play = 2131363026;

    public static final int player_previous = 2131363027;

    public static final int player_song_name = 2131363028;

    public static final int publishDate = 2131363056;

    public static final int rad_home = 2131363057;

    public static final int rad_mine = 2131363058;

    public static final int rad_play = 2131363059;

    public static final int recommendRv = 2131363063;

    public static final int recyclerView = 2131363067;

    public static final int refreshLayout = 2131363069;

    public static final int refresh_layout = 2131363070;

    public static final int rg_tab = 2131363083;

    public static final int root = 2131363091;

    public static final int rv = 2131363101;

    public static final int rvHot = 2131363102;

    public static final int rv_words = 2131363103;

    public static final int scrollView = 2131363115;

    public static final int scrollViewChildren = 2131363116;

    public static final int seekbar = 2131363130;

    public static final int shape_layout = 2131363136;

    public static final int spacer_1 = 2131363158;

    public static final int spacer_2 = 2131363159;

    public static final int spacer_3 = 2131363160;

    public static final int tag = 2131363201;

    public static final int time = 2131363239;

    public static final int time_h = 2131363241;

    public static final int time_m = 2131363242;

    public static final int time_s = 2131363243;

    public static final int tip_mask = 2131363244;

    public static final int tip_pag = 2131363245;

    public static final int tip_text = 2131363246;

    public static final int tips = 2131363247;

    public static final int title = 2131363248;

    public static final int toolbar = 2131363260;

    public static final int tv_app_version = 2131363305;

    public static final int tv_app_version_top = 2131363306;

    public static final int tv_best_choice = 2131363308;

    public static final int tv_bottom_tips = 2131363309;

    public static final int tv_center = 2131363311;

    public static final int tv_confirm = 2131363312;

    public static final int tv_confirm2 = 2131363313;

    public static final int tv_confirm2_tag = 2131363314;

    public static final int tv_content = 2131363315;

    public static final int tv_continue = 2131363316;

    public static final int tv_countdown = 2131363317;

    public static final int tv_delete = 2131363321;

    public static final int tv_email = 2131363324;

    public static final int tv_history = 2131363328;

    public static final int tv_hot = 2131363329;

    public static final int tv_id = 2131363330;

    public static final int tv_like_num = 2131363331;

    public static final int tv_logout = 2131363332;

    public static final int tv_name = 2131363334;

    public static final int tv_open_vip = 2131363335;

    public static final int tv_origin_price = 2131363336;

    public static final int tv_personalize_prompt = 2131363340;

    public static final int tv_price = 2131363341;

    public static final int tv_progress = 2131363342;

    public static final int tv_progress_max = 2131363343;

    public static final int tv_qq = 2131363345;

    public static final int tv_search = 2131363347;

    public static final int tv_tel = 2131363350;

    public static final int tv_time = 2131363352;

    public static final int tv_title = 2131363353;

    public static final int tv_vip_date = 2131363355;

    public static final int tv_vip_desc = 2131363356;

    public static final int tv_vip_title = 2131363357;

    public static final int tv_welfare = 2131363358;

    public static final int tv_word = 2131363359;

    public static final int txt = 2131363360;

    public static final int typeSwitcher = 2131363370;

    public static final int view_switcher = 2131363398;

    public static final int vipTip = 2131363405;

    public static final int vipTipsClose = 2131363406;

    public static final int vip_tag = 2131363407;

    public static final int vs_error_refresh = 2131363412;

    public static final int web_root = 2131363416;

    public static final int wxpay = 2131363430;
  }

  public static final class integer {
    private integer() {
    }

    public static final int prompt_max_length = 2131427405;
  }

  public static final class layout {
    private layout() {
    }

    public static final int activity_about = 2131558445;

    public static final int activity_audio_list = 2131558446;

    public static final int activity_audio_player = 2131558447;

    public static final int activity_common_web = 2131558450;

    public static final int activity_delete_account = 2131558451;

    public static final int activity_launch = 2131558452;

    public static final int activity_like_recycleview = 2131558453;

    public static final int activity_login = 2131558454;

    public static final int activity_login_account = 2131558455;

    public static final int activity_main = 2131558456;

    public static final int activity_member_card = 2131558457;

    public static final int activity_post = 2131558458;

    public static final int activity_rank = 2131558459;

    public static final int activity_refresh_recycleview = 2131558460;

    public static final int activity_search = 2131558461;

    public static final int activity_test = 2131558462;

    public static final int activity_text_viewer = 2131558463;

    public static final int dialog_authorize = 2131558495;

    public static final int dialog_buy_vip = 2131558496;

    public static final int dialog_member_only = 2131558497;

    public static final int dialog_new_member = 2131558498;

    public static final int dialog_payment_method = 2131558499;

    public static final int dialog_tips = 2131558502;

    public static final int dialog_unlock_by_view_ad = 2131558503;

    public static final int dialog_unlock_successfully = 2131558504;

    public static final int dialog_video_unlock = 2131558506;

    public static final int dlg_dislike_custom = 2131558507;

    public static final int fragment_home = 2131558519;

    public static final int fragment_mine = 2131558520;

    public static final int header_audio_list = 2131558521;

    public static final int include_member_card_feature = 2131558522;

    public static final int item_audio_grid = 2131558523;

    public static final int item_audio_list = 2131558524;

    public static final int item_audio_list_slide = 2131558525;

    public static final int item_audio_player = 2131558526;

    public static final int item_floating = 2131558527;

    public static final int item_history_word = 2131558528;

    public static final int item_hot_word = 2131558529;

    public static final int item_keyword = 2131558530;

    public static final int item_like_audio_list = 2131558531;

    public static final int item_member_card = 2131558532;

    public static final int item_member_card_dialog = 2131558533;

    public static final int item_more = 2131558534;

    public static final int item_rank_category = 2131558535;

    public static final int item_rank_category_list = 2131558536;

    public static final int item_recommend_grid = 2131558537;

    public static final int item_recycle_view = 2131558538;

    public static final int item_search_keyword = 2131558539;

    public static final int item_search_recommend = 2131558540;

    public static final int item_slide = 2131558541;

    public static final int item_slides = 2131558542;

    public static final int item_story_list = 2131558543;

    public static final int item_text_viewer = 2131558544;

    public static final int item_title = 2131558545;

    public static final int item_title_more_divider = 2131558546;

    public static final int layout_empty_like = 2131558547;

    public static final int notify_player_big = 2131558759;

    public static final int notify_player_small = 2131558760;

    public static final int search_history_header = 2131558787;

    public static final int search_hot_header = 2131558788;

    public static final int view_search_empty = 2131558813;

    public static final int view_text_viewer_lock = 2131558814;

    public static final int view_text_viewer_lock2 = 2131558815;
  }

  public static final class menu {
    private menu() {
    }

    public static final int bottom_navigation_menu = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static final int audio_icon_arrow = 2131755008;

    public static final int audio_icon_play = 2131755009;

    public static final int audio_icon_text = 2131755010;

    public static final int bg_album_default = 2131755011;

    public static final int buy_bg = 2131755012;

    public static final int buy_frame_bg = 2131755013;

    public static final int buy_icon_return = 2131755014;

    public static final int buy_pay_icon_alipay = 2131755015;

    public static final int buy_pay_icon_check = 2131755016;

    public static final int buy_pay_icon_wechat = 2131755017;

    public static final int buy_pup_bg = 2131755018;

    public static final int buy_pup_icon_play = 2131755019;

    public static final int buy_pup_light = 2131755020;

    public static final int buy_pup_unlock_success = 2131755021;

    public static final int buy_pup_unlock_success_ad = 2131755022;

    public static final int buy_pup_unlock_success_play = 2131755023;

    public static final int buy_pup_unlock_success_vip = 2131755024;

    public static final int buy_unlock_bg = 2131755025;

    public static final int buy_unlock_icon_ad = 2131755026;

    public static final int buy_unlock_icon_free = 2131755027;

    public static final int buy_unlock_icon_vip = 2131755028;

    public static final int buy_unlock_title = 2131755029;

    public static final int contribute_icon_tips = 2131755030;

    public static final int default_search_no_results = 2131755034;

    public static final int detail_btn_horn_bg = 2131755035;

    public static final int detail_left_arrow = 2131755036;

    public static final int detail_right_arrow = 2131755037;

    public static final int earch_icon_red = 2131755038;

    public static final int firing_img = 2131755039;

    public static final int firing_logo = 2131755040;

    public static final int firing_text = 2131755041;

    public static final int home_cover_icon_play = 2131755042;

    public static final int home_cover_icon_play_small = 2131755043;

    public static final int home_cover_projection = 2131755044;

    public static final int home_details_bg = 2131755045;

    public static final int home_details_icon_return = 2131755046;

    public static final int home_details_icon_share = 2131755047;

    public static final int home_details_like_current = 2131755048;

    public static final int home_details_like_default = 2131755049;

    public static final int home_details_next_story_arrow = 2131755050;

    public static final int home_details_title_left_bg = 2131755051;

    public static final int home_details_title_right_bg = 2131755052;

    public static final int home_icon_history = 2131755053;

    public static final int home_icon_logo = 2131755054;

    public static final int home_icon_more_arrow = 2131755055;

    public static final int home_icon_search = 2131755056;

    public static final int home_icon_story_play = 2131755057;

    public static final int home_list_icon_love = 2131755058;

    public static final int home_list_icon_red = 2131755059;

    public static final int home_play_bg = 2131755060;

    public static final int home_play_cover = 2131755061;

    public static final int home_play_cover_projection = 2131755062;

    public static final int home_play_icon_comment = 2131755063;

    public static final int home_play_icon_copywriting = 2131755064;

    public static final int home_play_icon_like_current = 2131755065;

    public static final int home_play_icon_like_default = 2131755066;

    public static final int home_play_icon_schedule_dot = 2131755067;

    public static final int home_play_icon_search = 2131755068;

    public static final int home_play_icon_share = 2131755069;

    public static final int home_ranking_icon_four = 2131755070;

    public static final int home_ranking_icon_one = 2131755071;

    public static final int home_ranking_icon_three = 2131755072;

    public static final int home_ranking_icon_two = 2131755073;

    public static final int home_title_icon_arrow = 2131755074;

    public static final int home_top_bg = 2131755075;

    public static final int ic_launcher = 2131755076;

    public static final int ic_player = 2131755077;

    public static final int icons_back = 2131755078;

    public static final int layer_time_icon_close = 2131755079;

    public static final int layer_time_icon_vip = 2131755080;

    public static final int list_corner_vip = 2131755081;

    public static final int list_cover_corner_recommend = 2131755082;

    public static final int list_cover_icon_play = 2131755083;

    public static final int list_cover_projection = 2131755084;

    public static final int list_icon_horn_vip = 2131755085;

    public static final int list_icon_play = 2131755086;

    public static final int list_icon_record = 2131755087;

    public static final int list_icon_time = 2131755088;

    public static final int list_suspension_icon_close = 2131755089;

    public static final int list_suspension_icon_play = 2131755090;

    public static final int list_suspension_icon_stop = 2131755091;

    public static final int list_tag_end = 2131755092;

    public static final int login_icon_check_current = 2131755093;

    public static final int login_icon_check_default = 2131755094;

    public static final int login_icon_close_layer = 2131755095;

    public static final int login_icon_wechat = 2131755096;

    public static final int login_logo = 2131755097;

    public static final int login_nav_icon_back = 2131755098;

    public static final int my_bg = 2131755099;

    public static final int my_head = 2131755100;

    public static final int my_icon_about = 2131755101;

    public static final int my_icon_arrow = 2131755102;

    public static final int my_icon_browse = 2131755103;

    public static final int my_icon_clean = 2131755104;

    public static final int my_icon_contribute = 2131755105;

    public static final int my_icon_like = 2131755106;

    public static final int my_icon_play = 2131755107;

    public static final int my_icon_set_up = 2131755108;

    public static final int my_logo = 2131755109;

    public static final int my_open_vip_bg = 2131755110;

    public static final int my_tag_bg = 2131755111;

    public static final int new_vip_pup_bg = 2131755112;

    public static final int read_bg = 2131755113;

    public static final int search_icon_close = 2131755114;

    public static final int search_icon_dele = 2131755115;

    public static final int search_icon_ss = 2131755116;

    public static final int tab_home_grey = 2131755118;

    public static final int tab_icon_home_current = 2131755119;

    public static final int tab_icon_home_default = 2131755120;

    public static final int tab_icon_my_current = 2131755121;

    public static final int tab_icon_my_default = 2131755122;

    public static final int tab_icon_play = 2131755123;

    public static final int tab_icon_stop = 2131755124;

    public static final int tab_icon_story_current = 2131755125;

    public static final int tab_icon_story_current_play = 2131755126;

    public static final int tab_icon_story_default = 2131755127;

    public static final int tab_my_grey = 2131755128;

    public static final int vip_buy_icon_alipay = 2131755129;

    public static final int vip_buy_icon_wechat = 2131755130;

    public static final int vip_pup_icon_ad = 2131755131;

    public static final int vip_pup_icon_close = 2131755132;

    public static final int vip_pup_icon_free = 2131755133;

    public static final int vip_pup_icon_vip = 2131755134;
  }

  public static final class raw {
    private raw() {
    }

    public static final int c96kbps = 2131886080;
  }

  public static final class string {
    private string() {
    }

    public static final int app_name = 2131951671;

    public static final int network_unconnected = 2131951985;

    public static final int notify_of_play = 2131951986;

    public static final int play = 2131951996;
  }

  public static final class style {
    private style() {
    }

    public static final int SplashTheme = 2132017590;

    public static final int StyleMineItem = 2132017592;

    public static final int Theme_Aihuatuwang = 2132017715;

    public static final int TranslucentTheme = 2132017922;

    public static final int nav_menu_item = 2132018305;

    public static final int noAnimTheme = 2132018306;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] SeekBarView = {
      2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130969115, 2130969592, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969863, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969995, 2130969996, 2130969997, 2130969999, 2130970002, 2130970003, 2130970007, 2130970008, 2130970010, 2130970013, 2130970014, 2130970055
    };

    public static final int SeekBarView_backgroundProgressBarColor = 0;

    public static final int SeekBarView_backgroundProgressBarEndColor = 1;

    public static final int SeekBarView_backgroundProgressBarHeight = 2;

    public static final int SeekBarView_backgroundProgressBarOffset = 3;

    public static final int SeekBarView_backgroundProgressBarStartColor = 4;

    public static final int SeekBarView_headEndPadding = 5;

    public static final int SeekBarView_progress = 6;

    public static final int SeekBarView_prospectProgressBarColor = 7;

    public static final int SeekBarView_prospectProgressBarEndColor = 8;

    public static final int SeekBarView_prospectProgressBarHeight = 9;

    public static final int SeekBarView_prospectProgressBarOffset = 10;

    public static final int SeekBarView_prospectProgressBarStartColor = 11;

    public static final int SeekBarView_strokeCap = 12;

    public static final int SeekBarView_thumbBackgroundColor = 13;

    public static final int SeekBarView_thumbBackgroundEndColor = 14;

    public static final int SeekBarView_thumbBackgroundStartColor = 15;

    public static final int SeekBarView_thumbBorderColor = 16;

    public static final int SeekBarView_thumbBorderEndColor = 17;

    public static final int SeekBarView_thumbBorderStartColor = 18;

    public static final int SeekBarView_thumbBorderWidth = 19;

    public static final int SeekBarView_thumbHeight = 20;

    public static final int SeekBarView_thumbHide = 21;

    public static final int SeekBarView_thumbIc = 22;

    public static final int SeekBarView_thumbIconHeight = 23;

    public static final int SeekBarView_thumbIconWidth = 24;

    public static final int SeekBarView_thumbOffset = 25;

    public static final int SeekBarView_thumbText = 26;

    public static final int SeekBarView_thumbTextColor = 27;

    public static final int SeekBarView_thumbTextSize = 28;

    public static final int SeekBarView_thumbType = 29;

    public static final int SeekBarView_thumbWidth = 30;

    public static final int SeekBarView_touchEnable = 31;
  }

  public static final class xml {
    private xml() {
    }

    public static final int backup_rules = 2132148225;

    public static final int data_extraction_rules = 2132148228;
  }
}
