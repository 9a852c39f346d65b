package com.belrofen.ailover;

/**
 * Resource-id holder class with view id constants in the nested id class.
 */
public final class R {

    public static final class id {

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

        public final static int ll_banner;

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

        public final static int recyclerView;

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

    }

}
