package com.example.module_lzq_tinglitwo;

public final class R {
    private R() {}

    public static final class animator {
        public static int ke_rb = 2130837513;

        private animator() {}
    }

    public static final class color {
        public static int black = 2131099704;
        public static int select_read_english_two_type_text = 2131100610;
        public static int tiku_rb_text = 2131100623;
        public static int white = 2131100739;

        private color() {}
    }

    public static final class drawable {
        public static int ic_icon_jrsj_nor = 2131231478;
        public static int ic_icon_jrsj_sel = 2131231479;
        public static int ic_launcher_background = 2131231482;
        public static int ic_launcher_foreground = 2131231483;
        public static int kaninfo_sb = 2131231624;
        public static int kaninfo_thumb = 2131231625;
        public static int progress_gradient_bg = 2131231996;
        public static int select_leaderboard_collect = 2131232073;
        public static int select_read_audio_play = 2131232074;
        public static int status_empty_ic = 2131232132;
        public static int status_error_ic = 2131232133;
        public static int status_network_ic = 2131232134;

        private drawable() {}
    }

    public static final class font {
        public static int bold = 2131296256;
        public static int extra_light = 2131296257;
        public static int song = 2131296259;

        private font() {}
    }

    public static final class id {
        public static int ViewOneClick = 2131361822;
        public static int bannerContainer = 2131361915;
        public static int cl_item = 2131362053;
        public static int eTitle = 2131362159;
        public static int fl_video = 2131362265;
        public static int hl_browser_hint = 2131362300;
        public static int ib_back = 2131362310;
        public static int imageView3 = 2131362328;
        public static int informationFlowContainer = 2131362349;
        public static int ivBack = 2131362364;
        public static int ivBg = 2131362365;
        public static int ivPic = 2131362391;
        public static int ivPic1 = 2131362392;
        public static int ivPic3 = 2131362393;
        public static int ivTab1 = 2131362408;
        public static int ivTab3 = 2131362410;
        public static int iv_adapter_read_english_foreign_journals_image = 2131362422;
        public static int iv_back = 2131362425;
        public static int iv_left = 2131362467;
        public static int iv_play = 2131362474;
        public static int iv_right = 2131362481;
        public static int iv_status_icon = 2131362486;
        public static int iv_status_retry = 2131362487;
        public static int iv_status_text = 2131362488;
        public static int iv_tinglinewmore = 2131362491;
        public static int iv_tinglitwo_dongman = 2131362492;
        public static int iv_tinglitwo_meiri = 2131362493;
        public static int iv_tinglitwo_yingshi = 2131362494;
        public static int layout_bottom = 2131363211;
        public static int ll_container = 2131363268;
        public static int main = 2131363315;
        public static int myActionBar = 2131363389;
        public static int myActionBar2 = 2131363390;
        public static int pb_browser_progress = 2131363473;
        public static int rb_1 = 2131363543;
        public static int rb_2 = 2131363544;
        public static int rg = 2131363558;
        public static int rl_tinglitwo2 = 2131363576;
        public static int rvList = 2131363605;
        public static int rvList2 = 2131363606;
        public static int rv_read_english_home_kw = 2131363623;
        public static int rv_sucai = 2131363624;
        public static int rv_yanyu = 2131363626;
        public static int sb_play = 2131363642;
        public static int sl_browser_refresh = 2131363691;
        public static int tablayout2 = 2131363767;
        public static int textView2 = 2131363795;
        public static int textView6 = 2131363799;
        public static int title = 2131363816;
        public static int tvItemname = 2131363919;
        public static int tvMore = 2131363926;
        public static int tvNum = 2131363931;
        public static int tvTag = 2131363957;
        public static int tvTitle = 2131363962;
        public static int tvTitle1 = 2131363963;
        public static int tvTitle2 = 2131363964;
        public static int tvTitle3 = 2131363965;
        public static int tvType = 2131363969;
        public static int tvType1 = 2131363970;
        public static int tvType3 = 2131363971;
        public static int tv_adapter_read_english_foreign_journals_title = 2131363977;
        public static int tv_current = 2131363997;
        public static int tv_duration = 2131364009;
        public static int tv_speed = 2131364088;
        public static int vp_tinglitwo = 2131364196;
        public static int vp_webView = 2131364197;
        public static int wv_browser_view = 2131364241;

        private id() {}
    }

    public static final class layout {
        public static int actiivty_tinglinewmore_layout = 2131558445;
        public static int activity_main = 2131558460;
        public static int activity_more_article = 2131558464;
        public static int activity_more_foreign_journals = 2131558465;
        public static int activity_more_meiwen = 2131558466;
        public static int activity_read_foreign_journals = 2131558471;
        public static int activity_sucai_list = 2131558475;
        public static int activity_yanyu = 2131558486;
        public static int adapter_read_english_foreign_journals = 2131558498;
        public static int fragment_read_english_original_url = 2131558636;
        public static int fragment_tab_sub = 2131558641;
        public static int fragment_tinglitwo_layout = 2131558642;
        public static int item_english3_style1 = 2131558673;
        public static int item_english3_style2 = 2131558674;
        public static int item_english3_style2_1 = 2131558675;
        public static int item_english_wenzhang_style1 = 2131558677;
        public static int item_english_wenzhang_style2 = 2131558678;
        public static int item_sucai = 2131558691;
        public static int item_yanyu = 2131558696;
        public static int item_yingyu_style1 = 2131558702;
        public static int widget_status_layout = 2131559050;

        private layout() {}
    }

    public static final class mipmap {
        public static int a_kks_01 = 2131755059;
        public static int a_kks_02 = 2131755060;
        public static int a_kks_03 = 2131755061;
        public static int a_kks_05 = 2131755062;
        public static int a_kks_06 = 2131755063;
        public static int a_kks_08 = 2131755064;
        public static int a_kks_09 = 2131755065;
        public static int a_kks_10 = 2131755066;
        public static int a_kks_11 = 2131755067;
        public static int a_kks_12 = 2131755068;
        public static int a_kks_13 = 2131755069;
        public static int a_kks_14 = 2131755070;
        public static int a_kks_bg1 = 2131755071;
        public static int a_lcgl_ban_1 = 2131755105;
        public static int a_py_1 = 2131755108;
        public static int a_py_2 = 2131755109;
        public static int a_py_3 = 2131755110;
        public static int a_py_4 = 2131755111;
        public static int a_py_5 = 2131755112;
        public static int a_py_7 = 2131755113;
        public static int a_py_8 = 2131755114;
        public static int a_py_bg1 = 2131755115;
        public static int a_py_bg2 = 2131755116;
        public static int a_sy_7 = 2131755155;
        public static int a_zx_4 = 2131755233;
        public static int all_back = 2131755285;
        public static int gengduoicon = 2131755299;
        public static int ic_launcher = 2131755305;
        public static int ic_launcher_round = 2131755306;
        public static int icon_dz = 2131755314;
        public static int img_1 = 2131755341;
        public static int img_10 = 2131755342;
        public static int img_2 = 2131755343;
        public static int img_3 = 2131755344;
        public static int img_4 = 2131755345;
        public static int img_5 = 2131755346;
        public static int img_6 = 2131755347;
        public static int img_7 = 2131755348;
        public static int img_8 = 2131755349;
        public static int img_9 = 2131755350;
        public static int img_english_pic10 = 2131755351;
        public static int img_jck_1 = 2131755352;
        public static int img_jck_10 = 2131755353;
        public static int img_jck_2 = 2131755354;
        public static int img_jck_3 = 2131755355;
        public static int img_jck_4 = 2131755356;
        public static int img_jck_5 = 2131755357;
        public static int img_jck_6 = 2131755358;
        public static int img_jck_7 = 2131755359;
        public static int img_jck_8 = 2131755360;
        public static int img_jck_9 = 2131755361;
        public static int img_jdyy_1 = 2131755362;
        public static int img_jdyy_10 = 2131755363;
        public static int img_jdyy_11 = 2131755364;
        public static int img_jdyy_12 = 2131755365;
        public static int img_jdyy_13 = 2131755366;
        public static int img_jdyy_14 = 2131755367;
        public static int img_jdyy_15 = 2131755368;
        public static int img_jdyy_2 = 2131755369;
        public static int img_jdyy_3 = 2131755370;
        public static int img_jdyy_4 = 2131755371;
        public static int img_jdyy_6 = 2131755372;
        public static int img_jdyy_7 = 2131755373;
        public static int img_jdyy_8 = 2131755374;
        public static int img_jdyy_9 = 2131755375;
        public static int img_jxsp1 = 2131755386;
        public static int img_jxsp2 = 2131755387;
        public static int img_jxsp3 = 2131755388;
        public static int img_jxsp4 = 2131755389;
        public static int img_jxsp5 = 2131755390;
        public static int img_pygl1 = 2131755391;
        public static int img_pygl2 = 2131755392;
        public static int img_pygl3 = 2131755393;
        public static int img_pygl4 = 2131755394;
        public static int img_pygl5 = 2131755395;
        public static int img_pygl6 = 2131755396;
        public static int img_pygl7 = 2131755397;
        public static int img_pygl8 = 2131755398;
        public static int indicatorbg = 2131755399;
        public static int kaninfo_left = 2131755401;
        public static int kaninfo_pause = 2131755402;
        public static int kaninfo_play = 2131755403;
        public static int kaninfo_right = 2131755404;
        public static int module_setting_back = 2131755419;
        public static int module_white_back = 2131755420;
        public static int wenzhangbgbottom = 2131755461;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131951662;
        public static int status_layout_error_network = 2131952119;
        public static int status_layout_error_request = 2131952120;
        public static int status_layout_no_data = 2131952121;
        public static int tag_key_translation_z = 2131952125;
        public static int warm_tip = 2131952357;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_TmpV5 = 2132017277;
        public static int Theme_TmpV5 = 2132017920;

        private style() {}
    }
}
