/*
 * Holds string constants for the video editing screens and the keys passed between them. Every
 * path is PREFIX followed by a name, and Action lists the kinds of editing job a caller can name.
 * No methods or state exist here; callers only read the constants.
 */
package com.zaltabex.module_route;

public class VideoEditRoute {
    /**
     * These three keys carry no PREFIX, unlike the paths below, so each one's value equals its
     * constant name.
     */
    public static final String IS_FROM_DRAFTS="IS_FROM_DRAFTS";
    public static final String ACTION_NAME="ACTION_NAME";
    public static final String TITLE_NAME="TITLE_NAME";
    /**
     * Every path below is built from PREFIX, so changing it renames all of them at once;
     * "DraftsLocalActivity" becomes "/videoedit/DraftsLocalActivity".
     */
    private static final String PREFIX = "/videoedit/";
    public static final String DRAFTS_LOCAL_ACTIVITY = PREFIX + "DraftsLocalActivity";//此activity是草稿列表的activity
    public static final String VIDEO_EDIT_ACTIVITY = PREFIX + "VideoEditActivity";//此activity是视频编辑页面
    public static final String SELECT_MUSIC_ACTIVITY = PREFIX + "SelectMusicActivity";
    public static final String SELECT_MUSIC_FRAGMENT = PREFIX + "SelectMusicFragment";
    public static final String VIDEO_QINGJIANJI = PREFIX + "QINGJIANJI";
    /**
     * Each VIDEO_X path is paired with a separate VIDEO_FRAGMENT_X path, so the two names in a
     * pair never resolve to the same destination.
     */
    public static final String VIDEO_FRAGMENT_QINGJIANJI = PREFIX + "VIDEO_FRAGMENT_QINGJIANJI";

    public static final String VIDEO_STICKER = PREFIX + "VIDEO_STICKER";
    public static final String VIDEO_FRAGMENT_STICKER = PREFIX + "VIDEO_FRAGMENT_STICKER";

    public static final String VIDEO_FILTER = PREFIX + "VIDEO_FILTER";
    public static final String VIDEO_FRAGMENT_FILTER = PREFIX + "VIDEO_FRAGMENT_FILTER";

    public static final String VIDEO_BIANSU = PREFIX + "VIDEO_BIANSU";
    public static final String VIDEO_FRAGMENT_BIANSU = PREFIX + "VIDEO_FRAGMENT_BIANSU";

    public static final String VIDEO_EFFECY = PREFIX + "VIDEO_EFFECY";
    public static final String VIDEO_FRAGMENT_EFFECY = PREFIX + "VIDEO_FRAGMENT_EFFECY";

    public static final String VIDEO_MOSAIC = PREFIX + "VIDEO_MOSAIC";
    public static final String VIDEO_FRAGMENT_MOSAIC = PREFIX + "VIDEO_FRAGMENT_MOSAIC";

    public static final String VIDEO_SUBTITLE = PREFIX + "VIDEO_SUBTITLE";
    public static final String VIDEO_FRAGMENT_SUBTITLE = PREFIX + "VIDEO_FRAGMENT_SUBTITLE";
    public static final String ADD_SUBTITLE_ACTIVITY = PREFIX + "AddSubtitleActivity";
    public static final String ADD_HOME_SUBTITLE_ACTIVITY = PREFIX + "AddHomeSubtitleActivity";

    public static final String VIDEO_DUBBING = PREFIX + "VIDEO_DUBBING";
    public static final String VIDEO_FRAGMENT_DUBBING = PREFIX + "VIDEO_FRAGMENT_DUBBING";

    public static final String VIDEO_MODEL_PROVIDER = PREFIX + "VIDEO_MODEL_PROVIDER";

    public static final String FRAGMENT_VIDEO_SUBTITLE = PREFIX + "FRAGMENT_VIDEO_SUBTITLE";
    /**
     * The FRAGMENT_VIDEO_ group is distinct from the VIDEO_FRAGMENT_ pairs above.
     * FRAGMENT_VIDEO_STICKER is "/videoedit/FRAGMENT_VIDEO_STICKER", while VIDEO_FRAGMENT_STICKER
     * is "/videoedit/VIDEO_FRAGMENT_STICKER", so swapping them routes elsewhere.
     */
    public static final String FRAGMENT_VIDEO_STICKER = PREFIX + "FRAGMENT_VIDEO_STICKER";
    public static final String FRAGMENT_VIDEO_CROP = PREFIX + "FRAGMENT_VIDEO_CROP";
    public static final String FRAGMENT_VIDEO_COMPRESS = PREFIX + "FRAGMENT_VIDEO_COMPRESS";
    public static final String FRAGMENT_VIDEO_REVERSE = PREFIX + "FRAGMENT_VIDEO_REVERSE";
    public static final String FRAGMENT_VIDEO_TO_AUDIO = PREFIX + "FRAGMENT_VIDEO_TO_AUDIO";
    public static final String FRAGMENT_VIDEO_FILTER = PREFIX + "FRAGMENT_VIDEO_FILTER";
    public static final String FRAGMENT_VIDEO_COVER = PREFIX + "FRAGMENT_VIDEO_COVER";
    public static final String FRAGMENT_VIDEO_SPECIAL_EFFECT = PREFIX + "FRAGMENT_VIDEO_SPECIAL_EFFECT";
    public static final String FRAGMENT_VIDEO_SPEED = PREFIX + "FRAGMENT_VIDEO_SPEED";
    public static final String FRAGMENT_VIDEO_MV = PREFIX + "FRAGMENT_VIDEO_MV";


    /**
     * SHORT_ constants name short-video jobs and TOOL_ constants name single-tool edits. Renaming
     * or reordering constants changes their name() and ordinal() values.
     */
    public enum Action {
        SHORT_GUSHI_VIDEO,//故事短视频
        SHORT_TEXT_VIDEO,
        SHORT_JIANYING_VIDEO,
        SHORT_BIANSHENG_VIDEO,
        SHORT_DUOGE_VIDEO,
        SHORT_SUBTITLE_VIDEO,//添加字幕
        SHORT_TEXIAO_VIDEO,//添加特效
        SHORT_HUAZHONGHUA_VIDEO,//画中画
        SHORT_TUYA_VIDEO,//涂鸦
        SHORT_MV_VIDEO,//添加mv
        TOOL_VIDEO_COMPRESS,//视频压缩
        TOOL_VIDEO_SUBTITLE,//视频字幕
        TOOL_VIDEO_STICKER,//视频贴纸
        TOOL_VIDEO_FILTER,//视频滤镜
        TOOL_VIDEO_CROP,//视频裁切
        TOOL_VIDEO_PIANDUAN_EDIT,//视频片段编辑
        TOOL_VIDEO_COVER,//视频封面
        TOOL_VIDEO_DAOFANG,//视频倒放
        TOOL_VIDEO_TRANSITION,//视频过渡
        TOOL_VIDEO_TIAOSE,//视频调色
        TOOL_VIDEO_SPEED,//视频变速
        TOOL_VIDEO_DUBBING,//视频配音
    }
}
