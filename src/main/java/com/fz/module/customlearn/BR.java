package com.fz.module.customlearn;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int clickListener = 2;

  public static final int data = 3;

  public static final int fillBlankSubject = 4;

  public static final int firstLoaderOptions = 5;

  public static final int hostViewModel = 6;

  public static final int identity = 7;

  public static final int info = 8;

  public static final int item = 9;

  public static final int listener = 10;

  public static final int loaderOptions = 11;

  public static final int onClickListener = 12;

  public static final int reviewComplete = 13;

  public static final int secondLoaderOptions = 14;

  public static final int selected = 15;

  public static final int sentenceSubject = 16;

  public static final int srt = 17;

  public static final int subject = 18;

  public static final int title = 19;

  public static final int video = 20;

  public static final int viewModel = 21;

  public static final int vocabulary = 22;

  public static final int vocabularyItem = 23;

  public static final int word = 24;
}
