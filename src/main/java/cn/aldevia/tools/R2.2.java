package cn.aldevia.tools;

/**
 * Holder for int constants only; it declares no methods or state, and being final it cannot be
 * subclassed to add or override entries.
 */
public final class R2 {
    /**
     * Every field is public static final int with a literal initializer, so each is a compile-time
     * constant. That lets the fields be used in annotation arguments and switch case labels, where
     * non-constant ints are rejected. Because of this, javac copies the number into every class
     * that reads a field. Changing a value here has no effect on already-compiled callers until
     * they are rebuilt, and the old and new numbers can coexist silently in one build.
     */
    public static final class styleable {
        /**
         * Values rise by one in declaration order, from OnSwipe_maxAcceleration = 5716 to
         * Theme_listPreferredItemHeight = 6068, which is 353 consecutive numbers. They then jump
         * to 6106 for the last three ThemeEnforcement entries, leaving 6069 through 6105 (37
         * numbers) unassigned in this class. No two fields share a value, so an int read back from
         * any of them maps to exactly one name here. Inserting an entry in the middle without
         * renumbering would create a duplicate. Renumbering would shift every later constant and,
         * because of inlining, break any caller compiled against the old numbers. All fields share
         * one declaration, so a missing comma or a stray semicolon invalidates every entry after
         * it rather than just one. The names keep their mixed underscore and camel-case forms
         * exactly as callers refer to them, so renaming any field is a source-incompatible change
         * for each user of that name.
         */
        public static final int OnSwipe_maxAcceleration = 5716, OnSwipe_maxVelocity = 5717, OnSwipe_moveWhenScrollAtTop = 5718, OnSwipe_nestedScrollFlags = 5719, OnSwipe_onTouchUp = 5720,
                OnSwipe_touchAnchorId = 5721, OnSwipe_touchAnchorSide = 5722, OnSwipe_touchRegionId = 5723, PopupWindow_android_popupAnimationStyle = 5724, PopupWindow_android_popupBackground = 5725,
                PopupWindow_overlapAnchor = 5726, PopupWindowBackgroundState_state_above_anchor = 5727, PropertySet_android_alpha = 5728, PropertySet_android_visibility = 5729,
                PropertySet_layout_constraintTag = 5730, PropertySet_motionProgress = 5731, PropertySet_visibilityMode = 5732, RadialViewGroup_materialCircleRadius = 5733, RangeSlider_minSeparation = 5734,
                RangeSlider_values = 5735, RecycleListView_paddingBottomNoButtons = 5736, RecycleListView_paddingTopNoTitle = 5737, RecyclerView_android_clipToPadding = 5738,
                RecyclerView_android_descendantFocusability = 5739, RecyclerView_android_orientation = 5740, RecyclerView_fastScrollEnabled = 5741,
                RecyclerView_fastScrollHorizontalThumbDrawable = 5742, RecyclerView_fastScrollHorizontalTrackDrawable = 5743, RecyclerView_fastScrollVerticalThumbDrawable = 5744,
                RecyclerView_fastScrollVerticalTrackDrawable = 5745, RecyclerView_layoutManager = 5746, RecyclerView_reverseLayout = 5747, RecyclerView_spanCount = 5748, RecyclerView_stackFromEnd = 5749,
                RippleSpreadView_rsv_innerAnimDuration = 5750, RippleSpreadView_rsv_innerCircleColor = 5751, RippleSpreadView_rsv_innerSize = 5752, RippleSpreadView_rsv_inner_text = 5753,
                RippleSpreadView_rsv_inner_text_color = 5754, RippleSpreadView_rsv_outAnimDuration = 5755, RippleSpreadView_rsv_outCircleColor = 5756, RippleSpreadView_rsv_outSize = 5757,
                ScrimInsetsFrameLayout_insetForeground = 5758, ScrollingViewBehavior_Layout_behavior_overlapTop = 5759, SearchView_android_focusable = 5760, SearchView_android_imeOptions = 5761,
                SearchView_android_inputType = 5762, SearchView_android_maxWidth = 5763, SearchView_closeIcon = 5764, SearchView_commitIcon = 5765, SearchView_defaultQueryHint = 5766, SearchView_goIcon = 5767,
                SearchView_iconifiedByDefault = 5768, SearchView_layout = 5769, SearchView_queryBackground = 5770, SearchView_queryHint = 5771, SearchView_searchHintIcon = 5772, SearchView_searchIcon = 5773,
                SearchView_submitBackground = 5774, SearchView_suggestionRowLayout = 5775, SearchView_voiceIcon = 5776, ShapeAppearance_cornerFamily = 5777, ShapeAppearance_cornerFamilyBottomLeft = 5778,
                ShapeAppearance_cornerFamilyBottomRight = 5779, ShapeAppearance_cornerFamilyTopLeft = 5780, ShapeAppearance_cornerFamilyTopRight = 5781, ShapeAppearance_cornerSize = 5782,
                ShapeAppearance_cornerSizeBottomLeft = 5783, ShapeAppearance_cornerSizeBottomRight = 5784, ShapeAppearance_cornerSizeTopLeft = 5785, ShapeAppearance_cornerSizeTopRight = 5786,
                ShapeableImageView_contentPadding = 5787, ShapeableImageView_contentPaddingBottom = 5788, ShapeableImageView_contentPaddingEnd = 5789, ShapeableImageView_contentPaddingLeft = 5790,
                ShapeableImageView_contentPaddingRight = 5791, ShapeableImageView_contentPaddingStart = 5792, ShapeableImageView_contentPaddingTop = 5793, ShapeableImageView_shapeAppearance = 5794,
                ShapeableImageView_shapeAppearanceOverlay = 5795,
                ShapeableImageView_strokeColor = 5796, ShapeableImageView_strokeWidth = 5797,
                Slider_android_enabled = 5798, Slider_android_stepSize = 5799, Slider_android_value = 5800, Slider_android_valueFrom = 5801,
                Slider_android_valueTo = 5802, Slider_haloColor = 5803, Slider_haloRadius = 5804, Slider_labelBehavior = 5805, Slider_labelStyle = 5806, Slider_thumbColor = 5807,
                Slider_thumbElevation = 5808, Slider_thumbRadius = 5809, Slider_thumbStrokeColor = 5810, Slider_thumbStrokeWidth = 5811, Slider_tickColor = 5812, Slider_tickColorActive = 5813,
                Slider_tickColorInactive = 5814, Slider_tickVisible = 5815, Slider_trackColor = 5816, Slider_trackColorActive = 5817, Slider_trackColorInactive = 5818, Slider_trackHeight = 5819,
                Snackbar_snackbarButtonStyle = 5820, Snackbar_snackbarStyle = 5821, Snackbar_snackbarTextViewStyle = 5822, SnackbarLayout_actionTextColorAlpha = 5823, SnackbarLayout_android_maxWidth = 5824,
                SnackbarLayout_animationMode = 5825, SnackbarLayout_backgroundOverlayColorAlpha = 5826, SnackbarLayout_backgroundTint = 5827, SnackbarLayout_backgroundTintMode = 5828,
                SnackbarLayout_elevation = 5829, SnackbarLayout_maxActionInlineWidth = 5830, Spinner_android_background = 5831, Spinner_android_dropDownHorizontalOffset = 5832,
                Spinner_android_dropDownSelector = 5833, Spinner_android_dropDownVerticalOffset = 5834, Spinner_android_dropDownWidth = 5835, Spinner_android_entries = 5836, Spinner_android_gravity = 5837,
                Spinner_android_popupBackground = 5838, Spinner_android_prompt = 5839, Spinner_disableChildrenWhenDisabled = 5840, Spinner_popupPromptView = 5841, Spinner_popupTheme = 5842,
                Spinner_prompt = 5843, Spinner_spinnerMode = 5844, State_android_id = 5845, State_constraints = 5846, StateListDrawable_android_constantSize = 5847,
                StateListDrawable_android_dither = 5848, StateListDrawable_android_enterFadeDuration = 5849, StateListDrawable_android_exitFadeDuration = 5850,
                StateListDrawable_android_variablePadding = 5851, StateListDrawable_android_visible = 5852, StateListDrawableItem_android_drawable = 5853,
                StateSet_defaultState = 5854, SwitchButton_sb_background = 5855, SwitchButton_sb_border_width = 5856, SwitchButton_sb_button_color = 5857, SwitchButton_sb_checked = 5858,
                SwitchButton_sb_checked_color = 5859, SwitchButton_sb_checkline_color = 5860, SwitchButton_sb_checkline_width = 5861, SwitchButton_sb_effect_duration = 5862, SwitchButton_sb_enable_effect = 5863,
                SwitchButton_sb_shadow_color = 5864, SwitchButton_sb_shadow_effect = 5865, SwitchButton_sb_shadow_offset = 5866, SwitchButton_sb_shadow_radius = 5867,
                SwitchButton_sb_show_indicator = 5868, SwitchButton_sb_uncheck_color = 5869, SwitchButton_sb_uncheckcircle_color = 5870, SwitchButton_sb_uncheckcircle_radius = 5871,
                SwitchButton_sb_uncheckcircle_width = 5872,
                SwitchCompat_android_textOff = 5873, SwitchCompat_android_textOn = 5874,
                SwitchCompat_android_thumb = 5875, SwitchCompat_showText = 5876, SwitchCompat_splitTrack = 5877, SwitchCompat_switchMinWidth = 5878,
                SwitchCompat_switchPadding = 5879, SwitchCompat_switchTextAppearance = 5880, SwitchCompat_thumbTextPadding = 5881,
                SwitchCompat_thumbTint = 5882, SwitchCompat_thumbTintMode = 5883, SwitchCompat_track = 5884,
                SwitchCompat_trackTint = 5885, SwitchCompat_trackTintMode = 5886, SwitchMaterial_useMaterialThemeColors = 5887,
                TabItem_android_icon = 5888, TabItem_android_layout = 5889, TabItem_android_text = 5890, TabLayout_tabBackground = 5891,
                TabLayout_tabContentStart = 5892, TabLayout_tabGravity = 5893, TabLayout_tabIconTint = 5894, TabLayout_tabIconTintMode = 5895,
                TabLayout_tabIndicator = 5896, TabLayout_tabIndicatorAnimationDuration = 5897, TabLayout_tabIndicatorAnimationMode = 5898,
                TabLayout_tabIndicatorColor = 5899, TabLayout_tabIndicatorFullWidth = 5900, TabLayout_tabIndicatorGravity = 5901,
                TabLayout_tabIndicatorHeight = 5902, TabLayout_tabInlineLabel = 5903, TabLayout_tabMaxWidth = 5904, TabLayout_tabMinWidth = 5905,
                TabLayout_tabMode = 5906, TabLayout_tabPadding = 5907, TabLayout_tabPaddingBottom = 5908, TabLayout_tabPaddingEnd = 5909,
                TabLayout_tabPaddingStart = 5910, TabLayout_tabPaddingTop = 5911, TabLayout_tabRippleColor = 5912, TabLayout_tabSelectedTextColor = 5913,
                TabLayout_tabTextAppearance = 5914, TabLayout_tabTextColor = 5915, TabLayout_tabUnboundedRipple = 5916, TextAppearance_android_fontFamily = 5917, TextAppearance_android_shadowColor = 5918,
                TextAppearance_android_shadowDx = 5919, TextAppearance_android_shadowDy = 5920, TextAppearance_android_shadowRadius = 5921, TextAppearance_android_textColor = 5922,
                TextAppearance_android_textColorHint = 5923, TextAppearance_android_textColorLink = 5924,
                TextAppearance_android_textFontWeight = 5925, TextAppearance_android_textSize = 5926, TextAppearance_android_textStyle = 5927,
                TextAppearance_android_typeface = 5928, TextAppearance_fontFamily = 5929, TextAppearance_fontVariationSettings = 5930, TextAppearance_textAllCaps = 5931, TextAppearance_textLocale = 5932,
                TextInputEditText_textInputLayoutFocusedRectEnabled = 5933, TextInputLayout_android_enabled = 5934, TextInputLayout_android_hint = 5935,
                TextInputLayout_android_maxWidth = 5936, TextInputLayout_android_minWidth = 5937, TextInputLayout_android_textColorHint = 5938, TextInputLayout_boxBackgroundColor = 5939,
                TextInputLayout_boxBackgroundMode = 5940, TextInputLayout_boxCollapsedPaddingTop = 5941, TextInputLayout_boxCornerRadiusBottomEnd = 5942,
                TextInputLayout_boxCornerRadiusBottomStart = 5943, TextInputLayout_boxCornerRadiusTopEnd = 5944, TextInputLayout_boxCornerRadiusTopStart = 5945,
                TextInputLayout_boxStrokeColor = 5946, TextInputLayout_boxStrokeErrorColor = 5947, TextInputLayout_boxStrokeWidth = 5948, TextInputLayout_boxStrokeWidthFocused = 5949,
                TextInputLayout_counterEnabled = 5950, TextInputLayout_counterMaxLength = 5951, TextInputLayout_counterOverflowTextAppearance = 5952,
                TextInputLayout_counterOverflowTextColor = 5953, TextInputLayout_counterTextAppearance = 5954, TextInputLayout_counterTextColor = 5955,
                TextInputLayout_endIconCheckable = 5956, TextInputLayout_endIconContentDescription = 5957, TextInputLayout_endIconDrawable = 5958, TextInputLayout_endIconMode = 5959,
                TextInputLayout_endIconTint = 5960, TextInputLayout_endIconTintMode = 5961, TextInputLayout_errorContentDescription = 5962, TextInputLayout_errorEnabled = 5963,
                TextInputLayout_errorIconDrawable = 5964, TextInputLayout_errorIconTint = 5965, TextInputLayout_errorIconTintMode = 5966, TextInputLayout_errorTextAppearance = 5967,
                TextInputLayout_errorTextColor = 5968, TextInputLayout_expandedHintEnabled = 5969, TextInputLayout_helperText = 5970, TextInputLayout_helperTextEnabled = 5971,
                TextInputLayout_helperTextTextAppearance = 5972, TextInputLayout_helperTextTextColor = 5973, TextInputLayout_hintAnimationEnabled = 5974,
                TextInputLayout_hintEnabled = 5975, TextInputLayout_hintTextAppearance = 5976, TextInputLayout_hintTextColor = 5977, TextInputLayout_passwordToggleContentDescription = 5978,
                TextInputLayout_passwordToggleDrawable = 5979, TextInputLayout_passwordToggleEnabled = 5980, TextInputLayout_passwordToggleTint = 5981,
                TextInputLayout_passwordToggleTintMode = 5982, TextInputLayout_placeholderText = 5983, TextInputLayout_placeholderTextAppearance = 5984,
                TextInputLayout_placeholderTextColor = 5985, TextInputLayout_prefixText = 5986, TextInputLayout_prefixTextAppearance = 5987, TextInputLayout_prefixTextColor = 5988,
                TextInputLayout_shapeAppearance = 5989, TextInputLayout_shapeAppearanceOverlay = 5990, TextInputLayout_startIconCheckable = 5991, TextInputLayout_startIconContentDescription = 5992,
                TextInputLayout_startIconDrawable = 5993, TextInputLayout_startIconTint = 5994, TextInputLayout_startIconTintMode = 5995, TextInputLayout_suffixText = 5996,
                TextInputLayout_suffixTextAppearance = 5997, TextInputLayout_suffixTextColor = 5998, Theme_actionBarDivider = 5999, Theme_actionBarItemBackground = 6000, Theme_actionBarPopupTheme = 6001,
                Theme_actionBarSize = 6002, Theme_actionBarSplitStyle = 6003, Theme_actionBarStyle = 6004, Theme_actionBarTabBarStyle = 6005, Theme_actionBarTabStyle = 6006,
                Theme_actionBarTabTextStyle = 6007, Theme_actionBarTheme = 6008, Theme_actionBarWidgetTheme = 6009, Theme_actionButtonStyle = 6010, Theme_actionDropDownStyle = 6011,
                Theme_actionMenuTextAppearance = 6012, Theme_actionMenuTextColor = 6013, Theme_actionModeBackground = 6014, Theme_actionModeCloseButtonStyle = 6015,
                Theme_actionModeCloseDrawable = 6016, Theme_actionModeCopyDrawable = 6017, Theme_actionModeCutDrawable = 6018, Theme_actionModeFindDrawable = 6019,
                Theme_actionModePasteDrawable = 6020, Theme_actionModePopupWindowStyle = 6021, Theme_actionModeSelectAllDrawable = 6022, Theme_actionModeShareDrawable = 6023,
                Theme_actionModeSplitBackground = 6024, Theme_actionModeStyle = 6025, Theme_actionModeWebSearchDrawable = 6026, Theme_actionOverflowButtonStyle = 6027,
                Theme_actionOverflowMenuStyle = 6028, Theme_activityChooserViewStyle = 6029, Theme_alertDialogButtonGroupStyle = 6030, Theme_alertDialogCenterButtons = 6031,
                Theme_alertDialogStyle = 6032, Theme_alertDialogTheme = 6033, Theme_android_windowAnimationStyle = 6034,
                Theme_android_windowIsFloating = 6035, Theme_autoCompleteTextViewStyle = 6036, Theme_borderlessButtonStyle = 6037,
                Theme_buttonBarButtonStyle = 6038, Theme_buttonBarNegativeButtonStyle = 6039, Theme_buttonBarNeutralButtonStyle = 6040, Theme_buttonBarPositiveButtonStyle = 6041,
                Theme_buttonBarStyle = 6042, Theme_buttonStyle = 6043, Theme_buttonStyleSmall = 6044, Theme_checkboxStyle = 6045, Theme_checkedTextViewStyle = 6046, Theme_colorAccent = 6047,
                Theme_colorButtonNormal = 6048, Theme_colorControlActivated = 6049, Theme_colorControlHighlight = 6050, Theme_colorControlNormal = 6051, Theme_colorPrimary = 6052, Theme_colorPrimaryDark = 6053,
                Theme_colorSwitchThumbNormal = 6054, Theme_dialogPreferredPadding = 6055, Theme_dialogTheme = 6056, Theme_dividerHorizontal = 6057, Theme_dividerVertical = 6058, Theme_dropDownListViewStyle = 6059,
                Theme_dropdownListPreferredItemHeight = 6060, Theme_editTextBackground = 6061, Theme_editTextColor = 6062, Theme_editTextStyle = 6063, Theme_homeAsUpIndicator = 6064,
                Theme_listChoiceBackgroundIndicator = 6065, Theme_listDividerAlertDialog = 6066, Theme_listPopupWindowStyle = 6067, Theme_listPreferredItemHeight = 6068, ThemeEnforcement_android_textAppearance = 6106,
                ThemeEnforcement_enforceMaterialTheme = 6107, ThemeEnforcement_enforceTextAppearance = 6108;
    }
}
