/*
 * Holds integer constants in nested classes named after kinds such as styleable, style, string,
 * plurals, layout, integer, id, drawable, anim, array and attr, each field a public static final
 * int with a literal initializer. Because every initializer is a literal, each field is a
 * compile-time constant: it can appear in annotation element values and switch case labels, and
 * javac copies the number into every class that reads it. A changed value therefore reaches
 * callers only after they are recompiled. The classes have no methods or instance state, and code
 * reads the fields by qualified name such as R2.id.tv_title.
 */
package cn.aldevia.mine;

/**
 * Final, and its only members are the nested classes, so it works purely as a namespace. Nothing
 * here needs an instance, and no constructor is declared. Across the nested classes the value
 * ranges do not overlap: anim 1 to 66, array 67 to 80, attr 827 to 1233, drawable 2370 to 2716, id
 * 3066 to 4353 plus 8620 to 8659, integer 4354 to 4383, layout 4384 to 4848, plurals 4849, string
 * 5652 to 5904, style 5905 to 6659, and styleable 6746 to 8619.
 */
public final class R2 {
    /**
     * Values run from 6746 to 8619. The highest, 8619 on pickerview_wheelview_textSize, is the
     * number the extra id block continues from (8619 + 1 = 8620). Fields are listed by name, but
     * in several places the name order and the value order part ways. A new field's value cannot
     * be read off its neighbours, so check the whole class for a free number before adding one.
     */
    public static final class styleable {
        /**
         * The ActionBar_ group takes consecutive values 6746 to 6774 in the same order as the
         * names are listed. ActionBarLayout_ and ActionMenuItemView_ follow at 6775 and 6776.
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
        public static final int ActionBarLayout_android_layout_gravity = 6775;
        public static final int ActionMenuItemView_android_minWidth = 6776;
        /**
         * ActionMode_ takes 6777 to 6782 and ActivityChooserView_ takes 6783 and 6784. Each group
         * continues directly from the last value of the group before it, with no gap.
         */
        public static final int ActionMode_background = 6777;
        public static final int ActionMode_backgroundSplit = 6778;
        public static final int ActionMode_closeItemLayout = 6779;
        public static final int ActionMode_height = 6780;
        public static final int ActionMode_subtitleTextStyle = 6781;
        public static final int ActionMode_titleTextStyle = 6782;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6783;
        public static final int ActivityChooserView_initialActivityCount = 6784;
        /**
         * AlertDialog_ takes 6785 to 6792. One of its fields carries the android_ infix and the
         * rest do not, yet all are numbered in a single run.
         */
        public static final int AlertDialog_android_layout = 6785;
        public static final int AlertDialog_buttonIconDimen = 6786;
        public static final int AlertDialog_buttonPanelSideLayout = 6787;
        public static final int AlertDialog_listItemLayout = 6788;
        public static final int AlertDialog_listLayout = 6789;
        public static final int AlertDialog_multiChoiceItemLayout = 6790;
        public static final int AlertDialog_showTitle = 6791;
        public static final int AlertDialog_singleChoiceItemLayout = 6792;
        /**
         * The three AnimatedStateListDrawable groups (Compat, Item, Transition) take 6793 to 6804
         * in listing order. Names repeated across them, such as android_drawable at 6799 and 6801,
         * are distinct fields with different numbers.
         */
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
        /**
         * AppBarLayout_ takes 6805 to 6812. AppBarLayoutStates_ takes 6813 to 6816 and sits
         * between AppBarLayout_ and AppBarLayout_Layout_, and in this group the listing order
         * matches the value order.
         */
        public static final int AppBarLayout_android_background = 6805;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6806;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6807;
        public static final int AppBarLayout_elevation = 6808;
        public static final int AppBarLayout_expanded = 6809;
        public static final int AppBarLayout_liftOnScroll = 6810;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6811;
        public static final int AppBarLayout_statusBarForeground = 6812;
        public static final int AppBarLayoutStates_state_collapsed = 6813;
        public static final int AppBarLayoutStates_state_collapsible = 6814;
        public static final int AppBarLayoutStates_state_liftable = 6815;
        public static final int AppBarLayoutStates_state_lifted = 6816;
        /**
         * AppBarLayout_Layout_ takes 6817 and 6818, immediately after
         * AppBarLayoutStates_state_lifted at 6816.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6817;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6818;
        /**
         * The AppCompatImageView_, AppCompatSeekBar_ and AppCompatTextHelper_ groups take 6819 to
         * 6833 in one unbroken run.
         */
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
        /**
         * AppCompatTextView_ takes 6834 to 6854. Its android_textAppearance (6834) has a different
         * value from AppCompatTextHelper_android_textAppearance (6833), so the group prefix is
         * part of what a field stands for.
         */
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
         * AppCompatTheme_ takes 127 values, 6855 to 6981. The suffixes overlap with the Theme_
         * group further down, but the numbers do not line up by a fixed offset. For example,
         * actionBarDivider is 6855 here and 8388 there (offset 1533), while
         * actionModeCloseDrawable is 6873 and 8405 (offset 1532), because
         * actionModeCloseContentDescription at 6872 exists only here.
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
         * ArcProgressView_ takes 6982 to 6995. Its names mix underscores and camelCase after the
         * arc_ prefix, and both kinds are numbered in plain name order.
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
         * Badge_ takes 6996 to 7002, and BaseProgressIndicator_ continues at 7003 to 7011.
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
        /**
         * BottomAppBar_ takes 7012 to 7022 and BottomNavigationView_ takes 7023 to 7034. Both have
         * an elevation field (7013 and 7024), and the two are not interchangeable.
         */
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
         * BottomSheetBehavior_Layout_ takes 7035 to 7052, and ButtonBarLayout_allowStacking
         * follows at 7053.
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
         * CameraView_ takes 7054 to 7058 and CardView_ takes 7059 to 7071. CardView_contentPadding
         * at 7067 and its four side variants 7068 to 7071 are separate fields.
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
         * ChipGroup_ takes 7114 to 7120, which is higher than every Chip_ field below (7072 to
         * 7113), even though ChipGroup_ is listed first. Do not assume a field listed later has a
         * larger value.
         */
        public static final int ChipGroup_checkedChip = 7114;
        public static final int ChipGroup_chipSpacing = 7115;
        public static final int ChipGroup_chipSpacingHorizontal = 7116;

      /**
       * From here the literals switch to hexadecimal but continue the same sequence. For example,
       * 0x1bcd is 1×4096 + 11×256 + 12×16 + 13 = 7117, one above ChipGroup_chipSpacingHorizontal
       * at 7116.
       */
      public static final int ChipGroup_chipSpacingVertical=0x1bcd;
      public static final int ChipGroup_selectionRequired=0x1bce;
      public static final int ChipGroup_singleLine=0x1bcf;
      public static final int ChipGroup_singleSelection=0x1bd0;
      /**
       * Chip_ runs from 0x1ba0 (7072) to 0x1bc9 (7113). It ends one below ChipGroup_checkedChip at
       * 7114, so the two groups together fill 7072 to 7120 without a gap.
       */
      public static final int Chip_android_checkable=0x1ba0;
      public static final int Chip_android_ellipsize=0x1ba1;
      public static final int Chip_android_maxWidth=0x1ba2;
      public static final int Chip_android_text=0x1ba3;
      public static final int Chip_android_textAppearance=0x1ba4;
      public static final int Chip_android_textColor=0x1ba5;
      public static final int Chip_android_textSize=0x1ba6;
      public static final int Chip_checkedIcon=0x1ba7;
      public static final int Chip_checkedIconEnabled=0x1ba8;
      public static final int Chip_checkedIconTint=0x1ba9;
      public static final int Chip_checkedIconVisible=0x1baa;
      public static final int Chip_chipBackgroundColor=0x1bab;
      public static final int Chip_chipCornerRadius=0x1bac;
      public static final int Chip_chipEndPadding=0x1bad;
      public static final int Chip_chipIcon=0x1bae;
      public static final int Chip_chipIconEnabled=0x1baf;
      public static final int Chip_chipIconSize=0x1bb0;
      public static final int Chip_chipIconTint=0x1bb1;
      public static final int Chip_chipIconVisible=0x1bb2;
      public static final int Chip_chipMinHeight=0x1bb3;
      public static final int Chip_chipMinTouchTargetSize=0x1bb4;
      public static final int Chip_chipStartPadding=0x1bb5;
      public static final int Chip_chipStrokeColor=0x1bb6;
      public static final int Chip_chipStrokeWidth=0x1bb7;
      public static final int Chip_chipSurfaceColor=0x1bb8;
      public static final int Chip_closeIcon=0x1bb9;
      public static final int Chip_closeIconEnabled=0x1bba;
      public static final int Chip_closeIconEndPadding=0x1bbb;
      public static final int Chip_closeIconSize=0x1bbc;
      public static final int Chip_closeIconStartPadding=0x1bbd;
      public static final int Chip_closeIconTint=0x1bbe;
      public static final int Chip_closeIconVisible=0x1bbf;
      public static final int Chip_ensureMinTouchTargetSize=0x1bc0;
      public static final int Chip_hideMotionSpec=0x1bc1;
      public static final int Chip_iconEndPadding=0x1bc2;
      public static final int Chip_iconStartPadding=0x1bc3;
      public static final int Chip_rippleColor=0x1bc4;
      public static final int Chip_shapeAppearance=0x1bc5;
      public static final int Chip_shapeAppearanceOverlay=0x1bc6;
      public static final int Chip_showMotionSpec=0x1bc7;
      public static final int Chip_textEndPadding=0x1bc8;
      public static final int Chip_textStartPadding=0x1bc9;
      /**
       * CircleProgressBar_ takes 0x1bd1 to 0x1bdd (7121 to 7133), one above
       * ChipGroup_singleSelection at 0x1bd0 (7120). Its mlpb_ suffixes are numbered in name order.
       */
      public static final int CircleProgressBar_mlpb_arrow_height=0x1bd1;
      public static final int CircleProgressBar_mlpb_arrow_width=0x1bd2;
      public static final int CircleProgressBar_mlpb_background_color=0x1bd3;
      public static final int CircleProgressBar_mlpb_enable_circle_background=0x1bd4;
      public static final int CircleProgressBar_mlpb_inner_radius=0x1bd5;
      public static final int CircleProgressBar_mlpb_max=0x1bd6;
      public static final int CircleProgressBar_mlpb_progress=0x1bd7;
      public static final int CircleProgressBar_mlpb_progress_color=0x1bd8;
      public static final int CircleProgressBar_mlpb_progress_stoke_width=0x1bd9;
      public static final int CircleProgressBar_mlpb_progress_text_color=0x1bda;
      public static final int CircleProgressBar_mlpb_progress_text_size=0x1bdb;
      public static final int CircleProgressBar_mlpb_progress_text_visibility=0x1bdc;
      public static final int CircleProgressBar_mlpb_show_arrow=0x1bdd;
      /**
       * CircularProgressIndicator_, ClockFaceView_ and ClockHandView_ continue at 0x1bde to 0x1be5
       * (7134 to 7141).
       */
      public static final int CircularProgressIndicator_indicatorDirectionCircular=0x1bde;
      public static final int CircularProgressIndicator_indicatorInset=0x1bdf;
      public static final int CircularProgressIndicator_indicatorSize=0x1be0;
      public static final int ClockFaceView_clockFaceBackgroundColor=0x1be1;
      public static final int ClockFaceView_clockNumberTextColor=0x1be2;
      public static final int ClockHandView_clockHandColor=0x1be3;
      public static final int ClockHandView_materialCircleRadius=0x1be4;
      public static final int ClockHandView_selectorSize=0x1be5;
      /**
       * The two CollapsingToolbarLayout_Layout_ fields, 0x1bfa and 0x1bfb (7162 and 7163), are
       * listed before the CollapsingToolbarLayout_ fields but numbered after them. Those run
       * 0x1be6 to 0x1bf9 (7142 to 7161).
       */
      public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=0x1bfa;
      public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=0x1bfb;
      /**
       * CollapsingToolbarLayout_ runs from 0x1be6 (7142) up to toolbarId at 0x1bf9 (7161), in name
       * order.
       */
      public static final int CollapsingToolbarLayout_collapsedTitleGravity=0x1be6;
      public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=0x1be7;
      public static final int CollapsingToolbarLayout_contentScrim=0x1be8;
      public static final int CollapsingToolbarLayout_expandedTitleGravity=0x1be9;
      public static final int CollapsingToolbarLayout_expandedTitleMargin=0x1bea;
      public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=0x1beb;
      public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=0x1bec;
      public static final int CollapsingToolbarLayout_expandedTitleMarginStart=0x1bed;
      public static final int CollapsingToolbarLayout_expandedTitleMarginTop=0x1bee;
      public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=0x1bef;
      public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled=0x1bf0;
      public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop=0x1bf1;
      public static final int CollapsingToolbarLayout_maxLines=0x1bf2;
      public static final int CollapsingToolbarLayout_scrimAnimationDuration=0x1bf3;
      public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=0x1bf4;
      public static final int CollapsingToolbarLayout_statusBarScrim=0x1bf5;
      public static final int CollapsingToolbarLayout_title=0x1bf6;
      public static final int CollapsingToolbarLayout_titleCollapseMode=0x1bf7;
      public static final int CollapsingToolbarLayout_titleEnabled=0x1bf8;
      public static final int CollapsingToolbarLayout_toolbarId=0x1bf9;
      /**
       * ColorStateListItem_ takes 0x1bfc to 0x1bfe (7164 to 7166), right after
       * CollapsingToolbarLayout_Layout_ at 7163. It has both alpha and android_alpha as separate
       * fields.
       */
      public static final int ColorStateListItem_alpha=0x1bfc;
      public static final int ColorStateListItem_android_alpha=0x1bfd;
      public static final int ColorStateListItem_android_color=0x1bfe;
      /**
       * CommonEmptyView_ takes 0x1bff to 0x1c12 (7167 to 7186). The value crosses from 0x1bff to
       * 0x1c00 between img_res and text_btn_empty_action, which is an ordinary step of one.
       */
      public static final int CommonEmptyView_img_res=0x1bff;
      public static final int CommonEmptyView_text_btn_empty_action=0x1c00;
      public static final int CommonEmptyView_text_btn_empty_large_action=0x1c01;
      public static final int CommonEmptyView_text_color_btn_empty_action=0x1c02;
      public static final int CommonEmptyView_text_color_empty_text=0x1c03;
      public static final int CommonEmptyView_text_color_empty_title=0x1c04;
      public static final int CommonEmptyView_text_empty_text=0x1c05;
      public static final int CommonEmptyView_text_empty_title=0x1c06;
      public static final int CommonEmptyView_text_size_btn_empty_action=0x1c07;
      public static final int CommonEmptyView_text_size_empty_text=0x1c08;
      public static final int CommonEmptyView_text_size_empty_title=0x1c09;
      public static final int CommonEmptyView_text_style_btn_empty_action=0x1c0a;
      public static final int CommonEmptyView_text_style_btn_empty_large_action=0x1c0b;
      public static final int CommonEmptyView_text_style_empty_text=0x1c0c;
      public static final int CommonEmptyView_text_style_empty_title=0x1c0d;
      public static final int CommonEmptyView_visibility_btn_empty_action=0x1c0e;
      public static final int CommonEmptyView_visibility_btn_empty_large_action=0x1c0f;
      public static final int CommonEmptyView_visibility_empty_img=0x1c10;
      public static final int CommonEmptyView_visibility_empty_text=0x1c11;
      public static final int CommonEmptyView_visibility_empty_title=0x1c12;
      /**
       * CommonIconButton_ takes 0x1c13 to 0x1c30 (7187 to 7216). Its android_ fields come first,
       * then its own btn_, content and text fields, all in one run.
       */
      public static final int CommonIconButton_android_button=0x1c13;
      public static final int CommonIconButton_android_drawableEnd=0x1c14;
      public static final int CommonIconButton_android_drawablePadding=0x1c15;
      public static final int CommonIconButton_android_drawableStart=0x1c16;
      public static final int CommonIconButton_android_drawableTint=0x1c17;
      public static final int CommonIconButton_android_enabled=0x1c18;
      public static final int CommonIconButton_android_icon=0x1c19;
      public static final int CommonIconButton_android_iconTint=0x1c1a;
      public static final int CommonIconButton_android_paddingBottom=0x1c1b;
      public static final int CommonIconButton_android_paddingEnd=0x1c1c;
      public static final int CommonIconButton_android_paddingStart=0x1c1d;
      public static final int CommonIconButton_android_paddingTop=0x1c1e;
      public static final int CommonIconButton_android_text=0x1c1f;
      public static final int CommonIconButton_android_textColor=0x1c20;
      public static final int CommonIconButton_android_textSize=0x1c21;
      public static final int CommonIconButton_android_textStyle=0x1c22;
      public static final int CommonIconButton_btn_background=0x1c23;
      public static final int CommonIconButton_btn_background_solid=0x1c24;
      public static final int CommonIconButton_btn_background_stroke=0x1c25;
      public static final int CommonIconButton_btn_icon=0x1c26;
      public static final int CommonIconButton_btn_icon_color=0x1c27;
      public static final int CommonIconButton_btn_style=0x1c28;
      public static final int CommonIconButton_btn_text=0x1c29;
      public static final int CommonIconButton_btn_text_color=0x1c2a;
      public static final int CommonIconButton_btn_text_style=0x1c2b;
      public static final int CommonIconButton_contentMinWidth=0x1c2c;
      public static final int CommonIconButton_textPaddingBottom=0x1c2d;
      public static final int CommonIconButton_textPaddingEnd=0x1c2e;
      public static final int CommonIconButton_textPaddingStart=0x1c2f;
      public static final int CommonIconButton_textPaddingTop=0x1c30;
      /**
       * CompoundButton_ takes 0x1c31 to 0x1c34 (7217 to 7220). The next field,
       * ConstraintLayout_Layout_android_elevation at 0x1ca2 (7330), is 110 higher.
       */
      public static final int CompoundButton_android_button=0x1c31;
      public static final int CompoundButton_buttonCompat=0x1c32;
      public static final int CompoundButton_buttonTint=0x1c33;
      public static final int CompoundButton_buttonTintMode=0x1c34;
      /**
       * ConstraintLayout_Layout_ runs from 0x1ca2 (7330) to layout_optimizationLevel at 0x1cfb
       * (7419), in name order.
       */
      public static final int ConstraintLayout_Layout_android_elevation=0x1ca2;
      public static final int ConstraintLayout_Layout_android_maxHeight=0x1ca3;
      public static final int ConstraintLayout_Layout_android_maxWidth=0x1ca4;
      public static final int ConstraintLayout_Layout_android_minHeight=0x1ca5;
      public static final int ConstraintLayout_Layout_android_minWidth=0x1ca6;
      public static final int ConstraintLayout_Layout_android_orientation=0x1ca7;
      public static final int ConstraintLayout_Layout_android_padding=0x1ca8;
      public static final int ConstraintLayout_Layout_android_paddingBottom=0x1ca9;
      public static final int ConstraintLayout_Layout_android_paddingEnd=0x1caa;
      public static final int ConstraintLayout_Layout_android_paddingLeft=0x1cab;
      public static final int ConstraintLayout_Layout_android_paddingRight=0x1cac;
      public static final int ConstraintLayout_Layout_android_paddingStart=0x1cad;
      public static final int ConstraintLayout_Layout_android_paddingTop=0x1cae;
      public static final int ConstraintLayout_Layout_android_visibility=0x1caf;
      public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x1cb0;
      public static final int ConstraintLayout_Layout_barrierDirection=0x1cb1;
      public static final int ConstraintLayout_Layout_barrierMargin=0x1cb2;
      public static final int ConstraintLayout_Layout_chainUseRtl=0x1cb3;
      public static final int ConstraintLayout_Layout_constraintSet=0x1cb4;
      public static final int ConstraintLayout_Layout_constraint_referenced_ids=0x1cb5;
      public static final int ConstraintLayout_Layout_flow_firstHorizontalBias=0x1cb6;
      public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle=0x1cb7;
      public static final int ConstraintLayout_Layout_flow_firstVerticalBias=0x1cb8;
      public static final int ConstraintLayout_Layout_flow_firstVerticalStyle=0x1cb9;
      public static final int ConstraintLayout_Layout_flow_horizontalAlign=0x1cba;
      public static final int ConstraintLayout_Layout_flow_horizontalBias=0x1cbb;
      public static final int ConstraintLayout_Layout_flow_horizontalGap=0x1cbc;
      public static final int ConstraintLayout_Layout_flow_horizontalStyle=0x1cbd;
      public static final int ConstraintLayout_Layout_flow_lastHorizontalBias=0x1cbe;
      public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle=0x1cbf;
      public static final int ConstraintLayout_Layout_flow_lastVerticalBias=0x1cc0;
      public static final int ConstraintLayout_Layout_flow_lastVerticalStyle=0x1cc1;
      public static final int ConstraintLayout_Layout_flow_maxElementsWrap=0x1cc2;
      public static final int ConstraintLayout_Layout_flow_verticalAlign=0x1cc3;
      public static final int ConstraintLayout_Layout_flow_verticalBias=0x1cc4;
      public static final int ConstraintLayout_Layout_flow_verticalGap=0x1cc5;
      public static final int ConstraintLayout_Layout_flow_verticalStyle=0x1cc6;
      public static final int ConstraintLayout_Layout_flow_wrapMode=0x1cc7;
      public static final int ConstraintLayout_Layout_layoutDescription=0x1cc8;
      public static final int ConstraintLayout_Layout_layout_constrainedHeight=0x1cc9;
      public static final int ConstraintLayout_Layout_layout_constrainedWidth=0x1cca;
      public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=0x1ccb;
      public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=0x1ccc;
      public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=0x1ccd;
      public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=0x1cce;
      public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=0x1ccf;
      public static final int ConstraintLayout_Layout_layout_constraintCircle=0x1cd0;
      public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=0x1cd1;
      public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=0x1cd2;
      public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=0x1cd3;
      public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=0x1cd4;
      public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=0x1cd5;
      public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=0x1cd6;
      public static final int ConstraintLayout_Layout_layout_constraintGuide_end=0x1cd7;
      public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=0x1cd8;
      public static final int ConstraintLayout_Layout_layout_constraintHeight_default=0x1cd9;
      public static final int ConstraintLayout_Layout_layout_constraintHeight_max=0x1cda;
      public static final int ConstraintLayout_Layout_layout_constraintHeight_min=0x1cdb;
      public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=0x1cdc;
      public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=0x1cdd;
      public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=0x1cde;
      public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=0x1cdf;
      public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=0x1ce0;
      public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=0x1ce1;
      public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=0x1ce2;
      public static final int ConstraintLayout_Layout_layout_constraintRight_creator=0x1ce3;
      public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=0x1ce4;
      public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=0x1ce5;
      public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=0x1ce6;
      public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=0x1ce7;
      public static final int ConstraintLayout_Layout_layout_constraintTag=0x1ce8;
      public static final int ConstraintLayout_Layout_layout_constraintTop_creator=0x1ce9;
      public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=0x1cea;
      public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=0x1ceb;
      public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=0x1cec;
      public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=0x1ced;
      public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=0x1cee;
      public static final int ConstraintLayout_Layout_layout_constraintWidth_default=0x1cef;
      public static final int ConstraintLayout_Layout_layout_constraintWidth_max=0x1cf0;
      public static final int ConstraintLayout_Layout_layout_constraintWidth_min=0x1cf1;
      public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=0x1cf2;
      public static final int ConstraintLayout_Layout_layout_editor_absoluteX=0x1cf3;
      public static final int ConstraintLayout_Layout_layout_editor_absoluteY=0x1cf4;
      public static final int ConstraintLayout_Layout_layout_goneMarginBottom=0x1cf5;
      public static final int ConstraintLayout_Layout_layout_goneMarginEnd=0x1cf6;
      public static final int ConstraintLayout_Layout_layout_goneMarginLeft=0x1cf7;
      public static final int ConstraintLayout_Layout_layout_goneMarginRight=0x1cf8;
      public static final int ConstraintLayout_Layout_layout_goneMarginStart=0x1cf9;
      /**
       * goneMarginTop is 0x1cfa (7418). It shares its last two hex digits with
       * CollapsingToolbarLayout_Layout_layout_collapseMode at 0x1bfa (7162), but the two are 256
       * apart, so compare full values, not endings.
       */
      public static final int ConstraintLayout_Layout_layout_goneMarginTop=0x1cfa;
      public static final int ConstraintLayout_Layout_layout_optimizationLevel=0x1cfb;
      /**
       * The three ConstraintLayout_placeholder_ fields take 0x1cfc to 0x1cfe (7420 to 7422). This
       * is a separate prefix from ConstraintLayout_Layout_, even though it is listed right after
       * it.
       */
      public static final int ConstraintLayout_placeholder_content=0x1cfc;
      public static final int ConstraintLayout_placeholder_emptyVisibility=0x1cfd;
      public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility=0x1cfe;
      /**
       * ConstraintSet_ starts at 0x1cff (7423), and the shown fields run through 0x1d4b (7499).
       * Many suffixes match ConstraintLayout_Layout_ (for example flow_wrapMode is 0x1cc7 there
       * and 0x1d35 here), so the right group must be chosen by full name.
       */
      public static final int ConstraintSet_android_alpha=0x1cff;
      public static final int ConstraintSet_android_elevation=0x1d00;
      public static final int ConstraintSet_android_id=0x1d01;
      public static final int ConstraintSet_android_layout_height=0x1d02;
      public static final int ConstraintSet_android_layout_marginBottom=0x1d03;
      public static final int ConstraintSet_android_layout_marginEnd=0x1d04;
      public static final int ConstraintSet_android_layout_marginLeft=0x1d05;
      public static final int ConstraintSet_android_layout_marginRight=0x1d06;
      public static final int ConstraintSet_android_layout_marginStart=0x1d07;
      public static final int ConstraintSet_android_layout_marginTop=0x1d08;
      public static final int ConstraintSet_android_layout_width=0x1d09;
      public static final int ConstraintSet_android_maxHeight=0x1d0a;
      public static final int ConstraintSet_android_maxWidth=0x1d0b;
      public static final int ConstraintSet_android_minHeight=0x1d0c;
      public static final int ConstraintSet_android_minWidth=0x1d0d;
      public static final int ConstraintSet_android_orientation=0x1d0e;
      public static final int ConstraintSet_android_pivotX=0x1d0f;
      public static final int ConstraintSet_android_pivotY=0x1d10;
      public static final int ConstraintSet_android_rotation=0x1d11;
      public static final int ConstraintSet_android_rotationX=0x1d12;
      public static final int ConstraintSet_android_rotationY=0x1d13;
      public static final int ConstraintSet_android_scaleX=0x1d14;
      public static final int ConstraintSet_android_scaleY=0x1d15;
      public static final int ConstraintSet_android_transformPivotX=0x1d16;
      public static final int ConstraintSet_android_transformPivotY=0x1d17;
      public static final int ConstraintSet_android_translationX=0x1d18;
      public static final int ConstraintSet_android_translationY=0x1d19;
      public static final int ConstraintSet_android_translationZ=0x1d1a;
      public static final int ConstraintSet_android_visibility=0x1d1b;
      public static final int ConstraintSet_animate_relativeTo=0x1d1c;
      public static final int ConstraintSet_barrierAllowsGoneWidgets=0x1d1d;
      public static final int ConstraintSet_barrierDirection=0x1d1e;
      public static final int ConstraintSet_barrierMargin=0x1d1f;
      public static final int ConstraintSet_chainUseRtl=0x1d20;
      public static final int ConstraintSet_constraint_referenced_ids=0x1d21;
      public static final int ConstraintSet_deriveConstraintsFrom=0x1d22;
      public static final int ConstraintSet_drawPath=0x1d23;
      public static final int ConstraintSet_flow_firstHorizontalBias=0x1d24;
      public static final int ConstraintSet_flow_firstHorizontalStyle=0x1d25;
      public static final int ConstraintSet_flow_firstVerticalBias=0x1d26;
      public static final int ConstraintSet_flow_firstVerticalStyle=0x1d27;
      public static final int ConstraintSet_flow_horizontalAlign=0x1d28;
      public static final int ConstraintSet_flow_horizontalBias=0x1d29;
      public static final int ConstraintSet_flow_horizontalGap=0x1d2a;
      public static final int ConstraintSet_flow_horizontalStyle=0x1d2b;
      public static final int ConstraintSet_flow_lastHorizontalBias=0x1d2c;
      public static final int ConstraintSet_flow_lastHorizontalStyle=0x1d2d;
      public static final int ConstraintSet_flow_lastVerticalBias=0x1d2e;
      public static final int ConstraintSet_flow_lastVerticalStyle=0x1d2f;
      public static final int ConstraintSet_flow_maxElementsWrap=0x1d30;
      public static final int ConstraintSet_flow_verticalAlign=0x1d31;
      public static final int ConstraintSet_flow_verticalBias=0x1d32;
      public static final int ConstraintSet_flow_verticalGap=0x1d33;
      public static final int ConstraintSet_flow_verticalStyle=0x1d34;
      public static final int ConstraintSet_flow_wrapMode=0x1d35;
      public static final int ConstraintSet_layout_constrainedHeight=0x1d36;
      public static final int ConstraintSet_layout_constrainedWidth=0x1d37;
      public static final int ConstraintSet_layout_constraintBaseline_creator=0x1d38;
      public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf=0x1d39;
      public static final int ConstraintSet_layout_constraintBottom_creator=0x1d3a;
      public static final int ConstraintSet_layout_constraintBottom_toBottomOf=0x1d3b;
      public static final int ConstraintSet_layout_constraintBottom_toTopOf=0x1d3c;
      public static final int ConstraintSet_layout_constraintCircle=0x1d3d;
      public static final int ConstraintSet_layout_constraintCircleAngle=0x1d3e;
      public static final int ConstraintSet_layout_constraintCircleRadius=0x1d3f;
      public static final int ConstraintSet_layout_constraintDimensionRatio=0x1d40;
      public static final int ConstraintSet_layout_constraintEnd_toEndOf=0x1d41;
      public static final int ConstraintSet_layout_constraintEnd_toStartOf=0x1d42;
      public static final int ConstraintSet_layout_constraintGuide_begin=0x1d43;
      public static final int ConstraintSet_layout_constraintGuide_end=0x1d44;
      public static final int ConstraintSet_layout_constraintGuide_percent=0x1d45;
      public static final int ConstraintSet_layout_constraintHeight_default=0x1d46;
      public static final int ConstraintSet_layout_constraintHeight_max=0x1d47;
      public static final int ConstraintSet_layout_constraintHeight_min=0x1d48;
      public static final int ConstraintSet_layout_constraintHeight_percent=0x1d49;
      public static final int ConstraintSet_layout_constraintHorizontal_bias=0x1d4a;
      public static final int ConstraintSet_layout_constraintHorizontal_chainStyle=0x1d4b;

        /**
         * NumberProgressBar_ returns to decimal literals and takes 8090 to 8098. The two literal
         * styles do not change the type or meaning of the fields.
         */
        public static final int NumberProgressBar_number_progress_max = 8090;
        public static final int NumberProgressBar_number_progress_reached_bar_height = 8091;
        public static final int NumberProgressBar_number_progress_reached_color = 8092;
        public static final int NumberProgressBar_number_progress_text_color = 8093;
        public static final int NumberProgressBar_number_progress_text_offset = 8094;
        public static final int NumberProgressBar_number_progress_text_size = 8095;
        public static final int NumberProgressBar_number_progress_text_visibility = 8096;
        public static final int NumberProgressBar_number_progress_unreached_bar_height = 8097;
        public static final int NumberProgressBar_number_progress_unreached_color = 8098;
        /**
         * OnClick_ takes 8099 and 8100, and OnSwipe_ takes 8101 to 8112. OnSwipe_onTouchUp at 8109
         * is a different constant from attr.onTouchUp (866) below.
         */
        public static final int OnClick_clickAction = 8099;
        public static final int OnClick_targetId = 8100;
        public static final int OnSwipe_dragDirection = 8101;
        public static final int OnSwipe_dragScale = 8102;
        public static final int OnSwipe_dragThreshold = 8103;
        public static final int OnSwipe_limitBoundsTo = 8104;
        public static final int OnSwipe_maxAcceleration = 8105;
        public static final int OnSwipe_maxVelocity = 8106;
        public static final int OnSwipe_moveWhenScrollAtTop = 8107;
        public static final int OnSwipe_nestedScrollFlags = 8108;
        public static final int OnSwipe_onTouchUp = 8109;
        public static final int OnSwipe_touchAnchorId = 8110;
        public static final int OnSwipe_touchAnchorSide = 8111;
        public static final int OnSwipe_touchRegionId = 8112;
        /**
         * PopupWindowBackgroundState_state_above_anchor is 8116 and is listed before the three
         * PopupWindow_ fields, yet they hold the lower values 8113 to 8115. This is another case
         * where list position does not give the numeric order.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8116;
        public static final int PopupWindow_android_popupAnimationStyle = 8113;
        public static final int PopupWindow_android_popupBackground = 8114;
        public static final int PopupWindow_overlapAnchor = 8115;
        /**
         * PropertySet_ takes 8117 to 8121, and RadialViewGroup_, RangeSlider_ and RecycleListView_
         * follow at 8122 to 8126.
         */
        public static final int PropertySet_android_alpha = 8117;
        public static final int PropertySet_android_visibility = 8118;
        public static final int PropertySet_layout_constraintTag = 8119;
        public static final int PropertySet_motionProgress = 8120;
        public static final int PropertySet_visibilityMode = 8121;
        public static final int RadialViewGroup_materialCircleRadius = 8122;
        public static final int RangeSlider_minSeparation = 8123;
        public static final int RangeSlider_values = 8124;
        public static final int RecycleListView_paddingBottomNoButtons = 8125;
        public static final int RecycleListView_paddingTopNoTitle = 8126;
        /**
         * RecyclerView_ takes 8127 to 8138. Its android_orientation at 8129 differs from
         * ViewPager2_android_orientation at 8572 and ConstraintSet_android_orientation.
         */
        public static final int RecyclerView_android_clipToPadding = 8127;
        public static final int RecyclerView_android_descendantFocusability = 8128;
        public static final int RecyclerView_android_orientation = 8129;
        public static final int RecyclerView_fastScrollEnabled = 8130;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8131;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8132;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8133;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8134;
        public static final int RecyclerView_layoutManager = 8135;
        public static final int RecyclerView_reverseLayout = 8136;
        public static final int RecyclerView_spanCount = 8137;
        public static final int RecyclerView_stackFromEnd = 8138;
        /**
         * RippleSpreadView_ takes 8139 to 8146. The rsv_ suffixes are numbered in plain name
         * order, so rsv_inner_text (8142) comes after rsv_innerSize (8141).
         */
        public static final int RippleSpreadView_rsv_innerAnimDuration = 8139;
        public static final int RippleSpreadView_rsv_innerCircleColor = 8140;
        public static final int RippleSpreadView_rsv_innerSize = 8141;
        public static final int RippleSpreadView_rsv_inner_text = 8142;
        public static final int RippleSpreadView_rsv_inner_text_color = 8143;
        public static final int RippleSpreadView_rsv_outAnimDuration = 8144;
        public static final int RippleSpreadView_rsv_outCircleColor = 8145;
        public static final int RippleSpreadView_rsv_outSize = 8146;
        /**
         * ScrimInsetsFrameLayout_ and ScrollingViewBehavior_Layout_ take one value each, 8147 and
         * 8148. SearchView_ follows at 8149 to 8165.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8147;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8148;
        public static final int SearchView_android_focusable = 8149;
        public static final int SearchView_android_imeOptions = 8150;
        public static final int SearchView_android_inputType = 8151;
        public static final int SearchView_android_maxWidth = 8152;
        public static final int SearchView_closeIcon = 8153;
        public static final int SearchView_commitIcon = 8154;
        public static final int SearchView_defaultQueryHint = 8155;
        public static final int SearchView_goIcon = 8156;
        public static final int SearchView_iconifiedByDefault = 8157;
        public static final int SearchView_layout = 8158;
        public static final int SearchView_queryBackground = 8159;
        public static final int SearchView_queryHint = 8160;
        public static final int SearchView_searchHintIcon = 8161;
        public static final int SearchView_searchIcon = 8162;
        public static final int SearchView_submitBackground = 8163;
        public static final int SearchView_suggestionRowLayout = 8164;
        public static final int SearchView_voiceIcon = 8165;
        /**
         * ShapeAppearance_ takes 8166 to 8175 and ShapeableImageView_ takes 8176 to 8186.
         * ShapeableImageView_shapeAppearance (8183) is not the same constant as any
         * ShapeAppearance_ field.
         */
        public static final int ShapeAppearance_cornerFamily = 8166;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8167;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8168;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8169;
        public static final int ShapeAppearance_cornerFamilyTopRight = 8170;
        public static final int ShapeAppearance_cornerSize = 8171;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8172;
        public static final int ShapeAppearance_cornerSizeBottomRight = 8173;
        public static final int ShapeAppearance_cornerSizeTopLeft = 8174;
        public static final int ShapeAppearance_cornerSizeTopRight = 8175;
        public static final int ShapeableImageView_contentPadding = 8176;
        public static final int ShapeableImageView_contentPaddingBottom = 8177;
        public static final int ShapeableImageView_contentPaddingEnd = 8178;
        public static final int ShapeableImageView_contentPaddingLeft = 8179;
        public static final int ShapeableImageView_contentPaddingRight = 8180;
        public static final int ShapeableImageView_contentPaddingStart = 8181;
        public static final int ShapeableImageView_contentPaddingTop = 8182;
        public static final int ShapeableImageView_shapeAppearance = 8183;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8184;
        public static final int ShapeableImageView_strokeColor = 8185;
        public static final int ShapeableImageView_strokeWidth = 8186;
        /**
         * Slider_ takes 8187 to 8208. The number 8192 (haloColor) is just the next step and has no
         * special role in this class.
         */
        public static final int Slider_android_enabled = 8187;
        public static final int Slider_android_stepSize = 8188;
        public static final int Slider_android_value = 8189;
        public static final int Slider_android_valueFrom = 8190;
        public static final int Slider_android_valueTo = 8191;
        public static final int Slider_haloColor = 8192;
        public static final int Slider_haloRadius = 8193;
        public static final int Slider_labelBehavior = 8194;
        public static final int Slider_labelStyle = 8195;
        public static final int Slider_thumbColor = 8196;
        public static final int Slider_thumbElevation = 8197;
        public static final int Slider_thumbRadius = 8198;
        public static final int Slider_thumbStrokeColor = 8199;
        public static final int Slider_thumbStrokeWidth = 8200;
        public static final int Slider_tickColor = 8201;
        public static final int Slider_tickColorActive = 8202;
        public static final int Slider_tickColorInactive = 8203;
        public static final int Slider_tickVisible = 8204;
        public static final int Slider_trackColor = 8205;
        public static final int Slider_trackColorActive = 8206;
        public static final int Slider_trackColorInactive = 8207;
        public static final int Slider_trackHeight = 8208;
        /**
         * Snackbar_ takes 8209 to 8211 and SnackbarLayout_ takes 8212 to 8219. The listing order
         * matches the value order here.
         */
        public static final int Snackbar_snackbarButtonStyle = 8209;
        public static final int Snackbar_snackbarStyle = 8210;
        public static final int Snackbar_snackbarTextViewStyle = 8211;
        public static final int SnackbarLayout_actionTextColorAlpha = 8212;
        public static final int SnackbarLayout_android_maxWidth = 8213;
        public static final int SnackbarLayout_animationMode = 8214;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8215;
        public static final int SnackbarLayout_backgroundTint = 8216;
        public static final int SnackbarLayout_backgroundTintMode = 8217;
        public static final int SnackbarLayout_elevation = 8218;
        public static final int SnackbarLayout_maxActionInlineWidth = 8219;
        /**
         * Spinner_ takes 8220 to 8233. It has both android_prompt (8228) and prompt (8232), and
         * they are distinct fields.
         */
        public static final int Spinner_android_background = 8220;
        public static final int Spinner_android_dropDownHorizontalOffset = 8221;
        public static final int Spinner_android_dropDownSelector = 8222;
        public static final int Spinner_android_dropDownVerticalOffset = 8223;
        public static final int Spinner_android_dropDownWidth = 8224;
        public static final int Spinner_android_entries = 8225;
        public static final int Spinner_android_gravity = 8226;
        public static final int Spinner_android_popupBackground = 8227;
        public static final int Spinner_android_prompt = 8228;
        public static final int Spinner_disableChildrenWhenDisabled = 8229;
        public static final int Spinner_popupPromptView = 8230;
        public static final int Spinner_popupTheme = 8231;
        public static final int Spinner_prompt = 8232;
        public static final int Spinner_spinnerMode = 8233;
        /**
         * State_ takes 8234 and 8235. StateListDrawableItem_android_drawable at 8242 is then
         * listed before the StateListDrawable_ fields, which hold the lower values 8236 to 8241.
         */
        public static final int State_android_id = 8234;
        public static final int State_constraints = 8235;
        public static final int StateListDrawableItem_android_drawable = 8242;
        public static final int StateListDrawable_android_constantSize = 8236;
        public static final int StateListDrawable_android_dither = 8237;
        public static final int StateListDrawable_android_enterFadeDuration = 8238;
        public static final int StateListDrawable_android_exitFadeDuration = 8239;
        public static final int StateListDrawable_android_variablePadding = 8240;
        public static final int StateListDrawable_android_visible = 8241;
        /**
         * StateSet_defaultState takes 8243, directly after StateListDrawableItem_android_drawable
         * at 8242.
         */
        public static final int StateSet_defaultState = 8243;
        /**
         * SwitchButton_ takes 8244 to 8261. Each field has an attr twin with a different number,
         * for example sb_checked is 8247 here and 959 in attr, so one cannot be passed where the
         * other is expected.
         */
        public static final int SwitchButton_sb_background = 8244;
        public static final int SwitchButton_sb_border_width = 8245;
        public static final int SwitchButton_sb_button_color = 8246;
        public static final int SwitchButton_sb_checked = 8247;
        public static final int SwitchButton_sb_checked_color = 8248;
        public static final int SwitchButton_sb_checkline_color = 8249;
        public static final int SwitchButton_sb_checkline_width = 8250;
        public static final int SwitchButton_sb_effect_duration = 8251;
        public static final int SwitchButton_sb_enable_effect = 8252;
        public static final int SwitchButton_sb_shadow_color = 8253;
        public static final int SwitchButton_sb_shadow_effect = 8254;
        public static final int SwitchButton_sb_shadow_offset = 8255;
        public static final int SwitchButton_sb_shadow_radius = 8256;
        public static final int SwitchButton_sb_show_indicator = 8257;
        public static final int SwitchButton_sb_uncheck_color = 8258;
        public static final int SwitchButton_sb_uncheckcircle_color = 8259;
        public static final int SwitchButton_sb_uncheckcircle_radius = 8260;
        public static final int SwitchButton_sb_uncheckcircle_width = 8261;
        /**
         * SwitchCompat_ takes 8262 to 8275, and SwitchMaterial_useMaterialThemeColors follows at
         * 8276.
         */
        public static final int SwitchCompat_android_textOff = 8262;
        public static final int SwitchCompat_android_textOn = 8263;
        public static final int SwitchCompat_android_thumb = 8264;
        public static final int SwitchCompat_showText = 8265;
        public static final int SwitchCompat_splitTrack = 8266;
        public static final int SwitchCompat_switchMinWidth = 8267;
        public static final int SwitchCompat_switchPadding = 8268;
        public static final int SwitchCompat_switchTextAppearance = 8269;
        public static final int SwitchCompat_thumbTextPadding = 8270;
        public static final int SwitchCompat_thumbTint = 8271;
        public static final int SwitchCompat_thumbTintMode = 8272;
        public static final int SwitchCompat_track = 8273;
        public static final int SwitchCompat_trackTint = 8274;
        public static final int SwitchCompat_trackTintMode = 8275;
        public static final int SwitchMaterial_useMaterialThemeColors = 8276;
        /**
         * TabItem_ takes 8277 to 8279 and TabLayout_ takes 8280 to 8305.
         */
        public static final int TabItem_android_icon = 8277;
        public static final int TabItem_android_layout = 8278;
        public static final int TabItem_android_text = 8279;
        public static final int TabLayout_tabBackground = 8280;
        public static final int TabLayout_tabContentStart = 8281;
        public static final int TabLayout_tabGravity = 8282;
        public static final int TabLayout_tabIconTint = 8283;
        public static final int TabLayout_tabIconTintMode = 8284;
        public static final int TabLayout_tabIndicator = 8285;
        public static final int TabLayout_tabIndicatorAnimationDuration = 8286;
        public static final int TabLayout_tabIndicatorAnimationMode = 8287;
        public static final int TabLayout_tabIndicatorColor = 8288;
        public static final int TabLayout_tabIndicatorFullWidth = 8289;
        public static final int TabLayout_tabIndicatorGravity = 8290;
        public static final int TabLayout_tabIndicatorHeight = 8291;
        public static final int TabLayout_tabInlineLabel = 8292;
        public static final int TabLayout_tabMaxWidth = 8293;
        public static final int TabLayout_tabMinWidth = 8294;
        public static final int TabLayout_tabMode = 8295;
        public static final int TabLayout_tabPadding = 8296;
        public static final int TabLayout_tabPaddingBottom = 8297;
        public static final int TabLayout_tabPaddingEnd = 8298;
        public static final int TabLayout_tabPaddingStart = 8299;
        public static final int TabLayout_tabPaddingTop = 8300;
        public static final int TabLayout_tabRippleColor = 8301;
        public static final int TabLayout_tabSelectedTextColor = 8302;
        public static final int TabLayout_tabTextAppearance = 8303;
        public static final int TabLayout_tabTextColor = 8304;
        public static final int TabLayout_tabUnboundedRipple = 8305;
        /**
         * TextAppearance_ takes 8306 to 8321. Both android_fontFamily (8306) and fontFamily (8318)
         * exist as separate fields, numbered apart because of name order.
         */
        public static final int TextAppearance_android_fontFamily = 8306;
        public static final int TextAppearance_android_shadowColor = 8307;
        public static final int TextAppearance_android_shadowDx = 8308;
        public static final int TextAppearance_android_shadowDy = 8309;
        public static final int TextAppearance_android_shadowRadius = 8310;
        public static final int TextAppearance_android_textColor = 8311;
        public static final int TextAppearance_android_textColorHint = 8312;
        public static final int TextAppearance_android_textColorLink = 8313;
        public static final int TextAppearance_android_textFontWeight = 8314;
        public static final int TextAppearance_android_textSize = 8315;
        public static final int TextAppearance_android_textStyle = 8316;
        public static final int TextAppearance_android_typeface = 8317;
        public static final int TextAppearance_fontFamily = 8318;
        public static final int TextAppearance_fontVariationSettings = 8319;
        public static final int TextAppearance_textAllCaps = 8320;
        public static final int TextAppearance_textLocale = 8321;
        /**
         * TextInputEditText_ takes 8322, and TextInputLayout_ follows with 65 values, 8323 to
         * 8387.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8322;
        public static final int TextInputLayout_android_enabled = 8323;
        public static final int TextInputLayout_android_hint = 8324;
        public static final int TextInputLayout_android_maxWidth = 8325;
        public static final int TextInputLayout_android_minWidth = 8326;
        public static final int TextInputLayout_android_textColorHint = 8327;
        public static final int TextInputLayout_boxBackgroundColor = 8328;
        public static final int TextInputLayout_boxBackgroundMode = 8329;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8330;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8331;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8332;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8333;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8334;
        public static final int TextInputLayout_boxStrokeColor = 8335;
        public static final int TextInputLayout_boxStrokeErrorColor = 8336;
        public static final int TextInputLayout_boxStrokeWidth = 8337;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8338;
        public static final int TextInputLayout_counterEnabled = 8339;
        public static final int TextInputLayout_counterMaxLength = 8340;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8341;
        public static final int TextInputLayout_counterOverflowTextColor = 8342;
        public static final int TextInputLayout_counterTextAppearance = 8343;
        public static final int TextInputLayout_counterTextColor = 8344;
        public static final int TextInputLayout_endIconCheckable = 8345;
        public static final int TextInputLayout_endIconContentDescription = 8346;
        public static final int TextInputLayout_endIconDrawable = 8347;
        public static final int TextInputLayout_endIconMode = 8348;
        public static final int TextInputLayout_endIconTint = 8349;
        public static final int TextInputLayout_endIconTintMode = 8350;
        public static final int TextInputLayout_errorContentDescription = 8351;
        public static final int TextInputLayout_errorEnabled = 8352;
        public static final int TextInputLayout_errorIconDrawable = 8353;
        public static final int TextInputLayout_errorIconTint = 8354;
        public static final int TextInputLayout_errorIconTintMode = 8355;
        public static final int TextInputLayout_errorTextAppearance = 8356;
        public static final int TextInputLayout_errorTextColor = 8357;
        public static final int TextInputLayout_expandedHintEnabled = 8358;
        public static final int TextInputLayout_helperText = 8359;
        public static final int TextInputLayout_helperTextEnabled = 8360;
        public static final int TextInputLayout_helperTextTextAppearance = 8361;
        public static final int TextInputLayout_helperTextTextColor = 8362;
        public static final int TextInputLayout_hintAnimationEnabled = 8363;
        public static final int TextInputLayout_hintEnabled = 8364;
        public static final int TextInputLayout_hintTextAppearance = 8365;
        public static final int TextInputLayout_hintTextColor = 8366;
        public static final int TextInputLayout_passwordToggleContentDescription = 8367;
        public static final int TextInputLayout_passwordToggleDrawable = 8368;
        public static final int TextInputLayout_passwordToggleEnabled = 8369;
        public static final int TextInputLayout_passwordToggleTint = 8370;
        public static final int TextInputLayout_passwordToggleTintMode = 8371;
        public static final int TextInputLayout_placeholderText = 8372;
        public static final int TextInputLayout_placeholderTextAppearance = 8373;
        public static final int TextInputLayout_placeholderTextColor = 8374;
        public static final int TextInputLayout_prefixText = 8375;
        public static final int TextInputLayout_prefixTextAppearance = 8376;
        public static final int TextInputLayout_prefixTextColor = 8377;
        public static final int TextInputLayout_shapeAppearance = 8378;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8379;
        public static final int TextInputLayout_startIconCheckable = 8380;
        public static final int TextInputLayout_startIconContentDescription = 8381;
        public static final int TextInputLayout_startIconDrawable = 8382;
        public static final int TextInputLayout_startIconTint = 8383;
        public static final int TextInputLayout_startIconTintMode = 8384;
        public static final int TextInputLayout_suffixText = 8385;
        public static final int TextInputLayout_suffixTextAppearance = 8386;
        public static final int TextInputLayout_suffixTextColor = 8387;
        /**
         * ThemeEnforcement_ holds 8495 to 8497 but is listed before the Theme_ group, whose values
         * are lower (8388 to 8494). Toolbar_ then resumes at 8498, right after
         * ThemeEnforcement_enforceTextAppearance.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8495;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8496;
        public static final int ThemeEnforcement_enforceTextAppearance = 8497;
        /**
         * Theme_ runs 8388 to 8494, 107 fields. Its suffixes repeat many of AppCompatTheme_, but
         * with an offset that is not fixed (see the AppCompatTheme_ group), so look up each field
         * by name.
         */
        public static final int Theme_actionBarDivider = 8388;
        public static final int Theme_actionBarItemBackground = 8389;
        public static final int Theme_actionBarPopupTheme = 8390;
        public static final int Theme_actionBarSize = 8391;
        public static final int Theme_actionBarSplitStyle = 8392;
        public static final int Theme_actionBarStyle = 8393;
        public static final int Theme_actionBarTabBarStyle = 8394;
        public static final int Theme_actionBarTabStyle = 8395;
        public static final int Theme_actionBarTabTextStyle = 8396;
        public static final int Theme_actionBarTheme = 8397;
        public static final int Theme_actionBarWidgetTheme = 8398;
        public static final int Theme_actionButtonStyle = 8399;
        public static final int Theme_actionDropDownStyle = 8400;
        public static final int Theme_actionMenuTextAppearance = 8401;
        public static final int Theme_actionMenuTextColor = 8402;
        public static final int Theme_actionModeBackground = 8403;
        public static final int Theme_actionModeCloseButtonStyle = 8404;
        public static final int Theme_actionModeCloseDrawable = 8405;
        public static final int Theme_actionModeCopyDrawable = 8406;
        public static final int Theme_actionModeCutDrawable = 8407;
        public static final int Theme_actionModeFindDrawable = 8408;
        public static final int Theme_actionModePasteDrawable = 8409;
        public static final int Theme_actionModePopupWindowStyle = 8410;
        public static final int Theme_actionModeSelectAllDrawable = 8411;
        public static final int Theme_actionModeShareDrawable = 8412;
        public static final int Theme_actionModeSplitBackground = 8413;
        public static final int Theme_actionModeStyle = 8414;
        public static final int Theme_actionModeWebSearchDrawable = 8415;
        public static final int Theme_actionOverflowButtonStyle = 8416;
        public static final int Theme_actionOverflowMenuStyle = 8417;
        public static final int Theme_activityChooserViewStyle = 8418;
        public static final int Theme_alertDialogButtonGroupStyle = 8419;
        public static final int Theme_alertDialogCenterButtons = 8420;
        public static final int Theme_alertDialogStyle = 8421;
        public static final int Theme_alertDialogTheme = 8422;
        public static final int Theme_android_windowAnimationStyle = 8423;
        public static final int Theme_android_windowIsFloating = 8424;
        public static final int Theme_autoCompleteTextViewStyle = 8425;
        public static final int Theme_borderlessButtonStyle = 8426;
        public static final int Theme_buttonBarButtonStyle = 8427;
        public static final int Theme_buttonBarNegativeButtonStyle = 8428;
        public static final int Theme_buttonBarNeutralButtonStyle = 8429;
        public static final int Theme_buttonBarPositiveButtonStyle = 8430;
        public static final int Theme_buttonBarStyle = 8431;
        public static final int Theme_buttonStyle = 8432;
        public static final int Theme_buttonStyleSmall = 8433;
        public static final int Theme_checkboxStyle = 8434;
        public static final int Theme_checkedTextViewStyle = 8435;
        public static final int Theme_colorAccent = 8436;
        public static final int Theme_colorButtonNormal = 8437;
        public static final int Theme_colorControlActivated = 8438;
        public static final int Theme_colorControlHighlight = 8439;
        public static final int Theme_colorControlNormal = 8440;
        public static final int Theme_colorPrimary = 8441;
        public static final int Theme_colorPrimaryDark = 8442;
        public static final int Theme_colorSwitchThumbNormal = 8443;
        public static final int Theme_dialogPreferredPadding = 8444;
        public static final int Theme_dialogTheme = 8445;
        public static final int Theme_dividerHorizontal = 8446;
        public static final int Theme_dividerVertical = 8447;
        public static final int Theme_dropDownListViewStyle = 8448;
        public static final int Theme_dropdownListPreferredItemHeight = 8449;
        public static final int Theme_editTextBackground = 8450;
        public static final int Theme_editTextColor = 8451;

      /**
       * The Theme_ group continues after the blank line at 8452, one above Theme_editTextColor at
       * 8451. Only the indentation changes.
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
       * Toolbar_ takes 8498 to 8527. Its contentInset fields (8503 to 8508) are different numbers
       * from the ActionBar_contentInset fields (6749 to 6754).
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
       * Tooltip_ takes 8528 to 8534 and Transform_ takes 8535 to 8545.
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
      /**
       * Transition_ takes 8546 to 8556 and Variant_ takes 8557 to 8561.
       */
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
       * View_ takes 8562 to 8568. It has both android_theme (8563) and theme (8568).
       * ViewBackgroundHelper_ and ViewStubCompat_ follow at 8569 to 8575.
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
       * XDialog_ takes 8576 to 8610 in plain name order. The two longer prefixes below it continue
       * the run.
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
       * XDialog_MDRootLayout_ and XDialog_Preference_ take 8611 and 8612. They come after every
       * XDialog_dialog_ field in both listing and value.
       */
      public static final int XDialog_MDRootLayout_md_reduce_padding_no_title_no_buttons = 8611;
      public static final int XDialog_Preference_useStockLayout = 8612;
      /**
       * The lowercase pickerview_ group is listed last and holds the class's top values, 8613 to
       * 8619. Its wheelview_ suffixes have attr twins at 1214 to 1220.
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
     * Values run from 5905, one above the last string value 0x1710 (5904), through 6076 in
     * decimal. After that the hex literals start at 0x18e7 (4096 + 2048 + 224 + 7 = 6375) and end
     * at 0x1a03 (6659).
     */
    public static final class style {
      /**
       * ActionSheetDialogAnimation takes the class's lowest value, 5905, and the fields after it
       * count up by one in name order.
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
      /**
       * The AppImage group takes 5915 to 5923. The plain AppImage field (5915) is separate from
       * its dotted-name children such as AppImage_Button (5916).
       */
      public static final int AppImage = 5915;
      public static final int AppImage_Button = 5916;
      public static final int AppImage_Button_Background = 5917;
      public static final int AppImage_Icon = 5918;
      public static final int AppImage_ImportantIcon = 5919;
      public static final int AppImage_MajorIcon = 5920;
      public static final int AppImage_MinorIcon = 5921;
      public static final int AppImage_Power = 5922;
      public static final int AppImage_Power_Off = 5923;
      /**
       * AppText takes 5924 and its sub-styles take 5925 to 5950. AppTheme, BaseAppTheme and
       * BaseFullScreenAppTheme follow at 5951 to 5953.
       */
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
      /**
       * The Base_ group starts at 5954 and continues in name order past the end of the decimal
       * block at 6076.
       */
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
      /**
       * The Base_V11_, Base_V12_ and Base_V14_ names are numbered in plain text order, 6062 to
       * 6076.
       */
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

        /**
         * Hex literals begin here at 0x18e7 (6375), 299 above the previous field's 6076.
         */
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x18e7;

        public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x18e8;

        public static final int TextAppearance_MaterialComponents_Tooltip=0x18e9;

        /**
         * The TextAppearance_StatusBar_EventContent fields take 0x18ea to 0x18ee (6378 to 6382).
         */
        public static final int TextAppearance_StatusBar_EventContent=0x18ea;

        public static final int TextAppearance_StatusBar_EventContent_Info=0x18eb;

        public static final int TextAppearance_StatusBar_EventContent_Line2=0x18ec;

        public static final int TextAppearance_StatusBar_EventContent_Time=0x18ed;

        public static final int TextAppearance_StatusBar_EventContent_Title=0x18ee;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x18ef;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x18f0;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x18f1;

        /**
         * ThemeOverlayColorAccentRed is 0x18f2 (6386). It is listed before the ThemeOverlay_
         * fields (0x18f3 to 0x1923, 6387 to 6435), and here the value order agrees with the
         * listing.
         */
        public static final int ThemeOverlayColorAccentRed=0x18f2;

        /**
         * The ThemeOverlay_ fields run 0x18f3 to 0x1923 (6387 to 6435), in name order.
         */
        public static final int ThemeOverlay_AppCompat=0x18f3;

        public static final int ThemeOverlay_AppCompat_ActionBar=0x18f4;

        public static final int ThemeOverlay_AppCompat_Dark=0x18f5;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x18f6;

        public static final int ThemeOverlay_AppCompat_DayNight=0x18f7;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x18f8;

        public static final int ThemeOverlay_AppCompat_Dialog=0x18f9;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x18fa;

        public static final int ThemeOverlay_AppCompat_Light=0x18fb;

        public static final int ThemeOverlay_Design_TextInputEditText=0x18fc;

        public static final int ThemeOverlay_MaterialComponents=0x18fd;

        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x18fe;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x18ff;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x1900;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x1901;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x1902;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1903;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1904;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1905;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x1906;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x1907;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x1908;

        public static final int ThemeOverlay_MaterialComponents_Dark=0x1909;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x190a;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x190b;

        public static final int ThemeOverlay_MaterialComponents_Dialog=0x190c;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x190d;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x190e;

        public static final int ThemeOverlay_MaterialComponents_Light=0x190f;

        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x1910;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1911;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1912;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1913;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1914;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x1915;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x1916;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x1917;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x1918;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x1919;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x191a;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x191b;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x191c;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x191d;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x191e;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x191f;

        public static final int ThemeOverlay_MaterialComponents_TimePicker=0x1920;

        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x1921;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x1922;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1923;

        /**
         * Theme_ fields start at 0x1924 (6436), right after ThemeOverlay_ ends at 0x1923. In this
         * class the ThemeOverlay prefix is both listed and numbered first, which is the opposite
         * of styleable, where ThemeEnforcement_ is listed first but numbered after Theme_.
         */
        public static final int Theme_AppCompat=0x1924;

        public static final int Theme_AppCompat_CompactMenu=0x1925;

        public static final int Theme_AppCompat_DayNight=0x1926;

        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x1927;

        public static final int Theme_AppCompat_DayNight_Dialog=0x1928;

        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x1929;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x192a;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x192b;

        public static final int Theme_AppCompat_DayNight_NoActionBar=0x192c;

        public static final int Theme_AppCompat_Dialog=0x192d;

        public static final int Theme_AppCompat_DialogWhenLarge=0x192e;

        public static final int Theme_AppCompat_Dialog_Alert=0x192f;

        public static final int Theme_AppCompat_Dialog_MinWidth=0x1930;

        public static final int Theme_AppCompat_Empty=0x1931;

        public static final int Theme_AppCompat_Light=0x1932;

        public static final int Theme_AppCompat_Light_DarkActionBar=0x1933;

        public static final int Theme_AppCompat_Light_Dialog=0x1934;

        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x1935;

        public static final int Theme_AppCompat_Light_Dialog_Alert=0x1936;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x1937;

        public static final int Theme_AppCompat_Light_NoActionBar=0x1938;

        public static final int Theme_AppCompat_NoActionBar=0x1939;

        public static final int Theme_Design=0x193a;

        public static final int Theme_Design_BottomSheetDialog=0x193b;

        public static final int Theme_Design_Light=0x193c;

        public static final int Theme_Design_Light_BottomSheetDialog=0x193d;

        public static final int Theme_Design_Light_NoActionBar=0x193e;

        public static final int Theme_Design_NoActionBar=0x193f;

        /**
         * Theme_MaterialComponents_ runs from 0x1940 (6464) to 0x1970 (6512). Most entries have a
         * _Bridge twin one value higher, for example Dialog at 0x1954 and Dialog_Bridge at 0x1958
         * (with _Alert ones between them), so the two are not always adjacent.
         */
        public static final int Theme_MaterialComponents=0x1940;

        public static final int Theme_MaterialComponents_BottomSheetDialog=0x1941;

        public static final int Theme_MaterialComponents_Bridge=0x1942;

        public static final int Theme_MaterialComponents_CompactMenu=0x1943;

        public static final int Theme_MaterialComponents_DayNight=0x1944;

        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x1945;

        public static final int Theme_MaterialComponents_DayNight_Bridge=0x1946;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x1947;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x1948;

        public static final int Theme_MaterialComponents_DayNight_Dialog=0x1949;

        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x194a;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x194b;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x194c;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x194d;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x194e;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x194f;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x1950;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x1951;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x1952;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x1953;

        public static final int Theme_MaterialComponents_Dialog=0x1954;

        public static final int Theme_MaterialComponents_DialogWhenLarge=0x1955;

        public static final int Theme_MaterialComponents_Dialog_Alert=0x1956;

        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x1957;

        public static final int Theme_MaterialComponents_Dialog_Bridge=0x1958;

        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x1959;

        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x195a;

        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x195b;

        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x195c;

        public static final int Theme_MaterialComponents_Light=0x195d;

        public static final int Theme_MaterialComponents_Light_BarSize=0x195e;

        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x195f;

        public static final int Theme_MaterialComponents_Light_Bridge=0x1960;

        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x1961;

        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1962;

        public static final int Theme_MaterialComponents_Light_Dialog=0x1963;

        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x1964;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x1965;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x1966;

        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x1967;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x1968;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x1969;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x196a;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x196b;

        public static final int Theme_MaterialComponents_Light_LargeTouch=0x196c;

        public static final int Theme_MaterialComponents_Light_NoActionBar=0x196d;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x196e;

        public static final int Theme_MaterialComponents_NoActionBar=0x196f;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1970;

        /**
         * TipText 0x1971 (6513) through WeekCheckBox 0x1975 (6517) are plain names, listed between
         * Theme_ and Widget_ and numbered the same way.
         */
        public static final int TipText=0x1971;

        public static final int TransparentBackgroundDialog=0x1972;

        public static final int UpdateDialog=0x1973;

        public static final int VerifyButton=0x1974;

        public static final int WeekCheckBox=0x1975;

        /**
         * Widget_AppCompat_ runs from 0x1976 (6518) to Widget_AppCompat_Toolbar_Button_Navigation
         * at 0x19be (6590).
         */
        public static final int Widget_AppCompat_ActionBar=0x1976;

        public static final int Widget_AppCompat_ActionBar_Solid=0x1977;

        public static final int Widget_AppCompat_ActionBar_TabBar=0x1978;

        public static final int Widget_AppCompat_ActionBar_TabText=0x1979;

        public static final int Widget_AppCompat_ActionBar_TabView=0x197a;

        public static final int Widget_AppCompat_ActionButton=0x197b;

        public static final int Widget_AppCompat_ActionButton_CloseMode=0x197c;

        public static final int Widget_AppCompat_ActionButton_Overflow=0x197d;

        public static final int Widget_AppCompat_ActionMode=0x197e;

        public static final int Widget_AppCompat_ActivityChooserView=0x197f;

        public static final int Widget_AppCompat_AutoCompleteTextView=0x1980;

        public static final int Widget_AppCompat_Button=0x1981;

        public static final int Widget_AppCompat_ButtonBar=0x1982;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x1983;

        public static final int Widget_AppCompat_Button_Borderless=0x1984;

        public static final int Widget_AppCompat_Button_Borderless_Colored=0x1985;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x1986;

        public static final int Widget_AppCompat_Button_Colored=0x1987;

        public static final int Widget_AppCompat_Button_Small=0x1988;

        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x1989;

        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x198a;

        public static final int Widget_AppCompat_CompoundButton_Switch=0x198b;

        public static final int Widget_AppCompat_DrawerArrowToggle=0x198c;

        public static final int Widget_AppCompat_DropDownItem_Spinner=0x198d;

        public static final int Widget_AppCompat_EditText=0x198e;

        public static final int Widget_AppCompat_ImageButton=0x198f;

        public static final int Widget_AppCompat_Light_ActionBar=0x1990;

        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x1991;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x1992;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x1993;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x1994;

        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x1995;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x1996;

        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x1997;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x1998;

        public static final int Widget_AppCompat_Light_ActionButton=0x1999;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x199a;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x199b;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x199c;

        public static final int Widget_AppCompat_Light_ActivityChooserView=0x199d;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x199e;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x199f;

        public static final int Widget_AppCompat_Light_ListPopupWindow=0x19a0;

        public static final int Widget_AppCompat_Light_ListView_DropDown=0x19a1;

        public static final int Widget_AppCompat_Light_PopupMenu=0x19a2;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x19a3;

        public static final int Widget_AppCompat_Light_SearchView=0x19a4;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x19a5;

        public static final int Widget_AppCompat_ListMenuView=0x19a6;

        public static final int Widget_AppCompat_ListPopupWindow=0x19a7;

        public static final int Widget_AppCompat_ListView=0x19a8;

        public static final int Widget_AppCompat_ListView_DropDown=0x19a9;

        public static final int Widget_AppCompat_ListView_Menu=0x19aa;

        public static final int Widget_AppCompat_PopupMenu=0x19ab;

        public static final int Widget_AppCompat_PopupMenu_Overflow=0x19ac;

        public static final int Widget_AppCompat_PopupWindow=0x19ad;

        public static final int Widget_AppCompat_ProgressBar=0x19ae;

        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x19af;

        public static final int Widget_AppCompat_RatingBar=0x19b0;

        public static final int Widget_AppCompat_RatingBar_Indicator=0x19b1;

        public static final int Widget_AppCompat_RatingBar_Small=0x19b2;

        public static final int Widget_AppCompat_SearchView=0x19b3;

        public static final int Widget_AppCompat_SearchView_ActionBar=0x19b4;

        public static final int Widget_AppCompat_SeekBar=0x19b5;

        public static final int Widget_AppCompat_SeekBar_Discrete=0x19b6;

        public static final int Widget_AppCompat_Spinner=0x19b7;

        public static final int Widget_AppCompat_Spinner_DropDown=0x19b8;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x19b9;

        public static final int Widget_AppCompat_Spinner_Underlined=0x19ba;

        public static final int Widget_AppCompat_TextView=0x19bb;

        public static final int Widget_AppCompat_TextView_SpinnerItem=0x19bc;

        public static final int Widget_AppCompat_Toolbar=0x19bd;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x19be;

        /**
         * Widget_CameraView 0x19bf (6591) and the two Widget_Compat_ fields at 0x19c0 and 0x19c1
         * sit between the AppCompat and Design groups.
         */
        public static final int Widget_CameraView=0x19bf;

        public static final int Widget_Compat_NotificationActionContainer=0x19c0;

        public static final int Widget_Compat_NotificationActionText=0x19c1;

        /**
         * Widget_Design_ takes 0x19c2 to 0x19cc (6594 to 6604).
         */
        public static final int Widget_Design_AppBarLayout=0x19c2;

        public static final int Widget_Design_BottomNavigationView=0x19c3;

        public static final int Widget_Design_BottomSheet_Modal=0x19c4;

        public static final int Widget_Design_CollapsingToolbar=0x19c5;

        public static final int Widget_Design_FloatingActionButton=0x19c6;

        public static final int Widget_Design_NavigationView=0x19c7;

        public static final int Widget_Design_ScrimInsetsFrameLayout=0x19c8;

        public static final int Widget_Design_Snackbar=0x19c9;

        public static final int Widget_Design_TabLayout=0x19ca;

        public static final int Widget_Design_TextInputEditText=0x19cb;

        public static final int Widget_Design_TextInputLayout=0x19cc;

        /**
         * Widget_MaterialComponents_ starts at 0x19cd (6605). The shown fields run through 0x1a03
         * (6659), the highest value in this class.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x19cd;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x19ce;

        public static final int Widget_MaterialComponents_ActionBar_Solid=0x19cf;

        public static final int Widget_MaterialComponents_ActionBar_Surface=0x19d0;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x19d1;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x19d2;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x19d3;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x19d4;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x19d5;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x19d6;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x19d7;

        public static final int Widget_MaterialComponents_Badge=0x19d8;

        public static final int Widget_MaterialComponents_BottomAppBar=0x19d9;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x19da;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x19db;

        public static final int Widget_MaterialComponents_BottomNavigationView=0x19dc;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x19dd;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x19de;

        public static final int Widget_MaterialComponents_BottomSheet=0x19df;

        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x19e0;

        public static final int Widget_MaterialComponents_Button=0x19e1;

        public static final int Widget_MaterialComponents_Button_Icon=0x19e2;

        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x19e3;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x19e4;

        public static final int Widget_MaterialComponents_Button_TextButton=0x19e5;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x19e6;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x19e7;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x19e8;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x19e9;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x19ea;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x19eb;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x19ec;

        public static final int Widget_MaterialComponents_CardView=0x19ed;

        public static final int Widget_MaterialComponents_CheckedTextView=0x19ee;

        /**
         * Widget_MaterialComponents_ChipGroup (0x19ef) is listed and numbered before the Chip_
         * styles (0x19f0 to 0x19f3). This is the reverse of the styleable class, where Chip_
         * values are lower than ChipGroup_.
         */
        public static final int Widget_MaterialComponents_ChipGroup=0x19ef;

        public static final int Widget_MaterialComponents_Chip_Action=0x19f0;

        public static final int Widget_MaterialComponents_Chip_Choice=0x19f1;

        public static final int Widget_MaterialComponents_Chip_Entry=0x19f2;

        public static final int Widget_MaterialComponents_Chip_Filter=0x19f3;

        public static final int Widget_MaterialComponents_CircularProgressIndicator=0x19f4;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x19f5;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x19f6;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x19f7;

        public static final int Widget_MaterialComponents_CollapsingToolbar=0x19f8;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x19f9;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x19fa;

        public static final int Widget_MaterialComponents_CompoundButton_Switch=0x19fb;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x19fc;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x19fd;

        public static final int Widget_MaterialComponents_FloatingActionButton=0x19fe;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x19ff;

        public static final int Widget_MaterialComponents_LinearProgressIndicator=0x1a00;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x1a01;

        public static final int Widget_MaterialComponents_MaterialCalendar=0x1a02;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x1a03;

    }

    /**
     * Values run from 0x1614 (4096 + 1536 + 16 + 4 = 5652) to 0x1710 (5904), 253 fields in name
     * order with no gaps. The top value 5904 is exactly one below style's first value, 5905.
     */
    public static final class string {
        public static final int scene_add_auto = 0x1614;
        public static final int scene_add_manual = 0x1615;
        public static final int scene_auto = 0x1616;
        public static final int scene_check = 0x1617;
        public static final int scene_close_state = 0x1618;
        public static final int scene_command_send_fail = 0x1619;
        public static final int scene_command_send_success = 0x161a;
        public static final int scene_edit_auto = 0x161b;
        public static final int scene_edit_manual = 0x161c;
        public static final int scene_execute = 0x161d;
        public static final int scene_execute_fail = 0x161e;
        public static final int scene_execute_success = 0x161f;
        public static final int scene_execute_time = 0x1620;
        public static final int scene_has_no_id = 0x1621;
        public static final int scene_has_no_selectable_actions = 0x1622;
        public static final int scene_has_no_valid_model_actions = 0x1623;
        public static final int scene_has_no_valid_model_attributes = 0x1624;
        public static final int scene_has_no_valid_model_events = 0x1625;
        public static final int scene_has_no_valid_model_services = 0x1626;
        public static final int scene_hint_name = 0x1627;
        /**
         * scene_icon_name__back_home has a double underscore and so sorts before
         * scene_icon_name_birthday. It takes 0x1628, one below birthday's 0x1629.
         */
        public static final int scene_icon_name__back_home = 0x1628;
        public static final int scene_icon_name_birthday = 0x1629;
        public static final int scene_icon_name_business = 0x162a;
        public static final int scene_icon_name_eat = 0x162b;
        public static final int scene_icon_name_fit = 0x162c;
        public static final int scene_icon_name_get_up = 0x162d;
        public static final int scene_icon_name_leave_home = 0x162e;
        public static final int scene_icon_name_leisure = 0x162f;
        public static final int scene_icon_name_music = 0x1630;
        public static final int scene_icon_name_shower = 0x1631;
        public static final int scene_icon_name_sleep = 0x1632;
        public static final int scene_icon_name_sport = 0x1633;
        public static final int scene_icon_name_turn_light_off = 0x1634;
        public static final int scene_icon_name_turn_light_on = 0x1635;
        public static final int scene_icon_name_walk = 0x1636;
        public static final int scene_invalid_and_please_check = 0x1637;
        public static final int scene_list_no_scene = 0x1638;
        public static final int scene_list_not_add_scene = 0x1639;
        public static final int scene_log = 0x163a;
        public static final int scene_log_none_log = 0x163b;
        public static final int scene_manual = 0x163c;
        public static final int scene_name = 0x163d;
        public static final int scene_name_cannot_repeat = 0x163e;
        public static final int scene_name_not_empty = 0x163f;
        public static final int scene_no_more_device = 0x1640;
        public static final int scene_no_more_scene = 0x1641;
        public static final int scene_none_device = 0x1642;
        public static final int scene_none_scene = 0x1643;
        public static final int scene_none_valid_manual_scene = 0x1644;
        public static final int scene_not_exit = 0x1645;
        public static final int scene_one_key_check = 0x1646;
        public static final int scene_open_state = 0x1647;
        public static final int scene_panel = 0x1648;
        public static final int scene_panel_config_btn_name = 0x1649;
        public static final int scene_panel_config_hint_input_btn_name = 0x164a;
        public static final int scene_panel_config_input_property_name = 0x164b;
        public static final int scene_panel_config_link_scene = 0x164c;
        public static final int scene_panel_config_modify_property_name = 0x164d;
        public static final int scene_panel_config_modify_property_name_tip = 0x164e;
        public static final int scene_panel_config_no_gateway = 0x164f;
        public static final int scene_panel_config_no_scene_panel = 0x1650;
        public static final int scene_panel_config_property_name_not_allow_special_chars = 0x1651;
        public static final int scene_panel_config_setting_invalid = 0x1652;
        public static final int scene_panel_config_title = 0x1653;
        public static final int scene_panel_config_unset = 0x1654;
        public static final int scene_push = 0x1655;
        public static final int scene_push_to_phone = 0x1656;
        public static final int scene_select_a_device = 0x1657;
        public static final int scene_select_a_device_to_execute = 0x1658;
        /**
         * The search and select_ names continue the same run at 0x1659 onward. A field's value
         * depends only on its position in name order.
         */
        public static final int search = 0x1659;
        public static final int search_again = 0x165a;
        public static final int search_menu_title = 0x165b;
        public static final int select_bg = 0x165c;
        public static final int select_building = 0x165d;
        public static final int select_detection_city = 0x165e;
        public static final int select_devices_to_assign = 0x165f;
        public static final int select_devices_to_assign_tip = 0x1660;
        public static final int select_devices_to_room = 0x1661;
        public static final int select_driving_license = 0x1662;
        public static final int select_driving_license_back = 0x1663;
        public static final int select_driving_license_front = 0x1664;
        public static final int select_from_album = 0x1665;
        public static final int select_house = 0x1666;
        public static final int select_house_be_certificated = 0x1667;
        public static final int select_identify_card = 0x1668;
        public static final int select_identify_card_back = 0x1669;
        public static final int select_identify_card_front = 0x166a;
        public static final int select_identify_certificate_of_title = 0x166b;
        public static final int select_identify_house = 0x166c;
        public static final int select_identify_owner_card_front = 0x166d;
        public static final int select_identify_project = 0x166e;
        public static final int select_identify_rent_files = 0x166f;
        public static final int select_identity_type = 0x1670;
        public static final int select_insurance_policy = 0x1671;
        public static final int select_insurance_policy_front = 0x1672;
        public static final int select_meteo_state = 0x1673;
        public static final int select_please = 0x1674;
        public static final int select_power_receiver = 0x1675;
        public static final int select_project = 0x1676;
        public static final int select_room_bg = 0x1677;
        public static final int select_scene_device = 0x1678;
        public static final int select_scene_trigger_device = 0x1679;
        public static final int send_notify = 0x167a;
        public static final int setting = 0x167b;
        public static final int setting_about_app = 0x167c;
        public static final int setting_account_security = 0x167d;
        public static final int setting_changed_password = 0x167e;
        public static final int setting_initialize_password = 0x167f;
        public static final int setting_intercom = 0x1680;
        public static final int setting_mete_status = 0x1681;
        public static final int setting_mobile_phone = 0x1682;
        public static final int setting_weather = 0x1683;
        public static final int share_devices = 0x1684;
        public static final int skip = 0x1685;
        public static final int smart_light_color_brightness = 0x1686;
        public static final int smart_light_color_temperature = 0x1687;
        public static final int smart_light_dimming_time = 0x1688;
        public static final int somebody = 0x1689;
        public static final int start = 0x168a;
        public static final int start_download = 0x168b;
        public static final int start_download_hint = 0x168c;
        public static final int start_downloading = 0x168d;
        public static final int start_time = 0x168e;
        public static final int start_time_not_bigger_end_time = 0x168f;
        public static final int status_bar_notification_info_overflow = 0x1690;
        public static final int submit = 0x1691;
        public static final int submit_car_identify_success = 0x1692;
        public static final int submit_certificate = 0x1693;
        public static final int submit_failed = 0x1694;
        public static final int submit_success = 0x1695;
        /**
         * The weekday names are scattered by name order (sunday 0x1696, thursday 0x16bb, tuesday
         * 0x16e5, wednesday 0x1706), so their values cannot be used to order the days.
         */
        public static final int sunday = 0x1696;
        public static final int sure_to_delete_device_action = 0x1697;
        public static final int sure_to_delete_limit_condition = 0x1698;
        public static final int sure_to_delete_scene = 0x1699;
        public static final int sure_to_delete_trigger_condition = 0x169a;
        public static final int take_photo = 0x169b;
        public static final int temp_unit = 0x169c;
        public static final int ten_second_to_back = 0x169d;
        public static final int tenant_received = 0x169e;
        public static final int tenant_scan_to_receive = 0x169f;
        public static final int text_add_device_fail_retry = 0x16a0;
        public static final int text_add_device_fail_tips = 0x16a1;
        public static final int text_close_light = 0x16a2;
        public static final int text_device_scene_switch_label = 0x16a3;
        public static final int text_dual_channel_smart_light_switch_label = 0x16a4;
        public static final int text_floor_water_heat_detail_mode_auto = 0x16a5;
        public static final int text_floor_water_heat_detail_mode_manual = 0x16a6;
        public static final int text_floor_water_heat_detail_operate_mode = 0x16a7;
        public static final int text_floor_water_heat_detail_operate_more = 0x16a8;
        public static final int text_floor_water_heat_detail_operate_power = 0x16a9;
        public static final int text_free_sticker_add_action = 0x16aa;
        public static final int text_free_sticker_add_action_no_action = 0x16ab;
        public static final int text_free_sticker_label_action = 0x16ac;
        public static final int text_free_sticker_label_trigger = 0x16ad;
        public static final int text_free_sticker_label_trigger_remark = 0x16ae;
        public static final int text_free_sticker_label_trigger_remark_hint = 0x16af;
        public static final int text_free_sticker_single_click = 0x16b0;
        public static final int text_open_album = 0x16b1;
        public static final int text_open_light = 0x16b2;
        public static final int text_parse_qr_code_fail = 0x16b3;
        public static final int text_scan_to_home_title = 0x16b4;
        public static final int text_scene_config_add_trigger = 0x16b5;
        public static final int text_scene_config_add_trigger_no_trigger = 0x16b6;
        public static final int text_scene_config_label_link_trigger = 0x16b7;
        public static final int text_scene_config_switch_name = 0x16b8;
        public static final int text_three_button_scene_panel_scene_name_padding = 0x16b9;
        public static final int the_phone_owner_inexistence = 0x16ba;
        public static final int thursday = 0x16bb;
        public static final int time = 0x16bc;
        public static final int time_format = 0x16bd;
        public static final int time_period = 0x16be;
        public static final int tip = 0x16bf;
        public static final int tip_copy_success = 0x16c0;
        public static final int tip_please_authorize_permission = 0x16c1;
        public static final int tips_air_parameter_setting_con_not_bigger = 0x16c2;
        public static final int tips_air_parameter_setting_wrong_input = 0x16c3;
        public static final int tips_scan_watch_code = 0x16c4;
        public static final int title_device_alarm = 0x16c5;
        public static final int title_identify_with_owner_certificate = 0x16c6;
        public static final int title_identify_with_property_review = 0x16c7;
        public static final int title_identity_with_relative = 0x16c8;
        public static final int title_message_center = 0x16c9;
        public static final int title_message_notification = 0x16ca;
        public static final int title_social_notice = 0x16cb;
        public static final int title_social_service = 0x16cc;
        public static final int to_identify = 0x16cd;
        public static final int to_identify_car = 0x16ce;
        public static final int to_identify_house = 0x16cf;
        public static final int toast_free_sticker_invalidate_scene_name = 0x16d0;
        public static final int toast_free_sticker_please_add_action = 0x16d1;
        public static final int toast_free_sticker_please_setting_scene = 0x16d2;
        public static final int toast_free_sticker_scene_edit_success = 0x16d3;
        public static final int toast_free_sticker_scene_name_not_empty = 0x16d4;
        public static final int toast_please_add_trigger = 0x16d5;
        public static final int toast_scene_not_support_edit_trigger = 0x16d6;
        public static final int toast_scene_panel_config_input_property_name_content_is_empty = 0x16d7;
        public static final int toast_three_button_scene_panel_scene_create_success = 0x16d8;
        public static final int toast_three_button_scene_panel_scene_edit_success = 0x16d9;
        public static final int toast_three_button_scene_panel_scene_name_exist = 0x16da;
        public static final int toolbar_title_hum = 0x16db;
        public static final int toolbar_title_pm25 = 0x16dc;
        public static final int toolbar_title_temp = 0x16dd;
        public static final int transfer_power = 0x16de;
        public static final int transfer_power_tip = 0x16df;
        public static final int trigger_button_switch = 0x16e0;
        public static final int trigger_device_content = 0x16e1;
        public static final int trigger_time = 0x16e2;
        public static final int trigger_time_content = 0x16e3;
        public static final int trigger_weather_content = 0x16e4;
        public static final int tuesday = 0x16e5;
        /**
         * unKnow_error is 0x16e6. With ASCII ordering its capital K still leaves it after tuesday
         * (0x16e5) and before unable_load_valid_data (0x16e7).
         */
        public static final int unKnow_error = 0x16e6;
        public static final int unable_load_valid_data = 0x16e7;
        public static final int unable_show_article_detail_cause_error_data = 0x16e8;
        public static final int unbind = 0x16e9;
        public static final int update = 0x16ea;
        public static final int update_remark = 0x16eb;
        public static final int upgrade_check_new_version = 0x16ec;
        public static final int upgrade_check_version_fail = 0x16ed;
        public static final int upgrade_force_downloading_tip = 0x16ee;
        public static final int upgrade_force_tip = 0x16ef;
        public static final int upgrade_new_version_format = 0x16f0;
        public static final int upgrade_next_time = 0x16f1;
        public static final int upgrade_no_newest_version = 0x16f2;
        public static final int upgrade_now = 0x16f3;
        public static final int url_no_found = 0x16f4;
        public static final int user_be_deleted_by_admin = 0x16f5;
        public static final int user_is_already_home_member = 0x16f6;
        public static final int user_is_not_the_admin_of_home = 0x16f7;
        public static final int user_name = 0x16f8;
        public static final int user_not_belong_home = 0x16f9;
        public static final int user_unidentify_content = 0x16fa;
        public static final int user_unidentify_title = 0x16fb;
        public static final int v2_device_share_success = 0x16fc;
        public static final int verify_button = 0x16fd;
        public static final int view_title_hcho = 0x16fe;
        public static final int view_title_pm25 = 0x16ff;
        public static final int voice_dusmart_speaker_description = 0x1700;
        public static final int voice_implod_title = 0x1701;
        public static final int voice_platform_dusmart_speaker = 0x1702;
        public static final int voice_platform_tmall_genie = 0x1703;
        public static final int voice_tmall_genie_description = 0x1704;
        public static final int weather_status = 0x1705;
        public static final int wednesday = 0x1706;
        public static final int welcome = 0x1707;
        public static final int welcome_go_certificate = 0x1708;
        public static final int welcome_tips = 0x1709;
        public static final int welcome_tips_identify = 0x170a;
        public static final int welcome_tips_owner_match = 0x170b;
        public static final int when = 0x170c;
        public static final int wireless_curtain_panel = 0x170d;
        public static final int wireless_curtain_panel_select_a_way = 0x170e;
        public static final int wireless_curtain_panel_switch = 0x170f;
        public static final int wireless_curtain_panel_un_band_tips = 0x1710;
    }

    /**
     * The single plurals field is 0x12f1 (4849), one above layout's last value 0x12f0 (4848).
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x12f1;
    }

    /**
     * Values run from 0x1120 (4096 + 256 + 32 = 4384) to 0x12f0 (4848), 465 fields in name order.
     * Layout starts one above integer's last value, 0x111f.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 0x1120;
        public static final int abc_action_bar_up_container = 0x1121;
        public static final int abc_action_bar_view_list_nav_layout = 0x1122;
        public static final int abc_action_menu_item_layout = 0x1123;
        public static final int abc_action_menu_layout = 0x1124;
        public static final int abc_action_mode_bar = 0x1125;
        public static final int abc_action_mode_close_item_material = 0x1126;
        public static final int abc_activity_chooser_view = 0x1127;
        public static final int abc_activity_chooser_view_list_item = 0x1128;
        public static final int abc_alert_dialog_button_bar_material = 0x1129;
        public static final int abc_alert_dialog_material = 0x112a;
        public static final int abc_alert_dialog_title_material = 0x112b;
        public static final int abc_cascading_menu_item_layout = 0x112c;
        public static final int abc_dialog_title_material = 0x112d;
        public static final int abc_expanded_menu_layout = 0x112e;
        public static final int abc_list_menu_item_checkbox = 0x112f;
        public static final int abc_list_menu_item_icon = 0x1130;
        public static final int abc_list_menu_item_layout = 0x1131;
        public static final int abc_list_menu_item_radio = 0x1132;
        public static final int abc_popup_menu_header_item_layout = 0x1133;
        public static final int abc_popup_menu_item_layout = 0x1134;
        public static final int abc_screen_content_include = 0x1135;
        public static final int abc_screen_simple = 0x1136;
        public static final int abc_screen_simple_overlay_action_mode = 0x1137;
        public static final int abc_screen_toolbar = 0x1138;
        public static final int abc_search_dropdown_item_icons_2line = 0x1139;
        public static final int abc_search_view = 0x113a;
        public static final int abc_select_dialog_material = 0x113b;
        public static final int abc_simple_dropdown_hint = 0x113c;
        public static final int abc_tooltip = 0x113d;
        /**
         * The activity_ names take 0x113e to 0x114c (4414 to 4428), right after the abc_ names end
         * at abc_tooltip 0x113d.
         */
        public static final int activity_edit_nickname = 0x113e;
        public static final int activity_frame_container = 0x113f;
        public static final int activity_h5 = 0x1140;
        public static final int activity_home_manage = 0x1141;
        public static final int activity_identify_tip = 0x1142;
        public static final int activity_main = 0x1143;
        public static final int activity_main_demo = 0x1144;
        public static final int activity_message_center = 0x1145;
        public static final int activity_network_config = 0x1146;
        public static final int activity_personal = 0x1147;
        public static final int activity_scan = 0x1148;
        public static final int activity_scene_log = 0x1149;
        public static final int activity_select = 0x114a;
        public static final int activity_social_service_detail = 0x114b;
        public static final int activity_taobao = 0x114c;
        public static final int brvah_quick_view_load_more = 0x114d;
        public static final int cocoa_dialog_action_sheet = 0x114e;
        public static final int cocoa_dialog_alert = 0x114f;
        public static final int custom_dialog = 0x1150;
        public static final int customer_toolbar = 0x1151;
        public static final int design_bottom_navigation_item = 0x1152;
        public static final int design_bottom_sheet_dialog = 0x1153;
        public static final int design_layout_snackbar = 0x1154;
        public static final int design_layout_snackbar_include = 0x1155;
        public static final int design_layout_tab_icon = 0x1156;
        public static final int design_layout_tab_text = 0x1157;
        public static final int design_menu_item_action_area = 0x1158;
        public static final int design_navigation_item = 0x1159;
        public static final int design_navigation_item_header = 0x115a;
        public static final int design_navigation_item_separator = 0x115b;
        public static final int design_navigation_item_subheader = 0x115c;
        public static final int design_navigation_menu = 0x115d;
        public static final int design_navigation_menu_item = 0x115e;
        public static final int design_text_input_end_icon = 0x115f;
        public static final int design_text_input_start_icon = 0x1160;
        public static final int dialog_alert = 0x1161;
        public static final int dialog_customview = 0x1162;
        public static final int dialog_date_picker = 0x1163;
        public static final int dialog_dialog_basic = 0x1164;
        public static final int dialog_dialog_basic_check = 0x1165;
        public static final int dialog_dialog_custom = 0x1166;
        public static final int dialog_dialog_input = 0x1167;
        public static final int dialog_dialog_input_check = 0x1168;
        public static final int dialog_dialog_list = 0x1169;
        public static final int dialog_dialog_list_check = 0x116a;
        public static final int dialog_dialog_progress = 0x116b;
        public static final int dialog_dialog_progress_indeterminate = 0x116c;
        public static final int dialog_dialog_progress_indeterminate_horizontal = 0x116d;
        public static final int dialog_floor_water_heat_detail_control_panel = 0x116e;
        public static final int dialog_get_ali_pkey = 0x116f;
        public static final int dialog_loading = 0x1170;
        public static final int dialog_md_dialog_basic = 0x1171;
        public static final int dialog_md_dialog_basic_check = 0x1172;
        public static final int dialog_md_dialog_colorchooser = 0x1173;
        public static final int dialog_md_dialog_custom = 0x1174;
        public static final int dialog_md_dialog_input = 0x1175;
        public static final int dialog_md_dialog_input_check = 0x1176;
        public static final int dialog_md_dialog_list = 0x1177;
        public static final int dialog_md_dialog_list_check = 0x1178;
        public static final int dialog_md_dialog_progress = 0x1179;
        public static final int dialog_md_dialog_progress_indeterminate = 0x117a;
        public static final int dialog_md_dialog_progress_indeterminate_horizontal = 0x117b;
        public static final int dialog_md_listitem = 0x117c;
        public static final int dialog_md_listitem_multichoice = 0x117d;
        public static final int dialog_md_listitem_singlechoice = 0x117e;
        public static final int dialog_md_preference_custom = 0x117f;
        public static final int dialog_md_simplelist_item = 0x1180;
        public static final int dialog_md_stub_actionbuttons = 0x1181;
        public static final int dialog_md_stub_colorchooser_custom = 0x1182;
        public static final int dialog_md_stub_colorchooser_grid = 0x1183;
        public static final int dialog_md_stub_inputpref = 0x1184;
        public static final int dialog_md_stub_progress = 0x1185;
        public static final int dialog_md_stub_progress_indeterminate = 0x1186;
        public static final int dialog_md_stub_progress_indeterminate_horizontal = 0x1187;
        public static final int dialog_md_stub_titleframe = 0x1188;
        public static final int dialog_md_stub_titleframe_lesspadding = 0x1189;
        public static final int dialog_progress = 0x118a;
        public static final int dialog_progress_default = 0x118b;
        public static final int dialog_stub_actionbuttons = 0x118c;
        public static final int dialog_stub_titleframe = 0x118d;
        public static final int dialog_stub_titleframe_lesspadding = 0x118e;
        public static final int dialog_time_picker = 0x118f;
        public static final int dialog_update = 0x1190;
        /**
         * The fragment_ names start at 0x1191 (4497) and run in name order.
         */
        public static final int fragment_about = 0x1191;
        public static final int fragment_add_air_condition_pre = 0x1192;
        public static final int fragment_add_device = 0x1193;
        public static final int fragment_add_device_by_sn = 0x1194;
        public static final int fragment_add_device_new = 0x1195;
        public static final int fragment_add_gateway_suc = 0x1196;
        public static final int fragment_add_scene_trigger_config = 0x1197;
        public static final int fragment_add_sub_device = 0x1198;
        public static final int fragment_air_condition_gateway = 0x1199;
        public static final int fragment_air_gateway_parameter_setting = 0x119a;
        public static final int fragment_ali_detail_curtain = 0x119b;
        public static final int fragment_ali_detail_floor_heat = 0x119c;
        public static final int fragment_ali_detail_light = 0x119d;
        public static final int fragment_ali_fan_detail = 0x119e;
        public static final int fragment_assign_devices = 0x119f;
        public static final int fragment_assign_room = 0x11a0;
        public static final int fragment_assistant_device_point = 0x11a1;
        public static final int fragment_assistant_home_install = 0x11a2;
        public static final int fragment_assistant_house = 0x11a3;
        public static final int fragment_assistant_install_status = 0x11a4;
        public static final int fragment_assistant_install_tips = 0x11a5;
        public static final int fragment_auto_scene = 0x11a6;
        public static final int fragment_change_icon = 0x11a7;
        public static final int fragment_change_mobile = 0x11a8;
        public static final int fragment_change_pwd = 0x11a9;
        public static final int fragment_change_room_bg = 0x11aa;
        public static final int fragment_choose_gateway = 0x11ab;
        public static final int fragment_container = 0x11ac;
        public static final int fragment_data_type_boolean = 0x11ad;
        public static final int fragment_data_type_enum = 0x11ae;
        public static final int fragment_data_type_float = 0x11af;
        public static final int fragment_data_type_int = 0x11b0;
        public static final int fragment_data_type_string = 0x11b1;
        public static final int fragment_debug_config = 0x11b2;
        public static final int fragment_detail_air_condition = 0x11b3;
        public static final int fragment_detail_curtain = 0x11b4;
        public static final int fragment_detail_default_device = 0x11b5;
        public static final int fragment_detail_default_device_scrollable = 0x11b6;
        public static final int fragment_detail_fan = 0x11b7;
        public static final int fragment_detail_floor_heat = 0x11b8;
        public static final int fragment_detail_gateway = 0x11b9;
        public static final int fragment_detail_light = 0x11ba;
        public static final int fragment_detail_smart_light = 0x11bb;
        public static final int fragment_detail_smart_placket = 0x11bc;
        public static final int fragment_detail_smart_switch = 0x11bd;
        public static final int fragment_detail_socket = 0x11be;
        public static final int fragment_device_detail_belong = 0x11bf;
        public static final int fragment_device_info = 0x11c0;
        public static final int fragment_device_list = 0x11c1;
        public static final int fragment_device_scan = 0x11c2;
        public static final int fragment_dimming_time = 0x11c3;
        public static final int fragment_dual_channel_smart_light_control = 0x11c4;
        public static final int fragment_edit_way_name = 0x11c5;
        public static final int fragment_emergency_button = 0x11c6;
        public static final int fragment_environment = 0x11c7;
        public static final int fragment_fan_detail = 0x11c8;
        public static final int fragment_float_trigger = 0x11c9;
        public static final int fragment_free_sticker_config_page = 0x11ca;
        public static final int fragment_free_sticker_scene_config = 0x11cb;
        public static final int fragment_gateway_offline = 0x11cc;
        public static final int fragment_home_authroized = 0x11cd;
        public static final int fragment_initiailize_pwd = 0x11ce;
        public static final int fragment_invite_by_code = 0x11cf;
        public static final int fragment_invite_by_phone = 0x11d0;
        public static final int fragment_invite_success = 0x11d1;
        public static final int fragment_lamp_lum_color_temp = 0x11d2;
        public static final int fragment_manual = 0x11d3;
        public static final int fragment_member = 0x11d4;
        public static final int fragment_message_center = 0x11d5;
        public static final int fragment_meteorology = 0x11d6;
        public static final int fragment_mine = 0x11d7;
        public static final int fragment_more_setting = 0x11d8;
        public static final int fragment_others = 0x11d9;
        public static final int fragment_owner_house_match = 0x11da;
        public static final int fragment_owner_identify = 0x11db;
        public static final int fragment_pair_device = 0x11dc;
        public static final int fragment_pair_device_fail = 0x11dd;
        public static final int fragment_rename_device = 0x11de;
        public static final int fragment_room = 0x11df;
        public static final int fragment_room_detail = 0x11e0;

      /**
       * The run continues after the blank line at 0x11e1 (4577), one above fragment_room_detail at
       * 0x11e0. Only the spacing and indentation change.
       */
      public static final int fragment_room_list=0x11e1;

      public static final int fragment_scan_air_condition=0x11e2;

      public static final int fragment_scene_condition_type=0x11e3;

      public static final int fragment_scene_device_list=0x11e4;

      public static final int fragment_scene_list=0x11e5;

      public static final int fragment_scene_list_new=0x11e6;

      public static final int fragment_scene_log=0x11e7;

      public static final int fragment_scene_manage=0x11e8;

      public static final int fragment_scene_panel_config=0x11e9;

      public static final int fragment_scene_panel_config_new=0x11ea;

      public static final int fragment_scene_push=0x11eb;

      public static final int fragment_scene_trigger_device=0x11ec;

      public static final int fragment_select_building=0x11ed;

      public static final int fragment_select_city=0x11ee;

      public static final int fragment_select_house=0x11ef;

      public static final int fragment_select_member=0x11f0;

      public static final int fragment_select_project=0x11f1;

      public static final int fragment_select_sub_device=0x11f2;

      public static final int fragment_select_weather=0x11f3;

      public static final int fragment_setting=0x11f4;

      public static final int fragment_simple_scene_list=0x11f5;

      public static final int fragment_simple_scene_status=0x11f6;

      public static final int fragment_smart_home=0x11f7;

      public static final int fragment_smart_placket_detail_config=0x11f8;

      public static final int fragment_smart_swicth_contract_device=0x11f9;

      public static final int fragment_smart_swicth_key=0x11fa;

      public static final int fragment_sub_device_list=0x11fb;

      public static final int fragment_switch_scene_panel_detail=0x11fc;

      public static final int fragment_switch_scene_panel_detail_scene_trigger=0x11fd;

      public static final int fragment_switch_scene_panel_detail_switch=0x11fe;

      public static final int fragment_temp_hum_detail=0x11ff;

      public static final int fragment_three_button_scene_panel_config=0x1200;

      public static final int fragment_timer=0x1201;

      public static final int fragment_transfer_house=0x1202;

      public static final int fragment_transfer_power=0x1203;

      public static final int fragment_voice=0x1204;

      public static final int fragment_wifi_pair=0x1205;

      public static final int fragment_wireless_curtain_panel_choose_target=0x1206;

      public static final int fragment_wireless_curtain_panel_detail=0x1207;

      public static final int fragment_without_gateway=0x1208;

      public static final int include_pickerview_topbar=0x1209;

      /**
       * The item_ names run from 0x120a to 0x125b (4618 to 4699), then the layout_ names continue
       * at 0x125c.
       */
      public static final int item_add_device_list=0x120a;

      public static final int item_add_room_dialog=0x120b;

      public static final int item_add_scene_type=0x120c;

      public static final int item_add_sub_device=0x120d;

      public static final int item_air_detector=0x120e;

      public static final int item_air_gateway_parameter_setting=0x120f;

      public static final int item_assign_device_to_room=0x1210;

      public static final int item_assign_devices=0x1211;

      public static final int item_assign_room_footer=0x1212;

      public static final int item_assistant_device_point=0x1213;

      public static final int item_assistant_house=0x1214;

      public static final int item_change_icon=0x1215;

      public static final int item_choose_gateway_list=0x1216;

      public static final int item_custom=0x1217;

      public static final int item_customer_toast=0x1218;

      public static final int item_data_type_enum=0x1219;

      public static final int item_data_type_float=0x121a;

      public static final int item_data_type_int=0x121b;

      public static final int item_data_type_string=0x121c;

      public static final int item_device=0x121d;

      public static final int item_device_alarm=0x121e;

      public static final int item_device_authorize=0x121f;

      public static final int item_device_log=0x1220;

      public static final int item_device_show_property=0x1221;

      public static final int item_device_sort=0x1222;

      public static final int item_device_type=0x1223;

      public static final int item_expandable_level_0=0x1224;

      public static final int item_expandable_level_1=0x1225;

      public static final int item_free_sticker_scene_condition=0x1226;

      public static final int item_free_sticker_scene_footer=0x1227;

      public static final int item_free_sticker_state_layout=0x1228;

      public static final int item_full_screen_detail=0x1229;

      public static final int item_func_control=0x122a;

      public static final int item_home_manage=0x122b;

      public static final int item_home_scene=0x122c;

      public static final int item_home_shortcut=0x122d;

      public static final int item_house_identify=0x122e;

      public static final int item_main_home=0x122f;

      public static final int item_member_header=0x1230;

      public static final int item_member_list=0x1231;

      public static final int item_message_center=0x1232;

      public static final int item_message_notification=0x1233;

      public static final int item_mine=0x1234;

      public static final int item_more_setting=0x1235;

      public static final int item_notification=0x1236;

      public static final int item_others_assign_device_footer=0x1237;

      public static final int item_others_devices=0x1238;

      public static final int item_product_category=0x1239;

      public static final int item_product_category_header=0x123a;

      public static final int item_room=0x123b;

      public static final int item_room_bg_list=0x123c;

      public static final int item_room_device=0x123d;

      public static final int item_room_device_list=0x123e;

      public static final int item_scan_device_list=0x123f;

      public static final int item_scan_install_device=0x1240;

      public static final int item_scene=0x1241;

      public static final int item_scene_action_log=0x1242;

      public static final int item_scene_condition=0x1243;

      public static final int item_scene_condition_type=0x1244;

      public static final int item_scene_device_list=0x1245;

      public static final int item_scene_execute_action=0x1246;

      public static final int item_scene_footer=0x1247;

      public static final int item_scene_header=0x1248;

      public static final int item_scene_log=0x1249;

      public static final int item_scene_panel_config_new=0x124a;

      public static final int item_scene_panel_state=0x124b;

      public static final int item_scene_trigger_device=0x124c;

      public static final int item_set_nickname_dialog=0x124d;

      public static final int item_setting=0x124e;

      public static final int item_share_devices=0x124f;

      public static final int item_simple_scene_list=0x1250;

      public static final int item_single_image_text=0x1251;

      public static final int item_smart_swicht_device_action=0x1252;

      public static final int item_smart_swicth_key=0x1253;

      public static final int item_social_service=0x1254;

      public static final int item_transfer_power=0x1255;

      public static final int item_translate_power_text=0x1256;

      public static final int item_upload_certification=0x1257;

      public static final int item_voice_platform=0x1258;

      public static final int item_weather_adapter=0x1259;

      public static final int item_wireless_curtain_config=0x125a;

      public static final int item_wireless_curtain_panel_choose_target=0x125b;

      public static final int layout_air_detector_detail=0x125c;

      public static final int layout_ali_center_air_condition=0x125d;

      public static final int layout_ali_center_air_condition_bottom=0x125e;

      public static final int layout_ali_device_scene_panel=0x125f;

      public static final int layout_ali_device_scene_panel_bottom=0x1260;

      public static final int layout_ali_environment_monitor=0x1261;

      public static final int layout_assistant_project_top=0x1262;

      public static final int layout_assistant_tab_install_home=0x1263;

      public static final int layout_base_control_panel=0x1264;

      public static final int layout_basepickerview=0x1265;

      public static final int layout_business_select_house_content=0x1266;

      public static final int layout_business_select_house_title=0x1267;

      public static final int layout_center_air_condition=0x1268;

      public static final int layout_center_air_condition_bottom=0x1269;

      public static final int layout_common_custom_dialog=0x126a;

      public static final int layout_common_empty=0x126b;

      public static final int layout_control_bottom=0x126c;

      public static final int layout_control_item_list=0x126d;

      public static final int layout_control_panel=0x126e;

      public static final int layout_create_failed=0x126f;

      public static final int layout_curtain=0x1270;

      public static final int layout_curtain_two_way_bottom=0x1271;

      public static final int layout_custom_list=0x1272;

      public static final int layout_device_air_condition=0x1273;

      public static final int layout_device_air_condition_bottom=0x1274;

      public static final int layout_device_air_condition_control_panel=0x1275;

      public static final int layout_device_control_bar=0x1276;

      public static final int layout_device_curtain=0x1277;

      public static final int layout_device_filter=0x1278;

      public static final int layout_device_floor_heat=0x1279;

      public static final int layout_device_floor_water_heat=0x127a;

      public static final int layout_device_fresh=0x127b;

      public static final int layout_device_light=0x127c;

      public static final int layout_device_log=0x127d;

      public static final int layout_device_single_state=0x127e;

      public static final int layout_dual_channel_smart_light_detail=0x127f;

      public static final int layout_empty=0x1280;

      public static final int layout_environment_monitor=0x1281;

      public static final int layout_floor_water_heat_bottom=0x1282;

      public static final int layout_footer_no_data=0x1283;

      public static final int layout_free_sticker_detail=0x1284;

      public static final int layout_full_screen_detail=0x1285;

      public static final int layout_gateway_detail=0x1286;

      public static final int layout_index_content=0x1287;

      public static final int layout_index_title=0x1288;

      public static final int layout_infrared_sensor=0x1289;

      public static final int layout_message_list=0x128a;

      public static final int layout_network_error=0x128b;

      public static final int layout_room_detail_room_edit_dialog=0x128c;

      public static final int layout_seekbar_control_panel=0x128d;

      public static final int layout_select_all=0x128e;

      public static final int layout_standard_scene_panel_detail=0x128f;

      public static final int layout_three_button_scene_panel=0x1290;

      public static final int layout_toast=0x1291;

      public static final int layout_upload_failed=0x1292;

      public static final int ly_my_contact_item=0x1293;

      public static final int ly_my_contact_title=0x1294;

      public static final int material_chip_input_combo=0x1295;

      public static final int material_clock_display=0x1296;

      public static final int material_clock_display_divider=0x1297;

      public static final int material_clock_period_toggle=0x1298;

      public static final int material_clock_period_toggle_land=0x1299;

      public static final int material_clockface_textview=0x129a;

      public static final int material_clockface_view=0x129b;

      public static final int material_radial_view_group=0x129c;

      public static final int material_textinput_timepicker=0x129d;

      public static final int material_time_chip=0x129e;

      public static final int material_time_input=0x129f;

      public static final int material_timepicker=0x12a0;

      public static final int material_timepicker_dialog=0x12a1;

      public static final int material_timepicker_textinput_display=0x12a2;

      public static final int menu_selector_home=0x12a3;

      /**
       * The mtrl_ names take 0x12a4 to 0x12c0. notification_ follows at 0x12c1.
       */
      public static final int mtrl_alert_dialog=0x12a4;

      public static final int mtrl_alert_dialog_actions=0x12a5;

      public static final int mtrl_alert_dialog_title=0x12a6;

      public static final int mtrl_alert_select_dialog_item=0x12a7;

      public static final int mtrl_alert_select_dialog_multichoice=0x12a8;

      public static final int mtrl_alert_select_dialog_singlechoice=0x12a9;

      public static final int mtrl_calendar_day=0x12aa;

      public static final int mtrl_calendar_day_of_week=0x12ab;

      public static final int mtrl_calendar_days_of_week=0x12ac;

      public static final int mtrl_calendar_horizontal=0x12ad;

      public static final int mtrl_calendar_month=0x12ae;

      public static final int mtrl_calendar_month_labeled=0x12af;

      public static final int mtrl_calendar_month_navigation=0x12b0;

      public static final int mtrl_calendar_months=0x12b1;

      public static final int mtrl_calendar_vertical=0x12b2;

      public static final int mtrl_calendar_year=0x12b3;

      public static final int mtrl_layout_snackbar=0x12b4;

      public static final int mtrl_layout_snackbar_include=0x12b5;

      public static final int mtrl_navigation_rail_item=0x12b6;

      public static final int mtrl_picker_actions=0x12b7;

      public static final int mtrl_picker_dialog=0x12b8;

      public static final int mtrl_picker_fullscreen=0x12b9;

      public static final int mtrl_picker_header_dialog=0x12ba;

      public static final int mtrl_picker_header_fullscreen=0x12bb;

      public static final int mtrl_picker_header_selection_text=0x12bc;

      public static final int mtrl_picker_header_title_text=0x12bd;

      public static final int mtrl_picker_header_toggle=0x12be;

      public static final int mtrl_picker_text_input_date=0x12bf;

      public static final int mtrl_picker_text_input_date_range=0x12c0;

      public static final int notification_action=0x12c1;

      public static final int notification_action_tombstone=0x12c2;

      public static final int notification_media_action=0x12c3;

      public static final int notification_media_cancel_action=0x12c4;

      public static final int notification_template_big_media=0x12c5;

      public static final int notification_template_big_media_custom=0x12c6;

      public static final int notification_template_big_media_narrow=0x12c7;

      public static final int notification_template_big_media_narrow_custom=0x12c8;

      public static final int notification_template_custom_big=0x12c9;

      public static final int notification_template_icon_group=0x12ca;

      public static final int notification_template_lines=0x12cb;

      public static final int notification_template_lines_media=0x12cc;

      public static final int notification_template_media=0x12cd;

      public static final int notification_template_media_custom=0x12ce;

      public static final int notification_template_part_chronometer=0x12cf;

      public static final int notification_template_part_time=0x12d0;

      public static final int permissionx_default_dialog_layout=0x12d1;

      public static final int permissionx_permission_item=0x12d2;

      public static final int pickerview_options=0x12d3;

      public static final int pickerview_time=0x12d4;

      public static final int scan_fragment=0x12d5;

      public static final int select_dialog_item_material=0x12d6;

      public static final int select_dialog_multichoice_material=0x12d7;

      public static final int select_dialog_singlechoice_material=0x12d8;

      public static final int support_simple_spinner_dropdown_item=0x12d9;

      public static final int surface_view=0x12da;

      public static final int tab_item_control=0x12db;

      public static final int tab_item_fan_control=0x12dc;

      public static final int test_action_chip=0x12dd;

      public static final int test_chip_zero_corner_radius=0x12de;

      public static final int test_design_checkbox=0x12df;

      public static final int test_design_radiobutton=0x12e0;

      public static final int test_navigation_bar_item_layout=0x12e1;

      public static final int test_reflow_chipgroup=0x12e2;

      public static final int test_toolbar=0x12e3;

      public static final int test_toolbar_custom_background=0x12e4;

      public static final int test_toolbar_elevation=0x12e5;

      public static final int test_toolbar_surface=0x12e6;

      public static final int text_view_with_line_height_from_appearance=0x12e7;

      public static final int text_view_with_line_height_from_layout=0x12e8;

      public static final int text_view_with_line_height_from_style=0x12e9;

      public static final int text_view_with_theme_line_height=0x12ea;

      public static final int text_view_without_line_height=0x12eb;

      public static final int texture_view=0x12ec;

      public static final int view_empty_rect_with_icon=0x12ed;

      public static final int view_single_line_layout=0x12ee;

      public static final int view_week=0x12ef;

      /**
       * zxing__qrcode_show_activity holds layout's top value 0x12f0 (4848), one below plurals'
       * 0x12f1.
       */
      public static final int zxing__qrcode_show_activity=0x12f0;
    }

    /**
     * Values run from 0x1102 (4354) to 0x111f (4383). They fill the space between id's first
     * block, which ends at 0x1101, and layout's first value 0x1120.
     */
    public static final class integer {
      public static final int abc_config_activityDefaultDur=0x1102;

      public static final int abc_config_activityShortDur=0x1103;

      public static final int abc_max_action_buttons=0x1104;

      public static final int animation_default_duration=0x1105;

      public static final int app_bar_elevation_anim_duration=0x1106;

      public static final int bottom_sheet_slide_duration=0x1107;

      public static final int cancel_button_image_alpha=0x1108;

      public static final int config_tooltipAnimTime=0x1109;

      public static final int design_snackbar_text_max_lines=0x110a;

      public static final int design_tab_indicator_anim_duration_ms=0x110b;

      public static final int hide_password_duration=0x110c;

      public static final int material_motion_duration_long_1=0x110d;

      public static final int material_motion_duration_long_2=0x110e;

      public static final int material_motion_duration_medium_1=0x110f;

      public static final int material_motion_duration_medium_2=0x1110;

      public static final int material_motion_duration_short_1=0x1111;

      public static final int material_motion_duration_short_2=0x1112;

      public static final int material_motion_path=0x1113;

      public static final int mtrl_badge_max_character_count=0x1114;

      public static final int mtrl_btn_anim_delay_ms=0x1115;

      public static final int mtrl_btn_anim_duration_ms=0x1116;

      public static final int mtrl_calendar_header_orientation=0x1117;

      public static final int mtrl_calendar_selection_text_lines=0x1118;

      public static final int mtrl_calendar_year_selector_span=0x1119;

      public static final int mtrl_card_anim_delay_ms=0x111a;

      public static final int mtrl_card_anim_duration_ms=0x111b;

      public static final int mtrl_chip_anim_duration=0x111c;

      public static final int mtrl_tab_indicator_anim_duration_ms=0x111d;

      public static final int show_password_duration=0x111e;

      public static final int status_bar_notification_info_maxnum=0x111f;
    }

    /**
     * Values come in three runs: 0x0bfa to 0x0c97 (3066 to 3223), 0x10aa to 0x1101 (4266 to 4353),
     * and the decimal block 8620 to 8659. No two fields share a value.
     */
    public static final class id {
      /**
       * The upper-case names come first in the listing and hold the lowest values, 0x0bfa onward,
       * so capital letters sort ahead of lower case here.
       */
      public static final int BOTTOM_END=0x0bfa;

      public static final int BOTTOM_START=0x0bfb;

      public static final int BaseQuickAdapter_databinding_support=0x0bfc;

      public static final int BaseQuickAdapter_dragging_support=0x0bfd;

      public static final int BaseQuickAdapter_swiping_support=0x0bfe;

      public static final int BaseQuickAdapter_viewholder_support=0x0bff;

      public static final int NO_DEBUG=0x0c00;

      public static final int SHOW_ALL=0x0c01;

      public static final int SHOW_PATH=0x0c02;

      public static final int SHOW_PROGRESS=0x0c03;

      public static final int TOP_END=0x0c04;

      public static final int TOP_START=0x0c05;

      public static final int abl_home=0x0c06;

      public static final int accelerate=0x0c07;

      public static final int accessibility_action_clickable_span=0x0c08;

      /**
       * The accessibility_custom_action_ fields are numbered in text order, not by their numeric
       * suffix. _0 is 0x0c09, _1 is 0x0c0a, _10 is 0x0c0b, and _2 comes only after _19, at 0x0c15
       * (3093). _9 ends the run at 0x0c28.
       */
      public static final int accessibility_custom_action_0=0x0c09;

      public static final int accessibility_custom_action_1=0x0c0a;

      public static final int accessibility_custom_action_10=0x0c0b;

      public static final int accessibility_custom_action_11=0x0c0c;

      public static final int accessibility_custom_action_12=0x0c0d;

      public static final int accessibility_custom_action_13=0x0c0e;

      public static final int accessibility_custom_action_14=0x0c0f;

      public static final int accessibility_custom_action_15=0x0c10;

      public static final int accessibility_custom_action_16=0x0c11;

      public static final int accessibility_custom_action_17=0x0c12;

      public static final int accessibility_custom_action_18=0x0c13;

      public static final int accessibility_custom_action_19=0x0c14;

      public static final int accessibility_custom_action_2=0x0c15;

      public static final int accessibility_custom_action_20=0x0c16;

      public static final int accessibility_custom_action_21=0x0c17;

      public static final int accessibility_custom_action_22=0x0c18;

      public static final int accessibility_custom_action_23=0x0c19;

      public static final int accessibility_custom_action_24=0x0c1a;

      public static final int accessibility_custom_action_25=0x0c1b;

      public static final int accessibility_custom_action_26=0x0c1c;

      public static final int accessibility_custom_action_27=0x0c1d;

      public static final int accessibility_custom_action_28=0x0c1e;

      public static final int accessibility_custom_action_29=0x0c1f;

      public static final int accessibility_custom_action_3=0x0c20;

      public static final int accessibility_custom_action_30=0x0c21;

      public static final int accessibility_custom_action_31=0x0c22;

      public static final int accessibility_custom_action_4=0x0c23;

      public static final int accessibility_custom_action_5=0x0c24;

      public static final int accessibility_custom_action_6=0x0c25;

      public static final int accessibility_custom_action_7=0x0c26;

      public static final int accessibility_custom_action_8=0x0c27;

      public static final int accessibility_custom_action_9=0x0c28;

      public static final int action0=0x0c29;

      public static final int action_bar=0x0c2a;

      public static final int action_bar_activity_content=0x0c2b;

      public static final int action_bar_container=0x0c2c;

      public static final int action_bar_root=0x0c2d;

      public static final int action_bar_spinner=0x0c2e;

      public static final int action_bar_subtitle=0x0c2f;

      public static final int action_bar_title=0x0c30;

      public static final int action_container=0x0c31;

      public static final int action_context_bar=0x0c32;

      public static final int action_divider=0x0c33;

      public static final int action_image=0x0c34;

      public static final int action_menu_divider=0x0c35;

      public static final int action_menu_presenter=0x0c36;

      public static final int action_mode_bar=0x0c37;

      public static final int action_mode_bar_stub=0x0c38;

      public static final int action_mode_close_button=0x0c39;

      public static final int action_text=0x0c3a;

      public static final int actions=0x0c3b;

      public static final int activity_chooser_view_content=0x0c3c;

      public static final int add=0x0c3d;

      public static final int alertTitle=0x0c3e;

      public static final int aligned=0x0c3f;

      public static final int always=0x0c40;

      public static final int animateToEnd=0x0c41;

      public static final int animateToStart=0x0c42;

      public static final int arc=0x0c43;

      public static final int arc_temperature=0x0c44;

      public static final int asConfigured=0x0c45;

      public static final int async=0x0c46;

      public static final int auto=0x0c47;

      public static final int autoComplete=0x0c48;

      public static final int autoCompleteToEnd=0x0c49;

      public static final int autoCompleteToStart=0x0c4a;

      public static final int auto_focus=0x0c4b;

      public static final int back=0x0c4c;

      public static final int back_ground=0x0c4d;

      public static final int bar_right=0x0c4e;

      public static final int barrier=0x0c4f;

      public static final int barrier_bottom_content=0x0c50;

      public static final int barrier_bottom_status=0x0c51;

      public static final int barrier_group_num=0x0c52;

      public static final int barrier_home_name=0x0c53;

      public static final int barrier_home_name_top=0x0c54;

      public static final int barrier_scene_end=0x0c55;

      public static final int barrier_scene_panel_content=0x0c56;

      public static final int baseline=0x0c57;

      public static final int beginning=0x0c58;

      public static final int bg_control=0x0c59;

      public static final int bg_seekBar=0x0c5a;

      public static final int big=0x0c5b;

      public static final int blocking=0x0c5c;

      public static final int bold=0x0c5d;

      public static final int bold_italic=0x0c5e;

      public static final int bottom=0x0c5f;

      public static final int bottom_bg=0x0c60;

      public static final int bounce=0x0c61;

      /**
       * btnCancel (0x0c62) and btnSubmit (0x0c63) come before the btn_ names because 'C' and 'S'
       * sort before '_'. They are distinct from btn_cancel at 0x0c6b and btn_submit at 0x0c92.
       */
      public static final int btnCancel=0x0c62;

      public static final int btnSubmit=0x0c63;

      public static final int btn_action=0x0c64;

      public static final int btn_add_device=0x0c65;

      public static final int btn_add_device_add_gateway=0x0c66;

      public static final int btn_add_trigger=0x0c67;

      public static final int btn_assistant_home_install_back=0x0c68;

      public static final int btn_assistant_home_install_finish=0x0c69;

      public static final int btn_assistant_tips_install=0x0c6a;

      public static final int btn_cancel=0x0c6b;

      public static final int btn_change_icon=0x0c6c;

      public static final int btn_change_mobile_submit=0x0c6d;

      public static final int btn_change_mobile_verify=0x0c6e;

      public static final int btn_change_pwd_submit=0x0c6f;

      public static final int btn_common_empty_action=0x0c70;

      public static final int btn_common_empty_large_action=0x0c71;

      public static final int btn_confirm=0x0c72;

      public static final int btn_contract_device=0x0c73;

      public static final int btn_delete=0x0c74;

      public static final int btn_go=0x0c75;

      public static final int btn_home_manage=0x0c76;

      public static final int btn_home_no_home_scan=0x0c77;

      public static final int btn_house_identify_cancel=0x0c78;

      public static final int btn_infrared_protection_status=0x0c79;

      public static final int btn_initialize_pwd_submit=0x0c7a;

      public static final int btn_invite=0x0c7b;

      public static final int btn_large_action=0x0c7c;

      public static final int btn_link_scenes=0x0c7d;

      public static final int btn_logout=0x0c7e;

      public static final int btn_message_agree=0x0c7f;

      public static final int btn_message_refuse=0x0c80;

      public static final int btn_next=0x0c81;

      public static final int btn_next_step=0x0c82;

      public static final int btn_open_album=0x0c83;

      public static final int btn_operation=0x0c84;

      public static final int btn_owner_house_match_next=0x0c85;

      public static final int btn_owner_identify_submit=0x0c86;

      public static final int btn_owner_identify_verify=0x0c87;

      public static final int btn_personal_submit=0x0c88;

      public static final int btn_reload=0x0c89;

      public static final int btn_reset=0x0c8a;

      public static final int btn_retry=0x0c8b;

      public static final int btn_scene_auto_check=0x0c8c;

      public static final int btn_scene_execute=0x0c8d;

      public static final int btn_scene_execute_assistance=0x0c8e;

      public static final int btn_scene_panel_add_scene=0x0c8f;

      public static final int btn_set=0x0c90;

      public static final int btn_set_wifi=0x0c91;

      public static final int btn_submit=0x0c92;

      public static final int btn_sure=0x0c93;

      /**
       * btn_switch_four_1 to _4 take 0x0c94 to 0x0c97. Here the suffix order and the value order
       * agree because every suffix is a single digit.
       */
      public static final int btn_switch_four_1=0x0c94;

      public static final int btn_switch_four_2=0x0c95;

      public static final int btn_switch_four_3=0x0c96;

      public static final int btn_switch_four_4=0x0c97;

        /**
         * The second run starts at 0x10aa (4266), 1043 above the last value of the first run
         * (0x0c97, 3223). It continues in name order to zhou_default_image_tag_id at 0x1101.
         */
        public static final int tv_setting_value = 0x10aa;
        public static final int tv_share_devices = 0x10ab;
        public static final int tv_size = 0x10ac;
        public static final int tv_skip = 0x10ad;
        public static final int tv_start_time = 0x10ae;
        public static final int tv_start_time_tip = 0x10af;
        public static final int tv_state = 0x10b0;
        public static final int tv_status = 0x10b1;
        public static final int tv_swicth_name = 0x10b2;
        public static final int tv_tab = 0x10b3;
        public static final int tv_temp = 0x10b4;
        public static final int tv_temp_desc = 0x10b5;
        public static final int tv_temp_num = 0x10b6;
        public static final int tv_temp_unit = 0x10b7;
        public static final int tv_text = 0x10b8;
        public static final int tv_time = 0x10b9;
        public static final int tv_time_full_day = 0x10ba;
        public static final int tv_tip = 0x10bb;
        public static final int tv_tip_first = 0x10bc;
        public static final int tv_tip_second = 0x10bd;
        public static final int tv_tips = 0x10be;
        public static final int tv_tips_content = 0x10bf;
        public static final int tv_tips_title = 0x10c0;
        public static final int tv_title = 0x10c1;
        public static final int tv_top_tips = 0x10c2;
        public static final int tv_trigger_label_hint = 0x10c3;
        public static final int tv_type = 0x10c4;
        public static final int tv_unit = 0x10c5;
        public static final int tv_upload_failed = 0x10c6;
        public static final int tv_valuation_level = 0x10c7;
        public static final int tv_valuation_name = 0x10c8;
        public static final int tv_value = 0x10c9;
        public static final int tv_view_empty_text = 0x10ca;
        public static final int tv_welcome = 0x10cb;
        public static final int tv_welcome_tips = 0x10cc;
        public static final int tv_wifi_tips = 0x10cd;
        public static final int tv_wind_orientation = 0x10ce;
        public static final int tv_wind_speed = 0x10cf;
        public static final int type_recycler = 0x10d0;
        public static final int unchecked = 0x10d1;
        public static final int uniform = 0x10d2;
        public static final int unlabeled = 0x10d3;
        public static final int up = 0x10d4;
        public static final int useLogo = 0x10d5;
        public static final int v_bg = 0x10d6;
        public static final int v_bottom_blank_view = 0x10d7;
        public static final int v_curtain_control_bg = 0x10d8;
        public static final int v_divider = 0x10d9;
        public static final int v_fan_control_bg = 0x10da;
        public static final int v_h_line = 0x10db;
        public static final int v_item_house_identify_divider = 0x10dc;
        public static final int v_scene_panel_divider = 0x10dd;
        public static final int v_top_blank_view = 0x10de;
        public static final int v_ver_line = 0x10df;
        public static final int view = 0x10e0;
        public static final int view_avater_space = 0x10e1;
        public static final int view_common_empty = 0x10e2;
        public static final int view_empty = 0x10e3;
        public static final int view_invite_member = 0x10e4;
        public static final int view_left_btn_background_layout = 0x10e5;
        public static final int view_middle02_btn_background_layout = 0x10e6;
        public static final int view_middle_btn_background_layout = 0x10e7;
        public static final int view_offset_helper = 0x10e8;
        public static final int view_others_add_device = 0x10e9;
        public static final int view_pager = 0x10ea;
        public static final int view_quit_or_power_transfer = 0x10eb;
        public static final int view_right_btn_background_layout = 0x10ec;
        public static final int view_share_device = 0x10ed;
        public static final int view_single_btn_background_layout = 0x10ee;
        public static final int view_temp_hum = 0x10ef;
        public static final int view_tree_lifecycle_owner = 0x10f0;
        public static final int view_tree_saved_state_registry_owner = 0x10f1;
        public static final int view_tree_view_model_store_owner = 0x10f2;
        public static final int visible = 0x10f3;
        public static final int visible_removing_fragment_view_tag = 0x10f4;
        public static final int vp_content = 0x10f5;
        public static final int vp_home = 0x10f6;
        public static final int web_view = 0x10f7;
        /**
         * id.wednesday (0x10f8) and string.wednesday (0x1706) share a name but are separate
         * constants with different values in different classes.
         */
        public static final int wednesday = 0x10f8;
        public static final int week_view = 0x10f9;
        public static final int withText = 0x10fa;
        public static final int withinBounds = 0x10fb;
        public static final int wrap = 0x10fc;
        public static final int wrap_content = 0x10fd;
        public static final int wrap_reverse = 0x10fe;
        public static final int year = 0x10ff;
        public static final int zero_corner_chip = 0x1100;
        public static final int zhou_default_image_tag_id = 0x1101;
        /**
         * Ids that this module's ButterKnife annotations name besides the ones above; the numbers
         * continue after the highest value in this class, so they stay distinct.
         */
        public static final int et_change_mobile_account = 8620;
        /**
         * The decimal block counts up from 8620 in name order by prefix (et_, group_, index_, iv_,
         * layout_, refresh_, rl_, rv_, top_, tv_, view_), and ends at view_space, 8659. That makes
         * 40 fields.
         */
        public static final int et_change_mobile_image_verify_code = 8621;
        public static final int et_change_mobile_verify_code = 8622;
        public static final int et_nickname = 8623;
        public static final int et_owner_identify_account = 8624;
        public static final int et_owner_identify_image_verify_code = 8625;
        public static final int et_owner_identify_verify_code = 8626;
        public static final int et_search_project = 8627;
        public static final int group_select_project_location = 8628;
        public static final int index_project = 8629;
        public static final int iv_about_logo = 8630;
        public static final int iv_change_mobile_image_verify_code = 8631;
        public static final int iv_header = 8632;
        public static final int iv_input_bg = 8633;
        public static final int iv_owner_house_match_icon = 8634;
        public static final int iv_owner_identify_verify = 8635;
        public static final int iv_personal_avatar = 8636;
        public static final int layout_empty_view = 8637;
        public static final int refresh_mine = 8638;
        public static final int rl_head = 8639;
        public static final int rv_about = 8640;
        public static final int rv_mine = 8641;
        public static final int rv_search_result = 8642;
        public static final int top_toolbar = 8643;
        public static final int tv_about_version = 8644;
        public static final int tv_location = 8645;
        public static final int tv_network_error = 8646;
        public static final int tv_owner_house_match_result = 8647;
        public static final int tv_personal_birthday = 8648;
        public static final int tv_personal_birthday_content = 8649;
        public static final int tv_personal_change_avatar = 8650;
        public static final int tv_personal_gender_content = 8651;
        public static final int tv_personal_gender_title = 8652;
        public static final int tv_personal_nickname_content = 8653;
        public static final int tv_personal_nickname_title = 8654;
        public static final int tv_phone = 8655;
        public static final int tv_project_address_small = 8656;
        public static final int tv_project_name_small = 8657;
        public static final int tv_user_name = 8658;
        public static final int view_space = 8659;
    }

    /**
     * Values run from 0x0942 (2304 + 64 + 2 = 2370) to 0x0a9c (2716), 347 fields in name order
     * with no gaps.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 0x0942;
        public static final int abc_action_bar_item_background_material = 0x0943;
        public static final int abc_btn_borderless_material = 0x0944;
        public static final int abc_btn_check_material = 0x0945;
        public static final int abc_btn_check_material_anim = 0x0946;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x0947;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x0948;
        public static final int abc_btn_colored_material = 0x0949;
        public static final int abc_btn_default_mtrl_shape = 0x094a;
        public static final int abc_btn_radio_material = 0x094b;
        public static final int abc_btn_radio_material_anim = 0x094c;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x094d;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x094e;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x094f;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x0950;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0951;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0952;
        public static final int abc_cab_background_internal_bg = 0x0953;
        public static final int abc_cab_background_top_material = 0x0954;
        public static final int abc_cab_background_top_mtrl_alpha = 0x0955;
        public static final int abc_control_background_material = 0x0956;
        public static final int abc_dialog_material_background = 0x0957;
        public static final int abc_dialog_material_background_dark = 0x0958;
        public static final int abc_dialog_material_background_light = 0x0959;
        public static final int abc_edit_text_material = 0x095a;
        public static final int abc_ic_ab_back_material = 0x095b;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x095c;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x095d;
        public static final int abc_ic_clear_material = 0x095e;
        public static final int abc_ic_clear_mtrl_alpha = 0x095f;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x0960;
        public static final int abc_ic_go_search_api_material = 0x0961;
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x0962;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x0963;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x0964;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x0965;
        public static final int abc_ic_menu_overflow_material = 0x0966;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x0967;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x0968;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x0969;
        public static final int abc_ic_search_api_material = 0x096a;
        public static final int abc_ic_search_api_mtrl_alpha = 0x096b;
        public static final int abc_ic_star_black_16dp = 0x096c;
        public static final int abc_ic_star_black_36dp = 0x096d;
        public static final int abc_ic_star_black_48dp = 0x096e;
        public static final int abc_ic_star_half_black_16dp = 0x096f;
        public static final int abc_ic_star_half_black_36dp = 0x0970;
        public static final int abc_ic_star_half_black_48dp = 0x0971;
        public static final int abc_ic_voice_search_api_material = 0x0972;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x0973;
        public static final int abc_item_background_holo_dark = 0x0974;
        public static final int abc_item_background_holo_light = 0x0975;
        public static final int abc_list_divider_material = 0x0976;
        public static final int abc_list_divider_mtrl_alpha = 0x0977;
        public static final int abc_list_focused_holo = 0x0978;
        public static final int abc_list_longpressed_holo = 0x0979;
        public static final int abc_list_pressed_holo_dark = 0x097a;
        public static final int abc_list_pressed_holo_light = 0x097b;
        public static final int abc_list_selector_background_transition_holo_dark = 0x097c;
        public static final int abc_list_selector_background_transition_holo_light = 0x097d;
        public static final int abc_list_selector_disabled_holo_dark = 0x097e;
        public static final int abc_list_selector_disabled_holo_light = 0x097f;
        public static final int abc_list_selector_holo_dark = 0x0980;
        public static final int abc_list_selector_holo_light = 0x0981;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x0982;
        public static final int abc_popup_background_mtrl_mult = 0x0983;
        public static final int abc_ratingbar_full_material = 0x0984;
        public static final int abc_ratingbar_indicator_material = 0x0985;
        public static final int abc_ratingbar_material = 0x0986;
        public static final int abc_ratingbar_small_material = 0x0987;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x0988;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x0989;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x098a;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x098b;
        public static final int abc_scrubber_track_mtrl_alpha = 0x098c;
        public static final int abc_seekbar_thumb_material = 0x098d;
        public static final int abc_seekbar_tick_mark_material = 0x098e;
        public static final int abc_seekbar_track_material = 0x098f;
        public static final int abc_spinner_mtrl_am_alpha = 0x0990;
        public static final int abc_spinner_textfield_background_material = 0x0991;
        public static final int abc_star_black_48dp = 0x0992;
        public static final int abc_star_half_black_48dp = 0x0993;
        public static final int abc_switch_thumb_material = 0x0994;
        public static final int abc_switch_track_mtrl_alpha = 0x0995;
        public static final int abc_tab_indicator_material = 0x0996;
        public static final int abc_tab_indicator_mtrl_alpha = 0x0997;
        public static final int abc_text_cursor_material = 0x0998;
        public static final int abc_text_cursor_mtrl_alpha = 0x0999;
        public static final int abc_text_select_handle_left_mtrl = 0x099a;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x099b;
        public static final int abc_text_select_handle_left_mtrl_light = 0x099c;
        public static final int abc_text_select_handle_middle_mtrl = 0x099d;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x099e;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x099f;
        public static final int abc_text_select_handle_right_mtrl = 0x09a0;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x09a1;
        public static final int abc_text_select_handle_right_mtrl_light = 0x09a2;
        public static final int abc_textfield_activated_mtrl_alpha = 0x09a3;
        public static final int abc_textfield_default_mtrl_alpha = 0x09a4;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x09a5;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x09a6;
        public static final int abc_textfield_search_material = 0x09a7;
        public static final int abc_vector_test = 0x09a8;
        /**
         * The assistant_ names take 0x09a9 to 0x09b2, right after the abc_ names end at
         * abc_vector_test 0x09a8.
         */
        public static final int assistant_home_logo = 0x09a9;
        public static final int assistant_home_name_traingle = 0x09aa;
        public static final int assistant_icon_suspend_n = 0x09ab;
        public static final int assistant_icon_tips = 0x09ac;
        public static final int assistant_img_no_authority = 0x09ad;
        public static final int assistant_img_no_data = 0x09ae;
        public static final int assistant_img_no_device_point = 0x09af;
        public static final int assistant_img_tips = 0x09b0;
        public static final int assistant_img_top_bg_small = 0x09b1;
        public static final int assistant_install_status_done = 0x09b2;
        public static final int avd_hide_password = 0x09b3;
        public static final int avd_show_password = 0x09b4;
        public static final int bg_button = 0x09b5;
        public static final int bg_button_white_corner = 0x09b6;
        public static final int bg_card_item = 0x09b7;
        public static final int bg_corner_failed_status = 0x09b8;
        public static final int bg_corner_normal_status = 0x09b9;
        public static final int bg_corner_stroke = 0x09ba;
        public static final int bg_dialog_common_layout = 0x09bb;
        public static final int bg_dialog_progress_default = 0x09bc;
        public static final int bg_gray_corner = 0x09bd;
        public static final int bg_item_free_sticker_scenes_layout = 0x09be;
        public static final int bg_item_free_sticker_state_layout = 0x09bf;
        public static final int bg_light_purple_corner = 0x09c0;
        public static final int bg_primary_corner = 0x09c1;
        public static final int bg_purple_corner = 0x09c2;
        public static final int bg_red_corner = 0x09c3;
        public static final int bg_scan_network = 0x09c4;
        public static final int bg_scene_panel_corner = 0x09c5;
        public static final int bg_switch_thumb_default = 0x09c6;
        public static final int bg_switch_track_default = 0x09c7;
        public static final int bg_white_corner_7 = 0x09c8;
        public static final int bg_white_corner_bottom = 0x09c9;
        public static final int bg_white_corner_shadow = 0x09ca;
        public static final int bg_white_corner_top_10 = 0x09cb;
        public static final int bg_white_radius_6 = 0x09cc;
        public static final int brvah_sample_footer_loading = 0x09cd;
        public static final int brvah_sample_footer_loading_progress = 0x09ce;
        public static final int btn_checkbox_checked_mtrl = 0x09cf;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x09d0;
        public static final int btn_checkbox_unchecked_mtrl = 0x09d1;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x09d2;
        public static final int btn_radio_off_mtrl = 0x09d3;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x09d4;
        public static final int btn_radio_on_mtrl = 0x09d5;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x09d6;
        public static final int cocoa_dialog_bottom_left_radius = 0x09d7;
        public static final int cocoa_dialog_bottom_radius = 0x09d8;
        public static final int cocoa_dialog_bottom_right_radius = 0x09d9;
        public static final int cocoa_dialog_corner_radius = 0x09da;
        public static final int cocoa_dialog_edit_text_background = 0x09db;
        public static final int cocoa_dialog_top_radius = 0x09dc;
        public static final int common_add_button_bg = 0x09dd;
        public static final int common_press_bg = 0x09de;
        public static final int common_shadow_bg = 0x09df;
        public static final int common_shadow_press_bg = 0x09e0;
        public static final int dafault_indexBar_background = 0x09e1;
        public static final int depart_info = 0x09e2;
        public static final int design_bottom_navigation_item_background = 0x09e3;
        public static final int design_fab_background = 0x09e4;
        public static final int design_ic_visibility = 0x09e5;
        public static final int design_ic_visibility_off = 0x09e6;
        public static final int design_password_eye = 0x09e7;
        public static final int design_snackbar_background = 0x09e8;
        public static final int dialog_btn_left_selector = 0x09e9;
        public static final int dialog_btn_left_selector_ripple = 0x09ea;
        public static final int dialog_btn_left_selector_ripple_dark = 0x09eb;
        public static final int dialog_btn_middle_selector = 0x09ec;
        public static final int dialog_btn_middle_selector_ripple = 0x09ed;
        public static final int dialog_btn_middle_selector_ripple_dark = 0x09ee;
        public static final int dialog_btn_right_selector = 0x09ef;
        public static final int dialog_btn_right_selector_ripple = 0x09f0;
        public static final int dialog_btn_right_selector_ripple_dark = 0x09f1;
        public static final int dialog_btn_single_selector = 0x09f2;
        public static final int dialog_btn_single_selector_ripple = 0x09f3;
        public static final int dialog_btn_single_selector_ripple_dark = 0x09f4;
        public static final int dialog_gray_circle = 0x09f5;
        public static final int dialog_md_btn_selector_ripple = 0x09f6;
        public static final int dialog_md_btn_selector_ripple_dark = 0x09f7;
        public static final int dialog_md_btn_shape = 0x09f8;
        public static final int dialog_md_transparent = 0x09f9;
        public static final int drawable_loading = 0x09fa;
        public static final int home_scan_box = 0x09fb;
        public static final int home_top_bg = 0x09fc;
        /**
         * The ic_ names start at 0x09fd. ic_mesagge_push keeps its spelling as it stands, which
         * fixes its place in the order at 0x0a38.
         */
        public static final int ic_add = 0x09fd;
        public static final int ic_add_device_failed = 0x09fe;
        public static final int ic_air_condition_mode = 0x09ff;
        public static final int ic_air_condition_wind = 0x0a00;
        public static final int ic_auto_scene_list = 0x0a01;
        public static final int ic_bg_wifi_input = 0x0a02;
        public static final int ic_black_back = 0x0a03;
        public static final int ic_clock_black_24dp = 0x0a04;
        public static final int ic_close = 0x0a05;
        public static final int ic_common_add = 0x0a06;
        public static final int ic_common_device_manage = 0x0a07;
        public static final int ic_common_location = 0x0a08;
        public static final int ic_common_mac = 0x0a09;
        public static final int ic_common_rename = 0x0a0a;
        public static final int ic_common_share = 0x0a0b;
        public static final int ic_condition_device = 0x0a0c;
        public static final int ic_condition_time = 0x0a0d;
        public static final int ic_device_off = 0x0a0e;
        public static final int ic_device_on = 0x0a0f;
        public static final int ic_dialog_close = 0x0a10;
        public static final int ic_dialog_default = 0x0a11;
        public static final int ic_eye_close = 0x0a12;
        public static final int ic_eye_open = 0x0a13;
        public static final int ic_func_cool = 0x0a14;
        public static final int ic_func_dehumidification = 0x0a15;
        public static final int ic_func_warm = 0x0a16;
        public static final int ic_func_wind = 0x0a17;
        public static final int ic_gateway_offline = 0x0a18;
        public static final int ic_high_electricity = 0x0a19;
        public static final int ic_home_add = 0x0a1a;
        public static final int ic_home_name_traingle = 0x0a1b;
        public static final int ic_home_scene_log = 0x0a1c;
        public static final int ic_humidity = 0x0a1d;
        public static final int ic_keyboard_black_24dp = 0x0a1e;
        public static final int ic_launcher_background = 0x0a1f;
        public static final int ic_launcher_foreground = 0x0a20;
        public static final int ic_load_failed = 0x0a21;
        public static final int ic_loading = 0x0a22;
        public static final int ic_loading_default = 0x0a23;
        public static final int ic_low_electricity = 0x0a24;
        public static final int ic_low_then = 0x0a25;
        public static final int ic_manual_birthday = 0x0a26;
        public static final int ic_manual_business = 0x0a27;
        public static final int ic_manual_fit = 0x0a28;
        public static final int ic_manual_home = 0x0a29;
        public static final int ic_manual_leisure = 0x0a2a;
        public static final int ic_manual_light_off = 0x0a2b;
        public static final int ic_manual_light_on = 0x0a2c;
        public static final int ic_manual_music = 0x0a2d;
        public static final int ic_manual_rice = 0x0a2e;
        public static final int ic_manual_scene_back = 0x0a2f;
        public static final int ic_manual_scene_def = 0x0a30;
        public static final int ic_manual_scene_leave = 0x0a31;
        public static final int ic_manual_scene_pick = 0x0a32;
        public static final int ic_manual_scene_sleep = 0x0a33;
        public static final int ic_manual_scene_wake = 0x0a34;
        public static final int ic_manual_shower = 0x0a35;
        public static final int ic_manual_sport = 0x0a36;
        public static final int ic_manual_walk = 0x0a37;
        public static final int ic_mesagge_push = 0x0a38;
        public static final int ic_mode_auto = 0x0a39;
        public static final int ic_more = 0x0a3a;
        public static final int ic_more_selector = 0x0a3b;
        public static final int ic_more_then = 0x0a3c;
        public static final int ic_mtrl_checked_circle = 0x0a3d;
        public static final int ic_mtrl_chip_checked_black = 0x0a3e;
        public static final int ic_mtrl_chip_checked_circle = 0x0a3f;
        public static final int ic_mtrl_chip_close_circle = 0x0a40;
        public static final int ic_no_house_bg = 0x0a41;
        public static final int ic_normal_indicator = 0x0a42;
        public static final int ic_pairing = 0x0a43;
        public static final int ic_password_close = 0x0a44;
        public static final int ic_password_open = 0x0a45;
        public static final int ic_power = 0x0a46;
        public static final int ic_qr_code_error = 0x0a47;
        public static final int ic_reduce = 0x0a48;
        public static final int ic_reduce_disable = 0x0a49;
        public static final int ic_room_device_more = 0x0a4a;
        public static final int ic_room_no_device = 0x0a4b;
        public static final int ic_round_delete = 0x0a4c;
        public static final int ic_round_fail = 0x0a4d;
        public static final int ic_round_selected = 0x0a4e;
        public static final int ic_round_selected_disable = 0x0a4f;
        public static final int ic_round_selected_indeterminate = 0x0a50;
        public static final int ic_round_unselected = 0x0a51;
        public static final int ic_scan_failed = 0x0a52;
        public static final int ic_scan_line = 0x0a53;
        public static final int ic_scanning = 0x0a54;
        public static final int ic_scene_action = 0x0a55;
        public static final int ic_scene_condition_del = 0x0a56;
        public static final int ic_search = 0x0a57;
        public static final int ic_sign_strength_1 = 0x0a58;
        public static final int ic_sign_strength_2 = 0x0a59;
        public static final int ic_sign_strength_3 = 0x0a5a;
        public static final int ic_sign_strength_4 = 0x0a5b;
        public static final int ic_speed_high = 0x0a5c;
        public static final int ic_speed_middle = 0x0a5d;
        public static final int ic_switch_off = 0x0a5e;
        public static final int ic_switch_on = 0x0a5f;
        public static final int ic_temperature = 0x0a60;
        public static final int ic_triangle_down = 0x0a61;
        public static final int ic_triangle_right = 0x0a62;
        public static final int ic_upload_failed = 0x0a63;
        public static final int ic_weather_mete = 0x0a64;
        public static final int ic_weather_out_door_hum = 0x0a65;
        public static final int ic_weather_out_door_temp = 0x0a66;
        public static final int ic_weather_pm25 = 0x0a67;
        public static final int ic_white_back = 0x0a68;
        /**
         * The icon_ names begin at 0x0a69 (2665), after ic_white_back at 0x0a68, because "ic_"
         * sorts before "icon".
         */
        public static final int icon_a_n = 0x0a69;
        public static final int icon_action_delete = 0x0a6a;
        public static final int icon_add_house = 0x0a6b;
        public static final int icon_add_nor = 0x0a6c;
        public static final int icon_air_setting = 0x0a6d;
        public static final int icon_area_n = 0x0a6e;
        public static final int icon_auto_h = 0x0a6f;
        public static final int icon_auto_n = 0x0a70;
        public static final int icon_b_n = 0x0a71;
        public static final int icon_back_n = 0x0a72;
        public static final int icon_belong_gateway = 0x0a73;
        public static final int icon_cancel = 0x0a74;
        public static final int icon_car_nor = 0x0a75;
        public static final int icon_child_lock_n = 0x0a76;
        public static final int icon_close_n = 0x0a77;
        public static final int icon_closedown_n = 0x0a78;
        public static final int icon_code_nor = 0x0a79;
        public static final int icon_color_brightness_h = 0x0a7a;
        public static final int icon_color_brightness_n = 0x0a7b;
        public static final int icon_color_temperature_h = 0x0a7c;
        public static final int icon_color_temperature_n = 0x0a7d;
        public static final int icon_community_nor = 0x0a7e;
        public static final int icon_control_func_auto = 0x0a7f;
        public static final int icon_control_func_manual = 0x0a80;
        public static final int icon_control_func_mute = 0x0a81;
        public static final int icon_control_reversal_left = 0x0a82;
        public static final int icon_control_reversal_right = 0x0a83;
        public static final int icon_control_speed_hight = 0x0a84;
        public static final int icon_control_speed_hight_max = 0x0a85;
        public static final int icon_control_speed_low = 0x0a86;
        public static final int icon_control_speed_middle = 0x0a87;
        public static final int icon_control_time = 0x0a88;
        public static final int icon_curtain_close = 0x0a89;
        public static final int icon_curtain_open = 0x0a8a;
        public static final int icon_del_small = 0x0a8b;
        public static final int icon_device_action = 0x0a8c;
        public static final int icon_dialog_close_button = 0x0a8d;
        public static final int icon_down_normal = 0x0a8e;
        public static final int icon_dual_channel_smart_light_turn_off = 0x0a8f;
        public static final int icon_dual_channel_smart_light_turn_on = 0x0a90;
        public static final int icon_error_qrcode = 0x0a91;
        public static final int icon_eyes_h = 0x0a92;
        public static final int icon_eyes_nor = 0x0a93;
        public static final int icon_family_samll = 0x0a94;
        public static final int icon_feedback_n = 0x0a95;
        public static final int icon_fen_c = 0x0a96;
        public static final int icon_free_sticker_double_click = 0x0a97;
        public static final int icon_free_sticker_double_click_n = 0x0a98;
        public static final int icon_free_sticker_long_press = 0x0a99;
        public static final int icon_free_sticker_long_press_n = 0x0a9a;
        public static final int icon_free_sticker_single_click = 0x0a9b;
        public static final int icon_free_sticker_single_click_n = 0x0a9c;
    }

    /**
     * Holds the smallest values, decimal 1 to 66, one per field in name order. array continues
     * from 67.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int anim_circle_rotate = 15;
        public static final int anim_enter_alpha = 16;
        public static final int anim_enter_bottom_to_top = 17;
        public static final int anim_enter_left_to_right = 18;
        public static final int anim_enter_right_to_left = 19;
        public static final int anim_enter_top_to_bottom = 20;
        public static final int anim_exit_alpha = 21;
        public static final int anim_exit_bottom_to_top = 22;
        public static final int anim_exit_left_to_right = 23;
        public static final int anim_exit_right_to_left = 24;
        public static final int anim_exit_top_to_bottom = 25;
        public static final int anim_rotate_shake = 26;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 27;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 28;
        public static final int btn_checkbox_to_checked_icon_null_animation = 29;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 30;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 31;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 32;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 33;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 34;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 35;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 36;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 37;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 38;
        public static final int cocoa_dialog_action_sheet_enter = 39;
        public static final int cocoa_dialog_action_sheet_exit = 40;
        public static final int decelerate_cubic = 41;
        public static final int design_bottom_sheet_slide_in = 42;
        public static final int design_bottom_sheet_slide_out = 43;
        public static final int design_snackbar_in = 44;
        public static final int design_snackbar_out = 45;
        public static final int fragment_close_enter = 46;
        public static final int fragment_close_exit = 47;
        public static final int fragment_fade_enter = 48;
        public static final int fragment_fade_exit = 49;
        public static final int fragment_fast_out_extra_slow_in = 50;
        public static final int fragment_open_enter = 51;
        public static final int fragment_open_exit = 52;
        public static final int mtrl_bottom_sheet_slide_in = 53;
        public static final int mtrl_bottom_sheet_slide_out = 54;
        public static final int mtrl_card_lowers_interpolator = 55;
        public static final int pickerview_dialog_scale_in = 56;
        public static final int pickerview_dialog_scale_out = 57;
        public static final int pickerview_slide_in_bottom = 58;
        public static final int pickerview_slide_out_bottom = 59;
        public static final int popup_enter = 60;
        public static final int popup_exit = 61;
        public static final int push_left_in = 62;
        public static final int push_left_out = 63;
        public static final int push_right_out = 64;
        public static final int slide_bottom_in = 65;
        public static final int slide_bottom_out = 66;
    }

    /**
     * Values 67 to 80 continue directly from anim's last value, 66, in name order.
     */
    public static final class array {
        public static final int assistant_home_tabs = 67;
        public static final int gender = 68;
        public static final int image_free_sticker_key_image_id_list = 69;
        public static final int indexable_letter = 70;
        public static final int list_text_three_button_scene_panel_scene_name = 71;
        public static final int list_text_three_button_scene_panel_scene_property_name = 72;
        public static final int material_colors = 73;
        public static final int member_role = 74;
        public static final int smart_home_tabs = 75;
        public static final int text_dual_channel_smart_light_channel_name_list = 76;
        public static final int text_free_sticker_key_name_list = 77;
        public static final int time_unit_from_ms_to_day = 78;
        public static final int week_number = 79;
        public static final int zodiac = 80;
    }

    /**
     * The shown fields run from 827 (mpb_progressBackgroundTint) to 1233 (yearTodayStyle), 407
     * values in name order. Several names also appear, with a prefix, in styleable under a
     * different number. For example, sb_checked is 959 here and SwitchButton_sb_checked is 8247
     * there.
     */
    public static final class attr {
        public static final int mpb_progressBackgroundTint = 827;
        public static final int mpb_progressBackgroundTintMode = 828;
        public static final int mpb_progressStyle = 829;
        public static final int mpb_progressTint = 830;
        public static final int mpb_progressTintMode = 831;
        public static final int mpb_secondaryProgressTint = 832;
        public static final int mpb_secondaryProgressTintMode = 833;
        public static final int mpb_setBothDrawables = 834;
        public static final int mpb_showProgressBackground = 835;
        public static final int mpb_useIntrinsicPadding = 836;
        public static final int multiChoiceItemLayout = 837;
        public static final int navigationContentDescription = 838;
        public static final int navigationIcon = 839;
        public static final int navigationIconTint = 840;
        public static final int navigationMode = 841;
        public static final int navigationRailStyle = 842;
        public static final int navigationViewStyle = 843;
        public static final int nestedScrollFlags = 844;
        public static final int nestedScrollable = 845;
        public static final int number = 846;
        /**
         * The number_progress_ fields take 847 to 856. Only number_progress_current (847) has no
         * NumberProgressBar_ twin in styleable, whose number_progress_ fields start at 8090 with
         * number_progress_max.
         */
        public static final int number_progress_current = 847;
        public static final int number_progress_max = 848;
        public static final int number_progress_reached_bar_height = 849;
        public static final int number_progress_reached_color = 850;
        public static final int number_progress_text_color = 851;
        public static final int number_progress_text_offset = 852;
        public static final int number_progress_text_size = 853;
        public static final int number_progress_text_visibility = 854;
        public static final int number_progress_unreached_bar_height = 855;
        public static final int number_progress_unreached_color = 856;
        public static final int numericModifiers = 857;
        public static final int onCenterItemClick = 858;
        public static final int onCross = 859;
        public static final int onHide = 860;
        public static final int onLeftItemClick = 861;
        public static final int onNegativeCross = 862;
        public static final int onPositiveCross = 863;
        public static final int onRightItemClick = 864;
        public static final int onShow = 865;
        public static final int onTouchUp = 866;
        public static final int overlapAnchor = 867;
        public static final int overlay = 868;
        public static final int paddingBottomNoButtons = 869;
        public static final int paddingBottomSystemWindowInsets = 870;
        public static final int paddingEnd = 871;
        public static final int paddingLeftSystemWindowInsets = 872;
        public static final int paddingRightSystemWindowInsets = 873;
        public static final int paddingStart = 874;
        public static final int paddingTopNoTitle = 875;
        public static final int paddingTopSystemWindowInsets = 876;
        public static final int panelBackground = 877;
        public static final int panelMenuListTheme = 878;
        public static final int panelMenuListWidth = 879;
        public static final int passwordToggleContentDescription = 880;
        public static final int passwordToggleDrawable = 881;
        public static final int passwordToggleEnabled = 882;
        public static final int passwordToggleTint = 883;
        public static final int passwordToggleTintMode = 884;
        public static final int pathMotionArc = 885;
        public static final int path_percent = 886;
        public static final int percentHeight = 887;
        public static final int percentWidth = 888;
        public static final int percentX = 889;
        public static final int percentY = 890;
        public static final int perpendicularPath_percent = 891;
        public static final int pivotAnchor = 892;
        public static final int placeholderText = 893;
        public static final int placeholderTextAppearance = 894;
        public static final int placeholderTextColor = 895;
        public static final int placeholder_emptyVisibility = 896;
        public static final int popupMenuBackground = 897;
        public static final int popupMenuStyle = 898;
        public static final int popupPromptView = 899;
        public static final int popupTheme = 900;
        public static final int popupWindowStyle = 901;
        public static final int prefixText = 902;
        public static final int prefixTextAppearance = 903;
        public static final int prefixTextColor = 904;
        public static final int preserveIconSpacing = 905;
        public static final int pressedTranslationZ = 906;
        public static final int progressBarPadding = 907;
        public static final int progressBarStyle = 908;
        public static final int progress_arrow_height = 909;
        public static final int progress_arrow_width = 910;
        public static final int progress_backgroud_color = 911;
        public static final int progress_colors = 912;
        public static final int progress_max_value = 913;
        public static final int progress_show_arrow = 914;
        public static final int progress_show_circle_backgroud = 915;
        public static final int progress_size_type = 916;
        public static final int progress_stoke_width = 917;
        public static final int progress_text_color = 918;
        public static final int progress_text_size = 919;
        public static final int progress_text_visibility = 920;
        public static final int progress_value = 921;
        public static final int prompt = 922;
        public static final int queryBackground = 923;
        public static final int queryHint = 924;
        public static final int radioButtonStyle = 925;
        public static final int rangeFillColor = 926;
        public static final int ratingBarStyle = 927;
        public static final int ratingBarStyleIndicator = 928;
        public static final int ratingBarStyleSmall = 929;
        public static final int recyclerViewStyle = 930;
        public static final int region_heightLessThan = 931;
        public static final int region_heightMoreThan = 932;
        public static final int region_widthLessThan = 933;
        public static final int region_widthMoreThan = 934;
        public static final int reverseLayout = 935;
        public static final int rightItemEnable = 936;
        public static final int rightItemIconColorTint = 937;
        public static final int rightItemImage = 938;
        public static final int rightItemImageMinor = 939;
        public static final int rightItemText = 940;
        public static final int rightItemTextColor = 941;
        public static final int rightItemTextSize = 942;
        public static final int rightItemVisibility = 943;
        public static final int rippleColor = 944;
        public static final int round = 945;
        public static final int roundPercent = 946;
        public static final int rsv_innerAnimDuration = 947;
        public static final int rsv_innerCircleColor = 948;
        public static final int rsv_innerSize = 949;
        public static final int rsv_inner_text = 950;
        public static final int rsv_inner_text_color = 951;
        public static final int rsv_outAnimDuration = 952;
        public static final int rsv_outCircleColor = 953;
        public static final int rsv_outSize = 954;
        public static final int saturation = 955;
        /**
         * The sb_ fields take 956 to 973 in the same order as the SwitchButton_ styleable fields
         * (8244 to 8261). The two runs are 7288 apart throughout, but nothing in the code ties one
         * number to the other.
         */
        public static final int sb_background = 956;
        public static final int sb_border_width = 957;
        public static final int sb_button_color = 958;
        public static final int sb_checked = 959;
        public static final int sb_checked_color = 960;
        public static final int sb_checkline_color = 961;
        public static final int sb_checkline_width = 962;
        public static final int sb_effect_duration = 963;
        public static final int sb_enable_effect = 964;
        public static final int sb_shadow_color = 965;
        public static final int sb_shadow_effect = 966;
        public static final int sb_shadow_offset = 967;
        public static final int sb_shadow_radius = 968;
        public static final int sb_show_indicator = 969;
        public static final int sb_uncheck_color = 970;
        public static final int sb_uncheckcircle_color = 971;
        public static final int sb_uncheckcircle_radius = 972;
        public static final int sb_uncheckcircle_width = 973;
        public static final int scrimAnimationDuration = 974;
        public static final int scrimBackground = 975;
        public static final int scrimVisibleHeightTrigger = 976;
        public static final int scrollable = 977;
        public static final int searchHintIcon = 978;
        public static final int searchIcon = 979;
        public static final int searchViewStyle = 980;
        public static final int seekBarStyle = 981;
        public static final int selectableItemBackground = 982;
        public static final int selectableItemBackgroundBorderless = 983;
        public static final int selectionRequired = 984;
        public static final int selectorSize = 985;
        public static final int shapeAppearance = 986;
        public static final int shapeAppearanceLargeComponent = 987;
        public static final int shapeAppearanceMediumComponent = 988;
        public static final int shapeAppearanceOverlay = 989;
        public static final int shapeAppearanceSmallComponent = 990;
        public static final int showAnimationBehavior = 991;
        public static final int showAsAction = 992;
        public static final int showDelay = 993;
        public static final int showDivider = 994;
        public static final int showDividerHorizontal = 995;
        public static final int showDividerVertical = 996;
        public static final int showDividers = 997;
        public static final int showMotionSpec = 998;
        public static final int showPaths = 999;
        public static final int showText = 1000;
        public static final int showTitle = 1001;
        public static final int shrinkMotionSpec = 1002;
        public static final int singleChoiceItemLayout = 1003;
        public static final int singleLine = 1004;
        public static final int singleSelection = 1005;
        public static final int sizePercent = 1006;
        public static final int sliderStyle = 1007;
        public static final int snackbarButtonStyle = 1008;
        public static final int snackbarStyle = 1009;
        public static final int snackbarTextViewStyle = 1010;
        public static final int spanCount = 1011;
        public static final int spinBars = 1012;
        public static final int spinnerDropDownItemStyle = 1013;
        public static final int spinnerMode = 1014;
        public static final int spinnerStyle = 1015;
        public static final int splitTrack = 1016;
        public static final int srcCompat = 1017;
        public static final int stackFromEnd = 1018;
        public static final int staggered = 1019;
        public static final int startIconCheckable = 1020;
        public static final int startIconContentDescription = 1021;
        public static final int startIconDrawable = 1022;
        public static final int startIconTint = 1023;
        public static final int startIconTintMode = 1024;
        public static final int state_above_anchor = 1025;
        public static final int state_collapsed = 1026;
        public static final int state_collapsible = 1027;
        public static final int state_dragged = 1028;
        public static final int state_liftable = 1029;
        public static final int state_lifted = 1030;
        public static final int statusBarBackground = 1031;
        public static final int statusBarForeground = 1032;
        public static final int statusBarScrim = 1033;
        public static final int strokeColor = 1034;
        public static final int strokeWidth = 1035;
        public static final int subMenuArrow = 1036;
        public static final int submitBackground = 1037;
        public static final int subtitle = 1038;
        public static final int subtitleCentered = 1039;
        public static final int subtitleTextAppearance = 1040;
        public static final int subtitleTextColor = 1041;
        public static final int subtitleTextStyle = 1042;
        public static final int suffixText = 1043;
        public static final int suffixTextAppearance = 1044;
        public static final int suffixTextColor = 1045;
        public static final int suggestionRowLayout = 1046;
        public static final int switchMinWidth = 1047;
        public static final int switchPadding = 1048;
        public static final int switchStyle = 1049;
        public static final int switchTextAppearance = 1050;
        public static final int tabBackground = 1051;
        public static final int tabContentStart = 1052;
        public static final int tabGravity = 1053;
        public static final int tabIconTint = 1054;
        public static final int tabIconTintMode = 1055;
        public static final int tabIndicator = 1056;
        public static final int tabIndicatorAnimationDuration = 1057;
        public static final int tabIndicatorAnimationMode = 1058;
        public static final int tabIndicatorColor = 1059;
        public static final int tabIndicatorFullWidth = 1060;
        public static final int tabIndicatorGravity = 1061;
        public static final int tabIndicatorHeight = 1062;
        public static final int tabInlineLabel = 1063;
        public static final int tabMaxWidth = 1064;
        public static final int tabMinWidth = 1065;
        public static final int tabMode = 1066;
        public static final int tabPadding = 1067;
        public static final int tabPaddingBottom = 1068;
        public static final int tabPaddingEnd = 1069;
        public static final int tabPaddingStart = 1070;
        public static final int tabPaddingTop = 1071;
        public static final int tabRippleColor = 1072;
        public static final int tabSelectedTextColor = 1073;
        public static final int tabStyle = 1074;
        public static final int tabTextAppearance = 1075;
        public static final int tabTextColor = 1076;
        public static final int tabUnboundedRipple = 1077;
        public static final int targetId = 1078;
        public static final int telltales_tailColor = 1079;
        public static final int telltales_tailScale = 1080;
        public static final int telltales_velocityMode = 1081;
        public static final int textAllCaps = 1082;
        public static final int textAppearanceBody1 = 1083;
        public static final int textAppearanceBody2 = 1084;
        public static final int textAppearanceButton = 1085;
        public static final int textAppearanceCaption = 1086;
        public static final int textAppearanceHeadline1 = 1087;
        public static final int textAppearanceHeadline2 = 1088;
        public static final int textAppearanceHeadline3 = 1089;
        public static final int textAppearanceHeadline4 = 1090;
        public static final int textAppearanceHeadline5 = 1091;
        public static final int textAppearanceHeadline6 = 1092;
        public static final int textAppearanceLargePopupMenu = 1093;
        public static final int textAppearanceLineHeightEnabled = 1094;
        public static final int textAppearanceListItem = 1095;
        public static final int textAppearanceListItemSecondary = 1096;
        public static final int textAppearanceListItemSmall = 1097;
        public static final int textAppearanceOverline = 1098;
        public static final int textAppearancePopupMenuHeader = 1099;
        public static final int textAppearanceSearchResultSubtitle = 1100;
        public static final int textAppearanceSearchResultTitle = 1101;
        public static final int textAppearanceSmallPopupMenu = 1102;
        public static final int textAppearanceSubtitle1 = 1103;
        public static final int textAppearanceSubtitle2 = 1104;
        public static final int textColorAlertDialogListItem = 1105;
        public static final int textColorSearchUrl = 1106;
        public static final int textEndPadding = 1107;
        public static final int textInputLayoutFocusedRectEnabled = 1108;
        public static final int textInputStyle = 1109;
        public static final int textLocale = 1110;
        public static final int textPaddingBottom = 1111;
        public static final int textPaddingEnd = 1112;
        public static final int textPaddingStart = 1113;
        public static final int textPaddingTop = 1114;
        public static final int textStartPadding = 1115;
        /**
         * The text_ and text_size_ fields used by CommonEmptyView_ in styleable take 1116 to 1129
         * here. Each styleable field must still be looked up by its own name.
         */
        public static final int text_btn_empty_action = 1116;
        public static final int text_btn_empty_large_action = 1117;
        public static final int text_color_btn_empty_action = 1118;
        public static final int text_color_empty_text = 1119;
        public static final int text_color_empty_title = 1120;
        public static final int text_empty_text = 1121;
        public static final int text_empty_title = 1122;
        public static final int text_size_btn_empty_action = 1123;
        public static final int text_size_empty_text = 1124;
        public static final int text_size_empty_title = 1125;
        public static final int text_style_btn_empty_action = 1126;
        public static final int text_style_btn_empty_large_action = 1127;
        public static final int text_style_empty_text = 1128;
        public static final int text_style_empty_title = 1129;
        public static final int theme = 1130;
        public static final int themeLineHeight = 1131;
        public static final int thickness = 1132;
        public static final int thumbColor = 1133;
        public static final int thumbElevation = 1134;
        public static final int thumbRadius = 1135;
        public static final int thumbStrokeColor = 1136;
        public static final int thumbStrokeWidth = 1137;
        public static final int thumbTextPadding = 1138;
        public static final int thumbTint = 1139;
        public static final int thumbTintMode = 1140;
        public static final int tickColor = 1141;
        public static final int tickColorActive = 1142;
        public static final int tickColorInactive = 1143;
        public static final int tickMark = 1144;
        public static final int tickMarkTint = 1145;
        public static final int tickMarkTintMode = 1146;
        public static final int tickVisible = 1147;
        public static final int tint = 1148;
        public static final int tintMode = 1149;
        public static final int title = 1150;
        public static final int titleCentered = 1151;
        public static final int titleCollapseMode = 1152;
        public static final int titleEnabled = 1153;
        public static final int titleMargin = 1154;
        public static final int titleMarginBottom = 1155;
        public static final int titleMarginEnd = 1156;
        public static final int titleMarginStart = 1157;
        public static final int titleMarginTop = 1158;
        public static final int titleMargins = 1159;
        public static final int titleTextAppearance = 1160;
        public static final int titleTextColor = 1161;
        public static final int titleTextStyle = 1162;
        public static final int toolbarId = 1163;
        public static final int toolbarNavigationButtonStyle = 1164;
        public static final int toolbarStyle = 1165;
        public static final int tooltipForegroundColor = 1166;
        public static final int tooltipFrameBackground = 1167;
        public static final int tooltipStyle = 1168;
        public static final int tooltipText = 1169;
        public static final int topBottomBarArrowSize = 1170;
        public static final int touchAnchorId = 1171;
        public static final int touchAnchorSide = 1172;
        public static final int touchRegionId = 1173;
        public static final int track = 1174;
        public static final int trackColor = 1175;
        public static final int trackColorActive = 1176;
        public static final int trackColorInactive = 1177;
        public static final int trackCornerRadius = 1178;
        public static final int trackHeight = 1179;
        public static final int trackThickness = 1180;
        public static final int trackTint = 1181;
        public static final int trackTintMode = 1182;
        public static final int transitionDisable = 1183;
        public static final int transitionEasing = 1184;
        public static final int transitionFlags = 1185;
        public static final int transitionPathRotate = 1186;
        public static final int transitionShapeAppearance = 1187;
        public static final int triggerId = 1188;
        public static final int triggerReceiver = 1189;
        public static final int triggerSlack = 1190;
        public static final int ttcIndex = 1191;
        public static final int useCompatPadding = 1192;
        public static final int useMaterialThemeColors = 1193;
        public static final int useStockLayout = 1194;
        public static final int values = 1195;
        public static final int verticalOffset = 1196;
        public static final int viewInflaterClass = 1197;
        public static final int visibilityMode = 1198;
        /**
         * The visibility_ fields take 1199 to 1203, in the same relative order as the
         * CommonEmptyView_visibility_ styleable fields (0x1c0e to 0x1c12).
         */
        public static final int visibility_btn_empty_action = 1199;
        public static final int visibility_btn_empty_large_action = 1200;
        public static final int visibility_empty_img = 1201;
        public static final int visibility_empty_text = 1202;
        public static final int visibility_empty_title = 1203;
        public static final int voiceIcon = 1204;
        public static final int warmth = 1205;
        public static final int waveDecay = 1206;
        public static final int waveOffset = 1207;
        public static final int wavePeriod = 1208;
        public static final int waveShape = 1209;
        public static final int waveVariesBy = 1210;
        public static final int wave_color = 1211;
        public static final int wave_height_type = 1212;
        public static final int wave_show = 1213;
        /**
         * The wheelview_ fields take 1214 to 1220. They line up name for name with
         * pickerview_wheelview_ in styleable (8613 to 8619), but the two sets are different
         * constants.
         */
        public static final int wheelview_dividerColor = 1214;
        public static final int wheelview_dividerWidth = 1215;
        public static final int wheelview_gravity = 1216;
        public static final int wheelview_lineSpacingMultiplier = 1217;
        public static final int wheelview_textColorCenter = 1218;
        public static final int wheelview_textColorOut = 1219;
        public static final int wheelview_textSize = 1220;
        public static final int windowActionBar = 1221;
        public static final int windowActionBarOverlay = 1222;
        public static final int windowActionModeOverlay = 1223;
        public static final int windowFixedHeightMajor = 1224;
        public static final int windowFixedHeightMinor = 1225;
        public static final int windowFixedWidthMajor = 1226;
        public static final int windowFixedWidthMinor = 1227;
        public static final int windowMinWidthMajor = 1228;
        public static final int windowMinWidthMinor = 1229;
        public static final int windowNoTitle = 1230;
        /**
         * yearSelectedStyle, yearStyle and yearTodayStyle hold attr's top values, 1231 to 1233.
         */
        public static final int yearSelectedStyle = 1231;
        public static final int yearStyle = 1232;
        public static final int yearTodayStyle = 1233;
    }
}
