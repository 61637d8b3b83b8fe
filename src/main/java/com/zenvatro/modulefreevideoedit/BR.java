/*
 * Integer ids for the data-binding variables entity, lang and viewModel.
 */
package com.zenvatro.modulefreevideoedit;

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int lang = 2;

  public static final int viewModel = 3;
}
