package com.fz.lib.lib_grade.tencent;

import com.tencent.taisdk.TAIOralEvaluationParam;

/**
 * One evaluation's parameters, with the caller's index so that its result can be matched to its
 * start call.
 */
public class TencentStartParam extends TAIOralEvaluationParam {
    public int index;
}
