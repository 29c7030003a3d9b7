package cn.aldevia.message;

/**
 * All constants below are compile-time constants, so their numbers are copied into each class that
 * reads them when that class is compiled. After changing any value here, recompile every user;
 * otherwise a stale copy of the old number remains. Being constants, they can also serve as switch
 * case labels and annotation element values.
 */
public final class R2 {
  /**
   * Each group of names with a shared prefix takes a run of increasing numbers, mostly in
   * alphabetical order of the part after the prefix. No two fields in this class share a value.
   * Code that tells entries apart by number needs that uniqueness, so check for clashes before
   * adding or renumbering a field.
   */
  public static final class styleable {
    /**
     * The Chip group runs 4788 to 4821, one number per name in alphabetical order. The next group
     * starts at 4829, so no field here uses 4822 to 4828. Don't work out a name's value from its
     * neighbour: the numbering has gaps.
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
    public static final int Chip_textStartPadding = 4821;
    /**
     * The CircleProgressBar group runs 4829 to 4841. The mlpb_ names are kept exactly as spelled,
     * including mlpb_progress_stoke_width. A value is tied to its exact name, so renaming one
     * field does not change its number.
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
     * The groups from CircularProgressIndicator through the end of CompoundButton use one unbroken
     * run, 4842 to 4928.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 4842;
    public static final int CircularProgressIndicator_indicatorInset = 4843;
    public static final int CircularProgressIndicator_indicatorSize = 4844;
    public static final int ClockFaceView_clockFaceBackgroundColor = 4845;
    public static final int ClockFaceView_clockNumberTextColor = 4846;
    public static final int ClockHandView_clockHandColor = 4847;
    public static final int ClockHandView_materialCircleRadius = 4848;
    public static final int ClockHandView_selectorSize = 4849;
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
    /**
     * These two Layout fields come after every other CollapsingToolbarLayout field.
     * Alphabetically, CollapsingToolbarLayout_Layout_ sorts after the titleEnabled and toolbarId
     * names, so they take 4870 and 4871 rather than sitting among the layout-free names.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4870;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4871;
    /**
     * ColorStateListItem_alpha (4872) and ColorStateListItem_android_alpha (4873) are separate
     * fields with different numbers. One can't stand in for the other.
     */
    public static final int ColorStateListItem_alpha = 4872;
    public static final int ColorStateListItem_android_alpha = 4873;
    public static final int ColorStateListItem_android_color = 4874;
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
     * In CommonIconButton, every android_ name sorts before the btn_ names and the rest, so the
     * android_ fields take the lower numbers, 4895 to 4910.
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
     * CompoundButton ends at 4928, and the next field here is 5038. No field in this class uses
     * 4929 to 5037.
     */
    public static final int CompoundButton_android_button = 4925;
    public static final int CompoundButton_buttonCompat = 4926;
    public static final int CompoundButton_buttonTint = 4927;
    public static final int CompoundButton_buttonTintMode = 4928;
    /**
     * The ConstraintLayout_Layout group runs 5038 to 5127 in alphabetical order. The android_
     * fields come first, at 5038 to 5051.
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
     * These two placeholder fields follow the whole ConstraintLayout_Layout_ run, at 5128 and
     * 5129. The lowercase "placeholder" sorts after "Layout_", which puts them here. They form
     * their own pair of numbers.
     */
    public static final int ConstraintLayout_placeholder_content = 5128;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5129;
    /**
     * In ConstraintSet, the android_ fields are not listed in number order. Their numbers still
     * follow alphabetical order of the names. For example, orientation is listed first but holds
     * 5145, while alpha, listed later, holds the lowest value, 5130. Don't assume a field's number
     * from its line position in this block.
     */
    public static final int ConstraintSet_android_orientation = 5145;
    public static final int ConstraintSet_android_layout_marginLeft = 5136;
    public static final int ConstraintSet_android_layout_marginTop = 5139;
    public static final int ConstraintSet_android_layout_marginRight = 5137;
    public static final int ConstraintSet_android_layout_marginBottom = 5134;
    public static final int ConstraintSet_android_layout_width = 5140;
    public static final int ConstraintSet_android_layout_height = 5133;
    public static final int ConstraintSet_android_visibility = 5158;
    /**
     * 5130 is the lowest ConstraintSet number. The android_ fields fill 5130 to 5158 with no gaps:
     * alpha 5130, elevation 5131, id 5132, and so on alphabetically up to visibility at 5158.
     */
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
     * android_id sits between elevation and layout_height in name order, so it takes 5132. The
     * line it is listed on does not decide its number.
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
     * From here on, line order and number order agree again, starting at 5159 right after
     * android_visibility (5158).
     */
    public static final int ConstraintSet_animate_relativeTo = 5159;
    /**
     * Many ConstraintSet_ fields share a suffix with a ConstraintLayout_Layout_ field but have
     * different numbers. For example, barrierDirection is 5161 here and 5053 in the Layout group.
     * Use the field with the prefix of the group actually being read.
     */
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
     * 5208 is the highest number used in this class.
     */
    public static final int ConstraintSet_layout_constraintLeft_creator = 5208;
  }
}
