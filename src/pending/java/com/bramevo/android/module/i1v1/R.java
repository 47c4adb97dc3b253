package com.bramevo.android.module.i1v1;

public final class R {
    private R() {

    }

    public static final class color {

        public static int watch_ad_bubble_color = 2131103699;
        public static int alpha = 2131099737;
        public static int black = 2131099789;
        public static int color_0A0B1A = 2131100028;
        public static int ap820b0f29 = 2131099740;
        public static int white = 2131103701;
        public static int color_151515 = 2131100072;
        public static int color_800A0B1A = 2131100548;
        public static int color_0A0A0F = 2131100026;
        public static int color_94000000 = 2131100631;
        public static int color_F5F5F5 = 2131101005;
        public static int color_F1821A = 2131100978;
        public static int color_F2BF3F = 2131100982;
        public static int color_C33E00 = 2131100795;
        public static int color_B33620 = 2131100752;
        public static int color_FF5330 = 2131101106;
        public static int color_8d8d8e = 2131100613;
        public static int color_80F5F5F5 = 2131100557;
        public static int color_333333 = 2131100241;
        public static int color_850A0B1A = 2131100576;
        public static int color_1f6aeb = 2131100136;
        public static int color_262626 = 2131100168;
        public static int color_28282b = 2131100179;
        public static int color_3457F9 = 2131100254;
        public static int color_FFA84A = 2131101160;
        public static int color_FFDF00 = 2131101210;
        public static int color_33FFFFFF = 2131100250;
        public static int color_FF9546 = 2131101142;
        public static int color_FF9481 = 2131101140;
        public static int color_cc000000 = 2131101264;
        public static int color_4c78B4FF = 2131100367;
        public static int color_3d3d40 = 2131100293;
        public static int color_78B4FF = 2131100526;
        public static int color_8D8D8E = 2131100606;
        public static int color_66ffffff = 2131100477;
        public static int color_14FFFFFF = 2131100069;

        private color() {}
    }

    public static final class dimen {
        public static int default_circle_indicator_stroke_width = 2131165328;
        public static int default_line_indicator_stroke_width = 2131165331;
        public static int default_circle_indicator_radius = 2131165327;
        public static int default_line_indicator_gap_width = 2131165329;
        public static int live_window_edge = 2131165478;
        public static int common_title_height = 2131165318;
        public static int live_window_width = 2131165480;
        public static int home_title_height = 2131165455;
        public static int default_line_indicator_line_width = 2131165330;
        public static int live_window_distance_bottom = 2131165477;
        public static int live_window_height = 2131165479;

        private dimen() {}
    }

    public static final class drawable {
        public static int channel_bottom_bg = 2131231106;
        public static int channel_default_head = 2131231108;
        public static int channel_mute_selected = 2131231109;
        public static int channel_mute_unselected = 2131231110;
        public static int channel_room_beauty = 2131231111;
        public static int channel_room_beauty_default = 2131231112;
        public static int channel_room_switch_carema = 2131231113;
        public static int channel_speaker_selected = 2131231114;
        public static int channel_speaker_unselected = 2131231115;
        public static int flash_chat_bg_edittext = 2131231569;
        public static int flash_emjoy_a = 2131231576;
        public static int flash_emjoy_b = 2131231577;
        public static int flash_emjoy_c = 2131231578;
        public static int flash_emjoy_d = 2131231579;
        public static int flash_emjoy_e = 2131231580;
        public static int flash_emjoy_f = 2131231581;
        public static int group_checked_flash = 2131231635;
        public static int group_unchecked_flash = 2131231642;
        public static int ic_live_switch_carema = 2131231681;
        public static int icon_common_arrow_down = 2131231753;
        public static int icon_common_arrow_up = 2131231755;
        public static int icon_open_enjoy = 2131233094;
        public static int icon_preview_sticker_enable = 2131233118;
        public static int icon_preview_sticker_unenable = 2131233119;
        public static int icon_video_call_beans = 2131233291;
        public static int icon_video_call_beans_arrow = 2131233292;
        public static int icon_video_call_freely_card_mark = 2131233295;
        public static int icon_video_call_tasks_beans_disable = 2131233299;
        public static int icon_video_call_tasks_beans_enable = 2131233300;
        public static int icon_video_call_times_buy_tips_mark = 2131233301;
        public static int icon_video_call_win_task_pop_layer_0 = 2131233302;
        public static int icon_video_call_win_task_pop_layer_2 = 2131233303;
        public static int icon_video_freely_task_done = 2131233306;
        public static int img_report = 2131233441;
        public static int img_switch_light_checked = 2131233463;
        public static int img_switch_light_unchecked = 2131233464;
        public static int launch_video_user_float = 2131233503;
        public static int live_left_bottom_bg = 2131233699;
        public static int live_switch_light = 2131233827;
        public static int muter_btn = 2131234164;
        public static int selector_checkbox_flash = 2131234302;
        public static int skin_video_call_svip_mark = 2131235418;
        public static int skin_video_call_vip_bg = 2131235419;
        public static int skin_vodeo_call_arrow = 2131235474;
        public static int speaker_btn = 2131235699;
        public static int video_chat_close = 2131235924;
        public static int video_chat_dail = 2131235925;
        public static int video_chat_end = 2131235926;
        public static int video_chat_start_btn = 2131235928;

        private drawable() {}
    }

    public static final class id {

        public static int cb_switch_light = 2131362502;
        public static int flash_light_view = 2131363252;
        public static int drugs = 2131362847;
        public static int accept_hold = 2131361934;
        public static int accept_hold_off = 2131361935;
        public static int accept_lay_bottom = 2131361936;
        public static int edt_summary = 2131362870;
        public static int fragment_channel_room_bts = 2131363336;
        public static int fragment_channel_room_close = 2131363337;
        public static int fragment_channel_room_dail = 2131363338;
        public static int fragment_channel_room_top = 2131363339;
        public static int chronometer_view = 2131362574;
        public static int channel_speak = 2131362527;
        public static int channel_receiver_beauty = 2131362526;
        public static int channel_muter = 2131362525;
        public static int channel_beans_count = 2131362523;
        public static int user_remote_views = 2131370880;
        public static int user_local_view = 2131370874;
        public static int img_open_enjoy = 2131364360;
        public static int task_recycler_View = 2131368445;
        public static int tv_count = 2131369057;
        public static int tv_task_status = 2131370514;
        public static int underage = 2131370821;
        public static int violence = 2131371145;
        public static int spam = 2131368223;
        public static int sexual = 2131368101;
        public static int img_task_done = 2131364469;
        public static int switch_camera_view = 2131368400;
        public static int view_chat_freely_task = 2131370973;
        public static int tv_chat_freely_task = 2131368969;
        public static int bubble_qa = 2131362455;
        public static int freely_card_renew_view = 2131363354;
        public static int tv_renew = 2131370252;
        public static int freely_card_task_view = 2131363355;
        public static int tv_freely_task_title = 2131369347;
        public static int tv_freely_task_close = 2131369346;
        public static int video_incoming_view = 2131370923;
        public static int launch_lay = 2131365698;
        public static int video_function_view = 2131370922;
        public static int progress_view = 2131367537;
        public static int video_calling_header_view = 2131370910;
        public static int video_call_view = 2131370909;
        public static int ll_background = 2131366042;
        public static int smial_recycleview = 2131368199;
        public static int iv_smial_item = 2131365535;
        public static int tv_cancel = 2131368904;
        public static int img_preview_sticker = 2131364388;
        public static int video_chat_float_btn = 2131370915;
        public static int img_vip_arrow = 2131364538;
        public static int img_vip_bg = 2131364539;
        public static int img_vip_mark = 2131364543;
        public static int times_beans_root = 2131368532;
        public static int tv_times_caller_free = 2131370595;
        public static int tv_times_caller_tips = 2131370596;
        public static int launch_video_connect_state = 2131365699;
        public static int tv_content = 2131369025;
        public static int root_buy_vip = 2131367878;
        public static int tv_yes = 2131370801;
        public static int img_left = 2131364298;
        public static int tv_no = 2131369921;
        public static int img_video_user_report = 2131364536;
        public static int tv_center = 2131368953;
        public static int svg_win_bg_3 = 2131368370;
        public static int tv_confirm = 2131369017;
        public static int times_caller_root = 2131368533;
        public static int tv_charging_beans = 2131368967;
        public static int tv_charging_beans_tips = 2131368968;
        public static int svg_win_bg_1 = 2131368369;
        public static int img_win_bg_2 = 2131364560;
        public static int view_times_buy_tips = 2131371105;
        public static int launch_video_user_close = 2131365701;
        public static int launch_video_user_name = 2131365702;
        public static int tv_times_beans_count_down = 2131370591;
        public static int video_calling_view = 2131370911;
        public static int view_body = 2131370960;
        public static int tv_times_beans_tips = 2131370592;
        public static int channel_matches_count_tv = 2131362524;
        public static int tv_times_beans_tips_title = 2131370593;
        public static int img_win_bg_0 = 2131364559;
        public static int launch_video_header_view = 2131365700;
        public static int emjoy_icon_animation = 2131362874;
        public static int rg_type = 2131367763;
        public static int tv_smial_cancle = 2131370420;
        public static int tv_times_caller_buy = 2131370594;

        private id() {}
    }

    public static final class layout {
        public static int view_video_times_notify = 2131560657;
        public static int view_video_set_function = 2131560656;
        public static int view_video_launch_calling_header = 2131560655;
        public static int view_video_launch_calling = 2131560654;
        public static int view_video_chat_freely_task = 2131560653;
        public static int view_video_chat_freely_renew = 2131560652;
        public static int view_video_call_incoming = 2131560651;
        public static int view_video_call = 2131560650;
        public static int view_times_beans = 2131560646;
        public static int item_video_freely_task = 2131560024;
        public static int fragment_video_call_win_freely_task = 2131559352;
        public static int fragment_video_call_renew = 2131559351;
        public static int fragment_video_call_free = 2131559350;
        public static int fragment_dialog_smial = 2131558988;
        public static int fragment_channel_room = 2131558964;
        public static int flash_dlg_report_reason = 2131558915;
        public static int bubble_watch_ad_layout = 2131558482;
        public static int adapter_smial_item = 2131558459;

        private layout() {}
    }

    public static final class style {
        public static int me_set_style_rb_flash = 2132018588;
        public static int InfoOverlayText = 2132017495;

        private style() {}
    }

    public static final class string {
        public static int call_stop_not_online_title = 2131957675;
        public static int call_stop_not_online_content = 2131957674;
        public static int call_stop_not_receive_title = 2131957678;
        public static int call_stop_not_receive_click = 2131957676;
        public static int call_stop_not_receive_content = 2131957677;
        public static int msg_audio_room_call_live = 2131959316;
        public static int msg_no_answer_by_other = 2131959373;
        public static int msg_video_call_live = 2131959461;
        public static int underage_report = 2131960246;
        public static int drug_report = 2131957903;
        public static int please_input_user_comment = 2131959700;
        public static int operate_failed = 2131959650;
        public static int channel_float_hint = 2131957693;
        public static int channel_connect_over_time_tip = 2131957691;
        public static int channel_wait_tip = 2131957697;
        public static int channel_other_over_tip = 2131957694;
        public static int channel_over_tip = 2131957695;
        public static int channel_refuse_video_tip = 2131957696;
        public static int host_level_special_mask = 2131958241;
        public static int call_can_use_times = 2131957665;
        public static int call_add_one_times = 2131957664;
        public static int clear = 2131957710;
        public static int video_chat_no_wifi = 2131960317;
        public static int live_float_toast = 2131958682;
        public static int msg_channel_un_userable = 2131959328;
        public static int str_cancel = 2131959999;
        public static int i_know = 2131958243;
        public static int msg_video_call_fail_app = 2131959456;
        public static int bd_quickchat_mask = 2131955597;
        public static int bd_quickchat_mask_free = 2131955598;
        public static int bd_quickchat_mask_paid = 2131955599;
        public static int bd_video_call_time = 2131955998;
        public static int bd_video_length_charging = 2131956001;
        public static int bd_video_length_free_duration = 2131956003;
        public static int bd_video_length_time_over_title = 2131956011;
        public static int bd_video_length_time_over_text = 2131956010;
        public static int bd_video_length_free_now = 2131956004;
        public static int bd_video_length_package_duration = 2131956008;
        public static int bd_video_length_package_duration_after_call = 2131956009;
        public static int bd_video_pass_buy_now = 2131956013;
        public static int bd_video_length_no_bean = 2131956005;
        public static int bd_video_length_no_bean_charge = 2131956007;
        public static int bd_video_length_no_bean_cancel = 2131956006;
        public static int bd_video_pass_buy_now_cancel = 2131956014;
        public static int bd_video_pass_buy_now_confirm = 2131956015;
        public static int bd_video_beans = 2131955997;
        public static int bd_video_pass_buy_splash_title = 2131956017;
        public static int bd_video_pass_buy_splash_info = 2131956016;
        public static int bd_video_pass_splash_luck = 2131956022;
        public static int bd_video_pass_splash_luck_mission_info = 2131956025;
        public static int bd_video_pass_splash_luck_mission_expired = 2131956024;
        public static int bd_video_pass_splash_luck_mission_completed = 2131956023;
        public static int bd_video_pass_splash_luck_try = 2131956031;
        public static int bd_video_pass_splash_luck_try_after = 2131956032;
        public static int bd_video_pass_splash_luck_think_after = 2131956027;
        public static int bd_video_pass_splash_luck_think = 2131956026;
        public static int bd_video_pass_splash_luck_think_again = 2131956028;
        public static int bd_video_pass_splash_luck_think_again_try = 2131956030;
        public static int bd_video_pass_splash_luck_think_again_reject = 2131956029;
        public static int bd_video_pass_title = 2131956033;
        public static int bd_video_pass_expire = 2131956019;
        public static int bd_video_pass_expire_renew = 2131956020;
        public static int bd_video_pass_buy_confirm = 2131956012;
        public static int bd_video_pass_in_effect = 2131956021;
        public static int bd_video_pass_day = 2131956018;
        public static int bd_video_vip_users_extra_time = 2131956037;
        public static int bd_video_vip_users_extra_time_using = 2131956044;
        public static int bd_video_vip_free_times = 2131956035;
        public static int bd_video_vip_users_extra_time_get_more = 2131956041;
        public static int bd_video_vip_users_extra_time_buy = 2131956038;
        public static int bd_video_vip_users_extra_time_buy_consume_order = 2131956040;
        public static int bd_video_vip_users_extra_time_buy_confirm = 2131956039;
        public static int bd_video_end = 2131955999;
        public static int bd_video_vip_users_extra_time_minute = 2131956042;
        public static int bd_video_vip_users_extra_time_title = 2131956043;
        public static int bd_video_vip_users_extra_consume_order = 2131956036;
        public static int bd_video_length_count_down = 2131956002;
        public static int bd_video_length_charge_rule = 2131956000;
        public static int bd_video_try_again = 2131956034;
        public static int call_stop_not_online_click = 2131957673;

        private string() {}
        }

}
