package com.obrodor.newsapp;

public final class R {
    public static final class anim {
        public static final int base_slide_bottom_in = 2130968576;
        public static final int base_slide_bottom_out = 2130968577;
        public static final int base_slide_left_in = 2130968578;
        public static final int base_slide_left_out = 2130968579;
        public static final int base_slide_right_in = 2130968580;
        public static final int base_slide_right_out = 2130968581;
        public static final int base_slide_up_in = 2130968582;
        public static final int base_slide_up_out = 2130968583;
        public static final int base_stay_orig = 2130968584;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int black = 2131034115;
        public static final int black2 = 2131034116;
        public static final int black_overlay = 2131034112;
        public static final int gray = 2131034117;
        public static final int gray2 = 2131034118;
        public static final int gray3 = 2131034119;
        public static final int lineblack = 2131034120;
        public static final int location_bg = 2131034121;
        public static final int location_line = 2131034122;
        public static final int red = 2131034123;
        public static final int transparent = 2131034124;
        public static final int white = 2131034113;
        public static final int whiteT = 2131034114;
        public static final int window_bg = 2131034125;
    }

    public static final class dimen {
        public static final int margin_big = 2131099654;
        public static final int margin_hbig = 2131099652;
        public static final int margin_lbig = 2131099653;
        public static final int margin_middling = 2131099651;
        public static final int margin_normal = 2131099650;
        public static final int shadow_width = 2131099649;
        public static final int slidingmenu_offset = 2131099648;
    }

    public static final class drawable {
        public static final int btn_top_bg = 2130837504;
        public static final int ic_launcher = 2130837505;
        public static final int ico_back = 2130837506;
        public static final int list_divider = 2130837507;
        public static final int progress_circular = 2130837508;
        public static final int progress_loading2 = 2130837509;
        public static final int slide_top = 2130837510;
        public static final int splash = 2130837511;
        public static final int tab_bg = 2130837512;
        public static final int tab_selected_focused_holo = 2130837513;
        public static final int tab_selected_holo = 2130837514;
        public static final int tab_selected_pressed_holo = 2130837515;
        public static final int tab_unselected_focused_holo = 2130837516;
        public static final int tab_unselected_holo = 2130837517;
        public static final int tab_unselected_pressed_holo = 2130837518;
        public static final int top_bg = 2130837519;
        public static final int umeng_common_gradient_green = 2130837520;
        public static final int umeng_common_gradient_orange = 2130837521;
        public static final int umeng_common_gradient_red = 2130837522;
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130837523;
        public static final int umeng_update_btn_check_off_holo_light = 2130837524;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837525;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130837526;
        public static final int umeng_update_btn_check_on_holo_light = 2130837527;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837528;
        public static final int umeng_update_button_cancel_bg_focused = 2130837529;
        public static final int umeng_update_button_cancel_bg_normal = 2130837530;
        public static final int umeng_update_button_cancel_bg_selector = 2130837531;
        public static final int umeng_update_button_cancel_bg_tap = 2130837532;
        public static final int umeng_update_button_check_selector = 2130837533;
        public static final int umeng_update_button_close_bg_selector = 2130837534;
        public static final int umeng_update_button_ok_bg_focused = 2130837535;
        public static final int umeng_update_button_ok_bg_normal = 2130837536;
        public static final int umeng_update_button_ok_bg_selector = 2130837537;
        public static final int umeng_update_button_ok_bg_tap = 2130837538;
        public static final int umeng_update_close_bg_normal = 2130837539;
        public static final int umeng_update_close_bg_tap = 2130837540;
        public static final int umeng_update_dialog_bg = 2130837541;
        public static final int umeng_update_title_bg = 2130837542;
        public static final int umeng_update_wifi_disable = 2130837543;
        public static final int web_toolbar_refresh = 2130837544;
    }

    public static final class id {
        public static final int ib_goreload = 2131427332;
        public static final int ib_leftmenu = 2131427329;
        public static final int iv_img = 2131427335;
        public static final int mAbSlidingPlayView = 2131427338;
        public static final int mAbSlidingTabView = 2131427328;
        public static final int mListView = 2131427334;
        public static final int mPlayImage = 2131427339;
        public static final int mPlayText = 2131427340;
        public static final int menu_settings = 2131427356;
        public static final int mywebview = 2131427333;
        public static final int pb_loading = 2131427331;
        public static final int tv_content = 2131427336;
        public static final int tv_time = 2131427337;
        public static final int tv_title = 2131427330;
        public static final int umeng_common_icon_view = 2131427341;
        public static final int umeng_common_notification = 2131427345;
        public static final int umeng_common_notification_controller = 2131427342;
        public static final int umeng_common_progress_bar = 2131427348;
        public static final int umeng_common_progress_text = 2131427347;
        public static final int umeng_common_rich_notification_cancel = 2131427344;
        public static final int umeng_common_rich_notification_continue = 2131427343;
        public static final int umeng_common_title = 2131427346;
        public static final int umeng_update_content = 2131427351;
        public static final int umeng_update_id_cancel = 2131427354;
        public static final int umeng_update_id_check = 2131427352;
        public static final int umeng_update_id_close = 2131427350;
        public static final int umeng_update_id_ignore = 2131427355;
        public static final int umeng_update_id_ok = 2131427353;
        public static final int umeng_update_wifi_indicator = 2131427349;
    }

    public static final class integer {
        public static final int fade_animation_duration = 2131165185;
        public static final int polymeric_slide_left_out_duration = 2131165186;
        public static final int slide_animation_duration = 2131165184;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int activity_mywebview = 2130903041;
        public static final int activity_splash = 2130903042;
        public static final int fragment_baseinfo = 2130903043;
        public static final int fragment_baseinfo_item = 2130903044;
        public static final int fragment_baseinfo_item2 = 2130903045;
        public static final int play_view_item = 2130903046;
        public static final int umeng_common_download_notification = 2130903047;
        public static final int umeng_update_dialog = 2130903048;
    }

    public static final class menu {
        public static final int activity_main = 2131361792;
    }

    public static final class string {
        public static final int Cancel = 2131230724;
        public static final int OK = 2131230723;
        public static final int OperateTip = 2131230725;
        public static final int SureToExitFlowerPie = 2131230726;
        public static final int UMAppUpdate = 2131230750;
        public static final int UMBreak_Network = 2131230742;
        public static final int UMDialog_InstallAPK = 2131230754;
        public static final int UMGprsCondition = 2131230748;
        public static final int UMIgnore = 2131230752;
        public static final int UMNewVersion = 2131230744;
        public static final int UMNotNow = 2131230751;
        public static final int UMTargetSize = 2131230747;
        public static final int UMToast_IsUpdating = 2131230753;
        public static final int UMUpdateCheck = 2131230755;
        public static final int UMUpdateContent = 2131230745;
        public static final int UMUpdateNow = 2131230749;
        public static final int UMUpdateSize = 2131230746;
        public static final int UMUpdateTitle = 2131230743;
        public static final int app_name = 2131230720;
        public static final int hello_world = 2131230721;
        public static final int menu_settings = 2131230722;
        public static final int umeng_common_action_cancel = 2131230731;
        public static final int umeng_common_action_continue = 2131230730;
        public static final int umeng_common_action_info_exist = 2131230727;
        public static final int umeng_common_action_pause = 2131230729;
        public static final int umeng_common_download_failed = 2131230737;
        public static final int umeng_common_download_finish = 2131230738;
        public static final int umeng_common_download_notification_prefix = 2131230732;
        public static final int umeng_common_icon = 2131230741;
        public static final int umeng_common_info_interrupt = 2131230728;
        public static final int umeng_common_network_break_alert = 2131230736;
        public static final int umeng_common_patch_finish = 2131230739;
        public static final int umeng_common_pause_notification_prefix = 2131230733;
        public static final int umeng_common_silent_download_finish = 2131230740;
        public static final int umeng_common_start_download_notification = 2131230734;
        public static final int umeng_common_start_patch_notification = 2131230735;
    }

    public static final class style {
        public static final int ActivityTheme = 2131296258;
        public static final int AdTheme = 2131296260;
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int LeftTheme = 2131296259;
        public static final int Theme_Start = 2131296261;
        public static final int ad_activity_animation = 2131296264;
        public static final int base_activity_animation = 2131296262;
        public static final int base_bottom_in_out_animation = 2131296265;
        public static final int base_left_activity_animation = 2131296263;
        public static final int base_left_in_out_animation = 2131296267;
        public static final int base_right_in_out_animation = 2131296268;
        public static final int base_up_in_out_animation = 2131296266;
        public static final int tv_desc_black = 2131296270;
        public static final int tv_desc_black2 = 2131296271;
        public static final int tv_title_black = 2131296269;
    }
}
