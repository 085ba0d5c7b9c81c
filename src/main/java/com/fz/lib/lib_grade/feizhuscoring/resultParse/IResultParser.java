/*
 * Contract for turning one scoring response JSON object into a GradeResult.
 */
package com.fz.lib.lib_grade.feizhuscoring.resultParse;

import com.fz.lib.lib_grade.GradeResult;

import org.json.JSONObject;

/**
 * 解析评分结果的接口
 */
public interface IResultParser {
    GradeResult parsedResult(JSONObject responseJson);
}
