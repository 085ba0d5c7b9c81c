package com.fz.module.wordbook;

public class BR {
  public static final int _all = 0;

  public static final int amplitude = 1;

  public static final int checked = 2;

  public static final int clickListener = 3;

  public static final int data = 4;

  public static final int homeData = 5;

  public static final int item = 6;

  public static final int loaderOptions = 7;

  public static final int options = 8;

  public static final int playing = 9;

  public static final int recording = 10;

  public static final int recordingSelected = 11;

  public static final int sentenceSubtitleEnabled = 12;

  public static final int speed = 13;

  public static final int subject = 14;

  public static final int subtitleVisible = 15;

  public static final int viewModel = 16;

  public static final int vocabulary = 17;
}
