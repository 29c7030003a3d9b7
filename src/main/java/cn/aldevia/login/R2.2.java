package cn.aldevia.login;

/**
 * Nested holders of resource ID constants for the styleable and style groups.
 */
public final class R2 {

  /**
   * Values run from 5658 through 5731 in steps of one, so this group holds 74 distinct IDs, and
   * here declaration order matches value order. None of them falls in the 8089 to 8366 range used
   * by styleable, so no style field here equals a styleable field.
   */
  public static final class style {
    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * Callers get the number copied into their own class files, so a changed value reaches them
     * only after they are recompiled. Being constant expressions, these fields can also serve as
     * switch case labels and annotation element values, which a non-final field could not.
     */
    public static final int ActionSheetDialogAnimation = 5658;

    public static final int AlertDialog_AppCompat = 5659;

    public static final int AlertDialog_AppCompat_Light = 5660;

    public static final int AndroidThemeColorAccentYellow = 5661;

    public static final int Animation_AppCompat_Dialog = 5662;

    public static final int Animation_AppCompat_DropDownUp = 5663;

    public static final int Animation_AppCompat_Tooltip = 5664;

    public static final int Animation_CocoaDialog_ActionSheet = 5665;

    public static final int Animation_Design_BottomSheetDialog = 5666;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 5667;

    public static final int AppImage = 5668;

    public static final int AppImage_Button = 5669;

    public static final int AppImage_Button_Background = 5670;

    public static final int AppImage_Icon = 5671;

    public static final int AppImage_ImportantIcon = 5672;

    public static final int AppImage_MajorIcon = 5673;

    public static final int AppImage_MinorIcon = 5674;

    public static final int AppImage_Power = 5675;

    public static final int AppImage_Power_Off = 5676;

    public static final int AppText = 5677;

    public static final int AppText_AbnormalState = 5678;

    public static final int AppText_ActionButton = 5679;

    public static final int AppText_Button = 5680;

    public static final int AppText_CardLabel = 5681;

    public static final int AppText_Description = 5682;

    public static final int AppText_DeviceDetail_State = 5683;

    public static final int AppText_DeviceStateTips = 5684;

    public static final int AppText_HomeName = 5685;

    public static final int AppText_IconButton = 5686;

    public static final int AppText_ListLabel = 5687;

    public static final int AppText_ListTitle = 5688;

    public static final int AppText_Location = 5689;

    public static final int AppText_ManualSceneName = 5690;

    public static final int AppText_Message = 5691;

    public static final int AppText_Name = 5692;

    public static final int AppText_NormalState = 5693;

    public static final int AppText_OfflineState = 5694;

    public static final int AppText_ScenePanel = 5695;

    public static final int AppText_Screen = 5696;

    public static final int AppText_SubTitle = 5697;

    public static final int AppText_TextButton = 5698;

    public static final int AppText_TextButton_Big = 5699;

    public static final int AppText_TextButton_Large = 5700;

    public static final int AppText_TextButton_Little = 5701;

    public static final int AppText_Tips = 5702;

    public static final int AppText_TopTitle = 5703;

    public static final int AppTheme = 5704;

    public static final int BaseAppTheme = 5705;

    public static final int BaseFullScreenAppTheme = 5706;

    public static final int Base_AlertDialog_AppCompat = 5707;

    public static final int Base_AlertDialog_AppCompat_Light = 5708;

    public static final int Base_Animation_AppCompat_Dialog = 5709;

    public static final int Base_Animation_AppCompat_DropDownUp = 5710;

    public static final int Base_Animation_AppCompat_Tooltip = 5711;

    public static final int Base_CardView = 5712;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 5713;

    public static final int Base_DialogWindowTitle_AppCompat = 5714;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5715;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5716;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5717;

    public static final int Base_TextAppearance_AppCompat = 5718;

    public static final int Base_TextAppearance_AppCompat_Body1 = 5719;

    public static final int Base_TextAppearance_AppCompat_Body2 = 5720;

    public static final int Base_TextAppearance_AppCompat_Button = 5721;

    public static final int Base_TextAppearance_AppCompat_Caption = 5722;

    public static final int Base_TextAppearance_AppCompat_Display1 = 5723;

    public static final int Base_TextAppearance_AppCompat_Display2 = 5724;

    public static final int Base_TextAppearance_AppCompat_Display3 = 5725;

    public static final int Base_TextAppearance_AppCompat_Display4 = 5726;

    public static final int Base_TextAppearance_AppCompat_Headline = 5727;

    public static final int Base_TextAppearance_AppCompat_Inverse = 5728;

    public static final int Base_TextAppearance_AppCompat_Large = 5729;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5730;

    /**
     * The style values are consecutive and follow name order. Inserting a name in the middle
     * therefore means renumbering everything after it, or accepting that name order and value
     * order drift apart.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5731;

  }

  /**
   * Values span 8089 through 8366, which is 278 distinct IDs, but declaration order does not
   * follow value order here. ThemeEnforcement_ (8242 to 8244) is declared before Theme_ (8135 to
   * 8241). XDialog_MDRootLayout_ and XDialog_Preference_ (8358, 8359) are declared before
   * XDialog_dialog_ (8323 to 8357). Look a value up by its name, never by its position or by a
   * neighbour's value plus one.
   */
  public static final class styleable {
    /**
     * The TextInputLayout_ entries run 8089 through 8134, 46 consecutive IDs.
     */
    public static final int TextInputLayout_counterOverflowTextColor = 8089;

    public static final int TextInputLayout_counterTextAppearance = 8090;

    public static final int TextInputLayout_counterTextColor = 8091;

    public static final int TextInputLayout_endIconCheckable = 8092;

    public static final int TextInputLayout_endIconContentDescription = 8093;

    public static final int TextInputLayout_endIconDrawable = 8094;

    public static final int TextInputLayout_endIconMode = 8095;

    public static final int TextInputLayout_endIconTint = 8096;

    public static final int TextInputLayout_endIconTintMode = 8097;

    public static final int TextInputLayout_errorContentDescription = 8098;

    public static final int TextInputLayout_errorEnabled = 8099;

    public static final int TextInputLayout_errorIconDrawable = 8100;

    public static final int TextInputLayout_errorIconTint = 8101;

    public static final int TextInputLayout_errorIconTintMode = 8102;

    public static final int TextInputLayout_errorTextAppearance = 8103;

    public static final int TextInputLayout_errorTextColor = 8104;

    public static final int TextInputLayout_expandedHintEnabled = 8105;

    public static final int TextInputLayout_helperText = 8106;

    public static final int TextInputLayout_helperTextEnabled = 8107;

    public static final int TextInputLayout_helperTextTextAppearance = 8108;

    public static final int TextInputLayout_helperTextTextColor = 8109;

    public static final int TextInputLayout_hintAnimationEnabled = 8110;

    public static final int TextInputLayout_hintEnabled = 8111;

    public static final int TextInputLayout_hintTextAppearance = 8112;

    public static final int TextInputLayout_hintTextColor = 8113;

    public static final int TextInputLayout_passwordToggleContentDescription = 8114;

    public static final int TextInputLayout_passwordToggleDrawable = 8115;

    public static final int TextInputLayout_passwordToggleEnabled = 8116;

    public static final int TextInputLayout_passwordToggleTint = 8117;

    public static final int TextInputLayout_passwordToggleTintMode = 8118;

    public static final int TextInputLayout_placeholderText = 8119;

    public static final int TextInputLayout_placeholderTextAppearance = 8120;

    public static final int TextInputLayout_placeholderTextColor = 8121;

    public static final int TextInputLayout_prefixText = 8122;

    public static final int TextInputLayout_prefixTextAppearance = 8123;

    public static final int TextInputLayout_prefixTextColor = 8124;

    public static final int TextInputLayout_shapeAppearance = 8125;

    public static final int TextInputLayout_shapeAppearanceOverlay = 8126;

    public static final int TextInputLayout_startIconCheckable = 8127;

    public static final int TextInputLayout_startIconContentDescription = 8128;

    public static final int TextInputLayout_startIconDrawable = 8129;

    public static final int TextInputLayout_startIconTint = 8130;

    public static final int TextInputLayout_startIconTintMode = 8131;

    public static final int TextInputLayout_suffixText = 8132;

    public static final int TextInputLayout_suffixTextAppearance = 8133;

    public static final int TextInputLayout_suffixTextColor = 8134;

    /**
     * This field sits here by name but is numbered after the whole Theme_ block.
     * Theme_windowNoTitle is 8241, and this field is 8242.
     */
    public static final int ThemeEnforcement_android_textAppearance = 8242;

    public static final int ThemeEnforcement_enforceMaterialTheme = 8243;

    public static final int ThemeEnforcement_enforceTextAppearance = 8244;

    /**
     * The Theme_ block runs 8135 through 8241, 107 consecutive IDs. It continues straight after
     * TextInputLayout_suffixTextColor at 8134, not after the ThemeEnforcement_ fields declared
     * just above.
     */
    public static final int Theme_actionBarDivider = 8135;

    public static final int Theme_actionBarItemBackground = 8136;

    public static final int Theme_actionBarPopupTheme = 8137;

    public static final int Theme_actionBarSize = 8138;

    public static final int Theme_actionBarSplitStyle = 8139;

    public static final int Theme_actionBarStyle = 8140;

    public static final int Theme_actionBarTabBarStyle = 8141;

    public static final int Theme_actionBarTabStyle = 8142;

    public static final int Theme_actionBarTabTextStyle = 8143;

    public static final int Theme_actionBarTheme = 8144;

    public static final int Theme_actionBarWidgetTheme = 8145;

    public static final int Theme_actionButtonStyle = 8146;

    public static final int Theme_actionDropDownStyle = 8147;

    public static final int Theme_actionMenuTextAppearance = 8148;

    public static final int Theme_actionMenuTextColor = 8149;

    public static final int Theme_actionModeBackground = 8150;

    public static final int Theme_actionModeCloseButtonStyle = 8151;

    public static final int Theme_actionModeCloseDrawable = 8152;

    public static final int Theme_actionModeCopyDrawable = 8153;

    public static final int Theme_actionModeCutDrawable = 8154;

    public static final int Theme_actionModeFindDrawable = 8155;

    public static final int Theme_actionModePasteDrawable = 8156;

    public static final int Theme_actionModePopupWindowStyle = 8157;

    public static final int Theme_actionModeSelectAllDrawable = 8158;

    public static final int Theme_actionModeShareDrawable = 8159;

    public static final int Theme_actionModeSplitBackground = 8160;

    public static final int Theme_actionModeStyle = 8161;

    public static final int Theme_actionModeWebSearchDrawable = 8162;

    public static final int Theme_actionOverflowButtonStyle = 8163;

    public static final int Theme_actionOverflowMenuStyle = 8164;

    public static final int Theme_activityChooserViewStyle = 8165;

    public static final int Theme_alertDialogButtonGroupStyle = 8166;

    public static final int Theme_alertDialogCenterButtons = 8167;

    public static final int Theme_alertDialogStyle = 8168;

    public static final int Theme_alertDialogTheme = 8169;

    public static final int Theme_android_windowAnimationStyle = 8170;

    public static final int Theme_android_windowIsFloating = 8171;

    public static final int Theme_autoCompleteTextViewStyle = 8172;

    public static final int Theme_borderlessButtonStyle = 8173;

    public static final int Theme_buttonBarButtonStyle = 8174;

    public static final int Theme_buttonBarNegativeButtonStyle = 8175;

    public static final int Theme_buttonBarNeutralButtonStyle = 8176;

    public static final int Theme_buttonBarPositiveButtonStyle = 8177;

    public static final int Theme_buttonBarStyle = 8178;

    public static final int Theme_buttonStyle = 8179;

    public static final int Theme_buttonStyleSmall = 8180;

    public static final int Theme_checkboxStyle = 8181;

    public static final int Theme_checkedTextViewStyle = 8182;

    public static final int Theme_colorAccent = 8183;

    public static final int Theme_colorButtonNormal = 8184;

    public static final int Theme_colorControlActivated = 8185;

    public static final int Theme_colorControlHighlight = 8186;

    public static final int Theme_colorControlNormal = 8187;

    public static final int Theme_colorPrimary = 8188;

    public static final int Theme_colorPrimaryDark = 8189;

    public static final int Theme_colorSwitchThumbNormal = 8190;

    public static final int Theme_dialogPreferredPadding = 8191;

    public static final int Theme_dialogTheme = 8192;

    public static final int Theme_dividerHorizontal = 8193;

    public static final int Theme_dividerVertical = 8194;

    public static final int Theme_dropDownListViewStyle = 8195;

    public static final int Theme_dropdownListPreferredItemHeight = 8196;

    public static final int Theme_editTextBackground = 8197;

    public static final int Theme_editTextColor = 8198;

    public static final int Theme_editTextStyle = 8199;

    public static final int Theme_homeAsUpIndicator = 8200;

    public static final int Theme_listChoiceBackgroundIndicator = 8201;

    public static final int Theme_listDividerAlertDialog = 8202;

    public static final int Theme_listPopupWindowStyle = 8203;

    public static final int Theme_listPreferredItemHeight = 8204;

    public static final int Theme_listPreferredItemHeightLarge = 8205;

    public static final int Theme_listPreferredItemHeightSmall = 8206;

    public static final int Theme_listPreferredItemPaddingLeft = 8207;

    public static final int Theme_listPreferredItemPaddingRight = 8208;

    public static final int Theme_panelBackground = 8209;

    public static final int Theme_panelMenuListTheme = 8210;

    public static final int Theme_panelMenuListWidth = 8211;

    public static final int Theme_popupMenuStyle = 8212;

    public static final int Theme_popupWindowStyle = 8213;

    public static final int Theme_radioButtonStyle = 8214;

    public static final int Theme_ratingBarStyle = 8215;

    public static final int Theme_searchViewStyle = 8216;

    public static final int Theme_selectableItemBackground = 8217;

    public static final int Theme_selectableItemBackgroundBorderless = 8218;

    public static final int Theme_spinnerDropDownItemStyle = 8219;

    public static final int Theme_spinnerStyle = 8220;

    public static final int Theme_switchStyle = 8221;

    public static final int Theme_textAppearanceLargePopupMenu = 8222;

    public static final int Theme_textAppearanceListItem = 8223;

    public static final int Theme_textAppearanceListItemSmall = 8224;

    public static final int Theme_textAppearanceSearchResultSubtitle = 8225;

    public static final int Theme_textAppearanceSearchResultTitle = 8226;

    public static final int Theme_textAppearanceSmallPopupMenu = 8227;

    public static final int Theme_textColorAlertDialogListItem = 8228;

    public static final int Theme_textColorSearchUrl = 8229;

    public static final int Theme_toolbarNavigationButtonStyle = 8230;

    public static final int Theme_toolbarStyle = 8231;

    public static final int Theme_windowActionBar = 8232;

    public static final int Theme_windowActionBarOverlay = 8233;

    public static final int Theme_windowActionModeOverlay = 8234;

    public static final int Theme_windowFixedHeightMajor = 8235;

    public static final int Theme_windowFixedHeightMinor = 8236;

    public static final int Theme_windowFixedWidthMajor = 8237;

    public static final int Theme_windowFixedWidthMinor = 8238;

    public static final int Theme_windowMinWidthMajor = 8239;

    public static final int Theme_windowMinWidthMinor = 8240;

    /**
     * This is the highest Theme_ value, 8241. The next number, 8242, belongs to
     * ThemeEnforcement_android_textAppearance, declared above rather than below.
     */
    public static final int Theme_windowNoTitle = 8241;

    /**
     * Toolbar_ numbering resumes at 8245, right after ThemeEnforcement_enforceTextAppearance at
     * 8244. From here to ViewStubCompat_android_layout at 8322, values again rise by one in
     * declaration order.
     */
    public static final int Toolbar_android_gravity = 8245;

    public static final int Toolbar_android_minHeight = 8246;

    public static final int Toolbar_buttonGravity = 8247;

    public static final int Toolbar_collapseContentDescription = 8248;

    public static final int Toolbar_collapseIcon = 8249;

    public static final int Toolbar_contentInsetEnd = 8250;

    public static final int Toolbar_contentInsetEndWithActions = 8251;

    public static final int Toolbar_contentInsetLeft = 8252;

    public static final int Toolbar_contentInsetRight = 8253;

    public static final int Toolbar_contentInsetStart = 8254;

    public static final int Toolbar_contentInsetStartWithNavigation = 8255;

    public static final int Toolbar_logo = 8256;

    public static final int Toolbar_logoDescription = 8257;

    public static final int Toolbar_maxButtonHeight = 8258;

    public static final int Toolbar_menu = 8259;

    public static final int Toolbar_navigationContentDescription = 8260;

    public static final int Toolbar_navigationIcon = 8261;

    public static final int Toolbar_popupTheme = 8262;

    public static final int Toolbar_subtitle = 8263;

    public static final int Toolbar_subtitleTextAppearance = 8264;

    public static final int Toolbar_subtitleTextColor = 8265;

    public static final int Toolbar_title = 8266;

    public static final int Toolbar_titleMargin = 8267;

    public static final int Toolbar_titleMarginBottom = 8268;

    public static final int Toolbar_titleMarginEnd = 8269;

    public static final int Toolbar_titleMarginStart = 8270;

    public static final int Toolbar_titleMarginTop = 8271;

    public static final int Toolbar_titleMargins = 8272;

    public static final int Toolbar_titleTextAppearance = 8273;

    public static final int Toolbar_titleTextColor = 8274;

    public static final int Tooltip_android_layout_margin = 8275;

    public static final int Tooltip_android_minHeight = 8276;

    public static final int Tooltip_android_minWidth = 8277;

    public static final int Tooltip_android_padding = 8278;

    public static final int Tooltip_android_text = 8279;

    public static final int Tooltip_android_textAppearance = 8280;

    public static final int Tooltip_backgroundTint = 8281;

    public static final int Transform_android_elevation = 8282;

    public static final int Transform_android_rotation = 8283;

    public static final int Transform_android_rotationX = 8284;

    public static final int Transform_android_rotationY = 8285;

    public static final int Transform_android_scaleX = 8286;

    public static final int Transform_android_scaleY = 8287;

    public static final int Transform_android_transformPivotX = 8288;

    public static final int Transform_android_transformPivotY = 8289;

    public static final int Transform_android_translationX = 8290;

    public static final int Transform_android_translationY = 8291;

    public static final int Transform_android_translationZ = 8292;

    public static final int Transition_android_id = 8293;

    public static final int Transition_autoTransition = 8294;

    public static final int Transition_constraintSetEnd = 8295;

    public static final int Transition_constraintSetStart = 8296;

    public static final int Transition_duration = 8297;

    public static final int Transition_layoutDuringTransition = 8298;

    public static final int Transition_motionInterpolator = 8299;

    public static final int Transition_pathMotionArc = 8300;

    public static final int Transition_staggered = 8301;

    public static final int Transition_transitionDisable = 8302;

    public static final int Transition_transitionFlags = 8303;

    public static final int Variant_constraints = 8304;

    public static final int Variant_region_heightLessThan = 8305;

    public static final int Variant_region_heightMoreThan = 8306;

    public static final int Variant_region_widthLessThan = 8307;

    public static final int Variant_region_widthMoreThan = 8308;

    public static final int View_android_focusable = 8309;

    public static final int View_android_theme = 8310;

    public static final int View_backgroundTint = 8311;

    public static final int View_backgroundTintMode = 8312;

    public static final int View_paddingEnd = 8313;

    public static final int View_paddingStart = 8314;

    public static final int View_theme = 8315;

    public static final int ViewBackgroundHelper_android_background = 8316;

    public static final int ViewBackgroundHelper_backgroundTint = 8317;

    public static final int ViewBackgroundHelper_backgroundTintMode = 8318;

    public static final int ViewPager2_android_orientation = 8319;

    public static final int ViewStubCompat_android_id = 8320;

    public static final int ViewStubCompat_android_inflatedId = 8321;

    public static final int ViewStubCompat_android_layout = 8322;

    /**
     * These two names sort before the XDialog_dialog_ fields but carry 8358 and 8359. Those are
     * the values after XDialog_dialog_widget_color at 8357, not after
     * ViewStubCompat_android_layout at 8322.
     */
    public static final int XDialog_MDRootLayout_md_reduce_padding_no_title_no_buttons = 8358;

    public static final int XDialog_Preference_useStockLayout = 8359;

    /**
     * The XDialog_dialog_ block runs 8323 through 8357, 35 consecutive IDs, following
     * ViewStubCompat_android_layout at 8322.
     */
    public static final int XDialog_dialog_background_color = 8323;

    public static final int XDialog_dialog_btn_left_selector = 8324;

    public static final int XDialog_dialog_btn_middle_selector = 8325;

    public static final int XDialog_dialog_btn_right_selector = 8326;

    public static final int XDialog_dialog_btn_ripple_color = 8327;

    public static final int XDialog_dialog_btn_single_selector = 8328;

    public static final int XDialog_dialog_btn_stacked_button_selector = 8329;

    public static final int XDialog_dialog_btn_stacked_gravity = 8330;

    public static final int XDialog_dialog_btn_stacked_middle_selector = 8331;

    public static final int XDialog_dialog_button_background_color = 8332;

    public static final int XDialog_dialog_buttons_gravity = 8333;

    public static final int XDialog_dialog_content_color = 8334;

    public static final int XDialog_dialog_content_gravity = 8335;

    public static final int XDialog_dialog_corner_radius = 8336;

    public static final int XDialog_dialog_divider_color = 8337;

    public static final int XDialog_dialog_icon = 8338;

    public static final int XDialog_dialog_icon_limit_icon_to_default_size = 8339;

    public static final int XDialog_dialog_icon_max_size = 8340;

    public static final int XDialog_dialog_item_color = 8341;

    public static final int XDialog_dialog_items_gravity = 8342;

    public static final int XDialog_dialog_link_color = 8343;

    public static final int XDialog_dialog_list_selector = 8344;

    public static final int XDialog_dialog_md_btn_negative_selector = 8345;

    public static final int XDialog_dialog_md_btn_neutral_selector = 8346;

    public static final int XDialog_dialog_md_btn_positive_selector = 8347;

    public static final int XDialog_dialog_md_btn_stacked_selector = 8348;

    public static final int XDialog_dialog_medium_font = 8349;

    public static final int XDialog_dialog_negative_color = 8350;

    public static final int XDialog_dialog_neutral_color = 8351;

    public static final int XDialog_dialog_positive_color = 8352;

    public static final int XDialog_dialog_regular_font = 8353;

    public static final int XDialog_dialog_title_background = 8354;

    public static final int XDialog_dialog_title_color = 8355;

    public static final int XDialog_dialog_title_gravity = 8356;

    public static final int XDialog_dialog_widget_color = 8357;

    /**
     * The pickerview_ names start with a lowercase letter and come last in both name order and
     * value order, 8360 through 8366, after XDialog_Preference_useStockLayout at 8359.
     */
    public static final int pickerview_wheelview_dividerColor = 8360;

    public static final int pickerview_wheelview_dividerWidth = 8361;

    public static final int pickerview_wheelview_gravity = 8362;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 8363;

    public static final int pickerview_wheelview_textColorCenter = 8364;

    public static final int pickerview_wheelview_textColorOut = 8365;

    public static final int pickerview_wheelview_textSize = 8366;
  }
}
