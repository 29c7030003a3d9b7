package cn.aldevia.message;

/**
 * Every field in this file is a static final int set from a literal, so each one is a compile-time
 * constant. The Java compiler copies the number into every class that reads it, so changing a
 * value here only takes effect in callers once they are recompiled as well.
 */
public final class R2 {

    /**
     * The values are numbered across the whole file, not per nested class. This group takes 3345,
     * and the string group starts right after it at 3346. No two fields shown here share a value.
     */
    public static final class plurals {
        /**
         * This is the only plural entry, and its value sits one below the first string value.
         * Inserting an entry in front of it would shift the numbering of every later field by one.
         */
        public static final int mtrl_badge_content_description = 3345;
    }

    /**
     * String values run without gaps from 3346 to 3655, which is 310 entries. Each field is one
     * more than the field above it, so the line order and the numbers must change together.
     */
    public static final class string {
        /**
         * The order is by the text of each name, with upper-case letters sorting before lower-case
         * ones. That is why all the EM_ entries come before the abc_ entries.
         */
        public static final int EM_0 = 3346;
        public static final int EM_1 = 3347;
        /**
         * Digits in a name are compared as text, not as numbers. EM_1000 (3348) therefore sits
         * directly after EM_1 (3347), and EM_2 comes later.
         */
        public static final int EM_1000 = 3348;
        public static final int EM_1001 = 3349;
        public static final int EM_1002 = 3350;
        public static final int EM_1003 = 3351;
        public static final int EM_1004 = 3352;
        public static final int EM_1005 = 3353;
        public static final int EM_1006 = 3354;
        public static final int EM_1007 = 3355;
        public static final int EM_1008 = 3356;
        public static final int EM_1009 = 3357;
        public static final int EM_1010 = 3358;
        public static final int EM_1100 = 3359;
        public static final int EM_1101 = 3360;
        public static final int EM_1102 = 3361;
        public static final int EM_1103 = 3362;
        public static final int EM_1104 = 3363;
        public static final int EM_1105 = 3364;
        public static final int EM_1106 = 3365;
        public static final int EM_1107 = 3366;
        public static final int EM_1108 = 3367;
        public static final int EM_1109 = 3368;
        /**
         * EM_2 is 3369, which is higher than EM_1109 at 3368, because "2" sorts after "1". Code
         * must not compute one of these ids from the number in its name, such as by adding an
         * offset to a base id.
         */
        public static final int EM_2 = 3369;
        /**
         * "U" sorts after every digit, so this entry closes the EM_ run at 3370.
         */
        public static final int EM_UNKNOWN = 3370;
        /**
         * Lower-case names start here. The first one, at 3371, directly follows EM_UNKNOWN.
         */
        public static final int abc_action_bar_home_description = 3371;
        public static final int abc_action_bar_home_description_format = 3372;
        public static final int abc_action_bar_home_subtitle_description_format = 3373;
        public static final int abc_action_bar_up_description = 3374;
        public static final int abc_action_menu_overflow_description = 3375;
        public static final int abc_action_mode_done = 3376;
        /**
         * An underscore sorts before a letter. That puts abc_activity_chooser_view_see_all (3377)
         * ahead of abc_activitychooserview_choose_application (3378).
         */
        public static final int abc_activity_chooser_view_see_all = 3377;
        public static final int abc_activitychooserview_choose_application = 3378;
        public static final int abc_capital_off = 3379;
        public static final int abc_capital_on = 3380;
        public static final int abc_font_family_body_1_material = 3381;
        public static final int abc_font_family_body_2_material = 3382;
        public static final int abc_font_family_button_material = 3383;
        public static final int abc_font_family_caption_material = 3384;
        public static final int abc_font_family_display_1_material = 3385;
        public static final int abc_font_family_display_2_material = 3386;
        public static final int abc_font_family_display_3_material = 3387;
        public static final int abc_font_family_display_4_material = 3388;
        public static final int abc_font_family_headline_material = 3389;
        public static final int abc_font_family_menu_material = 3390;
        public static final int abc_font_family_subhead_material = 3391;
        public static final int abc_font_family_title_material = 3392;
        public static final int abc_menu_alt_shortcut_label = 3393;
        public static final int abc_menu_ctrl_shortcut_label = 3394;
        public static final int abc_menu_delete_shortcut_label = 3395;
        public static final int abc_menu_enter_shortcut_label = 3396;
        public static final int abc_menu_function_shortcut_label = 3397;
        public static final int abc_menu_meta_shortcut_label = 3398;
        public static final int abc_menu_shift_shortcut_label = 3399;
        public static final int abc_menu_space_shortcut_label = 3400;
        public static final int abc_menu_sym_shortcut_label = 3401;
        public static final int abc_prepend_shortcut_label = 3402;
        public static final int abc_search_hint = 3403;
        public static final int abc_searchview_description_clear = 3404;
        public static final int abc_searchview_description_query = 3405;
        public static final int abc_searchview_description_search = 3406;
        public static final int abc_searchview_description_submit = 3407;
        public static final int abc_searchview_description_voice = 3408;
        public static final int abc_shareactionprovider_share_with = 3409;
        public static final int abc_shareactionprovider_share_with_application = 3410;
        public static final int abc_toolbar_collapse_description = 3411;
        public static final int add_name = 3412;
        public static final int alert = 3413;
        public static final int all_services = 3414;
        public static final int api_request_fail_please_retry = 3415;
        public static final int app_name = 3416;
        public static final int appbar_scrolling_view_behavior = 3417;
        public static final int assistant_device_filter_no_device = 3418;
        public static final int background_downloading = 3419;
        public static final int bottom_sheet_behavior = 3420;
        public static final int bottomsheet_action_expand_halfway = 3421;
        public static final int bound = 3422;
        public static final int brvah_app_name = 3423;
        public static final int brvah_load_end = 3424;
        public static final int brvah_load_failed = 3425;
        public static final int brvah_loading = 3426;
        public static final int cancel = 3427;
        public static final int character_counter_content_description = 3428;
        public static final int character_counter_overflowed_content_description = 3429;
        public static final int character_counter_pattern = 3430;
        public static final int chip_text = 3431;
        public static final int choose_image = 3432;
        public static final int clear = 3433;
        public static final int clear_log = 3434;
        public static final int clear_success = 3435;
        public static final int clear_text_end_icon_content_description = 3436;
        public static final int click_hint = 3437;
        public static final int common = 3438;
        public static final int common_OK = 3439;
        public static final int common_accept = 3440;
        public static final int common_add = 3441;
        public static final int common_agree = 3442;
        public static final int common_back = 3443;
        public static final int common_cancel = 3444;
        public static final int common_checkout = 3445;
        public static final int common_complete = 3446;
        public static final int common_confirm = 3447;
        public static final int common_connected = 3448;
        public static final int common_future = 3449;
        public static final int common_join_in = 3450;
        public static final int common_loading = 3451;
        public static final int common_refuse = 3452;
        public static final int common_reset = 3453;
        public static final int common_save = 3454;
        public static final int common_select_all = 3455;
        public static final int common_unconnected = 3456;
        public static final int complete = 3457;
        public static final int confirm = 3458;
        public static final int continue_downloading = 3459;
        public static final int date_select = 3460;
        public static final int delete = 3461;
        public static final int delete_completely = 3462;
        public static final int device_filter_no_device = 3463;
        public static final int dialog_back_label = 3464;
        public static final int dialog_cancel_label = 3465;
        public static final int dialog_choose_label = 3466;
        public static final int dialog_custom_label = 3467;
        public static final int dialog_done_label = 3468;
        public static final int dialog_error_label = 3469;
        public static final int dialog_new = 3470;
        public static final int dialog_new_folder = 3471;
        public static final int dialog_new_size = 3472;
        public static final int dialog_presets_label = 3473;
        public static final int dialog_storage_perm_error = 3474;
        public static final int door_close = 3475;
        public static final int door_open = 3476;
        public static final int download_completed = 3477;
        public static final int download_error = 3478;
        public static final int edit = 3479;
        public static final int ensure = 3480;
        public static final int error_app_id_not_exist = 3481;
        public static final int error_config = 3482;
        public static final int error_icon_content_description = 3483;
        public static final int error_image_verify_code_error = 3484;
        public static final int error_input_password_format_incorrect = 3485;
        public static final int error_mobile_phone = 3486;
        public static final int error_network_error = 3487;
        public static final int error_network_error_tips = 3488;
        public static final int error_number_verify_code_error = 3489;
        public static final int error_password_error = 3490;
        public static final int error_review_status_has_been_pending = 3491;
        public static final int error_service_error = 3492;
        public static final int error_url_no_found = 3493;
        public static final int error_user_exist = 3494;
        public static final int error_user_not_exist = 3495;
        public static final int error_user_uncertificated = 3496;
        public static final int exit_edit = 3497;
        public static final int exposed_dropdown_menu_content_description = 3498;
        public static final int fab_transformation_scrim_behavior = 3499;
        public static final int fab_transformation_sheet_behavior = 3500;
        public static final int hide_bottom_view_on_scroll_behavior = 3501;
        public static final int hint_input_image_verify_code = 3502;
        public static final int hint_input_mobile_phone = 3503;
        public static final int hint_input_new_password_tip = 3504;
        public static final int hint_input_password_tip = 3505;
        public static final int hint_input_verify_code = 3506;
        public static final int home_manager_default_member_nickname = 3507;
        public static final int home_manager_default_member_nickname_format = 3508;
        public static final int home_manager_default_none_house_member_nickname = 3509;
        public static final int home_manager_none_house_member_nickname_format = 3510;
        public static final int house_identify_empty = 3511;
        public static final int house_identify_no_failed = 3512;
        public static final int house_identify_no_processing = 3513;
        public static final int house_identify_no_success = 3514;
        public static final int house_identify_tips = 3515;
        public static final int house_unidentify_content = 3516;
        public static final int house_unidentify_footer_tips = 3517;
        public static final int house_unidentify_title = 3518;
        public static final int i_know = 3519;
        public static final int icon_content_description = 3520;
        public static final int input_switch_name = 3521;
        public static final int item_view_role_description = 3522;
        public static final int latest_version = 3523;
        public static final int load_failed = 3524;
        public static final int loading_text = 3525;
        public static final int look = 3526;
        public static final int material_clock_display_divider = 3527;
        public static final int material_clock_toggle_content_description = 3528;
        public static final int material_hour_selection = 3529;
        public static final int material_hour_suffix = 3530;
        public static final int material_minute_selection = 3531;
        public static final int material_minute_suffix = 3532;
        public static final int material_motion_easing_accelerated = 3533;
        public static final int material_motion_easing_decelerated = 3534;
        public static final int material_motion_easing_emphasized = 3535;
        public static final int material_motion_easing_linear = 3536;
        public static final int material_motion_easing_standard = 3537;
        public static final int material_slider_range_end = 3538;
        public static final int material_slider_range_start = 3539;
        public static final int material_timepicker_am = 3540;
        public static final int material_timepicker_clock_mode_description = 3541;
        public static final int material_timepicker_hour = 3542;
        public static final int material_timepicker_minute = 3543;
        public static final int material_timepicker_pm = 3544;
        public static final int material_timepicker_select_time = 3545;
        public static final int material_timepicker_text_input_mode_description = 3546;
        public static final int message_all_read = 3547;
        public static final int message_center = 3548;
        public static final int message_notification = 3549;
        public static final int message_scene_log = 3550;
        public static final int mtrl_badge_numberless_content_description = 3551;
        public static final int mtrl_chip_close_icon_content_description = 3552;
        public static final int mtrl_exceed_max_badge_number_content_description = 3553;
        public static final int mtrl_exceed_max_badge_number_suffix = 3554;
        public static final int mtrl_picker_a11y_next_month = 3555;
        public static final int mtrl_picker_a11y_prev_month = 3556;
        public static final int mtrl_picker_announce_current_selection = 3557;
        public static final int mtrl_picker_cancel = 3558;
        public static final int mtrl_picker_confirm = 3559;
        public static final int mtrl_picker_date_header_selected = 3560;
        public static final int mtrl_picker_date_header_title = 3561;
        public static final int mtrl_picker_date_header_unselected = 3562;
        public static final int mtrl_picker_day_of_week_column_header = 3563;
        public static final int mtrl_picker_invalid_format = 3564;
        public static final int mtrl_picker_invalid_format_example = 3565;
        public static final int mtrl_picker_invalid_format_use = 3566;
        public static final int mtrl_picker_invalid_range = 3567;
        public static final int mtrl_picker_navigate_to_year_description = 3568;
        public static final int mtrl_picker_out_of_range = 3569;
        public static final int mtrl_picker_range_header_only_end_selected = 3570;
        public static final int mtrl_picker_range_header_only_start_selected = 3571;
        public static final int mtrl_picker_range_header_selected = 3572;
        public static final int mtrl_picker_range_header_title = 3573;
        public static final int mtrl_picker_range_header_unselected = 3574;
        public static final int mtrl_picker_save = 3575;
        public static final int mtrl_picker_text_input_date_hint = 3576;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3577;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3578;
        public static final int mtrl_picker_text_input_day_abbr = 3579;
        public static final int mtrl_picker_text_input_month_abbr = 3580;
        public static final int mtrl_picker_text_input_year_abbr = 3581;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3582;
        public static final int mtrl_picker_toggle_to_day_selection = 3583;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3584;
        public static final int mtrl_picker_toggle_to_year_selection = 3585;
        public static final int no_data = 3586;
        public static final int no_log = 3587;
        public static final int no_message = 3588;
        public static final int nobody = 3589;
        public static final int offline = 3590;
        public static final int operation_not_supported = 3591;
        public static final int operation_not_supported_cause_error_data = 3592;
        public static final int password_toggle_content_description = 3593;
        public static final int path_password_eye = 3594;
        public static final int path_password_eye_mask_strike_through = 3595;
        public static final int path_password_eye_mask_visible = 3596;
        public static final int path_password_strike_through = 3597;
        public static final int permission_hint = 3598;
        public static final int permissionx_access_background_location = 3599;
        public static final int permissionx_manage_external_storage = 3600;
        public static final int permissionx_system_alert_window = 3601;
        public static final int permissionx_write_settings = 3602;
        public static final int pickerview_cancel = 3603;
        public static final int pickerview_day = 3604;
        public static final int pickerview_hours = 3605;
        public static final int pickerview_minutes = 3606;
        public static final int pickerview_month = 3607;
        public static final int pickerview_seconds = 3608;
        public static final int pickerview_submit = 3609;
        public static final int pickerview_year = 3610;
        public static final int problem = 3611;
        public static final int read_readme = 3612;
        public static final int reload = 3613;
        public static final int save = 3614;
        public static final int save_completely = 3615;
        public static final int scene_log = 3616;
        public static final int search_menu_title = 3617;
        public static final int select_from_album = 3618;
        public static final int somebody = 3619;
        public static final int start_download = 3620;
        public static final int start_download_hint = 3621;
        public static final int start_downloading = 3622;
        public static final int status_bar_notification_info_overflow = 3623;
        public static final int submit = 3624;
        public static final int take_photo = 3625;
        public static final int text_close_light = 3626;
        public static final int text_open_album = 3627;
        public static final int text_open_light = 3628;
        public static final int text_parse_qr_code_fail = 3629;
        public static final int text_scan_to_home_title = 3630;
        public static final int tip = 3631;
        public static final int tip_copy_success = 3632;
        public static final int tip_please_authorize_permission = 3633;
        public static final int tips_scan_watch_code = 3634;
        public static final int title_device_alarm = 3635;
        public static final int title_message_center = 3636;
        public static final int title_message_notification = 3637;
        public static final int title_social_notice = 3638;
        public static final int title_social_service = 3639;
        public static final int to_identify = 3640;
        public static final int to_identify_house = 3641;
        public static final int unable_show_article_detail_cause_error_data = 3642;
        public static final int unbind = 3643;
        public static final int update = 3644;
        public static final int upgrade_check_new_version = 3645;
        public static final int upgrade_check_version_fail = 3646;
        public static final int upgrade_force_downloading_tip = 3647;
        public static final int upgrade_force_tip = 3648;
        public static final int upgrade_new_version_format = 3649;
        public static final int upgrade_next_time = 3650;
        public static final int upgrade_no_newest_version = 3651;
        public static final int upgrade_now = 3652;
        public static final int user_unidentify_content = 3653;
        public static final int user_unidentify_title = 3654;
        /**
         * This is the last string value, 3655. Code that treats the string ids as a range should
         * use 3346 to 3655 inclusive, taken from this file.
         */
        public static final int verify_button = 3655;
    }

    /**
     * The style values begin at 4389. That does not follow on from the last string value of 3655,
     * so no id in this group can be derived from a string id.
     */
    public static final class style {
        /**
         * "DayTextView" sorts before "Day_Invalid" because "T" comes before an underscore. For the
         * same reason, a bare name comes before longer names that begin with it, such as Year
         * before YearNavigationButton and Year_Selected.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4389;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4390;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4391;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4392;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4393;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 4394;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4395;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4396;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4397;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4398;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4399;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4400;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4401;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4402;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 4403;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 4404;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 4405;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 4406;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4407;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4408;
        public static final int Widget_MaterialComponents_NavigationRailView = 4409;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 4410;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 4411;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 4412;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 4413;
        public static final int Widget_MaterialComponents_NavigationView = 4414;
        public static final int Widget_MaterialComponents_PopupMenu = 4415;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 4416;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4417;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 4418;
        public static final int Widget_MaterialComponents_ProgressIndicator = 4419;
        public static final int Widget_MaterialComponents_ShapeableImageView = 4420;
        public static final int Widget_MaterialComponents_Slider = 4421;
        public static final int Widget_MaterialComponents_Snackbar = 4422;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4423;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 4424;
        public static final int Widget_MaterialComponents_TabLayout = 4425;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4426;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 4427;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4428;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4429;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4430;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4431;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4432;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4433;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4434;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4435;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4436;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4437;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4438;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4439;
        public static final int Widget_MaterialComponents_TextView = 4440;
        public static final int Widget_MaterialComponents_TimePicker = 4441;
        public static final int Widget_MaterialComponents_TimePicker_Button = 4442;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 4443;
        public static final int Widget_MaterialComponents_TimePicker_Display = 4444;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 4445;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 4446;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 4447;
        public static final int Widget_MaterialComponents_Toolbar = 4448;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 4449;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 4450;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 4451;
        public static final int Widget_MaterialComponents_Tooltip = 4452;
        /**
         * Widget_MaterialComponents_ entries come before Widget_MaterialProgressBar_ entries
         * because "C" sorts before "P". The numbers climb through that boundary, going from 4452
         * to 4453.
         */
        public static final int Widget_MaterialProgressBar_ProgressBar = 4453;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 4454;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 4455;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 4456;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 4457;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 4458;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 4459;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 4460;
        public static final int Widget_Support_CoordinatorLayout = 4461;
        /**
         * XBase_ names sort after every Widget_ name because "X" comes after "W". Their values
         * continue the same count, from 4462 to 4469.
         */
        public static final int XBase_Dialog_ActionButton = 4462;
        public static final int XBase_Dialog_ActionButton_Stacked = 4463;
        public static final int XBase_Dialog_ActionButton_Text = 4464;
        public static final int XBase_Dialog_Dark = 4465;
        public static final int XBase_Dialog_Light = 4466;
        public static final int XBase_Dialog_Progress_Default = 4467;
        public static final int XBase_Dialog_WindowAnimation = 4468;
        public static final int XBase_Dialog_WindowAnimation_BottomSlide = 4469;
        /**
         * The two lower-case style names come last, after every capitalised one. With them the
         * group ends at 4472.
         */
        public static final int custom_dialog2 = 4470;
        public static final int picker_view_scale_anim = 4471;
        public static final int picker_view_slide_anim = 4472;
    }
}
