package com.fz.module.dub;

/**
 * Ids of the variables and bindable properties in the module's data-binding layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int avatarOptions = 1;

  public static final int clickListener = 2;

  public static final int comment = 3;

  public static final int commentCount = 4;

  public static final int commentTitle = 5;

  public static final int commentVisible = 6;

  public static final int complete = 7;

  public static final int course = 8;

  public static final int coverOptions = 9;

  public static final int detail = 10;

  public static final int followed = 11;

  public static final int item = 12;

  public static final int listener = 13;

  public static final int loaderOptions = 14;

  public static final int moreShow = 15;

  public static final int onClickListener = 16;

  public static final int options = 17;

  public static final int playing = 18;

  public static final int praiseState = 19;

  public static final int praised = 20;

  public static final int praisedCount = 21;

  public static final int rank = 22;

  public static final int rankItem = 23;

  public static final int rankShowData = 24;

  public static final int replay = 25;

  public static final int replayClickListener = 26;

  public static final int report = 27;

  public static final int shareable = 28;

  public static final int show = 29;

  public static final int showAd = 30;

  public static final int showDetail = 31;

  public static final int showNotWifi = 32;

  public static final int time = 33;

  public static final int video = 34;

  public static final int viewModel = 35;

  public static final int word = 36;
}
