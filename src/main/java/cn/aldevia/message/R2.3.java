package cn.aldevia.message;

/**
 * Every field below is a static final int set from a constant expression, so it is a compile-time
 * constant. It can serve as a switch case label or an annotation value, which a plain static field
 * cannot. Java also copies such values into each class that reads them, so a changed value reaches
 * a caller only once that caller is recompiled.
 */
public final class R2 {

    /**
     * Each name is a group prefix plus an attribute name, joined by an underscore, such as
     * Constraint plus android_alpha. Fields are declared in plain character order of the whole
     * name, but values are handed out one group at a time. Because '_' sorts after capital
     * letters, a group whose name is a prefix of another group's name is listed after that group,
     * yet it holds the lower values. For example, Constraint_ sorts after ConstraintSet_, but its
     * values are lower.
     */
    public static final class styleable {

        /**
         * The ConstraintSet run shown here goes from 0x1459 (5209) to 0x1478 (5240), which is 32
         * values in step with 32 fields. From this point to the end of the class, each group
         * starts one past the last value of the group before it, with no gaps. Inserting a field
         * in the middle would therefore shift every value after it.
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

        public static final int ConstraintSet_motionProgress = 0x1473;

        public static final int ConstraintSet_motionStagger = 0x1474;

        public static final int ConstraintSet_pathMotionArc = 0x1475;

        public static final int ConstraintSet_pivotAnchor = 0x1476;

        public static final int ConstraintSet_transitionEasing = 0x1477;

        public static final int ConstraintSet_transitionPathRotate = 0x1478;

        /**
         * The Constraint group is one unbroken run from 0x1341 (4929) to 0x13ad (5037). That is
         * 108 steps, giving 109 values for 109 fields. It sits well below the ConstraintSet run
         * declared above it, as the ordering note on the nested class explains. A field's offset
         * into its run follows its place in the group. For example, Constraint_android_id is
         * 0x1343, two past the first value.
         */
        public static final int Constraint_android_alpha = 0x1341;

        public static final int Constraint_android_elevation = 0x1342;

        /**
         * The name shares its attribute part with Fragment_android_id. They are still two
         * different values (0x1343 and 0x14e7), so one must never be used in place of the other.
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

        public static final int Constraint_visibilityMode = 0x13ad;

        /**
         * This single-field group takes 0x1479, the next value after the last ConstraintSet entry
         * (0x1478).
         */
        public static final int ControllableViewPager_scrollable = 0x1479;

        /**
         * These nested Layout fields hold 0x147c to 0x1482, which is above the two plain
         * CoordinatorLayout fields declared after them (0x147a and 0x147b). The group declared
         * first does not hold the lower values here.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x147c;

        public static final int CoordinatorLayout_Layout_layout_anchor = 0x147d;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x147e;

        public static final int CoordinatorLayout_Layout_layout_behavior = 0x147f;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x1480;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x1481;

        public static final int CoordinatorLayout_Layout_layout_keyline = 0x1482;

        /**
         * Together with the Layout entries above, the CoordinatorLayout names span 0x147a (5242)
         * to 0x1482 (5250), with no value repeated.
         */
        public static final int CoordinatorLayout_keylines = 0x147a;

        public static final int CoordinatorLayout_statusBarBackground = 0x147b;

        public static final int CountDownTextView_countdowntextview_after_count_text = 0x1483;

        public static final int CountDownTextView_countdowntextview_before_count_text = 0x1484;

        public static final int CountDownTextView_countdowntextview_count_down_duration_seconds = 0x1485;

        public static final int CountDownTextView_countdowntextview_counting_text = 0x1486;

        public static final int CountDownTextView_countdowntextview_unusable_color = 0x1487;

        public static final int CountDownTextView_countdowntextview_usable_color = 0x1488;

        public static final int CustomAttribute_attributeName = 0x1489;

        public static final int CustomAttribute_customBoolean = 0x148a;

        public static final int CustomAttribute_customColorDrawableValue = 0x148b;

        public static final int CustomAttribute_customColorValue = 0x148c;

        public static final int CustomAttribute_customDimension = 0x148d;

        public static final int CustomAttribute_customFloatValue = 0x148e;

        public static final int CustomAttribute_customIntegerValue = 0x148f;

        public static final int CustomAttribute_customPixelDimension = 0x1490;

        public static final int CustomAttribute_customStringValue = 0x1491;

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
         * The two Behavior_Layout fields take 0x14bd and 0x14be, following the six
         * ExtendedFloatingActionButton fields below, which run from 0x14b7 to 0x14bc.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x14bd;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x14be;

        /**
         * ExtendedFloatingActionButton_elevation and FloatingActionButton_elevation name the same
         * attribute but hold different values (0x14b8 and 0x14c3). The group prefix is part of
         * what a value means.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x14b7;

        public static final int ExtendedFloatingActionButton_elevation = 0x14b8;

        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x14b9;

        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x14ba;

        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x14bb;

        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x14bc;

        /**
         * This field is declared first in its family but holds the highest value, 0x14d0. The
         * plain FloatingActionButton fields take 0x14bf to 0x14cf just before it.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x14d0;

        /**
         * The FloatingActionButton run is 17 fields, from 0x14bf to 0x14cf, so the nested
         * Behavior_Layout field above lands on 0x14d0.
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

        public static final int FlowLayout_itemSpacing = 0x14d1;

        public static final int FlowLayout_lineSpacing = 0x14d2;

        /**
         * The FontFamilyFont fields (0x14da to 0x14e3) are declared before FontFamily but come
         * numerically after it (0x14d3 to 0x14d9). This is the same prefix ordering noted on the
         * nested class.
         */
        public static final int FontFamilyFont_android_font = 0x14da;

        public static final int FontFamilyFont_android_fontStyle = 0x14db;

        public static final int FontFamilyFont_android_fontVariationSettings = 0x14dc;

        public static final int FontFamilyFont_android_fontWeight = 0x14dd;

        public static final int FontFamilyFont_android_ttcIndex = 0x14de;

        /**
         * The android_-prefixed fields and the bare ones (font, fontStyle, fontVariationSettings,
         * fontWeight, ttcIndex) are separate values. For example, FontFamilyFont_android_font is
         * 0x14da and FontFamilyFont_font is 0x14df. Swapping one for the other selects a different
         * attribute.
         */
        public static final int FontFamilyFont_font = 0x14df;

        public static final int FontFamilyFont_fontStyle = 0x14e0;

        public static final int FontFamilyFont_fontVariationSettings = 0x14e1;

        public static final int FontFamilyFont_fontWeight = 0x14e2;

        public static final int FontFamilyFont_ttcIndex = 0x14e3;

        public static final int FontFamily_fontProviderAuthority = 0x14d3;

        public static final int FontFamily_fontProviderCerts = 0x14d4;

        public static final int FontFamily_fontProviderFetchStrategy = 0x14d5;

        public static final int FontFamily_fontProviderFetchTimeout = 0x14d6;

        public static final int FontFamily_fontProviderPackage = 0x14d7;

        public static final int FontFamily_fontProviderQuery = 0x14d8;

        public static final int FontFamily_fontProviderSystemFontFamily = 0x14d9;

        public static final int ForegroundLinearLayout_android_foreground = 0x14e4;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x14e5;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x14e6;

        /**
         * FragmentContainerView holds 0x14ea and 0x14eb, which is after the three Fragment fields
         * (0x14e7 to 0x14e9) even though it is declared first.
         */
        public static final int FragmentContainerView_android_name = 0x14ea;

        public static final int FragmentContainerView_android_tag = 0x14eb;

        public static final int Fragment_android_id = 0x14e7;

        public static final int Fragment_android_name = 0x14e8;

        public static final int Fragment_android_tag = 0x14e9;

        /**
         * GradientColorItem takes 0x14f8 and 0x14f9, the two values right after the twelve
         * GradientColor fields (0x14ec to 0x14f7) declared below it.
         */
        public static final int GradientColorItem_android_color = 0x14f8;

        public static final int GradientColorItem_android_offset = 0x14f9;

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
         * The runs from here on follow straight on from one another: ImageFilterView ends at
         * 0x1502, IndexableRecyclerView takes 0x1503 to 0x1508, and Insets takes 0x1509 to 0x150c.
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
         * KeyAttribute runs from 0x150d to 0x151e, which is 18 values. Some of its attribute names
         * also appear in KeyCycle, KeyPosition and KeyTimeCycle, but each group has its own
         * values. KeyAttribute_motionTarget (0x151c) and KeyCycle_motionTarget (0x152c) are not
         * interchangeable.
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
         * KeyCycle spans 0x151f to 0x1532, which is 20 values. The four wave fields at the end
         * (0x152f to 0x1532) have no counterpart in KeyAttribute.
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
         * KeyPosition spans 0x1533 to 0x153e, which is 12 values. KeyPosition_drawPath is 0x1534,
         * while Constraint_drawPath is 0x1362.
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
         * KeyTimeCycle starts at 0x153f, one past the last KeyPosition value.
         */
        public static final int KeyTimeCycle_android_alpha = 0x153f;

        public static final int KeyTimeCycle_android_elevation = 0x1540;

        public static final int KeyTimeCycle_android_rotation = 0x1541;

        public static final int KeyTimeCycle_android_rotationX = 0x1542;

    }
}
