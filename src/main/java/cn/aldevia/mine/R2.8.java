package cn.aldevia.mine;

/**
 * Holds only int constants in nested classes. Every field is static final with a literal value, so
 * each is a compile-time constant that javac copies into any class that reads it. Changing a
 * number here has no effect on already compiled callers until they are rebuilt too.
 */
public final class R2 {
    /**
     * Values run from 0x10aa to 0x1101, one apart in declaration order. That gives 88 entries
     * (0x1101 - 0x10aa = 87, plus one).
     */
    public static final class id {
        /**
         * Names are kept in ascending character order, with uppercase letters sorting before
         * lowercase ones, so useLogo follows up and withText comes before withinBounds. Inserting
         * a name mid-list keeps both the sort order and the one-apart run only if every later
         * value is shifted by one. Shifting reaches only callers that are recompiled.
         */
        public static final int tv_setting_value = 0x10aa;
        public static final int tv_share_devices = 0x10ab;
        public static final int tv_size = 0x10ac;
        public static final int tv_skip = 0x10ad;
        public static final int tv_start_time = 0x10ae;
        public static final int tv_start_time_tip = 0x10af;
        public static final int tv_state = 0x10b0;
        public static final int tv_status = 0x10b1;
        /**
         * Names are used exactly as spelled. Renaming a field breaks every caller that refers to
         * it, while the value alone decides behaviour at run time.
         */
        public static final int tv_swicth_name = 0x10b2;
        public static final int tv_tab = 0x10b3;
        public static final int tv_temp = 0x10b4;
        public static final int tv_temp_desc = 0x10b5;
        public static final int tv_temp_num = 0x10b6;
        public static final int tv_temp_unit = 0x10b7;
        public static final int tv_text = 0x10b8;
        public static final int tv_time = 0x10b9;
        public static final int tv_time_full_day = 0x10ba;
        public static final int tv_tip = 0x10bb;
        public static final int tv_tip_first = 0x10bc;
        public static final int tv_tip_second = 0x10bd;
        public static final int tv_tips = 0x10be;
        public static final int tv_tips_content = 0x10bf;
        public static final int tv_tips_title = 0x10c0;
        public static final int tv_title = 0x10c1;
        public static final int tv_top_tips = 0x10c2;
        public static final int tv_trigger_label_hint = 0x10c3;
        public static final int tv_type = 0x10c4;
        public static final int tv_unit = 0x10c5;
        public static final int tv_upload_failed = 0x10c6;
        public static final int tv_valuation_level = 0x10c7;
        public static final int tv_valuation_name = 0x10c8;
        public static final int tv_value = 0x10c9;
        public static final int tv_view_empty_text = 0x10ca;
        public static final int tv_welcome = 0x10cb;
        public static final int tv_welcome_tips = 0x10cc;
        public static final int tv_wifi_tips = 0x10cd;
        public static final int tv_wind_orientation = 0x10ce;
        public static final int tv_wind_speed = 0x10cf;
        public static final int type_recycler = 0x10d0;
        /**
         * The ids in this class are constant expressions, so they may appear in switch case labels
         * and annotation arguments. There a field read at run time would not compile. Two equal
         * case labels in one switch fail to compile, so no two fields here share a value.
         */
        public static final int unchecked = 0x10d1;
        public static final int uniform = 0x10d2;
        public static final int unlabeled = 0x10d3;
        public static final int up = 0x10d4;
        public static final int useLogo = 0x10d5;
        public static final int v_bg = 0x10d6;
        public static final int v_bottom_blank_view = 0x10d7;
        public static final int v_curtain_control_bg = 0x10d8;
        public static final int v_divider = 0x10d9;
        public static final int v_fan_control_bg = 0x10da;
        public static final int v_h_line = 0x10db;
        public static final int v_item_house_identify_divider = 0x10dc;
        public static final int v_scene_panel_divider = 0x10dd;
        public static final int v_top_blank_view = 0x10de;
        public static final int v_ver_line = 0x10df;
        public static final int view = 0x10e0;
        public static final int view_avater_space = 0x10e1;
        public static final int view_common_empty = 0x10e2;
        public static final int view_empty = 0x10e3;
        public static final int view_invite_member = 0x10e4;
        public static final int view_left_btn_background_layout = 0x10e5;
        public static final int view_middle02_btn_background_layout = 0x10e6;
        public static final int view_middle_btn_background_layout = 0x10e7;
        public static final int view_offset_helper = 0x10e8;
        public static final int view_others_add_device = 0x10e9;
        public static final int view_pager = 0x10ea;
        public static final int view_quit_or_power_transfer = 0x10eb;
        public static final int view_right_btn_background_layout = 0x10ec;
        public static final int view_share_device = 0x10ed;
        public static final int view_single_btn_background_layout = 0x10ee;
        public static final int view_temp_hum = 0x10ef;
        public static final int view_tree_lifecycle_owner = 0x10f0;
        public static final int view_tree_saved_state_registry_owner = 0x10f1;
        public static final int view_tree_view_model_store_owner = 0x10f2;
        public static final int visible = 0x10f3;
        public static final int visible_removing_fragment_view_tag = 0x10f4;
        public static final int vp_content = 0x10f5;
        public static final int vp_home = 0x10f6;
        public static final int web_view = 0x10f7;
        public static final int wednesday = 0x10f8;
        public static final int week_view = 0x10f9;
        public static final int withText = 0x10fa;
        public static final int withinBounds = 0x10fb;
        public static final int wrap = 0x10fc;
        public static final int wrap_content = 0x10fd;
        public static final int wrap_reverse = 0x10fe;
        public static final int year = 0x10ff;
        public static final int zero_corner_chip = 0x1100;
        /**
         * Last id in the run. An entry appended after it continues the sequence at 0x1102, which
         * still lies above every drawable value.
         */
        public static final int zhou_default_image_tag_id = 0x1101;
    }

    /**
     * Values run from 0x0942 to 0x0a9c, one apart in declaration order. That gives 347 entries
     * (0x0a9c - 0x0942 = 346, plus one). The whole range lies below the id range, so no drawable
     * value equals an id value in this file.
     */
    public static final class drawable {
        /**
         * The abc_ group opens the list because names are sorted by character. Later groups such
         * as assistant_, bg_, btn_, dialog_, ic_ and icon_ follow in the same order, each
         * continuing the numbering where the previous one stopped.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x0942;
        public static final int abc_action_bar_item_background_material = 0x0943;
        public static final int abc_btn_borderless_material = 0x0944;
        public static final int abc_btn_check_material = 0x0945;
        public static final int abc_btn_check_material_anim = 0x0946;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x0947;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x0948;
        public static final int abc_btn_colored_material = 0x0949;
        public static final int abc_btn_default_mtrl_shape = 0x094a;
        public static final int abc_btn_radio_material = 0x094b;
        public static final int abc_btn_radio_material_anim = 0x094c;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x094d;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x094e;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x094f;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x0950;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0951;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0952;
        public static final int abc_cab_background_internal_bg = 0x0953;
        public static final int abc_cab_background_top_material = 0x0954;
        public static final int abc_cab_background_top_mtrl_alpha = 0x0955;
        public static final int abc_control_background_material = 0x0956;
        public static final int abc_dialog_material_background = 0x0957;
        public static final int abc_dialog_material_background_dark = 0x0958;
        public static final int abc_dialog_material_background_light = 0x0959;
        public static final int abc_edit_text_material = 0x095a;
        public static final int abc_ic_ab_back_material = 0x095b;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x095c;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x095d;
        public static final int abc_ic_clear_material = 0x095e;
        public static final int abc_ic_clear_mtrl_alpha = 0x095f;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x0960;
        public static final int abc_ic_go_search_api_material = 0x0961;
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x0962;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x0963;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x0964;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x0965;
        public static final int abc_ic_menu_overflow_material = 0x0966;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x0967;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x0968;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x0969;
        public static final int abc_ic_search_api_material = 0x096a;
        public static final int abc_ic_search_api_mtrl_alpha = 0x096b;
        public static final int abc_ic_star_black_16dp = 0x096c;
        public static final int abc_ic_star_black_36dp = 0x096d;
        public static final int abc_ic_star_black_48dp = 0x096e;
        public static final int abc_ic_star_half_black_16dp = 0x096f;
        public static final int abc_ic_star_half_black_36dp = 0x0970;
        public static final int abc_ic_star_half_black_48dp = 0x0971;
        public static final int abc_ic_voice_search_api_material = 0x0972;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x0973;
        public static final int abc_item_background_holo_dark = 0x0974;
        public static final int abc_item_background_holo_light = 0x0975;
        public static final int abc_list_divider_material = 0x0976;
        public static final int abc_list_divider_mtrl_alpha = 0x0977;
        public static final int abc_list_focused_holo = 0x0978;
        public static final int abc_list_longpressed_holo = 0x0979;
        public static final int abc_list_pressed_holo_dark = 0x097a;
        public static final int abc_list_pressed_holo_light = 0x097b;
        public static final int abc_list_selector_background_transition_holo_dark = 0x097c;
        public static final int abc_list_selector_background_transition_holo_light = 0x097d;
        public static final int abc_list_selector_disabled_holo_dark = 0x097e;
        public static final int abc_list_selector_disabled_holo_light = 0x097f;
        public static final int abc_list_selector_holo_dark = 0x0980;
        public static final int abc_list_selector_holo_light = 0x0981;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x0982;
        public static final int abc_popup_background_mtrl_mult = 0x0983;
        public static final int abc_ratingbar_full_material = 0x0984;
        public static final int abc_ratingbar_indicator_material = 0x0985;
        public static final int abc_ratingbar_material = 0x0986;
        public static final int abc_ratingbar_small_material = 0x0987;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x0988;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x0989;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x098a;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x098b;
        public static final int abc_scrubber_track_mtrl_alpha = 0x098c;
        public static final int abc_seekbar_thumb_material = 0x098d;
        public static final int abc_seekbar_tick_mark_material = 0x098e;
        public static final int abc_seekbar_track_material = 0x098f;
        public static final int abc_spinner_mtrl_am_alpha = 0x0990;
        public static final int abc_spinner_textfield_background_material = 0x0991;
        public static final int abc_star_black_48dp = 0x0992;
        public static final int abc_star_half_black_48dp = 0x0993;
        public static final int abc_switch_thumb_material = 0x0994;
        public static final int abc_switch_track_mtrl_alpha = 0x0995;
        public static final int abc_tab_indicator_material = 0x0996;
        public static final int abc_tab_indicator_mtrl_alpha = 0x0997;
        public static final int abc_text_cursor_material = 0x0998;
        public static final int abc_text_cursor_mtrl_alpha = 0x0999;
        public static final int abc_text_select_handle_left_mtrl = 0x099a;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x099b;
        public static final int abc_text_select_handle_left_mtrl_light = 0x099c;
        public static final int abc_text_select_handle_middle_mtrl = 0x099d;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x099e;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x099f;
        public static final int abc_text_select_handle_right_mtrl = 0x09a0;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x09a1;
        public static final int abc_text_select_handle_right_mtrl_light = 0x09a2;
        public static final int abc_textfield_activated_mtrl_alpha = 0x09a3;
        public static final int abc_textfield_default_mtrl_alpha = 0x09a4;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x09a5;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x09a6;
        public static final int abc_textfield_search_material = 0x09a7;
        public static final int abc_vector_test = 0x09a8;
        /**
         * First name after the abc_ group, at 0x09a9. The abc_ entries therefore take 0x0942
         * through 0x09a8, which is 103 values (0x09a8 - 0x0942 = 102, plus one).
         */
        public static final int assistant_home_logo = 0x09a9;
        public static final int assistant_home_name_traingle = 0x09aa;
        public static final int assistant_icon_suspend_n = 0x09ab;
        public static final int assistant_icon_tips = 0x09ac;
        public static final int assistant_img_no_authority = 0x09ad;
        public static final int assistant_img_no_data = 0x09ae;
        public static final int assistant_img_no_device_point = 0x09af;
        public static final int assistant_img_tips = 0x09b0;
        public static final int assistant_img_top_bg_small = 0x09b1;
        public static final int assistant_install_status_done = 0x09b2;
        public static final int avd_hide_password = 0x09b3;
        public static final int avd_show_password = 0x09b4;
        public static final int bg_button = 0x09b5;
        public static final int bg_button_white_corner = 0x09b6;
        public static final int bg_card_item = 0x09b7;
        public static final int bg_corner_failed_status = 0x09b8;
        public static final int bg_corner_normal_status = 0x09b9;
        public static final int bg_corner_stroke = 0x09ba;
        public static final int bg_dialog_common_layout = 0x09bb;
        public static final int bg_dialog_progress_default = 0x09bc;
        public static final int bg_gray_corner = 0x09bd;
        public static final int bg_item_free_sticker_scenes_layout = 0x09be;
        public static final int bg_item_free_sticker_state_layout = 0x09bf;
        public static final int bg_light_purple_corner = 0x09c0;
        public static final int bg_primary_corner = 0x09c1;
        public static final int bg_purple_corner = 0x09c2;
        public static final int bg_red_corner = 0x09c3;
        public static final int bg_scan_network = 0x09c4;
        public static final int bg_scene_panel_corner = 0x09c5;
        public static final int bg_switch_thumb_default = 0x09c6;
        public static final int bg_switch_track_default = 0x09c7;
        public static final int bg_white_corner_7 = 0x09c8;
        public static final int bg_white_corner_bottom = 0x09c9;
        public static final int bg_white_corner_shadow = 0x09ca;
        public static final int bg_white_corner_top_10 = 0x09cb;
        public static final int bg_white_radius_6 = 0x09cc;
        public static final int brvah_sample_footer_loading = 0x09cd;
        public static final int brvah_sample_footer_loading_progress = 0x09ce;
        public static final int btn_checkbox_checked_mtrl = 0x09cf;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x09d0;
        public static final int btn_checkbox_unchecked_mtrl = 0x09d1;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x09d2;
        public static final int btn_radio_off_mtrl = 0x09d3;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x09d4;
        public static final int btn_radio_on_mtrl = 0x09d5;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x09d6;
        public static final int cocoa_dialog_bottom_left_radius = 0x09d7;
        public static final int cocoa_dialog_bottom_radius = 0x09d8;
        public static final int cocoa_dialog_bottom_right_radius = 0x09d9;
        public static final int cocoa_dialog_corner_radius = 0x09da;
        public static final int cocoa_dialog_edit_text_background = 0x09db;
        public static final int cocoa_dialog_top_radius = 0x09dc;
        public static final int common_add_button_bg = 0x09dd;
        public static final int common_press_bg = 0x09de;
        public static final int common_shadow_bg = 0x09df;
        public static final int common_shadow_press_bg = 0x09e0;
        public static final int dafault_indexBar_background = 0x09e1;
        public static final int depart_info = 0x09e2;
        public static final int design_bottom_navigation_item_background = 0x09e3;
        public static final int design_fab_background = 0x09e4;
        public static final int design_ic_visibility = 0x09e5;
        public static final int design_ic_visibility_off = 0x09e6;
        public static final int design_password_eye = 0x09e7;
        public static final int design_snackbar_background = 0x09e8;
        public static final int dialog_btn_left_selector = 0x09e9;
        public static final int dialog_btn_left_selector_ripple = 0x09ea;
        public static final int dialog_btn_left_selector_ripple_dark = 0x09eb;
        public static final int dialog_btn_middle_selector = 0x09ec;
        public static final int dialog_btn_middle_selector_ripple = 0x09ed;
        public static final int dialog_btn_middle_selector_ripple_dark = 0x09ee;
        public static final int dialog_btn_right_selector = 0x09ef;
        public static final int dialog_btn_right_selector_ripple = 0x09f0;
        public static final int dialog_btn_right_selector_ripple_dark = 0x09f1;
        public static final int dialog_btn_single_selector = 0x09f2;
        public static final int dialog_btn_single_selector_ripple = 0x09f3;
        public static final int dialog_btn_single_selector_ripple_dark = 0x09f4;
        public static final int dialog_gray_circle = 0x09f5;
        public static final int dialog_md_btn_selector_ripple = 0x09f6;
        public static final int dialog_md_btn_selector_ripple_dark = 0x09f7;
        public static final int dialog_md_btn_shape = 0x09f8;
        public static final int dialog_md_transparent = 0x09f9;
        public static final int drawable_loading = 0x09fa;
        public static final int home_scan_box = 0x09fb;
        public static final int home_top_bg = 0x09fc;
        /**
         * The ic_ group starts at 0x09fd and ends at 0x0a68, just before icon_a_n at 0x0a69. That
         * is 108 values (0x0a68 - 0x09fd = 107, plus one).
         */
        public static final int ic_add = 0x09fd;
        public static final int ic_add_device_failed = 0x09fe;
        public static final int ic_air_condition_mode = 0x09ff;
        public static final int ic_air_condition_wind = 0x0a00;
        public static final int ic_auto_scene_list = 0x0a01;
        public static final int ic_bg_wifi_input = 0x0a02;
        public static final int ic_black_back = 0x0a03;
        public static final int ic_clock_black_24dp = 0x0a04;
        public static final int ic_close = 0x0a05;
        public static final int ic_common_add = 0x0a06;
        public static final int ic_common_device_manage = 0x0a07;
        public static final int ic_common_location = 0x0a08;
        public static final int ic_common_mac = 0x0a09;
        public static final int ic_common_rename = 0x0a0a;
        public static final int ic_common_share = 0x0a0b;
        public static final int ic_condition_device = 0x0a0c;
        public static final int ic_condition_time = 0x0a0d;
        public static final int ic_device_off = 0x0a0e;
        public static final int ic_device_on = 0x0a0f;
        public static final int ic_dialog_close = 0x0a10;
        public static final int ic_dialog_default = 0x0a11;
        public static final int ic_eye_close = 0x0a12;
        public static final int ic_eye_open = 0x0a13;
        public static final int ic_func_cool = 0x0a14;
        public static final int ic_func_dehumidification = 0x0a15;
        public static final int ic_func_warm = 0x0a16;
        public static final int ic_func_wind = 0x0a17;
        public static final int ic_gateway_offline = 0x0a18;
        public static final int ic_high_electricity = 0x0a19;
        public static final int ic_home_add = 0x0a1a;
        public static final int ic_home_name_traingle = 0x0a1b;
        public static final int ic_home_scene_log = 0x0a1c;
        public static final int ic_humidity = 0x0a1d;
        public static final int ic_keyboard_black_24dp = 0x0a1e;
        public static final int ic_launcher_background = 0x0a1f;
        public static final int ic_launcher_foreground = 0x0a20;
        public static final int ic_load_failed = 0x0a21;
        public static final int ic_loading = 0x0a22;
        public static final int ic_loading_default = 0x0a23;
        public static final int ic_low_electricity = 0x0a24;
        public static final int ic_low_then = 0x0a25;
        public static final int ic_manual_birthday = 0x0a26;
        public static final int ic_manual_business = 0x0a27;
        public static final int ic_manual_fit = 0x0a28;
        public static final int ic_manual_home = 0x0a29;
        public static final int ic_manual_leisure = 0x0a2a;
        public static final int ic_manual_light_off = 0x0a2b;
        public static final int ic_manual_light_on = 0x0a2c;
        public static final int ic_manual_music = 0x0a2d;
        public static final int ic_manual_rice = 0x0a2e;
        public static final int ic_manual_scene_back = 0x0a2f;
        public static final int ic_manual_scene_def = 0x0a30;
        public static final int ic_manual_scene_leave = 0x0a31;
        public static final int ic_manual_scene_pick = 0x0a32;
        public static final int ic_manual_scene_sleep = 0x0a33;
        public static final int ic_manual_scene_wake = 0x0a34;
        public static final int ic_manual_shower = 0x0a35;
        public static final int ic_manual_sport = 0x0a36;
        public static final int ic_manual_walk = 0x0a37;
        public static final int ic_mesagge_push = 0x0a38;
        public static final int ic_mode_auto = 0x0a39;
        public static final int ic_more = 0x0a3a;
        public static final int ic_more_selector = 0x0a3b;
        public static final int ic_more_then = 0x0a3c;
        public static final int ic_mtrl_checked_circle = 0x0a3d;
        public static final int ic_mtrl_chip_checked_black = 0x0a3e;
        public static final int ic_mtrl_chip_checked_circle = 0x0a3f;
        public static final int ic_mtrl_chip_close_circle = 0x0a40;
        public static final int ic_no_house_bg = 0x0a41;
        public static final int ic_normal_indicator = 0x0a42;
        public static final int ic_pairing = 0x0a43;
        public static final int ic_password_close = 0x0a44;
        public static final int ic_password_open = 0x0a45;
        public static final int ic_power = 0x0a46;
        public static final int ic_qr_code_error = 0x0a47;
        public static final int ic_reduce = 0x0a48;
        public static final int ic_reduce_disable = 0x0a49;
        public static final int ic_room_device_more = 0x0a4a;
        public static final int ic_room_no_device = 0x0a4b;
        public static final int ic_round_delete = 0x0a4c;
        public static final int ic_round_fail = 0x0a4d;
        public static final int ic_round_selected = 0x0a4e;
        public static final int ic_round_selected_disable = 0x0a4f;
        public static final int ic_round_selected_indeterminate = 0x0a50;
        public static final int ic_round_unselected = 0x0a51;
        public static final int ic_scan_failed = 0x0a52;
        public static final int ic_scan_line = 0x0a53;
        public static final int ic_scanning = 0x0a54;
        public static final int ic_scene_action = 0x0a55;
        public static final int ic_scene_condition_del = 0x0a56;
        public static final int ic_search = 0x0a57;
        public static final int ic_sign_strength_1 = 0x0a58;
        public static final int ic_sign_strength_2 = 0x0a59;
        public static final int ic_sign_strength_3 = 0x0a5a;
        public static final int ic_sign_strength_4 = 0x0a5b;
        public static final int ic_speed_high = 0x0a5c;
        public static final int ic_speed_middle = 0x0a5d;
        public static final int ic_switch_off = 0x0a5e;
        public static final int ic_switch_on = 0x0a5f;
        public static final int ic_temperature = 0x0a60;
        public static final int ic_triangle_down = 0x0a61;
        public static final int ic_triangle_right = 0x0a62;
        public static final int ic_upload_failed = 0x0a63;
        public static final int ic_weather_mete = 0x0a64;
        public static final int ic_weather_out_door_hum = 0x0a65;
        public static final int ic_weather_out_door_temp = 0x0a66;
        public static final int ic_weather_pm25 = 0x0a67;
        public static final int ic_white_back = 0x0a68;
        /**
         * The icon_ group sorts after ic_ because its fifth character is 'n', which is greater
         * than the '_' that follows ic in the earlier group. Its entries take 0x0a69 through
         * 0x0a9c, 52 values.
         */
        public static final int icon_a_n = 0x0a69;
        public static final int icon_action_delete = 0x0a6a;
        public static final int icon_add_house = 0x0a6b;
        public static final int icon_add_nor = 0x0a6c;
        public static final int icon_air_setting = 0x0a6d;
        public static final int icon_area_n = 0x0a6e;
        public static final int icon_auto_h = 0x0a6f;
        public static final int icon_auto_n = 0x0a70;
        public static final int icon_b_n = 0x0a71;
        public static final int icon_back_n = 0x0a72;
        public static final int icon_belong_gateway = 0x0a73;
        public static final int icon_cancel = 0x0a74;
        public static final int icon_car_nor = 0x0a75;
        public static final int icon_child_lock_n = 0x0a76;
        public static final int icon_close_n = 0x0a77;
        public static final int icon_closedown_n = 0x0a78;
        public static final int icon_code_nor = 0x0a79;
        public static final int icon_color_brightness_h = 0x0a7a;
        public static final int icon_color_brightness_n = 0x0a7b;
        public static final int icon_color_temperature_h = 0x0a7c;
        public static final int icon_color_temperature_n = 0x0a7d;
        public static final int icon_community_nor = 0x0a7e;
        public static final int icon_control_func_auto = 0x0a7f;
        public static final int icon_control_func_manual = 0x0a80;
        public static final int icon_control_func_mute = 0x0a81;
        public static final int icon_control_reversal_left = 0x0a82;
        public static final int icon_control_reversal_right = 0x0a83;
        public static final int icon_control_speed_hight = 0x0a84;
        public static final int icon_control_speed_hight_max = 0x0a85;
        public static final int icon_control_speed_low = 0x0a86;
        public static final int icon_control_speed_middle = 0x0a87;
        public static final int icon_control_time = 0x0a88;
        public static final int icon_curtain_close = 0x0a89;
        public static final int icon_curtain_open = 0x0a8a;
        public static final int icon_del_small = 0x0a8b;
        public static final int icon_device_action = 0x0a8c;
        public static final int icon_dialog_close_button = 0x0a8d;
        public static final int icon_down_normal = 0x0a8e;
        public static final int icon_dual_channel_smart_light_turn_off = 0x0a8f;
        public static final int icon_dual_channel_smart_light_turn_on = 0x0a90;
        public static final int icon_error_qrcode = 0x0a91;
        public static final int icon_eyes_h = 0x0a92;
        public static final int icon_eyes_nor = 0x0a93;
        public static final int icon_family_samll = 0x0a94;
        public static final int icon_feedback_n = 0x0a95;
        public static final int icon_fen_c = 0x0a96;
        public static final int icon_free_sticker_double_click = 0x0a97;
        public static final int icon_free_sticker_double_click_n = 0x0a98;
        public static final int icon_free_sticker_long_press = 0x0a99;
        public static final int icon_free_sticker_long_press_n = 0x0a9a;
        public static final int icon_free_sticker_single_click = 0x0a9b;
        /**
         * Last drawable. The next value in sequence would be 0x0a9d, still below the first id at
         * 0x10aa.
         */
        public static final int icon_free_sticker_single_click_n = 0x0a9c;
    }
}
