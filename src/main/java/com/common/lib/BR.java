/*
 * Holds the same variable-name ids as the com.chad.library BR, value for value, from _all at 0 to
 * width at 6.
 */
package com.common.lib;

public class BR {
  public static final  int _all = 0;

  public static final  int m=1;

  public static final  int onItemListener=2;

  public static final  int txtName=3;

  public static final  int userInfo=4;

  public static final  int vm=5;

  public static final  int width=6;

}
