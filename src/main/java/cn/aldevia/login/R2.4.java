package cn.aldevia.login;

/**
 * This class holds only int constants grouped into nested classes, with no state or behaviour.
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a number here leaves already-compiled readers holding the old value until they are
 * rebuilt too. Because they are constant expressions, these fields may serve as switch case labels
 * and as annotation element values, which a non-final field or one set from a method call could
 * not. Every value is a plain int, so nothing in the type system stops a dimen value being passed
 * where a drawable value is expected.
 */
public final class R2 {

  /**
   * The dimen values form one unbroken run from 1719 to 2014, one per field and with no repeats:
   * 2014 - 1719 + 1 = 296 fields. The run sits wholly below the drawable run, so no value in this
   * group equals any value in that one.
   */
  public static final class dimen {
    /**
     * Fields are listed in plain character order of their names, and values rise by one down the
     * list. Inserting a name in the middle while keeping the run unbroken means renumbering every
     * field after it. For example, abc_action_bar_content_inset_material (1719) comes before
     * abc_action_bar_content_inset_with_nav (1720) because 'm' sorts before 'w'.
     */
    public static final int abc_action_bar_content_inset_material=1719;
    public static final int abc_action_bar_content_inset_with_nav=1720;
    public static final int abc_action_bar_default_height_material=1721;
    public static final int abc_action_bar_default_padding_end_material=1722;
    public static final int abc_action_bar_default_padding_material=1723;
    public static final int abc_action_bar_default_padding_start_material=1724;
    public static final int abc_action_bar_elevation_material=1725;
    public static final int abc_action_bar_icon_vertical_padding_material=1726;
    public static final int abc_action_bar_navigation_padding_start_material=1727;
    public static final int abc_action_bar_overflow_padding_end_material=1728;
    public static final int abc_action_bar_overflow_padding_start_material=1729;
    public static final int abc_action_bar_progress_bar_size=1730;
    public static final int abc_action_bar_stacked_max_height=1731;
    public static final int abc_action_bar_stacked_tab_max_width=1732;
    public static final int abc_action_bar_subtitle_bottom_margin_material=1733;
    public static final int abc_action_bar_subtitle_top_margin_material=1734;
    public static final int abc_action_button_min_height_material=1735;
    public static final int abc_action_button_min_width_material=1736;
    public static final int abc_action_button_min_width_overflow_material=1737;
    public static final int abc_alert_dialog_button_bar_height=1738;
    public static final int abc_alert_dialog_button_dimen=1739;
    public static final int abc_button_inset_horizontal_material=1740;
    public static final int abc_button_inset_vertical_material=1741;
    public static final int abc_button_padding_horizontal_material=1742;
    public static final int abc_button_padding_vertical_material=1743;
    public static final int abc_cascading_menus_min_smallest_width=1744;
    public static final int abc_config_prefDialogWidth=1745;
    public static final int abc_control_corner_material=1746;
    public static final int abc_control_inset_material=1747;
    public static final int abc_control_padding_material=1748;
    public static final int abc_dialog_corner_radius_material=1749;
    public static final int abc_dialog_fixed_height_major=1750;
    public static final int abc_dialog_fixed_height_minor=1751;
    public static final int abc_dialog_fixed_width_major=1752;
    public static final int abc_dialog_fixed_width_minor=1753;
    public static final int abc_dialog_list_padding_bottom_no_buttons=1754;
    public static final int abc_dialog_list_padding_top_no_title=1755;
    /**
     * A name that is a prefix of another sorts first, so dialog_content_padding_bottom (1891)
     * precedes dialog_content_padding_bottom_basic (1892) and dialog_content_padding_bottom_input
     * (1893).
     */
    public static final int abc_dialog_list_padding_vertical_material=1756;
    public static final int abc_dialog_min_width_major=1757;
    public static final int abc_dialog_min_width_minor=1758;
    public static final int abc_dialog_padding_material=1759;
    public static final int abc_dialog_padding_top_material=1760;
    public static final int abc_dialog_title_divider_material=1761;
    public static final int abc_disabled_alpha_material_dark=1762;
    public static final int abc_disabled_alpha_material_light=1763;
    public static final int abc_dropdownitem_icon_width=1764;
    public static final int abc_dropdownitem_text_padding_left=1765;
    public static final int abc_dropdownitem_text_padding_right=1766;
    public static final int abc_edit_text_inset_bottom_material=1767;
    public static final int abc_edit_text_inset_horizontal_material=1768;
    public static final int abc_edit_text_inset_top_material=1769;
    public static final int abc_floating_window_z=1770;
    public static final int abc_list_item_height_large_material=1771;
    public static final int abc_list_item_height_material=1772;
    public static final int abc_list_item_height_small_material=1773;
    public static final int abc_list_item_padding_horizontal_material=1774;
    public static final int abc_panel_menu_list_width=1775;
    public static final int abc_progress_bar_height_material=1776;
    public static final int abc_search_view_preferred_height=1777;
    public static final int abc_search_view_preferred_width=1778;
    public static final int abc_search_view_text_min_width=1779;
    public static final int abc_seekbar_track_background_height_material=1780;
    public static final int abc_seekbar_track_progress_height_material=1781;
    public static final int abc_select_dialog_padding_start_material=1782;
    public static final int abc_star_big=1783;
    public static final int abc_star_medium=1784;
    public static final int abc_star_small=1785;
    public static final int abc_switch_padding=1786;
    public static final int abc_text_size_body_1_material=1787;
    public static final int abc_text_size_body_2_material=1788;
    public static final int abc_text_size_button_material=1789;
    public static final int abc_text_size_caption_material=1790;
    public static final int abc_text_size_display_1_material=1791;
    public static final int abc_text_size_display_2_material=1792;
    public static final int abc_text_size_display_3_material=1793;
    public static final int abc_text_size_display_4_material=1794;
    public static final int abc_text_size_headline_material=1795;
    public static final int abc_text_size_large_material=1796;
    public static final int abc_text_size_medium_material=1797;
    public static final int abc_text_size_menu_header_material=1798;
    public static final int abc_text_size_menu_material=1799;
    public static final int abc_text_size_small_material=1800;
    public static final int abc_text_size_subhead_material=1801;
    public static final int abc_text_size_subtitle_material_toolbar=1802;
    public static final int abc_text_size_title_material=1803;
    public static final int abc_text_size_title_material_toolbar=1804;
    public static final int action_bar_size=1805;
    public static final int appcompat_dialog_background_inset=1806;
    public static final int cardview_compat_inset_shadow=1807;
    public static final int cardview_default_elevation=1808;
    public static final int cardview_default_radius=1809;
    public static final int clock_face_margin_start=1810;
    public static final int common_btn_radius=1811;
    public static final int common_btn_radius_emphasized=1812;
    public static final int compat_button_inset_horizontal_material=1813;
    public static final int compat_button_inset_vertical_material=1814;
    public static final int compat_button_padding_horizontal_material=1815;
    public static final int compat_button_padding_vertical_material=1816;
    public static final int compat_control_corner_material=1817;
    public static final int compat_notification_large_icon_max_height=1818;
    public static final int compat_notification_large_icon_max_width=1819;
    public static final int custom_view_key_length=1820;
    public static final int custom_view_width=1821;
    public static final int def_height=1822;
    public static final int default_dimension=1823;
    public static final int default_indexBar_layout_width=1824;
    public static final int default_indexBar_textSize=1825;
    public static final int default_indexBar_textSpace=1826;
    public static final int default_margin_size=1827;
    public static final int design_appbar_elevation=1828;
    public static final int design_bottom_navigation_active_item_max_width=1829;
    public static final int design_bottom_navigation_active_item_min_width=1830;
    public static final int design_bottom_navigation_active_text_size=1831;
    public static final int design_bottom_navigation_elevation=1832;
    public static final int design_bottom_navigation_height=1833;
    public static final int design_bottom_navigation_icon_size=1834;
    public static final int design_bottom_navigation_item_max_width=1835;
    public static final int design_bottom_navigation_item_min_width=1836;
    public static final int design_bottom_navigation_label_padding=1837;
    public static final int design_bottom_navigation_margin=1838;
    public static final int design_bottom_navigation_shadow_height=1839;
    public static final int design_bottom_navigation_text_size=1840;
    public static final int design_bottom_sheet_elevation=1841;
    public static final int design_bottom_sheet_modal_elevation=1842;
    public static final int design_bottom_sheet_peek_height_min=1843;
    public static final int design_fab_border_width=1844;
    public static final int design_fab_elevation=1845;
    public static final int design_fab_image_size=1846;
    public static final int design_fab_size_mini=1847;
    public static final int design_fab_size_normal=1848;
    public static final int design_fab_translation_z_hovered_focused=1849;
    public static final int design_fab_translation_z_pressed=1850;
    public static final int design_navigation_elevation=1851;
    public static final int design_navigation_icon_padding=1852;
    public static final int design_navigation_icon_size=1853;
    public static final int design_navigation_item_horizontal_padding=1854;
    public static final int design_navigation_item_icon_padding=1855;
    public static final int design_navigation_max_width=1856;
    public static final int design_navigation_padding_bottom=1857;
    public static final int design_navigation_separator_vertical_padding=1858;
    public static final int design_snackbar_action_inline_max_width=1859;
    public static final int design_snackbar_action_text_color_alpha=1860;
    public static final int design_snackbar_background_corner_radius=1861;
    public static final int design_snackbar_elevation=1862;
    public static final int design_snackbar_extra_spacing_horizontal=1863;
    public static final int design_snackbar_max_width=1864;
    public static final int design_snackbar_min_width=1865;
    public static final int design_snackbar_padding_horizontal=1866;
    public static final int design_snackbar_padding_vertical=1867;
    public static final int design_snackbar_padding_vertical_2lines=1868;
    public static final int design_snackbar_text_size=1869;
    public static final int design_tab_max_width=1870;
    public static final int design_tab_scrollable_min_width=1871;
    public static final int design_tab_text_size=1872;
    public static final int design_tab_text_size_2line=1873;
    public static final int design_textinput_caption_translate_y=1874;
    public static final int dialog_action_corner_radius=1875;
    public static final int dialog_button_frame_vertical_padding=1876;
    public static final int dialog_button_height=1877;
    public static final int dialog_button_inset_horizontal=1878;
    public static final int dialog_button_inset_vertical=1879;
    public static final int dialog_button_min_width=1880;
    public static final int dialog_button_padding_frame_side=1881;
    public static final int dialog_button_padding_horizontal=1882;
    public static final int dialog_button_padding_horizontal_internal_external=1883;
    public static final int dialog_button_padding_vertical=1884;
    public static final int dialog_button_selected_radius=1885;
    public static final int dialog_button_text_padding_horizontal=1886;
    public static final int dialog_button_text_size=1887;
    public static final int dialog_checkbox_horizental_margin=1888;
    public static final int dialog_circular_progress_border=1889;
    public static final int dialog_color_chooser_circle_size=1890;
    public static final int dialog_content_padding_bottom=1891;
    public static final int dialog_content_padding_bottom_basic=1892;
    public static final int dialog_content_padding_bottom_input=1893;
    public static final int dialog_content_padding_top=1894;
    public static final int dialog_content_padding_top_basic=1895;
    public static final int dialog_content_text_size=1896;
    public static final int dialog_dialog_frame_margin=1897;
    public static final int dialog_dialog_max_width=1898;
    public static final int dialog_divider_height=1899;
    public static final int dialog_fixed_height_major=1900;
    public static final int dialog_fixed_height_minor=1901;
    public static final int dialog_fixed_width_major=1902;
    public static final int dialog_fixed_width_minor=1903;
    public static final int dialog_horizontal_margin=1904;
    public static final int dialog_icon_margin=1905;
    public static final int dialog_icon_max_size=1906;
    public static final int dialog_list_item_control_margin=1907;
    public static final int dialog_list_item_height=1908;
    public static final int dialog_list_item_margin_left=1909;
    public static final int dialog_list_item_text_size=1910;
    public static final int dialog_list_item_vertical_margin=1911;
    public static final int dialog_list_item_vertical_margin_choice=1912;
    public static final int dialog_neutral_button_margin=1913;
    public static final int dialog_no_title_vertical_padding=1914;
    public static final int dialog_no_title_vertical_padding_more=1915;
    public static final int dialog_panel_padding=1916;
    public static final int dialog_preference_content_inset=1917;
    public static final int dialog_simple_item_height=1918;
    public static final int dialog_simple_list_icon=1919;
    public static final int dialog_simple_list_icon_margin=1920;
    public static final int dialog_simple_list_item_padding_top=1921;
    public static final int dialog_simple_list_text_size=1922;
    public static final int dialog_title_frame_margin_bottom=1923;
    public static final int dialog_title_frame_margin_bottom_less=1924;
    public static final int dialog_title_text_size=1925;
    public static final int dialog_vertical_margin=1926;
    public static final int disabled_alpha_material_dark=1927;
    public static final int disabled_alpha_material_light=1928;
    /**
     * The order here is by character, not by the digits read as a number. dp_1 is 1930, dp_10 is
     * 1931, dp_100 is 1932 and dp_101 is 1933, and only then comes dp_11 at 1934. A lookup that
     * expects the digits in the name to rise with the value will go wrong on this block.
     */
    public static final int dp_0_5=1929;
    public static final int dp_1=1930;
    public static final int dp_10=1931;
    public static final int dp_100=1932;
    public static final int dp_101=1933;
    public static final int dp_11=1934;
    public static final int dp_110=1935;
    public static final int dp_115=1936;
    public static final int dp_116=1937;
    public static final int dp_12=1938;
    public static final int dp_120=1939;
    public static final int dp_13=1940;
    public static final int dp_130=1941;
    public static final int dp_14=1942;
    public static final int dp_144=1943;
    public static final int dp_15=1944;
    public static final int dp_156=1945;
    public static final int dp_16=1946;
    public static final int dp_160=1947;
    public static final int dp_165=1948;
    public static final int dp_167=1949;
    public static final int dp_17=1950;
    public static final int dp_172=1951;
    public static final int dp_178=1952;
    public static final int dp_18=1953;
    public static final int dp_182=1954;
    public static final int dp_19=1955;
    public static final int dp_190=1956;
    /**
     * The underscore (0x5F) sorts after every digit (0x30 to 0x39), so dp_1_5 lands after dp_190
     * (1956) and before dp_2 (1958), taking 1957.
     */
    public static final int dp_1_5=1957;
    public static final int dp_2=1958;
    public static final int dp_20=1959;
    public static final int dp_200=1960;
    public static final int dp_21=1961;
    public static final int dp_217=1962;
    public static final int dp_22=1963;
    /**
     * dp_22_5 follows dp_22 because the shorter name is a prefix of it. It then precedes dp_23,
     * giving 1963, 1964, 1965 in turn.
     */
    public static final int dp_22_5=1964;
    public static final int dp_23=1965;
    public static final int dp_24=1966;
    public static final int dp_243=1967;
    public static final int dp_25=1968;
    public static final int dp_250=1969;
    public static final int dp_26=1970;
    public static final int dp_28=1971;
    public static final int dp_29=1972;
    public static final int dp_3=1973;
    public static final int dp_30=1974;
    public static final int dp_300=1975;
    public static final int dp_32=1976;
    public static final int dp_34=1977;
    public static final int dp_35=1978;
    public static final int dp_36=1979;
    public static final int dp_37=1980;
    public static final int dp_38=1981;
    public static final int dp_39=1982;
    public static final int dp_4=1983;
    public static final int dp_40=1984;
    public static final int dp_41=1985;
    public static final int dp_42=1986;
    public static final int dp_43=1987;
    public static final int dp_44=1988;
    public static final int dp_45=1989;
    public static final int dp_46=1990;
    public static final int dp_48=1991;
    public static final int dp_5=1992;
    public static final int dp_50=1993;
    public static final int dp_52=1994;
    public static final int dp_53=1995;
    public static final int dp_55=1996;
    public static final int dp_56=1997;
    public static final int dp_6=1998;
    public static final int dp_60=1999;
    public static final int dp_62=2000;
    public static final int dp_63=2001;
    public static final int dp_64=2002;
    public static final int dp_65=2003;
    public static final int dp_66=2004;
    public static final int dp_68=2005;
    public static final int dp_7=2006;
    public static final int dp_70=2007;
    public static final int dp_72=2008;
    public static final int dp_74=2009;
    public static final int dp_75=2010;
    public static final int dp_8=2011;
    public static final int dp_80=2012;
    public static final int dp_82=2013;
    /**
     * This is the highest dimen value. The next free number in this group's run is 2015, which is
     * still below the first drawable value, 2941.
     */
    public static final int dp_84=2014;
  }

  /**
   * The drawable values form one unbroken run from 2941 to 3046, one per field and with no
   * repeats: 3046 - 2941 + 1 = 106 fields. Every value here is greater than every dimen value in
   * this file, so an int taken from one group never matches one from the other within this file.
   */
  public static final class drawable {
    /**
     * The same character ordering holds here as in dimen, and values again rise by one down the
     * list. Adding a name that sorts between two existing ones shifts every later value if the run
     * is kept unbroken.
     */
    public static final int shape_add_room_dialog=2941;
    public static final int shape_bg_btn_cancel=2942;
    public static final int shape_bg_common_edit_error=2943;
    public static final int shape_bg_common_edit_normal=2944;
    public static final int shape_bg_common_edit_selected=2945;
    public static final int shape_bg_highlight_with_stroke=2946;
    public static final int shape_bg_home_top_white=2947;
    public static final int shape_bg_item_deliver=2948;
    public static final int shape_bg_item_installed=2949;
    public static final int shape_bg_item_installing=2950;
    public static final int shape_bg_item_uninstall=2951;
    public static final int shape_bg_list_label=2952;
    public static final int shape_bg_login_edit_error=2953;
    public static final int shape_bg_login_edit_normal=2954;
    public static final int shape_bg_login_edit_selected=2955;
    public static final int shape_bg_ordinary_with_stroke=2956;
    public static final int shape_bg_room_name=2957;
    public static final int shape_bg_seekbar=2958;
    public static final int shape_btn_common_disable=2959;
    public static final int shape_btn_common_enable=2960;
    public static final int shape_btn_common_red=2961;
    public static final int shape_btn_common_stroke=2962;
    public static final int shape_btn_delete=2963;
    public static final int shape_btn_emphasized=2964;
    public static final int shape_btn_emphasized_stroke=2965;
    public static final int shape_common_dialog_input_bg=2966;
    public static final int shape_common_icon_button_solid=2967;
    public static final int shape_common_icon_button_stroke=2968;
    public static final int shape_common_round_rect_bg=2969;
    public static final int shape_corner_dark_gray=2970;
    public static final int shape_cursor_common_edit_text=2971;
    public static final int shape_curtain_control_bar_bg=2972;
    public static final int shape_device_state_tiny_primary_dot=2973;
    public static final int shape_dimming_seek_bar_thumb=2974;
    public static final int shape_empty_rect_with_icon_frame=2975;
    public static final int shape_home_manager_invite_member_frame=2976;
    public static final int shape_item_device_type_normal=2977;
    public static final int shape_item_device_type_picked=2978;
    public static final int shape_item_home_scene_online=2979;
    public static final int shape_left_right_top_radius=2980;
    public static final int shape_login_edittext_bg=2981;
    public static final int shape_member_device_manager_bg=2982;
    public static final int shape_message_tip=2983;
    public static final int shape_notification_tip=2984;
    public static final int shape_oval_device_control_item_background=2985;
    public static final int shape_primary_seek_bar_progress=2986;
    public static final int shape_round_scene_icon_bg=2987;
    public static final int shape_seek_bar_btn=2988;
    public static final int shape_seek_bar_thumb=2989;
    public static final int shape_smart_light_seek_thumb=2990;
    public static final int shape_solid_f2f2f2_corners_radius_10=2991;
    public static final int shape_tab_indicatior_primary_corner=2992;
    public static final int shape_tab_indicatior_white_corner=2993;
    /**
     * shape_toast (2994) precedes shape_toast_bg (2995) because the shorter name is a prefix of
     * the longer one.
     */
    public static final int shape_toast=2994;
    public static final int shape_toast_bg=2995;
    public static final int smart_home_bg_corner_gray=2996;
    public static final int smart_home_shape_bg_corner_gray=2997;
    public static final int smart_home_shape_bg_corner_selector=2998;
    public static final int smart_home_shape_bg_corner_white=2999;
    public static final int switch_full_screen_track_selector=3000;
    public static final int switch_shape_thumb=3001;
    public static final int switch_shape_track_disable=3002;
    public static final int switch_shape_track_off=3003;
    public static final int switch_shape_track_on=3004;
    public static final int switch_track_selector=3005;
    public static final int test_custom_background=3006;
    public static final int tooltip_frame_dark=3007;
    public static final int tooltip_frame_light=3008;
    public static final int v2_device_off=3009;
    public static final int v2_device_on=3010;
    public static final int v2_fuel_gas_detector_a=3011;
    public static final int v2_fuel_gas_detector_n=3012;
    public static final int v2_ic_round_red_selected=3013;
    public static final int v2_ic_round_selected=3014;
    public static final int v2_icon_flash_light=3015;
    public static final int v2_icon_fluxgate_sensor=3016;
    public static final int v2_icon_humidity=3017;
    public static final int v2_icon_news_clear=3018;
    public static final int v2_icon_news_unread=3019;
    public static final int v2_icon_socket=3020;
    public static final int v2_icon_sweep=3021;
    public static final int v2_icon_switch1_off=3022;
    public static final int v2_icon_switch1_on=3023;
    public static final int v2_icon_switch2_off=3024;
    public static final int v2_icon_switch2_on=3025;
    /**
     * Digits sort before the underscore, so v2_icon_switch3_on (3027) comes before
     * v2_icon_switch_bg (3028). The same rule puts v2_icon_switch1_off ahead of
     * v2_icon_switch2_off.
     */
    public static final int v2_icon_switch3_off=3026;
    public static final int v2_icon_switch3_on=3027;
    public static final int v2_icon_switch_bg=3028;
    public static final int v2_icon_temperature=3029;
    public static final int v2_icon_warning_nor=3030;
    public static final int v2_icon_write=3031;
    public static final int v2_icon_yes_n=3032;
    public static final int v2_img_empty_nor=3033;
    public static final int v2_infrared_detector_a=3034;
    public static final int v2_infrared_detector_n=3035;
    public static final int v2_selector_round_four_selection=3036;
    public static final int v2_selector_round_three_selection=3037;
    public static final int v2_selector_round_three_selection_select_state=3038;
    public static final int v2_shape_bg_2_corner_white=3039;
    public static final int v2_shape_bg_2_up_corner_white=3040;
    public static final int v2_shape_temp_hum_round=3041;
    public static final int v2_smoke_detector_a=3042;
    public static final int v2_smoke_detector_n=3043;
    public static final int v2_water_sensor_a=3044;
    public static final int v2_water_sensor_n=3045;
    /**
     * This is the highest value in the file. A field placed after it would take 3047 to keep the
     * run unbroken.
     */
    public static final int you=3046;
  }
}
