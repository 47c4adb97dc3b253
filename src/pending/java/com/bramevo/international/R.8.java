package com.bramevo.international;

public final class R {

    public static final class id {
        public static int RemoteWindowB = 0x7f0a0056;
        public static int SELECT = 0x7f0a0058;

        public static int SRC_OVER = 0x7f0a005d;

        public static int START = 0x7f0a005e;
        public static int STARTBOTTOM_TOPEND = 0x7f0a005f;
        public static int STARTTOP_BOTTOMEND = 0x7f0a0060;
        public static int START_END = 0x7f0a0061;
        public static int TOP = 0x7f0a006b;
        public static int TOP_BOTTOM = 0x7f0a006c;

        public static int TRIANGLE = 0x7f0a006f;
        public static int VideoView = 0x7f0a0077;
        public static int ac_lv = 0x7f0a007f;
        public static int ac_sb = 0x7f0a0080;
        public static int ac_search_top = 0x7f0a0081;
        public static int acc_bind_back = 0x7f0a0082;
        public static int acc_bind_blued = 0x7f0a0083;
        public static int acc_bind_ftg_unbind_btn = 0x7f0a0084;
        public static int acc_bind_icon = 0x7f0a0085;
        public static int acc_bind_line = 0x7f0a0086;
        public static int acc_bind_link_layout = 0x7f0a0087;
        public static int acc_bind_name = 0x7f0a0088;
        public static int acc_bind_text1 = 0x7f0a0089;
        public static int acc_bind_text2 = 0x7f0a008a;
        public static int acc_bind_title = 0x7f0a008b;
        public static int acc_bind_unlink_notice = 0x7f0a008c;

        public static int accept_hold_off = 0x7f0a008f;

        public static int account_delete_layout = 0x7f0a00b2;
        public static int account_ll_blued_id = 0x7f0a00b3;
        public static int account_ll_email = 0x7f0a00b4;
        public static int account_ll_facebook = 0x7f0a00b5;
        public static int account_ll_google = 0x7f0a00b6;
        public static int account_ll_ins = 0x7f0a00b7;
        public static int account_ll_mobile = 0x7f0a00b8;
        public static int account_ll_twitter = 0x7f0a00b9;
        public static int account_rest_layout = 0x7f0a00ba;
        public static int account_switch_layout = 0x7f0a00bb;
        public static int account_tv_blued_id = 0x7f0a00bc;
        public static int account_tv_email = 0x7f0a00bd;
        public static int account_tv_facebook = 0x7f0a00be;
        public static int account_tv_google = 0x7f0a00bf;
        public static int account_tv_ins = 0x7f0a00c0;
        public static int account_tv_mobile = 0x7f0a00c1;
        public static int account_tv_twitter = 0x7f0a00c2;

        public static int action_view_body = 0x7f0a00d9;
        public static int action_web_view = 0x7f0a00da;
        public static int actions_layout = 0x7f0a00dc;

        public static int activity_local_editor_bottombar = 0x7f0a00de;
        public static int activity_local_editor_cover = 0x7f0a00df;
        public static int activity_local_editor_edit_less = 0x7f0a00e0;
        public static int activity_local_editor_edit_more = 0x7f0a00e1;
        public static int activity_local_editor_player = 0x7f0a00e2;
        public static int activity_local_editor_preview = 0x7f0a00e3;
        public static int activity_local_editor_send = 0x7f0a00e4;
        public static int activity_local_editor_tip = 0x7f0a00e5;
        public static int activity_local_editor_toolbar = 0x7f0a00e6;
        public static int activity_record_online_container = 0x7f0a00e7;
        public static int activity_record_online_surfaceView = 0x7f0a00e8;
        public static int activity_video_trim_position_icon = 0x7f0a00e9;
        public static int activity_video_trim_recyclerview = 0x7f0a00ea;
        public static int activity_video_trim_ruler = 0x7f0a00eb;
        public static int activity_video_trim_seek_layout = 0x7f0a00ec;
        public static int activity_video_trim_tip = 0x7f0a00ed;
        public static int activity_video_trim_video = 0x7f0a00ee;

        public static int ad_picture_view = 0x7f0a00fc;

        public static int add_phrase_view = 0x7f0a0101;
        public static int address = 0x7f0a0102;
        public static int ads_banner_view = 0x7f0a0105;
        public static int ads_countdown_view = 0x7f0a0106;
        public static int ads_mrec_view = 0x7f0a0107;
        public static int ads_vip_button_view = 0x7f0a0108;
        public static int alarm_clock_expandablelist = 0x7f0a0109;

        public static int album_layout = 0x7f0a010a;

        public static int all_select_layout = 0x7f0a0110;
        public static int alpha_bg = 0x7f0a0111;

        public static int anchor_header = 0x7f0a0116;
        public static int anchor_layout = 0x7f0a0117;
        public static int anchor_name = 0x7f0a0118;
        public static int anchor_recycle_view = 0x7f0a0119;
        public static int anchor_root = 0x7f0a011a;

        public static int anim_area = 0x7f0a011b;
        public static int anim_bg = 0x7f0a011c;
        public static int anim_bg_view = 0x7f0a011d;
        public static int anim_layout = 0x7f0a011e;
        public static int anim_layout_one = 0x7f0a011f;
        public static int anim_layout_three = 0x7f0a0120;
        public static int anim_layout_two = 0x7f0a0121;

        public static int anim_target = 0x7f0a0122;
        public static int anim_view = 0x7f0a0123;

        public static int apng_layout = 0x7f0a0128;

        public static int app_bar = 0x7f0a0129;
        public static int app_bar_layout = 0x7f0a012a;
        public static int app_bar_view = 0x7f0a012b;

        public static int appbar = 0x7f0a012e;

        public static int apply_join_root = 0x7f0a013f;
        public static int apply_layout = 0x7f0a0140;
        public static int apply_mic_click_v = 0x7f0a0141;
        public static int apply_mic_layout = 0x7f0a0142;

        public static int appointment_layout = 0x7f0a0143;
        public static int appointment_view = 0x7f0a0144;
        public static int ar_tv_record = 0x7f0a0145;
        public static int areaForRecording = 0x7f0a0147;

        public static int area_body_view = 0x7f0a0148;
        public static int area_recycle_view = 0x7f0a0149;
        public static int area_recycler_view = 0x7f0a014a;
        public static int area_selector_view = 0x7f0a014b;

        public static int assemble_view = 0x7f0a014d;

        public static int asterisk = 0x7f0a014e;
        public static int at_group_member_all_header = 0x7f0a0150;

        public static int audience_layout = 0x7f0a0152;
        public static int audio_bottom_v = 0x7f0a0153;
        public static int audio_box_line = 0x7f0a0154;
        public static int audio_creat_room = 0x7f0a0155;
        public static int audio_fragment_v_bg = 0x7f0a0156;
        public static int audio_header_view = 0x7f0a0157;
        public static int audio_root_tab = 0x7f0a0158;
        public static int audio_sort_filter = 0x7f0a0159;
        public static int audio_tab_root = 0x7f0a015a;
        public static int audio_tab_view = 0x7f0a015b;
        public static int audio_tab_view_2 = 0x7f0a015c;
        public static int audio_view_pager = 0x7f0a015d;
        public static int audio_viewpager = 0x7f0a015e;

        public static int auto_scroll = 0x7f0a0163;
        public static int auto_scroll_view = 0x7f0a0164;
        public static int auto_scroll_view_rank = 0x7f0a0165;
        public static int av_live_loading = 0x7f0a0167;
        public static int avatar_item_root_0 = 0x7f0a0168;
        public static int avatar_item_root_1 = 0x7f0a0169;
        public static int avatar_item_root_2 = 0x7f0a016a;
        public static int avatar_item_root_3 = 0x7f0a016b;
        public static int avatar_layout = 0x7f0a016c;
        public static int avatar_root = 0x7f0a016d;
        public static int avatar_upload_tip = 0x7f0a016e;
        public static int backSurfaceView = 0x7f0a016f;
        public static int back_btn = 0x7f0a0170;
        public static int back_new_over = 0x7f0a0171;
        public static int backflow_commit_bg = 0x7f0a0172;
        public static int background_color = 0x7f0a0173;
        public static int background_layout = 0x7f0a0174;
        public static int background_view = 0x7f0a0175;
        public static int backup_notice = 0x7f0a0176;
        public static int backup_time_size = 0x7f0a0177;

        public static int badge_center = 0x7f0a0178;

        public static int badge_left = 0x7f0a0179;

        public static int badge_right = 0x7f0a017a;

        public static int badge_root = 0x7f0a017b;

        public static int bag_root = 0x7f0a017c;
        public static int balance_close = 0x7f0a017d;
        public static int balance_content = 0x7f0a017e;
        public static int balance_lock = 0x7f0a017f;

        public static int banner_card_root = 0x7f0a0181;

        public static int banner_default_bg = 0x7f0a0184;

        public static int banner_layout = 0x7f0a0187;

        public static int banner_root = 0x7f0a0189;

        public static int banner_view = 0x7f0a018a;

        public static int bar_age = 0x7f0a018b;
        public static int bar_distance = 0x7f0a018c;
        public static int barrage = 0x7f0a018d;
        public static int barrier = 0x7f0a018e;
        public static int barrier_private_gift = 0x7f0a018f;
        public static int barrier_private_gifter = 0x7f0a0190;
        public static int barrier_private_ticket = 0x7f0a0191;
        public static int barrier_public_all = 0x7f0a0192;
        public static int barrier_public_gift = 0x7f0a0193;
        public static int barrier_top = 0x7f0a0194;
        public static int baseline = 0x7f0a0195;
        public static int bd_user_send_msg = 0x7f0a0196;
        public static int bean_desc_content = 0x7f0a0197;

        public static int bean_desc_title = 0x7f0a0198;

        public static int bean_rich_icon = 0x7f0a0199;

        public static int bean_top_title = 0x7f0a019a;

        public static int bean_top_title_left = 0x7f0a019b;

        public static int beans_bubble_view = 0x7f0a019c;
        public static int beans_layout = 0x7f0a019d;
        public static int beinvite_anchor_tv = 0x7f0a01a0;

        public static int bet_layout = 0x7f0a01a2;

        public static int betting_lin_title = 0x7f0a01a3;

        public static int betting_root = 0x7f0a01a4;

        public static int betting_tiger_title = 0x7f0a01a5;

        public static int betting_win_title = 0x7f0a01a6;

        public static int bg = 0x7f0a01a7;
        public static int bg_1_rank = 0x7f0a01a8;
        public static int bg_2_rank = 0x7f0a01a9;
        public static int bg_all_win = 0x7f0a01aa;
        public static int bg_at = 0x7f0a01ab;
        public static int bg_bottom_view = 0x7f0a01ac;
        public static int bg_bottom_view2 = 0x7f0a01ad;
        public static int bg_default = 0x7f0a01ae;
        public static int bg_edit_name = 0x7f0a01af;
        public static int bg_et = 0x7f0a01b0;
        public static int bg_follow = 0x7f0a01b1;
        public static int bg_invite = 0x7f0a01b2;
        public static int bg_item = 0x7f0a01b3;
        public static int bg_layout = 0x7f0a01b4;
        public static int bg_lion_win = 0x7f0a01b5;
        public static int bg_live_end_bg = 0x7f0a01b6;
        public static int bg_me_msg = 0x7f0a01b7;
        public static int bg_private_live_end_bg = 0x7f0a01b8;
        public static int bg_rank_in = 0x7f0a01b9;
        public static int bg_rank_out = 0x7f0a01ba;
        public static int bg_root = 0x7f0a01bb;
        public static int bg_select = 0x7f0a01bc;
        public static int bg_sent_gift = 0x7f0a01bd;
        public static int bg_shadow = 0x7f0a01be;
        public static int bg_tiger_win = 0x7f0a01bf;
        public static int bg_top_view = 0x7f0a01c0;
        public static int bg_view = 0x7f0a01c1;
        public static int bind_id_desc = 0x7f0a01c2;
        public static int bind_password_root = 0x7f0a01c3;
        public static int birthday_bubble = 0x7f0a01c4;
        public static int birthday_bubble_text_layout = 0x7f0a01c5;
        public static int bl_hint = 0x7f0a01c6;
        public static int bl_layout = 0x7f0a01c7;
        public static int bl_progress = 0x7f0a01c8;
        public static int blank = 0x7f0a01c9;
        public static int blank_click = 0x7f0a01ca;
        public static int blank_left = 0x7f0a01cb;
        public static int blank_right = 0x7f0a01cc;
        public static int blank_sit = 0x7f0a01cd;
        public static int blank_sit_top = 0x7f0a01ce;
        public static int blank_view = 0x7f0a01cf;
        public static int blank_view_age = 0x7f0a01d0;
        public static int blank_view_hair = 0x7f0a01d1;
        public static int blank_view_height = 0x7f0a01d2;
        public static int blank_view_language = 0x7f0a01d3;
        public static int blank_view_look_for = 0x7f0a01d4;
        public static int blank_view_meet = 0x7f0a01d5;
        public static int blank_view_nation = 0x7f0a01d6;
        public static int blank_view_new_face = 0x7f0a01d7;
        public static int blank_view_online = 0x7f0a01d8;
        public static int blank_view_photo = 0x7f0a01d9;
        public static int blank_view_rance = 0x7f0a01da;
        public static int blank_view_relation = 0x7f0a01db;
        public static int blank_view_role = 0x7f0a01dc;
        public static int blank_view_shape = 0x7f0a01dd;
        public static int blank_view_weight = 0x7f0a01de;
        public static int blind_box_Recycler_view = 0x7f0a01df;
        public static int blind_proos_card_Recycler_view = 0x7f0a01e0;
        public static int blued_banner_view = 0x7f0a01e2;
        public static int blued_progress = 0x7f0a01e3;
        public static int bluedx_recycler_view = 0x7f0a01e5;
        public static int body = 0x7f0a01e6;
        public static int body_bg_view = 0x7f0a01e7;
        public static int body_bottom_view = 0x7f0a01e8;
        public static int body_container = 0x7f0a01e9;
        public static int body_cover = 0x7f0a01ea;
        public static int body_recycle_view = 0x7f0a01eb;
        public static int body_recycler_view = 0x7f0a01ec;
        public static int body_view = 0x7f0a01ed;
        public static int body_view_bg = 0x7f0a01ee;
        public static int body_view_line = 0x7f0a01ef;
        public static int body_view_voice = 0x7f0a01f0;
        public static int boost_free_cancel = 0x7f0a01f2;
        public static int boost_free_close = 0x7f0a01f3;
        public static int boost_free_content = 0x7f0a01f4;
        public static int boost_free_img = 0x7f0a01f5;
        public static int boost_free_ok = 0x7f0a01f6;
        public static int boost_free_title = 0x7f0a01f7;
        public static int boost_header_bg_bo = 0x7f0a01f8;
        public static int boost_skin_empty_view_status = 0x7f0a01f9;
        public static int bottom = 0x7f0a01fc;

        public static int bottom_action_view = 0x7f0a01fe;

        public static int bottom_barrier = 0x7f0a01ff;
        public static int bottom_bg_guide = 0x7f0a0200;
        public static int bottom_body_view = 0x7f0a0201;
        public static int bottom_btn_barrier = 0x7f0a0202;
        public static int bottom_buy_view = 0x7f0a0203;

        public static int bottom_cover = 0x7f0a0205;
        public static int bottom_cover_view = 0x7f0a0206;
        public static int bottom_guide_line_income = 0x7f0a0207;
        public static int bottom_layout = 0x7f0a0208;
        public static int bottom_line = 0x7f0a0209;

        public static int bottom_root = 0x7f0a020b;
        public static int bottom_root_view_line_start = 0x7f0a020c;
        public static int bottom_root_view_line_top = 0x7f0a020d;
        public static int bottom_shape_view = 0x7f0a020e;
        public static int bottom_tab = 0x7f0a020f;
        public static int bottom_text = 0x7f0a0210;

        public static int bottom_view = 0x7f0a0212;
        public static int box = 0x7f0a0217;
        public static int box_child_layout = 0x7f0a0218;
        public static int box_guide_pag = 0x7f0a021a;
        public static int box_im_view = 0x7f0a021b;
        public static int box_im_view_copy = 0x7f0a021c;
        public static int box_open = 0x7f0a021d;
        public static int box_open_pag = 0x7f0a021e;
        public static int box_progress = 0x7f0a021f;
        public static int box_progress_copy = 0x7f0a0220;
        public static int box_progress_view1 = 0x7f0a0221;
        public static int box_progress_view2 = 0x7f0a0222;
        public static int box_progress_view3 = 0x7f0a0223;
        public static int box_progress_view4 = 0x7f0a0224;
        public static int box_progress_view5 = 0x7f0a0225;
        public static int box_progress_view6 = 0x7f0a0226;
        public static int box_progress_view7 = 0x7f0a0227;
        public static int box_progress_view8 = 0x7f0a0228;
        public static int box_room_header = 0x7f0a0229;
        public static int box_room_icon = 0x7f0a022a;
        public static int box_root_view = 0x7f0a022b;
        public static int box_root_view_copy = 0x7f0a022c;
        public static int box_scroll_view = 0x7f0a022d;
        public static int box_target_view = 0x7f0a022e;
        public static int box_view = 0x7f0a022f;
        public static int bp_done = 0x7f0a0230;
        public static int bt_audio_backup = 0x7f0a0236;
        public static int bt_dup_nick_error_0 = 0x7f0a0237;
        public static int bt_dup_nick_error_1 = 0x7f0a0238;
        public static int bt_dup_nick_error_2 = 0x7f0a0239;
        public static int bt_join = 0x7f0a023a;
        public static int bt_lan_ar_ar = 0x7f0a023b;
        public static int bt_lan_en = 0x7f0a023c;
        public static int bt_lan_es = 0x7f0a023d;

        public static int bt_lan_in = 0x7f0a023e;
        public static int bt_lan_ja = 0x7f0a023f;
        public static int bt_lan_ko = 0x7f0a0240;
        public static int bt_lan_other = 0x7f0a0241;
        public static int bt_lan_pt = 0x7f0a0242;
        public static int bt_lan_th = 0x7f0a0243;
        public static int bt_lan_tr = 0x7f0a0244;
        public static int bt_lan_vi = 0x7f0a0245;
        public static int bt_lan_zh_cn = 0x7f0a0246;
        public static int bt_lan_zh_tw = 0x7f0a0247;

        public static int bt_next = 0x7f0a0248;
        public static int bt_one = 0x7f0a0249;
        public static int bt_two = 0x7f0a024a;
        public static int bt_type_location = 0x7f0a024b;
        public static int bt_type_lucky_bag = 0x7f0a024c;
        public static int bt_type_more = 0x7f0a024d;

        public static int btnBack = 0x7f0a024f;

        public static int btnBackward = 0x7f0a0250;
        public static int btnNextStep = 0x7f0a0251;
        public static int btnNoAudio = 0x7f0a0252;
        public static int btnSave = 0x7f0a0253;
        public static int btnSelectCover = 0x7f0a0254;
        public static int btn_apply = 0x7f0a0255;
        public static int btn_background = 0x7f0a0256;
        public static int btn_bet_pay = 0x7f0a0257;
        public static int btn_bg = 0x7f0a0258;
        public static int btn_binding = 0x7f0a0259;
        public static int btn_blank = 0x7f0a025a;

        public static int btn_box = 0x7f0a025c;
        public static int btn_box_content = 0x7f0a025d;
        public static int btn_buy = 0x7f0a025e;
        public static int btn_cancel = 0x7f0a025f;
        public static int btn_close = 0x7f0a0260;
        public static int btn_commit = 0x7f0a0261;
        public static int btn_create = 0x7f0a0262;
        public static int btn_edit = 0x7f0a0263;
        public static int btn_exit = 0x7f0a0264;
        public static int btn_feed_back = 0x7f0a0265;
        public static int btn_finish = 0x7f0a0266;
        public static int btn_get = 0x7f0a0267;
        public static int btn_give_gift = 0x7f0a0268;
        public static int btn_go_anchor = 0x7f0a0269;
        public static int btn_go_user = 0x7f0a026a;
        public static int btn_group_options = 0x7f0a026b;
        public static int btn_header_join = 0x7f0a026c;
        public static int btn_img_star = 0x7f0a026d;
        public static int btn_invite = 0x7f0a026e;
        public static int btn_join = 0x7f0a026f;
        public static int btn_join_no_video = 0x7f0a0270;
        public static int btn_kick_out = 0x7f0a0271;
        public static int btn_layout = 0x7f0a0272;
        public static int btn_left = 0x7f0a0273;
        public static int btn_live_room = 0x7f0a0274;

        public static int btn_mailbox_binding = 0x7f0a0276;
        public static int btn_mailbox_binding_close = 0x7f0a0277;
        public static int btn_mode_1 = 0x7f0a0278;
        public static int btn_mode_2 = 0x7f0a0279;
        public static int btn_mode_3 = 0x7f0a027a;
        public static int btn_no_exit = 0x7f0a027b;
        public static int btn_no_video = 0x7f0a027c;
        public static int btn_no_voice = 0x7f0a027d;
        public static int btn_ok = 0x7f0a027e;
        public static int btn_open = 0x7f0a027f;
        public static int btn_out_room = 0x7f0a0280;
        public static int btn_pay = 0x7f0a0281;
        public static int btn_pk = 0x7f0a0282;
        public static int btn_profile = 0x7f0a0283;
        public static int btn_query = 0x7f0a0284;
        public static int btn_recharge = 0x7f0a0285;
        public static int btn_retry = 0x7f0a0286;
        public static int btn_right = 0x7f0a0287;
        public static int btn_root = 0x7f0a0288;
        public static int btn_save = 0x7f0a0289;
        public static int btn_self_invisible = 0x7f0a028a;
        public static int btn_self_private_invisible = 0x7f0a028b;

        public static int btn_star_rate = 0x7f0a028d;
        public static int btn_start = 0x7f0a028e;
        public static int btn_start_senior_treasure = 0x7f0a028f;
        public static int btn_text = 0x7f0a0290;
        public static int btn_to_feed = 0x7f0a0291;
        public static int btn_try_again = 0x7f0a0292;
        public static int btn_vertify_next = 0x7f0a0293;
        public static int bubble = 0x7f0a0294;
        public static int bubble_entrance = 0x7f0a0295;
        public static int bubble_gift_guide = 0x7f0a0296;

        public static int bubble_rank = 0x7f0a0298;
        public static int bubble_video_notice = 0x7f0a0299;

        public static int button = 0x7f0a029b;

        public static int buy_commit = 0x7f0a02a1;
        public static int buy_package_layout = 0x7f0a02a2;

        public static int calendar_view = 0x7f0a02a4;

        public static int cameraPreview_surfaceView = 0x7f0a02a7;

        public static int cancel_agree = 0x7f0a02a9;
        public static int cancel_btn = 0x7f0a02aa;

        public static int cancel_cover_btn = 0x7f0a02ac;

        public static int captcha_root = 0x7f0a02ad;

        public static int capture_crop_view = 0x7f0a02ae;
        public static int capture_scan_line = 0x7f0a02af;

        public static int card_bg = 0x7f0a02b0;
        public static int card_content = 0x7f0a02b1;
        public static int card_layout = 0x7f0a02b2;
        public static int card_root = 0x7f0a02b3;
        public static int card_view = 0x7f0a02b4;
        public static int cardview = 0x7f0a02b5;

        public static int cb_destroy_switch = 0x7f0a02b7;
        public static int cb_facebook = 0x7f0a02b8;
        public static int cb_ins = 0x7f0a02b9;
        public static int cb_invisible_user = 0x7f0a02ba;
        public static int cb_invite = 0x7f0a02bb;
        public static int cb_level_enable = 0x7f0a02bc;
        public static int cb_member_invite = 0x7f0a02bd;
        public static int cb_member_select = 0x7f0a02be;
        public static int cb_msg_chatting = 0x7f0a02bf;
        public static int cb_msg_select_all = 0x7f0a02c0;

        public static int cb_no_hint = 0x7f0a02c1;
        public static int cb_not_tips = 0x7f0a02c2;

        public static int cb_rejection_invitation = 0x7f0a02c3;
        public static int cb_select_all = 0x7f0a02c4;
        public static int cb_select_view = 0x7f0a02c5;

        public static int cb_twitter = 0x7f0a02c7;
        public static int cb_type1 = 0x7f0a02c8;
        public static int cb_type2 = 0x7f0a02c9;
        public static int cb_unlock = 0x7f0a02ca;
        public static int center = 0x7f0a02cb;
        public static int centerBottom = 0x7f0a02cc;

        public static int centerTop = 0x7f0a02d0;

        public static int center_view = 0x7f0a02d3;
        public static int center_vs = 0x7f0a02d4;
        public static int chain_end = 0x7f0a02d7;
        public static int chain_start = 0x7f0a02d8;

        public static int change_phone_notice = 0x7f0a02da;

        public static int chat_content_in = 0x7f0a02e0;
        public static int chat_content_root = 0x7f0a02e1;
        public static int chat_emotion_type_image = 0x7f0a02e2;
        public static int chat_gift_container_layout_id = 0x7f0a02e3;
        public static int chat_group_welcome_card = 0x7f0a02e4;
        public static int chat_group_welcome_card_left = 0x7f0a02e5;
        public static int chat_group_welcome_card_right = 0x7f0a02e6;
        public static int chat_img_audio = 0x7f0a02e7;
        public static int chat_img_text_content = 0x7f0a02e8;
        public static int chat_img_text_img = 0x7f0a02e9;
        public static int chat_img_text_root = 0x7f0a02ea;
        public static int chat_img_text_title = 0x7f0a02eb;
        public static int chat_include_doodle = 0x7f0a02ec;
        public static int chat_include_feed = 0x7f0a02ed;
        public static int chat_include_gift = 0x7f0a02ee;
        public static int chat_include_img_burn = 0x7f0a02ef;
        public static int chat_include_img_burn_root = 0x7f0a02f0;
        public static int chat_include_invite_share = 0x7f0a02f1;
        public static int chat_include_live_share = 0x7f0a02f2;
        public static int chat_include_lucky_bag = 0x7f0a02f3;
        public static int chat_include_private_photo = 0x7f0a02f4;
        public static int chat_include_profile = 0x7f0a02f5;
        public static int chat_include_profile_text = 0x7f0a02f6;
        public static int chat_include_voice_room = 0x7f0a02f7;
        public static int chat_live_cover = 0x7f0a02f8;
        public static int chat_setting_avatar = 0x7f0a02f9;
        public static int chat_setting_clearchat = 0x7f0a02fa;
        public static int chat_setting_merchant = 0x7f0a02fb;
        public static int chat_setting_merchant_line = 0x7f0a02fc;
        public static int chat_setting_nickname = 0x7f0a02fd;
        public static int chat_setting_nickname_or_note = 0x7f0a02fe;
        public static int chat_setting_report = 0x7f0a02ff;
        public static int chat_setting_request_photo = 0x7f0a0300;
        public static int chat_setting_toblack = 0x7f0a0301;
        public static int chat_setting_toblack_root = 0x7f0a0302;
        public static int chat_state_forward = 0x7f0a0303;
        public static int chat_tv_time_audio = 0x7f0a0304;
        public static int chat_video_text = 0x7f0a0305;
        public static int chatting_sel_photo_bar = 0x7f0a0306;

        public static int check_box = 0x7f0a0308;
        public static int check_layout = 0x7f0a0309;

        public static int checkbox_sendme_emailmsg = 0x7f0a030b;

        public static int circle = 0x7f0a030f;
        public static int circle_on_mic = 0x7f0a0311;
        public static int cl_container = 0x7f0a0312;
        public static int cl_info = 0x7f0a0313;
        public static int close = 0x7f0a0318;
        public static int close_album_btn = 0x7f0a0319;
        public static int close_btn = 0x7f0a031a;
        public static int close_btn_of = 0x7f0a031b;
        public static int close_view = 0x7f0a031c;
        public static int co_double_root = 0x7f0a031e;
        public static int co_single_root = 0x7f0a031f;
        public static int code_progress = 0x7f0a0320;
        public static int color_frame_1 = 0x7f0a0322;
        public static int color_frame_2 = 0x7f0a0323;
        public static int comet = 0x7f0a0330;
        public static int command_gift_icon = 0x7f0a0331;
        public static int command_gift_root = 0x7f0a0332;
        public static int command_gift_tips = 0x7f0a0333;
        public static int command_gift_view = 0x7f0a0334;
        public static int comment_num_icon = 0x7f0a0335;
    }
}
