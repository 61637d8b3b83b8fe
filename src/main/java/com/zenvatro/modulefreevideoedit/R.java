package com.zenvatro.modulefreevideoedit;

public final class R {
  private R() {}

  public static final class color {
    public static int colorAccent = 0x7f060048;

    public static int colorPrimary = 0x7f06004e;

    public static int colorPrimaryDark = 0x7f06004f;

    private color() {}
  }

  public static final class dimen {
    public static int half_interval = 0x7f0700db;

    public static int interval = 0x7f0700e3;

    private dimen() {}
  }

  public static final class drawable {
    public static int addmenu_addimage_press = 0x7f080084;

    public static int addmenu_addimage_press_normal = 0x7f080085;

    public static int addmenu_addtext_normal = 0x7f080086;

    public static int addmenu_addtext_press = 0x7f080087;

    public static int addmenu_addvideo_normal = 0x7f080088;

    public static int addmenu_addvideo_press = 0x7f080089;

    public static int addmenu_transition_enabled = 0x7f08008a;

    public static int addmenu_transition_normal = 0x7f08008b;

    public static int addmenu_transition_press = 0x7f08008c;

    public static int ae_preview_adorable = 0x7f08008d;

    public static int ae_preview_august = 0x7f08008e;

    public static int ae_preview_august_ls = 0x7f08008f;

    public static int ae_preview_aunt = 0x7f080090;

    public static int ae_preview_aunt2 = 0x7f080091;

    public static int ae_preview_cate = 0x7f080092;

    public static int ae_preview_cutey = 0x7f080093;

    public static int ae_preview_love = 0x7f080094;

    public static int aixin = 0x7f080095;

    public static int back_arrow = 0x7f080099;

    public static int blue_thumb_default = 0x7f0800ce;

    public static int blue_thumb_pressed = 0x7f0800cf;

    public static int combination_1 = 0x7f0800e7;

    public static int combination_2 = 0x7f0800e8;

    public static int combination_3 = 0x7f0800e9;

    public static int crop_free_n = 0x7f0800f2;

    public static int crop_normal = 0x7f0800f3;

    public static int crop_pressed = 0x7f0800f4;

    public static int duibidu_false = 0x7f08012f;

    public static int duibidu_true = 0x7f080130;

    public static int emoji_1 = 0x7f0801b6;

    public static int emoji_10 = 0x7f0801b7;

    public static int emoji_100 = 0x7f0801b8;

    public static int emoji_101 = 0x7f0801b9;

    public static int emoji_102 = 0x7f0801ba;

    public static int emoji_103 = 0x7f0801bb;

    public static int emoji_104 = 0x7f0801bc;

    public static int emoji_105 = 0x7f0801bd;

    public static int emoji_106 = 0x7f0801be;

    public static int emoji_107 = 0x7f0801bf;

    public static int emoji_108 = 0x7f0801c0;

    public static int emoji_109 = 0x7f0801c1;

    public static int emoji_11 = 0x7f0801c2;

    public static int emoji_110 = 0x7f0801c3;

    public static int emoji_111 = 0x7f0801c4;

    public static int emoji_112 = 0x7f0801c5;

    public static int emoji_113 = 0x7f0801c6;

    public static int emoji_114 = 0x7f0801c7;

    public static int emoji_115 = 0x7f0801c8;

    public static int emoji_116 = 0x7f0801c9;

    public static int emoji_117 = 0x7f0801ca;

    public static int emoji_118 = 0x7f0801cb;

    public static int emoji_119 = 0x7f0801cc;

    public static int emoji_12 = 0x7f0801cd;

    public static int emoji_120 = 0x7f0801ce;

    public static int emoji_121 = 0x7f0801cf;

    public static int emoji_122 = 0x7f0801d0;

    public static int emoji_123 = 0x7f0801d1;

    public static int emoji_124 = 0x7f0801d2;

    public static int emoji_125 = 0x7f0801d3;

    public static int emoji_126 = 0x7f0801d4;

    public static int emoji_127 = 0x7f0801d5;

    public static int emoji_128 = 0x7f0801d6;

    public static int emoji_129 = 0x7f0801d7;

    public static int emoji_13 = 0x7f0801d8;

    public static int emoji_130 = 0x7f0801d9;

    public static int emoji_131 = 0x7f0801da;

    public static int emoji_132 = 0x7f0801db;

    public static int emoji_133 = 0x7f0801dc;

    public static int emoji_134 = 0x7f0801dd;

    public static int emoji_135 = 0x7f0801de;

    public static int emoji_136 = 0x7f0801df;

    public static int emoji_137 = 0x7f0801e0;

    public static int emoji_138 = 0x7f0801e1;

    public static int emoji_139 = 0x7f0801e2;

    public static int emoji_14 = 0x7f0801e3;

    public static int emoji_140 = 0x7f0801e4;

    public static int emoji_141 = 0x7f0801e5;

    public static int emoji_142 = 0x7f0801e6;

    public static int emoji_143 = 0x7f0801e7;

    public static int emoji_144 = 0x7f0801e8;

    public static int emoji_145 = 0x7f0801e9;

    public static int emoji_15 = 0x7f0801ea;

    public static int emoji_16 = 0x7f0801eb;

    public static int emoji_17 = 0x7f0801ec;

    public static int emoji_18 = 0x7f0801ed;

    public static int emoji_19 = 0x7f0801ee;

    public static int emoji_2 = 0x7f0801ef;

    public static int emoji_20 = 0x7f0801f0;

    public static int emoji_21 = 0x7f0801f1;

    public static int emoji_22 = 0x7f0801f2;

    public static int emoji_23 = 0x7f0801f3;

    public static int emoji_24 = 0x7f0801f4;

    public static int emoji_25 = 0x7f0801f5;

    public static int emoji_26 = 0x7f0801f6;

    public static int emoji_27 = 0x7f0801f7;

    public static int emoji_28 = 0x7f0801f8;

    public static int emoji_29 = 0x7f0801f9;

    public static int emoji_3 = 0x7f0801fa;

    public static int emoji_30 = 0x7f0801fb;

    public static int emoji_31 = 0x7f0801fc;

    public static int emoji_32 = 0x7f0801fd;

    public static int emoji_33 = 0x7f0801fe;

    public static int emoji_34 = 0x7f0801ff;

    public static int emoji_35 = 0x7f080200;

    public static int emoji_36 = 0x7f080201;

    public static int emoji_37 = 0x7f080202;

    public static int emoji_38 = 0x7f080203;

    public static int emoji_39 = 0x7f080204;

    public static int emoji_4 = 0x7f080205;

    public static int emoji_40 = 0x7f080206;

    public static int emoji_41 = 0x7f080207;

    public static int emoji_42 = 0x7f080208;

    public static int emoji_43 = 0x7f080209;

    public static int emoji_44 = 0x7f08020a;

    public static int emoji_45 = 0x7f08020b;

    public static int emoji_46 = 0x7f08020c;

    public static int emoji_47 = 0x7f08020d;

    public static int emoji_48 = 0x7f08020e;

    public static int emoji_49 = 0x7f08020f;

    public static int emoji_5 = 0x7f080210;

    public static int emoji_50 = 0x7f080211;

    public static int emoji_51 = 0x7f080212;

    public static int emoji_52 = 0x7f080213;

    public static int emoji_53 = 0x7f080214;

    public static int emoji_54 = 0x7f080215;

    public static int emoji_55 = 0x7f080216;

    public static int emoji_56 = 0x7f080217;

    public static int emoji_57 = 0x7f080218;

    public static int emoji_58 = 0x7f080219;

    public static int emoji_59 = 0x7f08021a;

    public static int emoji_6 = 0x7f08021b;

    public static int emoji_60 = 0x7f08021c;

    public static int emoji_61 = 0x7f08021d;

    public static int emoji_62 = 0x7f08021e;

    public static int emoji_63 = 0x7f08021f;

    public static int emoji_64 = 0x7f080220;

    public static int emoji_65 = 0x7f080221;

    public static int emoji_66 = 0x7f080222;

    public static int emoji_67 = 0x7f080223;

    public static int emoji_68 = 0x7f080224;

    public static int emoji_69 = 0x7f080225;

    public static int emoji_7 = 0x7f080226;

    public static int emoji_70 = 0x7f080227;

    public static int emoji_71 = 0x7f080228;

    public static int emoji_72 = 0x7f080229;

    public static int emoji_73 = 0x7f08022a;

    public static int emoji_74 = 0x7f08022b;

    public static int emoji_75 = 0x7f08022c;

    public static int emoji_76 = 0x7f08022d;

    public static int emoji_77 = 0x7f08022e;

    public static int emoji_78 = 0x7f08022f;

    public static int emoji_79 = 0x7f080230;

    public static int emoji_8 = 0x7f080231;

    public static int emoji_80 = 0x7f080232;

    public static int emoji_81 = 0x7f080233;

    public static int emoji_82 = 0x7f080234;

    public static int emoji_83 = 0x7f080235;

    public static int emoji_84 = 0x7f080236;

    public static int emoji_85 = 0x7f080237;

    public static int emoji_86 = 0x7f080238;

    public static int emoji_87 = 0x7f080239;

    public static int emoji_88 = 0x7f08023a;

    public static int emoji_89 = 0x7f08023b;

    public static int emoji_9 = 0x7f08023c;

    public static int emoji_90 = 0x7f08023d;

    public static int emoji_91 = 0x7f08023e;

    public static int emoji_92 = 0x7f08023f;

    public static int emoji_93 = 0x7f080240;

    public static int emoji_94 = 0x7f080241;

    public static int emoji_95 = 0x7f080242;

    public static int emoji_96 = 0x7f080243;

    public static int emoji_97 = 0x7f080244;

    public static int emoji_98 = 0x7f080245;

    public static int emoji_99 = 0x7f080246;

    public static int eraser_normal = 0x7f080247;

    public static int eraser_seleced = 0x7f080248;

    public static int filter_rb_bottom = 0x7f0802a1;

    public static int filter_rb_bottom_checked = 0x7f0802a2;

    public static int filter_rb_bottom_normal = 0x7f0802a3;

    public static int filter_temperature_n = 0x7f0802a4;

    public static int filter_temperature_p = 0x7f0802a5;

    public static int fliters_normal = 0x7f0802a6;

    public static int fliters_pressed = 0x7f0802a7;

    public static int frame_selector_left = 0x7f0802a8;

    public static int frame_selector_right = 0x7f0802a9;

    public static int green_thumb_default = 0x7f0802aa;

    public static int green_thumb_pressed = 0x7f0802ab;

    public static int ic_add = 0x7f0802db;

    public static int ic_ae_delete = 0x7f0802dc;

    public static int ic_arrow_return = 0x7f0802df;

    public static int ic_baseline_check_right = 0x7f0802e1;

    public static int ic_baseline_priority_fail = 0x7f0802e2;

    public static int ic_beauty_no = 0x7f0802e3;

    public static int ic_close = 0x7f0802ed;

    public static int ic_close_white = 0x7f0802ee;

    public static int ic_confirm = 0x7f0802ef;

    public static int ic_file_save_white = 0x7f0802f2;

    public static int ic_filter_qingliang = 0x7f0802f3;

    public static int ic_home_cut = 0x7f0802f4;

    public static int ic_home_cut_selected = 0x7f0802f5;

    public static int ic_menu_gallery = 0x7f0802ff;

    public static int ic_move = 0x7f080300;

    public static int ic_operate_add_sticker = 0x7f080305;

    public static int ic_operate_adjust = 0x7f080306;

    public static int ic_operate_audio = 0x7f080307;

    public static int ic_operate_background = 0x7f080308;

    public static int ic_operate_cut = 0x7f080309;

    public static int ic_operate_effect = 0x7f08030a;

    public static int ic_operate_filter = 0x7f08030b;

    public static int ic_operate_hua_z_hua = 0x7f08030c;

    public static int ic_operate_scale = 0x7f08030d;

    public static int ic_operate_text = 0x7f08030e;

    public static int ic_video_play = 0x7f08031b;

    public static int ic_video_stop = 0x7f08031c;

    public static int icon_add = 0x7f080327;

    public static int icon_add_key_frame = 0x7f080328;

    public static int icon_add_transition = 0x7f080329;

    public static int icon_adjust_duration = 0x7f08032a;

    public static int icon_audio_desalt = 0x7f08032b;

    public static int icon_audio_extract = 0x7f08032c;

    public static int icon_audio_volume = 0x7f08032d;

    public static int icon_auto_recognition = 0x7f08032e;

    public static int icon_check_yellowbottom = 0x7f080331;

    public static int icon_close_black = 0x7f080334;

    public static int icon_create_subtitle = 0x7f080335;

    public static int icon_delete_key_frame = 0x7f080336;

    public static int icon_in_key_frame = 0x7f080337;

    public static int icon_lock = 0x7f080338;

    public static int icon_main_video_addany = 0x7f080339;

    public static int icon_main_video_aemodel = 0x7f08033a;

    public static int icon_main_video_edit = 0x7f08033b;

    public static int icon_main_video_shoot = 0x7f08033c;

    public static int icon_none_selector = 0x7f08033f;

    public static int icon_operate_add_sticker = 0x7f080340;

    public static int icon_operate_audio = 0x7f080341;

    public static int icon_operate_background = 0x7f080342;

    public static int icon_operate_cut = 0x7f080343;

    public static int icon_operate_effect = 0x7f080344;

    public static int icon_operate_mosaic = 0x7f080345;

    public static int icon_operate_text = 0x7f080346;

    public static int icon_out_key_frame = 0x7f080348;

    public static int icon_overturn = 0x7f080349;

    public static int icon_picture = 0x7f08034b;

    public static int icon_recognition_subtitle = 0x7f08034c;

    public static int icon_recording = 0x7f08034d;

    public static int icon_restoration = 0x7f08034f;

    public static int icon_setting_delete = 0x7f080351;

    public static int icon_setting_pop = 0x7f080352;

    public static int icon_shoot_confirm = 0x7f080353;

    public static int icon_shoot_count_down = 0x7f080354;

    public static int icon_shoot_delete = 0x7f080355;

    public static int icon_shoot_filter = 0x7f080356;

    public static int icon_shoot_flashlight = 0x7f080357;

    public static int icon_shoot_no_flashlight = 0x7f080358;

    public static int icon_shoot_overturn = 0x7f080359;

    public static int icon_small_close = 0x7f08035b;

    public static int icon_sound_effect = 0x7f08035c;

    public static int icon_t_biansu = 0x7f08035f;

    public static int icon_t_caijian = 0x7f080360;

    public static int icon_t_daoxu = 0x7f080361;

    public static int icon_t_fenge = 0x7f080362;

    public static int icon_t_fuzhi = 0x7f080363;

    public static int icon_t_jiequ = 0x7f080364;

    public static int icon_t_lujing = 0x7f080365;

    public static int icon_t_meiyan = 0x7f080366;

    public static int icon_t_shanchu = 0x7f080367;

    public static int icon_t_shangxia = 0x7f080368;

    public static int icon_t_tiaose = 0x7f080369;

    public static int icon_t_tiaoxu = 0x7f08036a;

    public static int icon_t_toumingdu = 0x7f08036b;

    public static int icon_t_xuanzhuan = 0x7f08036c;

    public static int icon_t_yinliang = 0x7f08036d;

    public static int icon_t_zhuanchang = 0x7f08036e;

    public static int icon_t_zuoyou = 0x7f08036f;

    public static int icon_transition = 0x7f080371;

    public static int icon_underscore = 0x7f080372;

    public static int icon_var_speed_curve1 = 0x7f080373;

    public static int icon_var_speed_curve2 = 0x7f080374;

    public static int icon_var_speed_curve3 = 0x7f080375;

    public static int icon_var_speed_curve4 = 0x7f080376;

    public static int icon_var_speed_curve5 = 0x7f080377;

    public static int icon_var_speed_curve6 = 0x7f080378;

    public static int icon_var_speed_none = 0x7f080379;

    public static int icon_variable_speed = 0x7f08037a;

    public static int icon_variable_speed2 = 0x7f08037b;

    public static int icon_video_animation = 0x7f08037c;

    public static int icon_video_animation_group = 0x7f08037d;

    public static int icon_video_animation_in = 0x7f08037e;

    public static int icon_video_animation_out = 0x7f08037f;

    public static int icon_voice_recording = 0x7f080380;

    public static int icon_water_marker = 0x7f080381;

    public static int icon_wx = 0x7f080382;

    public static int image_edit_back = 0x7f080384;

    public static int liangdu_false = 0x7f080489;

    public static int liangdu_true = 0x7f08048a;

    public static int load_dialog_background = 0x7f08048d;

    public static int local_music_item_tag_bg = 0x7f08048e;

    public static int lookup_sample = 0x7f08048f;

    public static int ls_logo = 0x7f080490;

    public static int mask_1 = 0x7f08049c;

    public static int mask_2 = 0x7f08049d;

    public static int mask_3 = 0x7f08049e;

    public static int mask_4 = 0x7f08049f;

    public static int mask_5 = 0x7f0804a0;

    public static int mask_6 = 0x7f0804a1;

    public static int mask_7 = 0x7f0804a2;

    public static int mosaic_blur_n = 0x7f0804b2;

    public static int mosaic_blur_p = 0x7f0804b3;

    public static int mosaic_square_n = 0x7f0804b4;

    public static int mosaic_square_p = 0x7f0804b5;

    public static int paohedu_false = 0x7f0804ef;

    public static int paohedu_true = 0x7f0804f0;

    public static int proportion_16_9 = 0x7f0804fd;

    public static int proportion_1_1 = 0x7f0804fe;

    public static int proportion_4_3 = 0x7f0804ff;

    public static int proportion_9_16 = 0x7f080500;

    public static int proportion_none = 0x7f080501;

    public static int red_thumb_default = 0x7f080541;

    public static int red_thumb_pressed = 0x7f080542;

    public static int right_arrow = 0x7f080543;

    public static int sample_bitmap = 0x7f080547;

    public static int seekbar_default_thumb_bg = 0x7f080548;

    public static int shape_edit_default_bg = 0x7f080560;

    public static int shape_local_music_use_bg = 0x7f080566;

    public static int shape_split_line_bg = 0x7f080578;

    public static int shape_sticker_item_selected_bg = 0x7f080579;

    public static int shape_sticker_item_un_selected_bg = 0x7f08057a;

    public static int shape_video_save_btn_bg = 0x7f08057f;

    public static int sharpen_false = 0x7f080582;

    public static int sharpen_true = 0x7f080583;

    public static int sticker_delete = 0x7f080587;

    public static int sticker_normal = 0x7f080588;

    public static int sticker_pressed = 0x7f080589;

    public static int sticker_rotate = 0x7f08058a;

    public static int stickers_type_animal = 0x7f08058b;

    public static int stickers_type_cos = 0x7f08058c;

    public static int stickers_type_decoration = 0x7f08058d;

    public static int stickers_type_frame = 0x7f08058e;

    public static int stickers_type_mark = 0x7f08058f;

    public static int stickers_type_motion = 0x7f080590;

    public static int stickers_type_number = 0x7f080591;

    public static int stickers_type_profession = 0x7f080592;

    public static int stickers_type_spring = 0x7f080593;

    public static int stickers_type_text = 0x7f080594;

    public static int switch_off = 0x7f080595;

    public static int switch_on = 0x7f080596;

    public static int texiao_bb_1 = 0x7f080598;

    public static int texiao_bb_2 = 0x7f080599;

    public static int texiao_bb_3 = 0x7f08059a;

    public static int texiao_bb_4 = 0x7f08059b;

    public static int text_yinfu1 = 0x7f08059c;

    public static int text_yinfu10 = 0x7f08059d;

    public static int text_yinfu11 = 0x7f08059e;

    public static int text_yinfu12 = 0x7f08059f;

    public static int text_yinfu13 = 0x7f0805a0;

    public static int text_yinfu14 = 0x7f0805a1;

    public static int text_yinfu15 = 0x7f0805a2;

    public static int text_yinfu16 = 0x7f0805a3;

    public static int text_yinfu17 = 0x7f0805a4;

    public static int text_yinfu18 = 0x7f0805a5;

    public static int text_yinfu19 = 0x7f0805a6;

    public static int text_yinfu2 = 0x7f0805a7;

    public static int text_yinfu20 = 0x7f0805a8;

    public static int text_yinfu21 = 0x7f0805a9;

    public static int text_yinfu22 = 0x7f0805aa;

    public static int text_yinfu23 = 0x7f0805ab;

    public static int text_yinfu24 = 0x7f0805ac;

    public static int text_yinfu25 = 0x7f0805ad;

    public static int text_yinfu26 = 0x7f0805ae;

    public static int text_yinfu27 = 0x7f0805af;

    public static int text_yinfu28 = 0x7f0805b0;

    public static int text_yinfu29 = 0x7f0805b1;

    public static int text_yinfu3 = 0x7f0805b2;

    public static int text_yinfu30 = 0x7f0805b3;

    public static int text_yinfu31 = 0x7f0805b4;

    public static int text_yinfu32 = 0x7f0805b5;

    public static int text_yinfu33 = 0x7f0805b6;

    public static int text_yinfu34 = 0x7f0805b7;

    public static int text_yinfu35 = 0x7f0805b8;

    public static int text_yinfu36 = 0x7f0805b9;

    public static int text_yinfu37 = 0x7f0805ba;

    public static int text_yinfu38 = 0x7f0805bb;

    public static int text_yinfu39 = 0x7f0805bc;

    public static int text_yinfu4 = 0x7f0805bd;

    public static int text_yinfu40 = 0x7f0805be;

    public static int text_yinfu41 = 0x7f0805bf;

    public static int text_yinfu42 = 0x7f0805c0;

    public static int text_yinfu43 = 0x7f0805c1;

    public static int text_yinfu44 = 0x7f0805c2;

    public static int text_yinfu45 = 0x7f0805c3;

    public static int text_yinfu46 = 0x7f0805c4;

    public static int text_yinfu47 = 0x7f0805c5;

    public static int text_yinfu48 = 0x7f0805c6;

    public static int text_yinfu49 = 0x7f0805c7;

    public static int text_yinfu5 = 0x7f0805c8;

    public static int text_yinfu50 = 0x7f0805c9;

    public static int text_yinfu51 = 0x7f0805ca;

    public static int text_yinfu52 = 0x7f0805cb;

    public static int text_yinfu53 = 0x7f0805cc;

    public static int text_yinfu54 = 0x7f0805cd;

    public static int text_yinfu55 = 0x7f0805ce;

    public static int text_yinfu56 = 0x7f0805cf;

    public static int text_yinfu57 = 0x7f0805d0;

    public static int text_yinfu58 = 0x7f0805d1;

    public static int text_yinfu59 = 0x7f0805d2;

    public static int text_yinfu6 = 0x7f0805d3;

    public static int text_yinfu60 = 0x7f0805d4;

    public static int text_yinfu61 = 0x7f0805d5;

    public static int text_yinfu62 = 0x7f0805d6;

    public static int text_yinfu63 = 0x7f0805d7;

    public static int text_yinfu64 = 0x7f0805d8;

    public static int text_yinfu65 = 0x7f0805d9;

    public static int text_yinfu7 = 0x7f0805da;

    public static int text_yinfu8 = 0x7f0805db;

    public static int text_yinfu9 = 0x7f0805dc;

    public static int texture_normal = 0x7f0805dd;

    public static int texture_pressed = 0x7f0805de;

    public static int wendu_false = 0x7f0806ae;

    public static int wendu_true = 0x7f0806af;

    public static int yd_image_tx = 0x7f0806b6;

    private drawable() {}
  }

  public static final class id {
    public static int backImage = 0x7f0a0079;

    public static int btnAddEffect = 0x7f0a009a;

    public static int btnAddSticker = 0x7f0a009b;

    public static int btnAddSubtitle = 0x7f0a009c;

    public static int btnSaveVideo = 0x7f0a00a3;

    public static int btnStartChangeSpeed = 0x7f0a00a5;

    public static int btnStartCompress = 0x7f0a00a6;

    public static int btnUseMusic = 0x7f0a00a7;

    public static int btnVideoCover = 0x7f0a00a8;

    public static int btnVideoCrop = 0x7f0a00a9;

    public static int btnVideoReverse = 0x7f0a00aa;

    public static int completeImage = 0x7f0a0117;

    public static int constraintLayout = 0x7f0a011f;

    public static int coverContainer = 0x7f0a012e;

    public static int effectRecyclerView = 0x7f0a0178;

    public static int emojiStickerRecyclerView = 0x7f0a017b;

    public static int etInputSubtitle = 0x7f0a0188;

    public static int filterRecyclerView = 0x7f0a01ca;

    public static int frameLayout = 0x7f0a01e6;

    public static int itemContainer = 0x7f0a0234;

    public static int ivCloseEdit = 0x7f0a0248;

    public static int ivCover = 0x7f0a024b;

    public static int ivPlayVideo = 0x7f0a025c;

    public static int ivStartRecord = 0x7f0a0263;

    public static int ivStickerImg = 0x7f0a0265;

    public static int ivStickerView = 0x7f0a0266;

    public static int ivStopRecord = 0x7f0a0267;

    public static int loadingBar = 0x7f0a05e5;

    public static int loveStickerRecyclerView = 0x7f0a05ee;

    public static int magicIndicator = 0x7f0a05f1;

    public static int messageText = 0x7f0a0612;

    public static int movieWrapperView = 0x7f0a0622;

    public static int musicListView = 0x7f0a063b;

    public static int player_view_mp = 0x7f0a06a1;

    public static int rangeSeekBar = 0x7f0a06c6;

    public static int rb_lv = 0x7f0a06d9;

    public static int rb_te = 0x7f0a06da;

    public static int rg = 0x7f0a06e6;

    public static int saveImage = 0x7f0a0734;

    public static int seekBarContainer = 0x7f0a074e;

    public static int surfaceView = 0x7f0a07a3;

    public static int textStickerView = 0x7f0a07ce;

    public static int tvActionName = 0x7f0a0825;

    public static int tvCurrent = 0x7f0a0838;

    public static int tvCurrentTime = 0x7f0a083a;

    public static int tvCutEnnTime = 0x7f0a083b;

    public static int tvCutStartTime = 0x7f0a083c;

    public static int tvFilterName = 0x7f0a084a;

    public static int tvMax = 0x7f0a0854;

    public static int tvMusicDuration = 0x7f0a0857;

    public static int tvMusicName = 0x7f0a0858;

    public static int tvTabName = 0x7f0a0874;

    public static int tvVideoTime = 0x7f0a0886;

    public static int vTextColor = 0x7f0a093e;

    public static int v_1 = 0x7f0a093f;

    public static int videoTrackView = 0x7f0a0944;

    public static int videoView = 0x7f0a0945;

    public static int zoomView = 0x7f0a099d;

    private id() {}
  }

  public static final class layout {
    public static int activity_filter = 0x7f0d0039;

    public static int activity_main = 0x7f0d003c;

    public static int activity_video_compress = 0x7f0d004f;

    public static int activity_video_editor = 0x7f0d0050;

    public static int activity_video_filter = 0x7f0d0051;

    public static int activity_video_special_effect = 0x7f0d0053;

    public static int dialog_load_fragment = 0x7f0d009a;

    public static int fragment_select_music = 0x7f0d00ed;

    public static int fragment_tool_add_sticker = 0x7f0d00f3;

    public static int fragment_video_compress = 0x7f0d00f6;

    public static int fragment_video_cover = 0x7f0d00f7;

    public static int fragment_video_crop = 0x7f0d00f8;

    public static int fragment_video_dubbing = 0x7f0d00f9;

    public static int fragment_video_reverse = 0x7f0d00fb;

    public static int fragment_video_speed = 0x7f0d00fc;

    public static int fragment_video_subtitle = 0x7f0d00fd;

    public static int fragment_video_toaudio = 0x7f0d00fe;

    public static int item_filter_select_layout = 0x7f0d0119;

    public static int item_sticker_select_layout = 0x7f0d0121;

    public static int item_subtitle_style_tab_layout = 0x7f0d0122;

    public static int local_music_item_layout = 0x7f0d01f6;

    private layout() {}
  }

  public static final class mipmap {
    public static int aa_spjj_zb_zt = 0x7f10010f;

    public static int ic_launcher = 0x7f100129;

    public static int icon_add_cover = 0x7f10012b;

    public static int icon_filter_img = 0x7f100134;

    public static int icon_local_music = 0x7f100136;

    public static int icon_microphone = 0x7f100137;

    public static int icon_record_pause = 0x7f100139;

    public static int icon_record_play = 0x7f10013a;

    public static int icon_video_pause = 0x7f100141;

    private mipmap() {}
  }

  public static final class raw {
    public static int amaro = 0x7f120000;

    public static int antique = 0x7f120001;

    public static int beauty = 0x7f120002;

    public static int blackcat = 0x7f120003;

    public static int brannan = 0x7f120004;

    public static int brooklyn = 0x7f120005;

    public static int calm = 0x7f120006;

    public static int cool = 0x7f120007;

    public static int crayon = 0x7f120008;

    public static int default_fragment = 0x7f12000a;

    public static int default_vertex = 0x7f12000b;

    public static int earlybird = 0x7f12000c;

    public static int emerald = 0x7f12000d;

    public static int evergreen = 0x7f12000e;

    public static int freud = 0x7f120017;

    public static int healthy = 0x7f120018;

    public static int hefe = 0x7f120019;

    public static int hudson = 0x7f12001a;

    public static int inkwell = 0x7f12001b;

    public static int kevin_new = 0x7f12001d;

    public static int latte = 0x7f12001e;

    public static int lomo = 0x7f12001f;

    public static int n1977 = 0x7f120021;

    public static int nashville = 0x7f120022;

    public static int nostalgia = 0x7f120023;

    public static int pixar = 0x7f120024;

    public static int rise = 0x7f120026;

    public static int romance = 0x7f120027;

    public static int sakura = 0x7f120028;

    public static int sierra = 0x7f12002a;

    public static int sketch = 0x7f12002b;

    public static int skinwhiten = 0x7f12002c;

    public static int suger_tablets = 0x7f12002d;

    public static int sunrise = 0x7f12002e;

    public static int sunset = 0x7f12002f;

    public static int sutro = 0x7f120030;

    public static int sweets = 0x7f120031;

    public static int tender = 0x7f120033;

    public static int toaster2_filter_shader = 0x7f120034;

    public static int valencia = 0x7f120035;

    public static int walden = 0x7f120037;

    public static int warm = 0x7f120038;

    public static int whitecat = 0x7f120039;

    public static int xproii_filter_shader = 0x7f12003a;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 0x7f13002e;

    public static int hello_blank_fragment = 0x7f130097;

    public static int local_music_btn_use = 0x7f1300cc;

    public static int record_audio_tips = 0x7f1301d6;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f14000e;

    public static int Default_Button_Style = 0x7f14013a;

    private style() {}
  }
}
