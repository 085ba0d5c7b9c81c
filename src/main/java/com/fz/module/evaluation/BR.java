package com.fz.module.evaluation;

public class BR {
  public static final int _all = 0;

  public static final int analysis = 1;

  public static final int clickListener = 2;

  public static final int evaluationPart = 3;

  public static final int feedback = 4;

  public static final int selected = 5;

  public static final int subject = 6;

  public static final int viewModel = 7;
}
