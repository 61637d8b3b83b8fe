/*
 * Holds integer ids for data-binding variables, with 0 reserved for the _all entry.
 */
package com.example.module_lzq_yingyu5530two;

/**
 * DataBinding constant class
 */

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int lang = 2;

  public static final int viewModel = 3;
}
