/*
 * Maps each bindable name to a fixed integer id, with _all at zero.
 */
package com.drake.spannable;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;

  public static final int onItemListener = 2;

  public static final int txtName = 3;

  public static final int userInfo = 4;

  public static final int vm = 5;

  public static final int width = 6;
}
