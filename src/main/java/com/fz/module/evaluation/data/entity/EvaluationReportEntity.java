package com.fz.module.evaluation.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * The server's answer to a submitted evaluation: the level reached and the report page.
 */
public class EvaluationReportEntity implements IKeep {
    public int level;
    public String report_url;
}
