/*
 * Implements the parser interface with a parseResult that returns null for any input.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;

public class QaResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String kernelResult) {
        return null;
    }
}
