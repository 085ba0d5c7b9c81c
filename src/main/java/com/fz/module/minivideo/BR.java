package com.fz.module.minivideo;

public class BR {
  public static final int _all = 0;

  public static final int avatarClickListener = 1;

  public static final int avatarOptions = 2;

  public static final int category = 3;

  public static final int click = 4;

  public static final int clickHandler = 5;

  public static final int clickListener = 6;

  public static final int collected = 7;

  public static final int comment = 8;

  public static final int commentCount = 9;

  public static final int commentTitle = 10;

  public static final int commentViewModel = 11;

  public static final int coverOptions = 12;

  public static final int detail = 13;

  public static final int followed = 14;

  public static final int fragment = 15;

  public static final int hostViewModel = 16;

  public static final int item = 17;

  public static final int listener = 18;

  public static final int loaderOptions = 19;

  public static final int loading = 20;

  public static final int locked = 21;

  public static final int miniVideoViewModel = 22;

  public static final int options = 23;

  public static final int praiseCount = 24;

  public static final int praised = 25;

  public static final int privacy = 26;

  public static final int reply = 27;

  public static final int replyClickListener = 28;

  public static final int roundMask = 29;

  public static final int secondaryFlag = 30;

  public static final int shareCount = 31;

  public static final int supportCount = 32;

  public static final int viewModel = 33;

  public static final int visibleFlag = 34;
}
