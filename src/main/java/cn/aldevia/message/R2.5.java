package cn.aldevia.message;

/**
 * Holds the nested style class with its integer resource identifiers for themes
 * and widget styles.
 */
public final class R2 {
  /**
   * Every field is a static final int set from a constant expression, so javac copies the number
   * into each class that reads it. That also lets the fields serve as switch case labels and
   * annotation arguments. Changing a value here has no effect on already compiled callers until
   * they are recompiled, and removing final would break every case label that uses a field.
   */
  public static final class style {
    /**
     * The values form one unbroken run. This first field is 0x1010, and each later field is
     * exactly one more than the field above it, ending at 0x1124, for 277 fields in all. No two
     * fields share a number. Inserting a field anywhere but the end means renumbering every field
     * after it to keep that rule.
     */
    public static final int TextAppearance_StatusBar_EventContent_Time=0x1010;
    public static final int TextAppearance_StatusBar_EventContent_Title=0x1011;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1012;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1013;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1014;
    /**
     * Names are ordered by plain character code, not by word. 'C' (0x43) sorts before '_' (0x5F),
     * so ThemeOverlayColorAccentRed comes ahead of every ThemeOverlay_ name even though it reads
     * like one of them. A new name goes where this ordinal comparison, the one String.compareTo
     * uses for these ASCII names, places it.
     */
    public static final int ThemeOverlayColorAccentRed=0x1015;
    public static final int ThemeOverlay_AppCompat=0x1016;
    public static final int ThemeOverlay_AppCompat_ActionBar=0x1017;
    public static final int ThemeOverlay_AppCompat_Dark=0x1018;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x1019;
    public static final int ThemeOverlay_AppCompat_DayNight=0x101a;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x101b;
    public static final int ThemeOverlay_AppCompat_Dialog=0x101c;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x101d;
    public static final int ThemeOverlay_AppCompat_Light=0x101e;
    public static final int ThemeOverlay_Design_TextInputEditText=0x101f;
    public static final int ThemeOverlay_MaterialComponents=0x1020;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1021;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x1022;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x1023;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x1024;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x1025;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1026;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1027;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1028;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x1029;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x102a;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x102b;
    public static final int ThemeOverlay_MaterialComponents_Dark=0x102c;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x102d;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x102e;
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x102f;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x1030;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x1031;
    public static final int ThemeOverlay_MaterialComponents_Light=0x1032;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x1033;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1034;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1035;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1036;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1037;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x1038;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x1039;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x103a;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x103b;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x103c;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x103d;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x103e;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x103f;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1040;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x1041;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1042;
    public static final int ThemeOverlay_MaterialComponents_TimePicker=0x1043;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x1044;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x1045;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1046;
    /**
     * Theme_ follows all ThemeOverlay names because 'O' (0x4F) is lower than '_' (0x5F). 0x1047 is
     * 0x1046 plus one, continuing the run from the last ThemeOverlay field.
     */
    public static final int Theme_AppCompat=0x1047;
    public static final int Theme_AppCompat_CompactMenu=0x1048;
    public static final int Theme_AppCompat_DayNight=0x1049;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x104a;
    public static final int Theme_AppCompat_DayNight_Dialog=0x104b;
    /**
     * DialogWhenLarge precedes Dialog_Alert and Dialog_MinWidth because 'W' (0x57) is below '_'
     * (0x5F), the same rule that puts ThemeOverlayColorAccentRed first. The same pattern repeats
     * in every Dialog group below.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x104c;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x104d;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x104e;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x104f;
    public static final int Theme_AppCompat_Dialog=0x1050;
    public static final int Theme_AppCompat_DialogWhenLarge=0x1051;
    public static final int Theme_AppCompat_Dialog_Alert=0x1052;
    public static final int Theme_AppCompat_Dialog_MinWidth=0x1053;
    public static final int Theme_AppCompat_Empty=0x1054;
    public static final int Theme_AppCompat_Light=0x1055;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x1056;
    public static final int Theme_AppCompat_Light_Dialog=0x1057;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x1058;
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x1059;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x105a;
    public static final int Theme_AppCompat_Light_NoActionBar=0x105b;
    public static final int Theme_AppCompat_NoActionBar=0x105c;
    public static final int Theme_Design=0x105d;
    public static final int Theme_Design_BottomSheetDialog=0x105e;
    public static final int Theme_Design_Light=0x105f;
    public static final int Theme_Design_Light_BottomSheetDialog=0x1060;
    public static final int Theme_Design_Light_NoActionBar=0x1061;
    public static final int Theme_Design_NoActionBar=0x1062;
    public static final int Theme_MaterialComponents=0x1063;
    public static final int Theme_MaterialComponents_BottomSheetDialog=0x1064;
    public static final int Theme_MaterialComponents_Bridge=0x1065;
    public static final int Theme_MaterialComponents_CompactMenu=0x1066;
    public static final int Theme_MaterialComponents_DayNight=0x1067;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x1068;
    public static final int Theme_MaterialComponents_DayNight_Bridge=0x1069;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x106a;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x106b;
    public static final int Theme_MaterialComponents_DayNight_Dialog=0x106c;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x106d;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x106e;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x106f;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x1070;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x1071;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x1072;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x1073;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x1074;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x1075;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x1076;
    public static final int Theme_MaterialComponents_Dialog=0x1077;
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x1078;
    public static final int Theme_MaterialComponents_Dialog_Alert=0x1079;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x107a;
    public static final int Theme_MaterialComponents_Dialog_Bridge=0x107b;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x107c;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x107d;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x107e;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x107f;
    public static final int Theme_MaterialComponents_Light=0x1080;
    public static final int Theme_MaterialComponents_Light_BarSize=0x1081;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x1082;
    public static final int Theme_MaterialComponents_Light_Bridge=0x1083;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x1084;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1085;
    public static final int Theme_MaterialComponents_Light_Dialog=0x1086;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x1087;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x1088;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x1089;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x108a;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x108b;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x108c;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x108d;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x108e;
    public static final int Theme_MaterialComponents_Light_LargeTouch=0x108f;
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x1090;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1091;
    public static final int Theme_MaterialComponents_NoActionBar=0x1092;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1093;
    /**
     * TipText lands after the whole Theme_ group since 'h' sorts before 'i'. The four single-word
     * names from here to VerifyButton keep the same plus-one step, 0x1094 through 0x1097.
     */
    public static final int TipText=0x1094;
    public static final int TransparentBackgroundDialog=0x1095;
    public static final int UpdateDialog=0x1096;
    public static final int VerifyButton=0x1097;
    /**
     * The Widget_ group starts at 0x1098 and runs to the end of the class. Within it,
     * Widget_AppCompat_ names precede Widget_Compat_, Widget_Design_ and
     * Widget_MaterialComponents_ by the same character ordering ('A' < 'C' < 'D' < 'M').
     */
    public static final int Widget_AppCompat_ActionBar=0x1098;
    public static final int Widget_AppCompat_ActionBar_Solid=0x1099;
    public static final int Widget_AppCompat_ActionBar_TabBar=0x109a;
    public static final int Widget_AppCompat_ActionBar_TabText=0x109b;
    public static final int Widget_AppCompat_ActionBar_TabView=0x109c;
    public static final int Widget_AppCompat_ActionButton=0x109d;
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x109e;
    public static final int Widget_AppCompat_ActionButton_Overflow=0x109f;
    public static final int Widget_AppCompat_ActionMode=0x10a0;
    public static final int Widget_AppCompat_ActivityChooserView=0x10a1;
    public static final int Widget_AppCompat_AutoCompleteTextView=0x10a2;
    public static final int Widget_AppCompat_Button=0x10a3;
    public static final int Widget_AppCompat_ButtonBar=0x10a4;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x10a5;
    public static final int Widget_AppCompat_Button_Borderless=0x10a6;
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x10a7;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x10a8;
    public static final int Widget_AppCompat_Button_Colored=0x10a9;
    public static final int Widget_AppCompat_Button_Small=0x10aa;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x10ab;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x10ac;
    public static final int Widget_AppCompat_CompoundButton_Switch=0x10ad;
    public static final int Widget_AppCompat_DrawerArrowToggle=0x10ae;
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x10af;
    public static final int Widget_AppCompat_EditText=0x10b0;
    public static final int Widget_AppCompat_ImageButton=0x10b1;
    public static final int Widget_AppCompat_Light_ActionBar=0x10b2;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x10b3;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x10b4;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x10b5;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x10b6;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x10b7;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x10b8;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x10b9;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x10ba;
    public static final int Widget_AppCompat_Light_ActionButton=0x10bb;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x10bc;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x10bd;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x10be;
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x10bf;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x10c0;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x10c1;
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x10c2;
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x10c3;
    public static final int Widget_AppCompat_Light_PopupMenu=0x10c4;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x10c5;
    public static final int Widget_AppCompat_Light_SearchView=0x10c6;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x10c7;
    public static final int Widget_AppCompat_ListMenuView=0x10c8;
    public static final int Widget_AppCompat_ListPopupWindow=0x10c9;
    public static final int Widget_AppCompat_ListView=0x10ca;
    public static final int Widget_AppCompat_ListView_DropDown=0x10cb;
    public static final int Widget_AppCompat_ListView_Menu=0x10cc;
    public static final int Widget_AppCompat_PopupMenu=0x10cd;
    public static final int Widget_AppCompat_PopupMenu_Overflow=0x10ce;
    public static final int Widget_AppCompat_PopupWindow=0x10cf;
    public static final int Widget_AppCompat_ProgressBar=0x10d0;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x10d1;
    public static final int Widget_AppCompat_RatingBar=0x10d2;
    public static final int Widget_AppCompat_RatingBar_Indicator=0x10d3;
    public static final int Widget_AppCompat_RatingBar_Small=0x10d4;
    public static final int Widget_AppCompat_SearchView=0x10d5;
    public static final int Widget_AppCompat_SearchView_ActionBar=0x10d6;
    public static final int Widget_AppCompat_SeekBar=0x10d7;
    public static final int Widget_AppCompat_SeekBar_Discrete=0x10d8;
    public static final int Widget_AppCompat_Spinner=0x10d9;
    public static final int Widget_AppCompat_Spinner_DropDown=0x10da;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x10db;
    public static final int Widget_AppCompat_Spinner_Underlined=0x10dc;
    public static final int Widget_AppCompat_TextView=0x10dd;
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x10de;
    public static final int Widget_AppCompat_Toolbar=0x10df;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x10e0;
    public static final int Widget_Compat_NotificationActionContainer=0x10e1;
    public static final int Widget_Compat_NotificationActionText=0x10e2;
    public static final int Widget_Design_AppBarLayout=0x10e3;
    public static final int Widget_Design_BottomNavigationView=0x10e4;
    public static final int Widget_Design_BottomSheet_Modal=0x10e5;
    public static final int Widget_Design_CollapsingToolbar=0x10e6;
    public static final int Widget_Design_FloatingActionButton=0x10e7;
    public static final int Widget_Design_NavigationView=0x10e8;
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x10e9;
    public static final int Widget_Design_Snackbar=0x10ea;
    public static final int Widget_Design_TabLayout=0x10eb;
    public static final int Widget_Design_TextInputEditText=0x10ec;
    public static final int Widget_Design_TextInputLayout=0x10ed;
    public static final int Widget_MaterialComponents_ActionBar_Primary=0x10ee;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x10ef;
    public static final int Widget_MaterialComponents_ActionBar_Solid=0x10f0;
    public static final int Widget_MaterialComponents_ActionBar_Surface=0x10f1;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x10f2;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x10f3;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x10f4;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x10f5;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x10f6;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x10f7;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x10f8;
    public static final int Widget_MaterialComponents_Badge=0x10f9;
    public static final int Widget_MaterialComponents_BottomAppBar=0x10fa;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x10fb;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x10fc;
    public static final int Widget_MaterialComponents_BottomNavigationView=0x10fd;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x10fe;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x10ff;
    /**
     * 0x10ff plus one carries into 0x1100, and the run has no gap at this boundary. An inclusive
     * range check from 0x1010 to 0x1124 therefore covers every field in this class and no other
     * number.
     */
    public static final int Widget_MaterialComponents_BottomSheet=0x1100;
    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x1101;
    public static final int Widget_MaterialComponents_Button=0x1102;
    public static final int Widget_MaterialComponents_Button_Icon=0x1103;
    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x1104;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x1105;
    public static final int Widget_MaterialComponents_Button_TextButton=0x1106;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x1107;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x1108;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x1109;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x110a;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x110b;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x110c;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x110d;
    public static final int Widget_MaterialComponents_CardView=0x110e;
    public static final int Widget_MaterialComponents_CheckedTextView=0x110f;
    public static final int Widget_MaterialComponents_ChipGroup=0x1110;
    public static final int Widget_MaterialComponents_Chip_Action=0x1111;
    public static final int Widget_MaterialComponents_Chip_Choice=0x1112;
    public static final int Widget_MaterialComponents_Chip_Entry=0x1113;
    public static final int Widget_MaterialComponents_Chip_Filter=0x1114;
    public static final int Widget_MaterialComponents_CircularProgressIndicator=0x1115;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x1116;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x1117;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x1118;
    public static final int Widget_MaterialComponents_CollapsingToolbar=0x1119;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x111a;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x111b;
    public static final int Widget_MaterialComponents_CompoundButton_Switch=0x111c;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x111d;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x111e;
    public static final int Widget_MaterialComponents_FloatingActionButton=0x111f;
    /**
     * Widget_MaterialComponents_Light_ActionBar_Solid sits between FloatingActionButton and
     * LinearProgressIndicator because ordering uses the full name. 'L' follows 'F', and "Light_"
     * precedes "LinearProgressIndicator" since 'g' is below 'n'. Its value, 0x1120, is still just
     * the previous field plus one.
     */
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x1120;
    public static final int Widget_MaterialComponents_LinearProgressIndicator=0x1121;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x1122;
    public static final int Widget_MaterialComponents_MaterialCalendar=0x1123;
    /**
     * This is the highest value, 0x1124, and MaterialCalendar_Day follows MaterialCalendar because
     * a name sorts after its own prefix. A field appended after it would take 0x1125 to keep the
     * run unbroken, provided its name also sorts after this one.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x1124;
  }
}
