package cn.aldevia.message;

/**
  * Holder of resource ID constants.
  */
public final class R2 {

  /**
   * Every field below is a static final int set from a literal, which makes it a constant variable
   * in Java. It can be used as an annotation argument or a switch case label, and each class that
   * reads it copies the number into its own class file when that class is compiled. A changed
   * value here reaches existing callers only after they are compiled again.
   */
  public static final class attr {

    /**
     * The values in this class have no gaps. They run from 72 to 549, one per name, 478 in all,
     * and they rise in the order of the names. That order is by character code, not dictionary
     * order, as the examples further down show.
     */
    public static final int actionBarDivider = 72;
    /**
     * Because the numbers are dense, a name that sorts between this one and the line above would
     * take 73 under this scheme. This name and every later one would then move up by one, ending
     * at 550. Every class that uses any of them would need recompiling to pick up the new numbers.
     */
    public static final int actionBarItemBackground = 73;
    public static final int actionBarPopupTheme = 74;
    public static final int actionBarSize = 75;
    public static final int actionBarSplitStyle = 76;
    public static final int actionBarStyle = 77;
    public static final int actionBarTabBarStyle = 78;
    public static final int actionBarTabStyle = 79;
    public static final int actionBarTabTextStyle = 80;
    public static final int actionBarTheme = 81;
    public static final int actionBarWidgetTheme = 82;
    public static final int actionButtonStyle = 83;
    public static final int actionDropDownStyle = 84;
    public static final int actionLayout = 85;
    public static final int actionMenuTextAppearance = 86;
    public static final int actionMenuTextColor = 87;
    public static final int actionModeBackground = 88;
    public static final int actionModeCloseButtonStyle = 89;
    public static final int actionModeCloseContentDescription = 90;
    public static final int actionModeCloseDrawable = 91;
    public static final int actionModeCopyDrawable = 92;
    public static final int actionModeCutDrawable = 93;
    public static final int actionModeFindDrawable = 94;
    public static final int actionModePasteDrawable = 95;
    public static final int actionModePopupWindowStyle = 96;
    public static final int actionModeSelectAllDrawable = 97;
    public static final int actionModeShareDrawable = 98;
    public static final int actionModeSplitBackground = 99;
    public static final int actionModeStyle = 100;
    public static final int actionModeTheme = 101;
    public static final int actionModeWebSearchDrawable = 102;
    public static final int actionOverflowButtonStyle = 103;
    public static final int actionOverflowMenuStyle = 104;
    public static final int actionProviderClass = 105;
    public static final int actionTextColorAlpha = 106;
    public static final int actionViewClass = 107;
    public static final int activityChooserViewStyle = 108;
    public static final int alertDialogButtonGroupStyle = 109;
    public static final int alertDialogCenterButtons = 110;
    public static final int alertDialogStyle = 111;
    public static final int alertDialogTheme = 112;
    public static final int allowStacking = 113;
    public static final int alpha = 114;
    public static final int alphabeticModifiers = 115;
    public static final int altSrc = 116;
    public static final int animate_relativeTo = 117;
    public static final int animationMode = 118;
    public static final int appBarLayoutStyle = 119;
    public static final int applyMotionScene = 120;
    public static final int arcMode = 121;
    public static final int arrowHeadLength = 122;
    public static final int arrowShaftLength = 123;
    public static final int attributeName = 124;
    public static final int autoCompleteTextViewStyle = 125;
    public static final int autoSizeMaxTextSize = 126;
    public static final int autoSizeMinTextSize = 127;
    public static final int autoSizePresetSizes = 128;
    public static final int autoSizeStepGranularity = 129;
    public static final int autoSizeTextType = 130;
    public static final int autoTransition = 131;
    public static final int background = 132;
    public static final int backgroundColor = 133;
    public static final int backgroundInsetBottom = 134;
    public static final int backgroundInsetEnd = 135;
    public static final int backgroundInsetStart = 136;
    public static final int backgroundInsetTop = 137;
    public static final int backgroundOverlayColorAlpha = 138;
    public static final int backgroundSplit = 139;
    public static final int backgroundStacked = 140;
    public static final int backgroundTint = 141;
    public static final int backgroundTintMode = 142;
    public static final int badgeGravity = 143;
    public static final int badgeStyle = 144;
    public static final int badgeTextColor = 145;
    public static final int barLength = 146;
    public static final int barSize = 147;
    public static final int barrierAllowsGoneWidgets = 148;
    public static final int barrierDirection = 149;
    public static final int barrierMargin = 150;
    public static final int behavior_autoHide = 151;
    public static final int behavior_autoShrink = 152;
    public static final int behavior_draggable = 153;
    public static final int behavior_expandedOffset = 154;
    public static final int behavior_fitToContents = 155;
    public static final int behavior_halfExpandedRatio = 156;
    public static final int behavior_hideable = 157;
    public static final int behavior_overlapTop = 158;
    public static final int behavior_peekHeight = 159;
    public static final int behavior_saveFlags = 160;
    public static final int behavior_skipCollapsed = 161;
    /**
     * 'W' (code 87) sorts before 'l' (code 108), so borderWidth (162) comes ahead of
     * borderlessButtonStyle (163). Upper case letters always sort ahead of lower case ones here.
     */
    public static final int borderWidth = 162;
    public static final int borderlessButtonStyle = 163;
    public static final int bottomAppBarStyle = 164;
    public static final int bottomNavigationStyle = 165;
    public static final int bottomSheetDialogTheme = 166;
    public static final int bottomSheetStyle = 167;
    public static final int boxBackgroundColor = 168;
    public static final int boxBackgroundMode = 169;
    public static final int boxCollapsedPaddingTop = 170;
    public static final int boxCornerRadiusBottomEnd = 171;
    public static final int boxCornerRadiusBottomStart = 172;
    public static final int boxCornerRadiusTopEnd = 173;
    public static final int boxCornerRadiusTopStart = 174;
    public static final int boxStrokeColor = 175;
    public static final int boxStrokeErrorColor = 176;
    public static final int boxStrokeWidth = 177;
    public static final int boxStrokeWidthFocused = 178;
    public static final int brightness = 179;
    public static final int btn_background = 180;
    public static final int btn_background_solid = 181;
    public static final int btn_background_stroke = 182;
    public static final int btn_icon = 183;
    public static final int btn_icon_color = 184;
    public static final int btn_style = 185;
    public static final int btn_text = 186;
    public static final int btn_text_color = 187;
    public static final int btn_text_style = 188;
    public static final int buttonBarButtonStyle = 189;
    public static final int buttonBarNegativeButtonStyle = 190;
    public static final int buttonBarNeutralButtonStyle = 191;
    public static final int buttonBarPositiveButtonStyle = 192;
    public static final int buttonBarStyle = 193;
    public static final int buttonCompat = 194;
    public static final int buttonGravity = 195;
    public static final int buttonIconDimen = 196;
    public static final int buttonPanelSideLayout = 197;
    public static final int buttonStyle = 198;
    public static final int buttonStyleSmall = 199;
    public static final int buttonTint = 200;
    public static final int buttonTintMode = 201;
    public static final int cardBackgroundColor = 202;
    public static final int cardCornerRadius = 203;
    public static final int cardElevation = 204;
    public static final int cardForegroundColor = 205;
    public static final int cardMaxElevation = 206;
    public static final int cardPreventCornerOverlap = 207;
    public static final int cardUseCompatPadding = 208;
    public static final int cardViewStyle = 209;
    public static final int centerText = 210;
    public static final int centerTextColor = 211;
    public static final int centerTextRightImage = 212;
    public static final int centerTextSize = 213;
    public static final int chainUseRtl = 214;
    public static final int checkboxStyle = 215;
    public static final int checkedButton = 216;
    public static final int checkedChip = 217;
    public static final int checkedIcon = 218;
    public static final int checkedIconEnabled = 219;
    public static final int checkedIconMargin = 220;
    public static final int checkedIconSize = 221;
    public static final int checkedIconTint = 222;
    public static final int checkedIconVisible = 223;
    public static final int checkedTextViewStyle = 224;
    public static final int chipBackgroundColor = 225;
    public static final int chipCornerRadius = 226;
    public static final int chipEndPadding = 227;
    public static final int chipGroupStyle = 228;
    public static final int chipIcon = 229;
    public static final int chipIconEnabled = 230;
    public static final int chipIconSize = 231;
    public static final int chipIconTint = 232;
    public static final int chipIconVisible = 233;
    public static final int chipMinHeight = 234;
    public static final int chipMinTouchTargetSize = 235;
    public static final int chipSpacing = 236;
    public static final int chipSpacingHorizontal = 237;
    public static final int chipSpacingVertical = 238;
    public static final int chipStandaloneStyle = 239;
    public static final int chipStartPadding = 240;
    public static final int chipStrokeColor = 241;
    public static final int chipStrokeWidth = 242;
    public static final int chipStyle = 243;
    public static final int chipSurfaceColor = 244;
    public static final int circleRadius = 245;
    public static final int circularProgressIndicatorStyle = 246;
    public static final int clickAction = 247;
    public static final int clockFaceBackgroundColor = 248;
    public static final int clockHandColor = 249;
    public static final int clockIcon = 250;
    public static final int clockNumberTextColor = 251;
    public static final int closeIcon = 252;
    public static final int closeIconEnabled = 253;
    public static final int closeIconEndPadding = 254;
    public static final int closeIconSize = 255;
    public static final int closeIconStartPadding = 256;
    public static final int closeIconTint = 257;
    public static final int closeIconVisible = 258;
    public static final int closeItemLayout = 259;
    public static final int collapseContentDescription = 260;
    public static final int collapseIcon = 261;
    public static final int collapsedSize = 262;
    public static final int collapsedTitleGravity = 263;
    public static final int collapsedTitleTextAppearance = 264;
    public static final int collapsingToolbarLayoutStyle = 265;
    public static final int color = 266;
    public static final int colorAccent = 267;
    public static final int colorBackgroundFloating = 268;
    public static final int colorButtonNormal = 269;
    public static final int colorControlActivated = 270;
    public static final int colorControlHighlight = 271;
    public static final int colorControlNormal = 272;
    public static final int colorError = 273;
    public static final int colorOnBackground = 274;
    public static final int colorOnError = 275;
    public static final int colorOnPrimary = 276;
    public static final int colorOnPrimarySurface = 277;
    public static final int colorOnSecondary = 278;
    public static final int colorOnSurface = 279;
    public static final int colorPrimary = 280;
    public static final int colorPrimaryDark = 281;
    public static final int colorPrimarySurface = 282;
    public static final int colorPrimaryVariant = 283;
    public static final int colorSecondary = 284;
    public static final int colorSecondaryVariant = 285;
    public static final int colorSurface = 286;
    public static final int colorSwitchThumbNormal = 287;
    public static final int commitIcon = 288;
    public static final int constraintSet = 289;
    public static final int constraintSetEnd = 290;
    public static final int constraintSetStart = 291;
    /**
     * The underscore (code 95) sorts before 's' (code 115), so constraint_referenced_ids takes 292
     * and constraints takes 293.
     */
    public static final int constraint_referenced_ids = 292;
    public static final int constraints = 293;
    public static final int content = 294;
    public static final int contentDescription = 295;
    public static final int contentInsetEnd = 296;
    public static final int contentInsetEndWithActions = 297;
    public static final int contentInsetLeft = 298;
    public static final int contentInsetRight = 299;
    public static final int contentInsetStart = 300;
    public static final int contentInsetStartWithNavigation = 301;
    public static final int contentMinWidth = 302;
    public static final int contentPadding = 303;
    public static final int contentPaddingBottom = 304;
    public static final int contentPaddingEnd = 305;
    public static final int contentPaddingLeft = 306;
    public static final int contentPaddingRight = 307;
    public static final int contentPaddingStart = 308;
    public static final int contentPaddingTop = 309;
    public static final int contentScrim = 310;
    public static final int contrast = 311;
    public static final int controlBackground = 312;
    public static final int coordinatorLayoutStyle = 313;
    public static final int cornerFamily = 314;
    public static final int cornerFamilyBottomLeft = 315;
    public static final int cornerFamilyBottomRight = 316;
    public static final int cornerFamilyTopLeft = 317;
    public static final int cornerFamilyTopRight = 318;
    public static final int cornerRadius = 319;
    public static final int cornerSize = 320;
    public static final int cornerSizeBottomLeft = 321;
    public static final int cornerSizeBottomRight = 322;
    public static final int cornerSizeTopLeft = 323;
    public static final int cornerSizeTopRight = 324;
    /**
     * These names keep their lower case prefix and underscores exactly as written. Their place in
     * the numbering comes from that spelling, so renaming one can move it and shift the numbers
     * around it.
     */
    public static final int countdowntextview_after_count_text = 325;
    public static final int countdowntextview_before_count_text = 326;
    public static final int countdowntextview_count_down_duration_seconds = 327;
    public static final int countdowntextview_counting_text = 328;
    public static final int countdowntextview_unusable_color = 329;
    public static final int countdowntextview_usable_color = 330;
    public static final int counterEnabled = 331;
    public static final int counterMaxLength = 332;
    public static final int counterOverflowTextAppearance = 333;
    public static final int counterOverflowTextColor = 334;
    public static final int counterTextAppearance = 335;
    public static final int counterTextColor = 336;
    public static final int crossfade = 337;
    public static final int currentState = 338;
    public static final int curveFit = 339;
    public static final int customBoolean = 340;
    public static final int customColorDrawableValue = 341;
    public static final int customColorValue = 342;
    public static final int customDimension = 343;
    public static final int customFloatValue = 344;
    public static final int customIntegerValue = 345;
    public static final int customNavigationLayout = 346;
    public static final int customPixelDimension = 347;
    public static final int customStringValue = 348;
    public static final int dayInvalidStyle = 349;
    public static final int daySelectedStyle = 350;
    public static final int dayStyle = 351;
    public static final int dayTodayStyle = 352;
    public static final int defaultDuration = 353;
    public static final int defaultQueryHint = 354;
    public static final int defaultState = 355;
    public static final int deltaPolarAngle = 356;
    public static final int deltaPolarRadius = 357;
    public static final int deriveConstraintsFrom = 358;
    public static final int dialogCornerRadius = 359;
    public static final int dialogPreferredPadding = 360;
    /**
     * 'T' (code 84) sorts before the underscore (code 95), so dialogTheme (361) comes ahead of
     * every dialog_ name that follows it (362 onward).
     */
    public static final int dialogTheme = 361;
    public static final int dialog_background_color = 362;
    public static final int dialog_btn_left_selector = 363;
    public static final int dialog_btn_middle_selector = 364;
    public static final int dialog_btn_right_selector = 365;
    public static final int dialog_btn_ripple_color = 366;
    public static final int dialog_btn_single_selector = 367;
    public static final int dialog_btn_stacked_button_selector = 368;
    public static final int dialog_btn_stacked_gravity = 369;
    public static final int dialog_btn_stacked_middle_selector = 370;
    public static final int dialog_button_background_color = 371;
    public static final int dialog_buttons_gravity = 372;
    public static final int dialog_content_color = 373;
    public static final int dialog_content_gravity = 374;
    public static final int dialog_corner_radius = 375;
    public static final int dialog_divider_color = 376;
    public static final int dialog_icon = 377;
    public static final int dialog_icon_limit_icon_to_default_size = 378;
    public static final int dialog_icon_max_size = 379;
    public static final int dialog_item_color = 380;
    public static final int dialog_items_gravity = 381;
    public static final int dialog_link_color = 382;
    public static final int dialog_list_selector = 383;
    public static final int dialog_md_btn_negative_selector = 384;
    public static final int dialog_md_btn_neutral_selector = 385;
    public static final int dialog_md_btn_positive_selector = 386;
    public static final int dialog_md_btn_stacked_selector = 387;
    public static final int dialog_medium_font = 388;
    public static final int dialog_negative_color = 389;
    public static final int dialog_neutral_color = 390;
    public static final int dialog_positive_color = 391;
    public static final int dialog_regular_font = 392;
    public static final int dialog_title_background = 393;
    public static final int dialog_title_color = 394;
    public static final int dialog_title_gravity = 395;
    public static final int dialog_widget_color = 396;
    public static final int disableChildrenWhenDisabled = 397;
    public static final int displayOptions = 398;
    public static final int divider = 399;
    public static final int dividerHorizontal = 400;
    public static final int dividerPadding = 401;
    public static final int dividerVertical = 402;
    public static final int dragDirection = 403;
    public static final int dragScale = 404;
    public static final int dragThreshold = 405;
    public static final int drawPath = 406;
    public static final int drawableBottomCompat = 407;
    public static final int drawableEndCompat = 408;
    public static final int drawableLeftCompat = 409;
    public static final int drawableRightCompat = 410;
    public static final int drawableSize = 411;
    public static final int drawableStartCompat = 412;
    public static final int drawableTint = 413;
    public static final int drawableTintMode = 414;
    public static final int drawableTopCompat = 415;
    public static final int drawerArrowStyle = 416;
    public static final int dropDownListViewStyle = 417;
    public static final int dropdownListPreferredItemHeight = 418;
    public static final int duration = 419;
    public static final int editTextBackground = 420;
    public static final int editTextColor = 421;
    public static final int editTextStyle = 422;
    public static final int elevation = 423;
    public static final int elevationOverlayColor = 424;
    public static final int elevationOverlayEnabled = 425;
    public static final int enableEdgeToEdge = 426;
    public static final int endIconCheckable = 427;
    public static final int endIconContentDescription = 428;
    public static final int endIconDrawable = 429;
    public static final int endIconMode = 430;
    public static final int endIconTint = 431;
    public static final int endIconTintMode = 432;
    public static final int enforceMaterialTheme = 433;
    public static final int enforceTextAppearance = 434;
    public static final int ensureMinTouchTargetSize = 435;
    public static final int errorContentDescription = 436;
    public static final int errorEnabled = 437;
    public static final int errorIconDrawable = 438;
    public static final int errorIconTint = 439;
    public static final int errorIconTintMode = 440;
    public static final int errorTextAppearance = 441;
    public static final int errorTextColor = 442;
    public static final int expandActivityOverflowButtonDrawable = 443;
    public static final int expanded = 444;
    public static final int expandedHintEnabled = 445;
    public static final int expandedTitleGravity = 446;
    public static final int expandedTitleMargin = 447;
    public static final int expandedTitleMarginBottom = 448;
    public static final int expandedTitleMarginEnd = 449;
    public static final int expandedTitleMarginStart = 450;
    public static final int expandedTitleMarginTop = 451;
    public static final int expandedTitleTextAppearance = 452;
    public static final int extendMotionSpec = 453;
    public static final int extendedFloatingActionButtonStyle = 454;
    public static final int extraMultilineHeightEnabled = 455;
    public static final int fabAlignmentMode = 456;
    public static final int fabAnimationMode = 457;
    public static final int fabCradleMargin = 458;
    public static final int fabCradleRoundedCornerRadius = 459;
    public static final int fabCradleVerticalOffset = 460;
    public static final int fabCustomSize = 461;
    public static final int fabSize = 462;
    public static final int fastScrollEnabled = 463;
    public static final int fastScrollHorizontalThumbDrawable = 464;
    public static final int fastScrollHorizontalTrackDrawable = 465;
    public static final int fastScrollVerticalThumbDrawable = 466;
    public static final int fastScrollVerticalTrackDrawable = 467;
    public static final int firstBaselineToTopHeight = 468;
    public static final int floatingActionButtonStyle = 469;
    public static final int flow_firstHorizontalBias = 470;
    public static final int flow_firstHorizontalStyle = 471;
    public static final int flow_firstVerticalBias = 472;
    public static final int flow_firstVerticalStyle = 473;
    public static final int flow_horizontalAlign = 474;
    public static final int flow_horizontalBias = 475;
    public static final int flow_horizontalGap = 476;
    public static final int flow_horizontalStyle = 477;
    public static final int flow_lastHorizontalBias = 478;
    public static final int flow_lastHorizontalStyle = 479;
    public static final int flow_lastVerticalBias = 480;
    public static final int flow_lastVerticalStyle = 481;
    public static final int flow_maxElementsWrap = 482;
    public static final int flow_padding = 483;
    public static final int flow_verticalAlign = 484;
    public static final int flow_verticalBias = 485;
    public static final int flow_verticalGap = 486;
    public static final int flow_verticalStyle = 487;
    public static final int flow_wrapMode = 488;
    public static final int font = 489;
    public static final int fontFamily = 490;
    public static final int fontProviderAuthority = 491;
    public static final int fontProviderCerts = 492;
    public static final int fontProviderFetchStrategy = 493;
    public static final int fontProviderFetchTimeout = 494;
    public static final int fontProviderPackage = 495;
    public static final int fontProviderQuery = 496;
    public static final int fontProviderSystemFontFamily = 497;
    public static final int fontStyle = 498;
    public static final int fontVariationSettings = 499;
    public static final int fontWeight = 500;
    public static final int forceApplySystemWindowInsetTop = 501;
    public static final int foregroundInsidePadding = 502;
    public static final int framePosition = 503;
    public static final int gapBetweenBars = 504;
    public static final int gestureInsetBottomIgnored = 505;
    public static final int goIcon = 506;
    public static final int haloColor = 507;
    public static final int haloRadius = 508;
    public static final int headerLayout = 509;
    public static final int height = 510;
    public static final int helperText = 511;
    public static final int helperTextEnabled = 512;
    public static final int helperTextTextAppearance = 513;
    public static final int helperTextTextColor = 514;
    public static final int hideAnimationBehavior = 515;
    public static final int hideMotionSpec = 516;
    public static final int hideOnContentScroll = 517;
    public static final int hideOnScroll = 518;
    public static final int hintAnimationEnabled = 519;
    public static final int hintEnabled = 520;
    public static final int hintTextAppearance = 521;
    public static final int hintTextColor = 522;
    public static final int homeAsUpIndicator = 523;
    public static final int homeLayout = 524;
    public static final int horizontalOffset = 525;
    public static final int hoveredFocusedTranslationZ = 526;
    public static final int icon = 527;
    public static final int iconEndPadding = 528;
    public static final int iconGravity = 529;
    public static final int iconPadding = 530;
    public static final int iconSize = 531;
    public static final int iconStartPadding = 532;
    public static final int iconTint = 533;
    public static final int iconTintMode = 534;
    public static final int iconifiedByDefault = 535;
    public static final int imageButtonStyle = 536;
    public static final int img_res = 537;
    public static final int indeterminateAnimationType = 538;
    public static final int indeterminateProgressStyle = 539;
    public static final int indexBar_background = 540;
    public static final int indexBar_layout_width = 541;
    public static final int indexBar_selectedTextColor = 542;
    public static final int indexBar_textColor = 543;
    public static final int indexBar_textSize = 544;
    public static final int indexBar_textSpace = 545;
    public static final int indicatorColor = 546;
    public static final int indicatorDirectionCircular = 547;
    public static final int indicatorDirectionLinear = 548;
    public static final int indicatorInset = 549;
  }

  /**
   * The values in this class start at 1178, well above the last attr value of 549. No number in
   * this file is shared by an attr and a bool, so a single switch can mix case labels from both
   * classes without a duplicate label.
   */
  public static final class bool {

    /**
     * This class follows the same dense, name-ordered scheme as attr. It covers 1178 to 1186, nine
     * entries, and all abc_ names sort before the mtrl_ name.
     */
    public static final int abc_action_bar_embed_tabs = 1178;
    public static final int abc_action_bar_embed_tabs_pre_jb = 1179;
    public static final int abc_action_bar_expanded_action_views_exclusive = 1180;
    public static final int abc_allow_stacked_button_bar = 1181;
    public static final int abc_config_actionMenuItemAllCaps = 1182;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1183;
    public static final int abc_config_closeDialogWhenTouchOutside = 1184;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1185;
    /**
     * This is the highest value in the file. A name that sorts after it would take 1187 under the
     * same scheme.
     */
    public static final int mtrl_btn_textappearance_all_caps = 1186;
  }
}
