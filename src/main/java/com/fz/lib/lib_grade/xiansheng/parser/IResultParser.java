package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;

/**
 * Turns the engine's result JSON of one category into a GradeResult.
 */
public interface IResultParser {
    GradeResult parseResult(String result);
}
