package com.zenvatro.module_play_video;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131099704;

    public static int purple_200 = 2131100595;

    public static int purple_500 = 2131100596;

    public static int purple_700 = 2131100597;

    public static int teal_200 = 2131100620;

    public static int teal_700 = 2131100621;

    public static int white = 2131100739;
  }

  public static final class drawable {
    private drawable() {}

    public static int selector_video_position_bg = 2131232075;

    public static int shape_video_selected_bg = 2131232128;

    public static int shape_video_unselect_bg = 2131232129;
  }

  public static final class id {
    private id() {}

    public static int fragmentContainer = 2131362275;

    public static int informationFlowContainer = 2131362349;

    public static int ivBack = 2131362364;

    public static int ivCollection = 2131362378;

    public static int ivPreviewImg = 2131362398;

    public static int ivVideoPreviewImg = 2131362416;

    public static int myActionBar = 2131363389;

    public static int rvSelectView = 2131363609;

    public static int rvVideoListView = 2131363610;

    public static int tvPosition = 2131363934;

    public static int tvRecommend = 2131363938;

    public static int tvSeeCount = 2131363942;

    public static int tvSelectTips = 2131363945;

    public static int tvVideoName = 2131363973;

    public static int videoListView = 2131364163;

    public static int videoView = 2131364165;
  }

  public static final class layout {
    private layout() {}

    public static int activity_fragment_container = 2131558458;

    public static int activity_play_video = 2131558469;

    public static int activity_video_list_play = 2131558482;

    public static int fragment_collection_video_layout = 2131558628;

    public static int fragment_play_histroy = 2131558635;

    public static int fragment_video_list = 2131558650;

    public static int item_recommend_grid_video_layout = 2131558686;

    public static int item_video_list_layout = 2131558693;

    public static int item_video_select_position_layout = 2131558694;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int icon_collection_01 = 2131755312;

    public static int icon_collection_02 = 2131755313;

    public static int icon_shapewhite = 2131755325;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951662;

    public static int hello_blank_fragment = 2131951767;
  }

  public static final class style {
    private style() {}

    public static int Theme_ModuleDev = 2132017919;
  }
}
