/*
 * Integer ids for bindable names, matching the BR lookup in DataBinderMapperImpl.
 */
package com.example.module_ui_compose;

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int lang = 2;

  public static final int viewModel = 3;
}
