/*
 * Tells ARouter that paths of group "playvideo" live in ARouter$$Group$$playvideo, a class loaded
 * only when such a path is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** ARouter's route root of module_play_video, as arouter-compiler writes it: its route groups. */
public class ARouter$$Root$$module_play_video implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("playvideo", ARouter$$Group$$playvideo.class);
  }
}
