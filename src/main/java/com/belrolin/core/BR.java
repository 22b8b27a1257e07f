package com.belrolin.core;

/**
 * Ids of the data binding variables used in this module's layouts.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Set in the static block, so it is not a constant expression and cannot be a case label.
   */
  public static final int itemModel;

  public static final int viewModel = 2;

  static {
    itemModel = 1;
  }
}
