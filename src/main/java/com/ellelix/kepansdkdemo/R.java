package com.ellelix.kepansdkdemo;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int el_contentLayout = 0x7f010000;
        public static final int el_duration = 0x7f010001;
        public static final int el_headerLayout = 0x7f010002;
        public static final int numberProgressBarStyle = 0x7f010003;
        public static final int progress_current = 0x7f010004;
        public static final int progress_max = 0x7f010005;
        public static final int progress_reached_bar_height = 0x7f010006;
        public static final int progress_reached_color = 0x7f010007;
        public static final int progress_text_color = 0x7f010008;
        public static final int progress_text_offset = 0x7f010009;
        public static final int progress_text_size = 0x7f01000a;
        public static final int progress_text_visibility = 0x7f01000b;
        public static final int progress_unreached_bar_height = 0x7f01000c;
        public static final int progress_unreached_color = 0x7f01000d;
    }

    public static final class color {
        private color() {
        }

        public static final int ic_zqsdk_hide_float_text_color_selector = 0x7f020000;
        public static final int zq_sdk_shape_bg_button_hdie_float = 0x7f020001;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_zqsdk_arrow_right = 0x7f030000;
        public static final int ic_zqsdk_back = 0x7f030001;
        public static final int ic_zqsdk_back_dark = 0x7f030002;
        public static final int ic_zqsdk_bg = 0x7f030003;
        public static final int ic_zqsdk_cancel = 0x7f030004;
        public static final int ic_zqsdk_checkbox_check = 0x7f030005;
        public static final int ic_zqsdk_checkbox_uncheck = 0x7f030006;
        public static final int ic_zqsdk_close = 0x7f030007;
        public static final int ic_zqsdk_cy_icon_bottom = 0x7f030008;
        public static final int ic_zqsdk_cy_icon_left = 0x7f030009;
        public static final int ic_zqsdk_cy_icon_normal = 0x7f03000a;
        public static final int ic_zqsdk_cy_icon_right = 0x7f03000b;
        public static final int ic_zqsdk_cy_icon_top = 0x7f03000c;
        public static final int ic_zqsdk_gift = 0x7f03000d;
        public static final int ic_zqsdk_gray_close = 0x7f03000e;
        public static final int ic_zqsdk_hide_float_selector = 0x7f03000f;
        public static final int ic_zqsdk_kefu = 0x7f030010;
        public static final int ic_zqsdk_loading = 0x7f030011;
        public static final int ic_zqsdk_logo = 0x7f030012;
        public static final int ic_zqsdk_no_network = 0x7f030013;
        public static final int ic_zqsdk_question = 0x7f030014;
        public static final int ic_zqsdk_refresh = 0x7f030015;
        public static final int ic_zqsdk_refresh_dark = 0x7f030016;
        public static final int ic_zqsdk_screenshot_panel = 0x7f030017;
        public static final int ic_zqsdk_sdk_down = 0x7f030018;
        public static final int ic_zqsdk_sdk_up = 0x7f030019;
        public static final int ic_zqsdk_settings = 0x7f03001a;
        public static final int zq_sdk_checkbox_hide_float = 0x7f03001b;
        public static final int zq_sdk_hide_float_off = 0x7f03001c;
        public static final int zq_sdk_hide_float_on = 0x7f03001d;
        public static final int zq_sdk_loading_corner = 0x7f03001e;
        public static final int zq_sdk_progressbar_color = 0x7f03001f;
        public static final int zq_sdk_shape_bg_button_hdie_float = 0x7f030020;
        public static final int zq_sdk_shape_bg_button_hdie_float_normal = 0x7f030021;
        public static final int zq_sdk_shape_bg_button_hdie_float_press = 0x7f030022;
        public static final int zq_sdk_shape_bg_dlg_hide_float = 0x7f030023;
        public static final int zq_sdk_shape_bg_dlg_no_app_bottom = 0x7f030024;
        public static final int zq_sdk_shape_bg_dlg_no_app_title = 0x7f030025;
        public static final int zq_sdk_shape_bg_half_transparent = 0x7f030026;
        public static final int zq_sdk_shape_bg_radius = 0x7f030027;
        public static final int zq_sdk_shape_bg_radius_12dp = 0x7f030028;
        public static final int zq_sdk_shape_bg_radius_2 = 0x7f030029;
        public static final int zq_sdk_shape_bg_radius_3 = 0x7f03002a;
        public static final int zq_sdk_shape_bg_radius_4dp = 0x7f03002b;
        public static final int zq_sdk_shape_bg_radius_6dp_btn_update = 0x7f03002c;
        public static final int zq_sdk_shape_blue_bg_radius_lrt = 0x7f03002d;
        public static final int zq_sdk_shape_button_radius = 0x7f03002e;
        public static final int zq_sdk_shape_white_bg_radius = 0x7f03002f;
        public static final int zq_sdk_shape_white_bg_radius_lb = 0x7f030030;
        public static final int zq_sdk_shape_white_bg_radius_rb = 0x7f030031;
    }

    public static final class id {
        private id() {
        }

        public static final int bar = 0x7f040000;
        public static final int btnCancel = 0x7f040001;
        public static final int btnDownload = 0x7f040002;
        public static final int btnHide = 0x7f040003;
        public static final int btn_cancel = 0x7f040004;
        public static final int btn_confirm = 0x7f040005;
        public static final int checkbox = 0x7f040006;
        public static final int cy_pb_load_page = 0x7f040007;
        public static final int cy_wv_load_page = 0x7f040008;
        public static final int fl_error_page = 0x7f040009;
        public static final int fl_title_1 = 0x7f04000a;
        public static final int fl_title_2 = 0x7f04000b;
        public static final int gameBg = 0x7f04000c;
        public static final int global_screenshot = 0x7f04000d;
        public static final int global_screenshot_background = 0x7f04000e;
        public static final int global_screenshot_flash = 0x7f04000f;
        public static final int id_iv_question = 0x7f040010;
        public static final int id_tv_back = 0x7f040011;
        public static final int id_tv_title = 0x7f040012;
        public static final int invisible = 0x7f040013;
        public static final int ivBack = 0x7f040014;
        public static final int ivFresh = 0x7f040015;
        public static final int ivIcon = 0x7f040016;
        public static final int iv_arrow = 0x7f040017;
        public static final int iv_back = 0x7f040018;
        public static final int iv_no_network = 0x7f040019;
        public static final int layout_content = 0x7f04001a;
        public static final int layout_listview = 0x7f04001b;
        public static final int layout_web_title = 0x7f04001c;
        public static final int ll_close_page = 0x7f04001d;
        public static final int mainActivity = 0x7f04001e;
        public static final int message = 0x7f04001f;
        public static final int progress_bar = 0x7f040020;
        public static final int rbHideRadio = 0x7f040021;
        public static final int rlHideLayout = 0x7f040022;
        public static final int rl_detail = 0x7f040023;
        public static final int root = 0x7f040024;
        public static final int rootView = 0x7f040025;
        public static final int root_web_view = 0x7f040026;
        public static final int row = 0x7f040027;
        public static final int tvHideText = 0x7f040028;
        public static final int tvName = 0x7f040029;
        public static final int tvTitle = 0x7f04002a;
        public static final int tvUpdate = 0x7f04002b;
        public static final int tv_content = 0x7f04002c;
        public static final int tv_progress = 0x7f04002d;
        public static final int tv_tips_message = 0x7f04002e;
        public static final int tv_title = 0x7f04002f;
        public static final int tv_title_2 = 0x7f040030;
        public static final int view_expandable_contentLayout = 0x7f040031;
        public static final int view_expandable_headerlayout = 0x7f040032;
        public static final int visible = 0x7f040033;
        public static final int web = 0x7f040034;
    }

    public static final class layout {
        private layout() {
        }

        public static final int my_activity_main = 0x7f050000;
        public static final int zq_sdk_cy_float_activity = 0x7f050001;
        public static final int zq_sdk_cy_layout_web_title = 0x7f050002;
        public static final int zq_sdk_cy_load_new_home_page_activity = 0x7f050003;
        public static final int zq_sdk_cy_load_new_page_activity = 0x7f050004;
        public static final int zq_sdk_dialog_hide_float = 0x7f050005;
        public static final int zq_sdk_dialog_loading_layout = 0x7f050006;
        public static final int zq_sdk_dialog_no_app = 0x7f050007;
        public static final int zq_sdk_exit_layout_web = 0x7f050008;
        public static final int zq_sdk_global_screenshot = 0x7f050009;
        public static final int zq_sdk_item_message_row = 0x7f05000a;
        public static final int zq_sdk_layout_dialog_download_tips = 0x7f05000b;
        public static final int zq_sdk_layout_dialog_tips = 0x7f05000c;
        public static final int zq_sdk_layout_download = 0x7f05000d;
        public static final int zq_sdk_layout_view_content = 0x7f05000e;
        public static final int zq_sdk_layout_view_header = 0x7f05000f;
        public static final int zq_sdk_view_expandable = 0x7f050010;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int xxj_an_icon = 0x7f060000;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f070000;
        public static final int appid = 0x7f070001;
        public static final int appkey = 0x7f070002;
        public static final int hours_ago = 0x7f070003;
        public static final int just_now = 0x7f070004;
        public static final int minutes_ago = 0x7f070005;
        public static final int zy_app_name = 0x7f070006;
        public static final int zy_app_orientation = 0x7f070007;
        public static final int zy_app_url = 0x7f070008;
    }

    public static final class style {
        private style() {
        }

        public static final int CY_DialogTheme = 0x7f080000;
        public static final int LoadDialog = 0x7f080001;
        public static final int notAnimation = 0x7f080002;
        public static final int zq_sdk_activity_transparent = 0x7f080003;
        public static final int zq_sdk_common_dialog = 0x7f080004;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] ExpandableLayout = {0x7f010000, 0x7f010001, 0x7f010002};
        public static final int ExpandableLayout_el_contentLayout = 0;
        public static final int ExpandableLayout_el_duration = 1;
        public static final int ExpandableLayout_el_headerLayout = 2;
        public static final int[] NumberProgressView = {0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d};
        public static final int NumberProgressView_progress_current = 0;
        public static final int NumberProgressView_progress_max = 1;
        public static final int NumberProgressView_progress_reached_bar_height = 2;
        public static final int NumberProgressView_progress_reached_color = 3;
        public static final int NumberProgressView_progress_text_color = 4;
        public static final int NumberProgressView_progress_text_offset = 5;
        public static final int NumberProgressView_progress_text_size = 6;
        public static final int NumberProgressView_progress_text_visibility = 7;
        public static final int NumberProgressView_progress_unreached_bar_height = 8;
        public static final int NumberProgressView_progress_unreached_color = 9;
        public static final int[] Themes = {0x7f010003};
        public static final int Themes_numberProgressBarStyle = 0;
    }

    public static final class xml {
        private xml() {
        }

        public static final int file_paths = 0x7f0a0000;
        public static final int network_security_config = 0x7f0a0001;
    }
}
