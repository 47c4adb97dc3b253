package com.bramevo.international;

public final class R {
    public static final class style {


        public static int AppTheme = 2132017170;
        public static int CustomBottomSheetDialogTheme = 2132017453;
        public static int CustomBottomSheetStyle = 2132017454;
        public static int Dialog_Anim_alpha = 2132017456;
        public static int EditTextStyle_Alignment = 2132017457;
        public static int FirstActivityLoading = 2132017490;
        public static int ListViewForLiveContent = 2132017497;
        public static int ListViewWithoutBgColor = 2132017498;
        public static int ListViewWithoutBgColorNew = 2132017499;
        public static int MyDialog = 2132017521;
        public static int PopupAnimation = 2132017540;
        public static int PullToRefreshListView = 2132017541;
        public static int RecordTheme = 2132017542;
        public static int TextAppearance_FontPath_Bold = 2132017697;
        public static int TextAppearance_FontPath_BoldItalic = 2132017698;
        public static int TextAppearance_FontPath_Italic = 2132017699;
        public static int TextAppearance_FontPath_Light = 2132017700;
        public static int TextAppearance_FontPath_Medium = 2132017701;
        public static int TextAppearance_FontPath_MediumItalic = 2132017702;
        public static int TextAppearance_FontPath_Regular = 2132017703;
        public static int TextAppearance_FontPath_SemiBold = 2132017704;
        public static int TextViewStyle_Alignment = 2132017764;
        public static int ThemeLightNoTitleBar = 2132017873;
        public static int Theme_AlertDialogStyle = 2132017765;
        public static int Theme_BrivetorTrans = 2132017871;
        public static int Theme_trans = 2132017988;
        public static int TranslucentBackground = 2132017989;


        public static int account_item_style = 2132018375;
        public static int account_item_style_start = 2132018376;
        public static int account_item_text1_style = 2132018377;
        public static int account_item_text2_style = 2132018378;
        public static int account_item_title_style = 2132018379;
        public static int activityAnimation = 2132018380;

        public static int biao_common_title_notrans_center = 2132018382;
        public static int biao_common_title_notrans_left = 2132018383;
        public static int biao_common_title_notrans_right = 2132018384;
        public static int biao_common_title_trans_center = 2132018385;
        public static int biao_common_title_trans_left = 2132018386;
        public static int biao_common_title_trans_right = 2132018387;
        public static int biao_edit_clear_style_lr = 2132018388;
        public static int biao_edit_clear_style_lr_parent = 2132018389;
        public static int biao_forward_item_content_style = 2132018390;
        public static int biao_forward_item_details_style = 2132018391;
        public static int biao_forward_item_distance_time_style = 2132018392;
        public static int biao_forward_item_name_style = 2132018393;
        public static int biao_login_register_line_vertrial = 2132018394;
        public static int biao_lr_btn = 2132018395;
        public static int biao_lr_set_tip = 2132018396;

        public static int bl_DialogWithAnim = 2132018397;


        public static int bl_inputDialog = 2132018398;
        public static int btnBlueStyle = 2132018400;

        public static int chat_block_report_root = 2132018401;
        public static int chat_block_report_text = 2132018402;

        public static int chat_chat_content_in_left_style = 2132018403;
        public static int chat_chat_content_in_style = 2132018404;

        public static int chat_content_outroot_style = 2132018405;
        public static int chat_content_root_style_left = 2132018406;
        public static int chat_content_root_style_right = 2132018407;

        public static int chat_content_style = 2132018408;
        public static int chat_content_translate_line_style = 2132018409;

        public static int chat_content_voice_style = 2132018410;
        public static int chat_content_voice_style_img = 2132018411;
        public static int chat_content_voice_style_show_progress_text = 2132018412;

        public static int chat_group_name_title = 2132018413;
        public static int chat_group_nickname = 2132018414;
        public static int chat_group_nickname_root = 2132018415;

        public static int chat_notice_notify_content_style = 2132018416;
        public static int chat_notice_notify_content_style_img = 2132018417;
        public static int chat_notice_style_common = 2132018418;

        public static int chat_safe_notice = 2132018419;
        public static int chat_safe_show = 2132018420;

        public static int chat_send_state_error = 2132018421;
        public static int chat_send_state_forward = 2132018422;

        public static int chat_setting_item_line = 2132018423;
        public static int chat_setting_item_text = 2132018424;
        public static int chat_setting_item_toggle = 2132018425;

        public static int chat_style_like = 2132018426;

        public static int chat_text_date_style = 2132018427;
        public static int chat_two_avatar_style = 2132018428;

        public static int chat_two_avatar_style_png = 2132018429;
        public static int chat_two_avatar_vbadge_style = 2132018430;
        public static int common_all_listView = 2132018467;
        public static int common_avatar_cover_bottom = 2132018468;
        public static int common_avatar_cover_top = 2132018469;
        public static int common_btn_color_pink1 = 2132018470;
        public static int common_btn_color_pink2 = 2132018471;
        public static int common_btn_color_progress = 2132018472;
        public static int common_btn_color_style = 2132018473;
        public static int common_btn_color_style_2 = 2132018474;
        public static int common_btn_other_style = 2132018475;
        public static int common_btn_other_style2 = 2132018476;
        public static int common_btn_style = 2132018478;
        public static int common_btn_tran_style = 2132018479;
        public static int common_btn_vip_style = 2132018480;
        public static int common_btn_vip_style2 = 2132018481;
        public static int common_cutter_gray = 2132018482;
        public static int common_cutter_gray3 = 2132018483;
        public static int common_dialog_title_style = 2132018484;
        public static int common_list_bottom_cover = 2132018485;
        public static int common_right_arrow = 2132018486;


        public static int common_tips_dialog_bg = 2132018487;
        public static int common_tips_dialog_cancel = 2132018488;
        public static int common_tips_dialog_tips = 2132018489;
        public static int common_tips_dialog_title = 2132018490;
        public static int common_title_back = 2132018491;

        public static int common_title_close = 2132018493;
        public static int common_title_more = 2132018494;
        public static int cutCornerStyle = 2132018495;


        public static int dialogFragmentFullScreen = 2132018497;
        public static int dialogFragmentFullScreenDark = 2132018498;
        public static int dialogFragmentFullScreenWithShadow = 2132018499;
        public static int dialogFragmentNoShadow = 2132018500;

        public static int dialogFragmentShadow = 2132018502;

        public static int dialogFragmentWithBigShadow = 2132018503;
        public static int dialogFragmentWithShadow = 2132018504;
        public static int feed_count_layout = 2132018505;
        public static int feed_count_right = 2132018506;
        public static int feed_list_reply = 2132018507;


        public static int feed_list_reply_translate_line = 2132018508;
        public static int feed_list_reply_translate_status = 2132018509;


        public static int filter_content_style = 2132018510;

        public static int filter_group_role_selector_style = 2132018511;

        public static int filter_icon_right_arrow_bg_white = 2132018512;


        public static int filter_role_selector_new_style = 2132018513;
        public static int filter_role_selector_style = 2132018514;

        public static int filter_scope_tv_style = 2132018515;

        public static int filter_title_style = 2132018516;
        public static int filter_toggle_button = 2132018517;

        public static int gift_wall_btn_color_style = 2132018518;


        public static int group_info_location = 2132018519;


        public static int group_toggle_button = 2132018520;
        public static int group_type_item_root = 2132018521;
        public static int group_type_item_text = 2132018522;

        public static int icon_right_arrow = 2132018523;
        public static int icon_right_arrow_bg_black = 2132018524;

        public static int image_common_title_back = 2132018525;
        public static int image_common_title_icon = 2132018526;
        public static int image_view = 2132018527;


        public static int info_item_iconfont = 2132018528;
        public static int item_detail_text_view_black_style = 2132018529;
        public static int item_name_text_view_black_style = 2132018530;
        public static int item_report_divider = 2132018531;
        public static int item_report_select_layout = 2132018532;
        public static int item_report_title_style = 2132018533;
        public static int item_right_detail_text_view_black_style = 2132018534;
        public static int item_select_one_style_image = 2132018535;
        public static int item_select_one_style_text = 2132018536;
        public static int item_sub_detail_text_view_black_style = 2132018537;
        public static int iv_main_navigation = 2132018538;

        public static int layout_fill = 2132018539;
        public static int layout_fill_wrap = 2132018540;
        public static int layout_group_arrow_right = 2132018541;
        public static int layout_group_setting_item = 2132018542;
        public static int layout_groupinfo = 2132018543;
        public static int layout_main_navigation = 2132018544;
        public static int layout_match_wrap = 2132018545;
        public static int layout_tv_wrap_content = 2132018546;
        public static int layout_weight = 2132018547;
        public static int layout_wrap_content = 2132018548;
        public static int layout_wrap_match = 2132018549;

        public static int live_btn_color_style = 2132018550;
        public static int live_btn_color_style_0 = 2132018551;

        public static int live_btn_color_style_black = 2132018552;

        public static int live_entrance_setting_text_toggle = 2132018553;

        public static int live_menu_animstyle = 2132018554;

        public static int live_setting_text_toggle = 2132018555;
        public static int ll_public_root_select = 2132018557;
        public static int ll_public_root_text = 2132018558;
        public static int ll_public_root_title = 2132018559;
        public static int ll_public_root = 2132018556;
        public static int loading_dialog = 2132018560;
        public static int loading_white_dialog_style = 2132018561;
        public static int lr_text_customer_service = 2132018562;

        public static int main_menu_animstyle = 2132018563;
        public static int main_pop_dialog_common = 2132018564;

        public static int me_common_arrow_right = 2132018569;

        public static int me_icon_img = 2132018570;

        public static int me_set_arrow_style = 2132018571;

        public static int me_set_item_style = 2132018572;
        public static int me_set_item_style_default = 2132018573;
        public static int me_set_item_style_new = 2132018574;
        public static int me_set_item_text_right_style = 2132018575;
        public static int me_set_item_text_style_parent = 2132018576;
        public static int me_set_one_style = 2132018577;
        public static int me_set_one_style_text = 2132018578;
        public static int me_set_sns_go = 2132018579;
        public static int me_set_style_5 = 2132018580;
        public static int me_set_style_5_black = 2132018581;
        public static int me_set_style_6_black = 2132018582;
        public static int me_set_style_6_black_1 = 2132018583;
        public static int me_set_style_6_black_one = 2132018584;
        public static int me_set_style_7_black = 2132018585;
        public static int me_set_style_7_black_1 = 2132018586;
        public static int me_set_style_7_black_2 = 2132018587;


        public static int me_set_style_second_content = 2132018589;

        public static int me_set_style_weight = 2132018590;
        public static int modify_user_icon_right_arrow_bg_white = 2132018591;

        public static int modify_user_info_avatar_img = 2132018592;
        public static int modify_user_info_avatar_img_large = 2132018593;
        public static int modify_user_info_avatar_img_layout = 2132018594;
        public static int modify_user_info_avatar_img_layout_large = 2132018595;
        public static int modify_user_info_cut_line = 2132018596;
        public static int modify_user_info_dup_nick_error_filter_style = 2132018597;
        public static int modify_user_info_hint_text = 2132018598;

        public static int modify_user_info_left_text = 2132018599;
        public static int modify_user_info_right_text = 2132018600;
        public static int modify_user_info_text_layout = 2132018601;
        public static int modify_user_info_text_layout_2 = 2132018602;
        public static int modify_user_info_top_text = 2132018603;

        public static int msg_customer_btn = 2132018604;

        public static int msg_filter_select_i = 2132018605;

        public static int msg_group_setting_linear = 2132018606;
        public static int msg_group_setting_text = 2132018607;

        public static int msg_group_setting_text_toggle = 2132018608;

        public static int msg_item_bottom_gradient_bg = 2132018609;
        public static int msg_item_group_type = 2132018610;

        public static int msg_item_profile_info = 2132018611;

        public static int msg_no_data = 2132018612;

        public static int msg_notify_v2_item_root_1 = 2132018613;
        public static int msg_notify_v2_two_line_left_text1 = 2132018614;

        public static int msg_notify_v2_two_line_left_text2 = 2132018615;

        public static int msg_style_burn_show = 2132018616;

        public static int msg_title_center_distance = 2132018617;

        public static int msg_vip_group_expire = 2132018618;

        public static int notification_setting_des_text = 2132018625;
        public static int padding_top = 2132018626;
        public static int padding_top_7 = 2132018627;
        public static int page_tab_second = 2132018628;
        public static int pay_btn_color_style = 2132018629;
        public static int pay_btn_gray_style = 2132018630;
        public static int pay_btn_style = 2132018631;
        public static int pay_label_style = 2132018632;
        public static int pay_left_day_num = 2132018633;
        public static int pay_left_day_unit = 2132018634;

        public static int permission_kr_icon = 2132018635;
        public static int permission_kr_root = 2132018636;
        public static int permission_kr_title1 = 2132018637;
        public static int permission_kr_title2 = 2132018638;

        public static int pop_left_in_fade_out = 2132018640;

        public static int pop_sheet_item = 2132018641;
        public static int profile_edit_button_selector_style = 2132018642;

        public static int profile_quick_chat_phrase = 2132018643;


        public static int profile_user_flow_item_style_1 = 2132018644;


        public static int profile_user_flow_item_style_2 = 2132018645;

        public static int profile_user_info_style = 2132018646;
        public static int profile_user_sub_subtitle = 2132018647;
        public static int profile_user_subtitle = 2132018648;

        public static int radiobutton_live_pk = 2132018651;
        public static int radiobutton_live_pk_match = 2132018652;

        public static int radiobutton_live_pk_new = 2132018653;
        public static int rank_menu_animstyle = 2132018654;
        public static int red_common_btn_style = 2132018655;

        public static int reg_duplicate_blued_id_error_tv_style = 2132018656;
        public static int remind_setting_item_root = 2132018657;

        public static int remind_setting_item_tv = 2132018658;
        public static int report_add_des_text = 2132018659;
        public static int report_add_right_arrow = 2132018660;

        public static int select_bottom_root = 2132018661;

        public static int select_bottom_text = 2132018662;
        public static int shortvideo_style_header_button = 2132018664;
        public static int skin_common_edit_style = 2132018665;

        public static int skin_common_title_notrans_center = 2132018666;
        public static int skin_common_title_right = 2132018667;


        public static int skin_refresh_btn_style = 2132018670;

        public static int skin_style_boost_over_detail = 2132018671;
        public static int skin_style_boost_over_num = 2132018672;
        public static int skin_style_boost_over_root = 2132018673;
        public static int skin_style_feed_menu_root = 2132018674;
        public static int skin_style_feed_menu_text = 2132018675;
        public static int skin_style_feed_menu_toggle = 2132018676;
        public static int skin_style_msg_menu_root = 2132018677;
        public static int skin_style_msg_menu_text = 2132018678;
        public static int skin_style_msg_menu_text1 = 2132018679;
        public static int start_live_btn_color_style = 2132018680;
        public static int styleRoundCorner10dp = 2132018687;
        public static int styleRoundCorner12dp = 2132018688;
        public static int styleRoundCorner16dp = 2132018689;
        public static int styleRoundCorner28dp12dp = 2132018690;
        public static int styleRoundCorner2dp = 2132018691;
        public static int styleRoundCorner35dp = 2132018692;
        public static int styleRoundCorner4dp = 2132018693;
        public static int styleRoundCorner6dp = 2132018694;
        public static int styleRoundCorner8dp = 2132018695;
        public static int styleRoundCornerBottomEnd12dp = 2132018696;
        public static int styleRoundCornerCircle = 2132018697;

        public static int styleRoundCornerHalf16dp = 2132018698;

        public static int styleRoundCornerHalfBottom16dp = 2132018699;
        public static int styleRoundCornerHalfTop16dp = 2132018700;

        public static int styleRoundCornerHalfTop8dp = 2132018701;

        public static int style_item_tv_register = 2132018702;

        public static int style_live_pk_big_label_time = 2132018703;
        public static int style_live_pk_label_time = 2132018704;
        public static int style_live_service_center_root = 2132018705;
        public static int style_live_service_center_text0 = 2132018706;
        public static int style_live_service_center_text1 = 2132018707;
        public static int style_live_service_center_text2 = 2132018708;
        public static int style_live_service_img = 2132018709;
        public static int style_live_service_root = 2132018710;
        public static int style_live_service_title = 2132018711;
        public static int style_lr_8d8d8e_white = 2132018712;
        public static int style_mic_record = 2132018713;

        public static int style_notify_item_new_bg = 2132018714;
        public static int style_notify_item_new_text1 = 2132018715;

        public static int style_notify_item_new_text2 = 2132018716;
        public static int style_notify_item_new_text3 = 2132018717;
        public static int style_set_attention_fans_num = 2132018718;

        public static int style_set_attention_fans_text = 2132018719;
        public static int style_voice_hat_instructions_content = 2132018720;
        public static int style_voice_hat_instructions_title = 2132018721;

        public static int tab_layout_text_style = 2132018722;

        public static int taps_no_data_btn = 2132018723;

        public static int text_14_white = 2132018724;

        public static int text_user_list_name = 2132018725;

        public static int text_user_list_other_info = 2132018726;


        public static int text_verify_hint = 2132018727;


        public static int text_verify_privilege = 2132018728;


        public static int text_verify_status_point = 2132018729;


        public static int text_verify_status_text = 2132018730;


        public static int text_verify_status_text_line2 = 2132018731;
        public static int toggle_button = 2132018736;
        public static int toggle_button_set_new = 2132018737;
        public static int toggle_button_set_new1 = 2132018738;

        public static int top_content_text = 2132018740;
        public static int top_title_center_text_style = 2132018741;
        public static int top_title_text = 2132018742;

        public static int topic_count = 2132018743;

        public static int transparentDialogFragmentStyle = 2132018744;

        public static int transparentFrameWindowStyleLive = 2132018746;


        public static int tv_main_new_count = 2132018761;
        public static int tv_main_new_dot = 2132018762;
        public static int tv_service_acuerdo_style = 2132018763;

        public static int unbind_account_btn_style = 2132018772;

        public static int usercard_button_linearlayout = 2132018773;


        public static int usercard_button_linearlayout_stock = 2132018774;

        public static int verify_status_padding_layout = 2132018775;

        public static int verify_tip_text_style = 2132018776;


        public static int vip_center_set_arrow_style = 2132018778;

        public static int vip_center_set_badge_style = 2132018779;
        public static int vip_toggle_button = 2132018780;

        public static int voice_btn_color_style = 2132018781;
        public static int voice_setting_text_toggle = 2132018782;

        private style() {}
    }

    public static final class string {
        public static int verify_status_noupload_have_avatar = 2131960308;
        public static int verify_status_noupload_no_avatar = 2131960309;
        public static int verify_status_success = 2131960310;
        public static int verify_status_waiting = 2131960311;
        public static int verify_to_auth_cancel = 2131960312;
        public static int verify_to_auth_ok = 2131960313;
        public static int verify_upload = 2131960314;
        public static int verifying = 2131960315;
        public static int video = 2131960316;
        public static int video_chat_no_wifi = 2131960317;
        public static int video_filter = 2131960318;
        public static int video_pay_desc = 2131960320;
        public static int video_pay_times = 2131960321;
        public static int video_pay_title = 2131960322;
        public static int video_sdcard_not_exit = 2131960324;
        public static int video_tirm_tip = 2131960325;
        public static int video_trim_hint = 2131960326;
        public static int video_verification = 2131960327;

        public static int view = 2131960328;
        public static int view_more = 2131960329;
        public static int vip_activate_close = 2131960330;
        public static int vip_buy_it_now = 2131960331;

        public static int vip_custom_stealth_title = 2131960332;
        public static int vip_discount = 2131960333;

        public static int vip_invisible_checkout = 2131960334;

        public static int vip_invisible_continue_delete = 2131960335;
        public static int vip_invisible_guide_description = 2131960336;
        public static int vip_invisible_tips = 2131960337;

        public static int vip_invisible_title = 2131960338;
        public static int vip_invisible_to_all = 2131960339;
        public static int vip_limited_time_for_new_users = 2131960340;
        public static int vip_month = 2131960341;
        public static int vip_months = 2131960342;
        public static int vip_name = 2131960343;
        public static int vip_original_price = 2131960344;
        public static int vip_pay_fail = 2131960345;
        public static int vip_pay_fail_unable_to_connect_to_google = 2131960346;
        public static int vip_pay_fail_version_outdated = 2131960347;
        public static int vip_pay_google_tips_content = 2131960348;
        public static int vip_pay_google_tips_title = 2131960349;
        public static int vip_pay_payssiong_tips_content = 2131960350;
        public static int vip_pay_succeed = 2131960351;
        public static int vip_per_month = 2131960352;
        public static int vip_privacy_policy = 2131960353;
        public static int vip_privileges = 2131960354;
        public static int vip_setting_center = 2131960355;
        public static int vip_subscribe = 2131960356;
        public static int vip_turn_invisible = 2131960357;
        public static int vip_undisclosed = 2131960358;
        public static int visitor_say_hi = 2131960359;
        public static int visitor_second_profile = 2131960360;
        public static int visitor_try_shadow = 2131960361;
        public static int visitor_vip_activate = 2131960362;
        public static int visitor_want_more_vistors = 2131960363;
        public static int voi_end_chat = 2131960364;
        public static int voi_leave = 2131960365;
        public static int voi_leave_tip = 2131960366;
        public static int voi_stay = 2131960367;
        public static int voice_apply = 2131960368;
        public static int voice_apply_s = 2131960369;
        public static int voice_cancel = 2131960370;
        public static int voice_chat_input_hint = 2131960371;

        public static int voice_live_room_tip = 2131960372;
        public static int voice_share_content = 2131960373;
        public static int voice_share_tap_to_join = 2131960374;
        public static int voice_share_title = 2131960375;
        public static int voice_yes = 2131960376;

        public static int wait_owner = 2131960377;
        public static int waiting_for_permission = 2131960378;
        public static int waiting_for_verify = 2131960379;
        public static int want_mic = 2131960380;
        public static int warn = 2131960381;
        public static int web_convention_agree = 2131960383;
        public static int web_convention_confirm = 2131960384;
        public static int web_convention_content = 2131960385;

        public static int web_convention_disagree = 2131960386;
        public static int web_convention_title = 2131960387;
        public static int web_js_get_option_menu = 2131960389;
        public static int web_js_get_share_info = 2131960390;
        public static int web_no_title = 2131960391;

        public static int web_save_picture = 2131960392;
        public static int web_select_file_upload = 2131960393;
        public static int web_share_browser = 2131960394;
        public static int web_share_copy_url = 2131960395;
        public static int web_share_refresh = 2131960396;
        public static int welcome_to_voice_live_room = 2131960398;
        public static int who_liked_me = 2131960399;
        public static int will_expires = 2131960400;
        public static int write_text = 2131960401;
        public static int x_day = 2131960402;
        public static int x_days = 2131960403;

        public static int x_per_time = 2131960404;
        public static int yes = 2131960405;
        public static int yesterday = 2131960406;
        public static int you_can_change_it_later = 2131960407;
        public static int your_shadow_services = 2131960408;

        private string() {}
    }

}
