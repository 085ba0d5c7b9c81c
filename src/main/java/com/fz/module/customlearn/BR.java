package com.fz.module.customlearn;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int clickListener = 2;

  public static final int data = 3;

  public static final int fillBlankSubject = 4;

  public static final int firstLoaderOptions = 5;

  public static final int info = 6;

  public static final int item = 7;

  public static final int listener = 8;

  public static final int loaderOptions = 9;

  public static final int onClickListener = 10;

  public static final int secondLoaderOptions = 11;

  public static final int selected = 12;

  public static final int sentenceSubject = 13;

  public static final int srt = 14;

  public static final int subject = 15;

  public static final int viewModel = 16;

  public static final int vocabulary = 17;
}
