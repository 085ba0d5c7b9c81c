package com.fz.module.minivideo;

public class BR {
  public static final int _all = 0;

  public static final int avatarClickListener = 1;

  public static final int avatarOptions = 2;

  public static final int click = 3;

  public static final int clickHandler = 4;

  public static final int clickListener = 5;

  public static final int collected = 6;

  public static final int comment = 7;

  public static final int commentCount = 8;

  public static final int commentTitle = 9;

  public static final int coverOptions = 10;

  public static final int detail = 11;

  public static final int followed = 12;

  public static final int fragment = 13;

  public static final int hostViewModel = 14;

  public static final int item = 15;

  public static final int listener = 16;

  public static final int loaderOptions = 17;

  public static final int loading = 18;

  public static final int locked = 19;

  public static final int miniVideoViewModel = 20;

  public static final int options = 21;

  public static final int praiseCount = 22;

  public static final int praised = 23;

  public static final int privacy = 24;

  public static final int reply = 25;

  public static final int replyClickListener = 26;

  public static final int roundMask = 27;

  public static final int secondaryFlag = 28;

  public static final int shareCount = 29;

  public static final int supportCount = 30;

  public static final int viewModel = 31;

  public static final int visibleFlag = 32;
}
