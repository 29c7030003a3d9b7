/*
 * Holds int constants, sorted into nested classes by kind of resource, that code in the login
 * package uses to name resources. There are no methods and no mutable state. Every field is a
 * static final int set from a literal, so each one is a constant expression: javac copies it into
 * every class that reads it, and it may appear in switch case labels and annotation elements.
 * Within each nested class the values rise in declaration order, apart from a few spots flagged
 * below. The ranges of the classes shown here do not overlap; for example attr is 80–480, bool is
 * 1229–1237 and id is 8367–8396.
 */
package cn.aldevia.login;

/**
 * Resource constants; the nested styleable constants index attribute arrays
 * for menu, navigation, popup, slider, tab and text views.
 */
public final class R2 {

    /**
     * Covers 7742 through 8366, and each value in that span appears exactly once: 8366 − 7742 + 1
     * = 625 fields. Entries sharing the prefix before the first underscore form one consecutive
     * run, so the first and last value of a run give its length. Because the values are inlined at
     * compile time, renumbering one here reaches a caller only after that caller is recompiled. A
     * class built against the old number keeps using it.
     */
    public static final class styleable {

        /**
         * At 7742 this is the lowest styleable value and the only MenuGroup entry. MenuItem starts
         * at 7743 with no gap, which is how every run in this class meets the next.
         */
        public static final int MenuGroup_android_visible = 7742;

        /**
         * MenuItem spans 7743 to 7765, that is 7765 − 7743 + 1 = 23 entries. Names carrying
         * android_ are mixed into the same run in name order (actionViewClass 7745,
         * alphabeticModifiers 7746, android_alphabeticShortcut 7747) rather than kept in a block
         * of their own.
         */
        public static final int MenuItem_actionLayout = 7743;

        public static final int MenuItem_actionProviderClass = 7744;

        public static final int MenuItem_actionViewClass = 7745;

        public static final int MenuItem_alphabeticModifiers = 7746;

        public static final int MenuItem_android_alphabeticShortcut = 7747;

        public static final int MenuItem_android_checkable = 7748;

        public static final int MenuItem_android_checked = 7749;

        public static final int MenuItem_android_enabled = 7750;

        public static final int MenuItem_android_icon = 7751;

        public static final int MenuItem_android_id = 7752;

        public static final int MenuItem_android_menuCategory = 7753;

        public static final int MenuItem_android_numericShortcut = 7754;

        public static final int MenuItem_android_onClick = 7755;

        public static final int MenuItem_android_orderInCategory = 7756;

        public static final int MenuItem_android_title = 7757;

        public static final int MenuItem_android_titleCondensed = 7758;

        public static final int MenuItem_android_visible = 7759;

        public static final int MenuItem_contentDescription = 7760;

        public static final int MenuItem_iconTint = 7761;

        public static final int MenuItem_iconTintMode = 7762;

        public static final int MenuItem_numericModifiers = 7763;

        public static final int MenuItem_showAsAction = 7764;

        public static final int MenuItem_tooltipText = 7765;

        /**
         * MenuView runs 7766 to 7774, nine entries. Its android_windowAnimationStyle (7772) is a
         * different number from Theme_android_windowAnimationStyle (8170), so a value taken from
         * one run cannot stand in for the like-named entry of another.
         */
        public static final int MenuView_android_headerBackground = 7766;

        public static final int MenuView_android_horizontalDivider = 7767;

        public static final int MenuView_android_itemBackground = 7768;

        public static final int MenuView_android_itemIconDisabledAlpha = 7769;

        public static final int MenuView_android_itemTextAppearance = 7770;

        public static final int MenuView_android_verticalDivider = 7771;

        public static final int MenuView_android_windowAnimationStyle = 7772;

        public static final int MenuView_preserveIconSpacing = 7773;

        public static final int MenuView_subMenuArrow = 7774;

        /**
         * MockView covers 7775 to 7780, six entries, each named with a mock_ part after the run
         * prefix.
         */
        public static final int MockView_mock_diagonalsColor = 7775;

        public static final int MockView_mock_label = 7776;

        public static final int MockView_mock_labelBackgroundColor = 7777;

        public static final int MockView_mock_labelColor = 7778;

        public static final int MockView_mock_showDiagonals = 7779;

        public static final int MockView_mock_showLabel = 7780;

        /**
         * The Motion_ run is 7781 to 7786. A plain text match on "Motion" would also catch the
         * four runs that follow: MotionHelper, MotionLayout, MotionScene and MotionTelltales.
         * Those start at 7787 and are different groups.
         */
        public static final int Motion_animate_relativeTo = 7781;

        public static final int Motion_drawPath = 7782;

        public static final int Motion_motionPathRotate = 7783;

        public static final int Motion_motionStagger = 7784;

        public static final int Motion_pathMotionArc = 7785;

        public static final int Motion_transitionEasing = 7786;

        /**
         * MotionHelper holds just 7787 and 7788.
         */
        public static final int MotionHelper_onHide = 7787;

        public static final int MotionHelper_onShow = 7788;

        /**
         * MotionLayout spans 7789 to 7794, six entries. Its motionProgress (7793) differs from
         * PropertySet_motionProgress (7867).
         */
        public static final int MotionLayout_applyMotionScene = 7789;

        public static final int MotionLayout_currentState = 7790;

        public static final int MotionLayout_layoutDescription = 7791;

        public static final int MotionLayout_motionDebug = 7792;

        public static final int MotionLayout_motionProgress = 7793;

        public static final int MotionLayout_showPaths = 7794;

        /**
         * MotionScene takes 7795 and 7796. MotionTelltales follows at 7797 to 7799.
         */
        public static final int MotionScene_defaultDuration = 7795;

        public static final int MotionScene_layoutDuringTransition = 7796;

        public static final int MotionTelltales_telltales_tailColor = 7797;

        public static final int MotionTelltales_telltales_tailScale = 7798;

        public static final int MotionTelltales_telltales_velocityMode = 7799;

        /**
         * NavigationBarView runs 7800 to 7810, eleven entries. NavigationBarView_elevation (7801)
         * and NavigationView_elevation (7816) share a suffix but not a value.
         */
        public static final int NavigationBarView_backgroundTint = 7800;

        public static final int NavigationBarView_elevation = 7801;

        public static final int NavigationBarView_itemBackground = 7802;

        public static final int NavigationBarView_itemIconSize = 7803;

        public static final int NavigationBarView_itemIconTint = 7804;

        public static final int NavigationBarView_itemRippleColor = 7805;

        public static final int NavigationBarView_itemTextAppearanceActive = 7806;

        public static final int NavigationBarView_itemTextAppearanceInactive = 7807;

        public static final int NavigationBarView_itemTextColor = 7808;

        public static final int NavigationBarView_labelVisibilityMode = 7809;

        public static final int NavigationBarView_menu = 7810;

        /**
         * NavigationRailView has two entries, 7811 and 7812. Its headerLayout (7811) is distinct
         * from NavigationView_headerLayout (7817).
         */
        public static final int NavigationRailView_headerLayout = 7811;

        public static final int NavigationRailView_menuGravity = 7812;

        /**
         * NavigationView is the longest run so far after MenuItem: 7813 to 7835, which is 23
         * entries.
         */
        public static final int NavigationView_android_background = 7813;

        public static final int NavigationView_android_fitsSystemWindows = 7814;

        public static final int NavigationView_android_maxWidth = 7815;

        public static final int NavigationView_elevation = 7816;

        public static final int NavigationView_headerLayout = 7817;

        public static final int NavigationView_itemBackground = 7818;

        public static final int NavigationView_itemHorizontalPadding = 7819;

        public static final int NavigationView_itemIconPadding = 7820;

        public static final int NavigationView_itemIconSize = 7821;

        public static final int NavigationView_itemIconTint = 7822;

        public static final int NavigationView_itemMaxLines = 7823;

        public static final int NavigationView_itemShapeAppearance = 7824;

        public static final int NavigationView_itemShapeAppearanceOverlay = 7825;

        public static final int NavigationView_itemShapeFillColor = 7826;

        public static final int NavigationView_itemShapeInsetBottom = 7827;

        public static final int NavigationView_itemShapeInsetEnd = 7828;

        public static final int NavigationView_itemShapeInsetStart = 7829;

        public static final int NavigationView_itemShapeInsetTop = 7830;

        public static final int NavigationView_itemTextAppearance = 7831;

        public static final int NavigationView_itemTextColor = 7832;

        public static final int NavigationView_menu = 7833;

        public static final int NavigationView_shapeAppearance = 7834;

        public static final int NavigationView_shapeAppearanceOverlay = 7835;

        /**
         * NumberProgressBar spans 7836 to 7845, ten entries, all named with number_progress_ after
         * the prefix.
         */
        public static final int NumberProgressBar_number_progress_current = 7836;

        public static final int NumberProgressBar_number_progress_max = 7837;

        public static final int NumberProgressBar_number_progress_reached_bar_height = 7838;

        public static final int NumberProgressBar_number_progress_reached_color = 7839;

        public static final int NumberProgressBar_number_progress_text_color = 7840;

        public static final int NumberProgressBar_number_progress_text_offset = 7841;

        public static final int NumberProgressBar_number_progress_text_size = 7842;

        public static final int NumberProgressBar_number_progress_text_visibility = 7843;

        public static final int NumberProgressBar_number_progress_unreached_bar_height = 7844;

        public static final int NumberProgressBar_number_progress_unreached_color = 7845;

        /**
         * OnClick takes 7846 and 7847. OnSwipe begins right after, at 7848.
         */
        public static final int OnClick_clickAction = 7846;

        public static final int OnClick_targetId = 7847;

        /**
         * OnSwipe runs 7848 to 7859, twelve entries.
         */
        public static final int OnSwipe_dragDirection = 7848;

        public static final int OnSwipe_dragScale = 7849;

        public static final int OnSwipe_dragThreshold = 7850;

        public static final int OnSwipe_limitBoundsTo = 7851;

        public static final int OnSwipe_maxAcceleration = 7852;

        public static final int OnSwipe_maxVelocity = 7853;

        public static final int OnSwipe_moveWhenScrollAtTop = 7854;

        public static final int OnSwipe_nestedScrollFlags = 7855;

        public static final int OnSwipe_onTouchUp = 7856;

        public static final int OnSwipe_touchAnchorId = 7857;

        public static final int OnSwipe_touchAnchorSide = 7858;

        public static final int OnSwipe_touchRegionId = 7859;

        /**
         * PopupWindow covers 7860 to 7862. PopupWindowBackgroundState, a separate run, has the
         * single value 7863.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7860;

        public static final int PopupWindow_android_popupBackground = 7861;

        public static final int PopupWindow_overlapAnchor = 7862;

        public static final int PopupWindowBackgroundState_state_above_anchor = 7863;

        /**
         * PropertySet spans 7864 to 7868, five entries. The mixed prefixes inside it (android_,
         * layout_) do not start new runs.
         */
        public static final int PropertySet_android_alpha = 7864;

        public static final int PropertySet_android_visibility = 7865;

        public static final int PropertySet_layout_constraintTag = 7866;

        public static final int PropertySet_motionProgress = 7867;

        public static final int PropertySet_visibilityMode = 7868;

        /**
         * RadialViewGroup has only 7869. RangeSlider follows with 7870 and 7871, a run apart from
         * Slider at 7934.
         */
        public static final int RadialViewGroup_materialCircleRadius = 7869;

        public static final int RangeSlider_minSeparation = 7870;

        public static final int RangeSlider_values = 7871;

        /**
         * RecycleListView (7872–7873) and RecyclerView (7874–7885) are two separate runs despite
         * their near-identical names.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 7872;

        public static final int RecycleListView_paddingTopNoTitle = 7873;

        /**
         * RecyclerView runs 7874 to 7885, twelve entries.
         */
        public static final int RecyclerView_android_clipToPadding = 7874;

        public static final int RecyclerView_android_descendantFocusability = 7875;

        public static final int RecyclerView_android_orientation = 7876;

        public static final int RecyclerView_fastScrollEnabled = 7877;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7878;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7879;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7880;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7881;

        public static final int RecyclerView_layoutManager = 7882;

        public static final int RecyclerView_reverseLayout = 7883;

        public static final int RecyclerView_spanCount = 7884;

        public static final int RecyclerView_stackFromEnd = 7885;

        /**
         * RippleSpreadView spans 7886 to 7893, eight entries. The rsv_ names mix camelCase and
         * underscores (rsv_innerSize, rsv_inner_text); any rename must be made at every reference,
         * since the names are the only link to callers.
         */
        public static final int RippleSpreadView_rsv_innerAnimDuration = 7886;

        public static final int RippleSpreadView_rsv_innerCircleColor = 7887;

        public static final int RippleSpreadView_rsv_innerSize = 7888;

        public static final int RippleSpreadView_rsv_inner_text = 7889;

        public static final int RippleSpreadView_rsv_inner_text_color = 7890;

        public static final int RippleSpreadView_rsv_outAnimDuration = 7891;

        public static final int RippleSpreadView_rsv_outCircleColor = 7892;

        public static final int RippleSpreadView_rsv_outSize = 7893;

        /**
         * ScrimInsetsFrameLayout has only 7894. The next name has two underscore segments; its run
         * prefix is ScrollingViewBehavior_Layout, holding 7895.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7894;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7895;

        /**
         * SearchView runs 7896 to 7912, seventeen entries.
         */
        public static final int SearchView_android_focusable = 7896;

        public static final int SearchView_android_imeOptions = 7897;

        public static final int SearchView_android_inputType = 7898;

        public static final int SearchView_android_maxWidth = 7899;

        public static final int SearchView_closeIcon = 7900;

        public static final int SearchView_commitIcon = 7901;

        public static final int SearchView_defaultQueryHint = 7902;

        public static final int SearchView_goIcon = 7903;

        public static final int SearchView_iconifiedByDefault = 7904;

        public static final int SearchView_layout = 7905;

        public static final int SearchView_queryBackground = 7906;

        public static final int SearchView_queryHint = 7907;

        public static final int SearchView_searchHintIcon = 7908;

        public static final int SearchView_searchIcon = 7909;

        public static final int SearchView_submitBackground = 7910;

        public static final int SearchView_suggestionRowLayout = 7911;

        public static final int SearchView_voiceIcon = 7912;

        /**
         * ShapeAppearance spans 7913 to 7922, ten entries. ShapeableImageView_shapeAppearance
         * (7930) lies in a different run and has a different value.
         */
        public static final int ShapeAppearance_cornerFamily = 7913;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7914;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 7915;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 7916;

        public static final int ShapeAppearance_cornerFamilyTopRight = 7917;

        public static final int ShapeAppearance_cornerSize = 7918;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 7919;

        public static final int ShapeAppearance_cornerSizeBottomRight = 7920;

        public static final int ShapeAppearance_cornerSizeTopLeft = 7921;

        public static final int ShapeAppearance_cornerSizeTopRight = 7922;

        /**
         * ShapeableImageView runs 7923 to 7933, eleven entries.
         */
        public static final int ShapeableImageView_contentPadding = 7923;

        public static final int ShapeableImageView_contentPaddingBottom = 7924;

        public static final int ShapeableImageView_contentPaddingEnd = 7925;

        public static final int ShapeableImageView_contentPaddingLeft = 7926;

        public static final int ShapeableImageView_contentPaddingRight = 7927;

        public static final int ShapeableImageView_contentPaddingStart = 7928;

        public static final int ShapeableImageView_contentPaddingTop = 7929;

        public static final int ShapeableImageView_shapeAppearance = 7930;

        public static final int ShapeableImageView_shapeAppearanceOverlay = 7931;

        public static final int ShapeableImageView_strokeColor = 7932;

        public static final int ShapeableImageView_strokeWidth = 7933;

        /**
         * Slider spans 7934 to 7955, which is 22 entries.
         */
        public static final int Slider_android_enabled = 7934;

        public static final int Slider_android_stepSize = 7935;

        public static final int Slider_android_value = 7936;

        public static final int Slider_android_valueFrom = 7937;

        public static final int Slider_android_valueTo = 7938;

        public static final int Slider_haloColor = 7939;

        public static final int Slider_haloRadius = 7940;

        public static final int Slider_labelBehavior = 7941;

        public static final int Slider_labelStyle = 7942;

        public static final int Slider_thumbColor = 7943;

        public static final int Slider_thumbElevation = 7944;

        public static final int Slider_thumbRadius = 7945;

        public static final int Slider_thumbStrokeColor = 7946;

        public static final int Slider_thumbStrokeWidth = 7947;

        public static final int Slider_tickColor = 7948;

        public static final int Slider_tickColorActive = 7949;

        public static final int Slider_tickColorInactive = 7950;

        public static final int Slider_tickVisible = 7951;

        public static final int Slider_trackColor = 7952;

        public static final int Slider_trackColorActive = 7953;

        public static final int Slider_trackColorInactive = 7954;

        public static final int Slider_trackHeight = 7955;

        /**
         * Snackbar covers 7956 to 7958. SnackbarLayout is its own run from 7959 to 7966.
         */
        public static final int Snackbar_snackbarButtonStyle = 7956;

        public static final int Snackbar_snackbarStyle = 7957;

        public static final int Snackbar_snackbarTextViewStyle = 7958;

        public static final int SnackbarLayout_actionTextColorAlpha = 7959;

        public static final int SnackbarLayout_android_maxWidth = 7960;

        public static final int SnackbarLayout_animationMode = 7961;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7962;

        public static final int SnackbarLayout_backgroundTint = 7963;

        public static final int SnackbarLayout_backgroundTintMode = 7964;

        public static final int SnackbarLayout_elevation = 7965;

        public static final int SnackbarLayout_maxActionInlineWidth = 7966;

        /**
         * Spinner runs 7967 to 7980, fourteen entries. Spinner_android_prompt (7975) and
         * Spinner_prompt (7979) are separate constants.
         */
        public static final int Spinner_android_background = 7967;

        public static final int Spinner_android_dropDownHorizontalOffset = 7968;

        public static final int Spinner_android_dropDownSelector = 7969;

        public static final int Spinner_android_dropDownVerticalOffset = 7970;

        public static final int Spinner_android_dropDownWidth = 7971;

        public static final int Spinner_android_entries = 7972;

        public static final int Spinner_android_gravity = 7973;

        public static final int Spinner_android_popupBackground = 7974;

        public static final int Spinner_android_prompt = 7975;

        public static final int Spinner_disableChildrenWhenDisabled = 7976;

        public static final int Spinner_popupPromptView = 7977;

        public static final int Spinner_popupTheme = 7978;

        public static final int Spinner_prompt = 7979;

        public static final int Spinner_spinnerMode = 7980;

        /**
         * State has 7981 and 7982. StateListDrawable (7983–7988), StateListDrawableItem (7989) and
         * StateSet (7990) follow as three more runs.
         */
        public static final int State_android_id = 7981;

        public static final int State_constraints = 7982;

        public static final int StateListDrawable_android_constantSize = 7983;

        public static final int StateListDrawable_android_dither = 7984;

        public static final int StateListDrawable_android_enterFadeDuration = 7985;

        public static final int StateListDrawable_android_exitFadeDuration = 7986;

        public static final int StateListDrawable_android_variablePadding = 7987;

        public static final int StateListDrawable_android_visible = 7988;

        public static final int StateListDrawableItem_android_drawable = 7989;

        public static final int StateSet_defaultState = 7990;

        /**
         * SwitchButton spans 7991 to 8008, eighteen entries named with sb_.
         */
        public static final int SwitchButton_sb_background = 7991;

        public static final int SwitchButton_sb_border_width = 7992;

        public static final int SwitchButton_sb_button_color = 7993;

        public static final int SwitchButton_sb_checked = 7994;

        public static final int SwitchButton_sb_checked_color = 7995;

        public static final int SwitchButton_sb_checkline_color = 7996;

        public static final int SwitchButton_sb_checkline_width = 7997;

        public static final int SwitchButton_sb_effect_duration = 7998;

        public static final int SwitchButton_sb_enable_effect = 7999;

        public static final int SwitchButton_sb_shadow_color = 8000;

        public static final int SwitchButton_sb_shadow_effect = 8001;

        public static final int SwitchButton_sb_shadow_offset = 8002;

        public static final int SwitchButton_sb_shadow_radius = 8003;

        public static final int SwitchButton_sb_show_indicator = 8004;

        public static final int SwitchButton_sb_uncheck_color = 8005;

        public static final int SwitchButton_sb_uncheckcircle_color = 8006;

        public static final int SwitchButton_sb_uncheckcircle_radius = 8007;

        public static final int SwitchButton_sb_uncheckcircle_width = 8008;

        /**
         * SwitchCompat runs 8009 to 8022, fourteen entries. SwitchMaterial follows with the single
         * value 8023.
         */
        public static final int SwitchCompat_android_textOff = 8009;

        public static final int SwitchCompat_android_textOn = 8010;

        public static final int SwitchCompat_android_thumb = 8011;

        public static final int SwitchCompat_showText = 8012;

        public static final int SwitchCompat_splitTrack = 8013;

        public static final int SwitchCompat_switchMinWidth = 8014;

        public static final int SwitchCompat_switchPadding = 8015;

        public static final int SwitchCompat_switchTextAppearance = 8016;

        public static final int SwitchCompat_thumbTextPadding = 8017;

        public static final int SwitchCompat_thumbTint = 8018;

        public static final int SwitchCompat_thumbTintMode = 8019;

        public static final int SwitchCompat_track = 8020;

        public static final int SwitchCompat_trackTint = 8021;

        public static final int SwitchCompat_trackTintMode = 8022;

        public static final int SwitchMaterial_useMaterialThemeColors = 8023;

        /**
         * TabItem has 8024 to 8026. TabLayout starts at 8027.
         */
        public static final int TabItem_android_icon = 8024;

        public static final int TabItem_android_layout = 8025;

        public static final int TabItem_android_text = 8026;

        /**
         * TabLayout spans 8027 to 8052, that is 8052 − 8027 + 1 = 26 entries.
         */
        public static final int TabLayout_tabBackground = 8027;

        public static final int TabLayout_tabContentStart = 8028;

        public static final int TabLayout_tabGravity = 8029;

        public static final int TabLayout_tabIconTint = 8030;

        public static final int TabLayout_tabIconTintMode = 8031;

        public static final int TabLayout_tabIndicator = 8032;

        public static final int TabLayout_tabIndicatorAnimationDuration = 8033;

        public static final int TabLayout_tabIndicatorAnimationMode = 8034;

        public static final int TabLayout_tabIndicatorColor = 8035;

        public static final int TabLayout_tabIndicatorFullWidth = 8036;

        public static final int TabLayout_tabIndicatorGravity = 8037;

        public static final int TabLayout_tabIndicatorHeight = 8038;

        public static final int TabLayout_tabInlineLabel = 8039;

        public static final int TabLayout_tabMaxWidth = 8040;

        public static final int TabLayout_tabMinWidth = 8041;

        public static final int TabLayout_tabMode = 8042;

        public static final int TabLayout_tabPadding = 8043;

        public static final int TabLayout_tabPaddingBottom = 8044;

        public static final int TabLayout_tabPaddingEnd = 8045;

        public static final int TabLayout_tabPaddingStart = 8046;

        public static final int TabLayout_tabPaddingTop = 8047;

        public static final int TabLayout_tabRippleColor = 8048;

        public static final int TabLayout_tabSelectedTextColor = 8049;

        public static final int TabLayout_tabTextAppearance = 8050;

        public static final int TabLayout_tabTextColor = 8051;

        public static final int TabLayout_tabUnboundedRipple = 8052;

        /**
         * TextAppearance runs 8053 to 8068, sixteen entries. TextAppearance_android_fontFamily
         * (8053) and TextAppearance_fontFamily (8065) are separate constants that only share a
         * suffix.
         */
        public static final int TextAppearance_android_fontFamily = 8053;

        public static final int TextAppearance_android_shadowColor = 8054;

        public static final int TextAppearance_android_shadowDx = 8055;

        public static final int TextAppearance_android_shadowDy = 8056;

        public static final int TextAppearance_android_shadowRadius = 8057;

        public static final int TextAppearance_android_textColor = 8058;

        public static final int TextAppearance_android_textColorHint = 8059;

        public static final int TextAppearance_android_textColorLink = 8060;

        public static final int TextAppearance_android_textFontWeight = 8061;

        public static final int TextAppearance_android_textSize = 8062;

        public static final int TextAppearance_android_textStyle = 8063;

        public static final int TextAppearance_android_typeface = 8064;

        public static final int TextAppearance_fontFamily = 8065;

        public static final int TextAppearance_fontVariationSettings = 8066;

        public static final int TextAppearance_textAllCaps = 8067;

        public static final int TextAppearance_textLocale = 8068;

        /**
         * TextInputEditText has the single value 8069, just before the TextInputLayout run.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8069;

        /**
         * TextInputLayout spans 8070 to 8134, that is 8134 − 8070 + 1 = 65 entries, the longest
         * run before Theme.
         */
        public static final int TextInputLayout_android_enabled = 8070;

        public static final int TextInputLayout_android_hint = 8071;

        public static final int TextInputLayout_android_maxWidth = 8072;

        public static final int TextInputLayout_android_minWidth = 8073;

        public static final int TextInputLayout_android_textColorHint = 8074;

        public static final int TextInputLayout_boxBackgroundColor = 8075;

        public static final int TextInputLayout_boxBackgroundMode = 8076;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 8077;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8078;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8079;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8080;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 8081;

        public static final int TextInputLayout_boxStrokeColor = 8082;

        public static final int TextInputLayout_boxStrokeErrorColor = 8083;

        public static final int TextInputLayout_boxStrokeWidth = 8084;

        public static final int TextInputLayout_boxStrokeWidthFocused = 8085;

        public static final int TextInputLayout_counterEnabled = 8086;

        public static final int TextInputLayout_counterMaxLength = 8087;

        public static final int TextInputLayout_counterOverflowTextAppearance = 8088;
    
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

        /**
         * The passwordToggle entries occupy 8114 through 8118 inside the TextInputLayout run.
         */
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
         * ThemeEnforcement holds 8242 to 8244, yet it is declared before the Theme run
         * (8135–8241). Here source order and value order part ways, so neighbours in the listing
         * are not always neighbours in value.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8242;

        public static final int ThemeEnforcement_enforceMaterialTheme = 8243;

        public static final int ThemeEnforcement_enforceTextAppearance = 8244;

        /**
         * Theme runs 8135 to 8241, that is 8241 − 8135 + 1 = 107 entries. It starts one above
         * TextInputLayout_suffixTextColor at 8134.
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

        /**
         * Theme_android_windowAnimationStyle (8170) and Theme_android_windowIsFloating (8171) are
         * the only android_ entries in the Theme run.
         */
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
         * At 8241 this closes the Theme run. The next number, 8242, belongs to
         * ThemeEnforcement_android_textAppearance, declared above Theme.
         */
        public static final int Theme_windowNoTitle = 8241;

        /**
         * Toolbar spans 8245 to 8274, thirty entries. Ascending order resumes here after the
         * ThemeEnforcement run at 8242–8244.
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

        /**
         * Tooltip runs 8275 to 8281, seven entries.
         */
        public static final int Tooltip_android_layout_margin = 8275;

        public static final int Tooltip_android_minHeight = 8276;

        public static final int Tooltip_android_minWidth = 8277;

        public static final int Tooltip_android_padding = 8278;

        public static final int Tooltip_android_text = 8279;

        public static final int Tooltip_android_textAppearance = 8280;

        public static final int Tooltip_backgroundTint = 8281;

        /**
         * Transform spans 8282 to 8292, eleven entries, all carrying android_.
         */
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

        /**
         * Transition runs 8293 to 8303, eleven entries. Transition_pathMotionArc (8300) differs
         * from Motion_pathMotionArc (7785).
         */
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

        /**
         * Variant covers 8304 to 8308, five entries.
         */
        public static final int Variant_constraints = 8304;

        public static final int Variant_region_heightLessThan = 8305;

        public static final int Variant_region_heightMoreThan = 8306;

        public static final int Variant_region_widthLessThan = 8307;

        public static final int Variant_region_widthMoreThan = 8308;

        /**
         * View spans 8309 to 8315, seven entries. View_android_theme (8310) and View_theme (8315)
         * are separate values.
         */
        public static final int View_android_focusable = 8309;

        public static final int View_android_theme = 8310;

        public static final int View_backgroundTint = 8311;

        public static final int View_backgroundTintMode = 8312;

        public static final int View_paddingEnd = 8313;

        public static final int View_paddingStart = 8314;

        public static final int View_theme = 8315;

        /**
         * ViewBackgroundHelper takes 8316 to 8318. ViewPager2 (8319) and ViewStubCompat
         * (8320–8322) follow.
         */
        public static final int ViewBackgroundHelper_android_background = 8316;

        public static final int ViewBackgroundHelper_backgroundTint = 8317;

        public static final int ViewBackgroundHelper_backgroundTintMode = 8318;

        public static final int ViewPager2_android_orientation = 8319;

        public static final int ViewStubCompat_android_id = 8320;

        public static final int ViewStubCompat_android_inflatedId = 8321;

        public static final int ViewStubCompat_android_layout = 8322;

        /**
         * XDialog_MDRootLayout_md_reduce_padding_no_title_no_buttons (8358) and
         * XDialog_Preference_useStockLayout (8359) are declared first but numbered after every
         * XDialog_dialog_ entry (8323–8357).
         */
        public static final int XDialog_MDRootLayout_md_reduce_padding_no_title_no_buttons = 8358;

        public static final int XDialog_Preference_useStockLayout = 8359;

        /**
         * The XDialog_dialog_ entries run 8323 to 8357, thirty-five values. The same count of attr
         * fields named dialog_… (386–420) carry different numbers.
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
         * pickerview_wheelview spans 8360 to 8366, seven entries. Its values are unrelated to the
         * dimen pickerview_ entries (2292–2296) and the string pickerview_ entries.
         */
        public static final int pickerview_wheelview_dividerColor = 8360;

        public static final int pickerview_wheelview_dividerWidth = 8361;

        public static final int pickerview_wheelview_gravity = 8362;

        public static final int pickerview_wheelview_lineSpacingMultiplier = 8363;

        public static final int pickerview_wheelview_textColorCenter = 8364;

        public static final int pickerview_wheelview_textColorOut = 8365;

        /**
         * At 8366 this is the highest styleable value. The first id constant, btnIn, takes 8367.
         */
        public static final int pickerview_wheelview_textSize = 8366;
    }

    /**
     * Style constants run 5658 to 5731, 74 entries, one apart in declaration order. The first
     * value is one above the last string value, 0x1619 = 5657.
     */
    public static final class style {
        /**
         * ActionSheetDialogAnimation, at 5658, is the lowest style value.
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

        /**
         * The AppImage run covers 5668 to 5676, nine entries. Nested names such as
         * AppImage_Power_Off sit inside the same run as their shorter parents.
         */
        public static final int AppImage = 5668;

        public static final int AppImage_Button = 5669;

        public static final int AppImage_Button_Background = 5670;

        public static final int AppImage_Icon = 5671;

        public static final int AppImage_ImportantIcon = 5672;

        public static final int AppImage_MajorIcon = 5673;

        public static final int AppImage_MinorIcon = 5674;

        public static final int AppImage_Power = 5675;

        public static final int AppImage_Power_Off = 5676;

        /**
         * AppText spans 5677 to 5703, that is 5703 − 5677 + 1 = 27 entries.
         */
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

        /**
         * AppTheme (5704), BaseAppTheme (5705) and BaseFullScreenAppTheme (5706) come before the
         * Base_ entries. BaseAppTheme and Base_AlertDialog_AppCompat (5707) are unrelated
         * constants despite the shared start.
         */
        public static final int AppTheme = 5704;

        public static final int BaseAppTheme = 5705;

        public static final int BaseFullScreenAppTheme = 5706;

        /**
         * The Base_ run goes from 5707 to the end of this class at 5731, 25 entries.
         */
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

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5731;

    }

    /**
     * String constants are written in hex, from 0x146c to 0x1619, which is 5228 to 5657 decimal,
     * 430 entries. A hex literal gives the same int as its decimal form, so convert before
     * comparing these with the decimal values elsewhere in R2.
     */
    public static final class string {
        /**
         * 0x146c works out as 4096 + 4 × 256 + 6 × 16 + 12 = 5228, the lowest string value.
         */
        public static final int member_manager_select_devices_title = 0x146c;

        public static final int member_manager_unauthorized_any_devices = 0x146d;

        public static final int message_all_read = 0x146e;

        public static final int message_center = 0x146f;

        public static final int message_notification = 0x1470;

        public static final int message_scene_log = 0x1471;

        public static final int mete = 0x1472;

        public static final int moment = 0x1473;

        public static final int monday = 0x1474;

        public static final int more_setting = 0x1475;

        /**
         * The mtrl_ strings span 0x1476 to 0x1498, that is 5238 to 5272, 35 entries.
         */
        public static final int mtrl_badge_numberless_content_description = 0x1476;

        public static final int mtrl_chip_close_icon_content_description = 0x1477;

        public static final int mtrl_exceed_max_badge_number_content_description = 0x1478;

        public static final int mtrl_exceed_max_badge_number_suffix = 0x1479;

        /**
         * Hex digits a–f come after 9, so 0x1479 is followed by 0x147a, one apart like the decimal
         * runs.
         */
        public static final int mtrl_picker_a11y_next_month = 0x147a;

        public static final int mtrl_picker_a11y_prev_month = 0x147b;

        public static final int mtrl_picker_announce_current_selection = 0x147c;

        public static final int mtrl_picker_cancel = 0x147d;

        public static final int mtrl_picker_confirm = 0x147e;

        public static final int mtrl_picker_date_header_selected = 0x147f;

        public static final int mtrl_picker_date_header_title = 0x1480;

        public static final int mtrl_picker_date_header_unselected = 0x1481;

        public static final int mtrl_picker_day_of_week_column_header = 0x1482;

        public static final int mtrl_picker_invalid_format = 0x1483;

        public static final int mtrl_picker_invalid_format_example = 0x1484;

        public static final int mtrl_picker_invalid_format_use = 0x1485;

        public static final int mtrl_picker_invalid_range = 0x1486;

        public static final int mtrl_picker_navigate_to_year_description = 0x1487;

        public static final int mtrl_picker_out_of_range = 0x1488;

        public static final int mtrl_picker_range_header_only_end_selected = 0x1489;

        public static final int mtrl_picker_range_header_only_start_selected = 0x148a;

        public static final int mtrl_picker_range_header_selected = 0x148b;

        public static final int mtrl_picker_range_header_title = 0x148c;

        public static final int mtrl_picker_range_header_unselected = 0x148d;

        public static final int mtrl_picker_save = 0x148e;

        public static final int mtrl_picker_text_input_date_hint = 0x148f;

        public static final int mtrl_picker_text_input_date_range_end_hint = 0x1490;

        public static final int mtrl_picker_text_input_date_range_start_hint = 0x1491;

        public static final int mtrl_picker_text_input_day_abbr = 0x1492;

        public static final int mtrl_picker_text_input_month_abbr = 0x1493;

        public static final int mtrl_picker_text_input_year_abbr = 0x1494;

        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x1495;

        public static final int mtrl_picker_toggle_to_day_selection = 0x1496;

        public static final int mtrl_picker_toggle_to_text_input_mode = 0x1497;

        public static final int mtrl_picker_toggle_to_year_selection = 0x1498;

        public static final int multi_function_air_condition_setting = 0x1499;

        public static final int multi_function_floor_heating_setting = 0x149a;

        public static final int multi_function_fresh_air_setting = 0x149b;

        public static final int mute = 0x149c;

        public static final int my_home = 0x149d;

        public static final int named_home = 0x149e;

        public static final int need_image_verify_code = 0x149f;

        public static final int network_config = 0x14a0;

        public static final int network_config_pre_tips = 0x14a1;

        public static final int network_config_wifi_ap_success = 0x14a2;

        public static final int network_config_wifi_ap_tips = 0x14a3;

        public static final int network_config_wifi_ap_title = 0x14a4;

        public static final int network_config_wifi_channel_tips = 0x14a5;

        public static final int network_config_wifi_configuring = 0x14a6;

        public static final int network_config_wifi_connect_wifi = 0x14a7;

        public static final int network_config_wifi_failed_title = 0x14a8;

        public static final int network_config_wifi_name_hint = 0x14a9;

        public static final int network_config_wifi_no_wifi_tips = 0x14aa;

        public static final int network_config_wifi_password_hint = 0x14ab;

        public static final int network_config_wifi_set_wifi = 0x14ac;

        public static final int network_config_wifi_success_content = 0x14ad;

        public static final int network_config_wifi_success_title = 0x14ae;

        public static final int network_config_wifi_unavailable = 0x14af;

        public static final int network_config_wifi_unset_config_service = 0x14b0;

        public static final int network_connect_failed = 0x14b1;

        public static final int network_connect_failed_switch_lan_connection = 0x14b2;

        public static final int new_password_confirm_error = 0x14b3;

        public static final int next = 0x14b4;

        public static final int next_step = 0x14b5;

        public static final int nickname_format = 0x14b6;

        public static final int no_curtain_way_selected_please_retry = 0x14b7;

        public static final int no_data = 0x14b8;

        public static final int no_home = 0x14b9;

        public static final int no_log = 0x14ba;

        public static final int no_message = 0x14bb;

        public static final int nobody = 0x14bc;

        public static final int not_admin_execute_scene_tips = 0x14bd;

        public static final int not_allow_input_all_blank = 0x14be;

        public static final int not_curtain_device_please_re_try = 0x14bf;

        public static final int not_installed_app_format = 0x14c0;

        public static final int not_installed_qq = 0x14c1;

        public static final int not_installed_wechat = 0x14c2;

        public static final int number_verify_code_error = 0x14c3;

        public static final int offline = 0x14c4;

        public static final int open = 0x14c5;

        public static final int open_alipay_format = 0x14c6;

        public static final int open_qq_format = 0x14c7;

        public static final int open_scene = 0x14c8;

        public static final int open_wechat_format = 0x14c9;

        public static final int operation_not_supported = 0x14ca;

        public static final int operation_not_supported_cause_error_data = 0x14cb;

        public static final int or = 0x14cc;

        public static final int out_door_hum = 0x14cd;

        public static final int out_door_temp = 0x14ce;

        public static final int outside_hum = 0x14cf;

        public static final int outside_temp = 0x14d0;

        public static final int pair_count_down = 0x14d1;

        public static final int parameter_setting = 0x14d2;

        public static final int parameter_setting_addr = 0x14d3;

        public static final int parameter_setting_begin = 0x14d4;

        public static final int parameter_setting_end = 0x14d5;

        public static final int parameter_setting_group = 0x14d6;

        public static final int parameter_setting_group_num = 0x14d7;

        public static final int parameter_setting_top_tips = 0x14d8;

        public static final int password_error = 0x14d9;

        public static final int password_format_error = 0x14da;

        public static final int password_toggle_content_description = 0x14db;

        public static final int path_password_eye = 0x14dc;

        public static final int path_password_eye_mask_strike_through = 0x14dd;

        public static final int path_password_eye_mask_visible = 0x14de;

        public static final int path_password_strike_through = 0x14df;

        public static final int period = 0x14e0;

        public static final int permission_hint = 0x14e1;

        /**
         * The permissionx_ strings are 0x14e2 through 0x14e5, four entries.
         */
        public static final int permissionx_access_background_location = 0x14e2;

        public static final int permissionx_manage_external_storage = 0x14e3;

        public static final int permissionx_system_alert_window = 0x14e4;

        public static final int permissionx_write_settings = 0x14e5;

        public static final int phone_number = 0x14e6;

        public static final int pick_icon = 0x14e7;

        /**
         * The pickerview_ strings run 0x14e8 to 0x14ef, eight entries. They share a prefix with,
         * but no value with, the dimen and styleable pickerview_ constants.
         */
        public static final int pickerview_cancel = 0x14e8;

        public static final int pickerview_day = 0x14e9;

        public static final int pickerview_hours = 0x14ea;

        public static final int pickerview_minutes = 0x14eb;

        public static final int pickerview_month = 0x14ec;

        public static final int pickerview_seconds = 0x14ed;

        public static final int pickerview_submit = 0x14ee;

        public static final int pickerview_year = 0x14ef;

        public static final int please_add_action_condition = 0x14f0;

        public static final int please_add_trigger_condition = 0x14f1;

        public static final int please_check_scene_action = 0x14f2;

        public static final int please_choose_gateway_first = 0x14f3;

        public static final int please_download_app = 0x14f4;

        public static final int please_input = 0x14f5;

        public static final int please_input_limit_value = 0x14f6;

        public static final int please_input_push_content = 0x14f7;

        public static final int please_input_room_name = 0x14f8;

        public static final int please_input_scene_push = 0x14f9;

        public static final int please_input_scene_push_content = 0x14fa;

        public static final int please_input_trigger_or_limit_value = 0x14fb;

        public static final int please_input_trigger_value = 0x14fc;

        public static final int please_input_validate_phone = 0x14fd;

        public static final int please_select = 0x14fe;

        public static final int please_select_change_condition = 0x14ff;

        public static final int please_select_manual_scene = 0x1500;

        public static final int please_select_scene_status = 0x1501;

        public static final int please_select_scenes = 0x1502;

        public static final int please_select_value_compare_type = 0x1503;

        public static final int please_set_remark = 0x1504;

        public static final int please_setting_device_action = 0x1505;

        public static final int please_setting_device_property = 0x1506;

        public static final int pm25 = 0x1507;

        public static final int pm25_unit = 0x1508;

        public static final int power_transfer = 0x1509;

        public static final int problem = 0x150a;

        public static final int qq_authorize_cancel = 0x150b;

        public static final int qr_code_invalidate = 0x150c;

        public static final int qrcode_authorized_grant_cancel = 0x150d;

        public static final int qrcode_authorized_grant_success = 0x150e;

        public static final int read_readme = 0x150f;

        public static final int recapture_child_device = 0x1510;

        public static final int recapture_child_device_failed = 0x1511;

        public static final int recapture_child_device_success = 0x1512;

        public static final int receive_invite_tip = 0x1513;

        public static final int refused_enter_home = 0x1514;

        public static final int register = 0x1515;

        public static final int register_for_using = 0x1516;

        public static final int register_now = 0x1517;

        public static final int register_protocol = 0x1518;

        public static final int register_success = 0x1519;

        public static final int register_successfully = 0x151a;

        public static final int reload = 0x151b;

        public static final int remark_not_allow_special = 0x151c;

        public static final int reply_execute_cycle = 0x151d;

        public static final int reset = 0x151e;

        public static final int reset_password = 0x151f;

        public static final int reset_password_successfully = 0x1520;

        public static final int reset_to_default = 0x1521;

        public static final int retry_link = 0x1522;

        public static final int room_all = 0x1523;

        public static final int room_bg = 0x1524;

        public static final int room_device_transfer_to_default = 0x1525;

        public static final int room_edit_home_has_no_device = 0x1526;

        public static final int room_list_add_device_begin_smart_life = 0x1527;

        public static final int room_list_no_room = 0x1528;

        public static final int room_name = 0x1529;

        public static final int room_name_cannot_repeat = 0x152a;

        public static final int room_name_invalidate = 0x152b;

        public static final int room_name_is_exist = 0x152c;

        public static final int room_name_not_empty = 0x152d;

        public static final int room_no_device = 0x152e;

        public static final int room_no_device_to_manager = 0x152f;

        public static final int room_no_other_rooms = 0x1530;

        public static final int satisfy = 0x1531;

        public static final int saturday = 0x1532;

        public static final int save = 0x1533;

        public static final int save_completely = 0x1534;

        public static final int scan_device_failed = 0x1535;

        public static final int scan_device_failed_content = 0x1536;

        public static final int scan_some_device = 0x1537;

        public static final int scan_to_enter_home = 0x1538;

        public static final int scene_action = 0x1539;

        public static final int scene_action_add_device_before_config_scene = 0x153a;

        public static final int scene_action_add_scene_before_config_scene = 0x153b;

        public static final int scene_action_no_device = 0x153c;

        public static final int scene_action_not_empty = 0x153d;

        /**
         * The scene_ strings begin here at 0x153e, after the scene_action entries at
         * 0x1539–0x153d.
         */
        public static final int scene_add = 0x153e;

        public static final int scene_add_auto = 0x153f;

        public static final int scene_add_manual = 0x1540;

        public static final int scene_auto = 0x1541;

        public static final int scene_check = 0x1542;

        public static final int scene_close_state = 0x1543;

        public static final int scene_command_send_fail = 0x1544;

        public static final int scene_command_send_success = 0x1545;

        public static final int scene_edit_auto = 0x1546;

        public static final int scene_edit_manual = 0x1547;

        public static final int scene_execute = 0x1548;

        public static final int scene_execute_fail = 0x1549;

        public static final int scene_execute_success = 0x154a;

        public static final int scene_execute_time = 0x154b;

        public static final int scene_has_no_id = 0x154c;

        public static final int scene_has_no_selectable_actions = 0x154d;

        public static final int scene_has_no_valid_model_actions = 0x154e;

        public static final int scene_has_no_valid_model_attributes = 0x154f;

        public static final int scene_has_no_valid_model_events = 0x1550;

        public static final int scene_has_no_valid_model_services = 0x1551;

        public static final int scene_hint_name = 0x1552;

        public static final int scene_icon_name__back_home = 0x1553;

        public static final int scene_icon_name_birthday = 0x1554;

        public static final int scene_icon_name_business = 0x1555;

        public static final int scene_icon_name_eat = 0x1556;

        public static final int scene_icon_name_fit = 0x1557;

        public static final int scene_icon_name_get_up = 0x1558;

        public static final int scene_icon_name_leave_home = 0x1559;

        public static final int scene_icon_name_leisure = 0x155a;

        public static final int scene_icon_name_music = 0x155b;

        public static final int scene_icon_name_shower = 0x155c;

        public static final int scene_icon_name_sleep = 0x155d;

        public static final int scene_icon_name_sport = 0x155e;

        public static final int scene_icon_name_turn_light_off = 0x155f;

        public static final int scene_icon_name_turn_light_on = 0x1560;

        public static final int scene_icon_name_walk = 0x1561;

        public static final int scene_invalid_and_please_check = 0x1562;

        public static final int scene_list_no_scene = 0x1563;

        public static final int scene_list_not_add_scene = 0x1564;

        public static final int scene_log = 0x1565;

        public static final int scene_log_none_log = 0x1566;

        public static final int scene_manual = 0x1567;

        public static final int scene_name = 0x1568;

        public static final int scene_name_cannot_repeat = 0x1569;

        public static final int scene_name_not_empty = 0x156a;

        public static final int scene_no_more_device = 0x156b;

        public static final int scene_no_more_scene = 0x156c;

        public static final int scene_none_device = 0x156d;

        public static final int scene_none_scene = 0x156e;

        public static final int scene_none_valid_manual_scene = 0x156f;

        public static final int scene_not_exit = 0x1570;

        public static final int scene_one_key_check = 0x1571;

        public static final int scene_open_state = 0x1572;

        public static final int scene_panel = 0x1573;

        public static final int scene_panel_config_btn_name = 0x1574;

        public static final int scene_panel_config_hint_input_btn_name = 0x1575;

        public static final int scene_panel_config_input_property_name = 0x1576;

        public static final int scene_panel_config_link_scene = 0x1577;

        public static final int scene_panel_config_modify_property_name = 0x1578;

        public static final int scene_panel_config_modify_property_name_tip = 0x1579;

        public static final int scene_panel_config_no_gateway = 0x157a;

        public static final int scene_panel_config_no_scene_panel = 0x157b;

        public static final int scene_panel_config_property_name_not_allow_special_chars = 0x157c;

        public static final int scene_panel_config_setting_invalid = 0x157d;

        public static final int scene_panel_config_title = 0x157e;

        public static final int scene_panel_config_unset = 0x157f;

        public static final int scene_push = 0x1580;

        public static final int scene_push_to_phone = 0x1581;

        public static final int scene_select_a_device = 0x1582;

        public static final int scene_select_a_device_to_execute = 0x1583;

        public static final int search_again = 0x1584;

        public static final int search_menu_title = 0x1585;

        public static final int select_bg = 0x1586;

        public static final int select_detection_city = 0x1587;

        public static final int select_devices_to_assign = 0x1588;

        public static final int select_devices_to_assign_tip = 0x1589;

        public static final int select_devices_to_room = 0x158a;

        public static final int select_from_album = 0x158b;

        public static final int select_meteo_state = 0x158c;

        public static final int select_power_receiver = 0x158d;

        public static final int select_room_bg = 0x158e;

        public static final int select_scene_device = 0x158f;

        public static final int select_scene_trigger_device = 0x1590;

        public static final int send_notify = 0x1591;

        public static final int set_password = 0x1592;

        public static final int setting = 0x1593;

        public static final int setting_mete_status = 0x1594;

        public static final int setting_weather = 0x1595;

        public static final int share_devices = 0x1596;

        public static final int skip = 0x1597;

        public static final int smart_light_color_brightness = 0x1598;

        public static final int smart_light_color_temperature = 0x1599;

        public static final int smart_light_dimming_time = 0x159a;

        public static final int somebody = 0x159b;

        public static final int start = 0x159c;

        public static final int start_download = 0x159d;

        public static final int start_download_hint = 0x159e;

        public static final int start_downloading = 0x159f;

        public static final int start_time = 0x15a0;

        public static final int start_time_not_bigger_end_time = 0x15a1;

        public static final int status_bar_notification_info_overflow = 0x15a2;

        public static final int submit = 0x15a3;

        public static final int sunday = 0x15a4;

        public static final int sure_to_delete_device_action = 0x15a5;

        public static final int sure_to_delete_limit_condition = 0x15a6;

        public static final int sure_to_delete_scene = 0x15a7;

        public static final int sure_to_delete_trigger_condition = 0x15a8;

        public static final int take_photo = 0x15a9;

        public static final int temp_unit = 0x15aa;

        public static final int ten_second_to_back = 0x15ab;

        public static final int tenant_received = 0x15ac;

        public static final int tenant_scan_to_receive = 0x15ad;

        public static final int text_add_device_fail_retry = 0x15ae;

        public static final int text_add_device_fail_tips = 0x15af;

        public static final int text_close_light = 0x15b0;

        public static final int text_device_scene_switch_label = 0x15b1;

        public static final int text_dual_channel_smart_light_switch_label = 0x15b2;

        public static final int text_floor_water_heat_detail_mode_auto = 0x15b3;

        public static final int text_floor_water_heat_detail_mode_manual = 0x15b4;

        public static final int text_floor_water_heat_detail_operate_mode = 0x15b5;

        public static final int text_floor_water_heat_detail_operate_more = 0x15b6;

        public static final int text_floor_water_heat_detail_operate_power = 0x15b7;

        public static final int text_free_sticker_add_action = 0x15b8;

        public static final int text_free_sticker_add_action_no_action = 0x15b9;

        public static final int text_free_sticker_label_action = 0x15ba;

        public static final int text_free_sticker_label_trigger = 0x15bb;

        public static final int text_free_sticker_label_trigger_remark = 0x15bc;

        public static final int text_free_sticker_label_trigger_remark_hint = 0x15bd;

        public static final int text_free_sticker_single_click = 0x15be;

        public static final int text_open_album = 0x15bf;

        public static final int text_open_light = 0x15c0;

        public static final int text_parse_qr_code_fail = 0x15c1;

        public static final int text_scan_to_home_title = 0x15c2;

        public static final int text_scene_config_add_trigger = 0x15c3;

        public static final int text_scene_config_add_trigger_no_trigger = 0x15c4;

        public static final int text_scene_config_label_link_trigger = 0x15c5;

        public static final int text_scene_config_switch_name = 0x15c6;

        public static final int text_three_button_scene_panel_scene_name_padding = 0x15c7;

        public static final int the_phone_owner_inexistence = 0x15c8;

        public static final int thursday = 0x15c9;

        public static final int time = 0x15ca;

        public static final int time_format = 0x15cb;

        public static final int time_period = 0x15cc;

        public static final int tip = 0x15cd;

        public static final int tip_copy_success = 0x15ce;

        public static final int tip_please_authorize_permission = 0x15cf;

        public static final int tips_air_parameter_setting_con_not_bigger = 0x15d0;

        public static final int tips_air_parameter_setting_wrong_input = 0x15d1;

        public static final int tips_scan_watch_code = 0x15d2;

        public static final int title_device_alarm = 0x15d3;

        public static final int title_message_center = 0x15d4;

        public static final int title_message_notification = 0x15d5;

        public static final int title_social_notice = 0x15d6;

        public static final int title_social_service = 0x15d7;

        public static final int to_identify = 0x15d8;

        public static final int to_identify_house = 0x15d9;

        public static final int toast_free_sticker_invalidate_scene_name = 0x15da;

        public static final int toast_free_sticker_please_add_action = 0x15db;

        public static final int toast_free_sticker_please_setting_scene = 0x15dc;

        public static final int toast_free_sticker_scene_edit_success = 0x15dd;

        public static final int toast_free_sticker_scene_name_not_empty = 0x15de;

        public static final int toast_please_add_trigger = 0x15df;

        public static final int toast_scene_not_support_edit_trigger = 0x15e0;

        public static final int toast_scene_panel_config_input_property_name_content_is_empty = 0x15e1;

        public static final int toast_three_button_scene_panel_scene_create_success = 0x15e2;

        public static final int toast_three_button_scene_panel_scene_edit_success = 0x15e3;

        public static final int toast_three_button_scene_panel_scene_name_exist = 0x15e4;

        public static final int token_expired = 0x15e5;

        public static final int toolbar_title_hum = 0x15e6;

        public static final int toolbar_title_pm25 = 0x15e7;

        public static final int toolbar_title_temp = 0x15e8;

        public static final int transfer_power = 0x15e9;

        public static final int transfer_power_tip = 0x15ea;

        public static final int trigger_button_switch = 0x15eb;

        public static final int trigger_device_content = 0x15ec;

        public static final int trigger_time = 0x15ed;

        public static final int trigger_time_content = 0x15ee;

        public static final int trigger_weather_content = 0x15ef;

        public static final int tuesday = 0x15f0;

        /**
         * Capitals order before lower case here: unKnow_error (0x15f1) precedes
         * unable_load_valid_data (0x15f2) because 'K' has a lower character code than 'a'.
         */
        public static final int unKnow_error = 0x15f1;

        public static final int unable_load_valid_data = 0x15f2;

        public static final int unable_show_article_detail_cause_error_data = 0x15f3;

        public static final int unbind = 0x15f4;

        public static final int update = 0x15f5;

        public static final int update_remark = 0x15f6;

        public static final int upgrade_check_new_version = 0x15f7;

        public static final int upgrade_check_version_fail = 0x15f8;

        public static final int upgrade_force_downloading_tip = 0x15f9;

        public static final int upgrade_force_tip = 0x15fa;

        public static final int upgrade_new_version_format = 0x15fb;

        public static final int upgrade_next_time = 0x15fc;

        public static final int upgrade_no_newest_version = 0x15fd;

        public static final int upgrade_now = 0x15fe;

        public static final int url_no_found = 0x15ff;

        public static final int user_be_deleted_by_admin = 0x1600;

        public static final int user_exist = 0x1601;

        public static final int user_is_already_home_member = 0x1602;

        public static final int user_is_not_the_admin_of_home = 0x1603;

        public static final int user_not_belong_home = 0x1604;

        public static final int user_not_exist = 0x1605;

        public static final int user_unidentify_content = 0x1606;

        public static final int user_unidentify_title = 0x1607;

        public static final int v2_device_share_success = 0x1608;

        public static final int verify_button = 0x1609;

        public static final int verify_send_successfully = 0x160a;

        public static final int view_title_hcho = 0x160b;

        public static final int view_title_pm25 = 0x160c;

        public static final int voice_dusmart_speaker_description = 0x160d;

        public static final int voice_implod_title = 0x160e;

        public static final int voice_platform_dusmart_speaker = 0x160f;

        public static final int voice_platform_tmall_genie = 0x1610;

        public static final int voice_tmall_genie_description = 0x1611;

        public static final int weather_status = 0x1612;

        public static final int wechat_authorize_cancel = 0x1613;

        public static final int wednesday = 0x1614;

        public static final int when = 0x1615;

        public static final int wireless_curtain_panel = 0x1616;

        public static final int wireless_curtain_panel_select_a_way = 0x1617;

        public static final int wireless_curtain_panel_switch = 0x1618;

        /**
         * 0x1619 = 5657 is the highest string value, one below the first style value, 5658.
         */
        public static final int wireless_curtain_panel_un_band_tips = 0x1619;
    }

    /**
     * Holds one constant, 0x1278 = 4096 + 2 × 256 + 7 × 16 + 8 = 4728. It shares no value with the
     * string class, although a string named mtrl_badge_numberless_content_description exists
     * there.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x1278;
    }

    /**
     * Dimen constants run 1719 to 2358, that is 2358 − 1719 + 1 = 640 entries. The first value is
     * one above the last color value, 1718.
     */
    public static final class dimen {
        /**
         * The abc_ dimens occupy 1719 through 1804, 86 entries.
         */
        public static final int abc_action_bar_content_inset_material=1719;
        public static final int abc_action_bar_content_inset_with_nav=1720;
        public static final int abc_action_bar_default_height_material=1721;
        public static final int abc_action_bar_default_padding_end_material=1722;
        public static final int abc_action_bar_default_padding_material=1723;
        public static final int abc_action_bar_default_padding_start_material=1724;
        public static final int abc_action_bar_elevation_material=1725;
        public static final int abc_action_bar_icon_vertical_padding_material=1726;
        public static final int abc_action_bar_navigation_padding_start_material=1727;
        public static final int abc_action_bar_overflow_padding_end_material=1728;
        public static final int abc_action_bar_overflow_padding_start_material=1729;
        public static final int abc_action_bar_progress_bar_size=1730;
        public static final int abc_action_bar_stacked_max_height=1731;
        public static final int abc_action_bar_stacked_tab_max_width=1732;
        public static final int abc_action_bar_subtitle_bottom_margin_material=1733;
        public static final int abc_action_bar_subtitle_top_margin_material=1734;
        public static final int abc_action_button_min_height_material=1735;
        public static final int abc_action_button_min_width_material=1736;
        public static final int abc_action_button_min_width_overflow_material=1737;
        public static final int abc_alert_dialog_button_bar_height=1738;
        public static final int abc_alert_dialog_button_dimen=1739;
        public static final int abc_button_inset_horizontal_material=1740;
        public static final int abc_button_inset_vertical_material=1741;
        public static final int abc_button_padding_horizontal_material=1742;
        public static final int abc_button_padding_vertical_material=1743;
        public static final int abc_cascading_menus_min_smallest_width=1744;
        public static final int abc_config_prefDialogWidth=1745;
        public static final int abc_control_corner_material=1746;
        public static final int abc_control_inset_material=1747;
        public static final int abc_control_padding_material=1748;
        public static final int abc_dialog_corner_radius_material=1749;
        public static final int abc_dialog_fixed_height_major=1750;
        public static final int abc_dialog_fixed_height_minor=1751;
        public static final int abc_dialog_fixed_width_major=1752;
        public static final int abc_dialog_fixed_width_minor=1753;
        public static final int abc_dialog_list_padding_bottom_no_buttons=1754;
        public static final int abc_dialog_list_padding_top_no_title=1755;
        public static final int abc_dialog_list_padding_vertical_material=1756;
        public static final int abc_dialog_min_width_major=1757;
        public static final int abc_dialog_min_width_minor=1758;
        public static final int abc_dialog_padding_material=1759;
        public static final int abc_dialog_padding_top_material=1760;
        public static final int abc_dialog_title_divider_material=1761;
        public static final int abc_disabled_alpha_material_dark=1762;
        public static final int abc_disabled_alpha_material_light=1763;
        public static final int abc_dropdownitem_icon_width=1764;
        public static final int abc_dropdownitem_text_padding_left=1765;
        public static final int abc_dropdownitem_text_padding_right=1766;
        public static final int abc_edit_text_inset_bottom_material=1767;
        public static final int abc_edit_text_inset_horizontal_material=1768;
        public static final int abc_edit_text_inset_top_material=1769;
        public static final int abc_floating_window_z=1770;
        public static final int abc_list_item_height_large_material=1771;
        public static final int abc_list_item_height_material=1772;
        public static final int abc_list_item_height_small_material=1773;
        public static final int abc_list_item_padding_horizontal_material=1774;
        public static final int abc_panel_menu_list_width=1775;
        public static final int abc_progress_bar_height_material=1776;
        public static final int abc_search_view_preferred_height=1777;
        public static final int abc_search_view_preferred_width=1778;
        public static final int abc_search_view_text_min_width=1779;
        public static final int abc_seekbar_track_background_height_material=1780;
        public static final int abc_seekbar_track_progress_height_material=1781;
        public static final int abc_select_dialog_padding_start_material=1782;
        public static final int abc_star_big=1783;
        public static final int abc_star_medium=1784;
        public static final int abc_star_small=1785;
        public static final int abc_switch_padding=1786;
        public static final int abc_text_size_body_1_material=1787;
        public static final int abc_text_size_body_2_material=1788;
        public static final int abc_text_size_button_material=1789;
        public static final int abc_text_size_caption_material=1790;
        public static final int abc_text_size_display_1_material=1791;
        public static final int abc_text_size_display_2_material=1792;
        public static final int abc_text_size_display_3_material=1793;
        public static final int abc_text_size_display_4_material=1794;
        public static final int abc_text_size_headline_material=1795;
        public static final int abc_text_size_large_material=1796;
        public static final int abc_text_size_medium_material=1797;
        public static final int abc_text_size_menu_header_material=1798;
        public static final int abc_text_size_menu_material=1799;
        public static final int abc_text_size_small_material=1800;
        public static final int abc_text_size_subhead_material=1801;
        public static final int abc_text_size_subtitle_material_toolbar=1802;
        public static final int abc_text_size_title_material=1803;
        public static final int abc_text_size_title_material_toolbar=1804;
        public static final int action_bar_size=1805;
        public static final int appcompat_dialog_background_inset=1806;
        public static final int cardview_compat_inset_shadow=1807;
        public static final int cardview_default_elevation=1808;
        public static final int cardview_default_radius=1809;
        public static final int clock_face_margin_start=1810;
        public static final int common_btn_radius=1811;
        public static final int common_btn_radius_emphasized=1812;
        public static final int compat_button_inset_horizontal_material=1813;
        public static final int compat_button_inset_vertical_material=1814;
        public static final int compat_button_padding_horizontal_material=1815;
        public static final int compat_button_padding_vertical_material=1816;
        public static final int compat_control_corner_material=1817;
        public static final int compat_notification_large_icon_max_height=1818;
        public static final int compat_notification_large_icon_max_width=1819;
        public static final int custom_view_key_length=1820;
        public static final int custom_view_width=1821;
        public static final int def_height=1822;
        public static final int default_dimension=1823;
        public static final int default_indexBar_layout_width=1824;
        public static final int default_indexBar_textSize=1825;
        public static final int default_indexBar_textSpace=1826;
        public static final int default_margin_size=1827;
        public static final int design_appbar_elevation=1828;
        public static final int design_bottom_navigation_active_item_max_width=1829;
        public static final int design_bottom_navigation_active_item_min_width=1830;
        public static final int design_bottom_navigation_active_text_size=1831;
        public static final int design_bottom_navigation_elevation=1832;
        public static final int design_bottom_navigation_height=1833;
        public static final int design_bottom_navigation_icon_size=1834;
        public static final int design_bottom_navigation_item_max_width=1835;
        public static final int design_bottom_navigation_item_min_width=1836;
        public static final int design_bottom_navigation_label_padding=1837;
        public static final int design_bottom_navigation_margin=1838;
        public static final int design_bottom_navigation_shadow_height=1839;
        public static final int design_bottom_navigation_text_size=1840;
        public static final int design_bottom_sheet_elevation=1841;
        public static final int design_bottom_sheet_modal_elevation=1842;
        public static final int design_bottom_sheet_peek_height_min=1843;
        public static final int design_fab_border_width=1844;
        public static final int design_fab_elevation=1845;
        public static final int design_fab_image_size=1846;
        public static final int design_fab_size_mini=1847;
        public static final int design_fab_size_normal=1848;
        public static final int design_fab_translation_z_hovered_focused=1849;
        public static final int design_fab_translation_z_pressed=1850;
        public static final int design_navigation_elevation=1851;
        public static final int design_navigation_icon_padding=1852;
        public static final int design_navigation_icon_size=1853;
        public static final int design_navigation_item_horizontal_padding=1854;
        public static final int design_navigation_item_icon_padding=1855;
        public static final int design_navigation_max_width=1856;
        public static final int design_navigation_padding_bottom=1857;
        public static final int design_navigation_separator_vertical_padding=1858;
        public static final int design_snackbar_action_inline_max_width=1859;
        public static final int design_snackbar_action_text_color_alpha=1860;
        public static final int design_snackbar_background_corner_radius=1861;
        public static final int design_snackbar_elevation=1862;
        public static final int design_snackbar_extra_spacing_horizontal=1863;
        public static final int design_snackbar_max_width=1864;
        public static final int design_snackbar_min_width=1865;
        public static final int design_snackbar_padding_horizontal=1866;
        public static final int design_snackbar_padding_vertical=1867;
        public static final int design_snackbar_padding_vertical_2lines=1868;
        public static final int design_snackbar_text_size=1869;
        public static final int design_tab_max_width=1870;
        public static final int design_tab_scrollable_min_width=1871;
        public static final int design_tab_text_size=1872;
        public static final int design_tab_text_size_2line=1873;
        public static final int design_textinput_caption_translate_y=1874;
        public static final int dialog_action_corner_radius=1875;
        public static final int dialog_button_frame_vertical_padding=1876;
        public static final int dialog_button_height=1877;
        public static final int dialog_button_inset_horizontal=1878;
        public static final int dialog_button_inset_vertical=1879;
        public static final int dialog_button_min_width=1880;
        public static final int dialog_button_padding_frame_side=1881;
        public static final int dialog_button_padding_horizontal=1882;
        public static final int dialog_button_padding_horizontal_internal_external=1883;
        public static final int dialog_button_padding_vertical=1884;
        public static final int dialog_button_selected_radius=1885;
        public static final int dialog_button_text_padding_horizontal=1886;
        public static final int dialog_button_text_size=1887;
        public static final int dialog_checkbox_horizental_margin=1888;
        public static final int dialog_circular_progress_border=1889;
        public static final int dialog_color_chooser_circle_size=1890;
        public static final int dialog_content_padding_bottom=1891;
        public static final int dialog_content_padding_bottom_basic=1892;
        public static final int dialog_content_padding_bottom_input=1893;
        public static final int dialog_content_padding_top=1894;
        public static final int dialog_content_padding_top_basic=1895;
        public static final int dialog_content_text_size=1896;
        public static final int dialog_dialog_frame_margin=1897;
        public static final int dialog_dialog_max_width=1898;
        public static final int dialog_divider_height=1899;
        public static final int dialog_fixed_height_major=1900;
        public static final int dialog_fixed_height_minor=1901;
        public static final int dialog_fixed_width_major=1902;
        public static final int dialog_fixed_width_minor=1903;
        public static final int dialog_horizontal_margin=1904;
        public static final int dialog_icon_margin=1905;
        public static final int dialog_icon_max_size=1906;
        public static final int dialog_list_item_control_margin=1907;
        public static final int dialog_list_item_height=1908;
        public static final int dialog_list_item_margin_left=1909;
        public static final int dialog_list_item_text_size=1910;
        public static final int dialog_list_item_vertical_margin=1911;
        public static final int dialog_list_item_vertical_margin_choice=1912;
        public static final int dialog_neutral_button_margin=1913;
        public static final int dialog_no_title_vertical_padding=1914;
        public static final int dialog_no_title_vertical_padding_more=1915;
        public static final int dialog_panel_padding=1916;
        public static final int dialog_preference_content_inset=1917;
        public static final int dialog_simple_item_height=1918;
        public static final int dialog_simple_list_icon=1919;
        public static final int dialog_simple_list_icon_margin=1920;
        public static final int dialog_simple_list_item_padding_top=1921;
        public static final int dialog_simple_list_text_size=1922;
        public static final int dialog_title_frame_margin_bottom=1923;
        public static final int dialog_title_frame_margin_bottom_less=1924;
        public static final int dialog_title_text_size=1925;
        public static final int dialog_vertical_margin=1926;
        public static final int disabled_alpha_material_dark=1927;
        public static final int disabled_alpha_material_light=1928;
        /**
         * The number in a dp_ name has no arithmetic tie to the field's value. dp_10 is 1931,
         * dp_100 is 1932, dp_101 is 1933 and dp_11 is 1934, because the order follows the
         * characters of the name, not the size it names.
         */
        public static final int dp_0_5=1929;
        public static final int dp_1=1930;
        public static final int dp_10=1931;
        public static final int dp_100=1932;
        public static final int dp_101=1933;
        public static final int dp_11=1934;
        public static final int dp_110=1935;
        public static final int dp_115=1936;
        public static final int dp_116=1937;
        public static final int dp_12=1938;
        public static final int dp_120=1939;
        public static final int dp_13=1940;
        public static final int dp_130=1941;
        public static final int dp_14=1942;
        public static final int dp_144=1943;
        public static final int dp_15=1944;
        public static final int dp_156=1945;
        public static final int dp_16=1946;
        public static final int dp_160=1947;
        public static final int dp_165=1948;
        public static final int dp_167=1949;
        public static final int dp_17=1950;
        public static final int dp_172=1951;
        public static final int dp_178=1952;
        public static final int dp_18=1953;
        public static final int dp_182=1954;
        public static final int dp_19=1955;
        public static final int dp_190=1956;
        public static final int dp_1_5=1957;
        public static final int dp_2=1958;
        public static final int dp_20=1959;
        public static final int dp_200=1960;
        public static final int dp_21=1961;
        public static final int dp_217=1962;
        public static final int dp_22=1963;
        public static final int dp_22_5=1964;
        public static final int dp_23=1965;
        public static final int dp_24=1966;
        public static final int dp_243=1967;
        public static final int dp_25=1968;
        public static final int dp_250=1969;
        public static final int dp_26=1970;
        public static final int dp_28=1971;
        public static final int dp_29=1972;
        public static final int dp_3=1973;
        public static final int dp_30=1974;
        public static final int dp_300=1975;
        public static final int dp_32=1976;
        public static final int dp_34=1977;
        public static final int dp_35=1978;
        public static final int dp_36=1979;
        public static final int dp_37=1980;
        public static final int dp_38=1981;
        public static final int dp_39=1982;
        public static final int dp_4=1983;
        public static final int dp_40=1984;
        public static final int dp_41=1985;
        public static final int dp_42=1986;
        public static final int dp_43=1987;
        public static final int dp_44=1988;
        public static final int dp_45=1989;
        public static final int dp_46=1990;
        public static final int dp_48=1991;
        public static final int dp_5=1992;
        public static final int dp_50=1993;
        public static final int dp_52=1994;
        public static final int dp_53=1995;
        public static final int dp_55=1996;
        public static final int dp_56=1997;
        public static final int dp_6=1998;
        public static final int dp_60=1999;
        public static final int dp_62=2000;
        public static final int dp_63=2001;
        public static final int dp_64=2002;
        public static final int dp_65=2003;
        public static final int dp_66=2004;
        public static final int dp_68=2005;
        public static final int dp_7=2006;
        public static final int dp_70=2007;
        public static final int dp_72=2008;
        public static final int dp_74=2009;
        public static final int dp_75=2010;
        public static final int dp_8=2011;
        public static final int dp_80=2012;
        public static final int dp_82=2013;
        public static final int dp_84=2014;

        /**
         * dp_88 (2015) comes before dp_9 (2016) because '8' orders before '9'. The spaces now
         * placed around '=' change nothing in the compiled values.
         */
        public static final int dp_88 = 2015;
        public static final int dp_9 = 2016;
        public static final int dp_90 = 2017;
        public static final int dp_91 = 2018;
        public static final int dp_95 = 2019;
        public static final int dp_96 = 2020;

        public static final int fastscroll_default_thickness = 2021;
        public static final int fastscroll_margin = 2022;
        public static final int fastscroll_minimum_range = 2023;

        /**
         * fontSize_14sp, fontSize_16sp and fontSize_18sp are 2024, 2025 and 2026, distinct from
         * the sp_14, sp_16 and sp_18 fields further down.
         */
        public static final int fontSize_14sp = 2024;
        public static final int fontSize_16sp = 2025;
        public static final int fontSize_18sp = 2026;

        public static final int highlight_alpha_material_colored = 2027;
        public static final int highlight_alpha_material_dark = 2028;
        public static final int highlight_alpha_material_light = 2029;
        public static final int hint_alpha_material_dark = 2030;
        public static final int hint_alpha_material_light = 2031;
        public static final int hint_pressed_alpha_material_dark = 2032;
        public static final int hint_pressed_alpha_material_light = 2033;

        public static final int icon_card_size = 2034;
        public static final int icon_description_size = 2035;
        public static final int icon_list_size = 2036;
        public static final int icon_scene_size = 2037;

        public static final int item_avatar_default_size = 2038;
        public static final int item_gap = 2039;
        public static final int item_height = 2040;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2041;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2042;
        public static final int item_touch_helper_swipe_escape_velocity = 2043;
        public static final int item_width = 2044;

        public static final int main_tab_height = 2045;

        public static final int margin_top_title_between_content = 2046;

        public static final int material_bottom_sheet_max_width = 2047;
        public static final int material_clock_display_padding = 2048;
        public static final int material_clock_face_margin_top = 2049;
        public static final int material_clock_hand_center_dot_radius = 2050;
        public static final int material_clock_hand_padding = 2051;
        public static final int material_clock_hand_stroke_width = 2052;
        public static final int material_clock_number_text_size = 2053;
        public static final int material_clock_period_toggle_height = 2054;
        public static final int material_clock_period_toggle_margin_left = 2055;
        public static final int material_clock_period_toggle_width = 2056;
        public static final int material_clock_size = 2057;
        public static final int material_cursor_inset_bottom = 2058;
        public static final int material_cursor_inset_top = 2059;
        public static final int material_cursor_width = 2060;
        public static final int material_emphasis_disabled = 2061;
        public static final int material_emphasis_high_type = 2062;
        public static final int material_emphasis_medium = 2063;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 2064;
        public static final int material_filled_edittext_font_1_3_padding_top = 2065;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 2066;
        public static final int material_filled_edittext_font_2_0_padding_top = 2067;
        public static final int material_font_1_3_box_collapsed_padding_top = 2068;
        public static final int material_font_2_0_box_collapsed_padding_top = 2069;
        public static final int material_helper_text_default_padding_top = 2070;
        public static final int material_helper_text_font_1_3_padding_horizontal = 2071;
        public static final int material_helper_text_font_1_3_padding_top = 2072;
        public static final int material_input_text_to_prefix_suffix_padding = 2073;
        public static final int material_text_view_test_line_height = 2074;
        public static final int material_text_view_test_line_height_override = 2075;
        public static final int material_textinput_default_width = 2076;
        public static final int material_textinput_max_width = 2077;
        public static final int material_textinput_min_width = 2078;
        public static final int material_time_picker_minimum_screen_height = 2079;
        public static final int material_time_picker_minimum_screen_width = 2080;
        public static final int material_timepicker_dialog_buttons_margin_top = 2081;

        /**
         * The mtrl_ dimens stretch from 2082 to 2276, through the alert-dialog, badge, button,
         * calendar, fab, navigation, progress, slider, snackbar, textinput and tooltip groups.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 2082;
        public static final int mtrl_alert_dialog_background_inset_end = 2083;
        public static final int mtrl_alert_dialog_background_inset_start = 2084;
        public static final int mtrl_alert_dialog_background_inset_top = 2085;
        public static final int mtrl_alert_dialog_picker_background_inset = 2086;

        public static final int mtrl_badge_horizontal_edge_offset = 2087;
        public static final int mtrl_badge_long_text_horizontal_padding = 2088;
        public static final int mtrl_badge_radius = 2089;
        public static final int mtrl_badge_text_horizontal_edge_offset = 2090;
        public static final int mtrl_badge_text_size = 2091;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2092;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2093;
        public static final int mtrl_badge_with_text_radius = 2094;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2095;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2096;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2097;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2098;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2099;
        public static final int mtrl_bottomappbar_height = 2100;

        public static final int mtrl_btn_corner_radius = 2101;
        public static final int mtrl_btn_dialog_btn_min_width = 2102;
        public static final int mtrl_btn_disabled_elevation = 2103;
        public static final int mtrl_btn_disabled_z = 2104;
        public static final int mtrl_btn_elevation = 2105;
        public static final int mtrl_btn_focused_z = 2106;
        public static final int mtrl_btn_hovered_z = 2107;
        public static final int mtrl_btn_icon_btn_padding_left = 2108;
        public static final int mtrl_btn_icon_padding = 2109;
        public static final int mtrl_btn_inset = 2110;
        public static final int mtrl_btn_letter_spacing = 2111;
        public static final int mtrl_btn_max_width = 2112;
        public static final int mtrl_btn_padding_bottom = 2113;
        public static final int mtrl_btn_padding_left = 2114;
        public static final int mtrl_btn_padding_right = 2115;
        public static final int mtrl_btn_padding_top = 2116;
        public static final int mtrl_btn_pressed_z = 2117;
        public static final int mtrl_btn_snackbar_margin_horizontal = 2118;
        public static final int mtrl_btn_stroke_size = 2119;
        public static final int mtrl_btn_text_btn_icon_padding = 2120;
        public static final int mtrl_btn_text_btn_padding_left = 2121;
        public static final int mtrl_btn_text_btn_padding_right = 2122;
        public static final int mtrl_btn_text_size = 2123;
        public static final int mtrl_btn_z = 2124;

        public static final int mtrl_calendar_action_confirm_button_min_width = 2125;
        public static final int mtrl_calendar_action_height = 2126;
        public static final int mtrl_calendar_action_padding = 2127;
        public static final int mtrl_calendar_bottom_padding = 2128;
        public static final int mtrl_calendar_content_padding = 2129;
        public static final int mtrl_calendar_day_corner = 2130;
        public static final int mtrl_calendar_day_height = 2131;
        public static final int mtrl_calendar_day_horizontal_padding = 2132;
        public static final int mtrl_calendar_day_today_stroke = 2133;
        public static final int mtrl_calendar_day_vertical_padding = 2134;
        public static final int mtrl_calendar_day_width = 2135;
        public static final int mtrl_calendar_days_of_week_height = 2136;
        public static final int mtrl_calendar_dialog_background_inset = 2137;
        public static final int mtrl_calendar_header_content_padding = 2138;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2139;
        public static final int mtrl_calendar_header_divider_thickness = 2140;
        public static final int mtrl_calendar_header_height = 2141;
        public static final int mtrl_calendar_header_height_fullscreen = 2142;
        public static final int mtrl_calendar_header_selection_line_height = 2143;
        public static final int mtrl_calendar_header_text_padding = 2144;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2145;
        public static final int mtrl_calendar_header_toggle_margin_top = 2146;
        public static final int mtrl_calendar_landscape_header_width = 2147;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2148;
        public static final int mtrl_calendar_month_horizontal_padding = 2149;
        public static final int mtrl_calendar_month_vertical_padding = 2150;
        public static final int mtrl_calendar_navigation_bottom_padding = 2151;
        public static final int mtrl_calendar_navigation_height = 2152;
        public static final int mtrl_calendar_navigation_top_padding = 2153;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2154;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2155;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2156;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2157;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2158;
        public static final int mtrl_calendar_text_input_padding_top = 2159;
        public static final int mtrl_calendar_title_baseline_to_top = 2160;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2161;
        public static final int mtrl_calendar_year_corner = 2162;
        public static final int mtrl_calendar_year_height = 2163;
        public static final int mtrl_calendar_year_horizontal_padding = 2164;
        public static final int mtrl_calendar_year_vertical_padding = 2165;
        public static final int mtrl_calendar_year_width = 2166;
        public static final int mtrl_card_checked_icon_margin = 2167;
        public static final int mtrl_card_checked_icon_size = 2168;
        public static final int mtrl_card_corner_radius = 2169;
        public static final int mtrl_card_dragged_z = 2170;
        public static final int mtrl_card_elevation = 2171;
        public static final int mtrl_card_spacing = 2172;
        public static final int mtrl_chip_pressed_translation_z = 2173;
        public static final int mtrl_chip_text_size = 2174;

        public static final int mtrl_edittext_rectangle_top_offset = 2175;

        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2176;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2177;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2178;

        public static final int mtrl_extended_fab_bottom_padding = 2179;
        public static final int mtrl_extended_fab_corner_radius = 2180;
        public static final int mtrl_extended_fab_disabled_elevation = 2181;
        public static final int mtrl_extended_fab_disabled_translation_z = 2182;
        public static final int mtrl_extended_fab_elevation = 2183;
        public static final int mtrl_extended_fab_end_padding = 2184;
        public static final int mtrl_extended_fab_end_padding_icon = 2185;
        public static final int mtrl_extended_fab_icon_size = 2186;
        public static final int mtrl_extended_fab_icon_text_spacing = 2187;
        public static final int mtrl_extended_fab_min_height = 2188;
        public static final int mtrl_extended_fab_min_width = 2189;
        public static final int mtrl_extended_fab_start_padding = 2190;
        public static final int mtrl_extended_fab_start_padding_icon = 2191;
        public static final int mtrl_extended_fab_top_padding = 2192;
        public static final int mtrl_extended_fab_translation_z_base = 2193;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 2194;
        public static final int mtrl_extended_fab_translation_z_pressed = 2195;
        public static final int mtrl_fab_elevation = 2196;
        public static final int mtrl_fab_min_touch_target = 2197;
        public static final int mtrl_fab_translation_z_hovered_focused = 2198;
        public static final int mtrl_fab_translation_z_pressed = 2199;

        public static final int mtrl_high_ripple_default_alpha = 2200;
        public static final int mtrl_high_ripple_focused_alpha = 2201;
        public static final int mtrl_high_ripple_hovered_alpha = 2202;
        public static final int mtrl_high_ripple_pressed_alpha = 2203;

        public static final int mtrl_large_touch_target = 2204;
        public static final int mtrl_low_ripple_default_alpha = 2205;
        public static final int mtrl_low_ripple_focused_alpha = 2206;
        public static final int mtrl_low_ripple_hovered_alpha = 2207;
        public static final int mtrl_low_ripple_pressed_alpha = 2208;
        public static final int mtrl_min_touch_target_size = 2209;

        public static final int mtrl_navigation_bar_item_default_icon_size = 2210;
        public static final int mtrl_navigation_bar_item_default_margin = 2211;
        public static final int mtrl_navigation_elevation = 2212;
        public static final int mtrl_navigation_item_horizontal_padding = 2213;
        public static final int mtrl_navigation_item_icon_padding = 2214;
        public static final int mtrl_navigation_item_icon_size = 2215;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2216;
        public static final int mtrl_navigation_item_shape_vertical_margin = 2217;
        public static final int mtrl_navigation_rail_active_text_size = 2218;
        public static final int mtrl_navigation_rail_compact_width = 2219;
        public static final int mtrl_navigation_rail_default_width = 2220;
        public static final int mtrl_navigation_rail_elevation = 2221;
        public static final int mtrl_navigation_rail_icon_margin = 2222;
        public static final int mtrl_navigation_rail_icon_size = 2223;
        public static final int mtrl_navigation_rail_margin = 2224;
        public static final int mtrl_navigation_rail_text_bottom_margin = 2225;
        public static final int mtrl_navigation_rail_text_size = 2226;

        public static final int mtrl_progress_circular_inset = 2227;
        public static final int mtrl_progress_circular_inset_extra_small = 2228;
        public static final int mtrl_progress_circular_inset_medium = 2229;
        public static final int mtrl_progress_circular_inset_small = 2230;
        public static final int mtrl_progress_circular_radius = 2231;
        public static final int mtrl_progress_circular_size = 2232;
        public static final int mtrl_progress_circular_size_extra_small = 2233;
        public static final int mtrl_progress_circular_size_medium = 2234;
        public static final int mtrl_progress_circular_size_small = 2235;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 2236;
        public static final int mtrl_progress_circular_track_thickness_medium = 2237;
        public static final int mtrl_progress_circular_track_thickness_small = 2238;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2239;
        public static final int mtrl_progress_track_thickness = 2240;

        public static final int mtrl_shape_corner_size_large_component = 2241;
        public static final int mtrl_shape_corner_size_medium_component = 2242;
        public static final int mtrl_shape_corner_size_small_component = 2243;

        public static final int mtrl_slider_halo_radius = 2244;
        public static final int mtrl_slider_label_padding = 2245;
        public static final int mtrl_slider_label_radius = 2246;
        public static final int mtrl_slider_label_square_side = 2247;
        public static final int mtrl_slider_thumb_elevation = 2248;
        public static final int mtrl_slider_thumb_radius = 2249;
        public static final int mtrl_slider_track_height = 2250;
        public static final int mtrl_slider_track_side_padding = 2251;
        public static final int mtrl_slider_track_top = 2252;
        public static final int mtrl_slider_widget_height = 2253;

        public static final int mtrl_snackbar_action_text_color_alpha = 2254;
        public static final int mtrl_snackbar_background_corner_radius = 2255;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2256;
        public static final int mtrl_snackbar_margin = 2257;
        public static final int mtrl_snackbar_message_margin_horizontal = 2258;
        public static final int mtrl_snackbar_padding_horizontal = 2259;

        public static final int mtrl_switch_thumb_elevation = 2260;
        public static final int mtrl_textinput_box_corner_radius_medium = 2261;
        public static final int mtrl_textinput_box_corner_radius_small = 2262;
        public static final int mtrl_textinput_box_label_cutout_padding = 2263;
        public static final int mtrl_textinput_box_stroke_width_default = 2264;
        public static final int mtrl_textinput_box_stroke_width_focused = 2265;
        public static final int mtrl_textinput_counter_margin_start = 2266;
        public static final int mtrl_textinput_end_icon_margin_start = 2267;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2268;
        public static final int mtrl_textinput_start_icon_margin_end = 2269;

        public static final int mtrl_toolbar_default_height = 2270;
        public static final int mtrl_tooltip_arrowSize = 2271;
        public static final int mtrl_tooltip_cornerSize = 2272;
        public static final int mtrl_tooltip_minHeight = 2273;
        public static final int mtrl_tooltip_minWidth = 2274;
        public static final int mtrl_tooltip_padding = 2275;

        public static final int mtrl_transition_shared_axis_slide_distance = 2276;

        public static final int notification_action_icon_size = 2277;
        public static final int notification_action_text_size = 2278;
        public static final int notification_big_circle_margin = 2279;
        public static final int notification_content_margin_start = 2280;
        public static final int notification_large_icon_height = 2281;
        public static final int notification_large_icon_width = 2282;
        public static final int notification_main_column_padding_top = 2283;
        public static final int notification_media_narrow_margin = 2284;
        public static final int notification_right_icon_size = 2285;
        public static final int notification_right_side_padding_top = 2286;
        public static final int notification_small_icon_background_padding = 2287;
        public static final int notification_small_icon_size_as_large = 2288;
        public static final int notification_subtext_size = 2289;
        public static final int notification_top_pad = 2290;
        public static final int notification_top_pad_large_text = 2291;

        /**
         * The pickerview_ dimens run 2292 to 2296, five entries.
         */
        public static final int pickerview_textsize = 2292;
        public static final int pickerview_topbar_btn_textsize = 2293;
        public static final int pickerview_topbar_height = 2294;
        public static final int pickerview_topbar_padding = 2295;
        public static final int pickerview_topbar_title_textsize = 2296;

        /**
         * The sp_ run spans 2297 to 2318. As with dp_, the order is by name, so sp_8 (2317) sits
         * after sp_50 (2316).
         */
        public static final int sp_10 = 2297;
        public static final int sp_11 = 2298;
        public static final int sp_12 = 2299;
        public static final int sp_13 = 2300;
        public static final int sp_14 = 2301;
        public static final int sp_15 = 2302;
        public static final int sp_16 = 2303;
        public static final int sp_17 = 2304;
        public static final int sp_18 = 2305;
        public static final int sp_20 = 2306;
        public static final int sp_22 = 2307;
        public static final int sp_24 = 2308;
        public static final int sp_25 = 2309;
        public static final int sp_27 = 2310;
        public static final int sp_28 = 2311;
        public static final int sp_30 = 2312;
        public static final int sp_33 = 2313;
        public static final int sp_40 = 2314;
        public static final int sp_48 = 2315;
        public static final int sp_50 = 2316;
        public static final int sp_8 = 2317;
        public static final int sp_9 = 2318;
        public static final int status_bar_height = 2319;
        public static final int subtitle_corner_radius = 2320;
        public static final int subtitle_outline_width = 2321;
        public static final int subtitle_shadow_offset = 2322;
        public static final int subtitle_shadow_radius = 2323;
        public static final int tabhost_height = 2324;

        public static final int test_mtrl_calendar_day_cornerSize = 2325;
        public static final int test_navigation_bar_active_item_max_width = 2326;
        public static final int test_navigation_bar_active_item_min_width = 2327;
        public static final int test_navigation_bar_active_text_size = 2328;
        public static final int test_navigation_bar_elevation = 2329;
        public static final int test_navigation_bar_height = 2330;
        public static final int test_navigation_bar_icon_size = 2331;
        public static final int test_navigation_bar_item_max_width = 2332;
        public static final int test_navigation_bar_item_min_width = 2333;
        public static final int test_navigation_bar_label_padding = 2334;
        public static final int test_navigation_bar_shadow_height = 2335;
        public static final int test_navigation_bar_text_size = 2336;

        /**
         * textTitleCenter, textTitleLeft and textTitleRight exist in both dimen (2337–2339) and
         * color (1700–1702) with different values. Always qualify them as R2.dimen.x or
         * R2.color.x.
         */
        public static final int textTitleCenter = 2337;
        public static final int textTitleLeft = 2338;
        public static final int textTitleRight = 2339;
        public static final int text_big_size = 2340;
        public static final int text_huge_size = 2341;
        public static final int text_large_size = 2342;
        public static final int text_little_size = 2343;
        public static final int text_middle_size = 2344;
        public static final int text_page_huge_title = 2345;
        public static final int text_small_size = 2346;
        public static final int text_tiny_size = 2347;
        public static final int title_size = 2348;
        public static final int titlebar_height = 2349;
        public static final int tooltip_corner_radius = 2350;
        public static final int tooltip_horizontal_padding = 2351;
        public static final int tooltip_margin = 2352;
        public static final int tooltip_precise_anchor_extra_offset = 2353;
        public static final int tooltip_precise_anchor_threshold = 2354;
        public static final int tooltip_vertical_padding = 2355;
        public static final int tooltip_y_offset_non_touch = 2356;
        public static final int tooltip_y_offset_touch = 2357;
        /**
         * work_gap, at 2358, is the highest dimen value.
         */
        public static final int work_gap = 2358;
    }

    /**
     * Drawable constants run 2941 to 3046, 106 entries, one apart. The range starts well above the
     * last dimen value, 2358, so no drawable value equals a dimen value.
     */
    public static final class drawable {
        public static final int shape_add_room_dialog=2941;
        public static final int shape_bg_btn_cancel=2942;
        public static final int shape_bg_common_edit_error=2943;
        public static final int shape_bg_common_edit_normal=2944;
        public static final int shape_bg_common_edit_selected=2945;
        public static final int shape_bg_highlight_with_stroke=2946;
        public static final int shape_bg_home_top_white=2947;
        public static final int shape_bg_item_deliver=2948;
        public static final int shape_bg_item_installed=2949;
        public static final int shape_bg_item_installing=2950;
        public static final int shape_bg_item_uninstall=2951;
        public static final int shape_bg_list_label=2952;
        public static final int shape_bg_login_edit_error=2953;
        public static final int shape_bg_login_edit_normal=2954;
        public static final int shape_bg_login_edit_selected=2955;
        public static final int shape_bg_ordinary_with_stroke=2956;
        public static final int shape_bg_room_name=2957;
        public static final int shape_bg_seekbar=2958;
        public static final int shape_btn_common_disable=2959;
        public static final int shape_btn_common_enable=2960;
        public static final int shape_btn_common_red=2961;
        public static final int shape_btn_common_stroke=2962;
        public static final int shape_btn_delete=2963;
        public static final int shape_btn_emphasized=2964;
        public static final int shape_btn_emphasized_stroke=2965;
        public static final int shape_common_dialog_input_bg=2966;
        public static final int shape_common_icon_button_solid=2967;
        public static final int shape_common_icon_button_stroke=2968;
        public static final int shape_common_round_rect_bg=2969;
        public static final int shape_corner_dark_gray=2970;
        public static final int shape_cursor_common_edit_text=2971;
        public static final int shape_curtain_control_bar_bg=2972;
        public static final int shape_device_state_tiny_primary_dot=2973;
        public static final int shape_dimming_seek_bar_thumb=2974;
        public static final int shape_empty_rect_with_icon_frame=2975;
        public static final int shape_home_manager_invite_member_frame=2976;
        public static final int shape_item_device_type_normal=2977;
        public static final int shape_item_device_type_picked=2978;
        public static final int shape_item_home_scene_online=2979;
        public static final int shape_left_right_top_radius=2980;
        public static final int shape_login_edittext_bg=2981;
        public static final int shape_member_device_manager_bg=2982;
        public static final int shape_message_tip=2983;
        public static final int shape_notification_tip=2984;
        public static final int shape_oval_device_control_item_background=2985;
        public static final int shape_primary_seek_bar_progress=2986;
        public static final int shape_round_scene_icon_bg=2987;
        public static final int shape_seek_bar_btn=2988;
        public static final int shape_seek_bar_thumb=2989;
        public static final int shape_smart_light_seek_thumb=2990;
        public static final int shape_solid_f2f2f2_corners_radius_10=2991;
        public static final int shape_tab_indicatior_primary_corner=2992;
        public static final int shape_tab_indicatior_white_corner=2993;
        public static final int shape_toast=2994;
        public static final int shape_toast_bg=2995;
        public static final int smart_home_bg_corner_gray=2996;
        public static final int smart_home_shape_bg_corner_gray=2997;
        public static final int smart_home_shape_bg_corner_selector=2998;
        public static final int smart_home_shape_bg_corner_white=2999;
        public static final int switch_full_screen_track_selector=3000;
        public static final int switch_shape_thumb=3001;
        public static final int switch_shape_track_disable=3002;
        public static final int switch_shape_track_off=3003;
        public static final int switch_shape_track_on=3004;
        public static final int switch_track_selector=3005;
        public static final int test_custom_background=3006;
        public static final int tooltip_frame_dark=3007;
        public static final int tooltip_frame_light=3008;
        /**
         * The v2_ drawables cover 3009 through 3045.
         */
        public static final int v2_device_off=3009;
        public static final int v2_device_on=3010;
        public static final int v2_fuel_gas_detector_a=3011;
        public static final int v2_fuel_gas_detector_n=3012;
        public static final int v2_ic_round_red_selected=3013;
        public static final int v2_ic_round_selected=3014;
        public static final int v2_icon_flash_light=3015;
        public static final int v2_icon_fluxgate_sensor=3016;
        public static final int v2_icon_humidity=3017;
        public static final int v2_icon_news_clear=3018;
        public static final int v2_icon_news_unread=3019;
        public static final int v2_icon_socket=3020;
        public static final int v2_icon_sweep=3021;
        public static final int v2_icon_switch1_off=3022;
        public static final int v2_icon_switch1_on=3023;
        public static final int v2_icon_switch2_off=3024;
        public static final int v2_icon_switch2_on=3025;
        public static final int v2_icon_switch3_off=3026;
        public static final int v2_icon_switch3_on=3027;
        public static final int v2_icon_switch_bg=3028;
        public static final int v2_icon_temperature=3029;
        public static final int v2_icon_warning_nor=3030;
        public static final int v2_icon_write=3031;
        public static final int v2_icon_yes_n=3032;
        public static final int v2_img_empty_nor=3033;
        public static final int v2_infrared_detector_a=3034;
        public static final int v2_infrared_detector_n=3035;
        public static final int v2_selector_round_four_selection=3036;
        public static final int v2_selector_round_three_selection=3037;
        public static final int v2_selector_round_three_selection_select_state=3038;
        public static final int v2_shape_bg_2_corner_white=3039;
        public static final int v2_shape_bg_2_up_corner_white=3040;
        public static final int v2_shape_temp_hum_round=3041;
        public static final int v2_smoke_detector_a=3042;
        public static final int v2_smoke_detector_n=3043;
        public static final int v2_water_sensor_a=3044;
        public static final int v2_water_sensor_n=3045;
        /**
         * you, at 3046, is the last drawable value. It is a field named as it stands.
         */
        public static final int you=3046;
    }

    /**
     * Color values come in two ascending runs: 1238–1247 (ten entries) and 1667–1718 (52 entries).
     * Source order matches value order across the break, so a value cannot be inferred from
     * position alone.
     */
    public static final class color {
        /**
         * 1238 is one above the last bool value, mtrl_btn_textappearance_all_caps at 1237.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1238;
        public static final int abc_background_cache_hint_selector_material_light = 1239;
        public static final int abc_btn_colored_borderless_text_material = 1240;
        public static final int abc_btn_colored_text_material = 1241;
        public static final int abc_color_highlight_material = 1242;
        public static final int abc_decor_view_status_guard = 1243;
        public static final int abc_decor_view_status_guard_light = 1244;
        public static final int abc_hint_foreground_material_dark = 1245;
        public static final int abc_hint_foreground_material_light = 1246;
        public static final int abc_input_method_navigation_guard = 1247;


        /**
         * The second color run opens at 1667, right after abc_input_method_navigation_guard at
         * 1247 in source order.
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
        public static final int test_mtrl_calendar_day = 1698;
        public static final int test_mtrl_calendar_day_selected = 1699;
        /**
         * These share names with the dimen textTitle fields (2337–2339), yet hold 1700–1702. The
         * enclosing class alone decides which one a reference gets.
         */
        public static final int textTitleCenter = 1700;
        public static final int textTitleLeft = 1701;
        public static final int textTitleRight = 1702;
        public static final int text_color_abnormal_state = 1703;
        public static final int text_color_common_btn = 1704;
        public static final int text_color_normal_state = 1705;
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
         * week_text_color, at 1718, is one below the first dimen value, 1719.
         */
        public static final int week_text_color = 1718;
    }

    /**
     * Attr constants run 80 to 480, that is 480 − 80 + 1 = 401 entries, the lowest values in R2.
     * Many share a suffix with a styleable field but not its number: actionBarDivider is 80 here,
     * while Theme_actionBarDivider is 8135.
     */
    public static final class attr {
        /**
         * At 80 this is the lowest attr value, and the lowest value in R2.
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
        public static final int animate_relativeTo = 127;
        public static final int animationMode = 128;
        public static final int appBarLayoutStyle = 129;
        public static final int applyMotionScene = 130;
        public static final int arcMode = 131;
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
        /**
         * Inside class attr, a bare color in an expression resolves to this int field rather than
         * the sibling class R2.color, since Java prefers a variable over a type of the same simple
         * name. From outside, R2.attr.color and R2.color.x do not clash.
         */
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
        /**
         * The dialog_ attrs run 386 to 420, 35 entries, matching one for one by suffix the
         * XDialog_dialog_ styleables (8323–8357), but with different numbers.
         */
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
         * expandedTitleGravity, at 480, is the highest attr value.
         */
        public static final int expandedTitleGravity = 480;
    }

    /**
     * Bool constants run 1229 to 1237, nine entries, ending one below the first color value, 1238.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1229;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1230;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1231;
        public static final int abc_allow_stacked_button_bar = 1232;
        public static final int abc_config_actionMenuItemAllCaps = 1233;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1234;
        public static final int abc_config_closeDialogWhenTouchOutside = 1235;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1236;
        /**
         * mtrl_btn_textappearance_all_caps, at 1237, is the only bool without the abc_ prefix.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1237;
    }

    /**
     * View ids named in the login screens' ButterKnife annotations; the bindings themselves look
     * views up by R.id. Values continue after the highest number above, one apart.
     */
    public static final class id {
        /**
         * btnIn (8367) and btn_login (8368) are separate ids despite similar names. Being constant
         * expressions, either can serve as a case label when dispatching on a view id.
         */
        public static final int btnIn = 8367;
        public static final int btn_login = 8368;
        public static final int btn_submit = 8369;
        public static final int btn_verify = 8370;
        public static final int cb_protocol = 8371;
        public static final int cl_other_login_way_container = 8372;
        public static final int et_account = 8373;
        public static final int et_family_name = 8374;
        public static final int et_image_verify_code = 8375;
        /**
         * et_password (8376) and et_password_confirm (8377) are adjacent values. Nothing relies on
         * that adjacency, since each is compared as a whole number.
         */
        public static final int et_password = 8376;
        public static final int et_password_confirm = 8377;
        public static final int et_verify_code = 8378;
        public static final int group_other_login_ways = 8379;
        public static final int group_register = 8380;
        public static final int iv_alipay = 8381;
        public static final int iv_icon = 8382;
        public static final int iv_qq = 8383;
        public static final int iv_verify = 8384;
        public static final int iv_wechat = 8385;
        public static final int rv_other_login_way = 8386;
        /**
         * til_image_verify_code (8387) and til_psw_confirm (8388) are the two ids with the til_
         * prefix. The abbreviated name is used as it stands.
         */
        public static final int til_image_verify_code = 8387;
        public static final int til_psw_confirm = 8388;
        public static final int tv_app_name = 8389;
        public static final int tv_forget_password = 8390;
        public static final int tv_no_account = 8391;
        public static final int tv_password_login = 8392;
        public static final int tv_protocol = 8393;
        public static final int tv_register = 8394;
        public static final int tv_skip = 8395;
        /**
         * tv_title, at 8396, is the highest value in R2.
         */
        public static final int tv_title = 8396;
    }
}
