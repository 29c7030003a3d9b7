package cn.aldevia.mine;

/**
 * Holds integer ids in three groups: string, plurals and layout. Every field is a static final int
 * set from a literal, so it is a compile-time constant. Java copies its value into each class that
 * reads it. Changing a number here does not reach code compiled against the old value until that
 * code is recompiled too.
 */
public final class R2 {

    /**
     * Java identifiers are case-sensitive, so this nested class name is separate from
     * java.lang.String. Callers reach it as R2.string. It is static, so no R2 instance is needed
     * to use it.
     */
    public static final class string {
        /**
         * The string ids form one unbroken run that starts here at 0x1614 and rises by exactly one
         * per field. For example, scene_add_manual is 0x1615 and scene_auto is 0x1616. The run
         * ends at 0x1710, which gives 0x1710 - 0x1614 + 1 = 253 entries.
         */
        public static final int scene_add_auto = 0x1614;
        public static final int scene_add_manual = 0x1615;
        public static final int scene_auto = 0x1616;
        public static final int scene_check = 0x1617;
        public static final int scene_close_state = 0x1618;
        public static final int scene_command_send_fail = 0x1619;
        public static final int scene_command_send_success = 0x161a;
        public static final int scene_edit_auto = 0x161b;
        public static final int scene_edit_manual = 0x161c;
        public static final int scene_execute = 0x161d;
        public static final int scene_execute_fail = 0x161e;
        public static final int scene_execute_success = 0x161f;
        public static final int scene_execute_time = 0x1620;
        public static final int scene_has_no_id = 0x1621;
        public static final int scene_has_no_selectable_actions = 0x1622;
        public static final int scene_has_no_valid_model_actions = 0x1623;
        public static final int scene_has_no_valid_model_attributes = 0x1624;
        public static final int scene_has_no_valid_model_events = 0x1625;
        public static final int scene_has_no_valid_model_services = 0x1626;
        public static final int scene_hint_name = 0x1627;
        /**
         * This name has a double underscore, and it sorts before scene_icon_name_birthday. The
         * ordering compares raw character codes: '_' (0x5F) is lower than 'b' (0x62). Renaming it
         * to a single underscore would move it after birthday in that order.
         */
        public static final int scene_icon_name__back_home = 0x1628;
        public static final int scene_icon_name_birthday = 0x1629;
        public static final int scene_icon_name_business = 0x162a;
        public static final int scene_icon_name_eat = 0x162b;
        public static final int scene_icon_name_fit = 0x162c;
        public static final int scene_icon_name_get_up = 0x162d;
        public static final int scene_icon_name_leave_home = 0x162e;
        public static final int scene_icon_name_leisure = 0x162f;
        public static final int scene_icon_name_music = 0x1630;
        public static final int scene_icon_name_shower = 0x1631;
        public static final int scene_icon_name_sleep = 0x1632;
        public static final int scene_icon_name_sport = 0x1633;
        public static final int scene_icon_name_turn_light_off = 0x1634;
        public static final int scene_icon_name_turn_light_on = 0x1635;
        public static final int scene_icon_name_walk = 0x1636;
        public static final int scene_invalid_and_please_check = 0x1637;
        public static final int scene_list_no_scene = 0x1638;
        public static final int scene_list_not_add_scene = 0x1639;
        public static final int scene_log = 0x163a;
        public static final int scene_log_none_log = 0x163b;
        public static final int scene_manual = 0x163c;
        public static final int scene_name = 0x163d;
        public static final int scene_name_cannot_repeat = 0x163e;
        public static final int scene_name_not_empty = 0x163f;
        public static final int scene_no_more_device = 0x1640;
        public static final int scene_no_more_scene = 0x1641;
        public static final int scene_none_device = 0x1642;
        public static final int scene_none_scene = 0x1643;
        public static final int scene_none_valid_manual_scene = 0x1644;
        public static final int scene_not_exit = 0x1645;
        public static final int scene_one_key_check = 0x1646;
        public static final int scene_open_state = 0x1647;
        public static final int scene_panel = 0x1648;
        public static final int scene_panel_config_btn_name = 0x1649;
        public static final int scene_panel_config_hint_input_btn_name = 0x164a;
        public static final int scene_panel_config_input_property_name = 0x164b;
        public static final int scene_panel_config_link_scene = 0x164c;
        public static final int scene_panel_config_modify_property_name = 0x164d;
        public static final int scene_panel_config_modify_property_name_tip = 0x164e;
        public static final int scene_panel_config_no_gateway = 0x164f;
        public static final int scene_panel_config_no_scene_panel = 0x1650;
        public static final int scene_panel_config_property_name_not_allow_special_chars = 0x1651;
        public static final int scene_panel_config_setting_invalid = 0x1652;
        public static final int scene_panel_config_title = 0x1653;
        public static final int scene_panel_config_unset = 0x1654;
        public static final int scene_push = 0x1655;
        public static final int scene_push_to_phone = 0x1656;
        public static final int scene_select_a_device = 0x1657;
        public static final int scene_select_a_device_to_execute = 0x1658;
        /**
         * The scene_ prefix ends just before this line at 0x1658. From here on the numbers keep
         * counting up by one, with no gap where the prefix changes. Ids are laid out by position
         * in the sorted list, not grouped by prefix.
         */
        public static final int search = 0x1659;
        public static final int search_again = 0x165a;
        public static final int search_menu_title = 0x165b;
        public static final int select_bg = 0x165c;
        public static final int select_building = 0x165d;
        public static final int select_detection_city = 0x165e;
        public static final int select_devices_to_assign = 0x165f;
        public static final int select_devices_to_assign_tip = 0x1660;
        public static final int select_devices_to_room = 0x1661;
        public static final int select_driving_license = 0x1662;
        public static final int select_driving_license_back = 0x1663;
        public static final int select_driving_license_front = 0x1664;
        public static final int select_from_album = 0x1665;
        public static final int select_house = 0x1666;
        public static final int select_house_be_certificated = 0x1667;
        public static final int select_identify_card = 0x1668;
        public static final int select_identify_card_back = 0x1669;
        public static final int select_identify_card_front = 0x166a;
        public static final int select_identify_certificate_of_title = 0x166b;
        public static final int select_identify_house = 0x166c;
        public static final int select_identify_owner_card_front = 0x166d;
        public static final int select_identify_project = 0x166e;
        public static final int select_identify_rent_files = 0x166f;
        public static final int select_identity_type = 0x1670;
        public static final int select_insurance_policy = 0x1671;
        public static final int select_insurance_policy_front = 0x1672;
        public static final int select_meteo_state = 0x1673;
        public static final int select_please = 0x1674;
        public static final int select_power_receiver = 0x1675;
        public static final int select_project = 0x1676;
        public static final int select_room_bg = 0x1677;
        public static final int select_scene_device = 0x1678;
        public static final int select_scene_trigger_device = 0x1679;
        public static final int send_notify = 0x167a;
        public static final int setting = 0x167b;
        public static final int setting_about_app = 0x167c;
        public static final int setting_account_security = 0x167d;
        public static final int setting_changed_password = 0x167e;
        public static final int setting_initialize_password = 0x167f;
        public static final int setting_intercom = 0x1680;
        public static final int setting_mete_status = 0x1681;
        public static final int setting_mobile_phone = 0x1682;
        public static final int setting_weather = 0x1683;
        public static final int share_devices = 0x1684;
        public static final int skip = 0x1685;
        public static final int smart_light_color_brightness = 0x1686;
        public static final int smart_light_color_temperature = 0x1687;
        public static final int smart_light_dimming_time = 0x1688;
        public static final int somebody = 0x1689;
        public static final int start = 0x168a;
        public static final int start_download = 0x168b;
        public static final int start_download_hint = 0x168c;
        public static final int start_downloading = 0x168d;
        public static final int start_time = 0x168e;
        public static final int start_time_not_bigger_end_time = 0x168f;
        /**
         * Lines like this one share the same sequence as the app's own entries, so every id in the
         * group falls inside the 0x1614 to 0x1710 run. A range check over that span covers them
         * all.
         */
        public static final int status_bar_notification_info_overflow = 0x1690;
        public static final int submit = 0x1691;
        public static final int submit_car_identify_success = 0x1692;
        public static final int submit_certificate = 0x1693;
        public static final int submit_failed = 0x1694;
        public static final int submit_success = 0x1695;
        public static final int sunday = 0x1696;
        public static final int sure_to_delete_device_action = 0x1697;
        public static final int sure_to_delete_limit_condition = 0x1698;
        public static final int sure_to_delete_scene = 0x1699;
        public static final int sure_to_delete_trigger_condition = 0x169a;
        public static final int take_photo = 0x169b;
        public static final int temp_unit = 0x169c;
        public static final int ten_second_to_back = 0x169d;
        public static final int tenant_received = 0x169e;
        public static final int tenant_scan_to_receive = 0x169f;
        public static final int text_add_device_fail_retry = 0x16a0;
        public static final int text_add_device_fail_tips = 0x16a1;
        public static final int text_close_light = 0x16a2;
        public static final int text_device_scene_switch_label = 0x16a3;
        public static final int text_dual_channel_smart_light_switch_label = 0x16a4;
        public static final int text_floor_water_heat_detail_mode_auto = 0x16a5;
        public static final int text_floor_water_heat_detail_mode_manual = 0x16a6;
        public static final int text_floor_water_heat_detail_operate_mode = 0x16a7;
        public static final int text_floor_water_heat_detail_operate_more = 0x16a8;
        public static final int text_floor_water_heat_detail_operate_power = 0x16a9;
        public static final int text_free_sticker_add_action = 0x16aa;
        public static final int text_free_sticker_add_action_no_action = 0x16ab;
        public static final int text_free_sticker_label_action = 0x16ac;
        public static final int text_free_sticker_label_trigger = 0x16ad;
        public static final int text_free_sticker_label_trigger_remark = 0x16ae;
        public static final int text_free_sticker_label_trigger_remark_hint = 0x16af;
        public static final int text_free_sticker_single_click = 0x16b0;
        public static final int text_open_album = 0x16b1;
        public static final int text_open_light = 0x16b2;
        public static final int text_parse_qr_code_fail = 0x16b3;
        public static final int text_scan_to_home_title = 0x16b4;
        public static final int text_scene_config_add_trigger = 0x16b5;
        public static final int text_scene_config_add_trigger_no_trigger = 0x16b6;
        public static final int text_scene_config_label_link_trigger = 0x16b7;
        public static final int text_scene_config_switch_name = 0x16b8;
        public static final int text_three_button_scene_panel_scene_name_padding = 0x16b9;
        public static final int the_phone_owner_inexistence = 0x16ba;
        public static final int thursday = 0x16bb;
        public static final int time = 0x16bc;
        public static final int time_format = 0x16bd;
        public static final int time_period = 0x16be;
        public static final int tip = 0x16bf;
        public static final int tip_copy_success = 0x16c0;
        public static final int tip_please_authorize_permission = 0x16c1;
        public static final int tips_air_parameter_setting_con_not_bigger = 0x16c2;
        public static final int tips_air_parameter_setting_wrong_input = 0x16c3;
        public static final int tips_scan_watch_code = 0x16c4;
        public static final int title_device_alarm = 0x16c5;
        public static final int title_identify_with_owner_certificate = 0x16c6;
        public static final int title_identify_with_property_review = 0x16c7;
        public static final int title_identity_with_relative = 0x16c8;
        public static final int title_message_center = 0x16c9;
        public static final int title_message_notification = 0x16ca;
        public static final int title_social_notice = 0x16cb;
        public static final int title_social_service = 0x16cc;
        public static final int to_identify = 0x16cd;
        public static final int to_identify_car = 0x16ce;
        public static final int to_identify_house = 0x16cf;
        public static final int toast_free_sticker_invalidate_scene_name = 0x16d0;
        public static final int toast_free_sticker_please_add_action = 0x16d1;
        public static final int toast_free_sticker_please_setting_scene = 0x16d2;
        public static final int toast_free_sticker_scene_edit_success = 0x16d3;
        public static final int toast_free_sticker_scene_name_not_empty = 0x16d4;
        public static final int toast_please_add_trigger = 0x16d5;
        public static final int toast_scene_not_support_edit_trigger = 0x16d6;
        public static final int toast_scene_panel_config_input_property_name_content_is_empty = 0x16d7;
        public static final int toast_three_button_scene_panel_scene_create_success = 0x16d8;
        public static final int toast_three_button_scene_panel_scene_edit_success = 0x16d9;
        public static final int toast_three_button_scene_panel_scene_name_exist = 0x16da;
        public static final int toolbar_title_hum = 0x16db;
        public static final int toolbar_title_pm25 = 0x16dc;
        public static final int toolbar_title_temp = 0x16dd;
        public static final int transfer_power = 0x16de;
        public static final int transfer_power_tip = 0x16df;
        public static final int trigger_button_switch = 0x16e0;
        public static final int trigger_device_content = 0x16e1;
        public static final int trigger_time = 0x16e2;
        public static final int trigger_time_content = 0x16e3;
        public static final int trigger_weather_content = 0x16e4;
        public static final int tuesday = 0x16e5;
        /**
         * The capital K puts this name before unable_load_valid_data. Upper-case letters (here
         * 0x4B) have lower codes than lower-case ones (0x61), so the sort is case-sensitive. A
         * case-insensitive sort would place the two differently.
         */
        public static final int unKnow_error = 0x16e6;
        public static final int unable_load_valid_data = 0x16e7;
        public static final int unable_show_article_detail_cause_error_data = 0x16e8;
        public static final int unbind = 0x16e9;
        public static final int update = 0x16ea;
        public static final int update_remark = 0x16eb;
        public static final int upgrade_check_new_version = 0x16ec;
        public static final int upgrade_check_version_fail = 0x16ed;
        public static final int upgrade_force_downloading_tip = 0x16ee;
        public static final int upgrade_force_tip = 0x16ef;
        public static final int upgrade_new_version_format = 0x16f0;
        public static final int upgrade_next_time = 0x16f1;
        public static final int upgrade_no_newest_version = 0x16f2;
        public static final int upgrade_now = 0x16f3;
        public static final int url_no_found = 0x16f4;
        public static final int user_be_deleted_by_admin = 0x16f5;
        public static final int user_is_already_home_member = 0x16f6;
        public static final int user_is_not_the_admin_of_home = 0x16f7;
        public static final int user_name = 0x16f8;
        public static final int user_not_belong_home = 0x16f9;
        public static final int user_unidentify_content = 0x16fa;
        public static final int user_unidentify_title = 0x16fb;
        public static final int v2_device_share_success = 0x16fc;
        public static final int verify_button = 0x16fd;
        public static final int view_title_hcho = 0x16fe;
        public static final int view_title_pm25 = 0x16ff;
        public static final int voice_dusmart_speaker_description = 0x1700;
        public static final int voice_implod_title = 0x1701;
        public static final int voice_platform_dusmart_speaker = 0x1702;
        public static final int voice_platform_tmall_genie = 0x1703;
        public static final int voice_tmall_genie_description = 0x1704;
        public static final int weather_status = 0x1705;
        public static final int wednesday = 0x1706;
        public static final int welcome = 0x1707;
        public static final int welcome_go_certificate = 0x1708;
        public static final int welcome_tips = 0x1709;
        public static final int welcome_tips_identify = 0x170a;
        public static final int welcome_tips_owner_match = 0x170b;
        public static final int when = 0x170c;
        public static final int wireless_curtain_panel = 0x170d;
        public static final int wireless_curtain_panel_select_a_way = 0x170e;
        public static final int wireless_curtain_panel_switch = 0x170f;
        /**
         * This is the last string id, 0x1710. The next free number in this run is 0x1711, and the
         * field using it must sort after wireless_curtain_panel_un_band_tips.
         */
        public static final int wireless_curtain_panel_un_band_tips = 0x1710;
    }

    /**
     * This group has a single entry. Its value lies between the end of the layout run (0x11e0) and
     * the start of the string run (0x1614), so it overlaps neither.
     */
    public static final class plurals {
        /**
         * Because this is a constant int, it can be used as a switch case label or an annotation
         * value. Giving it the same value as any other id used in the same switch would make that
         * switch fail to compile.
         */
        public static final int mtrl_badge_content_description = 0x12f1;
    }

    /**
     * The layout ids form one unbroken run from 0x1120 to 0x11e0 in steps of one. That is 0x11e0 -
     * 0x1120 + 1 = 193 entries, with names sorted the same case-sensitive way as the string group.
     */
    public static final class layout {
        /**
         * This first layout id is 0x1120. Each following name adds one, so
         * abc_action_bar_up_container is 0x1121 and abc_action_bar_view_list_nav_layout is 0x1122.
         */
        public static final int abc_action_bar_title_item = 0x1120;
        public static final int abc_action_bar_up_container = 0x1121;
        public static final int abc_action_bar_view_list_nav_layout = 0x1122;
        public static final int abc_action_menu_item_layout = 0x1123;
        public static final int abc_action_menu_layout = 0x1124;
        public static final int abc_action_mode_bar = 0x1125;
        public static final int abc_action_mode_close_item_material = 0x1126;
        public static final int abc_activity_chooser_view = 0x1127;
        public static final int abc_activity_chooser_view_list_item = 0x1128;
        public static final int abc_alert_dialog_button_bar_material = 0x1129;
        public static final int abc_alert_dialog_material = 0x112a;
        public static final int abc_alert_dialog_title_material = 0x112b;
        public static final int abc_cascading_menu_item_layout = 0x112c;
        public static final int abc_dialog_title_material = 0x112d;
        public static final int abc_expanded_menu_layout = 0x112e;
        public static final int abc_list_menu_item_checkbox = 0x112f;
        public static final int abc_list_menu_item_icon = 0x1130;
        public static final int abc_list_menu_item_layout = 0x1131;
        public static final int abc_list_menu_item_radio = 0x1132;
        public static final int abc_popup_menu_header_item_layout = 0x1133;
        public static final int abc_popup_menu_item_layout = 0x1134;
        public static final int abc_screen_content_include = 0x1135;
        public static final int abc_screen_simple = 0x1136;
        public static final int abc_screen_simple_overlay_action_mode = 0x1137;
        public static final int abc_screen_toolbar = 0x1138;
        public static final int abc_search_dropdown_item_icons_2line = 0x1139;
        public static final int abc_search_view = 0x113a;
        public static final int abc_select_dialog_material = 0x113b;
        public static final int abc_simple_dropdown_hint = 0x113c;
        public static final int abc_tooltip = 0x113d;
        /**
         * The abc_ entries end just before this line at 0x113d, and activity_ names carry on at
         * 0x113e with no gap. The prefix boundary has no effect on numbering.
         */
        public static final int activity_edit_nickname = 0x113e;
        public static final int activity_frame_container = 0x113f;
        public static final int activity_h5 = 0x1140;
        public static final int activity_home_manage = 0x1141;
        public static final int activity_identify_tip = 0x1142;
        public static final int activity_main = 0x1143;
        public static final int activity_main_demo = 0x1144;
        public static final int activity_message_center = 0x1145;
        public static final int activity_network_config = 0x1146;
        public static final int activity_personal = 0x1147;
        public static final int activity_scan = 0x1148;
        public static final int activity_scene_log = 0x1149;
        public static final int activity_select = 0x114a;
        public static final int activity_social_service_detail = 0x114b;
        public static final int activity_taobao = 0x114c;
        public static final int brvah_quick_view_load_more = 0x114d;
        public static final int cocoa_dialog_action_sheet = 0x114e;
        public static final int cocoa_dialog_alert = 0x114f;
        public static final int custom_dialog = 0x1150;
        public static final int customer_toolbar = 0x1151;
        /**
         * design_ names follow directly after customer_toolbar at 0x1152. Within them,
         * design_text_input_end_icon comes before design_text_input_start_icon because 'e' sorts
         * before 's'.
         */
        public static final int design_bottom_navigation_item = 0x1152;
        public static final int design_bottom_sheet_dialog = 0x1153;
        public static final int design_layout_snackbar = 0x1154;
        public static final int design_layout_snackbar_include = 0x1155;
        public static final int design_layout_tab_icon = 0x1156;
        public static final int design_layout_tab_text = 0x1157;
        public static final int design_menu_item_action_area = 0x1158;
        public static final int design_navigation_item = 0x1159;
        public static final int design_navigation_item_header = 0x115a;
        public static final int design_navigation_item_separator = 0x115b;
        public static final int design_navigation_item_subheader = 0x115c;
        public static final int design_navigation_menu = 0x115d;
        public static final int design_navigation_menu_item = 0x115e;
        public static final int design_text_input_end_icon = 0x115f;
        public static final int design_text_input_start_icon = 0x1160;
        public static final int dialog_alert = 0x1161;
        public static final int dialog_customview = 0x1162;
        public static final int dialog_date_picker = 0x1163;
        public static final int dialog_dialog_basic = 0x1164;
        public static final int dialog_dialog_basic_check = 0x1165;
        public static final int dialog_dialog_custom = 0x1166;
        public static final int dialog_dialog_input = 0x1167;
        public static final int dialog_dialog_input_check = 0x1168;
        public static final int dialog_dialog_list = 0x1169;
        public static final int dialog_dialog_list_check = 0x116a;
        public static final int dialog_dialog_progress = 0x116b;
        public static final int dialog_dialog_progress_indeterminate = 0x116c;
        public static final int dialog_dialog_progress_indeterminate_horizontal = 0x116d;
        public static final int dialog_floor_water_heat_detail_control_panel = 0x116e;
        public static final int dialog_get_ali_pkey = 0x116f;
        public static final int dialog_loading = 0x1170;
        /**
         * The dialog_md_ block continues the same count as the dialog_dialog_ block before it,
         * without a gap. Both prefixes share the one layout sequence.
         */
        public static final int dialog_md_dialog_basic = 0x1171;
        public static final int dialog_md_dialog_basic_check = 0x1172;
        public static final int dialog_md_dialog_colorchooser = 0x1173;
        public static final int dialog_md_dialog_custom = 0x1174;
        public static final int dialog_md_dialog_input = 0x1175;
        public static final int dialog_md_dialog_input_check = 0x1176;
        public static final int dialog_md_dialog_list = 0x1177;
        public static final int dialog_md_dialog_list_check = 0x1178;
        public static final int dialog_md_dialog_progress = 0x1179;
        public static final int dialog_md_dialog_progress_indeterminate = 0x117a;
        public static final int dialog_md_dialog_progress_indeterminate_horizontal = 0x117b;
        public static final int dialog_md_listitem = 0x117c;
        public static final int dialog_md_listitem_multichoice = 0x117d;
        public static final int dialog_md_listitem_singlechoice = 0x117e;
        public static final int dialog_md_preference_custom = 0x117f;
        public static final int dialog_md_simplelist_item = 0x1180;
        public static final int dialog_md_stub_actionbuttons = 0x1181;
        public static final int dialog_md_stub_colorchooser_custom = 0x1182;
        public static final int dialog_md_stub_colorchooser_grid = 0x1183;
        public static final int dialog_md_stub_inputpref = 0x1184;
        public static final int dialog_md_stub_progress = 0x1185;
        public static final int dialog_md_stub_progress_indeterminate = 0x1186;
        public static final int dialog_md_stub_progress_indeterminate_horizontal = 0x1187;
        public static final int dialog_md_stub_titleframe = 0x1188;
        public static final int dialog_md_stub_titleframe_lesspadding = 0x1189;
        public static final int dialog_progress = 0x118a;
        public static final int dialog_progress_default = 0x118b;
        public static final int dialog_stub_actionbuttons = 0x118c;
        public static final int dialog_stub_titleframe = 0x118d;
        public static final int dialog_stub_titleframe_lesspadding = 0x118e;
        public static final int dialog_time_picker = 0x118f;
        public static final int dialog_update = 0x1190;
        /**
         * fragment_ names begin here at 0x1191 and run to the end of the group. They are counted
         * in the same sequence as the earlier prefixes.
         */
        public static final int fragment_about = 0x1191;
        public static final int fragment_add_air_condition_pre = 0x1192;
        public static final int fragment_add_device = 0x1193;
        public static final int fragment_add_device_by_sn = 0x1194;
        public static final int fragment_add_device_new = 0x1195;
        public static final int fragment_add_gateway_suc = 0x1196;
        public static final int fragment_add_scene_trigger_config = 0x1197;
        public static final int fragment_add_sub_device = 0x1198;
        public static final int fragment_air_condition_gateway = 0x1199;
        public static final int fragment_air_gateway_parameter_setting = 0x119a;
        public static final int fragment_ali_detail_curtain = 0x119b;
        public static final int fragment_ali_detail_floor_heat = 0x119c;
        public static final int fragment_ali_detail_light = 0x119d;
        public static final int fragment_ali_fan_detail = 0x119e;
        public static final int fragment_assign_devices = 0x119f;
        public static final int fragment_assign_room = 0x11a0;
        public static final int fragment_assistant_device_point = 0x11a1;
        public static final int fragment_assistant_home_install = 0x11a2;
        public static final int fragment_assistant_house = 0x11a3;
        public static final int fragment_assistant_install_status = 0x11a4;
        public static final int fragment_assistant_install_tips = 0x11a5;
        public static final int fragment_auto_scene = 0x11a6;
        public static final int fragment_change_icon = 0x11a7;
        public static final int fragment_change_mobile = 0x11a8;
        public static final int fragment_change_pwd = 0x11a9;
        public static final int fragment_change_room_bg = 0x11aa;
        public static final int fragment_choose_gateway = 0x11ab;
        public static final int fragment_container = 0x11ac;
        public static final int fragment_data_type_boolean = 0x11ad;
        public static final int fragment_data_type_enum = 0x11ae;
        public static final int fragment_data_type_float = 0x11af;
        public static final int fragment_data_type_int = 0x11b0;
        public static final int fragment_data_type_string = 0x11b1;
        public static final int fragment_debug_config = 0x11b2;
        public static final int fragment_detail_air_condition = 0x11b3;
        public static final int fragment_detail_curtain = 0x11b4;
        public static final int fragment_detail_default_device = 0x11b5;
        public static final int fragment_detail_default_device_scrollable = 0x11b6;
        public static final int fragment_detail_fan = 0x11b7;
        public static final int fragment_detail_floor_heat = 0x11b8;
        public static final int fragment_detail_gateway = 0x11b9;
        public static final int fragment_detail_light = 0x11ba;
        public static final int fragment_detail_smart_light = 0x11bb;
        public static final int fragment_detail_smart_placket = 0x11bc;
        public static final int fragment_detail_smart_switch = 0x11bd;
        public static final int fragment_detail_socket = 0x11be;
        public static final int fragment_device_detail_belong = 0x11bf;
        public static final int fragment_device_info = 0x11c0;
        public static final int fragment_device_list = 0x11c1;
        public static final int fragment_device_scan = 0x11c2;
        public static final int fragment_dimming_time = 0x11c3;
        public static final int fragment_dual_channel_smart_light_control = 0x11c4;
        public static final int fragment_edit_way_name = 0x11c5;
        public static final int fragment_emergency_button = 0x11c6;
        public static final int fragment_environment = 0x11c7;
        public static final int fragment_fan_detail = 0x11c8;
        public static final int fragment_float_trigger = 0x11c9;
        public static final int fragment_free_sticker_config_page = 0x11ca;
        public static final int fragment_free_sticker_scene_config = 0x11cb;
        public static final int fragment_gateway_offline = 0x11cc;
        /**
         * This name is used exactly as written. Its sort position and its value 0x11cd both follow
         * from this spelling, so respelling it would move it in the order.
         */
        public static final int fragment_home_authroized = 0x11cd;
        /**
         * This name is also kept exactly as spelled. The next entry, fragment_invite_by_code at
         * 0x11cf, follows it because 'n' and then 'v' come after 'n' and 'i' in character order.
         */
        public static final int fragment_initiailize_pwd = 0x11ce;
        public static final int fragment_invite_by_code = 0x11cf;
        public static final int fragment_invite_by_phone = 0x11d0;
        public static final int fragment_invite_success = 0x11d1;
        public static final int fragment_lamp_lum_color_temp = 0x11d2;
        public static final int fragment_manual = 0x11d3;
        public static final int fragment_member = 0x11d4;
        public static final int fragment_message_center = 0x11d5;
        public static final int fragment_meteorology = 0x11d6;
        public static final int fragment_mine = 0x11d7;
        public static final int fragment_more_setting = 0x11d8;
        public static final int fragment_others = 0x11d9;
        public static final int fragment_owner_house_match = 0x11da;
        public static final int fragment_owner_identify = 0x11db;
        public static final int fragment_pair_device = 0x11dc;
        public static final int fragment_pair_device_fail = 0x11dd;
        public static final int fragment_rename_device = 0x11de;
        public static final int fragment_room = 0x11df;
        /**
         * This is the last layout id, 0x11e0. The next free number in this run is 0x11e1, which is
         * still below the plurals value 0x12f1, so one new layout id would not collide with it.
         */
        public static final int fragment_room_detail = 0x11e0;
    }
}
