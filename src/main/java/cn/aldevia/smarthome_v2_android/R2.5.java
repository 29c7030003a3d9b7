package cn.aldevia.smarthome_v2_android;

/**
 * Generated resource-identifier class R2 with the nested style constants.
 */
public final class R2 {
  /**
   * Holds one int per style name, in ASCII order of name, and each value is exactly one more than
   * the one before it. Every field is a public static final int set to a literal, so it is a
   * compile-time constant. javac copies the number into any class that reads it, and that class
   * sees a new number only after it is recompiled itself. Being constant expressions, these fields
   * can also appear as case labels and as annotation arguments.
   */
  public static final class style {
    /**
     * This is the first and lowest value of the run. Adding a name that sorts before it, or
     * removing one from the middle, moves every later value by one. Any class compiled against the
     * old numbers then refers to a different style.
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar=0x165e;

    public static final int Base_V28_Theme_AppCompat=0x165f;

    public static final int Base_V28_Theme_AppCompat_Light=0x1660;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x1661;

    /**
     * "ThemeOverlay" sorts ahead of "Theme_" because 'O' (0x4F) is lower than '_' (0x5F) in ASCII.
     * So this entry, at 0x1662, comes one after Base_V7_ThemeOverlay_AppCompat_Dialog at 0x1661,
     * not before it.
     */
    public static final int Base_V7_Theme_AppCompat=0x1662;

    public static final int Base_V7_Theme_AppCompat_Dialog=0x1663;

    public static final int Base_V7_Theme_AppCompat_Light=0x1664;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x1665;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x1666;

    public static final int Base_V7_Widget_AppCompat_EditText=0x1667;

    public static final int Base_V7_Widget_AppCompat_Toolbar=0x1668;

    public static final int Base_Widget_AppCompat_ActionBar=0x1669;

    public static final int Base_Widget_AppCompat_ActionBar_Solid=0x166a;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x166b;

    public static final int Base_Widget_AppCompat_ActionBar_TabText=0x166c;

    public static final int Base_Widget_AppCompat_ActionBar_TabView=0x166d;

    public static final int Base_Widget_AppCompat_ActionButton=0x166e;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x166f;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x1670;

    public static final int Base_Widget_AppCompat_ActionMode=0x1671;

    public static final int Base_Widget_AppCompat_ActivityChooserView=0x1672;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x1673;

    public static final int Base_Widget_AppCompat_Button=0x1674;

    public static final int Base_Widget_AppCompat_ButtonBar=0x1675;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x1676;

    /**
     * "Button_Borderless" follows "ButtonBar" and "ButtonBar_AlertDialog" because 'B' (0x42) sorts
     * below '_' (0x5F). The numbers follow this byte order, not the grouping the names suggest.
     */
    public static final int Base_Widget_AppCompat_Button_Borderless=0x1677;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x1678;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x1679;

    public static final int Base_Widget_AppCompat_Button_Colored=0x167a;

    public static final int Base_Widget_AppCompat_Button_Small=0x167b;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x167c;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x167d;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x167e;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x167f;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x1680;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x1681;

    public static final int Base_Widget_AppCompat_EditText=0x1682;

    public static final int Base_Widget_AppCompat_ImageButton=0x1683;

    public static final int Base_Widget_AppCompat_Light_ActionBar=0x1684;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x1685;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x1686;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x1687;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x1688;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x1689;

    public static final int Base_Widget_AppCompat_Light_PopupMenu=0x168a;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x168b;

    public static final int Base_Widget_AppCompat_ListMenuView=0x168c;

    public static final int Base_Widget_AppCompat_ListPopupWindow=0x168d;

    public static final int Base_Widget_AppCompat_ListView=0x168e;

    public static final int Base_Widget_AppCompat_ListView_DropDown=0x168f;

    public static final int Base_Widget_AppCompat_ListView_Menu=0x1690;

    public static final int Base_Widget_AppCompat_PopupMenu=0x1691;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x1692;

    public static final int Base_Widget_AppCompat_PopupWindow=0x1693;

    public static final int Base_Widget_AppCompat_ProgressBar=0x1694;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x1695;

    public static final int Base_Widget_AppCompat_RatingBar=0x1696;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x1697;

    public static final int Base_Widget_AppCompat_RatingBar_Small=0x1698;

    public static final int Base_Widget_AppCompat_SearchView=0x1699;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x169a;

    public static final int Base_Widget_AppCompat_SeekBar=0x169b;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x169c;

    public static final int Base_Widget_AppCompat_Spinner=0x169d;

    public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar=0x169e;

    public static final int Base_Widget_AppCompat_Spinner_Underlined=0x169f;

    public static final int Base_Widget_AppCompat_TextView=0x16a0;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x16a1;

    public static final int Base_Widget_AppCompat_Toolbar=0x16a2;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x16a3;

    public static final int Base_Widget_Design_TabLayout=0x16a4;

    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x16a5;

    public static final int Base_Widget_MaterialComponents_CheckedTextView=0x16a6;

    public static final int Base_Widget_MaterialComponents_Chip=0x16a7;

    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=0x16a8;

    public static final int Base_Widget_MaterialComponents_PopupMenu=0x16a9;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x16aa;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x16ab;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x16ac;

    public static final int Base_Widget_MaterialComponents_Slider=0x16ad;

    public static final int Base_Widget_MaterialComponents_Snackbar=0x16ae;

    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x16af;

    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x16b0;

    public static final int Base_Widget_MaterialComponents_TextView=0x16b1;

    /**
     * "Bases" sorts after every "Base_" name because 's' (0x73) is higher than '_' (0x5F). That is
     * why this name sits between the Base_Widget entries and CardView.
     */
    public static final int BasesCustomerToolBar=0x16b2;

    public static final int CardView=0x16b3;

    public static final int CardView_Dark=0x16b4;

    public static final int CardView_Light=0x16b5;

    public static final int CommonButton=0x16b6;

    public static final int CommonButton_CheckBox=0x16b7;

    public static final int CommonButton_Solid=0x16b8;

    /**
     * The lowercase part of this name does not change its place: "Solid" against "Stroke" is
     * already settled at 'o' against 't'. The lowercase 'e' only puts it after the plain
     * CommonButton_Solid, which is a prefix of it.
     */
    public static final int CommonButton_Solid_emphasized=0x16b9;

    public static final int CommonButton_Stroke=0x16ba;

    public static final int CommonButton_Stroke_emphasized=0x16bb;

    public static final int CommonEditText=0x16bc;

    public static final int CommonEditText_BottomLine=0x16bd;

    public static final int CommonSwitch=0x16be;

    public static final int CommonSwitch_fullScreen=0x16bf;

    public static final int CommonTextInput=0x16c0;

    public static final int DialogActivity=0x16c1;

    public static final int Dialog_Progress=0x16c2;

    /**
     * A style named in resources with dots, such as "Dialog.Progress", appears here with
     * underscores. Android maps both spellings to the same identifier, so a name with dots and one
     * with underscores cannot both exist as separate entries.
     */
    public static final int EmptyTheme=0x16c3;

    public static final int MaterialAlertDialog_MaterialComponents=0x16c4;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x16c5;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x16c6;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x16c7;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x16c8;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x16c9;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x16ca;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x16cb;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x16cc;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x16cd;

    public static final int PermissionXDefaultDialog=0x16ce;

    public static final int Platform_AppCompat=0x16cf;

    public static final int Platform_AppCompat_Light=0x16d0;

    public static final int Platform_MaterialComponents=0x16d1;

    public static final int Platform_MaterialComponents_Dialog=0x16d2;

    public static final int Platform_MaterialComponents_Light=0x16d3;

    public static final int Platform_MaterialComponents_Light_Dialog=0x16d4;

    public static final int Platform_ThemeOverlay_AppCompat=0x16d5;

    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x16d6;

    public static final int Platform_ThemeOverlay_AppCompat_Light=0x16d7;

    public static final int Platform_V11_AppCompat=0x16d8;

    public static final int Platform_V11_AppCompat_Light=0x16d9;

    public static final int Platform_V14_AppCompat=0x16da;

    public static final int Platform_V14_AppCompat_Light=0x16db;

    public static final int Platform_V21_AppCompat=0x16dc;

    public static final int Platform_V21_AppCompat_Light=0x16dd;

    public static final int Platform_V25_AppCompat=0x16de;

    public static final int Platform_V25_AppCompat_Light=0x16df;

    public static final int Platform_Widget_AppCompat_Spinner=0x16e0;

    public static final int PopupAnimation=0x16e1;

    public static final int PopupAnimation_Alpha=0x16e2;

    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x16e3;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x16e4;

    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow=0x16e5;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x16e6;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x16e7;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x16e8;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x16e9;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x16ea;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x16eb;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x16ec;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x16ed;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x16ee;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x16ef;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x16f0;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x16f1;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x16f2;

    public static final int RtlOverlay_Widget_AppCompat_Toolbar_Button_Navigation=0x16f3;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x16f4;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x16f5;

    public static final int SceneTitleStyle=0x16f6;

    /**
     * "ShapeAppearanceOverlay" and all its variants come before every "ShapeAppearance_" name ('O'
     * is lower than '_'). The overlay entries therefore hold 0x16f7 through 0x1705, and
     * ShapeAppearance_MaterialComponents starts at 0x1706.
     */
    public static final int ShapeAppearanceOverlay=0x16f7;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x16f8;

    public static final int ShapeAppearanceOverlay_BottomRightCut=0x16f9;

    public static final int ShapeAppearanceOverlay_Cut=0x16fa;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x16fb;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x16fc;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x16fd;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x16fe;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x16ff;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1700;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x1701;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x1702;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x1703;

    public static final int ShapeAppearanceOverlay_TopLeftCut=0x1704;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x1705;

    public static final int ShapeAppearance_MaterialComponents=0x1706;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x1707;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x1708;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x1709;

    public static final int ShapeAppearance_MaterialComponents_Test=0x170a;

    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x170b;

    public static final int SmartHomeEditText=0x170c;

    public static final int SmartHomeTabLayout=0x170d;

    public static final int SmartHomeTheme=0x170e;

    public static final int SmartHomeThemeDialog=0x170f;

    public static final int SmartSwitch=0x1710;

    public static final int TabLayoutTextStyle=0x1711;

    /**
     * "TestStyle…" and "TestTheme…" entries sort before "Test_…" because 'S' and 'T' are lower
     * than '_'. The Test_ entries therefore begin only at 0x1718.
     */
    public static final int TestStyleWithLineHeight=0x1712;

    public static final int TestStyleWithLineHeightAppearance=0x1713;

    public static final int TestStyleWithThemeLineHeightAttribute=0x1714;

    public static final int TestStyleWithoutLineHeight=0x1715;

    public static final int TestThemeWithLineHeight=0x1716;

    public static final int TestThemeWithLineHeightDisabled=0x1717;

    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1718;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x1719;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x171a;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x171b;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x171c;

    /**
     * TextAppearance_AppCompat is a prefix of every name after it down to
     * TextAppearance_AppCompat_Widget_TextView_SpinnerItem. Because a prefix always sorts first,
     * it takes the lowest number of that block.
     */
    public static final int TextAppearance_AppCompat=0x171d;

    public static final int TextAppearance_AppCompat_Body1=0x171e;

    public static final int TextAppearance_AppCompat_Body2=0x171f;

    public static final int TextAppearance_AppCompat_Button=0x1720;

    public static final int TextAppearance_AppCompat_Caption=0x1721;

    public static final int TextAppearance_AppCompat_Display1=0x1722;

    public static final int TextAppearance_AppCompat_Display2=0x1723;

    public static final int TextAppearance_AppCompat_Display3=0x1724;

    public static final int TextAppearance_AppCompat_Display4=0x1725;

    public static final int TextAppearance_AppCompat_Headline=0x1726;

    public static final int TextAppearance_AppCompat_Inverse=0x1727;

    public static final int TextAppearance_AppCompat_Large=0x1728;

    public static final int TextAppearance_AppCompat_Large_Inverse=0x1729;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x172a;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x172b;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x172c;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x172d;

    public static final int TextAppearance_AppCompat_Medium=0x172e;

    public static final int TextAppearance_AppCompat_Medium_Inverse=0x172f;

    public static final int TextAppearance_AppCompat_Menu=0x1730;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x1731;

    public static final int TextAppearance_AppCompat_SearchResult_Title=0x1732;

    public static final int TextAppearance_AppCompat_Small=0x1733;

    public static final int TextAppearance_AppCompat_Small_Inverse=0x1734;

    public static final int TextAppearance_AppCompat_Subhead=0x1735;

    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x1736;

    public static final int TextAppearance_AppCompat_Title=0x1737;

    public static final int TextAppearance_AppCompat_Title_Inverse=0x1738;

    public static final int TextAppearance_AppCompat_Tooltip=0x1739;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x173a;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x173b;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x173c;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x173d;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x173e;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x173f;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x1740;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x1741;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x1742;

    public static final int TextAppearance_AppCompat_Widget_Button=0x1743;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x1744;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x1745;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1746;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x1747;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1748;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1749;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x174a;

    public static final int TextAppearance_AppCompat_Widget_Switch=0x174b;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x174c;

    /**
     * "Compat" sorts after "AppCompat" ('C' is higher than 'A'), so the notification appearances
     * follow every TextAppearance_AppCompat entry. They run from 0x174d to 0x1756, which is ten
     * entries.
     */
    public static final int TextAppearance_Compat_Notification=0x174d;

    public static final int TextAppearance_Compat_Notification_Info=0x174e;

    public static final int TextAppearance_Compat_Notification_Info_Media=0x174f;

    public static final int TextAppearance_Compat_Notification_Line2=0x1750;

    public static final int TextAppearance_Compat_Notification_Line2_Media=0x1751;

    public static final int TextAppearance_Compat_Notification_Media=0x1752;

    public static final int TextAppearance_Compat_Notification_Time=0x1753;

    public static final int TextAppearance_Compat_Notification_Time_Media=0x1754;

    public static final int TextAppearance_Compat_Notification_Title=0x1755;

    public static final int TextAppearance_Compat_Notification_Title_Media=0x1756;

    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1757;

    public static final int TextAppearance_Design_Counter=0x1758;

    public static final int TextAppearance_Design_Counter_Overflow=0x1759;

    public static final int TextAppearance_Design_Error=0x175a;

    public static final int TextAppearance_Design_HelperText=0x175b;

    public static final int TextAppearance_Design_Hint=0x175c;

    public static final int TextAppearance_Design_Placeholder=0x175d;

    public static final int TextAppearance_Design_Prefix=0x175e;

    public static final int TextAppearance_Design_Snackbar_Message=0x175f;

    public static final int TextAppearance_Design_Suffix=0x1760;

    public static final int TextAppearance_Design_Tab=0x1761;

    public static final int TextAppearance_MaterialComponents_Badge=0x1762;

    public static final int TextAppearance_MaterialComponents_Body1=0x1763;

    public static final int TextAppearance_MaterialComponents_Body2=0x1764;

    public static final int TextAppearance_MaterialComponents_Button=0x1765;

    public static final int TextAppearance_MaterialComponents_Caption=0x1766;

    public static final int TextAppearance_MaterialComponents_Chip=0x1767;

    public static final int TextAppearance_MaterialComponents_Headline1=0x1768;

    public static final int TextAppearance_MaterialComponents_Headline2=0x1769;

    public static final int TextAppearance_MaterialComponents_Headline3=0x176a;

    public static final int TextAppearance_MaterialComponents_Headline4=0x176b;

    public static final int TextAppearance_MaterialComponents_Headline5=0x176c;

    public static final int TextAppearance_MaterialComponents_Headline6=0x176d;

    public static final int TextAppearance_MaterialComponents_Overline=0x176e;

    public static final int TextAppearance_MaterialComponents_Subtitle1=0x176f;

    public static final int TextAppearance_MaterialComponents_Subtitle2=0x1770;

    public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x1771;

    public static final int TextAppearance_MaterialComponents_Tooltip=0x1772;

    public static final int TextAppearance_StatusBar_EventContent=0x1773;

    public static final int TextAppearance_StatusBar_EventContent_Info=0x1774;

    public static final int TextAppearance_StatusBar_EventContent_Line2=0x1775;

    public static final int TextAppearance_StatusBar_EventContent_Time=0x1776;

    public static final int TextAppearance_StatusBar_EventContent_Title=0x1777;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1778;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1779;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x177a;

    /**
     * "ThemeOverlayColorAccentRed" comes before every "ThemeOverlay_" name, since 'C' (0x43) is
     * lower than '_' (0x5F). It therefore takes 0x177b, just below ThemeOverlay_AppCompat at
     * 0x177c.
     */
    public static final int ThemeOverlayColorAccentRed=0x177b;

    public static final int ThemeOverlay_AppCompat=0x177c;

    public static final int ThemeOverlay_AppCompat_ActionBar=0x177d;

    public static final int ThemeOverlay_AppCompat_Dark=0x177e;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x177f;

    public static final int ThemeOverlay_AppCompat_DayNight=0x1780;

    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x1781;

    public static final int ThemeOverlay_AppCompat_Dialog=0x1782;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1783;

    public static final int ThemeOverlay_AppCompat_Light=0x1784;

    public static final int ThemeOverlay_Design_TextInputEditText=0x1785;

    public static final int ThemeOverlay_MaterialComponents=0x1786;

    /**
     * This is the last and highest value. The run holds 298 names, so 0x165e + 297 = 0x1787. If
     * the first value, the last value and the count no longer agree, an entry has been added or
     * removed without the numbers after it being renumbered.
     */
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1787;

  }
}
