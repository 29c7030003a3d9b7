package cn.aldevia.smarthome_v2_android;

/**
 * Holds only static final int fields set from integer literals. They are compile-time constants,
 * so the compiler copies each value into every class that uses it. A caller compiled against one
 * value keeps that value until it is recompiled, even if the number here changes. Because they are
 * constant expressions, they can also appear in switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * Callers refer to these as R2.styleable.Name, so renaming this nested class or any field
     * breaks every reference. Each field is named Group_attribute. Every value in this class is
     * distinct, and nothing here computes one value from another.
     */
    public static final class styleable {
        /**
         * This field is listed first but numbered after the ActionBar_ fields: 6399 follows
         * ActionBar_titleTextStyle at 6398. Listing order and numeric order differ, so a value
         * cannot be inferred from a field's position.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6399;
        /**
         * The ActionBar_ fields run contiguously from 6370 to 6398, which is 29 values. Each
         * number is a literal, so adding a field here shifts nothing else. Any new value must
         * avoid every number already in this class, and 6399 is already taken by
         * ActionBarLayout_android_layout_gravity.
         */
        public static final int ActionBar_background = 6370;
        public static final int ActionBar_backgroundSplit = 6371;
        public static final int ActionBar_backgroundStacked = 6372;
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
         * ActionMenuItemView_, ActionMode_ and ActivityChooserView_ together take 6400 to 6408,
         * picking up right after ActionBarLayout_android_layout_gravity.
         */
        public static final int ActionMenuItemView_android_minWidth = 6400;
        public static final int ActionMode_background = 6401;
        public static final int ActionMode_backgroundSplit = 6402;
        public static final int ActionMode_closeItemLayout = 6403;
        public static final int ActionMode_height = 6404;
        public static final int ActionMode_subtitleTextStyle = 6405;
        public static final int ActionMode_titleTextStyle = 6406;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6407;
        public static final int ActivityChooserView_initialActivityCount = 6408;
        public static final int AlertDialog_android_layout = 6409;
        public static final int AlertDialog_buttonIconDimen = 6410;
        public static final int AlertDialog_buttonPanelSideLayout = 6411;
        public static final int AlertDialog_listItemLayout = 6412;
        public static final int AlertDialog_listLayout = 6413;
        public static final int AlertDialog_multiChoiceItemLayout = 6414;
        public static final int AlertDialog_showTitle = 6415;
        public static final int AlertDialog_singleChoiceItemLayout = 6416;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6417;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6418;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6419;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6420;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6421;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6422;
        public static final int AnimatedStateListDrawableItem_android_drawable = 6423;
        public static final int AnimatedStateListDrawableItem_android_id = 6424;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6425;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6426;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6427;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6428;
        /**
         * The AppBarLayoutStates_ fields (6437 to 6440) and the AppBarLayout_Layout_ fields (6441
         * to 6442) are listed before AppBarLayout_ but numbered after it. This is another place
         * where listing order differs from value order.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6437;
        public static final int AppBarLayoutStates_state_collapsible = 6438;
        public static final int AppBarLayoutStates_state_liftable = 6439;
        public static final int AppBarLayoutStates_state_lifted = 6440;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6441;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6442;
        /**
         * The AppBarLayout_ fields start at 6429, directly after
         * AnimatedStateListDrawableTransition_android_toId at 6428, and end at 6436. The
         * AppBarLayoutStates_ fields listed above then continue from 6437.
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
         * From here through AppCompatTextView_textLocale, the values rise by one per line, from
         * 6443 to 6478, in listing order.
         */
        public static final int AppCompatImageView_android_src = 6443;
        public static final int AppCompatImageView_srcCompat = 6444;
        public static final int AppCompatImageView_tint = 6445;
        public static final int AppCompatImageView_tintMode = 6446;
        public static final int AppCompatSeekBar_android_thumb = 6447;
        public static final int AppCompatSeekBar_tickMark = 6448;
        public static final int AppCompatSeekBar_tickMarkTint = 6449;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6450;
        public static final int AppCompatTextHelper_android_drawableBottom = 6451;
        public static final int AppCompatTextHelper_android_drawableEnd = 6452;
        public static final int AppCompatTextHelper_android_drawableLeft = 6453;
        public static final int AppCompatTextHelper_android_drawableRight = 6454;
        public static final int AppCompatTextHelper_android_drawableStart = 6455;
        public static final int AppCompatTextHelper_android_drawableTop = 6456;
        public static final int AppCompatTextHelper_android_textAppearance = 6457;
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
         * AppCompatTheme_ is the longest run in this class: 6479 to 6605, which is 6605 − 6479 + 1
         * = 127 values. Adding or removing a field leaves the other literals as they are, so gaps
         * or clashes must be checked by hand.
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
         * ArcProgressView_ takes 6606 to 6619, continuing straight after
         * AppCompatTheme_windowNoTitle at 6605.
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
         * Badge_, BaseProgressIndicator_, BottomAppBar_, BottomNavigationView_ and
         * BottomSheetBehavior_Layout_ continue without gaps, from 6620 to 6676.
         */
        public static final int Badge_backgroundColor = 6620;
        public static final int Badge_badgeGravity = 6621;
        public static final int Badge_badgeTextColor = 6622;
        public static final int Badge_horizontalOffset = 6623;
        public static final int Badge_maxCharacterCount = 6624;
        public static final int Badge_number = 6625;
        public static final int Badge_verticalOffset = 6626;
        public static final int BaseProgressIndicator_android_indeterminate = 6627;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 6628;
        public static final int BaseProgressIndicator_indicatorColor = 6629;
        public static final int BaseProgressIndicator_minHideDelay = 6630;
        public static final int BaseProgressIndicator_showAnimationBehavior = 6631;
        public static final int BaseProgressIndicator_showDelay = 6632;
        public static final int BaseProgressIndicator_trackColor = 6633;
        public static final int BaseProgressIndicator_trackCornerRadius = 6634;
        public static final int BaseProgressIndicator_trackThickness = 6635;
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
         * ButtonBarLayout_ and CardView_ continue the same sequence, from 6677 to 6690.
         */
        public static final int ButtonBarLayout_allowStacking = 6677;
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
         * The Chip_ fields take 6691 to 6695. None of 6696 to 6732 appears anywhere in this class,
         * so the ChipGroup_ values cannot be derived from the Chip_ ones by counting lines.
         */
        public static final int Chip_android_checkable = 6691;
        public static final int Chip_android_ellipsize = 6692;
        public static final int Chip_android_maxWidth = 6693;
        public static final int Chip_android_text = 6694;
        public static final int Chip_android_textAppearance = 6695;
        /**
         * The ChipGroup_ fields take 6733 to 6739. They begin 38 above Chip_android_textAppearance
         * (6695), not at the next number.
         */
        public static final int ChipGroup_checkedChip = 6733;
        public static final int ChipGroup_chipSpacing = 6734;
        public static final int ChipGroup_chipSpacingHorizontal = 6735;
        public static final int ChipGroup_chipSpacingVertical = 6736;
        public static final int ChipGroup_selectionRequired = 6737;
        public static final int ChipGroup_singleLine = 6738;
        public static final int ChipGroup_singleSelection = 6739;
    }
}
