package com.torvato.module_translate;

public final class R {
  private R() {}

  public static final class color {
    public static int tr_accent=0x7f0603d6;

    public static int tr_bg=0x7f0603d7;

    public static int tr_bg_light=0x7f0603d8;

    public static int tr_card=0x7f0603d9;

    public static int tr_divider=0x7f0603da;

    public static int tr_gradient_end=0x7f0603db;

    public static int tr_gradient_start=0x7f0603dc;

    public static int tr_green=0x7f0603dd;

    public static int tr_mask=0x7f0603de;

    public static int tr_on_primary=0x7f0603df;

    public static int tr_orange=0x7f0603e0;

    public static int tr_primary=0x7f0603e1;

    public static int tr_primary_dark=0x7f0603e2;

    public static int tr_primary_light=0x7f0603e3;

    public static int tr_primary_text=0x7f0603e4;

    public static int tr_recording=0x7f0603e5;

    public static int tr_recording_light=0x7f0603e6;

    public static int tr_red=0x7f0603e7;

    public static int tr_stroke=0x7f0603e8;

    public static int tr_tag_bg=0x7f0603e9;

    public static int tr_tag_bg_pressed=0x7f0603ea;

    public static int tr_text_hint=0x7f0603eb;

    public static int tr_text_main=0x7f0603ec;

    public static int tr_text_sub=0x7f0603ed;

    public static int tr_text_white=0x7f0603ee;

    public static int tr_text_white_70=0x7f0603ef;

    public static int tr_transparent=0x7f0603f0;

    public static int tr_white=0x7f0603f1;

    public static int tr_yellow=0x7f0603f2;

    private color() {}
  }

  public static final class drawable {
    public static int tr_ic_arrow_down_primary=0x7f0805e1;

    public static int tr_ic_back_white=0x7f0805e2;

    public static int tr_ic_camera_primary=0x7f0805e3;

    public static int tr_ic_camera_white=0x7f0805e4;

    public static int tr_ic_check=0x7f0805e5;

    public static int tr_ic_clear=0x7f0805e6;

    public static int tr_ic_copy=0x7f0805e7;

    public static int tr_ic_download_primary=0x7f0805e8;

    public static int tr_ic_download_white=0x7f0805e9;

    public static int tr_ic_gallery_primary=0x7f0805ea;

    public static int tr_ic_gallery_white=0x7f0805eb;

    public static int tr_ic_mic_white=0x7f0805ec;

    public static int tr_ic_speak=0x7f0805ed;

    public static int tr_ic_speak_white=0x7f0805ee;

    public static int tr_ic_swap=0x7f0805ef;

    public static int tr_ic_translate_white=0x7f0805f0;

    public static int tr_selector_btn_outline=0x7f0805f1;

    public static int tr_selector_circle_light=0x7f0805f2;

    public static int tr_selector_hold_speak=0x7f0805f3;

    public static int tr_selector_lang_tag=0x7f0805f4;

    public static int tr_selector_lang_tag_white=0x7f0805f5;

    public static int tr_selector_pill_light=0x7f0805f6;

    public static int tr_selector_pill_white=0x7f0805f7;

    public static int tr_shape_accent_bar=0x7f0805f8;

    public static int tr_shape_bg_light_12=0x7f0805f9;

    public static int tr_shape_btn_primary=0x7f0805fa;

    public static int tr_shape_bubble_left=0x7f0805fb;

    public static int tr_shape_bubble_right=0x7f0805fc;

    public static int tr_shape_card_stroke_14=0x7f0805fd;

    public static int tr_shape_card_white_16=0x7f0805fe;

    public static int tr_shape_circle_primary=0x7f0805ff;

    public static int tr_shape_circle_white_20=0x7f080600;

    public static int tr_shape_dash_input=0x7f080601;

    public static int tr_shape_drag_bar=0x7f080602;

    public static int tr_shape_header_gradient=0x7f080603;

    public static int tr_shape_input_bg=0x7f080604;

    public static int tr_shape_record_overlay=0x7f080605;

    public static int tr_shape_sheet_top_20=0x7f080606;

    public static int tr_shape_tag_light_bg=0x7f080607;

    private drawable() {}
  }

  public static final class id {
    public static int charBar=0x7f0a00fa;

    public static int etContent=0x7f0a0186;

    public static int fl_fanyiwenzi=0x7f0a01d7;

    public static int ivAutoPlay=0x7f0a023b;

    public static int ivBack=0x7f0a023c;

    public static int ivBtnIcon=0x7f0a023e;

    public static int ivCheck=0x7f0a0240;

    public static int ivClear=0x7f0a0246;

    public static int ivExchange=0x7f0a0250;

    public static int ivPlay=0x7f0a025b;

    public static int ivRecordIcon=0x7f0a025f;

    public static int ivSource=0x7f0a0260;

    public static int ivSpeak=0x7f0a0261;

    public static int ivTranslated=0x7f0a026f;

    public static int llAutoPlay=0x7f0a05a5;

    public static int llBottomBar=0x7f0a05a6;

    public static int llCopy=0x7f0a05a7;

    public static int llCopyText=0x7f0a05a8;

    public static int llEmpty=0x7f0a05a9;

    public static int llFrom=0x7f0a05aa;

    public static int llHeader=0x7f0a05ac;

    public static int llImageCard=0x7f0a05ad;

    public static int llInputCard=0x7f0a05ae;

    public static int llLangRow=0x7f0a05af;

    public static int llLoading=0x7f0a05b0;

    public static int llPhotoEntry=0x7f0a05b1;

    public static int llPickPhoto=0x7f0a05b2;

    public static int llPlay=0x7f0a05b3;

    public static int llQuickEntries=0x7f0a05b6;

    public static int llRecordOverlay=0x7f0a05b7;

    public static int llResultCard=0x7f0a05b8;

    public static int llSave=0x7f0a05b9;

    public static int llSpeechEntry=0x7f0a05ba;

    public static int llTakePhoto=0x7f0a05bb;

    public static int llTextBlock=0x7f0a05bc;

    public static int llTo=0x7f0a05bd;

    public static int llTranslateBtn=0x7f0a05be;

    public static int pbWait=0x7f0a0690;

    public static int rvLang=0x7f0a0714;

    public static int rvRecords=0x7f0a0718;

    public static int tvAutoPlay=0x7f0a0829;

    public static int tvBtnText=0x7f0a082b;

    public static int tvCn=0x7f0a0833;

    public static int tvCount=0x7f0a0836;

    public static int tvDstText=0x7f0a0841;

    public static int tvEn=0x7f0a0844;

    public static int tvFromTag=0x7f0a084b;

    public static int tvHoldSpeak=0x7f0a084d;

    public static int tvLangFrom=0x7f0a0850;

    public static int tvLangTag=0x7f0a0851;

    public static int tvLangTo=0x7f0a0852;

    public static int tvRecordDuration=0x7f0a0863;

    public static int tvRecordTip=0x7f0a0864;

    public static int tvResult=0x7f0a0865;

    public static int tvSource=0x7f0a086f;

    public static int tvSrcText=0x7f0a0870;

    public static int tvTarget=0x7f0a0878;

    public static int tvTitle=0x7f0a087a;

    public static int tvToTag=0x7f0a087e;

    private id() {}
  }

  public static final class layout {
    public static int fragment_fanyis_layout=0x7f0d00e5;

    public static int fragment_fanyis_layout2=0x7f0d00e6;

    public static int tr_activity_photo_translate=0x7f0d0275;

    public static int tr_activity_speech_translate=0x7f0d0276;

    public static int tr_dialog_language_pick=0x7f0d0277;

    public static int tr_item_lang=0x7f0d0278;

    public static int tr_item_speech_record=0x7f0d0279;

    public static int tr_layout_text_translate=0x7f0d027a;

    private layout() {}
  }

  public static final class string {
    public static int tr_auto_cannot_exchange=0x7f130205;

    public static int tr_auto_detect=0x7f130206;

    public static int tr_auto_play=0x7f130207;

    public static int tr_auto_play_off=0x7f130208;

    public static int tr_auto_play_on=0x7f130209;

    public static int tr_btn_translate=0x7f13020a;

    public static int tr_clear=0x7f13020b;

    public static int tr_copied=0x7f13020c;

    public static int tr_copy=0x7f13020d;

    public static int tr_copy_success=0x7f13020e;

    public static int tr_error_network=0x7f13020f;

    public static int tr_error_no_credential=0x7f130210;

    public static int tr_error_retry=0x7f130211;

    public static int tr_exchange=0x7f130212;

    public static int tr_hint_input=0x7f130213;

    public static int tr_hint_result=0x7f130214;

    public static int tr_hold_to_speak=0x7f130215;

    public static int tr_module_name=0x7f130216;

    public static int tr_no_image_to_save=0x7f130217;

    public static int tr_original_image=0x7f130218;

    public static int tr_photo_hint=0x7f130219;

    public static int tr_photo_translate=0x7f13021a;

    public static int tr_photo_unreadable=0x7f13021b;

    public static int tr_pick_lang=0x7f13021c;

    public static int tr_pick_photo=0x7f13021d;

    public static int tr_play=0x7f13021e;

    public static int tr_recognized_text=0x7f13021f;

    public static int tr_recognizing=0x7f130220;

    public static int tr_recognizing_voice=0x7f130221;

    public static int tr_release_to_cancel=0x7f130222;

    public static int tr_release_to_send=0x7f130223;

    public static int tr_save_failed=0x7f130224;

    public static int tr_save_image=0x7f130225;

    public static int tr_save_success=0x7f130226;

    public static int tr_saved=0x7f130227;

    public static int tr_slide_up_to_cancel=0x7f130228;

    public static int tr_source_lang=0x7f130229;

    public static int tr_speech_empty_hint=0x7f13022a;

    public static int tr_speech_need_permission=0x7f13022b;

    public static int tr_speech_tip=0x7f13022c;

    public static int tr_speech_translate=0x7f13022d;

    public static int tr_take_photo=0x7f13022e;

    public static int tr_target_lang=0x7f13022f;

    public static int tr_text_translate=0x7f130230;

    public static int tr_translate_failed=0x7f130231;

    public static int tr_translated_image=0x7f130232;

    public static int tr_translating=0x7f130233;

    public static int tr_voice_max=0x7f130234;

    public static int tr_voice_too_short=0x7f130235;

    private string() {}
  }
}
