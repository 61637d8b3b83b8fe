/*
 * Holds group "build": ARouter calls loadInto the first time a path of that group is used, found
 * through the module_build root, and it maps the player path to PlayerActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ll.module_build.ui.player.PlayerActivity;

import java.util.Map;

/** ARouter's route group "build", as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$build implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/build/route/PLAYER_PAGE", RouteMeta.build(RouteType.ACTIVITY, PlayerActivity.class, "/build/route/PLAYER_PAGE", "build", null, -1, -2147483648));
  }
}
