package com.branodex.cocoadialog;

public final class R {
    private R() {}

    public static final class anim {
        public static final int cocoa_dialog_action_sheet_enter = 2130772006;
        public static final int cocoa_dialog_action_sheet_exit = 2130772007;

        private anim() {}
    }

    public static final class drawable {
        public static final int cocoa_dialog_bottom_left_radius = 2131230855;
        public static final int cocoa_dialog_bottom_radius = 2131230856;
        public static final int cocoa_dialog_bottom_right_radius = 2131230857;
        public static final int cocoa_dialog_corner_radius = 2131230858;
        public static final int cocoa_dialog_edit_text_background = 2131230859;
        public static final int cocoa_dialog_top_radius = 2131230860;

        private drawable() {}
    }

    public static final class id {
        public static final int buttonPanel = 2131296435;
        public static final int contentPanel = 2131296507;
        public static final int headPanel = 2131296670;
        public static final int message = 2131296913;
        public static final int panelBorder = 2131296981;
        public static final int title = 2131297230;

        private id() {}
    }

    public static final class layout {
        public static final int cocoa_dialog_action_sheet = 2131492917;
        public static final int cocoa_dialog_alert = 2131492918;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131755108;

        private string() {}
    }

    public static final class style {
        public static final int Animation_CocoaDialog_ActionSheet = 2131820551;

        private style() {}
    }
}
