package cn.aldevia.tools;

/**
 * Every field is static final with a constant initializer, so each is a compile-time constant.
 * Java copies the number into every class that reads it, so changing a value here has no effect on
 * already-compiled callers until they are recompiled. Being constants, they can also serve as case
 * labels and annotation arguments.
 */
public final class R2 {
    /**
     * Animation ids run from 1 to 66, one apart, in the ASCII order of their names. A new name
     * placed in sorted order would break the run unless every later value moved up by one.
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
        /**
         * cocoa_ sorts after every btn_ name and before decelerate_cubic, which keeps the ids
         * ascending with the names.
         */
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
     * Array ids continue from the last animation id, 66, so they take 67 to 71. No id in this
     * class equals one in anim. Two equal ids would be indistinguishable to any code that compares
     * them, such as a switch over ids.
     */
    public static final class array {
        public static final int indexable_letter = 67;
        public static final int material_colors = 68;
        public static final int time_unit_from_ms_to_day = 69;
        public static final int week_number = 70;
        public static final int zodiac = 71;
    }

    /**
     * Attribute ids start at 1032 rather than continuing from 71, and run one apart to 1177, for
     * 146 names. The order is ASCII, where capitals sort before the underscore and the underscore
     * before lowercase letters.
     */
    public static final class attr {
        /**
         * The numbered headline styles begin at 2 here, so textAppearanceHeadline2 holds the first
         * attribute id, 1032.
         */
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
        public static final int textInputLayoutFocusedRectEnabled = 1052;
        public static final int textInputStyle = 1053;
        public static final int textLocale = 1054;
        public static final int textPaddingBottom = 1055;
        public static final int textPaddingEnd = 1056;
        public static final int textPaddingStart = 1057;
        public static final int textPaddingTop = 1058;
        public static final int textStartPadding = 1059;
        /**
         * The underscore names follow textStartPadding because 'S' sorts before '_', giving
         * text_btn_empty_action 1060, one after textStartPadding at 1059.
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
         * theme comes after every text name because "te" sorts before "th". That places it at
         * 1074, right after text_style_empty_title at 1073.
         */
        public static final int theme = 1074;
        public static final int themeLineHeight = 1075;
        public static final int thickness = 1076;
        public static final int thumbColor = 1077;
        public static final int thumbElevation = 1078;
        public static final int thumbRadius = 1079;
        public static final int thumbStrokeColor = 1080;
        public static final int thumbStrokeWidth = 1081;
        public static final int thumbTextPadding = 1082;
        public static final int thumbTint = 1083;
        public static final int thumbTintMode = 1084;
        public static final int tickColor = 1085;
        public static final int tickColorActive = 1086;
        public static final int tickColorInactive = 1087;
        public static final int tickMark = 1088;
        public static final int tickMarkTint = 1089;
        public static final int tickMarkTintMode = 1090;
        public static final int tickVisible = 1091;
        /**
         * tint and tintMode sort before title because 'n' sorts before 't' at the third letter.
         * tint gets 1092 and title 1094.
         */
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
        public static final int touchAnchorId = 1115;
        public static final int touchAnchorSide = 1116;
        public static final int touchRegionId = 1117;
        public static final int track = 1118;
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
        public static final int useMaterialThemeColors = 1137;
        public static final int useStockLayout = 1138;
        public static final int values = 1139;
        public static final int verticalOffset = 1140;
        public static final int viewInflaterClass = 1141;
        public static final int visibilityMode = 1142;
        /**
         * These visibility_ names come after visibilityMode for the same reason as the text_
         * names: 'M' sorts before '_'.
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
         * wave_color follows waveVariesBy because 'V' sorts before '_', so it holds 1155, one
         * after waveVariesBy at 1154.
         */
        public static final int wave_color = 1155;
        public static final int wave_height_type = 1156;
        public static final int wave_show = 1157;
        /**
         * The wheelview_ prefix sorts after every wave name, since 'h' comes after 'a', and before
         * window, since 'h' comes before 'i'.
         */
        public static final int wheelview_dividerColor = 1158;
        public static final int wheelview_dividerWidth = 1159;
        public static final int wheelview_gravity = 1160;
        public static final int wheelview_lineSpacingMultiplier = 1161;
        public static final int wheelview_textColorCenter = 1162;
        public static final int wheelview_textColorOut = 1163;
        public static final int wheelview_textSize = 1164;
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
        public static final int yearSelectedStyle = 1175;
        public static final int yearStyle = 1176;
        /**
         * yearTodayStyle closes the run at 1177. 1177 minus 1032 plus one gives the 146 attribute
         * names listed above.
         */
        public static final int yearTodayStyle = 1177;
    }
}
