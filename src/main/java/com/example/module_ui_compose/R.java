package com.example.module_ui_compose;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int indicatorBgResId=0x7f040329;

    public static int indicatorHeight=0x7f04032e;

    public static int indicatorWidth=0x7f040332;

    public static int innerLeftMargin=0x7f040335;

    public static int innerRightMargin=0x7f040336;

    public static int mTextBgDefResId=0x7f0404b2;

    public static int mTextBgSelectResId=0x7f0404b3;

    public static int mTextColorDef=0x7f0404b4;

    public static int mTextColorSelect=0x7f0404b5;

    public static int preview=0x7f0405ce;

    public static int textSize=0x7f040854;

    public static int textSizeSel=0x7f040855;

    public static int viewHeight=0x7f0408da;

    public static int viewWidth=0x7f0408e0;
  }

  public static final class drawable {
    private drawable() {}

    public static int module_ic_coil_error=0x7f0804ad;

    public static int module_ic_coil_placeholder=0x7f0804ae;
  }

  public static final class id {
    private id() {}

    public static int appbar_layout=0x7f0a006c;

    public static int bannerContainer=0x7f0a007b;

    public static int informationFlowContainer=0x7f0a022d;

    public static int ivBack=0x7f0a023c;

    public static int noPreview=0x7f0a0650;

    public static int openLeft=0x7f0a066d;

    public static int openRight=0x7f0a066e;

    public static int tablayout=0x7f0a07b6;

    public static int title=0x7f0a07e8;

    public static int viewpager=0x7f0a0961;

    public static int web=0x7f0a0967;
  }

  public static final class layout {
    private layout() {}

    public static int activity_web=0x7f0d0054;

    public static int banner_ad_layout=0x7f0d0063;

    public static int indicator_viewpager_test=0x7f0d010b;

    public static int info_ad_layout=0x7f0d010c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int icon_fh_white=0x7f100133;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ImgTabLayout={ 0x7f040329, 0x7f04032e, 0x7f040332, 0x7f040335, 0x7f040336, 0x7f0404b2, 0x7f0404b3, 0x7f0404b4, 0x7f0404b5, 0x7f040854, 0x7f040855, 0x7f0408da, 0x7f0408e0 };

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

    public static int[] SwipeItemLayout={ 0x7f0405ce, 0x7f0407eb };

    public static int SwipeItemLayout_preview = 0;

    public static int SwipeItemLayout_swipePreview = 1;
  }
}
