package cn.aldevia.smarthome_v2_android;

/**
 * Generated resource-index class that maps resource names to their numeric identifiers,
 * grouped by resource type.
 */
public final class R2 {
    /**
     * Each nested class is named after one resource kind and holds only static final int fields
     * with literal values. That makes every field a compile-time constant, so callers write
     * R2.drawable.ic_add and may use it in switch case labels or annotation arguments.
     */
    public static final class drawable {
        /**
         * The values in this class form one unbroken run from 2356 to 2636, rising by exactly one
         * per line. That is 2636 - 2356 + 1 = 281 entries, and no two names share a number.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=2356;
        public static final int abc_action_bar_item_background_material=2357;
        public static final int abc_btn_borderless_material=2358;
        public static final int abc_btn_check_material=2359;
        public static final int abc_btn_check_material_anim=2360;
        public static final int abc_btn_check_to_on_mtrl_000=2361;
        public static final int abc_btn_check_to_on_mtrl_015=2362;
        public static final int abc_btn_colored_material=2363;
        public static final int abc_btn_default_mtrl_shape=2364;
        public static final int abc_btn_radio_material=2365;
        public static final int abc_btn_radio_material_anim=2366;
        public static final int abc_btn_radio_to_on_mtrl_000=2367;
        public static final int abc_btn_radio_to_on_mtrl_015=2368;
        public static final int abc_btn_rating_star_off_mtrl_alpha=2369;
        public static final int abc_btn_rating_star_on_mtrl_alpha=2370;
        public static final int abc_btn_switch_to_on_mtrl_00001=2371;
        public static final int abc_btn_switch_to_on_mtrl_00012=2372;
        public static final int abc_cab_background_internal_bg=2373;
        public static final int abc_cab_background_top_material=2374;
        public static final int abc_cab_background_top_mtrl_alpha=2375;
        public static final int abc_control_background_material=2376;
        public static final int abc_dialog_material_background=2377;
        public static final int abc_dialog_material_background_dark=2378;
        public static final int abc_dialog_material_background_light=2379;
        public static final int abc_edit_text_material=2380;
        public static final int abc_ic_ab_back_material=2381;
        public static final int abc_ic_ab_back_mtrl_am_alpha=2382;
        public static final int abc_ic_arrow_drop_right_black_24dp=2383;
        public static final int abc_ic_clear_material=2384;
        public static final int abc_ic_clear_mtrl_alpha=2385;
        public static final int abc_ic_commit_search_api_mtrl_alpha=2386;
        public static final int abc_ic_go_search_api_material=2387;
        public static final int abc_ic_go_search_api_mtrl_alpha=2388;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=2389;
        public static final int abc_ic_menu_cut_mtrl_alpha=2390;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=2391;
        public static final int abc_ic_menu_overflow_material=2392;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=2393;
        public static final int abc_ic_menu_selectall_mtrl_alpha=2394;
        public static final int abc_ic_menu_share_mtrl_alpha=2395;
        public static final int abc_ic_search_api_material=2396;
        public static final int abc_ic_search_api_mtrl_alpha=2397;
        public static final int abc_ic_star_black_16dp=2398;
        public static final int abc_ic_star_black_36dp=2399;
        public static final int abc_ic_star_black_48dp=2400;
        public static final int abc_ic_star_half_black_16dp=2401;
        public static final int abc_ic_star_half_black_36dp=2402;
        public static final int abc_ic_star_half_black_48dp=2403;
        public static final int abc_ic_voice_search_api_material=2404;
        public static final int abc_ic_voice_search_api_mtrl_alpha=2405;
        public static final int abc_item_background_holo_dark=2406;
        public static final int abc_item_background_holo_light=2407;
        public static final int abc_list_divider_material=2408;
        public static final int abc_list_divider_mtrl_alpha=2409;
        public static final int abc_list_focused_holo=2410;
        public static final int abc_list_longpressed_holo=2411;
        public static final int abc_list_pressed_holo_dark=2412;
        public static final int abc_list_pressed_holo_light=2413;
        public static final int abc_list_selector_background_transition_holo_dark=2414;
        public static final int abc_list_selector_background_transition_holo_light=2415;
        public static final int abc_list_selector_disabled_holo_dark=2416;
        public static final int abc_list_selector_disabled_holo_light=2417;
        public static final int abc_list_selector_holo_dark=2418;
        public static final int abc_list_selector_holo_light=2419;
        public static final int abc_menu_hardkey_panel_mtrl_mult=2420;
        public static final int abc_popup_background_mtrl_mult=2421;
        public static final int abc_ratingbar_full_material=2422;
        public static final int abc_ratingbar_indicator_material=2423;
        public static final int abc_ratingbar_material=2424;
        public static final int abc_ratingbar_small_material=2425;
        public static final int abc_scrubber_control_off_mtrl_alpha=2426;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=2427;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=2428;
        public static final int abc_scrubber_primary_mtrl_alpha=2429;
        public static final int abc_scrubber_track_mtrl_alpha=2430;
        public static final int abc_seekbar_thumb_material=2431;
        public static final int abc_seekbar_tick_mark_material=2432;
        public static final int abc_seekbar_track_material=2433;
        public static final int abc_spinner_mtrl_am_alpha=2434;
        public static final int abc_spinner_textfield_background_material=2435;
        public static final int abc_star_black_48dp=2436;
        public static final int abc_star_half_black_48dp=2437;
        public static final int abc_switch_thumb_material=2438;
        public static final int abc_switch_track_mtrl_alpha=2439;
        public static final int abc_tab_indicator_material=2440;
        public static final int abc_tab_indicator_mtrl_alpha=2441;
        public static final int abc_text_cursor_material=2442;
        public static final int abc_text_cursor_mtrl_alpha=2443;
        public static final int abc_text_select_handle_left_mtrl=2444;
        public static final int abc_text_select_handle_left_mtrl_dark=2445;
        public static final int abc_text_select_handle_left_mtrl_light=2446;
        public static final int abc_text_select_handle_middle_mtrl=2447;
        public static final int abc_text_select_handle_middle_mtrl_dark=2448;
        public static final int abc_text_select_handle_middle_mtrl_light=2449;
        public static final int abc_text_select_handle_right_mtrl=2450;
        public static final int abc_text_select_handle_right_mtrl_dark=2451;
        public static final int abc_text_select_handle_right_mtrl_light=2452;
        public static final int abc_textfield_activated_mtrl_alpha=2453;
        public static final int abc_textfield_default_mtrl_alpha=2454;
        public static final int abc_textfield_search_activated_mtrl_alpha=2455;
        public static final int abc_textfield_search_default_mtrl_alpha=2456;
        public static final int abc_textfield_search_material=2457;
        /**
         * abc_vector_test (2458) is the last of the abc_ names. The next group starts at
         * assistant_home_logo (2459) because "abc" sorts before "ass", so the number carries
         * straight on without a gap.
         */
        public static final int abc_vector_test=2458;
        public static final int assistant_home_logo=2459;
        public static final int assistant_home_name_traingle=2460;
        public static final int assistant_icon_suspend_n=2461;
        public static final int assistant_icon_tips=2462;
        public static final int assistant_img_no_authority=2463;
        public static final int assistant_img_no_data=2464;
        public static final int assistant_img_no_device_point=2465;
        public static final int assistant_img_tips=2466;
        public static final int assistant_img_top_bg_small=2467;
        public static final int assistant_install_status_done=2468;
        public static final int avd_hide_password=2469;
        public static final int avd_show_password=2470;
        public static final int bg_button=2471;
        public static final int bg_button_white_corner=2472;
        public static final int bg_card_item=2473;
        public static final int bg_corner_stroke=2474;
        public static final int bg_dialog_common_layout=2475;
        public static final int bg_dialog_progress_default=2476;
        public static final int bg_gray_corner=2477;
        public static final int bg_item_free_sticker_scenes_layout=2478;
        public static final int bg_item_free_sticker_state_layout=2479;
        public static final int bg_light_purple_corner=2480;
        public static final int bg_primary_corner=2481;
        public static final int bg_scan_network=2482;
        public static final int bg_scene_panel_corner=2483;
        public static final int bg_switch_thumb_default=2484;
        public static final int bg_switch_track_default=2485;
        public static final int bg_white_corner_7=2486;
        public static final int bg_white_corner_bottom=2487;
        public static final int bg_white_corner_shadow=2488;
        public static final int bg_white_corner_top_10=2489;
        public static final int bg_white_radius_6=2490;
        /**
         * The entries from bg_white_radius_6 (2490) through brvah_sample_footer_loading (2491) and
         * btn_checkbox_checked_mtrl (2493) show that prefixes of different lengths interleave
         * purely by character. "bg" < "br" because 'g' < 'r', and "brvah" < "btn" because 'r' <
         * 't'.
         */
        public static final int brvah_sample_footer_loading=2491;
        public static final int brvah_sample_footer_loading_progress=2492;
        public static final int btn_checkbox_checked_mtrl=2493;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2494;
        public static final int btn_checkbox_unchecked_mtrl=2495;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2496;
        public static final int btn_radio_off_mtrl=2497;
        public static final int btn_radio_off_to_on_mtrl_animation=2498;
        public static final int btn_radio_on_mtrl=2499;
        public static final int btn_radio_on_to_off_mtrl_animation=2500;
        public static final int cocoa_dialog_bottom_left_radius=2501;
        public static final int cocoa_dialog_bottom_radius=2502;
        public static final int cocoa_dialog_bottom_right_radius=2503;
        public static final int cocoa_dialog_corner_radius=2504;
        public static final int cocoa_dialog_edit_text_background=2505;
        public static final int cocoa_dialog_top_radius=2506;
        public static final int common_add_button_bg=2507;
        public static final int common_press_bg=2508;
        public static final int common_shadow_bg=2509;
        public static final int common_shadow_press_bg=2510;
        public static final int dafault_indexBar_background=2511;
        public static final int depart_info=2512;
        public static final int design_bottom_navigation_item_background=2513;
        public static final int design_fab_background=2514;
        public static final int design_ic_visibility=2515;
        public static final int design_ic_visibility_off=2516;
        public static final int design_password_eye=2517;
        public static final int design_snackbar_background=2518;
        public static final int dialog_btn_left_selector=2519;
        public static final int dialog_btn_left_selector_ripple=2520;
        public static final int dialog_btn_left_selector_ripple_dark=2521;
        public static final int dialog_btn_middle_selector=2522;
        public static final int dialog_btn_middle_selector_ripple=2523;
        public static final int dialog_btn_middle_selector_ripple_dark=2524;
        public static final int dialog_btn_right_selector=2525;
        public static final int dialog_btn_right_selector_ripple=2526;
        public static final int dialog_btn_right_selector_ripple_dark=2527;
        public static final int dialog_btn_single_selector=2528;
        public static final int dialog_btn_single_selector_ripple=2529;
        public static final int dialog_btn_single_selector_ripple_dark=2530;
        public static final int dialog_gray_circle=2531;
        public static final int dialog_md_btn_selector_ripple=2532;
        public static final int dialog_md_btn_selector_ripple_dark=2533;
        public static final int dialog_md_btn_shape=2534;
        public static final int dialog_md_transparent=2535;
        public static final int drawable_loading=2536;
        public static final int home_scan_box=2537;
        public static final int home_top_bg=2538;
        /**
         * ic_add (2539) is the first ic_ entry and ic_switch_off (2636) the last. The ic_ block
         * therefore spans 2636 - 2539 + 1 = 98 values.
         */
        public static final int ic_add=2539;
        public static final int ic_add_device_failed=2540;
        public static final int ic_air_condition_mode=2541;
        public static final int ic_air_condition_wind=2542;
        public static final int ic_auto_scene_list=2543;
        public static final int ic_bg_wifi_input=2544;
        public static final int ic_black_back=2545;
        public static final int ic_clock_black_24dp=2546;
        public static final int ic_close=2547;
        public static final int ic_common_add=2548;
        public static final int ic_common_device_manage=2549;
        public static final int ic_common_location=2550;
        public static final int ic_common_mac=2551;
        public static final int ic_common_rename=2552;
        public static final int ic_common_share=2553;
        public static final int ic_condition_device=2554;
        public static final int ic_condition_time=2555;
        public static final int ic_device_off=2556;
        public static final int ic_device_on=2557;
        public static final int ic_dialog_close=2558;
        public static final int ic_dialog_default=2559;
        public static final int ic_eye_close=2560;
        public static final int ic_eye_open=2561;
        public static final int ic_func_cool=2562;
        public static final int ic_func_dehumidification=2563;
        public static final int ic_func_warm=2564;
        public static final int ic_func_wind=2565;
        public static final int ic_gateway_offline=2566;
        public static final int ic_high_electricity=2567;
        public static final int ic_home_add=2568;
        public static final int ic_home_name_traingle=2569;
        public static final int ic_home_scene_log=2570;
        public static final int ic_humidity=2571;
        public static final int ic_keyboard_black_24dp=2572;
        public static final int ic_launcher_background=2573;
        public static final int ic_launcher_foreground=2574;
        public static final int ic_load_failed=2575;
        public static final int ic_loading=2576;
        public static final int ic_loading_default=2577;
        public static final int ic_low_electricity=2578;
        public static final int ic_low_then=2579;
        public static final int ic_manual_birthday=2580;
        public static final int ic_manual_business=2581;
        public static final int ic_manual_fit=2582;
        public static final int ic_manual_home=2583;
        public static final int ic_manual_leisure=2584;
        public static final int ic_manual_light_off=2585;
        public static final int ic_manual_light_on=2586;
        public static final int ic_manual_music=2587;
        public static final int ic_manual_rice=2588;
        public static final int ic_manual_scene_back=2589;
        public static final int ic_manual_scene_def=2590;
        public static final int ic_manual_scene_leave=2591;
        public static final int ic_manual_scene_pick=2592;
        public static final int ic_manual_scene_sleep=2593;
        public static final int ic_manual_scene_wake=2594;
        public static final int ic_manual_shower=2595;
        public static final int ic_manual_sport=2596;
        public static final int ic_manual_walk=2597;
        /**
         * ic_mesagge_push is spelled as it stands. Callers must use this exact field name.
         */
        public static final int ic_mesagge_push=2598;
        public static final int ic_mode_auto=2599;
        public static final int ic_more=2600;
        public static final int ic_more_selector=2601;
        public static final int ic_more_then=2602;
        public static final int ic_mtrl_checked_circle=2603;
        public static final int ic_mtrl_chip_checked_black=2604;
        public static final int ic_mtrl_chip_checked_circle=2605;
        public static final int ic_mtrl_chip_close_circle=2606;
        public static final int ic_no_house_bg=2607;
        public static final int ic_normal_indicator=2608;
        public static final int ic_pairing=2609;
        public static final int ic_password_close=2610;
        public static final int ic_password_open=2611;
        public static final int ic_power=2612;
        public static final int ic_qr_code_error=2613;
        public static final int ic_reduce=2614;
        public static final int ic_reduce_disable=2615;
        public static final int ic_room_device_more=2616;
        public static final int ic_room_no_device=2617;
        public static final int ic_round_delete=2618;
        public static final int ic_round_fail=2619;
        public static final int ic_round_selected=2620;
        public static final int ic_round_selected_disable=2621;
        public static final int ic_round_selected_indeterminate=2622;
        public static final int ic_round_unselected=2623;
        public static final int ic_scan_failed=2624;
        public static final int ic_scan_line=2625;
        public static final int ic_scanning=2626;
        public static final int ic_scene_action=2627;
        public static final int ic_scene_condition_del=2628;
        public static final int ic_search=2629;
        public static final int ic_sign_strength_1=2630;
        public static final int ic_sign_strength_2=2631;
        public static final int ic_sign_strength_3=2632;
        public static final int ic_sign_strength_4=2633;
        public static final int ic_speed_high=2634;
        public static final int ic_speed_middle=2635;
        /**
         * This is the highest drawable value, 2636. It sits well below the lowest id value, 4035,
         * so the two groups here do not overlap.
         */
        public static final int ic_switch_off=2636;
    }
    /**
     * Same layout as the drawable group. Values run without gaps from 4035 to 4195, giving 4195 -
     * 4035 + 1 = 161 entries, and each line is one more than the one before.
     */
    public static final class id {
        /**
         * The run is ordered by character code, not case-insensitively. Uppercase letters sort
         * before lowercase, so withText (4188) comes before withinBounds (4189).
         */
        public static final int tv_item_msg_notification_expand_text=4035;
        public static final int tv_item_msg_notification_single_content=4036;
        public static final int tv_item_msg_notification_time=4037;
        public static final int tv_item_msg_notification_title=4038;
        public static final int tv_item_name=4039;
        public static final int tv_item_scene_panel_scene_desc=4040;
        public static final int tv_item_scene_panel_scene_name=4041;
        public static final int tv_item_share_device_name=4042;
        public static final int tv_item_share_device_room_name=4043;
        public static final int tv_item_voice_platform=4044;
        public static final int tv_item_voice_platform_desc=4045;
        public static final int tv_level=4046;
        public static final int tv_light=4047;
        public static final int tv_light_value=4048;
        public static final int tv_linkage_state=4049;
        public static final int tv_loading=4050;
        public static final int tv_log_content=4051;
        public static final int tv_log_desc=4052;
        public static final int tv_log_time=4053;
        public static final int tv_manage=4054;
        public static final int tv_member_input_suggestion=4055;
        public static final int tv_message_content=4056;
        public static final int tv_message_count=4057;
        public static final int tv_message_detail_author=4058;
        public static final int tv_message_detail_date=4059;
        public static final int tv_message_status=4060;
        public static final int tv_message_time=4061;
        public static final int tv_message_title=4062;
        public static final int tv_message_type_name=4063;
        public static final int tv_mode=4064;
        public static final int tv_mode_state=4065;
        public static final int tv_more=4066;
        public static final int tv_name=4067;
        public static final int tv_name_label_hint=4068;
        public static final int tv_nickname=4069;
        public static final int tv_no_device=4070;
        public static final int tv_no_home_title=4071;
        public static final int tv_no_wifi_tips=4072;
        public static final int tv_notice=4073;
        public static final int tv_open=4074;
        public static final int tv_open_state=4075;
        public static final int tv_others_delete_member=4076;
        public static final int tv_others_device_manager=4077;
        public static final int tv_pick_icon=4078;
        public static final int tv_pkey=4079;
        public static final int tv_power=4080;
        public static final int tv_power_switch_state=4081;
        public static final int tv_product_name=4082;
        public static final int tv_progress_dialog_content=4083;
        public static final int tv_project_address_small=4084;
        public static final int tv_project_name_small=4085;
        public static final int tv_prompt=4086;
        public static final int tv_recapture_child_device=4087;
        public static final int tv_receiver=4088;
        public static final int tv_relation=4089;
        public static final int tv_remark=4090;
        public static final int tv_result=4091;
        public static final int tv_room=4092;
        public static final int tv_room_bg_name=4093;
        public static final int tv_room_bg_name_title=4094;
        public static final int tv_room_name=4095;
        public static final int tv_room_title=4096;
        public static final int tv_scan_code=4097;
        public static final int tv_scan_device_state=4098;
        public static final int tv_scan_tips=4099;
        public static final int tv_scene_action_tip=4100;
        public static final int tv_scene_check_state=4101;
        public static final int tv_scene_desc=4102;
        public static final int tv_scene_icon=4103;
        public static final int tv_scene_log=4104;
        public static final int tv_scene_name=4105;
        public static final int tv_scene_panel_btn_name=4106;
        public static final int tv_scene_panel_btn_scene=4107;
        public static final int tv_scene_panel_rename=4108;
        public static final int tv_scene_panel_state=4109;
        public static final int tv_second=4110;
        public static final int tv_second_way=4111;
        public static final int tv_select_city_title=4112;
        public static final int tv_send_config=4113;
        public static final int tv_set_status=4114;
        public static final int tv_setting_name=4115;
        public static final int tv_setting_value=4116;
        public static final int tv_share_devices=4117;
        public static final int tv_size=4118;
        public static final int tv_skip=4119;
        public static final int tv_start_time=4120;
        public static final int tv_start_time_tip=4121;
        public static final int tv_state=4122;
        public static final int tv_status=4123;
        /**
         * tv_swicth_name is spelled as it stands. It sorts after tv_status (4123) because 'w' >
         * 't' at the fourth character.
         */
        public static final int tv_swicth_name=4124;
        public static final int tv_tab=4125;
        public static final int tv_temp=4126;
        public static final int tv_temp_desc=4127;
        public static final int tv_temp_num=4128;
        public static final int tv_temp_unit=4129;
        public static final int tv_text=4130;
        public static final int tv_time=4131;
        public static final int tv_time_full_day=4132;
        public static final int tv_tip=4133;
        public static final int tv_tip_first=4134;
        public static final int tv_tip_second=4135;
        public static final int tv_tips=4136;
        public static final int tv_title=4137;
        public static final int tv_top_tips=4138;
        public static final int tv_trigger_label_hint=4139;
        public static final int tv_type=4140;
        public static final int tv_unit=4141;
        public static final int tv_upload_failed=4142;
        public static final int tv_valuation_level=4143;
        public static final int tv_valuation_name=4144;
        public static final int tv_value=4145;
        public static final int tv_view_empty_text=4146;
        public static final int tv_wifi_tips=4147;
        public static final int tv_wind_orientation=4148;
        public static final int tv_wind_speed=4149;
        public static final int type_recycler=4150;
        public static final int unchecked=4151;
        public static final int uniform=4152;
        public static final int unlabeled=4153;
        public static final int up=4154;
        /**
         * useLogo keeps its mixed case and still sorts after up (4154) and before v_bg (4156). The
         * comparison decides on 's' against 'p' and 'u' against 'v' before any uppercase letter is
         * reached.
         */
        public static final int useLogo=4155;
        public static final int v_bg=4156;
        public static final int v_bottom_blank_view=4157;
        public static final int v_curtain_control_bg=4158;
        public static final int v_divider=4159;
        public static final int v_fan_control_bg=4160;
        public static final int v_h_line=4161;
        public static final int v_scene_panel_divider=4162;
        public static final int v_top_blank_view=4163;
        /**
         * Plain view (4164) precedes view_common_empty (4165) because a name that is a prefix of
         * another sorts first. The same rule places wrap (4190) before wrap_content (4191) and
         * wrap_reverse (4192).
         */
        public static final int view=4164;
        public static final int view_common_empty=4165;
        public static final int view_invite_member=4166;
        public static final int view_left_btn_background_layout=4167;
        public static final int view_middle02_btn_background_layout=4168;
        public static final int view_middle_btn_background_layout=4169;
        public static final int view_offset_helper=4170;
        public static final int view_others_add_device=4171;
        public static final int view_pager=4172;
        public static final int view_quit_or_power_transfer=4173;
        public static final int view_right_btn_background_layout=4174;
        public static final int view_share_device=4175;
        public static final int view_single_btn_background_layout=4176;
        public static final int view_temp_hum=4177;
        public static final int view_tree_lifecycle_owner=4178;
        public static final int view_tree_saved_state_registry_owner=4179;
        public static final int view_tree_view_model_store_owner=4180;
        public static final int visible=4181;
        public static final int visible_removing_fragment_view_tag=4182;
        public static final int vp_content=4183;
        public static final int vp_home=4184;
        public static final int web_view=4185;
        public static final int wednesday=4186;
        public static final int week_view=4187;
        public static final int withText=4188;
        public static final int withinBounds=4189;
        public static final int wrap=4190;
        public static final int wrap_content=4191;
        public static final int wrap_reverse=4192;
        public static final int year=4193;
        public static final int zero_corner_chip=4194;
        /**
         * This is the last and highest id value, 4195. A new id appended after it would keep the
         * run unbroken only if it took 4196 and its name sorted after zhou_default_image_tag_id.
         */
        public static final int zhou_default_image_tag_id=4195;
    }
}
