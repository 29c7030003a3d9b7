package cn.aldevia.login;

/**
 * Holds int constants grouped by resource type, one nested class per type. Each field is a static
 * final int set from a literal, so it is a compile-time constant. Any class that reads it gets the
 * value copied into its own bytecode. After a value here changes, every user must be recompiled,
 * or it keeps the old number.
 */
public final class R2 {
    /**
     * The attr constants run without gaps from 80 to 480: 480 - 80 + 1 = 401 names. The range does
     * not overlap bool (1229 to 1237) or color (1667 to 1718). A number therefore names at most
     * one field in this file, whatever its group.
     */
    public static final class attr {
        /**
         * Names are in ascending order and so are values, one step apart. A new name added out of
         * order, or with a value already used, breaks that pairing. Because these are constant
         * expressions they can be used as switch case labels. Two fields with the same value in
         * one switch would not compile.
         */
        public static final int actionBarDivider = 80;
        public static final int actionBarItemBackground = 81;
        public static final int actionBarPopupTheme = 82;
        public static final int actionBarSize = 83;
        public static final int actionBarSplitStyle = 84;
        public static final int actionBarStyle = 85;
        public static final int actionBarTabBarStyle = 86;
        public static final int actionBarTabStyle = 87;
        public static final int actionBarTabTextStyle = 88;
        public static final int actionBarTheme = 89;
        public static final int actionBarWidgetTheme = 90;
        public static final int actionButtonStyle = 91;
        public static final int actionDropDownStyle = 92;
        public static final int actionLayout = 93;
        public static final int actionMenuTextAppearance = 94;
        public static final int actionMenuTextColor = 95;
        public static final int actionModeBackground = 96;
        public static final int actionModeCloseButtonStyle = 97;
        public static final int actionModeCloseContentDescription = 98;
        public static final int actionModeCloseDrawable = 99;
        public static final int actionModeCopyDrawable = 100;
        public static final int actionModeCutDrawable = 101;
        public static final int actionModeFindDrawable = 102;
        public static final int actionModePasteDrawable = 103;
        public static final int actionModePopupWindowStyle = 104;
        public static final int actionModeSelectAllDrawable = 105;
        public static final int actionModeShareDrawable = 106;
        public static final int actionModeSplitBackground = 107;
        public static final int actionModeStyle = 108;
        public static final int actionModeTheme = 109;
        public static final int actionModeWebSearchDrawable = 110;
        public static final int actionOverflowButtonStyle = 111;
        public static final int actionOverflowMenuStyle = 112;
        public static final int actionProviderClass = 113;
        public static final int actionTextColorAlpha = 114;
        public static final int actionViewClass = 115;
        public static final int activityChooserViewStyle = 116;
        public static final int alertDialogButtonGroupStyle = 117;
        public static final int alertDialogCenterButtons = 118;
        public static final int alertDialogStyle = 119;
        public static final int alertDialogTheme = 120;
        public static final int alignContent = 121;
        public static final int alignItems = 122;
        public static final int allowStacking = 123;
        public static final int alpha = 124;
        public static final int alphabeticModifiers = 125;
        public static final int altSrc = 126;
        /**
         * Names with underscores follow camel-case names sharing the same prefix. In character
         * order '_' (95) comes after every upper-case letter (65 to 90). So "arcMode" (131) sorts
         * before "arc_backgroundColor" (132).
         */
        public static final int animate_relativeTo = 127;
        public static final int animationMode = 128;
        public static final int appBarLayoutStyle = 129;
        public static final int applyMotionScene = 130;
        public static final int arcMode = 131;
        /**
         * The arc_ entries fill 132 to 145, fourteen consecutive values. The arrow entries go on
         * from 146 with no gap.
         */
        public static final int arc_backgroundColor = 132;
        public static final int arc_enabled = 133;
        public static final int arc_left_text = 134;
        public static final int arc_max = 135;
        public static final int arc_min = 136;
        public static final int arc_outerScaleColor = 137;
        public static final int arc_outerScaleWidth = 138;
        public static final int arc_progress = 139;
        public static final int arc_progressCenterColor = 140;
        public static final int arc_progressEndColor = 141;
        public static final int arc_progressStartColor = 142;
        public static final int arc_progressWidth = 143;
        public static final int arc_right_text = 144;
        public static final int arc_top_text = 145;
        public static final int arrowHeadLength = 146;
        public static final int arrowShaftLength = 147;
        public static final int attributeName = 148;
        public static final int autoCompleteTextViewStyle = 149;
        public static final int autoSizeMaxTextSize = 150;
        public static final int autoSizeMinTextSize = 151;
        public static final int autoSizePresetSizes = 152;
        public static final int autoSizeStepGranularity = 153;
        public static final int autoSizeTextType = 154;
        public static final int autoTransition = 155;
        public static final int background = 156;
        public static final int backgroundColor = 157;
        public static final int backgroundInsetBottom = 158;
        public static final int backgroundInsetEnd = 159;
        public static final int backgroundInsetStart = 160;
        public static final int backgroundInsetTop = 161;
        public static final int backgroundOverlayColorAlpha = 162;
        public static final int backgroundSplit = 163;
        public static final int backgroundStacked = 164;
        public static final int backgroundTint = 165;
        public static final int backgroundTintMode = 166;
        public static final int badgeGravity = 167;
        public static final int badgeStyle = 168;
        public static final int badgeTextColor = 169;
        public static final int barLength = 170;
        public static final int barSize = 171;
        public static final int barrierAllowsGoneWidgets = 172;
        public static final int barrierDirection = 173;
        public static final int barrierMargin = 174;
        public static final int behavior_autoHide = 175;
        public static final int behavior_autoShrink = 176;
        public static final int behavior_draggable = 177;
        public static final int behavior_expandedOffset = 178;
        public static final int behavior_fitToContents = 179;
        public static final int behavior_halfExpandedRatio = 180;
        public static final int behavior_hideable = 181;
        public static final int behavior_overlapTop = 182;
        public static final int behavior_peekHeight = 183;
        public static final int behavior_saveFlags = 184;
        public static final int behavior_skipCollapsed = 185;
        public static final int borderWidth = 186;
        public static final int borderlessButtonStyle = 187;
        public static final int bottomAppBarStyle = 188;
        public static final int bottomNavigationStyle = 189;
        public static final int bottomSheetDialogTheme = 190;
        public static final int bottomSheetStyle = 191;
        public static final int boxBackgroundColor = 192;
        public static final int boxBackgroundMode = 193;
        public static final int boxCollapsedPaddingTop = 194;
        public static final int boxCornerRadiusBottomEnd = 195;
        public static final int boxCornerRadiusBottomStart = 196;
        public static final int boxCornerRadiusTopEnd = 197;
        public static final int boxCornerRadiusTopStart = 198;
        public static final int boxStrokeColor = 199;
        public static final int boxStrokeErrorColor = 200;
        public static final int boxStrokeWidth = 201;
        public static final int boxStrokeWidthFocused = 202;
        public static final int brightness = 203;
        /**
         * The btn_ entries (204 to 212) come before buttonBar... (213 onward) because 't' sorts
         * before 'u'.
         */
        public static final int btn_background = 204;
        public static final int btn_background_solid = 205;
        public static final int btn_background_stroke = 206;
        public static final int btn_icon = 207;
        public static final int btn_icon_color = 208;
        public static final int btn_style = 209;
        public static final int btn_text = 210;
        public static final int btn_text_color = 211;
        public static final int btn_text_style = 212;
        public static final int buttonBarButtonStyle = 213;
        public static final int buttonBarNegativeButtonStyle = 214;
        public static final int buttonBarNeutralButtonStyle = 215;
        public static final int buttonBarPositiveButtonStyle = 216;
        public static final int buttonBarStyle = 217;
        public static final int buttonCompat = 218;
        public static final int buttonGravity = 219;
        public static final int buttonIconDimen = 220;
        public static final int buttonPanelSideLayout = 221;
        public static final int buttonStyle = 222;
        public static final int buttonStyleSmall = 223;
        public static final int buttonTint = 224;
        public static final int buttonTintMode = 225;
        public static final int cardBackgroundColor = 226;
        public static final int cardCornerRadius = 227;
        public static final int cardElevation = 228;
        public static final int cardForegroundColor = 229;
        public static final int cardMaxElevation = 230;
        public static final int cardPreventCornerOverlap = 231;
        public static final int cardUseCompatPadding = 232;
        public static final int cardViewStyle = 233;
        public static final int centerText = 234;
        public static final int centerTextColor = 235;
        public static final int centerTextRightImage = 236;
        public static final int centerTextSize = 237;
        public static final int chainUseRtl = 238;
        public static final int checkboxStyle = 239;
        public static final int checkedButton = 240;
        public static final int checkedChip = 241;
        public static final int checkedIcon = 242;
        public static final int checkedIconEnabled = 243;
        public static final int checkedIconMargin = 244;
        public static final int checkedIconSize = 245;
        public static final int checkedIconTint = 246;
        public static final int checkedIconVisible = 247;
        public static final int checkedTextViewStyle = 248;
        public static final int chipBackgroundColor = 249;
        public static final int chipCornerRadius = 250;
        public static final int chipEndPadding = 251;
        public static final int chipGroupStyle = 252;
        public static final int chipIcon = 253;
        public static final int chipIconEnabled = 254;
        public static final int chipIconSize = 255;
        public static final int chipIconTint = 256;
        public static final int chipIconVisible = 257;
        public static final int chipMinHeight = 258;
        public static final int chipMinTouchTargetSize = 259;
        public static final int chipSpacing = 260;
        public static final int chipSpacingHorizontal = 261;
        public static final int chipSpacingVertical = 262;
        public static final int chipStandaloneStyle = 263;
        public static final int chipStartPadding = 264;
        public static final int chipStrokeColor = 265;
        public static final int chipStrokeWidth = 266;
        public static final int chipStyle = 267;
        public static final int chipSurfaceColor = 268;
        public static final int circleRadius = 269;
        public static final int circularProgressIndicatorStyle = 270;
        public static final int clickAction = 271;
        public static final int clockFaceBackgroundColor = 272;
        public static final int clockHandColor = 273;
        public static final int clockIcon = 274;
        public static final int clockNumberTextColor = 275;
        public static final int closeIcon = 276;
        public static final int closeIconEnabled = 277;
        public static final int closeIconEndPadding = 278;
        public static final int closeIconSize = 279;
        public static final int closeIconStartPadding = 280;
        public static final int closeIconTint = 281;
        public static final int closeIconVisible = 282;
        public static final int closeItemLayout = 283;
        public static final int collapseContentDescription = 284;
        public static final int collapseIcon = 285;
        public static final int collapsedSize = 286;
        public static final int collapsedTitleGravity = 287;
        public static final int collapsedTitleTextAppearance = 288;
        public static final int collapsingToolbarLayoutStyle = 289;
        public static final int color = 290;
        public static final int colorAccent = 291;
        public static final int colorBackgroundFloating = 292;
        public static final int colorButtonNormal = 293;
        public static final int colorControlActivated = 294;
        public static final int colorControlHighlight = 295;
        public static final int colorControlNormal = 296;
        public static final int colorError = 297;
        public static final int colorOnBackground = 298;
        public static final int colorOnError = 299;
        public static final int colorOnPrimary = 300;
        public static final int colorOnPrimarySurface = 301;
        public static final int colorOnSecondary = 302;
        public static final int colorOnSurface = 303;
        public static final int colorPrimary = 304;
        public static final int colorPrimaryDark = 305;
        public static final int colorPrimarySurface = 306;
        public static final int colorPrimaryVariant = 307;
        public static final int colorSecondary = 308;
        public static final int colorSecondaryVariant = 309;
        public static final int colorSurface = 310;
        public static final int colorSwitchThumbNormal = 311;
        public static final int commitIcon = 312;
        public static final int constraintSet = 313;
        public static final int constraintSetEnd = 314;
        public static final int constraintSetStart = 315;
        public static final int constraint_referenced_ids = 316;
        public static final int constraints = 317;
        public static final int content = 318;
        public static final int contentDescription = 319;
        public static final int contentInsetEnd = 320;
        public static final int contentInsetEndWithActions = 321;
        public static final int contentInsetLeft = 322;
        public static final int contentInsetRight = 323;
        public static final int contentInsetStart = 324;
        public static final int contentInsetStartWithNavigation = 325;
        public static final int contentMinWidth = 326;
        public static final int contentPadding = 327;
        public static final int contentPaddingBottom = 328;
        public static final int contentPaddingEnd = 329;
        public static final int contentPaddingLeft = 330;
        public static final int contentPaddingRight = 331;
        public static final int contentPaddingStart = 332;
        public static final int contentPaddingTop = 333;
        public static final int contentScrim = 334;
        public static final int contrast = 335;
        public static final int controlBackground = 336;
        public static final int coordinatorLayoutStyle = 337;
        public static final int cornerFamily = 338;
        public static final int cornerFamilyBottomLeft = 339;
        public static final int cornerFamilyBottomRight = 340;
        public static final int cornerFamilyTopLeft = 341;
        public static final int cornerFamilyTopRight = 342;
        public static final int cornerRadius = 343;
        public static final int cornerSize = 344;
        public static final int cornerSizeBottomLeft = 345;
        public static final int cornerSizeBottomRight = 346;
        public static final int cornerSizeTopLeft = 347;
        public static final int cornerSizeTopRight = 348;
        /**
         * These names are all lower case with underscores, unlike most of this group. They still
         * sit at the place their spelling gives in character order, 349 to 354.
         */
        public static final int countdowntextview_after_count_text = 349;
        public static final int countdowntextview_before_count_text = 350;
        public static final int countdowntextview_count_down_duration_seconds = 351;
        public static final int countdowntextview_counting_text = 352;
        public static final int countdowntextview_unusable_color = 353;
        public static final int countdowntextview_usable_color = 354;
        public static final int counterEnabled = 355;
        public static final int counterMaxLength = 356;
        public static final int counterOverflowTextAppearance = 357;
        public static final int counterOverflowTextColor = 358;
        public static final int counterTextAppearance = 359;
        public static final int counterTextColor = 360;
        public static final int crossfade = 361;
        public static final int currentState = 362;
        public static final int curveFit = 363;
        public static final int customBoolean = 364;
        public static final int customColorDrawableValue = 365;
        public static final int customColorValue = 366;
        public static final int customDimension = 367;
        public static final int customFloatValue = 368;
        public static final int customIntegerValue = 369;
        public static final int customNavigationLayout = 370;
        public static final int customPixelDimension = 371;
        public static final int customStringValue = 372;
        public static final int dayInvalidStyle = 373;
        public static final int daySelectedStyle = 374;
        public static final int dayStyle = 375;
        public static final int dayTodayStyle = 376;
        public static final int defaultDuration = 377;
        public static final int defaultQueryHint = 378;
        public static final int defaultState = 379;
        public static final int deltaPolarAngle = 380;
        public static final int deltaPolarRadius = 381;
        public static final int deriveConstraintsFrom = 382;
        public static final int dialogCornerRadius = 383;
        public static final int dialogPreferredPadding = 384;
        public static final int dialogTheme = 385;
        public static final int dialog_background_color = 386;
        public static final int dialog_btn_left_selector = 387;
        public static final int dialog_btn_middle_selector = 388;
        public static final int dialog_btn_right_selector = 389;
        public static final int dialog_btn_ripple_color = 390;
        public static final int dialog_btn_single_selector = 391;
        public static final int dialog_btn_stacked_button_selector = 392;
        public static final int dialog_btn_stacked_gravity = 393;
        public static final int dialog_btn_stacked_middle_selector = 394;
        public static final int dialog_button_background_color = 395;
        public static final int dialog_buttons_gravity = 396;
        public static final int dialog_content_color = 397;
        public static final int dialog_content_gravity = 398;
        public static final int dialog_corner_radius = 399;
        public static final int dialog_divider_color = 400;
        public static final int dialog_icon = 401;
        public static final int dialog_icon_limit_icon_to_default_size = 402;
        public static final int dialog_icon_max_size = 403;
        public static final int dialog_item_color = 404;
        public static final int dialog_items_gravity = 405;
        public static final int dialog_link_color = 406;
        public static final int dialog_list_selector = 407;
        public static final int dialog_md_btn_negative_selector = 408;
        public static final int dialog_md_btn_neutral_selector = 409;
        public static final int dialog_md_btn_positive_selector = 410;
        public static final int dialog_md_btn_stacked_selector = 411;
        public static final int dialog_medium_font = 412;
        public static final int dialog_negative_color = 413;
        public static final int dialog_neutral_color = 414;
        public static final int dialog_positive_color = 415;
        public static final int dialog_regular_font = 416;
        public static final int dialog_title_background = 417;
        public static final int dialog_title_color = 418;
        public static final int dialog_title_gravity = 419;
        public static final int dialog_widget_color = 420;
        public static final int diffuse_color = 421;
        public static final int diffuse_coreColor = 422;
        public static final int diffuse_coreRadius = 423;
        public static final int diffuse_maxWidth = 424;
        public static final int diffuse_speed = 425;
        public static final int diffuse_width = 426;
        public static final int disableChildrenWhenDisabled = 427;
        public static final int displayOptions = 428;
        public static final int divider = 429;
        public static final int dividerDrawable = 430;
        public static final int dividerDrawableHorizontal = 431;
        public static final int dividerDrawableVertical = 432;
        public static final int dividerHorizontal = 433;
        public static final int dividerPadding = 434;
        public static final int dividerVertical = 435;
        public static final int dragDirection = 436;
        public static final int dragScale = 437;
        public static final int dragThreshold = 438;
        public static final int drawPath = 439;
        public static final int drawableBottomCompat = 440;
        public static final int drawableEndCompat = 441;
        public static final int drawableLeftCompat = 442;
        public static final int drawableRightCompat = 443;
        public static final int drawableSize = 444;
        public static final int drawableStartCompat = 445;
        public static final int drawableTint = 446;
        public static final int drawableTintMode = 447;
        public static final int drawableTopCompat = 448;
        public static final int drawerArrowStyle = 449;
        public static final int dropDownListViewStyle = 450;
        public static final int dropdownListPreferredItemHeight = 451;
        public static final int duration = 452;
        public static final int editTextBackground = 453;
        public static final int editTextColor = 454;
        public static final int editTextStyle = 455;
        public static final int elevation = 456;
        public static final int elevationOverlayColor = 457;
        public static final int elevationOverlayEnabled = 458;
        public static final int emptyVisibility = 459;
        public static final int enableEdgeToEdge = 460;
        public static final int endIconCheckable = 461;
        public static final int endIconContentDescription = 462;
        public static final int endIconDrawable = 463;
        public static final int endIconMode = 464;
        public static final int endIconTint = 465;
        public static final int endIconTintMode = 466;
        public static final int enforceMaterialTheme = 467;
        public static final int enforceTextAppearance = 468;
        public static final int ensureMinTouchTargetSize = 469;
        public static final int errorContentDescription = 470;
        public static final int errorEnabled = 471;
        public static final int errorIconDrawable = 472;
        public static final int errorIconTint = 473;
        public static final int errorIconTintMode = 474;
        public static final int errorTextAppearance = 475;
        public static final int errorTextColor = 476;
        public static final int expandActivityOverflowButtonDrawable = 477;
        public static final int expanded = 478;
        public static final int expandedHintEnabled = 479;
        /**
         * Last attr value in this file. The next group, bool, starts at 1229, not 481, so the
         * groups do not run on from each other.
         */
        public static final int expandedTitleGravity = 480;
    }
    /**
     * Named bool, not boolean, since boolean is a Java keyword and cannot name a class. Nine
     * constants, 1229 to 1237 inclusive, in name order.
     */
    public static final class bool {
        /**
         * The abc_ names come before mtrl_ in both name and value. The group is as ordered as
         * attr.
         */
        public static final int abc_action_bar_embed_tabs = 1229;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1230;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1231;
        public static final int abc_allow_stacked_button_bar = 1232;
        public static final int abc_config_actionMenuItemAllCaps = 1233;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1234;
        public static final int abc_config_closeDialogWhenTouchOutside = 1235;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1236;
        /**
         * Highest bool value. Color starts at 1667, so no number is shared with bool.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1237;
    }
    /**
     * Fifty-two constants, 1667 to 1718 inclusive, in the same ascending name and value order.
     */
    public static final class color {
        /**
         * Lowest color value in this file. Code that maps a number back to a name can take 1667 to
         * 1718 as the color range shown here.
         */
        public static final int primary_text_disabled_material_light = 1667;
        public static final int progress_gray = 1668;
        public static final int radiobutton_themeable_attribute_color = 1669;
        public static final int ripple_material_dark = 1670;
        public static final int ripple_material_light = 1671;
        public static final int secondary_text_default_material_dark = 1672;
        public static final int secondary_text_default_material_light = 1673;
        public static final int secondary_text_disabled_material_dark = 1674;
        public static final int secondary_text_disabled_material_light = 1675;
        /**
         * The selector_ names hold 1676 to 1681, one apart. Each stays a separate int, even where
         * names differ by one word.
         */
        public static final int selector_btn_login_color = 1676;
        public static final int selector_edit_text_color = 1677;
        public static final int selector_radio_color = 1678;
        public static final int selector_tab_item_control_color = 1679;
        public static final int selector_text_disabled_color = 1680;
        public static final int selector_verify_color = 1681;
        public static final int smart_home_color_title_center = 1682;
        public static final int smart_home_color_title_right = 1683;
        public static final int solid_color_card_highlight_state = 1684;
        public static final int solid_color_card_ordinary_state = 1685;
        public static final int static_icon_color_tint = 1686;
        public static final int static_icon_text_color_tint = 1687;
        public static final int store_color_card_highlight_state = 1688;
        public static final int store_color_card_ordinary_state = 1689;
        public static final int stroke_invite_member_frame = 1690;
        public static final int switch_thumb = 1691;
        public static final int switch_thumb_disabled_material_dark = 1692;
        public static final int switch_thumb_disabled_material_light = 1693;
        public static final int switch_thumb_material_dark = 1694;
        public static final int switch_thumb_material_light = 1695;
        public static final int switch_thumb_normal_material_dark = 1696;
        public static final int switch_thumb_normal_material_light = 1697;
        /**
         * "test_mtrl..." sorts before "textTitle..." because 's' comes before 'x'. That is why
         * 1698 and 1699 sit ahead of 1700.
         */
        public static final int test_mtrl_calendar_day = 1698;
        public static final int test_mtrl_calendar_day_selected = 1699;
        /**
         * Capital T (84) sorts before '_' (95). So "textTitleCenter", "textTitleLeft" and
         * "textTitleRight" (1700 to 1702) come before "text_color_abnormal_state" (1703).
         */
        public static final int textTitleCenter = 1700;
        public static final int textTitleLeft = 1701;
        public static final int textTitleRight = 1702;
        public static final int text_color_abnormal_state = 1703;
        public static final int text_color_common_btn = 1704;
        public static final int text_color_normal_state = 1705;
        /**
         * The tint_color_config_ names take eight values in a row, 1706 to 1713, in name order,
         * "alarm" first and "text_primary" last.
         */
        public static final int tint_color_config_alarm = 1706;
        public static final int tint_color_config_disable = 1707;
        public static final int tint_color_config_error = 1708;
        public static final int tint_color_config_hint = 1709;
        public static final int tint_color_config_origin_icon = 1710;
        public static final int tint_color_config_primary_button = 1711;
        public static final int tint_color_config_primary_icon = 1712;
        public static final int tint_color_config_text_hint = 1713;
        public static final int tint_color_config_text_primary = 1714;
        public static final int tooltip_background_dark = 1715;
        public static final int tooltip_background_light = 1716;
        public static final int transparent = 1717;
        /**
         * Highest value in this file. Color has the last group here, so a new color value must be
         * above 1718 or it will clash with a number already in use.
         */
        public static final int week_text_color = 1718;
    }
}
