package cn.aldevia.login;

/**
 * Holds integer resource identifiers, grouped by resource type in nested classes. Every field is a
 * static final int set from a literal, so each one is a compile-time constant. javac copies the
 * number into every class that reads it, so changing a value here has no effect on those classes
 * until they are recompiled. For the same reason, these fields can appear in switch case labels
 * and annotation arguments.
 */
public final class R2 {
  /**
   * Identifiers for string resources. The values run from 0x146c to 0x1619, one apart, with no
   * gaps or repeats. That gives 430 entries: 0x1619 - 0x146c = 0x1ad = 429, plus one. Names and
   * values ascend together, so adding a name at its sorted place and keeping that pattern moves
   * every later value up by one.
   */
  public static final class string {
    /**
     * This is the lowest string value here. Each following field adds one, so a field's value is
     * 0x146c plus its zero-based position. For example, message_center is fourth, so it gets
     * 0x146c + 3 = 0x146f.
     */
    public static final int member_manager_select_devices_title = 0x146c;

    public static final int member_manager_unauthorized_any_devices = 0x146d;

    public static final int message_all_read = 0x146e;

    public static final int message_center = 0x146f;

    public static final int message_notification = 0x1470;

    public static final int message_scene_log = 0x1471;

    public static final int mete = 0x1472;

    public static final int moment = 0x1473;

    public static final int monday = 0x1474;

    public static final int more_setting = 0x1475;

    public static final int mtrl_badge_numberless_content_description = 0x1476;

    public static final int mtrl_chip_close_icon_content_description = 0x1477;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x1478;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x1479;

    public static final int mtrl_picker_a11y_next_month = 0x147a;

    public static final int mtrl_picker_a11y_prev_month = 0x147b;

    public static final int mtrl_picker_announce_current_selection = 0x147c;

    public static final int mtrl_picker_cancel = 0x147d;

    public static final int mtrl_picker_confirm = 0x147e;

    public static final int mtrl_picker_date_header_selected = 0x147f;

    public static final int mtrl_picker_date_header_title = 0x1480;

    public static final int mtrl_picker_date_header_unselected = 0x1481;

    public static final int mtrl_picker_day_of_week_column_header = 0x1482;

    public static final int mtrl_picker_invalid_format = 0x1483;

    public static final int mtrl_picker_invalid_format_example = 0x1484;

    public static final int mtrl_picker_invalid_format_use = 0x1485;

    public static final int mtrl_picker_invalid_range = 0x1486;

    public static final int mtrl_picker_navigate_to_year_description = 0x1487;

    public static final int mtrl_picker_out_of_range = 0x1488;

    public static final int mtrl_picker_range_header_only_end_selected = 0x1489;

    public static final int mtrl_picker_range_header_only_start_selected = 0x148a;

    public static final int mtrl_picker_range_header_selected = 0x148b;

    public static final int mtrl_picker_range_header_title = 0x148c;

    public static final int mtrl_picker_range_header_unselected = 0x148d;

    public static final int mtrl_picker_save = 0x148e;

    public static final int mtrl_picker_text_input_date_hint = 0x148f;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x1490;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x1491;

    public static final int mtrl_picker_text_input_day_abbr = 0x1492;

    public static final int mtrl_picker_text_input_month_abbr = 0x1493;

    public static final int mtrl_picker_text_input_year_abbr = 0x1494;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x1495;

    public static final int mtrl_picker_toggle_to_day_selection = 0x1496;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x1497;

    public static final int mtrl_picker_toggle_to_year_selection = 0x1498;

    public static final int multi_function_air_condition_setting = 0x1499;

    public static final int multi_function_floor_heating_setting = 0x149a;

    public static final int multi_function_fresh_air_setting = 0x149b;

    public static final int mute = 0x149c;

    public static final int my_home = 0x149d;

    public static final int named_home = 0x149e;

    public static final int need_image_verify_code = 0x149f;

    public static final int network_config = 0x14a0;

    public static final int network_config_pre_tips = 0x14a1;

    public static final int network_config_wifi_ap_success = 0x14a2;

    public static final int network_config_wifi_ap_tips = 0x14a3;

    public static final int network_config_wifi_ap_title = 0x14a4;

    public static final int network_config_wifi_channel_tips = 0x14a5;

    public static final int network_config_wifi_configuring = 0x14a6;

    public static final int network_config_wifi_connect_wifi = 0x14a7;

    public static final int network_config_wifi_failed_title = 0x14a8;

    public static final int network_config_wifi_name_hint = 0x14a9;

    public static final int network_config_wifi_no_wifi_tips = 0x14aa;

    public static final int network_config_wifi_password_hint = 0x14ab;

    public static final int network_config_wifi_set_wifi = 0x14ac;

    public static final int network_config_wifi_success_content = 0x14ad;

    public static final int network_config_wifi_success_title = 0x14ae;

    public static final int network_config_wifi_unavailable = 0x14af;

    public static final int network_config_wifi_unset_config_service = 0x14b0;

    public static final int network_connect_failed = 0x14b1;

    public static final int network_connect_failed_switch_lan_connection = 0x14b2;

    public static final int new_password_confirm_error = 0x14b3;

    public static final int next = 0x14b4;

    public static final int next_step = 0x14b5;

    public static final int nickname_format = 0x14b6;

    public static final int no_curtain_way_selected_please_retry = 0x14b7;

    public static final int no_data = 0x14b8;

    public static final int no_home = 0x14b9;

    public static final int no_log = 0x14ba;

    public static final int no_message = 0x14bb;

    public static final int nobody = 0x14bc;

    public static final int not_admin_execute_scene_tips = 0x14bd;

    public static final int not_allow_input_all_blank = 0x14be;

    public static final int not_curtain_device_please_re_try = 0x14bf;

    public static final int not_installed_app_format = 0x14c0;

    public static final int not_installed_qq = 0x14c1;

    public static final int not_installed_wechat = 0x14c2;

    public static final int number_verify_code_error = 0x14c3;

    public static final int offline = 0x14c4;

    public static final int open = 0x14c5;

    public static final int open_alipay_format = 0x14c6;

    public static final int open_qq_format = 0x14c7;

    public static final int open_scene = 0x14c8;

    public static final int open_wechat_format = 0x14c9;

    public static final int operation_not_supported = 0x14ca;

    public static final int operation_not_supported_cause_error_data = 0x14cb;

    public static final int or = 0x14cc;

    public static final int out_door_hum = 0x14cd;

    public static final int out_door_temp = 0x14ce;

    public static final int outside_hum = 0x14cf;

    public static final int outside_temp = 0x14d0;

    public static final int pair_count_down = 0x14d1;

    public static final int parameter_setting = 0x14d2;

    public static final int parameter_setting_addr = 0x14d3;

    public static final int parameter_setting_begin = 0x14d4;

    public static final int parameter_setting_end = 0x14d5;

    public static final int parameter_setting_group = 0x14d6;

    public static final int parameter_setting_group_num = 0x14d7;

    public static final int parameter_setting_top_tips = 0x14d8;

    public static final int password_error = 0x14d9;

    public static final int password_format_error = 0x14da;

    public static final int password_toggle_content_description = 0x14db;

    public static final int path_password_eye = 0x14dc;

    public static final int path_password_eye_mask_strike_through = 0x14dd;

    public static final int path_password_eye_mask_visible = 0x14de;

    public static final int path_password_strike_through = 0x14df;

    public static final int period = 0x14e0;

    public static final int permission_hint = 0x14e1;

    public static final int permissionx_access_background_location = 0x14e2;

    public static final int permissionx_manage_external_storage = 0x14e3;

    public static final int permissionx_system_alert_window = 0x14e4;

    public static final int permissionx_write_settings = 0x14e5;

    public static final int phone_number = 0x14e6;

    public static final int pick_icon = 0x14e7;

    public static final int pickerview_cancel = 0x14e8;

    public static final int pickerview_day = 0x14e9;

    public static final int pickerview_hours = 0x14ea;

    public static final int pickerview_minutes = 0x14eb;

    public static final int pickerview_month = 0x14ec;

    public static final int pickerview_seconds = 0x14ed;

    public static final int pickerview_submit = 0x14ee;

    public static final int pickerview_year = 0x14ef;

    public static final int please_add_action_condition = 0x14f0;

    public static final int please_add_trigger_condition = 0x14f1;

    public static final int please_check_scene_action = 0x14f2;

    public static final int please_choose_gateway_first = 0x14f3;

    public static final int please_download_app = 0x14f4;

    public static final int please_input = 0x14f5;

    public static final int please_input_limit_value = 0x14f6;

    public static final int please_input_push_content = 0x14f7;

    public static final int please_input_room_name = 0x14f8;

    public static final int please_input_scene_push = 0x14f9;

    public static final int please_input_scene_push_content = 0x14fa;

    public static final int please_input_trigger_or_limit_value = 0x14fb;

    public static final int please_input_trigger_value = 0x14fc;

    public static final int please_input_validate_phone = 0x14fd;

    public static final int please_select = 0x14fe;

    public static final int please_select_change_condition = 0x14ff;

    public static final int please_select_manual_scene = 0x1500;

    public static final int please_select_scene_status = 0x1501;

    public static final int please_select_scenes = 0x1502;

    public static final int please_select_value_compare_type = 0x1503;

    public static final int please_set_remark = 0x1504;

    public static final int please_setting_device_action = 0x1505;

    public static final int please_setting_device_property = 0x1506;

    /**
     * A name that is a prefix of another sorts first, so pm25 (0x1507) comes directly before
     * pm25_unit (0x1508).
     */
    public static final int pm25 = 0x1507;

    public static final int pm25_unit = 0x1508;

    public static final int power_transfer = 0x1509;

    public static final int problem = 0x150a;

    public static final int qq_authorize_cancel = 0x150b;

    public static final int qr_code_invalidate = 0x150c;

    public static final int qrcode_authorized_grant_cancel = 0x150d;

    public static final int qrcode_authorized_grant_success = 0x150e;

    public static final int read_readme = 0x150f;

    public static final int recapture_child_device = 0x1510;

    public static final int recapture_child_device_failed = 0x1511;

    public static final int recapture_child_device_success = 0x1512;

    public static final int receive_invite_tip = 0x1513;

    public static final int refused_enter_home = 0x1514;

    public static final int register = 0x1515;

    public static final int register_for_using = 0x1516;

    public static final int register_now = 0x1517;

    public static final int register_protocol = 0x1518;

    public static final int register_success = 0x1519;

    public static final int register_successfully = 0x151a;

    public static final int reload = 0x151b;

    public static final int remark_not_allow_special = 0x151c;

    public static final int reply_execute_cycle = 0x151d;

    public static final int reset = 0x151e;

    public static final int reset_password = 0x151f;

    public static final int reset_password_successfully = 0x1520;

    public static final int reset_to_default = 0x1521;

    public static final int retry_link = 0x1522;

    public static final int room_all = 0x1523;

    public static final int room_bg = 0x1524;

    public static final int room_device_transfer_to_default = 0x1525;

    public static final int room_edit_home_has_no_device = 0x1526;

    public static final int room_list_add_device_begin_smart_life = 0x1527;

    public static final int room_list_no_room = 0x1528;

    public static final int room_name = 0x1529;

    public static final int room_name_cannot_repeat = 0x152a;

    public static final int room_name_invalidate = 0x152b;

    public static final int room_name_is_exist = 0x152c;

    public static final int room_name_not_empty = 0x152d;

    public static final int room_no_device = 0x152e;

    public static final int room_no_device_to_manager = 0x152f;

    public static final int room_no_other_rooms = 0x1530;

    public static final int satisfy = 0x1531;

    public static final int saturday = 0x1532;

    public static final int save = 0x1533;

    public static final int save_completely = 0x1534;

    public static final int scan_device_failed = 0x1535;

    public static final int scan_device_failed_content = 0x1536;

    public static final int scan_some_device = 0x1537;

    public static final int scan_to_enter_home = 0x1538;

    public static final int scene_action = 0x1539;

    public static final int scene_action_add_device_before_config_scene = 0x153a;

    public static final int scene_action_add_scene_before_config_scene = 0x153b;

    public static final int scene_action_no_device = 0x153c;

    public static final int scene_action_not_empty = 0x153d;

    public static final int scene_add = 0x153e;

    public static final int scene_add_auto = 0x153f;

    public static final int scene_add_manual = 0x1540;

    public static final int scene_auto = 0x1541;

    public static final int scene_check = 0x1542;

    public static final int scene_close_state = 0x1543;

    public static final int scene_command_send_fail = 0x1544;

    public static final int scene_command_send_success = 0x1545;

    public static final int scene_edit_auto = 0x1546;

    public static final int scene_edit_manual = 0x1547;

    public static final int scene_execute = 0x1548;

    public static final int scene_execute_fail = 0x1549;

    public static final int scene_execute_success = 0x154a;

    public static final int scene_execute_time = 0x154b;

    public static final int scene_has_no_id = 0x154c;

    public static final int scene_has_no_selectable_actions = 0x154d;

    public static final int scene_has_no_valid_model_actions = 0x154e;

    public static final int scene_has_no_valid_model_attributes = 0x154f;

    public static final int scene_has_no_valid_model_events = 0x1550;

    public static final int scene_has_no_valid_model_services = 0x1551;

    public static final int scene_hint_name = 0x1552;

    /**
     * The ordering compares character codes. '_' (0x5F) sorts below 'b' (0x62), so this
     * double-underscore name comes before scene_icon_name_birthday (0x1554).
     */
    public static final int scene_icon_name__back_home = 0x1553;

    public static final int scene_icon_name_birthday = 0x1554;

    public static final int scene_icon_name_business = 0x1555;

    public static final int scene_icon_name_eat = 0x1556;

    public static final int scene_icon_name_fit = 0x1557;

    public static final int scene_icon_name_get_up = 0x1558;

    public static final int scene_icon_name_leave_home = 0x1559;

    public static final int scene_icon_name_leisure = 0x155a;

    public static final int scene_icon_name_music = 0x155b;

    public static final int scene_icon_name_shower = 0x155c;

    public static final int scene_icon_name_sleep = 0x155d;

    public static final int scene_icon_name_sport = 0x155e;

    public static final int scene_icon_name_turn_light_off = 0x155f;

    public static final int scene_icon_name_turn_light_on = 0x1560;

    public static final int scene_icon_name_walk = 0x1561;

    public static final int scene_invalid_and_please_check = 0x1562;

    public static final int scene_list_no_scene = 0x1563;

    public static final int scene_list_not_add_scene = 0x1564;

    public static final int scene_log = 0x1565;

    public static final int scene_log_none_log = 0x1566;

    public static final int scene_manual = 0x1567;

    public static final int scene_name = 0x1568;

    public static final int scene_name_cannot_repeat = 0x1569;

    public static final int scene_name_not_empty = 0x156a;

    public static final int scene_no_more_device = 0x156b;

    public static final int scene_no_more_scene = 0x156c;

    public static final int scene_none_device = 0x156d;

    public static final int scene_none_scene = 0x156e;

    public static final int scene_none_valid_manual_scene = 0x156f;

    public static final int scene_not_exit = 0x1570;

    public static final int scene_one_key_check = 0x1571;

    public static final int scene_open_state = 0x1572;

    public static final int scene_panel = 0x1573;

    public static final int scene_panel_config_btn_name = 0x1574;

    public static final int scene_panel_config_hint_input_btn_name = 0x1575;

    public static final int scene_panel_config_input_property_name = 0x1576;

    public static final int scene_panel_config_link_scene = 0x1577;

    public static final int scene_panel_config_modify_property_name = 0x1578;

    public static final int scene_panel_config_modify_property_name_tip = 0x1579;

    public static final int scene_panel_config_no_gateway = 0x157a;

    public static final int scene_panel_config_no_scene_panel = 0x157b;

    public static final int scene_panel_config_property_name_not_allow_special_chars = 0x157c;

    public static final int scene_panel_config_setting_invalid = 0x157d;

    public static final int scene_panel_config_title = 0x157e;

    public static final int scene_panel_config_unset = 0x157f;

    public static final int scene_push = 0x1580;

    public static final int scene_push_to_phone = 0x1581;

    public static final int scene_select_a_device = 0x1582;

    public static final int scene_select_a_device_to_execute = 0x1583;

    public static final int search_again = 0x1584;

    public static final int search_menu_title = 0x1585;

    public static final int select_bg = 0x1586;

    public static final int select_detection_city = 0x1587;

    public static final int select_devices_to_assign = 0x1588;

    public static final int select_devices_to_assign_tip = 0x1589;

    public static final int select_devices_to_room = 0x158a;

    public static final int select_from_album = 0x158b;

    public static final int select_meteo_state = 0x158c;

    public static final int select_power_receiver = 0x158d;

    public static final int select_room_bg = 0x158e;

    public static final int select_scene_device = 0x158f;

    public static final int select_scene_trigger_device = 0x1590;

    public static final int send_notify = 0x1591;

    public static final int set_password = 0x1592;

    public static final int setting = 0x1593;

    public static final int setting_mete_status = 0x1594;

    public static final int setting_weather = 0x1595;

    public static final int share_devices = 0x1596;

    public static final int skip = 0x1597;

    public static final int smart_light_color_brightness = 0x1598;

    public static final int smart_light_color_temperature = 0x1599;

    public static final int smart_light_dimming_time = 0x159a;

    public static final int somebody = 0x159b;

    public static final int start = 0x159c;

    public static final int start_download = 0x159d;

    public static final int start_download_hint = 0x159e;

    public static final int start_downloading = 0x159f;

    public static final int start_time = 0x15a0;

    public static final int start_time_not_bigger_end_time = 0x15a1;

    public static final int status_bar_notification_info_overflow = 0x15a2;

    public static final int submit = 0x15a3;

    public static final int sunday = 0x15a4;

    public static final int sure_to_delete_device_action = 0x15a5;

    public static final int sure_to_delete_limit_condition = 0x15a6;

    public static final int sure_to_delete_scene = 0x15a7;

    public static final int sure_to_delete_trigger_condition = 0x15a8;

    public static final int take_photo = 0x15a9;

    public static final int temp_unit = 0x15aa;

    public static final int ten_second_to_back = 0x15ab;

    public static final int tenant_received = 0x15ac;

    public static final int tenant_scan_to_receive = 0x15ad;

    public static final int text_add_device_fail_retry = 0x15ae;

    public static final int text_add_device_fail_tips = 0x15af;

    public static final int text_close_light = 0x15b0;

    public static final int text_device_scene_switch_label = 0x15b1;

    public static final int text_dual_channel_smart_light_switch_label = 0x15b2;

    public static final int text_floor_water_heat_detail_mode_auto = 0x15b3;

    public static final int text_floor_water_heat_detail_mode_manual = 0x15b4;

    public static final int text_floor_water_heat_detail_operate_mode = 0x15b5;

    public static final int text_floor_water_heat_detail_operate_more = 0x15b6;

    public static final int text_floor_water_heat_detail_operate_power = 0x15b7;

    public static final int text_free_sticker_add_action = 0x15b8;

    public static final int text_free_sticker_add_action_no_action = 0x15b9;

    public static final int text_free_sticker_label_action = 0x15ba;

    public static final int text_free_sticker_label_trigger = 0x15bb;

    public static final int text_free_sticker_label_trigger_remark = 0x15bc;

    public static final int text_free_sticker_label_trigger_remark_hint = 0x15bd;

    public static final int text_free_sticker_single_click = 0x15be;

    public static final int text_open_album = 0x15bf;

    public static final int text_open_light = 0x15c0;

    public static final int text_parse_qr_code_fail = 0x15c1;

    public static final int text_scan_to_home_title = 0x15c2;

    public static final int text_scene_config_add_trigger = 0x15c3;

    public static final int text_scene_config_add_trigger_no_trigger = 0x15c4;

    public static final int text_scene_config_label_link_trigger = 0x15c5;

    public static final int text_scene_config_switch_name = 0x15c6;

    public static final int text_three_button_scene_panel_scene_name_padding = 0x15c7;

    public static final int the_phone_owner_inexistence = 0x15c8;

    public static final int thursday = 0x15c9;

    public static final int time = 0x15ca;

    public static final int time_format = 0x15cb;

    public static final int time_period = 0x15cc;

    public static final int tip = 0x15cd;

    public static final int tip_copy_success = 0x15ce;

    public static final int tip_please_authorize_permission = 0x15cf;

    public static final int tips_air_parameter_setting_con_not_bigger = 0x15d0;

    public static final int tips_air_parameter_setting_wrong_input = 0x15d1;

    public static final int tips_scan_watch_code = 0x15d2;

    public static final int title_device_alarm = 0x15d3;

    public static final int title_message_center = 0x15d4;

    public static final int title_message_notification = 0x15d5;

    public static final int title_social_notice = 0x15d6;

    public static final int title_social_service = 0x15d7;

    public static final int to_identify = 0x15d8;

    public static final int to_identify_house = 0x15d9;

    public static final int toast_free_sticker_invalidate_scene_name = 0x15da;

    public static final int toast_free_sticker_please_add_action = 0x15db;

    public static final int toast_free_sticker_please_setting_scene = 0x15dc;

    public static final int toast_free_sticker_scene_edit_success = 0x15dd;

    public static final int toast_free_sticker_scene_name_not_empty = 0x15de;

    public static final int toast_please_add_trigger = 0x15df;

    public static final int toast_scene_not_support_edit_trigger = 0x15e0;

    public static final int toast_scene_panel_config_input_property_name_content_is_empty = 0x15e1;

    public static final int toast_three_button_scene_panel_scene_create_success = 0x15e2;

    public static final int toast_three_button_scene_panel_scene_edit_success = 0x15e3;

    public static final int toast_three_button_scene_panel_scene_name_exist = 0x15e4;

    public static final int token_expired = 0x15e5;

    public static final int toolbar_title_hum = 0x15e6;

    public static final int toolbar_title_pm25 = 0x15e7;

    public static final int toolbar_title_temp = 0x15e8;

    public static final int transfer_power = 0x15e9;

    public static final int transfer_power_tip = 0x15ea;

    public static final int trigger_button_switch = 0x15eb;

    public static final int trigger_device_content = 0x15ec;

    public static final int trigger_time = 0x15ed;

    public static final int trigger_time_content = 0x15ee;

    public static final int trigger_weather_content = 0x15ef;

    public static final int tuesday = 0x15f0;

    /**
     * Uppercase 'K' (0x4B) sorts below lowercase 'a' (0x61), so this name precedes
     * unable_load_valid_data (0x15f2). Spelled in lower case, it would sort after unbind and
     * before update instead.
     */
    public static final int unKnow_error = 0x15f1;

    public static final int unable_load_valid_data = 0x15f2;

    public static final int unable_show_article_detail_cause_error_data = 0x15f3;

    public static final int unbind = 0x15f4;

    public static final int update = 0x15f5;

    public static final int update_remark = 0x15f6;

    public static final int upgrade_check_new_version = 0x15f7;

    public static final int upgrade_check_version_fail = 0x15f8;

    public static final int upgrade_force_downloading_tip = 0x15f9;

    public static final int upgrade_force_tip = 0x15fa;

    public static final int upgrade_new_version_format = 0x15fb;

    public static final int upgrade_next_time = 0x15fc;

    public static final int upgrade_no_newest_version = 0x15fd;

    public static final int upgrade_now = 0x15fe;

    public static final int url_no_found = 0x15ff;

    public static final int user_be_deleted_by_admin = 0x1600;

    public static final int user_exist = 0x1601;

    public static final int user_is_already_home_member = 0x1602;

    public static final int user_is_not_the_admin_of_home = 0x1603;

    public static final int user_not_belong_home = 0x1604;

    public static final int user_not_exist = 0x1605;

    public static final int user_unidentify_content = 0x1606;

    public static final int user_unidentify_title = 0x1607;

    public static final int v2_device_share_success = 0x1608;

    public static final int verify_button = 0x1609;

    public static final int verify_send_successfully = 0x160a;

    public static final int view_title_hcho = 0x160b;

    public static final int view_title_pm25 = 0x160c;

    public static final int voice_dusmart_speaker_description = 0x160d;

    public static final int voice_implod_title = 0x160e;

    public static final int voice_platform_dusmart_speaker = 0x160f;

    public static final int voice_platform_tmall_genie = 0x1610;

    public static final int voice_tmall_genie_description = 0x1611;

    public static final int weather_status = 0x1612;

    public static final int wechat_authorize_cancel = 0x1613;

    public static final int wednesday = 0x1614;

    public static final int when = 0x1615;

    public static final int wireless_curtain_panel = 0x1616;

    public static final int wireless_curtain_panel_select_a_way = 0x1617;

    public static final int wireless_curtain_panel_switch = 0x1618;

    /**
     * This is the highest string value, 0x1619 = 0x146c + 429, the 430th field.
     */
    public static final int wireless_curtain_panel_un_band_tips = 0x1619;
  }

  /**
   * Identifiers for plural resources, kept apart from the string group. Their value 0x1278 lies
   * below the whole string range 0x146c to 0x1619, so it matches none of the string values above.
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description = 0x1278;
  }
}
