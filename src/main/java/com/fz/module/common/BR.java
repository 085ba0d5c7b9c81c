package com.fz.module.common;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 9;

  public static final int option = 51;
}
