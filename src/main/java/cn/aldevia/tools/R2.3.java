package cn.aldevia.tools;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. javac copies the number into every class that reads it instead of looking the field up
 * at run time. If a value changes, every class that uses it must be recompiled, or it keeps the
 * old number. Being constants, these fields can serve as switch case labels and as annotation
 * arguments, which a non-final field cannot.
 */
public final class R2 {
    /**
     * Values in this group run from 3591 to 3757 without a gap, one per entry, which gives 167
     * entries. None of them falls inside the styleable range below, so within this file no number
     * appears in both groups.
     */
    public static final class style {
        /**
         * Numbering starts here at 3591 and rises by exactly one per line. Inserting an entry
         * while keeping the run unbroken shifts every later value by one. Because of inlining,
         * classes compiled before the shift would then use numbers that point at a different
         * entry.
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
         * Both a name starting with "BaseAppTheme" and a run of names starting with "Base_" appear
         * here. They are separate fields with separate values, 3632 versus 3634 onward, so they
         * must not be treated as one prefix group.
         */
        public static final int BaseAppTheme = 3632;
        public static final int BaseFullScreenAppTheme = 3633;
        public static final int Base_AlertDialog_AppCompat = 3634;
        public static final int Base_AlertDialog_AppCompat_Light = 3635;
        public static final int Base_Animation_AppCompat_Dialog = 3636;
        public static final int Base_Animation_AppCompat_DropDownUp = 3637;
        public static final int Base_Animation_AppCompat_Tooltip = 3638;
        public static final int Base_CardView = 3639;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3640;
        public static final int Base_DialogWindowTitle_AppCompat = 3641;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3642;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3643;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3644;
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
         * This is the last style value, 3757. A new style entry numbered by continuing the run
         * would take 3758.
         */
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3757;
    }

    /**
     * Values in this group run from 6069 to 6230. 6106, 6107 and 6108 are not assigned, so the
     * group has 159 entries, not the 162 the end points suggest.
     */
    public static final class styleable {
        /**
         * 6069 is the lowest styleable value in this file. Code that derives a position by
         * subtracting it from another entry is exact only up to Theme_windowNoTitle (6105 - 6069 =
         * 36, its position in the list).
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
        public static final int Theme_windowActionBar = 6096;
        public static final int Theme_windowActionBarOverlay = 6097;
        public static final int Theme_windowActionModeOverlay = 6098;
        public static final int Theme_windowFixedHeightMajor = 6099;
        public static final int Theme_windowFixedHeightMinor = 6100;
        public static final int Theme_windowFixedWidthMajor = 6101;
        public static final int Theme_windowFixedWidthMinor = 6102;
        public static final int Theme_windowMinWidthMajor = 6103;
        public static final int Theme_windowMinWidthMinor = 6104;
        /**
         * This is the last entry before the skipped numbers 6106 to 6108. Up to here, value minus
         * 6069 equals the entry's position in this list.
         */
        public static final int Theme_windowNoTitle = 6105;
        /**
         * The numbering resumes at 6109 here, three above the previous entry. Past this point an
         * offset computed by subtraction overshoots the position by three. For example, 6109 -
         * 6069 = 40, while this is only the 38th entry from the top, position 37. A switch over
         * these values is unaffected, since it matches exact numbers, not positions.
         */
        public static final int Toolbar_android_gravity = 6109;
        public static final int Toolbar_android_minHeight = 6110;
        public static final int Toolbar_buttonGravity = 6111;
        public static final int Toolbar_collapseContentDescription = 6112;
        public static final int Toolbar_collapseIcon = 6113;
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
         * The Tooltip, Transform and Transition runs continue the numbering directly from the
         * Toolbar run with no gap, 6138 to 6139 and onward.
         */
        public static final int Tooltip_android_layout_margin = 6139;
        public static final int Tooltip_android_minHeight = 6140;
        public static final int Tooltip_android_minWidth = 6141;
        public static final int Tooltip_android_padding = 6142;
        public static final int Tooltip_android_text = 6143;
        public static final int Tooltip_android_textAppearance = 6144;
        public static final int Tooltip_backgroundTint = 6145;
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
        public static final int Variant_constraints = 6168;
        public static final int Variant_region_heightLessThan = 6169;
        public static final int Variant_region_heightMoreThan = 6170;
        public static final int Variant_region_widthLessThan = 6171;
        public static final int Variant_region_widthMoreThan = 6172;
        /**
         * The View_ entries (6173 to 6179) and the ViewBackgroundHelper_, ViewPager2_ and
         * ViewStubCompat_ entries (6180 to 6186) have separate values. A check for one prefix must
         * not be widened to the longer names by matching on "View" alone.
         */
        public static final int View_android_focusable = 6173;
        public static final int View_android_theme = 6174;
        public static final int View_backgroundTint = 6175;
        public static final int View_backgroundTintMode = 6176;
        public static final int View_paddingEnd = 6177;
        public static final int View_paddingStart = 6178;
        /**
         * View_theme (6179) and View_android_theme (6174) are distinct constants. Reading one in
         * place of the other picks a different entry.
         */
        public static final int View_theme = 6179;
        public static final int ViewBackgroundHelper_android_background = 6180;
        public static final int ViewBackgroundHelper_backgroundTint = 6181;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6182;
        public static final int ViewPager2_android_orientation = 6183;
        public static final int ViewStubCompat_android_id = 6184;
        public static final int ViewStubCompat_android_inflatedId = 6185;
        public static final int ViewStubCompat_android_layout = 6186;
        /**
         * The XDialog_ entries take the unbroken run 6187 to 6223, including the two at the end
         * whose next segment is not "dialog_".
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
         * This entry and the next one share the XDialog_ prefix and continue its numbering (6222,
         * 6223), even though their names differ in form from the dialog_ entries above them.
         */
        public static final int XDialog_MDRootLayout_md_reduce_padding_no_title_no_buttons = 6222;
        public static final int XDialog_Preference_useStockLayout = 6223;
        /**
         * The lowercase pickerview_wheelview_ entries follow straight on at 6224 and end at 6230,
         * the highest value in this file. Placing a value above 6230 in this group does not
         * collide with anything shown here.
         */
        public static final int pickerview_wheelview_dividerColor = 6224;
        public static final int pickerview_wheelview_dividerWidth = 6225;
        public static final int pickerview_wheelview_gravity = 6226;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 6227;
        public static final int pickerview_wheelview_textColorCenter = 6228;
        public static final int pickerview_wheelview_textColorOut = 6229;
        /**
         * No two fields in this class share a value. That keeps it legal to use any mix of them as
         * case labels in one switch, where a repeated constant would be a compile error.
         */
        public static final int pickerview_wheelview_textSize = 6230;
    }
}
