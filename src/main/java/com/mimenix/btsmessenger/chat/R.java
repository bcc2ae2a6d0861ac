package com.mimenix.btsmessenger.chat;

/**
 * Class containing references to project resources.
 */
public final class R {

    private R() {}

    /**
     * Animation resources.
     */
    public static final class anim {
        private anim() {}
        /**
         * Fade in animation.
         */
        public static int fade_in = 2130771998;
    }

    /**
     * Color resources.
     */
    public static final class color {
        private color() {}
        /**
         * Black color.
         */
        public static int black = 2131099711;
        /**
         * Purple color.
         */
        public static int purple = 2131100513;
        /**
         * Purple 200 color.
         */
        public static int purple_200 = 2131100514;
        /**
         * Purple 500 color.
         */
        public static int purple_500 = 2131100515;
        /**
         * Purple 700 color.
         */
        public static int purple_700 = 2131100516;
        /**
         * Purple 760 color.
         */
        public static int purple_760 = 2131100517;
        /**
         * Teal 200 color.
         */
        public static int teal_200 = 2131100530;
        /**
         * Teal 700 color.
         */
        public static int teal_700 = 2131100531;
        /**
         * White color.
         */
        public static int white = 2131100534;
    }

    /**
     * Drawable resources.
     */
    public static final class drawable {
        private drawable() {}
        /**
         * Arrow image.
         */
        public static int arrow1 = 2131230981;
        /**
         * Badil image.
         */
        public static int badil = 2131230984;
        /**
         * Button background.
         */
        public static int button_background = 2131230993;
        /**
         * Cloud image.
         */
        public static int cloud = 2131230994;
        /**
         * Cute clouds image.
         */
        public static int cute_clouds = 2131231014;
        /**
         * Dialog background.
         */
        public static int dialog_background = 2131231020;
        /**
         * Launcher background.
         */
        public static int ic_launcher_background = 2131231033;
        /**
         * Launcher foreground.
         */
        public static int ic_launcher_foreground = 2131231034;
        /**
         * Logo image.
         */
        public static int ic_logo = 2131231035;
        /**
         * Install button image.
         */
        public static int installbutn = 2131231045;
        /**
         * Moon image.
         */
        public static int moon = 2131231221;
        /**
         * Progress bar image.
         */
        public static int progress_bar_custom = 2131231273;
        /**
         * Splash background image.
         */
        public static int splash_background = 2131231274;
    }

    /**
     * Font resources.
     */
    public static final class font {
        private font() {}
        /**
         * Custom font.
         */
        public static int custom_font = 2131296256;
    }

    /**
     * View identifiers.
     */
    public static final class id {
        private id() {}
        /**
         * WallApp Ad ID.
         */
        public static int WallAppAd = 2131361806;
        /**
         * Banner home ID.
         */
        public static int bannerhome = 2131361955;
        /**
         * Cloud1 ID.
         */
        public static int cloud1 = 2131361999;
        /**
         * Cloud2 ID.
         */
        public static int cloud2 = 2131362000;
        /**
         * Cloud3 ID.
         */
        public static int cloud3 = 2131362001;
        /**
         * Dialog message ID.
         */
        public static int dialogMessage = 2131362033;
        /**
         * Dialog title ID.
         */
        public static int dialogTitle = 2131362034;
        /**
         * Hawia ID.
         */
        public static int hawia = 2131362106;
        /**
         * Install button ID.
         */
        public static int installBtn = 2131362128;
        /**
         * Line separator ID.
         */
        public static int lineSeparator = 2131362146;
        /**
         * Line separator 3 ID.
         */
        public static int lineSeparator3 = 2131362147;
        /**
         * Logo ID.
         */
        public static int logo = 2131362152;
        /**
         * Moon ID.
         */
        public static int moon = 2131362375;
        /**
         * Negative button ID.
         */
        public static int negativeButton = 2131362416;
        /**
         * Neutral button ID.
         */
        public static int neutralButton = 2131362417;
        /**
         * Positive button ID.
         */
        public static int positiveButton = 2131362463;
        /**
         * Progress bar ID.
         */
        public static int progressBar = 2131362466;
        /**
         * Start button ID.
         */
        public static int strtBtn = 2131362547;
        /**
         * Tagline ID.
         */
        public static int tagline = 2131362566;
        /**
         * Text ad ID.
         */
        public static int textad = 2131362578;
        /**
         * Web view ID.
         */
        public static int webView = 2131362622;
    }

    /**
     * Layout resources.
     */
    public static final class layout {
        private layout() {}
        /**
         * Main activity layout.
         */
        public static int activity_main = 2131558428;
        /**
         * Splash activity layout.
         */
        public static int activity_splashino = 2131558429;
        /**
         * Start activity layout.
         */
        public static int activity_start = 2131558430;
        /**
         * Custom dialog layout.
         */
        public static int custom_dialog = 2131558447;
        /**
         * Loading dialog layout.
         */
        public static int loading_dialog = 2131558466;
    }

    /**
     * Mipmap resources.
     */
    public static final class mipmap {
        private mipmap() {}
        /**
         * Launcher icon.
         */
        public static int ic_launcher = 2131755008;
        /**
         * Launcher foreground.
         */
        public static int ic_launcher_foreground = 2131755009;
        /**
         * Launcher round icon.
         */
        public static int ic_launcher_round = 2131755010;
    }

    /**
     * Raw resources.
     */
    public static final class raw {
        private raw() {}
        /**
         * Soundtrack.
         */
        public static int soundtrack = 2131886085;
    }

    /**
     * String resources.
     */
    public static final class string {
        private string() {}
        /**
         * App name.
         */
        public static int app_name = 2131951698;
        /**
         * Default web client ID.
         */
        public static int default_web_client_id = 2131951750;
        /**
         * Firebase database URL.
         */
        public static int firebase_database_url = 2131951777;
        /**
         * GCM default sender ID.
         */
        public static int gcm_defaultSenderId = 2131951778;
        /**
         * Google API key.
         */
        public static int google_api_key = 2131951779;
        /**
         * Google app ID.
         */
        public static int google_app_id = 2131951780;
        /**
         * Google crash reporting API key.
         */
        public static int google_crash_reporting_api_key = 2131951781;
        /**
         * Google storage bucket.
         */
        public static int google_storage_bucket = 2131951782;
        /**
         * Project ID.
         */
        public static int project_id = 2131951940;
    }

    /**
     * Style resources.
     */
    public static final class style {
        private style() {}
        /**
         * Theme BTSMessenger Vega50.
         */
        public static int Theme_BTSMEssengerVega50 = 2132017734;
    }

    /**
     * XML resources.
     */
    public static final class xml {
        private xml() {}
        /**
         * Backup rules.
         */
        public static int backup_rules = 2132148224;
        /**
         * Data extraction rules.
         */
        public static int data_extraction_rules = 2132148225;
    }
}
