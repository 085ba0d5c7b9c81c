package com.fz.lib.ui;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 9;
}
