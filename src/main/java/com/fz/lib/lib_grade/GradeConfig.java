package com.fz.lib.lib_grade;

import com.fz.lib.lib_grade.format.WordFormat;

import java.util.List;

/**
 * What an engine needs at init: the supplier's keys, the user, the default core type of the
 * deprecated start calls, and the formats every reference text passes through before it is sent.
 */
public class GradeConfig {
    public String appKey;
    public String secretKey;
    public String appId;
    public String secretId;
    public String soeAppId;
    public String userId;
    public String provisionPath;
    public String logPath;
    public boolean isDebug;
    public int coreType;
    public List<WordFormat> wordFormat;
}
