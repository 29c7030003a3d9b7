package cn.aldevia.mine;

/**
 * Resource IDs for styleable and style entries.
 */
public final class R2 {
  /**
   * Every field below is a static final int set to a literal, so Java treats it as a compile-time
   * constant and copies the number into each class that reads it. A value changed here does not
   * reach code that was compiled earlier. Every reader must be rebuilt, or it silently keeps the
   * old number.
   */
  public static final class styleable {
    /**
     * Because these are constant expressions, they are legal as annotation arguments and as switch
     * case labels. Two fields with the same value in one switch would not compile (duplicate case
     * label), so values must stay distinct. Apart from the Toolbar jump, the entries here rise by
     * exactly one per line.
     */
    public static final int Theme_editTextStyle = 8452;
    public static final int Theme_homeAsUpIndicator = 8453;
    public static final int Theme_listChoiceBackgroundIndicator = 8454;
    public static final int Theme_listDividerAlertDialog = 8455;
    public static final int Theme_listPopupWindowStyle = 8456;
    public static final int Theme_listPreferredItemHeight = 8457;
    public static final int Theme_listPreferredItemHeightLarge = 8458;
    public static final int Theme_listPreferredItemHeightSmall = 8459;
    public static final int Theme_listPreferredItemPaddingLeft = 8460;
    public static final int Theme_listPreferredItemPaddingRight = 8461;
    public static final int Theme_panelBackground = 8462;
    public static final int Theme_panelMenuListTheme = 8463;
    public static final int Theme_panelMenuListWidth = 8464;
    public static final int Theme_popupMenuStyle = 8465;
    public static final int Theme_popupWindowStyle = 8466;
    public static final int Theme_radioButtonStyle = 8467;
    public static final int Theme_ratingBarStyle = 8468;
    public static final int Theme_searchViewStyle = 8469;
    public static final int Theme_selectableItemBackground = 8470;
    public static final int Theme_selectableItemBackgroundBorderless = 8471;
    public static final int Theme_spinnerDropDownItemStyle = 8472;
    public static final int Theme_spinnerStyle = 8473;
    public static final int Theme_switchStyle = 8474;
    public static final int Theme_textAppearanceLargePopupMenu = 8475;
    public static final int Theme_textAppearanceListItem = 8476;
    public static final int Theme_textAppearanceListItemSmall = 8477;
    public static final int Theme_textAppearanceSearchResultSubtitle = 8478;
    public static final int Theme_textAppearanceSearchResultTitle = 8479;
    public static final int Theme_textAppearanceSmallPopupMenu = 8480;
    public static final int Theme_textColorAlertDialogListItem = 8481;
    public static final int Theme_textColorSearchUrl = 8482;
    public static final int Theme_toolbarNavigationButtonStyle = 8483;
    public static final int Theme_toolbarStyle = 8484;
    public static final int Theme_windowActionBar = 8485;
    public static final int Theme_windowActionBarOverlay = 8486;
    public static final int Theme_windowActionModeOverlay = 8487;
    public static final int Theme_windowFixedHeightMajor = 8488;
    public static final int Theme_windowFixedHeightMinor = 8489;
    public static final int Theme_windowFixedWidthMajor = 8490;
    public static final int Theme_windowFixedWidthMinor = 8491;
    public static final int Theme_windowMinWidthMajor = 8492;
    public static final int Theme_windowMinWidthMinor = 8493;
    public static final int Theme_windowNoTitle = 8494;
    /**
     * Numbering jumps from 8494 straight to 8498, so 8495 through 8497 belong to no field in this
     * class. Do not derive one entry from another by adding one, for example Theme_windowNoTitle +
     * 1 as the first Toolbar entry. Always refer to each field by name.
     */
    public static final int Toolbar_android_gravity = 8498;
    public static final int Toolbar_android_minHeight = 8499;
    public static final int Toolbar_buttonGravity = 8500;
    public static final int Toolbar_collapseContentDescription = 8501;
    public static final int Toolbar_collapseIcon = 8502;
    public static final int Toolbar_contentInsetEnd = 8503;
    public static final int Toolbar_contentInsetEndWithActions = 8504;
    public static final int Toolbar_contentInsetLeft = 8505;
    public static final int Toolbar_contentInsetRight = 8506;
    public static final int Toolbar_contentInsetStart = 8507;
    public static final int Toolbar_contentInsetStartWithNavigation = 8508;
    public static final int Toolbar_logo = 8509;
    public static final int Toolbar_logoDescription = 8510;
    public static final int Toolbar_maxButtonHeight = 8511;
    public static final int Toolbar_menu = 8512;
    public static final int Toolbar_navigationContentDescription = 8513;
    public static final int Toolbar_navigationIcon = 8514;
    public static final int Toolbar_popupTheme = 8515;
    public static final int Toolbar_subtitle = 8516;
    public static final int Toolbar_subtitleTextAppearance = 8517;
    public static final int Toolbar_subtitleTextColor = 8518;
    public static final int Toolbar_title = 8519;
    public static final int Toolbar_titleMargin = 8520;
    public static final int Toolbar_titleMarginBottom = 8521;
    public static final int Toolbar_titleMarginEnd = 8522;
    public static final int Toolbar_titleMarginStart = 8523;
    public static final int Toolbar_titleMarginTop = 8524;
    public static final int Toolbar_titleMargins = 8525;
    public static final int Toolbar_titleTextAppearance = 8526;
    public static final int Toolbar_titleTextColor = 8527;
    /**
     * Tooltip, Transform and Transition entries run contiguously from 8528 to 8556. The Transform
     * group alone covers 8535 to 8545, eleven values, one per attribute name.
     */
    public static final int Tooltip_android_layout_margin = 8528;
    public static final int Tooltip_android_minHeight = 8529;
    public static final int Tooltip_android_minWidth = 8530;
    public static final int Tooltip_android_padding = 8531;
    public static final int Tooltip_android_text = 8532;
    public static final int Tooltip_android_textAppearance = 8533;
    public static final int Tooltip_backgroundTint = 8534;
    public static final int Transform_android_elevation = 8535;
    public static final int Transform_android_rotation = 8536;
    public static final int Transform_android_rotationX = 8537;
    public static final int Transform_android_rotationY = 8538;
    public static final int Transform_android_scaleX = 8539;
    public static final int Transform_android_scaleY = 8540;
    public static final int Transform_android_transformPivotX = 8541;
    public static final int Transform_android_transformPivotY = 8542;
    public static final int Transform_android_translationX = 8543;
    public static final int Transform_android_translationY = 8544;
    public static final int Transform_android_translationZ = 8545;
    public static final int Transition_android_id = 8546;
    public static final int Transition_autoTransition = 8547;
    public static final int Transition_constraintSetEnd = 8548;
    public static final int Transition_constraintSetStart = 8549;
    public static final int Transition_duration = 8550;
    public static final int Transition_layoutDuringTransition = 8551;
    public static final int Transition_motionInterpolator = 8552;
    public static final int Transition_pathMotionArc = 8553;
    public static final int Transition_staggered = 8554;
    public static final int Transition_transitionDisable = 8555;
    public static final int Transition_transitionFlags = 8556;
    public static final int Variant_constraints = 8557;
    public static final int Variant_region_heightLessThan = 8558;
    public static final int Variant_region_heightMoreThan = 8559;
    public static final int Variant_region_widthLessThan = 8560;
    public static final int Variant_region_widthMoreThan = 8561;
    /**
     * The View, ViewBackgroundHelper, ViewPager2 and ViewStubCompat groups sit next to one another
     * and number straight through from 8562 to 8575. A field added among them needs an unused
     * value rather than the next number in line, since every number up to 8619 is taken.
     */
    public static final int View_android_focusable = 8562;
    public static final int View_android_theme = 8563;
    public static final int View_backgroundTint = 8564;
    public static final int View_backgroundTintMode = 8565;
    public static final int View_paddingEnd = 8566;
    public static final int View_paddingStart = 8567;
    public static final int View_theme = 8568;
    public static final int ViewBackgroundHelper_android_background = 8569;
    public static final int ViewBackgroundHelper_backgroundTint = 8570;
    public static final int ViewBackgroundHelper_backgroundTintMode = 8571;
    public static final int ViewPager2_android_orientation = 8572;
    public static final int ViewStubCompat_android_id = 8573;
    public static final int ViewStubCompat_android_inflatedId = 8574;
    public static final int ViewStubCompat_android_layout = 8575;
    /**
     * Field names are matched by their exact spelling, so renaming one breaks every reader at
     * compile time rather than at run time. Keep the names as they stand, including the mixed case
     * in XDialog_MDRootLayout and the lowercase pickerview prefix.
     */
    public static final int XDialog_dialog_background_color = 8576;
    public static final int XDialog_dialog_btn_left_selector = 8577;
    public static final int XDialog_dialog_btn_middle_selector = 8578;
    public static final int XDialog_dialog_btn_right_selector = 8579;
    public static final int XDialog_dialog_btn_ripple_color = 8580;
    public static final int XDialog_dialog_btn_single_selector = 8581;
    public static final int XDialog_dialog_btn_stacked_button_selector = 8582;
    public static final int XDialog_dialog_btn_stacked_gravity = 8583;
    public static final int XDialog_dialog_btn_stacked_middle_selector = 8584;
    public static final int XDialog_dialog_button_background_color = 8585;
    public static final int XDialog_dialog_buttons_gravity = 8586;
    public static final int XDialog_dialog_content_color = 8587;
    public static final int XDialog_dialog_content_gravity = 8588;
    public static final int XDialog_dialog_corner_radius = 8589;
    public static final int XDialog_dialog_divider_color = 8590;
    public static final int XDialog_dialog_icon = 8591;
    public static final int XDialog_dialog_icon_limit_icon_to_default_size = 8592;
    public static final int XDialog_dialog_icon_max_size = 8593;
    public static final int XDialog_dialog_item_color = 8594;
    public static final int XDialog_dialog_items_gravity = 8595;
    public static final int XDialog_dialog_link_color = 8596;
    public static final int XDialog_dialog_list_selector = 8597;
    public static final int XDialog_dialog_md_btn_negative_selector = 8598;
    public static final int XDialog_dialog_md_btn_neutral_selector = 8599;
    public static final int XDialog_dialog_md_btn_positive_selector = 8600;
    public static final int XDialog_dialog_md_btn_stacked_selector = 8601;
    public static final int XDialog_dialog_medium_font = 8602;
    public static final int XDialog_dialog_negative_color = 8603;
    public static final int XDialog_dialog_neutral_color = 8604;
    public static final int XDialog_dialog_positive_color = 8605;
    public static final int XDialog_dialog_regular_font = 8606;
    public static final int XDialog_dialog_title_background = 8607;
    public static final int XDialog_dialog_title_color = 8608;
    public static final int XDialog_dialog_title_gravity = 8609;
    public static final int XDialog_dialog_widget_color = 8610;
    /**
     * These two names do not follow the XDialog_dialog_ pattern above them. They still share the
     * XDialog prefix and continue its numbering, so the XDialog entries span 8576 to 8612, 37
     * values in all.
     */
    public static final int XDialog_MDRootLayout_md_reduce_padding_no_title_no_buttons = 8611;
    public static final int XDialog_Preference_useStockLayout = 8612;
    /**
     * The lowercase pickerview entries follow all the capitalised groups and continue the same
     * sequence without a gap, 8613 to 8619, closing the styleable range. In total, 43 Theme values
     * (8452–8494) plus 122 later values (8498–8619) give 165 styleable fields.
     */
    public static final int pickerview_wheelview_dividerColor = 8613;
    public static final int pickerview_wheelview_dividerWidth = 8614;
    public static final int pickerview_wheelview_gravity = 8615;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 8616;
    public static final int pickerview_wheelview_textColorCenter = 8617;
    public static final int pickerview_wheelview_textColorOut = 8618;
    public static final int pickerview_wheelview_textSize = 8619;
  }

  /**
   * The style values, 5905 to 6076, lie wholly below the styleable values, 8452 to 8619, so no
   * style field shares a number with a styleable field. A raw number alone identifies which of the
   * two groups it came from only while the ranges stay apart.
   */
  public static final class style {
    /**
     * This group has no gaps: 172 fields take every value from 5905 through 6076 (6076 − 5905 + 1
     * = 172). A field added here needs a value outside both existing ranges, or it will collide
     * with an existing entry.
     */
    public static final int ActionSheetDialogAnimation = 5905;
    public static final int AlertDialog_AppCompat = 5906;
    public static final int AlertDialog_AppCompat_Light = 5907;
    public static final int AndroidThemeColorAccentYellow = 5908;
    public static final int Animation_AppCompat_Dialog = 5909;
    public static final int Animation_AppCompat_DropDownUp = 5910;
    public static final int Animation_AppCompat_Tooltip = 5911;
    public static final int Animation_CocoaDialog_ActionSheet = 5912;
    public static final int Animation_Design_BottomSheetDialog = 5913;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 5914;
    public static final int AppImage = 5915;
    public static final int AppImage_Button = 5916;
    public static final int AppImage_Button_Background = 5917;
    public static final int AppImage_Icon = 5918;
    public static final int AppImage_ImportantIcon = 5919;
    public static final int AppImage_MajorIcon = 5920;
    public static final int AppImage_MinorIcon = 5921;
    public static final int AppImage_Power = 5922;
    public static final int AppImage_Power_Off = 5923;
    public static final int AppText = 5924;
    public static final int AppText_AbnormalState = 5925;
    public static final int AppText_ActionButton = 5926;
    public static final int AppText_Button = 5927;
    public static final int AppText_CardLabel = 5928;
    public static final int AppText_Description = 5929;
    public static final int AppText_DeviceDetail_State = 5930;
    public static final int AppText_DeviceStateTips = 5931;
    public static final int AppText_HomeName = 5932;
    public static final int AppText_IconButton = 5933;
    public static final int AppText_ListLabel = 5934;
    public static final int AppText_ListTitle = 5935;
    public static final int AppText_Location = 5936;
    public static final int AppText_ManualSceneName = 5937;
    public static final int AppText_Message = 5938;
    public static final int AppText_Name = 5939;
    public static final int AppText_NormalState = 5940;
    public static final int AppText_OfflineState = 5941;
    public static final int AppText_ScenePanel = 5942;
    public static final int AppText_Screen = 5943;
    public static final int AppText_SubTitle = 5944;
    public static final int AppText_TextButton = 5945;
    public static final int AppText_TextButton_Big = 5946;
    public static final int AppText_TextButton_Large = 5947;
    public static final int AppText_TextButton_Little = 5948;
    public static final int AppText_Tips = 5949;
    public static final int AppText_TopTitle = 5950;
    public static final int AppTheme = 5951;
    public static final int BaseAppTheme = 5952;
    public static final int BaseFullScreenAppTheme = 5953;
    public static final int Base_AlertDialog_AppCompat = 5954;
    public static final int Base_AlertDialog_AppCompat_Light = 5955;
    public static final int Base_Animation_AppCompat_Dialog = 5956;
    public static final int Base_Animation_AppCompat_DropDownUp = 5957;
    public static final int Base_Animation_AppCompat_Tooltip = 5958;
    public static final int Base_CardView = 5959;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 5960;
    public static final int Base_DialogWindowTitle_AppCompat = 5961;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5962;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5963;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5964;
    public static final int Base_TextAppearance_AppCompat = 5965;
    public static final int Base_TextAppearance_AppCompat_Body1 = 5966;
    public static final int Base_TextAppearance_AppCompat_Body2 = 5967;
    public static final int Base_TextAppearance_AppCompat_Button = 5968;
    public static final int Base_TextAppearance_AppCompat_Caption = 5969;
    public static final int Base_TextAppearance_AppCompat_Display1 = 5970;
    public static final int Base_TextAppearance_AppCompat_Display2 = 5971;
    public static final int Base_TextAppearance_AppCompat_Display3 = 5972;
    public static final int Base_TextAppearance_AppCompat_Display4 = 5973;
    public static final int Base_TextAppearance_AppCompat_Headline = 5974;
    public static final int Base_TextAppearance_AppCompat_Inverse = 5975;
    public static final int Base_TextAppearance_AppCompat_Large = 5976;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5977;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5978;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5979;
    public static final int Base_TextAppearance_AppCompat_Medium = 5980;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5981;
    public static final int Base_TextAppearance_AppCompat_Menu = 5982;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 5983;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5984;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5985;
    public static final int Base_TextAppearance_AppCompat_Small = 5986;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5987;
    public static final int Base_TextAppearance_AppCompat_Subhead = 5988;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5989;
    public static final int Base_TextAppearance_AppCompat_Title = 5990;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5991;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 5992;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5993;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5994;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5995;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5996;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5997;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5998;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5999;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 6000;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6001;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6002;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6003;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6004;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6005;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6006;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6007;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6008;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6009;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 6010;
    public static final int Base_TextAppearance_MaterialComponents_Button = 6011;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6012;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6013;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6014;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6015;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6016;
    public static final int Base_ThemeOverlay_AppCompat = 6017;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6018;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 6019;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6020;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 6021;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6022;
    public static final int Base_ThemeOverlay_AppCompat_Light = 6023;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6024;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6025;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6026;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6027;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6028;
    public static final int Base_Theme_AppCompat = 6029;
    public static final int Base_Theme_AppCompat_CompactMenu = 6030;
    public static final int Base_Theme_AppCompat_Dialog = 6031;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 6032;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 6033;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6034;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6035;
    public static final int Base_Theme_AppCompat_Light = 6036;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6037;
    public static final int Base_Theme_AppCompat_Light_Dialog = 6038;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6039;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6040;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6041;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6042;
    public static final int Base_Theme_MaterialComponents = 6043;
    public static final int Base_Theme_MaterialComponents_Bridge = 6044;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 6045;
    public static final int Base_Theme_MaterialComponents_Dialog = 6046;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6047;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6048;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6049;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6050;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6051;
    public static final int Base_Theme_MaterialComponents_Light = 6052;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 6053;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6054;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6055;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 6056;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 6057;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 6058;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6059;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 6060;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 6061;
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 6062;
    public static final int Base_V11_Theme_AppCompat_Dialog = 6063;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 6064;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 6065;
    public static final int Base_V12_Widget_AppCompat_EditText = 6066;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 6067;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 6068;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 6069;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6070;
    public static final int Base_V14_Theme_MaterialComponents = 6071;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 6072;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 6073;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 6074;
    public static final int Base_V14_Theme_MaterialComponents_Light = 6075;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6076;
  }
}
