package com.fz.module.common.pay;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int imageOptions = 2;

  public static final int text = 3;
}
