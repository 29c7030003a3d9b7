package cn.aldevia.smarthome_v2_android;

/**
 * Resource-id class. This file holds some of the constants of the string
 * and plurals resource groups.
 */
public final class R2 {

    public static final class plurals {

        // @PluralsRes
        public static final int mtrl_badge_content_description = 4660;
    }

    /**
     * Every field is a static final int set from a literal, so it is a compile-time constant that
     * Java copies into each class reading it. Changing a value here does not reach
     * already-compiled callers until they are rebuilt. Values in this group rise by one in name
     * order, from 5494 to 5534, and no two fields share a value.
     */
    public static final class string {

        // @StringRes
        public static final int trigger_device_content = 5494;

        // @StringRes
        public static final int trigger_time = 5495;

        // @StringRes
        public static final int trigger_time_content = 5496;

        // @StringRes
        public static final int trigger_weather_content = 5497;

        // @StringRes
        public static final int tuesday = 5498;

        // @StringRes
        public static final int unKnow_error = 5499;

        // @StringRes
        public static final int unable_load_valid_data = 5500;

        // @StringRes
        public static final int unable_show_article_detail_cause_error_data = 5501;

        // @StringRes
        public static final int unbind = 5502;

        // @StringRes
        public static final int update = 5503;

        // @StringRes
        public static final int update_remark = 5504;

        // @StringRes
        public static final int upgrade_check_new_version = 5505;

        // @StringRes
        public static final int upgrade_check_version_fail = 5506;

        // @StringRes
        public static final int upgrade_force_downloading_tip = 5507;

        // @StringRes
        public static final int upgrade_force_tip = 5508;

        // @StringRes
        public static final int upgrade_new_version_format = 5509;

        // @StringRes
        public static final int upgrade_next_time = 5510;

        // @StringRes
        public static final int upgrade_no_newest_version = 5511;

        // @StringRes
        public static final int upgrade_now = 5512;

        // @StringRes
        public static final int user_be_deleted_by_admin = 5513;

        // @StringRes
        public static final int user_is_already_home_member = 5514;

        // @StringRes
        public static final int user_is_not_the_admin_of_home = 5515;

        // @StringRes
        public static final int user_not_belong_home = 5516;

        // @StringRes
        public static final int user_unidentify_content = 5517;

        // @StringRes
        public static final int user_unidentify_title = 5518;

        // @StringRes
        public static final int v2_device_share_success = 5519;

        // @StringRes
        public static final int verify_button = 5520;

        // @StringRes
        public static final int view_title_hcho = 5521;

        // @StringRes
        public static final int view_title_pm25 = 5522;

        // @StringRes
        public static final int voice_dusmart_speaker_description = 5523;

        // @StringRes
        public static final int voice_implod_title = 5524;

        // @StringRes
        public static final int voice_platform_dusmart_speaker = 5525;

        // @StringRes
        public static final int voice_platform_tmall_genie = 5526;

        // @StringRes
        public static final int voice_tmall_genie_description = 5527;

        // @StringRes
        public static final int weather_status = 5528;

        // @StringRes
        public static final int wednesday = 5529;

        // @StringRes
        public static final int when = 5530;

        // @StringRes
        public static final int wireless_curtain_panel = 5531;

        // @StringRes
        public static final int wireless_curtain_panel_select_a_way = 5532;

        // @StringRes
        public static final int wireless_curtain_panel_switch = 5533;

        // @StringRes
        public static final int wireless_curtain_panel_un_band_tips = 5534;
    }
}
