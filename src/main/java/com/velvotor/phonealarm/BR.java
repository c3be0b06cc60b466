/*
 * Assigns fixed integer ids, 0 through 8, to binding variable names such as data, dataBean and
 * viewModel.
 */
package com.velvotor.phonealarm;

public class BR {
  public static final int _all = 0;

  public static final int baseViewModel = 1;

  public static final int content = 2;

  public static final int data = 3;

  public static final int dataBean = 4;

  public static final int isAd = 5;

  public static final int show = 6;

  public static final int type = 7;

  public static final int viewModel = 8;
}
