/*
 * Group "videoedit" maps nine paths to the editor activity and eight tool fragments; the
 * modulefreevideoedit root points ARouter here the first time a path of the group is used. Each
 * key equals its RouteMeta path, and every path starts with /videoedit/, matching the group name
 * passed alongside; a second route put under an existing path would replace the first.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvatro.modulefreevideoedit.activity.VideoEditorActivity;
import com.zenvatro.modulefreevideoedit.fragment.ToolAddStickerFragment;
import com.zenvatro.modulefreevideoedit.fragment.VideoCompressFragment;
import com.zenvatro.modulefreevideoedit.fragment.VideoCoverFragment;
import com.zenvatro.modulefreevideoedit.fragment.VideoCropFragment;
import com.zenvatro.modulefreevideoedit.fragment.VideoReverseFragment;
import com.zenvatro.modulefreevideoedit.fragment.VideoSpeedFragment;
import com.zenvatro.modulefreevideoedit.fragment.VideoSubtitleFragment;
import com.zenvatro.modulefreevideoedit.fragment.VideoToAudioFragment;

import java.util.Map;

/** ARouter's route group "videoedit", as arouter-compiler writes it: the video editor and its tool fragments. */
public class ARouter$$Group$$videoedit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The only ACTIVITY route of the group: navigating to it starts the editor, while the eight
    // routes below each return a fragment.
    atlas.put("/videoedit/VideoEditActivity", RouteMeta.build(RouteType.ACTIVITY, VideoEditorActivity.class, "/videoedit/VideoEditActivity", "videoedit", null, -1, -2147483648));
    // Navigation to a FRAGMENT route returns a new instance of the class, for the caller to place;
    // every route here passes no parameter-type map and the same two trailing values.
    atlas.put("/videoedit/FRAGMENT_VIDEO_COMPRESS", RouteMeta.build(RouteType.FRAGMENT, VideoCompressFragment.class, "/videoedit/FRAGMENT_VIDEO_COMPRESS", "videoedit", null, -1, -2147483648));
    atlas.put("/videoedit/FRAGMENT_VIDEO_STICKER", RouteMeta.build(RouteType.FRAGMENT, ToolAddStickerFragment.class, "/videoedit/FRAGMENT_VIDEO_STICKER", "videoedit", null, -1, -2147483648));
    atlas.put("/videoedit/FRAGMENT_VIDEO_REVERSE", RouteMeta.build(RouteType.FRAGMENT, VideoReverseFragment.class, "/videoedit/FRAGMENT_VIDEO_REVERSE", "videoedit", null, -1, -2147483648));
    atlas.put("/videoedit/FRAGMENT_VIDEO_SPEED", RouteMeta.build(RouteType.FRAGMENT, VideoSpeedFragment.class, "/videoedit/FRAGMENT_VIDEO_SPEED", "videoedit", null, -1, -2147483648));
    atlas.put("/videoedit/FRAGMENT_VIDEO_COVER", RouteMeta.build(RouteType.FRAGMENT, VideoCoverFragment.class, "/videoedit/FRAGMENT_VIDEO_COVER", "videoedit", null, -1, -2147483648));
    atlas.put("/videoedit/FRAGMENT_VIDEO_CROP", RouteMeta.build(RouteType.FRAGMENT, VideoCropFragment.class, "/videoedit/FRAGMENT_VIDEO_CROP", "videoedit", null, -1, -2147483648));
    atlas.put("/videoedit/FRAGMENT_VIDEO_SUBTITLE", RouteMeta.build(RouteType.FRAGMENT, VideoSubtitleFragment.class, "/videoedit/FRAGMENT_VIDEO_SUBTITLE", "videoedit", null, -1, -2147483648));
    atlas.put("/videoedit/FRAGMENT_VIDEO_TO_AUDIO", RouteMeta.build(RouteType.FRAGMENT, VideoToAudioFragment.class, "/videoedit/FRAGMENT_VIDEO_TO_AUDIO", "videoedit", null, -1, -2147483648));
  }
}
