package cn.aldevia.message;

// Resource id constants: styleable attribute indices.
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant
   * that Java copies into any class that reads it. A changed value here has no effect on classes
   * already compiled against the old one until they are rebuilt. The same property lets these
   * names serve as case labels in a switch.
   */
  public static final class styleable {
    /**
     * Values form one running sequence across all groups, from 5443 to 5784, with each number used
     * exactly once: 5784 − 5443 + 1 = 342, which is the number of fields in this class. The count
     * does not restart at zero for each group. KeyTimeCycle takes 5443 to 5458 (16 entries), and
     * KeyTrigger continues at 5459. An entry's position inside its group is its value minus the
     * group's first value, e.g. KeyTimeCycle_waveShape is 5458 − 5443 = 15.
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
     * Layout is the largest block here, 5469 to 5535, which is 67 entries. It mixes
     * Layout_android_layout_ names (5469 to 5476) with Layout_layout_ names (5483 to 5531). These
     * are different entries, not aliases.
     */
    public static final int Layout_android_layout_height=5469;

    public static final int Layout_android_layout_marginBottom=5470;

    public static final int Layout_android_layout_marginEnd=5471;

    public static final int Layout_android_layout_marginLeft=5472;

    public static final int Layout_android_layout_marginRight=5473;

    public static final int Layout_android_layout_marginStart=5474;

    public static final int Layout_android_layout_marginTop=5475;

    public static final int Layout_android_layout_width=5476;

    /**
     * Same suffix, different number: Layout_android_orientation is 5477,
     * LinearLayoutCompat_android_orientation is 5539.
     */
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
     * Text order and value order differ here. Names are listed in plain character order, where
     * capitals sort before '_' and '_' sorts before lowercase, so LinearLayoutCompat_Layout comes
     * first. Values follow a different order: these four take 5545 to 5548, after the nine entries
     * below at 5536 to 5544. The next value therefore cannot be read off the previous line, and a
     * block must not be assumed to ascend down the page.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=5545;

    public static final int LinearLayoutCompat_Layout_android_layout_height=5546;

    public static final int LinearLayoutCompat_Layout_android_layout_weight=5547;

    public static final int LinearLayoutCompat_Layout_android_layout_width=5548;

    public static final int LinearLayoutCompat_android_baselineAligned=5536;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=5537;

    public static final int LinearLayoutCompat_android_gravity=5538;

    public static final int LinearLayoutCompat_android_orientation=5539;

    public static final int LinearLayoutCompat_android_weightSum=5540;

    public static final int LinearLayoutCompat_divider=5541;

    public static final int LinearLayoutCompat_dividerPadding=5542;

    public static final int LinearLayoutCompat_measureWithLargestChild=5543;

    public static final int LinearLayoutCompat_showDividers=5544;

    public static final int LinearProgressIndicator_indeterminateAnimationType=5549;

    public static final int LinearProgressIndicator_indicatorDirectionLinear=5550;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset=5551;

    public static final int ListPopupWindow_android_dropDownVerticalOffset=5552;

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
     * MaterialButtonToggleGroup ('T' sorts before '_') is listed ahead of MaterialButton, yet its
     * values 5584 to 5586 follow MaterialButton's 5563 to 5583.
     */
    public static final int MaterialButtonToggleGroup_checkedButton=5584;

    public static final int MaterialButtonToggleGroup_selectionRequired=5585;

    public static final int MaterialButtonToggleGroup_singleSelection=5586;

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

    /**
     * Attribute names repeat across groups with different values: this rippleColor is 5579, while
     * MaterialCardView_rippleColor is 5613. Only the full prefixed name picks the right number.
     */
    public static final int MaterialButton_rippleColor=5579;

    public static final int MaterialButton_shapeAppearance=5580;

    public static final int MaterialButton_shapeAppearanceOverlay=5581;

    public static final int MaterialButton_strokeColor=5582;

    public static final int MaterialButton_strokeWidth=5583;

    /**
     * MaterialCalendarItem ('I' sorts before '_') is listed ahead of MaterialCalendar, yet takes
     * 5597 to 5606, after MaterialCalendar's 5587 to 5596.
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
     * The mpb_ part belongs to the name, 5621 to 5633, 13 entries. Lookups must include it exactly
     * as written.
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

    /**
     * MaterialRadioButton_buttonTint (5634) and MaterialCheckBox_buttonTint (5619) share a suffix
     * but not a value. The same holds for their useMaterialThemeColors entries, 5635 and 5620.
     */
    public static final int MaterialRadioButton_buttonTint=5634;

    public static final int MaterialRadioButton_useMaterialThemeColors=5635;

    /**
     * MaterialRefreshLayout spans 5636 to 5653, 18 entries. Names are used exactly as spelled,
     * since any other spelling does not refer to these fields.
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

    public static final int MaterialShape_shapeAppearance=5654;

    public static final int MaterialShape_shapeAppearanceOverlay=5655;

    public static final int MaterialTextAppearance_android_letterSpacing=5656;

    /**
     * An android_ prefix makes a separate entry. MaterialTextAppearance_android_lineHeight (5657)
     * and MaterialTextAppearance_lineHeight (5658) are distinct values, so using one for the other
     * reads a different slot.
     */
    public static final int MaterialTextAppearance_android_lineHeight=5657;

    public static final int MaterialTextAppearance_lineHeight=5658;

    /**
     * As above, MaterialTextView_android_lineHeight (5659) and MaterialTextView_lineHeight (5661)
     * are separate values, with the textAppearance entry between them at 5660.
     */
    public static final int MaterialTextView_android_lineHeight=5659;

    public static final int MaterialTextView_android_textAppearance=5660;

    public static final int MaterialTextView_lineHeight=5661;

    public static final int MaterialTimePicker_clockIcon=5662;

    public static final int MaterialTimePicker_keyboardIcon=5663;

    public static final int MaterialToolbar_navigationIconTint=5664;

    public static final int MaterialToolbar_subtitleCentered=5665;

    public static final int MaterialToolbar_titleCentered=5666;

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

    public static final int MockView_mock_diagonalsColor=5705;

    public static final int MockView_mock_label=5706;

    public static final int MockView_mock_labelBackgroundColor=5707;

    public static final int MockView_mock_labelColor=5708;

    public static final int MockView_mock_showDiagonals=5709;

    public static final int MockView_mock_showLabel=5710;

    public static final int MotionHelper_onHide=5717;

    public static final int MotionHelper_onShow=5718;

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
     * Motion_ is listed after MotionHelper, MotionLayout, MotionScene and MotionTelltales because
     * '_' sorts after capitals. Its values 5711 to 5716 still come before their 5717 to 5729.
     */
    public static final int Motion_animate_relativeTo=5711;

    public static final int Motion_drawPath=5712;

    public static final int Motion_motionPathRotate=5713;

    public static final int Motion_motionStagger=5714;

    public static final int Motion_pathMotionArc=5715;

    public static final int Motion_transitionEasing=5716;

    /**
     * NavigationBarView and NavigationView both carry elevation, itemBackground, itemIconSize,
     * itemIconTint, itemTextColor and menu. Each pair has its own number, e.g. menu is 5740 here
     * and 5763 in NavigationView.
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
     * NavigationRailView_headerLayout (5741) and NavigationView_headerLayout (5747) are distinct
     * entries despite the shared suffix.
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
     * NumberProgressBar spans 5766 to 5775, 10 entries, each carrying the full number_progress_
     * part in its name.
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

    public static final int OnClick_clickAction=5776;

    public static final int OnClick_targetId=5777;

    public static final int OnSwipe_dragDirection=5778;

    public static final int OnSwipe_dragScale=5779;

    public static final int OnSwipe_dragThreshold=5780;

    public static final int OnSwipe_limitBoundsTo=5781;

    public static final int OnSwipe_maxAcceleration=5782;

    public static final int OnSwipe_maxVelocity=5783;

    /**
     * 5784 is the highest value in this class.
     */
    public static final int OnSwipe_moveWhenScrollAtTop=5784;

  }
}
