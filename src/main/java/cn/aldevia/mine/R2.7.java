package cn.aldevia.mine;

/**
 * This file is an excerpt of a larger resource-ID class. It holds the nested
 * layout, integer and id constant groups; the remaining members live in other parts.
 */
public final class R2 {
  /**
   * Each field below is a compile-time constant, so javac copies its value into every class that
   * reads it. Changing a value here has no effect on callers until they are recompiled too.
   * Constant fields like these can also serve as switch case labels and annotation arguments.
   */
  public static final class layout {
    /**
     * Layout values run in steps of 1, from 0x11e1 here to 0x12f0 on the last entry, which gives
     * 272 entries. There are no gaps, so a new name placed between two existing ones has no free
     * value unless every entry after it is renumbered.
     */
    public static final int fragment_room_list=0x11e1;

    /**
     * This is the next value after fragment_room_list (0x11e1 + 1). Each entry's value depends
     * only on its position in the list, never on its name.
     */
    public static final int fragment_scan_air_condition=0x11e2;

    public static final int fragment_scene_condition_type=0x11e3;

    public static final int fragment_scene_device_list=0x11e4;

    public static final int fragment_scene_list=0x11e5;

    public static final int fragment_scene_list_new=0x11e6;

    public static final int fragment_scene_log=0x11e7;

    public static final int fragment_scene_manage=0x11e8;

    public static final int fragment_scene_panel_config=0x11e9;

    public static final int fragment_scene_panel_config_new=0x11ea;

    public static final int fragment_scene_push=0x11eb;

    public static final int fragment_scene_trigger_device=0x11ec;

    public static final int fragment_select_building=0x11ed;

    public static final int fragment_select_city=0x11ee;

    public static final int fragment_select_house=0x11ef;

    public static final int fragment_select_member=0x11f0;

    public static final int fragment_select_project=0x11f1;

    public static final int fragment_select_sub_device=0x11f2;

    public static final int fragment_select_weather=0x11f3;

    public static final int fragment_setting=0x11f4;

    public static final int fragment_simple_scene_list=0x11f5;

    public static final int fragment_simple_scene_status=0x11f6;

    public static final int fragment_smart_home=0x11f7;

    public static final int fragment_smart_placket_detail_config=0x11f8;

    public static final int fragment_smart_swicth_contract_device=0x11f9;

    public static final int fragment_smart_swicth_key=0x11fa;

    public static final int fragment_sub_device_list=0x11fb;

    public static final int fragment_switch_scene_panel_detail=0x11fc;

    public static final int fragment_switch_scene_panel_detail_scene_trigger=0x11fd;

    public static final int fragment_switch_scene_panel_detail_switch=0x11fe;

    public static final int fragment_temp_hum_detail=0x11ff;

    /**
     * The run carries over the hex digit here without skipping anything: fragment_temp_hum_detail
     * is 0x11ff, and 0x11ff + 1 = 0x1200.
     */
    public static final int fragment_three_button_scene_panel_config=0x1200;

    public static final int fragment_timer=0x1201;

    public static final int fragment_transfer_house=0x1202;

    public static final int fragment_transfer_power=0x1203;

    public static final int fragment_voice=0x1204;

    public static final int fragment_wifi_pair=0x1205;

    public static final int fragment_wireless_curtain_panel_choose_target=0x1206;

    public static final int fragment_wireless_curtain_panel_detail=0x1207;

    public static final int fragment_without_gateway=0x1208;

    public static final int include_pickerview_topbar=0x1209;

    public static final int item_add_device_list=0x120a;

    public static final int item_add_room_dialog=0x120b;

    public static final int item_add_scene_type=0x120c;

    public static final int item_add_sub_device=0x120d;

    public static final int item_air_detector=0x120e;

    public static final int item_air_gateway_parameter_setting=0x120f;

    public static final int item_assign_device_to_room=0x1210;

    public static final int item_assign_devices=0x1211;

    public static final int item_assign_room_footer=0x1212;

    public static final int item_assistant_device_point=0x1213;

    public static final int item_assistant_house=0x1214;

    public static final int item_change_icon=0x1215;

    public static final int item_choose_gateway_list=0x1216;

    public static final int item_custom=0x1217;

    public static final int item_customer_toast=0x1218;

    public static final int item_data_type_enum=0x1219;

    public static final int item_data_type_float=0x121a;

    public static final int item_data_type_int=0x121b;

    public static final int item_data_type_string=0x121c;

    public static final int item_device=0x121d;

    public static final int item_device_alarm=0x121e;

    public static final int item_device_authorize=0x121f;

    public static final int item_device_log=0x1220;

    public static final int item_device_show_property=0x1221;

    public static final int item_device_sort=0x1222;

    public static final int item_device_type=0x1223;

    /**
     * The numeric suffixes in these names have no link to the values. item_expandable_level_0 is
     * 0x1224 and item_expandable_level_1 is 0x1225 only because the two entries sit next to each
     * other in name order.
     */
    public static final int item_expandable_level_0=0x1224;

    public static final int item_expandable_level_1=0x1225;

    public static final int item_free_sticker_scene_condition=0x1226;

    public static final int item_free_sticker_scene_footer=0x1227;

    public static final int item_free_sticker_state_layout=0x1228;

    public static final int item_full_screen_detail=0x1229;

    public static final int item_func_control=0x122a;

    public static final int item_home_manage=0x122b;

    public static final int item_home_scene=0x122c;

    public static final int item_home_shortcut=0x122d;

    public static final int item_house_identify=0x122e;

    public static final int item_main_home=0x122f;

    public static final int item_member_header=0x1230;

    public static final int item_member_list=0x1231;

    public static final int item_message_center=0x1232;

    public static final int item_message_notification=0x1233;

    public static final int item_mine=0x1234;

    public static final int item_more_setting=0x1235;

    public static final int item_notification=0x1236;

    public static final int item_others_assign_device_footer=0x1237;

    public static final int item_others_devices=0x1238;

    public static final int item_product_category=0x1239;

    public static final int item_product_category_header=0x123a;

    public static final int item_room=0x123b;

    public static final int item_room_bg_list=0x123c;

    public static final int item_room_device=0x123d;

    public static final int item_room_device_list=0x123e;

    public static final int item_scan_device_list=0x123f;

    public static final int item_scan_install_device=0x1240;

    public static final int item_scene=0x1241;

    public static final int item_scene_action_log=0x1242;

    public static final int item_scene_condition=0x1243;

    public static final int item_scene_condition_type=0x1244;

    public static final int item_scene_device_list=0x1245;

    public static final int item_scene_execute_action=0x1246;

    public static final int item_scene_footer=0x1247;

    public static final int item_scene_header=0x1248;

    public static final int item_scene_log=0x1249;

    public static final int item_scene_panel_config_new=0x124a;

    public static final int item_scene_panel_state=0x124b;

    public static final int item_scene_trigger_device=0x124c;

    public static final int item_set_nickname_dialog=0x124d;

    public static final int item_setting=0x124e;

    public static final int item_share_devices=0x124f;

    public static final int item_simple_scene_list=0x1250;

    public static final int item_single_image_text=0x1251;

    public static final int item_smart_swicht_device_action=0x1252;

    public static final int item_smart_swicth_key=0x1253;

    public static final int item_social_service=0x1254;

    public static final int item_transfer_power=0x1255;

    public static final int item_translate_power_text=0x1256;

    public static final int item_upload_certification=0x1257;

    public static final int item_voice_platform=0x1258;

    public static final int item_weather_adapter=0x1259;

    public static final int item_wireless_curtain_config=0x125a;

    public static final int item_wireless_curtain_panel_choose_target=0x125b;

    public static final int layout_air_detector_detail=0x125c;

    public static final int layout_ali_center_air_condition=0x125d;

    public static final int layout_ali_center_air_condition_bottom=0x125e;

    public static final int layout_ali_device_scene_panel=0x125f;

    public static final int layout_ali_device_scene_panel_bottom=0x1260;

    public static final int layout_ali_environment_monitor=0x1261;

    public static final int layout_assistant_project_top=0x1262;

    public static final int layout_assistant_tab_install_home=0x1263;

    public static final int layout_base_control_panel=0x1264;

    public static final int layout_basepickerview=0x1265;

    public static final int layout_business_select_house_content=0x1266;

    public static final int layout_business_select_house_title=0x1267;

    public static final int layout_center_air_condition=0x1268;

    public static final int layout_center_air_condition_bottom=0x1269;

    public static final int layout_common_custom_dialog=0x126a;

    public static final int layout_common_empty=0x126b;

    public static final int layout_control_bottom=0x126c;

    public static final int layout_control_item_list=0x126d;

    public static final int layout_control_panel=0x126e;

    public static final int layout_create_failed=0x126f;

    public static final int layout_curtain=0x1270;

    public static final int layout_curtain_two_way_bottom=0x1271;

    public static final int layout_custom_list=0x1272;

    public static final int layout_device_air_condition=0x1273;

    public static final int layout_device_air_condition_bottom=0x1274;

    public static final int layout_device_air_condition_control_panel=0x1275;

    public static final int layout_device_control_bar=0x1276;

    public static final int layout_device_curtain=0x1277;

    public static final int layout_device_filter=0x1278;

    public static final int layout_device_floor_heat=0x1279;

    public static final int layout_device_floor_water_heat=0x127a;

    public static final int layout_device_fresh=0x127b;

    public static final int layout_device_light=0x127c;

    public static final int layout_device_log=0x127d;

    public static final int layout_device_single_state=0x127e;

    public static final int layout_dual_channel_smart_light_detail=0x127f;

    public static final int layout_empty=0x1280;

    public static final int layout_environment_monitor=0x1281;

    public static final int layout_floor_water_heat_bottom=0x1282;

    public static final int layout_footer_no_data=0x1283;

    public static final int layout_free_sticker_detail=0x1284;

    public static final int layout_full_screen_detail=0x1285;

    public static final int layout_gateway_detail=0x1286;

    public static final int layout_index_content=0x1287;

    public static final int layout_index_title=0x1288;

    public static final int layout_infrared_sensor=0x1289;

    public static final int layout_message_list=0x128a;

    public static final int layout_network_error=0x128b;

    public static final int layout_room_detail_room_edit_dialog=0x128c;

    public static final int layout_seekbar_control_panel=0x128d;

    public static final int layout_select_all=0x128e;

    public static final int layout_standard_scene_panel_detail=0x128f;

    public static final int layout_three_button_scene_panel=0x1290;

    public static final int layout_toast=0x1291;

    public static final int layout_upload_failed=0x1292;

    public static final int ly_my_contact_item=0x1293;

    public static final int ly_my_contact_title=0x1294;

    public static final int material_chip_input_combo=0x1295;

    public static final int material_clock_display=0x1296;

    public static final int material_clock_display_divider=0x1297;

    public static final int material_clock_period_toggle=0x1298;

    public static final int material_clock_period_toggle_land=0x1299;

    public static final int material_clockface_textview=0x129a;

    public static final int material_clockface_view=0x129b;

    public static final int material_radial_view_group=0x129c;

    public static final int material_textinput_timepicker=0x129d;

    public static final int material_time_chip=0x129e;

    public static final int material_time_input=0x129f;

    public static final int material_timepicker=0x12a0;

    public static final int material_timepicker_dialog=0x12a1;

    public static final int material_timepicker_textinput_display=0x12a2;

    public static final int menu_selector_home=0x12a3;

    public static final int mtrl_alert_dialog=0x12a4;

    public static final int mtrl_alert_dialog_actions=0x12a5;

    public static final int mtrl_alert_dialog_title=0x12a6;

    public static final int mtrl_alert_select_dialog_item=0x12a7;

    public static final int mtrl_alert_select_dialog_multichoice=0x12a8;

    public static final int mtrl_alert_select_dialog_singlechoice=0x12a9;

    public static final int mtrl_calendar_day=0x12aa;

    public static final int mtrl_calendar_day_of_week=0x12ab;

    public static final int mtrl_calendar_days_of_week=0x12ac;

    public static final int mtrl_calendar_horizontal=0x12ad;

    public static final int mtrl_calendar_month=0x12ae;

    public static final int mtrl_calendar_month_labeled=0x12af;

    public static final int mtrl_calendar_month_navigation=0x12b0;

    public static final int mtrl_calendar_months=0x12b1;

    public static final int mtrl_calendar_vertical=0x12b2;

    public static final int mtrl_calendar_year=0x12b3;

    public static final int mtrl_layout_snackbar=0x12b4;

    public static final int mtrl_layout_snackbar_include=0x12b5;

    public static final int mtrl_navigation_rail_item=0x12b6;

    public static final int mtrl_picker_actions=0x12b7;

    public static final int mtrl_picker_dialog=0x12b8;

    public static final int mtrl_picker_fullscreen=0x12b9;

    public static final int mtrl_picker_header_dialog=0x12ba;

    public static final int mtrl_picker_header_fullscreen=0x12bb;

    public static final int mtrl_picker_header_selection_text=0x12bc;

    public static final int mtrl_picker_header_title_text=0x12bd;

    public static final int mtrl_picker_header_toggle=0x12be;

    public static final int mtrl_picker_text_input_date=0x12bf;

    public static final int mtrl_picker_text_input_date_range=0x12c0;

    public static final int notification_action=0x12c1;

    public static final int notification_action_tombstone=0x12c2;

    public static final int notification_media_action=0x12c3;

    public static final int notification_media_cancel_action=0x12c4;

    public static final int notification_template_big_media=0x12c5;

    public static final int notification_template_big_media_custom=0x12c6;

    public static final int notification_template_big_media_narrow=0x12c7;

    public static final int notification_template_big_media_narrow_custom=0x12c8;

    public static final int notification_template_custom_big=0x12c9;

    public static final int notification_template_icon_group=0x12ca;

    public static final int notification_template_lines=0x12cb;

    public static final int notification_template_lines_media=0x12cc;

    public static final int notification_template_media=0x12cd;

    public static final int notification_template_media_custom=0x12ce;

    public static final int notification_template_part_chronometer=0x12cf;

    public static final int notification_template_part_time=0x12d0;

    public static final int permissionx_default_dialog_layout=0x12d1;

    public static final int permissionx_permission_item=0x12d2;

    public static final int pickerview_options=0x12d3;

    public static final int pickerview_time=0x12d4;

    public static final int scan_fragment=0x12d5;

    public static final int select_dialog_item_material=0x12d6;

    public static final int select_dialog_multichoice_material=0x12d7;

    public static final int select_dialog_singlechoice_material=0x12d8;

    public static final int support_simple_spinner_dropdown_item=0x12d9;

    public static final int surface_view=0x12da;

    public static final int tab_item_control=0x12db;

    public static final int tab_item_fan_control=0x12dc;

    public static final int test_action_chip=0x12dd;

    public static final int test_chip_zero_corner_radius=0x12de;

    public static final int test_design_checkbox=0x12df;

    public static final int test_design_radiobutton=0x12e0;

    public static final int test_navigation_bar_item_layout=0x12e1;

    public static final int test_reflow_chipgroup=0x12e2;

    public static final int test_toolbar=0x12e3;

    public static final int test_toolbar_custom_background=0x12e4;

    public static final int test_toolbar_elevation=0x12e5;

    public static final int test_toolbar_surface=0x12e6;

    public static final int text_view_with_line_height_from_appearance=0x12e7;

    public static final int text_view_with_line_height_from_layout=0x12e8;

    public static final int text_view_with_line_height_from_style=0x12e9;

    public static final int text_view_with_theme_line_height=0x12ea;

    public static final int text_view_without_line_height=0x12eb;

    public static final int texture_view=0x12ec;

    public static final int view_empty_rect_with_icon=0x12ed;

    public static final int view_single_line_layout=0x12ee;

    public static final int view_week=0x12ef;

    /**
     * This is the last layout value, 0x12f0. It lies above both the integer range (0x1102 to
     * 0x111f) and the id range (0x0bfa to 0x0c97), so no layout value here equals a value in
     * either of those groups.
     */
    public static final int zxing__qrcode_show_activity=0x12f0;
  }

  /**
   * Integer values run in steps of 1 from 0x1102 to 0x111f, which gives 30 entries. As with the
   * other groups, each value follows the entry's position in name order.
   */
  public static final class integer {
    /**
     * The type is plain int, like the layout and id groups, so the compiler cannot catch a layout
     * or id constant passed where one of these is expected. Only the distinct value ranges tell
     * the groups apart.
     */
    public static final int abc_config_activityDefaultDur=0x1102;

    public static final int abc_config_activityShortDur=0x1103;

    public static final int abc_max_action_buttons=0x1104;

    public static final int animation_default_duration=0x1105;

    public static final int app_bar_elevation_anim_duration=0x1106;

    public static final int bottom_sheet_slide_duration=0x1107;

    public static final int cancel_button_image_alpha=0x1108;

    public static final int config_tooltipAnimTime=0x1109;

    public static final int design_snackbar_text_max_lines=0x110a;

    /**
     * Names such as ..._duration_ms or ..._max_lines describe the entry, not the stored number.
     * This field holds 0x110b, the next value in the run after design_snackbar_text_max_lines
     * (0x110a).
     */
    public static final int design_tab_indicator_anim_duration_ms=0x110b;

    public static final int hide_password_duration=0x110c;

    public static final int material_motion_duration_long_1=0x110d;

    public static final int material_motion_duration_long_2=0x110e;

    public static final int material_motion_duration_medium_1=0x110f;

    public static final int material_motion_duration_medium_2=0x1110;

    public static final int material_motion_duration_short_1=0x1111;

    public static final int material_motion_duration_short_2=0x1112;

    public static final int material_motion_path=0x1113;

    public static final int mtrl_badge_max_character_count=0x1114;

    public static final int mtrl_btn_anim_delay_ms=0x1115;

    public static final int mtrl_btn_anim_duration_ms=0x1116;

    public static final int mtrl_calendar_header_orientation=0x1117;

    public static final int mtrl_calendar_selection_text_lines=0x1118;

    public static final int mtrl_calendar_year_selector_span=0x1119;

    public static final int mtrl_card_anim_delay_ms=0x111a;

    public static final int mtrl_card_anim_duration_ms=0x111b;

    public static final int mtrl_chip_anim_duration=0x111c;

    public static final int mtrl_tab_indicator_anim_duration_ms=0x111d;

    public static final int show_password_duration=0x111e;

    /**
     * This is the last integer value, 0x111f. The next value, 0x1120, is not used by any group in
     * this class, so no constant here collides with it.
     */
    public static final int status_bar_notification_info_maxnum=0x111f;
  }

  /**
   * Id values run in steps of 1 from 0x0bfa to 0x0c97, which gives 158 entries. Names are in plain
   * character-code order: upper-case names come first, then lower-case ones.
   */
  public static final class id {
    /**
     * BOTTOM_END sorts before BaseQuickAdapter_... because 'O' (0x4F) has a lower code than 'a'
     * (0x61). For the same reason, all the upper-case names here come before abl_home.
     */
    public static final int BOTTOM_END=0x0bfa;

    public static final int BOTTOM_START=0x0bfb;

    public static final int BaseQuickAdapter_databinding_support=0x0bfc;

    public static final int BaseQuickAdapter_dragging_support=0x0bfd;

    public static final int BaseQuickAdapter_swiping_support=0x0bfe;

    public static final int BaseQuickAdapter_viewholder_support=0x0bff;

    /**
     * Flag-like names still get ordinary run values. NO_DEBUG is 0x0c00, not 0, so a check against
     * 0 will not match it.
     */
    public static final int NO_DEBUG=0x0c00;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are 0x0c01, 0x0c02 and 0x0c03. They are consecutive
     * integers, not separate bits, so OR-ing them together yields a number that none of them
     * equals.
     */
    public static final int SHOW_ALL=0x0c01;

    public static final int SHOW_PATH=0x0c02;

    public static final int SHOW_PROGRESS=0x0c03;

    public static final int TOP_END=0x0c04;

    public static final int TOP_START=0x0c05;

    public static final int abl_home=0x0c06;

    public static final int accelerate=0x0c07;

    public static final int accessibility_action_clickable_span=0x0c08;

    /**
     * The accessibility_custom_action_N entries follow string order, not numeric order. _0 is
     * 0x0c09, _1 is 0x0c0a and _10 is 0x0c0b. So the value for N cannot be computed as the _0
     * value plus N.
     */
    public static final int accessibility_custom_action_0=0x0c09;

    public static final int accessibility_custom_action_1=0x0c0a;

    /**
     * Worked example of the string order: _0 + 10 would be 0x0c13, but that value belongs to _18.
     * The real value of _10 is 0x0c0b, only two past _0.
     */
    public static final int accessibility_custom_action_10=0x0c0b;

    public static final int accessibility_custom_action_11=0x0c0c;

    public static final int accessibility_custom_action_12=0x0c0d;

    public static final int accessibility_custom_action_13=0x0c0e;

    public static final int accessibility_custom_action_14=0x0c0f;

    public static final int accessibility_custom_action_15=0x0c10;

    public static final int accessibility_custom_action_16=0x0c11;

    public static final int accessibility_custom_action_17=0x0c12;

    public static final int accessibility_custom_action_18=0x0c13;

    public static final int accessibility_custom_action_19=0x0c14;

    /**
     * _2 is 0x0c15, placed after _19 (0x0c14) because "19" sorts before "2". Any loop that builds
     * these values arithmetically from N would get them wrong.
     */
    public static final int accessibility_custom_action_2=0x0c15;

    public static final int accessibility_custom_action_20=0x0c16;

    public static final int accessibility_custom_action_21=0x0c17;

    public static final int accessibility_custom_action_22=0x0c18;

    public static final int accessibility_custom_action_23=0x0c19;

    public static final int accessibility_custom_action_24=0x0c1a;

    public static final int accessibility_custom_action_25=0x0c1b;

    public static final int accessibility_custom_action_26=0x0c1c;

    public static final int accessibility_custom_action_27=0x0c1d;

    public static final int accessibility_custom_action_28=0x0c1e;

    public static final int accessibility_custom_action_29=0x0c1f;

    public static final int accessibility_custom_action_3=0x0c20;

    public static final int accessibility_custom_action_30=0x0c21;

    /**
     * _31 (0x0c22) is the highest suffix. It still comes before _4 (0x0c23), because string order
     * compares the first digit '3' against '4'.
     */
    public static final int accessibility_custom_action_31=0x0c22;

    public static final int accessibility_custom_action_4=0x0c23;

    public static final int accessibility_custom_action_5=0x0c24;

    public static final int accessibility_custom_action_6=0x0c25;

    public static final int accessibility_custom_action_7=0x0c26;

    public static final int accessibility_custom_action_8=0x0c27;

    /**
     * _9 is 0x0c28, the last of the 32 accessibility_custom_action entries (0x0c09 through
     * 0x0c28). The next value, 0x0c29, starts action0.
     */
    public static final int accessibility_custom_action_9=0x0c28;

    /**
     * action0 and action_bar are consecutive values (0x0c29 and 0x0c2a). '0' (0x30) sorts before
     * '_' (0x5F), which is why action0 comes first.
     */
    public static final int action0=0x0c29;

    public static final int action_bar=0x0c2a;

    public static final int action_bar_activity_content=0x0c2b;

    public static final int action_bar_container=0x0c2c;

    public static final int action_bar_root=0x0c2d;

    public static final int action_bar_spinner=0x0c2e;

    public static final int action_bar_subtitle=0x0c2f;

    public static final int action_bar_title=0x0c30;

    public static final int action_container=0x0c31;

    public static final int action_context_bar=0x0c32;

    public static final int action_divider=0x0c33;

    public static final int action_image=0x0c34;

    public static final int action_menu_divider=0x0c35;

    public static final int action_menu_presenter=0x0c36;

    public static final int action_mode_bar=0x0c37;

    public static final int action_mode_bar_stub=0x0c38;

    public static final int action_mode_close_button=0x0c39;

    public static final int action_text=0x0c3a;

    public static final int actions=0x0c3b;

    public static final int activity_chooser_view_content=0x0c3c;

    public static final int add=0x0c3d;

    public static final int alertTitle=0x0c3e;

    public static final int aligned=0x0c3f;

    /**
     * Keyword-like names such as always, auto and async are ordinary id entries, and their values
     * follow position only. For example, always is 0x0c40.
     */
    public static final int always=0x0c40;

    public static final int animateToEnd=0x0c41;

    public static final int animateToStart=0x0c42;

    public static final int arc=0x0c43;

    public static final int arc_temperature=0x0c44;

    public static final int asConfigured=0x0c45;

    public static final int async=0x0c46;

    public static final int auto=0x0c47;

    public static final int autoComplete=0x0c48;

    public static final int autoCompleteToEnd=0x0c49;

    public static final int autoCompleteToStart=0x0c4a;

    public static final int auto_focus=0x0c4b;

    public static final int back=0x0c4c;

    public static final int back_ground=0x0c4d;

    public static final int bar_right=0x0c4e;

    public static final int barrier=0x0c4f;

    public static final int barrier_bottom_content=0x0c50;

    public static final int barrier_bottom_status=0x0c51;

    public static final int barrier_group_num=0x0c52;

    public static final int barrier_home_name=0x0c53;

    public static final int barrier_home_name_top=0x0c54;

    public static final int barrier_scene_end=0x0c55;

    public static final int barrier_scene_panel_content=0x0c56;

    public static final int baseline=0x0c57;

    public static final int beginning=0x0c58;

    public static final int bg_control=0x0c59;

    public static final int bg_seekBar=0x0c5a;

    public static final int big=0x0c5b;

    public static final int blocking=0x0c5c;

    public static final int bold=0x0c5d;

    public static final int bold_italic=0x0c5e;

    public static final int bottom=0x0c5f;

    public static final int bottom_bg=0x0c60;

    public static final int bounce=0x0c61;

    public static final int btnCancel=0x0c62;

    public static final int btnSubmit=0x0c63;

    public static final int btn_action=0x0c64;

    public static final int btn_add_device=0x0c65;

    public static final int btn_add_device_add_gateway=0x0c66;

    public static final int btn_add_trigger=0x0c67;

    public static final int btn_assistant_home_install_back=0x0c68;

    public static final int btn_assistant_home_install_finish=0x0c69;

    public static final int btn_assistant_tips_install=0x0c6a;

    public static final int btn_cancel=0x0c6b;

    public static final int btn_change_icon=0x0c6c;

    public static final int btn_change_mobile_submit=0x0c6d;

    public static final int btn_change_mobile_verify=0x0c6e;

    public static final int btn_change_pwd_submit=0x0c6f;

    public static final int btn_common_empty_action=0x0c70;

    public static final int btn_common_empty_large_action=0x0c71;

    public static final int btn_confirm=0x0c72;

    public static final int btn_contract_device=0x0c73;

    public static final int btn_delete=0x0c74;

    public static final int btn_go=0x0c75;

    public static final int btn_home_manage=0x0c76;

    public static final int btn_home_no_home_scan=0x0c77;

    public static final int btn_house_identify_cancel=0x0c78;

    public static final int btn_infrared_protection_status=0x0c79;

    public static final int btn_initialize_pwd_submit=0x0c7a;

    public static final int btn_invite=0x0c7b;

    public static final int btn_large_action=0x0c7c;

    public static final int btn_link_scenes=0x0c7d;

    public static final int btn_logout=0x0c7e;

    public static final int btn_message_agree=0x0c7f;

    public static final int btn_message_refuse=0x0c80;

    public static final int btn_next=0x0c81;

    public static final int btn_next_step=0x0c82;

    public static final int btn_open_album=0x0c83;

    public static final int btn_operation=0x0c84;

    public static final int btn_owner_house_match_next=0x0c85;

    public static final int btn_owner_identify_submit=0x0c86;

    public static final int btn_owner_identify_verify=0x0c87;

    public static final int btn_personal_submit=0x0c88;

    public static final int btn_reload=0x0c89;

    public static final int btn_reset=0x0c8a;

    public static final int btn_retry=0x0c8b;

    public static final int btn_scene_auto_check=0x0c8c;

    public static final int btn_scene_execute=0x0c8d;

    public static final int btn_scene_execute_assistance=0x0c8e;

    public static final int btn_scene_panel_add_scene=0x0c8f;

    public static final int btn_set=0x0c90;

    public static final int btn_set_wifi=0x0c91;

    public static final int btn_submit=0x0c92;

    public static final int btn_sure=0x0c93;

    /**
     * The btn_switch_four_N values are consecutive: 0x0c94 through 0x0c97 for N = 1 to 4. Here,
     * unlike the accessibility entries, value minus 0x0c93 happens to equal N. That holds only
     * because no other name sorts between them.
     */
    public static final int btn_switch_four_1=0x0c94;

    public static final int btn_switch_four_2=0x0c95;

    public static final int btn_switch_four_3=0x0c96;

    /**
     * This is the last id value, 0x0c97. It lies below the integer range that starts at 0x1102, so
     * the id and integer values do not overlap.
     */
    public static final int btn_switch_four_4=0x0c97;
  }
}
