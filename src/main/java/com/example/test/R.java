package com.example.test;

public final class R {

    public static final class color {
        public static final int albumback = 2131034139;
        public static final int aliceblue = 2131034140;
        public static final int antiquewhite = 2131034143;
        public static final int aqua = 2131034144;
        public static final int aquamarine = 2131034145;
        public static final int azure = 2131034146;
        public static final int beige = 2131034151;
        public static final int bisque = 2131034152;
        public static final int black = 2131034153;
        public static final int blanchedalmond = 2131034154;
        public static final int blue = 2131034155;
        public static final int blueviolet = 2131034156;
        public static final int brown = 2131034163;
        public static final int burlywood = 2131034164;
        public static final int cadetblue = 2131034167;
        public static final int chartreuse = 2131034172;
        public static final int chocolate = 2131034174;
        public static final int colorAccent = 2131034175;
        public static final int colorPrimary = 2131034176;
        public static final int colorPrimaryDark = 2131034177;
        public static final int coral = 2131034178;
        public static final int cornflowerblue = 2131034179;
        public static final int cornsilk = 2131034180;
        public static final int crimson = 2131034181;
        public static final int cyan = 2131034182;
        public static final int darkblue = 2131034183;
        public static final int darkcyan = 2131034184;
        public static final int darkgoldenrod = 2131034185;
        public static final int darkgray = 2131034186;
        public static final int darkgreen = 2131034187;
        public static final int darkgrey = 2131034188;
        public static final int darkkhaki = 2131034189;
        public static final int darkmagenta = 2131034190;
        public static final int darkolivegreen = 2131034191;
        public static final int darkorange = 2131034192;
        public static final int darkorchid = 2131034193;
        public static final int darkred = 2131034194;
        public static final int darksalmon = 2131034195;
        public static final int darkseagreen = 2131034196;
        public static final int darkslateblue = 2131034197;
        public static final int darkslategray = 2131034198;
        public static final int darkslategrey = 2131034199;
        public static final int darkturquoise = 2131034200;
        public static final int darkviolet = 2131034201;
        public static final int deeppink = 2131034202;
        public static final int deepskyblue = 2131034203;
        public static final int dimgray = 2131034246;
        public static final int dimgrey = 2131034247;
        public static final int dodgerblue = 2131034248;
        public static final int firebrick = 2131034251;
        public static final int floralwhite = 2131034252;
        public static final int forestgreen = 2131034255;
        public static final int fuchsia = 2131034256;
        public static final int gainsboro = 2131034257;
        public static final int ghostwhite = 2131034258;
        public static final int gold = 2131034259;
        public static final int goldenrod = 2131034260;
        public static final int gray = 2131034261;
        public static final int green = 2131034262;
        public static final int green_normal = 2131034263;
        public static final int green_pressed = 2131034264;
        public static final int greenyellow = 2131034265;
        public static final int grey = 2131034266;
        public static final int honeydew = 2131034269;
        public static final int hotpink = 2131034270;
        public static final int indianred = 2131034271;
        public static final int indigo = 2131034272;
        public static final int ivory = 2131034273;
        public static final int khaki = 2131034274;
        public static final int lavender = 2131034275;
        public static final int lavenderblush = 2131034276;
        public static final int lawngreen = 2131034277;
        public static final int lemonchiffon = 2131034278;
        public static final int lightblue = 2131034279;
        public static final int lightcoral = 2131034280;
        public static final int lightcyan = 2131034281;
        public static final int lightgoldenrodyellow = 2131034282;
        public static final int lightgray = 2131034283;
        public static final int lightgreen = 2131034284;
        public static final int lightgrey = 2131034285;
        public static final int lightpink = 2131034286;
        public static final int lightsalmon = 2131034287;
        public static final int lightseagreen = 2131034288;
        public static final int lightskyblue = 2131034289;
        public static final int lightslategray = 2131034290;
        public static final int lightslategrey = 2131034291;
        public static final int lightsteelblue = 2131034292;
        public static final int lightyellow = 2131034293;
        public static final int lime = 2131034294;
        public static final int limegreen = 2131034295;
        public static final int linen = 2131034296;
        public static final int magenta = 2131034297;
        public static final int maroon = 2131034298;
        public static final int mediumaquamarine = 2131034333;
        public static final int mediumblue = 2131034334;
        public static final int mediumorchid = 2131034335;
        public static final int mediumpurple = 2131034336;
        public static final int mediumseagreen = 2131034337;
        public static final int mediumslateblue = 2131034338;
        public static final int mediumspringgreen = 2131034339;
        public static final int mediumturquoise = 2131034340;
        public static final int mediumvioletred = 2131034341;
        public static final int midnightblue = 2131034342;
        public static final int mintcream = 2131034343;
        public static final int mistyrose = 2131034344;
        public static final int moccasin = 2131034345;
        public static final int navajowhite = 2131034397;
        public static final int navy = 2131034398;
        public static final int none_color = 2131034399;
        public static final int oldlace = 2131034402;
        public static final int olive = 2131034403;
        public static final int olivedrab = 2131034404;
        public static final int orange = 2131034405;
        public static final int orangered = 2131034406;
        public static final int orchid = 2131034407;
        public static final int palegoldenrod = 2131034408;
        public static final int palegreen = 2131034409;
        public static final int paleturquoise = 2131034410;
        public static final int palevioletred = 2131034411;
        public static final int papayawhip = 2131034412;
        public static final int peachpuff = 2131034413;
        public static final int peru = 2131034414;
        public static final int pink = 2131034415;
        public static final int plugin_camera_black = 2131034416;
        public static final int plum = 2131034417;
        public static final int powderblue = 2131034418;
        public static final int purple = 2131034427;
        public static final int purple_200 = 2131034428;
        public static final int purple_500 = 2131034429;
        public static final int purple_700 = 2131034430;
        public static final int purple_normal = 2131034431;
        public static final int purple_pressed = 2131034432;
        public static final int red = 2131034434;
        public static final int red_normal = 2131034435;
        public static final int red_pressed = 2131034436;
        public static final int rosybrown = 2131034439;
        public static final int royalblue = 2131034440;
        public static final int saddlebrown = 2131034441;
        public static final int salmon = 2131034442;
        public static final int sandybrown = 2131034443;
        public static final int seaShell = 2131034444;
        public static final int seagreen = 2131034445;
        public static final int sienna = 2131034450;
        public static final int silver = 2131034451;
        public static final int skyblue = 2131034452;
        public static final int slateblue = 2131034453;
        public static final int slategray = 2131034454;
        public static final int slategrey = 2131034455;
        public static final int snow = 2131034456;
        public static final int springgreen = 2131034457;
        public static final int steelblue = 2131034458;
        public static final int style_divider_color = 2131034459;
        public static final int style_red = 2131034460;
        public static final int tan = 2131034467;
        public static final int teal = 2131034468;
        public static final int teal_200 = 2131034469;
        public static final int teal_700 = 2131034470;
        public static final int thistle = 2131034473;
        public static final int tomato = 2131034474;
        public static final int transparent = 2131034477;
        public static final int transparent2 = 2131034478;
        public static final int turquoise = 2131034479;
        public static final int violet = 2131034480;
        public static final int wheat = 2131034481;
        public static final int white = 2131034482;
        public static final int whitesmoke = 2131034483;
        public static final int yellow = 2131034484;

        private color() {
        }
    }

    public static final class drawable {
        public static final int border = 2131165272;
        public static final int ic_launcher_background = 2131165288;
        public static final int ic_launcher_foreground = 2131165289;
        public static final int test = 2131165327;

        private drawable() {
        }
    }

    public static final class id {
        public static final int box_title = 2131230808;
        public static final int center_title = 2131230814;
        public static final int chart1 = 2131230818;
        public static final int chart2 = 2131230819;
        public static final int data1 = 2131230845;
        public static final int data2 = 2131230846;
        public static final int exit = 2131230882;
        public static final int left_title = 2131230928;
        public static final int list_index = 2131230933;
        public static final int list_view = 2131230935;
        public static final int reset_sensor = 2131231025;
        public static final int right_title = 2131231031;
        public static final int wl1 = 2131231152;
        public static final int wl2 = 2131231153;
        public static final int wl_st = 2131231154;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_wl = 2131427356;
        public static final int data_chart = 2131427358;
        public static final int first_layout = 2131427374;
        public static final int sensor_data = 2131427427;
        public static final int wllst = 2131427444;

        private layout() {
        }
    }

    public static final class menu {
        public static final int main = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int appname = 2131558400;
        public static final int ic_launcher = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689499;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Test = 2131755474;

        private style() {
        }
    }

    private R() {
    }
}
