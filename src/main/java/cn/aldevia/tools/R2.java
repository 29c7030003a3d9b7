/*
 * Holds only integer constants, sorted by kind into six nested classes (styleable, style, string,
 * anim, array and attr), with no methods, no instance state and no call order to respect. Each
 * field is public static final int with a literal initializer, so it is a compile-time constant:
 * the Java compiler copies the number into every class that reads it, and the field may be used in
 * switch case labels and annotation values. A changed number here reaches a reader only after that
 * reader is recompiled. The shown ranges for different nested classes never overlap, running from
 * 1 in anim up to 6230 in styleable.
 */
package cn.aldevia.tools;

/**
 * Declared final and without a constructor, so it cannot be subclassed but still has the implicit
 * public no-argument constructor; an instance would carry nothing, since every member is static.
 * Callers use qualified names such as R2.string.cancel. The lower-case nested class names, string
 * among them, do not clash with java.lang.String because Java names are case-sensitive. All values
 * are plain int rather than an enum, so the type system cannot stop a string constant from being
 * passed where a style constant is expected.
 */
public final class R2 {

    /**
     * Holds the largest set of constants, covering 4407 to 4762 and 5716 to 6230. Each name is a
     * prefix such as ActionBar or AppBarLayout_Layout, then an underscore and a suffix. The same
     * suffix recurs under many prefixes with a different number each time, so code must compare
     * against the exact constant for its prefix. Within a run, the numbers rise one apart as
     * prefixes sort by name, and suffixes sort by name within each prefix. The run starts with
     * ActionBar at 4407 and ends with pickerview_wheelview at 6230.
     */
    public static final class styleable {

        /**
         * ActionBar_* spans 4407 to 4435, which is 29 constants one apart in declaration order,
         * and its first entry is the lowest styleable number. Several suffixes here reappear under
         * Toolbar_* with other values, for example contentInsetStart at 6118 and popupTheme at
         * 6126. The two prefixes therefore cannot stand in for each other, even where the suffixes
         * match.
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
         * The only ActionBarLayout_* constant, 4436, comes right after ActionBar_titleTextStyle at
         * 4435. All of ActionBar_* is numbered before this prefix, even though a
         * character-by-character comparison of the full names would put ActionBarLayout_ first,
         * since L sorts before the underscore; the prefix decides the order, not the whole name.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4436;

        /**
         * A one-entry prefix at 4437. Values are fixed literals, so a field inserted near here
         * shifts no existing number; any new field needs its own unused value.
         */
        public static final int ActionMenuItemView_android_minWidth = 4437;

        /**
         * ActionMode_* runs from 4438 to 4443. Its background, backgroundSplit, height,
         * subtitleTextStyle and titleTextStyle suffixes also exist under ActionBar_*, at 4407,
         * 4408, 4420, 4433 and 4435. Each prefix keeps its own number for a shared suffix, so
         * ActionMode_height (4441) never equals ActionBar_height (4420).
         */
        public static final int ActionMode_background = 4438;
        public static final int ActionMode_backgroundSplit = 4439;
        public static final int ActionMode_closeItemLayout = 4440;
        public static final int ActionMode_height = 4441;
        public static final int ActionMode_subtitleTextStyle = 4442;
        public static final int ActionMode_titleTextStyle = 4443;

        /**
         * ActivityChooserView_* takes 4444 and 4445, continuing directly from
         * ActionMode_titleTextStyle at 4443 without a gap.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4444;
        public static final int ActivityChooserView_initialActivityCount = 4445;

        /**
         * AlertDialog_* runs from 4446 to 4453. android_layout comes first only because its suffix
         * sorts before buttonIconDimen. The android_ part gets no special place:
         * AppCompatTheme_android_windowAnimationStyle at 4553 follows
         * AppCompatTheme_alertDialogTheme at 4552, since l sorts before n.
         */
        public static final int AlertDialog_android_layout = 4446;
        public static final int AlertDialog_buttonIconDimen = 4447;
        public static final int AlertDialog_buttonPanelSideLayout = 4448;
        public static final int AlertDialog_listItemLayout = 4449;
        public static final int AlertDialog_listLayout = 4450;
        public static final int AlertDialog_multiChoiceItemLayout = 4451;
        public static final int AlertDialog_showTitle = 4452;
        public static final int AlertDialog_singleChoiceItemLayout = 4453;

        /**
         * AnimatedStateListDrawableCompat_* runs from 4454 to 4459. StateListDrawable_* has the
         * same six suffixes in the same order at 5847 to 5852, each exactly 1393 higher. For
         * example, android_dither is 4455 here and 5848 there (4455 + 1393). A check written
         * against one set never matches a value from the other.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4454;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4455;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4456;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4457;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4458;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4459;

        /**
         * AnimatedStateListDrawableItem_* holds 4460 and 4461. The android_drawable suffix also
         * appears as AnimatedStateListDrawableTransition_android_drawable at 4462 and as
         * StateListDrawableItem_android_drawable at 5853, three distinct numbers for one spelling.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 4460;
        public static final int AnimatedStateListDrawableItem_android_id = 4461;

        /**
         * AnimatedStateListDrawableTransition_* runs from 4462 to 4465, with its suffixes in name
         * order: android_drawable, android_fromId, android_reversible, android_toId.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4462;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4463;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4464;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4465;

        /**
         * AppBarLayout_* runs from 4466 to 4473. Next come AppBarLayoutStates_* at 4474 to 4477
         * and then AppBarLayout_Layout_* at 4478 and 4479. This prefix order matches a character
         * comparison of the prefixes alone, where S sorts before the underscore. It is the
         * prefixes, not the complete names, that set the sequence.
         */
        public static final int AppBarLayout_android_background = 4466;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4467;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4468;
        /**
         * The elevation suffix has a different number under each prefix: 4469 here, 4419 under
         * ActionBar, 4660 under BottomAppBar, 4671 under BottomNavigationView and 5829 under
         * SnackbarLayout.
         */
        public static final int AppBarLayout_elevation = 4469;
        public static final int AppBarLayout_expanded = 4470;
        public static final int AppBarLayout_liftOnScroll = 4471;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4472;
        public static final int AppBarLayout_statusBarForeground = 4473;

        /**
         * Four constants, 4474 to 4477, whose state_ suffixes sort as collapsed, collapsible,
         * liftable and lifted; collapsed comes before collapsible because d sorts before i.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4474;
        public static final int AppBarLayoutStates_state_collapsible = 4475;
        public static final int AppBarLayoutStates_state_liftable = 4476;
        public static final int AppBarLayoutStates_state_lifted = 4477;

        /**
         * Two constants, 4478 and 4479. The prefix AppBarLayout_Layout itself contains an
         * underscore, so splitting a name at its first underscore does not recover the prefix.
         * BottomSheetBehavior_Layout_* and XDialog_Preference_* have the same shape.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4478;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4479;

        /**
         * AppCompatImageView_* runs from 4480 to 4483. Its tint and tintMode suffixes are spelled
         * like attr.tint (1092) and attr.tintMode (1093), but the numbers differ, so a value taken
         * from attr never equals one taken from styleable.
         */
        public static final int AppCompatImageView_android_src = 4480;
        public static final int AppCompatImageView_srcCompat = 4481;
        public static final int AppCompatImageView_tint = 4482;
        public static final int AppCompatImageView_tintMode = 4483;

        /**
         * AppCompatSeekBar_* runs from 4484 to 4487. The tickMark, tickMarkTint and
         * tickMarkTintMode suffixes match attr names numbered 1088 to 1090, which are a separate
         * set of values.
         */
        public static final int AppCompatSeekBar_android_thumb = 4484;
        public static final int AppCompatSeekBar_tickMark = 4485;
        public static final int AppCompatSeekBar_tickMarkTint = 4486;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4487;

        /**
         * AppCompatTextHelper_* runs from 4488 to 4494. It has six android_drawable* entries in
         * name order (Bottom, End, Left, Right, Start, Top), then android_textAppearance, for
         * seven in all.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4488;
        public static final int AppCompatTextHelper_android_drawableEnd = 4489;
        public static final int AppCompatTextHelper_android_drawableLeft = 4490;
        public static final int AppCompatTextHelper_android_drawableRight = 4491;
        public static final int AppCompatTextHelper_android_drawableStart = 4492;
        public static final int AppCompatTextHelper_android_drawableTop = 4493;
        public static final int AppCompatTextHelper_android_textAppearance = 4494;

        /**
         * AppCompatTextView_* has 21 constants from 4495 to 4515. Its first entry,
         * android_textAppearance at 4495, is just one above
         * AppCompatTextHelper_android_textAppearance at 4494. The identical suffix on these
         * adjacent prefixes differs by a single unit, which makes a mix-up easy to overlook when
         * reading raw numbers.
         */
        public static final int AppCompatTextView_android_textAppearance = 4495;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4496;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4497;
        public static final int AppCompatTextView_autoSizePresetSizes = 4498;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4499;
        public static final int AppCompatTextView_autoSizeTextType = 4500;
        /**
         * The drawable*Compat suffixes (4501 to 4505 and 4508) are a different set from
         * AppCompatTextHelper's android_drawable* suffixes. They interleave by name with
         * drawableTint (4506) and drawableTintMode (4507), which is why drawableTopCompat comes
         * last at 4508.
         */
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
         * AppCompatTheme_* is the longest one-per-line run, with 127 constants from 4516 to 4642.
         * The Theme_* prefix repeats many of these suffixes under 5999 to 6105; for example,
         * actionBarDivider is 4516 here and 5999 there. Suffixes such as colorError,
         * dialogCornerRadius and viewInflaterClass appear only here, so code needing them has only
         * these constants.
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
         * The two android_ entries sit where their suffixes sort, between alertDialogTheme at 4552
         * and autoCompleteTextViewStyle at 4555, rather than at the head of the run.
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
        /**
         * colorError, at 4572, has no Theme_* counterpart: Theme_* goes straight from
         * colorControlNormal at 6051 to colorPrimary at 6052.
         */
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
        /**
         * ratingBarStyle, ratingBarStyleIndicator and ratingBarStyleSmall take 4608 to 4610.
         * Theme_* has only ratingBarStyle (6079), so the other two exist only under this prefix.
         */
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
        /**
         * viewInflaterClass at 4632 also has an attr constant with the same name, at 1141. The two
         * numbers differ, so neither can replace the other.
         */
        public static final int AppCompatTheme_viewInflaterClass = 4632;
        /**
         * windowActionBar through windowNoTitle span ten constants, 4633 to 4642. The same ten
         * suffixes appear as attr constants 1165 to 1174 and as Theme_* constants 6096 to 6105, so
         * one spelling has three numbers.
         */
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
         * Badge_* runs from 4643 to 4649, ordered by suffix name only: horizontalOffset (4646)
         * comes before maxCharacterCount (4647), and number (4648) before verticalOffset (4649).
         * attr.verticalOffset is a separate value, 1140.
         */
        public static final int Badge_backgroundColor = 4643;
        public static final int Badge_badgeGravity = 4644;
        public static final int Badge_badgeTextColor = 4645;
        public static final int Badge_horizontalOffset = 4646;
        public static final int Badge_maxCharacterCount = 4647;
        public static final int Badge_number = 4648;
        public static final int Badge_verticalOffset = 4649;

        /**
         * BaseProgressIndicator_* has nine constants from 4650 to 4658. Its trackColor,
         * trackCornerRadius and trackThickness suffixes match attr constants 1119, 1122 and 1124,
         * which carry their own numbers.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 4650;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 4651;
        public static final int BaseProgressIndicator_indicatorColor = 4652;
        public static final int BaseProgressIndicator_minHideDelay = 4653;
        public static final int BaseProgressIndicator_showAnimationBehavior = 4654;
        public static final int BaseProgressIndicator_showDelay = 4655;
        public static final int BaseProgressIndicator_trackColor = 4656;
        public static final int BaseProgressIndicator_trackCornerRadius = 4657;
        public static final int BaseProgressIndicator_trackThickness = 4658;

        /**
         * BottomAppBar_* has 11 constants from 4659 to 4669. Its three padding*SystemWindowInsets
         * entries (Bottom, Left, Right at 4667 to 4669) reappear under
         * BottomSheetBehavior_Layout_* at 4694 to 4696, where a Top variant at 4697 has no match
         * here.
         */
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

        /**
         * BottomNavigationView_* has 12 constants from 4670 to 4681. The menu suffix at 4681 is
         * also used by Toolbar_menu at 6123, with a different number.
         */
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

        /**
         * BottomSheetBehavior_Layout_* has 18 constants from 4682 to 4699. Both the prefix and the
         * behavior_* suffixes contain underscores, so a name cannot be split into prefix and
         * suffix by counting underscores. The shapeAppearance suffix at 4698 also appears as
         * ShapeableImageView_shapeAppearance (5794) and TextInputLayout_shapeAppearance (5989).
         */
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
         * A single constant, 4700, between BottomSheetBehavior_Layout_shapeAppearanceOverlay
         * (4699) and CardView_android_minHeight (4701).
         */
        public static final int ButtonBarLayout_allowStacking = 4700;

        /**
         * CardView_* has 13 constants from 4701 to 4713. Its contentPadding set has five entries
         * (plain, Bottom, Left, Right, Top). ShapeableImageView_contentPadding* at 5787 to 5793
         * has seven entries, adding End and Start, so the two sets do not line up one to one.
         */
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
         * Chip_* has seven constants from 4714 to 4720, and every suffix in it begins with
         * android_.
         */
        public static final int Chip_android_checkable = 4714;
        public static final int Chip_android_ellipsize = 4715;
        public static final int Chip_android_maxWidth = 4716;
        public static final int Chip_android_text = 4717;
        public static final int Chip_android_textAppearance = 4718;
        public static final int Chip_android_textColor = 4719;
        public static final int Chip_android_textSize = 4720;

        /**
         * ChipGroup_* starts at 4756, 36 above Chip_android_textSize at 4720, and no field in this
         * file holds 4721 through 4755. Adding a small fixed step to a Chip_* value therefore does
         * not land on a ChipGroup_* value. The run ends at singleSelection, 4762.
         */
        public static final int ChipGroup_checkedChip = 4756;
        public static final int ChipGroup_chipSpacing = 4757;
        public static final int ChipGroup_chipSpacingHorizontal = 4758;
        public static final int ChipGroup_chipSpacingVertical = 4759;
        public static final int ChipGroup_selectionRequired = 4760;
        public static final int ChipGroup_singleLine = 4761;
        public static final int ChipGroup_singleSelection = 4762;
    
        /**
         * One declaration statement with many comma-separated declarators. All of them share
         * public static final int, so each is still its own compile-time constant. Values rise one
         * apart from OnSwipe_maxAcceleration at 5716 (954 above ChipGroup_singleSelection) to
         * Theme_listPreferredItemHeight at 6068. The final three, ThemeEnforcement_*, jump to 6106
         * to 6108, which leaves 6069 to 6105 for the Theme_* fields declared after this statement.
         * A new declarator needs a comma before the next one, and the single semicolon stays at
         * the very end.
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
    
        /**
         * Continues Theme_* from the statement above. 6069 follows Theme_listPreferredItemHeight
         * at 6068, and the run ends with windowNoTitle at 6105, giving 107 Theme_* constants from
         * 5999. Field order has no effect on literal constants, so splitting them across two
         * declarations changes no value; only around ThemeEnforcement_* does source order differ
         * from numeric order.
         */
        public static final int Theme_listPreferredItemHeightLarge = 6069;
        public static final int Theme_listPreferredItemHeightSmall = 6070;
        public static final int Theme_listPreferredItemPaddingLeft = 6071;
        public static final int Theme_listPreferredItemPaddingRight = 6072;
        public static final int Theme_panelBackground = 6073;
        public static final int Theme_panelMenuListTheme = 6074;
        public static final int Theme_panelMenuListWidth = 6075;
        public static final int Theme_popupMenuStyle = 6076;
        public static final int Theme_popupWindowStyle = 6077;
        public static final int Theme_radioButtonStyle = 6078;
        public static final int Theme_ratingBarStyle = 6079;
        public static final int Theme_searchViewStyle = 6080;
        public static final int Theme_selectableItemBackground = 6081;
        public static final int Theme_selectableItemBackgroundBorderless = 6082;
        public static final int Theme_spinnerDropDownItemStyle = 6083;
        public static final int Theme_spinnerStyle = 6084;
        public static final int Theme_switchStyle = 6085;
        public static final int Theme_textAppearanceLargePopupMenu = 6086;
        public static final int Theme_textAppearanceListItem = 6087;
        public static final int Theme_textAppearanceListItemSmall = 6088;
        public static final int Theme_textAppearanceSearchResultSubtitle = 6089;
        public static final int Theme_textAppearanceSearchResultTitle = 6090;
        public static final int Theme_textAppearanceSmallPopupMenu = 6091;
        public static final int Theme_textColorAlertDialogListItem = 6092;
        public static final int Theme_textColorSearchUrl = 6093;
        public static final int Theme_toolbarNavigationButtonStyle = 6094;
        public static final int Theme_toolbarStyle = 6095;
        /**
         * windowActionBar through windowNoTitle take 6096 to 6105, each 4931 above the attr
         * constant with the same name (6096 − 1165). That offset is a property of these literals,
         * not a relationship the file maintains.
         */
        public static final int Theme_windowActionBar = 6096;
        public static final int Theme_windowActionBarOverlay = 6097;
        public static final int Theme_windowActionModeOverlay = 6098;
        public static final int Theme_windowFixedHeightMajor = 6099;
        public static final int Theme_windowFixedHeightMinor = 6100;
        public static final int Theme_windowFixedWidthMajor = 6101;
        public static final int Theme_windowFixedWidthMinor = 6102;
        public static final int Theme_windowMinWidthMajor = 6103;
        public static final int Theme_windowMinWidthMinor = 6104;
        public static final int Theme_windowNoTitle = 6105;
        /**
         * Toolbar_* starts at 6109, four above Theme_windowNoTitle at 6105, because
         * ThemeEnforcement_* in the multi-declarator statement holds 6106 to 6108. The run has 30
         * constants and ends at titleTextColor, 6138.
         */
        public static final int Toolbar_android_gravity = 6109;
        public static final int Toolbar_android_minHeight = 6110;
        public static final int Toolbar_buttonGravity = 6111;
        public static final int Toolbar_collapseContentDescription = 6112;
        public static final int Toolbar_collapseIcon = 6113;
        /**
         * contentInsetEnd through contentInsetStartWithNavigation, 6114 to 6119, match ActionBar_*
         * entries 4410 to 4415 suffix for suffix, each 1704 higher; for example, contentInsetLeft
         * is 6116 here and 4412 there.
         */
        public static final int Toolbar_contentInsetEnd = 6114;
        public static final int Toolbar_contentInsetEndWithActions = 6115;
        public static final int Toolbar_contentInsetLeft = 6116;
        public static final int Toolbar_contentInsetRight = 6117;
        public static final int Toolbar_contentInsetStart = 6118;
        public static final int Toolbar_contentInsetStartWithNavigation = 6119;
        public static final int Toolbar_logo = 6120;
        public static final int Toolbar_logoDescription = 6121;
        public static final int Toolbar_maxButtonHeight = 6122;
        public static final int Toolbar_menu = 6123;
        public static final int Toolbar_navigationContentDescription = 6124;
        public static final int Toolbar_navigationIcon = 6125;
        public static final int Toolbar_popupTheme = 6126;
        public static final int Toolbar_subtitle = 6127;
        public static final int Toolbar_subtitleTextAppearance = 6128;
        public static final int Toolbar_subtitleTextColor = 6129;
        /**
         * title and the titleMargin entries are spelled like attr.title (1094) and
         * attr.titleMargin through attr.titleMargins (1098 to 1103). titleMargins, in the plural,
         * sorts after titleMarginTop and is its own constant, 6136.
         */
        public static final int Toolbar_title = 6130;
        public static final int Toolbar_titleMargin = 6131;
        public static final int Toolbar_titleMarginBottom = 6132;
        public static final int Toolbar_titleMarginEnd = 6133;
        public static final int Toolbar_titleMarginStart = 6134;
        public static final int Toolbar_titleMarginTop = 6135;
        public static final int Toolbar_titleMargins = 6136;
        public static final int Toolbar_titleTextAppearance = 6137;
        public static final int Toolbar_titleTextColor = 6138;
        /**
         * Tooltip_* has seven constants from 6139 to 6145. backgroundTint is among the most
         * repeated suffixes: 6145 here, 4659 under BottomAppBar, 4670 under BottomNavigationView,
         * 4684 under BottomSheetBehavior_Layout, 5827 under SnackbarLayout, 6175 under View and
         * 6181 under ViewBackgroundHelper.
         */
        public static final int Tooltip_android_layout_margin = 6139;
        public static final int Tooltip_android_minHeight = 6140;
        public static final int Tooltip_android_minWidth = 6141;
        public static final int Tooltip_android_padding = 6142;
        public static final int Tooltip_android_text = 6143;
        public static final int Tooltip_android_textAppearance = 6144;
        public static final int Tooltip_backgroundTint = 6145;
        /**
         * Transform_* has 11 constants from 6146 to 6156, all with android_ suffixes. rotation
         * sorts before rotationX and rotationY, and translationX, Y and Z close the run.
         */
        public static final int Transform_android_elevation = 6146;
        public static final int Transform_android_rotation = 6147;
        public static final int Transform_android_rotationX = 6148;
        public static final int Transform_android_rotationY = 6149;
        public static final int Transform_android_scaleX = 6150;
        public static final int Transform_android_scaleY = 6151;
        public static final int Transform_android_transformPivotX = 6152;
        public static final int Transform_android_transformPivotY = 6153;
        public static final int Transform_android_translationX = 6154;
        public static final int Transform_android_translationY = 6155;
        public static final int Transform_android_translationZ = 6156;
        /**
         * Transition_* has 11 constants from 6157 to 6167. Its transitionDisable and
         * transitionFlags suffixes match attr constants 1127 and 1129, which have their own
         * numbers.
         */
        public static final int Transition_android_id = 6157;
        public static final int Transition_autoTransition = 6158;
        public static final int Transition_constraintSetEnd = 6159;
        public static final int Transition_constraintSetStart = 6160;
        public static final int Transition_duration = 6161;
        public static final int Transition_layoutDuringTransition = 6162;
        public static final int Transition_motionInterpolator = 6163;
        public static final int Transition_pathMotionArc = 6164;
        public static final int Transition_staggered = 6165;
        public static final int Transition_transitionDisable = 6166;
        public static final int Transition_transitionFlags = 6167;
        /**
         * Variant_* runs from 6168 to 6172. The constraints suffix at 6168 is also
         * State_constraints, declared in the multi-declarator statement at 5846.
         */
        public static final int Variant_constraints = 6168;
        public static final int Variant_region_heightLessThan = 6169;
        public static final int Variant_region_heightMoreThan = 6170;
        public static final int Variant_region_widthLessThan = 6171;
        public static final int Variant_region_widthMoreThan = 6172;
        /**
         * View_* has seven constants from 6173 to 6179. It includes both android_theme (6174) and
         * theme (6179), two separate constants under one prefix, and attr.theme is a third value,
         * 1074.
         */
        public static final int View_android_focusable = 6173;
        public static final int View_android_theme = 6174;
        public static final int View_backgroundTint = 6175;
        public static final int View_backgroundTintMode = 6176;
        public static final int View_paddingEnd = 6177;
        public static final int View_paddingStart = 6178;
        public static final int View_theme = 6179;
        /**
         * ViewBackgroundHelper_* takes 6180 to 6182, repeating View_*'s backgroundTint and
         * backgroundTintMode suffixes under new numbers and adding android_background.
         */
        public static final int ViewBackgroundHelper_android_background = 6180;
        public static final int ViewBackgroundHelper_backgroundTint = 6181;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6182;
        /**
         * The only ViewPager2_* constant, 6183. RecyclerView_android_orientation, inside the
         * multi-declarator statement, is a separate value, 5740.
         */
        public static final int ViewPager2_android_orientation = 6183;
        /**
         * ViewStubCompat_* takes 6184 to 6186. android_id here differs from State_android_id
         * (5845) and Transition_android_id (6157).
         */
        public static final int ViewStubCompat_android_id = 6184;
        public static final int ViewStubCompat_android_inflatedId = 6185;
        public static final int ViewStubCompat_android_layout = 6186;
        /**
         * XDialog_* has 35 constants from 6187 to 6221, and every suffix starts with dialog_.
         * XDialog_MDRootLayout_* and XDialog_Preference_* follow at 6222 and 6223, so a name
         * beginning with XDialog_ can belong to any of three prefixes.
         */
        public static final int XDialog_dialog_background_color = 6187;
        public static final int XDialog_dialog_btn_left_selector = 6188;
        public static final int XDialog_dialog_btn_middle_selector = 6189;
        public static final int XDialog_dialog_btn_right_selector = 6190;
        public static final int XDialog_dialog_btn_ripple_color = 6191;
        public static final int XDialog_dialog_btn_single_selector = 6192;
        public static final int XDialog_dialog_btn_stacked_button_selector = 6193;
        public static final int XDialog_dialog_btn_stacked_gravity = 6194;
        public static final int XDialog_dialog_btn_stacked_middle_selector = 6195;
        public static final int XDialog_dialog_button_background_color = 6196;
        public static final int XDialog_dialog_buttons_gravity = 6197;
        public static final int XDialog_dialog_content_color = 6198;
        public static final int XDialog_dialog_content_gravity = 6199;
        public static final int XDialog_dialog_corner_radius = 6200;
        public static final int XDialog_dialog_divider_color = 6201;
        public static final int XDialog_dialog_icon = 6202;
        public static final int XDialog_dialog_icon_limit_icon_to_default_size = 6203;
        public static final int XDialog_dialog_icon_max_size = 6204;
        public static final int XDialog_dialog_item_color = 6205;
        public static final int XDialog_dialog_items_gravity = 6206;
        public static final int XDialog_dialog_link_color = 6207;
        public static final int XDialog_dialog_list_selector = 6208;
        /**
         * The dialog_md_btn_* selectors, 6209 to 6212, fall between dialog_list_selector at 6208
         * and dialog_medium_font at 6213, because md_ sorts before me (d before e).
         */
        public static final int XDialog_dialog_md_btn_negative_selector = 6209;
        public static final int XDialog_dialog_md_btn_neutral_selector = 6210;
        public static final int XDialog_dialog_md_btn_positive_selector = 6211;
        public static final int XDialog_dialog_md_btn_stacked_selector = 6212;
        public static final int XDialog_dialog_medium_font = 6213;
        public static final int XDialog_dialog_negative_color = 6214;
        public static final int XDialog_dialog_neutral_color = 6215;
        public static final int XDialog_dialog_positive_color = 6216;
        public static final int XDialog_dialog_regular_font = 6217;
        public static final int XDialog_dialog_title_background = 6218;
        public static final int XDialog_dialog_title_color = 6219;
        public static final int XDialog_dialog_title_gravity = 6220;
        public static final int XDialog_dialog_widget_color = 6221;
        /**
         * XDialog_MDRootLayout_* and XDialog_Preference_* get 6222 and 6223, after every
         * XDialog_dialog_* entry, even though M and P sort before d. The plain XDialog prefix is
         * numbered as a whole before the longer prefixes that start with it.
         */
        public static final int XDialog_MDRootLayout_md_reduce_padding_no_title_no_buttons = 6222;
        public static final int XDialog_Preference_useStockLayout = 6223;
        /**
         * pickerview_wheelview_* closes styleable with 6224 to 6230, the highest numbers in the
         * file. Its suffixes match attr.wheelview_* (1158 to 1164) in the same order, each 5066
         * apart. A lower-case prefix sorts after every upper-case one, which is why this run comes
         * last.
         */
        public static final int pickerview_wheelview_dividerColor = 6224;
        public static final int pickerview_wheelview_dividerWidth = 6225;
        public static final int pickerview_wheelview_gravity = 6226;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 6227;
        public static final int pickerview_wheelview_textColorCenter = 6228;
        public static final int pickerview_wheelview_textColorOut = 6229;
        public static final int pickerview_wheelview_textSize = 6230;
    }

    /**
     * Holds 253 style constants in two runs that are each one apart: 3591 to 3757 and 4321 to
     * 4406. The first run starts right after the last string constant at 3590, and the second ends
     * right before the first styleable constant at 4407. No shown field holds 3758 through 4320.
     */
    public static final class style {
        /**
         * Values follow the character order of the full name. AlertDialog_AppCompat (3592) comes
         * before AndroidThemeColorAccentYellow (3594) because l sorts before n, and
         * AndroidThemeColorAccentYellow comes before Animation_AppCompat_Dialog (3595) because d
         * sorts before i.
         */
        public static final int ActionSheetDialogAnimation = 3591;
        public static final int AlertDialog_AppCompat = 3592;
        public static final int AlertDialog_AppCompat_Light = 3593;
        public static final int AndroidThemeColorAccentYellow = 3594;
        public static final int Animation_AppCompat_Dialog = 3595;
        public static final int Animation_AppCompat_DropDownUp = 3596;
        public static final int Animation_AppCompat_Tooltip = 3597;
        public static final int Animation_CocoaDialog_ActionSheet = 3598;
        public static final int Animation_Design_BottomSheetDialog = 3599;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3600;
        /**
         * AppImage (3601) comes before AppImage_Button (3602) because a name that is a prefix of
         * another sorts first. The same holds for AppText at 3607 and for AppText_TextButton at
         * 3626 ahead of its _Big, _Large and _Little forms at 3627 to 3629.
         */
        public static final int AppImage = 3601;
        public static final int AppImage_Button = 3602;
        public static final int AppImage_Icon = 3603;
        public static final int AppImage_ImportantIcon = 3604;
        public static final int AppImage_MajorIcon = 3605;
        public static final int AppImage_MinorIcon = 3606;
        public static final int AppText = 3607;
        public static final int AppText_AbnormalState = 3608;
        public static final int AppText_ActionButton = 3609;
        public static final int AppText_Button = 3610;
        public static final int AppText_CardLabel = 3611;
        public static final int AppText_Description = 3612;
        public static final int AppText_DeviceStateTips = 3613;
        public static final int AppText_HomeName = 3614;
        public static final int AppText_IconButton = 3615;
        public static final int AppText_ListLabel = 3616;
        public static final int AppText_ListTitle = 3617;
        public static final int AppText_Location = 3618;
        public static final int AppText_ManualSceneName = 3619;
        public static final int AppText_Message = 3620;
        public static final int AppText_Name = 3621;
        public static final int AppText_NormalState = 3622;
        public static final int AppText_OfflineState = 3623;
        public static final int AppText_Screen = 3624;
        public static final int AppText_SubTitle = 3625;
        public static final int AppText_TextButton = 3626;
        public static final int AppText_TextButton_Big = 3627;
        public static final int AppText_TextButton_Large = 3628;
        public static final int AppText_TextButton_Little = 3629;
        public static final int AppText_Tips = 3630;
        public static final int AppText_TopTitle = 3631;
        /**
         * BaseAppTheme and BaseFullScreenAppTheme, at 3632 and 3633, come before every Base_ name
         * from 3634 on, since upper-case letters sort before the underscore. The same rule puts
         * Base_ThemeOverlay_* (3697 to 3708) ahead of Base_Theme_* (3709 to 3741).
         */
        public static final int BaseAppTheme = 3632;
        public static final int BaseFullScreenAppTheme = 3633;
        public static final int Base_AlertDialog_AppCompat = 3634;
        public static final int Base_AlertDialog_AppCompat_Light = 3635;
        public static final int Base_Animation_AppCompat_Dialog = 3636;
        public static final int Base_Animation_AppCompat_DropDownUp = 3637;
        public static final int Base_Animation_AppCompat_Tooltip = 3638;
        public static final int Base_CardView = 3639;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (3640) comes before
         * Base_DialogWindowTitle_AppCompat (3641): after the shared DialogWindowTitle, B sorts
         * before the underscore.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3640;
        public static final int Base_DialogWindowTitle_AppCompat = 3641;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3642;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3643;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3644;
        /**
         * Base_TextAppearance_* fills 3645 to 3693 with 49 constants, then
         * Base_TextAppearance_Widget_* takes 3694 to 3696. The _Inverse form of each name is
         * numbered right after its plain form, as with Large at 3656 and Large_Inverse at 3657.
         */
        public static final int Base_TextAppearance_AppCompat = 3645;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3646;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3647;
        public static final int Base_TextAppearance_AppCompat_Button = 3648;
        public static final int Base_TextAppearance_AppCompat_Caption = 3649;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3650;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3651;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3652;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3653;
        public static final int Base_TextAppearance_AppCompat_Headline = 3654;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3655;
        public static final int Base_TextAppearance_AppCompat_Large = 3656;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3657;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3658;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3659;
        public static final int Base_TextAppearance_AppCompat_Medium = 3660;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3661;
        public static final int Base_TextAppearance_AppCompat_Menu = 3662;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3663;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3664;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3665;
        public static final int Base_TextAppearance_AppCompat_Small = 3666;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3667;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3668;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3669;
        public static final int Base_TextAppearance_AppCompat_Title = 3670;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3671;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3672;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3673;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3674;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3675;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3676;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3677;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3678;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3679;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3680;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3681;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3682;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3683;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3684;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3685;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3686;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3687;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3688;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3689;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3690;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3691;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3692;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3693;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3694;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3695;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3696;
        public static final int Base_ThemeOverlay_AppCompat = 3697;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3698;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3699;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3700;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3701;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3702;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3703;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3704;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3705;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3706;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3707;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3708;
        /**
         * Base_Theme_AppCompat_* runs from 3709 to 3722 and Base_Theme_MaterialComponents_* from
         * 3723 to 3741. Within each, Dialog_Alert comes after DialogWhenLarge because W sorts
         * before the underscore, as with 3712 and 3713.
         */
        public static final int Base_Theme_AppCompat = 3709;
        public static final int Base_Theme_AppCompat_CompactMenu = 3710;
        public static final int Base_Theme_AppCompat_Dialog = 3711;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3712;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3713;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3714;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3715;
        public static final int Base_Theme_AppCompat_Light = 3716;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3717;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3718;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3719;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3720;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3721;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3722;
        public static final int Base_Theme_MaterialComponents = 3723;
        public static final int Base_Theme_MaterialComponents_Bridge = 3724;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3725;
        public static final int Base_Theme_MaterialComponents_Dialog = 3726;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3727;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3728;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3729;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3730;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3731;
        public static final int Base_Theme_MaterialComponents_Light = 3732;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3733;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3734;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3735;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3736;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3737;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3738;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3739;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3740;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3741;
        /**
         * Base_V11_*, Base_V12_* and Base_V14_* (3742 to 3757) follow Base_Theme_* because V sorts
         * after T. Their digits order them 11, 12, 14, and within V14, ThemeOverlay (3746 to 3749)
         * comes before Theme_ (3750 onward).
         */
        public static final int Base_V11_Theme_AppCompat_Dialog = 3742;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3743;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3744;
        public static final int Base_V12_Widget_AppCompat_EditText = 3745;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 3746;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3747;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3748;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3749;
        public static final int Base_V14_Theme_MaterialComponents = 3750;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3751;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3752;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3753;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3754;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3755;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3756;
        /**
         * The last value of the first style run. The next style constant,
         * Widget_MaterialComponents_MaterialCalendar, is 4321.
         */
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3757;

        /**
         * Opens the second style run, 86 constants from 4321 to 4406. MaterialCalendar_Day (4322)
         * comes before MaterialCalendar_DayTextView (4323) because the underscore-free name is
         * shorter at the point where they differ, and Day_Invalid (4324) follows them both.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 4321;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 4322;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4323;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4324;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4325;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4326;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4327;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 4328;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4329;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4330;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4331;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4332;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4333;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4334;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4335;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4336;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 4337;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 4338;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 4339;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 4340;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4341;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4342;
        public static final int Widget_MaterialComponents_NavigationRailView = 4343;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 4344;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 4345;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 4346;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 4347;
        public static final int Widget_MaterialComponents_NavigationView = 4348;
        public static final int Widget_MaterialComponents_PopupMenu = 4349;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 4350;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4351;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 4352;
        public static final int Widget_MaterialComponents_ProgressIndicator = 4353;
        public static final int Widget_MaterialComponents_ShapeableImageView = 4354;
        public static final int Widget_MaterialComponents_Slider = 4355;
        public static final int Widget_MaterialComponents_Snackbar = 4356;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4357;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 4358;
        public static final int Widget_MaterialComponents_TabLayout = 4359;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4360;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 4361;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4362;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4363;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4364;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4365;
        /**
         * Each box style has its _Dense form next, then the dropdown forms. For example: FilledBox
         * 4366, FilledBox_Dense 4367, FilledBox_Dense_ExposedDropdownMenu 4368,
         * FilledBox_ExposedDropdownMenu 4369. OutlinedBox repeats the pattern at 4370 to 4373.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4366;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4367;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4368;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4369;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4370;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4371;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4372;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4373;
        public static final int Widget_MaterialComponents_TextView = 4374;
        public static final int Widget_MaterialComponents_TimePicker = 4375;
        public static final int Widget_MaterialComponents_TimePicker_Button = 4376;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 4377;
        public static final int Widget_MaterialComponents_TimePicker_Display = 4378;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 4379;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 4380;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 4381;
        public static final int Widget_MaterialComponents_Toolbar = 4382;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 4383;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 4384;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 4385;
        public static final int Widget_MaterialComponents_Tooltip = 4386;
        /**
         * Widget_MaterialProgressBar_* has eight constants from 4387 to 4394. Each _NoPadding form
         * comes right after its base, as with Horizontal at 4388 and Horizontal_NoPadding at 4389.
         */
        public static final int Widget_MaterialProgressBar_ProgressBar = 4387;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 4388;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 4389;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 4390;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 4391;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 4392;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 4393;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 4394;
        public static final int Widget_Support_CoordinatorLayout = 4395;
        /**
         * XBase_Dialog_* takes 4396 to 4403. WindowAnimation (4402) comes before
         * WindowAnimation_BottomSlide (4403) because a name that is a prefix of another sorts
         * first.
         */
        public static final int XBase_Dialog_ActionButton = 4396;
        public static final int XBase_Dialog_ActionButton_Stacked = 4397;
        public static final int XBase_Dialog_ActionButton_Text = 4398;
        public static final int XBase_Dialog_Dark = 4399;
        public static final int XBase_Dialog_Light = 4400;
        public static final int XBase_Dialog_Progress_Default = 4401;
        public static final int XBase_Dialog_WindowAnimation = 4402;
        public static final int XBase_Dialog_WindowAnimation_BottomSlide = 4403;
        /**
         * The three lower-case names, custom_dialog2, picker_view_scale_anim and
         * picker_view_slide_anim (4404 to 4406), close the run after every upper-case name,
         * following character order.
         */
        public static final int custom_dialog2 = 4404;
        public static final int picker_view_scale_anim = 4405;
        public static final int picker_view_slide_anim = 4406;
    }

    /**
     * Holds 307 string constants, one apart from 3284 to 3590, in the character order of their
     * names, so the upper-case EM_* block comes before every lower-case name. Names that look
     * alike are still separate constants with separate numbers, such as cancel 3364, common_cancel
     * 3380, dialog_cancel_label 3401, mtrl_picker_cancel 3494 and pickerview_cancel 3539.
     */
    public static final class string {
        /**
         * EM_* runs from 3284 to 3308, ordered as text rather than by number. EM_1 is 3285,
         * EM_1000 to EM_1010 take 3286 to 3296, and EM_1100 to EM_1109 take 3297 to 3306. Only
         * then come EM_2 at 3307 and EM_UNKNOWN at 3308. EM_0 plus 2 gives 3286, which is EM_1000,
         * not EM_2, so no numeric code can be turned into one of these constants by adding it to a
         * base.
         */
        public static final int EM_0 = 3284;
        public static final int EM_1 = 3285;
        public static final int EM_1000 = 3286;
        public static final int EM_1001 = 3287;
        public static final int EM_1002 = 3288;
        public static final int EM_1003 = 3289;
        public static final int EM_1004 = 3290;
        public static final int EM_1005 = 3291;
        public static final int EM_1006 = 3292;
        public static final int EM_1007 = 3293;
        public static final int EM_1008 = 3294;
        public static final int EM_1009 = 3295;
        public static final int EM_1010 = 3296;
        public static final int EM_1100 = 3297;
        public static final int EM_1101 = 3298;
        public static final int EM_1102 = 3299;
        public static final int EM_1103 = 3300;
        public static final int EM_1104 = 3301;
        public static final int EM_1105 = 3302;
        public static final int EM_1106 = 3303;
        public static final int EM_1107 = 3304;
        public static final int EM_1108 = 3305;
        public static final int EM_1109 = 3306;
        public static final int EM_2 = 3307;
        public static final int EM_UNKNOWN = 3308;
        /**
         * abc_* runs from 3309 to 3349. abc_action_bar_home_description (3309) comes before
         * abc_action_bar_home_description_format (3310) because a name that is a prefix of another
         * sorts first.
         */
        public static final int abc_action_bar_home_description = 3309;
        public static final int abc_action_bar_home_description_format = 3310;
        public static final int abc_action_bar_home_subtitle_description_format = 3311;
        public static final int abc_action_bar_up_description = 3312;
        public static final int abc_action_menu_overflow_description = 3313;
        public static final int abc_action_mode_done = 3314;
        public static final int abc_activity_chooser_view_see_all = 3315;
        public static final int abc_activitychooserview_choose_application = 3316;
        public static final int abc_capital_off = 3317;
        public static final int abc_capital_on = 3318;
        public static final int abc_font_family_body_1_material = 3319;
        public static final int abc_font_family_body_2_material = 3320;
        public static final int abc_font_family_button_material = 3321;
        public static final int abc_font_family_caption_material = 3322;
        public static final int abc_font_family_display_1_material = 3323;
        public static final int abc_font_family_display_2_material = 3324;
        public static final int abc_font_family_display_3_material = 3325;
        public static final int abc_font_family_display_4_material = 3326;
        public static final int abc_font_family_headline_material = 3327;
        public static final int abc_font_family_menu_material = 3328;
        public static final int abc_font_family_subhead_material = 3329;
        public static final int abc_font_family_title_material = 3330;
        public static final int abc_menu_alt_shortcut_label = 3331;
        public static final int abc_menu_ctrl_shortcut_label = 3332;
        public static final int abc_menu_delete_shortcut_label = 3333;
        public static final int abc_menu_enter_shortcut_label = 3334;
        public static final int abc_menu_function_shortcut_label = 3335;
        public static final int abc_menu_meta_shortcut_label = 3336;
        public static final int abc_menu_shift_shortcut_label = 3337;
        public static final int abc_menu_space_shortcut_label = 3338;
        public static final int abc_menu_sym_shortcut_label = 3339;
        public static final int abc_prepend_shortcut_label = 3340;
        public static final int abc_search_hint = 3341;
        public static final int abc_searchview_description_clear = 3342;
        public static final int abc_searchview_description_query = 3343;
        public static final int abc_searchview_description_search = 3344;
        public static final int abc_searchview_description_submit = 3345;
        public static final int abc_searchview_description_voice = 3346;
        public static final int abc_shareactionprovider_share_with = 3347;
        public static final int abc_shareactionprovider_share_with_application = 3348;
        public static final int abc_toolbar_collapse_description = 3349;
        public static final int add_name = 3350;
        public static final int alert = 3351;
        public static final int api_request_fail_please_retry = 3352;
        public static final int app_name = 3353;
        public static final int appbar_scrolling_view_behavior = 3354;
        public static final int assistant_device_filter_no_device = 3355;
        public static final int background_downloading = 3356;
        public static final int bottom_sheet_behavior = 3357;
        public static final int bottomsheet_action_expand_halfway = 3358;
        public static final int bound = 3359;
        /**
         * brvah_* takes 3360 to 3363, with brvah_app_name as a separate constant from app_name at
         * 3353.
         */
        public static final int brvah_app_name = 3360;
        public static final int brvah_load_end = 3361;
        public static final int brvah_load_failed = 3362;
        public static final int brvah_loading = 3363;
        public static final int cancel = 3364;
        public static final int character_counter_content_description = 3365;
        public static final int character_counter_overflowed_content_description = 3366;
        public static final int character_counter_pattern = 3367;
        public static final int chip_text = 3368;
        public static final int choose_image = 3369;
        public static final int clear = 3370;
        public static final int clear_log = 3371;
        public static final int clear_text_end_icon_content_description = 3372;
        public static final int click_hint = 3373;
        /**
         * common (3374) comes before common_OK (3375), which in turn comes before common_accept
         * (3376) because upper-case O sorts before lower-case a. The run ends with
         * common_unconnected at 3392.
         */
        public static final int common = 3374;
        public static final int common_OK = 3375;
        public static final int common_accept = 3376;
        public static final int common_add = 3377;
        public static final int common_agree = 3378;
        public static final int common_back = 3379;
        public static final int common_cancel = 3380;
        public static final int common_checkout = 3381;
        public static final int common_complete = 3382;
        public static final int common_confirm = 3383;
        public static final int common_connected = 3384;
        public static final int common_future = 3385;
        public static final int common_join_in = 3386;
        public static final int common_loading = 3387;
        public static final int common_refuse = 3388;
        public static final int common_reset = 3389;
        public static final int common_save = 3390;
        public static final int common_select_all = 3391;
        public static final int common_unconnected = 3392;
        public static final int complete = 3393;
        public static final int confirm = 3394;
        public static final int continue_downloading = 3395;
        public static final int date_select = 3396;
        public static final int delete = 3397;
        public static final int delete_completely = 3398;
        public static final int device_filter_no_device = 3399;
        /**
         * dialog_* runs from 3400 to 3410. dialog_new (3406) comes before dialog_new_folder (3407)
         * and dialog_new_size (3408), by the same shorter-prefix-first rule.
         */
        public static final int dialog_back_label = 3400;
        public static final int dialog_cancel_label = 3401;
        public static final int dialog_choose_label = 3402;
        public static final int dialog_custom_label = 3403;
        public static final int dialog_done_label = 3404;
        public static final int dialog_error_label = 3405;
        public static final int dialog_new = 3406;
        public static final int dialog_new_folder = 3407;
        public static final int dialog_new_size = 3408;
        public static final int dialog_presets_label = 3409;
        public static final int dialog_storage_perm_error = 3410;
        public static final int door_close = 3411;
        public static final int door_open = 3412;
        public static final int download_completed = 3413;
        public static final int download_error = 3414;
        public static final int edit = 3415;
        public static final int ensure = 3416;
        /**
         * error_* has 16 constants from 3417 to 3432. error_icon_content_description (3419) sits
         * between error_config and error_image_verify_code_error only because of its name.
         */
        public static final int error_app_id_not_exist = 3417;
        public static final int error_config = 3418;
        public static final int error_icon_content_description = 3419;
        public static final int error_image_verify_code_error = 3420;
        public static final int error_input_password_format_incorrect = 3421;
        public static final int error_mobile_phone = 3422;
        public static final int error_network_error = 3423;
        public static final int error_network_error_tips = 3424;
        public static final int error_number_verify_code_error = 3425;
        public static final int error_password_error = 3426;
        public static final int error_review_status_has_been_pending = 3427;
        public static final int error_service_error = 3428;
        public static final int error_url_no_found = 3429;
        public static final int error_user_exist = 3430;
        public static final int error_user_not_exist = 3431;
        public static final int error_user_uncertificated = 3432;
        public static final int exit_edit = 3433;
        public static final int exposed_dropdown_menu_content_description = 3434;
        public static final int fab_transformation_scrim_behavior = 3435;
        public static final int fab_transformation_sheet_behavior = 3436;
        public static final int hide_bottom_view_on_scroll_behavior = 3437;
        /**
         * hint_input_* takes 3438 to 3442. hint_input_new_password_tip (3440) comes before
         * hint_input_password_tip (3441) because n sorts before p.
         */
        public static final int hint_input_image_verify_code = 3438;
        public static final int hint_input_mobile_phone = 3439;
        public static final int hint_input_new_password_tip = 3440;
        public static final int hint_input_password_tip = 3441;
        public static final int hint_input_verify_code = 3442;
        /**
         * home_manager_* takes 3443 to 3446. Each _format name follows its plain name, except that
         * home_manager_none_house_member_nickname_format (3446) has no plain name beside it;
         * home_manager_default_none_house_member_nickname (3445) is a different name.
         */
        public static final int home_manager_default_member_nickname = 3443;
        public static final int home_manager_default_member_nickname_format = 3444;
        public static final int home_manager_default_none_house_member_nickname = 3445;
        public static final int home_manager_none_house_member_nickname_format = 3446;
        /**
         * house_* runs from 3447 to 3454, with the house_identify_* names before the
         * house_unidentify_* names because i sorts before u.
         */
        public static final int house_identify_empty = 3447;
        public static final int house_identify_no_failed = 3448;
        public static final int house_identify_no_processing = 3449;
        public static final int house_identify_no_success = 3450;
        public static final int house_identify_tips = 3451;
        public static final int house_unidentify_content = 3452;
        public static final int house_unidentify_footer_tips = 3453;
        public static final int house_unidentify_title = 3454;
        public static final int i_know = 3455;
        public static final int icon_content_description = 3456;
        public static final int input_switch_name = 3457;
        public static final int item_view_role_description = 3458;
        public static final int latest_version = 3459;
        public static final int load_failed = 3460;
        public static final int loading_text = 3461;
        public static final int look = 3462;
        /**
         * material_* has 20 constants from 3463 to 3482, split by name into clock, hour, minute,
         * motion_easing, slider and timepicker groups.
         */
        public static final int material_clock_display_divider = 3463;
        public static final int material_clock_toggle_content_description = 3464;
        public static final int material_hour_selection = 3465;
        public static final int material_hour_suffix = 3466;
        public static final int material_minute_selection = 3467;
        public static final int material_minute_suffix = 3468;
        public static final int material_motion_easing_accelerated = 3469;
        public static final int material_motion_easing_decelerated = 3470;
        public static final int material_motion_easing_emphasized = 3471;
        public static final int material_motion_easing_linear = 3472;
        public static final int material_motion_easing_standard = 3473;
        public static final int material_slider_range_end = 3474;
        public static final int material_slider_range_start = 3475;
        public static final int material_timepicker_am = 3476;
        public static final int material_timepicker_clock_mode_description = 3477;
        public static final int material_timepicker_hour = 3478;
        public static final int material_timepicker_minute = 3479;
        public static final int material_timepicker_pm = 3480;
        public static final int material_timepicker_select_time = 3481;
        public static final int material_timepicker_text_input_mode_description = 3482;
        public static final int message_all_read = 3483;
        public static final int message_center = 3484;
        public static final int message_notification = 3485;
        public static final int message_scene_log = 3486;
        /**
         * mtrl_* has 35 constants from 3487 to 3521. mtrl_picker_cancel (3494) and
         * mtrl_picker_confirm (3495) are separate from the plain cancel and confirm constants at
         * 3364 and 3394.
         */
        public static final int mtrl_badge_numberless_content_description = 3487;
        public static final int mtrl_chip_close_icon_content_description = 3488;
        public static final int mtrl_exceed_max_badge_number_content_description = 3489;
        public static final int mtrl_exceed_max_badge_number_suffix = 3490;
        public static final int mtrl_picker_a11y_next_month = 3491;
        public static final int mtrl_picker_a11y_prev_month = 3492;
        public static final int mtrl_picker_announce_current_selection = 3493;
        public static final int mtrl_picker_cancel = 3494;
        public static final int mtrl_picker_confirm = 3495;
        public static final int mtrl_picker_date_header_selected = 3496;
        public static final int mtrl_picker_date_header_title = 3497;
        public static final int mtrl_picker_date_header_unselected = 3498;
        public static final int mtrl_picker_day_of_week_column_header = 3499;
        public static final int mtrl_picker_invalid_format = 3500;
        public static final int mtrl_picker_invalid_format_example = 3501;
        public static final int mtrl_picker_invalid_format_use = 3502;
        public static final int mtrl_picker_invalid_range = 3503;
        public static final int mtrl_picker_navigate_to_year_description = 3504;
        public static final int mtrl_picker_out_of_range = 3505;
        public static final int mtrl_picker_range_header_only_end_selected = 3506;
        public static final int mtrl_picker_range_header_only_start_selected = 3507;
        public static final int mtrl_picker_range_header_selected = 3508;
        public static final int mtrl_picker_range_header_title = 3509;
        public static final int mtrl_picker_range_header_unselected = 3510;
        public static final int mtrl_picker_save = 3511;
        public static final int mtrl_picker_text_input_date_hint = 3512;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3513;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3514;
        public static final int mtrl_picker_text_input_day_abbr = 3515;
        public static final int mtrl_picker_text_input_month_abbr = 3516;
        public static final int mtrl_picker_text_input_year_abbr = 3517;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3518;
        public static final int mtrl_picker_toggle_to_day_selection = 3519;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3520;
        public static final int mtrl_picker_toggle_to_year_selection = 3521;
        public static final int no_data = 3522;
        public static final int no_log = 3523;
        public static final int no_message = 3524;
        public static final int nobody = 3525;
        public static final int offline = 3526;
        public static final int operation_not_supported = 3527;
        public static final int operation_not_supported_cause_error_data = 3528;
        public static final int password_toggle_content_description = 3529;
        public static final int path_password_eye = 3530;
        public static final int path_password_eye_mask_strike_through = 3531;
        public static final int path_password_eye_mask_visible = 3532;
        public static final int path_password_strike_through = 3533;
        public static final int permission_hint = 3534;
        /**
         * permissionx_* takes 3535 to 3538, directly after permission_hint at 3534, because the
         * underscore sorts before x.
         */
        public static final int permissionx_access_background_location = 3535;
        public static final int permissionx_manage_external_storage = 3536;
        public static final int permissionx_system_alert_window = 3537;
        public static final int permissionx_write_settings = 3538;
        /**
         * pickerview_* takes 3539 to 3546 here. styleable's pickerview_wheelview_* (6224 to 6230)
         * shares the prefix but has unrelated numbers.
         */
        public static final int pickerview_cancel = 3539;
        public static final int pickerview_day = 3540;
        public static final int pickerview_hours = 3541;
        public static final int pickerview_minutes = 3542;
        public static final int pickerview_month = 3543;
        public static final int pickerview_seconds = 3544;
        public static final int pickerview_submit = 3545;
        public static final int pickerview_year = 3546;
        public static final int problem = 3547;
        public static final int read_readme = 3548;
        public static final int reload = 3549;
        public static final int save = 3550;
        public static final int save_completely = 3551;
        public static final int scene_log = 3552;
        public static final int search_menu_title = 3553;
        public static final int select_from_album = 3554;
        public static final int somebody = 3555;
        public static final int start_download = 3556;
        public static final int start_download_hint = 3557;
        public static final int start_downloading = 3558;
        public static final int status_bar_notification_info_overflow = 3559;
        public static final int submit = 3560;
        public static final int take_photo = 3561;
        public static final int text_close_light = 3562;
        public static final int text_open_album = 3563;
        public static final int text_open_light = 3564;
        public static final int text_parse_qr_code_fail = 3565;
        public static final int text_scan_to_home_title = 3566;
        public static final int tip = 3567;
        public static final int tip_copy_success = 3568;
        public static final int tip_please_authorize_permission = 3569;
        public static final int tips_scan_watch_code = 3570;
        public static final int title_device_alarm = 3571;
        public static final int title_message_center = 3572;
        public static final int title_message_notification = 3573;
        public static final int title_social_notice = 3574;
        public static final int title_social_service = 3575;
        public static final int to_identify = 3576;
        public static final int to_identify_house = 3577;
        public static final int unbind = 3578;
        public static final int update = 3579;
        /**
         * upgrade_* has eight constants from 3580 to 3587. upgrade_force_downloading_tip (3582)
         * comes before upgrade_force_tip (3583) because d sorts before t.
         */
        public static final int upgrade_check_new_version = 3580;
        public static final int upgrade_check_version_fail = 3581;
        public static final int upgrade_force_downloading_tip = 3582;
        public static final int upgrade_force_tip = 3583;
        public static final int upgrade_new_version_format = 3584;
        public static final int upgrade_next_time = 3585;
        public static final int upgrade_no_newest_version = 3586;
        public static final int upgrade_now = 3587;
        public static final int user_unidentify_content = 3588;
        public static final int user_unidentify_title = 3589;
        /**
         * The last string constant, 3590. style.ActionSheetDialogAnimation takes the next number,
         * 3591.
         */
        public static final int verify_button = 3590;
    }

    /**
     * Holds 66 animation constants, from 1 to 66, one apart in name order. abc_fade_in at 1 is the
     * smallest value in the file, and no shown constant is zero or negative. array continues the
     * count at 67.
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
        /**
         * btn_checkbox_* takes 27 to 32 and btn_radio_* takes 33 to 38, with to_checked before
         * to_unchecked and to_off before to_on.
         */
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
        /**
         * fragment_* takes 46 to 52, with close before fade before fast_out_extra_slow_in before
         * open.
         */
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
        /**
         * pickerview_* takes 56 to 59 here. It is unrelated in number to
         * style.picker_view_scale_anim and style.picker_view_slide_anim at 4405 and 4406.
         */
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
     * Holds five array constants, 67 to 71, directly after anim's 66.
     */
    public static final class array {
        public static final int indexable_letter = 67;
        public static final int material_colors = 68;
        public static final int time_unit_from_ms_to_day = 69;
        public static final int week_number = 70;
        public static final int zodiac = 71;
    }

    /**
     * Holds 146 attribute constants, one apart from 1032 to 1177, in the character order of their
     * names. Many of these names reappear as suffixes of styleable constants with other numbers;
     * for example, attr.thumbColor is 1077 and styleable.Slider_thumbColor is 5807.
     */
    public static final class attr {
        public static final int textAppearanceHeadline2 = 1032;
        public static final int textAppearanceHeadline3 = 1033;
        public static final int textAppearanceHeadline4 = 1034;
        public static final int textAppearanceHeadline5 = 1035;
        public static final int textAppearanceHeadline6 = 1036;
        public static final int textAppearanceLargePopupMenu = 1037;
        public static final int textAppearanceLineHeightEnabled = 1038;
        public static final int textAppearanceListItem = 1039;
        public static final int textAppearanceListItemSecondary = 1040;
        public static final int textAppearanceListItemSmall = 1041;
        public static final int textAppearanceOverline = 1042;
        public static final int textAppearancePopupMenuHeader = 1043;
        public static final int textAppearanceSearchResultSubtitle = 1044;
        public static final int textAppearanceSearchResultTitle = 1045;
        public static final int textAppearanceSmallPopupMenu = 1046;
        public static final int textAppearanceSubtitle1 = 1047;
        public static final int textAppearanceSubtitle2 = 1048;
        public static final int textColorAlertDialogListItem = 1049;
        public static final int textColorSearchUrl = 1050;
        public static final int textEndPadding = 1051;
        /**
         * textInputLayoutFocusedRectEnabled (1052) has the same spelling as the suffix of
         * styleable.TextInputEditText_textInputLayoutFocusedRectEnabled, which is 5933.
         */
        public static final int textInputLayoutFocusedRectEnabled = 1052;
        public static final int textInputStyle = 1053;
        public static final int textLocale = 1054;
        public static final int textPaddingBottom = 1055;
        public static final int textPaddingEnd = 1056;
        public static final int textPaddingStart = 1057;
        public static final int textPaddingTop = 1058;
        public static final int textStartPadding = 1059;
        /**
         * text_btn_empty_action (1060) follows textStartPadding (1059). In character order, the
         * upper-case letters after "text" come before the underscore and the underscore comes
         * before lower-case letters, so every text_* name falls between textStartPadding and theme
         * (1074).
         */
        public static final int text_btn_empty_action = 1060;
        public static final int text_btn_empty_large_action = 1061;
        public static final int text_color_btn_empty_action = 1062;
        public static final int text_color_empty_text = 1063;
        public static final int text_color_empty_title = 1064;
        public static final int text_empty_text = 1065;
        public static final int text_empty_title = 1066;
        public static final int text_size_btn_empty_action = 1067;
        public static final int text_size_empty_text = 1068;
        public static final int text_size_empty_title = 1069;
        public static final int text_style_btn_empty_action = 1070;
        public static final int text_style_btn_empty_large_action = 1071;
        public static final int text_style_empty_text = 1072;
        public static final int text_style_empty_title = 1073;
        /**
         * theme (1074) is a different value from styleable.View_theme (6179) and
         * styleable.View_android_theme (6174).
         */
        public static final int theme = 1074;
        public static final int themeLineHeight = 1075;
        public static final int thickness = 1076;
        /**
         * thumbColor through thumbStrokeWidth (1077 to 1081) match Slider_thumbColor through
         * Slider_thumbStrokeWidth (5807 to 5811), each 4730 higher. thumbTextPadding and thumbTint
         * (1082, 1083) match SwitchCompat_thumbTextPadding and SwitchCompat_thumbTint (5881, 5882)
         * instead.
         */
        public static final int thumbColor = 1077;
        public static final int thumbElevation = 1078;
        public static final int thumbRadius = 1079;
        public static final int thumbStrokeColor = 1080;
        public static final int thumbStrokeWidth = 1081;
        public static final int thumbTextPadding = 1082;
        public static final int thumbTint = 1083;
        public static final int thumbTintMode = 1084;
        /**
         * tickColor, tickColorActive, tickColorInactive and tickVisible (1085 to 1087 and 1091)
         * match Slider_tick* at 5812 to 5815. Between them, tickMark and its tint entries (1088 to
         * 1090) sort before tickVisible because M comes before V.
         */
        public static final int tickColor = 1085;
        public static final int tickColorActive = 1086;
        public static final int tickColorInactive = 1087;
        public static final int tickMark = 1088;
        public static final int tickMarkTint = 1089;
        public static final int tickMarkTintMode = 1090;
        public static final int tickVisible = 1091;
        public static final int tint = 1092;
        public static final int tintMode = 1093;
        public static final int title = 1094;
        public static final int titleCentered = 1095;
        public static final int titleCollapseMode = 1096;
        public static final int titleEnabled = 1097;
        public static final int titleMargin = 1098;
        public static final int titleMarginBottom = 1099;
        public static final int titleMarginEnd = 1100;
        public static final int titleMarginStart = 1101;
        public static final int titleMarginTop = 1102;
        public static final int titleMargins = 1103;
        public static final int titleTextAppearance = 1104;
        public static final int titleTextColor = 1105;
        public static final int titleTextStyle = 1106;
        public static final int toolbarId = 1107;
        public static final int toolbarNavigationButtonStyle = 1108;
        public static final int toolbarStyle = 1109;
        public static final int tooltipForegroundColor = 1110;
        public static final int tooltipFrameBackground = 1111;
        public static final int tooltipStyle = 1112;
        public static final int tooltipText = 1113;
        public static final int topBottomBarArrowSize = 1114;
        /**
         * touchAnchorId, touchAnchorSide and touchRegionId (1115 to 1117) match OnSwipe_* suffixes
         * at 5721 to 5723, each 4606 higher.
         */
        public static final int touchAnchorId = 1115;
        public static final int touchAnchorSide = 1116;
        public static final int touchRegionId = 1117;
        public static final int track = 1118;
        /**
         * trackColor, trackColorActive and trackColorInactive (1119 to 1121) match Slider_track*
         * at 5816 to 5818. trackHeight at 1123 matches Slider_trackHeight at 5819, while
         * trackCornerRadius at 1122 sits between them only because of its name.
         */
        public static final int trackColor = 1119;
        public static final int trackColorActive = 1120;
        public static final int trackColorInactive = 1121;
        public static final int trackCornerRadius = 1122;
        public static final int trackHeight = 1123;
        public static final int trackThickness = 1124;
        public static final int trackTint = 1125;
        public static final int trackTintMode = 1126;
        public static final int transitionDisable = 1127;
        public static final int transitionEasing = 1128;
        public static final int transitionFlags = 1129;
        public static final int transitionPathRotate = 1130;
        public static final int transitionShapeAppearance = 1131;
        public static final int triggerId = 1132;
        public static final int triggerReceiver = 1133;
        public static final int triggerSlack = 1134;
        public static final int ttcIndex = 1135;
        public static final int useCompatPadding = 1136;
        /**
         * useMaterialThemeColors (1137) and useStockLayout (1138) share their spelling with
         * styleable.SwitchMaterial_useMaterialThemeColors (5887) and
         * styleable.XDialog_Preference_useStockLayout (6223).
         */
        public static final int useMaterialThemeColors = 1137;
        public static final int useStockLayout = 1138;
        /**
         * values (1139) is spelled like the suffix of styleable.RangeSlider_values, which is 5735.
         */
        public static final int values = 1139;
        public static final int verticalOffset = 1140;
        public static final int viewInflaterClass = 1141;
        public static final int visibilityMode = 1142;
        /**
         * visibility_btn_empty_action through visibility_empty_title (1143 to 1147) follow
         * visibilityMode (1142) for the same reason text_* follows textStartPadding: upper-case M
         * sorts before the underscore.
         */
        public static final int visibility_btn_empty_action = 1143;
        public static final int visibility_btn_empty_large_action = 1144;
        public static final int visibility_empty_img = 1145;
        public static final int visibility_empty_text = 1146;
        public static final int visibility_empty_title = 1147;
        public static final int voiceIcon = 1148;
        public static final int warmth = 1149;
        public static final int waveDecay = 1150;
        public static final int waveOffset = 1151;
        public static final int wavePeriod = 1152;
        public static final int waveShape = 1153;
        public static final int waveVariesBy = 1154;
        /**
         * wave_color, wave_height_type and wave_show (1155 to 1157) follow waveVariesBy (1154) by
         * the same upper-case-before-underscore rule.
         */
        public static final int wave_color = 1155;
        public static final int wave_height_type = 1156;
        public static final int wave_show = 1157;
        /**
         * wheelview_* takes 1158 to 1164, in the same suffix order as
         * styleable.pickerview_wheelview_* at 6224 to 6230, each 5066 lower.
         */
        public static final int wheelview_dividerColor = 1158;
        public static final int wheelview_dividerWidth = 1159;
        public static final int wheelview_gravity = 1160;
        public static final int wheelview_lineSpacingMultiplier = 1161;
        public static final int wheelview_textColorCenter = 1162;
        public static final int wheelview_textColorOut = 1163;
        public static final int wheelview_textSize = 1164;
        /**
         * windowActionBar through windowNoTitle (1165 to 1174) also exist as
         * styleable.AppCompatTheme_* at 4633 to 4642 and styleable.Theme_* at 6096 to 6105.
         */
        public static final int windowActionBar = 1165;
        public static final int windowActionBarOverlay = 1166;
        public static final int windowActionModeOverlay = 1167;
        public static final int windowFixedHeightMajor = 1168;
        public static final int windowFixedHeightMinor = 1169;
        public static final int windowFixedWidthMajor = 1170;
        public static final int windowFixedWidthMinor = 1171;
        public static final int windowMinWidthMajor = 1172;
        public static final int windowMinWidthMinor = 1173;
        public static final int windowNoTitle = 1174;
        /**
         * The run ends with yearTodayStyle at 1177, the highest attr number. yearSelectedStyle
         * (1175) comes before yearStyle (1176) because, after the shared yearS, e sorts before t.
         */
        public static final int yearSelectedStyle = 1175;
        public static final int yearStyle = 1176;
        public static final int yearTodayStyle = 1177;
    }
}
