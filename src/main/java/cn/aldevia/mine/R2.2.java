package cn.aldevia.mine;

/**
 * Holds int constants declared static final with literal values, so each one is a compile-time
 * constant. Java copies such values into every class that reads them when that class is compiled.
 * After a value here changes, every dependent class must be recompiled, or it keeps the old
 * number.
 */
public final class R2 {
  /**
   * Each name joins a component name and an attribute name with an underscore. Being compile-time
   * constants, these fields can be used where Java requires one, such as annotation arguments and
   * switch case labels. Each value here is distinct from every other in this class, so a case
   * label per field never collides.
   */
  public static final class styleable {
    /**
     * The entries are listed by name, not by value. ChipGroup (0x1bcd to 0x1bd0) is listed before
     * Chip (0x1ba0 to 0x1bc9) even though its values are higher. Look values up by name; do not
     * infer one value from a neighbour.
     */
    public static final int ChipGroup_chipSpacingVertical=0x1bcd;
    public static final int ChipGroup_selectionRequired=0x1bce;
    public static final int ChipGroup_singleLine=0x1bcf;
    public static final int ChipGroup_singleSelection=0x1bd0;
    /**
     * The Chip values run without a break from 0x1ba0 up to 0x1bc9, forty-two entries in name
     * order. Inserting a name in the middle would shift every value after it.
     */
    public static final int Chip_android_checkable=0x1ba0;
    public static final int Chip_android_ellipsize=0x1ba1;
    public static final int Chip_android_maxWidth=0x1ba2;
    public static final int Chip_android_text=0x1ba3;
    public static final int Chip_android_textAppearance=0x1ba4;
    public static final int Chip_android_textColor=0x1ba5;
    public static final int Chip_android_textSize=0x1ba6;
    public static final int Chip_checkedIcon=0x1ba7;
    public static final int Chip_checkedIconEnabled=0x1ba8;
    public static final int Chip_checkedIconTint=0x1ba9;
    public static final int Chip_checkedIconVisible=0x1baa;
    public static final int Chip_chipBackgroundColor=0x1bab;
    public static final int Chip_chipCornerRadius=0x1bac;
    public static final int Chip_chipEndPadding=0x1bad;
    public static final int Chip_chipIcon=0x1bae;
    public static final int Chip_chipIconEnabled=0x1baf;
    public static final int Chip_chipIconSize=0x1bb0;
    public static final int Chip_chipIconTint=0x1bb1;
    public static final int Chip_chipIconVisible=0x1bb2;
    public static final int Chip_chipMinHeight=0x1bb3;
    public static final int Chip_chipMinTouchTargetSize=0x1bb4;
    public static final int Chip_chipStartPadding=0x1bb5;
    public static final int Chip_chipStrokeColor=0x1bb6;
    public static final int Chip_chipStrokeWidth=0x1bb7;
    public static final int Chip_chipSurfaceColor=0x1bb8;
    public static final int Chip_closeIcon=0x1bb9;
    public static final int Chip_closeIconEnabled=0x1bba;
    public static final int Chip_closeIconEndPadding=0x1bbb;
    public static final int Chip_closeIconSize=0x1bbc;
    public static final int Chip_closeIconStartPadding=0x1bbd;
    public static final int Chip_closeIconTint=0x1bbe;
    public static final int Chip_closeIconVisible=0x1bbf;
    /**
     * Chip has both chipMinTouchTargetSize (0x1bb4) and ensureMinTouchTargetSize (0x1bc0). They
     * are separate fields with separate values; using one in place of the other matches a
     * different attribute.
     */
    public static final int Chip_ensureMinTouchTargetSize=0x1bc0;
    public static final int Chip_hideMotionSpec=0x1bc1;
    public static final int Chip_iconEndPadding=0x1bc2;
    public static final int Chip_iconStartPadding=0x1bc3;
    public static final int Chip_rippleColor=0x1bc4;
    public static final int Chip_shapeAppearance=0x1bc5;
    public static final int Chip_shapeAppearanceOverlay=0x1bc6;
    public static final int Chip_showMotionSpec=0x1bc7;
    public static final int Chip_textEndPadding=0x1bc8;
    public static final int Chip_textStartPadding=0x1bc9;
    /**
     * The CircleProgressBar entries keep the "mlpb_" prefix in every attribute name. Their values
     * run from 0x1bd1 to 0x1bdd, one per entry in name order.
     */
    public static final int CircleProgressBar_mlpb_arrow_height=0x1bd1;
    public static final int CircleProgressBar_mlpb_arrow_width=0x1bd2;
    public static final int CircleProgressBar_mlpb_background_color=0x1bd3;
    public static final int CircleProgressBar_mlpb_enable_circle_background=0x1bd4;
    public static final int CircleProgressBar_mlpb_inner_radius=0x1bd5;
    public static final int CircleProgressBar_mlpb_max=0x1bd6;
    public static final int CircleProgressBar_mlpb_progress=0x1bd7;
    public static final int CircleProgressBar_mlpb_progress_color=0x1bd8;
    /**
     * This name must be used exactly as spelled. Renaming it changes the identifier every reader
     * refers to, even though the value stays 0x1bd9.
     */
    public static final int CircleProgressBar_mlpb_progress_stoke_width=0x1bd9;
    public static final int CircleProgressBar_mlpb_progress_text_color=0x1bda;
    public static final int CircleProgressBar_mlpb_progress_text_size=0x1bdb;
    public static final int CircleProgressBar_mlpb_progress_text_visibility=0x1bdc;
    public static final int CircleProgressBar_mlpb_show_arrow=0x1bdd;
    public static final int CircularProgressIndicator_indicatorDirectionCircular=0x1bde;
    public static final int CircularProgressIndicator_indicatorInset=0x1bdf;
    public static final int CircularProgressIndicator_indicatorSize=0x1be0;
    public static final int ClockFaceView_clockFaceBackgroundColor=0x1be1;
    public static final int ClockFaceView_clockNumberTextColor=0x1be2;
    public static final int ClockHandView_clockHandColor=0x1be3;
    public static final int ClockHandView_materialCircleRadius=0x1be4;
    public static final int ClockHandView_selectorSize=0x1be5;
    /**
     * These two entries come before the plain CollapsingToolbarLayout entries by name, because an
     * uppercase "L" sorts before the lowercase letters that follow. Their values, 0x1bfa and
     * 0x1bfb, come after the last of those entries (0x1bf9). Code that walks fields in declaration
     * order does not get ascending values here.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=0x1bfa;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=0x1bfb;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity=0x1be6;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=0x1be7;
    public static final int CollapsingToolbarLayout_contentScrim=0x1be8;
    public static final int CollapsingToolbarLayout_expandedTitleGravity=0x1be9;
    public static final int CollapsingToolbarLayout_expandedTitleMargin=0x1bea;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=0x1beb;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=0x1bec;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart=0x1bed;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop=0x1bee;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=0x1bef;
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled=0x1bf0;
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop=0x1bf1;
    public static final int CollapsingToolbarLayout_maxLines=0x1bf2;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration=0x1bf3;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=0x1bf4;
    public static final int CollapsingToolbarLayout_statusBarScrim=0x1bf5;
    public static final int CollapsingToolbarLayout_title=0x1bf6;
    public static final int CollapsingToolbarLayout_titleCollapseMode=0x1bf7;
    public static final int CollapsingToolbarLayout_titleEnabled=0x1bf8;
    public static final int CollapsingToolbarLayout_toolbarId=0x1bf9;
    /**
     * ColorStateListItem_alpha and ColorStateListItem_android_alpha are separate entries (0x1bfc
     * and 0x1bfd). The "android_" part is part of the name, and the two never share a value.
     */
    public static final int ColorStateListItem_alpha=0x1bfc;
    public static final int ColorStateListItem_android_alpha=0x1bfd;
    public static final int ColorStateListItem_android_color=0x1bfe;
    /**
     * The CommonEmptyView values run from 0x1bff to 0x1c12, twenty entries with no gaps. Here the
     * step from 0x1bff to 0x1c00 crosses a hex digit boundary while the order stays the same.
     */
    public static final int CommonEmptyView_img_res=0x1bff;
    public static final int CommonEmptyView_text_btn_empty_action=0x1c00;
    public static final int CommonEmptyView_text_btn_empty_large_action=0x1c01;
    public static final int CommonEmptyView_text_color_btn_empty_action=0x1c02;
    public static final int CommonEmptyView_text_color_empty_text=0x1c03;
    public static final int CommonEmptyView_text_color_empty_title=0x1c04;
    public static final int CommonEmptyView_text_empty_text=0x1c05;
    public static final int CommonEmptyView_text_empty_title=0x1c06;
    public static final int CommonEmptyView_text_size_btn_empty_action=0x1c07;
    public static final int CommonEmptyView_text_size_empty_text=0x1c08;
    public static final int CommonEmptyView_text_size_empty_title=0x1c09;
    public static final int CommonEmptyView_text_style_btn_empty_action=0x1c0a;
    public static final int CommonEmptyView_text_style_btn_empty_large_action=0x1c0b;
    public static final int CommonEmptyView_text_style_empty_text=0x1c0c;
    public static final int CommonEmptyView_text_style_empty_title=0x1c0d;
    public static final int CommonEmptyView_visibility_btn_empty_action=0x1c0e;
    public static final int CommonEmptyView_visibility_btn_empty_large_action=0x1c0f;
    public static final int CommonEmptyView_visibility_empty_img=0x1c10;
    public static final int CommonEmptyView_visibility_empty_text=0x1c11;
    public static final int CommonEmptyView_visibility_empty_title=0x1c12;
    /**
     * The CommonIconButton values run from 0x1c13 to 0x1c30, thirty entries in name order. The
     * android_-prefixed names sort before the btn_ names and the camelCase names that follow them.
     */
    public static final int CommonIconButton_android_button=0x1c13;
    public static final int CommonIconButton_android_drawableEnd=0x1c14;
    public static final int CommonIconButton_android_drawablePadding=0x1c15;
    public static final int CommonIconButton_android_drawableStart=0x1c16;
    public static final int CommonIconButton_android_drawableTint=0x1c17;
    public static final int CommonIconButton_android_enabled=0x1c18;
    public static final int CommonIconButton_android_icon=0x1c19;
    public static final int CommonIconButton_android_iconTint=0x1c1a;
    public static final int CommonIconButton_android_paddingBottom=0x1c1b;
    public static final int CommonIconButton_android_paddingEnd=0x1c1c;
    public static final int CommonIconButton_android_paddingStart=0x1c1d;
    public static final int CommonIconButton_android_paddingTop=0x1c1e;
    public static final int CommonIconButton_android_text=0x1c1f;
    public static final int CommonIconButton_android_textColor=0x1c20;
    public static final int CommonIconButton_android_textSize=0x1c21;
    public static final int CommonIconButton_android_textStyle=0x1c22;
    public static final int CommonIconButton_btn_background=0x1c23;
    public static final int CommonIconButton_btn_background_solid=0x1c24;
    public static final int CommonIconButton_btn_background_stroke=0x1c25;
    public static final int CommonIconButton_btn_icon=0x1c26;
    public static final int CommonIconButton_btn_icon_color=0x1c27;
    public static final int CommonIconButton_btn_style=0x1c28;
    public static final int CommonIconButton_btn_text=0x1c29;
    public static final int CommonIconButton_btn_text_color=0x1c2a;
    public static final int CommonIconButton_btn_text_style=0x1c2b;
    public static final int CommonIconButton_contentMinWidth=0x1c2c;
    public static final int CommonIconButton_textPaddingBottom=0x1c2d;
    public static final int CommonIconButton_textPaddingEnd=0x1c2e;
    public static final int CommonIconButton_textPaddingStart=0x1c2f;
    public static final int CommonIconButton_textPaddingTop=0x1c30;
    /**
     * The four CompoundButton entries take 0x1c31 to 0x1c34, right after the last CommonIconButton
     * value (0x1c30).
     */
    public static final int CompoundButton_android_button=0x1c31;
    public static final int CompoundButton_buttonCompat=0x1c32;
    public static final int CompoundButton_buttonTint=0x1c33;
    public static final int CompoundButton_buttonTintMode=0x1c34;
    /**
     * The value jumps here from 0x1c34 (the last CompoundButton entry) to 0x1ca2. The numbers
     * between them belong to no field in this class, so a value in that range matches none of
     * these names.
     */
    public static final int ConstraintLayout_Layout_android_elevation=0x1ca2;
    public static final int ConstraintLayout_Layout_android_maxHeight=0x1ca3;
    public static final int ConstraintLayout_Layout_android_maxWidth=0x1ca4;
    public static final int ConstraintLayout_Layout_android_minHeight=0x1ca5;
    public static final int ConstraintLayout_Layout_android_minWidth=0x1ca6;
    public static final int ConstraintLayout_Layout_android_orientation=0x1ca7;
    public static final int ConstraintLayout_Layout_android_padding=0x1ca8;
    public static final int ConstraintLayout_Layout_android_paddingBottom=0x1ca9;
    public static final int ConstraintLayout_Layout_android_paddingEnd=0x1caa;
    public static final int ConstraintLayout_Layout_android_paddingLeft=0x1cab;
    public static final int ConstraintLayout_Layout_android_paddingRight=0x1cac;
    public static final int ConstraintLayout_Layout_android_paddingStart=0x1cad;
    public static final int ConstraintLayout_Layout_android_paddingTop=0x1cae;
    public static final int ConstraintLayout_Layout_android_visibility=0x1caf;
    /**
     * The entries without "android_" in their name start here at 0x1cb0. They follow the
     * android_-prefixed ones that end at 0x1caf.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x1cb0;
    public static final int ConstraintLayout_Layout_barrierDirection=0x1cb1;
    public static final int ConstraintLayout_Layout_barrierMargin=0x1cb2;
    public static final int ConstraintLayout_Layout_chainUseRtl=0x1cb3;
    public static final int ConstraintLayout_Layout_constraintSet=0x1cb4;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids=0x1cb5;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias=0x1cb6;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle=0x1cb7;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias=0x1cb8;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle=0x1cb9;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign=0x1cba;
    public static final int ConstraintLayout_Layout_flow_horizontalBias=0x1cbb;
    public static final int ConstraintLayout_Layout_flow_horizontalGap=0x1cbc;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle=0x1cbd;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias=0x1cbe;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle=0x1cbf;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias=0x1cc0;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle=0x1cc1;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap=0x1cc2;
    public static final int ConstraintLayout_Layout_flow_verticalAlign=0x1cc3;
    public static final int ConstraintLayout_Layout_flow_verticalBias=0x1cc4;
    public static final int ConstraintLayout_Layout_flow_verticalGap=0x1cc5;
    public static final int ConstraintLayout_Layout_flow_verticalStyle=0x1cc6;
    public static final int ConstraintLayout_Layout_flow_wrapMode=0x1cc7;
    public static final int ConstraintLayout_Layout_layoutDescription=0x1cc8;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight=0x1cc9;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth=0x1cca;
    /**
     * The "_creator" entries sit beside the constraint they are named after, and each has its own
     * value. For example, Baseline_creator is 0x1ccb and Baseline_toBaselineOf is 0x1ccc.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=0x1ccb;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=0x1ccc;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=0x1ccd;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=0x1cce;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=0x1ccf;
    public static final int ConstraintLayout_Layout_layout_constraintCircle=0x1cd0;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=0x1cd1;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=0x1cd2;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=0x1cd3;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=0x1cd4;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=0x1cd5;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=0x1cd6;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end=0x1cd7;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=0x1cd8;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default=0x1cd9;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max=0x1cda;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min=0x1cdb;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=0x1cdc;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=0x1cdd;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=0x1cde;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=0x1cdf;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=0x1ce0;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=0x1ce1;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=0x1ce2;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator=0x1ce3;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=0x1ce4;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=0x1ce5;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=0x1ce6;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=0x1ce7;
    public static final int ConstraintLayout_Layout_layout_constraintTag=0x1ce8;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator=0x1ce9;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=0x1cea;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=0x1ceb;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=0x1cec;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=0x1ced;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=0x1cee;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default=0x1cef;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max=0x1cf0;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min=0x1cf1;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=0x1cf2;
    /**
     * The editor_absoluteX and editor_absoluteY entries (0x1cf3 and 0x1cf4) are ordinary fields
     * here, with values like any other.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX=0x1cf3;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY=0x1cf4;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom=0x1cf5;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd=0x1cf6;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft=0x1cf7;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight=0x1cf8;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart=0x1cf9;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop=0x1cfa;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel=0x1cfb;
    public static final int ConstraintLayout_placeholder_content=0x1cfc;
    public static final int ConstraintLayout_placeholder_emptyVisibility=0x1cfd;
    /**
     * placeholder_placeholder_emptyVisibility (0x1cfe) is a separate field from
     * placeholder_emptyVisibility (0x1cfd) just above. The repeated word is part of the name, so
     * each must be referenced as written.
     */
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility=0x1cfe;
    /**
     * ConstraintSet starts at 0x1cff, right after the last ConstraintLayout placeholder value
     * (0x1cfe). Many of its attribute names repeat ConstraintLayout_Layout names, but every one
     * has a different value. For example, ConstraintLayout_Layout_chainUseRtl is 0x1cb3 while
     * ConstraintSet_chainUseRtl is 0x1d20. The component prefix must therefore match the one being
     * read.
     */
    public static final int ConstraintSet_android_alpha=0x1cff;
    public static final int ConstraintSet_android_elevation=0x1d00;
    public static final int ConstraintSet_android_id=0x1d01;
    public static final int ConstraintSet_android_layout_height=0x1d02;
    public static final int ConstraintSet_android_layout_marginBottom=0x1d03;
    public static final int ConstraintSet_android_layout_marginEnd=0x1d04;
    public static final int ConstraintSet_android_layout_marginLeft=0x1d05;
    public static final int ConstraintSet_android_layout_marginRight=0x1d06;
    public static final int ConstraintSet_android_layout_marginStart=0x1d07;
    public static final int ConstraintSet_android_layout_marginTop=0x1d08;
    public static final int ConstraintSet_android_layout_width=0x1d09;
    public static final int ConstraintSet_android_maxHeight=0x1d0a;
    public static final int ConstraintSet_android_maxWidth=0x1d0b;
    public static final int ConstraintSet_android_minHeight=0x1d0c;
    public static final int ConstraintSet_android_minWidth=0x1d0d;
    public static final int ConstraintSet_android_orientation=0x1d0e;
    public static final int ConstraintSet_android_pivotX=0x1d0f;
    public static final int ConstraintSet_android_pivotY=0x1d10;
    public static final int ConstraintSet_android_rotation=0x1d11;
    public static final int ConstraintSet_android_rotationX=0x1d12;
    public static final int ConstraintSet_android_rotationY=0x1d13;
    public static final int ConstraintSet_android_scaleX=0x1d14;
    public static final int ConstraintSet_android_scaleY=0x1d15;
    public static final int ConstraintSet_android_transformPivotX=0x1d16;
    public static final int ConstraintSet_android_transformPivotY=0x1d17;
    public static final int ConstraintSet_android_translationX=0x1d18;
    public static final int ConstraintSet_android_translationY=0x1d19;
    public static final int ConstraintSet_android_translationZ=0x1d1a;
    public static final int ConstraintSet_android_visibility=0x1d1b;
    /**
     * animate_relativeTo, deriveConstraintsFrom and drawPath have no entry under
     * ConstraintLayout_Layout in this class.
     */
    public static final int ConstraintSet_animate_relativeTo=0x1d1c;
    public static final int ConstraintSet_barrierAllowsGoneWidgets=0x1d1d;
    public static final int ConstraintSet_barrierDirection=0x1d1e;
    public static final int ConstraintSet_barrierMargin=0x1d1f;
    public static final int ConstraintSet_chainUseRtl=0x1d20;
    public static final int ConstraintSet_constraint_referenced_ids=0x1d21;
    public static final int ConstraintSet_deriveConstraintsFrom=0x1d22;
    public static final int ConstraintSet_drawPath=0x1d23;
    public static final int ConstraintSet_flow_firstHorizontalBias=0x1d24;
    public static final int ConstraintSet_flow_firstHorizontalStyle=0x1d25;
    public static final int ConstraintSet_flow_firstVerticalBias=0x1d26;
    public static final int ConstraintSet_flow_firstVerticalStyle=0x1d27;
    public static final int ConstraintSet_flow_horizontalAlign=0x1d28;
    public static final int ConstraintSet_flow_horizontalBias=0x1d29;
    public static final int ConstraintSet_flow_horizontalGap=0x1d2a;
    public static final int ConstraintSet_flow_horizontalStyle=0x1d2b;
    public static final int ConstraintSet_flow_lastHorizontalBias=0x1d2c;
    public static final int ConstraintSet_flow_lastHorizontalStyle=0x1d2d;
    public static final int ConstraintSet_flow_lastVerticalBias=0x1d2e;
    public static final int ConstraintSet_flow_lastVerticalStyle=0x1d2f;
    public static final int ConstraintSet_flow_maxElementsWrap=0x1d30;
    public static final int ConstraintSet_flow_verticalAlign=0x1d31;
    public static final int ConstraintSet_flow_verticalBias=0x1d32;
    public static final int ConstraintSet_flow_verticalGap=0x1d33;
    public static final int ConstraintSet_flow_verticalStyle=0x1d34;
    public static final int ConstraintSet_flow_wrapMode=0x1d35;
    public static final int ConstraintSet_layout_constrainedHeight=0x1d36;
    public static final int ConstraintSet_layout_constrainedWidth=0x1d37;
    public static final int ConstraintSet_layout_constraintBaseline_creator=0x1d38;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf=0x1d39;
    public static final int ConstraintSet_layout_constraintBottom_creator=0x1d3a;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf=0x1d3b;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf=0x1d3c;
    public static final int ConstraintSet_layout_constraintCircle=0x1d3d;
    public static final int ConstraintSet_layout_constraintCircleAngle=0x1d3e;
    public static final int ConstraintSet_layout_constraintCircleRadius=0x1d3f;
    public static final int ConstraintSet_layout_constraintDimensionRatio=0x1d40;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf=0x1d41;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf=0x1d42;
    public static final int ConstraintSet_layout_constraintGuide_begin=0x1d43;
    public static final int ConstraintSet_layout_constraintGuide_end=0x1d44;
    public static final int ConstraintSet_layout_constraintGuide_percent=0x1d45;
    public static final int ConstraintSet_layout_constraintHeight_default=0x1d46;
    public static final int ConstraintSet_layout_constraintHeight_max=0x1d47;
    public static final int ConstraintSet_layout_constraintHeight_min=0x1d48;
    public static final int ConstraintSet_layout_constraintHeight_percent=0x1d49;
    public static final int ConstraintSet_layout_constraintHorizontal_bias=0x1d4a;
    /**
     * This is the last ConstraintSet entry listed, at 0x1d4b. The ConstraintSet values run without
     * a gap from 0x1cff up to here.
     */
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle=0x1d4b;
  }
}
