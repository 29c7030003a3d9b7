/*
 * Holds fixed int constants, grouped into seven nested static classes (styleable, style, plurals,
 * string, attr, bool and id), that other code reads by qualified name, such as R2.string.cancel,
 * which yields 3427. Nothing here runs or changes at run time: every field is a static final int
 * set from a literal, so there is no shared mutable state and no call order to respect. The groups
 * use ranges that do not overlap: attr 72–549, bool 1178–1186, plurals 3345, string 3346–3655,
 * style 4112–4472, styleable 4473–5784 and id 9001–9004. Inside a group the numbers are mostly
 * consecutive, but the order of the numbers often differs from the order the fields are declared
 * in, and some runs are written in hex.
 */
package cn.aldevia.message;

/**
 * R2 has no fields or methods of its own, so every lookup goes through one of the nested classes,
 * for example R2.bool.abc_allow_stacked_button_bar gives 1181. Each field is a constant variable,
 * so javac copies its number into every class that reads it when that class is compiled. After a
 * number here changes, every reader must be recompiled, or it keeps using the old value. The same
 * property lets these fields appear in annotation arguments and switch case labels, where two
 * labels with equal values stop compilation.
 */
public final class R2 {
    /**
     * Largest group, spanning 4473 (ActionBar_background) to 5784 (OnSwipe_moveWhenScrollAtTop);
     * its lowest value is one above style's highest, 4472. Each name joins a prefix to an
     * attribute name, and the same attribute name can appear under several prefixes with different
     * numbers, e.g. ActionBar_elevation is 4485 but AppBarLayout_elevation is 4535. Take the value
     * from the exact prefixed field, never from a sibling with the same suffix.
     */
    public static final class styleable {
        /**
         * The ActionBar_ run takes 4473 through 4501, one number per field in declaration order.
         * If a field is inserted inside a run, its number has to come from somewhere: reusing a
         * neighbour's value makes the two indistinguishable wherever they meet in a switch or a
         * map.
         */
        public static final int ActionBar_background = 4473;
        public static final int ActionBar_backgroundSplit = 4474;
        public static final int ActionBar_backgroundStacked = 4475;
        public static final int ActionBar_contentInsetEnd = 4476;
        public static final int ActionBar_contentInsetEndWithActions = 4477;
        public static final int ActionBar_contentInsetLeft = 4478;
        public static final int ActionBar_contentInsetRight = 4479;
        public static final int ActionBar_contentInsetStart = 4480;
        public static final int ActionBar_contentInsetStartWithNavigation = 4481;
        public static final int ActionBar_customNavigationLayout = 4482;
        public static final int ActionBar_displayOptions = 4483;
        public static final int ActionBar_divider = 4484;
        public static final int ActionBar_elevation = 4485;
        public static final int ActionBar_height = 4486;
        public static final int ActionBar_hideOnContentScroll = 4487;
        public static final int ActionBar_homeAsUpIndicator = 4488;
        public static final int ActionBar_homeLayout = 4489;
        public static final int ActionBar_icon = 4490;
        public static final int ActionBar_indeterminateProgressStyle = 4491;
        public static final int ActionBar_itemPadding = 4492;
        public static final int ActionBar_logo = 4493;
        public static final int ActionBar_navigationMode = 4494;
        public static final int ActionBar_popupTheme = 4495;
        public static final int ActionBar_progressBarPadding = 4496;
        public static final int ActionBar_progressBarStyle = 4497;
        public static final int ActionBar_subtitle = 4498;
        public static final int ActionBar_subtitleTextStyle = 4499;
        public static final int ActionBar_title = 4500;
        public static final int ActionBar_titleTextStyle = 4501;
        /**
         * A prefix with a single field, 4502; ActionMenuItemView_android_minWidth below takes
         * 4503.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4502;
        public static final int ActionMenuItemView_android_minWidth = 4503;
        /**
         * ActionMode_ takes 4504–4509, and some suffixes repeat those of ActionBar_ (background,
         * height, titleTextStyle) with different numbers, e.g. ActionBar_height 4486 against
         * ActionMode_height 4507.
         */
        public static final int ActionMode_background = 4504;
        public static final int ActionMode_backgroundSplit = 4505;
        public static final int ActionMode_closeItemLayout = 4506;
        public static final int ActionMode_height = 4507;
        public static final int ActionMode_subtitleTextStyle = 4508;
        public static final int ActionMode_titleTextStyle = 4509;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4510;
        public static final int ActivityChooserView_initialActivityCount = 4511;
        /**
         * AlertDialog_ fields take 4512–4519, eight consecutive values.
         */
        public static final int AlertDialog_android_layout = 4512;
        public static final int AlertDialog_buttonIconDimen = 4513;
        public static final int AlertDialog_buttonPanelSideLayout = 4514;
        public static final int AlertDialog_listItemLayout = 4515;
        public static final int AlertDialog_listLayout = 4516;
        public static final int AlertDialog_multiChoiceItemLayout = 4517;
        public static final int AlertDialog_showTitle = 4518;
        public static final int AlertDialog_singleChoiceItemLayout = 4519;
        /**
         * The three AnimatedStateListDrawable prefixes follow one another without gaps: Compat
         * 4520–4525, Item 4526–4527 and Transition 4528–4531.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4520;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4521;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4522;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4523;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4524;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4525;
        public static final int AnimatedStateListDrawableItem_android_drawable = 4526;
        public static final int AnimatedStateListDrawableItem_android_id = 4527;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4528;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4529;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4530;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4531;
        /**
         * AppBarLayout_ (4532–4539), AppBarLayoutStates_ (4540–4543) and AppBarLayout_Layout_
         * (4544–4545) are three separate prefixes; AppBarLayout_Layout_layout_scrollFlags belongs
         * to the last one, not to AppBarLayout_, even though both begin with the same text.
         */
        public static final int AppBarLayout_android_background = 4532;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4533;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4534;
        public static final int AppBarLayout_elevation = 4535;
        public static final int AppBarLayout_expanded = 4536;
        public static final int AppBarLayout_liftOnScroll = 4537;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4538;
        public static final int AppBarLayout_statusBarForeground = 4539;
        public static final int AppBarLayoutStates_state_collapsed = 4540;
        public static final int AppBarLayoutStates_state_collapsible = 4541;
        public static final int AppBarLayoutStates_state_liftable = 4542;
        public static final int AppBarLayoutStates_state_lifted = 4543;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4544;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4545;
        /**
         * AppCompatImageView_ 4546–4549 and AppCompatSeekBar_ 4550–4553 each hold four values in
         * declaration order.
         */
        public static final int AppCompatImageView_android_src = 4546;
        public static final int AppCompatImageView_srcCompat = 4547;
        public static final int AppCompatImageView_tint = 4548;
        public static final int AppCompatImageView_tintMode = 4549;
        public static final int AppCompatSeekBar_android_thumb = 4550;
        public static final int AppCompatSeekBar_tickMark = 4551;
        public static final int AppCompatSeekBar_tickMarkTint = 4552;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4553;
        /**
         * AppCompatTextHelper_android_textAppearance is 4560 while
         * AppCompatTextView_android_textAppearance just below is 4561; the names differ only in
         * prefix, so reading the wrong one yields a neighbouring but different number.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4554;
        public static final int AppCompatTextHelper_android_drawableEnd = 4555;
        public static final int AppCompatTextHelper_android_drawableLeft = 4556;
        public static final int AppCompatTextHelper_android_drawableRight = 4557;
        public static final int AppCompatTextHelper_android_drawableStart = 4558;
        public static final int AppCompatTextHelper_android_drawableTop = 4559;
        public static final int AppCompatTextHelper_android_textAppearance = 4560;
        public static final int AppCompatTextView_android_textAppearance = 4561;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4562;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4563;
        public static final int AppCompatTextView_autoSizePresetSizes = 4564;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4565;
        public static final int AppCompatTextView_autoSizeTextType = 4566;
        public static final int AppCompatTextView_drawableBottomCompat = 4567;
        public static final int AppCompatTextView_drawableEndCompat = 4568;
        public static final int AppCompatTextView_drawableLeftCompat = 4569;
        public static final int AppCompatTextView_drawableRightCompat = 4570;
        public static final int AppCompatTextView_drawableStartCompat = 4571;
        public static final int AppCompatTextView_drawableTint = 4572;
        public static final int AppCompatTextView_drawableTintMode = 4573;
        public static final int AppCompatTextView_drawableTopCompat = 4574;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4575;
        public static final int AppCompatTextView_fontFamily = 4576;
        public static final int AppCompatTextView_fontVariationSettings = 4577;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4578;
        public static final int AppCompatTextView_lineHeight = 4579;
        public static final int AppCompatTextView_textAllCaps = 4580;
        public static final int AppCompatTextView_textLocale = 4581;
        /**
         * AppCompatTheme_ is the longest single run in this group: 4582 to 4708, that is 4708 −
         * 4582 + 1 = 127 fields, all in declaration order.
         */
        public static final int AppCompatTheme_actionBarDivider = 4582;
        public static final int AppCompatTheme_actionBarItemBackground = 4583;
        public static final int AppCompatTheme_actionBarPopupTheme = 4584;
        public static final int AppCompatTheme_actionBarSize = 4585;
        public static final int AppCompatTheme_actionBarSplitStyle = 4586;
        public static final int AppCompatTheme_actionBarStyle = 4587;
        public static final int AppCompatTheme_actionBarTabBarStyle = 4588;
        public static final int AppCompatTheme_actionBarTabStyle = 4589;
        public static final int AppCompatTheme_actionBarTabTextStyle = 4590;
        public static final int AppCompatTheme_actionBarTheme = 4591;
        public static final int AppCompatTheme_actionBarWidgetTheme = 4592;
        public static final int AppCompatTheme_actionButtonStyle = 4593;
        public static final int AppCompatTheme_actionDropDownStyle = 4594;
        public static final int AppCompatTheme_actionMenuTextAppearance = 4595;
        public static final int AppCompatTheme_actionMenuTextColor = 4596;
        public static final int AppCompatTheme_actionModeBackground = 4597;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4598;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 4599;
        public static final int AppCompatTheme_actionModeCloseDrawable = 4600;
        public static final int AppCompatTheme_actionModeCopyDrawable = 4601;
        public static final int AppCompatTheme_actionModeCutDrawable = 4602;
        public static final int AppCompatTheme_actionModeFindDrawable = 4603;
        public static final int AppCompatTheme_actionModePasteDrawable = 4604;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4605;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4606;
        public static final int AppCompatTheme_actionModeShareDrawable = 4607;
        public static final int AppCompatTheme_actionModeSplitBackground = 4608;
        public static final int AppCompatTheme_actionModeStyle = 4609;
        public static final int AppCompatTheme_actionModeTheme = 4610;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4611;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4612;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4613;
        public static final int AppCompatTheme_activityChooserViewStyle = 4614;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4615;
        public static final int AppCompatTheme_alertDialogCenterButtons = 4616;
        public static final int AppCompatTheme_alertDialogStyle = 4617;
        public static final int AppCompatTheme_alertDialogTheme = 4618;
        public static final int AppCompatTheme_android_windowAnimationStyle = 4619;
        public static final int AppCompatTheme_android_windowIsFloating = 4620;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4621;
        public static final int AppCompatTheme_borderlessButtonStyle = 4622;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4623;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4624;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4625;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4626;
        public static final int AppCompatTheme_buttonBarStyle = 4627;
        public static final int AppCompatTheme_buttonStyle = 4628;
        public static final int AppCompatTheme_buttonStyleSmall = 4629;
        public static final int AppCompatTheme_checkboxStyle = 4630;
        public static final int AppCompatTheme_checkedTextViewStyle = 4631;
        public static final int AppCompatTheme_colorAccent = 4632;
        public static final int AppCompatTheme_colorBackgroundFloating = 4633;
        public static final int AppCompatTheme_colorButtonNormal = 4634;
        public static final int AppCompatTheme_colorControlActivated = 4635;
        public static final int AppCompatTheme_colorControlHighlight = 4636;
        public static final int AppCompatTheme_colorControlNormal = 4637;
        public static final int AppCompatTheme_colorError = 4638;
        public static final int AppCompatTheme_colorPrimary = 4639;
        public static final int AppCompatTheme_colorPrimaryDark = 4640;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4641;
        public static final int AppCompatTheme_controlBackground = 4642;
        public static final int AppCompatTheme_dialogCornerRadius = 4643;
        public static final int AppCompatTheme_dialogPreferredPadding = 4644;
        public static final int AppCompatTheme_dialogTheme = 4645;
        public static final int AppCompatTheme_dividerHorizontal = 4646;
        public static final int AppCompatTheme_dividerVertical = 4647;
        public static final int AppCompatTheme_dropDownListViewStyle = 4648;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4649;
        public static final int AppCompatTheme_editTextBackground = 4650;
        public static final int AppCompatTheme_editTextColor = 4651;
        public static final int AppCompatTheme_editTextStyle = 4652;
        public static final int AppCompatTheme_homeAsUpIndicator = 4653;
        public static final int AppCompatTheme_imageButtonStyle = 4654;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4655;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4656;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4657;
        public static final int AppCompatTheme_listDividerAlertDialog = 4658;
        public static final int AppCompatTheme_listMenuViewStyle = 4659;
        public static final int AppCompatTheme_listPopupWindowStyle = 4660;
        public static final int AppCompatTheme_listPreferredItemHeight = 4661;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4662;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4663;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4664;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4665;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4666;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4667;
        public static final int AppCompatTheme_panelBackground = 4668;
        public static final int AppCompatTheme_panelMenuListTheme = 4669;
        public static final int AppCompatTheme_panelMenuListWidth = 4670;
        public static final int AppCompatTheme_popupMenuStyle = 4671;
        public static final int AppCompatTheme_popupWindowStyle = 4672;
        public static final int AppCompatTheme_radioButtonStyle = 4673;
        public static final int AppCompatTheme_ratingBarStyle = 4674;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4675;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4676;
        public static final int AppCompatTheme_searchViewStyle = 4677;
        public static final int AppCompatTheme_seekBarStyle = 4678;
        public static final int AppCompatTheme_selectableItemBackground = 4679;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4680;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4681;
        public static final int AppCompatTheme_spinnerStyle = 4682;
        public static final int AppCompatTheme_switchStyle = 4683;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4684;
        public static final int AppCompatTheme_textAppearanceListItem = 4685;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4686;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4687;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4688;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4689;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4690;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4691;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4692;
        public static final int AppCompatTheme_textColorSearchUrl = 4693;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4694;
        public static final int AppCompatTheme_toolbarStyle = 4695;
        public static final int AppCompatTheme_tooltipForegroundColor = 4696;
        public static final int AppCompatTheme_tooltipFrameBackground = 4697;
        public static final int AppCompatTheme_viewInflaterClass = 4698;
        public static final int AppCompatTheme_windowActionBar = 4699;
        public static final int AppCompatTheme_windowActionBarOverlay = 4700;
        public static final int AppCompatTheme_windowActionModeOverlay = 4701;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4702;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4703;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4704;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4705;
        public static final int AppCompatTheme_windowMinWidthMajor = 4706;
        public static final int AppCompatTheme_windowMinWidthMinor = 4707;
        public static final int AppCompatTheme_windowNoTitle = 4708;
        /**
         * Badge_ takes 4709–4715, starting right after AppCompatTheme_windowNoTitle at 4708.
         */
        public static final int Badge_backgroundColor = 4709;
        public static final int Badge_badgeGravity = 4710;
        public static final int Badge_badgeTextColor = 4711;
        public static final int Badge_horizontalOffset = 4712;
        public static final int Badge_maxCharacterCount = 4713;
        public static final int Badge_number = 4714;
        public static final int Badge_verticalOffset = 4715;
        /**
         * BaseProgressIndicator_ takes 4716–4724.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 4716;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 4717;
        public static final int BaseProgressIndicator_indicatorColor = 4718;
        public static final int BaseProgressIndicator_minHideDelay = 4719;
        public static final int BaseProgressIndicator_showAnimationBehavior = 4720;
        public static final int BaseProgressIndicator_showDelay = 4721;
        public static final int BaseProgressIndicator_trackColor = 4722;
        public static final int BaseProgressIndicator_trackCornerRadius = 4723;
        public static final int BaseProgressIndicator_trackThickness = 4724;
        /**
         * BottomAppBar_ 4725–4735 and BottomNavigationView_ 4736–4747 again repeat suffixes such
         * as backgroundTint and elevation under different numbers.
         */
        public static final int BottomAppBar_backgroundTint = 4725;
        public static final int BottomAppBar_elevation = 4726;
        public static final int BottomAppBar_fabAlignmentMode = 4727;
        public static final int BottomAppBar_fabAnimationMode = 4728;
        public static final int BottomAppBar_fabCradleMargin = 4729;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4730;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4731;
        public static final int BottomAppBar_hideOnScroll = 4732;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4733;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4734;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 4735;
        public static final int BottomNavigationView_backgroundTint = 4736;
        public static final int BottomNavigationView_elevation = 4737;
        public static final int BottomNavigationView_itemBackground = 4738;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4739;
        public static final int BottomNavigationView_itemIconSize = 4740;
        public static final int BottomNavigationView_itemIconTint = 4741;
        public static final int BottomNavigationView_itemRippleColor = 4742;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4743;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4744;
        public static final int BottomNavigationView_itemTextColor = 4745;
        public static final int BottomNavigationView_labelVisibilityMode = 4746;
        public static final int BottomNavigationView_menu = 4747;
        /**
         * BottomSheetBehavior_Layout_ fills 4748–4765, eighteen values.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 4748;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 4749;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4750;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4751;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4752;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4753;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4754;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4755;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4756;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4757;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4758;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4759;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 4760;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 4761;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 4762;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 4763;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4764;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4765;
        /**
         * ButtonBarLayout_allowStacking stands alone at 4766; CardView_ follows with 4767–4779.
         */
        public static final int ButtonBarLayout_allowStacking = 4766;
        public static final int CardView_android_minHeight = 4767;
        public static final int CardView_android_minWidth = 4768;
        public static final int CardView_cardBackgroundColor = 4769;
        public static final int CardView_cardCornerRadius = 4770;
        public static final int CardView_cardElevation = 4771;
        public static final int CardView_cardMaxElevation = 4772;
        public static final int CardView_cardPreventCornerOverlap = 4773;
        public static final int CardView_cardUseCompatPadding = 4774;
        public static final int CardView_contentPadding = 4775;
        public static final int CardView_contentPaddingBottom = 4776;
        public static final int CardView_contentPaddingLeft = 4777;
        public static final int CardView_contentPaddingRight = 4778;
        public static final int CardView_contentPaddingTop = 4779;
        /**
         * ChipGroup_ is declared before Chip_ but numbered after it: ChipGroup_ holds 4822–4828
         * while Chip_ below holds 4780–4821. Declaration order here says nothing about numeric
         * order, so find a value by its name, not by its position.
         */
        public static final int ChipGroup_checkedChip = 4822;
        public static final int ChipGroup_chipSpacing = 4823;
        public static final int ChipGroup_chipSpacingHorizontal = 4824;
        public static final int ChipGroup_chipSpacingVertical = 4825;
        public static final int ChipGroup_selectionRequired = 4826;
        public static final int ChipGroup_singleLine = 4827;
        public static final int ChipGroup_singleSelection = 4828;
        /**
         * Chip_ starts at 4780, one past CardView_contentPaddingTop at 4779, which closes the gap
         * left by ChipGroup_ above.
         */
        public static final int Chip_android_checkable = 4780;
        public static final int Chip_android_ellipsize = 4781;
        public static final int Chip_android_maxWidth = 4782;
        public static final int Chip_android_text = 4783;
        public static final int Chip_android_textAppearance = 4784;
        public static final int Chip_android_textColor = 4785;
        public static final int Chip_android_textSize = 4786;
        public static final int Chip_checkedIcon = 4787;

      /**
       * The indentation changes here but the numbering does not: Chip_checkedIconEnabled is 4788,
       * one past Chip_checkedIcon at 4787.
       */
      public static final int Chip_checkedIconEnabled = 4788;
      public static final int Chip_checkedIconTint = 4789;
      public static final int Chip_checkedIconVisible = 4790;
      public static final int Chip_chipBackgroundColor = 4791;
      public static final int Chip_chipCornerRadius = 4792;
      public static final int Chip_chipEndPadding = 4793;
      public static final int Chip_chipIcon = 4794;
      public static final int Chip_chipIconEnabled = 4795;
      public static final int Chip_chipIconSize = 4796;
      public static final int Chip_chipIconTint = 4797;
      public static final int Chip_chipIconVisible = 4798;
      public static final int Chip_chipMinHeight = 4799;
      public static final int Chip_chipMinTouchTargetSize = 4800;
      public static final int Chip_chipStartPadding = 4801;
      public static final int Chip_chipStrokeColor = 4802;
      public static final int Chip_chipStrokeWidth = 4803;
      public static final int Chip_chipSurfaceColor = 4804;
      public static final int Chip_closeIcon = 4805;
      public static final int Chip_closeIconEnabled = 4806;
      public static final int Chip_closeIconEndPadding = 4807;
      public static final int Chip_closeIconSize = 4808;
      public static final int Chip_closeIconStartPadding = 4809;
      public static final int Chip_closeIconTint = 4810;
      public static final int Chip_closeIconVisible = 4811;
      public static final int Chip_ensureMinTouchTargetSize = 4812;
      public static final int Chip_hideMotionSpec = 4813;
      public static final int Chip_iconEndPadding = 4814;
      public static final int Chip_iconStartPadding = 4815;
      public static final int Chip_rippleColor = 4816;
      public static final int Chip_shapeAppearance = 4817;
      public static final int Chip_shapeAppearanceOverlay = 4818;
      public static final int Chip_showMotionSpec = 4819;
      public static final int Chip_textEndPadding = 4820;
      /**
       * Chip_textStartPadding at 4821 is the last Chip_ value; the next number, 4822, is
       * ChipGroup_checkedChip, declared above.
       */
      public static final int Chip_textStartPadding = 4821;
      /**
       * CircleProgressBar_ resumes at 4829, right after ChipGroup_singleSelection at 4828, so from
       * here declaration order and numeric order match again, through 4841.
       */
      public static final int CircleProgressBar_mlpb_arrow_height = 4829;
      public static final int CircleProgressBar_mlpb_arrow_width = 4830;
      public static final int CircleProgressBar_mlpb_background_color = 4831;
      public static final int CircleProgressBar_mlpb_enable_circle_background = 4832;
      public static final int CircleProgressBar_mlpb_inner_radius = 4833;
      public static final int CircleProgressBar_mlpb_max = 4834;
      public static final int CircleProgressBar_mlpb_progress = 4835;
      public static final int CircleProgressBar_mlpb_progress_color = 4836;
      public static final int CircleProgressBar_mlpb_progress_stoke_width = 4837;
      public static final int CircleProgressBar_mlpb_progress_text_color = 4838;
      public static final int CircleProgressBar_mlpb_progress_text_size = 4839;
      public static final int CircleProgressBar_mlpb_progress_text_visibility = 4840;
      public static final int CircleProgressBar_mlpb_show_arrow = 4841;
      /**
       * CircularProgressIndicator_ 4842–4844, ClockFaceView_ 4845–4846 and ClockHandView_
       * 4847–4849 follow each other with no gaps.
       */
      public static final int CircularProgressIndicator_indicatorDirectionCircular = 4842;
      public static final int CircularProgressIndicator_indicatorInset = 4843;
      public static final int CircularProgressIndicator_indicatorSize = 4844;
      public static final int ClockFaceView_clockFaceBackgroundColor = 4845;
      public static final int ClockFaceView_clockNumberTextColor = 4846;
      public static final int ClockHandView_clockHandColor = 4847;
      public static final int ClockHandView_materialCircleRadius = 4848;
      public static final int ClockHandView_selectorSize = 4849;
      /**
       * CollapsingToolbarLayout_ runs 4850–4869, then its Layout_ sub-prefix 4870–4871.
       */
      public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4850;
      public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4851;
      public static final int CollapsingToolbarLayout_contentScrim = 4852;
      public static final int CollapsingToolbarLayout_expandedTitleGravity = 4853;
      public static final int CollapsingToolbarLayout_expandedTitleMargin = 4854;
      public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4855;
      public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4856;
      public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4857;
      public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4858;
      public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4859;
      public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 4860;
      public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 4861;
      public static final int CollapsingToolbarLayout_maxLines = 4862;
      public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4863;
      public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4864;
      public static final int CollapsingToolbarLayout_statusBarScrim = 4865;
      public static final int CollapsingToolbarLayout_title = 4866;
      public static final int CollapsingToolbarLayout_titleCollapseMode = 4867;
      public static final int CollapsingToolbarLayout_titleEnabled = 4868;
      public static final int CollapsingToolbarLayout_toolbarId = 4869;
      public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4870;
      public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4871;
      /**
       * ColorStateListItem_ has both alpha (4872) and android_alpha (4873); they are separate
       * fields with separate numbers.
       */
      public static final int ColorStateListItem_alpha = 4872;
      public static final int ColorStateListItem_android_alpha = 4873;
      public static final int ColorStateListItem_android_color = 4874;
      /**
       * CommonEmptyView_ takes 4875–4894, twenty values.
       */
      public static final int CommonEmptyView_img_res = 4875;
      public static final int CommonEmptyView_text_btn_empty_action = 4876;
      public static final int CommonEmptyView_text_btn_empty_large_action = 4877;
      public static final int CommonEmptyView_text_color_btn_empty_action = 4878;
      public static final int CommonEmptyView_text_color_empty_text = 4879;
      public static final int CommonEmptyView_text_color_empty_title = 4880;
      public static final int CommonEmptyView_text_empty_text = 4881;
      public static final int CommonEmptyView_text_empty_title = 4882;
      public static final int CommonEmptyView_text_size_btn_empty_action = 4883;
      public static final int CommonEmptyView_text_size_empty_text = 4884;
      public static final int CommonEmptyView_text_size_empty_title = 4885;
      public static final int CommonEmptyView_text_style_btn_empty_action = 4886;
      public static final int CommonEmptyView_text_style_btn_empty_large_action = 4887;
      public static final int CommonEmptyView_text_style_empty_text = 4888;
      public static final int CommonEmptyView_text_style_empty_title = 4889;
      public static final int CommonEmptyView_visibility_btn_empty_action = 4890;
      public static final int CommonEmptyView_visibility_btn_empty_large_action = 4891;
      public static final int CommonEmptyView_visibility_empty_img = 4892;
      public static final int CommonEmptyView_visibility_empty_text = 4893;
      public static final int CommonEmptyView_visibility_empty_title = 4894;
      /**
       * CommonIconButton_ spans 4895–4924, mixing android_ suffixes (4895–4910) with unprefixed
       * ones (4911–4924).
       */
      public static final int CommonIconButton_android_button = 4895;
      public static final int CommonIconButton_android_drawableEnd = 4896;
      public static final int CommonIconButton_android_drawablePadding = 4897;
      public static final int CommonIconButton_android_drawableStart = 4898;
      public static final int CommonIconButton_android_drawableTint = 4899;
      public static final int CommonIconButton_android_enabled = 4900;
      public static final int CommonIconButton_android_icon = 4901;
      public static final int CommonIconButton_android_iconTint = 4902;
      public static final int CommonIconButton_android_paddingBottom = 4903;
      public static final int CommonIconButton_android_paddingEnd = 4904;
      public static final int CommonIconButton_android_paddingStart = 4905;
      public static final int CommonIconButton_android_paddingTop = 4906;
      public static final int CommonIconButton_android_text = 4907;
      public static final int CommonIconButton_android_textColor = 4908;
      public static final int CommonIconButton_android_textSize = 4909;
      public static final int CommonIconButton_android_textStyle = 4910;
      public static final int CommonIconButton_btn_background = 4911;
      public static final int CommonIconButton_btn_background_solid = 4912;
      public static final int CommonIconButton_btn_background_stroke = 4913;
      public static final int CommonIconButton_btn_icon = 4914;
      public static final int CommonIconButton_btn_icon_color = 4915;
      public static final int CommonIconButton_btn_style = 4916;
      public static final int CommonIconButton_btn_text = 4917;
      public static final int CommonIconButton_btn_text_color = 4918;
      public static final int CommonIconButton_btn_text_style = 4919;
      public static final int CommonIconButton_contentMinWidth = 4920;
      public static final int CommonIconButton_textPaddingBottom = 4921;
      public static final int CommonIconButton_textPaddingEnd = 4922;
      public static final int CommonIconButton_textPaddingStart = 4923;
      public static final int CommonIconButton_textPaddingTop = 4924;
      /**
       * CompoundButton_ ends at 4928 with buttonTintMode; the next number, 4929, is not
       * ConstraintLayout_Layout_ but Constraint_android_alpha, declared much further down in hex.
       */
      public static final int CompoundButton_android_button = 4925;
      public static final int CompoundButton_buttonCompat = 4926;
      public static final int CompoundButton_buttonTint = 4927;
      public static final int CompoundButton_buttonTintMode = 4928;
      /**
       * Starts at 5038, not 4929: the 109 numbers 4929–5037 belong to the Constraint_ fields
       * declared further down. ConstraintLayout_Layout_ then runs in declaration order to 5127.
       */
      public static final int ConstraintLayout_Layout_android_elevation = 5038;
      public static final int ConstraintLayout_Layout_android_maxHeight = 5039;
      public static final int ConstraintLayout_Layout_android_maxWidth = 5040;
      public static final int ConstraintLayout_Layout_android_minHeight = 5041;
      public static final int ConstraintLayout_Layout_android_minWidth = 5042;
      public static final int ConstraintLayout_Layout_android_orientation = 5043;
      public static final int ConstraintLayout_Layout_android_padding = 5044;
      public static final int ConstraintLayout_Layout_android_paddingBottom = 5045;
      public static final int ConstraintLayout_Layout_android_paddingEnd = 5046;
      public static final int ConstraintLayout_Layout_android_paddingLeft = 5047;
      public static final int ConstraintLayout_Layout_android_paddingRight = 5048;
      public static final int ConstraintLayout_Layout_android_paddingStart = 5049;
      public static final int ConstraintLayout_Layout_android_paddingTop = 5050;
      public static final int ConstraintLayout_Layout_android_visibility = 5051;
      public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5052;
      public static final int ConstraintLayout_Layout_barrierDirection = 5053;
      public static final int ConstraintLayout_Layout_barrierMargin = 5054;
      public static final int ConstraintLayout_Layout_chainUseRtl = 5055;
      public static final int ConstraintLayout_Layout_constraintSet = 5056;
      public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5057;
      public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5058;
      public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5059;
      public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5060;
      public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5061;
      public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5062;
      public static final int ConstraintLayout_Layout_flow_horizontalBias = 5063;
      public static final int ConstraintLayout_Layout_flow_horizontalGap = 5064;
      public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5065;
      public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5066;
      public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5067;
      public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5068;
      public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5069;
      public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5070;
      public static final int ConstraintLayout_Layout_flow_verticalAlign = 5071;
      public static final int ConstraintLayout_Layout_flow_verticalBias = 5072;
      public static final int ConstraintLayout_Layout_flow_verticalGap = 5073;
      public static final int ConstraintLayout_Layout_flow_verticalStyle = 5074;
      public static final int ConstraintLayout_Layout_flow_wrapMode = 5075;
      public static final int ConstraintLayout_Layout_layoutDescription = 5076;
      public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5077;
      public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5078;
      public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5079;
      public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5080;
      public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5081;
      public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5082;
      public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5083;
      public static final int ConstraintLayout_Layout_layout_constraintCircle = 5084;
      public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5085;
      public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5086;
      public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5087;
      public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5088;
      public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5089;
      public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5090;
      public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5091;
      public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5092;
      public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5093;
      public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5094;
      public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5095;
      public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5096;
      public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5097;
      public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5098;
      public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5099;
      public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5100;
      public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5101;
      public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5102;
      public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5103;
      public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5104;
      public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5105;
      public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5106;
      public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5107;
      public static final int ConstraintLayout_Layout_layout_constraintTag = 5108;
      public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5109;
      public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5110;
      public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5111;
      public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5112;
      public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5113;
      public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5114;
      public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5115;
      public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5116;
      public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5117;
      public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5118;
      public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5119;
      public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5120;
      public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5121;
      public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5122;
      public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5123;
      public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5124;
      public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5125;
      public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5126;
      public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5127;
      /**
       * ConstraintLayout_placeholder_ takes 5128 and 5129, just before ConstraintSet_ begins at
       * 5130.
       */
      public static final int ConstraintLayout_placeholder_content = 5128;
      public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5129;
      /**
       * These ConstraintSet_android_ fields are declared out of numeric order but together hold
       * each value from 5130 to 5158 exactly once; the numbers follow the alphabetical order of
       * the suffix after ConstraintSet_android_ (alpha 5130, elevation 5131, id 5132,
       * layout_height 5133 … visibility 5158). This field, orientation, is 5145.
       */
      public static final int ConstraintSet_android_orientation = 5145;
      public static final int ConstraintSet_android_layout_marginLeft = 5136;
      public static final int ConstraintSet_android_layout_marginTop = 5139;
      public static final int ConstraintSet_android_layout_marginRight = 5137;
      public static final int ConstraintSet_android_layout_marginBottom = 5134;
      public static final int ConstraintSet_android_layout_width = 5140;
      public static final int ConstraintSet_android_layout_height = 5133;
      /**
       * visibility at 5158 is the highest of the android_ run; the first field after the run takes
       * 5159.
       */
      public static final int ConstraintSet_android_visibility = 5158;
      public static final int ConstraintSet_android_alpha = 5130;
      public static final int ConstraintSet_android_elevation = 5131;
      public static final int ConstraintSet_android_rotationX = 5149;
      public static final int ConstraintSet_android_rotationY = 5150;
      public static final int ConstraintSet_android_rotation = 5148;
      public static final int ConstraintSet_android_scaleX = 5151;
      public static final int ConstraintSet_android_scaleY = 5152;
      public static final int ConstraintSet_android_transformPivotX = 5153;
      public static final int ConstraintSet_android_transformPivotY = 5154;
      public static final int ConstraintSet_android_translationX = 5155;
      public static final int ConstraintSet_android_translationY = 5156;
      public static final int ConstraintSet_android_translationZ = 5157;
      /**
       * id sits at 5132 between elevation (5131) and layout_height (5133), though it is declared
       * near the end of the run.
       */
      public static final int ConstraintSet_android_id = 5132;
      public static final int ConstraintSet_android_layout_marginStart = 5138;
      public static final int ConstraintSet_android_layout_marginEnd = 5135;
      public static final int ConstraintSet_android_maxWidth = 5142;
      public static final int ConstraintSet_android_maxHeight = 5141;
      public static final int ConstraintSet_android_minWidth = 5144;
      public static final int ConstraintSet_android_minHeight = 5143;
      public static final int ConstraintSet_android_pivotX = 5146;
      public static final int ConstraintSet_android_pivotY = 5147;
      /**
       * Numbering continues from 5158, the highest android_ value above, and from here runs in
       * declaration order.
       */
      public static final int ConstraintSet_animate_relativeTo = 5159;
      public static final int ConstraintSet_barrierAllowsGoneWidgets = 5160;
      public static final int ConstraintSet_barrierDirection = 5161;
      public static final int ConstraintSet_barrierMargin = 5162;
      public static final int ConstraintSet_chainUseRtl = 5163;
      public static final int ConstraintSet_constraint_referenced_ids = 5164;
      public static final int ConstraintSet_deriveConstraintsFrom = 5165;
      public static final int ConstraintSet_drawPath = 5166;
      public static final int ConstraintSet_flow_firstHorizontalBias = 5167;
      public static final int ConstraintSet_flow_firstHorizontalStyle = 5168;
      public static final int ConstraintSet_flow_firstVerticalBias = 5169;
      public static final int ConstraintSet_flow_firstVerticalStyle = 5170;
      public static final int ConstraintSet_flow_horizontalAlign = 5171;
      public static final int ConstraintSet_flow_horizontalBias = 5172;
      public static final int ConstraintSet_flow_horizontalGap = 5173;
      public static final int ConstraintSet_flow_horizontalStyle = 5174;
      public static final int ConstraintSet_flow_lastHorizontalBias = 5175;
      public static final int ConstraintSet_flow_lastHorizontalStyle = 5176;
      public static final int ConstraintSet_flow_lastVerticalBias = 5177;
      public static final int ConstraintSet_flow_lastVerticalStyle = 5178;
      public static final int ConstraintSet_flow_maxElementsWrap = 5179;
      public static final int ConstraintSet_flow_verticalAlign = 5180;
      public static final int ConstraintSet_flow_verticalBias = 5181;
      public static final int ConstraintSet_flow_verticalGap = 5182;
      public static final int ConstraintSet_flow_verticalStyle = 5183;
      public static final int ConstraintSet_flow_wrapMode = 5184;
      public static final int ConstraintSet_layout_constrainedHeight = 5185;
      public static final int ConstraintSet_layout_constrainedWidth = 5186;
      public static final int ConstraintSet_layout_constraintBaseline_creator = 5187;
      public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5188;
      public static final int ConstraintSet_layout_constraintBottom_creator = 5189;
      public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5190;
      public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5191;
      public static final int ConstraintSet_layout_constraintCircle = 5192;
      public static final int ConstraintSet_layout_constraintCircleAngle = 5193;
      public static final int ConstraintSet_layout_constraintCircleRadius = 5194;
      public static final int ConstraintSet_layout_constraintDimensionRatio = 5195;
      public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5196;
      public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5197;
      public static final int ConstraintSet_layout_constraintGuide_begin = 5198;
      public static final int ConstraintSet_layout_constraintGuide_end = 5199;
      public static final int ConstraintSet_layout_constraintGuide_percent = 5200;
      public static final int ConstraintSet_layout_constraintHeight_default = 5201;
      public static final int ConstraintSet_layout_constraintHeight_max = 5202;
      public static final int ConstraintSet_layout_constraintHeight_min = 5203;
      public static final int ConstraintSet_layout_constraintHeight_percent = 5204;
      public static final int ConstraintSet_layout_constraintHorizontal_bias = 5205;
      public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5206;
      public static final int ConstraintSet_layout_constraintHorizontal_weight = 5207;
      /**
       * 5208 is the last decimal value of ConstraintSet_; the fields that follow use hex and
       * continue the same sequence.
       */
      public static final int ConstraintSet_layout_constraintLeft_creator = 5208;


        /**
         * 0x1459 is 5120 + 89 = 5209, one past the 5208 above, so the switch to hex does not break
         * the sequence.
         */
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x1459;

        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x145a;

        public static final int ConstraintSet_layout_constraintRight_creator = 0x145b;

        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x145c;

        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x145d;

        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x145e;

        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x145f;

        public static final int ConstraintSet_layout_constraintTag = 0x1460;

        public static final int ConstraintSet_layout_constraintTop_creator = 0x1461;

        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x1462;

        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x1463;

        public static final int ConstraintSet_layout_constraintVertical_bias = 0x1464;

        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x1465;

        public static final int ConstraintSet_layout_constraintVertical_weight = 0x1466;

        public static final int ConstraintSet_layout_constraintWidth_default = 0x1467;

        public static final int ConstraintSet_layout_constraintWidth_max = 0x1468;

        public static final int ConstraintSet_layout_constraintWidth_min = 0x1469;

        public static final int ConstraintSet_layout_constraintWidth_percent = 0x146a;

        public static final int ConstraintSet_layout_editor_absoluteX = 0x146b;

        public static final int ConstraintSet_layout_editor_absoluteY = 0x146c;

        public static final int ConstraintSet_layout_goneMarginBottom = 0x146d;

        public static final int ConstraintSet_layout_goneMarginEnd = 0x146e;

        public static final int ConstraintSet_layout_goneMarginLeft = 0x146f;

        public static final int ConstraintSet_layout_goneMarginRight = 0x1470;

        public static final int ConstraintSet_layout_goneMarginStart = 0x1471;

        public static final int ConstraintSet_layout_goneMarginTop = 0x1472;

        /**
         * ConstraintSet_motionProgress (0x1473 = 5235) differs from KeyAttribute_motionProgress,
         * KeyCycle_motionProgress and others below; the suffix alone does not pick a value.
         */
        public static final int ConstraintSet_motionProgress = 0x1473;

        public static final int ConstraintSet_motionStagger = 0x1474;

        public static final int ConstraintSet_pathMotionArc = 0x1475;

        public static final int ConstraintSet_pivotAnchor = 0x1476;

        public static final int ConstraintSet_transitionEasing = 0x1477;

        /**
         * 0x1478 is 5240, the last ConstraintSet_ value; ControllableViewPager_scrollable below
         * continues at 0x1479 = 5241, skipping past the Constraint_ block declared in between.
         */
        public static final int ConstraintSet_transitionPathRotate = 0x1478;

        /**
         * 0x1341 is 4864 + 65 = 4929, one past CompoundButton_buttonTintMode at 4928. The whole
         * Constraint_ block therefore sits numerically before ConstraintLayout_Layout_ (5038
         * onward), although it is declared after ConstraintSet_.
         */
        public static final int Constraint_android_alpha = 0x1341;

        public static final int Constraint_android_elevation = 0x1342;

        /**
         * Constraint_android_id is 0x1343 = 4931, while ConstraintSet_android_id is 5132; code
         * reading an id field must name the exact prefix.
         */
        public static final int Constraint_android_id = 0x1343;

        public static final int Constraint_android_layout_height = 0x1344;

        public static final int Constraint_android_layout_marginBottom = 0x1345;

        public static final int Constraint_android_layout_marginEnd = 0x1346;

        public static final int Constraint_android_layout_marginLeft = 0x1347;

        public static final int Constraint_android_layout_marginRight = 0x1348;

        public static final int Constraint_android_layout_marginStart = 0x1349;

        public static final int Constraint_android_layout_marginTop = 0x134a;

        public static final int Constraint_android_layout_width = 0x134b;

        public static final int Constraint_android_maxHeight = 0x134c;

        public static final int Constraint_android_maxWidth = 0x134d;

        public static final int Constraint_android_minHeight = 0x134e;

        public static final int Constraint_android_minWidth = 0x134f;

        public static final int Constraint_android_orientation = 0x1350;

        public static final int Constraint_android_rotation = 0x1351;

        public static final int Constraint_android_rotationX = 0x1352;

        public static final int Constraint_android_rotationY = 0x1353;

        public static final int Constraint_android_scaleX = 0x1354;

        public static final int Constraint_android_scaleY = 0x1355;

        public static final int Constraint_android_transformPivotX = 0x1356;

        public static final int Constraint_android_transformPivotY = 0x1357;

        public static final int Constraint_android_translationX = 0x1358;

        public static final int Constraint_android_translationY = 0x1359;

        public static final int Constraint_android_translationZ = 0x135a;

        public static final int Constraint_android_visibility = 0x135b;

        public static final int Constraint_animate_relativeTo = 0x135c;

        public static final int Constraint_barrierAllowsGoneWidgets = 0x135d;

        public static final int Constraint_barrierDirection = 0x135e;

        public static final int Constraint_barrierMargin = 0x135f;

        public static final int Constraint_chainUseRtl = 0x1360;

        /**
         * Constraint_constraint_referenced_ids is 0x1361 = 4961;
         * ConstraintLayout_Layout_constraint_referenced_ids is 5057 and
         * ConstraintSet_constraint_referenced_ids is 5164, three distinct numbers for one suffix.
         */
        public static final int Constraint_constraint_referenced_ids = 0x1361;

        public static final int Constraint_drawPath = 0x1362;

        public static final int Constraint_flow_firstHorizontalBias = 0x1363;

        public static final int Constraint_flow_firstHorizontalStyle = 0x1364;

        public static final int Constraint_flow_firstVerticalBias = 0x1365;

        public static final int Constraint_flow_firstVerticalStyle = 0x1366;

        public static final int Constraint_flow_horizontalAlign = 0x1367;

        public static final int Constraint_flow_horizontalBias = 0x1368;

        public static final int Constraint_flow_horizontalGap = 0x1369;

        public static final int Constraint_flow_horizontalStyle = 0x136a;

        public static final int Constraint_flow_lastHorizontalBias = 0x136b;

        public static final int Constraint_flow_lastHorizontalStyle = 0x136c;

        public static final int Constraint_flow_lastVerticalBias = 0x136d;

        public static final int Constraint_flow_lastVerticalStyle = 0x136e;

        public static final int Constraint_flow_maxElementsWrap = 0x136f;

        public static final int Constraint_flow_verticalAlign = 0x1370;

        public static final int Constraint_flow_verticalBias = 0x1371;

        public static final int Constraint_flow_verticalGap = 0x1372;

        public static final int Constraint_flow_verticalStyle = 0x1373;

        public static final int Constraint_flow_wrapMode = 0x1374;

        public static final int Constraint_layout_constrainedHeight = 0x1375;

        public static final int Constraint_layout_constrainedWidth = 0x1376;

        public static final int Constraint_layout_constraintBaseline_creator = 0x1377;

        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x1378;

        public static final int Constraint_layout_constraintBottom_creator = 0x1379;

        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x137a;

        public static final int Constraint_layout_constraintBottom_toTopOf = 0x137b;

        public static final int Constraint_layout_constraintCircle = 0x137c;

        public static final int Constraint_layout_constraintCircleAngle = 0x137d;

        public static final int Constraint_layout_constraintCircleRadius = 0x137e;

        public static final int Constraint_layout_constraintDimensionRatio = 0x137f;

        public static final int Constraint_layout_constraintEnd_toEndOf = 0x1380;

        public static final int Constraint_layout_constraintEnd_toStartOf = 0x1381;

        public static final int Constraint_layout_constraintGuide_begin = 0x1382;

        public static final int Constraint_layout_constraintGuide_end = 0x1383;

        public static final int Constraint_layout_constraintGuide_percent = 0x1384;

        public static final int Constraint_layout_constraintHeight_default = 0x1385;

        public static final int Constraint_layout_constraintHeight_max = 0x1386;

        public static final int Constraint_layout_constraintHeight_min = 0x1387;

        public static final int Constraint_layout_constraintHeight_percent = 0x1388;

        public static final int Constraint_layout_constraintHorizontal_bias = 0x1389;

        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x138a;

        public static final int Constraint_layout_constraintHorizontal_weight = 0x138b;

        public static final int Constraint_layout_constraintLeft_creator = 0x138c;

        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x138d;

        public static final int Constraint_layout_constraintLeft_toRightOf = 0x138e;

        public static final int Constraint_layout_constraintRight_creator = 0x138f;

        public static final int Constraint_layout_constraintRight_toLeftOf = 0x1390;

        public static final int Constraint_layout_constraintRight_toRightOf = 0x1391;

        public static final int Constraint_layout_constraintStart_toEndOf = 0x1392;

        public static final int Constraint_layout_constraintStart_toStartOf = 0x1393;

        public static final int Constraint_layout_constraintTag = 0x1394;

        public static final int Constraint_layout_constraintTop_creator = 0x1395;

        public static final int Constraint_layout_constraintTop_toBottomOf = 0x1396;

        public static final int Constraint_layout_constraintTop_toTopOf = 0x1397;

        public static final int Constraint_layout_constraintVertical_bias = 0x1398;

        public static final int Constraint_layout_constraintVertical_chainStyle = 0x1399;

        public static final int Constraint_layout_constraintVertical_weight = 0x139a;

        public static final int Constraint_layout_constraintWidth_default = 0x139b;

        public static final int Constraint_layout_constraintWidth_max = 0x139c;

        public static final int Constraint_layout_constraintWidth_min = 0x139d;

        public static final int Constraint_layout_constraintWidth_percent = 0x139e;

        public static final int Constraint_layout_editor_absoluteX = 0x139f;

        public static final int Constraint_layout_editor_absoluteY = 0x13a0;

        public static final int Constraint_layout_goneMarginBottom = 0x13a1;

        public static final int Constraint_layout_goneMarginEnd = 0x13a2;

        public static final int Constraint_layout_goneMarginLeft = 0x13a3;

        public static final int Constraint_layout_goneMarginRight = 0x13a4;

        public static final int Constraint_layout_goneMarginStart = 0x13a5;

        public static final int Constraint_layout_goneMarginTop = 0x13a6;

        public static final int Constraint_motionProgress = 0x13a7;

        public static final int Constraint_motionStagger = 0x13a8;

        public static final int Constraint_pathMotionArc = 0x13a9;

        public static final int Constraint_pivotAnchor = 0x13aa;

        public static final int Constraint_transitionEasing = 0x13ab;

        public static final int Constraint_transitionPathRotate = 0x13ac;

        /**
         * 0x13ad is 4864 + 173 = 5037, the last Constraint_ value and one below
         * ConstraintLayout_Layout_android_elevation at 5038, so 4929–5037 is filled end to end.
         */
        public static final int Constraint_visibilityMode = 0x13ad;

        /**
         * 0x1479 is 5241, one past ConstraintSet_transitionPathRotate at 0x1478.
         */
        public static final int ControllableViewPager_scrollable = 0x1479;

        /**
         * CoordinatorLayout_Layout_ fields take 0x147c–0x1482 (5244–5250), while
         * CoordinatorLayout_keylines and CoordinatorLayout_statusBarBackground, declared after
         * them, hold the lower 0x147a and 0x147b (5242, 5243).
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x147c;

        public static final int CoordinatorLayout_Layout_layout_anchor = 0x147d;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x147e;

        public static final int CoordinatorLayout_Layout_layout_behavior = 0x147f;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x1480;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x1481;

        public static final int CoordinatorLayout_Layout_layout_keyline = 0x1482;

        /**
         * Declared after the Layout_ fields yet numbered before them: 0x147a = 5242 follows
         * ControllableViewPager_scrollable at 5241.
         */
        public static final int CoordinatorLayout_keylines = 0x147a;

        public static final int CoordinatorLayout_statusBarBackground = 0x147b;

        /**
         * CountDownTextView_ takes 0x1483–0x1488, i.e. 5251–5256, continuing after
         * CoordinatorLayout_Layout_layout_keyline at 5250.
         */
        public static final int CountDownTextView_countdowntextview_after_count_text = 0x1483;

        public static final int CountDownTextView_countdowntextview_before_count_text = 0x1484;

        public static final int CountDownTextView_countdowntextview_count_down_duration_seconds = 0x1485;

        public static final int CountDownTextView_countdowntextview_counting_text = 0x1486;

        public static final int CountDownTextView_countdowntextview_unusable_color = 0x1487;

        public static final int CountDownTextView_countdowntextview_usable_color = 0x1488;

        /**
         * CustomAttribute_ runs 0x1489–0x1491 (5257–5265).
         */
        public static final int CustomAttribute_attributeName = 0x1489;

        public static final int CustomAttribute_customBoolean = 0x148a;

        public static final int CustomAttribute_customColorDrawableValue = 0x148b;

        public static final int CustomAttribute_customColorValue = 0x148c;

        public static final int CustomAttribute_customDimension = 0x148d;

        public static final int CustomAttribute_customFloatValue = 0x148e;

        public static final int CustomAttribute_customIntegerValue = 0x148f;

        public static final int CustomAttribute_customPixelDimension = 0x1490;

        public static final int CustomAttribute_customStringValue = 0x1491;

        /**
         * CustomToolbar_ runs 0x1492–0x14a9, that is 5266 to 5120 + 169 = 5289, twenty-four values
         * in declaration order.
         */
        public static final int CustomToolbar_backgroundColor = 0x1492;

        public static final int CustomToolbar_centerText = 0x1493;

        public static final int CustomToolbar_centerTextColor = 0x1494;

        public static final int CustomToolbar_centerTextRightImage = 0x1495;

        public static final int CustomToolbar_centerTextSize = 0x1496;

        public static final int CustomToolbar_leftItemEnable = 0x1497;

        public static final int CustomToolbar_leftItemIconColorTint = 0x1498;

        public static final int CustomToolbar_leftItemImage = 0x1499;

        public static final int CustomToolbar_leftItemText = 0x149a;

        public static final int CustomToolbar_leftItemTextColor = 0x149b;

        public static final int CustomToolbar_leftItemTextImage = 0x149c;

        public static final int CustomToolbar_leftItemTextSize = 0x149d;

        public static final int CustomToolbar_leftItemVisibility = 0x149e;

        public static final int CustomToolbar_onCenterItemClick = 0x149f;

        public static final int CustomToolbar_onLeftItemClick = 0x14a0;

        public static final int CustomToolbar_onRightItemClick = 0x14a1;

        public static final int CustomToolbar_rightItemEnable = 0x14a2;

        public static final int CustomToolbar_rightItemIconColorTint = 0x14a3;

        public static final int CustomToolbar_rightItemImage = 0x14a4;

        public static final int CustomToolbar_rightItemImageMinor = 0x14a5;

        public static final int CustomToolbar_rightItemText = 0x14a6;

        public static final int CustomToolbar_rightItemTextColor = 0x14a7;

        public static final int CustomToolbar_rightItemTextSize = 0x14a8;

        public static final int CustomToolbar_rightItemVisibility = 0x14a9;

        /**
         * DrawerArrowToggle_ takes 0x14aa–0x14b4 (5290–5300), and ExpandableTextViewAttr_ the next
         * two, 5301 and 5302.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x14aa;

        public static final int DrawerArrowToggle_arrowShaftLength = 0x14ab;

        public static final int DrawerArrowToggle_barLength = 0x14ac;

        public static final int DrawerArrowToggle_barSize = 0x14ad;

        public static final int DrawerArrowToggle_color = 0x14ae;

        public static final int DrawerArrowToggle_drawableSize = 0x14af;

        public static final int DrawerArrowToggle_gapBetweenBars = 0x14b0;

        public static final int DrawerArrowToggle_middleBarArrowSize = 0x14b1;

        public static final int DrawerArrowToggle_spinBars = 0x14b2;

        public static final int DrawerArrowToggle_thickness = 0x14b3;

        public static final int DrawerArrowToggle_topBottomBarArrowSize = 0x14b4;

        public static final int ExpandableTextViewAttr_duration = 0x14b5;

        public static final int ExpandableTextViewAttr_maxLine = 0x14b6;

        /**
         * The two Behavior_Layout_ fields are declared first but numbered last: 0x14bd and 0x14be
         * (5309, 5310) come after the ExtendedFloatingActionButton_ fields below at 0x14b7–0x14bc
         * (5303–5308).
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x14bd;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x14be;

        /**
         * 0x14b7 is 5120 + 183 = 5303, one past ExpandableTextViewAttr_maxLine at 0x14b6.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x14b7;

        public static final int ExtendedFloatingActionButton_elevation = 0x14b8;

        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x14b9;

        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x14ba;

        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x14bb;

        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x14bc;

        /**
         * Same pattern as the extended button above: this Behavior field is 0x14d0 = 5328,
         * numbered after every FloatingActionButton_ field below (0x14bf–0x14cf, 5311–5327).
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x14d0;

        /**
         * 0x14bf is 5311, one past
         * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink at 0x14be.
         */
        public static final int FloatingActionButton_android_enabled = 0x14bf;

        public static final int FloatingActionButton_backgroundTint = 0x14c0;

        public static final int FloatingActionButton_backgroundTintMode = 0x14c1;

        public static final int FloatingActionButton_borderWidth = 0x14c2;

        public static final int FloatingActionButton_elevation = 0x14c3;

        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x14c4;

        public static final int FloatingActionButton_fabCustomSize = 0x14c5;

        public static final int FloatingActionButton_fabSize = 0x14c6;

        public static final int FloatingActionButton_hideMotionSpec = 0x14c7;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x14c8;

        public static final int FloatingActionButton_maxImageSize = 0x14c9;

        public static final int FloatingActionButton_pressedTranslationZ = 0x14ca;

        public static final int FloatingActionButton_rippleColor = 0x14cb;

        public static final int FloatingActionButton_shapeAppearance = 0x14cc;

        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x14cd;

        public static final int FloatingActionButton_showMotionSpec = 0x14ce;

        public static final int FloatingActionButton_useCompatPadding = 0x14cf;

        /**
         * FlowLayout_ takes 0x14d1 and 0x14d2 (5329, 5330), right after
         * FloatingActionButton_Behavior_Layout_behavior_autoHide at 0x14d0.
         */
        public static final int FlowLayout_itemSpacing = 0x14d1;

        public static final int FlowLayout_lineSpacing = 0x14d2;

        /**
         * FontFamilyFont_ is declared before FontFamily_ but numbered after it: 0x14da–0x14e3
         * (5338–5347) against FontFamily_'s 0x14d3–0x14d9 (5331–5337).
         */
        public static final int FontFamilyFont_android_font = 0x14da;

        public static final int FontFamilyFont_android_fontStyle = 0x14db;

        public static final int FontFamilyFont_android_fontVariationSettings = 0x14dc;

        public static final int FontFamilyFont_android_fontWeight = 0x14dd;

        public static final int FontFamilyFont_android_ttcIndex = 0x14de;

        /**
         * FontFamilyFont_font (0x14df) and FontFamilyFont_android_font (0x14da) are separate
         * values; the same split holds for fontStyle, fontWeight, fontVariationSettings and
         * ttcIndex.
         */
        public static final int FontFamilyFont_font = 0x14df;

        public static final int FontFamilyFont_fontStyle = 0x14e0;

        public static final int FontFamilyFont_fontVariationSettings = 0x14e1;

        public static final int FontFamilyFont_fontWeight = 0x14e2;

        public static final int FontFamilyFont_ttcIndex = 0x14e3;

        /**
         * 0x14d3 is 5331, one past FlowLayout_lineSpacing at 0x14d2, even though FontFamilyFont_
         * is declared in between.
         */
        public static final int FontFamily_fontProviderAuthority = 0x14d3;

        public static final int FontFamily_fontProviderCerts = 0x14d4;

        public static final int FontFamily_fontProviderFetchStrategy = 0x14d5;

        public static final int FontFamily_fontProviderFetchTimeout = 0x14d6;

        public static final int FontFamily_fontProviderPackage = 0x14d7;

        public static final int FontFamily_fontProviderQuery = 0x14d8;

        public static final int FontFamily_fontProviderSystemFontFamily = 0x14d9;

        /**
         * ForegroundLinearLayout_ holds 0x14e4–0x14e6 (5348–5350), after FontFamilyFont_ttcIndex
         * at 0x14e3.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x14e4;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x14e5;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x14e6;

        /**
         * FragmentContainerView_ (0x14ea, 0x14eb) is declared before Fragment_ but follows it in
         * number; Fragment_ below takes 0x14e7–0x14e9.
         */
        public static final int FragmentContainerView_android_name = 0x14ea;

        public static final int FragmentContainerView_android_tag = 0x14eb;

        /**
         * 0x14e7 is 5351, one past ForegroundLinearLayout_foregroundInsidePadding at 0x14e6.
         */
        public static final int Fragment_android_id = 0x14e7;

        public static final int Fragment_android_name = 0x14e8;

        public static final int Fragment_android_tag = 0x14e9;

        /**
         * GradientColorItem_ takes 0x14f8 and 0x14f9 (5368, 5369), after all GradientColor_ fields
         * below (0x14ec–0x14f7, 5356–5367), though declared before them.
         */
        public static final int GradientColorItem_android_color = 0x14f8;

        public static final int GradientColorItem_android_offset = 0x14f9;

        /**
         * 0x14ec is 5356, following FragmentContainerView_android_tag at 0x14eb.
         */
        public static final int GradientColor_android_centerColor = 0x14ec;

        public static final int GradientColor_android_centerX = 0x14ed;

        public static final int GradientColor_android_centerY = 0x14ee;

        public static final int GradientColor_android_endColor = 0x14ef;

        public static final int GradientColor_android_endX = 0x14f0;

        public static final int GradientColor_android_endY = 0x14f1;

        public static final int GradientColor_android_gradientRadius = 0x14f2;

        public static final int GradientColor_android_startColor = 0x14f3;

        public static final int GradientColor_android_startX = 0x14f4;

        public static final int GradientColor_android_startY = 0x14f5;

        public static final int GradientColor_android_tileMode = 0x14f6;

        public static final int GradientColor_android_type = 0x14f7;

        /**
         * ImageFilterView_ resumes at 0x14fa = 5370, after GradientColorItem_android_offset at
         * 0x14f9, and runs to 0x1502.
         */
        public static final int ImageFilterView_altSrc = 0x14fa;

        public static final int ImageFilterView_brightness = 0x14fb;

        public static final int ImageFilterView_contrast = 0x14fc;

        public static final int ImageFilterView_crossfade = 0x14fd;

        public static final int ImageFilterView_overlay = 0x14fe;

        public static final int ImageFilterView_round = 0x14ff;

        public static final int ImageFilterView_roundPercent = 0x1500;

        public static final int ImageFilterView_saturation = 0x1501;

        public static final int ImageFilterView_warmth = 0x1502;

        /**
         * IndexableRecyclerView_ takes 0x1503–0x1508 (5379–5384) and Insets_ the next four,
         * 0x1509–0x150c.
         */
        public static final int IndexableRecyclerView_indexBar_background = 0x1503;

        public static final int IndexableRecyclerView_indexBar_layout_width = 0x1504;

        public static final int IndexableRecyclerView_indexBar_selectedTextColor = 0x1505;

        public static final int IndexableRecyclerView_indexBar_textColor = 0x1506;

        public static final int IndexableRecyclerView_indexBar_textSize = 0x1507;

        public static final int IndexableRecyclerView_indexBar_textSpace = 0x1508;

        public static final int Insets_paddingBottomSystemWindowInsets = 0x1509;

        public static final int Insets_paddingLeftSystemWindowInsets = 0x150a;

        public static final int Insets_paddingRightSystemWindowInsets = 0x150b;

        public static final int Insets_paddingTopSystemWindowInsets = 0x150c;

        /**
         * KeyAttribute_ runs 0x150d–0x151e, i.e. 5389–5406, eighteen values.
         */
        public static final int KeyAttribute_android_alpha = 0x150d;

        public static final int KeyAttribute_android_elevation = 0x150e;

        public static final int KeyAttribute_android_rotation = 0x150f;

        public static final int KeyAttribute_android_rotationX = 0x1510;

        public static final int KeyAttribute_android_rotationY = 0x1511;

        public static final int KeyAttribute_android_scaleX = 0x1512;

        public static final int KeyAttribute_android_scaleY = 0x1513;

        public static final int KeyAttribute_android_transformPivotX = 0x1514;

        public static final int KeyAttribute_android_transformPivotY = 0x1515;

        public static final int KeyAttribute_android_translationX = 0x1516;

        public static final int KeyAttribute_android_translationY = 0x1517;

        public static final int KeyAttribute_android_translationZ = 0x1518;

        public static final int KeyAttribute_curveFit = 0x1519;

        public static final int KeyAttribute_framePosition = 0x151a;

        public static final int KeyAttribute_motionProgress = 0x151b;

        public static final int KeyAttribute_motionTarget = 0x151c;

        public static final int KeyAttribute_transitionEasing = 0x151d;

        public static final int KeyAttribute_transitionPathRotate = 0x151e;

        /**
         * KeyCycle_ runs 0x151f–0x1532 (5407–5426); its android_ suffixes repeat KeyAttribute_'s
         * with different numbers, e.g. KeyAttribute_android_alpha 0x150d against
         * KeyCycle_android_alpha 0x151f.
         */
        public static final int KeyCycle_android_alpha = 0x151f;

        public static final int KeyCycle_android_elevation = 0x1520;

        public static final int KeyCycle_android_rotation = 0x1521;

        public static final int KeyCycle_android_rotationX = 0x1522;

        public static final int KeyCycle_android_rotationY = 0x1523;

        public static final int KeyCycle_android_scaleX = 0x1524;

        public static final int KeyCycle_android_scaleY = 0x1525;

        public static final int KeyCycle_android_translationX = 0x1526;

        public static final int KeyCycle_android_translationY = 0x1527;

        public static final int KeyCycle_android_translationZ = 0x1528;

        public static final int KeyCycle_curveFit = 0x1529;

        public static final int KeyCycle_framePosition = 0x152a;

        public static final int KeyCycle_motionProgress = 0x152b;

        public static final int KeyCycle_motionTarget = 0x152c;

        public static final int KeyCycle_transitionEasing = 0x152d;

        public static final int KeyCycle_transitionPathRotate = 0x152e;

        public static final int KeyCycle_waveOffset = 0x152f;

        public static final int KeyCycle_wavePeriod = 0x1530;

        public static final int KeyCycle_waveShape = 0x1531;

        public static final int KeyCycle_waveVariesBy = 0x1532;

        /**
         * KeyPosition_ takes 0x1533–0x153e (5427–5438).
         */
        public static final int KeyPosition_curveFit = 0x1533;

        public static final int KeyPosition_drawPath = 0x1534;

        public static final int KeyPosition_framePosition = 0x1535;

        public static final int KeyPosition_keyPositionType = 0x1536;

        public static final int KeyPosition_motionTarget = 0x1537;

        public static final int KeyPosition_pathMotionArc = 0x1538;

        public static final int KeyPosition_percentHeight = 0x1539;

        public static final int KeyPosition_percentWidth = 0x153a;

        public static final int KeyPosition_percentX = 0x153b;

        public static final int KeyPosition_percentY = 0x153c;

        public static final int KeyPosition_sizePercent = 0x153d;

        public static final int KeyPosition_transitionEasing = 0x153e;

        /**
         * KeyTimeCycle_ starts at 0x153f = 5439; its first four fields are in hex and the rest in
         * decimal.
         */
        public static final int KeyTimeCycle_android_alpha = 0x153f;

        public static final int KeyTimeCycle_android_elevation = 0x1540;

        public static final int KeyTimeCycle_android_rotation = 0x1541;

        /**
         * 0x1542 is 5376 + 66 = 5442, one below KeyTimeCycle_android_rotationY at 5443, so the
         * return to decimal keeps the sequence unbroken.
         */
        public static final int KeyTimeCycle_android_rotationX = 0x1542;


      /**
       * Decimal again from here, 5443 following 0x1542 = 5442; KeyTimeCycle_ ends at 5458.
       */
      public static final int KeyTimeCycle_android_rotationY=5443;

      public static final int KeyTimeCycle_android_scaleX=5444;

      public static final int KeyTimeCycle_android_scaleY=5445;

      public static final int KeyTimeCycle_android_translationX=5446;

      public static final int KeyTimeCycle_android_translationY=5447;

      public static final int KeyTimeCycle_android_translationZ=5448;

      public static final int KeyTimeCycle_curveFit=5449;

      public static final int KeyTimeCycle_framePosition=5450;

      public static final int KeyTimeCycle_motionProgress=5451;

      public static final int KeyTimeCycle_motionTarget=5452;

      public static final int KeyTimeCycle_transitionEasing=5453;

      public static final int KeyTimeCycle_transitionPathRotate=5454;

      public static final int KeyTimeCycle_waveDecay=5455;

      public static final int KeyTimeCycle_waveOffset=5456;

      public static final int KeyTimeCycle_wavePeriod=5457;

      public static final int KeyTimeCycle_waveShape=5458;

      /**
       * KeyTrigger_ takes 5459–5468.
       */
      public static final int KeyTrigger_framePosition=5459;

      public static final int KeyTrigger_motionTarget=5460;

      public static final int KeyTrigger_motion_postLayoutCollision=5461;

      public static final int KeyTrigger_motion_triggerOnCollision=5462;

      public static final int KeyTrigger_onCross=5463;

      public static final int KeyTrigger_onNegativeCross=5464;

      public static final int KeyTrigger_onPositiveCross=5465;

      public static final int KeyTrigger_triggerId=5466;

      public static final int KeyTrigger_triggerReceiver=5467;

      public static final int KeyTrigger_triggerSlack=5468;

      /**
       * Layout_ (exactly this prefix) runs 5469–5535 and is a different set from
       * ConstraintLayout_Layout_ and LinearLayoutCompat_Layout_, although many suffixes coincide,
       * e.g. Layout_layout_constraintTop_toTopOf 5516 against
       * ConstraintLayout_Layout_layout_constraintTop_toTopOf 5111.
       */
      public static final int Layout_android_layout_height=5469;

      public static final int Layout_android_layout_marginBottom=5470;

      public static final int Layout_android_layout_marginEnd=5471;

      public static final int Layout_android_layout_marginLeft=5472;

      public static final int Layout_android_layout_marginRight=5473;

      public static final int Layout_android_layout_marginStart=5474;

      public static final int Layout_android_layout_marginTop=5475;

      public static final int Layout_android_layout_width=5476;

      public static final int Layout_android_orientation=5477;

      public static final int Layout_barrierAllowsGoneWidgets=5478;

      public static final int Layout_barrierDirection=5479;

      public static final int Layout_barrierMargin=5480;

      public static final int Layout_chainUseRtl=5481;

      public static final int Layout_constraint_referenced_ids=5482;

      public static final int Layout_layout_constrainedHeight=5483;

      public static final int Layout_layout_constrainedWidth=5484;

      public static final int Layout_layout_constraintBaseline_creator=5485;

      public static final int Layout_layout_constraintBaseline_toBaselineOf=5486;

      public static final int Layout_layout_constraintBottom_creator=5487;

      public static final int Layout_layout_constraintBottom_toBottomOf=5488;

      public static final int Layout_layout_constraintBottom_toTopOf=5489;

      public static final int Layout_layout_constraintCircle=5490;

      public static final int Layout_layout_constraintCircleAngle=5491;

      public static final int Layout_layout_constraintCircleRadius=5492;

      public static final int Layout_layout_constraintDimensionRatio=5493;

      public static final int Layout_layout_constraintEnd_toEndOf=5494;

      public static final int Layout_layout_constraintEnd_toStartOf=5495;

      public static final int Layout_layout_constraintGuide_begin=5496;

      public static final int Layout_layout_constraintGuide_end=5497;

      public static final int Layout_layout_constraintGuide_percent=5498;

      public static final int Layout_layout_constraintHeight_default=5499;

      public static final int Layout_layout_constraintHeight_max=5500;

      public static final int Layout_layout_constraintHeight_min=5501;

      public static final int Layout_layout_constraintHeight_percent=5502;

      public static final int Layout_layout_constraintHorizontal_bias=5503;

      public static final int Layout_layout_constraintHorizontal_chainStyle=5504;

      public static final int Layout_layout_constraintHorizontal_weight=5505;

      public static final int Layout_layout_constraintLeft_creator=5506;

      public static final int Layout_layout_constraintLeft_toLeftOf=5507;

      public static final int Layout_layout_constraintLeft_toRightOf=5508;

      public static final int Layout_layout_constraintRight_creator=5509;

      public static final int Layout_layout_constraintRight_toLeftOf=5510;

      public static final int Layout_layout_constraintRight_toRightOf=5511;

      public static final int Layout_layout_constraintStart_toEndOf=5512;

      public static final int Layout_layout_constraintStart_toStartOf=5513;

      public static final int Layout_layout_constraintTop_creator=5514;

      public static final int Layout_layout_constraintTop_toBottomOf=5515;

      public static final int Layout_layout_constraintTop_toTopOf=5516;

      public static final int Layout_layout_constraintVertical_bias=5517;

      public static final int Layout_layout_constraintVertical_chainStyle=5518;

      public static final int Layout_layout_constraintVertical_weight=5519;

      public static final int Layout_layout_constraintWidth_default=5520;

      public static final int Layout_layout_constraintWidth_max=5521;

      public static final int Layout_layout_constraintWidth_min=5522;

      public static final int Layout_layout_constraintWidth_percent=5523;

      public static final int Layout_layout_editor_absoluteX=5524;

      public static final int Layout_layout_editor_absoluteY=5525;

      public static final int Layout_layout_goneMarginBottom=5526;

      public static final int Layout_layout_goneMarginEnd=5527;

      public static final int Layout_layout_goneMarginLeft=5528;

      public static final int Layout_layout_goneMarginRight=5529;

      public static final int Layout_layout_goneMarginStart=5530;

      public static final int Layout_layout_goneMarginTop=5531;

      public static final int Layout_maxHeight=5532;

      public static final int Layout_maxWidth=5533;

      public static final int Layout_minHeight=5534;

      public static final int Layout_minWidth=5535;

      /**
       * LinearLayoutCompat_Layout_ is declared first but numbered after the plain
       * LinearLayoutCompat_ fields: 5545–5548 against 5536–5544.
       */
      public static final int LinearLayoutCompat_Layout_android_layout_gravity=5545;

      public static final int LinearLayoutCompat_Layout_android_layout_height=5546;

      public static final int LinearLayoutCompat_Layout_android_layout_weight=5547;

      public static final int LinearLayoutCompat_Layout_android_layout_width=5548;

      /**
       * 5536 is one past Layout_minWidth at 5535, which the Layout_ fields declared in between do
       * not interrupt.
       */
      public static final int LinearLayoutCompat_android_baselineAligned=5536;

      public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=5537;

      public static final int LinearLayoutCompat_android_gravity=5538;

      public static final int LinearLayoutCompat_android_orientation=5539;

      public static final int LinearLayoutCompat_android_weightSum=5540;

      public static final int LinearLayoutCompat_divider=5541;

      public static final int LinearLayoutCompat_dividerPadding=5542;

      public static final int LinearLayoutCompat_measureWithLargestChild=5543;

      public static final int LinearLayoutCompat_showDividers=5544;

      /**
       * LinearProgressIndicator_ resumes at 5549, after
       * LinearLayoutCompat_Layout_android_layout_width at 5548.
       */
      public static final int LinearProgressIndicator_indeterminateAnimationType=5549;

      public static final int LinearProgressIndicator_indicatorDirectionLinear=5550;

      public static final int ListPopupWindow_android_dropDownHorizontalOffset=5551;

      public static final int ListPopupWindow_android_dropDownVerticalOffset=5552;

      /**
       * MaterialAlertDialog_ (5553–5556) and MaterialAlertDialogTheme_ (5557–5561) are separate
       * prefixes with consecutive ranges.
       */
      public static final int MaterialAlertDialog_backgroundInsetBottom=5553;

      public static final int MaterialAlertDialog_backgroundInsetEnd=5554;

      public static final int MaterialAlertDialog_backgroundInsetStart=5555;

      public static final int MaterialAlertDialog_backgroundInsetTop=5556;

      public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=5557;

      public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=5558;

      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=5559;

      public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=5560;

      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=5561;

      public static final int MaterialAutoCompleteTextView_android_inputType=5562;

      /**
       * MaterialButtonToggleGroup_ (5584–5586) is declared before MaterialButton_ but numbered
       * after it; MaterialButton_ below holds 5563–5583.
       */
      public static final int MaterialButtonToggleGroup_checkedButton=5584;

      public static final int MaterialButtonToggleGroup_selectionRequired=5585;

      public static final int MaterialButtonToggleGroup_singleSelection=5586;

      /**
       * 5563 follows MaterialAutoCompleteTextView_android_inputType at 5562.
       */
      public static final int MaterialButton_android_background=5563;

      public static final int MaterialButton_android_checkable=5564;

      public static final int MaterialButton_android_insetBottom=5565;

      public static final int MaterialButton_android_insetLeft=5566;

      public static final int MaterialButton_android_insetRight=5567;

      public static final int MaterialButton_android_insetTop=5568;

      public static final int MaterialButton_backgroundTint=5569;

      public static final int MaterialButton_backgroundTintMode=5570;

      public static final int MaterialButton_cornerRadius=5571;

      public static final int MaterialButton_elevation=5572;

      public static final int MaterialButton_icon=5573;

      public static final int MaterialButton_iconGravity=5574;

      public static final int MaterialButton_iconPadding=5575;

      public static final int MaterialButton_iconSize=5576;

      public static final int MaterialButton_iconTint=5577;

      public static final int MaterialButton_iconTintMode=5578;

      public static final int MaterialButton_rippleColor=5579;

      public static final int MaterialButton_shapeAppearance=5580;

      public static final int MaterialButton_shapeAppearanceOverlay=5581;

      public static final int MaterialButton_strokeColor=5582;

      public static final int MaterialButton_strokeWidth=5583;

      /**
       * MaterialCalendarItem_ (5597–5606) follows every MaterialCalendar_ value below (5587–5596),
       * although declared first.
       */
      public static final int MaterialCalendarItem_android_insetBottom=5597;

      public static final int MaterialCalendarItem_android_insetLeft=5598;

      public static final int MaterialCalendarItem_android_insetRight=5599;

      public static final int MaterialCalendarItem_android_insetTop=5600;

      public static final int MaterialCalendarItem_itemFillColor=5601;

      public static final int MaterialCalendarItem_itemShapeAppearance=5602;

      public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=5603;

      public static final int MaterialCalendarItem_itemStrokeColor=5604;

      public static final int MaterialCalendarItem_itemStrokeWidth=5605;

      public static final int MaterialCalendarItem_itemTextColor=5606;

      /**
       * 5587 follows MaterialButtonToggleGroup_singleSelection at 5586.
       */
      public static final int MaterialCalendar_android_windowFullscreen=5587;

      public static final int MaterialCalendar_dayInvalidStyle=5588;

      public static final int MaterialCalendar_daySelectedStyle=5589;

      public static final int MaterialCalendar_dayStyle=5590;

      public static final int MaterialCalendar_dayTodayStyle=5591;

      public static final int MaterialCalendar_nestedScrollable=5592;

      public static final int MaterialCalendar_rangeFillColor=5593;

      public static final int MaterialCalendar_yearSelectedStyle=5594;

      public static final int MaterialCalendar_yearStyle=5595;

      public static final int MaterialCalendar_yearTodayStyle=5596;

      /**
       * MaterialCardView_ picks up at 5607, after MaterialCalendarItem_itemTextColor at 5606, and
       * runs to 5618.
       */
      public static final int MaterialCardView_android_checkable=5607;

      public static final int MaterialCardView_cardForegroundColor=5608;

      public static final int MaterialCardView_checkedIcon=5609;

      public static final int MaterialCardView_checkedIconMargin=5610;

      public static final int MaterialCardView_checkedIconSize=5611;

      public static final int MaterialCardView_checkedIconTint=5612;

      public static final int MaterialCardView_rippleColor=5613;

      public static final int MaterialCardView_shapeAppearance=5614;

      public static final int MaterialCardView_shapeAppearanceOverlay=5615;

      public static final int MaterialCardView_state_dragged=5616;

      public static final int MaterialCardView_strokeColor=5617;

      public static final int MaterialCardView_strokeWidth=5618;

      public static final int MaterialCheckBox_buttonTint=5619;

      public static final int MaterialCheckBox_useMaterialThemeColors=5620;

      /**
       * MaterialProgressBar_ runs 5621–5633, all with the mpb_ suffix prefix.
       */
      public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle=5621;

      public static final int MaterialProgressBar_mpb_indeterminateTint=5622;

      public static final int MaterialProgressBar_mpb_indeterminateTintMode=5623;

      public static final int MaterialProgressBar_mpb_progressBackgroundTint=5624;

      public static final int MaterialProgressBar_mpb_progressBackgroundTintMode=5625;

      public static final int MaterialProgressBar_mpb_progressStyle=5626;

      public static final int MaterialProgressBar_mpb_progressTint=5627;

      public static final int MaterialProgressBar_mpb_progressTintMode=5628;

      public static final int MaterialProgressBar_mpb_secondaryProgressTint=5629;

      public static final int MaterialProgressBar_mpb_secondaryProgressTintMode=5630;

      public static final int MaterialProgressBar_mpb_setBothDrawables=5631;

      public static final int MaterialProgressBar_mpb_showProgressBackground=5632;

      public static final int MaterialProgressBar_mpb_useIntrinsicPadding=5633;

      public static final int MaterialRadioButton_buttonTint=5634;

      public static final int MaterialRadioButton_useMaterialThemeColors=5635;

      /**
       * MaterialRefreshLayout_ runs 5636–5653, eighteen values.
       */
      public static final int MaterialRefreshLayout_isLoadMore=5636;

      public static final int MaterialRefreshLayout_overlay=5637;

      public static final int MaterialRefreshLayout_progress_arrow_height=5638;

      public static final int MaterialRefreshLayout_progress_arrow_width=5639;

      public static final int MaterialRefreshLayout_progress_backgroud_color=5640;

      public static final int MaterialRefreshLayout_progress_colors=5641;

      public static final int MaterialRefreshLayout_progress_max_value=5642;

      public static final int MaterialRefreshLayout_progress_show_arrow=5643;

      public static final int MaterialRefreshLayout_progress_show_circle_backgroud=5644;

      public static final int MaterialRefreshLayout_progress_size_type=5645;

      public static final int MaterialRefreshLayout_progress_stoke_width=5646;

      public static final int MaterialRefreshLayout_progress_text_color=5647;

      public static final int MaterialRefreshLayout_progress_text_size=5648;

      public static final int MaterialRefreshLayout_progress_text_visibility=5649;

      public static final int MaterialRefreshLayout_progress_value=5650;

      public static final int MaterialRefreshLayout_wave_color=5651;

      public static final int MaterialRefreshLayout_wave_height_type=5652;

      public static final int MaterialRefreshLayout_wave_show=5653;

      /**
       * MaterialShape_ 5654–5655, MaterialTextAppearance_ 5656–5658 and MaterialTextView_
       * 5659–5661 each hold a lineHeight field with its own number.
       */
      public static final int MaterialShape_shapeAppearance=5654;

      public static final int MaterialShape_shapeAppearanceOverlay=5655;

      public static final int MaterialTextAppearance_android_letterSpacing=5656;

      public static final int MaterialTextAppearance_android_lineHeight=5657;

      public static final int MaterialTextAppearance_lineHeight=5658;

      public static final int MaterialTextView_android_lineHeight=5659;

      public static final int MaterialTextView_android_textAppearance=5660;

      public static final int MaterialTextView_lineHeight=5661;

      public static final int MaterialTimePicker_clockIcon=5662;

      public static final int MaterialTimePicker_keyboardIcon=5663;

      public static final int MaterialToolbar_navigationIconTint=5664;

      public static final int MaterialToolbar_subtitleCentered=5665;

      public static final int MaterialToolbar_titleCentered=5666;

      /**
       * MenuGroup_ takes 5667–5672 and MenuItem_ 5673–5695; MenuGroup_android_id 5669 and
       * MenuItem_android_id 5682 differ.
       */
      public static final int MenuGroup_android_checkableBehavior=5667;

      public static final int MenuGroup_android_enabled=5668;

      public static final int MenuGroup_android_id=5669;

      public static final int MenuGroup_android_menuCategory=5670;

      public static final int MenuGroup_android_orderInCategory=5671;

      public static final int MenuGroup_android_visible=5672;

      public static final int MenuItem_actionLayout=5673;

      public static final int MenuItem_actionProviderClass=5674;

      public static final int MenuItem_actionViewClass=5675;

      public static final int MenuItem_alphabeticModifiers=5676;

      public static final int MenuItem_android_alphabeticShortcut=5677;

      public static final int MenuItem_android_checkable=5678;

      public static final int MenuItem_android_checked=5679;

      public static final int MenuItem_android_enabled=5680;

      public static final int MenuItem_android_icon=5681;

      public static final int MenuItem_android_id=5682;

      public static final int MenuItem_android_menuCategory=5683;

      public static final int MenuItem_android_numericShortcut=5684;

      public static final int MenuItem_android_onClick=5685;

      public static final int MenuItem_android_orderInCategory=5686;

      public static final int MenuItem_android_title=5687;

      public static final int MenuItem_android_titleCondensed=5688;

      public static final int MenuItem_android_visible=5689;

      public static final int MenuItem_contentDescription=5690;

      public static final int MenuItem_iconTint=5691;

      public static final int MenuItem_iconTintMode=5692;

      public static final int MenuItem_numericModifiers=5693;

      public static final int MenuItem_showAsAction=5694;

      public static final int MenuItem_tooltipText=5695;

      public static final int MenuView_android_headerBackground=5696;

      public static final int MenuView_android_horizontalDivider=5697;

      public static final int MenuView_android_itemBackground=5698;

      public static final int MenuView_android_itemIconDisabledAlpha=5699;

      public static final int MenuView_android_itemTextAppearance=5700;

      public static final int MenuView_android_verticalDivider=5701;

      public static final int MenuView_android_windowAnimationStyle=5702;

      public static final int MenuView_preserveIconSpacing=5703;

      public static final int MenuView_subMenuArrow=5704;

      /**
       * MockView_ takes 5705–5710; the next numbers, 5711–5716, belong to Motion_ declared further
       * down.
       */
      public static final int MockView_mock_diagonalsColor=5705;

      public static final int MockView_mock_label=5706;

      public static final int MockView_mock_labelBackgroundColor=5707;

      public static final int MockView_mock_labelColor=5708;

      public static final int MockView_mock_showDiagonals=5709;

      public static final int MockView_mock_showLabel=5710;

      /**
       * MotionHelper_ (5717, 5718) is numbered after the Motion_ fields declared below
       * (5711–5716).
       */
      public static final int MotionHelper_onHide=5717;

      public static final int MotionHelper_onShow=5718;

      /**
       * MotionLayout_ 5719–5724, MotionScene_ 5725–5726 and MotionTelltales_ 5727–5729 continue in
       * declaration order.
       */
      public static final int MotionLayout_applyMotionScene=5719;

      public static final int MotionLayout_currentState=5720;

      public static final int MotionLayout_layoutDescription=5721;

      public static final int MotionLayout_motionDebug=5722;

      public static final int MotionLayout_motionProgress=5723;

      public static final int MotionLayout_showPaths=5724;

      public static final int MotionScene_defaultDuration=5725;

      public static final int MotionScene_layoutDuringTransition=5726;

      public static final int MotionTelltales_telltales_tailColor=5727;

      public static final int MotionTelltales_telltales_tailScale=5728;

      public static final int MotionTelltales_telltales_velocityMode=5729;

      /**
       * 5711 is one past MockView_mock_showLabel at 5710; Motion_ ends at 5716, just below
       * MotionHelper_onHide at 5717.
       */
      public static final int Motion_animate_relativeTo=5711;

      public static final int Motion_drawPath=5712;

      public static final int Motion_motionPathRotate=5713;

      public static final int Motion_motionStagger=5714;

      public static final int Motion_pathMotionArc=5715;

      public static final int Motion_transitionEasing=5716;

      /**
       * NavigationBarView_ resumes at 5730, after MotionTelltales_telltales_velocityMode at 5729.
       */
      public static final int NavigationBarView_backgroundTint=5730;

      public static final int NavigationBarView_elevation=5731;

      public static final int NavigationBarView_itemBackground=5732;

      public static final int NavigationBarView_itemIconSize=5733;

      public static final int NavigationBarView_itemIconTint=5734;

      public static final int NavigationBarView_itemRippleColor=5735;

      public static final int NavigationBarView_itemTextAppearanceActive=5736;

      public static final int NavigationBarView_itemTextAppearanceInactive=5737;

      public static final int NavigationBarView_itemTextColor=5738;

      public static final int NavigationBarView_labelVisibilityMode=5739;

      public static final int NavigationBarView_menu=5740;

      /**
       * NavigationRailView_headerLayout (5741) and NavigationView_headerLayout (5747) share a
       * suffix but not a value.
       */
      public static final int NavigationRailView_headerLayout=5741;

      public static final int NavigationRailView_menuGravity=5742;

      public static final int NavigationView_android_background=5743;

      public static final int NavigationView_android_fitsSystemWindows=5744;

      public static final int NavigationView_android_maxWidth=5745;

      public static final int NavigationView_elevation=5746;

      public static final int NavigationView_headerLayout=5747;

      public static final int NavigationView_itemBackground=5748;

      public static final int NavigationView_itemHorizontalPadding=5749;

      public static final int NavigationView_itemIconPadding=5750;

      public static final int NavigationView_itemIconSize=5751;

      public static final int NavigationView_itemIconTint=5752;

      public static final int NavigationView_itemMaxLines=5753;

      public static final int NavigationView_itemShapeAppearance=5754;

      public static final int NavigationView_itemShapeAppearanceOverlay=5755;

      public static final int NavigationView_itemShapeFillColor=5756;

      public static final int NavigationView_itemShapeInsetBottom=5757;

      public static final int NavigationView_itemShapeInsetEnd=5758;

      public static final int NavigationView_itemShapeInsetStart=5759;

      public static final int NavigationView_itemShapeInsetTop=5760;

      public static final int NavigationView_itemTextAppearance=5761;

      public static final int NavigationView_itemTextColor=5762;

      public static final int NavigationView_menu=5763;

      public static final int NavigationView_shapeAppearance=5764;

      public static final int NavigationView_shapeAppearanceOverlay=5765;

      /**
       * NumberProgressBar_ holds 5766–5775.
       */
      public static final int NumberProgressBar_number_progress_current=5766;

      public static final int NumberProgressBar_number_progress_max=5767;

      public static final int NumberProgressBar_number_progress_reached_bar_height=5768;

      public static final int NumberProgressBar_number_progress_reached_color=5769;

      public static final int NumberProgressBar_number_progress_text_color=5770;

      public static final int NumberProgressBar_number_progress_text_offset=5771;

      public static final int NumberProgressBar_number_progress_text_size=5772;

      public static final int NumberProgressBar_number_progress_text_visibility=5773;

      public static final int NumberProgressBar_number_progress_unreached_bar_height=5774;

      public static final int NumberProgressBar_number_progress_unreached_color=5775;

      /**
       * OnClick_ takes 5776 and 5777; OnSwipe_ follows from 5778.
       */
      public static final int OnClick_clickAction=5776;

      public static final int OnClick_targetId=5777;

      public static final int OnSwipe_dragDirection=5778;

      public static final int OnSwipe_dragScale=5779;

      public static final int OnSwipe_dragThreshold=5780;

      public static final int OnSwipe_limitBoundsTo=5781;

      public static final int OnSwipe_maxAcceleration=5782;

      public static final int OnSwipe_maxVelocity=5783;

      /**
       * 5784 is the highest styleable value shown.
       */
      public static final int OnSwipe_moveWhenScrollAtTop=5784;

    }

    /**
     * Values run from 0x1010 = 4096 + 16 = 4112 up to 4472; the first 277 are in hex (through
     * 0x1124 = 4388) and the rest in decimal. 4472 is one below styleable's lowest, 4473.
     */
    public static final class style {
      /**
       * 0x1010 is 4112, the lowest style value and well above string's highest, 3655.
       */
      public static final int TextAppearance_StatusBar_EventContent_Time=0x1010;
      public static final int TextAppearance_StatusBar_EventContent_Title=0x1011;
      public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1012;
      public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1013;
      public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1014;
      /**
       * ThemeOverlay_ fields (0x1015–0x1046) come before Theme_ fields (0x1047–0x1093) both in
       * declaration and in number, so a Theme_ name does not mean a lower number than a
       * ThemeOverlay_ name.
       */
      public static final int ThemeOverlayColorAccentRed=0x1015;
      public static final int ThemeOverlay_AppCompat=0x1016;
      public static final int ThemeOverlay_AppCompat_ActionBar=0x1017;
      public static final int ThemeOverlay_AppCompat_Dark=0x1018;
      public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x1019;
      public static final int ThemeOverlay_AppCompat_DayNight=0x101a;
      public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x101b;
      public static final int ThemeOverlay_AppCompat_Dialog=0x101c;
      public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x101d;
      public static final int ThemeOverlay_AppCompat_Light=0x101e;
      public static final int ThemeOverlay_Design_TextInputEditText=0x101f;
      public static final int ThemeOverlay_MaterialComponents=0x1020;
      public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1021;
      public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x1022;
      public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x1023;
      public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x1024;
      public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x1025;
      public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1026;
      public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1027;
      public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1028;
      public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x1029;
      public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x102a;
      public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x102b;
      public static final int ThemeOverlay_MaterialComponents_Dark=0x102c;
      public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x102d;
      public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x102e;
      public static final int ThemeOverlay_MaterialComponents_Dialog=0x102f;
      public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x1030;
      public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x1031;
      public static final int ThemeOverlay_MaterialComponents_Light=0x1032;
      public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x1033;
      public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1034;
      public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1035;
      public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1036;
      public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1037;
      public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x1038;
      public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x1039;
      public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x103a;
      public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x103b;
      public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x103c;
      public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x103d;
      public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x103e;
      public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x103f;
      public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1040;
      public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x1041;
      public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1042;
      public static final int ThemeOverlay_MaterialComponents_TimePicker=0x1043;
      public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x1044;
      public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x1045;
      public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1046;
      /**
       * 0x1047 is 4096 + 71 = 4167, one past ThemeOverlay_MaterialComponents_Toolbar_Surface at
       * 0x1046.
       */
      public static final int Theme_AppCompat=0x1047;
      public static final int Theme_AppCompat_CompactMenu=0x1048;
      public static final int Theme_AppCompat_DayNight=0x1049;
      public static final int Theme_AppCompat_DayNight_DarkActionBar=0x104a;
      public static final int Theme_AppCompat_DayNight_Dialog=0x104b;
      public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x104c;
      public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x104d;
      public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x104e;
      public static final int Theme_AppCompat_DayNight_NoActionBar=0x104f;
      public static final int Theme_AppCompat_Dialog=0x1050;
      public static final int Theme_AppCompat_DialogWhenLarge=0x1051;
      public static final int Theme_AppCompat_Dialog_Alert=0x1052;
      public static final int Theme_AppCompat_Dialog_MinWidth=0x1053;
      public static final int Theme_AppCompat_Empty=0x1054;
      public static final int Theme_AppCompat_Light=0x1055;
      public static final int Theme_AppCompat_Light_DarkActionBar=0x1056;
      public static final int Theme_AppCompat_Light_Dialog=0x1057;
      public static final int Theme_AppCompat_Light_DialogWhenLarge=0x1058;
      public static final int Theme_AppCompat_Light_Dialog_Alert=0x1059;
      public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x105a;
      public static final int Theme_AppCompat_Light_NoActionBar=0x105b;
      public static final int Theme_AppCompat_NoActionBar=0x105c;
      public static final int Theme_Design=0x105d;
      public static final int Theme_Design_BottomSheetDialog=0x105e;
      public static final int Theme_Design_Light=0x105f;
      public static final int Theme_Design_Light_BottomSheetDialog=0x1060;
      public static final int Theme_Design_Light_NoActionBar=0x1061;
      public static final int Theme_Design_NoActionBar=0x1062;
      public static final int Theme_MaterialComponents=0x1063;
      public static final int Theme_MaterialComponents_BottomSheetDialog=0x1064;
      public static final int Theme_MaterialComponents_Bridge=0x1065;
      public static final int Theme_MaterialComponents_CompactMenu=0x1066;
      public static final int Theme_MaterialComponents_DayNight=0x1067;
      public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x1068;
      public static final int Theme_MaterialComponents_DayNight_Bridge=0x1069;
      public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x106a;
      public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x106b;
      public static final int Theme_MaterialComponents_DayNight_Dialog=0x106c;
      public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x106d;
      public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x106e;
      public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x106f;
      public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x1070;
      public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x1071;
      public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x1072;
      public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x1073;
      public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x1074;
      public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x1075;
      public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x1076;
      public static final int Theme_MaterialComponents_Dialog=0x1077;
      public static final int Theme_MaterialComponents_DialogWhenLarge=0x1078;
      public static final int Theme_MaterialComponents_Dialog_Alert=0x1079;
      public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x107a;
      public static final int Theme_MaterialComponents_Dialog_Bridge=0x107b;
      public static final int Theme_MaterialComponents_Dialog_FixedSize=0x107c;
      public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x107d;
      public static final int Theme_MaterialComponents_Dialog_MinWidth=0x107e;
      public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x107f;
      public static final int Theme_MaterialComponents_Light=0x1080;
      public static final int Theme_MaterialComponents_Light_BarSize=0x1081;
      public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x1082;
      public static final int Theme_MaterialComponents_Light_Bridge=0x1083;
      public static final int Theme_MaterialComponents_Light_DarkActionBar=0x1084;
      public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1085;
      public static final int Theme_MaterialComponents_Light_Dialog=0x1086;
      public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x1087;
      public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x1088;
      public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x1089;
      public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x108a;
      public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x108b;
      public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x108c;
      public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x108d;
      public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x108e;
      public static final int Theme_MaterialComponents_Light_LargeTouch=0x108f;
      public static final int Theme_MaterialComponents_Light_NoActionBar=0x1090;
      public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1091;
      public static final int Theme_MaterialComponents_NoActionBar=0x1092;
      public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1093;
      /**
       * TipText (0x1094), TransparentBackgroundDialog (0x1095), UpdateDialog (0x1096) and
       * VerifyButton (0x1097) sit between the Theme_ and Widget_ runs.
       */
      public static final int TipText=0x1094;
      public static final int TransparentBackgroundDialog=0x1095;
      public static final int UpdateDialog=0x1096;
      public static final int VerifyButton=0x1097;
      /**
       * 0x1098 is 4096 + 152 = 4248, the first Widget_ value.
       */
      public static final int Widget_AppCompat_ActionBar=0x1098;
      public static final int Widget_AppCompat_ActionBar_Solid=0x1099;
      public static final int Widget_AppCompat_ActionBar_TabBar=0x109a;
      public static final int Widget_AppCompat_ActionBar_TabText=0x109b;
      public static final int Widget_AppCompat_ActionBar_TabView=0x109c;
      public static final int Widget_AppCompat_ActionButton=0x109d;
      public static final int Widget_AppCompat_ActionButton_CloseMode=0x109e;
      public static final int Widget_AppCompat_ActionButton_Overflow=0x109f;
      public static final int Widget_AppCompat_ActionMode=0x10a0;
      public static final int Widget_AppCompat_ActivityChooserView=0x10a1;
      public static final int Widget_AppCompat_AutoCompleteTextView=0x10a2;
      public static final int Widget_AppCompat_Button=0x10a3;
      public static final int Widget_AppCompat_ButtonBar=0x10a4;
      public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x10a5;
      public static final int Widget_AppCompat_Button_Borderless=0x10a6;
      public static final int Widget_AppCompat_Button_Borderless_Colored=0x10a7;
      public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x10a8;
      public static final int Widget_AppCompat_Button_Colored=0x10a9;
      public static final int Widget_AppCompat_Button_Small=0x10aa;
      public static final int Widget_AppCompat_CompoundButton_CheckBox=0x10ab;
      public static final int Widget_AppCompat_CompoundButton_RadioButton=0x10ac;
      public static final int Widget_AppCompat_CompoundButton_Switch=0x10ad;
      public static final int Widget_AppCompat_DrawerArrowToggle=0x10ae;
      public static final int Widget_AppCompat_DropDownItem_Spinner=0x10af;
      public static final int Widget_AppCompat_EditText=0x10b0;
      public static final int Widget_AppCompat_ImageButton=0x10b1;
      public static final int Widget_AppCompat_Light_ActionBar=0x10b2;
      public static final int Widget_AppCompat_Light_ActionBar_Solid=0x10b3;
      public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x10b4;
      public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x10b5;
      public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x10b6;
      public static final int Widget_AppCompat_Light_ActionBar_TabText=0x10b7;
      public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x10b8;
      public static final int Widget_AppCompat_Light_ActionBar_TabView=0x10b9;
      public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x10ba;
      public static final int Widget_AppCompat_Light_ActionButton=0x10bb;
      public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x10bc;
      public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x10bd;
      public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x10be;
      public static final int Widget_AppCompat_Light_ActivityChooserView=0x10bf;
      public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x10c0;
      public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x10c1;
      public static final int Widget_AppCompat_Light_ListPopupWindow=0x10c2;
      public static final int Widget_AppCompat_Light_ListView_DropDown=0x10c3;
      public static final int Widget_AppCompat_Light_PopupMenu=0x10c4;
      public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x10c5;
      public static final int Widget_AppCompat_Light_SearchView=0x10c6;
      public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x10c7;
      public static final int Widget_AppCompat_ListMenuView=0x10c8;
      public static final int Widget_AppCompat_ListPopupWindow=0x10c9;
      public static final int Widget_AppCompat_ListView=0x10ca;
      public static final int Widget_AppCompat_ListView_DropDown=0x10cb;
      public static final int Widget_AppCompat_ListView_Menu=0x10cc;
      public static final int Widget_AppCompat_PopupMenu=0x10cd;
      public static final int Widget_AppCompat_PopupMenu_Overflow=0x10ce;
      public static final int Widget_AppCompat_PopupWindow=0x10cf;
      public static final int Widget_AppCompat_ProgressBar=0x10d0;
      public static final int Widget_AppCompat_ProgressBar_Horizontal=0x10d1;
      public static final int Widget_AppCompat_RatingBar=0x10d2;
      public static final int Widget_AppCompat_RatingBar_Indicator=0x10d3;
      public static final int Widget_AppCompat_RatingBar_Small=0x10d4;
      public static final int Widget_AppCompat_SearchView=0x10d5;
      public static final int Widget_AppCompat_SearchView_ActionBar=0x10d6;
      public static final int Widget_AppCompat_SeekBar=0x10d7;
      public static final int Widget_AppCompat_SeekBar_Discrete=0x10d8;
      public static final int Widget_AppCompat_Spinner=0x10d9;
      public static final int Widget_AppCompat_Spinner_DropDown=0x10da;
      public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x10db;
      public static final int Widget_AppCompat_Spinner_Underlined=0x10dc;
      public static final int Widget_AppCompat_TextView=0x10dd;
      public static final int Widget_AppCompat_TextView_SpinnerItem=0x10de;
      public static final int Widget_AppCompat_Toolbar=0x10df;
      public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x10e0;
      /**
       * Widget_Compat_ (0x10e1, 0x10e2) and Widget_Design_ (0x10e3–0x10ed) sit between the
       * Widget_AppCompat_ and Widget_MaterialComponents_ runs.
       */
      public static final int Widget_Compat_NotificationActionContainer=0x10e1;
      public static final int Widget_Compat_NotificationActionText=0x10e2;
      public static final int Widget_Design_AppBarLayout=0x10e3;
      public static final int Widget_Design_BottomNavigationView=0x10e4;
      public static final int Widget_Design_BottomSheet_Modal=0x10e5;
      public static final int Widget_Design_CollapsingToolbar=0x10e6;
      public static final int Widget_Design_FloatingActionButton=0x10e7;
      public static final int Widget_Design_NavigationView=0x10e8;
      public static final int Widget_Design_ScrimInsetsFrameLayout=0x10e9;
      public static final int Widget_Design_Snackbar=0x10ea;
      public static final int Widget_Design_TabLayout=0x10eb;
      public static final int Widget_Design_TextInputEditText=0x10ec;
      public static final int Widget_Design_TextInputLayout=0x10ed;
      public static final int Widget_MaterialComponents_ActionBar_Primary=0x10ee;
      public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x10ef;
      public static final int Widget_MaterialComponents_ActionBar_Solid=0x10f0;
      public static final int Widget_MaterialComponents_ActionBar_Surface=0x10f1;
      public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x10f2;
      public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x10f3;
      public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x10f4;
      public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x10f5;
      public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x10f6;
      public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x10f7;
      public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x10f8;
      public static final int Widget_MaterialComponents_Badge=0x10f9;
      public static final int Widget_MaterialComponents_BottomAppBar=0x10fa;
      public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x10fb;
      public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x10fc;
      public static final int Widget_MaterialComponents_BottomNavigationView=0x10fd;
      public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x10fe;
      public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x10ff;
      public static final int Widget_MaterialComponents_BottomSheet=0x1100;
      public static final int Widget_MaterialComponents_BottomSheet_Modal=0x1101;
      public static final int Widget_MaterialComponents_Button=0x1102;
      public static final int Widget_MaterialComponents_Button_Icon=0x1103;
      public static final int Widget_MaterialComponents_Button_OutlinedButton=0x1104;
      public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x1105;
      public static final int Widget_MaterialComponents_Button_TextButton=0x1106;
      public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x1107;
      public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x1108;
      public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x1109;
      public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x110a;
      public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x110b;
      public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x110c;
      public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x110d;
      public static final int Widget_MaterialComponents_CardView=0x110e;
      public static final int Widget_MaterialComponents_CheckedTextView=0x110f;
      public static final int Widget_MaterialComponents_ChipGroup=0x1110;
      public static final int Widget_MaterialComponents_Chip_Action=0x1111;
      public static final int Widget_MaterialComponents_Chip_Choice=0x1112;
      public static final int Widget_MaterialComponents_Chip_Entry=0x1113;
      public static final int Widget_MaterialComponents_Chip_Filter=0x1114;
      public static final int Widget_MaterialComponents_CircularProgressIndicator=0x1115;
      public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x1116;
      public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x1117;
      public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x1118;
      public static final int Widget_MaterialComponents_CollapsingToolbar=0x1119;
      public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x111a;
      public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x111b;
      public static final int Widget_MaterialComponents_CompoundButton_Switch=0x111c;
      public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x111d;
      public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x111e;
      public static final int Widget_MaterialComponents_FloatingActionButton=0x111f;
      public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x1120;
      public static final int Widget_MaterialComponents_LinearProgressIndicator=0x1121;
      public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x1122;
      public static final int Widget_MaterialComponents_MaterialCalendar=0x1123;
      /**
       * 0x1124 is 4096 + 292 = 4388, the last value written in hex in this group.
       */
      public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x1124;

        /**
         * Decimal from here: 4389 follows 0x1124 = 4388 above.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4389;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4390;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4391;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4392;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4393;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 4394;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4395;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4396;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4397;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4398;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4399;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4400;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4401;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4402;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 4403;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 4404;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 4405;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 4406;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4407;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4408;
        public static final int Widget_MaterialComponents_NavigationRailView = 4409;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 4410;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 4411;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 4412;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 4413;
        public static final int Widget_MaterialComponents_NavigationView = 4414;
        public static final int Widget_MaterialComponents_PopupMenu = 4415;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 4416;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4417;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 4418;
        public static final int Widget_MaterialComponents_ProgressIndicator = 4419;
        public static final int Widget_MaterialComponents_ShapeableImageView = 4420;
        public static final int Widget_MaterialComponents_Slider = 4421;
        public static final int Widget_MaterialComponents_Snackbar = 4422;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4423;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 4424;
        public static final int Widget_MaterialComponents_TabLayout = 4425;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4426;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 4427;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4428;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4429;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4430;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4431;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4432;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4433;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4434;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4435;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4436;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4437;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4438;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4439;
        public static final int Widget_MaterialComponents_TextView = 4440;
        public static final int Widget_MaterialComponents_TimePicker = 4441;
        public static final int Widget_MaterialComponents_TimePicker_Button = 4442;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 4443;
        public static final int Widget_MaterialComponents_TimePicker_Display = 4444;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 4445;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 4446;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 4447;
        public static final int Widget_MaterialComponents_Toolbar = 4448;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 4449;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 4450;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 4451;
        public static final int Widget_MaterialComponents_Tooltip = 4452;
        /**
         * Widget_MaterialProgressBar_ takes 4453–4460, after Widget_MaterialComponents_Tooltip at
         * 4452.
         */
        public static final int Widget_MaterialProgressBar_ProgressBar = 4453;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 4454;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 4455;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 4456;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 4457;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 4458;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 4459;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 4460;
        public static final int Widget_Support_CoordinatorLayout = 4461;
        /**
         * XBase_Dialog_ fields take 4462–4469, after Widget_Support_CoordinatorLayout at 4461.
         */
        public static final int XBase_Dialog_ActionButton = 4462;
        public static final int XBase_Dialog_ActionButton_Stacked = 4463;
        public static final int XBase_Dialog_ActionButton_Text = 4464;
        public static final int XBase_Dialog_Dark = 4465;
        public static final int XBase_Dialog_Light = 4466;
        public static final int XBase_Dialog_Progress_Default = 4467;
        public static final int XBase_Dialog_WindowAnimation = 4468;
        public static final int XBase_Dialog_WindowAnimation_BottomSlide = 4469;
        public static final int custom_dialog2 = 4470;
        public static final int picker_view_scale_anim = 4471;
        /**
         * 4472 is the highest style value, directly below ActionBar_background in styleable at
         * 4473.
         */
        public static final int picker_view_slide_anim = 4472;
    }

    /**
     * A single value, 3345, one below the first string value, 3346.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 3345;
    }

    /**
     * Values run 3346 to 3655 in declaration order. Several fields have close names but separate
     * numbers, e.g. cancel 3427, common_cancel 3444, dialog_cancel_label 3465, mtrl_picker_cancel
     * 3558 and pickerview_cancel 3603; each is its own entry.
     */
    public static final class string {
        /**
         * The EM_ numbers follow character-by-character order of the names, not numeric order of
         * the suffix: EM_0 3346, EM_1 3347, EM_1000 3348 … EM_1109 3368, then EM_2 3369 and
         * EM_UNKNOWN 3370. A new EM_ name would need a slot chosen with that ordering in mind.
         */
        public static final int EM_0 = 3346;
        public static final int EM_1 = 3347;
        public static final int EM_1000 = 3348;
        public static final int EM_1001 = 3349;
        public static final int EM_1002 = 3350;
        public static final int EM_1003 = 3351;
        public static final int EM_1004 = 3352;
        public static final int EM_1005 = 3353;
        public static final int EM_1006 = 3354;
        public static final int EM_1007 = 3355;
        public static final int EM_1008 = 3356;
        public static final int EM_1009 = 3357;
        public static final int EM_1010 = 3358;
        public static final int EM_1100 = 3359;
        public static final int EM_1101 = 3360;
        public static final int EM_1102 = 3361;
        public static final int EM_1103 = 3362;
        public static final int EM_1104 = 3363;
        public static final int EM_1105 = 3364;
        public static final int EM_1106 = 3365;
        public static final int EM_1107 = 3366;
        public static final int EM_1108 = 3367;
        public static final int EM_1109 = 3368;
        /**
         * EM_2 gets 3369, after EM_1109 at 3368, because in character order "EM_2" comes after
         * every "EM_1…" name.
         */
        public static final int EM_2 = 3369;
        /**
         * EM_UNKNOWN at 3370 is the last uppercase-led name; the lowercase abc_ names start at
         * 3371.
         */
        public static final int EM_UNKNOWN = 3370;
        public static final int abc_action_bar_home_description = 3371;
        public static final int abc_action_bar_home_description_format = 3372;
        public static final int abc_action_bar_home_subtitle_description_format = 3373;
        public static final int abc_action_bar_up_description = 3374;
        public static final int abc_action_menu_overflow_description = 3375;
        public static final int abc_action_mode_done = 3376;
        public static final int abc_activity_chooser_view_see_all = 3377;
        public static final int abc_activitychooserview_choose_application = 3378;
        public static final int abc_capital_off = 3379;
        public static final int abc_capital_on = 3380;
        public static final int abc_font_family_body_1_material = 3381;
        public static final int abc_font_family_body_2_material = 3382;
        public static final int abc_font_family_button_material = 3383;
        public static final int abc_font_family_caption_material = 3384;
        public static final int abc_font_family_display_1_material = 3385;
        public static final int abc_font_family_display_2_material = 3386;
        public static final int abc_font_family_display_3_material = 3387;
        public static final int abc_font_family_display_4_material = 3388;
        public static final int abc_font_family_headline_material = 3389;
        public static final int abc_font_family_menu_material = 3390;
        public static final int abc_font_family_subhead_material = 3391;
        public static final int abc_font_family_title_material = 3392;
        public static final int abc_menu_alt_shortcut_label = 3393;
        public static final int abc_menu_ctrl_shortcut_label = 3394;
        public static final int abc_menu_delete_shortcut_label = 3395;
        public static final int abc_menu_enter_shortcut_label = 3396;
        public static final int abc_menu_function_shortcut_label = 3397;
        public static final int abc_menu_meta_shortcut_label = 3398;
        public static final int abc_menu_shift_shortcut_label = 3399;
        public static final int abc_menu_space_shortcut_label = 3400;
        public static final int abc_menu_sym_shortcut_label = 3401;
        public static final int abc_prepend_shortcut_label = 3402;
        public static final int abc_search_hint = 3403;
        public static final int abc_searchview_description_clear = 3404;
        public static final int abc_searchview_description_query = 3405;
        public static final int abc_searchview_description_search = 3406;
        public static final int abc_searchview_description_submit = 3407;
        public static final int abc_searchview_description_voice = 3408;
        public static final int abc_shareactionprovider_share_with = 3409;
        public static final int abc_shareactionprovider_share_with_application = 3410;
        public static final int abc_toolbar_collapse_description = 3411;
        /**
         * From add_name at 3412 the names are alphabetical and numbered one apart.
         */
        public static final int add_name = 3412;
        public static final int alert = 3413;
        public static final int all_services = 3414;
        public static final int api_request_fail_please_retry = 3415;
        public static final int app_name = 3416;
        public static final int appbar_scrolling_view_behavior = 3417;
        public static final int assistant_device_filter_no_device = 3418;
        public static final int background_downloading = 3419;
        public static final int bottom_sheet_behavior = 3420;
        public static final int bottomsheet_action_expand_halfway = 3421;
        public static final int bound = 3422;
        public static final int brvah_app_name = 3423;
        public static final int brvah_load_end = 3424;
        public static final int brvah_load_failed = 3425;
        public static final int brvah_loading = 3426;
        public static final int cancel = 3427;
        public static final int character_counter_content_description = 3428;
        public static final int character_counter_overflowed_content_description = 3429;
        public static final int character_counter_pattern = 3430;
        public static final int chip_text = 3431;
        public static final int choose_image = 3432;
        public static final int clear = 3433;
        public static final int clear_log = 3434;
        public static final int clear_success = 3435;
        public static final int clear_text_end_icon_content_description = 3436;
        public static final int click_hint = 3437;
        public static final int common = 3438;
        public static final int common_OK = 3439;
        public static final int common_accept = 3440;
        public static final int common_add = 3441;
        public static final int common_agree = 3442;
        public static final int common_back = 3443;
        public static final int common_cancel = 3444;
        public static final int common_checkout = 3445;
        public static final int common_complete = 3446;
        public static final int common_confirm = 3447;
        public static final int common_connected = 3448;
        public static final int common_future = 3449;
        public static final int common_join_in = 3450;
        public static final int common_loading = 3451;
        public static final int common_refuse = 3452;
        public static final int common_reset = 3453;
        public static final int common_save = 3454;
        public static final int common_select_all = 3455;
        public static final int common_unconnected = 3456;
        public static final int complete = 3457;
        public static final int confirm = 3458;
        public static final int continue_downloading = 3459;
        public static final int date_select = 3460;
        public static final int delete = 3461;
        public static final int delete_completely = 3462;
        public static final int device_filter_no_device = 3463;
        public static final int dialog_back_label = 3464;
        public static final int dialog_cancel_label = 3465;
        public static final int dialog_choose_label = 3466;
        public static final int dialog_custom_label = 3467;
        public static final int dialog_done_label = 3468;
        public static final int dialog_error_label = 3469;
        public static final int dialog_new = 3470;
        public static final int dialog_new_folder = 3471;
        public static final int dialog_new_size = 3472;
        public static final int dialog_presets_label = 3473;
        public static final int dialog_storage_perm_error = 3474;
        public static final int door_close = 3475;
        public static final int door_open = 3476;
        public static final int download_completed = 3477;
        public static final int download_error = 3478;
        public static final int edit = 3479;
        public static final int ensure = 3480;
        public static final int error_app_id_not_exist = 3481;
        public static final int error_config = 3482;
        public static final int error_icon_content_description = 3483;
        public static final int error_image_verify_code_error = 3484;
        public static final int error_input_password_format_incorrect = 3485;
        public static final int error_mobile_phone = 3486;
        public static final int error_network_error = 3487;
        public static final int error_network_error_tips = 3488;
        public static final int error_number_verify_code_error = 3489;
        public static final int error_password_error = 3490;
        public static final int error_review_status_has_been_pending = 3491;
        public static final int error_service_error = 3492;
        public static final int error_url_no_found = 3493;
        public static final int error_user_exist = 3494;
        public static final int error_user_not_exist = 3495;
        public static final int error_user_uncertificated = 3496;
        public static final int exit_edit = 3497;
        public static final int exposed_dropdown_menu_content_description = 3498;
        public static final int fab_transformation_scrim_behavior = 3499;
        public static final int fab_transformation_sheet_behavior = 3500;
        public static final int hide_bottom_view_on_scroll_behavior = 3501;
        public static final int hint_input_image_verify_code = 3502;
        public static final int hint_input_mobile_phone = 3503;
        public static final int hint_input_new_password_tip = 3504;
        public static final int hint_input_password_tip = 3505;
        public static final int hint_input_verify_code = 3506;
        public static final int home_manager_default_member_nickname = 3507;
        public static final int home_manager_default_member_nickname_format = 3508;
        public static final int home_manager_default_none_house_member_nickname = 3509;
        public static final int home_manager_none_house_member_nickname_format = 3510;
        public static final int house_identify_empty = 3511;
        public static final int house_identify_no_failed = 3512;
        public static final int house_identify_no_processing = 3513;
        public static final int house_identify_no_success = 3514;
        public static final int house_identify_tips = 3515;
        public static final int house_unidentify_content = 3516;
        public static final int house_unidentify_footer_tips = 3517;
        public static final int house_unidentify_title = 3518;
        public static final int i_know = 3519;
        public static final int icon_content_description = 3520;
        public static final int input_switch_name = 3521;
        public static final int item_view_role_description = 3522;
        public static final int latest_version = 3523;
        public static final int load_failed = 3524;
        public static final int loading_text = 3525;
        public static final int look = 3526;
        public static final int material_clock_display_divider = 3527;
        public static final int material_clock_toggle_content_description = 3528;
        public static final int material_hour_selection = 3529;
        public static final int material_hour_suffix = 3530;
        public static final int material_minute_selection = 3531;
        public static final int material_minute_suffix = 3532;
        public static final int material_motion_easing_accelerated = 3533;
        public static final int material_motion_easing_decelerated = 3534;
        public static final int material_motion_easing_emphasized = 3535;
        public static final int material_motion_easing_linear = 3536;
        public static final int material_motion_easing_standard = 3537;
        public static final int material_slider_range_end = 3538;
        public static final int material_slider_range_start = 3539;
        public static final int material_timepicker_am = 3540;
        public static final int material_timepicker_clock_mode_description = 3541;
        public static final int material_timepicker_hour = 3542;
        public static final int material_timepicker_minute = 3543;
        public static final int material_timepicker_pm = 3544;
        public static final int material_timepicker_select_time = 3545;
        public static final int material_timepicker_text_input_mode_description = 3546;
        public static final int message_all_read = 3547;
        public static final int message_center = 3548;
        public static final int message_notification = 3549;
        public static final int message_scene_log = 3550;
        public static final int mtrl_badge_numberless_content_description = 3551;
        public static final int mtrl_chip_close_icon_content_description = 3552;
        public static final int mtrl_exceed_max_badge_number_content_description = 3553;
        public static final int mtrl_exceed_max_badge_number_suffix = 3554;
        public static final int mtrl_picker_a11y_next_month = 3555;
        public static final int mtrl_picker_a11y_prev_month = 3556;
        public static final int mtrl_picker_announce_current_selection = 3557;
        public static final int mtrl_picker_cancel = 3558;
        public static final int mtrl_picker_confirm = 3559;
        public static final int mtrl_picker_date_header_selected = 3560;
        public static final int mtrl_picker_date_header_title = 3561;
        public static final int mtrl_picker_date_header_unselected = 3562;
        public static final int mtrl_picker_day_of_week_column_header = 3563;
        public static final int mtrl_picker_invalid_format = 3564;
        public static final int mtrl_picker_invalid_format_example = 3565;
        public static final int mtrl_picker_invalid_format_use = 3566;
        public static final int mtrl_picker_invalid_range = 3567;
        public static final int mtrl_picker_navigate_to_year_description = 3568;
        public static final int mtrl_picker_out_of_range = 3569;
        public static final int mtrl_picker_range_header_only_end_selected = 3570;
        public static final int mtrl_picker_range_header_only_start_selected = 3571;
        public static final int mtrl_picker_range_header_selected = 3572;
        public static final int mtrl_picker_range_header_title = 3573;
        public static final int mtrl_picker_range_header_unselected = 3574;
        public static final int mtrl_picker_save = 3575;
        public static final int mtrl_picker_text_input_date_hint = 3576;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3577;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3578;
        public static final int mtrl_picker_text_input_day_abbr = 3579;
        public static final int mtrl_picker_text_input_month_abbr = 3580;
        public static final int mtrl_picker_text_input_year_abbr = 3581;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3582;
        public static final int mtrl_picker_toggle_to_day_selection = 3583;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3584;
        public static final int mtrl_picker_toggle_to_year_selection = 3585;
        public static final int no_data = 3586;
        public static final int no_log = 3587;
        public static final int no_message = 3588;
        public static final int nobody = 3589;
        public static final int offline = 3590;
        public static final int operation_not_supported = 3591;
        public static final int operation_not_supported_cause_error_data = 3592;
        public static final int password_toggle_content_description = 3593;
        public static final int path_password_eye = 3594;
        public static final int path_password_eye_mask_strike_through = 3595;
        public static final int path_password_eye_mask_visible = 3596;
        public static final int path_password_strike_through = 3597;
        public static final int permission_hint = 3598;
        public static final int permissionx_access_background_location = 3599;
        public static final int permissionx_manage_external_storage = 3600;
        public static final int permissionx_system_alert_window = 3601;
        public static final int permissionx_write_settings = 3602;
        public static final int pickerview_cancel = 3603;
        public static final int pickerview_day = 3604;
        public static final int pickerview_hours = 3605;
        public static final int pickerview_minutes = 3606;
        public static final int pickerview_month = 3607;
        public static final int pickerview_seconds = 3608;
        public static final int pickerview_submit = 3609;
        public static final int pickerview_year = 3610;
        public static final int problem = 3611;
        public static final int read_readme = 3612;
        public static final int reload = 3613;
        public static final int save = 3614;
        public static final int save_completely = 3615;
        public static final int scene_log = 3616;
        public static final int search_menu_title = 3617;
        public static final int select_from_album = 3618;
        public static final int somebody = 3619;
        public static final int start_download = 3620;
        public static final int start_download_hint = 3621;
        public static final int start_downloading = 3622;
        public static final int status_bar_notification_info_overflow = 3623;
        public static final int submit = 3624;
        public static final int take_photo = 3625;
        public static final int text_close_light = 3626;
        public static final int text_open_album = 3627;
        public static final int text_open_light = 3628;
        public static final int text_parse_qr_code_fail = 3629;
        public static final int text_scan_to_home_title = 3630;
        public static final int tip = 3631;
        public static final int tip_copy_success = 3632;
        public static final int tip_please_authorize_permission = 3633;
        public static final int tips_scan_watch_code = 3634;
        public static final int title_device_alarm = 3635;
        public static final int title_message_center = 3636;
        public static final int title_message_notification = 3637;
        public static final int title_social_notice = 3638;
        public static final int title_social_service = 3639;
        public static final int to_identify = 3640;
        public static final int to_identify_house = 3641;
        public static final int unable_show_article_detail_cause_error_data = 3642;
        public static final int unbind = 3643;
        public static final int update = 3644;
        public static final int upgrade_check_new_version = 3645;
        public static final int upgrade_check_version_fail = 3646;
        public static final int upgrade_force_downloading_tip = 3647;
        public static final int upgrade_force_tip = 3648;
        public static final int upgrade_new_version_format = 3649;
        public static final int upgrade_next_time = 3650;
        public static final int upgrade_no_newest_version = 3651;
        public static final int upgrade_now = 3652;
        public static final int user_unidentify_content = 3653;
        public static final int user_unidentify_title = 3654;
        /**
         * 3655 is the highest string value and the last field of the group.
         */
        public static final int verify_button = 3655;
    }

    /**
     * Values run 72 (actionBarDivider) to 549 (indicatorInset), one per field in declaration
     * order. These are separate from styleable names ending in the same suffix: attr elevation is
     * 423, while ActionBar_elevation in styleable is 4485.
     */
    public static final class attr {

      /**
       * 72 is the lowest value in the whole of R2.
       */
      public static final int actionBarDivider = 72;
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
      /**
       * background 132, backgroundColor 133 and backgroundTint 141 are separate attributes; a name
       * that starts with another is not an alias for it.
       */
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
      /**
       * btn_ fields (180–188) mirror the CommonIconButton_btn_ suffixes in styleable (4911–4919)
       * by name only; the numbers differ.
       */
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
       * The countdowntextview_ fields (325–330) carry the same suffixes as the CountDownTextView_
       * styleable fields (0x1483–0x1488) under different numbers.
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
      public static final int dialogTheme = 361;
      /**
       * dialog_ fields take 362–396, thirty-five consecutive values.
       */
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
      /**
       * duration is 419, while ExpandableTextViewAttr_duration in styleable is 0x14b5 = 5301.
       */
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
      /**
       * font 489 through fontWeight 500 correspond by name to FontFamilyFont_ suffixes, but their
       * numbers lie in the 72–549 attr range, not the 5331–5347 styleable range.
       */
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
      /**
       * 549 is the highest attr value shown.
       */
      public static final int indicatorInset = 549;
    }

    /**
     * Nine fields, 1178–1186, in declaration order; this range lies between attr's highest (549)
     * and plurals' 3345.
     */
    public static final class bool {

      public static final int abc_action_bar_embed_tabs = 1178;
      public static final int abc_action_bar_embed_tabs_pre_jb = 1179;
      public static final int abc_action_bar_expanded_action_views_exclusive = 1180;
      public static final int abc_allow_stacked_button_bar = 1181;
      public static final int abc_config_actionMenuItemAllCaps = 1182;
      public static final int abc_config_allowActionMenuItemTextWithIcon = 1183;
      public static final int abc_config_closeDialogWhenTouchOutside = 1184;
      public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1185;
      /**
       * 1186 is the highest bool value.
       */
      public static final int mtrl_btn_textappearance_all_caps = 1186;
    }
    /**
     * View ids that ButterKnife annotations in this module name; like every other field here they
     * are constants, distinct from the numbers above.
     */
    public static final class id {
        /**
         * 9001 to 9004 follow declaration order; the gap to the highest other value, 5784, is 9001
         * − 5784 = 3217.
         */
        public static final int message_toolbar = 9001;
        public static final int refresh_message = 9002;
        public static final int type_recycler = 9003;
        public static final int view_common_empty = 9004;
    }
}
