/*
 * Holds only compile-time int constants, grouped by resource kind into public static nested
 * classes, with no methods and no mutable state. Each field is a static final int with a literal
 * initializer. That makes it a constant expression that Java accepts in annotation arguments and
 * switch case labels, and javac copies the number into every class that reads it. The shown values
 * of each nested class stay in a band of their own, for example attr 80–324, drawable 2356–2636,
 * string 5494–5534 and styleable 6370–8238, so no shown value repeats across classes. A changed
 * number therefore reaches only the classes that are recompiled against it.
 */
package cn.aldevia.smarthome_v2_android;

/**
 * Declared final, so no subclass can add or shadow constants. Every nested class is static, so a
 * field is read as R2.id.tv_title or R2.styleable.Chip_android_text without any R2 object.
 */
public final class R2 {
    /**
     * The shown indices run from 6370 (ActionBar_background) to 8238
     * (pickerview_wheelview_textSize). Declaration order is not value order, so read a field's
     * number from its own line and never work it out from its neighbours.
     */
    public static final class styleable {
        /**
         * The value 6399 falls between ActionBar_titleTextStyle (6398) and
         * ActionMenuItemView_android_minWidth (6400), even though this field is declared above the
         * whole ActionBar_ run.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6399;
        /**
         * The ActionBar_ entries take 6370 through 6398, rising by one per line down to
         * ActionBar_titleTextStyle, 29 values in all.
         */
        public static final int ActionBar_background = 6370;
        public static final int ActionBar_backgroundSplit = 6371;
        public static final int ActionBar_backgroundStacked = 6372;
        /**
         * ActionBar_contentInsetEnd (6373) and Toolbar_contentInsetEnd (8122) end in the same
         * attribute name but hold different numbers. Each belongs only to its own prefix, so using
         * one in place of the other reads a different index.
         */
        public static final int ActionBar_contentInsetEnd = 6373;
        public static final int ActionBar_contentInsetEndWithActions = 6374;
        public static final int ActionBar_contentInsetLeft = 6375;
        public static final int ActionBar_contentInsetRight = 6376;
        public static final int ActionBar_contentInsetStart = 6377;
        public static final int ActionBar_contentInsetStartWithNavigation = 6378;
        public static final int ActionBar_customNavigationLayout = 6379;
        public static final int ActionBar_displayOptions = 6380;
        public static final int ActionBar_divider = 6381;
        public static final int ActionBar_elevation = 6382;
        public static final int ActionBar_height = 6383;
        public static final int ActionBar_hideOnContentScroll = 6384;
        public static final int ActionBar_homeAsUpIndicator = 6385;
        public static final int ActionBar_homeLayout = 6386;
        public static final int ActionBar_icon = 6387;
        public static final int ActionBar_indeterminateProgressStyle = 6388;
        public static final int ActionBar_itemPadding = 6389;
        public static final int ActionBar_logo = 6390;
        public static final int ActionBar_navigationMode = 6391;
        public static final int ActionBar_popupTheme = 6392;
        public static final int ActionBar_progressBarPadding = 6393;
        public static final int ActionBar_progressBarStyle = 6394;
        public static final int ActionBar_subtitle = 6395;
        public static final int ActionBar_subtitleTextStyle = 6396;
        public static final int ActionBar_title = 6397;
        public static final int ActionBar_titleTextStyle = 6398;
        /**
         * At 6400 this entry is one past the ActionBarLayout field (6399) and one below the
         * ActionMode_ run, which starts at 6401.
         */
        public static final int ActionMenuItemView_android_minWidth = 6400;
        /**
         * ActionMode_ takes 6401–6406. Its background, height and text-style names repeat
         * ActionBar_ suffixes at other numbers: ActionMode_height is 6404, while ActionBar_height
         * is 6383.
         */
        public static final int ActionMode_background = 6401;
        public static final int ActionMode_backgroundSplit = 6402;
        public static final int ActionMode_closeItemLayout = 6403;
        public static final int ActionMode_height = 6404;
        public static final int ActionMode_subtitleTextStyle = 6405;
        public static final int ActionMode_titleTextStyle = 6406;
        /**
         * ActivityChooserView_ holds 6407 and 6408, directly below AlertDialog_android_layout at
         * 6409.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6407;
        public static final int ActivityChooserView_initialActivityCount = 6408;
        /**
         * AlertDialog_ runs from 6409 to 6416. The style field AlertDialog_AppCompat (5536) shares
         * the AlertDialog prefix but lives in another nested class with an unrelated value.
         */
        public static final int AlertDialog_android_layout = 6409;
        public static final int AlertDialog_buttonIconDimen = 6410;
        public static final int AlertDialog_buttonPanelSideLayout = 6411;
        public static final int AlertDialog_listItemLayout = 6412;
        public static final int AlertDialog_listLayout = 6413;
        public static final int AlertDialog_multiChoiceItemLayout = 6414;
        public static final int AlertDialog_showTitle = 6415;
        public static final int AlertDialog_singleChoiceItemLayout = 6416;
        /**
         * AnimatedStateListDrawableCompat_ (6417–6422) carries the same six android_ suffixes as
         * StateListDrawable_ (7855–7860), but each suffix has a different number in the two
         * groups: android_dither is 6418 here and 7856 there.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6417;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6418;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6419;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6420;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6421;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6422;
        /**
         * AnimatedStateListDrawableItem_ (6423–6424) and AnimatedStateListDrawableTransition_
         * (6425–6428) continue the count. It ends at 6428, just below
         * AppBarLayout_android_background (6429).
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 6423;
        public static final int AnimatedStateListDrawableItem_android_id = 6424;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6425;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6426;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6427;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6428;
        /**
         * AppBarLayoutStates_ (6437–6440) and AppBarLayout_Layout_ (6441–6442) are declared ahead
         * of the AppBarLayout_ run, whose values 6429–6436 are lower. Read top to bottom, the
         * numbers here go 6437 to 6442 and then drop back to 6429 to 6436.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6437;
        public static final int AppBarLayoutStates_state_collapsible = 6438;
        public static final int AppBarLayoutStates_state_liftable = 6439;
        public static final int AppBarLayoutStates_state_lifted = 6440;
        /**
         * The two AppBarLayout_Layout_ entries, 6441 and 6442, are the highest values in the
         * AppBarLayout family. AppCompatImageView_android_src follows at 6443.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6441;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6442;
        /**
         * AppBarLayout_ itself holds 6429 to 6436, from android_background through
         * statusBarForeground. AppBarLayout_elevation (6432) is a separate index from
         * BottomAppBar_elevation (6637) and MaterialButton_elevation (7514).
         */
        public static final int AppBarLayout_android_background = 6429;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6430;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6431;
        public static final int AppBarLayout_elevation = 6432;
        public static final int AppBarLayout_expanded = 6433;
        public static final int AppBarLayout_liftOnScroll = 6434;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6435;
        public static final int AppBarLayout_statusBarForeground = 6436;
        /**
         * AppCompatImageView_ uses 6443–6446 and AppCompatSeekBar_ uses 6447–6450. Each tint pair
         * takes adjacent numbers: tint and tintMode are 6445 and 6446, and tickMarkTint and
         * tickMarkTintMode are 6449 and 6450.
         */
        public static final int AppCompatImageView_android_src = 6443;
        public static final int AppCompatImageView_srcCompat = 6444;
        public static final int AppCompatImageView_tint = 6445;
        public static final int AppCompatImageView_tintMode = 6446;
        public static final int AppCompatSeekBar_android_thumb = 6447;
        public static final int AppCompatSeekBar_tickMark = 6448;
        public static final int AppCompatSeekBar_tickMarkTint = 6449;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6450;
        /**
         * AppCompatTextHelper_ spans 6451–6457. Its android_drawable* names point at different
         * indices from the AppCompatTextView_drawable*Compat names (6464–6471):
         * android_drawableTop is 6456, while drawableTopCompat is 6471.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6451;
        public static final int AppCompatTextHelper_android_drawableEnd = 6452;
        public static final int AppCompatTextHelper_android_drawableLeft = 6453;
        public static final int AppCompatTextHelper_android_drawableRight = 6454;
        public static final int AppCompatTextHelper_android_drawableStart = 6455;
        public static final int AppCompatTextHelper_android_drawableTop = 6456;
        public static final int AppCompatTextHelper_android_textAppearance = 6457;
        /**
         * AppCompatTextView_ runs from 6458 to 6478, 21 values, and ends at textLocale, just below
         * AppCompatTheme_actionBarDivider (6479).
         */
        public static final int AppCompatTextView_android_textAppearance = 6458;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6459;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6460;
        public static final int AppCompatTextView_autoSizePresetSizes = 6461;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6462;
        public static final int AppCompatTextView_autoSizeTextType = 6463;
        public static final int AppCompatTextView_drawableBottomCompat = 6464;
        public static final int AppCompatTextView_drawableEndCompat = 6465;
        public static final int AppCompatTextView_drawableLeftCompat = 6466;
        public static final int AppCompatTextView_drawableRightCompat = 6467;
        public static final int AppCompatTextView_drawableStartCompat = 6468;
        public static final int AppCompatTextView_drawableTint = 6469;
        public static final int AppCompatTextView_drawableTintMode = 6470;
        public static final int AppCompatTextView_drawableTopCompat = 6471;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6472;
        public static final int AppCompatTextView_fontFamily = 6473;
        public static final int AppCompatTextView_fontVariationSettings = 6474;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6475;
        public static final int AppCompatTextView_lineHeight = 6476;
        public static final int AppCompatTextView_textAllCaps = 6477;
        public static final int AppCompatTextView_textLocale = 6478;
        /**
         * AppCompatTheme_ is the longest unbroken run in styleable, 127 values from 6479 to 6605.
         * The Theme_ fields further down reuse many of these suffixes at numbers from 8007:
         * actionBarDivider is 6479 here and 8007 there.
         */
        public static final int AppCompatTheme_actionBarDivider = 6479;
        public static final int AppCompatTheme_actionBarItemBackground = 6480;
        public static final int AppCompatTheme_actionBarPopupTheme = 6481;
        public static final int AppCompatTheme_actionBarSize = 6482;
        public static final int AppCompatTheme_actionBarSplitStyle = 6483;
        public static final int AppCompatTheme_actionBarStyle = 6484;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6485;
        public static final int AppCompatTheme_actionBarTabStyle = 6486;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6487;
        public static final int AppCompatTheme_actionBarTheme = 6488;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6489;
        public static final int AppCompatTheme_actionButtonStyle = 6490;
        public static final int AppCompatTheme_actionDropDownStyle = 6491;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6492;
        public static final int AppCompatTheme_actionMenuTextColor = 6493;
        public static final int AppCompatTheme_actionModeBackground = 6494;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6495;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 6496;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6497;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6498;
        public static final int AppCompatTheme_actionModeCutDrawable = 6499;
        public static final int AppCompatTheme_actionModeFindDrawable = 6500;
        public static final int AppCompatTheme_actionModePasteDrawable = 6501;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6502;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6503;
        public static final int AppCompatTheme_actionModeShareDrawable = 6504;
        public static final int AppCompatTheme_actionModeSplitBackground = 6505;
        public static final int AppCompatTheme_actionModeStyle = 6506;
        public static final int AppCompatTheme_actionModeTheme = 6507;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6508;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6509;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6510;
        public static final int AppCompatTheme_activityChooserViewStyle = 6511;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6512;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6513;
        public static final int AppCompatTheme_alertDialogStyle = 6514;
        public static final int AppCompatTheme_alertDialogTheme = 6515;
        public static final int AppCompatTheme_android_windowAnimationStyle = 6516;
        public static final int AppCompatTheme_android_windowIsFloating = 6517;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6518;
        public static final int AppCompatTheme_borderlessButtonStyle = 6519;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6520;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6521;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6522;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6523;
        public static final int AppCompatTheme_buttonBarStyle = 6524;
        public static final int AppCompatTheme_buttonStyle = 6525;
        public static final int AppCompatTheme_buttonStyleSmall = 6526;
        public static final int AppCompatTheme_checkboxStyle = 6527;
        public static final int AppCompatTheme_checkedTextViewStyle = 6528;
        /**
         * colorAccent through colorSwitchThumbNormal take 6529–6538. The Theme_ fields with the
         * names colorAccent, colorButtonNormal and colorPrimary are 8055, 8056 and 8060, so the
         * two groups cannot stand in for each other.
         */
        public static final int AppCompatTheme_colorAccent = 6529;
        public static final int AppCompatTheme_colorBackgroundFloating = 6530;
        public static final int AppCompatTheme_colorButtonNormal = 6531;
        public static final int AppCompatTheme_colorControlActivated = 6532;
        public static final int AppCompatTheme_colorControlHighlight = 6533;
        public static final int AppCompatTheme_colorControlNormal = 6534;
        public static final int AppCompatTheme_colorError = 6535;
        public static final int AppCompatTheme_colorPrimary = 6536;
        public static final int AppCompatTheme_colorPrimaryDark = 6537;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6538;
        public static final int AppCompatTheme_controlBackground = 6539;
        public static final int AppCompatTheme_dialogCornerRadius = 6540;
        public static final int AppCompatTheme_dialogPreferredPadding = 6541;
        public static final int AppCompatTheme_dialogTheme = 6542;
        public static final int AppCompatTheme_dividerHorizontal = 6543;
        public static final int AppCompatTheme_dividerVertical = 6544;
        public static final int AppCompatTheme_dropDownListViewStyle = 6545;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6546;
        public static final int AppCompatTheme_editTextBackground = 6547;
        public static final int AppCompatTheme_editTextColor = 6548;
        public static final int AppCompatTheme_editTextStyle = 6549;
        public static final int AppCompatTheme_homeAsUpIndicator = 6550;
        public static final int AppCompatTheme_imageButtonStyle = 6551;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6552;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6553;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6554;
        public static final int AppCompatTheme_listDividerAlertDialog = 6555;
        public static final int AppCompatTheme_listMenuViewStyle = 6556;
        public static final int AppCompatTheme_listPopupWindowStyle = 6557;
        public static final int AppCompatTheme_listPreferredItemHeight = 6558;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6559;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6560;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6561;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6562;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6563;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6564;
        public static final int AppCompatTheme_panelBackground = 6565;
        public static final int AppCompatTheme_panelMenuListTheme = 6566;
        public static final int AppCompatTheme_panelMenuListWidth = 6567;
        public static final int AppCompatTheme_popupMenuStyle = 6568;
        public static final int AppCompatTheme_popupWindowStyle = 6569;
        public static final int AppCompatTheme_radioButtonStyle = 6570;
        public static final int AppCompatTheme_ratingBarStyle = 6571;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6572;
        public static final int AppCompatTheme_ratingBarStyleSmall = 6573;
        public static final int AppCompatTheme_searchViewStyle = 6574;
        public static final int AppCompatTheme_seekBarStyle = 6575;
        public static final int AppCompatTheme_selectableItemBackground = 6576;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6577;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6578;
        public static final int AppCompatTheme_spinnerStyle = 6579;
        public static final int AppCompatTheme_switchStyle = 6580;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6581;
        public static final int AppCompatTheme_textAppearanceListItem = 6582;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6583;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6584;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6585;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6586;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6587;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6588;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6589;
        public static final int AppCompatTheme_textColorSearchUrl = 6590;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6591;
        public static final int AppCompatTheme_toolbarStyle = 6592;
        public static final int AppCompatTheme_tooltipForegroundColor = 6593;
        public static final int AppCompatTheme_tooltipFrameBackground = 6594;
        public static final int AppCompatTheme_viewInflaterClass = 6595;
        public static final int AppCompatTheme_windowActionBar = 6596;
        public static final int AppCompatTheme_windowActionBarOverlay = 6597;
        public static final int AppCompatTheme_windowActionModeOverlay = 6598;
        public static final int AppCompatTheme_windowFixedHeightMajor = 6599;
        public static final int AppCompatTheme_windowFixedHeightMinor = 6600;
        public static final int AppCompatTheme_windowFixedWidthMajor = 6601;
        public static final int AppCompatTheme_windowFixedWidthMinor = 6602;
        public static final int AppCompatTheme_windowMinWidthMajor = 6603;
        public static final int AppCompatTheme_windowMinWidthMinor = 6604;
        public static final int AppCompatTheme_windowNoTitle = 6605;
        /**
         * ArcProgressView_ holds 6606–6619, 14 values. The attr class has the same arc_* names at
         * 132–145, which are different numbers: R2.attr.arc_max is 135, while
         * R2.styleable.ArcProgressView_arc_max is 6609.
         */
        public static final int ArcProgressView_arc_backgroundColor = 6606;
        public static final int ArcProgressView_arc_enabled = 6607;
        public static final int ArcProgressView_arc_left_text = 6608;
        public static final int ArcProgressView_arc_max = 6609;
        public static final int ArcProgressView_arc_min = 6610;
        public static final int ArcProgressView_arc_outerScaleColor = 6611;
        public static final int ArcProgressView_arc_outerScaleWidth = 6612;
        public static final int ArcProgressView_arc_progress = 6613;
        public static final int ArcProgressView_arc_progressCenterColor = 6614;
        public static final int ArcProgressView_arc_progressEndColor = 6615;
        public static final int ArcProgressView_arc_progressStartColor = 6616;
        public static final int ArcProgressView_arc_progressWidth = 6617;
        public static final int ArcProgressView_arc_right_text = 6618;
        public static final int ArcProgressView_arc_top_text = 6619;
        /**
         * Badge_ runs 6620–6626. Badge_backgroundColor (6620) is distinct from
         * attr.backgroundColor (157).
         */
        public static final int Badge_backgroundColor = 6620;
        public static final int Badge_badgeGravity = 6621;
        public static final int Badge_badgeTextColor = 6622;
        public static final int Badge_horizontalOffset = 6623;
        public static final int Badge_maxCharacterCount = 6624;
        public static final int Badge_number = 6625;
        public static final int Badge_verticalOffset = 6626;
        /**
         * BaseProgressIndicator_ takes 6627–6635 in name order, from android_indeterminate to
         * trackThickness.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 6627;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 6628;
        public static final int BaseProgressIndicator_indicatorColor = 6629;
        public static final int BaseProgressIndicator_minHideDelay = 6630;
        public static final int BaseProgressIndicator_showAnimationBehavior = 6631;
        public static final int BaseProgressIndicator_showDelay = 6632;
        public static final int BaseProgressIndicator_trackColor = 6633;
        public static final int BaseProgressIndicator_trackCornerRadius = 6634;
        public static final int BaseProgressIndicator_trackThickness = 6635;
        /**
         * BottomAppBar_ spans 6636–6646. Its three padding*SystemWindowInsets entries (6644–6646)
         * have namesakes in BottomSheetBehavior_Layout_ at 6671–6673.
         */
        public static final int BottomAppBar_backgroundTint = 6636;
        public static final int BottomAppBar_elevation = 6637;
        public static final int BottomAppBar_fabAlignmentMode = 6638;
        public static final int BottomAppBar_fabAnimationMode = 6639;
        public static final int BottomAppBar_fabCradleMargin = 6640;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6641;
        public static final int BottomAppBar_fabCradleVerticalOffset = 6642;
        public static final int BottomAppBar_hideOnScroll = 6643;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6644;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 6645;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 6646;
        /**
         * BottomNavigationView_ (6647–6658) and NavigationBarView_ (7672–7682) share most
         * suffixes, such as itemIconTint at 6652 and 7676, so the prefix decides which index a
         * lookup gets.
         */
        public static final int BottomNavigationView_backgroundTint = 6647;
        public static final int BottomNavigationView_elevation = 6648;
        public static final int BottomNavigationView_itemBackground = 6649;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6650;
        public static final int BottomNavigationView_itemIconSize = 6651;
        public static final int BottomNavigationView_itemIconTint = 6652;
        public static final int BottomNavigationView_itemRippleColor = 6653;
        public static final int BottomNavigationView_itemTextAppearanceActive = 6654;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6655;
        public static final int BottomNavigationView_itemTextColor = 6656;
        public static final int BottomNavigationView_labelVisibilityMode = 6657;
        public static final int BottomNavigationView_menu = 6658;
        /**
         * BottomSheetBehavior_Layout_ covers 6659–6676, 18 values. Its behavior_* entries run from
         * behavior_draggable (6662) to behavior_skipCollapsed (6669).
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 6659;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 6660;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 6661;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 6662;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6663;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6664;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6665;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6666;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6667;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6668;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6669;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6670;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 6671;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 6672;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 6673;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 6674;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6675;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6676;
        /**
         * This is the only ButtonBarLayout_ field, at 6677. attr.allowStacking, with the same
         * suffix, is 123.
         */
        public static final int ButtonBarLayout_allowStacking = 6677;
        /**
         * CardView_ uses 6678–6690. The style named CardView (0x16b3, which is 5811) is a field of
         * the style class and not part of this run.
         */
        public static final int CardView_android_minHeight = 6678;
        public static final int CardView_android_minWidth = 6679;
        public static final int CardView_cardBackgroundColor = 6680;
        public static final int CardView_cardCornerRadius = 6681;
        public static final int CardView_cardElevation = 6682;
        public static final int CardView_cardMaxElevation = 6683;
        public static final int CardView_cardPreventCornerOverlap = 6684;
        public static final int CardView_cardUseCompatPadding = 6685;
        public static final int CardView_contentPadding = 6686;
        public static final int CardView_contentPaddingBottom = 6687;
        public static final int CardView_contentPaddingLeft = 6688;
        public static final int CardView_contentPaddingRight = 6689;
        public static final int CardView_contentPaddingTop = 6690;
        /**
         * Chip_ holds 6691–6695, and each of those entries has the android_ form. ChipGroup_ takes
         * 6733–6739 right after.
         */
        public static final int Chip_android_checkable = 6691;
        public static final int Chip_android_ellipsize = 6692;
        public static final int Chip_android_maxWidth = 6693;
        public static final int Chip_android_text = 6694;
        public static final int Chip_android_textAppearance = 6695;
        /**
         * ChipGroup_selectionRequired (6737) and ChipGroup_singleSelection (6739) share suffixes
         * with MaterialButtonToggleGroup_ (7527 and 7528). Only the group prefix picks the number.
         */
        public static final int ChipGroup_checkedChip = 6733;
        public static final int ChipGroup_chipSpacing = 6734;
        public static final int ChipGroup_chipSpacingHorizontal = 6735;
        public static final int ChipGroup_chipSpacingVertical = 6736;
        public static final int ChipGroup_selectionRequired = 6737;
        public static final int ChipGroup_singleLine = 6738;
        public static final int ChipGroup_singleSelection = 6739;

        /**
         * KeyPosition_ takes 7372–7379. motionTarget and transitionEasing recur in KeyTimeCycle_
         * (7393 and 7394), and motionTarget recurs in KeyTrigger_ (7401).
         */
        public static final int KeyPosition_motionTarget = 7372;

        public static final int KeyPosition_pathMotionArc = 7373;

        public static final int KeyPosition_percentHeight = 7374;

        public static final int KeyPosition_percentWidth = 7375;

        public static final int KeyPosition_percentX = 7376;

        public static final int KeyPosition_percentY = 7377;

        public static final int KeyPosition_sizePercent = 7378;

        public static final int KeyPosition_transitionEasing = 7379;

        /**
         * KeyTimeCycle_ has 20 values, 7380–7399. Ten android_ transform entries come first
         * (7380–7389), then the other names, from curveFit (7390) to waveShape (7399).
         */
        public static final int KeyTimeCycle_android_alpha = 7380;

        public static final int KeyTimeCycle_android_elevation = 7381;

        public static final int KeyTimeCycle_android_rotation = 7382;

        public static final int KeyTimeCycle_android_rotationX = 7383;

        public static final int KeyTimeCycle_android_rotationY = 7384;

        public static final int KeyTimeCycle_android_scaleX = 7385;

        public static final int KeyTimeCycle_android_scaleY = 7386;

        /**
         * Transform_android_translationX (8162) has the same suffix, but only this KeyTimeCycle_
         * index, 7387, belongs to this group.
         */
        public static final int KeyTimeCycle_android_translationX = 7387;

        public static final int KeyTimeCycle_android_translationY = 7388;

        public static final int KeyTimeCycle_android_translationZ = 7389;

        public static final int KeyTimeCycle_curveFit = 7390;

        public static final int KeyTimeCycle_framePosition = 7391;

        public static final int KeyTimeCycle_motionProgress = 7392;

        public static final int KeyTimeCycle_motionTarget = 7393;

        public static final int KeyTimeCycle_transitionEasing = 7394;

        public static final int KeyTimeCycle_transitionPathRotate = 7395;

        public static final int KeyTimeCycle_waveDecay = 7396;

        public static final int KeyTimeCycle_waveOffset = 7397;

        public static final int KeyTimeCycle_wavePeriod = 7398;

        public static final int KeyTimeCycle_waveShape = 7399;

        /**
         * KeyTrigger_ holds 7400–7409 and ends one below Layout_android_layout_height (7410).
         */
        public static final int KeyTrigger_framePosition = 7400;

        public static final int KeyTrigger_motionTarget = 7401;

        public static final int KeyTrigger_motion_postLayoutCollision = 7402;

        public static final int KeyTrigger_motion_triggerOnCollision = 7403;

        public static final int KeyTrigger_onCross = 7404;

        public static final int KeyTrigger_onNegativeCross = 7405;

        public static final int KeyTrigger_onPositiveCross = 7406;

        public static final int KeyTrigger_triggerId = 7407;

        public static final int KeyTrigger_triggerReceiver = 7408;

        public static final int KeyTrigger_triggerSlack = 7409;

        /**
         * Layout_ has 67 values, 7410–7476. Its android_layout_* entries (7410–7417) come first,
         * and the layout_constraint* names fill most of the rest.
         */
        public static final int Layout_android_layout_height = 7410;

        public static final int Layout_android_layout_marginBottom = 7411;

        public static final int Layout_android_layout_marginEnd = 7412;

        public static final int Layout_android_layout_marginLeft = 7413;

        public static final int Layout_android_layout_marginRight = 7414;

        public static final int Layout_android_layout_marginStart = 7415;

        public static final int Layout_android_layout_marginTop = 7416;

        public static final int Layout_android_layout_width = 7417;

        public static final int Layout_android_orientation = 7418;

        public static final int Layout_barrierAllowsGoneWidgets = 7419;

        public static final int Layout_barrierDirection = 7420;

        public static final int Layout_barrierMargin = 7421;

        public static final int Layout_chainUseRtl = 7422;

        /**
         * Layout_constraint_referenced_ids is 7423, while attr.constraint_referenced_ids is 316.
         * The same name resolves to different numbers depending on the nested class.
         */
        public static final int Layout_constraint_referenced_ids = 7423;

        public static final int Layout_layout_constrainedHeight = 7424;

        public static final int Layout_layout_constrainedWidth = 7425;

        public static final int Layout_layout_constraintBaseline_creator = 7426;

        public static final int Layout_layout_constraintBaseline_toBaselineOf = 7427;

        public static final int Layout_layout_constraintBottom_creator = 7428;

        public static final int Layout_layout_constraintBottom_toBottomOf = 7429;

        public static final int Layout_layout_constraintBottom_toTopOf = 7430;

        public static final int Layout_layout_constraintCircle = 7431;

        public static final int Layout_layout_constraintCircleAngle = 7432;

        public static final int Layout_layout_constraintCircleRadius = 7433;

        public static final int Layout_layout_constraintDimensionRatio = 7434;

        public static final int Layout_layout_constraintEnd_toEndOf = 7435;

        public static final int Layout_layout_constraintEnd_toStartOf = 7436;

        public static final int Layout_layout_constraintGuide_begin = 7437;

        public static final int Layout_layout_constraintGuide_end = 7438;

        public static final int Layout_layout_constraintGuide_percent = 7439;

        public static final int Layout_layout_constraintHeight_default = 7440;

        public static final int Layout_layout_constraintHeight_max = 7441;

        public static final int Layout_layout_constraintHeight_min = 7442;

        public static final int Layout_layout_constraintHeight_percent = 7443;

        public static final int Layout_layout_constraintHorizontal_bias = 7444;

        public static final int Layout_layout_constraintHorizontal_chainStyle = 7445;

        public static final int Layout_layout_constraintHorizontal_weight = 7446;

        public static final int Layout_layout_constraintLeft_creator = 7447;

        public static final int Layout_layout_constraintLeft_toLeftOf = 7448;

        public static final int Layout_layout_constraintLeft_toRightOf = 7449;

        public static final int Layout_layout_constraintRight_creator = 7450;

        public static final int Layout_layout_constraintRight_toLeftOf = 7451;

        public static final int Layout_layout_constraintRight_toRightOf = 7452;

        public static final int Layout_layout_constraintStart_toEndOf = 7453;

        public static final int Layout_layout_constraintStart_toStartOf = 7454;

        public static final int Layout_layout_constraintTop_creator = 7455;

        public static final int Layout_layout_constraintTop_toBottomOf = 7456;

        public static final int Layout_layout_constraintTop_toTopOf = 7457;

        public static final int Layout_layout_constraintVertical_bias = 7458;

        public static final int Layout_layout_constraintVertical_chainStyle = 7459;

        public static final int Layout_layout_constraintVertical_weight = 7460;

        public static final int Layout_layout_constraintWidth_default = 7461;

        public static final int Layout_layout_constraintWidth_max = 7462;

        public static final int Layout_layout_constraintWidth_min = 7463;

        public static final int Layout_layout_constraintWidth_percent = 7464;

        public static final int Layout_layout_editor_absoluteX = 7465;

        public static final int Layout_layout_editor_absoluteY = 7466;

        public static final int Layout_layout_goneMarginBottom = 7467;

        public static final int Layout_layout_goneMarginEnd = 7468;

        public static final int Layout_layout_goneMarginLeft = 7469;

        public static final int Layout_layout_goneMarginRight = 7470;

        public static final int Layout_layout_goneMarginStart = 7471;

        public static final int Layout_layout_goneMarginTop = 7472;

        /**
         * Layout_maxHeight through Layout_minWidth (7473–7476) close the Layout_ run, and
         * LinearConstraintLayout_android_orientation follows at 7477.
         */
        public static final int Layout_maxHeight = 7473;

        public static final int Layout_maxWidth = 7474;

        public static final int Layout_minHeight = 7475;

        public static final int Layout_minWidth = 7476;

        /**
         * Several fields use the android_orientation suffix: Layout_ has 7418, this one 7477,
         * LinearLayoutCompat_ 7481, RecyclerView_ 7748 and ViewPager2_ 8191.
         */
        public static final int LinearConstraintLayout_android_orientation = 7477;

        /**
         * LinearLayoutCompat_Layout_ (7487–7490) is declared before LinearLayoutCompat_
         * (7478–7486) although its values are higher. AppBarLayout_Layout_ shows the same
         * inversion.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7487;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 7488;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7489;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 7490;

        /**
         * LinearLayoutCompat_ itself is 7478–7486, from android_baselineAligned to showDividers.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 7478;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7479;

        public static final int LinearLayoutCompat_android_gravity = 7480;

        public static final int LinearLayoutCompat_android_orientation = 7481;

        public static final int LinearLayoutCompat_android_weightSum = 7482;

        public static final int LinearLayoutCompat_divider = 7483;

        public static final int LinearLayoutCompat_dividerPadding = 7484;

        public static final int LinearLayoutCompat_measureWithLargestChild = 7485;

        public static final int LinearLayoutCompat_showDividers = 7486;

        /**
         * LinearProgressIndicator_ (7491–7492) and ListPopupWindow_ (7493–7494) are short runs
         * between LinearLayoutCompat_Layout_ and MaterialAlertDialog_.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 7491;

        public static final int LinearProgressIndicator_indicatorDirectionLinear = 7492;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7493;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7494;

        /**
         * MaterialAlertDialog_ holds the four backgroundInset* entries at 7495–7498. attr has the
         * same names at 158–161.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7495;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 7496;

        public static final int MaterialAlertDialog_backgroundInsetStart = 7497;

        public static final int MaterialAlertDialog_backgroundInsetTop = 7498;

        /**
         * MaterialAlertDialogTheme_ takes 7499–7503.
         * MaterialAutoCompleteTextView_android_inputType follows at 7504, a different index from
         * SearchView_android_inputType (7770).
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7499;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7500;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7501;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7502;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7503;

        public static final int MaterialAutoCompleteTextView_android_inputType = 7504;

        /**
         * MaterialButton_ spans 7505–7525, 21 values. Its four android_inset* entries (7507–7510)
         * match MaterialCalendarItem_android_inset* (7539–7542) by name only.
         */
        public static final int MaterialButton_android_background = 7505;

        public static final int MaterialButton_android_checkable = 7506;

        public static final int MaterialButton_android_insetBottom = 7507;

        public static final int MaterialButton_android_insetLeft = 7508;

        public static final int MaterialButton_android_insetRight = 7509;

        public static final int MaterialButton_android_insetTop = 7510;

        public static final int MaterialButton_backgroundTint = 7511;

        public static final int MaterialButton_backgroundTintMode = 7512;

        public static final int MaterialButton_cornerRadius = 7513;

        public static final int MaterialButton_elevation = 7514;

        public static final int MaterialButton_icon = 7515;

        public static final int MaterialButton_iconGravity = 7516;

        public static final int MaterialButton_iconPadding = 7517;

        public static final int MaterialButton_iconSize = 7518;

        public static final int MaterialButton_iconTint = 7519;

        public static final int MaterialButton_iconTintMode = 7520;

        public static final int MaterialButton_rippleColor = 7521;

        public static final int MaterialButton_shapeAppearance = 7522;

        public static final int MaterialButton_shapeAppearanceOverlay = 7523;

        public static final int MaterialButton_strokeColor = 7524;

        public static final int MaterialButton_strokeWidth = 7525;

        /**
         * MaterialButtonToggleGroup_ takes 7526–7528, between MaterialButton_strokeWidth (7525)
         * and MaterialCalendar_android_windowFullscreen (7529).
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 7526;

        public static final int MaterialButtonToggleGroup_selectionRequired = 7527;

        public static final int MaterialButtonToggleGroup_singleSelection = 7528;

        /**
         * MaterialCalendar_ is 7529–7538, and MaterialCalendarItem_ carries on from 7539.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7529;

        public static final int MaterialCalendar_dayInvalidStyle = 7530;

        public static final int MaterialCalendar_daySelectedStyle = 7531;

        public static final int MaterialCalendar_dayStyle = 7532;

        public static final int MaterialCalendar_dayTodayStyle = 7533;

        public static final int MaterialCalendar_nestedScrollable = 7534;

        public static final int MaterialCalendar_rangeFillColor = 7535;

        public static final int MaterialCalendar_yearSelectedStyle = 7536;

        public static final int MaterialCalendar_yearStyle = 7537;

        public static final int MaterialCalendar_yearTodayStyle = 7538;

        public static final int MaterialCalendarItem_android_insetBottom = 7539;

        public static final int MaterialCalendarItem_android_insetLeft = 7540;

        public static final int MaterialCalendarItem_android_insetRight = 7541;

        public static final int MaterialCalendarItem_android_insetTop = 7542;

        public static final int MaterialCalendarItem_itemFillColor = 7543;

        public static final int MaterialCalendarItem_itemShapeAppearance = 7544;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7545;

        public static final int MaterialCalendarItem_itemStrokeColor = 7546;

        public static final int MaterialCalendarItem_itemStrokeWidth = 7547;

        public static final int MaterialCalendarItem_itemTextColor = 7548;

        /**
         * MaterialCardView_ runs 7549–7560. Its rippleColor (7555), shapeAppearance (7556),
         * strokeColor (7559) and strokeWidth (7560) have MaterialButton_ namesakes at 7521, 7522,
         * 7524 and 7525.
         */
        public static final int MaterialCardView_android_checkable = 7549;

        public static final int MaterialCardView_cardForegroundColor = 7550;

        public static final int MaterialCardView_checkedIcon = 7551;

        public static final int MaterialCardView_checkedIconMargin = 7552;

        public static final int MaterialCardView_checkedIconSize = 7553;

        public static final int MaterialCardView_checkedIconTint = 7554;

        public static final int MaterialCardView_rippleColor = 7555;

        public static final int MaterialCardView_shapeAppearance = 7556;

        public static final int MaterialCardView_shapeAppearanceOverlay = 7557;

        public static final int MaterialCardView_state_dragged = 7558;

        public static final int MaterialCardView_strokeColor = 7559;

        public static final int MaterialCardView_strokeWidth = 7560;

        /**
         * MaterialCheckBox_ (7561–7562) and MaterialRadioButton_ (7576–7577) have the same two
         * suffixes at different numbers. SwitchMaterial_useMaterialThemeColors is 7895.
         */
        public static final int MaterialCheckBox_buttonTint = 7561;

        public static final int MaterialCheckBox_useMaterialThemeColors = 7562;

        /**
         * MaterialProgressBar_ covers 7563–7575, and each of its names carries mpb_ after the
         * group prefix.
         */
        public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 7563;

        public static final int MaterialProgressBar_mpb_indeterminateTint = 7564;

        public static final int MaterialProgressBar_mpb_indeterminateTintMode = 7565;

        public static final int MaterialProgressBar_mpb_progressBackgroundTint = 7566;

        public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 7567;

        public static final int MaterialProgressBar_mpb_progressStyle = 7568;

        public static final int MaterialProgressBar_mpb_progressTint = 7569;

        public static final int MaterialProgressBar_mpb_progressTintMode = 7570;

        public static final int MaterialProgressBar_mpb_secondaryProgressTint = 7571;

        public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 7572;

        public static final int MaterialProgressBar_mpb_setBothDrawables = 7573;

        public static final int MaterialProgressBar_mpb_showProgressBackground = 7574;

        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 7575;

        public static final int MaterialRadioButton_buttonTint = 7576;

        public static final int MaterialRadioButton_useMaterialThemeColors = 7577;

        /**
         * MaterialRefreshLayout_ holds 18 values, from isLoadMore (7578) to wave_show (7595).
         */
        public static final int MaterialRefreshLayout_isLoadMore = 7578;

        public static final int MaterialRefreshLayout_overlay = 7579;

        public static final int MaterialRefreshLayout_progress_arrow_height = 7580;

        public static final int MaterialRefreshLayout_progress_arrow_width = 7581;

        public static final int MaterialRefreshLayout_progress_backgroud_color = 7582;

        public static final int MaterialRefreshLayout_progress_colors = 7583;

        public static final int MaterialRefreshLayout_progress_max_value = 7584;

        public static final int MaterialRefreshLayout_progress_show_arrow = 7585;

        public static final int MaterialRefreshLayout_progress_show_circle_backgroud = 7586;

        public static final int MaterialRefreshLayout_progress_size_type = 7587;

        public static final int MaterialRefreshLayout_progress_stoke_width = 7588;

        public static final int MaterialRefreshLayout_progress_text_color = 7589;

        public static final int MaterialRefreshLayout_progress_text_size = 7590;

        public static final int MaterialRefreshLayout_progress_text_visibility = 7591;

        public static final int MaterialRefreshLayout_progress_value = 7592;

        public static final int MaterialRefreshLayout_wave_color = 7593;

        public static final int MaterialRefreshLayout_wave_height_type = 7594;

        public static final int MaterialRefreshLayout_wave_show = 7595;

        /**
         * MaterialShape_ (7596–7597) repeats the shapeAppearance and shapeAppearanceOverlay pair
         * that also appears under BottomSheetBehavior_Layout_, MaterialButton_, MaterialCardView_,
         * NavigationView_, ShapeableImageView_ and TextInputLayout_. Each group has its own
         * numbers, such as 7522 for MaterialButton_ and 7802 for ShapeableImageView_.
         */
        public static final int MaterialShape_shapeAppearance = 7596;

        public static final int MaterialShape_shapeAppearanceOverlay = 7597;

        /**
         * MaterialTextAppearance_ (7598–7600) and MaterialTextView_ (7601–7603) each have both an
         * android_lineHeight and a plain lineHeight entry. AppCompatTextView_lineHeight is yet
         * another index, 6476.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 7598;

        public static final int MaterialTextAppearance_android_lineHeight = 7599;

        public static final int MaterialTextAppearance_lineHeight = 7600;

        public static final int MaterialTextView_android_lineHeight = 7601;

        public static final int MaterialTextView_android_textAppearance = 7602;

        public static final int MaterialTextView_lineHeight = 7603;

        /**
         * MaterialTimePicker_ takes 7604–7605. Its clockIcon (7604) differs from attr.clockIcon
         * (274).
         */
        public static final int MaterialTimePicker_clockIcon = 7604;

        public static final int MaterialTimePicker_keyboardIcon = 7605;

        /**
         * MaterialToolbar_ holds 7606–7608, just below MenuGroup_android_checkableBehavior (7609).
         */
        public static final int MaterialToolbar_navigationIconTint = 7606;

        public static final int MaterialToolbar_subtitleCentered = 7607;

        public static final int MaterialToolbar_titleCentered = 7608;

        /**
         * MenuGroup_ (7609–7614) and MenuItem_ (7615–7637) both have android_enabled, android_id,
         * android_menuCategory, android_orderInCategory and android_visible. For example,
         * android_id is 7611 here and 7624 in MenuItem_.
         */
        public static final int MenuGroup_android_checkableBehavior = 7609;

        public static final int MenuGroup_android_enabled = 7610;

        public static final int MenuGroup_android_id = 7611;

        public static final int MenuGroup_android_menuCategory = 7612;

        public static final int MenuGroup_android_orderInCategory = 7613;

        public static final int MenuGroup_android_visible = 7614;

        /**
         * MenuItem_ has 23 values, 7615–7637. Its android_ entries take 7619–7631, between
         * alphabeticModifiers and contentDescription.
         */
        public static final int MenuItem_actionLayout = 7615;

        public static final int MenuItem_actionProviderClass = 7616;

        public static final int MenuItem_actionViewClass = 7617;

        public static final int MenuItem_alphabeticModifiers = 7618;

        public static final int MenuItem_android_alphabeticShortcut = 7619;

        public static final int MenuItem_android_checkable = 7620;

        public static final int MenuItem_android_checked = 7621;

        public static final int MenuItem_android_enabled = 7622;

        public static final int MenuItem_android_icon = 7623;

        public static final int MenuItem_android_id = 7624;

        public static final int MenuItem_android_menuCategory = 7625;

        public static final int MenuItem_android_numericShortcut = 7626;

        public static final int MenuItem_android_onClick = 7627;

        public static final int MenuItem_android_orderInCategory = 7628;

        public static final int MenuItem_android_title = 7629;

        public static final int MenuItem_android_titleCondensed = 7630;

        public static final int MenuItem_android_visible = 7631;

        public static final int MenuItem_contentDescription = 7632;

        public static final int MenuItem_iconTint = 7633;

        public static final int MenuItem_iconTintMode = 7634;

        public static final int MenuItem_numericModifiers = 7635;

        public static final int MenuItem_showAsAction = 7636;

        public static final int MenuItem_tooltipText = 7637;

        /**
         * MenuView_ spans 7638–7646. MenuView_android_windowAnimationStyle (7644) differs from the
         * AppCompatTheme_ and Theme_ fields with that suffix (6516 and 8042).
         */
        public static final int MenuView_android_headerBackground = 7638;

        public static final int MenuView_android_horizontalDivider = 7639;

        public static final int MenuView_android_itemBackground = 7640;

        public static final int MenuView_android_itemIconDisabledAlpha = 7641;

        public static final int MenuView_android_itemTextAppearance = 7642;

        public static final int MenuView_android_verticalDivider = 7643;

        public static final int MenuView_android_windowAnimationStyle = 7644;

        public static final int MenuView_preserveIconSpacing = 7645;

        public static final int MenuView_subMenuArrow = 7646;

        /**
         * MockView_ holds 7647–7652, and each of its names starts with mock_ after the group
         * prefix.
         */
        public static final int MockView_mock_diagonalsColor = 7647;

        public static final int MockView_mock_label = 7648;

        public static final int MockView_mock_labelBackgroundColor = 7649;

        public static final int MockView_mock_labelColor = 7650;

        public static final int MockView_mock_showDiagonals = 7651;

        public static final int MockView_mock_showLabel = 7652;

        /**
         * Motion_ (7653–7658), MotionHelper_ (7659–7660), MotionLayout_ (7661–7666), MotionScene_
         * (7667–7668) and MotionTelltales_ (7669–7671) follow one another with no overlap.
         */
        public static final int Motion_animate_relativeTo = 7653;

        public static final int Motion_drawPath = 7654;

        public static final int Motion_motionPathRotate = 7655;

        public static final int Motion_motionStagger = 7656;

        public static final int Motion_pathMotionArc = 7657;

        public static final int Motion_transitionEasing = 7658;

        public static final int MotionHelper_onHide = 7659;

        public static final int MotionHelper_onShow = 7660;

        /**
         * MotionLayout_motionProgress (7665) shares its suffix with KeyTimeCycle_motionProgress
         * (7392) and PropertySet_motionProgress (7739).
         */
        public static final int MotionLayout_applyMotionScene = 7661;

        public static final int MotionLayout_currentState = 7662;

        public static final int MotionLayout_layoutDescription = 7663;

        public static final int MotionLayout_motionDebug = 7664;

        public static final int MotionLayout_motionProgress = 7665;

        public static final int MotionLayout_showPaths = 7666;

        /**
         * MotionScene_layoutDuringTransition (7668) and Transition_layoutDuringTransition (8170)
         * carry the same suffix in two groups.
         */
        public static final int MotionScene_defaultDuration = 7667;

        public static final int MotionScene_layoutDuringTransition = 7668;

        public static final int MotionTelltales_telltales_tailColor = 7669;

        public static final int MotionTelltales_telltales_tailScale = 7670;

        public static final int MotionTelltales_telltales_velocityMode = 7671;

        /**
         * NavigationBarView_ takes 7672–7682 and ends at menu. NavigationRailView_headerLayout
         * starts the next run at 7683.
         */
        public static final int NavigationBarView_backgroundTint = 7672;

        public static final int NavigationBarView_elevation = 7673;

        public static final int NavigationBarView_itemBackground = 7674;

        public static final int NavigationBarView_itemIconSize = 7675;

        public static final int NavigationBarView_itemIconTint = 7676;

        public static final int NavigationBarView_itemRippleColor = 7677;

        public static final int NavigationBarView_itemTextAppearanceActive = 7678;

        public static final int NavigationBarView_itemTextAppearanceInactive = 7679;

        public static final int NavigationBarView_itemTextColor = 7680;

        public static final int NavigationBarView_labelVisibilityMode = 7681;

        public static final int NavigationBarView_menu = 7682;

        /**
         * NavigationRailView_ holds 7683–7684. Its headerLayout (7683) is a separate index from
         * NavigationView_headerLayout (7689).
         */
        public static final int NavigationRailView_headerLayout = 7683;

        public static final int NavigationRailView_menuGravity = 7684;

        /**
         * NavigationView_ holds 23 values, 7685–7707, including four itemShapeInset* entries at
         * 7699–7702.
         */
        public static final int NavigationView_android_background = 7685;

        public static final int NavigationView_android_fitsSystemWindows = 7686;

        public static final int NavigationView_android_maxWidth = 7687;

        public static final int NavigationView_elevation = 7688;

        public static final int NavigationView_headerLayout = 7689;

        public static final int NavigationView_itemBackground = 7690;

        public static final int NavigationView_itemHorizontalPadding = 7691;

        public static final int NavigationView_itemIconPadding = 7692;

        public static final int NavigationView_itemIconSize = 7693;

        public static final int NavigationView_itemIconTint = 7694;

        public static final int NavigationView_itemMaxLines = 7695;

        public static final int NavigationView_itemShapeAppearance = 7696;

        public static final int NavigationView_itemShapeAppearanceOverlay = 7697;

        public static final int NavigationView_itemShapeFillColor = 7698;

        public static final int NavigationView_itemShapeInsetBottom = 7699;

        public static final int NavigationView_itemShapeInsetEnd = 7700;

        public static final int NavigationView_itemShapeInsetStart = 7701;

        public static final int NavigationView_itemShapeInsetTop = 7702;

        public static final int NavigationView_itemTextAppearance = 7703;

        public static final int NavigationView_itemTextColor = 7704;

        public static final int NavigationView_menu = 7705;

        public static final int NavigationView_shapeAppearance = 7706;

        public static final int NavigationView_shapeAppearanceOverlay = 7707;

        /**
         * NumberProgressBar_ runs 7708–7717, and each of its names begins number_progress_ after
         * the group prefix.
         */
        public static final int NumberProgressBar_number_progress_current = 7708;

        public static final int NumberProgressBar_number_progress_max = 7709;

        public static final int NumberProgressBar_number_progress_reached_bar_height = 7710;

        public static final int NumberProgressBar_number_progress_reached_color = 7711;

        public static final int NumberProgressBar_number_progress_text_color = 7712;

        public static final int NumberProgressBar_number_progress_text_offset = 7713;

        public static final int NumberProgressBar_number_progress_text_size = 7714;

        public static final int NumberProgressBar_number_progress_text_visibility = 7715;

        public static final int NumberProgressBar_number_progress_unreached_bar_height = 7716;

        public static final int NumberProgressBar_number_progress_unreached_color = 7717;

        /**
         * OnClick_ (7718–7719) and OnSwipe_ (7720–7731) sit back to back. OnClick_clickAction is a
         * different number from attr.clickAction (271).
         */
        public static final int OnClick_clickAction = 7718;

        public static final int OnClick_targetId = 7719;

        public static final int OnSwipe_dragDirection = 7720;

        public static final int OnSwipe_dragScale = 7721;

        public static final int OnSwipe_dragThreshold = 7722;

        public static final int OnSwipe_limitBoundsTo = 7723;

        public static final int OnSwipe_maxAcceleration = 7724;

        public static final int OnSwipe_maxVelocity = 7725;

        public static final int OnSwipe_moveWhenScrollAtTop = 7726;
        /**
         * The count carries on as before: nestedScrollFlags is 7727, one past moveWhenScrollAtTop
         * (7726), and OnSwipe_ ends at touchRegionId (7731).
         */
        public static final int OnSwipe_nestedScrollFlags = 7727;
        public static final int OnSwipe_onTouchUp = 7728;
        public static final int OnSwipe_touchAnchorId = 7729;
        public static final int OnSwipe_touchAnchorSide = 7730;
        public static final int OnSwipe_touchRegionId = 7731;
        /**
         * PopupWindow_ takes 7732–7734, and PopupWindowBackgroundState_state_above_anchor takes
         * 7735. PopupWindow_android_popupBackground (7733) differs from
         * Spinner_android_popupBackground (7846).
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7732;
        public static final int PopupWindow_android_popupBackground = 7733;
        public static final int PopupWindow_overlapAnchor = 7734;
        public static final int PopupWindowBackgroundState_state_above_anchor = 7735;
        /**
         * PropertySet_ spans 7736–7740. Its android_alpha (7736) differs from
         * KeyTimeCycle_android_alpha (7380) and from attr.alpha (124).
         */
        public static final int PropertySet_android_alpha = 7736;
        public static final int PropertySet_android_visibility = 7737;
        public static final int PropertySet_layout_constraintTag = 7738;
        public static final int PropertySet_motionProgress = 7739;
        public static final int PropertySet_visibilityMode = 7740;
        /**
         * RadialViewGroup_ (7741), RangeSlider_ (7742–7743) and RecycleListView_ (7744–7745) are
         * short runs leading into RecyclerView_ at 7746.
         */
        public static final int RadialViewGroup_materialCircleRadius = 7741;
        public static final int RangeSlider_minSeparation = 7742;
        public static final int RangeSlider_values = 7743;
        public static final int RecycleListView_paddingBottomNoButtons = 7744;
        public static final int RecycleListView_paddingTopNoTitle = 7745;
        /**
         * RecyclerView_ covers 7746–7757. Its four fastScroll*Drawable entries take 7750–7753, and
         * spanCount is 7756.
         */
        public static final int RecyclerView_android_clipToPadding = 7746;
        public static final int RecyclerView_android_descendantFocusability = 7747;
        public static final int RecyclerView_android_orientation = 7748;
        public static final int RecyclerView_fastScrollEnabled = 7749;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7750;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7751;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7752;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7753;
        public static final int RecyclerView_layoutManager = 7754;
        public static final int RecyclerView_reverseLayout = 7755;
        public static final int RecyclerView_spanCount = 7756;
        public static final int RecyclerView_stackFromEnd = 7757;
        /**
         * RippleSpreadView_ holds 7758–7765, and each of its names begins rsv_ after the group
         * prefix.
         */
        public static final int RippleSpreadView_rsv_innerAnimDuration = 7758;
        public static final int RippleSpreadView_rsv_innerCircleColor = 7759;
        public static final int RippleSpreadView_rsv_innerSize = 7760;
        public static final int RippleSpreadView_rsv_inner_text = 7761;
        public static final int RippleSpreadView_rsv_inner_text_color = 7762;
        public static final int RippleSpreadView_rsv_outAnimDuration = 7763;
        public static final int RippleSpreadView_rsv_outCircleColor = 7764;
        public static final int RippleSpreadView_rsv_outSize = 7765;
        /**
         * ScrimInsetsFrameLayout_ (7766) and ScrollingViewBehavior_Layout_ (7767) each have one
         * field. ScrollingViewBehavior_Layout_behavior_overlapTop differs from
         * attr.behavior_overlapTop (182).
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7766;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7767;
        /**
         * SearchView_ runs 7768–7784, 17 values. Its android_inputType (7770) and android_maxWidth
         * (7771) differ from the same suffixes elsewhere, such as Chip_android_maxWidth (6693).
         */
        public static final int SearchView_android_focusable = 7768;
        public static final int SearchView_android_imeOptions = 7769;
        public static final int SearchView_android_inputType = 7770;
        public static final int SearchView_android_maxWidth = 7771;
        public static final int SearchView_closeIcon = 7772;
        public static final int SearchView_commitIcon = 7773;
        public static final int SearchView_defaultQueryHint = 7774;
        public static final int SearchView_goIcon = 7775;
        public static final int SearchView_iconifiedByDefault = 7776;
        public static final int SearchView_layout = 7777;
        public static final int SearchView_queryBackground = 7778;
        public static final int SearchView_queryHint = 7779;
        public static final int SearchView_searchHintIcon = 7780;
        public static final int SearchView_searchIcon = 7781;
        public static final int SearchView_submitBackground = 7782;
        public static final int SearchView_suggestionRowLayout = 7783;
        public static final int SearchView_voiceIcon = 7784;
        /**
         * ShapeAppearance_ takes 7785–7794: the five cornerFamily* entries (7785–7789), then the
         * five cornerSize* entries (7790–7794).
         */
        public static final int ShapeAppearance_cornerFamily = 7785;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7786;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7787;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7788;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7789;
        public static final int ShapeAppearance_cornerSize = 7790;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7791;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7792;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7793;
        public static final int ShapeAppearance_cornerSizeTopRight = 7794;
        /**
         * ShapeableImageView_ is 7795–7805. Its seven contentPadding* fields (7795–7801) use
         * different numbers from CardView_'s contentPadding* entries (6686–6690).
         */
        public static final int ShapeableImageView_contentPadding = 7795;
        public static final int ShapeableImageView_contentPaddingBottom = 7796;
        public static final int ShapeableImageView_contentPaddingEnd = 7797;
        public static final int ShapeableImageView_contentPaddingLeft = 7798;
        public static final int ShapeableImageView_contentPaddingRight = 7799;
        public static final int ShapeableImageView_contentPaddingStart = 7800;
        public static final int ShapeableImageView_contentPaddingTop = 7801;
        public static final int ShapeableImageView_shapeAppearance = 7802;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7803;
        public static final int ShapeableImageView_strokeColor = 7804;
        public static final int ShapeableImageView_strokeWidth = 7805;
        /**
         * Slider_ covers 7806–7827, 22 values. The five android_ entries (7806–7810) come first,
         * then haloColor through trackHeight.
         */
        public static final int Slider_android_enabled = 7806;
        public static final int Slider_android_stepSize = 7807;
        public static final int Slider_android_value = 7808;
        public static final int Slider_android_valueFrom = 7809;
        public static final int Slider_android_valueTo = 7810;
        public static final int Slider_haloColor = 7811;
        public static final int Slider_haloRadius = 7812;
        public static final int Slider_labelBehavior = 7813;
        public static final int Slider_labelStyle = 7814;
        public static final int Slider_thumbColor = 7815;
        public static final int Slider_thumbElevation = 7816;
        public static final int Slider_thumbRadius = 7817;
        public static final int Slider_thumbStrokeColor = 7818;
        public static final int Slider_thumbStrokeWidth = 7819;
        public static final int Slider_tickColor = 7820;
        public static final int Slider_tickColorActive = 7821;
        public static final int Slider_tickColorInactive = 7822;
        public static final int Slider_tickVisible = 7823;
        public static final int Slider_trackColor = 7824;
        public static final int Slider_trackColorActive = 7825;
        public static final int Slider_trackColorInactive = 7826;
        public static final int Slider_trackHeight = 7827;
        /**
         * Snackbar_ holds 7828–7830 and SnackbarLayout_ holds 7831–7838. They are two groups whose
         * names differ only by the Layout suffix.
         */
        public static final int Snackbar_snackbarButtonStyle = 7828;
        public static final int Snackbar_snackbarStyle = 7829;
        public static final int Snackbar_snackbarTextViewStyle = 7830;
        public static final int SnackbarLayout_actionTextColorAlpha = 7831;
        public static final int SnackbarLayout_android_maxWidth = 7832;
        public static final int SnackbarLayout_animationMode = 7833;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7834;
        public static final int SnackbarLayout_backgroundTint = 7835;
        public static final int SnackbarLayout_backgroundTintMode = 7836;
        public static final int SnackbarLayout_elevation = 7837;
        public static final int SnackbarLayout_maxActionInlineWidth = 7838;
        /**
         * Spinner_ is 7839–7852. It has both android_prompt (7847) and a plain prompt (7851). Its
         * popupTheme (7850) also appears as ActionBar_popupTheme (6392) and Toolbar_popupTheme
         * (8134).
         */
        public static final int Spinner_android_background = 7839;
        public static final int Spinner_android_dropDownHorizontalOffset = 7840;
        public static final int Spinner_android_dropDownSelector = 7841;
        public static final int Spinner_android_dropDownVerticalOffset = 7842;
        public static final int Spinner_android_dropDownWidth = 7843;
        public static final int Spinner_android_entries = 7844;
        public static final int Spinner_android_gravity = 7845;
        public static final int Spinner_android_popupBackground = 7846;
        public static final int Spinner_android_prompt = 7847;
        public static final int Spinner_disableChildrenWhenDisabled = 7848;
        public static final int Spinner_popupPromptView = 7849;
        public static final int Spinner_popupTheme = 7850;
        public static final int Spinner_prompt = 7851;
        public static final int Spinner_spinnerMode = 7852;
        /**
         * State_ takes 7853–7854. State_constraints (7854) differs from Variant_constraints (8176)
         * and from attr.constraints (317).
         */
        public static final int State_android_id = 7853;
        public static final int State_constraints = 7854;
        /**
         * StateListDrawable_ (7855–7860), StateListDrawableItem_ (7861) and StateSet_ (7862) run
         * on without a break.
         */
        public static final int StateListDrawable_android_constantSize = 7855;
        public static final int StateListDrawable_android_dither = 7856;
        public static final int StateListDrawable_android_enterFadeDuration = 7857;
        public static final int StateListDrawable_android_exitFadeDuration = 7858;
        public static final int StateListDrawable_android_variablePadding = 7859;
        public static final int StateListDrawable_android_visible = 7860;
        public static final int StateListDrawableItem_android_drawable = 7861;
        public static final int StateSet_defaultState = 7862;
        /**
         * SwitchButton_ spans 7863–7880, 18 values, each name beginning sb_, between
         * StateSet_defaultState (7862) and SwitchCompat_android_textOff (7881).
         */
        public static final int SwitchButton_sb_background = 7863;
        public static final int SwitchButton_sb_border_width = 7864;
        public static final int SwitchButton_sb_button_color = 7865;
        public static final int SwitchButton_sb_checked = 7866;
        public static final int SwitchButton_sb_checked_color = 7867;
        public static final int SwitchButton_sb_checkline_color = 7868;
        public static final int SwitchButton_sb_checkline_width = 7869;
        public static final int SwitchButton_sb_effect_duration = 7870;
        public static final int SwitchButton_sb_enable_effect = 7871;
        public static final int SwitchButton_sb_shadow_color = 7872;
        public static final int SwitchButton_sb_shadow_effect = 7873;
        public static final int SwitchButton_sb_shadow_offset = 7874;
        public static final int SwitchButton_sb_shadow_radius = 7875;
        public static final int SwitchButton_sb_show_indicator = 7876;
        public static final int SwitchButton_sb_uncheck_color = 7877;
        public static final int SwitchButton_sb_uncheckcircle_color = 7878;
        public static final int SwitchButton_sb_uncheckcircle_radius = 7879;
        public static final int SwitchButton_sb_uncheckcircle_width = 7880;
        /**
         * SwitchCompat_ takes 7881–7894. Its android_thumb (7883) differs from
         * AppCompatSeekBar_android_thumb (6447).
         */
        public static final int SwitchCompat_android_textOff = 7881;
        public static final int SwitchCompat_android_textOn = 7882;
        public static final int SwitchCompat_android_thumb = 7883;
        public static final int SwitchCompat_showText = 7884;
        public static final int SwitchCompat_splitTrack = 7885;
        public static final int SwitchCompat_switchMinWidth = 7886;
        public static final int SwitchCompat_switchPadding = 7887;
        public static final int SwitchCompat_switchTextAppearance = 7888;
        public static final int SwitchCompat_thumbTextPadding = 7889;
        public static final int SwitchCompat_thumbTint = 7890;
        public static final int SwitchCompat_thumbTintMode = 7891;
        public static final int SwitchCompat_track = 7892;
        public static final int SwitchCompat_trackTint = 7893;
        public static final int SwitchCompat_trackTintMode = 7894;
        public static final int SwitchMaterial_useMaterialThemeColors = 7895;
        /**
         * TabItem_ holds 7896–7898, and TabLayout_ follows with 26 values, 7899–7924.
         */
        public static final int TabItem_android_icon = 7896;
        public static final int TabItem_android_layout = 7897;
        public static final int TabItem_android_text = 7898;
        public static final int TabLayout_tabBackground = 7899;
        public static final int TabLayout_tabContentStart = 7900;
        public static final int TabLayout_tabGravity = 7901;
        public static final int TabLayout_tabIconTint = 7902;
        public static final int TabLayout_tabIconTintMode = 7903;
        public static final int TabLayout_tabIndicator = 7904;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7905;
        public static final int TabLayout_tabIndicatorAnimationMode = 7906;
        public static final int TabLayout_tabIndicatorColor = 7907;
        public static final int TabLayout_tabIndicatorFullWidth = 7908;
        public static final int TabLayout_tabIndicatorGravity = 7909;
        public static final int TabLayout_tabIndicatorHeight = 7910;
        public static final int TabLayout_tabInlineLabel = 7911;
        public static final int TabLayout_tabMaxWidth = 7912;
        public static final int TabLayout_tabMinWidth = 7913;
        public static final int TabLayout_tabMode = 7914;
        public static final int TabLayout_tabPadding = 7915;
        public static final int TabLayout_tabPaddingBottom = 7916;
        public static final int TabLayout_tabPaddingEnd = 7917;
        public static final int TabLayout_tabPaddingStart = 7918;
        public static final int TabLayout_tabPaddingTop = 7919;
        public static final int TabLayout_tabRippleColor = 7920;
        public static final int TabLayout_tabSelectedTextColor = 7921;
        public static final int TabLayout_tabTextAppearance = 7922;
        public static final int TabLayout_tabTextColor = 7923;
        public static final int TabLayout_tabUnboundedRipple = 7924;
        /**
         * TextAppearance_ holds 7925–7940: twelve android_ entries (7925–7936), then fontFamily,
         * fontVariationSettings, textAllCaps and textLocale. AppCompatTextView_ lists those four
         * names at 6473, 6474, 6477 and 6478.
         */
        public static final int TextAppearance_android_fontFamily = 7925;
        public static final int TextAppearance_android_shadowColor = 7926;
        public static final int TextAppearance_android_shadowDx = 7927;
        public static final int TextAppearance_android_shadowDy = 7928;
        public static final int TextAppearance_android_shadowRadius = 7929;
        public static final int TextAppearance_android_textColor = 7930;
        public static final int TextAppearance_android_textColorHint = 7931;
        public static final int TextAppearance_android_textColorLink = 7932;
        public static final int TextAppearance_android_textFontWeight = 7933;
        public static final int TextAppearance_android_textSize = 7934;
        public static final int TextAppearance_android_textStyle = 7935;
        public static final int TextAppearance_android_typeface = 7936;
        public static final int TextAppearance_fontFamily = 7937;
        public static final int TextAppearance_fontVariationSettings = 7938;
        public static final int TextAppearance_textAllCaps = 7939;
        public static final int TextAppearance_textLocale = 7940;
        /**
         * TextInputEditText_ has this single field, 7941, one below
         * TextInputLayout_android_enabled (7942).
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7941;
        /**
         * TextInputLayout_ has 65 values, 7942–8006. It ends at suffixTextColor, just below
         * Theme_actionBarDivider (8007).
         */
        public static final int TextInputLayout_android_enabled = 7942;
        public static final int TextInputLayout_android_hint = 7943;
        public static final int TextInputLayout_android_maxWidth = 7944;
        public static final int TextInputLayout_android_minWidth = 7945;
        public static final int TextInputLayout_android_textColorHint = 7946;
        public static final int TextInputLayout_boxBackgroundColor = 7947;
        public static final int TextInputLayout_boxBackgroundMode = 7948;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7949;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7950;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7951;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7952;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7953;
        public static final int TextInputLayout_boxStrokeColor = 7954;
        public static final int TextInputLayout_boxStrokeErrorColor = 7955;
        public static final int TextInputLayout_boxStrokeWidth = 7956;
        public static final int TextInputLayout_boxStrokeWidthFocused = 7957;
        public static final int TextInputLayout_counterEnabled = 7958;
        public static final int TextInputLayout_counterMaxLength = 7959;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7960;
        public static final int TextInputLayout_counterOverflowTextColor = 7961;
        public static final int TextInputLayout_counterTextAppearance = 7962;
        public static final int TextInputLayout_counterTextColor = 7963;
        public static final int TextInputLayout_endIconCheckable = 7964;
        public static final int TextInputLayout_endIconContentDescription = 7965;
        public static final int TextInputLayout_endIconDrawable = 7966;
        public static final int TextInputLayout_endIconMode = 7967;
        public static final int TextInputLayout_endIconTint = 7968;
        public static final int TextInputLayout_endIconTintMode = 7969;
        public static final int TextInputLayout_errorContentDescription = 7970;
        public static final int TextInputLayout_errorEnabled = 7971;
        public static final int TextInputLayout_errorIconDrawable = 7972;
        public static final int TextInputLayout_errorIconTint = 7973;
        public static final int TextInputLayout_errorIconTintMode = 7974;
        public static final int TextInputLayout_errorTextAppearance = 7975;
        public static final int TextInputLayout_errorTextColor = 7976;
        public static final int TextInputLayout_expandedHintEnabled = 7977;
        public static final int TextInputLayout_helperText = 7978;
        public static final int TextInputLayout_helperTextEnabled = 7979;
        public static final int TextInputLayout_helperTextTextAppearance = 7980;
        public static final int TextInputLayout_helperTextTextColor = 7981;
        public static final int TextInputLayout_hintAnimationEnabled = 7982;
        public static final int TextInputLayout_hintEnabled = 7983;
        public static final int TextInputLayout_hintTextAppearance = 7984;
        public static final int TextInputLayout_hintTextColor = 7985;
        public static final int TextInputLayout_passwordToggleContentDescription = 7986;
        public static final int TextInputLayout_passwordToggleDrawable = 7987;
        public static final int TextInputLayout_passwordToggleEnabled = 7988;
        public static final int TextInputLayout_passwordToggleTint = 7989;
        public static final int TextInputLayout_passwordToggleTintMode = 7990;
        public static final int TextInputLayout_placeholderText = 7991;
        public static final int TextInputLayout_placeholderTextAppearance = 7992;
        public static final int TextInputLayout_placeholderTextColor = 7993;
        public static final int TextInputLayout_prefixText = 7994;
        public static final int TextInputLayout_prefixTextAppearance = 7995;
        public static final int TextInputLayout_prefixTextColor = 7996;
        public static final int TextInputLayout_shapeAppearance = 7997;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7998;
        public static final int TextInputLayout_startIconCheckable = 7999;
        public static final int TextInputLayout_startIconContentDescription = 8000;
        public static final int TextInputLayout_startIconDrawable = 8001;
        public static final int TextInputLayout_startIconTint = 8002;
        public static final int TextInputLayout_startIconTintMode = 8003;
        public static final int TextInputLayout_suffixText = 8004;
        public static final int TextInputLayout_suffixTextAppearance = 8005;
        public static final int TextInputLayout_suffixTextColor = 8006;
        /**
         * Theme_ starts at 8007 and runs without a break to spinnerStyle (8092). Many suffixes
         * match AppCompatTheme_ fields at other numbers: colorPrimary is 8060 here and 6536 there.
         */
        public static final int Theme_actionBarDivider = 8007;
        public static final int Theme_actionBarItemBackground = 8008;
        public static final int Theme_actionBarPopupTheme = 8009;
        public static final int Theme_actionBarSize = 8010;
        public static final int Theme_actionBarSplitStyle = 8011;
        public static final int Theme_actionBarStyle = 8012;
        public static final int Theme_actionBarTabBarStyle = 8013;
        public static final int Theme_actionBarTabStyle = 8014;
        public static final int Theme_actionBarTabTextStyle = 8015;
        public static final int Theme_actionBarTheme = 8016;
        public static final int Theme_actionBarWidgetTheme = 8017;
        public static final int Theme_actionButtonStyle = 8018;
        public static final int Theme_actionDropDownStyle = 8019;
        public static final int Theme_actionMenuTextAppearance = 8020;
        public static final int Theme_actionMenuTextColor = 8021;
        public static final int Theme_actionModeBackground = 8022;
        public static final int Theme_actionModeCloseButtonStyle = 8023;
        public static final int Theme_actionModeCloseDrawable = 8024;
        public static final int Theme_actionModeCopyDrawable = 8025;
        public static final int Theme_actionModeCutDrawable = 8026;
        public static final int Theme_actionModeFindDrawable = 8027;
        public static final int Theme_actionModePasteDrawable = 8028;
        public static final int Theme_actionModePopupWindowStyle = 8029;
        public static final int Theme_actionModeSelectAllDrawable = 8030;
        public static final int Theme_actionModeShareDrawable = 8031;
        public static final int Theme_actionModeSplitBackground = 8032;
        public static final int Theme_actionModeStyle = 8033;
        public static final int Theme_actionModeWebSearchDrawable = 8034;
        public static final int Theme_actionOverflowButtonStyle = 8035;
        public static final int Theme_actionOverflowMenuStyle = 8036;
        public static final int Theme_activityChooserViewStyle = 8037;
        public static final int Theme_alertDialogButtonGroupStyle = 8038;
        public static final int Theme_alertDialogCenterButtons = 8039;
        public static final int Theme_alertDialogStyle = 8040;
        public static final int Theme_alertDialogTheme = 8041;
        public static final int Theme_android_windowAnimationStyle = 8042;
        public static final int Theme_android_windowIsFloating = 8043;
        public static final int Theme_autoCompleteTextViewStyle = 8044;
        public static final int Theme_borderlessButtonStyle = 8045;
        public static final int Theme_buttonBarButtonStyle = 8046;
        public static final int Theme_buttonBarNegativeButtonStyle = 8047;
        public static final int Theme_buttonBarNeutralButtonStyle = 8048;
        public static final int Theme_buttonBarPositiveButtonStyle = 8049;
        public static final int Theme_buttonBarStyle = 8050;
        public static final int Theme_buttonStyle = 8051;
        public static final int Theme_buttonStyleSmall = 8052;
        public static final int Theme_checkboxStyle = 8053;
        public static final int Theme_checkedTextViewStyle = 8054;
        public static final int Theme_colorAccent = 8055;
        public static final int Theme_colorButtonNormal = 8056;
        public static final int Theme_colorControlActivated = 8057;
        public static final int Theme_colorControlHighlight = 8058;
        public static final int Theme_colorControlNormal = 8059;
        public static final int Theme_colorPrimary = 8060;
        public static final int Theme_colorPrimaryDark = 8061;
        public static final int Theme_colorSwitchThumbNormal = 8062;
        public static final int Theme_dialogPreferredPadding = 8063;
        public static final int Theme_dialogTheme = 8064;
        public static final int Theme_dividerHorizontal = 8065;
        public static final int Theme_dividerVertical = 8066;
        public static final int Theme_dropDownListViewStyle = 8067;
        public static final int Theme_dropdownListPreferredItemHeight = 8068;
        public static final int Theme_editTextBackground = 8069;
        public static final int Theme_editTextColor = 8070;
        public static final int Theme_editTextStyle = 8071;
        public static final int Theme_homeAsUpIndicator = 8072;
        public static final int Theme_listChoiceBackgroundIndicator = 8073;
        public static final int Theme_listDividerAlertDialog = 8074;
        public static final int Theme_listPopupWindowStyle = 8075;
        public static final int Theme_listPreferredItemHeight = 8076;
        public static final int Theme_listPreferredItemHeightLarge = 8077;
        public static final int Theme_listPreferredItemHeightSmall = 8078;
        public static final int Theme_listPreferredItemPaddingLeft = 8079;
        public static final int Theme_listPreferredItemPaddingRight = 8080;
        public static final int Theme_panelBackground = 8081;
        public static final int Theme_panelMenuListTheme = 8082;
        public static final int Theme_panelMenuListWidth = 8083;
        public static final int Theme_popupMenuStyle = 8084;
        public static final int Theme_popupWindowStyle = 8085;
        public static final int Theme_radioButtonStyle = 8086;
        public static final int Theme_ratingBarStyle = 8087;
        public static final int Theme_searchViewStyle = 8088;
        public static final int Theme_selectableItemBackground = 8089;
        public static final int Theme_selectableItemBackgroundBorderless = 8090;
        public static final int Theme_spinnerDropDownItemStyle = 8091;
        public static final int Theme_spinnerStyle = 8092;
        /**
         * ThemeEnforcement_ (8114–8116) is declared among the Theme_ fields, but its values are
         * above the last Theme_ value, windowNoTitle (8113).
         */
        public static final int ThemeEnforcement_android_textAppearance = 8114;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8115;
        public static final int ThemeEnforcement_enforceTextAppearance = 8116;

        /**
         * Theme_ resumes at 8093, one past Theme_spinnerStyle (8092), and climbs to windowNoTitle
         * at 8113.
         */
        public static final int Theme_switchStyle = 8093;
        public static final int Theme_textAppearanceLargePopupMenu = 8094;
        public static final int Theme_textAppearanceListItem = 8095;
        public static final int Theme_textAppearanceListItemSmall = 8096;
        public static final int Theme_textAppearanceSearchResultSubtitle = 8097;
        public static final int Theme_textAppearanceSearchResultTitle = 8098;
        public static final int Theme_textAppearanceSmallPopupMenu = 8099;
        public static final int Theme_textColorAlertDialogListItem = 8100;
        public static final int Theme_textColorSearchUrl = 8101;
        public static final int Theme_toolbarNavigationButtonStyle = 8102;
        public static final int Theme_toolbarStyle = 8103;
        public static final int Theme_windowActionBar = 8104;
        public static final int Theme_windowActionBarOverlay = 8105;
        public static final int Theme_windowActionModeOverlay = 8106;
        public static final int Theme_windowFixedHeightMajor = 8107;
        public static final int Theme_windowFixedHeightMinor = 8108;
        public static final int Theme_windowFixedWidthMajor = 8109;
        public static final int Theme_windowFixedWidthMinor = 8110;
        public static final int Theme_windowMinWidthMajor = 8111;
        public static final int Theme_windowMinWidthMinor = 8112;
        public static final int Theme_windowNoTitle = 8113;
        /**
         * Toolbar_ covers 30 values, 8117–8146, starting one past
         * ThemeEnforcement_enforceTextAppearance (8116).
         */
        public static final int Toolbar_android_gravity = 8117;
        public static final int Toolbar_android_minHeight = 8118;
        public static final int Toolbar_buttonGravity = 8119;
        public static final int Toolbar_collapseContentDescription = 8120;
        public static final int Toolbar_collapseIcon = 8121;
        public static final int Toolbar_contentInsetEnd = 8122;
        public static final int Toolbar_contentInsetEndWithActions = 8123;
        public static final int Toolbar_contentInsetLeft = 8124;
        public static final int Toolbar_contentInsetRight = 8125;
        public static final int Toolbar_contentInsetStart = 8126;
        public static final int Toolbar_contentInsetStartWithNavigation = 8127;
        public static final int Toolbar_logo = 8128;
        public static final int Toolbar_logoDescription = 8129;
        public static final int Toolbar_maxButtonHeight = 8130;
        public static final int Toolbar_menu = 8131;
        public static final int Toolbar_navigationContentDescription = 8132;
        public static final int Toolbar_navigationIcon = 8133;
        public static final int Toolbar_popupTheme = 8134;
        public static final int Toolbar_subtitle = 8135;
        public static final int Toolbar_subtitleTextAppearance = 8136;
        public static final int Toolbar_subtitleTextColor = 8137;
        public static final int Toolbar_title = 8138;
        /**
         * Toolbar_titleMargin (8139) and Toolbar_titleMargins (8144) are separate fields whose
         * names differ only by the trailing s.
         */
        public static final int Toolbar_titleMargin = 8139;
        public static final int Toolbar_titleMarginBottom = 8140;
        public static final int Toolbar_titleMarginEnd = 8141;
        public static final int Toolbar_titleMarginStart = 8142;
        public static final int Toolbar_titleMarginTop = 8143;
        public static final int Toolbar_titleMargins = 8144;
        public static final int Toolbar_titleTextAppearance = 8145;
        public static final int Toolbar_titleTextColor = 8146;
        /**
         * Tooltip_ holds 8147–8153. Its backgroundTint (8153) is one of many backgroundTint
         * indices, alongside BottomAppBar_ (6636) and View_ (8183).
         */
        public static final int Tooltip_android_layout_margin = 8147;
        public static final int Tooltip_android_minHeight = 8148;
        public static final int Tooltip_android_minWidth = 8149;
        public static final int Tooltip_android_padding = 8150;
        public static final int Tooltip_android_text = 8151;
        public static final int Tooltip_android_textAppearance = 8152;
        public static final int Tooltip_backgroundTint = 8153;
        /**
         * Transform_ holds eleven android_ entries, 8154–8164, from android_elevation to
         * android_translationZ.
         */
        public static final int Transform_android_elevation = 8154;
        public static final int Transform_android_rotation = 8155;
        public static final int Transform_android_rotationX = 8156;
        public static final int Transform_android_rotationY = 8157;
        public static final int Transform_android_scaleX = 8158;
        public static final int Transform_android_scaleY = 8159;
        public static final int Transform_android_transformPivotX = 8160;
        public static final int Transform_android_transformPivotY = 8161;
        public static final int Transform_android_translationX = 8162;
        public static final int Transform_android_translationY = 8163;
        public static final int Transform_android_translationZ = 8164;
        /**
         * Transition_ takes 8165–8175. Transition_pathMotionArc (8172) differs from
         * KeyPosition_pathMotionArc (7373) and Motion_pathMotionArc (7657).
         */
        public static final int Transition_android_id = 8165;
        public static final int Transition_autoTransition = 8166;
        public static final int Transition_constraintSetEnd = 8167;
        public static final int Transition_constraintSetStart = 8168;
        public static final int Transition_duration = 8169;
        public static final int Transition_layoutDuringTransition = 8170;
        public static final int Transition_motionInterpolator = 8171;
        public static final int Transition_pathMotionArc = 8172;
        public static final int Transition_staggered = 8173;
        public static final int Transition_transitionDisable = 8174;
        public static final int Transition_transitionFlags = 8175;
        /**
         * Variant_ holds 8176–8180: constraints, then four region_* entries.
         */
        public static final int Variant_constraints = 8176;
        public static final int Variant_region_heightLessThan = 8177;
        public static final int Variant_region_heightMoreThan = 8178;
        public static final int Variant_region_widthLessThan = 8179;
        public static final int Variant_region_widthMoreThan = 8180;
        /**
         * View_ spans 8181–8187. It has both android_theme (8182) and a plain theme (8187).
         */
        public static final int View_android_focusable = 8181;
        public static final int View_android_theme = 8182;
        public static final int View_backgroundTint = 8183;
        public static final int View_backgroundTintMode = 8184;
        public static final int View_paddingEnd = 8185;
        public static final int View_paddingStart = 8186;
        public static final int View_theme = 8187;
        /**
         * ViewBackgroundHelper_ (8188–8190), ViewPager2_ (8191) and ViewStubCompat_ (8192–8194)
         * lead up to XDialog_ at 8195.
         */
        public static final int ViewBackgroundHelper_android_background = 8188;
        public static final int ViewBackgroundHelper_backgroundTint = 8189;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8190;
        public static final int ViewPager2_android_orientation = 8191;
        public static final int ViewStubCompat_android_id = 8192;
        public static final int ViewStubCompat_android_inflatedId = 8193;
        public static final int ViewStubCompat_android_layout = 8194;
        /**
         * XDialog_ holds 37 values, 8195–8231. XDialog_MDRootLayout_ (8230) and
         * XDialog_Preference_ (8231) have longer prefixes but still continue this count.
         */
        public static final int XDialog_dialog_background_color = 8195;
        public static final int XDialog_dialog_btn_left_selector = 8196;
        public static final int XDialog_dialog_btn_middle_selector = 8197;
        public static final int XDialog_dialog_btn_right_selector = 8198;
        public static final int XDialog_dialog_btn_ripple_color = 8199;
        public static final int XDialog_dialog_btn_single_selector = 8200;
        public static final int XDialog_dialog_btn_stacked_button_selector = 8201;
        public static final int XDialog_dialog_btn_stacked_gravity = 8202;
        public static final int XDialog_dialog_btn_stacked_middle_selector = 8203;
        public static final int XDialog_dialog_button_background_color = 8204;
        public static final int XDialog_dialog_buttons_gravity = 8205;
        public static final int XDialog_dialog_content_color = 8206;
        public static final int XDialog_dialog_content_gravity = 8207;
        public static final int XDialog_dialog_corner_radius = 8208;
        public static final int XDialog_dialog_divider_color = 8209;
        public static final int XDialog_dialog_icon = 8210;
        public static final int XDialog_dialog_icon_limit_icon_to_default_size = 8211;
        public static final int XDialog_dialog_icon_max_size = 8212;
        public static final int XDialog_dialog_item_color = 8213;
        public static final int XDialog_dialog_items_gravity = 8214;
        public static final int XDialog_dialog_link_color = 8215;
        public static final int XDialog_dialog_list_selector = 8216;
        public static final int XDialog_dialog_md_btn_negative_selector = 8217;
        public static final int XDialog_dialog_md_btn_neutral_selector = 8218;
        public static final int XDialog_dialog_md_btn_positive_selector = 8219;
        public static final int XDialog_dialog_md_btn_stacked_selector = 8220;
        public static final int XDialog_dialog_medium_font = 8221;
        public static final int XDialog_dialog_negative_color = 8222;
        public static final int XDialog_dialog_neutral_color = 8223;
        public static final int XDialog_dialog_positive_color = 8224;
        public static final int XDialog_dialog_regular_font = 8225;
        public static final int XDialog_dialog_title_background = 8226;
        public static final int XDialog_dialog_title_color = 8227;
        public static final int XDialog_dialog_title_gravity = 8228;
        public static final int XDialog_dialog_widget_color = 8229;
        public static final int XDialog_MDRootLayout_md_reduce_padding_no_title_no_buttons = 8230;
        public static final int XDialog_Preference_useStockLayout = 8231;
        /**
         * pickerview_wheelview_ is declared last and holds the top styleable values, 8232–8238.
         * The color class has names such as pickerview_wheelview_textcolor_center (1654), which
         * are spelled differently and numbered elsewhere.
         */
        public static final int pickerview_wheelview_dividerColor = 8232;
        public static final int pickerview_wheelview_dividerWidth = 8233;
        public static final int pickerview_wheelview_gravity = 8234;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8235;
        public static final int pickerview_wheelview_textColorCenter = 8236;
        public static final int pickerview_wheelview_textColorOut = 8237;
        public static final int pickerview_wheelview_textSize = 8238;
    }

    /**
     * Style values run from 5535 to 6023. They are decimal literals through
     * Base_V26_Theme_AppCompat_Light (5725) and hexadecimal from 0x165e (5726) on. Both notations
     * compile to the same kind of int, so the form of the literal carries no meaning of its own.
     */
    public static final class style {
        /**
         * ActionSheetDialogAnimation (5535) is one past string.wireless_curtain_panel_un_band_tips
         * (5534), so the style numbers start where the string numbers stop.
         */
        public static final int ActionSheetDialogAnimation = 5535;
        public static final int AlertDialog_AppCompat = 5536;
        public static final int AlertDialog_AppCompat_Light = 5537;
        public static final int AndroidThemeColorAccentYellow = 5538;
        public static final int Animation_AppCompat_Dialog = 5539;
        public static final int Animation_AppCompat_DropDownUp = 5540;
        public static final int Animation_AppCompat_Tooltip = 5541;
        public static final int Animation_CocoaDialog_ActionSheet = 5542;
        public static final int Animation_Design_BottomSheetDialog = 5543;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5544;
        /**
         * AppImage through AppImage_Power_Off take 5545–5553.
         */
        public static final int AppImage = 5545;
        public static final int AppImage_Button = 5546;
        public static final int AppImage_Button_Background = 5547;
        public static final int AppImage_Icon = 5548;
        public static final int AppImage_ImportantIcon = 5549;
        public static final int AppImage_MajorIcon = 5550;
        public static final int AppImage_MinorIcon = 5551;
        public static final int AppImage_Power = 5552;
        public static final int AppImage_Power_Off = 5553;
        /**
         * AppText and its variants take 5554–5580, 27 values, and the AppText_TextButton family
         * (5575–5578) lies inside that range.
         */
        public static final int AppText = 5554;
        public static final int AppText_AbnormalState = 5555;
        public static final int AppText_ActionButton = 5556;
        public static final int AppText_Button = 5557;
        public static final int AppText_CardLabel = 5558;
        public static final int AppText_Description = 5559;
        public static final int AppText_DeviceDetail_State = 5560;
        public static final int AppText_DeviceStateTips = 5561;
        public static final int AppText_HomeName = 5562;
        public static final int AppText_IconButton = 5563;
        public static final int AppText_ListLabel = 5564;
        public static final int AppText_ListTitle = 5565;
        public static final int AppText_Location = 5566;
        public static final int AppText_ManualSceneName = 5567;
        public static final int AppText_Message = 5568;
        public static final int AppText_Name = 5569;
        public static final int AppText_NormalState = 5570;
        public static final int AppText_OfflineState = 5571;
        public static final int AppText_ScenePanel = 5572;
        public static final int AppText_Screen = 5573;
        public static final int AppText_SubTitle = 5574;
        public static final int AppText_TextButton = 5575;
        public static final int AppText_TextButton_Big = 5576;
        public static final int AppText_TextButton_Large = 5577;
        public static final int AppText_TextButton_Little = 5578;
        public static final int AppText_Tips = 5579;
        public static final int AppText_TopTitle = 5580;
        /**
         * AppTheme, BaseAppTheme and BaseFullScreenAppTheme are 5581, 5582 and 5583.
         */
        public static final int AppTheme = 5581;
        public static final int BaseAppTheme = 5582;
        public static final int BaseFullScreenAppTheme = 5583;
        /**
         * The Base_ styles begin at 5584 and continue past the change to hexadecimal, through
         * Base_Widget_MaterialComponents_TextView at 0x16b1 (5809).
         */
        public static final int Base_AlertDialog_AppCompat = 5584;
        public static final int Base_AlertDialog_AppCompat_Light = 5585;
        public static final int Base_Animation_AppCompat_Dialog = 5586;
        public static final int Base_Animation_AppCompat_DropDownUp = 5587;
        public static final int Base_Animation_AppCompat_Tooltip = 5588;
        public static final int Base_CardView = 5589;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5590;
        public static final int Base_DialogWindowTitle_AppCompat = 5591;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5592;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5593;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5594;
        /**
         * The Base_TextAppearance_ styles take 52 values, 5595 to 5646.
         */
        public static final int Base_TextAppearance_AppCompat = 5595;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5596;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5597;
        public static final int Base_TextAppearance_AppCompat_Button = 5598;
        public static final int Base_TextAppearance_AppCompat_Caption = 5599;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5600;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5601;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5602;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5603;
        public static final int Base_TextAppearance_AppCompat_Headline = 5604;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5605;
        public static final int Base_TextAppearance_AppCompat_Large = 5606;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5607;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5608;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5609;
        public static final int Base_TextAppearance_AppCompat_Medium = 5610;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5611;
        public static final int Base_TextAppearance_AppCompat_Menu = 5612;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5613;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5614;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5615;
        public static final int Base_TextAppearance_AppCompat_Small = 5616;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5617;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5618;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5619;
        public static final int Base_TextAppearance_AppCompat_Title = 5620;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5621;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5622;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5623;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5624;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5625;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5626;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5627;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5628;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5629;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5630;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5631;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5632;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5633;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5634;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5635;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5636;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5637;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5638;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5639;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5640;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5641;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5642;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5643;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5644;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5645;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5646;
        public static final int Base_ThemeOverlay_AppCompat = 5647;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5648;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5649;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5650;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5651;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5652;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5653;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5654;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5655;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5656;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5657;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5658;
        /**
         * Base_Theme_AppCompat (5659) through Base_Theme_MaterialComponents_Light_Dialog_MinWidth
         * (5691) are 33 values. The Base_ThemeOverlay_ entries (5647–5658) sit just below them.
         */
        public static final int Base_Theme_AppCompat = 5659;
        public static final int Base_Theme_AppCompat_CompactMenu = 5660;
        public static final int Base_Theme_AppCompat_Dialog = 5661;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5662;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5663;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5664;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5665;
        public static final int Base_Theme_AppCompat_Light = 5666;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5667;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5668;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5669;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5670;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5671;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5672;
        public static final int Base_Theme_MaterialComponents = 5673;
        public static final int Base_Theme_MaterialComponents_Bridge = 5674;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5675;
        public static final int Base_Theme_MaterialComponents_Dialog = 5676;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5677;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5678;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5679;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5680;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5681;
        public static final int Base_Theme_MaterialComponents_Light = 5682;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5683;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5684;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5685;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5686;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5687;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5688;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5689;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5690;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5691;
        /**
         * Base_V11_ThemeOverlay_AppCompat_Dialog through Base_V26_Theme_AppCompat_Light fill
         * 5692–5725. 5725 is the last decimal literal in this class.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 5692;
        public static final int Base_V11_Theme_AppCompat_Dialog = 5693;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 5694;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 5695;
        public static final int Base_V12_Widget_AppCompat_EditText = 5696;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5697;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5698;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5699;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5700;
        public static final int Base_V14_Theme_MaterialComponents = 5701;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5702;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5703;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5704;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5705;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5706;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5707;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5708;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5709;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5710;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5711;
        public static final int Base_V21_Theme_AppCompat = 5712;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5713;
        public static final int Base_V21_Theme_AppCompat_Light = 5714;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5715;
        public static final int Base_V21_Theme_MaterialComponents = 5716;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 5717;
        public static final int Base_V21_Theme_MaterialComponents_Light = 5718;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5719;
        public static final int Base_V22_Theme_AppCompat = 5720;
        public static final int Base_V22_Theme_AppCompat_Light = 5721;
        public static final int Base_V23_Theme_AppCompat = 5722;
        public static final int Base_V23_Theme_AppCompat_Light = 5723;
        public static final int Base_V26_Theme_AppCompat = 5724;
        public static final int Base_V26_Theme_AppCompat_Light = 5725;

        /**
         * 0x165e is 5726, one past Base_V26_Theme_AppCompat_Light (5725), so the switch to
         * hexadecimal does not break the count.
         */
        public static final int Base_V26_Widget_AppCompat_Toolbar=0x165e;

        public static final int Base_V28_Theme_AppCompat=0x165f;

        public static final int Base_V28_Theme_AppCompat_Light=0x1660;

        /**
         * The Base_V7_ styles run from 0x1661 to 0x1668, which is 5729 to 5736.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x1661;

        public static final int Base_V7_Theme_AppCompat=0x1662;

        public static final int Base_V7_Theme_AppCompat_Dialog=0x1663;

        public static final int Base_V7_Theme_AppCompat_Light=0x1664;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x1665;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x1666;

        public static final int Base_V7_Widget_AppCompat_EditText=0x1667;

        public static final int Base_V7_Widget_AppCompat_Toolbar=0x1668;

        /**
         * Base_Widget_AppCompat_ActionBar is 0x1669, or 5737. The Base_Widget_ styles continue to
         * 0x16b1 (5809).
         */
        public static final int Base_Widget_AppCompat_ActionBar=0x1669;

        public static final int Base_Widget_AppCompat_ActionBar_Solid=0x166a;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x166b;

        public static final int Base_Widget_AppCompat_ActionBar_TabText=0x166c;

        public static final int Base_Widget_AppCompat_ActionBar_TabView=0x166d;

        public static final int Base_Widget_AppCompat_ActionButton=0x166e;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x166f;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x1670;

        public static final int Base_Widget_AppCompat_ActionMode=0x1671;

        public static final int Base_Widget_AppCompat_ActivityChooserView=0x1672;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x1673;

        public static final int Base_Widget_AppCompat_Button=0x1674;

        public static final int Base_Widget_AppCompat_ButtonBar=0x1675;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x1676;

        public static final int Base_Widget_AppCompat_Button_Borderless=0x1677;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x1678;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x1679;

        public static final int Base_Widget_AppCompat_Button_Colored=0x167a;

        public static final int Base_Widget_AppCompat_Button_Small=0x167b;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x167c;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x167d;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x167e;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x167f;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x1680;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x1681;

        public static final int Base_Widget_AppCompat_EditText=0x1682;

        public static final int Base_Widget_AppCompat_ImageButton=0x1683;

        public static final int Base_Widget_AppCompat_Light_ActionBar=0x1684;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x1685;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x1686;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x1687;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x1688;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x1689;

        public static final int Base_Widget_AppCompat_Light_PopupMenu=0x168a;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x168b;

        public static final int Base_Widget_AppCompat_ListMenuView=0x168c;

        public static final int Base_Widget_AppCompat_ListPopupWindow=0x168d;

        public static final int Base_Widget_AppCompat_ListView=0x168e;

        public static final int Base_Widget_AppCompat_ListView_DropDown=0x168f;

        public static final int Base_Widget_AppCompat_ListView_Menu=0x1690;

        public static final int Base_Widget_AppCompat_PopupMenu=0x1691;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x1692;

        public static final int Base_Widget_AppCompat_PopupWindow=0x1693;

        public static final int Base_Widget_AppCompat_ProgressBar=0x1694;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x1695;

        public static final int Base_Widget_AppCompat_RatingBar=0x1696;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x1697;

        public static final int Base_Widget_AppCompat_RatingBar_Small=0x1698;

        public static final int Base_Widget_AppCompat_SearchView=0x1699;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x169a;

        public static final int Base_Widget_AppCompat_SeekBar=0x169b;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x169c;

        public static final int Base_Widget_AppCompat_Spinner=0x169d;

        public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar=0x169e;

        public static final int Base_Widget_AppCompat_Spinner_Underlined=0x169f;

        public static final int Base_Widget_AppCompat_TextView=0x16a0;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x16a1;

        public static final int Base_Widget_AppCompat_Toolbar=0x16a2;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x16a3;

        public static final int Base_Widget_Design_TabLayout=0x16a4;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x16a5;

        public static final int Base_Widget_MaterialComponents_CheckedTextView=0x16a6;

        public static final int Base_Widget_MaterialComponents_Chip=0x16a7;

        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=0x16a8;

        public static final int Base_Widget_MaterialComponents_PopupMenu=0x16a9;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x16aa;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x16ab;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x16ac;

        public static final int Base_Widget_MaterialComponents_Slider=0x16ad;

        public static final int Base_Widget_MaterialComponents_Snackbar=0x16ae;

        public static final int Base_Widget_MaterialComponents_TextInputEditText=0x16af;

        public static final int Base_Widget_MaterialComponents_TextInputLayout=0x16b0;

        public static final int Base_Widget_MaterialComponents_TextView=0x16b1;

        /**
         * BasesCustomerToolBar is 0x16b2, or 5810, the first style after the Base_ names.
         */
        public static final int BasesCustomerToolBar=0x16b2;

        /**
         * CardView (0x16b3, or 5811), CardView_Dark (5812) and CardView_Light (5813) are style
         * constants and are unrelated to the styleable CardView_* indices 6678–6690.
         */
        public static final int CardView=0x16b3;

        public static final int CardView_Dark=0x16b4;

        public static final int CardView_Light=0x16b5;

        /**
         * CommonButton through CommonTextInput run from 0x16b6 to 0x16c0, which is 5814 to 5824.
         */
        public static final int CommonButton=0x16b6;

        public static final int CommonButton_CheckBox=0x16b7;

        public static final int CommonButton_Solid=0x16b8;

        public static final int CommonButton_Solid_emphasized=0x16b9;

        public static final int CommonButton_Stroke=0x16ba;

        public static final int CommonButton_Stroke_emphasized=0x16bb;

        public static final int CommonEditText=0x16bc;

        public static final int CommonEditText_BottomLine=0x16bd;

        public static final int CommonSwitch=0x16be;

        public static final int CommonSwitch_fullScreen=0x16bf;

        public static final int CommonTextInput=0x16c0;

        /**
         * DialogActivity (0x16c1, or 5825), Dialog_Progress (5826) and EmptyTheme (5827) come just
         * before the MaterialAlertDialog_ styles.
         */
        public static final int DialogActivity=0x16c1;

        public static final int Dialog_Progress=0x16c2;

        public static final int EmptyTheme=0x16c3;

        /**
         * The MaterialAlertDialog_MaterialComponents styles take 0x16c4–0x16cd, which is
         * 5828–5837. The styleable MaterialAlertDialog_ indices (7495–7498) share only the prefix.
         */
        public static final int MaterialAlertDialog_MaterialComponents=0x16c4;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x16c5;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x16c6;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x16c7;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x16c8;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x16c9;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x16ca;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x16cb;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x16cc;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x16cd;

        public static final int PermissionXDefaultDialog=0x16ce;

        /**
         * The Platform_ styles run from 0x16cf to 0x16e0, which is 5839 to 5856.
         */
        public static final int Platform_AppCompat=0x16cf;

        public static final int Platform_AppCompat_Light=0x16d0;

        public static final int Platform_MaterialComponents=0x16d1;

        public static final int Platform_MaterialComponents_Dialog=0x16d2;

        public static final int Platform_MaterialComponents_Light=0x16d3;

        public static final int Platform_MaterialComponents_Light_Dialog=0x16d4;

        public static final int Platform_ThemeOverlay_AppCompat=0x16d5;

        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x16d6;

        public static final int Platform_ThemeOverlay_AppCompat_Light=0x16d7;

        public static final int Platform_V11_AppCompat=0x16d8;

        public static final int Platform_V11_AppCompat_Light=0x16d9;

        public static final int Platform_V14_AppCompat=0x16da;

        public static final int Platform_V14_AppCompat_Light=0x16db;

        public static final int Platform_V21_AppCompat=0x16dc;

        public static final int Platform_V21_AppCompat_Light=0x16dd;

        public static final int Platform_V25_AppCompat=0x16de;

        public static final int Platform_V25_AppCompat_Light=0x16df;

        public static final int Platform_Widget_AppCompat_Spinner=0x16e0;

        /**
         * PopupAnimation and PopupAnimation_Alpha are 0x16e1 and 0x16e2, or 5857 and 5858.
         */
        public static final int PopupAnimation=0x16e1;

        public static final int PopupAnimation_Alpha=0x16e2;

        /**
         * The RtlOverlay_ and RtlUnderlay_ styles take 0x16e3–0x16f5, which is 5859–5877.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x16e3;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x16e4;

        public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow=0x16e5;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x16e6;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x16e7;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x16e8;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x16e9;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x16ea;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x16eb;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x16ec;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x16ed;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x16ee;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x16ef;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x16f0;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x16f1;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x16f2;

        public static final int RtlOverlay_Widget_AppCompat_Toolbar_Button_Navigation=0x16f3;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x16f4;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x16f5;

        /**
         * SceneTitleStyle is 0x16f6, or 5878.
         */
        public static final int SceneTitleStyle=0x16f6;

        /**
         * The ShapeAppearanceOverlay styles run 0x16f7–0x1705 (5879–5893), and the
         * ShapeAppearance_MaterialComponents styles run 0x1706–0x170b (5894–5899). The styleable
         * ShapeAppearance_corner* indices (7785–7794) share the prefix but have different values.
         */
        public static final int ShapeAppearanceOverlay=0x16f7;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x16f8;

        public static final int ShapeAppearanceOverlay_BottomRightCut=0x16f9;

        public static final int ShapeAppearanceOverlay_Cut=0x16fa;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x16fb;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x16fc;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x16fd;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x16fe;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x16ff;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1700;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x1701;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x1702;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x1703;

        public static final int ShapeAppearanceOverlay_TopLeftCut=0x1704;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x1705;

        public static final int ShapeAppearance_MaterialComponents=0x1706;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x1707;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x1708;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x1709;

        public static final int ShapeAppearance_MaterialComponents_Test=0x170a;

        public static final int ShapeAppearance_MaterialComponents_Tooltip=0x170b;

        /**
         * SmartHomeEditText through SmartHomeThemeDialog are 0x170c–0x170f (5900–5903).
         * SmartSwitch (5904) and TabLayoutTextStyle (5905) follow.
         */
        public static final int SmartHomeEditText=0x170c;

        public static final int SmartHomeTabLayout=0x170d;

        public static final int SmartHomeTheme=0x170e;

        public static final int SmartHomeThemeDialog=0x170f;

        public static final int SmartSwitch=0x1710;

        public static final int TabLayoutTextStyle=0x1711;

        /**
         * The Test* styles take 0x1712–0x171c, which is 5906–5916.
         */
        public static final int TestStyleWithLineHeight=0x1712;

        public static final int TestStyleWithLineHeightAppearance=0x1713;

        public static final int TestStyleWithThemeLineHeightAttribute=0x1714;

        public static final int TestStyleWithoutLineHeight=0x1715;

        public static final int TestThemeWithLineHeight=0x1716;

        public static final int TestThemeWithLineHeightDisabled=0x1717;

        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1718;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x1719;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x171a;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x171b;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x171c;

        /**
         * The TextAppearance_ styles run 0x171d–0x177a (5917–6010). The styleable TextAppearance_*
         * indices (7925–7940) share only the prefix.
         */
        public static final int TextAppearance_AppCompat=0x171d;

        public static final int TextAppearance_AppCompat_Body1=0x171e;

        public static final int TextAppearance_AppCompat_Body2=0x171f;

        public static final int TextAppearance_AppCompat_Button=0x1720;

        public static final int TextAppearance_AppCompat_Caption=0x1721;

        public static final int TextAppearance_AppCompat_Display1=0x1722;

        public static final int TextAppearance_AppCompat_Display2=0x1723;

        public static final int TextAppearance_AppCompat_Display3=0x1724;

        public static final int TextAppearance_AppCompat_Display4=0x1725;

        public static final int TextAppearance_AppCompat_Headline=0x1726;

        public static final int TextAppearance_AppCompat_Inverse=0x1727;

        public static final int TextAppearance_AppCompat_Large=0x1728;

        public static final int TextAppearance_AppCompat_Large_Inverse=0x1729;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x172a;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x172b;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x172c;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x172d;

        public static final int TextAppearance_AppCompat_Medium=0x172e;

        public static final int TextAppearance_AppCompat_Medium_Inverse=0x172f;

        public static final int TextAppearance_AppCompat_Menu=0x1730;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x1731;

        public static final int TextAppearance_AppCompat_SearchResult_Title=0x1732;

        public static final int TextAppearance_AppCompat_Small=0x1733;

        public static final int TextAppearance_AppCompat_Small_Inverse=0x1734;

        public static final int TextAppearance_AppCompat_Subhead=0x1735;

        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x1736;

        public static final int TextAppearance_AppCompat_Title=0x1737;

        public static final int TextAppearance_AppCompat_Title_Inverse=0x1738;

        public static final int TextAppearance_AppCompat_Tooltip=0x1739;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x173a;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x173b;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x173c;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x173d;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x173e;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x173f;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x1740;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x1741;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x1742;

        public static final int TextAppearance_AppCompat_Widget_Button=0x1743;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x1744;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x1745;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1746;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x1747;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1748;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1749;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x174a;

        public static final int TextAppearance_AppCompat_Widget_Switch=0x174b;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x174c;

        /**
         * TextAppearance_Compat_Notification is 0x174d, or 5965, and its notification variants
         * continue to 0x1756 (5974).
         */
        public static final int TextAppearance_Compat_Notification=0x174d;

        public static final int TextAppearance_Compat_Notification_Info=0x174e;

        public static final int TextAppearance_Compat_Notification_Info_Media=0x174f;

        public static final int TextAppearance_Compat_Notification_Line2=0x1750;

        public static final int TextAppearance_Compat_Notification_Line2_Media=0x1751;

        public static final int TextAppearance_Compat_Notification_Media=0x1752;

        public static final int TextAppearance_Compat_Notification_Time=0x1753;

        public static final int TextAppearance_Compat_Notification_Time_Media=0x1754;

        public static final int TextAppearance_Compat_Notification_Title=0x1755;

        public static final int TextAppearance_Compat_Notification_Title_Media=0x1756;

        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1757;

        public static final int TextAppearance_Design_Counter=0x1758;

        public static final int TextAppearance_Design_Counter_Overflow=0x1759;

        public static final int TextAppearance_Design_Error=0x175a;

        public static final int TextAppearance_Design_HelperText=0x175b;

        public static final int TextAppearance_Design_Hint=0x175c;

        public static final int TextAppearance_Design_Placeholder=0x175d;

        public static final int TextAppearance_Design_Prefix=0x175e;

        public static final int TextAppearance_Design_Snackbar_Message=0x175f;

        public static final int TextAppearance_Design_Suffix=0x1760;

        public static final int TextAppearance_Design_Tab=0x1761;

        public static final int TextAppearance_MaterialComponents_Badge=0x1762;

        public static final int TextAppearance_MaterialComponents_Body1=0x1763;

        public static final int TextAppearance_MaterialComponents_Body2=0x1764;

        public static final int TextAppearance_MaterialComponents_Button=0x1765;

        public static final int TextAppearance_MaterialComponents_Caption=0x1766;

        public static final int TextAppearance_MaterialComponents_Chip=0x1767;

        public static final int TextAppearance_MaterialComponents_Headline1=0x1768;

        public static final int TextAppearance_MaterialComponents_Headline2=0x1769;

        public static final int TextAppearance_MaterialComponents_Headline3=0x176a;

        public static final int TextAppearance_MaterialComponents_Headline4=0x176b;

        public static final int TextAppearance_MaterialComponents_Headline5=0x176c;

        public static final int TextAppearance_MaterialComponents_Headline6=0x176d;

        public static final int TextAppearance_MaterialComponents_Overline=0x176e;

        public static final int TextAppearance_MaterialComponents_Subtitle1=0x176f;

        public static final int TextAppearance_MaterialComponents_Subtitle2=0x1770;

        public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x1771;

        public static final int TextAppearance_MaterialComponents_Tooltip=0x1772;

        public static final int TextAppearance_StatusBar_EventContent=0x1773;

        public static final int TextAppearance_StatusBar_EventContent_Info=0x1774;

        public static final int TextAppearance_StatusBar_EventContent_Line2=0x1775;

        public static final int TextAppearance_StatusBar_EventContent_Time=0x1776;

        public static final int TextAppearance_StatusBar_EventContent_Title=0x1777;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1778;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1779;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x177a;

        /**
         * ThemeOverlayColorAccentRed is 0x177b, or 6011. It is a field of its own, declared just
         * before ThemeOverlay_AppCompat (6012).
         */
        public static final int ThemeOverlayColorAccentRed=0x177b;

        public static final int ThemeOverlay_AppCompat=0x177c;

        public static final int ThemeOverlay_AppCompat_ActionBar=0x177d;

        public static final int ThemeOverlay_AppCompat_Dark=0x177e;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x177f;

        public static final int ThemeOverlay_AppCompat_DayNight=0x1780;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x1781;

        public static final int ThemeOverlay_AppCompat_Dialog=0x1782;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1783;

        public static final int ThemeOverlay_AppCompat_Light=0x1784;

        public static final int ThemeOverlay_Design_TextInputEditText=0x1785;

        public static final int ThemeOverlay_MaterialComponents=0x1786;

        /**
         * 0x1787 is 6023, the highest style value. It is still below the lowest styleable value,
         * 6370.
         */
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1787;
    }

    /**
     * Its only field, 4660, lies between the first id band (4035–4195) and the string band
     * (5494–5534).
     */
    public static final class plurals {
        // @PluralsRes
        public static final int mtrl_badge_content_description = 4660;
    }

    /**
     * The string constants are 41 consecutive values, from 5494 (trigger_device_content) to 5534
     * (wireless_curtain_panel_un_band_tips). The style numbers start one higher.
     */
    public static final class string {
        // @StringRes
        public static final int trigger_device_content = 5494;

        // @StringRes
        public static final int trigger_time = 5495;

        // @StringRes
        public static final int trigger_time_content = 5496;

        // @StringRes
        public static final int trigger_weather_content = 5497;

        // @StringRes
        public static final int tuesday = 5498;

        // @StringRes
        public static final int unKnow_error = 5499;

        // @StringRes
        public static final int unable_load_valid_data = 5500;

        // @StringRes
        public static final int unable_show_article_detail_cause_error_data = 5501;

        // @StringRes
        public static final int unbind = 5502;

        // @StringRes
        public static final int update = 5503;

        // @StringRes
        public static final int update_remark = 5504;

        // @StringRes
        public static final int upgrade_check_new_version = 5505;

        // @StringRes
        public static final int upgrade_check_version_fail = 5506;

        // @StringRes
        public static final int upgrade_force_downloading_tip = 5507;

        // @StringRes
        public static final int upgrade_force_tip = 5508;

        // @StringRes
        public static final int upgrade_new_version_format = 5509;

        // @StringRes
        public static final int upgrade_next_time = 5510;

        // @StringRes
        public static final int upgrade_no_newest_version = 5511;

        // @StringRes
        public static final int upgrade_now = 5512;

        // @StringRes
        public static final int user_be_deleted_by_admin = 5513;

        // @StringRes
        public static final int user_is_already_home_member = 5514;

        // @StringRes
        public static final int user_is_not_the_admin_of_home = 5515;

        // @StringRes
        public static final int user_not_belong_home = 5516;

        // @StringRes
        public static final int user_unidentify_content = 5517;

        // @StringRes
        public static final int user_unidentify_title = 5518;

        // @StringRes
        public static final int v2_device_share_success = 5519;

        // @StringRes
        public static final int verify_button = 5520;

        // @StringRes
        public static final int view_title_hcho = 5521;

        // @StringRes
        public static final int view_title_pm25 = 5522;

        // @StringRes
        public static final int voice_dusmart_speaker_description = 5523;

        // @StringRes
        public static final int voice_implod_title = 5524;

        // @StringRes
        public static final int voice_platform_dusmart_speaker = 5525;

        // @StringRes
        public static final int voice_platform_tmall_genie = 5526;

        // @StringRes
        public static final int voice_tmall_genie_description = 5527;

        // @StringRes
        public static final int weather_status = 5528;

        // @StringRes
        public static final int wednesday = 5529;

        // @StringRes
        public static final int when = 5530;

        // @StringRes
        public static final int wireless_curtain_panel = 5531;

        // @StringRes
        public static final int wireless_curtain_panel_select_a_way = 5532;

        // @StringRes
        public static final int wireless_curtain_panel_switch = 5533;

        // @StringRes
        public static final int wireless_curtain_panel_un_band_tips = 5534;
    }

    /**
     * The drawable constants are 281 consecutive values, from 2356 (abc_ab_share_pack_mtrl_alpha)
     * to 2636 (ic_switch_off). Writing them with no spaces around '=' has no effect on the
     * constants.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha=2356;
        public static final int abc_action_bar_item_background_material=2357;
        public static final int abc_btn_borderless_material=2358;
        public static final int abc_btn_check_material=2359;
        public static final int abc_btn_check_material_anim=2360;
        public static final int abc_btn_check_to_on_mtrl_000=2361;
        public static final int abc_btn_check_to_on_mtrl_015=2362;
        public static final int abc_btn_colored_material=2363;
        public static final int abc_btn_default_mtrl_shape=2364;
        public static final int abc_btn_radio_material=2365;
        public static final int abc_btn_radio_material_anim=2366;
        public static final int abc_btn_radio_to_on_mtrl_000=2367;
        public static final int abc_btn_radio_to_on_mtrl_015=2368;
        public static final int abc_btn_rating_star_off_mtrl_alpha=2369;
        public static final int abc_btn_rating_star_on_mtrl_alpha=2370;
        public static final int abc_btn_switch_to_on_mtrl_00001=2371;
        public static final int abc_btn_switch_to_on_mtrl_00012=2372;
        public static final int abc_cab_background_internal_bg=2373;
        public static final int abc_cab_background_top_material=2374;
        public static final int abc_cab_background_top_mtrl_alpha=2375;
        public static final int abc_control_background_material=2376;
        public static final int abc_dialog_material_background=2377;
        public static final int abc_dialog_material_background_dark=2378;
        public static final int abc_dialog_material_background_light=2379;
        public static final int abc_edit_text_material=2380;
        public static final int abc_ic_ab_back_material=2381;
        public static final int abc_ic_ab_back_mtrl_am_alpha=2382;
        public static final int abc_ic_arrow_drop_right_black_24dp=2383;
        public static final int abc_ic_clear_material=2384;
        public static final int abc_ic_clear_mtrl_alpha=2385;
        public static final int abc_ic_commit_search_api_mtrl_alpha=2386;
        public static final int abc_ic_go_search_api_material=2387;
        public static final int abc_ic_go_search_api_mtrl_alpha=2388;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=2389;
        public static final int abc_ic_menu_cut_mtrl_alpha=2390;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=2391;
        public static final int abc_ic_menu_overflow_material=2392;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=2393;
        public static final int abc_ic_menu_selectall_mtrl_alpha=2394;
        public static final int abc_ic_menu_share_mtrl_alpha=2395;
        public static final int abc_ic_search_api_material=2396;
        public static final int abc_ic_search_api_mtrl_alpha=2397;
        public static final int abc_ic_star_black_16dp=2398;
        public static final int abc_ic_star_black_36dp=2399;
        public static final int abc_ic_star_black_48dp=2400;
        public static final int abc_ic_star_half_black_16dp=2401;
        public static final int abc_ic_star_half_black_36dp=2402;
        public static final int abc_ic_star_half_black_48dp=2403;
        public static final int abc_ic_voice_search_api_material=2404;
        public static final int abc_ic_voice_search_api_mtrl_alpha=2405;
        public static final int abc_item_background_holo_dark=2406;
        public static final int abc_item_background_holo_light=2407;
        public static final int abc_list_divider_material=2408;
        public static final int abc_list_divider_mtrl_alpha=2409;
        public static final int abc_list_focused_holo=2410;
        public static final int abc_list_longpressed_holo=2411;
        public static final int abc_list_pressed_holo_dark=2412;
        public static final int abc_list_pressed_holo_light=2413;
        public static final int abc_list_selector_background_transition_holo_dark=2414;
        public static final int abc_list_selector_background_transition_holo_light=2415;
        public static final int abc_list_selector_disabled_holo_dark=2416;
        public static final int abc_list_selector_disabled_holo_light=2417;
        public static final int abc_list_selector_holo_dark=2418;
        public static final int abc_list_selector_holo_light=2419;
        public static final int abc_menu_hardkey_panel_mtrl_mult=2420;
        public static final int abc_popup_background_mtrl_mult=2421;
        public static final int abc_ratingbar_full_material=2422;
        public static final int abc_ratingbar_indicator_material=2423;
        public static final int abc_ratingbar_material=2424;
        public static final int abc_ratingbar_small_material=2425;
        public static final int abc_scrubber_control_off_mtrl_alpha=2426;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=2427;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=2428;
        public static final int abc_scrubber_primary_mtrl_alpha=2429;
        public static final int abc_scrubber_track_mtrl_alpha=2430;
        public static final int abc_seekbar_thumb_material=2431;
        public static final int abc_seekbar_tick_mark_material=2432;
        public static final int abc_seekbar_track_material=2433;
        public static final int abc_spinner_mtrl_am_alpha=2434;
        public static final int abc_spinner_textfield_background_material=2435;
        public static final int abc_star_black_48dp=2436;
        public static final int abc_star_half_black_48dp=2437;
        public static final int abc_switch_thumb_material=2438;
        public static final int abc_switch_track_mtrl_alpha=2439;
        public static final int abc_tab_indicator_material=2440;
        public static final int abc_tab_indicator_mtrl_alpha=2441;
        public static final int abc_text_cursor_material=2442;
        public static final int abc_text_cursor_mtrl_alpha=2443;
        public static final int abc_text_select_handle_left_mtrl=2444;
        public static final int abc_text_select_handle_left_mtrl_dark=2445;
        public static final int abc_text_select_handle_left_mtrl_light=2446;
        public static final int abc_text_select_handle_middle_mtrl=2447;
        public static final int abc_text_select_handle_middle_mtrl_dark=2448;
        public static final int abc_text_select_handle_middle_mtrl_light=2449;
        public static final int abc_text_select_handle_right_mtrl=2450;
        public static final int abc_text_select_handle_right_mtrl_dark=2451;
        public static final int abc_text_select_handle_right_mtrl_light=2452;
        public static final int abc_textfield_activated_mtrl_alpha=2453;
        public static final int abc_textfield_default_mtrl_alpha=2454;
        public static final int abc_textfield_search_activated_mtrl_alpha=2455;
        public static final int abc_textfield_search_default_mtrl_alpha=2456;
        public static final int abc_textfield_search_material=2457;
        public static final int abc_vector_test=2458;
        /**
         * The assistant_ drawables take 2459–2468. assistant_home_name_traingle (2460) and
         * ic_home_name_traingle (2569) are two separate constants.
         */
        public static final int assistant_home_logo=2459;
        public static final int assistant_home_name_traingle=2460;
        public static final int assistant_icon_suspend_n=2461;
        public static final int assistant_icon_tips=2462;
        public static final int assistant_img_no_authority=2463;
        public static final int assistant_img_no_data=2464;
        public static final int assistant_img_no_device_point=2465;
        public static final int assistant_img_tips=2466;
        public static final int assistant_img_top_bg_small=2467;
        public static final int assistant_install_status_done=2468;
        public static final int avd_hide_password=2469;
        public static final int avd_show_password=2470;
        /**
         * The bg_ drawables take 20 values, 2471 (bg_button) to 2490 (bg_white_radius_6).
         */
        public static final int bg_button=2471;
        public static final int bg_button_white_corner=2472;
        public static final int bg_card_item=2473;
        public static final int bg_corner_stroke=2474;
        public static final int bg_dialog_common_layout=2475;
        public static final int bg_dialog_progress_default=2476;
        public static final int bg_gray_corner=2477;
        public static final int bg_item_free_sticker_scenes_layout=2478;
        public static final int bg_item_free_sticker_state_layout=2479;
        public static final int bg_light_purple_corner=2480;
        public static final int bg_primary_corner=2481;
        public static final int bg_scan_network=2482;
        public static final int bg_scene_panel_corner=2483;
        public static final int bg_switch_thumb_default=2484;
        public static final int bg_switch_track_default=2485;
        public static final int bg_white_corner_7=2486;
        public static final int bg_white_corner_bottom=2487;
        public static final int bg_white_corner_shadow=2488;
        public static final int bg_white_corner_top_10=2489;
        public static final int bg_white_radius_6=2490;
        public static final int brvah_sample_footer_loading=2491;
        public static final int brvah_sample_footer_loading_progress=2492;
        public static final int btn_checkbox_checked_mtrl=2493;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2494;
        public static final int btn_checkbox_unchecked_mtrl=2495;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2496;
        public static final int btn_radio_off_mtrl=2497;
        public static final int btn_radio_off_to_on_mtrl_animation=2498;
        public static final int btn_radio_on_mtrl=2499;
        public static final int btn_radio_on_to_off_mtrl_animation=2500;
        /**
         * The cocoa_dialog_ drawables take 2501–2506.
         */
        public static final int cocoa_dialog_bottom_left_radius=2501;
        public static final int cocoa_dialog_bottom_radius=2502;
        public static final int cocoa_dialog_bottom_right_radius=2503;
        public static final int cocoa_dialog_corner_radius=2504;
        public static final int cocoa_dialog_edit_text_background=2505;
        public static final int cocoa_dialog_top_radius=2506;
        public static final int common_add_button_bg=2507;
        public static final int common_press_bg=2508;
        public static final int common_shadow_bg=2509;
        public static final int common_shadow_press_bg=2510;
        public static final int dafault_indexBar_background=2511;
        public static final int depart_info=2512;
        public static final int design_bottom_navigation_item_background=2513;
        public static final int design_fab_background=2514;
        public static final int design_ic_visibility=2515;
        public static final int design_ic_visibility_off=2516;
        public static final int design_password_eye=2517;
        public static final int design_snackbar_background=2518;
        /**
         * The dialog_btn_ drawables come in sets of three: a selector, its _ripple form and its
         * _ripple_dark form. Left is 2519–2521, middle 2522–2524, right 2525–2527 and single
         * 2528–2530.
         */
        public static final int dialog_btn_left_selector=2519;
        public static final int dialog_btn_left_selector_ripple=2520;
        public static final int dialog_btn_left_selector_ripple_dark=2521;
        public static final int dialog_btn_middle_selector=2522;
        public static final int dialog_btn_middle_selector_ripple=2523;
        public static final int dialog_btn_middle_selector_ripple_dark=2524;
        public static final int dialog_btn_right_selector=2525;
        public static final int dialog_btn_right_selector_ripple=2526;
        public static final int dialog_btn_right_selector_ripple_dark=2527;
        public static final int dialog_btn_single_selector=2528;
        public static final int dialog_btn_single_selector_ripple=2529;
        public static final int dialog_btn_single_selector_ripple_dark=2530;
        public static final int dialog_gray_circle=2531;
        public static final int dialog_md_btn_selector_ripple=2532;
        public static final int dialog_md_btn_selector_ripple_dark=2533;
        public static final int dialog_md_btn_shape=2534;
        public static final int dialog_md_transparent=2535;
        public static final int drawable_loading=2536;
        public static final int home_scan_box=2537;
        public static final int home_top_bg=2538;
        /**
         * The ic_ drawables start at 2539 (ic_add) and run to ic_switch_off at 2636, the top
         * drawable value.
         */
        public static final int ic_add=2539;
        public static final int ic_add_device_failed=2540;
        public static final int ic_air_condition_mode=2541;
        public static final int ic_air_condition_wind=2542;
        public static final int ic_auto_scene_list=2543;
        public static final int ic_bg_wifi_input=2544;
        public static final int ic_black_back=2545;
        public static final int ic_clock_black_24dp=2546;
        public static final int ic_close=2547;
        public static final int ic_common_add=2548;
        public static final int ic_common_device_manage=2549;
        public static final int ic_common_location=2550;
        public static final int ic_common_mac=2551;
        public static final int ic_common_rename=2552;
        public static final int ic_common_share=2553;
        public static final int ic_condition_device=2554;
        public static final int ic_condition_time=2555;
        public static final int ic_device_off=2556;
        public static final int ic_device_on=2557;
        public static final int ic_dialog_close=2558;
        public static final int ic_dialog_default=2559;
        /**
         * ic_eye_close and ic_eye_open (2560–2561) and ic_password_close and ic_password_open
         * (2610–2611) are separate constants with separate values.
         */
        public static final int ic_eye_close=2560;
        public static final int ic_eye_open=2561;
        public static final int ic_func_cool=2562;
        public static final int ic_func_dehumidification=2563;
        public static final int ic_func_warm=2564;
        public static final int ic_func_wind=2565;
        public static final int ic_gateway_offline=2566;
        public static final int ic_high_electricity=2567;
        public static final int ic_home_add=2568;
        public static final int ic_home_name_traingle=2569;
        public static final int ic_home_scene_log=2570;
        public static final int ic_humidity=2571;
        public static final int ic_keyboard_black_24dp=2572;
        public static final int ic_launcher_background=2573;
        public static final int ic_launcher_foreground=2574;
        public static final int ic_load_failed=2575;
        public static final int ic_loading=2576;
        public static final int ic_loading_default=2577;
        public static final int ic_low_electricity=2578;
        public static final int ic_low_then=2579;
        public static final int ic_manual_birthday=2580;
        public static final int ic_manual_business=2581;
        public static final int ic_manual_fit=2582;
        public static final int ic_manual_home=2583;
        public static final int ic_manual_leisure=2584;
        public static final int ic_manual_light_off=2585;
        public static final int ic_manual_light_on=2586;
        public static final int ic_manual_music=2587;
        public static final int ic_manual_rice=2588;
        public static final int ic_manual_scene_back=2589;
        public static final int ic_manual_scene_def=2590;
        public static final int ic_manual_scene_leave=2591;
        public static final int ic_manual_scene_pick=2592;
        public static final int ic_manual_scene_sleep=2593;
        public static final int ic_manual_scene_wake=2594;
        public static final int ic_manual_shower=2595;
        public static final int ic_manual_sport=2596;
        public static final int ic_manual_walk=2597;
        public static final int ic_mesagge_push=2598;
        public static final int ic_mode_auto=2599;
        public static final int ic_more=2600;
        public static final int ic_more_selector=2601;
        public static final int ic_more_then=2602;
        public static final int ic_mtrl_checked_circle=2603;
        public static final int ic_mtrl_chip_checked_black=2604;
        public static final int ic_mtrl_chip_checked_circle=2605;
        public static final int ic_mtrl_chip_close_circle=2606;
        public static final int ic_no_house_bg=2607;
        public static final int ic_normal_indicator=2608;
        public static final int ic_pairing=2609;
        public static final int ic_password_close=2610;
        public static final int ic_password_open=2611;
        public static final int ic_power=2612;
        public static final int ic_qr_code_error=2613;
        public static final int ic_reduce=2614;
        public static final int ic_reduce_disable=2615;
        public static final int ic_room_device_more=2616;
        public static final int ic_room_no_device=2617;
        public static final int ic_round_delete=2618;
        public static final int ic_round_fail=2619;
        public static final int ic_round_selected=2620;
        public static final int ic_round_selected_disable=2621;
        public static final int ic_round_selected_indeterminate=2622;
        public static final int ic_round_unselected=2623;
        public static final int ic_scan_failed=2624;
        public static final int ic_scan_line=2625;
        public static final int ic_scanning=2626;
        public static final int ic_scene_action=2627;
        public static final int ic_scene_condition_del=2628;
        public static final int ic_search=2629;
        public static final int ic_sign_strength_1=2630;
        public static final int ic_sign_strength_2=2631;
        public static final int ic_sign_strength_3=2632;
        public static final int ic_sign_strength_4=2633;
        public static final int ic_speed_high=2634;
        public static final int ic_speed_middle=2635;
        public static final int ic_switch_off=2636;
    }

    /**
     * The ids fall in two bands. The first runs from 4035 (tv_item_msg_notification_expand_text)
     * to 4195 (zhou_default_image_tag_id), 161 values. The second starts at 8240, above every
     * styleable value (the top is 8238) and above array's 8239.
     */
    public static final class id {
        public static final int tv_item_msg_notification_expand_text=4035;
        public static final int tv_item_msg_notification_single_content=4036;
        public static final int tv_item_msg_notification_time=4037;
        public static final int tv_item_msg_notification_title=4038;
        public static final int tv_item_name=4039;
        public static final int tv_item_scene_panel_scene_desc=4040;
        public static final int tv_item_scene_panel_scene_name=4041;
        public static final int tv_item_share_device_name=4042;
        public static final int tv_item_share_device_room_name=4043;
        public static final int tv_item_voice_platform=4044;
        public static final int tv_item_voice_platform_desc=4045;
        public static final int tv_level=4046;
        public static final int tv_light=4047;
        public static final int tv_light_value=4048;
        public static final int tv_linkage_state=4049;
        public static final int tv_loading=4050;
        public static final int tv_log_content=4051;
        public static final int tv_log_desc=4052;
        public static final int tv_log_time=4053;
        public static final int tv_manage=4054;
        public static final int tv_member_input_suggestion=4055;
        public static final int tv_message_content=4056;
        public static final int tv_message_count=4057;
        public static final int tv_message_detail_author=4058;
        public static final int tv_message_detail_date=4059;
        public static final int tv_message_status=4060;
        public static final int tv_message_time=4061;
        public static final int tv_message_title=4062;
        public static final int tv_message_type_name=4063;
        public static final int tv_mode=4064;
        public static final int tv_mode_state=4065;
        public static final int tv_more=4066;
        public static final int tv_name=4067;
        public static final int tv_name_label_hint=4068;
        public static final int tv_nickname=4069;
        public static final int tv_no_device=4070;
        public static final int tv_no_home_title=4071;
        public static final int tv_no_wifi_tips=4072;
        public static final int tv_notice=4073;
        public static final int tv_open=4074;
        public static final int tv_open_state=4075;
        public static final int tv_others_delete_member=4076;
        public static final int tv_others_device_manager=4077;
        public static final int tv_pick_icon=4078;
        public static final int tv_pkey=4079;
        public static final int tv_power=4080;
        public static final int tv_power_switch_state=4081;
        public static final int tv_product_name=4082;
        public static final int tv_progress_dialog_content=4083;
        public static final int tv_project_address_small=4084;
        public static final int tv_project_name_small=4085;
        public static final int tv_prompt=4086;
        public static final int tv_recapture_child_device=4087;
        public static final int tv_receiver=4088;
        public static final int tv_relation=4089;
        public static final int tv_remark=4090;
        public static final int tv_result=4091;
        public static final int tv_room=4092;
        public static final int tv_room_bg_name=4093;
        public static final int tv_room_bg_name_title=4094;
        public static final int tv_room_name=4095;
        public static final int tv_room_title=4096;
        public static final int tv_scan_code=4097;
        public static final int tv_scan_device_state=4098;
        public static final int tv_scan_tips=4099;
        public static final int tv_scene_action_tip=4100;
        public static final int tv_scene_check_state=4101;
        public static final int tv_scene_desc=4102;
        public static final int tv_scene_icon=4103;
        public static final int tv_scene_log=4104;
        public static final int tv_scene_name=4105;
        public static final int tv_scene_panel_btn_name=4106;
        public static final int tv_scene_panel_btn_scene=4107;
        public static final int tv_scene_panel_rename=4108;
        public static final int tv_scene_panel_state=4109;
        public static final int tv_second=4110;
        public static final int tv_second_way=4111;
        public static final int tv_select_city_title=4112;
        public static final int tv_send_config=4113;
        public static final int tv_set_status=4114;
        public static final int tv_setting_name=4115;
        public static final int tv_setting_value=4116;
        public static final int tv_share_devices=4117;
        public static final int tv_size=4118;
        public static final int tv_skip=4119;
        public static final int tv_start_time=4120;
        public static final int tv_start_time_tip=4121;
        public static final int tv_state=4122;
        public static final int tv_status=4123;
        public static final int tv_swicth_name=4124;
        public static final int tv_tab=4125;
        public static final int tv_temp=4126;
        public static final int tv_temp_desc=4127;
        public static final int tv_temp_num=4128;
        public static final int tv_temp_unit=4129;
        public static final int tv_text=4130;
        public static final int tv_time=4131;
        public static final int tv_time_full_day=4132;
        public static final int tv_tip=4133;
        public static final int tv_tip_first=4134;
        public static final int tv_tip_second=4135;
        public static final int tv_tips=4136;
        public static final int tv_title=4137;
        public static final int tv_top_tips=4138;
        public static final int tv_trigger_label_hint=4139;
        public static final int tv_type=4140;
        public static final int tv_unit=4141;
        public static final int tv_upload_failed=4142;
        public static final int tv_valuation_level=4143;
        public static final int tv_valuation_name=4144;
        public static final int tv_value=4145;
        public static final int tv_view_empty_text=4146;
        public static final int tv_wifi_tips=4147;
        public static final int tv_wind_orientation=4148;
        public static final int tv_wind_speed=4149;
        public static final int type_recycler=4150;
        public static final int unchecked=4151;
        public static final int uniform=4152;
        public static final int unlabeled=4153;
        public static final int up=4154;
        public static final int useLogo=4155;
        public static final int v_bg=4156;
        public static final int v_bottom_blank_view=4157;
        public static final int v_curtain_control_bg=4158;
        public static final int v_divider=4159;
        public static final int v_fan_control_bg=4160;
        public static final int v_h_line=4161;
        public static final int v_scene_panel_divider=4162;
        public static final int v_top_blank_view=4163;
        /**
         * id.view (4164) is a plain id field and has no link to the styleable View_ indices
         * (8181–8187).
         */
        public static final int view=4164;
        public static final int view_common_empty=4165;
        public static final int view_invite_member=4166;
        public static final int view_left_btn_background_layout=4167;
        public static final int view_middle02_btn_background_layout=4168;
        public static final int view_middle_btn_background_layout=4169;
        public static final int view_offset_helper=4170;
        public static final int view_others_add_device=4171;
        public static final int view_pager=4172;
        public static final int view_quit_or_power_transfer=4173;
        public static final int view_right_btn_background_layout=4174;
        public static final int view_share_device=4175;
        public static final int view_single_btn_background_layout=4176;
        public static final int view_temp_hum=4177;
        public static final int view_tree_lifecycle_owner=4178;
        public static final int view_tree_saved_state_registry_owner=4179;
        public static final int view_tree_view_model_store_owner=4180;
        public static final int visible=4181;
        public static final int visible_removing_fragment_view_tag=4182;
        public static final int vp_content=4183;
        public static final int vp_home=4184;
        public static final int web_view=4185;
        /**
         * id.wednesday (4186) and string.wednesday (5529) share a name, so the nested class
         * written in the reference decides which number is used.
         */
        public static final int wednesday=4186;
        public static final int week_view=4187;
        /**
         * withText (4188) comes before withinBounds (4189) because, in character-code order, an
         * uppercase T sorts before a lowercase i.
         */
        public static final int withText=4188;
        public static final int withinBounds=4189;
        public static final int wrap=4190;
        public static final int wrap_content=4191;
        public static final int wrap_reverse=4192;
        public static final int year=4193;
        public static final int zero_corner_chip=4194;
        public static final int zhou_default_image_tag_id=4195;

        // Referenced by the ButterKnife annotations of this module but absent from the given R2
        // parts; numbered after the highest existing value so every value stays unique.
        public static final int ab_home = 8240;
        /**
         * From ab_home the block rises by one per line to viewGroup_item_empty_container (8363),
         * 124 values, in character-code order. An uppercase letter sorts before '_', so
         * btnAutoCheck (8241) comes ahead of btn_add_device (8242).
         */
        public static final int btnAutoCheck = 8241;
        public static final int btn_add_device = 8242;
        public static final int btn_add_trigger = 8243;
        public static final int btn_four_layout = 8244;
        public static final int btn_home_no_home_scan = 8245;
        public static final int btn_next = 8246;
        public static final int btn_operation = 8247;
        public static final int btn_switch_four_1 = 8248;
        public static final int btn_switch_four_2 = 8249;
        public static final int btn_switch_four_3 = 8250;
        public static final int btn_switch_four_4 = 8251;
        public static final int btn_switch_one = 8252;
        public static final int btn_switch_three_left = 8253;
        public static final int btn_switch_three_middle = 8254;
        public static final int btn_switch_three_right = 8255;
        public static final int btn_switch_two_left = 8256;
        public static final int btn_switch_two_right = 8257;
        public static final int btn_three_layout = 8258;
        public static final int btn_two_layout = 8259;
        public static final int cert_list_empty = 8260;
        public static final int clFunctionContainer = 8261;
        public static final int cl_device_log = 8262;
        public static final int cl_device_state = 8263;
        public static final int cl_home_normal = 8264;
        public static final int cl_no_home = 8265;
        public static final int cl_tab = 8266;
        public static final int create_failed = 8267;
        /**
         * emptyView (8268), emptyViewContainer (8269) and empty_view (8270) are three distinct
         * ids. A reference that drops or adds an underscore still compiles but names a different
         * number.
         */
        public static final int emptyView = 8268;
        public static final int emptyViewContainer = 8269;
        public static final int empty_view = 8270;
        public static final int etSearch = 8271;
        public static final int et_name = 8272;
        public static final int et_scene_name = 8273;
        public static final int fab_add = 8274;
        public static final int group_home_multi_style = 8275;
        public static final int ic_arrow = 8276;
        public static final int iv_add = 8277;
        public static final int iv_background = 8278;
        public static final int iv_btn_changed_off = 8279;
        public static final int iv_btn_changed_on = 8280;
        public static final int iv_code = 8281;
        public static final int iv_device_icon = 8282;
        public static final int iv_device_img = 8283;
        public static final int iv_device_off = 8284;
        public static final int iv_device_on = 8285;
        public static final int iv_fan_blade = 8286;
        public static final int iv_fan_changed_off = 8287;
        public static final int iv_fan_changed_on = 8288;
        public static final int iv_home_background = 8289;
        public static final int iv_home_main_bg = 8290;
        public static final int iv_home_message = 8291;
        public static final int iv_home_scan = 8292;
        public static final int iv_home_voice = 8293;
        public static final int iv_icon = 8294;
        public static final int iv_image = 8295;
        public static final int iv_light_changed_off = 8296;
        public static final int iv_light_changed_on = 8297;
        public static final int iv_no_home_message = 8298;
        public static final int iv_no_home_scan = 8299;
        public static final int iv_others_avater = 8300;
        public static final int iv_right = 8301;
        public static final int iv_scanning = 8302;
        public static final int iv_set_remark = 8303;
        public static final int iv_temp_add = 8304;
        public static final int iv_temp_reduce = 8305;
        public static final int layout_btn_four = 8306;
        public static final int layout_btn_three = 8307;
        public static final int layout_btn_two = 8308;
        public static final int layout_empty_view = 8309;
        public static final int ll_empty = 8310;
        public static final int ll_home_main_no_home = 8311;
        /**
         * recycle_view (8312), recyclerView (8313) and recycler_view (8314) differ only in
         * spelling and each has its own value, as do tool_bar (8334) and toolbar (8335).
         */
        public static final int recycle_view = 8312;
        public static final int recyclerView = 8313;
        public static final int recycler_view = 8314;
        public static final int recycler_view_action = 8315;
        public static final int rl_home_all = 8316;
        public static final int rl_home_normal = 8317;
        public static final int rv = 8318;
        public static final int rv_controller = 8319;
        public static final int rv_device_controller = 8320;
        public static final int rv_device_log = 8321;
        public static final int rv_device_state = 8322;
        public static final int rv_finally_member = 8323;
        public static final int rv_others_device = 8324;
        public static final int rv_shortcut = 8325;
        public static final int rv_sub_device = 8326;
        public static final int rv_way_name = 8327;
        public static final int sb_adjust = 8328;
        public static final int sb_tem = 8329;
        public static final int sb_temp_show = 8330;
        public static final int srl_home = 8331;
        public static final int srl_refresh = 8332;
        public static final int tab_layout = 8333;
        public static final int tool_bar = 8334;
        public static final int toolbar = 8335;
        public static final int toolbar_device_list = 8336;
        public static final int toolbar_left_item = 8337;
        public static final int toolbar_right_item = 8338;
        public static final int toolbar_smart_home = 8339;
        public static final int tv_add_device_input_sn = 8340;
        public static final int tv_add_device_tip = 8341;
        public static final int tv_add_sub_device_wifi_config = 8342;
        public static final int tv_city = 8343;
        public static final int tv_corp_name_multi_style = 8344;
        /**
         * tv_count_down (8345) and tv_countdown (8346) are separate fields, one apart.
         */
        public static final int tv_count_down = 8345;
        public static final int tv_countdown = 8346;
        public static final int tv_device_enter_wifi_config = 8347;
        public static final int tv_device_state = 8348;
        public static final int tv_edit_device = 8349;
        public static final int tv_edit_device_notice = 8350;
        public static final int tv_heat_temp = 8351;
        public static final int tv_home_address = 8352;
        public static final int tv_home_name_multi_style = 8353;
        public static final int tv_home_no_home_content = 8354;
        public static final int tv_input_suggestion = 8355;
        public static final int tv_invite_success_tip = 8356;
        public static final int tv_others_identify = 8357;
        public static final int tv_others_nickname = 8358;
        public static final int tv_others_remark = 8359;
        public static final int tv_others_share_devices = 8360;
        public static final int tv_wifi_config = 8361;
        public static final int v_control_bar = 8362;
        public static final int viewGroup_item_empty_container = 8363;
    }

    /**
     * The attr constants are 245 consecutive values, from 80 (actionBarDivider) to 324
     * (contentInsetStart). Many names reappear as suffixes of styleable fields, such as
     * attr.colorAccent (291) and AppCompatTheme_colorAccent (6529), and the two numbers are not
     * interchangeable.
     */
    public static final class attr {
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
        public static final int animate_relativeTo=127;
        public static final int animationMode=128;
        public static final int appBarLayoutStyle=129;
        public static final int applyMotionScene=130;
        public static final int arcMode=131;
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
        /**
         * The btn_ attrs take 204–212, from btn_background to btn_text_style.
         */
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
         * This field is reached as R2.attr.color and is a single int, not the nested class
         * R2.color.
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
        public static final int constraint_referenced_ids=316;
        public static final int constraints=317;
        /**
         * attr.content (318) and attr.contentDescription (319) are adjacent.
         * MenuItem_contentDescription in styleable is 7632.
         */
        public static final int content=318;
        public static final int contentDescription=319;
        public static final int contentInsetEnd=320;
        public static final int contentInsetEndWithActions=321;
        public static final int contentInsetLeft=322;
        public static final int contentInsetRight=323;
        public static final int contentInsetStart=324;
    }

    /**
     * The bool constants are nine values, 1229–1237, between attr's top value (324) and color's
     * first (1509).
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=1229;
        public static final int abc_action_bar_embed_tabs_pre_jb=1230;
        public static final int abc_action_bar_expanded_action_views_exclusive=1231;
        public static final int abc_allow_stacked_button_bar=1232;
        public static final int abc_config_actionMenuItemAllCaps=1233;
        public static final int abc_config_allowActionMenuItemTextWithIcon=1234;
        public static final int abc_config_closeDialogWhenTouchOutside=1235;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1236;
        public static final int mtrl_btn_textappearance_all_caps=1237;
    }

    /**
     * The color constants are 207 consecutive values, from 1509
     * (design_fab_stroke_end_outer_color) to 1715 (week_text_color). 1715 is still below
     * drawable's lowest value, 2356.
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
        public static final int permissionx_default_dialog_bg=1644;
        public static final int permissionx_split_line=1645;
        public static final int permissionx_text_color=1646;
        public static final int permissionx_tint_color=1647;
        /**
         * The pickerview_ colors take 1648–1656. pickerview_wheelview_textcolor_center (1654)
         * resembles the styleable pickerview_wheelview_textColorCenter (8236) but differs in case
         * and class, so each has to be spelled exactly.
         */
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
        public static final int test_mtrl_calendar_day=1695;
        public static final int test_mtrl_calendar_day_selected=1696;
        public static final int textTitleCenter=1697;
        public static final int textTitleLeft=1698;
        public static final int textTitleRight=1699;
        public static final int text_color_abnormal_state=1700;
        public static final int text_color_common_btn=1701;
        public static final int text_color_normal_state=1702;
        /**
         * The tint_color_config_ colors run 1703–1711, from alarm to text_primary.
         */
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
        public static final int transparent=1714;
        public static final int week_text_color=1715;
    }

    /**
     * Its single value, 8239, sits between styleable's top index, pickerview_wheelview_textSize
     * (8238), and id.ab_home (8240).
     */
    public static final class array {
        // Referenced by the ButterKnife annotations of this module but absent from the given R2
        // parts; numbered after the highest existing value so every value stays unique.
        public static final int list_text_three_button_scene_panel_scene_property_name = 8239;
    }
}
