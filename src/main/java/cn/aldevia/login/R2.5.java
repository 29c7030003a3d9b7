package cn.aldevia.login;

/**
 * Holds only int constants, grouped in nested static classes, so no instance is needed to read
 * them. Each field is static final with a literal initializer, which makes it a compile-time
 * constant. javac copies the number into every class that reads it. The constants can therefore
 * appear in switch case labels and annotation arguments. A class compiled against an older value
 * keeps that older number until it is recompiled itself. After any renumbering here, every class
 * that uses these fields must be rebuilt as well.
 */
public final class R2 {


    /**
     * Ten entries numbered 1238 through 1247, in the same gap-free name order as dimen. Names
     * ending in _dark come before the matching _light names because 'd' sorts before 'l'.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1238;
        public static final int abc_background_cache_hint_selector_material_light = 1239;
        public static final int abc_btn_colored_borderless_text_material = 1240;
        public static final int abc_btn_colored_text_material = 1241;
        public static final int abc_color_highlight_material = 1242;
        public static final int abc_decor_view_status_guard = 1243;
        public static final int abc_decor_view_status_guard_light = 1244;
        public static final int abc_hint_foreground_material_dark = 1245;
        public static final int abc_hint_foreground_material_light = 1246;
        public static final int abc_input_method_navigation_guard = 1247;

    }

    /**
     * Numbered 2015 through 2358 with no gaps and one value per name, which gives 2358 - 2015 + 1
     * = 344 entries. The color range above ends at 1247, so no value here repeats one there. Each
     * number follows from the name's position in sort order. Inserting a name in its sorted place
     * therefore moves every later value up by one. For example, a new sp_19 would sort between
     * sp_18 and sp_20 and take 2306. That would push sp_20 to 2307 and work_gap from 2358 to 2359.
     */
    public static final class dimen {
        public static final int dp_88 = 2015;
        /**
         * Sort order compares characters, not the number spelled in the name. "dp_88" sorts first
         * because '8' is less than '9'. "dp_9" comes before "dp_90" because it is a prefix of it,
         * and the shorter string sorts first. So dp_9 lands at 2016, between 2015 and 2017.
         */
        public static final int dp_9 = 2016;
        public static final int dp_90 = 2017;
        public static final int dp_91 = 2018;
        public static final int dp_95 = 2019;
        public static final int dp_96 = 2020;

        public static final int fastscroll_default_thickness = 2021;
        public static final int fastscroll_margin = 2022;
        public static final int fastscroll_minimum_range = 2023;

        public static final int fontSize_14sp = 2024;
        public static final int fontSize_16sp = 2025;
        public static final int fontSize_18sp = 2026;

        public static final int highlight_alpha_material_colored = 2027;
        public static final int highlight_alpha_material_dark = 2028;
        public static final int highlight_alpha_material_light = 2029;
        public static final int hint_alpha_material_dark = 2030;
        public static final int hint_alpha_material_light = 2031;
        public static final int hint_pressed_alpha_material_dark = 2032;
        public static final int hint_pressed_alpha_material_light = 2033;

        public static final int icon_card_size = 2034;
        public static final int icon_description_size = 2035;
        public static final int icon_list_size = 2036;
        public static final int icon_scene_size = 2037;

        public static final int item_avatar_default_size = 2038;
        public static final int item_gap = 2039;
        public static final int item_height = 2040;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2041;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2042;
        public static final int item_touch_helper_swipe_escape_velocity = 2043;
        public static final int item_width = 2044;

        public static final int main_tab_height = 2045;

        public static final int margin_top_title_between_content = 2046;

        public static final int material_bottom_sheet_max_width = 2047;
        public static final int material_clock_display_padding = 2048;
        public static final int material_clock_face_margin_top = 2049;
        public static final int material_clock_hand_center_dot_radius = 2050;
        public static final int material_clock_hand_padding = 2051;
        public static final int material_clock_hand_stroke_width = 2052;
        public static final int material_clock_number_text_size = 2053;
        public static final int material_clock_period_toggle_height = 2054;
        public static final int material_clock_period_toggle_margin_left = 2055;
        public static final int material_clock_period_toggle_width = 2056;
        public static final int material_clock_size = 2057;
        public static final int material_cursor_inset_bottom = 2058;
        public static final int material_cursor_inset_top = 2059;
        public static final int material_cursor_width = 2060;
        public static final int material_emphasis_disabled = 2061;
        public static final int material_emphasis_high_type = 2062;
        public static final int material_emphasis_medium = 2063;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 2064;
        public static final int material_filled_edittext_font_1_3_padding_top = 2065;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 2066;
        public static final int material_filled_edittext_font_2_0_padding_top = 2067;
        public static final int material_font_1_3_box_collapsed_padding_top = 2068;
        public static final int material_font_2_0_box_collapsed_padding_top = 2069;
        public static final int material_helper_text_default_padding_top = 2070;
        public static final int material_helper_text_font_1_3_padding_horizontal = 2071;
        public static final int material_helper_text_font_1_3_padding_top = 2072;
        public static final int material_input_text_to_prefix_suffix_padding = 2073;
        public static final int material_text_view_test_line_height = 2074;
        public static final int material_text_view_test_line_height_override = 2075;
        public static final int material_textinput_default_width = 2076;
        public static final int material_textinput_max_width = 2077;
        public static final int material_textinput_min_width = 2078;
        public static final int material_time_picker_minimum_screen_height = 2079;
        public static final int material_time_picker_minimum_screen_width = 2080;
        public static final int material_timepicker_dialog_buttons_margin_top = 2081;

        public static final int mtrl_alert_dialog_background_inset_bottom = 2082;
        public static final int mtrl_alert_dialog_background_inset_end = 2083;
        public static final int mtrl_alert_dialog_background_inset_start = 2084;
        public static final int mtrl_alert_dialog_background_inset_top = 2085;
        public static final int mtrl_alert_dialog_picker_background_inset = 2086;

        public static final int mtrl_badge_horizontal_edge_offset = 2087;
        public static final int mtrl_badge_long_text_horizontal_padding = 2088;
        public static final int mtrl_badge_radius = 2089;
        public static final int mtrl_badge_text_horizontal_edge_offset = 2090;
        public static final int mtrl_badge_text_size = 2091;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2092;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2093;
        public static final int mtrl_badge_with_text_radius = 2094;
        /**
         * Uppercase letters sort before the underscore ('O' is 79, '_' is 95). That is why
         * fabOffsetEndMode takes 2095, ahead of fab_bottom_margin at 2096. A rename that changes
         * letter case can move the entry and shift its number.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2095;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2096;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2097;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2098;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2099;
        public static final int mtrl_bottomappbar_height = 2100;

        public static final int mtrl_btn_corner_radius = 2101;
        public static final int mtrl_btn_dialog_btn_min_width = 2102;
        public static final int mtrl_btn_disabled_elevation = 2103;
        public static final int mtrl_btn_disabled_z = 2104;
        public static final int mtrl_btn_elevation = 2105;
        public static final int mtrl_btn_focused_z = 2106;
        public static final int mtrl_btn_hovered_z = 2107;
        public static final int mtrl_btn_icon_btn_padding_left = 2108;
        public static final int mtrl_btn_icon_padding = 2109;
        public static final int mtrl_btn_inset = 2110;
        public static final int mtrl_btn_letter_spacing = 2111;
        public static final int mtrl_btn_max_width = 2112;
        public static final int mtrl_btn_padding_bottom = 2113;
        public static final int mtrl_btn_padding_left = 2114;
        public static final int mtrl_btn_padding_right = 2115;
        public static final int mtrl_btn_padding_top = 2116;
        public static final int mtrl_btn_pressed_z = 2117;
        public static final int mtrl_btn_snackbar_margin_horizontal = 2118;
        public static final int mtrl_btn_stroke_size = 2119;
        public static final int mtrl_btn_text_btn_icon_padding = 2120;
        public static final int mtrl_btn_text_btn_padding_left = 2121;
        public static final int mtrl_btn_text_btn_padding_right = 2122;
        public static final int mtrl_btn_text_size = 2123;
        public static final int mtrl_btn_z = 2124;

        public static final int mtrl_calendar_action_confirm_button_min_width = 2125;
        public static final int mtrl_calendar_action_height = 2126;
        public static final int mtrl_calendar_action_padding = 2127;
        public static final int mtrl_calendar_bottom_padding = 2128;
        public static final int mtrl_calendar_content_padding = 2129;
        public static final int mtrl_calendar_day_corner = 2130;
        public static final int mtrl_calendar_day_height = 2131;
        public static final int mtrl_calendar_day_horizontal_padding = 2132;
        public static final int mtrl_calendar_day_today_stroke = 2133;
        public static final int mtrl_calendar_day_vertical_padding = 2134;
        public static final int mtrl_calendar_day_width = 2135;
        public static final int mtrl_calendar_days_of_week_height = 2136;
        public static final int mtrl_calendar_dialog_background_inset = 2137;
        public static final int mtrl_calendar_header_content_padding = 2138;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2139;
        public static final int mtrl_calendar_header_divider_thickness = 2140;
        public static final int mtrl_calendar_header_height = 2141;
        public static final int mtrl_calendar_header_height_fullscreen = 2142;
        public static final int mtrl_calendar_header_selection_line_height = 2143;
        public static final int mtrl_calendar_header_text_padding = 2144;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2145;
        public static final int mtrl_calendar_header_toggle_margin_top = 2146;
        public static final int mtrl_calendar_landscape_header_width = 2147;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2148;
        public static final int mtrl_calendar_month_horizontal_padding = 2149;
        public static final int mtrl_calendar_month_vertical_padding = 2150;
        public static final int mtrl_calendar_navigation_bottom_padding = 2151;
        public static final int mtrl_calendar_navigation_height = 2152;
        public static final int mtrl_calendar_navigation_top_padding = 2153;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2154;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2155;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2156;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2157;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2158;
        public static final int mtrl_calendar_text_input_padding_top = 2159;
        public static final int mtrl_calendar_title_baseline_to_top = 2160;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2161;
        public static final int mtrl_calendar_year_corner = 2162;
        public static final int mtrl_calendar_year_height = 2163;
        public static final int mtrl_calendar_year_horizontal_padding = 2164;
        public static final int mtrl_calendar_year_vertical_padding = 2165;
        public static final int mtrl_calendar_year_width = 2166;
        public static final int mtrl_card_checked_icon_margin = 2167;
        public static final int mtrl_card_checked_icon_size = 2168;
        public static final int mtrl_card_corner_radius = 2169;
        public static final int mtrl_card_dragged_z = 2170;
        public static final int mtrl_card_elevation = 2171;
        public static final int mtrl_card_spacing = 2172;
        public static final int mtrl_chip_pressed_translation_z = 2173;
        public static final int mtrl_chip_text_size = 2174;

        public static final int mtrl_edittext_rectangle_top_offset = 2175;

        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2176;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2177;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2178;

        public static final int mtrl_extended_fab_bottom_padding = 2179;
        public static final int mtrl_extended_fab_corner_radius = 2180;
        public static final int mtrl_extended_fab_disabled_elevation = 2181;
        public static final int mtrl_extended_fab_disabled_translation_z = 2182;
        public static final int mtrl_extended_fab_elevation = 2183;
        public static final int mtrl_extended_fab_end_padding = 2184;
        public static final int mtrl_extended_fab_end_padding_icon = 2185;
        public static final int mtrl_extended_fab_icon_size = 2186;
        public static final int mtrl_extended_fab_icon_text_spacing = 2187;
        public static final int mtrl_extended_fab_min_height = 2188;
        public static final int mtrl_extended_fab_min_width = 2189;
        public static final int mtrl_extended_fab_start_padding = 2190;
        public static final int mtrl_extended_fab_start_padding_icon = 2191;
        public static final int mtrl_extended_fab_top_padding = 2192;
        public static final int mtrl_extended_fab_translation_z_base = 2193;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 2194;
        public static final int mtrl_extended_fab_translation_z_pressed = 2195;
        public static final int mtrl_fab_elevation = 2196;
        public static final int mtrl_fab_min_touch_target = 2197;
        public static final int mtrl_fab_translation_z_hovered_focused = 2198;
        public static final int mtrl_fab_translation_z_pressed = 2199;

        public static final int mtrl_high_ripple_default_alpha = 2200;
        public static final int mtrl_high_ripple_focused_alpha = 2201;
        public static final int mtrl_high_ripple_hovered_alpha = 2202;
        public static final int mtrl_high_ripple_pressed_alpha = 2203;

        public static final int mtrl_large_touch_target = 2204;
        public static final int mtrl_low_ripple_default_alpha = 2205;
        public static final int mtrl_low_ripple_focused_alpha = 2206;
        public static final int mtrl_low_ripple_hovered_alpha = 2207;
        public static final int mtrl_low_ripple_pressed_alpha = 2208;
        public static final int mtrl_min_touch_target_size = 2209;

        public static final int mtrl_navigation_bar_item_default_icon_size = 2210;
        public static final int mtrl_navigation_bar_item_default_margin = 2211;
        public static final int mtrl_navigation_elevation = 2212;
        public static final int mtrl_navigation_item_horizontal_padding = 2213;
        public static final int mtrl_navigation_item_icon_padding = 2214;
        public static final int mtrl_navigation_item_icon_size = 2215;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2216;
        public static final int mtrl_navigation_item_shape_vertical_margin = 2217;
        public static final int mtrl_navigation_rail_active_text_size = 2218;
        public static final int mtrl_navigation_rail_compact_width = 2219;
        public static final int mtrl_navigation_rail_default_width = 2220;
        public static final int mtrl_navigation_rail_elevation = 2221;
        public static final int mtrl_navigation_rail_icon_margin = 2222;
        public static final int mtrl_navigation_rail_icon_size = 2223;
        public static final int mtrl_navigation_rail_margin = 2224;
        public static final int mtrl_navigation_rail_text_bottom_margin = 2225;
        public static final int mtrl_navigation_rail_text_size = 2226;

        public static final int mtrl_progress_circular_inset = 2227;
        public static final int mtrl_progress_circular_inset_extra_small = 2228;
        public static final int mtrl_progress_circular_inset_medium = 2229;
        public static final int mtrl_progress_circular_inset_small = 2230;
        public static final int mtrl_progress_circular_radius = 2231;
        public static final int mtrl_progress_circular_size = 2232;
        public static final int mtrl_progress_circular_size_extra_small = 2233;
        public static final int mtrl_progress_circular_size_medium = 2234;
        public static final int mtrl_progress_circular_size_small = 2235;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 2236;
        public static final int mtrl_progress_circular_track_thickness_medium = 2237;
        public static final int mtrl_progress_circular_track_thickness_small = 2238;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2239;
        public static final int mtrl_progress_track_thickness = 2240;

        public static final int mtrl_shape_corner_size_large_component = 2241;
        public static final int mtrl_shape_corner_size_medium_component = 2242;
        public static final int mtrl_shape_corner_size_small_component = 2243;

        public static final int mtrl_slider_halo_radius = 2244;
        public static final int mtrl_slider_label_padding = 2245;
        public static final int mtrl_slider_label_radius = 2246;
        public static final int mtrl_slider_label_square_side = 2247;
        public static final int mtrl_slider_thumb_elevation = 2248;
        public static final int mtrl_slider_thumb_radius = 2249;
        public static final int mtrl_slider_track_height = 2250;
        public static final int mtrl_slider_track_side_padding = 2251;
        public static final int mtrl_slider_track_top = 2252;
        public static final int mtrl_slider_widget_height = 2253;

        public static final int mtrl_snackbar_action_text_color_alpha = 2254;
        public static final int mtrl_snackbar_background_corner_radius = 2255;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2256;
        public static final int mtrl_snackbar_margin = 2257;
        public static final int mtrl_snackbar_message_margin_horizontal = 2258;
        public static final int mtrl_snackbar_padding_horizontal = 2259;

        public static final int mtrl_switch_thumb_elevation = 2260;
        public static final int mtrl_textinput_box_corner_radius_medium = 2261;
        public static final int mtrl_textinput_box_corner_radius_small = 2262;
        public static final int mtrl_textinput_box_label_cutout_padding = 2263;
        public static final int mtrl_textinput_box_stroke_width_default = 2264;
        public static final int mtrl_textinput_box_stroke_width_focused = 2265;
        public static final int mtrl_textinput_counter_margin_start = 2266;
        public static final int mtrl_textinput_end_icon_margin_start = 2267;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2268;
        public static final int mtrl_textinput_start_icon_margin_end = 2269;

        public static final int mtrl_toolbar_default_height = 2270;
        public static final int mtrl_tooltip_arrowSize = 2271;
        public static final int mtrl_tooltip_cornerSize = 2272;
        public static final int mtrl_tooltip_minHeight = 2273;
        public static final int mtrl_tooltip_minWidth = 2274;
        public static final int mtrl_tooltip_padding = 2275;

        public static final int mtrl_transition_shared_axis_slide_distance = 2276;

        public static final int notification_action_icon_size = 2277;
        public static final int notification_action_text_size = 2278;
        public static final int notification_big_circle_margin = 2279;
        public static final int notification_content_margin_start = 2280;
        public static final int notification_large_icon_height = 2281;
        public static final int notification_large_icon_width = 2282;
        public static final int notification_main_column_padding_top = 2283;
        public static final int notification_media_narrow_margin = 2284;
        public static final int notification_right_icon_size = 2285;
        public static final int notification_right_side_padding_top = 2286;
        public static final int notification_small_icon_background_padding = 2287;
        public static final int notification_small_icon_size_as_large = 2288;
        public static final int notification_subtext_size = 2289;
        public static final int notification_top_pad = 2290;
        public static final int notification_top_pad_large_text = 2291;

        public static final int pickerview_textsize = 2292;
        public static final int pickerview_topbar_btn_textsize = 2293;
        public static final int pickerview_topbar_height = 2294;
        public static final int pickerview_topbar_padding = 2295;
        public static final int pickerview_topbar_title_textsize = 2296;

        public static final int sp_10 = 2297;
        public static final int sp_11 = 2298;
        public static final int sp_12 = 2299;
        public static final int sp_13 = 2300;
        public static final int sp_14 = 2301;
        public static final int sp_15 = 2302;
        public static final int sp_16 = 2303;
        public static final int sp_17 = 2304;
        public static final int sp_18 = 2305;
        public static final int sp_20 = 2306;
        public static final int sp_22 = 2307;
        public static final int sp_24 = 2308;
        public static final int sp_25 = 2309;
        public static final int sp_27 = 2310;
        public static final int sp_28 = 2311;
        public static final int sp_30 = 2312;
        public static final int sp_33 = 2313;
        public static final int sp_40 = 2314;
        public static final int sp_48 = 2315;
        public static final int sp_50 = 2316;
        /**
         * Same character ordering as the dp_ entries. sp_8 and sp_9 follow sp_50 (2316) because
         * '8' and '9' compare greater than '5'. So sp_8 is 2317, not the lowest sp_ value, even
         * though it names the smallest size.
         */
        public static final int sp_8 = 2317;
        public static final int sp_9 = 2318;
        public static final int status_bar_height = 2319;
        public static final int subtitle_corner_radius = 2320;
        public static final int subtitle_outline_width = 2321;
        public static final int subtitle_shadow_offset = 2322;
        public static final int subtitle_shadow_radius = 2323;
        public static final int tabhost_height = 2324;

        public static final int test_mtrl_calendar_day_cornerSize = 2325;
        public static final int test_navigation_bar_active_item_max_width = 2326;
        public static final int test_navigation_bar_active_item_min_width = 2327;
        public static final int test_navigation_bar_active_text_size = 2328;
        public static final int test_navigation_bar_elevation = 2329;
        public static final int test_navigation_bar_height = 2330;
        public static final int test_navigation_bar_icon_size = 2331;
        public static final int test_navigation_bar_item_max_width = 2332;
        public static final int test_navigation_bar_item_min_width = 2333;
        public static final int test_navigation_bar_label_padding = 2334;
        public static final int test_navigation_bar_shadow_height = 2335;
        public static final int test_navigation_bar_text_size = 2336;

        /**
         * The three textTitle names take 2337 through 2339, ahead of text_big_size at 2340. This
         * is the same rule as above: 'T' is 84 and '_' is 95.
         */
        public static final int textTitleCenter = 2337;
        public static final int textTitleLeft = 2338;
        public static final int textTitleRight = 2339;
        public static final int text_big_size = 2340;
        public static final int text_huge_size = 2341;
        public static final int text_large_size = 2342;
        public static final int text_little_size = 2343;
        public static final int text_middle_size = 2344;
        public static final int text_page_huge_title = 2345;
        public static final int text_small_size = 2346;
        public static final int text_tiny_size = 2347;
        public static final int title_size = 2348;
        public static final int titlebar_height = 2349;
        public static final int tooltip_corner_radius = 2350;
        public static final int tooltip_horizontal_padding = 2351;
        public static final int tooltip_margin = 2352;
        public static final int tooltip_precise_anchor_extra_offset = 2353;
        public static final int tooltip_precise_anchor_threshold = 2354;
        public static final int tooltip_vertical_padding = 2355;
        public static final int tooltip_y_offset_non_touch = 2356;
        public static final int tooltip_y_offset_touch = 2357;
        /**
         * Highest value shown. The first and last numbers of this class must differ by one less
         * than the number of names in it, so a skipped or repeated value breaks that count.
         */
        public static final int work_gap = 2358;
    }

}
