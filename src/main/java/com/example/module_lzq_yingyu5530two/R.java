package com.example.module_lzq_yingyu5530two;

public final class R {

    private R() {}

    public static final class color {
        private color() {}
        public static int black = 0x7f060038;
        public static int white = 0x7f060443;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_back = 0x7f0802e0;
        public static int ic_launcher_background = 0x7f0802fa;
        public static int ic_launcher_foreground = 0x7f0802fb;
        public static int two_ic_arrow_right = 0x7f0806a4;
        public static int two_shape_btn_translate = 0x7f0806a5;
        public static int two_shape_input_card = 0x7f0806a6;
        public static int two_shape_oval_white = 0x7f0806a7;
        public static int two_shape_result_card = 0x7f0806a8;
    }

    public static final class id {
        private id() {}
        public static int bannerContainer = 0x7f0a007b;
        public static int btn_study = 0x7f0a00c7;
        public static int btn_translate = 0x7f0a00ca;
        public static int et_content = 0x7f0a0189;
        public static int fl_fanyiwenzi = 0x7f0a01d7;
        public static int fl_result = 0x7f0a01d8;
        public static int iv1 = 0x7f0a0239;
        public static int ivBack = 0x7f0a023c;
        public static int ivBg = 0x7f0a023d;
        public static int ivPic = 0x7f0a0257;
        public static int iv_copy = 0x7f0a0281;
        public static int iv_cover = 0x7f0a0282;
        public static int iv_exchange = 0x7f0a028f;
        public static int iv_itemjichuicon = 0x7f0a0299;
        public static int iv_itemjinjieicon = 0x7f0a029a;
        public static int iv_lang_from_arrow = 0x7f0a02a1;
        public static int iv_lang_to_arrow = 0x7f0a02a2;
        public static int iv_play = 0x7f0a02aa;
        public static int iv_yingyutwojinjiemore = 0x7f0a02c4;
        public static int iv_yingyutwotop = 0x7f0a02c5;
        public static int ll_from_lang = 0x7f0a05c9;
        public static int ll_to_lang = 0x7f0a05ce;
        public static int ll_yingyutwokaoyan = 0x7f0a05d1;
        public static int ll_yingyutwoliuji = 0x7f0a05d2;
        public static int ll_yingyutwoliuxue = 0x7f0a05d3;
        public static int ll_yingyutwosiji = 0x7f0a05d4;
        public static int ll_yingyutwotuofu = 0x7f0a05d5;
        public static int ll_yingyutwoxiezuo = 0x7f0a05d6;
        public static int ll_yingyutwoxingainian = 0x7f0a05d7;
        public static int ll_yingyutwoyasi = 0x7f0a05d8;
        public static int ll_yingyutwoyufa = 0x7f0a05d9;
        public static int ll_yingyutwozhuanba = 0x7f0a05da;
        public static int ll_yingyutwozhuansi = 0x7f0a05db;
        public static int ll_zhankai = 0x7f0a05dc;
        public static int ll_zhankainame = 0x7f0a05dd;
        public static int llgg = 0x7f0a05df;
        public static int main = 0x7f0a05f3;
        public static int nsv_root = 0x7f0a0664;
        public static int rlcv_yingyutwojinjie = 0x7f0a06fe;
        public static int rlcv_yingyutworumen = 0x7f0a06ff;
        public static int rvList = 0x7f0a0715;
        public static int tvNum = 0x7f0a085b;
        public static int tvTitle = 0x7f0a087a;
        public static int tv_itemjichuname = 0x7f0a08bc;
        public static int tv_itemjinjiename = 0x7f0a08bd;
        public static int tv_itemjinjienumber = 0x7f0a08be;
        public static int tv_lang_from = 0x7f0a08c7;
        public static int tv_lang_to = 0x7f0a08c8;
        public static int tv_meta = 0x7f0a08cd;
        public static int tv_result = 0x7f0a08ef;
        public static int tv_title = 0x7f0a0901;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7f0d003c;
        public static int activity_yingyutwo_course_sub = 0x7f0d005e;
        public static int fragment_yingyutwo_layout = 0x7f0d0104;
        public static int fragment_yingyutwo_translate = 0x7f0d0105;
        public static int item_english_style1 = 0x7f0d0114;
        public static int item_jichus_layout = 0x7f0d011a;
        public static int item_jinjie_layout = 0x7f0d011b;
        public static int item_yingyutwo_advanced = 0x7f0d012f;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int a_lx_18 = 0x7f100062;
        public static int aa_sy_11 = 0x7f100110;
        public static int ic_back = 0x7f100126;
        public static int ic_launcher = 0x7f100129;
        public static int ic_launcher_round = 0x7f10012a;
        public static int img_01 = 0x7f100144;
        public static int img_02 = 0x7f100145;
        public static int img_03 = 0x7f100146;
        public static int img_04 = 0x7f100147;
        public static int img_05 = 0x7f100148;
        public static int img_06 = 0x7f100149;
        public static int img_07 = 0x7f10014a;
        public static int img_08 = 0x7f10014b;
        public static int img_09 = 0x7f10014c;
        public static int img_jck_1 = 0x7f100158;
        public static int img_jck_10 = 0x7f100159;
        public static int img_jck_2 = 0x7f10015a;
        public static int img_jck_3 = 0x7f10015b;
        public static int img_jck_4 = 0x7f10015c;
        public static int img_jck_5 = 0x7f10015d;
        public static int img_jck_6 = 0x7f10015e;
        public static int img_jck_7 = 0x7f10015f;
        public static int img_jck_8 = 0x7f100160;
        public static int img_jck_9 = 0x7f100161;
        public static int img_jdyy_1 = 0x7f100162;
        public static int img_jdyy_10 = 0x7f100163;
        public static int img_jdyy_11 = 0x7f100164;
        public static int img_jdyy_12 = 0x7f100165;
        public static int img_jdyy_13 = 0x7f100166;
        public static int img_jdyy_14 = 0x7f100167;
        public static int img_jdyy_15 = 0x7f100168;
        public static int img_jdyy_2 = 0x7f100169;
        public static int img_jdyy_3 = 0x7f10016a;
        public static int img_jdyy_4 = 0x7f10016b;
        public static int img_jdyy_6 = 0x7f10016c;
        public static int img_jdyy_7 = 0x7f10016d;
        public static int img_jdyy_8 = 0x7f10016e;
        public static int img_jdyy_9 = 0x7f10016f;
        public static int img_jjk_1 = 0x7f100170;
        public static int img_jjk_10 = 0x7f100171;
        public static int img_jjk_2 = 0x7f100172;
        public static int img_jjk_3 = 0x7f100173;
        public static int img_jjk_4 = 0x7f100174;
        public static int img_jjk_5 = 0x7f100175;
        public static int img_jjk_6 = 0x7f100176;
        public static int img_jjk_7 = 0x7f100177;
        public static int img_jjk_8 = 0x7f100178;
        public static int img_jjk_9 = 0x7f100179;
        public static int img_jxsp1 = 0x7f10017a;
        public static int img_jxsp2 = 0x7f10017b;
        public static int img_jxsp3 = 0x7f10017c;
        public static int img_jxsp4 = 0x7f10017d;
        public static int img_jxsp5 = 0x7f10017e;
        public static int img_pygl1 = 0x7f10017f;
        public static int img_pygl2 = 0x7f100180;
        public static int kc_fm_1 = 0x7f10018d;
        public static int kc_fm_2 = 0x7f10018e;
        public static int kc_fm_3 = 0x7f10018f;
        public static int kc_fm_4 = 0x7f100190;
        public static int kc_fm_5 = 0x7f100191;
        public static int kc_fm_6 = 0x7f100192;
        public static int two_a_kc_11 = 0x7f1001a1;
        public static int two_a_kc_12 = 0x7f1001a2;
        public static int two_a_kc_13 = 0x7f1001a3;
        public static int two_a_kc_14 = 0x7f1001a4;
        public static int two_a_kc_8 = 0x7f1001a5;
        public static int two_a_kc_9 = 0x7f1001a6;
        public static int two_a_kks_04 = 0x7f1001a7;
        public static int two_a_lx_01 = 0x7f1001a8;
        public static int two_a_lx_02 = 0x7f1001a9;
        public static int two_a_lx_03 = 0x7f1001aa;
        public static int two_a_lx_04 = 0x7f1001ab;
        public static int two_a_lx_05 = 0x7f1001ac;
        public static int two_a_lx_06 = 0x7f1001ad;
        public static int two_a_lx_07 = 0x7f1001ae;
        public static int two_a_lx_08 = 0x7f1001af;
        public static int two_a_lx_09 = 0x7f1001b0;
        public static int two_a_lx_10 = 0x7f1001b1;
        public static int two_a_lx_11 = 0x7f1001b2;
        public static int two_a_lx_12 = 0x7f1001b3;
        public static int two_a_lx_13 = 0x7f1001b4;
        public static int two_a_lx_14 = 0x7f1001b5;
        public static int two_a_lx_15 = 0x7f1001b6;
        public static int two_a_lx_16 = 0x7f1001b7;
        public static int two_a_lx_17 = 0x7f1001b8;
        public static int two_a_lx_18 = 0x7f1001b9;
        public static int two_a_lx_19 = 0x7f1001ba;
        public static int two_a_lx_20 = 0x7f1001bb;
        public static int two_a_lx_21 = 0x7f1001bc;
        public static int two_a_lx_22 = 0x7f1001bd;
        public static int two_a_lx_23 = 0x7f1001be;
        public static int two_a_lx_24 = 0x7f1001bf;
        public static int two_a_lx_25 = 0x7f1001c0;
        public static int two_a_lx_arrow_down = 0x7f1001c1;
        public static int two_a_lx_bg1 = 0x7f1001c2;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f13002e;
    }

    public static final class style {
        private style() {}
        public static int Base_Theme_TmpV5 = 0x7f14007d;
        public static int Theme_TmpV5 = 0x7f140300;
    }
}
