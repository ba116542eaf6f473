package cyou.joiplay.joipad;

public final class R {
    private R() {}

    public static final class anim {
        public static final int button_touch = 2130771992;
        public static final int button_touch_down = 2130771993;
        public static final int button_touch_up = 2130771994;

        private anim() {}
    }

    public static final class array {
        public static final int key_array = 2130903040;
        public static final int opacity_array = 2130903041;
        public static final int scale_array = 2130903042;

        private array() {}
    }

    public static final class attr {
        public static final int gp_backgroundDrawable = 2130968719;
        public static final int gp_backgroundTint = 2130968720;
        public static final int gp_foregroundDrawable = 2130968721;
        public static final int gp_foregroundText = 2130968722;
        public static final int gp_foregroundTint = 2130968723;
        public static final int gp_variant = 2130968724;

        private attr() {}
    }

    public static final class color {
        public static final int backgroundColor = 2131099677;
        public static final int jColorAccent = 2131099707;
        public static final int jColorBar = 2131099708;
        public static final int jColorKeyboard = 2131099709;
        public static final int jColorPrimary = 2131099710;
        public static final int jColorPrimaryDark = 2131099711;
        public static final int jColorPrimaryLight = 2131099712;
        public static final int jColorPrimaryTrans = 2131099713;
        public static final int jColorText = 2131099714;
        public static final int jColorTextAccent = 2131099715;
        public static final int onBackgroundColor = 2131099730;
        public static final int onPrimaryColor = 2131099731;
        public static final int onPrimaryContainerColor = 2131099732;
        public static final int onSecondaryColor = 2131099733;
        public static final int onSecondaryContainerColor = 2131099734;
        public static final int onSurfaceColor = 2131099735;
        public static final int primaryColor = 2131099736;
        public static final int primaryContainerColor = 2131099737;
        public static final int secondaryColor = 2131099748;
        public static final int secondaryContainerColor = 2131099749;
        public static final int surfaceColor = 2131099754;

        private color() {}
    }

    public static final class drawable {
        public static final int action_back_circle = 2131230799;
        public static final int action_back_square = 2131230800;
        public static final int arrow_down = 2131230801;
        public static final int arrow_up = 2131230802;
        public static final int close = 2131230812;
        public static final int dialog_background = 2131230813;
        public static final int dpad = 2131230814;
        public static final int dpad_back = 2131230815;
        public static final int dpad_front = 2131230816;
        public static final int dropdown_background = 2131230817;
        public static final int fastforward = 2131230818;
        public static final int flare = 2131230819;
        public static final int gamepad = 2131230820;
        public static final int hcircle_bottom = 2131230821;
        public static final int hcircle_top = 2131230822;
        public static final int keyboard = 2131230825;
        public static final int keyboard_button = 2131230826;
        public static final int refresh = 2131230839;
        public static final int rotate = 2131230840;
        public static final int settings = 2131230841;
        public static final int sound_off = 2131230842;
        public static final int sound_on = 2131230843;

        private drawable() {}
    }

    public static final class id {
        public static final int aButton = 2131296262;
        public static final int actionLay = 2131296296;
        public static final int alternativeText = 2131296318;
        public static final int bButton = 2131296321;
        public static final int binaryLay = 2131296323;
        public static final int bottomShowButton = 2131296326;
        public static final int buttonLay = 2131296327;
        public static final int cButton = 2131296329;
        public static final int cheatsBtn = 2131296331;
        public static final int cleftSpinner = 2131296336;
        public static final int cleftSpinner1 = 2131296337;
        public static final int clButton = 2131296335;
        public static final int closeBtn = 2131296338;
        public static final int controllerMappingButton = 2131296342;
        public static final int crButton = 2131296343;
        public static final int crightSpinner = 2131296344;
        public static final int crightSpinner1 = 2131296345;
        public static final int dpad = 2131296352;
        public static final int fastforwardBtn = 2131296357;
        public static final int fifthSpinner = 2131296358;
        public static final int fifthSpinner1 = 2131296359;
        public static final int firstSpinner = 2131296360;
        public static final int firstSpinner1 = 2131296361;
        public static final int fourthSpinner = 2131296363;
        public static final int fourthSpinner1 = 2131296364;
        public static final int gamepad_layout = 2131296366;
        public static final int gp_action = 2131296367;
        public static final int gp_gamepad = 2131296368;
        public static final int keyboardBtn = 2131296378;
        public static final int keyboardLay = 2131296379;
        public static final int lButton = 2131296380;
        public static final int leftSpinner = 2131296390;
        public static final int leftSpinner1 = 2131296391;
        public static final int mapCloseButton = 2131296396;
        public static final int mapInfoText = 2131296397;
        public static final int mapListView = 2131296398;
        public static final int mappingKeyBindSpinner = 2131296399;
        public static final int mappingKeyRemoveButton = 2131296400;
        public static final int mappingKeyTextView = 2131296401;
        public static final int miscLay = 2131296404;
        public static final int miscLayChild = 2131296405;
        public static final int miscLayChildButtonLay = 2131296406;
        public static final int opacitySpinner = 2131296416;
        public static final int padLay = 2131296418;
        public static final int padLayChild = 2131296419;
        public static final int rButton = 2131296424;
        public static final int rightSpinner = 2131296426;
        public static final int rightSpinner1 = 2131296427;
        public static final int rotateBtn = 2131296430;
        public static final int saveButton = 2131296431;
        public static final int secondSpinner = 2131296446;
        public static final int secondSpinner1 = 2131296447;
        public static final int settingsBtn = 2131296449;
        public static final int sixthSpinner = 2131296454;
        public static final int sixthSpinner1 = 2131296455;
        public static final int sizeSpinner = 2131296456;
        public static final int switchButton = 2131296465;
        public static final int thirdSpinner = 2131296484;
        public static final int thirdSpinner1 = 2131296485;
        public static final int topShowButton = 2131296492;
        public static final int volumeBtn = 2131296502;
        public static final int xButton = 2131296505;
        public static final int yButton = 2131296506;
        public static final int zButton = 2131296507;

        private id() {}
    }

    public static final class layout {
        public static final int gamepad_layout = 2131492893;
        public static final int keymapping_layout = 2131492894;
        public static final int mapping_item_layout = 2131492895;
        public static final int settings_layout = 2131492908;
        public static final int spinner_item = 2131492909;
        public static final int spinner_item_keycode = 2131492910;

        private layout() {}
    }

    public static final class string {
        public static final int button = 2131623965;
        public static final int button_opacity = 2131623966;
        public static final int button_size = 2131623967;
        public static final int cancel = 2131623968;
        public static final int cleft_button = 2131623970;
        public static final int close = 2131623971;
        public static final int close_game_message = 2131623972;
        public static final int controller_mapping = 2131623973;
        public static final int could_not_save_settings = 2131623974;
        public static final int cright_button = 2131623975;
        public static final int error = 2131623977;
        public static final int fifth_button = 2131623979;
        public static final int first_button = 2131623980;
        public static final int first_set = 2131623981;
        public static final int fourth_button = 2131623982;
        public static final int keycode = 2131623985;
        public static final int left_button = 2131623986;
        public static final int map_info = 2131623988;
        public static final int no = 2131623989;
        public static final int ok = 2131623990;
        public static final int remove = 2131623992;
        public static final int right_button = 2131623993;
        public static final int save = 2131623994;
        public static final int second_button = 2131623996;
        public static final int second_set = 2131623997;
        public static final int sixth_button = 2131623998;
        public static final int third_button = 2131624000;
        public static final int yes = 2131624001;

        private string() {}
    }

    public static final class style {
        public static final int GamePadButton = 2131689633;
        public static final int JoiPad_AlertDialog = 2131689634;
        public static final int JoiPad_AlertDialog_Button = 2131689635;

        private style() {}
    }

    public static final class styleable {
        public static final int GamePadButton_gp_backgroundDrawable = 0;
        public static final int GamePadButton_gp_backgroundTint = 1;
        public static final int GamePadButton_gp_foregroundDrawable = 2;
        public static final int GamePadButton_gp_foregroundText = 3;
        public static final int GamePadButton_gp_foregroundTint = 4;
        public static final int GamePadButton_gp_variant = 5;
        public static final int[] GamePadButton = {
                2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724
        };

        private styleable() {}
    }
}
