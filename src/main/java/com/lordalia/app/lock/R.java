package com.lordalia.app.lock;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 0x7f01001c;
        public static final int fade_out = 0x7f01001d;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 0x7f06003f;
        public static final int color_star_activated = 0x7f060050;
        public static final int color_tick_box = 0x7f060051;
        public static final int purple_200 = 0x7f0602e7;
        public static final int purple_500 = 0x7f0602e8;
        public static final int purple_700 = 0x7f0602e9;
        public static final int screen_bg_grey = 0x7f0602ec;
        public static final int screen_common = 0x7f0602ed;
        public static final int screens_bg = 0x7f0602ee;
        public static final int setting_shape_color = 0x7f0602f3;
        public static final int setting_text_color = 0x7f0602f4;
        public static final int strap_color = 0x7f0602f5;
        public static final int teal_200 = 0x7f0602fc;
        public static final int teal_700 = 0x7f0602fd;
        public static final int white = 0x7f060336;

        private color() {
        }
    }

    public static final class dimen {
        public static final int key_number_height = 0x7f070371;
        public static final int key_number_size = 0x7f070372;
        public static final int key_number_width = 0x7f070373;
        public static final int key_pad_margin = 0x7f070374;
        public static final int key_pad_margin_bottom = 0x7f070375;
        public static final int key_pad_margin_end = 0x7f070376;
        public static final int key_pad_margin_start = 0x7f070377;
        public static final int key_pad_margin_top = 0x7f070378;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_text_bg = 0x7f080083;
        public static final int add_icon = 0x7f080084;
        public static final int afrikan = 0x7f080088;
        public static final int applock_line = 0x7f0800b5;
        public static final int apps_top_bar = 0x7f080109;
        public static final int arabic = 0x7f08010a;
        public static final int b_img_home = 0x7f08010d;
        public static final int b_img_setting = 0x7f08010e;
        public static final int b_img_theme = 0x7f08010f;
        public static final int btn_blue = 0x7f080110;
        public static final int btn_red = 0x7f080119;
        public static final int btn_unselect = 0x7f08011a;
        public static final int btn_yellow = 0x7f08011b;
        public static final int ch = 0x7f08011c;
        public static final int change_lock_icon = 0x7f08011d;
        public static final int chinese = 0x7f08011e;
        public static final int czech = 0x7f080132;
        public static final int danish = 0x7f080133;
        public static final int default_shape_bg = 0x7f080134;
        public static final int default_thumbnail = 0x7f080135;
        public static final int dialog_button_shape = 0x7f08013b;
        public static final int dialog_exit_no = 0x7f08013c;
        public static final int dialog_exit_yes = 0x7f08013d;
        public static final int dutch = 0x7f08013e;
        public static final int english = 0x7f08013f;
        public static final int exitpanel = 0x7f080140;
        public static final int fingerprint_icon = 0x7f080141;
        public static final int fingerprint_shape = 0x7f080142;
        public static final int french = 0x7f080144;
        public static final int german = 0x7f080145;
        public static final int greek = 0x7f08014e;
        public static final int hindi = 0x7f08014f;
        public static final int home_bg = 0x7f080150;
        public static final int home_logo = 0x7f080151;
        public static final int home_toolbar_bg = 0x7f080152;
        public static final int home_toolbar_shape = 0x7f080153;
        public static final int home_top_banner = 0x7f080154;
        public static final int ic_audio = 0x7f080156;
        public static final int ic_back = 0x7f080157;
        public static final int ic_back_arrow = 0x7f080158;
        public static final int ic_delete = 0x7f08015b;
        public static final int ic_file = 0x7f08015c;
        public static final int ic_home = 0x7f08015d;
        public static final int ic_language = 0x7f08015f;
        public static final int ic_launcher_background = 0x7f080160;
        public static final int ic_launcher_foreground = 0x7f080161;
        public static final int ic_lock = 0x7f080162;
        public static final int ic_menu = 0x7f080166;
        public static final int ic_menu_icon = 0x7f080167;
        public static final int ic_privacy = 0x7f08016c;
        public static final int ic_rate = 0x7f08016d;
        public static final int ic_search = 0x7f08016e;
        public static final int ic_security_setting_icon = 0x7f080170;
        public static final int ic_setting = 0x7f080171;
        public static final int ic_setting_fingerprint_icon = 0x7f080172;
        public static final int ic_share = 0x7f080173;
        public static final int ic_theme_icon = 0x7f080174;
        public static final int ic_tick = 0x7f080175;
        public static final int ic_unlock = 0x7f080176;
        public static final int ic_unlock_setting_icon = 0x7f080177;
        public static final int image_get_started = 0x7f080178;
        public static final int img_dialog_cancel = 0x7f080179;
        public static final int img_dialog_fingerprint_icon = 0x7f08017a;
        public static final int img_dialog_okay = 0x7f08017b;
        public static final int img_disable = 0x7f08017c;
        public static final int img_enable = 0x7f08017d;
        public static final int img_exit_icon = 0x7f08017e;
        public static final int img_fingerprint = 0x7f08017f;
        public static final int img_hide_keyboard_icon = 0x7f080180;
        public static final int img_home = 0x7f080181;
        public static final int img_intruder = 0x7f080182;
        public static final int img_intruder_icon = 0x7f080183;
        public static final int img_lock_apps = 0x7f080184;
        public static final int img_lock_now = 0x7f080185;
        public static final int img_lock_selector = 0x7f080186;
        public static final int img_lock_unselect = 0x7f080187;
        public static final int img_no_ad = 0x7f080188;
        public static final int img_not_found = 0x7f080189;
        public static final int img_password_selection = 0x7f08018a;
        public static final int img_pattern_selection = 0x7f08018b;
        public static final int img_pin_hint_icon = 0x7f08018c;
        public static final int img_pin_selection = 0x7f08018d;
        public static final int img_shuffle_icon = 0x7f08018e;
        public static final int img_switch = 0x7f08018f;
        public static final int img_theme = 0x7f080190;
        public static final int img_themes = 0x7f080191;
        public static final int img_watch_ad = 0x7f080192;
        public static final int indonesian = 0x7f080193;
        public static final int insta_icon = 0x7f080194;
        public static final int japanese = 0x7f080195;
        public static final int korean = 0x7f080196;
        public static final int loading_ad = 0x7f080197;
        public static final int lock_app_shape = 0x7f080198;
        public static final int lock_phone_icon = 0x7f080199;
        public static final int malay = 0x7f0801a5;
        public static final int manage_permission_bg = 0x7f0801a6;
        public static final int next_icon = 0x7f080270;
        public static final int norwegian = 0x7f080271;
        public static final int notification_small_icon = 0x7f08027a;
        public static final int overlay_dialog_shape = 0x7f080281;
        public static final int overlay_permisison_bg = 0x7f080282;
        public static final int passcode_icon = 0x7f080283;
        public static final int pattern_vibrate_icon = 0x7f080284;
        public static final int pattern_visible_icon = 0x7f080285;
        public static final int pattern_white_circle = 0x7f080286;
        public static final int persian = 0x7f08028c;
        public static final int pin_active_dot = 0x7f08028d;
        public static final int pin_circle_button_shape = 0x7f08028e;
        public static final int pin_inactive_dot = 0x7f08028f;
        public static final int portuguese = 0x7f080290;
        public static final int rec_icon = 0x7f080292;
        public static final int rec_shape = 0x7f080293;
        public static final int round_button_seleted = 0x7f080294;
        public static final int round_button_stroke = 0x7f080295;
        public static final int russian = 0x7f080296;
        public static final int search_bg = 0x7f080297;
        public static final int selected_shape_bg = 0x7f080298;
        public static final int selected_tab = 0x7f080299;
        public static final int setting_active = 0x7f08029a;
        public static final int setting_inactive = 0x7f08029b;
        public static final int setting_password_icon = 0x7f08029c;
        public static final int setting_pattern_icon = 0x7f08029d;
        public static final int setting_pin_icon = 0x7f08029e;
        public static final int setting_shape = 0x7f08029f;
        public static final int snapchat_icon = 0x7f0802a2;
        public static final int spanish = 0x7f0802a3;
        public static final int splash_bg = 0x7f0802a4;
        public static final int splash_logo_2 = 0x7f0802a5;
        public static final int splash_logo_3 = 0x7f0802a6;
        public static final int thai = 0x7f0802a8;
        public static final int theme_icon = 0x7f0802a9;
        public static final int themese_shape = 0x7f0802aa;
        public static final int toolbar_character = 0x7f0802ab;
        public static final int toolbar_icon = 0x7f0802ac;
        public static final int turkish = 0x7f080370;
        public static final int unselected_tab = 0x7f080371;
        public static final int urud = 0x7f080372;
        public static final int vietnamese = 0x7f080373;
        public static final int whatsapp_icon = 0x7f080374;
        public static final int white_fingerprint = 0x7f080375;
        public static final int white_rec_shape = 0x7f080376;

        private drawable() {
        }
    }

    public static final class id {
        public static final int EXIT = 0x7f0a0004;
        public static final int LATER = 0x7f0a0006;
        public static final int adLayout = 0x7f0a0049;
        public static final int ad_default_layout = 0x7f0a004c;
        public static final int animView = 0x7f0a0082;
        public static final int appIcon = 0x7f0a0087;
        public static final int backPress = 0x7f0a00a4;
        public static final int bannerContainer = 0x7f0a00a6;
        public static final int buttonApply = 0x7f0a00bd;
        public static final int buttonCancel = 0x7f0a00be;
        public static final int buttonClear = 0x7f0a00bf;
        public static final int buttonEight = 0x7f0a00c0;
        public static final int buttonFive = 0x7f0a00c1;
        public static final int buttonForgot = 0x7f0a00c2;
        public static final int buttonFour = 0x7f0a00c3;
        public static final int buttonNext = 0x7f0a00c4;
        public static final int buttonNine = 0x7f0a00c5;
        public static final int buttonNo = 0x7f0a00c6;
        public static final int buttonOkay = 0x7f0a00c7;
        public static final int buttonOne = 0x7f0a00c8;
        public static final int buttonSetting = 0x7f0a00ca;
        public static final int buttonSeven = 0x7f0a00cb;
        public static final int buttonSix = 0x7f0a00cc;
        public static final int buttonSwitch = 0x7f0a00cd;
        public static final int buttonThree = 0x7f0a00ce;
        public static final int buttonTwo = 0x7f0a00cf;
        public static final int buttonUnlock = 0x7f0a00d0;
        public static final int buttonYes = 0x7f0a00d1;
        public static final int buttonZero = 0x7f0a00d2;
        public static final int changePatternLock = 0x7f0a00df;
        public static final int changePinLock = 0x7f0a00e0;
        public static final int container = 0x7f0a00ee;
        public static final int containerView = 0x7f0a00ef;
        public static final int contentLayout = 0x7f0a00f1;
        public static final int displayDelayCounter = 0x7f0a0115;
        public static final int displayHeader = 0x7f0a0116;
        public static final int displayNo = 0x7f0a0117;
        public static final int displayText = 0x7f0a0118;
        public static final int displayYes = 0x7f0a0119;
        public static final int dotLayout = 0x7f0a011a;
        public static final int drawerLayout = 0x7f0a0123;
        public static final int fingerPrintDefaultIcon = 0x7f0a0140;
        public static final int fingerprintLock = 0x7f0a0141;
        public static final int fingerprint_disable = 0x7f0a0142;
        public static final int fingerprint_enable = 0x7f0a0143;
        public static final int fragContainer = 0x7f0a0150;
        public static final int fragmentContainer = 0x7f0a0151;
        public static final int hide_switchOff = 0x7f0a0165;
        public static final int hide_switchOn = 0x7f0a0166;
        public static final int home = 0x7f0a0168;
        public static final int imageDrawer = 0x7f0a0173;
        public static final int imageSearch = 0x7f0a0174;
        public static final int imageTheme = 0x7f0a0175;
        public static final int imageView2 = 0x7f0a0177;
        public static final int imageViewActiveFour = 0x7f0a0178;
        public static final int imageViewActiveOne = 0x7f0a0179;
        public static final int imageViewActiveThree = 0x7f0a017a;
        public static final int imageViewActiveTwo = 0x7f0a017b;
        public static final int imageViewCancel = 0x7f0a017c;
        public static final int imageViewGetStarted = 0x7f0a017d;
        public static final int imageViewInActiveFour = 0x7f0a017e;
        public static final int imageViewInActiveOne = 0x7f0a017f;
        public static final int imageViewInActiveThree = 0x7f0a0180;
        public static final int imageViewInActiveTwo = 0x7f0a0181;
        public static final int imageViewOkay = 0x7f0a0182;
        public static final int inputHint = 0x7f0a0188;
        public static final int inputSearch = 0x7f0a0189;
        public static final int intruderSelfie = 0x7f0a018c;
        public static final int intruder_switchOff = 0x7f0a018d;
        public static final int intruder_switchOn = 0x7f0a018e;
        public static final int item_row_displayLocked = 0x7f0a0193;
        public static final int item_row_displayName = 0x7f0a0194;
        public static final int item_row_displayPackage = 0x7f0a0195;
        public static final int item_row_displayUnLock = 0x7f0a0196;
        public static final int item_row_icon = 0x7f0a0197;
        public static final int item_view_ad = 0x7f0a0199;
        public static final int item_view_bg_shape = 0x7f0a019a;
        public static final int item_view_flag = 0x7f0a019b;
        public static final int item_view_name = 0x7f0a019c;
        public static final int item_view_themeImage = 0x7f0a019d;
        public static final int item_view_tick = 0x7f0a019e;
        public static final int lang_done = 0x7f0a01a2;
        public static final int layoutSelectPassword = 0x7f0a01a4;
        public static final int layoutSelectPattern = 0x7f0a01a5;
        public static final int layoutSelectPin = 0x7f0a01a6;
        public static final int line = 0x7f0a01ac;
        public static final int loadAdLayout = 0x7f0a01b3;
        public static final int lockBackground = 0x7f0a01b4;
        public static final int lock_view_dot = 0x7f0a01b5;
        public static final int lockedApps = 0x7f0a01b6;
        public static final int logo = 0x7f0a01b7;
        public static final int mainContent = 0x7f0a01ba;
        public static final int mainLinear = 0x7f0a01bb;
        public static final int nativeContainer = 0x7f0a02b0;
        public static final int nav_header = 0x7f0a02b7;
        public static final int nav_header_imageView = 0x7f0a02b8;
        public static final int nav_header_textView = 0x7f0a02b9;
        public static final int nav_home = 0x7f0a02ba;
        public static final int nav_language = 0x7f0a02bb;
        public static final int nav_setting = 0x7f0a02bc;
        public static final int nav_share = 0x7f0a02bd;
        public static final int nav_support = 0x7f0a02be;
        public static final int navigationView = 0x7f0a02bf;
        public static final int parentView = 0x7f0a02e5;
        public static final int password = 0x7f0a02e7;
        public static final int pattern = 0x7f0a02eb;
        public static final int pin = 0x7f0a02f1;
        public static final int privacy_policy = 0x7f0a02f8;
        public static final int progressBar = 0x7f0a02f9;
        public static final int ratingBar = 0x7f0a02fe;
        public static final int recyclerView = 0x7f0a0302;
        public static final int recyclerview = 0x7f0a0303;
        public static final int securitySetting = 0x7f0a0337;
        public static final int setting = 0x7f0a033b;
        public static final int shuffle_switchOff = 0x7f0a0344;
        public static final int shuffle_switchOn = 0x7f0a0345;
        public static final int sub_title = 0x7f0a0366;
        public static final int switchOff = 0x7f0a036b;
        public static final int switchOn = 0x7f0a036c;
        public static final int textView = 0x7f0a0382;
        public static final int theme = 0x7f0a038e;
        public static final int themes = 0x7f0a038f;
        public static final int tickOne = 0x7f0a0390;
        public static final int tickThree = 0x7f0a0391;
        public static final int tickTwo = 0x7f0a0392;
        public static final int title = 0x7f0a0394;
        public static final int touchVibrate = 0x7f0a039b;
        public static final int unlockSetting = 0x7f0a03aa;
        public static final int unlockedApps = 0x7f0a03ab;
        public static final int userInput = 0x7f0a03ae;
        public static final int vibrate_switchOff = 0x7f0a03b0;
        public static final int vibrate_switchOn = 0x7f0a03b1;
        public static final int visible_switchOff = 0x7f0a03bb;
        public static final int visible_switchOn = 0x7f0a03bc;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_apply_theme = 0x7f0d001c;
        public static final int activity_display_apps = 0x7f0d001d;
        public static final int activity_fingerprint = 0x7f0d001e;
        public static final int activity_fingerprint_setting = 0x7f0d001f;
        public static final int activity_language = 0x7f0d0020;
        public static final int activity_main = 0x7f0d0021;
        public static final int activity_overlay_permission_guide = 0x7f0d0022;
        public static final int activity_pass_type = 0x7f0d0023;
        public static final int activity_password = 0x7f0d0024;
        public static final int activity_password_unlock_setting = 0x7f0d0025;
        public static final int activity_pattern_passcode = 0x7f0d0026;
        public static final int activity_pattern_unlock_setting = 0x7f0d0027;
        public static final int activity_pin_passcode = 0x7f0d0028;
        public static final int activity_pin_un_lock_setting = 0x7f0d0029;
        public static final int activity_search_apps = 0x7f0d002a;
        public static final int activity_setting = 0x7f0d002b;
        public static final int activity_switch_password = 0x7f0d002c;
        public static final int activity_themes = 0x7f0d002d;
        public static final int activity_usage_state_permission_guide = 0x7f0d002e;
        public static final int ad_available_dialog = 0x7f0d002f;
        public static final int exit_dialog = 0x7f0d0052;
        public static final int fingerprint_permission_dialog = 0x7f0d0053;
        public static final int fragment_locked_apps = 0x7f0d0054;
        public static final int fragment_password = 0x7f0d0055;
        public static final int fragment_pattern = 0x7f0d0056;
        public static final int fragment_pin = 0x7f0d0057;
        public static final int fragment_unlocked_apps = 0x7f0d0058;
        public static final int header_layout = 0x7f0d005b;
        public static final int item_row_apps = 0x7f0d005c;
        public static final int item_row_language = 0x7f0d005d;
        public static final int item_row_themes = 0x7f0d005e;
        public static final int native_default_layout = 0x7f0d00d1;
        public static final int overlay_permission_dialog = 0x7f0d00d9;
        public static final int rating_dialog = 0x7f0d00dc;
        public static final int rating_with_exit_dialog = 0x7f0d00dd;
        public static final int rating_with_stars_only_dialog = 0x7f0d00de;
        public static final int unlock_dialog = 0x7f0d00e4;
        public static final int usage_permission_dialog = 0x7f0d00e5;

        private layout() {
        }
    }

    public static final class menu {
        public static final int lang_nav = 0x7f0f0001;
        public static final int nav_menu = 0x7f0f0003;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_round = 0x7f100001;
        public static final int rec_icon = 0x7f100002;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int enable_disable = 0x7f120003;
        public static final int fingerprint = 0x7f120004;
        public static final int loading_ad = 0x7f120006;
        public static final int splash = 0x7f120008;

        private raw() {
        }
    }

    public static final class string {
        public static final int All_Banner = 0x7f130000;
        public static final int Exit_Native = 0x7f130001;
        public static final int Home_Native = 0x7f130002;
        public static final int Language_Interstitial = 0x7f130003;
        public static final int Language_Native = 0x7f130004;
        public static final int Lock_Native = 0x7f130005;
        public static final int Search_Apps_Native = 0x7f130006;
        public static final int Setting_Back_Interstitial = 0x7f130007;
        public static final int Setting_Native = 0x7f130008;
        public static final int Splash_Interstitial = 0x7f130009;
        public static final int Splash_Native = 0x7f13000a;
        public static final int Theme_Back_Interstitial = 0x7f13000b;
        public static final int Theme_Native = 0x7f13000c;
        public static final int Unlock_Bottom_Sheet_Banner = 0x7f13000d;
        public static final int Unlock_Interstitial = 0x7f13000e;
        public static final int ad_attribution = 0x7f13002a;
        public static final int ad_not_available_try_later = 0x7f13002b;
        public static final int ad_not_loaded_yet = 0x7f13002c;
        public static final int admob_app_id = 0x7f13002d;
        public static final int allow_overlay_permission = 0x7f130064;
        public static final int allow_usagestate_permission = 0x7f130065;
        public static final int app_blocker_description = 0x7f130067;
        public static final int app_blocker_name = 0x7f130068;
        public static final int app_list = 0x7f130069;
        public static final int app_locker = 0x7f13006a;
        public static final int app_name = 0x7f13006b;
        public static final int cancel = 0x7f130081;
        public static final int change_unlock_password = 0x7f130082;
        public static final int change_unlock_pattern = 0x7f130083;
        public static final int change_unlock_pin = 0x7f130084;
        public static final int choose_your_language = 0x7f130088;
        public static final int clear = 0x7f130089;
        public static final int click_to_change_password = 0x7f13008b;
        public static final int click_to_change_pattern = 0x7f13008c;
        public static final int click_to_change_pin = 0x7f13008d;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13008e;
        public static final int confirm = 0x7f1300a1;
        public static final int confirm_again = 0x7f1300a2;
        public static final int confirm_again_passcode = 0x7f1300a3;
        public static final int confirm_again_password = 0x7f1300a4;
        public static final int create_new_password = 0x7f1300a6;
        public static final int create_new_pin = 0x7f1300a7;
        public static final int default_web_client_id = 0x7f1300a8;
        public static final int draw_an_unlock_pattern = 0x7f1300aa;
        public static final int draw_pattern = 0x7f1300ab;
        public static final int draw_pattern_again_to_confirm = 0x7f1300ac;
        public static final int enable_fingerprint_sensor = 0x7f1300be;
        public static final int enjoy_our_app = 0x7f1300bf;
        public static final int enter_new_password = 0x7f1300c0;
        public static final int enter_passcode = 0x7f1300c1;
        public static final int enter_password = 0x7f1300c2;
        public static final int enter_vibrate = 0x7f1300c3;
        public static final int exit = 0x7f1300c6;
        public static final int exit_application = 0x7f1300c7;
        public static final int fingerprint = 0x7f1300ce;
        public static final int fingerprint_lock = 0x7f1300cf;
        public static final int fingerprint_setting = 0x7f1300d0;
        public static final int gcm_defaultSenderId = 0x7f1300d1;
        public static final int get_started = 0x7f1300d2;
        public static final int google_api_key = 0x7f1300d3;
        public static final int google_app_id = 0x7f1300d4;
        public static final int google_crash_reporting_api_key = 0x7f1300d5;
        public static final int google_storage_bucket = 0x7f1300d6;
        public static final int got_it = 0x7f1300d7;
        public static final int hide_keyboard = 0x7f1300d9;
        public static final int hide_the_keyboard_for_using_finger_print_lock = 0x7f1300da;
        public static final int home = 0x7f1300db;
        public static final int home_title = 0x7f1300dc;
        public static final int if_you_enjoy_using_our_app_n_please_rate_us = 0x7f1300de;
        public static final int input = 0x7f1300df;
        public static final int loading_ad = 0x7f1300e1;
        public static final int lock_apps = 0x7f1300e2;
        public static final int lock_your_apps_protect_your_privacy = 0x7f1300e3;
        public static final int locked = 0x7f1300e4;
        public static final int make_pattern_visible = 0x7f1300f6;
        public static final int maybe_later = 0x7f13010d;
        public static final int next = 0x7f130169;
        public static final int no = 0x7f13016a;
        public static final int overlay_permission = 0x7f130176;
        public static final int password = 0x7f130177;
        public static final int password_hint = 0x7f130178;
        public static final int password_unloack_setting = 0x7f13017a;
        public static final int pattern = 0x7f13017f;
        public static final int pattern_unlock_setting = 0x7f130180;
        public static final int pin = 0x7f130188;
        public static final int pin_unlock_setting = 0x7f130189;
        public static final int privacy_policy = 0x7f13018a;
        public static final int privacy_url = 0x7f13018b;
        public static final int project_id = 0x7f13018c;
        public static final int protect_your_privacy_nyour_installed_apps_to_secure_lock_them = 0x7f13018d;
        public static final int protected_apps = 0x7f13018e;
        public static final int rate_us = 0x7f13018f;
        public static final int remember_the_password = 0x7f130190;
        public static final int required_appoverlay_permission_to_monitor_apps_give_permission_from_setting_to_work_app_properly = 0x7f130191;
        public static final int required_usagestate_permission_to_monitor_apps_enable_permission_from_setting_to_work_app_properly = 0x7f130192;
        public static final int search_here = 0x7f13019a;
        public static final int select_password_type = 0x7f13019f;
        public static final int select_screen_lock = 0x7f1301a0;
        public static final int setting = 0x7f1301a1;
        public static final int share = 0x7f1301a2;
        public static final int show_pattern_when_drawing = 0x7f1301a3;
        public static final int shuffle_keypad = 0x7f1301a4;
        public static final int shuffle_keypad_for_more_security = 0x7f1301a5;
        public static final int take_fingerprint_to_forward = 0x7f1301a9;
        public static final int themes = 0x7f1301aa;
        public static final int thumbnail = 0x7f1301ab;
        public static final int touch_vibrate = 0x7f1301ac;
        public static final int try_again = 0x7f1301ad;
        public static final int try_again_create_new_pin = 0x7f1301ae;
        public static final int unlock = 0x7f130246;
        public static final int unlock_setting = 0x7f130247;
        public static final int usagestate_permission = 0x7f130248;
        public static final int vibrate_when_draw_pattern = 0x7f130249;
        public static final int vibrate_when_write_password = 0x7f13024a;
        public static final int wait_15_second = 0x7f13024b;
        public static final int watch_amp_apply_theme = 0x7f13024c;
        public static final int wrong_try_again = 0x7f13024e;
        public static final int wrong_type_new_password = 0x7f13024f;
        public static final int yes = 0x7f130250;

        private string() {
        }
    }

    public static final class style {
        public static final int AdAttribution = 0x7f140000;
        public static final int BackgroundTransparentTheme = 0x7f14002c;
        public static final int RatingBar = 0x7f140165;
        public static final int Theme_AppLock = 0x7f14023b;
        public static final int Theme_NoActionBar = 0x7f14028d;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_paths = 0x7f160000;

        private xml() {
        }
    }
}
