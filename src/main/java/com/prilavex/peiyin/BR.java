package com.prilavex.peiyin;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int advert = 2;

  public static final int albumData = 3;

  public static final int audio = 4;

  public static final int audioBean = 5;

  public static final int avatarOptions = 6;

  public static final int badgeOptions = 7;

  public static final int category = 8;

  public static final int clickListener = 9;

  public static final int comment = 10;

  public static final int course = 11;

  public static final int coverOptions = 12;

  public static final int data = 13;

  public static final int detail = 14;

  public static final int dialogViewModel = 15;

  public static final int dubViewModel = 16;

  public static final int dubbingArt = 17;

  public static final int entity = 18;

  public static final int fragment = 19;

  public static final int head = 20;

  public static final int hostViewModel = 21;

  public static final int imageOptions = 22;

  public static final int imgUrl = 23;

  public static final int item = 24;

  public static final int loaderOptions = 25;

  public static final int medal = 26;

  public static final int message = 27;

  public static final int model = 28;

  public static final int module = 29;

  public static final int moreShow = 30;

  public static final int name = 31;

  public static final int options = 32;

  public static final int planIndex = 33;

  public static final int qrOptions = 34;

  public static final int rank = 35;

  public static final int rankTime = 36;

  public static final int recycleDub = 37;

  public static final int shareContent = 38;

  public static final int showCancel = 39;

  public static final int showSubmit = 40;

  public static final int srt = 41;

  public static final int subtitle = 42;

  public static final int taskStatus = 43;

  public static final int title = 44;

  public static final int unreadCount = 45;

  public static final int viewHolder = 46;

  public static final int viewModel = 47;

  public static final int vipInfo = 48;

  public static final int wordItem = 49;

  public static final int wrapper = 50;

}
