package com.fz.module.lightlesson;

/**
 * Ids of the variables and bindable properties in the module's data-binding layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int exercise = 1;

  public static final int level = 2;

  public static final int loaderOptions = 3;

  public static final int options = 4;

  public static final int paragraph = 5;

  public static final int playing = 6;

  public static final int progress = 7;

  public static final int sentence = 8;

  public static final int showProgress = 9;
}
