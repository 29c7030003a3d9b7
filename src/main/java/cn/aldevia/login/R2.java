package cn.aldevia.login;

/**
 * Resource constants; the nested styleable constants index attribute arrays
 * for menu, navigation, popup, slider, tab and text views.
 */
public final class R2 {

    /**
     * Every member is a public static final int with a constant initializer, so the Java compiler
     * copies the number into each class that reads it. A changed value only reaches callers that
     * are compiled again. Because they are constants, they are also legal as switch case labels
     * and annotation arguments, where a non-final or computed field would not compile.
     */
    public static final class styleable {

        /**
         * Numbering starts here at 7742, the lowest value in this class. Each following constant
         * is exactly one more than the one above it. That keeps every value distinct, which
         * matters because two equal case labels in one switch are a compile error.
         */
        public static final int MenuGroup_android_visible = 7742;

        /**
         * Names are sorted alphabetically within a group, so the "android_" entries fall between
         * alphabeticModifiers and contentDescription. Values follow declaration order. Adding an
         * entry in the middle therefore means raising every later value by one; otherwise the new
         * entry takes the same number as its neighbour. This group runs from 7743 to 7765, which
         * is 23 constants.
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

        public static final int MenuView_android_headerBackground = 7766;

        public static final int MenuView_android_horizontalDivider = 7767;

        public static final int MenuView_android_itemBackground = 7768;

        public static final int MenuView_android_itemIconDisabledAlpha = 7769;

        public static final int MenuView_android_itemTextAppearance = 7770;

        public static final int MenuView_android_verticalDivider = 7771;

        public static final int MenuView_android_windowAnimationStyle = 7772;

        public static final int MenuView_preserveIconSpacing = 7773;

        public static final int MenuView_subMenuArrow = 7774;

        public static final int MockView_mock_diagonalsColor = 7775;

        public static final int MockView_mock_label = 7776;

        public static final int MockView_mock_labelBackgroundColor = 7777;

        public static final int MockView_mock_labelColor = 7778;

        public static final int MockView_mock_showDiagonals = 7779;

        public static final int MockView_mock_showLabel = 7780;

        /**
         * Motion comes before MotionHelper, MotionLayout and MotionScene because a group name that
         * is a prefix of a longer one sorts first. A plain character-by-character sort of the
         * whole constant name would put MotionHelper_ ahead instead, since 'H' is below '_' in
         * ASCII. The order is by group name first, then by attribute name.
         */
        public static final int Motion_animate_relativeTo = 7781;

        public static final int Motion_drawPath = 7782;

        public static final int Motion_motionPathRotate = 7783;

        public static final int Motion_motionStagger = 7784;

        public static final int Motion_pathMotionArc = 7785;

        public static final int Motion_transitionEasing = 7786;

        public static final int MotionHelper_onHide = 7787;

        public static final int MotionHelper_onShow = 7788;

        public static final int MotionLayout_applyMotionScene = 7789;

        public static final int MotionLayout_currentState = 7790;

        public static final int MotionLayout_layoutDescription = 7791;

        public static final int MotionLayout_motionDebug = 7792;

        public static final int MotionLayout_motionProgress = 7793;

        public static final int MotionLayout_showPaths = 7794;

        public static final int MotionScene_defaultDuration = 7795;

        public static final int MotionScene_layoutDuringTransition = 7796;

        public static final int MotionTelltales_telltales_tailColor = 7797;

        public static final int MotionTelltales_telltales_tailScale = 7798;

        public static final int MotionTelltales_telltales_velocityMode = 7799;

        /**
         * This group runs from 7800 to 7810 (11 entries). It shares attribute names such as
         * elevation, itemBackground, itemIconSize, itemIconTint, itemTextColor and menu with
         * NavigationView further down, but each copy has its own value. For example, elevation is
         * 7801 here and 7816 there. A constant must be chosen by its full name, never matched
         * across groups by the part after the underscore.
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

        public static final int NavigationRailView_headerLayout = 7811;

        public static final int NavigationRailView_menuGravity = 7812;

        /**
         * This group runs from 7813 to 7835 (23 entries). Its android_maxWidth is 7815, while
         * SearchView, SnackbarLayout and TextInputLayout each have their own android_maxWidth at
         * 7899, 7960 and 8072.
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
         * This group runs from 7836 to 7845, ten constants in a row with no gap before
         * OnClick_clickAction at 7846.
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

        public static final int OnClick_clickAction = 7846;

        public static final int OnClick_targetId = 7847;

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

        public static final int PopupWindow_android_popupAnimationStyle = 7860;

        public static final int PopupWindow_android_popupBackground = 7861;

        public static final int PopupWindow_overlapAnchor = 7862;

        public static final int PopupWindowBackgroundState_state_above_anchor = 7863;

        public static final int PropertySet_android_alpha = 7864;

        public static final int PropertySet_android_visibility = 7865;

        public static final int PropertySet_layout_constraintTag = 7866;

        public static final int PropertySet_motionProgress = 7867;

        public static final int PropertySet_visibilityMode = 7868;

        public static final int RadialViewGroup_materialCircleRadius = 7869;

        /**
         * RangeSlider is its own group with 7870 and 7871. Its constants are not part of the
         * Slider block that starts at 7934, even though the names are related.
         */
        public static final int RangeSlider_minSeparation = 7870;

        public static final int RangeSlider_values = 7871;

        public static final int RecycleListView_paddingBottomNoButtons = 7872;

        public static final int RecycleListView_paddingTopNoTitle = 7873;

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

        public static final int RippleSpreadView_rsv_innerAnimDuration = 7886;

        public static final int RippleSpreadView_rsv_innerCircleColor = 7887;

        public static final int RippleSpreadView_rsv_innerSize = 7888;

        public static final int RippleSpreadView_rsv_inner_text = 7889;

        public static final int RippleSpreadView_rsv_inner_text_color = 7890;

        public static final int RippleSpreadView_rsv_outAnimDuration = 7891;

        public static final int RippleSpreadView_rsv_outCircleColor = 7892;

        public static final int RippleSpreadView_rsv_outSize = 7893;

        public static final int ScrimInsetsFrameLayout_insetForeground = 7894;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7895;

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
         * This group runs from 7934 to 7955, which is 22 constants. The five android_ entries come
         * first because they sort before haloColor.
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
         * Spinner has both android_prompt at 7975 and prompt at 7979. Despite the shared attribute
         * name, they are two distinct constants with different values, so one cannot stand in for
         * the other.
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
         * This group runs from 7991 to 8008, which is 18 constants. It crosses 8000 without any
         * jump, and SwitchCompat continues directly at 8009.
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

        public static final int TabItem_android_icon = 8024;

        public static final int TabItem_android_layout = 8025;

        public static final int TabItem_android_text = 8026;

        /**
         * This group runs from 8027 to 8052, which is 26 constants, the largest contiguous block
         * for one group in this class.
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
         * TextAppearance has android_fontFamily at 8053 and fontFamily at 8065. They are separate
         * constants twelve apart because all android_ names in a group sort ahead of the
         * unprefixed ones.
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

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8069;

        /**
         * TextInputLayout starts at 8070, directly after the single TextInputEditText constant at
         * 8069. Its entries keep the same one-step spacing.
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

        /**
         * This is the highest value here. Counting from 7742 inclusive gives 8088 − 7742 + 1 =
         * 347, which equals the number of constants declared in this class, so the sequence has
         * neither gaps nor repeats. Any new constant added after this one should take 8089 to keep
         * that true.
         */
        public static final int TextInputLayout_counterOverflowTextAppearance = 8088;
    }
}
