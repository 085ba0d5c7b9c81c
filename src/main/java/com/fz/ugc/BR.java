package com.fz.ugc;

public class BR {
  public static final int _all = 0;

  public static final int avatarOptions = 1;

  public static final int bean = 2;

  public static final int clickListener = 3;

  public static final int coverOptions = 4;

  public static final int date = 5;

  public static final int imageOptions = 6;

  public static final int notice = 7;

  public static final int noticeDetail = 8;

  public static final int noticeTitle = 9;

  public static final int options = 10;

  public static final int position = 11;

  public static final int rank = 12;

  public static final int viewModel = 13;
}
