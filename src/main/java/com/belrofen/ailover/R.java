package com.belrofen.ailover;

// Resource identifier constants of the app, one nested class per resource type.
public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static final int appWidgetInnerRadius = 2130968639;
        public static final int appWidgetPadding = 2130968640;
        public static final int appWidgetRadius = 2130968641;
        public static final int collapsedHeight = 2130969145;
        public static final int dialogTextBackground = 2130969317;
        public static final int dialogTextBackgroundHeight = 2130969318;
        public static final int dialogTextBackgroundWidth = 2130969319;
        public static final int dialogTextColor = 2130969320;
        public static final int dialogTextSize = 2130969321;
        public static final int gradientOrientation = 2130969477;
        public static final int maxHeight = 2130969806;
        public static final int max_select = 2130969812;
        public static final int progress = 2130969971;
        public static final int progressColor = 2130969974;
        public static final int progressStrokeWidth = 2130969975;
        public static final int rcv_bottomLeftRadiu = 2130970011;
        public static final int rcv_bottomRightRadiu = 2130970012;
        public static final int rcv_topLeftRadiu = 2130970013;
        public static final int rcv_topRightRadiu = 2130970014;
        public static final int secondProgressColor = 2130970062;
        public static final int secondProgressStrokeWidth = 2130970063;
        public static final int sideBackground = 2130970098;
        public static final int sideTextArray = 2130970099;
        public static final int sideTextColor = 2130970100;
        public static final int sideTextSelectColor = 2130970101;
        public static final int sideTextSize = 2130970102;
        public static final int strokeColor = 2130970211;
        public static final int strokeWidth = 2130970212;
        public static final int tag_gravity = 2130970267;
    }

    public static final class color {
        private color() {}
        public static final int ai_create_tv = 2131099682;
        public static final int ai_describe_ed_bg = 2131099683;
        public static final int ai_detail_ll_bg = 2131099684;
        public static final int ai_search_bg = 2131099685;
        public static final int ai_search_content = 2131099686;
        public static final int ai_search_hint = 2131099687;
        public static final int ai_search_history = 2131099688;
        public static final int b8bce5_2e2e42 = 2131099694;
        public static final int bg_80000000 = 2131099699;
        public static final int bg_aiimage_item = 2131099700;
        public static final int bg_bottom_white = 2131099701;
        public static final int bg_challenge_item = 2131099702;
        public static final int bg_curtain = 2131099705;
        public static final int bg_mine_bottom = 2131099706;
        public static final int bg_mine_second_text = 2131099707;
        public static final int bg_minetop_coin = 2131099708;
        public static final int black = 2131099733;
        public static final int border_white_purple = 2131099737;
        public static final int border_white_purple_unselected = 2131099738;
        public static final int buyprop_category_selected_solid_color = 2131099749;
        public static final int buyprop_category_unSelected_solid_color = 2131099750;
        public static final int colorAccent = 2131099840;
        public static final int colorPrimary = 2131099843;
        public static final int colorPrimaryDark = 2131099844;
        public static final int color_0030365a = 2131099846;
        public static final int color_00BBEF = 2131099847;
        public static final int color_00a0a7 = 2131099848;
        public static final int color_00e094 = 2131099849;
        public static final int color_00fff8 = 2131099850;
        public static final int color_01be84 = 2131099851;
        public static final int color_031228 = 2131099852;
        public static final int color_060611 = 2131099854;
        public static final int color_0FDE4B64 = 2131099855;
        public static final int color_0FFF0F0F = 2131099856;
        public static final int color_0f55C06A = 2131099857;
        public static final int color_0fffffff = 2131099858;
        public static final int color_11324b = 2131099859;
        public static final int color_161c2b = 2131099860;
        public static final int color_181425 = 2131099861;
        public static final int color_191924 = 2131099862;
        public static final int color_1A8946F9 = 2131099863;
        public static final int color_1A907AFF = 2131099864;
        public static final int color_1C1244 = 2131099865;
        public static final int color_1C8AFB = 2131099866;
        public static final int color_1D1A37 = 2131099867;
        public static final int color_1F1B39 = 2131099868;
        public static final int color_1F1B3A = 2131099869;
        public static final int color_1c2435 = 2131099870;
        public static final int color_1c2b41 = 2131099871;
        public static final int color_1d2037 = 2131099872;
        public static final int color_1e283e = 2131099873;
        public static final int color_201B2F = 2131099874;
        public static final int color_202b43 = 2131099875;
        public static final int color_212938 = 2131099876;
        public static final int color_252536 = 2131099877;
        public static final int color_262640 = 2131099878;
        public static final int color_272336 = 2131099879;
        public static final int color_272942 = 2131099880;
        public static final int color_283551 = 2131099881;
        public static final int color_299380 = 2131099882;
        public static final int color_2A2A40 = 2131099883;
        public static final int color_2B2E48 = 2131099884;
        public static final int color_2E2E42 = 2131099885;
        public static final int color_2a3445 = 2131099886;
        public static final int color_2b354d = 2131099887;
        public static final int color_302C4F = 2131099888;
        public static final int color_303c5a = 2131099889;
        public static final int color_312D43 = 2131099890;
        public static final int color_312F4E = 2131099891;
        public static final int color_31314C = 2131099892;
        public static final int color_323f61 = 2131099893;
        public static final int color_333333 = 2131099894;
        public static final int color_33A4A7C5 = 2131099895;
        public static final int color_3498ff = 2131099896;
        public static final int color_3A3A59 = 2131099897;
        public static final int color_3B374D = 2131099898;
        public static final int color_3C6B80 = 2131099899;
        public static final int color_3F3B65 = 2131099900;
        public static final int color_3c355e = 2131099901;
        public static final int color_3c3c3c = 2131099902;
        public static final int color_454b7a = 2131099903;
        public static final int color_4B4B73 = 2131099904;
        public static final int color_505c7f = 2131099905;
        public static final int color_544891 = 2131099906;
        public static final int color_585277 = 2131099907;
        public static final int color_5873FF = 2131099908;
        public static final int color_5D5B68 = 2131099909;
        public static final int color_6558A7 = 2131099911;
        public static final int color_657082 = 2131099912;
        public static final int color_666666 = 2131099913;
        public static final int color_68E3DD = 2131099914;
        public static final int color_696680 = 2131099915;
        public static final int color_697081 = 2131099916;
        public static final int color_6A6680 = 2131099917;
        public static final int color_6F6F6F = 2131099918;
        public static final int color_717599 = 2131099919;
        public static final int color_7180ab = 2131099920;
        public static final int color_757283 = 2131099921;
        public static final int color_8001be84 = 2131099922;
        public static final int color_80161c2b = 2131099923;
        public static final int color_8361f6_9991FF = 2131099924;
        public static final int color_8692a8 = 2131099925;
        public static final int color_8b8fa9 = 2131099926;
        public static final int color_907AFF = 2131099927;
        public static final int color_9593B0 = 2131099929;
        public static final int color_9593B0_dark = 2131099930;
        public static final int color_995EE8 = 2131099931;
        public static final int color_999999 = 2131099932;
        public static final int color_99ffffff = 2131099933;
        public static final int color_9b9ebf = 2131099934;
        public static final int color_9c9ab8 = 2131099935;
        public static final int color_A4A7C5 = 2131099936;
        public static final int color_A5A5A5 = 2131099937;
        public static final int color_A699F6 = 2131099938;
        public static final int color_A9A8AE = 2131099939;
        public static final int color_AF8943 = 2131099940;
        public static final int color_AFADCC = 2131099941;
        public static final int color_B0A2FF = 2131099942;
        public static final int color_B2ACCF = 2131099943;
        public static final int color_D5D5F1 = 2131099944;
        public static final int color_DCA1F2 = 2131099945;
        public static final int color_DE4B64 = 2131099946;
        public static final int color_DFDFDF = 2131099947;
        public static final int color_E0F3FF = 2131099948;
        public static final int color_E1A6EE = 2131099949;
        public static final int color_E1E1EF = 2131099950;
        public static final int color_E2E2F6 = 2131099951;
        public static final int color_E4E4E4 = 2131099952;
        public static final int color_E6E6E6 = 2131099953;
        public static final int color_E6E6F7 = 2131099954;
        public static final int color_EBE2FF = 2131099955;
        public static final int color_EBEBF5 = 2131099956;
        public static final int color_EFEFFA = 2131099957;
        public static final int color_F2F2F5 = 2131099958;
        public static final int color_F3F1FF = 2131099959;
        public static final int color_F6F7F8 = 2131099960;
        public static final int color_F7F7FF = 2131099961;
        public static final int color_FB4062 = 2131099962;
        public static final int color_FF4D4D = 2131099963;
        public static final int color_FF6482 = 2131099964;
        public static final int color_FFF0DC = 2131099965;
        public static final int color_a4a7c5 = 2131099966;
        public static final int color_a4aadf = 2131099967;
        public static final int color_b7c4e5 = 2131099972;
        public static final int color_b9bde2 = 2131099973;
        public static final int color_bg_dialog_white = 2131099974;
        public static final int color_c2cfe7 = 2131099975;
        public static final int color_c7a969 = 2131099976;
        public static final int color_cdcdcd = 2131099977;
        public static final int color_dbc390 = 2131099978;
        public static final int color_e5d1a4 = 2131099979;
        public static final int color_e6ebfb = 2131099980;
        public static final int color_efefef = 2131099981;
        public static final int color_f5f5f5 = 2131099982;
        public static final int color_f7f7f7 = 2131099983;
        public static final int color_fbd49a = 2131099985;
        public static final int color_ff1c7d_ff90C0 = 2131099986;
        public static final int color_ff333868 = 2131099987;
        public static final int color_ff999699 = 2131099988;
        public static final int color_ffc644 = 2131099989;
        public static final int color_ffe0b9 = 2131099990;
        public static final int color_violation = 2131099993;
        public static final int color_white_7 = 2131099994;
        public static final int common_bg = 2131099995;
        public static final int common_bg_dark = 2131099996;
        public static final int content_text_color = 2131100008;
        public static final int default_dialog_text_color = 2131100105;
        public static final int default_side_text_color = 2131100106;
        public static final int default_side_text_select_color = 2131100107;
        public static final int dialog_aimage_text_color = 2131100146;
        public static final int divider_color = 2131100153;
        public static final int divider_e6 = 2131100154;
        public static final int dkplayer_theme_color = 2131100156;
        public static final int dkplayer_theme_color_translucent = 2131100157;
        public static final int e8e8f2_1E1E2B = 2131100158;
        public static final int ebebf5_2E2E42 = 2131100168;
        public static final int f7f7ff_101014 = 2131100175;
        public static final int f7f7ff_191924 = 2131100176;
        public static final int ff8946f9_907AFF = 2131100177;
        public static final int ffffff_191924 = 2131100178;
        public static final int ffffff_4B4B73 = 2131100179;
        public static final int font_green = 2131100181;
        public static final int font_purple = 2131100182;
        public static final int font_purple_dark = 2131100183;
        public static final int font_red = 2131100184;
        public static final int font_select = 2131100185;
        public static final int font_tip_color = 2131100186;
        public static final int font_title = 2131100187;
        public static final int font_title_dark = 2131100188;
        public static final int font_unselect = 2131100189;
        public static final int font_unselect_dark = 2131100190;
        public static final int hint_color = 2131100199;
        public static final int hot_line_color = 2131100200;
        public static final int item_memory_tv_say_color = 2131100203;
        public static final int item_script_color = 2131100204;
        public static final int iv_close_color = 2131100205;
        public static final int iv_image_back = 2131100206;
        public static final int light_blue_200 = 2131100208;
        public static final int light_blue_50 = 2131100210;
        public static final int light_blue_600 = 2131100211;
        public static final int light_blue_900 = 2131100212;
        public static final int line_small_color = 2131100214;
        public static final int lucency = 2131100216;
        public static final int purple_200 = 2131100758;
        public static final int purple_500 = 2131100759;
        public static final int purple_700 = 2131100760;
        public static final int reveal = 2131100770;
        public static final int sidebar_default_dialog_text_bg_color = 2131100778;
        public static final int sidebar_default_dialog_text_color = 2131100779;
        public static final int sidebar_default_side_background = 2131100780;
        public static final int sidebar_default_side_text_color = 2131100781;
        public static final int sidebar_default_side_text_select_color = 2131100782;
        public static final int tab_label_bg = 2131100797;
        public static final int teal_200 = 2131100798;
        public static final int teal_700 = 2131100799;
        public static final int test_color = 2131100801;
        public static final int text_tips_color = 2131100819;
        public static final int tongzhi_look_bg = 2131100821;
        public static final int top_script_bg_color = 2131100824;
        public static final int tv_copy = 2131100838;
        public static final int tv_detail_text_color = 2131100839;
        public static final int tv_hot_more_color = 2131100841;
        public static final int tv_open = 2131100842;
        public static final int tv_open_teen = 2131100843;
        public static final int tv_rank_hello_bg = 2131100845;
        public static final int tv_rank_hello_text = 2131100846;
        public static final int tv_rank_num_color = 2131100847;
        public static final int tv_sex_uncheck_color = 2131100848;
        public static final int tv_title_right = 2131100850;
        public static final int uncheck_bg_color = 2131100879;
        public static final int uncheck_bg_color_dark = 2131100880;
        public static final int uncheck_text_color = 2131100881;
        public static final int white = 2131100886;
        public static final int white_transparent = 2131100889;
        public static final int xiang_content = 2131100891;
    }

    public static final class anim {
        private anim() {}
        public static final int activity_backward_enter = 2130771980;
        public static final int activity_backward_exit = 2130771981;
        public static final int activity_forward_enter = 2130771982;
        public static final int activity_forward_exit = 2130771983;
        public static final int common_rotate_anim_loading = 2130772003;
        public static final int fade_in = 2130772013;
        public static final int fade_out = 2130772014;
        public static final int image_rotate = 2130772016;
        public static final int slide_in_top = 2130772036;
        public static final int slide_out_bottom = 2130772037;
    }

    public static final class array {
        private array() {}
        public static final int dl_side_bar_def_list = 2130903040;
    }

    public static final class dimen {
        private dimen() {}
        public static final int default_dialog_text_background_height=0x7f0700c3;
        public static final int default_dialog_text_background_width=0x7f0700c4;
        public static final int default_dialog_text_size=0x7f0700c5;
        public static final int default_side_text_size=0x7f0700c7;
        public static final int dp_size_0=0x7f070107;
        public static final int dp_size_0_5=0x7f070108;
        public static final int dp_size_1=0x7f070109;
        public static final int dp_size_10=0x7f07010a;
        public static final int dp_size_100=0x7f07010b;
        public static final int dp_size_105=0x7f07010c;
        public static final int dp_size_106=0x7f07010d;
        public static final int dp_size_108=0x7f07010e;
        public static final int dp_size_11=0x7f07010f;
        public static final int dp_size_110=0x7f070110;
        public static final int dp_size_110_5=0x7f070111;
        public static final int dp_size_111=0x7f070112;
        public static final int dp_size_112=0x7f070113;
        public static final int dp_size_115=0x7f070114;
        public static final int dp_size_116=0x7f070115;
        public static final int dp_size_118=0x7f070116;
        public static final int dp_size_12=0x7f070117;
        public static final int dp_size_120=0x7f070118;
        public static final int dp_size_125=0x7f070119;
        public static final int dp_size_13=0x7f07011a;
        public static final int dp_size_130=0x7f07011b;
        public static final int dp_size_133=0x7f07011c;
        public static final int dp_size_14=0x7f07011d;
        public static final int dp_size_140=0x7f07011e;
        public static final int dp_size_144=0x7f07011f;
        public static final int dp_size_15=0x7f070120;
        public static final int dp_size_150=0x7f070121;
        public static final int dp_size_152=0x7f070122;
        public static final int dp_size_155=0x7f070123;
        public static final int dp_size_157=0x7f070124;
        public static final int dp_size_16=0x7f070125;
        public static final int dp_size_17=0x7f070126;
        public static final int dp_size_170=0x7f070127;
        public static final int dp_size_18=0x7f070128;
        public static final int dp_size_180=0x7f070129;
        public static final int dp_size_19=0x7f07012a;
        public static final int dp_size_192=0x7f07012b;
        public static final int dp_size_194=0x7f07012c;
        public static final int dp_size_2=0x7f07012d;
        public static final int dp_size_20=0x7f07012e;
        public static final int dp_size_200=0x7f07012f;
        public static final int dp_size_21=0x7f070130;
        public static final int dp_size_211=0x7f070131;
        public static final int dp_size_22=0x7f070132;
        public static final int dp_size_23=0x7f070133;
        public static final int dp_size_230=0x7f070134;
        public static final int dp_size_24=0x7f070135;
        public static final int dp_size_25=0x7f070136;
        public static final int dp_size_250=0x7f070137;
        public static final int dp_size_26=0x7f070138;
        public static final int dp_size_27=0x7f070139;
        public static final int dp_size_270=0x7f07013a;
        public static final int dp_size_28=0x7f07013b;
        public static final int dp_size_285=0x7f07013c;
        public static final int dp_size_29=0x7f07013d;
        public static final int dp_size_290=0x7f07013e;
        public static final int dp_size_3=0x7f07013f;
        public static final int dp_size_30=0x7f070140;
        public static final int dp_size_300=0x7f070141;
        public static final int dp_size_31=0x7f070142;
        public static final int dp_size_316=0x7f070143;
        public static final int dp_size_32=0x7f070144;
        public static final int dp_size_33=0x7f070145;
        public static final int dp_size_34=0x7f070146;
        public static final int dp_size_345=0x7f070147;
        public static final int dp_size_35=0x7f070148;
        public static final int dp_size_36=0x7f070149;
        public static final int dp_size_37=0x7f07014a;
        public static final int dp_size_38=0x7f07014b;
        public static final int dp_size_39=0x7f07014c;
        public static final int dp_size_4=0x7f07014d;
        public static final int dp_size_40=0x7f07014e;
        public static final int dp_size_400=0x7f07014f;
        public static final int dp_size_41=0x7f070150;
        public static final int dp_size_42=0x7f070151;
        public static final int dp_size_420=0x7f070152;
        public static final int dp_size_43=0x7f070153;
        public static final int dp_size_44=0x7f070154;
        public static final int dp_size_45=0x7f070155;
        public static final int dp_size_450=0x7f070156;
        public static final int dp_size_46=0x7f070157;
        public static final int dp_size_47=0x7f070158;
        public static final int dp_size_48=0x7f070159;
        public static final int dp_size_480=0x7f07015a;
        public static final int dp_size_49=0x7f07015b;
        public static final int dp_size_5=0x7f07015c;
        public static final int dp_size_50=0x7f07015d;
        public static final int dp_size_500=0x7f07015e;
        public static final int dp_size_51=0x7f07015f;
        public static final int dp_size_52=0x7f070160;
        public static final int dp_size_53=0x7f070161;
        public static final int dp_size_54=0x7f070162;
        public static final int dp_size_55=0x7f070163;
        public static final int dp_size_56=0x7f070164;
        public static final int dp_size_57=0x7f070165;
        public static final int dp_size_58=0x7f070166;
        public static final int dp_size_59=0x7f070167;
        public static final int dp_size_6=0x7f070168;
        public static final int dp_size_60=0x7f070169;
        public static final int dp_size_61=0x7f07016a;
        public static final int dp_size_62=0x7f07016b;
        public static final int dp_size_63=0x7f07016c;
        public static final int dp_size_64=0x7f07016d;
        public static final int dp_size_65=0x7f07016e;
        public static final int dp_size_66=0x7f07016f;
        public static final int dp_size_67=0x7f070170;
        public static final int dp_size_68=0x7f070171;
        public static final int dp_size_69=0x7f070172;
        public static final int dp_size_7=0x7f070173;
        public static final int dp_size_70=0x7f070175;
        public static final int dp_size_71=0x7f070176;
        public static final int dp_size_72=0x7f070177;
        public static final int dp_size_73=0x7f070178;
        public static final int dp_size_74=0x7f070179;
        public static final int dp_size_75=0x7f07017a;
        public static final int dp_size_76=0x7f07017b;
        public static final int dp_size_77=0x7f07017c;
        public static final int dp_size_78=0x7f07017d;
        public static final int dp_size_79=0x7f07017e;
        public static final int dp_size_7_5=0x7f070174;
        public static final int dp_size_8=0x7f07017f;
        public static final int dp_size_80=0x7f070180;
        public static final int dp_size_81=0x7f070181;
        public static final int dp_size_82=0x7f070182;
        public static final int dp_size_83=0x7f070183;
        public static final int dp_size_84=0x7f070184;
        public static final int dp_size_85=0x7f070185;
        public static final int dp_size_86=0x7f070186;
        public static final int dp_size_87=0x7f070187;
        public static final int dp_size_88=0x7f070188;
        public static final int dp_size_89=0x7f070189;
        public static final int dp_size_9=0x7f07018a;
        public static final int dp_size_90=0x7f07018b;
        public static final int dp_size_91=0x7f07018c;
        public static final int dp_size_92=0x7f07018d;
        public static final int dp_size_93=0x7f07018e;
        public static final int dp_size_94=0x7f07018f;
        public static final int dp_size_95=0x7f070190;
        public static final int dp_size_96=0x7f070191;
        public static final int dp_size_960=0x7f070192;
        public static final int dp_size_97=0x7f070193;
        public static final int dp_size_98=0x7f070194;
        public static final int dp_size_99=0x7f070195;
        public static final int home_refresh_loading_size=0x7f0701b9;
        public static final int sidebar_default_dialog_text_background_height=0x7f070377;
        public static final int sidebar_default_dialog_text_background_width=0x7f070378;
        public static final int sidebar_default_dialog_text_bg_radius=0x7f070379;
        public static final int sidebar_default_dialog_text_size=0x7f07037a;
        public static final int sidebar_default_side_text_size=0x7f07037b;
        public static final int sp_size_10=0x7f070399;
        public static final int sp_size_11=0x7f07039a;
        public static final int sp_size_12=0x7f07039b;
        public static final int sp_size_13=0x7f07039c;
        public static final int sp_size_14=0x7f07039d;
        public static final int sp_size_15=0x7f07039e;
        public static final int sp_size_16=0x7f07039f;
        public static final int sp_size_17=0x7f0703a0;
        public static final int sp_size_18=0x7f0703a1;
        public static final int sp_size_19=0x7f0703a2;
        public static final int sp_size_20=0x7f0703a3;
        public static final int sp_size_21=0x7f0703a4;
        public static final int sp_size_22=0x7f0703a5;
        public static final int sp_size_23=0x7f0703a6;
        public static final int sp_size_24=0x7f0703a7;
        public static final int sp_size_25=0x7f0703a8;
        public static final int sp_size_26=0x7f0703a9;
        public static final int sp_size_29=0x7f0703aa;
        public static final int sp_size_30=0x7f0703ab;
        public static final int sp_size_32=0x7f0703ac;
        public static final int sp_size_34=0x7f0703ad;
        public static final int sp_size_35=0x7f0703ae;
        public static final int sp_size_36=0x7f0703af;
        public static final int sp_size_37=0x7f0703b0;
        public static final int sp_size_40=0x7f0703b1;
        public static final int sp_size_42=0x7f0703b2;
        public static final int sp_size_45=0x7f0703b3;
        public static final int sp_size_46=0x7f0703b4;
        public static final int sp_size_55=0x7f0703b5;
        public static final int sp_size_9=0x7f0703b6;
        public static final int widget_margin=0x7f07041a;
    }

    public static final class drawable {
        private drawable() {}
        public static final int app_widget_background=0x7f08005c;
        public static final int app_widget_inner_view_background=0x7f08005d;
        public static final int bg_button_enable=0x7f080066;
        public static final int bg_button_unenable=0x7f080067;
        public static final int bg_button_unenable_dark=0x7f080068;
        public static final int bg_man_dark=0x7f08007c;
        public static final int bg_numberseekbar2=0x7f080083;
        public static final int bg_rating=0x7f080089;
        public static final int bg_splash=0x7f080092;
        public static final int bg_woman_dark=0x7f080098;
        public static final int default_dialog_text_background=0x7f080183;
        public static final int default_side_background=0x7f080184;
        public static final int dialog_text_bg=0x7f08018a;
        public static final int example_appwidget_preview=0x7f0801b5;
        public static final int home_refresh_bg=0x7f0801bc;
        public static final int ic_account_bg=0x7f0801bd;
        public static final int ic_arrow_right_grey_dark=0x7f0801c4;
        public static final int ic_challenge_tab_bg=0x7f0801dd;
        public static final int ic_challenge_tab_bg_dark=0x7f0801de;
        public static final int ic_challenge_tabbg=0x7f0801df;
        public static final int ic_clear=0x7f08020a;
        public static final int ic_clear_dark=0x7f08020b;
        public static final int ic_empty_search=0x7f080232;
        public static final int ic_empty_search_dark=0x7f080233;
        public static final int ic_launcher_background=0x7f080249;
        public static final int ic_launcher_foreground=0x7f08024a;
        public static final int ic_login_bg=0x7f08027b;
        public static final int ic_report_check=0x7f0802bd;
        public static final int ic_report_uncheck=0x7f0802be;
        public static final int ic_scan_gif=0x7f0802c3;
        public static final int ic_search_clean=0x7f0802c5;
        public static final int ic_search_empty=0x7f0802c6;
        public static final int indicator_blue=0x7f0802ea;
        public static final int indicator_purple=0x7f0802ef;
        public static final int indicator_purple_dark=0x7f0802f0;
        public static final int indicator_white=0x7f0802f1;
        public static final int layer_tab_indicator=0x7f0802f7;
        public static final int layer_tab_mood_indicator=0x7f0802f8;
        public static final int login_selected=0x7f0802ff;
        public static final int login_unselected=0x7f080300;
        public static final int play_home_voice_message=0x7f080337;
        public static final int rank_tab_sel=0x7f080388;
        public static final int rank_tab_unsel=0x7f080389;
        public static final int seek_bar_bg=0x7f080392;
        public static final int seek_bar_bg_voice=0x7f080393;
        public static final int seek_bar_thumb=0x7f080394;
        public static final int seek_bar_thumb_voice=0x7f080395;
        public static final int selector_img_mode=0x7f08039b;
        public static final int selector_login_check=0x7f08039c;
        public static final int selector_proxy_mode=0x7f08039d;
        public static final int selector_voice_mode=0x7f08039f;
        public static final int shape_banner_noraml=0x7f0803a0;
        public static final int shape_banner_selected=0x7f0803a1;
        public static final int shape_challenge_tab=0x7f0803a2;
        public static final int shape_full_tab_bg=0x7f0803a5;
        public static final int shape_gradient=0x7f0803a7;
        public static final int shape_gradient_border=0x7f0803a8;
        public static final int shape_gradient_border_dark=0x7f0803a9;
        public static final int shape_gradient_grey=0x7f0803aa;
        public static final int shape_gradient_grey_dark=0x7f0803ab;
        public static final int shape_rect_fff_fff=0x7f0803af;
        public static final int shape_tab_divider=0x7f0803b4;
        public static final int switch_normal=0x7f0803b6;
        public static final int switch_normal_dark=0x7f0803b7;
        public static final int thumb_trans=0x7f0803c1;
        public static final int umcsdk_check_image=0x7f080404;
        public static final int view_aidetail_bg=0x7f080429;
        public static final int view_aidetail_bg_dark=0x7f08042a;
        public static final int view_dialog_progress_bg=0x7f08042b;
        public static final int view_dialog_progress_max_bg=0x7f08042c;
        public static final int view_dialog_progress_max_bg_dark=0x7f08042d;
        public static final int view_mine_line=0x7f08042e;
        public static final int view_order_bg=0x7f08042f;
        public static final int view_order_pay=0x7f080430;
        public static final int view_progress_bg=0x7f080432;
        public static final int view_progress_bg_dark=0x7f080433;
        public static final int view_shape_load_bg=0x7f080434;
        public static final int view_shape_send_unselect=0x7f080436;
        public static final int view_start_bg=0x7f080437;
    }

    public static final class font {
        private font() {}
        public static final int din_bold=0x7f090001;
    }

    public static final class id {
        private id() {}
        public static final int about_view_title=0x7f0a003b;
        public static final int app_bar_layout=0x7f0a0084;
        public static final int appwidget_text=0x7f0a008a;
        public static final int audioView=0x7f0a0090;
        public static final int banner=0x7f0a00a3;
        public static final int bg_bottom=0x7f0a00aa;
        public static final int bg_title=0x7f0a00ab;
        public static final int bg_top=0x7f0a00ac;
        public static final int bl_bar=0x7f0a00ad;
        public static final int bll_describe=0x7f0a00ae;
        public static final int bll_greeting=0x7f0a00af;
        public static final int bll_info=0x7f0a00b0;
        public static final int bll_label=0x7f0a00b2;
        public static final int blur_view=0x7f0a00b4;
        public static final int bottom_sheet_appbar=0x7f0a00bc;
        public static final int bottom_sheet_layout=0x7f0a00bd;
        public static final int brl_disposition=0x7f0a00c6;
        public static final int brl_info=0x7f0a00c7;
        public static final int brl_language=0x7f0a00c8;
        public static final int brl_money=0x7f0a00c9;
        public static final int brl_nickname=0x7f0a00ca;
        public static final int brl_play=0x7f0a00cb;
        public static final int brl_sex=0x7f0a00cc;
        public static final int btn_commit=0x7f0a00d3;
        public static final int btn_confirm=0x7f0a00d4;
        public static final int btn_down=0x7f0a00d5;
        public static final int btn_report=0x7f0a00dc;
        public static final int btn_show=0x7f0a00dd;
        public static final int card_video=0x7f0a00e9;
        public static final int card_view=0x7f0a00ea;
        public static final int cb_login_xieyi=0x7f0a00ec;
        public static final int cb_notice=0x7f0a00ed;
        public static final int cb_photo_authority=0x7f0a00ef;
        public static final int cb_recommand=0x7f0a00f0;
        public static final int cb_xieyi=0x7f0a00f2;
        public static final int cd_email=0x7f0a00f3;
        public static final int cd_psw=0x7f0a00f4;
        public static final int ceiling_layout=0x7f0a00f5;
        public static final int center=0x7f0a00f6;
        public static final int chat_message_layout=0x7f0a0106;
        public static final int circularProgressBar=0x7f0a0117;
        public static final int cl_edit=0x7f0a0119;
        public static final int cl_order=0x7f0a011a;
        public static final int cl_show=0x7f0a011c;
        public static final int cl_title_top=0x7f0a011d;
        public static final int cl_wallet=0x7f0a011e;
        public static final int collapsing_toolbar_layout=0x7f0a0128;
        public static final int contact_content=0x7f0a0131;
        public static final int content=0x7f0a0134;
        public static final int conversation_last_msg=0x7f0a0143;
        public static final int conversation_layout=0x7f0a0144;
        public static final int conversation_unread_count=0x7f0a0150;
        public static final int cs_view=0x7f0a0159;
        public static final int ctl_main_bottom=0x7f0a0172;
        public static final int divider_1=0x7f0a0198;
        public static final int divider_2=0x7f0a0199;
        public static final int divider_bottom=0x7f0a019a;
        public static final int divider_top=0x7f0a019b;
        public static final int ed_code=0x7f0a01ae;
        public static final int ed_content=0x7f0a01af;
        public static final int ed_image=0x7f0a01b2;
        public static final int et_alipay_count=0x7f0a01c6;
        public static final int et_amount=0x7f0a01c7;
        public static final int et_background=0x7f0a01c8;
        public static final int et_code=0x7f0a01c9;
        public static final int et_comment=0x7f0a01ca;
        public static final int et_confirm_psw=0x7f0a01cb;
        public static final int et_contact=0x7f0a01cc;
        public static final int et_content=0x7f0a01cd;
        public static final int et_count=0x7f0a01ce;
        public static final int et_describe=0x7f0a01cf;
        public static final int et_descript=0x7f0a01d0;
        public static final int et_email=0x7f0a01d1;
        public static final int et_greeting=0x7f0a01d2;
        public static final int et_myname=0x7f0a01d4;
        public static final int et_name=0x7f0a01d5;
        public static final int et_phone=0x7f0a01d6;
        public static final int et_psw=0x7f0a01d7;
        public static final int et_relation=0x7f0a01d8;
        public static final int et_relationship=0x7f0a01d9;
        public static final int et_search=0x7f0a01da;
        public static final int et_speak_content=0x7f0a01db;
        public static final int et_title=0x7f0a01dc;
        public static final int fl_content=0x7f0a020a;
        public static final int fl_main=0x7f0a020c;
        public static final int fl_rank=0x7f0a020d;
        public static final int frv_tag=0x7f0a022a;
        public static final int frv_tag_1=0x7f0a022b;
        public static final int frv_tag_2=0x7f0a022c;
        public static final int frv_tag_3=0x7f0a022d;
        public static final int gls_view=0x7f0a0235;
        public static final int gv_category=0x7f0a0245;
        public static final int gv_choosed=0x7f0a0246;
        public static final int gv_image=0x7f0a0247;
        public static final int gv_package=0x7f0a0248;
        public static final int gv_rate=0x7f0a024a;
        public static final int gv_style=0x7f0a024b;
        public static final int gv_type=0x7f0a024c;
        public static final int gv_types=0x7f0a024d;
        public static final int horizontal=0x7f0a0255;
        public static final int ic_close=0x7f0a025a;
        public static final int ic_email=0x7f0a025b;
        public static final int ic_number=0x7f0a025c;
        public static final int id_flowlayout=0x7f0a0260;
        public static final int image=0x7f0a0264;
        public static final int img=0x7f0a0275;
        public static final int img_layout=0x7f0a027b;
        public static final int in_view_title=0x7f0a0284;
        public static final int indicator_view=0x7f0a0286;
        public static final int iv1=0x7f0a0295;
        public static final int iv2=0x7f0a0296;
        public static final int iv_add=0x7f0a029b;
        public static final int iv_ai_avatar=0x7f0a029c;
        public static final int iv_aitype=0x7f0a029e;
        public static final int iv_anime=0x7f0a02a1;
        public static final int iv_arrow=0x7f0a02a2;
        public static final int iv_arrow_right1=0x7f0a02a4;
        public static final int iv_authority=0x7f0a02aa;
        public static final int iv_avatar=0x7f0a02ab;
        public static final int iv_back=0x7f0a02ae;
        public static final int iv_back_end=0x7f0a02af;
        public static final int iv_back_four=0x7f0a02b0;
        public static final int iv_back_three=0x7f0a02b1;
        public static final int iv_back_two=0x7f0a02b2;
        public static final int iv_bg=0x7f0a02b5;
        public static final int iv_bg_top=0x7f0a02b6;
        public static final int iv_body=0x7f0a02ba;
        public static final int iv_body_camera=0x7f0a02bb;
        public static final int iv_body_shadow=0x7f0a02bc;
        public static final int iv_bottom=0x7f0a02bd;
        public static final int iv_bubble=0x7f0a02be;
        public static final int iv_bubble_dynamic=0x7f0a02bf;
        public static final int iv_card_back=0x7f0a02c1;
        public static final int iv_card_front=0x7f0a02c2;
        public static final int iv_challenge=0x7f0a02c3;
        public static final int iv_change_speaker=0x7f0a02c4;
        public static final int iv_check=0x7f0a02c7;
        public static final int iv_check_alipay=0x7f0a02c8;
        public static final int iv_check_wechat=0x7f0a02ca;
        public static final int iv_choose=0x7f0a02cb;
        public static final int iv_choosed=0x7f0a02cc;
        public static final int iv_clear=0x7f0a02cd;
        public static final int iv_clone=0x7f0a02ce;
        public static final int iv_close=0x7f0a02cf;
        public static final int iv_clothing=0x7f0a02d3;
        public static final int iv_comment=0x7f0a02d4;
        public static final int iv_content=0x7f0a02d5;
        public static final int iv_corp=0x7f0a02d7;
        public static final int iv_cover=0x7f0a02d8;
        public static final int iv_cp=0x7f0a02d9;
        public static final int iv_create_chatgroup=0x7f0a02da;
        public static final int iv_create_state=0x7f0a02db;
        public static final int iv_creator_avatar=0x7f0a02dc;
        public static final int iv_dark=0x7f0a02de;

        public final static int iv_default = 2131362527;

        public final static int iv_delete = 2131362528;

        public final static int iv_delete_image = 2131362529;

        public final static int iv_dialog_close = 2131362530;

        public final static int iv_diamond = 2131362531;

        public final static int iv_dot = 2131362533;

        public final static int iv_dot2 = 2131362534;

        public final static int iv_dress = 2131362535;

        public final static int iv_dress_tip = 2131362536;

        public final static int iv_edit = 2131362537;

        public final static int iv_empty = 2131362538;

        public final static int iv_end_text = 2131362539;

        public final static int iv_error = 2131362540;

        public final static int iv_example = 2131362541;

        public final static int iv_expend = 2131362542;

        public final static int iv_filter = 2131362543;

        public final static int iv_finish = 2131362544;

        public final static int iv_four_cp = 2131362546;

        public final static int iv_four_text = 2131362547;

        public final static int iv_four_woman = 2131362548;

        public final static int iv_gif_like = 2131362549;

        public final static int iv_good = 2131362551;

        public final static int iv_group_user1 = 2131362554;

        public final static int iv_group_user2 = 2131362555;

        public final static int iv_group_user3 = 2131362556;

        public final static int iv_half = 2131362557;

        public final static int iv_head = 2131362560;

        public final static int iv_head_1 = 2131362563;

        public final static int iv_head_2 = 2131362564;

        public final static int iv_head_3 = 2131362565;

        public final static int iv_head_camera = 2131362566;

        public final static int iv_head_dress = 2131362567;

        public final static int iv_head_load = 2131362571;

        public final static int iv_header = 2131362572;

        public final static int iv_header_example = 2131362573;

        public final static int iv_heart = 2131362574;

        public final static int iv_hi = 2131362576;

        public final static int iv_home = 2131362577;

        public final static int iv_home_load = 2131362578;

        public final static int iv_icon = 2131362579;

        public final static int iv_image = 2131362581;

        public final static int iv_info = 2131362582;

        public final static int iv_item_nine_photo_flag = 2131362584;

        public final static int iv_item_nine_photo_photo = 2131362585;

        public final static int iv_last = 2131362591;

        public final static int iv_light = 2131362594;

        public final static int iv_like = 2131362595;

        public final static int iv_loading = 2131362596;

        public final static int iv_login_qq = 2131362598;

        public final static int iv_login_tourist = 2131362599;

        public final static int iv_login_wechat = 2131362600;

        public final static int iv_logo = 2131362601;

        public final static int iv_main = 2131362603;

        public final static int iv_man = 2131362604;

        public final static int iv_meng_end = 2131362609;

        public final static int iv_meng_four = 2131362610;

        public final static int iv_mine_top = 2131362614;

        public final static int iv_minus = 2131362615;

        public final static int iv_mood = 2131362617;

        public final static int iv_more = 2131362618;

        public final static int iv_more_style_tip = 2131362619;

        public final static int iv_mute = 2131362621;

        public final static int iv_my_avatar = 2131362622;

        public final static int iv_net = 2131362625;

        public final static int iv_next = 2131362626;

        public final static int iv_one = 2131362628;

        public final static int iv_open = 2131362629;

        public final static int iv_other = 2131362632;

        public final static int iv_pay_ali = 2131362638;

        public final static int iv_pay_wechat = 2131362639;

        public final static int iv_play = 2131362644;

        public final static int iv_play_state = 2131362647;

        public final static int iv_plus = 2131362649;

        public final static int iv_private = 2131362650;

        public final static int iv_prop = 2131362651;

        public final static int iv_rank = 2131362653;

        public final static int iv_refresh = 2131362656;

        public final static int iv_remind = 2131362657;

        public final static int iv_report = 2131362660;

        public final static int iv_right = 2131362663;

        public final static int iv_right1 = 2131362664;

        public final static int iv_right10 = 2131362665;

        public final static int iv_right11 = 2131362666;

        public final static int iv_right12 = 2131362667;

        public final static int iv_right13 = 2131362668;

        public final static int iv_right14 = 2131362669;

        public final static int iv_right15 = 2131362670;

        public final static int iv_right16 = 2131362671;

        public final static int iv_right17 = 2131362672;

        public final static int iv_right19 = 2131362673;

        public final static int iv_right2 = 2131362674;

        public final static int iv_right3 = 2131362675;

        public final static int iv_right4 = 2131362676;

        public final static int iv_right5 = 2131362677;

        public final static int iv_right6 = 2131362678;

        public final static int iv_right7 = 2131362679;

        public final static int iv_right8 = 2131362680;

        public final static int iv_right9 = 2131362681;

        public final static int iv_right_top = 2131362682;

        public final static int iv_save = 2131362684;

        public final static int iv_search = 2131362685;

        public final static int iv_second_floor_bg = 2131362686;

        public final static int iv_selected = 2131362688;

        public final static int iv_selector = 2131362689;

        public final static int iv_send = 2131362690;

        public final static int iv_setbg = 2131362691;

        public final static int iv_sex = 2131362692;

        public final static int iv_shadow = 2131362693;

        public final static int iv_shape = 2131362694;

        public final static int iv_share = 2131362695;

        public final static int iv_show = 2131362697;

        public final static int iv_show_bg = 2131362698;

        public final static int iv_skip_four = 2131362699;

        public final static int iv_skip_three = 2131362700;

        public final static int iv_skip_two = 2131362701;

        public final static int iv_sm_prop = 2131362702;

        public final static int iv_space = 2131362703;

        public final static int iv_speaker_avatar = 2131362704;

        public final static int iv_start_record = 2131362705;

        public final static int iv_state = 2131362706;

        public final static int iv_stop = 2131362707;

        public final static int iv_stop_play = 2131362708;

        public final static int iv_style = 2131362709;

        public final static int iv_subject = 2131362710;

        public final static int iv_system = 2131362712;

        public final static int iv_textmsg_voice = 2131362715;

        public final static int iv_three_bg = 2131362716;

        public final static int iv_three_people = 2131362717;

        public final static int iv_three_text = 2131362718;

        public final static int iv_three_wen = 2131362719;

        public final static int iv_title = 2131362720;

        public final static int iv_title_back = 2131362721;

        public final static int iv_title_left = 2131362722;

        public final static int iv_title_left2 = 2131362723;

        public final static int iv_title_right = 2131362724;

        public final static int iv_to = 2131362725;

        public final static int iv_tongzhi = 2131362727;

        public final static int iv_top = 2131362728;

        public final static int iv_top_add = 2131362729;

        public final static int iv_top_bg = 2131362730;

        public final static int iv_top_default = 2131362731;

        public final static int iv_top_left = 2131362732;

        public final static int iv_two_bottom = 2131362734;

        public final static int iv_two_left = 2131362735;

        public final static int iv_two_right = 2131362736;

        public final static int iv_two_text = 2131362737;

        public final static int iv_two_top = 2131362738;

        public final static int iv_type = 2131362739;

        public final static int iv_unread = 2131362740;

        public final static int iv_up = 2131362741;

        public final static int iv_user = 2131362742;

        public final static int iv_video = 2131362744;

        public final static int iv_video_delete = 2131362745;

        public final static int iv_video_play = 2131362746;

        public final static int iv_voice = 2131362747;

        public final static int iv_voice_play = 2131362748;

        public final static int iv_voice_playing = 2131362749;

        public final static int iv_wear = 2131362750;

        public final static int iv_withdraw = 2131362752;

        public final static int iv_woman = 2131362753;

        public final static int iv_yes = 2131362755;

        public final static int left = 2131362768;

        public final static int ll = 2131362782;

        public final static int ll_add_comment = 2131362784;

        public final static int ll_ai_info = 2131362785;

        public final static int ll_aipreview = 2131362786;

        public final static int ll_airank_detail = 2131362787;

        public final static int ll_aivoice = 2131362788;

        public final static int ll_area_code = 2131362791;

        public final static int ll_audit_state = 2131362792;

        public final static int ll_auto = 2131362793;

        public final static int ll_background = 2131362795;

        public final static int ll_bang = 2131362796;

        public final static int ll_bg = 2131362798;

        public final static int ll_bg1 = 2131362799;

        public final static int ll_bg2 = 2131362800;

        public final static int ll_bg3 = 2131362801;

        public final static int ll_bottom = 2131362803;

        public final static int ll_bottom_left = 2131362804;

        public final static int ll_bottom_share = 2131362805;

        public final static int ll_button = 2131362806;

        public final static int ll_c2c_info = 2131362807;

        public final static int ll_camera = 2131362808;

        public final static int ll_chart = 2131362812;

        public final static int ll_chat = 2131362813;

        public final static int ll_chat_bg = 2131362814;

        public final static int ll_check = 2131362816;

        public final static int ll_code = 2131362817;

        public final static int ll_coin = 2131362818;

        public final static int ll_content = 2131362820;

        public final static int ll_cp = 2131362822;

        public final static int ll_create = 2131362823;

        public final static int ll_create_chatgroup = 2131362824;

        public final static int ll_creator = 2131362825;

        public final static int ll_dark = 2131362827;

        public final static int ll_desc = 2131362829;

        public final static int ll_detail = 2131362830;

        public final static int ll_dialog = 2131362831;

        public final static int ll_dialog_dark = 2131362832;

        public final static int ll_dialog_filter = 2131362833;

        public final static int ll_dialog_message = 2131362834;

        public final static int ll_edit = 2131362836;

        public final static int ll_error = 2131362838;

        public final static int ll_feedback = 2131362839;

        public final static int ll_first = 2131362840;

        public final static int ll_fun = 2131362841;

        public final static int ll_fun_error = 2131362842;

        public final static int ll_fun_improve = 2131362843;

        public final static int ll_greeting = 2131362844;

        public final static int ll_greeting2 = 2131362845;

        public final static int ll_group_info = 2131362846;

        public final static int ll_guide = 2131362847;

        public final static int ll_hands = 2131362848;

        public final static int ll_history = 2131362851;

        public final static int ll_home = 2131362852;

        public final static int ll_id_bg = 2131362853;

        public final static int ll_identy = 2131362854;

        public final static int ll_image = 2131362855;

        public final static int ll_info = 2131362857;

        public final static int ll_info_examine_fail = 2131362858;

        public final static int ll_info_examine_ing = 2131362859;

        public final static int ll_ing = 2131362860;

        public final static int ll_ing2 = 2131362861;

        public final static int ll_l1 = 2131362863;

        public final static int ll_last = 2131362864;

        public final static int ll_left1 = 2131362866;

        public final static int ll_left2 = 2131362867;

        public final static int ll_left3 = 2131362868;

        public final static int ll_light = 2131362869;

        public final static int ll_like = 2131362870;

        public final static int ll_like_comment = 2131362871;

        public final static int ll_loading = 2131362873;

        public final static int ll_local = 2131362874;

        public final static int ll_log_off = 2131362875;

        public final static int ll_login = 2131362876;

        public final static int ll_main = 2131362877;

        public final static int ll_memory = 2131362879;

        public final static int ll_mood = 2131362885;

        public final static int ll_more = 2131362886;

        public final static int ll_myai = 2131362889;

        public final static int ll_myname = 2131362890;

        public final static int ll_name = 2131362891;

        public final static int ll_need_pay = 2131362892;

        public final static int ll_net = 2131362893;

        public final static int ll_next = 2131362894;

        public final static int ll_open = 2131362895;

        public final static int ll_original = 2131362897;

        public final static int ll_parent = 2131362900;

        public final static int ll_price = 2131362903;

        public final static int ll_prop = 2131362904;

        public final static int ll_recommend = 2131362905;

        public final static int ll_relation = 2131362906;

        public final static int ll_report = 2131362907;

        public final static int ll_right = 2131362910;

        public final static int ll_right1 = 2131362911;

        public final static int ll_right2 = 2131362912;

        public final static int ll_right3 = 2131362913;

        public final static int ll_right_content = 2131362914;

        public final static int ll_root = 2131362915;

        public final static int ll_scroll_content = 2131362918;

        public final static int ll_search = 2131362919;

        public final static int ll_search_top = 2131362920;

        public final static int ll_second = 2131362921;

        public final static int ll_show = 2131362923;

        public final static int ll_success = 2131362924;

        public final static int ll_tab_bg = 2131362926;

        public final static int ll_textmsg_voice = 2131362928;

        public final static int ll_third = 2131362929;

        public final static int ll_tip = 2131362931;

        public final static int ll_tip1 = 2131362932;

        public final static int ll_tip2 = 2131362933;

        public final static int ll_tip3 = 2131362934;

        public final static int ll_tip4 = 2131362935;

        public final static int ll_tips = 2131362936;

        public final static int ll_title = 2131362937;

        public final static int ll_top = 2131362938;

        public final static int ll_try = 2131362939;

        public final static int ll_update_progress = 2131362940;

        public final static int ll_upload_failure = 2131362941;

        public final static int ll_upload_success = 2131362942;

        public final static int ll_user_info = 2131362943;

        public final static int ll_view = 2131362944;

        public final static int ll_voice = 2131362945;

        public final static int ll_withdraw = 2131362946;

        public final static int loading = 2131362952;

        public final static int lt_title = 2131362963;

        public final static int lv_aboutus = 2131362964;

        public final static int lv_ai_relation = 2131362965;

        public final static int lv_area = 2131362966;

        public final static int lv_banner = 2131362967;

        public final static int lv_description = 2131362968;

        public final static int lv_recent = 2131362972;

        public final static int lv_result = 2131362974;

        public final static int lv_tag = 2131362975;

        public final static int mCountDownView = 2131362976;

        public final static int main_vp_container = 2131362991;

        public final static int message = 2131363029;

        public final static int middle_rank = 2131363039;

        public final static int myTabLayout = 2131363101;

        public final static int my_ai = 2131363102;

        public final static int my_ai_image = 2131363103;

        public final static int my_lab = 2131363104;

        public final static int net_warning_layout = 2131363119;

        public final static int nsvp_main_top = 2131363138;

        public final static int order_img = 2131363164;

        public final static int pager_view = 2131363184;

        public final static int pb_update_progress = 2131363194;

        public final static int player = 2131363209;

        public final static int player_container = 2131363210;

        public final static int rating_bar = 2131363261;

        public final static int rb_all = 2131363263;

        public final static int rb_in = 2131363264;

        public final static int rb_out = 2131363265;

        public final static int rb_private = 2131363266;

        public final static int rb_public = 2131363267;

        public final static int rb_sort_hot = 2131363268;

        public final static int rb_sort_new = 2131363269;

        public final static int rb_sort_recommand = 2131363270;

        public final static int recyclerview = 2131363289;

        public final static int refresh_layout = 2131363290;

        public final static int refreshlayout = 2131363291;

        public final static int returnId = 2131363303;

        public final static int rg_sort = 2131363306;

        public final static int rg_type = 2131363307;

        public final static int right = 2131363308;

        public final static int rl = 2131363317;

        public final static int rl_about = 2131363318;

        public final static int rl_about_us = 2131363319;

        public final static int rl_aboutus = 2131363320;

        public final static int rl_add = 2131363321;

        public final static int rl_adopt = 2131363323;

        public final static int rl_age = 2131363324;

        public final static int rl_ai_auth = 2131363325;

        public final static int rl_ai_photo = 2131363327;

        public final static int rl_aiauth = 2131363328;

        public final static int rl_aibase = 2131363329;

        public final static int rl_aidetail = 2131363330;

        public final static int rl_aipreview = 2131363331;

        public final static int rl_airank = 2131363332;

        public final static int rl_album = 2131363333;

        public final static int rl_alipay = 2131363334;

        public final static int rl_attire = 2131363335;

        public final static int rl_auth = 2131363338;

        public final static int rl_bg = 2131363339;

        public final static int rl_birth = 2131363340;

        public final static int rl_black = 2131363341;

        public final static int rl_black_user = 2131363342;

        public final static int rl_bottom = 2131363343;

        public final static int rl_bubble = 2131363344;

        public final static int rl_camera = 2131363345;

        public final static int rl_change_bg = 2131363346;

        public final static int rl_change_phone = 2131363347;

        public final static int rl_chat = 2131363349;

        public final static int rl_chat_bg = 2131363350;

        public final static int rl_choose = 2131363351;

        public final static int rl_choose_header = 2131363352;

        public final static int rl_choose_voice = 2131363353;

        public final static int rl_clone_voice = 2131363354;

        public final static int rl_clothing = 2131363355;

        public final static int rl_code = 2131363356;

        public final static int rl_commemt = 2131363357;

        public final static int rl_comment = 2131363358;

        public final static int rl_confirm_psw = 2131363359;

        public final static int rl_content = 2131363361;

        public final static int rl_content_bottom = 2131363362;

        public final static int rl_create = 2131363364;

        public final static int rl_create_image = 2131363365;

        public final static int rl_del = 2131363366;

        public final static int rl_delete = 2131363367;

        public final static int rl_detail = 2131363368;

        public final static int rl_discount = 2131363369;

        public final static int rl_divider = 2131363370;

        public final static int rl_dress_up = 2131363371;

        public final static int rl_edit = 2131363372;

        public final static int rl_edit_halfimage = 2131363373;

        public final static int rl_edit_info = 2131363374;

        public final static int rl_email = 2131363375;

        public final static int rl_empty = 2131363376;

        public final static int rl_end = 2131363377;

        public final static int rl_failed = 2131363379;

        public final static int rl_feedback = 2131363380;

        public final static int rl_first = 2131363381;

        public final static int rl_four = 2131363382;

        public final static int rl_greetings = 2131363384;

        public final static int rl_group_name = 2131363385;

        public final static int rl_head = 2131363386;

        public final static int rl_header = 2131363388;

        public final static int rl_home = 2131363389;

        public final static int rl_home_page = 2131363390;

        public final static int rl_identy_title = 2131363392;

        public final static int rl_image = 2131363393;

        public final static int rl_image_video = 2131363394;

        public final static int rl_incite = 2131363395;

        public final static int rl_info = 2131363396;

        public final static int rl_ing = 2131363397;

        public final static int rl_label = 2131363399;

        public final static int rl_left = 2131363409;

        public final static int rl_like = 2131363411;

        public final static int rl_login_psw = 2131363412;

        public final static int rl_main = 2131363414;

        public final static int rl_man = 2131363415;

        public final static int rl_middle = 2131363418;

        public final static int rl_my_ai = 2131363420;

        public final static int rl_my_ai2 = 2131363421;

        public final static int rl_my_aiimage = 2131363422;

        public final static int rl_my_lab = 2131363423;

        public final static int rl_my_like = 2131363424;

        public final static int rl_my_like2 = 2131363425;

        public final static int rl_name = 2131363426;

        public final static int rl_one = 2131363427;

        public final static int rl_or = 2131363429;

        public final static int rl_order = 2131363430;

        public final static int rl_pay_ali = 2131363433;

        public final static int rl_pay_wechat = 2131363434;

        public final static int rl_person_setting = 2131363436;

        public final static int rl_phone = 2131363437;

        public final static int rl_pic = 2131363439;

        public final static int rl_play = 2131363440;

        public final static int rl_preferential = 2131363441;

        public final static int rl_private = 2131363442;

        public final static int rl_prop = 2131363443;

        public final static int rl_rank_content = 2131363444;

        public final static int rl_rank_no = 2131363445;

        public final static int rl_read_content = 2131363446;

        public final static int rl_real_name = 2131363447;

        public final static int rl_reply = 2131363450;

        public final static int rl_report = 2131363451;

        public final static int rl_restart = 2131363452;

        public final static int rl_restart_chat = 2131363453;

        public final static int rl_result = 2131363454;

        public final static int rl_right = 2131363455;

        public final static int rl_root = 2131363456;

        public final static int rl_root1 = 2131363457;

        public final static int rl_root2 = 2131363458;

        public final static int rl_script = 2131363460;

        public final static int rl_second = 2131363462;

        public final static int rl_secure = 2131363463;

        public final static int rl_service = 2131363464;

        public final static int rl_set = 2131363465;

        public final static int rl_setbg = 2131363466;

        public final static int rl_setting = 2131363467;

        public final static int rl_sex = 2131363468;

        public final static int rl_sex_all = 2131363469;

        public final static int rl_sex_female = 2131363470;

        public final static int rl_sex_male = 2131363471;

        public final static int rl_sgnature = 2131363472;

        public static final int ll_banner = 2131362797;
        public static final int recyclerView = 2131363286;
        public static final int tvFirst = 2131363786;
        public static final int tvSecond = 2131363787;
        public static final int tv_system = 2131364235;
        public static final int tv_system_tip = 2131364236;
        public static final int tv_tag = 2131364239;
        public static final int tv_tag_1 = 2131364240;
        public static final int tv_tag_2 = 2131364241;
        public static final int tv_tag_3 = 2131364242;
        public static final int tv_target = 2131364244;
        public static final int tv_teen = 2131364245;
        public static final int tv_teen_desc = 2131364246;
        public static final int tv_teen_model = 2131364247;
        public static final int tv_teen_title = 2131364248;
        public static final int tv_textmsg_voice = 2131364252;
        public static final int tv_time = 2131364253;
        public static final int tv_tip = 2131364254;
        public static final int tv_tip1 = 2131364255;
        public static final int tv_tip2 = 2131364256;
        public static final int tv_tip3 = 2131364257;
        public static final int tv_tip_start = 2131364258;
        public static final int tv_tips = 2131364259;
        public static final int tv_title = 2131364260;
        public static final int tv_title1 = 2131364261;
        public static final int tv_title2 = 2131364262;
        public static final int tv_title3 = 2131364263;
        public static final int tv_title_right = 2131364264;
        public static final int tv_title_text = 2131364265;
        public static final int tv_title_text2 = 2131364266;
        public static final int tv_title_txt = 2131364267;
        public static final int tv_to_next = 2131364268;
        public static final int tv_to_pay = 2131364269;
        public static final int tv_type = 2131364272;
        public static final int tv_type_name = 2131364273;
        public static final int tv_uid = 2131364274;
        public static final int tv_unit = 2131364275;
        public static final int tv_unread = 2131364277;
        public static final int tv_update = 2131364279;
        public static final int tv_update_local = 2131364280;
        public static final int tv_use = 2131364281;
        public static final int tv_use_local = 2131364282;
        public static final int tv_user_agreement = 2131364283;
        public static final int tv_user_name = 2131364285;
        public static final int tv_using = 2131364286;
        public static final int tv_value = 2131364287;
        public static final int tv_version = 2131364288;
        public static final int tv_version_content = 2131364289;
        public static final int tv_version_name = 2131364290;
        public static final int tv_video = 2131364291;
        public static final int tv_view = 2131364293;
        public static final int tv_voice = 2131364294;
        public static final int tv_voice_ing = 2131364295;
        public static final int tv_voice_length = 2131364296;
        public static final int tv_voice_type = 2131364297;
        public static final int tv_wallet = 2131364298;
        public static final int tv_wechat = 2131364299;
        public static final int tv_weibo = 2131364300;
        public static final int tv_withdraw = 2131364301;
        public static final int tv_withdraw_title = 2131364302;
        public static final int tv_woman = 2131364303;
        public static final int tv_words = 2131364304;
        public static final int tv_wx_bind = 2131364305;
        public static final int tv_wx_name = 2131364306;
        public static final int tv_xieyi = 2131364307;
        public static final int tv_xingzuo = 2131364308;
        public static final int tv_yinsi = 2131364309;
        public static final int tv_zhuxiao = 2131364310;
        public static final int txt = 2131364312;
        public static final int txt_name = 2131364313;
        public static final int txt_num = 2131364314;
        public static final int txt_tag = 2131364315;
        public static final int unvs_txt_supporter = 2131364347;
        public static final int vertical = 2131364372;
        public static final int video_view = 2131364382;
        public static final int view = 2131364384;
        public static final int view1 = 2131364385;
        public static final int view2 = 2131364386;
        public static final int view3 = 2131364387;
        public static final int view4 = 2131364388;
        public static final int view_Top = 2131364392;
        public static final int view_bottom = 2131364393;
        public static final int view_center = 2131364395;
        public static final int view_choosed = 2131364396;
        public static final int view_cover = 2131364399;
        public static final int view_divider = 2131364401;
        public static final int view_divider_state = 2131364402;
        public static final int view_fill_top = 2131364403;
        public static final int view_left1 = 2131364404;
        public static final int view_left2 = 2131364405;
        public static final int view_line = 2131364406;
        public static final int view_subject = 2131364411;
        public static final int view_title = 2131364412;
        public static final int view_top = 2131364413;
        public static final int viewpager = 2131364419;
        public static final int vp_view = 2131364424;
        public static final int waveView = 2131364426;
        public static final int web_html_notice = 2131364428;
        public static final int web_view_title = 2131364430;
        public static final int web_wallet = 2131364431;
    }

    public static final class layout {
        private layout() {}
        public static final int activity_about = 2131558448;
        public static final int activity_aboutus = 2131558449;
        public static final int activity_account = 2131558450;
        public static final int activity_account_info = 2131558451;
        public static final int activity_ai_generate = 2131558452;
        public static final int activity_ai_image = 2131558453;
        public static final int activity_ai_preview = 2131558454;
        public static final int activity_ai_search = 2131558455;
        public static final int activity_ai_search_v2 = 2131558456;
        public static final int activity_ai_voice = 2131558457;
        public static final int activity_aidetail = 2131558458;
        public static final int activity_aidetail_v2 = 2131558459;
        public static final int activity_aidetail_v3 = 2131558460;
        public static final int activity_aidetail_v4 = 2131558461;
        public static final int activity_aigenerate_v2 = 2131558462;
        public static final int activity_aiimage_creating = 2131558463;
        public static final int activity_aiimage_detail = 2131558464;
        public static final int activity_aiimage_list = 2131558465;
        public static final int activity_aiimage_share = 2131558466;
        public static final int activity_aiimage_v2 = 2131558467;
        public static final int activity_aipreview_v2 = 2131558468;
        public static final int activity_airank = 2131558469;
        public static final int activity_airank_v2 = 2131558470;
        public static final int activity_aivoice_v2 = 2131558471;
        public static final int activity_area_code = 2131558472;
        public static final int activity_auth_center = 2131558473;
        public static final int activity_auth_create = 2131558474;
        public static final int activity_auth_face = 2131558475;
        public static final int activity_auth_invite = 2131558476;
        public static final int activity_auth_name = 2131558477;
        public static final int activity_auth_pact = 2131558478;
        public static final int activity_auth_up_success = 2131558479;
        public static final int activity_automac_image = 2131558480;
        public static final int activity_automac_image_state = 2131558481;
        public static final int activity_challenge = 2131558483;
        public static final int activity_challenge_list = 2131558484;
        public static final int activity_challenge_rank = 2131558485;
        public static final int activity_change_phone = 2131558486;
        public static final int activity_chat_bg_select = 2131558488;
        public static final int activity_chat_bg_set = 2131558489;
        public static final int activity_chat_feedback = 2131558490;
        public static final int activity_chat_more = 2131558491;
        public static final int activity_choose_conversation = 2131558492;
        public static final int activity_choose_voice = 2131558493;
        public static final int activity_choose_voice_v2 = 2131558494;
        public static final int activity_confirm_cancellation = 2131558495;
        public static final int activity_confirm_phone = 2131558496;
        public static final int activity_create_croup_chat = 2131558497;
        public static final int activity_create_script = 2131558500;
        public static final int activity_dress_center = 2131558503;
        public static final int activity_dress_up = 2131558504;
        public static final int activity_edit_info = 2131558506;
        public static final int activity_edit_text = 2131558508;
        public static final int activity_feedback = 2131558510;
        public static final int activity_group_chat_relation = 2131558511;
        public static final int activity_group_chat_setting = 2131558512;
        public static final int activity_hot_subject = 2131558513;
        public static final int activity_label = 2131558516;
        public static final int activity_line = 2131558517;
        public static final int activity_live_animation = 2131558518;
        public static final int activity_live_create = 2131558519;
        public static final int activity_live_history = 2131558520;
        public static final int activity_live_loading = 2131558521;
        public static final int activity_log_off1 = 2131558522;
        public static final int activity_log_off2 = 2131558523;
        public static final int activity_login = 2131558524;
        public static final int activity_login_new = 2131558525;
        public static final int activity_login_phone = 2131558526;
        public static final int activity_login_phone_v2 = 2131558527;
        public static final int activity_main = 2131558528;
        public static final int activity_memory_aidetail = 2131558529;
        public static final int activity_message_list = 2131558530;
        public static final int activity_mood_detail = 2131558532;
        public static final int activity_my = 2131558533;
        public static final int activity_my_ai_edit_info = 2131558534;
        public static final int activity_my_aiactivity = 2131558535;
        public static final int activity_my_aiauth = 2131558536;
        public static final int activity_my_aibase_info = 2131558537;
        public static final int activity_my_aicreate = 2131558538;
        public static final int activity_my_aiimage = 2131558539;
        public static final int activity_my_aipreview = 2131558540;
        public static final int activity_my_aivoice = 2131558541;
        public static final int activity_my_aivoice_tip = 2131558542;
        public static final int activity_my_chat_identy = 2131558543;
        public static final int activity_my_like_and_cp = 2131558544;
        public static final int activity_official_notice = 2131558547;
        public static final int activity_order = 2131558548;
        public static final int activity_password = 2131558549;
        public static final int activity_person_setting = 2131558550;
        public static final int activity_qqlogin_trans = 2131558554;
        public static final int activity_quick_bind = 2131558555;
        public static final int activity_quick_login = 2131558556;
        public static final int activity_real_name = 2131558557;
        public static final int activity_report = 2131558558;
        public static final int activity_script_detail = 2131558559;
        public static final int activity_search_add_member = 2131558560;
        public static final int activity_send_code = 2131558561;
        public static final int activity_send_mood = 2131558562;
        public static final int activity_setting = 2131558563;
        public static final int activity_setting_v2 = 2131558564;
        public static final int activity_share_chat_image = 2131558565;
        public static final int activity_show = 2131558566;
        public static final int activity_start = 2131558567;
        public static final int activity_subject_detail = 2131558568;
        public static final int activity_teen_desc = 2131558569;
        public static final int activity_teen_pwd = 2131558570;
        public static final int activity_teen_pwd_confirm = 2131558571;
        public static final int activity_thirdbind_code = 2131558573;
        public static final int activity_thirdbind_phone = 2131558574;
        public static final int activity_unlock_aiv2 = 2131558576;
        public static final int activity_user_ai_list = 2131558577;
        public static final int activity_user_guide1 = 2131558578;
        public static final int activity_user_guide2 = 2131558579;
        public static final int activity_user_guide2_v2 = 2131558580;
        public static final int activity_video_play = 2131558581;
        public static final int activity_voice_signature = 2131558582;
        public static final int activity_wallet = 2131558583;
        public static final int activity_wallet_v2 = 2131558584;
        public static final int activity_web = 2131558585;
        public static final int activity_web_wallet = 2131558587;
        public static final int activity_wechat_pay = 2131558588;
        public static final int activity_withdraw = 2131558589;
        public static final int card_content = 2131558607;
        public static final int challenge_tab_layout = 2131558608;
        public static final int custom_edittext_bottom_popup = 2131558667;
        public static final int dialog_adopt = 2131558685;
        public static final int dialog_agreement = 2131558686;
        public static final int dialog_ai_image = 2131558687;
        public static final int dialog_ai_tagchoose = 2131558688;
        public static final int dialog_aiimage_choose = 2131558689;
        public static final int dialog_aiimage_info = 2131558690;
        public static final int dialog_aiimage_setbg = 2131558691;
        public static final int dialog_aiimage_state = 2131558692;
        public static final int dialog_aiimage_style = 2131558693;
        public static final int dialog_auth_tips = 2131558694;
        public static final int dialog_buy_prop = 2131558696;
        public static final int dialog_buyprop_success = 2131558697;
        public static final int dialog_choose = 2131558703;
        public static final int dialog_coin_not_enough = 2131558704;
        public static final int dialog_comment = 2131558705;
        public static final int dialog_dark = 2131558710;
        public static final int dialog_disposition = 2131558712;
        public static final int dialog_exprie = 2131558714;
        public static final int dialog_home_activity = 2131558720;
        public static final int dialog_home_filter = 2131558721;
        public static final int dialog_info_confirm = 2131558722;
        public static final int dialog_local_camera = 2131558728;
        public static final int dialog_message = 2131558730;
        public static final int dialog_mine = 2131558732;
        public static final int dialog_pay_member = 2131558736;
        public static final int dialog_privicy_confirm = 2131558737;
        public static final int dialog_pro_use_role = 2131558738;
        public static final int dialog_real_name = 2131558739;
        public static final int dialog_report = 2131558741;
        public static final int dialog_save = 2131558745;
        public static final int dialog_save_tip = 2131558746;
        public static final int dialog_share = 2131558747;
        public static final int dialog_teenager = 2131558752;
        public static final int dialog_unlock1 = 2131558754;
        public static final int dialog_update = 2131558757;
        public static final int dialog_withdraw_confirm = 2131558760;
        public static final int dialog_withdraw_success = 2131558761;
        public static final int dialog_withdraw_tips = 2131558762;
        public static final int dkplayer_layout_prepare_view = 2131558767;
        public static final int dl_dialog = 2131558771;
        public static final int empty_message_view = 2131558773;
        public static final int empty_order_view = 2131558774;
        public static final int footer_airank = 2131558779;
        public static final int footer_myai = 2131558780;
        public static final int fragment_a_i_rank = 2131558788;
        public static final int fragment_a_i_rank_v2 = 2131558789;
        public static final int fragment_a_i_tag_choose = 2131558790;
        public static final int fragment_ai_search = 2131558791;
        public static final int fragment_challenge_list = 2131558792;
        public static final int fragment_chat = 2131558793;
        public static final int fragment_detail_about = 2131558795;
        public static final int fragment_dress_center = 2131558796;
        public static final int fragment_dress_prop = 2131558797;
        public static final int fragment_dynamics = 2131558798;
        public static final int fragment_home = 2131558800;
        public static final int fragment_home_memory = 2131558801;
        public static final int fragment_home_memory_v2 = 2131558802;
        public static final int fragment_home_real_a_i = 2131558803;
        public static final int fragment_home_un_real_a_i_v2 = 2131558804;
        public static final int fragment_home_un_real_ai = 2131558805;
        public static final int fragment_home_v2 = 2131558806;
        public static final int fragment_home_v3 = 2131558807;
        public static final int fragment_home_v4 = 2131558808;
        public static final int fragment_line = 2131558810;
        public static final int fragment_live_dress = 2131558811;
        public static final int fragment_mine = 2131558812;
        public static final int fragment_mine_new = 2131558813;
        public static final int fragment_mine_v2 = 2131558814;
        public static final int fragment_mine_v3 = 2131558815;
        public static final int fragment_mood = 2131558816;
        public static final int fragment_mood_list = 2131558817;
        public static final int fragment_mood_v2 = 2131558818;
        public static final int fragment_my_a_i_image = 2131558819;
        public static final int fragment_my_cp = 2131558820;
        public static final int fragment_my_memory = 2131558821;
        public static final int fragment_my_mood = 2131558822;
        public static final int fragment_script_tab = 2131558825;
        public static final int fragment_test = 2131558826;
        public static final int fragment_user_memory = 2131558828;
        public static final int fragment_user_script = 2131558829;
        public static final int header_airank = 2131558831;
        public static final int item_about = 2131558836;
        public static final int item_aboutus = 2131558837;
        public static final int item_ai_disposition = 2131558839;
        public static final int item_ai_imgs = 2131558840;
        public static final int item_ai_search = 2131558842;
        public static final int item_ai_voice = 2131558843;
        public static final int item_aichoose_tag = 2131558844;
        public static final int item_aidetail_mood = 2131558845;
        public static final int item_aidetail_tag = 2131558846;
        public static final int item_aiimage_choose = 2131558847;
        public static final int item_aiimage_create = 2131558848;
        public static final int item_aiimage_style = 2131558849;
        public static final int item_airank = 2131558850;
        public static final int item_airank_v2 = 2131558851;
        public static final int item_aisearch_history = 2131558852;
        public static final int item_black_user = 2131558854;
        public static final int item_buyprop_category = 2131558855;
        public static final int item_callfeedback_type = 2131558856;
        public static final int item_challenge = 2131558858;
        public static final int item_challenge_rank = 2131558859;
        public static final int item_charge_package = 2131558861;
        public static final int item_chatbg = 2131558863;
        public static final int item_cp = 2131558865;
        public static final int item_create_chatgroup_chated = 2131558866;
        public static final int item_create_chatgroup_choosed = 2131558867;
        public static final int item_dress_prop = 2131558871;
        public static final int item_dressup = 2131558872;
        public static final int item_empty_20 = 2131558873;
        public static final int item_feedback_type = 2131558875;
        public static final int item_groupchat_relation = 2131558876;
        public static final int item_home_ai = 2131558877;
        public static final int item_home_ai_v2 = 2131558878;
        public static final int item_home_unreal_ai = 2131558879;
        public static final int item_home_unreal_ai_v2 = 2131558880;
        public static final int item_home_unrealai_tag = 2131558881;
        public static final int item_homefilter_category = 2131558882;
        public static final int item_homev4_banner = 2131558883;
        public static final int item_hot_list_subject = 2131558884;
        public static final int item_hot_subject = 2131558885;
        public static final int item_interest_tag = 2131558887;
        public static final int item_label = 2131558890;
        public static final int item_list_area = 2131558891;
        public static final int item_live_dress = 2131558892;
        public static final int item_lover = 2131558894;
        public static final int item_memory = 2131558895;
        public static final int item_memory_comment = 2131558896;
        public static final int item_memory_message = 2131558897;
        public static final int item_memory_reply = 2131558898;
        public static final int item_message = 2131558901;
        public static final int item_mood = 2131558903;
        public static final int item_mood_comment = 2131558904;
        public static final int item_mood_v2 = 2131558905;
        public static final int item_my_ai = 2131558906;
        public static final int item_my_ai_v2 = 2131558907;
        public static final int item_my_aiimage = 2131558908;
        public static final int item_myai_drafts = 2131558909;
        public static final int item_mytab = 2131558910;
        public static final int item_official_notice = 2131558911;
        public static final int item_order = 2131558912;
        public static final int item_package = 2131558913;
        public static final int item_package_desc = 2131558914;
        public static final int item_report = 2131558922;
        public static final int item_search_ai = 2131558925;
        public static final int item_search_creator = 2131558926;
        public static final int item_subject_tag = 2131558928;
        public static final int item_tag_airank = 2131558930;
        public static final int item_tag_airank_middle = 2131558931;
        public static final int item_time_mood = 2131558933;
        public static final int item_unlock_package = 2131558934;
        public static final int item_user_script = 2131558936;
        public static final int item_voice_choose_v2 = 2131558937;
        public static final int item_wallet_details = 2131558938;
        public static final int item_withdraw_details = 2131558939;
        public static final int layout_account_bind = 2131558940;
        public static final int layout_adopt_banner = 2131558941;
        public static final int layout_aiauto_grid = 2131558942;
        public static final int layout_aidetail_banner = 2131558943;
        public static final int layout_aiimage_grid = 2131558944;
        public static final int layout_conversation_header = 2131558947;
        public static final int layout_dialog_load = 2131558948;
        public static final int layout_guide_1 = 2131558953;
        public static final int layout_guide_2 = 2131558954;
        public static final int layout_guide_3 = 2131558955;
        public static final int layout_hot_subject = 2131558956;
        public static final int layout_item_tv = 2131558958;
        public static final int layout_label_ai = 2131558959;
        public static final int layout_label_custom = 2131558960;
        public static final int layout_label_tv = 2131558961;
        public static final int layout_memory_top = 2131558964;
        public static final int layout_middle_rank = 2131558965;
        public static final int layout_mood_banner = 2131558966;
        public static final int layout_my_label = 2131558967;
        public static final int layout_record_cover = 2131558972;
        public static final int layout_title_view = 2131558979;
        public static final int my_bga_pp_item_nine_photo = 2131559061;
        public static final int my_widget_expand_textview = 2131559062;
        public static final int tab_text = 2131559122;
        public static final int tie_tie_widget = 2131559141;
        public static final int title_layout = 2131559143;
        public static final int view_empty_cp = 2131559178;
        public static final int view_empty_mood = 2131559179;
    }

    public static final class mipmap {
        private mipmap() {}
        public static final int aiimage_indicator_normal = 0x7f0f0000;
        public static final int aiimage_indicator_select = 0x7f0f0001;
        public static final int app_logo = 0x7f0f0002;
        public static final int app_logo_new = 0x7f0f0003;
        public static final int back_class_normal = 0x7f0f0004;
        public static final int bg_ai_rank = 0x7f0f0005;
        public static final int bg_ai_words = 0x7f0f0006;
        public static final int bg_aiauto_image_ing = 0x7f0f0007;
        public static final int bg_aiauto_image_ing_dark = 0x7f0f0008;
        public static final int bg_aiconfirm_top = 0x7f0f0009;
        public static final int bg_aiconfirm_top_dark = 0x7f0f000a;
        public static final int bg_aidetail_banner = 0x7f0f000b;
        public static final int bg_aidetail_barlayout = 0x7f0f000c;
        public static final int bg_aidetail_barlayout_dark = 0x7f0f000d;
        public static final int bg_aidetail_des = 0x7f0f000e;
        public static final int bg_aidetail_des2 = 0x7f0f000f;
        public static final int bg_aidetail_gretting = 0x7f0f0010;
        public static final int bg_aidetail_gretting_dark = 0x7f0f0011;
        public static final int bg_aigenerate_top = 0x7f0f0012;
        public static final int bg_aigenerate_top_dark = 0x7f0f0013;
        public static final int bg_aiimage_logo = 0x7f0f0014;
        public static final int bg_aiimage_share = 0x7f0f0015;
        public static final int bg_aiimage_share_top = 0x7f0f0016;
        public static final int bg_aiimagedetail_bottom = 0x7f0f0017;
        public static final int bg_aiimagedetail_top = 0x7f0f0018;
        public static final int bg_aiimmage_share_content = 0x7f0f0019;
        public static final int bg_airank_top = 0x7f0f001a;
        public static final int bg_airank_top_dark = 0x7f0f001b;
        public static final int bg_aiuserlist = 0x7f0f001c;
        public static final int bg_bottom_aicreate_halfimage = 0x7f0f001d;
        public static final int bg_bottom_aicreate_halfimage_dark = 0x7f0f001e;
        public static final int bg_btn_enabled = 0x7f0f001f;
        public static final int bg_btn_unenabled = 0x7f0f0020;
        public static final int bg_charge_lefttop = 0x7f0f0021;
        public static final int bg_charge_right = 0x7f0f0022;
        public static final int bg_charge_time = 0x7f0f0023;
        public static final int bg_chargeitem_check = 0x7f0f0024;
        public static final int bg_chargeitem_check_dark = 0x7f0f0025;
        public static final int bg_chargeitem_uncheck = 0x7f0f0026;
        public static final int bg_chargeitem_uncheck_dark = 0x7f0f0027;
        public static final int bg_chat_feedback = 0x7f0f0028;
        public static final int bg_chat_feedback_dark = 0x7f0f0029;
        public static final int bg_chooseimage_recommand = 0x7f0f002a;
        public static final int bg_create_chatgroupitem_choose = 0x7f0f002b;
        public static final int bg_createai_body = 0x7f0f002c;
        public static final int bg_createai_body_dark = 0x7f0f002d;
        public static final int bg_createai_head = 0x7f0f002e;
        public static final int bg_createai_head_dark = 0x7f0f002f;
        public static final int bg_dressup_choosed = 0x7f0f0030;
        public static final int bg_feedback_top = 0x7f0f0031;
        public static final int bg_greeting_voice = 0x7f0f0032;
        public static final int bg_greeting_voice_dark = 0x7f0f0033;
        public static final int bg_homefilter = 0x7f0f0034;
        public static final int bg_homev2_top = 0x7f0f0035;
        public static final int bg_homev4_filter = 0x7f0f0036;
        public static final int bg_item_airank_middle = 0x7f0f0037;
        public static final int bg_item_airank_middle_dark = 0x7f0f0038;
        public static final int bg_mine_create = 0x7f0f0039;
        public static final int bg_mine_left = 0x7f0f003a;
        public static final int bg_mine_left_dark = 0x7f0f003b;
        public static final int bg_mine_right = 0x7f0f003c;
        public static final int bg_mine_right_dark = 0x7f0f003d;
        public static final int bg_mine_top = 0x7f0f003e;
        public static final int bg_mine_top_dark = 0x7f0f003f;
        public static final int bg_mine_uncreate = 0x7f0f0040;
        public static final int bg_myai_item1 = 0x7f0f0041;
        public static final int bg_myai_item1_small = 0x7f0f0042;
        public static final int bg_myai_item2 = 0x7f0f0043;
        public static final int bg_myai_item2_small = 0x7f0f0044;
        public static final int bg_myai_item3 = 0x7f0f0045;
        public static final int bg_myai_item3_small = 0x7f0f0046;
        public static final int bg_myai_item_dark = 0x7f0f0047;
        public static final int bg_myai_item_small_dark = 0x7f0f0048;
        public static final int bg_mychat_identy = 0x7f0f0049;
        public static final int bg_mychat_identy_dark = 0x7f0f004a;
        public static final int bg_mycp_item_bottom = 0x7f0f004b;
        public static final int bg_package_base_select = 0x7f0f004c;
        public static final int bg_package_base_unselect = 0x7f0f004d;
        public static final int bg_package_item = 0x7f0f004e;
        public static final int bg_package_upgrade_select = 0x7f0f004f;
        public static final int bg_package_upgrade_unselect = 0x7f0f0050;
        public static final int bg_packagetype1 = 0x7f0f0051;
        public static final int bg_packagetype2 = 0x7f0f0052;
        public static final int bg_prop_item = 0x7f0f0053;
        public static final int bg_prop_item_dark = 0x7f0f0054;
        public static final int bg_prop_item_white = 0x7f0f0055;
        public static final int bg_proprule = 0x7f0f0056;
        public static final int bg_proprule_btn = 0x7f0f0057;
        public static final int bg_proprule_btn_dark = 0x7f0f0058;
        public static final int bg_proprule_dark = 0x7f0f0059;
        public static final int bg_report_top = 0x7f0f005a;
        public static final int bg_shadown_sharechat = 0x7f0f005b;
        public static final int bg_sharechat_top = 0x7f0f005c;
        public static final int bg_splash = 0x7f0f005d;
        public static final int bg_top_dressprop = 0x7f0f005e;
        public static final int bg_top_dressprop_dark = 0x7f0f005f;
        public static final int bg_top_teenager_dialog = 0x7f0f0060;
        public static final int bg_top_teenager_dialog_dark = 0x7f0f0061;
        public static final int bg_unlock = 0x7f0f0062;
        public static final int bg_unlock_checked = 0x7f0f0063;
        public static final int bg_unlock_uncheck = 0x7f0f0064;
        public static final int bg_unreal_chat = 0x7f0f0065;
        public static final int bg_unreal_item1 = 0x7f0f0066;
        public static final int bg_unreal_item1_dark = 0x7f0f0067;
        public static final int bg_unreal_item2 = 0x7f0f0068;
        public static final int bg_unreal_item2_dark = 0x7f0f0069;
        public static final int bg_unreal_item3 = 0x7f0f006a;
        public static final int bg_unreal_item3_dark = 0x7f0f006b;
        public static final int bg_unreal_item_airank = 0x7f0f006c;
        public static final int bg_unreal_words1 = 0x7f0f006d;
        public static final int bg_unreal_words1_dark = 0x7f0f006e;
        public static final int bg_unreal_words2 = 0x7f0f006f;
        public static final int bg_unreal_words2_dark = 0x7f0f0070;
        public static final int bg_unreal_words3 = 0x7f0f0071;
        public static final int bg_unreal_words3_dark = 0x7f0f0072;
        public static final int bg_update_top = 0x7f0f0073;
        public static final int bg_update_top_dark = 0x7f0f0074;
        public static final int bg_wallet = 0x7f0f0075;
        public static final int bg_wallet_top = 0x7f0f0076;

        public static final int button_play = 0x7f0f0081;
        public static final int button_stop_big = 0x7f0f0082;
        public static final int button_video_big = 0x7f0f0083;

        public static final int gif_home_like = 0x7f0f0094;

        public static final int ic_about = 0x7f0f0095;
        public static final int ic_account_qq = 0x7f0f0096;
        public static final int ic_account_red = 0x7f0f0097;
        public static final int ic_account_wechat = 0x7f0f0098;
        public static final int ic_activity = 0x7f0f0099;
        public static final int ic_add_gray = 0x7f0f009a;
        public static final int ic_add_mood = 0x7f0f009b;
        public static final int ic_add_video = 0x7f0f009c;
        public static final int ic_adopt_bg = 0x7f0f009d;
        public static final int ic_adopt_sm = 0x7f0f009e;
        public static final int ic_ai_bg_head_normal = 0x7f0f009f;
        public static final int ic_ai_create = 0x7f0f00a0;
        public static final int ic_ai_yin = 0x7f0f00a1;
        public static final int ic_aicreate_success = 0x7f0f00a2;
        public static final int ic_aidetail_back = 0x7f0f00a3;
        public static final int ic_aidetail_dot = 0x7f0f00a4;
        public static final int ic_aidetail_face = 0x7f0f00a5;
        public static final int ic_aidetail_face_dark = 0x7f0f00a6;
        public static final int ic_aidetail_hi = 0x7f0f00a7;
        public static final int ic_aidetail_like = 0x7f0f00a8;
        public static final int ic_aidetail_play = 0x7f0f00a9;
        public static final int ic_aidetail_real = 0x7f0f00aa;
        public static final int ic_aidetail_share = 0x7f0f00ab;
        public static final int ic_aidetail_unlike = 0x7f0f00ac;
        public static final int ic_aidetail_unreal = 0x7f0f00ad;
        public static final int ic_aidetail_voice_close = 0x7f0f00ae;
        public static final int ic_aidetail_voice_open = 0x7f0f00af;
        public static final int ic_aidetail_voice_play = 0x7f0f00b0;
        public static final int ic_aidetail_voice_play_dark = 0x7f0f00b1;
        public static final int ic_aidetail_voice_playing = 0x7f0f00b2;
        public static final int ic_aidetail_voice_playing_dark = 0x7f0f00b3;
        public static final int ic_aigenerate_edit = 0x7f0f00b4;
        public static final int ic_aihome_add = 0x7f0f00b5;
        public static final int ic_aiimage_add = 0x7f0f00b6;
        public static final int ic_aiimage_bg = 0x7f0f00b7;
        public static final int ic_aiimage_camera = 0x7f0f00b8;
        public static final int ic_aiimage_choose_auto = 0x7f0f00b9;
        public static final int ic_aiimage_choose_close = 0x7f0f00ba;
        public static final int ic_aiimage_choose_local = 0x7f0f00bb;
        public static final int ic_aiimage_cover = 0x7f0f00bc;
        public static final int ic_aiimage_crop = 0x7f0f00bd;
        public static final int ic_aiimage_detail = 0x7f0f00be;
        public static final int ic_aiimage_error = 0x7f0f00bf;
        public static final int ic_aiimage_loading = 0x7f0f00c2;
        public static final int ic_aiimage_otherway = 0x7f0f00c3;
        public static final int ic_aiimage_share_logo = 0x7f0f00ca;
        public static final int ic_aiimage_share_qrcode = 0x7f0f00cb;
        public static final int ic_aiimagedetail_info = 0x7f0f00ce;
        public static final int ic_aiimagedetail_like = 0x7f0f00cf;
        public static final int ic_aiimagedetail_report = 0x7f0f00d0;
        public static final int ic_aiimagedetail_setbg = 0x7f0f00d1;
        public static final int ic_aiimagedetail_share = 0x7f0f00d2;
        public static final int ic_aiimagedetail_unlike = 0x7f0f00d3;
        public static final int ic_aipreview_photo = 0x7f0f00d4;
        public static final int ic_aipreview_photo_dark = 0x7f0f00d5;
        public static final int ic_aipreview_user = 0x7f0f00d6;
        public static final int ic_aipreview_user_dark = 0x7f0f00d7;
        public static final int ic_aipreview_voice = 0x7f0f00d8;
        public static final int ic_aipreview_voice_dark = 0x7f0f00d9;
        public static final int ic_airank_first = 0x7f0f00da;
        public static final int ic_airank_middle1 = 0x7f0f00db;
        public static final int ic_airank_middle2 = 0x7f0f00dc;
        public static final int ic_airank_middle3 = 0x7f0f00dd;
        public static final int ic_airank_right_top = 0x7f0f00de;
        public static final int ic_airank_right_top_dark = 0x7f0f00df;
        public static final int ic_aisearch_call = 0x7f0f00e0;
        public static final int ic_aivoice_last_no = 0x7f0f00e1;
        public static final int ic_aivoice_last_no_dark = 0x7f0f00e2;
        public static final int ic_aivoice_last_yes = 0x7f0f00e3;
        public static final int ic_aivoice_next_no = 0x7f0f00e4;
        public static final int ic_aivoice_next_no_dark = 0x7f0f00e5;
        public static final int ic_aivoice_next_yes = 0x7f0f00e6;
        public static final int ic_aivoide_read = 0x7f0f00e7;
        public static final int ic_aivoide_recording = 0x7f0f00e8;
        public static final int ic_aivoide_startrecord = 0x7f0f00e9;
        public static final int ic_aivoide_startrecord_dark = 0x7f0f00ea;
        public static final int ic_aivoide_stoprecord = 0x7f0f00eb;
        public static final int ic_aivoide_stoprecord_dark = 0x7f0f00ec;
        public static final int ic_area = 0x7f0f00ed;
        public static final int ic_area_more = 0x7f0f00ee;
        public static final int ic_arrow_aboutus = 0x7f0f00ef;
        public static final int ic_arrow_down_grey = 0x7f0f00f0;
        public static final int ic_arrow_down_white = 0x7f0f00f1;
        public static final int ic_arrow_right_chatgroup = 0x7f0f00f2;
        public static final int ic_arrow_right_chatgroup_dark = 0x7f0f00f3;
        public static final int ic_arrow_right_grey = 0x7f0f00f4;
        public static final int ic_arrow_right_grey_dark = 0x7f0f00f5;
        public static final int ic_arrow_right_mine = 0x7f0f00f6;
        public static final int ic_arrowdown_realai = 0x7f0f00f7;
        public static final int ic_attention = 0x7f0f00f8;
        public static final int ic_auth_bg = 0x7f0f00f9;
        public static final int ic_auth_end = 0x7f0f00fa;
        public static final int ic_auth_start = 0x7f0f00fb;
        public static final int ic_auth_type_bg = 0x7f0f00fc;
        public static final int ic_auto_failed = 0x7f0f00fd;
        public static final int ic_back = 0x7f0f00fe;
        public static final int ic_back_black = 0x7f0f00ff;
        public static final int ic_back_black_dark = 0x7f0f0100;
        public static final int ic_back_white = 0x7f0f0101;
        public static final int ic_bg_money = 0x7f0f0102;
        public static final int ic_black = 0x7f0f0103;
        public static final int ic_black_dark = 0x7f0f0104;
        public static final int ic_bolang = 0x7f0f0105;
        public static final int ic_bubble_example = 0x7f0f0106;
        public static final int ic_buy = 0x7f0f0107;
        public static final int ic_card_camera = 0x7f0f0108;
        public static final int ic_card_fan = 0x7f0f0109;
        public static final int ic_card_zheng = 0x7f0f010a;
        public static final int ic_card_zheng_dark = 0x7f0f010b;
        public static final int ic_cash = 0x7f0f010c;
        public static final int ic_challenge_bg = 0x7f0f010d;
        public static final int ic_challenge_bg_dark = 0x7f0f010e;
        public static final int ic_challenge_black = 0x7f0f010f;
        public static final int ic_challenge_fail = 0x7f0f0110;
        public static final int ic_challenge_fail_dark = 0x7f0f0111;
        public static final int ic_challenge_ing = 0x7f0f0112;
        public static final int ic_challenge_ing_dark = 0x7f0f0113;
        public static final int ic_challenge_no = 0x7f0f0114;
        public static final int ic_challenge_no_dark = 0x7f0f0115;
        public static final int ic_challenge_rank = 0x7f0f0116;
        public static final int ic_challenge_rank_bg = 0x7f0f0117;
        public static final int ic_challenge_rank_bg_dark = 0x7f0f0118;
        public static final int ic_challenge_rank_dark = 0x7f0f0119;
        public static final int ic_challenge_success = 0x7f0f011a;
        public static final int ic_challenge_success_dark = 0x7f0f011b;
        public static final int ic_challenge_title_logo = 0x7f0f011c;
        public static final int ic_challenge_title_logo_dark = 0x7f0f011d;
        public static final int ic_challenge_top = 0x7f0f011e;
        public static final int ic_challenge_white = 0x7f0f011f;
        public static final int ic_change_phone = 0x7f0f0120;
        public static final int ic_change_phone_dark = 0x7f0f0121;
        public static final int ic_change_speaker = 0x7f0f0122;
        public static final int ic_change_speaker_dark = 0x7f0f0123;
        public static final int ic_chat_bg = 0x7f0f0124;
        public static final int ic_chat_feedback = 0x7f0f0125;
        public static final int ic_chat_feedback_dark = 0x7f0f0126;
        public static final int ic_chat_selected = 0x7f0f0127;
        public static final int ic_chat_selected_dark = 0x7f0f0128;
        public static final int ic_chat_unselected = 0x7f0f0129;
        public static final int ic_chat_unselected_dark = 0x7f0f012a;
        public static final int ic_chatbg_checked = 0x7f0f012b;
        public static final int ic_chatbg_uncheck = 0x7f0f012c;
        public static final int ic_check_green = 0x7f0f012d;
        public static final int ic_check_normal_dark = 0x7f0f012e;
        public static final int ic_close = 0x7f0f012f;
        public static final int ic_close_black = 0x7f0f0130;
        public static final int ic_close_grey = 0x7f0f0131;
        public static final int ic_close_grey_dark = 0x7f0f0132;
        public static final int ic_close_mood = 0x7f0f0133;
        public static final int ic_close_unlock = 0x7f0f0134;
        public static final int ic_close_white = 0x7f0f0135;
        public static final int ic_coin__not_enough = 0x7f0f0136;
        public static final int ic_coin_big = 0x7f0f0137;
        public static final int ic_comment = 0x7f0f0138;

        public static final int ic_conversation_tongzhi = 0x7f0f013a;
        public static final int ic_conversation_tongzhi_dark = 0x7f0f013b;
        public static final int ic_cover_aiimage_choosed = 0x7f0f013c;
        public static final int ic_cp_bg = 0x7f0f013d;
        public static final int ic_create_chatgroup = 0x7f0f013e;
        public static final int ic_create_chatgroup_add = 0x7f0f013f;
        public static final int ic_create_chatgroup_add_dark = 0x7f0f0140;
        public static final int ic_create_chatgroup_dark = 0x7f0f0141;
        public static final int ic_create_chatgroup_edit = 0x7f0f0142;
        public static final int ic_create_chatgroup_header = 0x7f0f0143;
        public static final int ic_create_chatgroup_header_dark = 0x7f0f0144;

        public static final int ic_create_ture = 0x7f0f0146;
        public static final int ic_createai_camera = 0x7f0f0147;
        public static final int ic_creating_man = 0x7f0f0148;
        public static final int ic_creating_woman = 0x7f0f0149;
        public static final int ic_crop_aiimage = 0x7f0f014a;
        public static final int ic_daohangmore_normal = 0x7f0f014b;
        public static final int ic_default_head = 0x7f0f014c;
        public static final int ic_default_pic = 0x7f0f014d;

        public static final int ic_delete_ai = 0x7f0f014f;

        public static final int ic_delete_image = 0x7f0f0151;
        public static final int ic_delete_white = 0x7f0f0152;
        public static final int ic_dialog_adopt_bg = 0x7f0f0153;
        public static final int ic_dialog_banner_sel = 0x7f0f0154;
        public static final int ic_dialog_banner_unsel = 0x7f0f0155;
        public static final int ic_dialog_bg_normal = 0x7f0f0156;
        public static final int ic_dialog_close = 0x7f0f0157;

        public static final int ic_dialog_pay_bg = 0x7f0f0159;
        public static final int ic_dot = 0x7f0f015a;
        public static final int ic_dot_black = 0x7f0f015b;
        public static final int ic_dot_white = 0x7f0f015c;
        public static final int ic_down_more = 0x7f0f015d;
        public static final int ic_draft_default = 0x7f0f015e;
        public static final int ic_draft_default_dark = 0x7f0f015f;
        public static final int ic_draft_del = 0x7f0f0160;
        public static final int ic_draft_del_dark = 0x7f0f0161;
        public static final int ic_drees = 0x7f0f0162;
        public static final int ic_dress_dark = 0x7f0f0163;
        public static final int ic_dress_tip = 0x7f0f0164;
        public static final int ic_dress_tips_dark = 0x7f0f0165;
        public static final int ic_dressup_used = 0x7f0f0166;
        public static final int ic_dynamics_selected = 0x7f0f0167;
        public static final int ic_dynamics_selected_dark = 0x7f0f0168;
        public static final int ic_dynamics_unselected = 0x7f0f0169;
        public static final int ic_dynamics_unselected_dark = 0x7f0f016a;
        public static final int ic_edit_bg = 0x7f0f016b;
        public static final int ic_edit_normal = 0x7f0f016c;

        public static final int ic_email = 0x7f0f016e;
        public static final int ic_empty_bg = 0x7f0f016f;
        public static final int ic_empty_data = 0x7f0f0170;
        public static final int ic_empty_data_dark = 0x7f0f0171;

        public static final int ic_empty_mood = 0x7f0f0173;
        public static final int ic_empty_mood_dark = 0x7f0f0174;
        public static final int ic_et_close = 0x7f0f0175;
        public static final int ic_face_start = 0x7f0f0176;
        public static final int ic_friquan_normal = 0x7f0f0177;
        public static final int ic_fuzhi = 0x7f0f0178;
        public static final int ic_gary_diamond = 0x7f0f0179;
        public static final int ic_good_selected_mood = 0x7f0f017a;
        public static final int ic_good_unselected_mood = 0x7f0f017b;
        public static final int ic_guide1_camera = 0x7f0f017c;
        public static final int ic_guide1_man_head = 0x7f0f017d;
        public static final int ic_guide1_sex_man_selected = 0x7f0f017e;
        public static final int ic_guide1_sex_man_unselected = 0x7f0f017f;
        public static final int ic_guide1_sex_woman_selected = 0x7f0f0180;
        public static final int ic_guide1_sex_woman_unselected = 0x7f0f0181;
        public static final int ic_guide1_text = 0x7f0f0182;
        public static final int ic_guide1_woman_head = 0x7f0f0183;
        public static final int ic_guide2_text = 0x7f0f0184;
        public static final int ic_hand1 = 0x7f0f0185;
        public static final int ic_hand2 = 0x7f0f0186;
        public static final int ic_hand3 = 0x7f0f0187;
        public static final int ic_hased_dark = 0x7f0f0188;
        public static final int ic_hased_normal = 0x7f0f0189;
        public static final int ic_header_horder_example = 0x7f0f018a;
        public static final int ic_home_bg = 0x7f0f018b;
        public static final int ic_home_play = 0x7f0f018d;
        public static final int ic_home_selected = 0x7f0f018e;
        public static final int ic_home_selected_dark = 0x7f0f018f;
        public static final int ic_home_sort = 0x7f0f0190;
        public static final int ic_home_unselected = 0x7f0f0191;
        public static final int ic_home_unselected_dark = 0x7f0f0192;
        public static final int ic_home_xher = 0x7f0f0193;
        public static final int ic_homeactivity_close = 0x7f0f0194;
        public static final int ic_homefilter_checked = 0x7f0f0195;
        public static final int ic_homefilter_checked_dark = 0x7f0f0196;
        public static final int ic_homefilter_uncheck = 0x7f0f0197;
        public static final int ic_homefilter_uncheck_dark = 0x7f0f0198;
        public static final int ic_homepage_filter = 0x7f0f0199;
        public final static int ic_withdraw_sccess = 2131690280;
        public final static int ic_withdraw_up = 2131690281;
        public final static int ic_withdraw_up_dark = 2131690282;
        public final static int ic_woman = 2131690283;
        public final static int ic_xia = 2131690284;
        public final static int ic_yes_big = 2131690285;
        public final static int ic_zhifubao = 2131690286;
        public final static int img_bar = 2131690289;
        public final static int img_login_bg = 2131690290;
        public final static int iv_arrow_right_white = 2131690291;
        public final static int iv_mine_edit = 2131690292;
        public final static int login_selected = 2131690294;
        public final static int login_selected_dark = 2131690295;
        public final static int login_unselected = 2131690296;
        public final static int login_unselected_dark = 2131690297;
        public final static int rating_bg = 2131690312;
        public final static int rating_bg_dark = 2131690313;
        public final static int rating_progress = 2131690314;
        public final static int rating_progress_dark = 2131690315;
    }

    public static final class string {
        private string() {}
        public final static int add_widget = 2131886403;
        public final static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886404;
        public final static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886405;
        public final static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886406;
        public final static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886407;
        public final static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886408;
        public final static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886409;
        public final static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131886410;
        public final static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886411;
        public final static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886412;
        public final static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886413;
        public final static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886414;
        public final static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886415;
        public final static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886416;
        public final static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886417;
        public final static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886418;
        public final static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886419;
        public final static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886420;
        public final static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886421;
        public final static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886422;
        public final static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886423;
        public final static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886424;
        public final static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886425;
        public final static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886426;
        public final static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886427;
        public final static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886428;
        public final static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886429;
        public final static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886430;
        public final static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886431;
        public final static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886432;
        public final static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886433;
        public final static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886434;
        public final static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886435;
        public final static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886436;
        public final static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886437;
        public final static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886438;
        public final static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886439;
        public final static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886440;
        public final static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886441;
        public final static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886442;
        public final static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886443;
        public final static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886444;
        public final static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886445;
        public final static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886446;
        public final static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886447;
        public final static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131886448;
        public final static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886449;
        public final static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886450;
        public final static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886451;
        public final static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886452;
        public final static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886453;
        public final static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886454;
        public final static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886455;
        public final static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131886456;
        public final static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886457;
        public final static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886458;
        public final static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886459;
        public final static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131886460;
        public final static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886461;
        public final static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886462;
        public final static int agree = 2131886463;
        public final static int app_name = 2131886471;
        public final static int app_widget_description = 2131886472;
        public final static int appwidget_text = 2131886474;
        public final static int authentication_click_card_back = 2131886498;
        public final static int authentication_click_card_front = 2131886499;
        public final static int failed_login_tip = 2131886779;
        public final static int hello_blank_fragment = 2131886821;
        public final static int pay_cancel_fial = 2131887025;
        public final static int pay_fial = 2131887026;
        public final static int pay_handle_fial = 2131887027;
        public final static int pay_in = 2131887028;
        public final static int pay_network_fial = 2131887029;
        public final static int pay_other_fial = 2131887030;
        public final static int pay_success = 2131887031;
        public final static int tv_auth_create_1 = 2131887309;
        public final static int tv_auth_create_2 = 2131887310;
        public final static int tv_cancel = 2131887311;
        public final static int tv_chongxin_get = 2131887312;
        public final static int tv_dianji_listen = 2131887313;
        public final static int tv_dianji_luzhi = 2131887314;
        public final static int tv_dianji_stop = 2131887315;
        public final static int tv_get_code = 2131887316;
        public final static int tv_luyin_stop = 2131887317;
        public final static int tv_luyin_tips = 2131887318;
        public final static int tv_luyin_tips_two = 2131887319;
        public final static int tv_sure = 2131887320;
        public final static int unvs_supporter_cmcc = 2131887390;
        public final static int unvs_supporter_ctcc = 2131887391;
        public final static int unvs_supporter_cucc = 2131887392;
    }

    public static final class style {
        private style() {}
        public final static int ActivityAnimFade = 2131951616;
        public final static int BaseDialog = 2131951899;
        public final static int BaseDLDialog = 2131951898;
        public final static int MyCustomTabText = 2131951947;
        public final static int ProgressBarStyle = 2131951971;
        public final static int QMUI_BottomSheet = 2131951972;
        public final static int SplashTheme = 2131952090;
        public final static int TabLayoutTextSize = 2131952105;
        public final static int TabLayoutTextStyle = 2131952106;
        public final static int Theme_KT = 2131952271;
        public final static int Theme_KT_AppWidgetContainer = 2131952272;
        public final static int Theme_KT_AppWidgetContainerParent = 2131952273;
        public final static int Widget_Ai_Lover_AppWidget_Container = 2131952453;
        public final static int Widget_Ai_Lover_AppWidget_InnerView = 2131952454;
    }

    public static final class styleable {
        private styleable() {}
        public final static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public final static int AppWidgetAttrs_appWidgetPadding = 1;
        public final static int AppWidgetAttrs_appWidgetRadius = 2;
        public final static int DLSideBar_dialogTextBackground = 0;
        public final static int DLSideBar_dialogTextBackgroundHeight = 1;
        public final static int DLSideBar_dialogTextBackgroundWidth = 2;
        public final static int DLSideBar_dialogTextColor = 3;
        public final static int DLSideBar_dialogTextSize = 4;
        public final static int DLSideBar_sideBackground = 5;
        public final static int DLSideBar_sideTextArray = 6;
        public final static int DLSideBar_sideTextColor = 7;
        public final static int DLSideBar_sideTextSelectColor = 8;
        public final static int DLSideBar_sideTextSize = 9;
        public final static int MaxHeightNestedScrollView_maxHeight = 0;
        public final static int MyBottomSheet_collapsedHeight = 0;
        public final static int RadiusCardView_rcv_bottomLeftRadiu = 0;
        public final static int RadiusCardView_rcv_bottomRightRadiu = 1;
        public final static int RadiusCardView_rcv_topLeftRadiu = 2;
        public final static int RadiusCardView_rcv_topRightRadiu = 3;
        public final static int RefreshProgressView_progress = 0;
        public final static int RefreshProgressView_progressColor = 1;
        public final static int RefreshProgressView_progressStrokeWidth = 2;
        public final static int RefreshProgressView_secondProgressColor = 3;
        public final static int RefreshProgressView_secondProgressStrokeWidth = 4;
        public final static int StrokeTextView_gradientOrientation = 0;
        public final static int StrokeTextView_strokeColor = 1;
        public final static int StrokeTextView_strokeWidth = 2;
        public final static int TagFlowLayout_max_select = 0;
        public final static int TagFlowLayout_tag_gravity = 1;
        public final static int[] AppWidgetAttrs = {2130968639, 2130968640, 2130968641};
        public final static int[] DLSideBar = {2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130970098,
        2130970099, 2130970100, 2130970101, 2130970102};
        public final static int[] MaxHeightNestedScrollView = {2130969806};
        public final static int[] MyBottomSheet = {2130969145};
        public final static int[] RadiusCardView = {2130970011, 2130970012, 2130970013, 2130970014};
        public final static int[] RefreshProgressView = {2130969971, 2130969974, 2130969975, 2130970062, 2130970063};
        public final static int[] StrokeTextView = {2130969477, 2130970211, 2130970212};
        public final static int[] TagFlowLayout = {2130969812, 2130970267};
    }

    public static final class xml {
        private xml() {}
        public final static int backup_rules = 2132082688;
        public final static int data_extraction_rules = 2132082690;
        public final static int filepaths = 2132082692;
        public final static int network_security_config = 2132082693;
        public final static int tie_tie_widget_info = 2132082700;
    }
}
