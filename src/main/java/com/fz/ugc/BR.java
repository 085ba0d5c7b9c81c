package com.fz.ugc;

public class BR {
  public static final int _all = 0;

  public static final int avatarOptions = 1;

  public static final int bean = 2;

  public static final int clickListener = 3;

  public static final int coverOptions = 4;

  public static final int date = 5;

  public static final int noticeDetail = 6;

  public static final int options = 7;

  public static final int position = 8;

  public static final int rank = 9;

  public static final int viewModel = 10;
}
