package com.common.lib;

public final class R {
  private R() {}

  public static final class attr {
    public static final int bgColor=0x7f040070;

    public static final int drawableLeft=0x7f040193;

    public static final int drawableRight=0x7f040195;

    public static final int drawableRight2=0x7f040196;

    public static final int headTitle=0x7f04021c;

    public static final int isShowDrawableLeft=0x7f040250;

    public static final int ive_scale_type_matrix_ext=0x7f04026e;

    public static final int rightText=0x7f04041d;

    public static final int titleColor=0x7f0405ad;

    public static final int typeface=0x7f0405e0;

    private attr() {}
  }

  public static final class color {
    public static final int color_3=0x7f06004d;

    public static final int color_6=0x7f06004e;

    public static final int color_9=0x7f06004f;

    public static final int color_actionbar=0x7f060050;

    public static final int color_bg=0x7f060051;

    public static final int color_c=0x7f060052;

    public static final int color_line=0x7f060053;

    public static final int color_loading_text_hint=0x7f060054;

    public static final int color_main_bg=0x7f060055;

    public static final int color_navigation_bar=0x7f060056;

    public static final int color_status_bar=0x7f060057;

    public static final int navigation_bar_color=0x7f06029e;

    private color() {}
  }

  public static final class dimen {
    public static final int margin_10=0x7f070254;

    public static final int margin_15=0x7f070255;

    public static final int margin_20=0x7f070256;

    public static final int margin_4=0x7f070257;

    public static final int text_size_12=0x7f070350;

    public static final int text_size_14=0x7f070351;

    public static final int text_size_16=0x7f070352;

    public static final int text_size_18=0x7f070353;

    public static final int text_size_20=0x7f070354;

    public static final int title_height=0x7f070355;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_button_center_normal=0x7f08007d;

    public static final int bg_button_center_pressed=0x7f08007e;

    public static final int bg_button_left_normal=0x7f08007f;

    public static final int bg_button_left_pressed=0x7f080080;

    public static final int bg_button_right_normal=0x7f080081;

    public static final int bg_button_right_pressed=0x7f080082;

    public static final int general_line_bottom_bg=0x7f08010d;

    public static final int general_line_top_bg=0x7f08010e;

    public static final int general_line_top_bottom_bg=0x7f08010f;

    public static final int general_white_bg=0x7f080110;

    public static final int selector_button_center=0x7f080281;

    public static final int selector_button_left=0x7f080282;

    public static final int selector_button_right=0x7f080283;

    public static final int shape_view_common_loading_empty_btn_bg=0x7f080284;

    private drawable() {}
  }

  public static final class id {
    public static final int DIN_Black=0x7f0a000a;

    public static final int DIN_Bold=0x7f0a000b;

    public static final int bottom_crop=0x7f0a0082;

    public static final int btn_dialog_prompt_cancel=0x7f0a009a;

    public static final int btn_dialog_prompt_divider=0x7f0a009b;

    public static final int btn_dialog_prompt_ok=0x7f0a009c;

    public static final int center_crop=0x7f0a00b2;

    public static final int container=0x7f0a00d6;

    public static final int fl_head_area=0x7f0a0174;

    public static final int fl_root=0x7f0a0176;

    public static final int hv_head=0x7f0a0196;

    public static final int img_common_title_back=0x7f0a01a8;

    public static final int img_common_title_right1=0x7f0a01a9;

    public static final int img_common_title_right2=0x7f0a01aa;

    public static final int img_loading_empty_icon=0x7f0a01ab;

    public static final int ll_dialog_prompt_btn_area=0x7f0a042b;

    public static final int ll_progress_bar=0x7f0a0435;

    public static final int pag_loading=0x7f0a04b6;

    public static final int text_tip=0x7f0a059a;

    public static final int tip_pag=0x7f0a05ad;

    public static final int toolbar=0x7f0a05bc;

    public static final int topBg=0x7f0a05c0;

    public static final int top_crop=0x7f0a05c2;

    public static final int txt_common_title=0x7f0a0621;

    public static final int txt_common_title_right1=0x7f0a0622;

    public static final int txt_dialog_progress_loading_msg=0x7f0a0623;

    public static final int txt_dialog_prompt_content=0x7f0a0624;

    public static final int txt_dialog_prompt_title=0x7f0a0625;

    public static final int txt_loading_empty_refresh=0x7f0a0626;

    public static final int txt_loading_empty_tip=0x7f0a0627;

    public static final int txt_loading_error_refresh=0x7f0a0628;

    public static final int txt_loading_error_tip=0x7f0a0629;

    public static final int view_tb=0x7f0a0647;

    public static final int vs_empty=0x7f0a0653;

    public static final int vs_error_refresh=0x7f0a0654;

    public static final int vs_loading=0x7f0a0655;

    private id() {}
  }

  public static final class layout {
    public static final int activity_base=0x7f0d0030;

    public static final int activity_base_fragment=0x7f0d0031;

    public static final int dialog_progress_loading=0x7f0d0064;

    public static final int dialog_prompt=0x7f0d0065;

    public static final int qx_fragment_base=0x7f0d0182;

    public static final int view_common_loading=0x7f0d0199;

    public static final int view_common_loading_empty=0x7f0d019a;

    public static final int view_common_loading_error=0x7f0d019b;

    public static final int view_common_title=0x7f0d019c;

    private layout() {}
  }

  public static final class mipmap {
    public static final int default_icon_comment=0x7f100017;

    public static final int default_icon_record=0x7f100018;

    public static final int default_icon_wifi_empty=0x7f100019;

    public static final int system_icon_return=0x7f10006d;

    private mipmap() {}
  }

  public static final class string {
    public static final int data_parser_error=0x7f13008b;

    public static final int dialog_prompt_btn_cancel=0x7f130090;

    public static final int dialog_prompt_btn_ok=0x7f130091;

    public static final int dialog_prompt_title_txt=0x7f130092;

    public static final int loading=0x7f130110;

    public static final int loading_empty_txt=0x7f130111;

    public static final int loading_error_txt=0x7f130112;

    public static final int loading_refresh=0x7f130113;

    public static final int net_connect_fail=0x7f13016b;

    public static final int net_error=0x7f13016c;

    public static final int net_no_network=0x7f13016d;

    public static final int net_not_found_path=0x7f13016e;

    public static final int net_server_error=0x7f13016f;

    public static final int net_time_out=0x7f130170;

    private string() {}
  }

  public static final class style {
    public static final int ActionButton=0x7f140000;

    public static final int HLine=0x7f14014a;

    public static final int MyDialog=0x7f14015e;

    public static final int VLine=0x7f140305;

    public static final int dialog_base_style=0x7f140475;

    public static final int dialog_style_no_dim=0x7f140476;

    public static final int layout_match=0x7f14047d;

    public static final int layout_wrap=0x7f14047e;

    public static final int layout_wrap_height=0x7f14047f;

    public static final int layout_wrap_width=0x7f140480;

    private style() {}
  }

  public static final class styleable {
    public static final int FontTextView_typeface=0;

    public static final int HeadView_bgColor=0;

    public static final int HeadView_drawableLeft=1;

    public static final int HeadView_drawableRight=2;

    public static final int HeadView_drawableRight2=3;

    public static final int HeadView_headTitle=4;

    public static final int HeadView_isShowDrawableLeft=5;

    public static final int HeadView_rightText=6;

    public static final int HeadView_titleColor=7;

    public static final int ImageViewExt_ive_scale_type_matrix_ext=0;

    public static final int[] FontTextView={
      0x7f0405e0
    };

    public static final int[] HeadView={
      0x7f040070, 0x7f040193, 0x7f040195, 0x7f040196,
      0x7f04021c, 0x7f040250, 0x7f04041d, 0x7f0405ad
    };

    public static final int[] ImageViewExt={
      0x7f04026e
    };

    private styleable() {}
  }
}
