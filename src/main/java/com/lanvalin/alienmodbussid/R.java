package com.lanvalin.alienmodbussid;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int fullscreenBackgroundColor = 0x7f04020d;
        public static final int fullscreenTextColor = 0x7f04020e;
    }
    public static final class color {
        private color() {}

        public static final int black_overlay = 0x7f060048;
        public static final int button_blue = 0x7f060053;
        public static final int button_green = 0x7f060054;
        public static final int button_red = 0x7f060058;
        public static final int button_yellow = 0x7f060059;
        public static final int layout_bar = 0x7f0600af;
        public static final int native_back = 0x7f060289;
        public static final int native_background = 0x7f06028a;
        public static final int native_button = 0x7f06028b;
        public static final int native_description = 0x7f06028c;
        public static final int native_stroke_background = 0x7f06028d;
        public static final int native_text_button = 0x7f06028e;
        public static final int native_title = 0x7f06028f;
        public static final int text_white = 0x7f0602ac;
        public static final int toolbar = 0x7f0602ad;
    }
    public static final class drawable {
        private drawable() {}

        public static final int alien2 = 0x7f080091;
        public static final int baseline_network_check_24 = 0x7f0800eb;
        public static final int baseline_warning_24 = 0x7f0800ed;
        public static final int bus = 0x7f0800f6;
        public static final int button_hover = 0x7f0800f7;
        public static final int ic_baseline_close_24 = 0x7f080113;
        public static final int ic_baseline_share_24 = 0x7f080114;
        public static final int ic_baseline_star_half_24 = 0x7f080115;
        public static final int ic_launcher_background = 0x7f080118;
        public static final int ic_launcher_foreground = 0x7f080119;
        public static final int wall_stuff_native = 0x7f08015b;
    }
    public static final class id {
        private id() {}

        public static final int activity_main = 0x7f0a0048;
        public static final int btOpen = 0x7f0a00c8;
        public static final int cd_more = 0x7f0a00d0;
        public static final int imageButton = 0x7f0a0163;
        public static final int imageButton2 = 0x7f0a0164;
        public static final int imageButton3 = 0x7f0a0165;
        public static final int imageView2 = 0x7f0a0167;
        public static final int imageView3 = 0x7f0a0168;
        public static final int imageView4 = 0x7f0a0169;
        public static final int imageView5 = 0x7f0a016a;
        public static final int imgHover = 0x7f0a016f;
        public static final int imgMore = 0x7f0a0170;
        public static final int imgMoreApp = 0x7f0a0171;
        public static final int imgRound = 0x7f0a0173;
        public static final int imgRound2 = 0x7f0a0174;
        public static final int layAds2 = 0x7f0a0185;
        public static final int layAds3 = 0x7f0a0186;
        public static final int layDone = 0x7f0a0187;
        public static final int layMore = 0x7f0a0188;
        public static final int layNative = 0x7f0a0189;
        public static final int layNatives = 0x7f0a018a;
        public static final int recBus = 0x7f0a0221;
        public static final int tbLivery = 0x7f0a0286;
        public static final int tbLivery2 = 0x7f0a0287;
        public static final int tbMods = 0x7f0a0288;
        public static final int tbMoreApp = 0x7f0a0289;
        public static final int textView = 0x7f0a0295;
        public static final int textView2 = 0x7f0a0296;
        public static final int textView3 = 0x7f0a0297;
        public static final int textView5 = 0x7f0a0299;
        public static final int textView6 = 0x7f0a029a;
        public static final int txtDescription = 0x7f0a02b8;
        public static final int txtDetails = 0x7f0a02b9;
        public static final int txtMore = 0x7f0a02ba;
        public static final int txtMoreApp = 0x7f0a02bb;
        public static final int txtPilihMod = 0x7f0a02bc;
        public static final int view = 0x7f0a02c7;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_download = 0x7f0d001c;
        public static final int activity_main = 0x7f0d001f;
        public static final int activity_splash = 0x7f0d0020;
        public static final int item_bus = 0x7f0d0058;
    }
    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_adaptive_back = 0x7f0f0001;
        public static final int ic_launcher_adaptive_fore = 0x7f0f0002;
        public static final int ic_launcher_round = 0x7f0f0003;
        public static final int ic_launcher_round_adaptive_back = 0x7f0f0004;
        public static final int ic_launcher_round_adaptive_fore = 0x7f0f0005;
    }
    public static final class string {
        private string() {}

        public static final int admobappid = 0x7f12001e;
        public static final int app_name = 0x7f120056;
        public static final int default_web_client_id = 0x7f12009b;
        public static final int done_install = 0x7f12009d;
        public static final int download = 0x7f12009e;
        public static final int download_livery = 0x7f12009f;
        public static final int downs = 0x7f1200a0;
        public static final int dummy_button = 0x7f1200a1;
        public static final int dummy_content = 0x7f1200a2;
        public static final int firebase_database_url = 0x7f1200ac;
        public static final int gcm_defaultSenderId = 0x7f1200ae;
        public static final int google_api_key = 0x7f1200af;
        public static final int google_app_id = 0x7f1200b0;
        public static final int google_crash_reporting_api_key = 0x7f1200b1;
        public static final int google_storage_bucket = 0x7f1200b2;
        public static final int guide_livery = 0x7f1200b3;
        public static final int guide_livery_android11 = 0x7f1200b4;
        public static final int guide_mods = 0x7f1200b5;
        public static final int guide_mods_android11 = 0x7f1200b6;
        public static final int install = 0x7f1200b9;
        public static final int list_mod = 0x7f1200c4;
        public static final int livery = 0x7f1200c5;
        public static final int mods = 0x7f1200ee;
        public static final int no_livery = 0x7f120116;
        public static final int open_game = 0x7f120125;
        public static final int project_id = 0x7f120130;
        public static final int sdk_key_applovin = 0x7f120138;
        public static final int shareit = 0x7f12013a;
        public static final int success_download = 0x7f12013d;
        public static final int success_install = 0x7f12013e;
        public static final int title_activity_fullscreen = 0x7f120140;
        public static final int wrong_pn = 0x7f12014a;
        public static final int wrong_pn_description = 0x7f12014b;
    }
    public static final class style {
        private style() {}

        public static final int AppTheme = 0x7f13002a;
        public static final int Widget_Theme_AlienModBussid_ActionBar_Fullscreen = 0x7f13046c;
        public static final int Widget_Theme_AlienModBussid_ButtonBar_Fullscreen = 0x7f13046d;
    }
    public static final class styleable {
        private styleable() {}

        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] FullscreenAttrs = {
            0x7f04020d, 0x7f04020e
        };
    }
}
