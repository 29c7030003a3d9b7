package cn.aldevia.mine;

/**
 * Holds only int constants, grouped by nested class. Each field is static final with a literal
 * initializer, so each is a compile-time constant that javac copies into every class that reads
 * it. A changed value reaches a reader only once that reader is recompiled too. Because the fields
 * are constant expressions, they are legal as switch case labels and annotation arguments. Making
 * one non-final, or computing its value, would break any such use at compile time.
 */
public final class R2 {
    /**
     * The anim group uses 1 to 66 with no gaps, one value per name. Names run in case-sensitive
     * ASCII order and each name is one above the last, so abc_fade_in is 1 and slide_bottom_out is
     * 66. No constant in this class is zero or negative.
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
         * Long names follow the same rule as short ones.
         * btn_checkbox_to_checked_box_inner_merged_animation (27) comes straight after
         * anim_rotate_shake (26), because "an" sorts before "bt".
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
     * The array group carries on right after anim, taking 67 to 80 for 14 names. So no array value
     * equals an anim value, and a value alone tells which entry it is. Inserting an anim name in
     * sorted order while keeping the numbers contiguous would move every array and attr value
     * above it up by one. Each of those shifted numbers is also inlined in readers.
     */
    public static final class array {
        public static final int assistant_home_tabs = 67;
        public static final int gender = 68;
        public static final int image_free_sticker_key_image_id_list = 69;
        /**
         * indexable_letter (70) comes before list_text_three_button_scene_panel_scene_name (71)
         * because only the first differing character counts, here 'i' against 'l'.
         */
        public static final int indexable_letter = 70;
        public static final int list_text_three_button_scene_panel_scene_name = 71;
        public static final int list_text_three_button_scene_panel_scene_property_name = 72;
        public static final int material_colors = 73;
        public static final int member_role = 74;
        public static final int smart_home_tabs = 75;
        public static final int text_dual_channel_smart_light_channel_name_list = 76;
        public static final int text_free_sticker_key_name_list = 77;
        public static final int time_unit_from_ms_to_day = 78;
        public static final int week_number = 79;
        public static final int zodiac = 80;
    }

    /**
     * The attr group uses 827 to 1233, 407 names, still one apart per name, so it overlaps neither
     * anim nor array. Its ordering shows the ASCII rule most clearly: uppercase letters sort
     * before '_', and '_' sorts before lowercase letters.
     */
    public static final class attr {
        /**
         * All ten mpb_ names (827 to 836) come before multiChoiceItemLayout (837). At the third
         * character, 'b' sorts before 'u'.
         */
        public static final int mpb_progressBackgroundTint = 827;
        public static final int mpb_progressBackgroundTintMode = 828;
        public static final int mpb_progressStyle = 829;
        public static final int mpb_progressTint = 830;
        public static final int mpb_progressTintMode = 831;
        public static final int mpb_secondaryProgressTint = 832;
        public static final int mpb_secondaryProgressTintMode = 833;
        public static final int mpb_setBothDrawables = 834;
        public static final int mpb_showProgressBackground = 835;
        public static final int mpb_useIntrinsicPadding = 836;
        public static final int multiChoiceItemLayout = 837;
        public static final int navigationContentDescription = 838;
        public static final int navigationIcon = 839;
        public static final int navigationIconTint = 840;
        public static final int navigationMode = 841;
        public static final int navigationRailStyle = 842;
        public static final int navigationViewStyle = 843;
        public static final int nestedScrollFlags = 844;
        public static final int nestedScrollable = 845;
        /**
         * number (846) comes before number_progress_current (847) because a name that is a prefix
         * of another sorts first. numericModifiers (857) follows all the number_progress_ names
         * because "numb" sorts before "nume".
         */
        public static final int number = 846;
        public static final int number_progress_current = 847;
        public static final int number_progress_max = 848;
        public static final int number_progress_reached_bar_height = 849;
        public static final int number_progress_reached_color = 850;
        public static final int number_progress_text_color = 851;
        public static final int number_progress_text_offset = 852;
        public static final int number_progress_text_size = 853;
        public static final int number_progress_text_visibility = 854;
        public static final int number_progress_unreached_bar_height = 855;
        public static final int number_progress_unreached_color = 856;
        public static final int numericModifiers = 857;
        public static final int onCenterItemClick = 858;
        public static final int onCross = 859;
        public static final int onHide = 860;
        public static final int onLeftItemClick = 861;
        public static final int onNegativeCross = 862;
        public static final int onPositiveCross = 863;
        public static final int onRightItemClick = 864;
        public static final int onShow = 865;
        public static final int onTouchUp = 866;
        public static final int overlapAnchor = 867;
        public static final int overlay = 868;
        public static final int paddingBottomNoButtons = 869;
        public static final int paddingBottomSystemWindowInsets = 870;
        public static final int paddingEnd = 871;
        public static final int paddingLeftSystemWindowInsets = 872;
        public static final int paddingRightSystemWindowInsets = 873;
        public static final int paddingStart = 874;
        public static final int paddingTopNoTitle = 875;
        public static final int paddingTopSystemWindowInsets = 876;
        public static final int panelBackground = 877;
        public static final int panelMenuListTheme = 878;
        public static final int panelMenuListWidth = 879;
        public static final int passwordToggleContentDescription = 880;
        public static final int passwordToggleDrawable = 881;
        public static final int passwordToggleEnabled = 882;
        public static final int passwordToggleTint = 883;
        public static final int passwordToggleTintMode = 884;
        /**
         * pathMotionArc gets 885 and path_percent gets 886, since 'M' sorts before '_'. Reversing
         * them would not match the rule the rest of the class keeps.
         */
        public static final int pathMotionArc = 885;
        public static final int path_percent = 886;
        public static final int percentHeight = 887;
        public static final int percentWidth = 888;
        public static final int percentX = 889;
        public static final int percentY = 890;
        public static final int perpendicularPath_percent = 891;
        public static final int pivotAnchor = 892;
        public static final int placeholderText = 893;
        public static final int placeholderTextAppearance = 894;
        public static final int placeholderTextColor = 895;
        /**
         * placeholderTextColor (895) comes before placeholder_emptyVisibility (896) for the same
         * reason: after "placeholder", 'T' sorts before '_'.
         */
        public static final int placeholder_emptyVisibility = 896;
        public static final int popupMenuBackground = 897;
        public static final int popupMenuStyle = 898;
        public static final int popupPromptView = 899;
        public static final int popupTheme = 900;
        public static final int popupWindowStyle = 901;
        public static final int prefixText = 902;
        public static final int prefixTextAppearance = 903;
        public static final int prefixTextColor = 904;
        public static final int preserveIconSpacing = 905;
        public static final int pressedTranslationZ = 906;
        public static final int progressBarPadding = 907;
        public static final int progressBarStyle = 908;
        public static final int progress_arrow_height = 909;
        public static final int progress_arrow_width = 910;
        public static final int progress_backgroud_color = 911;
        public static final int progress_colors = 912;
        public static final int progress_max_value = 913;
        public static final int progress_show_arrow = 914;
        public static final int progress_show_circle_backgroud = 915;
        public static final int progress_size_type = 916;
        public static final int progress_stoke_width = 917;
        public static final int progress_text_color = 918;
        public static final int progress_text_size = 919;
        public static final int progress_text_visibility = 920;
        public static final int progress_value = 921;
        public static final int prompt = 922;
        public static final int queryBackground = 923;
        public static final int queryHint = 924;
        public static final int radioButtonStyle = 925;
        public static final int rangeFillColor = 926;
        public static final int ratingBarStyle = 927;
        public static final int ratingBarStyleIndicator = 928;
        public static final int ratingBarStyleSmall = 929;
        public static final int recyclerViewStyle = 930;
        public static final int region_heightLessThan = 931;
        public static final int region_heightMoreThan = 932;
        public static final int region_widthLessThan = 933;
        public static final int region_widthMoreThan = 934;
        public static final int reverseLayout = 935;
        public static final int rightItemEnable = 936;
        public static final int rightItemIconColorTint = 937;
        public static final int rightItemImage = 938;
        public static final int rightItemImageMinor = 939;
        public static final int rightItemText = 940;
        public static final int rightItemTextColor = 941;
        public static final int rightItemTextSize = 942;
        public static final int rightItemVisibility = 943;
        public static final int rippleColor = 944;
        public static final int round = 945;
        public static final int roundPercent = 946;
        /**
         * The rsv_ names mix camel case and underscores. rsv_innerSize (949) comes before
         * rsv_inner_text (950) because 'S' sorts before '_'. rsv_outAnimDuration (952) comes after
         * rsv_inner_text_color (951) because 'i' sorts before 'o'.
         */
        public static final int rsv_innerAnimDuration = 947;
        public static final int rsv_innerCircleColor = 948;
        public static final int rsv_innerSize = 949;
        public static final int rsv_inner_text = 950;
        public static final int rsv_inner_text_color = 951;
        public static final int rsv_outAnimDuration = 952;
        public static final int rsv_outCircleColor = 953;
        public static final int rsv_outSize = 954;
        public static final int saturation = 955;
        /**
         * The sb_ run (956 to 973) sits between saturation (955) and scrimAnimationDuration (974).
         * "sa" sorts before "sb", and "sb" before "sc".
         */
        public static final int sb_background = 956;
        public static final int sb_border_width = 957;
        public static final int sb_button_color = 958;
        public static final int sb_checked = 959;
        public static final int sb_checked_color = 960;
        public static final int sb_checkline_color = 961;
        public static final int sb_checkline_width = 962;
        public static final int sb_effect_duration = 963;
        public static final int sb_enable_effect = 964;
        public static final int sb_shadow_color = 965;
        public static final int sb_shadow_effect = 966;
        public static final int sb_shadow_offset = 967;
        public static final int sb_shadow_radius = 968;
        public static final int sb_show_indicator = 969;
        public static final int sb_uncheck_color = 970;
        public static final int sb_uncheckcircle_color = 971;
        public static final int sb_uncheckcircle_radius = 972;
        public static final int sb_uncheckcircle_width = 973;
        public static final int scrimAnimationDuration = 974;
        public static final int scrimBackground = 975;
        public static final int scrimVisibleHeightTrigger = 976;
        public static final int scrollable = 977;
        public static final int searchHintIcon = 978;
        public static final int searchIcon = 979;
        public static final int searchViewStyle = 980;
        public static final int seekBarStyle = 981;
        public static final int selectableItemBackground = 982;
        public static final int selectableItemBackgroundBorderless = 983;
        public static final int selectionRequired = 984;
        public static final int selectorSize = 985;
        public static final int shapeAppearance = 986;
        public static final int shapeAppearanceLargeComponent = 987;
        public static final int shapeAppearanceMediumComponent = 988;
        public static final int shapeAppearanceOverlay = 989;
        public static final int shapeAppearanceSmallComponent = 990;
        public static final int showAnimationBehavior = 991;
        public static final int showAsAction = 992;
        public static final int showDelay = 993;
        public static final int showDivider = 994;
        public static final int showDividerHorizontal = 995;
        public static final int showDividerVertical = 996;
        public static final int showDividers = 997;
        public static final int showMotionSpec = 998;
        public static final int showPaths = 999;
        public static final int showText = 1000;
        public static final int showTitle = 1001;
        public static final int shrinkMotionSpec = 1002;
        public static final int singleChoiceItemLayout = 1003;
        public static final int singleLine = 1004;
        public static final int singleSelection = 1005;
        public static final int sizePercent = 1006;
        public static final int sliderStyle = 1007;
        public static final int snackbarButtonStyle = 1008;
        public static final int snackbarStyle = 1009;
        public static final int snackbarTextViewStyle = 1010;
        public static final int spanCount = 1011;
        public static final int spinBars = 1012;
        public static final int spinnerDropDownItemStyle = 1013;
        public static final int spinnerMode = 1014;
        public static final int spinnerStyle = 1015;
        public static final int splitTrack = 1016;
        public static final int srcCompat = 1017;
        public static final int stackFromEnd = 1018;
        public static final int staggered = 1019;
        public static final int startIconCheckable = 1020;
        public static final int startIconContentDescription = 1021;
        public static final int startIconDrawable = 1022;
        public static final int startIconTint = 1023;
        public static final int startIconTintMode = 1024;
        /**
         * The state_ run (1025 to 1030) follows startIconTintMode (1024) because "star" sorts
         * before "stat". It comes before statusBarBackground (1031) because '_' sorts before 'u'.
         */
        public static final int state_above_anchor = 1025;
        public static final int state_collapsed = 1026;
        public static final int state_collapsible = 1027;
        public static final int state_dragged = 1028;
        public static final int state_liftable = 1029;
        public static final int state_lifted = 1030;
        public static final int statusBarBackground = 1031;
        public static final int statusBarForeground = 1032;
        public static final int statusBarScrim = 1033;
        public static final int strokeColor = 1034;
        public static final int strokeWidth = 1035;
        public static final int subMenuArrow = 1036;
        public static final int submitBackground = 1037;
        public static final int subtitle = 1038;
        public static final int subtitleCentered = 1039;
        public static final int subtitleTextAppearance = 1040;
        public static final int subtitleTextColor = 1041;
        public static final int subtitleTextStyle = 1042;
        public static final int suffixText = 1043;
        public static final int suffixTextAppearance = 1044;
        public static final int suffixTextColor = 1045;
        public static final int suggestionRowLayout = 1046;
        public static final int switchMinWidth = 1047;
        public static final int switchPadding = 1048;
        public static final int switchStyle = 1049;
        public static final int switchTextAppearance = 1050;
        public static final int tabBackground = 1051;
        public static final int tabContentStart = 1052;
        public static final int tabGravity = 1053;
        public static final int tabIconTint = 1054;
        public static final int tabIconTintMode = 1055;
        public static final int tabIndicator = 1056;
        public static final int tabIndicatorAnimationDuration = 1057;
        public static final int tabIndicatorAnimationMode = 1058;
        public static final int tabIndicatorColor = 1059;
        public static final int tabIndicatorFullWidth = 1060;
        public static final int tabIndicatorGravity = 1061;
        public static final int tabIndicatorHeight = 1062;
        public static final int tabInlineLabel = 1063;
        public static final int tabMaxWidth = 1064;
        public static final int tabMinWidth = 1065;
        public static final int tabMode = 1066;
        public static final int tabPadding = 1067;
        public static final int tabPaddingBottom = 1068;
        public static final int tabPaddingEnd = 1069;
        public static final int tabPaddingStart = 1070;
        public static final int tabPaddingTop = 1071;
        public static final int tabRippleColor = 1072;
        public static final int tabSelectedTextColor = 1073;
        public static final int tabStyle = 1074;
        public static final int tabTextAppearance = 1075;
        public static final int tabTextColor = 1076;
        public static final int tabUnboundedRipple = 1077;
        public static final int targetId = 1078;
        public static final int telltales_tailColor = 1079;
        public static final int telltales_tailScale = 1080;
        public static final int telltales_velocityMode = 1081;
        public static final int textAllCaps = 1082;
        public static final int textAppearanceBody1 = 1083;
        public static final int textAppearanceBody2 = 1084;
        public static final int textAppearanceButton = 1085;
        public static final int textAppearanceCaption = 1086;
        public static final int textAppearanceHeadline1 = 1087;
        public static final int textAppearanceHeadline2 = 1088;
        public static final int textAppearanceHeadline3 = 1089;
        public static final int textAppearanceHeadline4 = 1090;
        public static final int textAppearanceHeadline5 = 1091;
        public static final int textAppearanceHeadline6 = 1092;
        public static final int textAppearanceLargePopupMenu = 1093;
        public static final int textAppearanceLineHeightEnabled = 1094;
        public static final int textAppearanceListItem = 1095;
        public static final int textAppearanceListItemSecondary = 1096;
        public static final int textAppearanceListItemSmall = 1097;
        public static final int textAppearanceOverline = 1098;
        public static final int textAppearancePopupMenuHeader = 1099;
        public static final int textAppearanceSearchResultSubtitle = 1100;
        public static final int textAppearanceSearchResultTitle = 1101;
        public static final int textAppearanceSmallPopupMenu = 1102;
        public static final int textAppearanceSubtitle1 = 1103;
        public static final int textAppearanceSubtitle2 = 1104;
        public static final int textColorAlertDialogListItem = 1105;
        public static final int textColorSearchUrl = 1106;
        public static final int textEndPadding = 1107;
        public static final int textInputLayoutFocusedRectEnabled = 1108;
        public static final int textInputStyle = 1109;
        public static final int textLocale = 1110;
        public static final int textPaddingBottom = 1111;
        public static final int textPaddingEnd = 1112;
        public static final int textPaddingStart = 1113;
        public static final int textPaddingTop = 1114;
        public static final int textStartPadding = 1115;
        /**
         * text_btn_empty_action gets 1116, right after textStartPadding at 1115. Since '_' sorts
         * after every uppercase letter, the whole text_ run (1116 to 1129) follows the camel-case
         * text names and precedes theme (1130).
         */
        public static final int text_btn_empty_action = 1116;
        public static final int text_btn_empty_large_action = 1117;
        public static final int text_color_btn_empty_action = 1118;
        public static final int text_color_empty_text = 1119;
        public static final int text_color_empty_title = 1120;
        public static final int text_empty_text = 1121;
        public static final int text_empty_title = 1122;
        public static final int text_size_btn_empty_action = 1123;
        public static final int text_size_empty_text = 1124;
        public static final int text_size_empty_title = 1125;
        public static final int text_style_btn_empty_action = 1126;
        public static final int text_style_btn_empty_large_action = 1127;
        public static final int text_style_empty_text = 1128;
        public static final int text_style_empty_title = 1129;
        public static final int theme = 1130;
        public static final int themeLineHeight = 1131;
        public static final int thickness = 1132;
        public static final int thumbColor = 1133;
        public static final int thumbElevation = 1134;
        public static final int thumbRadius = 1135;
        public static final int thumbStrokeColor = 1136;
        public static final int thumbStrokeWidth = 1137;
        public static final int thumbTextPadding = 1138;
        public static final int thumbTint = 1139;
        public static final int thumbTintMode = 1140;
        public static final int tickColor = 1141;
        public static final int tickColorActive = 1142;
        public static final int tickColorInactive = 1143;
        public static final int tickMark = 1144;
        public static final int tickMarkTint = 1145;
        public static final int tickMarkTintMode = 1146;
        public static final int tickVisible = 1147;
        public static final int tint = 1148;
        public static final int tintMode = 1149;
        public static final int title = 1150;
        public static final int titleCentered = 1151;
        public static final int titleCollapseMode = 1152;
        public static final int titleEnabled = 1153;
        public static final int titleMargin = 1154;
        public static final int titleMarginBottom = 1155;
        public static final int titleMarginEnd = 1156;
        public static final int titleMarginStart = 1157;
        public static final int titleMarginTop = 1158;
        public static final int titleMargins = 1159;
        public static final int titleTextAppearance = 1160;
        public static final int titleTextColor = 1161;
        public static final int titleTextStyle = 1162;
        public static final int toolbarId = 1163;
        public static final int toolbarNavigationButtonStyle = 1164;
        public static final int toolbarStyle = 1165;
        public static final int tooltipForegroundColor = 1166;
        public static final int tooltipFrameBackground = 1167;
        public static final int tooltipStyle = 1168;
        public static final int tooltipText = 1169;
        public static final int topBottomBarArrowSize = 1170;
        public static final int touchAnchorId = 1171;
        public static final int touchAnchorSide = 1172;
        public static final int touchRegionId = 1173;
        public static final int track = 1174;
        public static final int trackColor = 1175;
        public static final int trackColorActive = 1176;
        public static final int trackColorInactive = 1177;
        public static final int trackCornerRadius = 1178;
        public static final int trackHeight = 1179;
        public static final int trackThickness = 1180;
        public static final int trackTint = 1181;
        public static final int trackTintMode = 1182;
        public static final int transitionDisable = 1183;
        public static final int transitionEasing = 1184;
        public static final int transitionFlags = 1185;
        public static final int transitionPathRotate = 1186;
        public static final int transitionShapeAppearance = 1187;
        public static final int triggerId = 1188;
        public static final int triggerReceiver = 1189;
        public static final int triggerSlack = 1190;
        public static final int ttcIndex = 1191;
        public static final int useCompatPadding = 1192;
        public static final int useMaterialThemeColors = 1193;
        public static final int useStockLayout = 1194;
        public static final int values = 1195;
        public static final int verticalOffset = 1196;
        public static final int viewInflaterClass = 1197;
        public static final int visibilityMode = 1198;
        /**
         * visibility_btn_empty_action (1199) comes after visibilityMode (1198) because 'M' sorts
         * before '_'. The five visibility_ names then fill 1199 to 1203 with no gap.
         */
        public static final int visibility_btn_empty_action = 1199;
        public static final int visibility_btn_empty_large_action = 1200;
        public static final int visibility_empty_img = 1201;
        public static final int visibility_empty_text = 1202;
        public static final int visibility_empty_title = 1203;
        public static final int voiceIcon = 1204;
        public static final int warmth = 1205;
        public static final int waveDecay = 1206;
        public static final int waveOffset = 1207;
        public static final int wavePeriod = 1208;
        public static final int waveShape = 1209;
        public static final int waveVariesBy = 1210;
        /**
         * wave_color (1211) follows waveVariesBy (1210), again because uppercase sorts before '_'.
         * The wheelview_ names (1214 to 1220) come after wave_show (1213) because "wa" sorts
         * before "wh".
         */
        public static final int wave_color = 1211;
        public static final int wave_height_type = 1212;
        public static final int wave_show = 1213;
        public static final int wheelview_dividerColor = 1214;
        public static final int wheelview_dividerWidth = 1215;
        public static final int wheelview_gravity = 1216;
        public static final int wheelview_lineSpacingMultiplier = 1217;
        public static final int wheelview_textColorCenter = 1218;
        public static final int wheelview_textColorOut = 1219;
        public static final int wheelview_textSize = 1220;
        public static final int windowActionBar = 1221;
        public static final int windowActionBarOverlay = 1222;
        public static final int windowActionModeOverlay = 1223;
        public static final int windowFixedHeightMajor = 1224;
        public static final int windowFixedHeightMinor = 1225;
        public static final int windowFixedWidthMajor = 1226;
        public static final int windowFixedWidthMinor = 1227;
        public static final int windowMinWidthMajor = 1228;
        public static final int windowMinWidthMinor = 1229;
        public static final int windowNoTitle = 1230;
        public static final int yearSelectedStyle = 1231;
        public static final int yearStyle = 1232;
        /**
         * yearTodayStyle is the highest value in the class, 1233. Any new name that sorts after it
         * can take 1234 without moving any existing value.
         */
        public static final int yearTodayStyle = 1233;
    }
}
