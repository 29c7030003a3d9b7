package cn.aldevia.message;

/**
 * This class is final and holds only nested constants, so it is never subclassed and never needs
 * an instance. Every field below is a static final int set from a literal, which makes it a
 * compile-time constant. The Java compiler copies such values into each class that reads them. A
 * changed value here only reaches callers once they are compiled again.
 */
public final class R2 {
    /**
     * Each field in this nested class has a different value, so within styleable a number maps
     * back to exactly one name. The compiler does not check this. Two fields given the same number
     * would still compile, and code that switches on these values would then reject the duplicate
     * case label. Because the fields are constant expressions, they can be used as case labels and
     * annotation arguments.
     */
    public static final class styleable {
        /**
         * The values start at 4473 and rise by one for each field, in the groups shown, up to
         * 4787. Inserting a field in the middle shifts nothing automatically. Every later value
         * has to be renumbered by hand, or the new field must take an unused number.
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
         * The ActionBar_ group covers 4473 to 4501, which is 4501 - 4473 + 1 = 29 fields.
         * ActionBarLayout_android_layout_gravity therefore gets 4502. Names that share a prefix
         * stay together, and each new prefix continues from the previous group's last value.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4502;
        public static final int ActionMenuItemView_android_minWidth = 4503;
        public static final int ActionMode_background = 4504;
        public static final int ActionMode_backgroundSplit = 4505;
        public static final int ActionMode_closeItemLayout = 4506;
        public static final int ActionMode_height = 4507;
        public static final int ActionMode_subtitleTextStyle = 4508;
        public static final int ActionMode_titleTextStyle = 4509;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4510;
        public static final int ActivityChooserView_initialActivityCount = 4511;
        public static final int AlertDialog_android_layout = 4512;
        public static final int AlertDialog_buttonIconDimen = 4513;
        public static final int AlertDialog_buttonPanelSideLayout = 4514;
        public static final int AlertDialog_listItemLayout = 4515;
        public static final int AlertDialog_listLayout = 4516;
        public static final int AlertDialog_multiChoiceItemLayout = 4517;
        public static final int AlertDialog_showTitle = 4518;
        public static final int AlertDialog_singleChoiceItemLayout = 4519;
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
        public static final int AppBarLayout_android_background = 4532;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4533;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4534;
        public static final int AppBarLayout_elevation = 4535;
        public static final int AppBarLayout_expanded = 4536;
        public static final int AppBarLayout_liftOnScroll = 4537;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4538;
        public static final int AppBarLayout_statusBarForeground = 4539;
        /**
         * The AppBarLayout_ fields end at 4539. AppBarLayoutStates_ then takes 4540 to 4543, and
         * AppBarLayout_Layout_ takes 4544 and 4545. These are three separate prefixes, not one
         * group, even though all three begin with AppBarLayout.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4540;
        public static final int AppBarLayoutStates_state_collapsible = 4541;
        public static final int AppBarLayoutStates_state_liftable = 4542;
        public static final int AppBarLayoutStates_state_lifted = 4543;
        /**
         * AppBarLayout_Layout_ values start at 4544, right after AppBarLayoutStates_state_lifted
         * at 4543.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4544;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4545;
        public static final int AppCompatImageView_android_src = 4546;
        public static final int AppCompatImageView_srcCompat = 4547;
        public static final int AppCompatImageView_tint = 4548;
        public static final int AppCompatImageView_tintMode = 4549;
        public static final int AppCompatSeekBar_android_thumb = 4550;
        public static final int AppCompatSeekBar_tickMark = 4551;
        public static final int AppCompatSeekBar_tickMarkTint = 4552;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4553;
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
         * The AppCompatTheme_ group runs from 4582 to 4708, which is 4708 - 4582 + 1 = 127 fields.
         * It is by far the largest group here, so a value inside this range must be checked
         * against the exact field name, not guessed from neighbouring entries.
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
        /**
         * The AppCompatTheme_android_ fields sit among the other AppCompatTheme_ fields in name
         * order and share the same consecutive numbering. The android_ part of the name does not
         * give them a separate range.
         */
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
         * Badge_backgroundColor continues directly from AppCompatTheme_windowNoTitle (4708 + 1 =
         * 4709), so there is no gap between these two groups.
         */
        public static final int Badge_backgroundColor = 4709;
        public static final int Badge_badgeGravity = 4710;
        public static final int Badge_badgeTextColor = 4711;
        public static final int Badge_horizontalOffset = 4712;
        public static final int Badge_maxCharacterCount = 4713;
        public static final int Badge_number = 4714;
        public static final int Badge_verticalOffset = 4715;
        public static final int BaseProgressIndicator_android_indeterminate = 4716;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 4717;
        public static final int BaseProgressIndicator_indicatorColor = 4718;
        public static final int BaseProgressIndicator_minHideDelay = 4719;
        public static final int BaseProgressIndicator_showAnimationBehavior = 4720;
        public static final int BaseProgressIndicator_showDelay = 4721;
        public static final int BaseProgressIndicator_trackColor = 4722;
        public static final int BaseProgressIndicator_trackCornerRadius = 4723;
        public static final int BaseProgressIndicator_trackThickness = 4724;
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
         * The BottomSheetBehavior_Layout_ group spans 4748 to 4765, which is 18 fields. It follows
         * BottomNavigationView_menu at 4747.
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
        public static final int ButtonBarLayout_allowStacking = 4766;
        /**
         * The CardView_ group spans 4767 to 4779, which is 13 fields. The next value, 4780,
         * belongs to Chip_android_checkable further down, not to the ChipGroup_ fields declared
         * right after this group.
         */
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
         * The ChipGroup_ fields (4822 to 4828) are declared before the Chip_ fields (4780 to
         * 4787), so declaration order is not numeric order here. Any code that walks or compares
         * these names must go by value, not by position in the file. No field in this class uses
         * 4788 to 4821, so ChipGroup_checkedChip does not follow on from the last Chip_ value.
         */
        public static final int ChipGroup_checkedChip = 4822;
        public static final int ChipGroup_chipSpacing = 4823;
        public static final int ChipGroup_chipSpacingHorizontal = 4824;
        public static final int ChipGroup_chipSpacingVertical = 4825;
        public static final int ChipGroup_selectionRequired = 4826;
        public static final int ChipGroup_singleLine = 4827;
        public static final int ChipGroup_singleSelection = 4828;
        /**
         * Chip_android_checkable takes 4780, one past CardView_contentPaddingTop at 4779. The
         * Chip_ run therefore follows the CardView_ run numerically, even though ChipGroup_
         * appears between them in the source.
         */
        public static final int Chip_android_checkable = 4780;
        public static final int Chip_android_ellipsize = 4781;
        public static final int Chip_android_maxWidth = 4782;
        public static final int Chip_android_text = 4783;
        public static final int Chip_android_textAppearance = 4784;
        public static final int Chip_android_textColor = 4785;
        public static final int Chip_android_textSize = 4786;
        public static final int Chip_checkedIcon = 4787;
    }
}
