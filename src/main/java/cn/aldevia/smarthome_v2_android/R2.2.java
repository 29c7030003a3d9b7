package cn.aldevia.smarthome_v2_android;

/**
 * Holds int constants grouped by kind in nested classes. Each field is a static final int with a
 * literal initializer, so Java treats it as a compile-time constant. Any class that reads one has
 * the number copied into it when that class is compiled. If a value here changes, every class that
 * uses it must be rebuilt, or it keeps the old number.
 */
public final class R2 {
  /**
   * Every integer from 7372 through 7725 appears here exactly once, which makes 354 constants with
   * no gaps and no repeats. Because the values are unique, they can sit together as case labels in
   * one switch. A duplicate value would stop such a switch from compiling.
   */
  public static final class styleable {
    /**
     * The KeyPosition group takes 7372 through 7379, which is eight values. The next group starts
     * at 7380.
     */
    public static final int KeyPosition_motionTarget = 7372;

    public static final int KeyPosition_pathMotionArc = 7373;

    public static final int KeyPosition_percentHeight = 7374;

    public static final int KeyPosition_percentWidth = 7375;

    public static final int KeyPosition_percentX = 7376;

    public static final int KeyPosition_percentY = 7377;

    public static final int KeyPosition_sizePercent = 7378;

    public static final int KeyPosition_transitionEasing = 7379;

    /**
     * The KeyTimeCycle group takes 7380 through 7399, which is twenty values. Its android_ entries
     * and its plain entries are separate constants that share one run of numbers.
     */
    public static final int KeyTimeCycle_android_alpha = 7380;

    public static final int KeyTimeCycle_android_elevation = 7381;

    public static final int KeyTimeCycle_android_rotation = 7382;

    public static final int KeyTimeCycle_android_rotationX = 7383;

    public static final int KeyTimeCycle_android_rotationY = 7384;

    public static final int KeyTimeCycle_android_scaleX = 7385;

    public static final int KeyTimeCycle_android_scaleY = 7386;

    public static final int KeyTimeCycle_android_translationX = 7387;

    public static final int KeyTimeCycle_android_translationY = 7388;

    public static final int KeyTimeCycle_android_translationZ = 7389;

    public static final int KeyTimeCycle_curveFit = 7390;

    public static final int KeyTimeCycle_framePosition = 7391;

    public static final int KeyTimeCycle_motionProgress = 7392;

    /**
     * KeyTimeCycle_motionTarget is 7393, while KeyPosition_motionTarget is 7373 and
     * KeyTrigger_motionTarget is 7401. The same attribute suffix never means the same number, so
     * always use the group-qualified name.
     */
    public static final int KeyTimeCycle_motionTarget = 7393;

    public static final int KeyTimeCycle_transitionEasing = 7394;

    public static final int KeyTimeCycle_transitionPathRotate = 7395;

    public static final int KeyTimeCycle_waveDecay = 7396;

    public static final int KeyTimeCycle_waveOffset = 7397;

    public static final int KeyTimeCycle_wavePeriod = 7398;

    public static final int KeyTimeCycle_waveShape = 7399;

    /**
     * The KeyTrigger group takes 7400 through 7409, which is ten values.
     */
    public static final int KeyTrigger_framePosition = 7400;

    public static final int KeyTrigger_motionTarget = 7401;

    public static final int KeyTrigger_motion_postLayoutCollision = 7402;

    public static final int KeyTrigger_motion_triggerOnCollision = 7403;

    public static final int KeyTrigger_onCross = 7404;

    public static final int KeyTrigger_onNegativeCross = 7405;

    public static final int KeyTrigger_onPositiveCross = 7406;

    public static final int KeyTrigger_triggerId = 7407;

    public static final int KeyTrigger_triggerReceiver = 7408;

    public static final int KeyTrigger_triggerSlack = 7409;

    /**
     * The Layout group is the largest block, at 7410 through 7476, which is 67 values.
     */
    public static final int Layout_android_layout_height = 7410;

    public static final int Layout_android_layout_marginBottom = 7411;

    public static final int Layout_android_layout_marginEnd = 7412;

    public static final int Layout_android_layout_marginLeft = 7413;

    public static final int Layout_android_layout_marginRight = 7414;

    public static final int Layout_android_layout_marginStart = 7415;

    public static final int Layout_android_layout_marginTop = 7416;

    public static final int Layout_android_layout_width = 7417;

    /**
     * Layout_android_orientation is 7418. The same suffix under LinearConstraintLayout is 7477,
     * and under LinearLayoutCompat it is 7481. These are three distinct values and cannot be
     * swapped for one another.
     */
    public static final int Layout_android_orientation = 7418;

    public static final int Layout_barrierAllowsGoneWidgets = 7419;

    public static final int Layout_barrierDirection = 7420;

    public static final int Layout_barrierMargin = 7421;

    public static final int Layout_chainUseRtl = 7422;

    public static final int Layout_constraint_referenced_ids = 7423;

    public static final int Layout_layout_constrainedHeight = 7424;

    public static final int Layout_layout_constrainedWidth = 7425;

    public static final int Layout_layout_constraintBaseline_creator = 7426;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 7427;

    public static final int Layout_layout_constraintBottom_creator = 7428;

    public static final int Layout_layout_constraintBottom_toBottomOf = 7429;

    public static final int Layout_layout_constraintBottom_toTopOf = 7430;

    public static final int Layout_layout_constraintCircle = 7431;

    public static final int Layout_layout_constraintCircleAngle = 7432;

    public static final int Layout_layout_constraintCircleRadius = 7433;

    public static final int Layout_layout_constraintDimensionRatio = 7434;

    public static final int Layout_layout_constraintEnd_toEndOf = 7435;

    public static final int Layout_layout_constraintEnd_toStartOf = 7436;

    public static final int Layout_layout_constraintGuide_begin = 7437;

    public static final int Layout_layout_constraintGuide_end = 7438;

    public static final int Layout_layout_constraintGuide_percent = 7439;

    public static final int Layout_layout_constraintHeight_default = 7440;

    public static final int Layout_layout_constraintHeight_max = 7441;

    public static final int Layout_layout_constraintHeight_min = 7442;

    public static final int Layout_layout_constraintHeight_percent = 7443;

    public static final int Layout_layout_constraintHorizontal_bias = 7444;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 7445;

    public static final int Layout_layout_constraintHorizontal_weight = 7446;

    public static final int Layout_layout_constraintLeft_creator = 7447;

    public static final int Layout_layout_constraintLeft_toLeftOf = 7448;

    public static final int Layout_layout_constraintLeft_toRightOf = 7449;

    public static final int Layout_layout_constraintRight_creator = 7450;

    public static final int Layout_layout_constraintRight_toLeftOf = 7451;

    public static final int Layout_layout_constraintRight_toRightOf = 7452;

    public static final int Layout_layout_constraintStart_toEndOf = 7453;

    public static final int Layout_layout_constraintStart_toStartOf = 7454;

    public static final int Layout_layout_constraintTop_creator = 7455;

    public static final int Layout_layout_constraintTop_toBottomOf = 7456;

    public static final int Layout_layout_constraintTop_toTopOf = 7457;

    public static final int Layout_layout_constraintVertical_bias = 7458;

    public static final int Layout_layout_constraintVertical_chainStyle = 7459;

    public static final int Layout_layout_constraintVertical_weight = 7460;

    public static final int Layout_layout_constraintWidth_default = 7461;

    public static final int Layout_layout_constraintWidth_max = 7462;

    public static final int Layout_layout_constraintWidth_min = 7463;

    public static final int Layout_layout_constraintWidth_percent = 7464;

    public static final int Layout_layout_editor_absoluteX = 7465;

    public static final int Layout_layout_editor_absoluteY = 7466;

    public static final int Layout_layout_goneMarginBottom = 7467;

    public static final int Layout_layout_goneMarginEnd = 7468;

    public static final int Layout_layout_goneMarginLeft = 7469;

    public static final int Layout_layout_goneMarginRight = 7470;

    public static final int Layout_layout_goneMarginStart = 7471;

    public static final int Layout_layout_goneMarginTop = 7472;

    public static final int Layout_maxHeight = 7473;

    public static final int Layout_maxWidth = 7474;

    public static final int Layout_minHeight = 7475;

    public static final int Layout_minWidth = 7476;

    /**
     * LinearConstraintLayout has a single entry, 7477. It sits between the end of Layout and the
     * start of LinearLayoutCompat.
     */
    public static final int LinearConstraintLayout_android_orientation = 7477;

    /**
     * In this file the four LinearLayoutCompat_Layout entries come before the
     * LinearLayoutCompat_android ones, but their values are higher, at 7487 through 7490. The
     * order of the text here does not follow the numeric order. Do not work out a neighbour's
     * value by counting lines.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7487;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 7488;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 7489;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 7490;

    /**
     * The LinearLayoutCompat entries without the _Layout_ part take 7478 through 7486. Together
     * with the _Layout_ entries above, they fill 7478 through 7490 with no gaps.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 7478;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7479;

    public static final int LinearLayoutCompat_android_gravity = 7480;

    public static final int LinearLayoutCompat_android_orientation = 7481;

    public static final int LinearLayoutCompat_android_weightSum = 7482;

    public static final int LinearLayoutCompat_divider = 7483;

    public static final int LinearLayoutCompat_dividerPadding = 7484;

    public static final int LinearLayoutCompat_measureWithLargestChild = 7485;

    public static final int LinearLayoutCompat_showDividers = 7486;

    /**
     * LinearProgressIndicator continues straight after the LinearLayoutCompat_Layout block, at
     * 7491 and 7492.
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 7491;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 7492;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7493;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 7494;

    /**
     * MaterialAlertDialog (7495–7498) and MaterialAlertDialogTheme (7499–7503) are separate groups
     * with separate numbers, even though one name starts with the other.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 7495;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 7496;

    public static final int MaterialAlertDialog_backgroundInsetStart = 7497;

    public static final int MaterialAlertDialog_backgroundInsetTop = 7498;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7499;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7500;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7501;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7502;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7503;

    public static final int MaterialAutoCompleteTextView_android_inputType = 7504;

    /**
     * The MaterialButton group takes 7505 through 7525, which is 21 values.
     */
    public static final int MaterialButton_android_background = 7505;

    public static final int MaterialButton_android_checkable = 7506;

    public static final int MaterialButton_android_insetBottom = 7507;

    public static final int MaterialButton_android_insetLeft = 7508;

    public static final int MaterialButton_android_insetRight = 7509;

    public static final int MaterialButton_android_insetTop = 7510;

    public static final int MaterialButton_backgroundTint = 7511;

    public static final int MaterialButton_backgroundTintMode = 7512;

    public static final int MaterialButton_cornerRadius = 7513;

    public static final int MaterialButton_elevation = 7514;

    public static final int MaterialButton_icon = 7515;

    public static final int MaterialButton_iconGravity = 7516;

    public static final int MaterialButton_iconPadding = 7517;

    public static final int MaterialButton_iconSize = 7518;

    public static final int MaterialButton_iconTint = 7519;

    public static final int MaterialButton_iconTintMode = 7520;

    /**
     * MaterialButton_rippleColor is 7521, while MaterialCardView_rippleColor is 7555. Matching
     * suffixes in different groups always have different values in this file.
     */
    public static final int MaterialButton_rippleColor = 7521;

    public static final int MaterialButton_shapeAppearance = 7522;

    public static final int MaterialButton_shapeAppearanceOverlay = 7523;

    public static final int MaterialButton_strokeColor = 7524;

    public static final int MaterialButton_strokeWidth = 7525;

    public static final int MaterialButtonToggleGroup_checkedButton = 7526;

    public static final int MaterialButtonToggleGroup_selectionRequired = 7527;

    public static final int MaterialButtonToggleGroup_singleSelection = 7528;

    public static final int MaterialCalendar_android_windowFullscreen = 7529;

    public static final int MaterialCalendar_dayInvalidStyle = 7530;

    public static final int MaterialCalendar_daySelectedStyle = 7531;

    public static final int MaterialCalendar_dayStyle = 7532;

    public static final int MaterialCalendar_dayTodayStyle = 7533;

    public static final int MaterialCalendar_nestedScrollable = 7534;

    public static final int MaterialCalendar_rangeFillColor = 7535;

    public static final int MaterialCalendar_yearSelectedStyle = 7536;

    public static final int MaterialCalendar_yearStyle = 7537;

    public static final int MaterialCalendar_yearTodayStyle = 7538;

    public static final int MaterialCalendarItem_android_insetBottom = 7539;

    public static final int MaterialCalendarItem_android_insetLeft = 7540;

    public static final int MaterialCalendarItem_android_insetRight = 7541;

    public static final int MaterialCalendarItem_android_insetTop = 7542;

    public static final int MaterialCalendarItem_itemFillColor = 7543;

    public static final int MaterialCalendarItem_itemShapeAppearance = 7544;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7545;

    public static final int MaterialCalendarItem_itemStrokeColor = 7546;

    public static final int MaterialCalendarItem_itemStrokeWidth = 7547;

    public static final int MaterialCalendarItem_itemTextColor = 7548;

    /**
     * The MaterialCardView group takes 7549 through 7560, which is twelve values.
     */
    public static final int MaterialCardView_android_checkable = 7549;

    public static final int MaterialCardView_cardForegroundColor = 7550;

    public static final int MaterialCardView_checkedIcon = 7551;

    public static final int MaterialCardView_checkedIconMargin = 7552;

    public static final int MaterialCardView_checkedIconSize = 7553;

    public static final int MaterialCardView_checkedIconTint = 7554;

    public static final int MaterialCardView_rippleColor = 7555;

    public static final int MaterialCardView_shapeAppearance = 7556;

    public static final int MaterialCardView_shapeAppearanceOverlay = 7557;

    public static final int MaterialCardView_state_dragged = 7558;

    public static final int MaterialCardView_strokeColor = 7559;

    public static final int MaterialCardView_strokeWidth = 7560;

    /**
     * MaterialCheckBox_buttonTint is 7561, while MaterialRadioButton_buttonTint is 7576. The
     * useMaterialThemeColors pair likewise differs, at 7562 and 7577.
     */
    public static final int MaterialCheckBox_buttonTint = 7561;

    public static final int MaterialCheckBox_useMaterialThemeColors = 7562;

    /**
     * The MaterialProgressBar group takes 7563 through 7575. Every name in it carries the mpb_
     * part, which is part of the constant's name as written.
     */
    public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 7563;

    public static final int MaterialProgressBar_mpb_indeterminateTint = 7564;

    public static final int MaterialProgressBar_mpb_indeterminateTintMode = 7565;

    public static final int MaterialProgressBar_mpb_progressBackgroundTint = 7566;

    public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 7567;

    public static final int MaterialProgressBar_mpb_progressStyle = 7568;

    public static final int MaterialProgressBar_mpb_progressTint = 7569;

    public static final int MaterialProgressBar_mpb_progressTintMode = 7570;

    public static final int MaterialProgressBar_mpb_secondaryProgressTint = 7571;

    public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 7572;

    public static final int MaterialProgressBar_mpb_setBothDrawables = 7573;

    public static final int MaterialProgressBar_mpb_showProgressBackground = 7574;

    public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 7575;

    public static final int MaterialRadioButton_buttonTint = 7576;

    public static final int MaterialRadioButton_useMaterialThemeColors = 7577;

    /**
     * The MaterialRefreshLayout group takes 7578 through 7595, which is eighteen values. Callers
     * refer to these names exactly as spelled here, so renaming one means updating every
     * reference.
     */
    public static final int MaterialRefreshLayout_isLoadMore = 7578;

    public static final int MaterialRefreshLayout_overlay = 7579;

    public static final int MaterialRefreshLayout_progress_arrow_height = 7580;

    public static final int MaterialRefreshLayout_progress_arrow_width = 7581;

    public static final int MaterialRefreshLayout_progress_backgroud_color = 7582;

    public static final int MaterialRefreshLayout_progress_colors = 7583;

    public static final int MaterialRefreshLayout_progress_max_value = 7584;

    public static final int MaterialRefreshLayout_progress_show_arrow = 7585;

    public static final int MaterialRefreshLayout_progress_show_circle_backgroud = 7586;

    public static final int MaterialRefreshLayout_progress_size_type = 7587;

    public static final int MaterialRefreshLayout_progress_stoke_width = 7588;

    public static final int MaterialRefreshLayout_progress_text_color = 7589;

    public static final int MaterialRefreshLayout_progress_text_size = 7590;

    public static final int MaterialRefreshLayout_progress_text_visibility = 7591;

    public static final int MaterialRefreshLayout_progress_value = 7592;

    public static final int MaterialRefreshLayout_wave_color = 7593;

    public static final int MaterialRefreshLayout_wave_height_type = 7594;

    public static final int MaterialRefreshLayout_wave_show = 7595;

    public static final int MaterialShape_shapeAppearance = 7596;

    public static final int MaterialShape_shapeAppearanceOverlay = 7597;

    /**
     * MaterialTextAppearance has both android_lineHeight (7599) and a plain lineHeight (7600). The
     * android_ part makes them two different constants, not two spellings of one.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 7598;

    public static final int MaterialTextAppearance_android_lineHeight = 7599;

    public static final int MaterialTextAppearance_lineHeight = 7600;

    /**
     * MaterialTextView repeats the same split. Its android_lineHeight is 7601 and its plain
     * lineHeight is 7603, with android_textAppearance (7602) placed between them.
     */
    public static final int MaterialTextView_android_lineHeight = 7601;

    public static final int MaterialTextView_android_textAppearance = 7602;

    public static final int MaterialTextView_lineHeight = 7603;

    public static final int MaterialTimePicker_clockIcon = 7604;

    public static final int MaterialTimePicker_keyboardIcon = 7605;

    public static final int MaterialToolbar_navigationIconTint = 7606;

    public static final int MaterialToolbar_subtitleCentered = 7607;

    public static final int MaterialToolbar_titleCentered = 7608;

    /**
     * MenuGroup takes 7609 through 7614. MenuItem follows at 7615 through 7637, and the two share
     * suffixes such as android_id (7611 and 7624) with different values.
     */
    public static final int MenuGroup_android_checkableBehavior = 7609;

    public static final int MenuGroup_android_enabled = 7610;

    public static final int MenuGroup_android_id = 7611;

    public static final int MenuGroup_android_menuCategory = 7612;

    public static final int MenuGroup_android_orderInCategory = 7613;

    public static final int MenuGroup_android_visible = 7614;

    public static final int MenuItem_actionLayout = 7615;

    public static final int MenuItem_actionProviderClass = 7616;

    public static final int MenuItem_actionViewClass = 7617;

    public static final int MenuItem_alphabeticModifiers = 7618;

    public static final int MenuItem_android_alphabeticShortcut = 7619;

    public static final int MenuItem_android_checkable = 7620;

    public static final int MenuItem_android_checked = 7621;

    public static final int MenuItem_android_enabled = 7622;

    public static final int MenuItem_android_icon = 7623;

    public static final int MenuItem_android_id = 7624;

    public static final int MenuItem_android_menuCategory = 7625;

    public static final int MenuItem_android_numericShortcut = 7626;

    public static final int MenuItem_android_onClick = 7627;

    public static final int MenuItem_android_orderInCategory = 7628;

    public static final int MenuItem_android_title = 7629;

    public static final int MenuItem_android_titleCondensed = 7630;

    public static final int MenuItem_android_visible = 7631;

    public static final int MenuItem_contentDescription = 7632;

    public static final int MenuItem_iconTint = 7633;

    public static final int MenuItem_iconTintMode = 7634;

    public static final int MenuItem_numericModifiers = 7635;

    public static final int MenuItem_showAsAction = 7636;

    public static final int MenuItem_tooltipText = 7637;

    /**
     * The MenuView group takes 7638 through 7646, which is nine values.
     */
    public static final int MenuView_android_headerBackground = 7638;

    public static final int MenuView_android_horizontalDivider = 7639;

    public static final int MenuView_android_itemBackground = 7640;

    public static final int MenuView_android_itemIconDisabledAlpha = 7641;

    public static final int MenuView_android_itemTextAppearance = 7642;

    public static final int MenuView_android_verticalDivider = 7643;

    public static final int MenuView_android_windowAnimationStyle = 7644;

    public static final int MenuView_preserveIconSpacing = 7645;

    public static final int MenuView_subMenuArrow = 7646;

    public static final int MockView_mock_diagonalsColor = 7647;

    public static final int MockView_mock_label = 7648;

    public static final int MockView_mock_labelBackgroundColor = 7649;

    public static final int MockView_mock_labelColor = 7650;

    public static final int MockView_mock_showDiagonals = 7651;

    public static final int MockView_mock_showLabel = 7652;

    /**
     * The Motion, MotionHelper, MotionLayout, MotionScene and MotionTelltales groups run in
     * sequence from 7653 through 7671. Each has its own run, even though the names share the
     * Motion prefix.
     */
    public static final int Motion_animate_relativeTo = 7653;

    public static final int Motion_drawPath = 7654;

    public static final int Motion_motionPathRotate = 7655;

    public static final int Motion_motionStagger = 7656;

    public static final int Motion_pathMotionArc = 7657;

    public static final int Motion_transitionEasing = 7658;

    public static final int MotionHelper_onHide = 7659;

    public static final int MotionHelper_onShow = 7660;

    public static final int MotionLayout_applyMotionScene = 7661;

    public static final int MotionLayout_currentState = 7662;

    public static final int MotionLayout_layoutDescription = 7663;

    public static final int MotionLayout_motionDebug = 7664;

    public static final int MotionLayout_motionProgress = 7665;

    public static final int MotionLayout_showPaths = 7666;

    public static final int MotionScene_defaultDuration = 7667;

    public static final int MotionScene_layoutDuringTransition = 7668;

    public static final int MotionTelltales_telltales_tailColor = 7669;

    public static final int MotionTelltales_telltales_tailScale = 7670;

    public static final int MotionTelltales_telltales_velocityMode = 7671;

    /**
     * NavigationBarView takes 7672 through 7682, NavigationRailView takes 7683 and 7684, and
     * NavigationView takes 7685 through 7707. Suffixes such as elevation, headerLayout and menu
     * appear in more than one of these groups, each with its own number.
     */
    public static final int NavigationBarView_backgroundTint = 7672;

    public static final int NavigationBarView_elevation = 7673;

    public static final int NavigationBarView_itemBackground = 7674;

    public static final int NavigationBarView_itemIconSize = 7675;

    public static final int NavigationBarView_itemIconTint = 7676;

    public static final int NavigationBarView_itemRippleColor = 7677;

    public static final int NavigationBarView_itemTextAppearanceActive = 7678;

    public static final int NavigationBarView_itemTextAppearanceInactive = 7679;

    public static final int NavigationBarView_itemTextColor = 7680;

    public static final int NavigationBarView_labelVisibilityMode = 7681;

    public static final int NavigationBarView_menu = 7682;

    public static final int NavigationRailView_headerLayout = 7683;

    public static final int NavigationRailView_menuGravity = 7684;

    public static final int NavigationView_android_background = 7685;

    public static final int NavigationView_android_fitsSystemWindows = 7686;

    public static final int NavigationView_android_maxWidth = 7687;

    public static final int NavigationView_elevation = 7688;

    public static final int NavigationView_headerLayout = 7689;

    public static final int NavigationView_itemBackground = 7690;

    public static final int NavigationView_itemHorizontalPadding = 7691;

    public static final int NavigationView_itemIconPadding = 7692;

    public static final int NavigationView_itemIconSize = 7693;

    public static final int NavigationView_itemIconTint = 7694;

    public static final int NavigationView_itemMaxLines = 7695;

    public static final int NavigationView_itemShapeAppearance = 7696;

    public static final int NavigationView_itemShapeAppearanceOverlay = 7697;

    public static final int NavigationView_itemShapeFillColor = 7698;

    public static final int NavigationView_itemShapeInsetBottom = 7699;

    public static final int NavigationView_itemShapeInsetEnd = 7700;

    public static final int NavigationView_itemShapeInsetStart = 7701;

    public static final int NavigationView_itemShapeInsetTop = 7702;

    public static final int NavigationView_itemTextAppearance = 7703;

    public static final int NavigationView_itemTextColor = 7704;

    public static final int NavigationView_menu = 7705;

    public static final int NavigationView_shapeAppearance = 7706;

    public static final int NavigationView_shapeAppearanceOverlay = 7707;

    /**
     * The NumberProgressBar group takes 7708 through 7717, which is ten values.
     */
    public static final int NumberProgressBar_number_progress_current = 7708;

    public static final int NumberProgressBar_number_progress_max = 7709;

    public static final int NumberProgressBar_number_progress_reached_bar_height = 7710;

    public static final int NumberProgressBar_number_progress_reached_color = 7711;

    public static final int NumberProgressBar_number_progress_text_color = 7712;

    public static final int NumberProgressBar_number_progress_text_offset = 7713;

    public static final int NumberProgressBar_number_progress_text_size = 7714;

    public static final int NumberProgressBar_number_progress_text_visibility = 7715;

    public static final int NumberProgressBar_number_progress_unreached_bar_height = 7716;

    public static final int NumberProgressBar_number_progress_unreached_color = 7717;

    /**
     * OnClick has two entries, 7718 and 7719.
     */
    public static final int OnClick_clickAction = 7718;

    public static final int OnClick_targetId = 7719;

    /**
     * OnSwipe starts at 7720. The last constant in this class, OnSwipe_maxVelocity, is 7725, which
     * is the top of the range.
     */
    public static final int OnSwipe_dragDirection = 7720;

    public static final int OnSwipe_dragScale = 7721;

    public static final int OnSwipe_dragThreshold = 7722;

    public static final int OnSwipe_limitBoundsTo = 7723;

    public static final int OnSwipe_maxAcceleration = 7724;

    public static final int OnSwipe_maxVelocity = 7725;
  }
}
