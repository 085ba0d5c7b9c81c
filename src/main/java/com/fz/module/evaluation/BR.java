package com.fz.module.evaluation;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int evaluationPart = 2;

  public static final int selected = 3;

  public static final int subject = 4;

  public static final int viewModel = 5;
}
