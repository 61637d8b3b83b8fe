/*
 * Assigns the integer ids 0 to 3 to the data-binding variable names.
 */
package com.example.module_lzq_yingyu5530home;

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int lang = 2;

  public static final int viewModel = 3;
}
