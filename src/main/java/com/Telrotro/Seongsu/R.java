package com.Telrotro.Seongsu;

@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_finish_in = 0x7f01002a;
    public static final int slide_finish_out = 0x7f01002b;
    public static final int slide_start_in = 0x7f01002c;
    public static final int slide_start_out = 0x7f01002d;

    private anim() {}
  }

  public static final class color {
    public static final int black = 0x7f050021;
    public static final int color_border = 0x7f05002e;
    public static final int color_description = 0x7f05002f;
    public static final int color_divider = 0x7f050030;
    public static final int color_hide = 0x7f050031;
    public static final int color_negative = 0x7f050032;
    public static final int color_positive = 0x7f050033;
    public static final int color_subtitle = 0x7f050034;
    public static final int color_tab_selected = 0x7f050035;
    public static final int color_tab_unselected = 0x7f050036;
    public static final int color_transparent = 0x7f050037;
    public static final int color_unselected = 0x7f050038;
    public static final int common_loading_background = 0x7f050039;
    public static final int purple_200 = 0x7f05027e;
    public static final int purple_500 = 0x7f05027f;
    public static final int purple_700 = 0x7f050280;
    public static final int save_not_enabled = 0x7f050283;
    public static final int teal_200 = 0x7f05028e;
    public static final int teal_700 = 0x7f05028f;
    public static final int wallpaper_dim = 0x7f050292;
    public static final int wallpaper_shadow = 0x7f050293;
    public static final int white = 0x7f050294;

    private color() {}
  }

  public static final class dimen {
    public static final int txt_default = 0x7f0602c4;
    public static final int wallpaper_corner_radius = 0x7f0602c5;
    public static final int wallpaper_item_space = 0x7f0602c6;
    public static final int wallpaper_shadow_radius = 0x7f0602c7;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_lady_dior_splash = 0x7f07007a;
    public static final int bg_lady_dior_splash_for_foldable = 0x7f07007b;
    public static final int bg_language = 0x7f07007c;
    public static final int bg_language_dot_selected = 0x7f07007d;
    public static final int bg_language_dot_unselected = 0x7f07007e;
    public static final int bg_language_selected = 0x7f07007f;
    public static final int bg_language_unselected = 0x7f070080;
    public static final int bg_permission_guide = 0x7f070081;
    public static final int bg_wallpaper_item_selected = 0x7f070082;
    public static final int bg_wallpaper_item_unselected = 0x7f070083;
    public static final int btn_diorseongsu = 0x7f070088;
    public static final int btn_lady_dior = 0x7f070089;
    public static final int btn_negative = 0x7f07008a;
    public static final int btn_new_diorseongsu = 0x7f07008b;
    public static final int btn_positive = 0x7f07008c;
    public static final int btn_splash = 0x7f070091;
    public static final int example_figure = 0x7f070098;
    public static final int feature_image = 0x7f070099;
    public static final int ic_acc_number_16 = 0x7f07009a;
    public static final int ic_acc_number_17 = 0x7f07009b;
    public static final int ic_acc_number_18 = 0x7f07009c;
    public static final int ic_app = 0x7f07009d;
    public static final int ic_app_background = 0x7f07009e;
    public static final int ic_appicon = 0x7f07009f;
    public static final int ic_back = 0x7f0700a1;
    public static final int ic_bag_number_12 = 0x7f0700a2;
    public static final int ic_bag_number_13 = 0x7f0700a3;
    public static final int ic_bag_number_14 = 0x7f0700a4;
    public static final int ic_bag_number_15 = 0x7f0700a5;
    public static final int ic_bottom_number_19 = 0x7f0700a6;
    public static final int ic_bottom_number_5 = 0x7f0700a7;
    public static final int ic_bottom_number_6 = 0x7f0700a8;
    public static final int ic_bottom_number_7 = 0x7f0700a9;
    public static final int ic_camera = 0x7f0700aa;
    public static final int ic_dior_push = 0x7f0700ad;
    public static final int ic_dor_push_svg = 0x7f0700ae;
    public static final int ic_figure = 0x7f0700af;
    public static final int ic_gallery = 0x7f0700b0;
    public static final int ic_intro_next = 0x7f0700b1;
    public static final int ic_intro_prev = 0x7f0700b2;
    public static final int ic_item_number_1 = 0x7f0700b3;
    public static final int ic_item_number_10 = 0x7f0700b4;
    public static final int ic_item_number_11 = 0x7f0700b5;
    public static final int ic_item_number_12 = 0x7f0700b6;
    public static final int ic_item_number_13 = 0x7f0700b7;
    public static final int ic_item_number_14 = 0x7f0700b8;
    public static final int ic_item_number_15 = 0x7f0700b9;
    public static final int ic_item_number_16 = 0x7f0700ba;
    public static final int ic_item_number_17 = 0x7f0700bb;
    public static final int ic_item_number_18 = 0x7f0700bc;
    public static final int ic_item_number_19 = 0x7f0700bd;
    public static final int ic_item_number_2 = 0x7f0700be;
    public static final int ic_item_number_3 = 0x7f0700bf;
    public static final int ic_item_number_4 = 0x7f0700c0;
    public static final int ic_item_number_5 = 0x7f0700c1;
    public static final int ic_item_number_6 = 0x7f0700c2;
    public static final int ic_item_number_7 = 0x7f0700c3;
    public static final int ic_item_number_8 = 0x7f0700c4;
    public static final int ic_item_number_9 = 0x7f0700c5;
    public static final int ic_lady_dior_content = 0x7f0700c7;
    public static final int ic_lady_dior_text = 0x7f0700c8;
    public static final int ic_lady_dior_title = 0x7f0700c9;
    public static final int ic_launcher_background = 0x7f0700ca;
    public static final int ic_launcher_foreground = 0x7f0700cb;
    public static final int ic_logo = 0x7f0700cc;
    public static final int ic_logo_for_splash = 0x7f0700cd;
    public static final int ic_main_logo = 0x7f0700d1;
    public static final int ic_noti = 0x7f0700d6;
    public static final int ic_round_close = 0x7f0700d7;
    public static final int ic_round_plus = 0x7f0700d8;
    public static final int ic_round_right = 0x7f0700d9;
    public static final int ic_shoes_number_10 = 0x7f0700db;
    public static final int ic_shoes_number_11 = 0x7f0700dc;
    public static final int ic_shoes_number_8 = 0x7f0700dd;
    public static final int ic_shoes_number_9 = 0x7f0700de;
    public static final int ic_top_number_1 = 0x7f0700df;
    public static final int ic_top_number_2 = 0x7f0700e0;
    public static final int ic_top_number_3 = 0x7f0700e1;
    public static final int ic_top_number_4 = 0x7f0700e2;
    public static final int ic_wallpaper_back = 0x7f0700e3;
    public static final int ic_wallpaper_background = 0x7f0700e4;
    public static final int ic_wallpaper_hamburger = 0x7f0700e5;
    public static final int ic_wallpaper_logo = 0x7f0700e6;
    public static final int icon_splash = 0x7f0700e7;
    public static final int img_dior_seongsu = 0x7f0700e8;
    public static final int vector = 0x7f070135;

    private drawable() {}
  }

  public static final class font {
    public static final int century_gothic = 0x7f080000;
    public static final int century_gothic_bold = 0x7f080001;
    public static final int century_gothic_bold_italic = 0x7f080002;
    public static final int century_gothic_italic = 0x7f080003;
    public static final int notosans_bold = 0x7f080004;
    public static final int notosans_medium = 0x7f080005;
    public static final int notosans_regular = 0x7f080006;

    private font() {}
  }

  public static final class id {
    public static final int btn_apply = 0x7f090062;
    public static final int btn_cancel = 0x7f090063;
    public static final int btn_ok = 0x7f090064;
    public static final int cl_button_group = 0x7f090076;
    public static final int cl_container = 0x7f090077;
    public static final int cl_for_mobile_save = 0x7f090078;
    public static final int cl_for_watch_save = 0x7f090079;
    public static final int cl_guide = 0x7f09007a;
    public static final int cl_lady_dior_splash_foldable = 0x7f09007b;
    public static final int cl_lady_dior_splash_normal = 0x7f09007c;
    public static final int cl_permission = 0x7f09007d;
    public static final int cl_progress_bar = 0x7f09007e;
    public static final int cl_real_root = 0x7f09007f;
    public static final int cl_root = 0x7f090080;
    public static final int cl_toolbar = 0x7f090081;
    public static final int container = 0x7f09008b;
    public static final int dots_indicator = 0x7f0900ad;
    public static final int fl_lady_dior_splash = 0x7f0900d0;
    public static final int ib_back = 0x7f0900e6;
    public static final int ib_dior = 0x7f0900e7;
    public static final int iv_alarm = 0x7f0900f6;
    public static final int iv_back = 0x7f0900f7;
    public static final int iv_background = 0x7f0900f8;
    public static final int iv_background_for_mobile_save = 0x7f0900f9;
    public static final int iv_background_for_watch_save = 0x7f0900fa;
    public static final int iv_camera = 0x7f0900fb;
    public static final int iv_dior = 0x7f0900fc;
    public static final int iv_duration_english = 0x7f0900fd;
    public static final int iv_gallery = 0x7f0900fe;
    public static final int iv_hamburger = 0x7f0900ff;
    public static final int iv_logo_for_splash = 0x7f090100;
    public static final int iv_mannequin = 0x7f090101;
    public static final int iv_object_content = 0x7f090102;
    public static final int ll_duration_korea = 0x7f09010f;
    public static final int ll_guide = 0x7f090110;
    public static final int progress_bar = 0x7f090174;
    public static final int rv_category = 0x7f090181;
    public static final int rv_wallpaper = 0x7f090182;
    public static final int tv_alarm = 0x7f0901fd;
    public static final int tv_alarm_desc = 0x7f0901fe;
    public static final int tv_camera = 0x7f0901ff;
    public static final int tv_camera_desc = 0x7f090200;
    public static final int tv_category_selected = 0x7f090201;
    public static final int tv_category_unselected = 0x7f090202;
    public static final int tv_check_reservations = 0x7f090203;
    public static final int tv_content = 0x7f090204;
    public static final int tv_duration_content = 0x7f090205;
    public static final int tv_duration_title = 0x7f090206;
    public static final int tv_en_selected = 0x7f090207;
    public static final int tv_en_unselected = 0x7f090208;
    public static final int tv_gallery = 0x7f090209;
    public static final int tv_gallery_desc = 0x7f09020a;
    public static final int tv_guide = 0x7f09020b;
    public static final int tv_guide_title = 0x7f09020c;
    public static final int tv_ko_selected = 0x7f09020d;
    public static final int tv_ko_unselected = 0x7f09020e;
    public static final int tv_landing = 0x7f09020f;
    public static final int tv_landing_info = 0x7f090210;
    public static final int tv_landing_time = 0x7f090211;
    public static final int tv_landing_time_info = 0x7f090212;
    public static final int tv_language = 0x7f090213;
    public static final int tv_make_reservation = 0x7f090214;
    public static final int tv_notice = 0x7f090215;
    public static final int tv_pp = 0x7f090216;
    public static final int tv_reservations = 0x7f090217;
    public static final int tv_save = 0x7f090218;
    public static final int tv_see_product = 0x7f090219;
    public static final int tv_see_product_foldable = 0x7f09021a;
    public static final int tv_start = 0x7f09021b;
    public static final int tv_subtitle = 0x7f09021c;
    public static final int tv_title = 0x7f09021d;
    public static final int tv_tnc = 0x7f09021e;
    public static final int tv_toolbar_title = 0x7f09021f;
    public static final int tv_when_content_1 = 0x7f090220;
    public static final int tv_when_content_2 = 0x7f090221;
    public static final int tv_when_title = 0x7f090222;
    public static final int tv_where_content = 0x7f090223;
    public static final int tv_where_title = 0x7f090224;
    public static final int v_dim = 0x7f09022a;
    public static final int v_divider_1 = 0x7f09022b;
    public static final int v_divider_2 = 0x7f09022c;
    public static final int v_divider_3 = 0x7f09022d;
    public static final int v_guide = 0x7f09022e;
    public static final int v_indicator = 0x7f09022f;
    public static final int v_intro = 0x7f090230;
    public static final int v_main_divider = 0x7f090231;
    public static final int v_start = 0x7f090232;
    public static final int v_start_guide = 0x7f090233;
    public static final int vp_wallpaper = 0x7f09023d;
    public static final int wallpaper_object_view = 0x7f09023e;
    public static final int wallpaper_object_view_for_mobile_save = 0x7f09023f;
    public static final int wallpaper_object_view_for_watch_save = 0x7f090240;
    public static final int wb_dior = 0x7f090241;

    private id() {}
  }

  public static final class layout {
    public static final int activity_lady_dior = 0x7f0c001c;
    public static final int activity_main = 0x7f0c001d;
    public static final int activity_splash = 0x7f0c001e;
    public static final int activity_store_info = 0x7f0c001f;
    public static final int activity_wallpaper = 0x7f0c0020;
    public static final int activity_wallpaper_save = 0x7f0c0021;
    public static final int activity_web_view = 0x7f0c0022;
    public static final int dialog_basic = 0x7f0c0033;
    public static final int dialog_language = 0x7f0c0034;
    public static final int dialog_one_button = 0x7f0c0035;
    public static final int dialog_two_button = 0x7f0c0036;
    public static final int fragment_wallpaper_for_mobile = 0x7f0c0038;
    public static final int fragment_wallpaper_for_watch = 0x7f0c0039;
    public static final int item_tab = 0x7f0c003a;
    public static final int item_wallpaper = 0x7f0c003b;
    public static final int layout_wallpaper_object_view = 0x7f0c003c;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_app = 0x7f0e0000;
    public static final int ic_app_foreground = 0x7f0e0001;
    public static final int ic_app_round = 0x7f0e0002;
    public static final int ic_launcher = 0x7f0e0003;
    public static final int ic_launcher_round = 0x7f0e0004;

    private mipmap() {}
  }

  public static final class raw {
    public static final int intro = 0x7f100000;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 0x7f11001c;
    public static final int channel_name = 0x7f110024;
    public static final int default_web_client_id = 0x7f11002a;
    public static final int gcm_defaultSenderId = 0x7f110031;
    public static final int google_api_key = 0x7f110032;
    public static final int google_app_id = 0x7f110033;
    public static final int google_crash_reporting_api_key = 0x7f110034;
    public static final int google_storage_bucket = 0x7f110035;
    public static final int key_accessauthority_cam = 0x7f110039;
    public static final int key_accessauthority_caminfo = 0x7f11003a;
    public static final int key_accessauthority_gall = 0x7f11003b;
    public static final int key_accessauthority_gallinfo = 0x7f11003c;
    public static final int key_accessauthority_info = 0x7f11003d;
    public static final int key_accessauthority_mic = 0x7f11003e;
    public static final int key_accessauthority_micinfo = 0x7f11003f;
    public static final int key_accessauthority_modify = 0x7f110040;
    public static final int key_accessauthority_modifyinfo = 0x7f110041;
    public static final int key_accessauthority_modifyinfo_ios = 0x7f110042;
    public static final int key_accessauthority_notification = 0x7f110043;
    public static final int key_accessauthority_notificationinfo = 0x7f110044;
    public static final int key_accessauthority_title = 0x7f110045;
    public static final int key_allow = 0x7f110046;
    public static final int key_applied = 0x7f110047;
    public static final int key_cancel = 0x7f110048;
    public static final int key_close = 0x7f110049;
    public static final int key_contentpreview_reservation = 0x7f11004a;
    public static final int key_contentpreview_save = 0x7f11004b;
    public static final int key_contentpreview_viewriviera = 0x7f11004c;
    public static final int key_continue = 0x7f11004d;
    public static final int key_dr_info_genderDisable = 0x7f11004e;
    public static final int key_dr_info_nameDisable = 0x7f11004f;
    public static final int key_filtercam_photo = 0x7f110050;
    public static final int key_filtercam_video = 0x7f110051;
    public static final int key_guide_first = 0x7f110052;
    public static final int key_guide_fourth = 0x7f110053;
    public static final int key_guide_main_first = 0x7f110054;
    public static final int key_guide_main_info = 0x7f110055;
    public static final int key_guide_main_second = 0x7f110056;
    public static final int key_guide_second = 0x7f110057;
    public static final int key_guide_third = 0x7f110058;
    public static final int key_ladydiorinfo_address = 0x7f110059;
    public static final int key_ladydiorinfo_diorseongsu = 0x7f11005a;
    public static final int key_ladydiorinfo_period = 0x7f11005b;
    public static final int key_ladydiorinfo_period_date = 0x7f11005c;
    public static final int key_ladydiorinfo_time = 0x7f11005d;
    public static final int key_ladydiorinfo_weekday = 0x7f11005e;
    public static final int key_ladydiorinfo_weekend = 0x7f11005f;
    public static final int key_loading = 0x7f110060;
    public static final int key_menuinfo_landing = 0x7f110061;
    public static final int key_menuinfo_landing_info = 0x7f110062;
    public static final int key_menuinfo_landing_time = 0x7f110063;
    public static final int key_menuinfo_landing_time_info = 0x7f110064;
    public static final int key_menuinfo_language = 0x7f110065;
    public static final int key_menuinfo_language_button = 0x7f110066;
    public static final int key_menuinfo_notice = 0x7f110067;
    public static final int key_menuinfo_pp = 0x7f110068;
    public static final int key_menuinfo_reservation_confirm = 0x7f110069;
    public static final int key_menuinfo_reservation_do = 0x7f11006a;
    public static final int key_menuinfo_reservation_info = 0x7f11006b;
    public static final int key_menuinfo_tnc = 0x7f11006c;
    public static final int key_saveauthority_cancel = 0x7f11006d;
    public static final int key_saveauthority_info = 0x7f11006e;
    public static final int key_saveauthority_notice = 0x7f11006f;
    public static final int key_saveauthority_setting = 0x7f110070;
    public static final int key_savecomplete_button = 0x7f110071;
    public static final int key_savecomplete_info = 0x7f110072;
    public static final int key_savecomplete_title = 0x7f110073;
    public static final int key_start_confirm = 0x7f110074;
    public static final int key_updatetitle = 0x7f110075;
    public static final int key_updatetitle_button = 0x7f110076;
    public static final int key_updatetitle_info = 0x7f110077;
    public static final int localkey_filtercam_download = 0x7f110078;
    public static final int network_error = 0x7f1100d8;
    public static final int project_id = 0x7f1100de;
    public static final int reservation = 0x7f1100df;
    public static final int reservation_info = 0x7f1100e0;
    public static final int upper_name = 0x7f1100eb;

    private string() {}
  }

  public static final class style {
    public static final int BtnDefault = 0x7f120119;
    public static final int BtnNegative = 0x7f12011a;
    public static final int BtnPositive = 0x7f12011b;
    public static final int FontBold = 0x7f12011f;
    public static final int FontCentury_bold = 0x7f120120;
    public static final int FontCentury_bold_light = 0x7f120121;
    public static final int FontCentury_regular = 0x7f120122;
    public static final int FontCentury_regular_light = 0x7f120123;
    public static final int FontDesc = 0x7f120124;
    public static final int FontMedium = 0x7f120125;
    public static final int FontRegular = 0x7f120126;
    public static final int Theme_DiorSeongsu = 0x7f120223;
    public static final int TxtBaseStyle = 0x7f1202de;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140001;

    private xml() {}
  }
}
