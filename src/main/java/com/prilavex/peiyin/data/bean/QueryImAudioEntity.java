/*
 * status is compared with the three STATUS constants: 0 violation, 1 pass, 2 still querying.
 */
package com.prilavex.peiyin.data.bean;

import com.fz.module.common.data.IKeep;

/**
 * 查询ImAudioEntity
 */

public class QueryImAudioEntity implements IKeep {
    public static final int STATUS_VIOLATION = 0;
    public static final int STATUS_PASS = 1;
    public static final int STATUS_QUERYING = 2;
    public int status;
}
