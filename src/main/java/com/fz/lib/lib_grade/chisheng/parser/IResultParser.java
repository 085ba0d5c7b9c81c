package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;

/**
 * Turns the engine's result JSON of one core type into a GradeResult (null when there is none).
 */
public interface IResultParser {
    GradeResult parseResult(String kernelResult);
}
