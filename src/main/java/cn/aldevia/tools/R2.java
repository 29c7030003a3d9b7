package cn.aldevia.tools;

/**
 * Holds only int constants, and every one is a compile-time constant. Other classes that read them
 * copy the number into their own compiled code at build time. Changing a value here has no effect
 * on those classes until they are recompiled too.
 */
public final class R2 {

    /**
     * Every field in this class is static final and set from a literal. That lets them serve as
     * switch case labels and annotation arguments, which plain static ints cannot. Every value
     * shown is unique and strictly increasing, from 4407 to 4762. Keep values unique, or two
     * switch labels would clash and one lookup would answer for another.
     */
    public static final class styleable {

        /**
         * The ActionBar group runs from 4407 through 4435 with no gaps, one value per name: 4435 -
         * 4407 + 1 = 29 constants. Code should name each constant it needs rather than adding an
         * offset to ActionBar_background. Values are not contiguous across the whole class, so
         * offset arithmetic breaks where the numbering jumps.
         */
        public static final int ActionBar_background = 4407;
        public static final int ActionBar_backgroundSplit = 4408;
        public static final int ActionBar_backgroundStacked = 4409;
        public static final int ActionBar_contentInsetEnd = 4410;
        public static final int ActionBar_contentInsetEndWithActions = 4411;
        public static final int ActionBar_contentInsetLeft = 4412;
        public static final int ActionBar_contentInsetRight = 4413;
        public static final int ActionBar_contentInsetStart = 4414;
        public static final int ActionBar_contentInsetStartWithNavigation = 4415;
        public static final int ActionBar_customNavigationLayout = 4416;
        public static final int ActionBar_displayOptions = 4417;
        public static final int ActionBar_divider = 4418;
        /**
         * The same attribute name gets its own value in each group. Here ActionBar_elevation is
         * 4419, while AppBarLayout_elevation is 4469 and BottomAppBar_elevation is 4660. Using one
         * group's constant with another group reads the wrong slot.
         */
        public static final int ActionBar_elevation = 4419;
        public static final int ActionBar_height = 4420;
        public static final int ActionBar_hideOnContentScroll = 4421;
        public static final int ActionBar_homeAsUpIndicator = 4422;
        public static final int ActionBar_homeLayout = 4423;
        public static final int ActionBar_icon = 4424;
        public static final int ActionBar_indeterminateProgressStyle = 4425;
        public static final int ActionBar_itemPadding = 4426;
        public static final int ActionBar_logo = 4427;
        public static final int ActionBar_navigationMode = 4428;
        public static final int ActionBar_popupTheme = 4429;
        public static final int ActionBar_progressBarPadding = 4430;
        public static final int ActionBar_progressBarStyle = 4431;
        public static final int ActionBar_subtitle = 4432;
        public static final int ActionBar_subtitleTextStyle = 4433;
        public static final int ActionBar_title = 4434;
        public static final int ActionBar_titleTextStyle = 4435;

        /**
         * A group may hold a single constant. This one holds 4436, between ActionBar's last value
         * (4435) and ActionMenuItemView's (4437). Inserting a constant anywhere shifts every later
         * number unless the list is renumbered by hand.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4436;

        public static final int ActionMenuItemView_android_minWidth = 4437;

        /**
         * ActionMode_background is 4438, not 4407. It shares a suffix with ActionBar_background,
         * but the two are separate constants, and one cannot stand in for the other.
         */
        public static final int ActionMode_background = 4438;
        public static final int ActionMode_backgroundSplit = 4439;
        public static final int ActionMode_closeItemLayout = 4440;
        public static final int ActionMode_height = 4441;
        public static final int ActionMode_subtitleTextStyle = 4442;
        public static final int ActionMode_titleTextStyle = 4443;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4444;
        public static final int ActivityChooserView_initialActivityCount = 4445;

        public static final int AlertDialog_android_layout = 4446;
        public static final int AlertDialog_buttonIconDimen = 4447;
        public static final int AlertDialog_buttonPanelSideLayout = 4448;
        public static final int AlertDialog_listItemLayout = 4449;
        public static final int AlertDialog_listLayout = 4450;
        public static final int AlertDialog_multiChoiceItemLayout = 4451;
        public static final int AlertDialog_showTitle = 4452;
        public static final int AlertDialog_singleChoiceItemLayout = 4453;

        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4454;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4455;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4456;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4457;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4458;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4459;

        public static final int AnimatedStateListDrawableItem_android_drawable = 4460;
        public static final int AnimatedStateListDrawableItem_android_id = 4461;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 4462;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4463;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4464;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4465;

        public static final int AppBarLayout_android_background = 4466;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4467;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4468;
        public static final int AppBarLayout_elevation = 4469;
        public static final int AppBarLayout_expanded = 4470;
        public static final int AppBarLayout_liftOnScroll = 4471;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4472;
        public static final int AppBarLayout_statusBarForeground = 4473;

        public static final int AppBarLayoutStates_state_collapsed = 4474;
        public static final int AppBarLayoutStates_state_collapsible = 4475;
        public static final int AppBarLayoutStates_state_liftable = 4476;
        public static final int AppBarLayoutStates_state_lifted = 4477;

        /**
         * The prefix AppBarLayout_Layout is a group of its own, with 4478 and 4479. It is not a
         * member of the AppBarLayout group above it, which ends at 4473. The AppBarLayoutStates
         * group, 4474 to 4477, lies between them.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4478;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4479;

        public static final int AppCompatImageView_android_src = 4480;
        public static final int AppCompatImageView_srcCompat = 4481;
        public static final int AppCompatImageView_tint = 4482;
        public static final int AppCompatImageView_tintMode = 4483;

        public static final int AppCompatSeekBar_android_thumb = 4484;
        public static final int AppCompatSeekBar_tickMark = 4485;
        public static final int AppCompatSeekBar_tickMarkTint = 4486;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4487;

        public static final int AppCompatTextHelper_android_drawableBottom = 4488;
        public static final int AppCompatTextHelper_android_drawableEnd = 4489;
        public static final int AppCompatTextHelper_android_drawableLeft = 4490;
        public static final int AppCompatTextHelper_android_drawableRight = 4491;
        public static final int AppCompatTextHelper_android_drawableStart = 4492;
        public static final int AppCompatTextHelper_android_drawableTop = 4493;
        public static final int AppCompatTextHelper_android_textAppearance = 4494;

        public static final int AppCompatTextView_android_textAppearance = 4495;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4496;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4497;
        public static final int AppCompatTextView_autoSizePresetSizes = 4498;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4499;
        public static final int AppCompatTextView_autoSizeTextType = 4500;
        public static final int AppCompatTextView_drawableBottomCompat = 4501;
        public static final int AppCompatTextView_drawableEndCompat = 4502;
        public static final int AppCompatTextView_drawableLeftCompat = 4503;
        public static final int AppCompatTextView_drawableRightCompat = 4504;
        public static final int AppCompatTextView_drawableStartCompat = 4505;
        public static final int AppCompatTextView_drawableTint = 4506;
        public static final int AppCompatTextView_drawableTintMode = 4507;
        public static final int AppCompatTextView_drawableTopCompat = 4508;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4509;
        public static final int AppCompatTextView_fontFamily = 4510;
        public static final int AppCompatTextView_fontVariationSettings = 4511;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4512;
        public static final int AppCompatTextView_lineHeight = 4513;
        public static final int AppCompatTextView_textAllCaps = 4514;
        public static final int AppCompatTextView_textLocale = 4515;

        /**
         * The largest group in this class, running from 4516 through 4642: 4642 - 4516 + 1 = 127
         * constants. The two android_ prefixed names, 4553 and 4554, sit inside the same run
         * rather than after it.
         */
        public static final int AppCompatTheme_actionBarDivider = 4516;
        public static final int AppCompatTheme_actionBarItemBackground = 4517;
        public static final int AppCompatTheme_actionBarPopupTheme = 4518;
        public static final int AppCompatTheme_actionBarSize = 4519;
        public static final int AppCompatTheme_actionBarSplitStyle = 4520;
        public static final int AppCompatTheme_actionBarStyle = 4521;
        public static final int AppCompatTheme_actionBarTabBarStyle = 4522;
        public static final int AppCompatTheme_actionBarTabStyle = 4523;
        public static final int AppCompatTheme_actionBarTabTextStyle = 4524;
        public static final int AppCompatTheme_actionBarTheme = 4525;
        public static final int AppCompatTheme_actionBarWidgetTheme = 4526;
        public static final int AppCompatTheme_actionButtonStyle = 4527;
        public static final int AppCompatTheme_actionDropDownStyle = 4528;
        public static final int AppCompatTheme_actionMenuTextAppearance = 4529;
        public static final int AppCompatTheme_actionMenuTextColor = 4530;
        public static final int AppCompatTheme_actionModeBackground = 4531;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4532;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 4533;
        public static final int AppCompatTheme_actionModeCloseDrawable = 4534;
        public static final int AppCompatTheme_actionModeCopyDrawable = 4535;
        public static final int AppCompatTheme_actionModeCutDrawable = 4536;
        public static final int AppCompatTheme_actionModeFindDrawable = 4537;
        public static final int AppCompatTheme_actionModePasteDrawable = 4538;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4539;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4540;
        public static final int AppCompatTheme_actionModeShareDrawable = 4541;
        public static final int AppCompatTheme_actionModeSplitBackground = 4542;
        public static final int AppCompatTheme_actionModeStyle = 4543;
        public static final int AppCompatTheme_actionModeTheme = 4544;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4545;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4546;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4547;
        public static final int AppCompatTheme_activityChooserViewStyle = 4548;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4549;
        public static final int AppCompatTheme_alertDialogCenterButtons = 4550;
        public static final int AppCompatTheme_alertDialogStyle = 4551;
        public static final int AppCompatTheme_alertDialogTheme = 4552;
        /**
         * Names with an android_ infix take the next number in the run like any other name.
         * Nothing in the value marks them apart, so code cannot tell them from the rest by number.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4553;
        public static final int AppCompatTheme_android_windowIsFloating = 4554;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4555;
        public static final int AppCompatTheme_borderlessButtonStyle = 4556;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4557;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4558;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4559;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4560;
        public static final int AppCompatTheme_buttonBarStyle = 4561;
        public static final int AppCompatTheme_buttonStyle = 4562;
        public static final int AppCompatTheme_buttonStyleSmall = 4563;
        public static final int AppCompatTheme_checkboxStyle = 4564;
        public static final int AppCompatTheme_checkedTextViewStyle = 4565;
        public static final int AppCompatTheme_colorAccent = 4566;
        public static final int AppCompatTheme_colorBackgroundFloating = 4567;
        public static final int AppCompatTheme_colorButtonNormal = 4568;
        public static final int AppCompatTheme_colorControlActivated = 4569;
        public static final int AppCompatTheme_colorControlHighlight = 4570;
        public static final int AppCompatTheme_colorControlNormal = 4571;
        public static final int AppCompatTheme_colorError = 4572;
        public static final int AppCompatTheme_colorPrimary = 4573;
        public static final int AppCompatTheme_colorPrimaryDark = 4574;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4575;
        public static final int AppCompatTheme_controlBackground = 4576;
        public static final int AppCompatTheme_dialogCornerRadius = 4577;
        public static final int AppCompatTheme_dialogPreferredPadding = 4578;
        public static final int AppCompatTheme_dialogTheme = 4579;
        public static final int AppCompatTheme_dividerHorizontal = 4580;
        public static final int AppCompatTheme_dividerVertical = 4581;
        public static final int AppCompatTheme_dropDownListViewStyle = 4582;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4583;
        public static final int AppCompatTheme_editTextBackground = 4584;
        public static final int AppCompatTheme_editTextColor = 4585;
        public static final int AppCompatTheme_editTextStyle = 4586;
        public static final int AppCompatTheme_homeAsUpIndicator = 4587;
        public static final int AppCompatTheme_imageButtonStyle = 4588;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4589;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4590;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4591;
        public static final int AppCompatTheme_listDividerAlertDialog = 4592;
        public static final int AppCompatTheme_listMenuViewStyle = 4593;
        public static final int AppCompatTheme_listPopupWindowStyle = 4594;
        public static final int AppCompatTheme_listPreferredItemHeight = 4595;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4596;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4597;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4598;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4599;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4600;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4601;
        public static final int AppCompatTheme_panelBackground = 4602;
        public static final int AppCompatTheme_panelMenuListTheme = 4603;
        public static final int AppCompatTheme_panelMenuListWidth = 4604;
        public static final int AppCompatTheme_popupMenuStyle = 4605;
        public static final int AppCompatTheme_popupWindowStyle = 4606;
        public static final int AppCompatTheme_radioButtonStyle = 4607;
        public static final int AppCompatTheme_ratingBarStyle = 4608;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4609;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4610;
        public static final int AppCompatTheme_searchViewStyle = 4611;
        public static final int AppCompatTheme_seekBarStyle = 4612;
        public static final int AppCompatTheme_selectableItemBackground = 4613;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4614;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4615;
        public static final int AppCompatTheme_spinnerStyle = 4616;
        public static final int AppCompatTheme_switchStyle = 4617;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4618;
        public static final int AppCompatTheme_textAppearanceListItem = 4619;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4620;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4621;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4622;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4623;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4624;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4625;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4626;
        public static final int AppCompatTheme_textColorSearchUrl = 4627;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4628;
        public static final int AppCompatTheme_toolbarStyle = 4629;
        public static final int AppCompatTheme_tooltipForegroundColor = 4630;
        public static final int AppCompatTheme_tooltipFrameBackground = 4631;
        public static final int AppCompatTheme_viewInflaterClass = 4632;
        public static final int AppCompatTheme_windowActionBar = 4633;
        public static final int AppCompatTheme_windowActionBarOverlay = 4634;
        public static final int AppCompatTheme_windowActionModeOverlay = 4635;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4636;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4637;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4638;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4639;
        public static final int AppCompatTheme_windowMinWidthMajor = 4640;
        public static final int AppCompatTheme_windowMinWidthMinor = 4641;
        public static final int AppCompatTheme_windowNoTitle = 4642;

        /**
         * Badge starts at 4643, one past AppCompatTheme's last value of 4642. The run from 4407 up
         * to Chip's last value has no gaps. The first jump comes after Chip, so any range check
         * over several groups must stop at 4720.
         */
        public static final int Badge_backgroundColor = 4643;
        public static final int Badge_badgeGravity = 4644;
        public static final int Badge_badgeTextColor = 4645;
        public static final int Badge_horizontalOffset = 4646;
        public static final int Badge_maxCharacterCount = 4647;
        public static final int Badge_number = 4648;
        public static final int Badge_verticalOffset = 4649;

        public static final int BaseProgressIndicator_android_indeterminate = 4650;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 4651;
        public static final int BaseProgressIndicator_indicatorColor = 4652;
        public static final int BaseProgressIndicator_minHideDelay = 4653;
        public static final int BaseProgressIndicator_showAnimationBehavior = 4654;
        public static final int BaseProgressIndicator_showDelay = 4655;
        public static final int BaseProgressIndicator_trackColor = 4656;
        public static final int BaseProgressIndicator_trackCornerRadius = 4657;
        public static final int BaseProgressIndicator_trackThickness = 4658;

        public static final int BottomAppBar_backgroundTint = 4659;
        public static final int BottomAppBar_elevation = 4660;
        public static final int BottomAppBar_fabAlignmentMode = 4661;
        public static final int BottomAppBar_fabAnimationMode = 4662;
        public static final int BottomAppBar_fabCradleMargin = 4663;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4664;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4665;
        public static final int BottomAppBar_hideOnScroll = 4666;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4667;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4668;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 4669;

        public static final int BottomNavigationView_backgroundTint = 4670;
        public static final int BottomNavigationView_elevation = 4671;
        public static final int BottomNavigationView_itemBackground = 4672;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4673;
        public static final int BottomNavigationView_itemIconSize = 4674;
        public static final int BottomNavigationView_itemIconTint = 4675;
        public static final int BottomNavigationView_itemRippleColor = 4676;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4677;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4678;
        public static final int BottomNavigationView_itemTextColor = 4679;
        public static final int BottomNavigationView_labelVisibilityMode = 4680;
        public static final int BottomNavigationView_menu = 4681;

        public static final int BottomSheetBehavior_Layout_android_elevation = 4682;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 4683;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4684;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4685;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4686;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4687;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4688;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4689;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4690;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4691;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4692;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4693;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 4694;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 4695;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 4696;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 4697;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4698;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4699;

        /**
         * A one-entry group with the value 4700. It falls between BottomSheetBehavior_Layout's
         * last value (4699) and CardView's first (4701).
         */
        public static final int ButtonBarLayout_allowStacking = 4700;

        public static final int CardView_android_minHeight = 4701;
        public static final int CardView_android_minWidth = 4702;
        public static final int CardView_cardBackgroundColor = 4703;
        public static final int CardView_cardCornerRadius = 4704;
        public static final int CardView_cardElevation = 4705;
        public static final int CardView_cardMaxElevation = 4706;
        public static final int CardView_cardPreventCornerOverlap = 4707;
        public static final int CardView_cardUseCompatPadding = 4708;
        public static final int CardView_contentPadding = 4709;
        public static final int CardView_contentPaddingBottom = 4710;
        public static final int CardView_contentPaddingLeft = 4711;
        public static final int CardView_contentPaddingRight = 4712;
        public static final int CardView_contentPaddingTop = 4713;

        /**
         * Chip covers only 4714 through 4720 here: 4720 - 4714 + 1 = 7 constants. No constant in
         * this class takes a value from 4721 to 4755.
         */
        public static final int Chip_android_checkable = 4714;
        public static final int Chip_android_ellipsize = 4715;
        public static final int Chip_android_maxWidth = 4716;
        public static final int Chip_android_text = 4717;
        public static final int Chip_android_textAppearance = 4718;
        public static final int Chip_android_textColor = 4719;
        public static final int Chip_android_textSize = 4720;

        /**
         * Numbering resumes at 4756, 36 above Chip's last value of 4720. The 35 values from 4721
         * to 4755 are not assigned to any name in this class. Code that takes the next group to
         * start right after the previous one ends would pick the wrong numbers here. ChipGroup
         * itself runs from 4756 to 4762, seven constants.
         */
        public static final int ChipGroup_checkedChip = 4756;
        public static final int ChipGroup_chipSpacing = 4757;
        public static final int ChipGroup_chipSpacingHorizontal = 4758;
        public static final int ChipGroup_chipSpacingVertical = 4759;
        public static final int ChipGroup_selectionRequired = 4760;
        public static final int ChipGroup_singleLine = 4761;
        public static final int ChipGroup_singleSelection = 4762;
    }
}
