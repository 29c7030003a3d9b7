package cn.aldevia.mine;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number into every class that reads it, and a class compiled against
 * an older value keeps the old number until it is rebuilt. Change a value only together with a
 * full rebuild of its readers.
 */
public final class R2 {
    /**
     * These are constant expressions, so they can serve as switch case labels and annotation
     * arguments, which a plain static int could not. No two fields in this class share a value, so
     * a switch over them will not hit duplicate case labels.
     */
    public static final class styleable {
        /**
         * Values come from one running counter shared by all groups, not one counter per group.
         * NumberProgressBar takes 8090 through 8098, nine fields, and the next group picks up at
         * 8099.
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
         * OnClick starts at 8099, exactly one past the last NumberProgressBar value. From here to
         * 8451, each new group starts one past the previous group's last value, with no gaps.
         */
        public static final int OnClick_clickAction = 8099;
        public static final int OnClick_targetId = 8100;
        /**
         * OnSwipe spans 8101 to 8112, twelve fields, and its values follow the same name order as
         * the declarations.
         */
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
         * The declaration order breaks from the value order here. This field is listed before the
         * PopupWindow fields but holds 8116, after their 8113 to 8115. Read each value from its
         * own line, never from its position or its neighbours.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8116;
        /**
         * PopupWindow takes 8113 to 8115. The PopupWindowBackgroundState field declared just above
         * comes right after these, at 8116.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 8113;
        public static final int PopupWindow_android_popupBackground = 8114;
        public static final int PopupWindow_overlapAnchor = 8115;
        /**
         * Numbering returns to declaration order here. PropertySet starts at 8117, directly after
         * the 8116 declared above it.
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
         * RecyclerView spans 8127 to 8138, twelve fields. Within a group the android_ prefixed
         * names sort first, so they take the lowest numbers in the group.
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
        public static final int RippleSpreadView_rsv_innerAnimDuration = 8139;
        public static final int RippleSpreadView_rsv_innerCircleColor = 8140;
        public static final int RippleSpreadView_rsv_innerSize = 8141;
        public static final int RippleSpreadView_rsv_inner_text = 8142;
        public static final int RippleSpreadView_rsv_inner_text_color = 8143;
        public static final int RippleSpreadView_rsv_outAnimDuration = 8144;
        public static final int RippleSpreadView_rsv_outCircleColor = 8145;
        public static final int RippleSpreadView_rsv_outSize = 8146;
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
         * Slider runs from 8187 to 8208, twenty-two fields. The five android_ fields take 8187 to
         * 8191, ahead of the unprefixed ones.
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
         * Snackbar is declared before SnackbarLayout, and its values are lower too: 8209 to 8211,
         * then 8212 onward for SnackbarLayout. In this pair, declaration order and value order
         * agree.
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
         * State holds 8234 and 8235. The numbering then continues at StateListDrawable, 8236, not
         * at the StateListDrawableItem field declared first below.
         */
        public static final int State_android_id = 8234;
        public static final int State_constraints = 8235;
        /**
         * This field is listed before the StateListDrawable group but holds 8242, one past that
         * group's last value of 8241. It is the second place where position and value disagree.
         */
        public static final int StateListDrawableItem_android_drawable = 8242;
        /**
         * StateListDrawable covers 8236 to 8241, six fields. The next value, 8242, belongs to
         * StateListDrawableItem, declared just above.
         */
        public static final int StateListDrawable_android_constantSize = 8236;
        public static final int StateListDrawable_android_dither = 8237;
        public static final int StateListDrawable_android_enterFadeDuration = 8238;
        public static final int StateListDrawable_android_exitFadeDuration = 8239;
        public static final int StateListDrawable_android_variablePadding = 8240;
        public static final int StateListDrawable_android_visible = 8241;
        /**
         * StateSet holds 8243, one past StateListDrawableItem. This shows the counter resumed
         * after that out-of-place field.
         */
        public static final int StateSet_defaultState = 8243;
        /**
         * SwitchButton runs from 8244 to 8261, eighteen fields, all sharing the sb_ infix.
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
        public static final int TabItem_android_icon = 8277;
        public static final int TabItem_android_layout = 8278;
        public static final int TabItem_android_text = 8279;
        /**
         * TabLayout spans 8280 to 8305, twenty-six fields, and starts one past TabItem's 8279.
         */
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
         * TextAppearance covers 8306 to 8321, sixteen fields. The twelve android_ fields take 8306
         * to 8317, before fontFamily at 8318.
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
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8322;
        /**
         * TextInputLayout is the largest group here. It runs from 8323 to 8387, which is 8387
         * minus 8323 plus 1, or 65 fields.
         */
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
         * ThemeEnforcement is declared before Theme but numbered after it. It holds 8495 to 8497,
         * while Theme starts at 8388. The value jump from 8387 to 8495 between these neighbouring
         * declarations is another reason not to infer a value from its place in the list.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8495;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8496;
        public static final int ThemeEnforcement_enforceTextAppearance = 8497;
        /**
         * Theme picks up at 8388, one past TextInputLayout's last value, 8387. It is not numbered
         * after the ThemeEnforcement fields declared above it.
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
        /**
         * The two android_ Theme fields sit in name order among the others, at 8423 and 8424. They
         * are not grouped at the start of Theme the way android_ fields are in smaller groups.
         */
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
        /**
         * This is the highest Theme value in the class, 8451. From 8388 to 8451, Theme has
         * sixty-four fields.
         */
        public static final int Theme_editTextColor = 8451;
    }
}
