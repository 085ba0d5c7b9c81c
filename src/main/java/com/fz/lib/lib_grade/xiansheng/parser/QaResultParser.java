package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;

/**
 * Parser for "en.pqan.score". Returns null for every input; no QA result is mapped.
 */
public class QaResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String result) {
        return null;
    }
}
