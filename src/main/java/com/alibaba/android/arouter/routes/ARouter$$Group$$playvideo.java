/*
 * Group "playvideo" maps one path to the video list activity; the module_play_video root points
 * ARouter here when that path is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvatro.module_play_video.VideoListPlayActivity;

import java.util.Map;

/** ARouter's route group "playvideo", as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$playvideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key equals the path, whose first segment matches the group name passed alongside.
    atlas.put("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY", RouteMeta.build(RouteType.ACTIVITY, VideoListPlayActivity.class, "/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY", "playvideo", null, -1, -2147483648));
  }
}
