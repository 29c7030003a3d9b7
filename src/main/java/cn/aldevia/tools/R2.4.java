package cn.aldevia.tools;

// Nested style and string resource-constant holders, which map resource names to their numeric ids.
public final class R2 {

  /**
   * Every value in this class sits in the range 3284 to 3590, one per name with no gaps, so the
   * class holds 307 distinct ids. None of them overlaps the style range below. Code that compares
   * a resource id against these constants can tell a string id from a style id by range alone only
   * while that separation holds.
   */
  public static final class string {
    /**
     * These are constant expressions, so Java copies the number into each class that reads them
     * when that class is compiled. After a value here changes, every user must be recompiled, or
     * it will keep the old number and resolve to a different resource. Because they are constants,
     * they can also serve as switch case labels and as annotation arguments.
     */
    public static final int EM_0 = 3284;
    public static final int EM_1 = 3285;
    public static final int EM_1000 = 3286;
    public static final int EM_1001 = 3287;
    public static final int EM_1002 = 3288;
    public static final int EM_1003 = 3289;
    public static final int EM_1004 = 3290;
    public static final int EM_1005 = 3291;
    public static final int EM_1006 = 3292;
    public static final int EM_1007 = 3293;
    public static final int EM_1008 = 3294;
    public static final int EM_1009 = 3295;
    public static final int EM_1010 = 3296;
    public static final int EM_1100 = 3297;
    public static final int EM_1101 = 3298;
    public static final int EM_1102 = 3299;
    public static final int EM_1103 = 3300;
    public static final int EM_1104 = 3301;
    public static final int EM_1105 = 3302;
    public static final int EM_1106 = 3303;
    public static final int EM_1107 = 3304;
    public static final int EM_1108 = 3305;
    public static final int EM_1109 = 3306;
    /**
     * Names are ordered as text, not by their numeric suffix. That is why EM_2 (3307) comes after
     * EM_1109 (3306), and EM_1000 (3286) comes before it. A lookup that walks the EM_ block
     * expecting numeric order will go wrong between EM_1 and EM_2.
     */
    public static final int EM_2 = 3307;
    /**
     * This is the last of the EM_ entries. Every name beginning with a capital letter sorts ahead
     * of every lowercase name, so this block sits before the abc_ entries even though "E" follows
     * "a" in the alphabet when case is ignored.
     */
    public static final int EM_UNKNOWN = 3308;
    /**
     * From here on, names that differ only by a suffix keep adjacent ids. For example,
     * abc_action_bar_home_description is 3309 and abc_action_bar_home_description_format is 3310.
     * Adding a name in the middle would collide with the next id unless every later value moves
     * too.
     */
    public static final int abc_action_bar_home_description = 3309;
    public static final int abc_action_bar_home_description_format = 3310;
    public static final int abc_action_bar_home_subtitle_description_format = 3311;
    public static final int abc_action_bar_up_description = 3312;
    public static final int abc_action_menu_overflow_description = 3313;
    public static final int abc_action_mode_done = 3314;
    public static final int abc_activity_chooser_view_see_all = 3315;
    public static final int abc_activitychooserview_choose_application = 3316;
    public static final int abc_capital_off = 3317;
    public static final int abc_capital_on = 3318;
    public static final int abc_font_family_body_1_material = 3319;
    public static final int abc_font_family_body_2_material = 3320;
    public static final int abc_font_family_button_material = 3321;
    public static final int abc_font_family_caption_material = 3322;
    public static final int abc_font_family_display_1_material = 3323;
    public static final int abc_font_family_display_2_material = 3324;
    public static final int abc_font_family_display_3_material = 3325;
    public static final int abc_font_family_display_4_material = 3326;
    public static final int abc_font_family_headline_material = 3327;
    public static final int abc_font_family_menu_material = 3328;
    public static final int abc_font_family_subhead_material = 3329;
    public static final int abc_font_family_title_material = 3330;
    public static final int abc_menu_alt_shortcut_label = 3331;
    public static final int abc_menu_ctrl_shortcut_label = 3332;
    public static final int abc_menu_delete_shortcut_label = 3333;
    public static final int abc_menu_enter_shortcut_label = 3334;
    public static final int abc_menu_function_shortcut_label = 3335;
    public static final int abc_menu_meta_shortcut_label = 3336;
    public static final int abc_menu_shift_shortcut_label = 3337;
    public static final int abc_menu_space_shortcut_label = 3338;
    public static final int abc_menu_sym_shortcut_label = 3339;
    public static final int abc_prepend_shortcut_label = 3340;
    public static final int abc_search_hint = 3341;
    public static final int abc_searchview_description_clear = 3342;
    public static final int abc_searchview_description_query = 3343;
    public static final int abc_searchview_description_search = 3344;
    public static final int abc_searchview_description_submit = 3345;
    public static final int abc_searchview_description_voice = 3346;
    public static final int abc_shareactionprovider_share_with = 3347;
    public static final int abc_shareactionprovider_share_with_application = 3348;
    public static final int abc_toolbar_collapse_description = 3349;
    public static final int add_name = 3350;
    public static final int alert = 3351;
    public static final int api_request_fail_please_retry = 3352;
    public static final int app_name = 3353;
    public static final int appbar_scrolling_view_behavior = 3354;
    public static final int assistant_device_filter_no_device = 3355;
    public static final int background_downloading = 3356;
    public static final int bottom_sheet_behavior = 3357;
    public static final int bottomsheet_action_expand_halfway = 3358;
    public static final int bound = 3359;
    public static final int brvah_app_name = 3360;
    public static final int brvah_load_end = 3361;
    public static final int brvah_load_failed = 3362;
    public static final int brvah_loading = 3363;
    /**
     * cancel (3364), common_cancel (3380), dialog_cancel_label (3401), mtrl_picker_cancel (3494)
     * and pickerview_cancel (3539) are separate ids. Code must use the one that belongs to its own
     * set of names, since no two of them share a value.
     */
    public static final int cancel = 3364;
    public static final int character_counter_content_description = 3365;
    public static final int character_counter_overflowed_content_description = 3366;
    public static final int character_counter_pattern = 3367;
    public static final int chip_text = 3368;
    public static final int choose_image = 3369;
    public static final int clear = 3370;
    public static final int clear_log = 3371;
    public static final int clear_text_end_icon_content_description = 3372;
    public static final int click_hint = 3373;
    public static final int common = 3374;
    public static final int common_OK = 3375;
    public static final int common_accept = 3376;
    public static final int common_add = 3377;
    public static final int common_agree = 3378;
    public static final int common_back = 3379;
    public static final int common_cancel = 3380;
    public static final int common_checkout = 3381;
    public static final int common_complete = 3382;
    public static final int common_confirm = 3383;
    public static final int common_connected = 3384;
    public static final int common_future = 3385;
    public static final int common_join_in = 3386;
    public static final int common_loading = 3387;
    public static final int common_refuse = 3388;
    public static final int common_reset = 3389;
    public static final int common_save = 3390;
    public static final int common_select_all = 3391;
    public static final int common_unconnected = 3392;
    public static final int complete = 3393;
    public static final int confirm = 3394;
    public static final int continue_downloading = 3395;
    public static final int date_select = 3396;
    public static final int delete = 3397;
    public static final int delete_completely = 3398;
    public static final int device_filter_no_device = 3399;
    public static final int dialog_back_label = 3400;
    public static final int dialog_cancel_label = 3401;
    public static final int dialog_choose_label = 3402;
    public static final int dialog_custom_label = 3403;
    public static final int dialog_done_label = 3404;
    public static final int dialog_error_label = 3405;
    public static final int dialog_new = 3406;
    public static final int dialog_new_folder = 3407;
    public static final int dialog_new_size = 3408;
    public static final int dialog_presets_label = 3409;
    public static final int dialog_storage_perm_error = 3410;
    public static final int door_close = 3411;
    public static final int door_open = 3412;
    public static final int download_completed = 3413;
    public static final int download_error = 3414;
    public static final int edit = 3415;
    public static final int ensure = 3416;
    public static final int error_app_id_not_exist = 3417;
    public static final int error_config = 3418;
    public static final int error_icon_content_description = 3419;
    public static final int error_image_verify_code_error = 3420;
    public static final int error_input_password_format_incorrect = 3421;
    public static final int error_mobile_phone = 3422;
    public static final int error_network_error = 3423;
    public static final int error_network_error_tips = 3424;
    public static final int error_number_verify_code_error = 3425;
    public static final int error_password_error = 3426;
    public static final int error_review_status_has_been_pending = 3427;
    public static final int error_service_error = 3428;
    public static final int error_url_no_found = 3429;
    public static final int error_user_exist = 3430;
    public static final int error_user_not_exist = 3431;
    public static final int error_user_uncertificated = 3432;
    public static final int exit_edit = 3433;
    public static final int exposed_dropdown_menu_content_description = 3434;
    public static final int fab_transformation_scrim_behavior = 3435;
    public static final int fab_transformation_sheet_behavior = 3436;
    public static final int hide_bottom_view_on_scroll_behavior = 3437;
    public static final int hint_input_image_verify_code = 3438;
    public static final int hint_input_mobile_phone = 3439;
    public static final int hint_input_new_password_tip = 3440;
    public static final int hint_input_password_tip = 3441;
    public static final int hint_input_verify_code = 3442;
    public static final int home_manager_default_member_nickname = 3443;
    public static final int home_manager_default_member_nickname_format = 3444;
    public static final int home_manager_default_none_house_member_nickname = 3445;
    public static final int home_manager_none_house_member_nickname_format = 3446;
    public static final int house_identify_empty = 3447;
    public static final int house_identify_no_failed = 3448;
    public static final int house_identify_no_processing = 3449;
    public static final int house_identify_no_success = 3450;
    public static final int house_identify_tips = 3451;
    public static final int house_unidentify_content = 3452;
    public static final int house_unidentify_footer_tips = 3453;
    public static final int house_unidentify_title = 3454;
    public static final int i_know = 3455;
    public static final int icon_content_description = 3456;
    public static final int input_switch_name = 3457;
    public static final int item_view_role_description = 3458;
    public static final int latest_version = 3459;
    public static final int load_failed = 3460;
    public static final int loading_text = 3461;
    public static final int look = 3462;
    public static final int material_clock_display_divider = 3463;
    public static final int material_clock_toggle_content_description = 3464;
    public static final int material_hour_selection = 3465;
    public static final int material_hour_suffix = 3466;
    public static final int material_minute_selection = 3467;
    public static final int material_minute_suffix = 3468;
    public static final int material_motion_easing_accelerated = 3469;
    public static final int material_motion_easing_decelerated = 3470;
    public static final int material_motion_easing_emphasized = 3471;
    public static final int material_motion_easing_linear = 3472;
    public static final int material_motion_easing_standard = 3473;
    public static final int material_slider_range_end = 3474;
    public static final int material_slider_range_start = 3475;
    public static final int material_timepicker_am = 3476;
    public static final int material_timepicker_clock_mode_description = 3477;
    public static final int material_timepicker_hour = 3478;
    public static final int material_timepicker_minute = 3479;
    public static final int material_timepicker_pm = 3480;
    public static final int material_timepicker_select_time = 3481;
    public static final int material_timepicker_text_input_mode_description = 3482;
    public static final int message_all_read = 3483;
    public static final int message_center = 3484;
    public static final int message_notification = 3485;
    public static final int message_scene_log = 3486;
    public static final int mtrl_badge_numberless_content_description = 3487;
    public static final int mtrl_chip_close_icon_content_description = 3488;
    public static final int mtrl_exceed_max_badge_number_content_description = 3489;
    public static final int mtrl_exceed_max_badge_number_suffix = 3490;
    public static final int mtrl_picker_a11y_next_month = 3491;
    public static final int mtrl_picker_a11y_prev_month = 3492;
    public static final int mtrl_picker_announce_current_selection = 3493;
    public static final int mtrl_picker_cancel = 3494;
    public static final int mtrl_picker_confirm = 3495;
    public static final int mtrl_picker_date_header_selected = 3496;
    public static final int mtrl_picker_date_header_title = 3497;
    public static final int mtrl_picker_date_header_unselected = 3498;
    public static final int mtrl_picker_day_of_week_column_header = 3499;
    public static final int mtrl_picker_invalid_format = 3500;
    public static final int mtrl_picker_invalid_format_example = 3501;
    public static final int mtrl_picker_invalid_format_use = 3502;
    public static final int mtrl_picker_invalid_range = 3503;
    public static final int mtrl_picker_navigate_to_year_description = 3504;
    public static final int mtrl_picker_out_of_range = 3505;
    public static final int mtrl_picker_range_header_only_end_selected = 3506;
    public static final int mtrl_picker_range_header_only_start_selected = 3507;
    public static final int mtrl_picker_range_header_selected = 3508;
    public static final int mtrl_picker_range_header_title = 3509;
    public static final int mtrl_picker_range_header_unselected = 3510;
    public static final int mtrl_picker_save = 3511;
    public static final int mtrl_picker_text_input_date_hint = 3512;
    public static final int mtrl_picker_text_input_date_range_end_hint = 3513;
    public static final int mtrl_picker_text_input_date_range_start_hint = 3514;
    public static final int mtrl_picker_text_input_day_abbr = 3515;
    public static final int mtrl_picker_text_input_month_abbr = 3516;
    public static final int mtrl_picker_text_input_year_abbr = 3517;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 3518;
    public static final int mtrl_picker_toggle_to_day_selection = 3519;
    public static final int mtrl_picker_toggle_to_text_input_mode = 3520;
    public static final int mtrl_picker_toggle_to_year_selection = 3521;
    public static final int no_data = 3522;
    public static final int no_log = 3523;
    public static final int no_message = 3524;
    public static final int nobody = 3525;
    public static final int offline = 3526;
    public static final int operation_not_supported = 3527;
    public static final int operation_not_supported_cause_error_data = 3528;
    public static final int password_toggle_content_description = 3529;
    public static final int path_password_eye = 3530;
    public static final int path_password_eye_mask_strike_through = 3531;
    public static final int path_password_eye_mask_visible = 3532;
    public static final int path_password_strike_through = 3533;
    public static final int permission_hint = 3534;
    public static final int permissionx_access_background_location = 3535;
    public static final int permissionx_manage_external_storage = 3536;
    public static final int permissionx_system_alert_window = 3537;
    public static final int permissionx_write_settings = 3538;
    public static final int pickerview_cancel = 3539;
    public static final int pickerview_day = 3540;
    public static final int pickerview_hours = 3541;
    public static final int pickerview_minutes = 3542;
    public static final int pickerview_month = 3543;
    public static final int pickerview_seconds = 3544;
    public static final int pickerview_submit = 3545;
    public static final int pickerview_year = 3546;
    public static final int problem = 3547;
    public static final int read_readme = 3548;
    public static final int reload = 3549;
    public static final int save = 3550;
    public static final int save_completely = 3551;
    public static final int scene_log = 3552;
    public static final int search_menu_title = 3553;
    public static final int select_from_album = 3554;
    public static final int somebody = 3555;
    public static final int start_download = 3556;
    public static final int start_download_hint = 3557;
    public static final int start_downloading = 3558;
    public static final int status_bar_notification_info_overflow = 3559;
    public static final int submit = 3560;
    public static final int take_photo = 3561;
    public static final int text_close_light = 3562;
    public static final int text_open_album = 3563;
    public static final int text_open_light = 3564;
    public static final int text_parse_qr_code_fail = 3565;
    public static final int text_scan_to_home_title = 3566;
    public static final int tip = 3567;
    public static final int tip_copy_success = 3568;
    public static final int tip_please_authorize_permission = 3569;
    public static final int tips_scan_watch_code = 3570;
    public static final int title_device_alarm = 3571;
    public static final int title_message_center = 3572;
    public static final int title_message_notification = 3573;
    public static final int title_social_notice = 3574;
    public static final int title_social_service = 3575;
    public static final int to_identify = 3576;
    public static final int to_identify_house = 3577;
    public static final int unbind = 3578;
    public static final int update = 3579;
    public static final int upgrade_check_new_version = 3580;
    public static final int upgrade_check_version_fail = 3581;
    public static final int upgrade_force_downloading_tip = 3582;
    public static final int upgrade_force_tip = 3583;
    public static final int upgrade_new_version_format = 3584;
    public static final int upgrade_next_time = 3585;
    public static final int upgrade_no_newest_version = 3586;
    public static final int upgrade_now = 3587;
    public static final int user_unidentify_content = 3588;
    public static final int user_unidentify_title = 3589;
    /**
     * This is the highest string id. The next id used anywhere in this file is 4321, the first
     * style.
     */
    public static final int verify_button = 3590;
  }

  /**
   * Every value in this class sits in the range 4321 to 4406, one per name with no gaps, so there
   * are 86 distinct ids. As with the strings, they are copied into reading classes at compile
   * time, so any change here needs those classes rebuilt.
   */
  public static final class style {
    /**
     * Dotted style names appear with underscores in place of the dots, so a parent and its
     * variants line up in text order. For example, MaterialCalendar is 4321 and
     * MaterialCalendar_Day is 4322. The underscore form is the only way to reach them from this
     * class.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar = 4321;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 4322;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4323;
    /**
     * Under text ordering, Day_Invalid (4324) comes after DayTextView (4323), because "T" sorts
     * before "_". Do not assume a variant's id directly follows its base name.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4324;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4325;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4326;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4327;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 4328;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4329;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4330;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4331;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4332;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4333;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4334;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4335;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4336;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 4337;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 4338;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 4339;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 4340;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4341;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4342;
    public static final int Widget_MaterialComponents_NavigationRailView = 4343;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 4344;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 4345;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 4346;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 4347;
    public static final int Widget_MaterialComponents_NavigationView = 4348;
    public static final int Widget_MaterialComponents_PopupMenu = 4349;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 4350;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4351;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 4352;
    public static final int Widget_MaterialComponents_ProgressIndicator = 4353;
    public static final int Widget_MaterialComponents_ShapeableImageView = 4354;
    public static final int Widget_MaterialComponents_Slider = 4355;
    public static final int Widget_MaterialComponents_Snackbar = 4356;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4357;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 4358;
    public static final int Widget_MaterialComponents_TabLayout = 4359;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 4360;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 4361;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4362;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4363;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4364;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4365;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4366;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4367;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4368;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4369;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4370;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4371;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4372;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4373;
    public static final int Widget_MaterialComponents_TextView = 4374;
    public static final int Widget_MaterialComponents_TimePicker = 4375;
    public static final int Widget_MaterialComponents_TimePicker_Button = 4376;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 4377;
    public static final int Widget_MaterialComponents_TimePicker_Display = 4378;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 4379;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 4380;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 4381;
    public static final int Widget_MaterialComponents_Toolbar = 4382;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 4383;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 4384;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 4385;
    public static final int Widget_MaterialComponents_Tooltip = 4386;
    /**
     * The MaterialProgressBar entries follow all the MaterialComponents entries because "P" sorts
     * after "C". Their ids run 4387 to 4394, with each NoPadding variant placed directly after its
     * base style.
     */
    public static final int Widget_MaterialProgressBar_ProgressBar = 4387;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 4388;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 4389;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large = 4390;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 4391;
    public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 4392;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small = 4393;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 4394;
    public static final int Widget_Support_CoordinatorLayout = 4395;
    /**
     * The XBase_Dialog entries take 4396 to 4403. They follow the Widget_ names because "X" sorts
     * after "W", and they come before any lowercase name.
     */
    public static final int XBase_Dialog_ActionButton = 4396;
    public static final int XBase_Dialog_ActionButton_Stacked = 4397;
    public static final int XBase_Dialog_ActionButton_Text = 4398;
    public static final int XBase_Dialog_Dark = 4399;
    public static final int XBase_Dialog_Light = 4400;
    public static final int XBase_Dialog_Progress_Default = 4401;
    public static final int XBase_Dialog_WindowAnimation = 4402;
    public static final int XBase_Dialog_WindowAnimation_BottomSlide = 4403;
    /**
     * Lowercase names come last because they sort after every capitalised one, so custom_dialog2
     * takes 4404 even though it is a dialog style like the XBase ones above.
     */
    public static final int custom_dialog2 = 4404;
    public static final int picker_view_scale_anim = 4405;
    /**
     * This is the highest style id in the file.
     */
    public static final int picker_view_slide_anim = 4406;
  }
}
