package com.fz.module.wordbook;

public class BR {
  public static final int _all = 0;

  public static final int amplitude = 1;

  public static final int bookListItem = 2;

  public static final int checked = 3;

  public static final int clickListener = 4;

  public static final int data = 5;

  public static final int errorWordVh = 6;

  public static final int head = 7;

  public static final int homeData = 8;

  public static final int index = 9;

  public static final int item = 10;

  public static final int loaderOptions = 11;

  public static final int onClickListener = 12;

  public static final int options = 13;

  public static final int playing = 14;

  public static final int recording = 15;

  public static final int recordingSelected = 16;

  public static final int sentenceSubtitleEnabled = 17;

  public static final int speed = 18;

  public static final int subject = 19;

  public static final int subtitleVisible = 20;

  public static final int total = 21;

  public static final int type = 22;

  public static final int video = 23;

  public static final int viewModel = 24;

  public static final int vocabulary = 25;

  public static final int vocabularyItem = 26;
}
