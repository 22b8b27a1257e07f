package com.soldalix.vts;

/**
 * Ids of the data binding variables used in this module's layouts. The ids match the core
 * module's BR, so a binding from either module reads the same numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int itemModel = 1;

  public static final int viewModel = 2;
}
