package com.example.module_lzq_yingyu5530home;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int dialog_enter = 2130772017;
        public static int dialog_exit = 2130772018;
        public static int yingyu5530_dialog_in = 2130772077;
        public static int yingyu5530_dialog_out = 2130772078;

        private anim() {
        }
    }

    public static final class attr {
        public static int indicatorBgResId = 2130969385;
        public static int indicatorHeight = 2130969390;
        public static int indicatorWidth = 2130969394;
        public static int innerLeftMargin = 2130969397;
        public static int innerRightMargin = 2130969398;
        public static int mTextBgDefResId = 2130969778;
        public static int mTextBgSelectResId = 2130969779;
        public static int mTextColorDef = 2130969780;
        public static int mTextColorSelect = 2130969781;
        public static int swipePreview = 2130970603;
        public static int textSize = 2130970708;
        public static int textSizeSel = 2130970709;
        public static int viewHeight = 2130970842;
        public static int viewWidth = 2130970848;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099704;
        public static int white = 2131100739;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231482;
        public static int ic_launcher_foreground = 2131231483;
        public static int shape_bg_plan = 2131232080;
        public static int shape_oval_blue_1 = 2131232103;
        public static int shape_oval_blue_2 = 2131232104;
        public static int yasi_base_fanhui = 2131232433;
        public static int yasi_tab_fy_bg = 2131232434;
        public static int yasi_tab_yw_bg = 2131232435;
        public static int yasi_white_soild_r15 = 2131232436;
        public static int yasi_white_soild_top25 = 2131232437;

        private drawable() {
        }
    }

    public static final class id {
        public static int bannerContainer = 2131361915;
        public static int btn_add_exam = 2131361964;
        public static int btn_add_plan = 2131361965;
        public static int btn_add_todo = 2131361966;
        public static int btn_back = 2131361967;
        public static int btn_change_plan = 2131361969;
        public static int btn_checkin = 2131361970;
        public static int btn_checkin_today = 2131361971;
        public static int btn_delete = 2131361973;
        public static int btn_edit = 2131361974;
        public static int btn_pick_amount = 2131361976;
        public static int btn_pick_cost = 2131361977;
        public static int btn_pick_remind_time = 2131361978;
        public static int btn_pick_time = 2131361979;
        public static int btn_plan_done = 2131361980;
        public static int btn_read_1 = 2131361981;
        public static int btn_read_2 = 2131361982;
        public static int btn_read_3 = 2131361983;
        public static int btn_read_4 = 2131361984;
        public static int btn_read_5 = 2131361985;
        public static int btn_read_6 = 2131361986;
        public static int btn_save = 2131361987;
        public static int btn_sheet_close = 2131361988;
        public static int btn_sheet_confirm = 2131361989;
        public static int btn_signin_close = 2131361990;
        public static int btn_todo_switch = 2131361993;
        public static int btn_week_1 = 2131361995;
        public static int btn_week_2 = 2131361996;
        public static int btn_week_3 = 2131361997;
        public static int btn_week_4 = 2131361998;
        public static int btn_week_5 = 2131361999;
        public static int btn_week_6 = 2131362000;
        public static int btn_week_7 = 2131362001;
        public static int card_dialog = 2131362022;
        public static int card_plan = 2131362023;
        public static int card_reading = 2131362024;
        public static int card_scene = 2131362025;
        public static int card_speak = 2131362026;
        public static int card_today = 2131362027;
        public static int card_todo = 2131362028;
        public static int card_write = 2131362029;
        public static int etContent = 2131362182;
        public static int et_dialog_timer = 2131362186;
        public static int et_event_name = 2131362187;
        public static int et_plan_name = 2131362189;
        public static int et_subject = 2131362190;
        public static int flContainer = 2131362261;
        public static int fl_zhentis = 2131362266;
        public static int ico_day_1 = 2131362311;
        public static int ico_day_2 = 2131362312;
        public static int ico_day_3 = 2131362313;
        public static int ico_day_4 = 2131362314;
        public static int ico_day_5 = 2131362315;
        public static int ico_day_6 = 2131362316;
        public static int ico_day_7 = 2131362317;
        public static int ico_today_bg = 2131362318;
        public static int img_book = 2131362338;
        public static int informationFlowContainer = 2131362349;
        public static int item_card = 2131362357;
        public static int iv11 = 2131362362;
        public static int ivBack = 2131362364;
        public static int ivBg = 2131362365;
        public static int ivStartSelect = 2131362404;
        public static int iv_aihao = 2131362423;
        public static int iv_baoyuan = 2131362427;
        public static int iv_bianlun = 2131362430;
        public static int iv_card_plan_icon = 2131362431;
        public static int iv_danciplay_play = 2131362435;
        public static int iv_danciplay_shangyige = 2131362436;
        public static int iv_danciplay_xiayige = 2131362437;
        public static int iv_danciplayback = 2131362438;
        public static int iv_dialogok = 2131362440;
        public static int iv_diandan = 2131362441;
        public static int iv_duihuaback = 2131362443;
        public static int iv_duihuaxqback = 2131362444;
        public static int iv_duihuaxqicon1 = 2131362445;
        public static int iv_duihuaxqicon2 = 2131362446;
        public static int iv_fanyi1 = 2131362448;
        public static int iv_fuxi = 2131362449;
        public static int iv_gongzuo = 2131362450;
        public static int iv_home_bg = 2131362451;
        public static int iv_huanjing = 2131362452;
        public static int iv_huibendanci1 = 2131362453;
        public static int iv_huodong = 2131362454;
        public static int iv_itemshubg = 2131362459;
        public static int iv_jiaotong = 2131362460;
        public static int iv_jiejiao = 2131362461;
        public static int iv_jieshao = 2131362462;
        public static int iv_jiudian = 2131362463;
        public static int iv_kanbing = 2131362464;
        public static int iv_liuxue = 2131362470;
        public static int iv_menpiao = 2131362471;
        public static int iv_mianshi = 2131362472;
        public static int iv_shejiao = 2131362483;
        public static int iv_shenqing = 2131362484;
        public static int iv_shuji = 2131362485;
        public static int iv_tianqi = 2131362490;
        public static int iv_waijiao = 2131362495;
        public static int iv_xiugaiback = 2131362496;
        public static int iv_xiugaibaocun = 2131362497;
        public static int iv_yingyudancihome_xuexi = 2131362498;
        public static int iv_yingyuhome_xiugai = 2131362499;
        public static int iv_yuedu = 2131362502;
        public static int iv_zhentisback = 2131362503;
        public static int iv_zhineng = 2131362504;
        public static int iv_zhoumo = 2131362505;
        public static int layout_search = 2131363215;
        public static int line1 = 2131363223;
        public static int line2 = 2131363224;
        public static int ll1 = 2131363236;
        public static int ll_a_info = 2131363264;
        public static int ll_answer = 2131363265;
        public static int ll_back = 2131363266;
        public static int ll_bottom = 2131363267;
        public static int ll_duihua2 = 2131363270;
        public static int ll_duihuaxqqiehuan = 2131363271;
        public static int ll_exam_days = 2131363272;
        public static int ll_tab1 = 2131363275;
        public static int ll_tab2 = 2131363276;
        public static int ll_timer = 2131363277;
        public static int ll_xiugaijihua1 = 2131363280;
        public static int ll_ziyou1 = 2131363294;
        public static int llgg = 2131363295;
        public static int main = 2131363315;
        public static int nsv_home = 2131363427;
        public static int panel_signin = 2131363461;
        public static int pickerView = 2131363485;
        public static int rl55 = 2131363570;
        public static int rl_1 = 2131363572;
        public static int rl_2 = 2131363573;
        public static int rl_22 = 2131363574;
        public static int rl_xiugaijihua_cishu = 2131363578;
        public static int rl_xiugaijihua_renwu = 2131363579;
        public static int rlcv_cishu = 2131363580;
        public static int rlcv_duihuaxq = 2131363581;
        public static int root_exam_add = 2131363588;
        public static int root_home = 2131363589;
        public static int root_plan_add = 2131363590;
        public static int root_todo_add = 2131363591;
        public static int rvList = 2131363605;
        public static int rv_book = 2131363611;
        public static int rv_content = 2131363613;
        public static int rv_data = 2131363614;
        public static int rv_desc = 2131363615;
        public static int rv_dropdown = 2131363616;
        public static int rv_exam = 2131363617;
        public static int rv_infos = 2131363618;
        public static int rv_list = 2131363619;
        public static int rv_option = 2131363620;
        public static int rv_origin = 2131363621;
        public static int rv_plan = 2131363622;
        public static int rv_todo = 2131363625;
        public static int sheet_mask = 2131363679;
        public static int sheet_panel = 2131363680;
        public static int swipe_menu = 2131363750;
        public static int swipe_root = 2131363751;
        public static int tab_plan_done = 2131363760;
        public static int tab_plan_todo = 2131363761;
        public static int tab_todo_all = 2131363763;
        public static int tab_todo_done = 2131363764;
        public static int tab_todo_todo = 2131363765;
        public static int tablayout = 2131363766;
        public static int tvEnglishZd = 2131363911;
        public static int tvEnglishZdDesc = 2131363912;
        public static int tvSelctTitle = 2131363943;
        public static int tvTitle = 2131363962;
        public static int tv_1 = 2131363975;
        public static int tv_answer = 2131363978;
        public static int tv_category = 2131363986;
        public static int tv_content = 2131363992;
        public static int tv_danciplayjiashengci = 2131364000;
        public static int tv_danciplayname = 2131364001;
        public static int tv_data = 2131364002;
        public static int tv_duihuaxqcontents = 2131364007;
        public static int tv_duihuaxqtitle = 2131364008;
        public static int tv_exam_days = 2131364014;
        public static int tv_exam_name = 2131364015;
        public static int tv_exam_time = 2131364016;
        public static int tv_exam_tip = 2131364017;
        public static int tv_exam_unit = 2131364018;
        public static int tv_fy = 2131364020;
        public static int tv_index = 2131364024;
        public static int tv_info = 2131364025;
        public static int tv_itemmaogouhome_contents = 2131364031;
        public static int tv_itemmaogouhome_contents1 = 2131364032;
        public static int tv_itemshuis = 2131364033;
        public static int tv_itemshuname = 2131364034;
        public static int tv_key = 2131364035;
        public static int tv_keyword = 2131364036;
        public static int tv_keyword_tag = 2131364037;
        public static int tv_keyword_tip = 2131364038;
        public static int tv_look_answer = 2131364041;
        public static int tv_month_done = 2131364047;
        public static int tv_month_total = 2131364048;
        public static int tv_new_count = 2131364052;
        public static int tv_phonetic = 2131364058;
        public static int tv_plan_amount = 2131364059;
        public static int tv_plan_cost = 2131364060;
        public static int tv_plan_name = 2131364061;
        public static int tv_plan_sub = 2131364062;
        public static int tv_plan_unit = 2131364063;
        public static int tv_question_title = 2131364075;
        public static int tv_remind_time = 2131364077;
        public static int tv_review_count = 2131364080;
        public static int tv_sec_title = 2131364083;
        public static int tv_sheet_title = 2131364086;
        public static int tv_signin_days = 2131364087;
        public static int tv_tab1 = 2131364091;
        public static int tv_tab2 = 2131364092;
        public static int tv_timer = 2131364095;
        public static int tv_title = 2131364097;
        public static int tv_title2 = 2131364098;
        public static int tv_tm_type = 2131364099;
        public static int tv_todo_name = 2131364100;
        public static int tv_todo_sub = 2131364101;
        public static int tv_trans = 2131364103;
        public static int tv_translation = 2131364105;
        public static int tv_val = 2131364109;
        public static int tv_value = 2131364110;
        public static int tv_week_1 = 2131364115;
        public static int tv_week_2 = 2131364116;
        public static int tv_week_3 = 2131364117;
        public static int tv_week_4 = 2131364118;
        public static int tv_week_5 = 2131364119;
        public static int tv_week_6 = 2131364120;
        public static int tv_week_7 = 2131364121;
        public static int tv_word = 2131364122;
        public static int tv_wordbook_name = 2131364123;
        public static int tv_x1 = 2131364128;
        public static int tv_xiugaicishu_cishu = 2131364129;
        public static int tv_xiugaicishu_jihua = 2131364130;
        public static int tv_xiugainnumber = 2131364131;
        public static int tv_yingyutwo_numberdays = 2131364133;
        public static int tv_yingyutwo_yixue = 2131364134;
        public static int tv_yw = 2131364135;
        public static int tv_zhentisname = 2131364136;
        public static int tvnumber = 2131364137;
        public static int viewPager = 2131364184;
        public static int viewpager = 2131364193;
        public static int wheel_hour = 2131364203;
        public static int wheel_minute = 2131364204;

        private id() {
        }
    }

    public static final class layout {
        public static int actiivty_xiugaijihua_layout = 2131558446;
        public static int activity_danciplay_layout = 2131558451;
        public static int activity_duihuaxq_layout = 2131558452;
        public static int activity_english_duihua = 2131558453;
        public static int activity_main = 2131558460;
        public static int activity_select_words = 2131558474;
        public static int activity_yingyu5530_exam = 2131558487;
        public static int activity_yingyu5530_exam_add = 2131558488;
        public static int activity_yingyu5530_plan = 2131558489;
        public static int activity_yingyu5530_plan_add = 2131558490;
        public static int activity_yingyu5530_todo = 2131558491;
        public static int activity_yingyu5530_todo_add = 2131558492;
        public static int activity_yingyu5530_wordbook = 2131558493;
        public static int activity_zhentis_layout = 2131558495;
        public static int activity_ziyoualls_layout = 2131558496;
        public static int dialog_center_layout2 = 2131558542;
        public static int dialog_yingyu5530_signin = 2131558562;
        public static int dialog_yingyu5530_time = 2131558563;
        public static int fragment_yasi_page = 2131558657;
        public static int fragment_yasi_sub2 = 2131558658;
        public static int fragment_yingyuhome_layout = 2131558659;
        public static int item_duihua2_layout = 2131558672;
        public static int item_shubg_layout = 2131558688;
        public static int item_yasi_style1 = 2131558697;
        public static int item_yingyu5530_exam = 2131558698;
        public static int item_yingyu5530_plan = 2131558699;
        public static int item_yingyu5530_todo = 2131558700;
        public static int item_yingyu5530_wordbook = 2131558701;
        public static int yasi_activity_tiku_detail = 2131559052;
        public static int yasi_fragment_paper_list = 2131559053;
        public static int yasi_fragment_read = 2131559054;
        public static int yasi_fragment_tiku_detail = 2131559055;
        public static int yasi_item_conten = 2131559056;
        public static int yasi_item_detail_data = 2131559057;
        public static int yasi_item_detail_desc = 2131559058;
        public static int yasi_item_drop_down = 2131559059;
        public static int yasi_item_paper_article = 2131559060;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int a_an = 2131755008;
        public static int a_bc_ksmb_rq_1 = 2131755009;
        public static int a_bc_ksmb_rq_2 = 2131755010;
        public static int a_bc_ksmb_rq_3 = 2131755011;
        public static int a_jl_2 = 2131755054;
        public static int a_k1 = 2131755055;
        public static int a_k2 = 2131755056;
        public static int a_k3 = 2131755057;
        public static int a_ky_dh_1 = 2131755072;
        public static int a_ky_dh_10 = 2131755073;
        public static int a_ky_dh_11 = 2131755074;
        public static int a_ky_dh_12 = 2131755075;
        public static int a_ky_dh_13 = 2131755076;
        public static int a_ky_dh_14 = 2131755077;
        public static int a_ky_dh_15 = 2131755078;
        public static int a_ky_dh_16 = 2131755079;
        public static int a_ky_dh_17 = 2131755080;
        public static int a_ky_dh_18 = 2131755081;
        public static int a_ky_dh_19 = 2131755082;
        public static int a_ky_dh_2 = 2131755083;
        public static int a_ky_dh_20 = 2131755084;
        public static int a_ky_dh_21 = 2131755085;
        public static int a_ky_dh_22 = 2131755086;
        public static int a_ky_dh_3 = 2131755087;
        public static int a_ky_dh_4 = 2131755088;
        public static int a_ky_dh_5 = 2131755089;
        public static int a_ky_dh_6 = 2131755090;
        public static int a_ky_dh_7 = 2131755091;
        public static int a_ky_dh_8 = 2131755092;
        public static int a_ky_dh_9 = 2131755093;
        public static int a_ky_dh_bg1 = 2131755094;
        public static int a_ky_dh_jl_1 = 2131755095;
        public static int a_ky_dh_jl_13 = 2131755096;
        public static int a_ky_dh_jl_14 = 2131755097;
        public static int a_ky_dh_jl_2 = 2131755098;
        public static int a_ky_dh_jl_3 = 2131755099;
        public static int a_ky_dh_jl_4 = 2131755100;
        public static int a_ky_dh_jl_5 = 2131755101;
        public static int a_ky_dh_jl_6 = 2131755102;
        public static int a_ky_dh_jl_7 = 2131755103;
        public static int a_ky_dh_jl_8 = 2131755104;
        public static int a_pt_bd_12 = 2131755107;
        public static int a_sy_01 = 2131755117;
        public static int a_sy_02 = 2131755118;
        public static int a_sy_03 = 2131755119;
        public static int a_sy_04 = 2131755120;
        public static int a_sy_05 = 2131755121;
        public static int a_sy_06 = 2131755122;
        public static int a_sy_07 = 2131755123;
        public static int a_sy_08 = 2131755124;
        public static int a_sy_09 = 2131755125;
        public static int a_sy_10 = 2131755126;
        public static int a_sy_11 = 2131755127;
        public static int a_sy_12 = 2131755128;
        public static int a_sy_13 = 2131755129;
        public static int a_sy_14 = 2131755130;
        public static int a_sy_15 = 2131755131;
        public static int a_sy_16 = 2131755132;
        public static int a_sy_17 = 2131755133;
        public static int a_sy_18 = 2131755134;
        public static int a_sy_19 = 2131755135;
        public static int a_sy_20 = 2131755136;
        public static int a_sy_201 = 2131755137;
        public static int a_sy_21 = 2131755138;
        public static int a_sy_22 = 2131755139;
        public static int a_sy_23 = 2131755140;
        public static int a_sy_24 = 2131755141;
        public static int a_sy_25 = 2131755142;
        public static int a_sy_26 = 2131755143;
        public static int a_sy_27 = 2131755144;
        public static int a_sy_28 = 2131755145;
        public static int a_sy_29 = 2131755146;
        public static int a_sy_30 = 2131755147;
        public static int a_sy_31 = 2131755148;
        public static int a_sy_32 = 2131755149;
        public static int a_sy_33 = 2131755150;
        public static int a_sy_34 = 2131755151;
        public static int a_sy_35 = 2131755152;
        public static int a_sy_36 = 2131755153;
        public static int a_sy_37 = 2131755154;
        public static int a_sy_bg1 = 2131755156;
        public static int a_sy_bk_01 = 2131755157;
        public static int a_sy_bk_02 = 2131755158;
        public static int a_sy_bk_03 = 2131755159;
        public static int a_sy_bk_04 = 2131755160;
        public static int a_sy_bk_05 = 2131755161;
        public static int a_sy_bk_06 = 2131755162;
        public static int a_sy_bk_07 = 2131755163;
        public static int a_sy_bk_08 = 2131755164;
        public static int a_sy_bk_09 = 2131755165;
        public static int a_sy_bk_10 = 2131755166;
        public static int a_sy_bk_tj_01 = 2131755167;
        public static int a_sy_bk_tj_02 = 2131755168;
        public static int a_sy_bk_tj_03 = 2131755169;
        public static int a_sy_bk_tj_04 = 2131755170;
        public static int a_sy_db_01 = 2131755171;
        public static int a_sy_db_02 = 2131755172;
        public static int a_sy_db_03 = 2131755173;
        public static int a_sy_db_04 = 2131755174;
        public static int a_sy_db_05 = 2131755175;
        public static int a_sy_db_06 = 2131755176;
        public static int a_sy_db_07 = 2131755177;
        public static int a_sy_db_08 = 2131755178;
        public static int a_sy_db_bg1 = 2131755179;
        public static int a_sy_db_xj_01 = 2131755180;
        public static int a_sy_db_xj_02 = 2131755181;
        public static int a_sy_db_xj_03 = 2131755182;
        public static int a_sy_db_xj_04 = 2131755183;
        public static int a_sy_db_xj_05 = 2131755184;
        public static int a_sy_db_xj_06 = 2131755185;
        public static int a_sy_db_xj_07 = 2131755186;
        public static int a_sy_db_xj_08 = 2131755187;
        public static int a_sy_db_xj_09 = 2131755188;
        public static int a_sy_db_xj_10 = 2131755189;
        public static int a_sy_ks_01 = 2131755190;
        public static int a_sy_ks_02 = 2131755191;
        public static int a_sy_ks_03 = 2131755192;
        public static int a_sy_ks_04 = 2131755193;
        public static int a_sy_ks_tj_01 = 2131755194;
        public static int a_sy_ks_tj_02 = 2131755195;
        public static int a_sy_qd_01 = 2131755196;
        public static int a_sy_qd_02 = 2131755197;
        public static int a_sy_qd_03 = 2131755198;
        public static int a_sy_qd_04 = 2131755199;
        public static int a_sy_qd_05 = 2131755200;
        public static int a_sy_qd_06 = 2131755201;
        public static int a_sy_qd_07 = 2131755202;
        public static int a_xx = 2131755225;
        public static int a_yychidian_ban_1 = 2131755226;
        public static int a_yychidian_ban_2 = 2131755227;
        public static int a_yychidian_ban_3 = 2131755228;
        public static int a_yychidian_ban_4 = 2131755229;
        public static int a_yychidian_ban_5 = 2131755230;
        public static int a_zx_mczc_1 = 2131755234;
        public static int aa_sy_6 = 2131755281;
        public static int aa_sy_7 = 2131755282;
        public static int aa_sy_8 = 2131755283;
        public static int ic_launcher = 2131755305;
        public static int ic_launcher_round = 2131755306;
        public static int icon_bofang = 2131755308;
        public static int icon_shangyige = 2131755323;
        public static int icon_xiayige = 2131755330;
        public static int icon_zanting = 2131755331;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131951662;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_TmpV5 = 2132017277;
        public static int DialogAnimation = 2132017468;
        public static int EasyDialogStyle = 2132017482;
        public static int Theme_TmpV5 = 2132017920;
        public static int Yingyu5530DialogAnim = 2132018424;
        public static int Yingyu5530_FullScreenDialog = 2132018425;

        private style() {
        }
    }

    public static final class styleable {
        public static int ImgTabLayout_indicatorBgResId = 0;
        public static int ImgTabLayout_indicatorHeight = 1;
        public static int ImgTabLayout_indicatorWidth = 2;
        public static int ImgTabLayout_innerLeftMargin = 3;
        public static int ImgTabLayout_innerRightMargin = 4;
        public static int ImgTabLayout_mTextBgDefResId = 5;
        public static int ImgTabLayout_mTextBgSelectResId = 6;
        public static int ImgTabLayout_mTextColorDef = 7;
        public static int ImgTabLayout_mTextColorSelect = 8;
        public static int ImgTabLayout_textSize = 9;
        public static int ImgTabLayout_textSizeSel = 10;
        public static int ImgTabLayout_viewHeight = 11;
        public static int ImgTabLayout_viewWidth = 12;
        public static int SwipeItemLayout_preview = 0;
        public static int SwipeItemLayout_swipePreview = 1;
        public static int[] ImgTabLayout = {R.attr.indicatorBgResId, R.attr.indicatorHeight, R.attr.indicatorWidth, R.attr.innerLeftMargin, R.attr.innerRightMargin, R.attr.mTextBgDefResId, R.attr.mTextBgSelectResId, R.attr.mTextColorDef, R.attr.mTextColorSelect, R.attr.textSize, R.attr.textSizeSel, R.attr.viewHeight, R.attr.viewWidth};
        public static int[] SwipeItemLayout = {2130970062, R.attr.swipePreview};

        private styleable() {
        }
    }
}
