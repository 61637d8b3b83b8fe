/*
 * Group "createpage" holds one fragment route, the dubbing tool; ARouter finds it through the
 * modulefreevideoedit root, which also lists group videoedit.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvatro.modulefreevideoedit.fragment.VideoDubbingFragment;

import java.util.Map;

/** ARouter's route group "createpage", as arouter-compiler writes it: the dubbing tool, under the path the editor asks for. */
public class ARouter$$Group$$createpage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A FRAGMENT route: navigation hands back a new fragment instance rather than starting
    // anything.
    atlas.put("/createpage/VIDEO_TOOL_DUBBING", RouteMeta.build(RouteType.FRAGMENT, VideoDubbingFragment.class, "/createpage/VIDEO_TOOL_DUBBING", "createpage", null, -1, -2147483648));
  }
}
