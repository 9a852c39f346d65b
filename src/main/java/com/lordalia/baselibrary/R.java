package com.lordalia.baselibrary;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int dialog_enter = 2130772011;

    public static final int dialog_exit = 2130772012;

    private anim() {
    }
  }

  public static final class array {
    public static final int live_boy = 2130903044;

    public static final int live_boy_hair = 2130903045;

    public static final int live_girl = 2130903046;

    public static final int live_girl_clothes = 2130903047;

    public static final int live_girl_eyes = 2130903048;

    public static final int live_girl_hair = 2130903049;

    public static final int live_girl_skin = 2130903050;

    private array() {
    }
  }

  public static final class attr {
    public static final int activeColor = 2130968618;

    public static final int appBarLayout = 2130968637;

    public static final int border_color = 2130968986;

    public static final int border_width = 2130968987;

    public static final int bottom_corner_radius = 2130968997;

    public static final int cd_textSize = 2130969045;

    public static final int content_gravity = 2130969221;

    public static final int corner_radius = 2130969267;

    public static final int divider_color = 2130969335;

    public static final int divider_height = 2130969336;

    public static final int divider_padding_left = 2130969337;

    public static final int divider_padding_right = 2130969338;

    public static final int h_spacing = 2130969495;

    public static final int horizontal_spacing = 2130969518;

    public static final int inner_border_color = 2130969555;

    public static final int inner_border_width = 2130969556;

    public static final int is_circle = 2130969575;

    public static final int is_cover_src = 2130969576;

    public static final int is_in_scrollview = 2130969577;

    public static final int is_inscrollview = 2130969578;

    public static final int mask_color = 2130969764;

    public static final int passiveColor = 2130969909;

    public static final int riv_height = 2130970039;

    public static final int riv_height_to_width_ratio = 2130970040;

    public static final int riv_is_height_fix_drawable_size_ratio = 2130970041;

    public static final int riv_is_width_fix_drawable_size_ratio = 2130970042;

    public static final int riv_max_height_when_height_fix_drawable = 2130970043;

    public static final int riv_max_width_when_width_fix_drawable = 2130970044;

    public static final int riv_width = 2130970045;

    public static final int riv_width_to_height_ratio = 2130970046;

    public static final int showTips = 2130970093;

    public static final int show_last_divider = 2130970095;

    public static final int socialActiveColor = 2130970113;

    public static final int socialPassiveColor = 2130970114;

    public static final int span_count = 2130970117;

    public static final int textColorNormal = 2130970318;

    public static final int tips = 2130970364;

    public static final int top_corner_radius = 2130970429;

    public static final int v_spacing = 2130970473;

    public static final int vertical_spacing = 2130970477;

    public static final int wv_autoFitTextSize = 2130970510;

    public static final int wv_curtainColor = 2130970511;

    public static final int wv_curved = 2130970512;

    public static final int wv_curvedArcDirection = 2130970513;

    public static final int wv_curvedArcDirectionFactor = 2130970514;

    public static final int wv_cyclic = 2130970515;

    public static final int wv_dividerColor = 2130970516;

    public static final int wv_dividerHeight = 2130970517;

    public static final int wv_dividerOffsetY = 2130970518;

    public static final int wv_dividerPadding = 2130970519;

    public static final int wv_dividerType = 2130970520;

    public static final int wv_isShowCurtain = 2130970521;

    public static final int wv_leftText = 2130970522;

    public static final int wv_leftTextColor = 2130970523;

    public static final int wv_leftTextGravity = 2130970524;

    public static final int wv_leftTextMarginRight = 2130970525;

    public static final int wv_leftTextSize = 2130970526;

    public static final int wv_lineSpacing = 2130970527;

    public static final int wv_maxSelectedPosition = 2130970528;

    public static final int wv_minSelectedPosition = 2130970529;

    public static final int wv_minTextSize = 2130970530;

    public static final int wv_normalTextColor = 2130970531;

    public static final int wv_refractRatio = 2130970532;

    public static final int wv_rightText = 2130970533;

    public static final int wv_rightTextColor = 2130970534;

    public static final int wv_rightTextGravity = 2130970535;

    public static final int wv_rightTextMarginLeft = 2130970536;

    public static final int wv_rightTextSize = 2130970537;

    public static final int wv_selectedPosition = 2130970538;

    public static final int wv_selectedTextColor = 2130970539;

    public static final int wv_showDivider = 2130970540;

    public static final int wv_textAlign = 2130970541;

    public static final int wv_textPadding = 2130970542;

    public static final int wv_textPaddingLeft = 2130970543;

    public static final int wv_textPaddingRight = 2130970544;

    public static final int wv_textSize = 2130970545;

    public static final int wv_visibleItems = 2130970546;

    private attr() {
    }
  }

  public static final class color {
    public static final int ai_search_bg = 2131099685;

    public static final int blue = 2131099735;

    public static final int colorCropAlpha = 2131099841;

    public static final int colorCropBackground = 2131099842;

    public static final int colorSizeButtonUnselected = 2131099845;

    public static final int color_161c2b = 2131099860;

    public static final int color_3498ff = 2131099896;

    public static final int color_454b7a = 2131099903;

    public static final int color_918DA6 = 2131099928;

    public static final int color_a4aadf = 2131099967;

    public static final int color_aspect_active = 2131099968;

    public static final int color_aspect_passive = 2131099969;

    public static final int color_aspect_social_active = 2131099970;

    public static final int color_aspect_social_passive = 2131099971;

    public static final int color_b9bde2 = 2131099973;

    public static final int color_ff333868 = 2131099987;

    public static final int font_title = 2131100187;

    public static final int image_load_color = 2131100201;

    public static final int line_small_color = 2131100214;

    public static final int transparent = 2131100826;

    public static final int white = 2131100886;

    private color() {
    }
  }

  public static final class dimen {
    public static final int aspect_lib_margin_16dp = 2131165267;

    public static final int aspect_lib_margin_24dp = 2131165268;

    public static final int aspect_lib_margin_4dp = 2131165269;

    public static final int aspect_lib_margin_8dp = 2131165270;

    public static final int aspect_lib_padding_16dp = 2131165271;

    public static final int aspect_lib_padding_24dp = 2131165272;

    public static final int aspect_lib_padding_4dp = 2131165273;

    public static final int aspect_lib_padding_8dp = 2131165274;

    public static final int aspect_lib_shape_radius = 2131165275;

    public static final int aspect_lib_text_size_large = 2131165276;

    public static final int aspect_lib_text_size_medium = 2131165277;

    public static final int aspect_lib_text_size_regular = 2131165278;

    public static final int aspect_lib_text_size_small = 2131165279;

    public static final int aspect_lib_text_size_x_large = 2131165280;

    public static final int aspect_lib_text_size_x_small = 2131165281;

    public static final int corner_toggle_length = 2131165374;

    public static final int corner_toggle_width = 2131165375;

    public static final int edge_toggle_length = 2131165590;

    public static final int grid_line_width = 2131165596;

    public static final int height_aspect_16_9 = 2131165597;

    public static final int height_aspect_1_2 = 2131165598;

    public static final int height_aspect_3_2 = 2131165599;

    public static final int height_aspect_3_4 = 2131165600;

    public static final int height_aspect_4_3 = 2131165601;

    public static final int height_aspect_5_4 = 2131165602;

    public static final int height_aspect_9_16 = 2131165603;

    public static final int height_aspect_9_7 = 2131165604;

    public static final int height_aspect_a_4 = 2131165605;

    public static final int height_aspect_a_5 = 2131165606;

    public static final int height_aspect_face_cover = 2131165607;

    public static final int height_aspect_face_post = 2131165608;

    public static final int height_aspect_free = 2131165609;

    public static final int height_aspect_ins_1_1 = 2131165610;

    public static final int height_aspect_ins_4_5 = 2131165611;

    public static final int height_aspect_ins_story = 2131165612;

    public static final int height_aspect_pin_post = 2131165613;

    public static final int height_aspect_twit_header = 2131165614;

    public static final int height_aspect_twit_post = 2131165615;

    public static final int height_aspect_you_cover = 2131165616;

    public static final int height_button_bitmap_dimension = 2131165617;

    public static final int margin_16dp = 2131165790;

    public static final int margin_24dp = 2131165791;

    public static final int margin_4dp = 2131165792;

    public static final int margin_8dp = 2131165793;

    public static final int margin_bottom_aspect_ratio_icon = 2131165794;

    public static final int margin_max_crop_rect = 2131165795;

    public static final int min_rect = 2131165836;

    public static final int padding_16dp = 2131166046;

    public static final int padding_24dp = 2131166047;

    public static final int padding_4dp = 2131166048;

    public static final int padding_8dp = 2131166049;

    public static final int size_aspect_recyclerview = 2131166076;

    public static final int size_aspect_social_media_icon = 2131166077;

    public static final int size_button_lock_aspect = 2131166078;

    public static final int text_size_input = 2131166166;

    public static final int text_size_large = 2131166167;

    public static final int text_size_medium = 2131166168;

    public static final int text_size_regular = 2131166169;

    public static final int text_size_small = 2131166170;

    public static final int text_size_x_large = 2131166171;

    public static final int text_size_x_small = 2131166172;

    public static final int touch_threshold = 2131166182;

    public static final int width_aspect_16_9 = 2131166235;

    public static final int width_aspect_1_2 = 2131166236;

    public static final int width_aspect_3_2 = 2131166237;

    public static final int width_aspect_3_4 = 2131166238;

    public static final int width_aspect_4_3 = 2131166239;

    public static final int width_aspect_5_4 = 2131166240;

    public static final int width_aspect_7_9 = 2131166241;

    public static final int width_aspect_9_16 = 2131166242;

    public static final int width_aspect_a_4 = 2131166243;

    public static final int width_aspect_a_5 = 2131166244;

    public static final int width_aspect_face_cover = 2131166245;

    public static final int width_aspect_face_post = 2131166246;

    public static final int width_aspect_free = 2131166247;

    public static final int width_aspect_ins_1_1 = 2131166248;

    public static final int width_aspect_ins_4_5 = 2131166249;

    public static final int width_aspect_ins_story = 2131166250;

    public static final int width_aspect_pin_post = 2131166251;

    public static final int width_aspect_twit_header = 2131166252;

    public static final int width_aspect_twit_post = 2131166253;

    public static final int width_aspect_you_cover = 2131166254;

    public static final int width_button_bitmap_dimension = 2131166255;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int background_rounded_text = 2131230817;

    public static final int bg_numberseekbar = 2131230850;

    public static final int ic_cancel = 2131231188;

    public static final int ic_check = 2131231241;

    public static final int ic_live_girl_clothes_1 = 2131231313;

    public static final int ic_live_girl_clothes_2 = 2131231314;

    public static final int ic_live_girl_clothes_3 = 2131231315;

    public static final int ic_live_girl_clothes_4 = 2131231316;

    public static final int ic_live_girl_clothes_5 = 2131231317;

    public static final int ic_live_girl_clothes_6 = 2131231318;

    public static final int ic_live_girl_clothes_7 = 2131231319;

    public static final int ic_live_girl_eyes_1 = 2131231320;

    public static final int ic_live_girl_eyes_2 = 2131231321;

    public static final int ic_live_girl_eyes_3 = 2131231322;

    public static final int ic_live_girl_eyes_4 = 2131231323;

    public static final int ic_live_girl_eyes_5 = 2131231324;

    public static final int ic_live_girl_eyes_6 = 2131231325;

    public static final int ic_live_girl_eyes_7 = 2131231326;

    public static final int ic_live_girl_hair_1 = 2131231327;

    public static final int ic_live_girl_hair_2 = 2131231328;

    public static final int ic_live_girl_hair_3 = 2131231329;

    public static final int ic_live_girl_hair_4 = 2131231330;

    public static final int ic_live_girl_hair_5 = 2131231331;

    public static final int ic_live_girl_hair_6 = 2131231332;

    public static final int ic_live_girl_hair_7 = 2131231333;

    public static final int ic_live_girl_skin_1 = 2131231334;

    public static final int ic_live_girl_skin_2 = 2131231335;

    public static final int ic_live_girl_skin_3 = 2131231336;

    public static final int ic_live_hair_1 = 2131231337;

    public static final int ic_live_hair_2 = 2131231338;

    public static final int ic_live_hair_3 = 2131231339;

    public static final int ic_live_hair_4 = 2131231340;

    public static final int ic_live_hair_5 = 2131231341;

    public static final int ic_live_hair_6 = 2131231342;

    public static final int ic_live_man = 2131231345;

    public static final int ic_live_woman = 2131231351;

    public static final int ic_loading = 2131231352;

    public static final int loading_progress = 2131231482;

    public static final int shape_live_selected = 2131231660;

    public static final int view_shape_load_bg = 2131231796;

    public static final int view_shape_load_bg_dark = 2131231797;

    private drawable() {
    }
  }

  public static final class font {
    public static final int source = 2131296258;

    private font() {
    }
  }

  public static final class id {
    public static final int appBarLayout = 2131361923;

    public static final int bll_input = 2131361969;

    public static final int bottom = 2131361973;

    public static final int btn_empty = 2131362006;

    public static final int btn_error = 2131362007;

    public static final int buttonSizeHeight = 2131362016;

    public static final int buttonSizeWidth = 2131362017;

    public static final int center = 2131362038;

    public static final int container = 2131362098;

    public static final int containerCroppy = 2131362099;

    public static final int coordinatorLayout = 2131362132;

    public static final int cropView = 2131362136;

    public static final int ed_greetings = 2131362224;

    public static final int ed_identity = 2131362225;

    public static final int ed_name = 2131362227;

    public static final int et_content = 2131362253;

    public static final int fill = 2131362297;

    public static final int flowLayout = 2131362322;

    public static final int imageViewApply = 2131362406;

    public static final int imageViewCancel = 2131362407;

    public static final int iv1 = 2131362453;

    public static final int iv2 = 2131362454;

    public static final int iv_bg = 2131362485;

    public static final int iv_buy = 2131362496;

    public static final int iv_check_alipay = 2131362504;

    public static final int iv_check_wechat = 2131362506;

    public static final int iv_close = 2131362511;

    public static final int iv_edit = 2131362537;

    public static final int iv_empty = 2131362538;

    public static final int iv_error = 2131362540;

    public static final int iv_head = 2131362560;

    public static final int iv_like = 2131362595;

    public static final int iv_loading = 2131362596;

    public static final int iv_save = 2131362684;

    public static final int iv_setbg = 2131362691;

    public static final int iv_sex = 2131362692;

    public static final int iv_share = 2131362695;

    public static final int iv_svga = 2131362711;

    public static final int iv_title_back = 2131362721;

    public static final int layoutBackground = 2131362763;

    public static final int left = 2131362768;

    public static final int ll_custom = 2131362826;

    public static final int ll_dialog_sex = 2131362835;

    public static final int ll_empty_content = 2131362837;

    public static final int ll_fun = 2131362841;

    public static final int ll_load = 2131362872;

    public static final int pager = 2131363183;

    public static final int photoViewContainer = 2131363201;

    public static final int placeholderView = 2131363205;

    public static final int recyclerViewAspectRatios = 2131363287;

    public static final int right = 2131363308;

    public static final int rl_alipay = 2131363334;

    public static final int rl_character = 2131363348;

    public static final int rl_greetings = 2131363384;

    public static final int rl_identity = 2131363391;

    public static final int rl_language = 2131363400;

    public static final int rl_main = 2131363414;

    public static final int rl_root = 2131363456;

    public static final int rl_text = 2131363484;

    public static final int rl_top = 2131363497;

    public static final int rl_wechat = 2131363509;

    public static final int textViewAspectRatio = 2131363721;

    public static final int top = 2131363765;

    public static final int tv_ali = 2131363819;

    public static final int tv_birth = 2131363860;

    public static final int tv_cancel = 2131363874;

    public static final int tv_character = 2131363885;

    public static final int tv_commit = 2131363909;

    public static final int tv_confirm = 2131363910;

    public static final int tv_content = 2131363913;

    public static final int tv_empty = 2131363969;

    public static final int tv_error = 2131363973;

    public static final int tv_language = 2131364032;

    public static final int tv_loading = 2131364048;

    public static final int tv_msg = 2131364070;

    public static final int tv_name = 2131364077;

    public static final int tv_number = 2131364093;

    public static final int tv_number_2 = 2131364095;

    public static final int tv_one = 2131364096;

    public static final int tv_pager_indicator = 2131364112;

    public static final int tv_permission_description_message = 2131364120;

    public static final int tv_save = 2131364194;

    public static final int tv_time = 2131364253;

    public static final int tv_tips = 2131364259;

    public static final int tv_title = 2131364260;

    public static final int tv_two = 2131364271;

    public static final int tv_wechat = 2131364299;

    public static final int webview = 2131364432;

    public static final int wheelview = 2131364434;

    public static final int wrap = 2131364438;

    public static final int wrap_all = 2131364439;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_croppy = 2131558501;

    public static final int activity_test = 2131558572;

    public static final int activity_web_view = 2131558586;

    public static final int dialog_bottom_pay = 2131558695;

    public static final int dialog_center_input = 2131558699;

    public static final int dialog_create_live = 2131558706;

    public static final int dialog_create_live_name = 2131558707;

    public static final int dialog_custom_confirm = 2131558709;

    public static final int dialog_edit_sex = 2131558713;

    public static final int dialog_first_pack = 2131558715;

    public static final int dialog_gift_svga = 2131558718;

    public static final int fragment_image_crop = 2131558809;

    public static final int item_aspect_ratio = 2131558853;

    public static final int item_tag = 2131558929;

    public static final int layout_dialog_load_base = 2131558949;

    public static final int layout_empty = 2131558950;

    public static final int layout_error = 2131558951;

    public static final int layout_loading = 2131558963;

    public static final int my_xpopup_image_viewer_popup_view = 2131559063;

    public static final int permission_description_popup = 2131559085;

    public static final int view_count_timer = 2131559176;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_aiimage_like = 2131689664;

    public static final int ic_aiimage_like_dark = 2131689665;

    public static final int ic_aiimage_save = 2131689668;

    public static final int ic_aiimage_save_dark = 2131689669;

    public static final int ic_aiimage_setbg = 2131689670;

    public static final int ic_aiimage_setbg_dark = 2131689671;

    public static final int ic_aiimage_share = 2131689672;

    public static final int ic_aiimage_share_dark = 2131689673;

    public static final int ic_aiimage_unlike = 2131689676;

    public static final int ic_aiimage_unlike_dark = 2131689677;

    public static final int ic_create_top_bg = 2131689797;

    public static final int ic_default_head = 2131689804;

    public static final int ic_default_pic2 = 2131689806;

    public static final int ic_dialog_close = 2131689815;

    public static final int ic_dialog_image_close = 2131689816;

    public static final int ic_empty_default = 2131689842;

    public static final int ic_home_pause = 2131689868;

    public static final int ic_home_play = 2131689869;

    public static final int ic_live_boy_head = 2131689944;

    public static final int ic_live_clothing_sel = 2131689945;

    public static final int ic_live_clothing_unsel = 2131689946;

    public static final int ic_live_create_bg = 2131689947;

    public static final int ic_live_dialog_bg = 2131689948;

    public static final int ic_live_dialog_boy = 2131689949;

    public static final int ic_live_dialog_girl = 2131689950;

    public static final int ic_live_dialog_tv_bg = 2131689951;

    public static final int ic_live_edbg = 2131689952;

    public static final int ic_live_girl_head = 2131689954;

    public static final int ic_live_greetings_bg = 2131689955;

    public static final int ic_live_more = 2131689957;

    public static final int ic_live_name_bg = 2131689958;

    public static final int ic_live_save_bg = 2131689960;

    public static final int ic_live_shape_sel = 2131689962;

    public static final int ic_live_shape_unsel = 2131689963;

    public static final int ic_live_tedian_bg = 2131689965;

    public static final int ic_logo_login = 2131689980;

    public static final int ic_pay_alipay = 2131690087;

    public static final int ic_pay_wechat = 2131690088;

    public static final int ic_tag_close = 2131690220;

    public static final int ic_thumb_heart = 2131690223;

    public static final int ic_wallet_check = 2131690265;

    public static final int ic_wallet_uncheck = 2131690266;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int aspect_16_9 = 2131886475;

    public static final int aspect_1_2 = 2131886476;

    public static final int aspect_3_2 = 2131886477;

    public static final int aspect_3_4 = 2131886478;

    public static final int aspect_4_3 = 2131886479;

    public static final int aspect_5_4 = 2131886480;

    public static final int aspect_7_9 = 2131886481;

    public static final int aspect_9_16 = 2131886482;

    public static final int aspect_a_4 = 2131886483;

    public static final int aspect_a_5 = 2131886484;

    public static final int aspect_face_cover = 2131886485;

    public static final int aspect_face_post = 2131886486;

    public static final int aspect_free = 2131886487;

    public static final int aspect_ins_1_1 = 2131886488;

    public static final int aspect_ins_4_5 = 2131886489;

    public static final int aspect_ins_story = 2131886490;

    public static final int aspect_pin_post = 2131886491;

    public static final int aspect_twit_header = 2131886492;

    public static final int aspect_twit_post = 2131886493;

    public static final int aspect_you_cover = 2131886494;

    public static final int base_jsonparse_error = 2131886510;

    public static final int base_loading = 2131886511;

    public static final int base_network_error = 2131886512;

    public static final int base_outtime_error = 2131886513;

    public static final int base_unknown_error = 2131886514;

    public static final int common_permission_alert = 2131886668;

    public static final int common_permission_allow_notifications_access = 2131886669;

    public static final int common_permission_background_default_option_label = 2131886670;

    public static final int common_permission_background_location_fail_hint = 2131886671;

    public static final int common_permission_background_sensors_fail_hint = 2131886672;

    public static final int common_permission_colon = 2131886673;

    public static final int common_permission_denied = 2131886674;

    public static final int common_permission_description_title = 2131886675;

    public static final int common_permission_do_not_disturb_access = 2131886676;

    public static final int common_permission_fail_assign_hint = 2131886677;

    public static final int common_permission_fail_hint = 2131886678;

    public static final int common_permission_goto_setting_page = 2131886679;

    public static final int common_permission_granted = 2131886680;

    public static final int common_permission_manual_assign_fail_background_location_hint = 2131886681;

    public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131886682;

    public static final int common_permission_manual_assign_fail_hint = 2131886683;

    public static final int common_permission_manual_fail_hint = 2131886684;

    public static final int common_permission_media_location_hint_fail = 2131886685;

    public static final int common_permission_post_notifications = 2131886686;

    public static final int common_permission_unknown = 2131886687;

    public static final int pay_cancel_fial = 2131887025;

    public static final int pay_fial = 2131887026;

    public static final int pay_handle_fial = 2131887027;

    public static final int pay_in = 2131887028;

    public static final int pay_network_fial = 2131887029;

    public static final int pay_other_fial = 2131887030;

    public static final int pay_success = 2131887031;

    private string() {
    }
  }

  public static final class style {
    public static final int BaseDialog = 2131951899;

    private style() {
    }
  }

  public static final class styleable {
    public static final int AspectRatioRecyclerView_activeColor = 0;

    public static final int AspectRatioRecyclerView_passiveColor = 1;

    public static final int AspectRatioRecyclerView_socialActiveColor = 2;

    public static final int AspectRatioRecyclerView_socialPassiveColor = 3;

    public static final int BottomSheetCoordinatorLayout_appBarLayout = 0;

    public static final int CountDownView_cd_textSize = 0;

    public static final int CountDownView_showTips = 1;

    public static final int CountDownView_textColorNormal = 2;

    public static final int CountDownView_tips = 3;

    public static final int FlowRecyclerView_content_gravity = 0;

    public static final int FlowRecyclerView_h_spacing = 1;

    public static final int FlowRecyclerView_v_spacing = 2;

    public static final int GlideImageView_border_color = 0;

    public static final int GlideImageView_border_width = 1;

    public static final int GlideImageView_bottom_corner_radius = 2;

    public static final int GlideImageView_corner_radius = 3;

    public static final int GlideImageView_inner_border_color = 4;

    public static final int GlideImageView_inner_border_width = 5;

    public static final int GlideImageView_is_circle = 6;

    public static final int GlideImageView_is_cover_src = 7;

    public static final int GlideImageView_mask_color = 8;

    public static final int GlideImageView_top_corner_radius = 9;

    public static final int GridRecyclerView_horizontal_spacing = 0;

    public static final int GridRecyclerView_is_inscrollview = 1;

    public static final int GridRecyclerView_span_count = 2;

    public static final int GridRecyclerView_vertical_spacing = 3;

    public static final int ListRecyclerView_divider_color = 0;

    public static final int ListRecyclerView_divider_height = 1;

    public static final int ListRecyclerView_divider_padding_left = 2;

    public static final int ListRecyclerView_divider_padding_right = 3;

    public static final int ListRecyclerView_is_in_scrollview = 4;

    public static final int ListRecyclerView_show_last_divider = 5;

    public static final int RatioImageView_riv_height = 0;

    public static final int RatioImageView_riv_height_to_width_ratio = 1;

    public static final int RatioImageView_riv_is_height_fix_drawable_size_ratio = 2;

    public static final int RatioImageView_riv_is_width_fix_drawable_size_ratio = 3;

    public static final int RatioImageView_riv_max_height_when_height_fix_drawable = 4;

    public static final int RatioImageView_riv_max_width_when_width_fix_drawable = 5;

    public static final int RatioImageView_riv_width = 6;

    public static final int RatioImageView_riv_width_to_height_ratio = 7;

    public static final int WheelView_android_gravity = 0;

    public static final int WheelView_wv_autoFitTextSize = 1;

    public static final int WheelView_wv_curtainColor = 2;

    public static final int WheelView_wv_curved = 3;

    public static final int WheelView_wv_curvedArcDirection = 4;

    public static final int WheelView_wv_curvedArcDirectionFactor = 5;

    public static final int WheelView_wv_cyclic = 6;

    public static final int WheelView_wv_dividerColor = 7;

    public static final int WheelView_wv_dividerHeight = 8;

    public static final int WheelView_wv_dividerOffsetY = 9;

    public static final int WheelView_wv_dividerPadding = 10;

    public static final int WheelView_wv_dividerType = 11;

    public static final int WheelView_wv_isShowCurtain = 12;

    public static final int WheelView_wv_leftText = 13;

    public static final int WheelView_wv_leftTextColor = 14;

    public static final int WheelView_wv_leftTextGravity = 15;

    public static final int WheelView_wv_leftTextMarginRight = 16;

    public static final int WheelView_wv_leftTextSize = 17;

    public static final int WheelView_wv_lineSpacing = 18;

    public static final int WheelView_wv_maxSelectedPosition = 19;

    public static final int WheelView_wv_minSelectedPosition = 20;

    public static final int WheelView_wv_minTextSize = 21;

    public static final int WheelView_wv_normalTextColor = 22;

    public static final int WheelView_wv_refractRatio = 23;

    public static final int WheelView_wv_rightText = 24;

    public static final int WheelView_wv_rightTextColor = 25;

    public static final int WheelView_wv_rightTextGravity = 26;

    public static final int WheelView_wv_rightTextMarginLeft = 27;

    public static final int WheelView_wv_rightTextSize = 28;

    public static final int WheelView_wv_selectedPosition = 29;

    public static final int WheelView_wv_selectedTextColor = 30;

    public static final int WheelView_wv_showDivider = 31;

    public static final int WheelView_wv_textAlign = 32;

    public static final int WheelView_wv_textPadding = 33;

    public static final int WheelView_wv_textPaddingLeft = 34;

    public static final int WheelView_wv_textPaddingRight = 35;

    public static final int WheelView_wv_textSize = 36;

    public static final int WheelView_wv_visibleItems = 37;

    public static final int[] AspectRatioRecyclerView = {
      2130968618, 2130969909, 2130970113, 2130970114
    };

    public static final int[] BottomSheetCoordinatorLayout = {
      2130968637
    };

    public static final int[] CountDownView = {
      2130969045, 2130970093, 2130970318, 2130970364
    };

    public static final int[] FlowRecyclerView = {
      2130969221, 2130969495, 2130970473
    };

    public static final int[] GlideImageView = {
      2130968986, 2130968987, 2130968997, 2130969267, 2130969555, 2130969556, 2130969575, 2130969576, 2130969764, 2130970429
    };

    public static final int[] GridRecyclerView = {
      2130969518, 2130969578, 2130970117, 2130970477
    };

    public static final int[] ListRecyclerView = {
      2130969335, 2130969336, 2130969337, 2130969338, 2130969577, 2130970095
    };

    public static final int[] RatioImageView = {
      2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046
    };

    public static final int[] WheelView = {
      16842927, 2130970510, 2130970511, 2130970512, 2130970513, 2130970514, 2130970515, 2130970516, 2130970517, 2130970518, 2130970519, 2130970520, 2130970521, 2130970522, 2130970523, 2130970524, 2130970525, 2130970526, 2130970527, 2130970528, 2130970529, 2130970530, 2130970531, 2130970532, 2130970533, 2130970534, 2130970535, 2130970536, 2130970537, 2130970538, 2130970539, 2130970540, 2130970541, 2130970542, 2130970543, 2130970544, 2130970545, 2130970546
    };

    private styleable() {
    }
  }
}
