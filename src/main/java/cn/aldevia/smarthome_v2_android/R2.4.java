package cn.aldevia.smarthome_v2_android;

/**
 * Every field here is a public static final int set to a literal, so each one is a compile-time
 * constant. The value is copied into any class that reads it when that class is compiled. If a
 * value changes, every class that reads it must be recompiled, or it keeps using the old number.
 * Because they are constants, the fields can appear as annotation arguments and as switch case
 * labels. Making any of them non-final would break those uses at compile time.
 */
public final class R2 {
    /**
     * Values here run without a gap from 5535 to 5725, one per field, which gives 191 distinct
     * constants. They rise by one from each line to the next, in the order shown. Inserting a
     * field in the middle without shifting the fields after it would leave two fields with the
     * same value.
     */
    public static final class style {
        /**
         * This is the lowest value in the style class. The style range, 5535 to 5725, does not
         * overlap the styleable range, 8093 to 8238. A single switch can therefore mix constants
         * from both classes without two case labels clashing.
         */
        public static final int ActionSheetDialogAnimation = 5535;
        public static final int AlertDialog_AppCompat = 5536;
        public static final int AlertDialog_AppCompat_Light = 5537;
        public static final int AndroidThemeColorAccentYellow = 5538;
        public static final int Animation_AppCompat_Dialog = 5539;
        public static final int Animation_AppCompat_DropDownUp = 5540;
        public static final int Animation_AppCompat_Tooltip = 5541;
        public static final int Animation_CocoaDialog_ActionSheet = 5542;
        public static final int Animation_Design_BottomSheetDialog = 5543;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5544;
        public static final int AppImage = 5545;
        public static final int AppImage_Button = 5546;
        public static final int AppImage_Button_Background = 5547;
        public static final int AppImage_Icon = 5548;
        public static final int AppImage_ImportantIcon = 5549;
        public static final int AppImage_MajorIcon = 5550;
        public static final int AppImage_MinorIcon = 5551;
        public static final int AppImage_Power = 5552;
        public static final int AppImage_Power_Off = 5553;
        public static final int AppText = 5554;
        public static final int AppText_AbnormalState = 5555;
        public static final int AppText_ActionButton = 5556;
        public static final int AppText_Button = 5557;
        public static final int AppText_CardLabel = 5558;
        public static final int AppText_Description = 5559;
        public static final int AppText_DeviceDetail_State = 5560;
        public static final int AppText_DeviceStateTips = 5561;
        public static final int AppText_HomeName = 5562;
        public static final int AppText_IconButton = 5563;
        public static final int AppText_ListLabel = 5564;
        public static final int AppText_ListTitle = 5565;
        public static final int AppText_Location = 5566;
        public static final int AppText_ManualSceneName = 5567;
        public static final int AppText_Message = 5568;
        public static final int AppText_Name = 5569;
        public static final int AppText_NormalState = 5570;
        public static final int AppText_OfflineState = 5571;
        public static final int AppText_ScenePanel = 5572;
        public static final int AppText_Screen = 5573;
        public static final int AppText_SubTitle = 5574;
        public static final int AppText_TextButton = 5575;
        public static final int AppText_TextButton_Big = 5576;
        public static final int AppText_TextButton_Large = 5577;
        public static final int AppText_TextButton_Little = 5578;
        public static final int AppText_Tips = 5579;
        public static final int AppText_TopTitle = 5580;
        public static final int AppTheme = 5581;
        /**
         * Names that continue a shared prefix with a letter come before names that continue it
         * with an underscore. That is why BaseAppTheme and BaseFullScreenAppTheme sit ahead of the
         * Base_ entries, and their values follow that order.
         */
        public static final int BaseAppTheme = 5582;
        public static final int BaseFullScreenAppTheme = 5583;
        public static final int Base_AlertDialog_AppCompat = 5584;
        public static final int Base_AlertDialog_AppCompat_Light = 5585;
        public static final int Base_Animation_AppCompat_Dialog = 5586;
        public static final int Base_Animation_AppCompat_DropDownUp = 5587;
        public static final int Base_Animation_AppCompat_Tooltip = 5588;
        public static final int Base_CardView = 5589;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5590;
        public static final int Base_DialogWindowTitle_AppCompat = 5591;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5592;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5593;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5594;
        public static final int Base_TextAppearance_AppCompat = 5595;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5596;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5597;
        public static final int Base_TextAppearance_AppCompat_Button = 5598;
        public static final int Base_TextAppearance_AppCompat_Caption = 5599;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5600;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5601;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5602;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5603;
        public static final int Base_TextAppearance_AppCompat_Headline = 5604;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5605;
        public static final int Base_TextAppearance_AppCompat_Large = 5606;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5607;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5608;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5609;
        public static final int Base_TextAppearance_AppCompat_Medium = 5610;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5611;
        public static final int Base_TextAppearance_AppCompat_Menu = 5612;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5613;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5614;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5615;
        public static final int Base_TextAppearance_AppCompat_Small = 5616;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5617;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5618;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5619;
        public static final int Base_TextAppearance_AppCompat_Title = 5620;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5621;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5622;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5623;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5624;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5625;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5626;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5627;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5628;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5629;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5630;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5631;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5632;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5633;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5634;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5635;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5636;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5637;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5638;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5639;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5640;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5641;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5642;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5643;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5644;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5645;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5646;
        public static final int Base_ThemeOverlay_AppCompat = 5647;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5648;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5649;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5650;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5651;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5652;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5653;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5654;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5655;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5656;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5657;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5658;
        public static final int Base_Theme_AppCompat = 5659;
        public static final int Base_Theme_AppCompat_CompactMenu = 5660;
        public static final int Base_Theme_AppCompat_Dialog = 5661;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5662;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5663;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5664;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5665;
        public static final int Base_Theme_AppCompat_Light = 5666;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5667;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5668;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5669;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5670;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5671;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5672;
        public static final int Base_Theme_MaterialComponents = 5673;
        public static final int Base_Theme_MaterialComponents_Bridge = 5674;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5675;
        public static final int Base_Theme_MaterialComponents_Dialog = 5676;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5677;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5678;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5679;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5680;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5681;
        public static final int Base_Theme_MaterialComponents_Light = 5682;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5683;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5684;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5685;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5686;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5687;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5688;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5689;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5690;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5691;
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 5692;
        public static final int Base_V11_Theme_AppCompat_Dialog = 5693;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 5694;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 5695;
        public static final int Base_V12_Widget_AppCompat_EditText = 5696;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5697;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5698;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5699;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5700;
        public static final int Base_V14_Theme_MaterialComponents = 5701;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5702;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5703;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5704;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5705;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5706;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5707;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5708;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5709;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5710;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5711;
        public static final int Base_V21_Theme_AppCompat = 5712;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5713;
        public static final int Base_V21_Theme_AppCompat_Light = 5714;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5715;
        public static final int Base_V21_Theme_MaterialComponents = 5716;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 5717;
        public static final int Base_V21_Theme_MaterialComponents_Light = 5718;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5719;
        public static final int Base_V22_Theme_AppCompat = 5720;
        public static final int Base_V22_Theme_AppCompat_Light = 5721;
        public static final int Base_V23_Theme_AppCompat = 5722;
        public static final int Base_V23_Theme_AppCompat_Light = 5723;
        public static final int Base_V26_Theme_AppCompat = 5724;
        /**
         * This is the highest value in the style class. A new style added after it would take 5726
         * to keep the run unbroken.
         */
        public static final int Base_V26_Theme_AppCompat_Light = 5725;
    }

    /**
     * Values here rise by one per line from 8093 to 8238, with the single exception of the break
     * before Toolbar_android_gravity. No two fields in this class share a value, and none equals a
     * value in the style class.
     */
    public static final class styleable {
        /**
         * The Theme_ entries shown begin at 8093 and end at 8113 with Theme_windowNoTitle. That is
         * 21 consecutive values.
         */
        public static final int Theme_switchStyle = 8093;
        public static final int Theme_textAppearanceLargePopupMenu = 8094;
        public static final int Theme_textAppearanceListItem = 8095;
        public static final int Theme_textAppearanceListItemSmall = 8096;
        public static final int Theme_textAppearanceSearchResultSubtitle = 8097;
        public static final int Theme_textAppearanceSearchResultTitle = 8098;
        public static final int Theme_textAppearanceSmallPopupMenu = 8099;
        public static final int Theme_textColorAlertDialogListItem = 8100;
        public static final int Theme_textColorSearchUrl = 8101;
        public static final int Theme_toolbarNavigationButtonStyle = 8102;
        public static final int Theme_toolbarStyle = 8103;
        public static final int Theme_windowActionBar = 8104;
        public static final int Theme_windowActionBarOverlay = 8105;
        public static final int Theme_windowActionModeOverlay = 8106;
        public static final int Theme_windowFixedHeightMajor = 8107;
        public static final int Theme_windowFixedHeightMinor = 8108;
        public static final int Theme_windowFixedWidthMajor = 8109;
        public static final int Theme_windowFixedWidthMinor = 8110;
        public static final int Theme_windowMinWidthMajor = 8111;
        public static final int Theme_windowMinWidthMinor = 8112;
        public static final int Theme_windowNoTitle = 8113;
        /**
         * Here the sequence jumps from 8113 to 8117, so no field in this class holds 8114, 8115 or
         * 8116. Code that finds an entry by adding an offset to a neighbour's value would give a
         * wrong result across this break. Toolbar_android_gravity is 8117, not 8114. From this
         * line to the end, the values are again consecutive, running from 8117 to 8238, which is
         * 122 fields.
         */
        public static final int Toolbar_android_gravity = 8117;
        public static final int Toolbar_android_minHeight = 8118;
        public static final int Toolbar_buttonGravity = 8119;
        public static final int Toolbar_collapseContentDescription = 8120;
        public static final int Toolbar_collapseIcon = 8121;
        public static final int Toolbar_contentInsetEnd = 8122;
        public static final int Toolbar_contentInsetEndWithActions = 8123;
        public static final int Toolbar_contentInsetLeft = 8124;
        public static final int Toolbar_contentInsetRight = 8125;
        public static final int Toolbar_contentInsetStart = 8126;
        public static final int Toolbar_contentInsetStartWithNavigation = 8127;
        public static final int Toolbar_logo = 8128;
        public static final int Toolbar_logoDescription = 8129;
        public static final int Toolbar_maxButtonHeight = 8130;
        public static final int Toolbar_menu = 8131;
        public static final int Toolbar_navigationContentDescription = 8132;
        public static final int Toolbar_navigationIcon = 8133;
        public static final int Toolbar_popupTheme = 8134;
        public static final int Toolbar_subtitle = 8135;
        public static final int Toolbar_subtitleTextAppearance = 8136;
        public static final int Toolbar_subtitleTextColor = 8137;
        public static final int Toolbar_title = 8138;
        public static final int Toolbar_titleMargin = 8139;
        public static final int Toolbar_titleMarginBottom = 8140;
        public static final int Toolbar_titleMarginEnd = 8141;
        public static final int Toolbar_titleMarginStart = 8142;
        public static final int Toolbar_titleMarginTop = 8143;
        public static final int Toolbar_titleMargins = 8144;
        public static final int Toolbar_titleTextAppearance = 8145;
        public static final int Toolbar_titleTextColor = 8146;
        public static final int Tooltip_android_layout_margin = 8147;
        public static final int Tooltip_android_minHeight = 8148;
        public static final int Tooltip_android_minWidth = 8149;
        public static final int Tooltip_android_padding = 8150;
        public static final int Tooltip_android_text = 8151;
        public static final int Tooltip_android_textAppearance = 8152;
        public static final int Tooltip_backgroundTint = 8153;
        public static final int Transform_android_elevation = 8154;
        public static final int Transform_android_rotation = 8155;
        public static final int Transform_android_rotationX = 8156;
        public static final int Transform_android_rotationY = 8157;
        public static final int Transform_android_scaleX = 8158;
        public static final int Transform_android_scaleY = 8159;
        public static final int Transform_android_transformPivotX = 8160;
        public static final int Transform_android_transformPivotY = 8161;
        public static final int Transform_android_translationX = 8162;
        public static final int Transform_android_translationY = 8163;
        public static final int Transform_android_translationZ = 8164;
        public static final int Transition_android_id = 8165;
        public static final int Transition_autoTransition = 8166;
        public static final int Transition_constraintSetEnd = 8167;
        public static final int Transition_constraintSetStart = 8168;
        public static final int Transition_duration = 8169;
        public static final int Transition_layoutDuringTransition = 8170;
        public static final int Transition_motionInterpolator = 8171;
        public static final int Transition_pathMotionArc = 8172;
        public static final int Transition_staggered = 8173;
        public static final int Transition_transitionDisable = 8174;
        public static final int Transition_transitionFlags = 8175;
        public static final int Variant_constraints = 8176;
        public static final int Variant_region_heightLessThan = 8177;
        public static final int Variant_region_heightMoreThan = 8178;
        public static final int Variant_region_widthLessThan = 8179;
        public static final int Variant_region_widthMoreThan = 8180;
        /**
         * The View_ entries come before the ViewBackgroundHelper_ entries. Their values follow
         * that order, so comparing values does not reproduce a plain character-by-character sort
         * of the full names.
         */
        public static final int View_android_focusable = 8181;
        public static final int View_android_theme = 8182;
        public static final int View_backgroundTint = 8183;
        public static final int View_backgroundTintMode = 8184;
        public static final int View_paddingEnd = 8185;
        public static final int View_paddingStart = 8186;
        public static final int View_theme = 8187;
        public static final int ViewBackgroundHelper_android_background = 8188;
        public static final int ViewBackgroundHelper_backgroundTint = 8189;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8190;
        public static final int ViewPager2_android_orientation = 8191;
        public static final int ViewStubCompat_android_id = 8192;
        public static final int ViewStubCompat_android_inflatedId = 8193;
        public static final int ViewStubCompat_android_layout = 8194;
        /**
         * The XDialog_ group spans 8195 to 8231 without gaps. The two entries with a further
         * prefix, MDRootLayout and Preference, come after every dialog_ entry and take the last
         * two values in the group.
         */
        public static final int XDialog_dialog_background_color = 8195;
        public static final int XDialog_dialog_btn_left_selector = 8196;
        public static final int XDialog_dialog_btn_middle_selector = 8197;
        public static final int XDialog_dialog_btn_right_selector = 8198;
        public static final int XDialog_dialog_btn_ripple_color = 8199;
        public static final int XDialog_dialog_btn_single_selector = 8200;
        public static final int XDialog_dialog_btn_stacked_button_selector = 8201;
        public static final int XDialog_dialog_btn_stacked_gravity = 8202;
        public static final int XDialog_dialog_btn_stacked_middle_selector = 8203;
        public static final int XDialog_dialog_button_background_color = 8204;
        public static final int XDialog_dialog_buttons_gravity = 8205;
        public static final int XDialog_dialog_content_color = 8206;
        public static final int XDialog_dialog_content_gravity = 8207;
        public static final int XDialog_dialog_corner_radius = 8208;
        public static final int XDialog_dialog_divider_color = 8209;
        public static final int XDialog_dialog_icon = 8210;
        public static final int XDialog_dialog_icon_limit_icon_to_default_size = 8211;
        public static final int XDialog_dialog_icon_max_size = 8212;
        public static final int XDialog_dialog_item_color = 8213;
        public static final int XDialog_dialog_items_gravity = 8214;
        public static final int XDialog_dialog_link_color = 8215;
        public static final int XDialog_dialog_list_selector = 8216;
        public static final int XDialog_dialog_md_btn_negative_selector = 8217;
        public static final int XDialog_dialog_md_btn_neutral_selector = 8218;
        public static final int XDialog_dialog_md_btn_positive_selector = 8219;
        public static final int XDialog_dialog_md_btn_stacked_selector = 8220;
        public static final int XDialog_dialog_medium_font = 8221;
        public static final int XDialog_dialog_negative_color = 8222;
        public static final int XDialog_dialog_neutral_color = 8223;
        public static final int XDialog_dialog_positive_color = 8224;
        public static final int XDialog_dialog_regular_font = 8225;
        public static final int XDialog_dialog_title_background = 8226;
        public static final int XDialog_dialog_title_color = 8227;
        public static final int XDialog_dialog_title_gravity = 8228;
        public static final int XDialog_dialog_widget_color = 8229;
        public static final int XDialog_MDRootLayout_md_reduce_padding_no_title_no_buttons = 8230;
        public static final int XDialog_Preference_useStockLayout = 8231;
        /**
         * The pickerview_wheelview_ entries start with a lowercase letter and hold the last seven
         * values, 8232 to 8238. A new field added after them would take 8239 to keep this class
         * free of duplicate values.
         */
        public static final int pickerview_wheelview_dividerColor = 8232;
        public static final int pickerview_wheelview_dividerWidth = 8233;
        public static final int pickerview_wheelview_gravity = 8234;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8235;
        public static final int pickerview_wheelview_textColorCenter = 8236;
        public static final int pickerview_wheelview_textColorOut = 8237;
        public static final int pickerview_wheelview_textSize = 8238;
    }
}
