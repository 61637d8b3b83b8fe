/*
 * Lists both groups of the video editing module, createpage and videoedit, so ARouter knows which
 * group class to load when a path under either is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** ARouter's route root of modulefreevideoedit, as arouter-compiler writes it: its route groups. */
public class ARouter$$Root$$modulefreevideoedit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("createpage", ARouter$$Group$$createpage.class);
    routes.put("videoedit", ARouter$$Group$$videoedit.class);
  }
}
