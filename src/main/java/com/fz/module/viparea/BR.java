package com.fz.module.viparea;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int entity = 2;

  public static final int loaderOptions = 3;

  public static final int privilege = 4;
}
