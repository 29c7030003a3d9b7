package cn.aldevia.smarthome_v2_android;

/**
 * Holds int constants grouped by resource kind in the nested classes attr, bool and color. Every
 * member is static, so nothing here needs an instance. Each field is a compile-time constant, so
 * javac copies its value into every class that reads it. After a value changes, every class that
 * reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Values here run from 80 to 324 in steps of one, in the order the names are listed: 245
   * entries, since 324 - 80 + 1 = 245. They do not overlap the bool range (1229–1237) or the color
   * range (1509–1715). So one switch can mix case labels from all three classes without a
   * duplicate-label error.
   */
  public static final class attr {
    /**
     * Being constant expressions, these can be used directly as case labels and annotation
     * arguments. A plain static (non-final) field could not be used in either place.
     */
    public static final int actionBarDivider=80;
    public static final int actionBarItemBackground=81;
    public static final int actionBarPopupTheme=82;
    public static final int actionBarSize=83;
    public static final int actionBarSplitStyle=84;
    public static final int actionBarStyle=85;
    public static final int actionBarTabBarStyle=86;
    public static final int actionBarTabStyle=87;
    public static final int actionBarTabTextStyle=88;
    public static final int actionBarTheme=89;
    public static final int actionBarWidgetTheme=90;
    public static final int actionButtonStyle=91;
    public static final int actionDropDownStyle=92;
    public static final int actionLayout=93;
    public static final int actionMenuTextAppearance=94;
    public static final int actionMenuTextColor=95;
    public static final int actionModeBackground=96;
    public static final int actionModeCloseButtonStyle=97;
    public static final int actionModeCloseContentDescription=98;
    public static final int actionModeCloseDrawable=99;
    public static final int actionModeCopyDrawable=100;
    public static final int actionModeCutDrawable=101;
    public static final int actionModeFindDrawable=102;
    public static final int actionModePasteDrawable=103;
    public static final int actionModePopupWindowStyle=104;
    public static final int actionModeSelectAllDrawable=105;
    public static final int actionModeShareDrawable=106;
    public static final int actionModeSplitBackground=107;
    public static final int actionModeStyle=108;
    public static final int actionModeTheme=109;
    public static final int actionModeWebSearchDrawable=110;
    public static final int actionOverflowButtonStyle=111;
    public static final int actionOverflowMenuStyle=112;
    public static final int actionProviderClass=113;
    public static final int actionTextColorAlpha=114;
    public static final int actionViewClass=115;
    public static final int activityChooserViewStyle=116;
    public static final int alertDialogButtonGroupStyle=117;
    public static final int alertDialogCenterButtons=118;
    public static final int alertDialogStyle=119;
    public static final int alertDialogTheme=120;
    public static final int alignContent=121;
    public static final int alignItems=122;
    public static final int allowStacking=123;
    public static final int alpha=124;
    public static final int alphabeticModifiers=125;
    public static final int altSrc=126;
    /**
     * Names here keep whatever spelling they are given, camelCase or snake_case alike. Each must
     * stay a valid Java identifier and be unique within attr, or this file stops compiling.
     */
    public static final int animate_relativeTo=127;
    public static final int animationMode=128;
    public static final int appBarLayoutStyle=129;
    public static final int applyMotionScene=130;
    public static final int arcMode=131;
    /**
     * The arc_ entries take the consecutive values 132 through 145. Code must not derive one of
     * them from another by adding an offset. The one-step spacing only reflects listing order, and
     * adding or removing a name shifts every later value.
     */
    public static final int arc_backgroundColor=132;
    public static final int arc_enabled=133;
    public static final int arc_left_text=134;
    public static final int arc_max=135;
    public static final int arc_min=136;
    public static final int arc_outerScaleColor=137;
    public static final int arc_outerScaleWidth=138;
    public static final int arc_progress=139;
    public static final int arc_progressCenterColor=140;
    public static final int arc_progressEndColor=141;
    public static final int arc_progressStartColor=142;
    public static final int arc_progressWidth=143;
    public static final int arc_right_text=144;
    public static final int arc_top_text=145;
    public static final int arrowHeadLength=146;
    public static final int arrowShaftLength=147;
    public static final int attributeName=148;
    public static final int autoCompleteTextViewStyle=149;
    public static final int autoSizeMaxTextSize=150;
    public static final int autoSizeMinTextSize=151;
    public static final int autoSizePresetSizes=152;
    public static final int autoSizeStepGranularity=153;
    public static final int autoSizeTextType=154;
    public static final int autoTransition=155;
    /**
     * attr.background (156) and attr.backgroundColor (157) are separate constants that differ by
     * one. Code that picks one of them by name must not treat them as interchangeable or as a base
     * plus an index.
     */
    public static final int background=156;
    public static final int backgroundColor=157;
    public static final int backgroundInsetBottom=158;
    public static final int backgroundInsetEnd=159;
    public static final int backgroundInsetStart=160;
    public static final int backgroundInsetTop=161;
    public static final int backgroundOverlayColorAlpha=162;
    public static final int backgroundSplit=163;
    public static final int backgroundStacked=164;
    public static final int backgroundTint=165;
    public static final int backgroundTintMode=166;
    public static final int badgeGravity=167;
    public static final int badgeStyle=168;
    public static final int badgeTextColor=169;
    public static final int barLength=170;
    public static final int barSize=171;
    public static final int barrierAllowsGoneWidgets=172;
    public static final int barrierDirection=173;
    public static final int barrierMargin=174;
    public static final int behavior_autoHide=175;
    public static final int behavior_autoShrink=176;
    public static final int behavior_draggable=177;
    public static final int behavior_expandedOffset=178;
    public static final int behavior_fitToContents=179;
    public static final int behavior_halfExpandedRatio=180;
    public static final int behavior_hideable=181;
    public static final int behavior_overlapTop=182;
    public static final int behavior_peekHeight=183;
    public static final int behavior_saveFlags=184;
    public static final int behavior_skipCollapsed=185;
    public static final int borderWidth=186;
    public static final int borderlessButtonStyle=187;
    public static final int bottomAppBarStyle=188;
    public static final int bottomNavigationStyle=189;
    public static final int bottomSheetDialogTheme=190;
    public static final int bottomSheetStyle=191;
    public static final int boxBackgroundColor=192;
    public static final int boxBackgroundMode=193;
    public static final int boxCollapsedPaddingTop=194;
    public static final int boxCornerRadiusBottomEnd=195;
    public static final int boxCornerRadiusBottomStart=196;
    public static final int boxCornerRadiusTopEnd=197;
    public static final int boxCornerRadiusTopStart=198;
    public static final int boxStrokeColor=199;
    public static final int boxStrokeErrorColor=200;
    public static final int boxStrokeWidth=201;
    public static final int boxStrokeWidthFocused=202;
    public static final int brightness=203;
    public static final int btn_background=204;
    public static final int btn_background_solid=205;
    public static final int btn_background_stroke=206;
    public static final int btn_icon=207;
    public static final int btn_icon_color=208;
    public static final int btn_style=209;
    public static final int btn_text=210;
    public static final int btn_text_color=211;
    public static final int btn_text_style=212;
    public static final int buttonBarButtonStyle=213;
    public static final int buttonBarNegativeButtonStyle=214;
    public static final int buttonBarNeutralButtonStyle=215;
    public static final int buttonBarPositiveButtonStyle=216;
    public static final int buttonBarStyle=217;
    public static final int buttonCompat=218;
    public static final int buttonGravity=219;
    public static final int buttonIconDimen=220;
    public static final int buttonPanelSideLayout=221;
    public static final int buttonStyle=222;
    public static final int buttonStyleSmall=223;
    public static final int buttonTint=224;
    public static final int buttonTintMode=225;
    public static final int cardBackgroundColor=226;
    public static final int cardCornerRadius=227;
    public static final int cardElevation=228;
    public static final int cardForegroundColor=229;
    public static final int cardMaxElevation=230;
    public static final int cardPreventCornerOverlap=231;
    public static final int cardUseCompatPadding=232;
    public static final int cardViewStyle=233;
    public static final int centerText=234;
    public static final int centerTextColor=235;
    public static final int centerTextRightImage=236;
    public static final int centerTextSize=237;
    public static final int chainUseRtl=238;
    public static final int checkboxStyle=239;
    public static final int checkedButton=240;
    public static final int checkedChip=241;
    public static final int checkedIcon=242;
    public static final int checkedIconEnabled=243;
    public static final int checkedIconMargin=244;
    public static final int checkedIconSize=245;
    public static final int checkedIconTint=246;
    public static final int checkedIconVisible=247;
    public static final int checkedTextViewStyle=248;
    public static final int chipBackgroundColor=249;
    public static final int chipCornerRadius=250;
    public static final int chipEndPadding=251;
    public static final int chipGroupStyle=252;
    public static final int chipIcon=253;
    public static final int chipIconEnabled=254;
    public static final int chipIconSize=255;
    public static final int chipIconTint=256;
    public static final int chipIconVisible=257;
    public static final int chipMinHeight=258;
    public static final int chipMinTouchTargetSize=259;
    public static final int chipSpacing=260;
    public static final int chipSpacingHorizontal=261;
    public static final int chipSpacingVertical=262;
    public static final int chipStandaloneStyle=263;
    public static final int chipStartPadding=264;
    public static final int chipStrokeColor=265;
    public static final int chipStrokeWidth=266;
    public static final int chipStyle=267;
    public static final int chipSurfaceColor=268;
    public static final int circleRadius=269;
    public static final int circularProgressIndicatorStyle=270;
    public static final int clickAction=271;
    public static final int clockFaceBackgroundColor=272;
    public static final int clockHandColor=273;
    public static final int clockIcon=274;
    public static final int clockNumberTextColor=275;
    public static final int closeIcon=276;
    public static final int closeIconEnabled=277;
    public static final int closeIconEndPadding=278;
    public static final int closeIconSize=279;
    public static final int closeIconStartPadding=280;
    public static final int closeIconTint=281;
    public static final int closeIconVisible=282;
    public static final int closeItemLayout=283;
    public static final int collapseContentDescription=284;
    public static final int collapseIcon=285;
    public static final int collapsedSize=286;
    public static final int collapsedTitleGravity=287;
    public static final int collapsedTitleTextAppearance=288;
    public static final int collapsingToolbarLayoutStyle=289;
    /**
     * This field is R2.attr.color, with value 290. It is distinct from the nested class R2.color
     * below. Inside attr the simple name color means this int field, so code here that wants the
     * nested class has to write R2.color in full.
     */
    public static final int color=290;
    public static final int colorAccent=291;
    public static final int colorBackgroundFloating=292;
    public static final int colorButtonNormal=293;
    public static final int colorControlActivated=294;
    public static final int colorControlHighlight=295;
    public static final int colorControlNormal=296;
    public static final int colorError=297;
    public static final int colorOnBackground=298;
    public static final int colorOnError=299;
    public static final int colorOnPrimary=300;
    public static final int colorOnPrimarySurface=301;
    public static final int colorOnSecondary=302;
    public static final int colorOnSurface=303;
    public static final int colorPrimary=304;
    public static final int colorPrimaryDark=305;
    public static final int colorPrimarySurface=306;
    public static final int colorPrimaryVariant=307;
    public static final int colorSecondary=308;
    public static final int colorSecondaryVariant=309;
    public static final int colorSurface=310;
    public static final int colorSwitchThumbNormal=311;
    public static final int commitIcon=312;
    public static final int constraintSet=313;
    public static final int constraintSetEnd=314;
    public static final int constraintSetStart=315;
    /**
     * Snake_case and camelCase neighbours sit side by side, for example constraint_referenced_ids
     * = 316 next to constraints = 317. Their values follow the listed order, not any meaning of
     * the names.
     */
    public static final int constraint_referenced_ids=316;
    public static final int constraints=317;
    public static final int content=318;
    public static final int contentDescription=319;
    public static final int contentInsetEnd=320;
    public static final int contentInsetEndWithActions=321;
    public static final int contentInsetLeft=322;
    public static final int contentInsetRight=323;
    /**
     * Last attr entry. 324 is the highest value in this class, and there is a gap before the bool
     * range starts at 1229. No attr value should be placed at or above 1229, or it could collide
     * with a bool or color value in a shared switch.
     */
    public static final int contentInsetStart=324;
  }

  /**
   * Nine entries, 1229 through 1237 (1237 - 1229 + 1 = 9). The field names are only labels for
   * ints. The boolean each one stands for is not stored here and must be looked up through
   * whatever resolves these ids.
   */
  public static final class bool {
    /**
     * The two abc_action_bar_embed_tabs variants are separate constants, 1229 and 1230. Choosing
     * between them is up to the caller; nothing in this class links them.
     */
    public static final int abc_action_bar_embed_tabs=1229;
    public static final int abc_action_bar_embed_tabs_pre_jb=1230;
    public static final int abc_action_bar_expanded_action_views_exclusive=1231;
    public static final int abc_allow_stacked_button_bar=1232;
    public static final int abc_config_actionMenuItemAllCaps=1233;
    public static final int abc_config_allowActionMenuItemTextWithIcon=1234;
    public static final int abc_config_closeDialogWhenTouchOutside=1235;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1236;
    /**
     * Last bool entry. A new bool id must not reuse any value from 80–324 or 1509–1715, so that
     * switches mixing the three classes keep distinct labels.
     */
    public static final int mtrl_btn_textappearance_all_caps=1237;
  }

  /**
   * 207 entries, 1509 through 1715 (1715 - 1509 + 1 = 207). A field here is an int id for a color,
   * not the color itself. Passing one of these values where an ARGB int is expected would draw a
   * wrong color instead of failing.
   */
  public static final class color {
    public static final int design_fab_stroke_end_outer_color=1509;
    public static final int design_fab_stroke_top_inner_color=1510;
    public static final int design_fab_stroke_top_outer_color=1511;
    public static final int design_icon_tint=1512;
    public static final int design_snackbar_background_color=1513;
    public static final int dialog_btn_selected=1514;
    public static final int dialog_btn_selected_dark=1515;
    public static final int dialog_dialog_divider=1516;
    public static final int dialog_divider_black=1517;
    public static final int dialog_divider_line=1518;
    public static final int dialog_divider_white=1519;
    public static final int dialog_edit_text_error=1520;
    public static final int dialog_material_blue_600=1521;
    public static final int dialog_material_blue_800=1522;
    public static final int dialog_title_layout_blue=1523;
    /**
     * Many names come in _dark/_light pairs with values one apart, for example 1524 and 1525. Code
     * should name both constants explicitly and not flip between them by adding or subtracting
     * one. The pairing comes from listing order only.
     */
    public static final int dim_foreground_disabled_material_dark=1524;
    public static final int dim_foreground_disabled_material_light=1525;
    public static final int dim_foreground_material_dark=1526;
    public static final int dim_foreground_material_light=1527;
    public static final int error_color_material_dark=1528;
    public static final int error_color_material_light=1529;
    public static final int filter_device_type_selected_solid=1530;
    public static final int filter_device_type_selected_stroke=1531;
    public static final int foreground_material_dark=1532;
    public static final int foreground_material_light=1533;
    public static final int highlighted_text_material_dark=1534;
    public static final int highlighted_text_material_light=1535;
    public static final int hint_foreground_material_dark=1536;
    public static final int hint_foreground_material_light=1537;
    public static final int home_item_scene_name=1538;
    public static final int home_manager_house_role_bg=1539;
    public static final int home_manager_role_bg=1540;
    public static final int home_manager_role_text=1541;
    public static final int home_tab_action_icon_tint=1542;
    public static final int line_gray_light=1543;
    public static final int link_text_material_dark=1544;
    public static final int link_text_material_light=1545;
    public static final int material_blue=1546;
    public static final int material_blue_grey_800=1547;
    public static final int material_blue_grey_900=1548;
    public static final int material_blue_grey_950=1549;
    public static final int material_cursor_color=1550;
    public static final int material_deep_teal_200=1551;
    public static final int material_deep_teal_500=1552;
    public static final int material_green=1553;
    public static final int material_grey_100=1554;
    public static final int material_grey_300=1555;
    /**
     * The material_grey_ entries are ordered as text, not by number, so material_grey_50 (1556)
     * comes after material_grey_300 (1555). Do not assume a larger shade number means a larger id.
     */
    public static final int material_grey_50=1556;
    public static final int material_grey_600=1557;
    public static final int material_grey_800=1558;
    public static final int material_grey_850=1559;
    public static final int material_grey_900=1560;
    public static final int material_on_background_disabled=1561;
    public static final int material_on_background_emphasis_high_type=1562;
    public static final int material_on_background_emphasis_medium=1563;
    public static final int material_on_primary_disabled=1564;
    public static final int material_on_primary_emphasis_high_type=1565;
    public static final int material_on_primary_emphasis_medium=1566;
    public static final int material_on_surface_disabled=1567;
    public static final int material_on_surface_emphasis_high_type=1568;
    public static final int material_on_surface_emphasis_medium=1569;
    public static final int material_on_surface_stroke=1570;
    public static final int material_red=1571;
    public static final int material_slider_active_tick_marks_color=1572;
    public static final int material_slider_active_track_color=1573;
    public static final int material_slider_halo_color=1574;
    public static final int material_slider_inactive_tick_marks_color=1575;
    public static final int material_slider_inactive_track_color=1576;
    public static final int material_slider_thumb_color=1577;
    public static final int material_timepicker_button_background=1578;
    public static final int material_timepicker_button_stroke=1579;
    public static final int material_timepicker_clock_text_color=1580;
    public static final int material_timepicker_clockface=1581;
    public static final int material_timepicker_modebutton_tint=1582;
    public static final int material_yellow=1583;
    public static final int member_remark_text=1584;
    public static final int mtrl_bottom_nav_colored_item_tint=1585;
    public static final int mtrl_bottom_nav_colored_ripple_color=1586;
    public static final int mtrl_bottom_nav_item_tint=1587;
    public static final int mtrl_bottom_nav_ripple_color=1588;
    public static final int mtrl_btn_bg_color_selector=1589;
    public static final int mtrl_btn_ripple_color=1590;
    public static final int mtrl_btn_stroke_color_selector=1591;
    public static final int mtrl_btn_text_btn_bg_color_selector=1592;
    public static final int mtrl_btn_text_btn_ripple_color=1593;
    public static final int mtrl_btn_text_color_disabled=1594;
    public static final int mtrl_btn_text_color_selector=1595;
    public static final int mtrl_btn_transparent_bg_color=1596;
    public static final int mtrl_calendar_item_stroke_color=1597;
    public static final int mtrl_calendar_selected_range=1598;
    public static final int mtrl_card_view_foreground=1599;
    public static final int mtrl_card_view_ripple=1600;
    public static final int mtrl_chip_background_color=1601;
    public static final int mtrl_chip_close_icon_tint=1602;
    public static final int mtrl_chip_ripple_color=1603;
    public static final int mtrl_chip_surface_color=1604;
    public static final int mtrl_chip_text_color=1605;
    public static final int mtrl_choice_chip_background_color=1606;
    public static final int mtrl_choice_chip_ripple_color=1607;
    public static final int mtrl_choice_chip_text_color=1608;
    public static final int mtrl_error=1609;
    public static final int mtrl_fab_bg_color_selector=1610;
    public static final int mtrl_fab_icon_text_color_selector=1611;
    public static final int mtrl_fab_ripple_color=1612;
    public static final int mtrl_filled_background_color=1613;
    public static final int mtrl_filled_icon_tint=1614;
    public static final int mtrl_filled_stroke_color=1615;
    public static final int mtrl_indicator_text_color=1616;
    public static final int mtrl_navigation_bar_colored_item_tint=1617;
    public static final int mtrl_navigation_bar_colored_ripple_color=1618;
    public static final int mtrl_navigation_bar_item_tint=1619;
    public static final int mtrl_navigation_bar_ripple_color=1620;
    public static final int mtrl_navigation_item_background_color=1621;
    public static final int mtrl_navigation_item_icon_tint=1622;
    public static final int mtrl_navigation_item_text_color=1623;
    public static final int mtrl_on_primary_text_btn_text_color_selector=1624;
    public static final int mtrl_on_surface_ripple_color=1625;
    public static final int mtrl_outlined_icon_tint=1626;
    public static final int mtrl_outlined_stroke_color=1627;
    public static final int mtrl_popupmenu_overlay_color=1628;
    public static final int mtrl_scrim_color=1629;
    public static final int mtrl_tabs_colored_ripple_color=1630;
    public static final int mtrl_tabs_icon_color_selector=1631;
    public static final int mtrl_tabs_icon_color_selector_colored=1632;
    public static final int mtrl_tabs_legacy_text_color_selector=1633;
    public static final int mtrl_tabs_ripple_color=1634;
    public static final int mtrl_text_btn_text_color_selector=1635;
    public static final int mtrl_textinput_default_box_stroke_color=1636;
    public static final int mtrl_textinput_disabled_color=1637;
    public static final int mtrl_textinput_filled_box_default_background_color=1638;
    public static final int mtrl_textinput_focused_box_stroke_color=1639;
    public static final int mtrl_textinput_hovered_box_stroke_color=1640;
    public static final int notification_action_color_filter=1641;
    public static final int notification_icon_bg_color=1642;
    public static final int notification_material_background_media_default_color=1643;
    /**
     * The permissionx_, pickerview_ and selector_ groups each take consecutive values. Inserting a
     * name into any group would renumber every entry after it, which is why callers must refer to
     * these by field name, never by literal number.
     */
    public static final int permissionx_default_dialog_bg=1644;
    public static final int permissionx_split_line=1645;
    public static final int permissionx_text_color=1646;
    public static final int permissionx_tint_color=1647;
    public static final int pickerview_bgColor_default=1648;
    public static final int pickerview_bgColor_overlay=1649;
    public static final int pickerview_bg_topbar=1650;
    public static final int pickerview_timebtn_nor=1651;
    public static final int pickerview_timebtn_pre=1652;
    public static final int pickerview_topbar_title=1653;
    public static final int pickerview_wheelview_textcolor_center=1654;
    public static final int pickerview_wheelview_textcolor_divider=1655;
    public static final int pickerview_wheelview_textcolor_out=1656;
    public static final int primary_dark_material_dark=1657;
    public static final int primary_dark_material_light=1658;
    public static final int primary_material_dark=1659;
    public static final int primary_material_light=1660;
    public static final int primary_text_default_material_dark=1661;
    public static final int primary_text_default_material_light=1662;
    public static final int primary_text_disabled_material_dark=1663;
    public static final int primary_text_disabled_material_light=1664;
    public static final int progress_gray=1665;
    public static final int radiobutton_themeable_attribute_color=1666;
    public static final int ripple_material_dark=1667;
    public static final int ripple_material_light=1668;
    public static final int secondary_text_default_material_dark=1669;
    public static final int secondary_text_default_material_light=1670;
    public static final int secondary_text_disabled_material_dark=1671;
    public static final int secondary_text_disabled_material_light=1672;
    public static final int selector_btn_login_color=1673;
    public static final int selector_edit_text_color=1674;
    public static final int selector_radio_color=1675;
    public static final int selector_tab_item_control_color=1676;
    public static final int selector_text_disabled_color=1677;
    public static final int selector_verify_color=1678;
    public static final int smart_home_color_title_center=1679;
    public static final int smart_home_color_title_right=1680;
    public static final int solid_color_card_highlight_state=1681;
    public static final int solid_color_card_ordinary_state=1682;
    public static final int static_icon_color_tint=1683;
    public static final int static_icon_text_color_tint=1684;
    public static final int store_color_card_highlight_state=1685;
    public static final int store_color_card_ordinary_state=1686;
    public static final int stroke_invite_member_frame=1687;
    public static final int switch_thumb=1688;
    public static final int switch_thumb_disabled_material_dark=1689;
    public static final int switch_thumb_disabled_material_light=1690;
    public static final int switch_thumb_material_dark=1691;
    public static final int switch_thumb_material_light=1692;
    public static final int switch_thumb_normal_material_dark=1693;
    public static final int switch_thumb_normal_material_light=1694;
    /**
     * test_mtrl_calendar_day (1695) and test_mtrl_calendar_day_selected (1696) are ordinary
     * constants like the rest. Nothing in this class limits them to test code.
     */
    public static final int test_mtrl_calendar_day=1695;
    public static final int test_mtrl_calendar_day_selected=1696;
    public static final int textTitleCenter=1697;
    public static final int textTitleLeft=1698;
    public static final int textTitleRight=1699;
    public static final int text_color_abnormal_state=1700;
    public static final int text_color_common_btn=1701;
    public static final int text_color_normal_state=1702;
    public static final int tint_color_config_alarm=1703;
    public static final int tint_color_config_disable=1704;
    public static final int tint_color_config_error=1705;
    public static final int tint_color_config_hint=1706;
    public static final int tint_color_config_origin_icon=1707;
    public static final int tint_color_config_primary_button=1708;
    public static final int tint_color_config_primary_icon=1709;
    public static final int tint_color_config_text_hint=1710;
    public static final int tint_color_config_text_primary=1711;
    public static final int tooltip_background_dark=1712;
    public static final int tooltip_background_light=1713;
    /**
     * color.transparent is an id, 1714, not the alpha-zero color value. Where a raw color int is
     * expected, passing this constant gives a visible color rather than transparency.
     */
    public static final int transparent=1714;
    /**
     * Last color entry. 1715 is the highest value in this file, and no constant anywhere here
     * repeats another's value.
     */
    public static final int week_text_color=1715;
  }
}
