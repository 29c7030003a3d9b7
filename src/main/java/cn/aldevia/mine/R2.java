package cn.aldevia.mine;

/**
 * Holds only int constants in one nested class, with no methods and no mutable state. Every value
 * here is fixed when a reader is compiled, not looked up at run time.
 */
public final class R2 {
    /**
     * Field names follow the Android styleable form Group_attribute. An android_ segment, as in
     * AlertDialog_android_layout, marks an attribute from the framework android namespace, and
     * names without it are declared outside that namespace. Both kinds share one sequence of
     * numbers.
     */
    public static final class styleable {
        /**
         * Each field is a static final int set from a literal, so it is a compile-time constant.
         * javac copies the number into every class that reads it and does not load it from here. A
         * changed value reaches already compiled callers only once they are rebuilt as well. Being
         * constant expressions, these fields may also serve as switch case labels and annotation
         * arguments, which a non-final or computed field could not.
         */
        public static final int ActionBar_background = 6746;
        public static final int ActionBar_backgroundSplit = 6747;
        public static final int ActionBar_backgroundStacked = 6748;
        public static final int ActionBar_contentInsetEnd = 6749;
        public static final int ActionBar_contentInsetEndWithActions = 6750;
        public static final int ActionBar_contentInsetLeft = 6751;
        public static final int ActionBar_contentInsetRight = 6752;
        public static final int ActionBar_contentInsetStart = 6753;
        public static final int ActionBar_contentInsetStartWithNavigation = 6754;
        public static final int ActionBar_customNavigationLayout = 6755;
        public static final int ActionBar_displayOptions = 6756;
        public static final int ActionBar_divider = 6757;
        public static final int ActionBar_elevation = 6758;
        public static final int ActionBar_height = 6759;
        public static final int ActionBar_hideOnContentScroll = 6760;
        public static final int ActionBar_homeAsUpIndicator = 6761;
        public static final int ActionBar_homeLayout = 6762;
        public static final int ActionBar_icon = 6763;
        public static final int ActionBar_indeterminateProgressStyle = 6764;
        public static final int ActionBar_itemPadding = 6765;
        public static final int ActionBar_logo = 6766;
        public static final int ActionBar_navigationMode = 6767;
        public static final int ActionBar_popupTheme = 6768;
        public static final int ActionBar_progressBarPadding = 6769;
        public static final int ActionBar_progressBarStyle = 6770;
        public static final int ActionBar_subtitle = 6771;
        public static final int ActionBar_subtitleTextStyle = 6772;
        public static final int ActionBar_title = 6773;
        public static final int ActionBar_titleTextStyle = 6774;
        /**
         * ActionBarLayout is a different prefix from ActionBar, yet its value 6775 follows
         * straight on from ActionBar_titleTextStyle at 6774. One counter runs through the whole
         * class and never restarts per group, so a group's first value says nothing about its
         * position within that group.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6775;
        public static final int ActionMenuItemView_android_minWidth = 6776;
        public static final int ActionMode_background = 6777;
        public static final int ActionMode_backgroundSplit = 6778;
        public static final int ActionMode_closeItemLayout = 6779;
        public static final int ActionMode_height = 6780;
        public static final int ActionMode_subtitleTextStyle = 6781;
        public static final int ActionMode_titleTextStyle = 6782;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6783;
        public static final int ActivityChooserView_initialActivityCount = 6784;
        public static final int AlertDialog_android_layout = 6785;
        public static final int AlertDialog_buttonIconDimen = 6786;
        public static final int AlertDialog_buttonPanelSideLayout = 6787;
        public static final int AlertDialog_listItemLayout = 6788;
        public static final int AlertDialog_listLayout = 6789;
        public static final int AlertDialog_multiChoiceItemLayout = 6790;
        public static final int AlertDialog_showTitle = 6791;
        public static final int AlertDialog_singleChoiceItemLayout = 6792;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6793;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6794;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6795;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6796;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6797;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6798;
        public static final int AnimatedStateListDrawableItem_android_drawable = 6799;
        public static final int AnimatedStateListDrawableItem_android_id = 6800;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6801;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6802;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6803;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6804;
        public static final int AppBarLayout_android_background = 6805;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6806;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6807;
        public static final int AppBarLayout_elevation = 6808;
        public static final int AppBarLayout_expanded = 6809;
        public static final int AppBarLayout_liftOnScroll = 6810;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6811;
        public static final int AppBarLayout_statusBarForeground = 6812;
        /**
         * AppBarLayoutStates and AppBarLayout_Layout are separate groups that begin with the text
         * AppBarLayout. A prefix test on AppBarLayout alone would also match them, and matching
         * one group needs the full prefix with its trailing underscore.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6813;
        public static final int AppBarLayoutStates_state_collapsible = 6814;
        public static final int AppBarLayoutStates_state_liftable = 6815;
        public static final int AppBarLayoutStates_state_lifted = 6816;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6817;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6818;
        public static final int AppCompatImageView_android_src = 6819;
        public static final int AppCompatImageView_srcCompat = 6820;
        public static final int AppCompatImageView_tint = 6821;
        public static final int AppCompatImageView_tintMode = 6822;
        public static final int AppCompatSeekBar_android_thumb = 6823;
        public static final int AppCompatSeekBar_tickMark = 6824;
        public static final int AppCompatSeekBar_tickMarkTint = 6825;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6826;
        public static final int AppCompatTextHelper_android_drawableBottom = 6827;
        public static final int AppCompatTextHelper_android_drawableEnd = 6828;
        public static final int AppCompatTextHelper_android_drawableLeft = 6829;
        public static final int AppCompatTextHelper_android_drawableRight = 6830;
        public static final int AppCompatTextHelper_android_drawableStart = 6831;
        public static final int AppCompatTextHelper_android_drawableTop = 6832;
        public static final int AppCompatTextHelper_android_textAppearance = 6833;
        public static final int AppCompatTextView_android_textAppearance = 6834;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6835;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6836;
        public static final int AppCompatTextView_autoSizePresetSizes = 6837;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6838;
        public static final int AppCompatTextView_autoSizeTextType = 6839;
        public static final int AppCompatTextView_drawableBottomCompat = 6840;
        public static final int AppCompatTextView_drawableEndCompat = 6841;
        public static final int AppCompatTextView_drawableLeftCompat = 6842;
        public static final int AppCompatTextView_drawableRightCompat = 6843;
        public static final int AppCompatTextView_drawableStartCompat = 6844;
        public static final int AppCompatTextView_drawableTint = 6845;
        public static final int AppCompatTextView_drawableTintMode = 6846;
        public static final int AppCompatTextView_drawableTopCompat = 6847;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6848;
        public static final int AppCompatTextView_fontFamily = 6849;
        public static final int AppCompatTextView_fontVariationSettings = 6850;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6851;
        public static final int AppCompatTextView_lineHeight = 6852;
        public static final int AppCompatTextView_textAllCaps = 6853;
        public static final int AppCompatTextView_textLocale = 6854;
        /**
         * The AppCompatTheme group spans 6855 to 6981, which is 127 consecutive entries and the
         * largest run in this class. Adding or removing an entry in the middle would shift every
         * later value by one, and with inlining that shift stays invisible to callers until they
         * are recompiled.
         */
        public static final int AppCompatTheme_actionBarDivider = 6855;
        public static final int AppCompatTheme_actionBarItemBackground = 6856;
        public static final int AppCompatTheme_actionBarPopupTheme = 6857;
        public static final int AppCompatTheme_actionBarSize = 6858;
        public static final int AppCompatTheme_actionBarSplitStyle = 6859;
        public static final int AppCompatTheme_actionBarStyle = 6860;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6861;
        public static final int AppCompatTheme_actionBarTabStyle = 6862;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6863;
        public static final int AppCompatTheme_actionBarTheme = 6864;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6865;
        public static final int AppCompatTheme_actionButtonStyle = 6866;
        public static final int AppCompatTheme_actionDropDownStyle = 6867;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6868;
        public static final int AppCompatTheme_actionMenuTextColor = 6869;
        public static final int AppCompatTheme_actionModeBackground = 6870;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6871;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 6872;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6873;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6874;
        public static final int AppCompatTheme_actionModeCutDrawable = 6875;
        public static final int AppCompatTheme_actionModeFindDrawable = 6876;
        public static final int AppCompatTheme_actionModePasteDrawable = 6877;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6878;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6879;
        public static final int AppCompatTheme_actionModeShareDrawable = 6880;
        public static final int AppCompatTheme_actionModeSplitBackground = 6881;
        public static final int AppCompatTheme_actionModeStyle = 6882;
        public static final int AppCompatTheme_actionModeTheme = 6883;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6884;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6885;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6886;
        public static final int AppCompatTheme_activityChooserViewStyle = 6887;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6888;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6889;
        public static final int AppCompatTheme_alertDialogStyle = 6890;
        public static final int AppCompatTheme_alertDialogTheme = 6891;
        /**
         * android_ entries sit among the other AppCompatTheme entries at 6892 and 6893 instead of
         * forming a block of their own. Code must not expect framework attributes to occupy a
         * separate numeric range.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 6892;
        public static final int AppCompatTheme_android_windowIsFloating = 6893;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6894;
        public static final int AppCompatTheme_borderlessButtonStyle = 6895;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6896;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6897;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6898;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6899;
        public static final int AppCompatTheme_buttonBarStyle = 6900;
        public static final int AppCompatTheme_buttonStyle = 6901;
        public static final int AppCompatTheme_buttonStyleSmall = 6902;
        public static final int AppCompatTheme_checkboxStyle = 6903;
        public static final int AppCompatTheme_checkedTextViewStyle = 6904;
        public static final int AppCompatTheme_colorAccent = 6905;
        public static final int AppCompatTheme_colorBackgroundFloating = 6906;
        public static final int AppCompatTheme_colorButtonNormal = 6907;
        public static final int AppCompatTheme_colorControlActivated = 6908;
        public static final int AppCompatTheme_colorControlHighlight = 6909;
        public static final int AppCompatTheme_colorControlNormal = 6910;
        public static final int AppCompatTheme_colorError = 6911;
        public static final int AppCompatTheme_colorPrimary = 6912;
        public static final int AppCompatTheme_colorPrimaryDark = 6913;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6914;
        public static final int AppCompatTheme_controlBackground = 6915;
        public static final int AppCompatTheme_dialogCornerRadius = 6916;
        public static final int AppCompatTheme_dialogPreferredPadding = 6917;
        public static final int AppCompatTheme_dialogTheme = 6918;
        public static final int AppCompatTheme_dividerHorizontal = 6919;
        public static final int AppCompatTheme_dividerVertical = 6920;
        public static final int AppCompatTheme_dropDownListViewStyle = 6921;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6922;
        public static final int AppCompatTheme_editTextBackground = 6923;
        public static final int AppCompatTheme_editTextColor = 6924;
        public static final int AppCompatTheme_editTextStyle = 6925;
        public static final int AppCompatTheme_homeAsUpIndicator = 6926;
        public static final int AppCompatTheme_imageButtonStyle = 6927;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6928;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6929;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6930;
        public static final int AppCompatTheme_listDividerAlertDialog = 6931;
        public static final int AppCompatTheme_listMenuViewStyle = 6932;
        public static final int AppCompatTheme_listPopupWindowStyle = 6933;
        public static final int AppCompatTheme_listPreferredItemHeight = 6934;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6935;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6936;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6937;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6938;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6939;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6940;
        public static final int AppCompatTheme_panelBackground = 6941;
        public static final int AppCompatTheme_panelMenuListTheme = 6942;
        public static final int AppCompatTheme_panelMenuListWidth = 6943;
        public static final int AppCompatTheme_popupMenuStyle = 6944;
        public static final int AppCompatTheme_popupWindowStyle = 6945;
        public static final int AppCompatTheme_radioButtonStyle = 6946;
        public static final int AppCompatTheme_ratingBarStyle = 6947;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6948;
        public static final int AppCompatTheme_ratingBarStyleSmall = 6949;
        public static final int AppCompatTheme_searchViewStyle = 6950;
        public static final int AppCompatTheme_seekBarStyle = 6951;
        public static final int AppCompatTheme_selectableItemBackground = 6952;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6953;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6954;
        public static final int AppCompatTheme_spinnerStyle = 6955;
        public static final int AppCompatTheme_switchStyle = 6956;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6957;
        public static final int AppCompatTheme_textAppearanceListItem = 6958;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6959;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6960;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6961;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6962;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6963;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6964;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6965;
        public static final int AppCompatTheme_textColorSearchUrl = 6966;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6967;
        public static final int AppCompatTheme_toolbarStyle = 6968;
        public static final int AppCompatTheme_tooltipForegroundColor = 6969;
        public static final int AppCompatTheme_tooltipFrameBackground = 6970;
        public static final int AppCompatTheme_viewInflaterClass = 6971;
        public static final int AppCompatTheme_windowActionBar = 6972;
        public static final int AppCompatTheme_windowActionBarOverlay = 6973;
        public static final int AppCompatTheme_windowActionModeOverlay = 6974;
        public static final int AppCompatTheme_windowFixedHeightMajor = 6975;
        public static final int AppCompatTheme_windowFixedHeightMinor = 6976;
        public static final int AppCompatTheme_windowFixedWidthMajor = 6977;
        public static final int AppCompatTheme_windowFixedWidthMinor = 6978;
        public static final int AppCompatTheme_windowMinWidthMajor = 6979;
        public static final int AppCompatTheme_windowMinWidthMinor = 6980;
        public static final int AppCompatTheme_windowNoTitle = 6981;
        /**
         * The part after the group prefix can hold underscores of its own, as in arc_max here,
         * state_collapsed, behavior_draggable and layout_scrollFlags. A name therefore cannot be
         * split into group and attribute at its last underscore.
         * AppBarLayout_Layout_layout_scrollFlags even has two underscores before the attribute, so
         * the first underscore fails too.
         */
        public static final int ArcProgressView_arc_backgroundColor = 6982;
        public static final int ArcProgressView_arc_enabled = 6983;
        public static final int ArcProgressView_arc_left_text = 6984;
        public static final int ArcProgressView_arc_max = 6985;
        public static final int ArcProgressView_arc_min = 6986;
        public static final int ArcProgressView_arc_outerScaleColor = 6987;
        public static final int ArcProgressView_arc_outerScaleWidth = 6988;
        public static final int ArcProgressView_arc_progress = 6989;
        public static final int ArcProgressView_arc_progressCenterColor = 6990;
        public static final int ArcProgressView_arc_progressEndColor = 6991;
        public static final int ArcProgressView_arc_progressStartColor = 6992;
        public static final int ArcProgressView_arc_progressWidth = 6993;
        public static final int ArcProgressView_arc_right_text = 6994;
        public static final int ArcProgressView_arc_top_text = 6995;
        /**
         * Badge uses attribute names such as backgroundColor and number that other groups may
         * reuse with their own prefixes. Only the full constant name, never the bare attribute
         * part, picks out a single field.
         */
        public static final int Badge_backgroundColor = 6996;
        public static final int Badge_badgeGravity = 6997;
        public static final int Badge_badgeTextColor = 6998;
        public static final int Badge_horizontalOffset = 6999;
        public static final int Badge_maxCharacterCount = 7000;
        public static final int Badge_number = 7001;
        public static final int Badge_verticalOffset = 7002;
        public static final int BaseProgressIndicator_android_indeterminate = 7003;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7004;
        public static final int BaseProgressIndicator_indicatorColor = 7005;
        public static final int BaseProgressIndicator_minHideDelay = 7006;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7007;
        public static final int BaseProgressIndicator_showDelay = 7008;
        public static final int BaseProgressIndicator_trackColor = 7009;
        public static final int BaseProgressIndicator_trackCornerRadius = 7010;
        public static final int BaseProgressIndicator_trackThickness = 7011;
        public static final int BottomAppBar_backgroundTint = 7012;
        public static final int BottomAppBar_elevation = 7013;
        public static final int BottomAppBar_fabAlignmentMode = 7014;
        public static final int BottomAppBar_fabAnimationMode = 7015;
        public static final int BottomAppBar_fabCradleMargin = 7016;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7017;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7018;
        public static final int BottomAppBar_hideOnScroll = 7019;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7020;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7021;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7022;
        public static final int BottomNavigationView_backgroundTint = 7023;
        public static final int BottomNavigationView_elevation = 7024;
        public static final int BottomNavigationView_itemBackground = 7025;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7026;
        public static final int BottomNavigationView_itemIconSize = 7027;
        public static final int BottomNavigationView_itemIconTint = 7028;
        public static final int BottomNavigationView_itemRippleColor = 7029;
        public static final int BottomNavigationView_itemTextAppearanceActive = 7030;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 7031;
        public static final int BottomNavigationView_itemTextColor = 7032;
        public static final int BottomNavigationView_labelVisibilityMode = 7033;
        public static final int BottomNavigationView_menu = 7034;
        /**
         * The BottomSheetBehavior_Layout group covers 7035 to 7052, 18 entries, and mixes android_
         * attributes with others in one run, like AppCompatTheme above.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7035;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7036;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7037;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7038;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7039;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7040;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7041;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7042;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7043;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7044;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7045;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7046;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 7047;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 7048;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 7049;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 7050;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7051;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7052;
        public static final int ButtonBarLayout_allowStacking = 7053;
        /**
         * CameraView begins at 7054, one past ButtonBarLayout_allowStacking at 7053, so even a
         * one-entry group uses exactly one step of the shared counter.
         */
        public static final int CameraView_android_adjustViewBounds = 7054;
        public static final int CameraView_aspectRatio = 7055;
        public static final int CameraView_autoFocus = 7056;
        public static final int CameraView_facing = 7057;
        public static final int CameraView_flash = 7058;
        public static final int CardView_android_minHeight = 7059;
        public static final int CardView_android_minWidth = 7060;
        public static final int CardView_cardBackgroundColor = 7061;
        public static final int CardView_cardCornerRadius = 7062;
        public static final int CardView_cardElevation = 7063;
        public static final int CardView_cardMaxElevation = 7064;
        public static final int CardView_cardPreventCornerOverlap = 7065;
        public static final int CardView_cardUseCompatPadding = 7066;
        public static final int CardView_contentPadding = 7067;
        public static final int CardView_contentPaddingBottom = 7068;
        public static final int CardView_contentPaddingLeft = 7069;
        public static final int CardView_contentPaddingRight = 7070;
        public static final int CardView_contentPaddingTop = 7071;
        /**
         * Numbering runs one apart without a break from 6746 to 7071 and then jumps to 7114 here.
         * No field in this class takes 7072 to 7113, which is 42 values. Code that treats the
         * fields as one unbroken range, such as sizing a table as last minus first plus one, would
         * get 7116 - 6746 + 1 = 371 slots for 329 fields.
         */
        public static final int ChipGroup_checkedChip = 7114;
        public static final int ChipGroup_chipSpacing = 7115;
        public static final int ChipGroup_chipSpacingHorizontal = 7116;
    }
}
